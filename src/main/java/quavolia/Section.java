package quavolia;

import java.util.Hashtable;

/** A simple class to redefine the behaviour and make the section a separate object */
public class Section {

	/**
	 * Header text as passed in; toString returns it for case-insensitive lookups.
	 */
	String szHeadings ;		
	Hashtable KeyString;
	
	Section ( String str ) {
		szHeadings = new String(str);
		KeyString = new Hashtable();
	}
	
	public String toString () {
		return szHeadings;
	}
}
