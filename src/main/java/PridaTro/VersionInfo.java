package PridaTro;

/**
 * Holds the new, current and restore version strings of a component.
 */

class VersionInfo{

	/**
	 * All three stay null until their setter is called.
	 */
	String szNew=null;
	String szCurrent=null;
	String szRestore=null;
	/**
	 * @return java.lang.String
	 */
	public String getCurrent() {
		return szCurrent;
	}
	/**
	 * @return java.lang.String
	 */
	public String getRestore() {
		return szRestore;
	}
	public VersionInfo() {
		super();
	}

	public String getNew() {
		return szNew;
	}
	public void setNew(String szTemp){
		// Stores a new copy of the argument; a null argument throws NullPointerException.
		szNew = new String(szTemp);
	}
	public void setRestore(String szTemp){
		szRestore =  new String(szTemp);
	}
	public void setCurrent(String szTemp){
		szCurrent= new String(szTemp);
	}
}
