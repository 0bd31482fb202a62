package quavolia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/** <H2> DESCRIPTION: Windows ini file formatter         </H2>
 *  PURPOSE     : TO SIMULATE THE WINDOWS INI FILE  
 */ 
public class IniFile  {

	private String szFileName			= null;	///< The file name
	public Vector IniVector;							///< The sections, each holding its Key-Value pairs
	private int  iErrorCode;							///< Error code of the last operation
	
	/** This method removes any leading or trailing white spaces from the string */

	private String removeWhiteSpace( String line ) {
		
		int i = 0, j = 0;
	
		for ( i = 0; i < line.length();i++ ) {
			if ( line.charAt( i ) != ' ' )
				break;
		}
		
		for ( j = line.length() - 1; j >= 0; j-- ) {
			// Trailing line-break characters are stripped, but leading ones are not, and tabs stay
			// on both ends. "  a b \r" gives "a b", and an all-blank line gives "" because i
			// passes j.
			if ( line.charAt( j ) != ' ' && line.charAt( j ) != '\n' && line.charAt( j ) != '\r' )
				break;
		}	
		
		String s = ( i > j ?  new String( "" ) : new String( line.substring( i, j + 1 ) ) );
 
		return ( s != null ? s : new String( "" ) );
	}
	boolean isDebug = false;
	String szLineSep = null;
	public static final int SUCCESS					  = 0;	///< Error Codes for the exceptions
	public static final int FILE_NOT_FOUND			  = 1;	///< Error Codes for the exceptions
	public static final int IOEXCEPTION 			  = 2;	///< Error Codes for the exceptions
	public static final int ARRAY_OUT_OF_BOUNDS		  = 3;	///< Error Codes for the exceptions
	public static final int STRING_INDEX_OUT_OF_BOUNDS= 4;	///< Error Codes for the exceptions
	public static final int ERROR_IN_PARSING		  = 5;	///< Error Codes for the exceptions
	public static final int SECTION_NOT_FOUND		  = 6;	///< Error Codes for the exceptions
	public static final int ILLEGAL_NUMBER_FORMAT	  = 7;	///< Error Codes for the exceptions 
	public static final int VALUE_NOT_FOUND			  = 8;	///< Error Codes for the exceptions
	public static final int KEY_NOT_FOUND			  = 9;	///< Error Codes for the exceptions
	
	/** This method creates a new section in the ini file . If it already exists it simply returns a false */
	public boolean WritePrivateProfileSection( String sectionName ) {
		iErrorCode = SUCCESS;  
		Enumeration e = IniVector.elements();
		int i = 0;
		boolean sectionFound = false;
		
		while ( e.hasMoreElements() ) {
			try {
				if ( e.nextElement().toString().equalsIgnoreCase( sectionName ) ) {
					sectionFound = true;
					break;
				}
				i++;
			}
			catch ( java.util.NoSuchElementException sectionNotFoundException ){
				continue;
			}
		}
		
		if ( ! sectionFound )  {
			// Names are stored uppercased and matched ignoring case, so "net" and "NET" are one
			// section.
			IniVector.addElement( ( new Section ( sectionName.toUpperCase() ) ) );			
			return true;
		}
		else 
			return false;
		
	}
	
	/** This method updates the ini file . Call after all the entries are made
	 *  Returns false if the file cannot be written
	 */
	public  boolean writeToFile() throws IOException {
		// Opening the stream truncates the file. Everything is rewritten from memory, so comments
		// and blank lines of the read file are lost.
		try ( FileOutputStream fp = new FileOutputStream( szFileName ) ) {
			String s = null, r = null;

			for ( int i = 0; i < IniVector.size(); i++ ) {
				// Only the first header lacks a leading separator, which puts a blank line between
				// sections.
				if ( i == 0 ) 
					s = new String ( "[" + ( (Section ) IniVector.elementAt ( i ) ).toString() + "]" + szLineSep );
				else 
					s = new String ( szLineSep + "[" + ( (Section ) IniVector.elementAt ( i ) ).toString() + "]" + szLineSep );
				// getBytes encodes with the platform default charset.
				fp.write( s.getBytes() );
			
				Enumeration e = ( (Section ) IniVector.elementAt ( i ) ).KeyString.keys();
				// Keys come out uppercased in hash table order, not in the order they were read or
				// written.
				while ( e.hasMoreElements() ) {
					try {
						s = e.nextElement().toString();
						r = ( (Section ) IniVector.elementAt ( i ) ).KeyString.get( s.toUpperCase() ).toString();
					s = s + "=" + r + szLineSep;
					fp.write ( s.getBytes() );

					} catch( java.util.NoSuchElementException nsi ) {
						fp.close();
						return false;
					}
				}
			
				
			}
			fp.close();		
			return true;
		} 
		catch( IOException ie ) { 
			// Write failures come back as false instead of the declared IOException.
			return false;
		}
	}

	/**  This returns the Error code Describing the type of exception encountered */
	public int GetErrorCode() {
		// Each public read or write resets the code first, so this reports only the most recent
		// call.
		return iErrorCode;
	}
	
	/** This method creates and updates the ini file specified. 
	 *  Returns false if the file cannot be written
	 *  @param fname :  The name of the file to be created
	 */
	
public  boolean writeToFile( String fname ) throws IOException 
       {

                // Writes to fname only; szFileName stays the target of the no-argument
                // writeToFile.
                try ( FileOutputStream fp = new FileOutputStream( fname ) )

		{	
			String s = null, r = null;

			for ( int i = 0; i < IniVector.size(); i++ ) 
			{
				if ( i == 0 ) 
					s = new String ( "[" + ( (Section ) IniVector.elementAt ( i ) ).toString() + "]" + szLineSep );
				else 
					s = new String ( szLineSep + "[" + ( (Section ) IniVector.elementAt ( i ) ).toString() + "]" + szLineSep );
				fp.write( s.getBytes() );
			
				Enumeration e = ( (Section ) IniVector.elementAt ( i ) ).KeyString.keys();
				while ( e.hasMoreElements() ) 
				{
					try 
					{
						s = e.nextElement().toString();
						r = ( (Section ) IniVector.elementAt ( i ) ).KeyString.get( s.toUpperCase() ).toString();
					s = s + "=" + r + szLineSep;
					fp.write ( s.getBytes() );

					} 

					catch( java.util.NoSuchElementException nsi ) 
					{
						fp.close();
						return false;
					}
				}
                
			}
			fp.close();			
		} 
		catch( IOException ie ) 
		{ 
			return false;
		}

		return true;
	}
	
	/** This method writes an integer value to the ini file. This method checks for existence of the section , and if it does not finds it creates it, before
	 *  writing to  it.
	 *  @param sectionName: The section name under which the entry should be made
	 *  @param key   : the key 
	 *  @param value : the integer value
	 */
	public boolean WritePrivateProfileInt( String sectionName,String key ,int value ) {
		
		iErrorCode = SUCCESS;
		
		Enumeration e = IniVector.elements();	//Get all the elements
		int i = 0;	//Loop control variable
		boolean sectionFound = false;
		
		/**
		 * Find if the section exists or not . If it does not add it before adding entry for this
		 */
		while ( e.hasMoreElements() ) {
			try{
				if ( e.nextElement().toString().equalsIgnoreCase( sectionName ) ) {
					sectionFound = true;
					break;
				}
				i++;
			}
			catch( java.util.NoSuchElementException nsi ) {
					WritePrivateProfileSection( sectionName );
			}
		}
		// When no section matched, i has counted every section, so it equals the index the
		// appended section takes; the put below relies on that.
		if ( ! sectionFound ) 
			WritePrivateProfileSection( sectionName );
		
		// Stored as an Integer. GetPrivateProfileString returns its decimal text, and
		// GetPrivateProfileInt parses it back. An existing key is replaced.
		Integer r = new Integer ( value );	//Remodel the integer value to be written
		( (Section ) IniVector.elementAt( i ) ).KeyString.put ( key.toUpperCase(), r );

		return true;
		
	}
	
	/** This method returns the number of sections currently represented */
	public final int size()
	{
		return IniVector.size();
	}
	
	/** This method checks for the section existence and returns its index, or -1 if absent */
	public int checkIfPresent( String sectionName ) {
		// The returned index can be passed to IniVector.elementAt.
		Enumeration e = IniVector.elements();
		int i = 0;	//Loop control variable
		
		while ( e.hasMoreElements() ) {
			try{
				if ( e.nextElement().toString().equalsIgnoreCase( sectionName ) ) {
					return i;
				}
				i++;
			}
			catch( java.util.NoSuchElementException nsi ) {
					return -1;
			}
		}
		return -1;
	}
	
	
	public void display () {
		
		System.out.println( "display" );
		Enumeration em = IniVector.elements();
		
		int i = 0;
		
		while ( em.hasMoreElements() ) {
			System.out.println( em.nextElement().toString() );
			// elementAt(i++) keeps pace with the enumeration, printing each section's key table
			// after its name.
			System.out.println( ( (Section ) IniVector.elementAt(i++) ).KeyString );
		}
		
	}
	
	/** This method initialises the Ini File Reader and sets FILE_NOT_FOUND if the file does not exist */
	public  IniFile( String filename ) throws IOException {
		
		//Initialise the variables
		
		szFileName = new String( filename );
		// Capacity grows by one section per addition.
		IniVector  = new Vector( 1 , 1 );
		int c = 0;					/** Used as a calc device for counting the number of Sections */
		
		try {
	    	try 
	    	{
		 		szLineSep = System.getProperty( "line.separator" );
	    	}
	    
	    	catch( SecurityException se ) 
		  		{ System.out.println( "" + se ); }
	    		//The main ini file operation starts here.
			File f =  new File( filename );
		
			if ( f.exists() ) {
			RandomAccessFile rfp 		= new RandomAccessFile( f, "r" );
			
				String line = null;				/**< The main line buffer to decipher */
			
				/**
				 * Read until readLine() returns null at the end of the file
				 */
			
				while ( ( line = rfp.readLine() ) != null ) {
					
					// Empty and one-character lines, such as a lone carriage return, carry nothing
					// to parse.
					if ( line.length() == 0 || line.length() == 1 ) {
						continue;
					}
	
				
					int j, k, l;
		
					j = k = l = 0;

					j = line.indexOf( "[" );
					
					// A '[' anywhere on the line makes it a header. The name between the first '['
					// and the first ']' is trimmed and uppercased, so "  [ Net ]" becomes NET.
					if ( line.indexOf( "[" ) != -1 ) {
						k = line.indexOf( "]" );
						
						if ( k != -1 && k > j ) {
							String secName;							
							secName = removeWhiteSpace( line.substring( j + 1, k ) ) ; 
							// A repeated header adds another Section. Keys after it go there,
							// while the lookups below find only the first match.
							IniVector.addElement( new Section ( secName.toUpperCase() )  );
							c++;
						} 
						else
						 { 
						 	// A '[' without a later ']' ends the read, and the sections already
						 	// parsed stay loaded.
						 	iErrorCode = ERROR_IN_PARSING; 
						 	rfp.close();
						 	return; 
						 }
					
					}
					else if ( line.charAt(0) == ';' )									//Its a comment
					{	
						continue; 
					}
					else {
						k = line.indexOf( "=" );
						if ( k != -1 && c > 0 ) {		// a key before the first section belongs to none
							String value;
							String key = line.substring( 0 , k );
							// The value stops at the first ';', so " Port = 80 ; web" stores PORT
							// with value 80, and a ';' can never be part of a value.
							l = line.indexOf( ";" );							
							if ( l != -1 ) 
								value = new String( line.substring( k + 1, l ) );	
							else 
								value = new String ( line.substring( k + 1, line.length() ) );
							
							// Entries belong to the most recently read section
							( (Section ) IniVector.elementAt( ( c - 1 ) ) ).KeyString.put ( removeWhiteSpace( key ).toUpperCase(), removeWhiteSpace( value ) );
						}
					}		
	
				}
				rfp.close();
			}
			else {
				// A missing file leaves no sections; writes still work, and writeToFile creates
				// the file.
				iErrorCode = FILE_NOT_FOUND;
			}
						   
		} catch ( IOException ie ) { iErrorCode = IOEXCEPTION; }
	}
	
	/** This method obtains an integer from pair key/value under the <i> section </i> names */
	public  int GetPrivateProfileInt( String sectionName , 
			       String  key , 
			       int Default ) {
		iErrorCode = SUCCESS; 
		
		int offset = 0;
        
		boolean sectionFound = false;
		
		Enumeration e = IniVector.elements();
		
		while( e.hasMoreElements() ) {
			
			try {
				if ( e.nextElement().toString().equalsIgnoreCase( sectionName ) ) {
					sectionFound = true;
					break;
				}
			} 
			catch( java.util.NoSuchElementException nse ) {
					iErrorCode = SECTION_NOT_FOUND;
					return Default;
			}
			// offset is not advanced on the matching pass, so it ends as that section's index.
			offset++;
		}
		
		if ( ! sectionFound )  { 
			iErrorCode = SECTION_NOT_FOUND;
			return Default;
		}	
		
				
		String value = null;
		
		Object o = null;
		
		 try { 
		 	o = ( ( Section )IniVector.elementAt ( offset ) ).KeyString.get( key.toUpperCase() );			
                } 

                catch ( ArrayIndexOutOfBoundsException aie ) { 
                			iErrorCode = ARRAY_OUT_OF_BOUNDS;
		}
         	
         	if ( o != null )
          		value = o.toString();
         	else 
          		iErrorCode = KEY_NOT_FOUND;

         	
         	// A missing key gives KEY_NOT_FOUND, an empty value VALUE_NOT_FOUND, and non-numeric
         	// text such as "0x10" ILLEGAL_NUMBER_FORMAT; each returns Default.
         	if (  value != null ) {
         		String s = new String( value );
         	
         		if ( ! s.equals( "" ) ) {
         			try {
         				int i = Integer.parseInt( s );
         				return i;
         			}
         			catch( NumberFormatException nfe ) {
         				iErrorCode = ILLEGAL_NUMBER_FORMAT;
         				return Default;
         			}
         		}
         		else {
         			iErrorCode = VALUE_NOT_FOUND;
         			return Default;
         		}
         	}
         	
         	// Reached only when the key is absent, with KEY_NOT_FOUND already set.
         	return Default;	
	}
	
	
	/** This method returns just any value specified under the key, it is of no use to call this to seperate the comma separated 
	 *	values, since a stringTokenizer is adviced to do the job
	 *  @param sectionName The section header
	 *  @param key		   The key
	 *  @param Default	   The default string to be returned in case of any error.
	 */
	public String GetPrivateProfileString( String sectionName , 
				    String  key , 
				    String  Default ) {

		iErrorCode = SUCCESS;
		
		int offset = 0;
		
		boolean sectionFound = false;
		
		Enumeration e = IniVector.elements();
		
		while( e.hasMoreElements() ) {
			
			try {
				if ( e.nextElement().toString().equalsIgnoreCase( sectionName ) ) {
					sectionFound = true;
					break;
				}
			} 
			catch( java.util.NoSuchElementException nse ) {
					iErrorCode = SECTION_NOT_FOUND;
					return Default;
			}
			offset++;
		}
		
		if ( ! sectionFound )  { 
			iErrorCode = SECTION_NOT_FOUND;
			return Default;
		}	
		
				
		String value = null;
		
		Object o = null;
		
		 try { 
		 	o = ( ( Section )IniVector.elementAt ( offset ) ).KeyString.get( key.toUpperCase() );			
                } 

                catch ( ArrayIndexOutOfBoundsException aie ) { 
                			iErrorCode = ARRAY_OUT_OF_BOUNDS;
		}
         	
         	if ( o != null )
          		value = o.toString();
         	else 
          		iErrorCode = KEY_NOT_FOUND;

         		
         	
         	// The value comes back whole; commas and other separators are left for the caller to
         	// split.
         	if (  value != null ) {
         		if ( value.toString().equals( "" ) ) {
         			iErrorCode = VALUE_NOT_FOUND;
         			return Default;
			}
			else {
              			return value.toString();
			}
		}
		else {
         		return Default;
		}	
	}
	
	/** This method writes a string value under the key, creating the section first if it does not exist */
	public boolean WritePrivateProfileString( String sectionName,String key , String value ) {
		
		// Hashtable rejects a null key or value, so both must be non-null.
		iErrorCode = SUCCESS;
		boolean sectionFound = false;
		
		Enumeration e = IniVector.elements();	//Get all the elements
		int i = 0;	//Loop control variable
		
		/**
		 * Find if the section exists or not . If it does not add it before adding entry for this
		 */
		while ( e.hasMoreElements() ) {
			try{
				if ( e.nextElement().toString().equalsIgnoreCase( sectionName ) ) {
					sectionFound = true;
					break;
				}
				i++;
			}
			catch( java.util.NoSuchElementException nsi ) {
					WritePrivateProfileSection( sectionName );
			}
		}
		// As in WritePrivateProfileInt, i equals the new section's index when none matched,
		// because the section is appended at the end.
		if ( ! sectionFound ) 
			WritePrivateProfileSection( sectionName );

		( ( Section ) IniVector.elementAt( i ) ).KeyString.put
				( key.toUpperCase(), value );
			
		return true;
		
	}
}
