/*
 * Holds the state of one detected software item, either a driver or an application: its section
 * and name, controller names, files to handle, version strings, status and configuration details.
 * Callers fill it through the setters and add methods. The is-methods then decide which actions
 * apply, based on the status code and on the current and restore version strings.
 */
package PridaTro;

import java.util.Vector;

public class baseDevice {

    public String szSection = null;
    public String szSoftwareName = null;
    /**
     * The field initializers use -1 for the counts, but the constructor resets them to 0, so a new
     * instance reports zero.
     */
    public int iControllers = -1;
    public Vector vszControllers = null;
    public int iStatus = 0;
    public boolean bNeedsReboot = false;
    public Vector vszFiles = null;
    public String szSourcePath = null;
    public boolean bConfigurable = false;
    public String szConfigUtil = null;
    public VersionInfo viVersion = null;
    public int iComponents = -1;
    public int SoftwareType = 0;
    public boolean bSpecial = false;
    public String szUpdateDir = null;
    public String szDependency = null;
    public static final int DRIVER = 0;
    public static final int APPLICATION = 1;

    public baseDevice()
    {
		szSection = null;
		szSoftwareName = null;
		iControllers = 0;
		// Vector(1,1) starts with room for one element and grows by one element at a time.
		vszControllers = new Vector(1,1);
		iStatus = 0;
		bNeedsReboot = false;
		vszFiles = new Vector(1,1);
		szSourcePath = null;
		bConfigurable = false;
		szConfigUtil = null;
		viVersion = new VersionInfo();
		iComponents = 0;
		SoftwareType = DRIVER;
		bSpecial = false;
		szUpdateDir = null;
    }

    /**
     * Bounds the index by iControllers, which is set through setControllers, not by the vector's
     * size. addController does not change iControllers, so both must be kept in step for lookups
     * to succeed.
     */
    public String getController(int index)
    {
		if(iControllers > 0)
			if(index < iControllers)
				return (String)vszControllers.elementAt(index);
		return null;
    }

    public int getComponents()
    {
		return iComponents;
    }

    public void setVersion(String szCurrVer, String szNewVer, String szRestoreVer)
	{
		viVersion.setCurrent(szCurrVer);
		viVersion.setNew(szNewVer);
		viVersion.setRestore(szRestoreVer);
	}


    public boolean getRebootStatus()
    {
		return bNeedsReboot;
    }

    public void setSoftwareName(String name)
    {
	szSoftwareName = new String(name);
    }

    public void setNeedsReboot(boolean reboot)
    {
	bNeedsReboot = reboot;
    }

    /**
     * Any status other than PridaTro_2.OK_STATUS counts as updatable, including the initial 0
     * unless it equals that constant.
     */
    public boolean isUpdatable()
    {
		if(iStatus == PridaTro_2.OK_STATUS)
			return false;
		else
			return true;
    }


    public void addController(String controller)
    {
		vszControllers.addElement(controller);
    }

    /**
     * vszFiles holds FilesNeeded entries built from these arguments, not plain strings.
     */
    public void addFiles(String szFileName, String szCurrentPath, String szTargetPath, String szConfigEntry, String szCurConfigEntry)
    {
		FilesNeeded newfile = new FilesNeeded(szFileName, szCurrentPath, szTargetPath, szConfigEntry, szCurConfigEntry);
		vszFiles.addElement(newfile);
    }


    public String getSectionName()
    {
	return szSection;
    }

    public boolean isConfigurable()
    {
	return bConfigurable;
    }

    /**
     * An empty current version string makes the item not removable; any other value makes it
     * removable.
     */
    public boolean isRemovable()
    {
		if(viVersion.getCurrent().equals(""))
			return false;
		else
			return true;
    }

    /**
     * Restorable only when a restore version exists and differs from the current one: current 2.1
     * with restore 2.0 gives true, while 2.1 with 2.1 gives false.
     */
    public boolean isRestorable()
    {
		if(viVersion.getRestore().equals("") || viVersion.getCurrent().equals(viVersion.getRestore()))
			return false;
		else
			return true;

    }

    public void setSectionName(String strSection)
    {
	   szSection = new String(strSection);
    }

    public void setConfigUtil(String szConfigUtil)
    {
		this.szConfigUtil = szConfigUtil;
    }

    public void setConfigurable(boolean value)
    {
	   bConfigurable = value;
    }

    public void setDeviceType(int iType)
    {
		SoftwareType = iType;
    }

    public boolean isApp()
    {
		if(SoftwareType == APPLICATION)
			return true;
		return false;
    }

    public void setComponents(int iComps)
    {
		iComponents = iComps;
    }

    public void setStatus(int _iStatus)
    {
		iStatus = _iStatus;
    }

    public void setSourcePath(String szSource)
    {
		szSourcePath = new String(szSource);
    }

    public void setUpdateDir(String szUpdDir)
    {
		// Unlike the other string setters, accepts null and stores null instead of copying it.
		szUpdateDir = (szUpdDir == null) ? null : new String(szUpdDir);
    }

    public void setControllers(int iconts)
    {
		iControllers = iconts;
    }


}
