/*
 * Tests IniFile on temporary files. Section and key lookups ignore case, and comment lines and
 * trailing "; ..." parts are dropped. A missing or bad value gives the caller's default and leaves
 * a code for GetErrorCode. Values written and saved with writeToFile read back the same from a new
 * IniFile.
 */
package quavolia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Reading and writing INI files. */
public class IniFileTest {

	private IniFile ini(String szText) throws Exception {
		// deleteOnExit removes each temporary file when the JVM ends, so tests leave no files
		// behind.
		File f = File.createTempFile("test", ".ini");
		f.deleteOnExit();
		Files.write(f.toPath(), szText.getBytes());
		return new IniFile(f.getPath());
	}

	@Test
	public void readsKeysWhateverTheirCaseAndSkipsComments() throws Exception {
		// "Software Name = Smart Array ; the driver" reads as "Smart Array", with the spaces
		// around = and the trailing comment removed, and "; Hidden=1" is not read as a key.
		IniFile ini = ini("[Setup]\n; Hidden=1\nSoftware Name = Smart Array ; the driver\nComponents=12\n\n[Other]\nComponents=3\n");
		assertEquals(2, ini.size());
		assertEquals(1, ini.checkIfPresent("other"));
		assertEquals("Smart Array", ini.GetPrivateProfileString("SETUP", "software name", ""));
		assertEquals("none", ini.GetPrivateProfileString("Setup", "; Hidden", "none"));
		assertEquals(12, ini.GetPrivateProfileInt("setup", "COMPONENTS", -1));
		assertEquals(3, ini.GetPrivateProfileInt("Other", "Components", -1));
		// A key that comes before any section header does not belong to Setup, so Setup's own
		// Ver=1 is returned.
		assertEquals("1", ini("Ver=0\n[Setup]\nVer=1\n").GetPrivateProfileString("Setup", "Ver", ""));
	}

	@Test
	public void givesTheDefaultWhenAValueIsMissingOrBad() throws Exception {
		// "Ver=" has a key with an empty value, which gives VALUE_NOT_FOUND rather than
		// KEY_NOT_FOUND; "two" is not a number, so the int lookup returns the default.
		IniFile ini = ini("[Setup]\nVer=\nDisks=two\n");
		assertEquals("x", ini.GetPrivateProfileString("Nowhere", "Ver", "x"));
		assertEquals(IniFile.SECTION_NOT_FOUND, ini.GetErrorCode());
		assertEquals("x", ini.GetPrivateProfileString("Setup", "Type", "x"));
		assertEquals(IniFile.KEY_NOT_FOUND, ini.GetErrorCode());
		assertEquals("x", ini.GetPrivateProfileString("Setup", "Ver", "x"));
		assertEquals(IniFile.VALUE_NOT_FOUND, ini.GetErrorCode());
		assertEquals(-1, ini.GetPrivateProfileInt("Setup", "Disks", -1));
		assertEquals(IniFile.ILLEGAL_NUMBER_FORMAT, ini.GetErrorCode());
		// A section header without its closing bracket sets ERROR_IN_PARSING when the file is read
		// in the constructor.
		assertEquals(IniFile.ERROR_IN_PARSING, ini("[Setup\nVer=1\n").GetErrorCode());
		assertEquals(IniFile.FILE_NOT_FOUND, new IniFile(new File("no such file").getPath()).GetErrorCode());
	}

	@Test
	public void writesWhatItReadsBack() throws Exception {
		File f = File.createTempFile("test", ".ini");
		// The file is deleted first, so IniFile starts from a file that does not exist and
		// writeToFile has to create it.
		f.delete();
		f.deleteOnExit();
		IniFile ini = new IniFile(f.getPath());
		ini.WritePrivateProfileString("Smart Array", "Restore ver", "2.00");
		// "smart array" and "Smart Array" are the same section, so the file read back has two
		// sections, not three.
		ini.WritePrivateProfileInt("smart array", "Disks", 2);
		ini.WritePrivateProfileString("Help Viewer", "exe", "/usr/bin/dillo");
		assertTrue(ini.writeToFile());
		IniFile back = new IniFile(f.getPath());
		assertEquals(2, back.size());
		assertEquals("2.00", back.GetPrivateProfileString("SMART ARRAY", "Restore Ver", ""));
		assertEquals(2, back.GetPrivateProfileInt("Smart Array", "disks", -1));
		assertEquals("/usr/bin/dillo", back.GetPrivateProfileString("help viewer", "EXE", ""));
	}
}
