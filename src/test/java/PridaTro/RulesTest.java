/*
 * Calls PridaTro_2 methods directly from the test thread, not through the main window. connect
 * starts the server, copies the machine's HWDISC.INI into the working folder, applies the given
 * edits and fills the device lists with createContainers. Methods that ask a question block on a
 * modal dialog, so clickLater must start the answering thread before the call. state puts status,
 * current version and restore version into one string so each step can be checked with a single
 * assertion.
 */
package PridaTro;

import static PridaTro.Session.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

/** The rules the jobs rest on: statuses and versions, HWDISC.INI sections, rows of a page, application errors. */
public class RulesTest {
	/**
	 * Each connect sets this to a new program; tearDown stops the server and disposes its windows.
	 */
	private PridaTro_2 p;

	@After
	public void tearDown() throws Exception {
		stop();
	}

	/** The program connected to the stand-in, with the sample machine's components read, after the section, key, value edits given. */
	private void connect(String... szEdits) throws Exception {
		start();
		PridaTro_2.szFileSeparator = File.separator;
		Files.copy(new File(MACHINE, "HWDISC.INI").toPath(), new File("HWDISC.INI").toPath());
		// The edits come in threes, each a section, key and value; connect("WELLNESS", "Config
		// Entry1", "") makes one write.
		for (int i = 0; i < szEdits.length; i += 3)
			write(new File("HWDISC.INI"), szEdits[i], szEdits[i + 1], szEdits[i + 2]);
		p = new PridaTro_2("localhost");
		assertTrue(p.createContainers("HWDISC.INI"));
	}

	private baseDevice device(Vector v, int i) {
		return (baseDevice) v.elementAt(i);
	}

	private String state(baseDevice d) {
		// For example, "0|1.20|" is status 0, current version 1.20 and an empty restore version.
		return d.iStatus + "|" + d.viVersion.getCurrent() + "|" + d.viVersion.getRestore();
	}

	@Test
	public void statusFollowsTheVersions() throws Exception {
		connect();
		// calcStatus compares the current version with the offered one: an empty current version
		// means install, "Unknown" or an older version means update, and an equal version means
		// OK.
		assertEquals(PridaTro_2.INSTALL_STATUS, p.calcStatus("", "1.20"));
		assertEquals(PridaTro_2.UPDATE_STATUS, p.calcStatus("Unknown", "1.20"));
		assertEquals(PridaTro_2.UPDATE_STATUS, p.calcStatus("1.10", "1.20"));
		assertEquals(PridaTro_2.OK_STATUS, p.calcStatus("1.20", "1.20"));
	}

	@Test
	public void installUpdateRemoveAndRestoreMoveTheVersions() throws Exception {
		connect();
		baseDevice rib = device(p.OthersDeviceContainer, 0);
		// The first argument picks the list (0 mass storage, 2 management, 3 others, as the
		// lookups here pair them) and the second picks the device in it.
		assertTrue(p.installOrUpdate(3, 0));
		assertEquals("0|1.20|", state(rib));
		assertTrue(rib.isRemovable() && !rib.isRestorable() && !rib.isUpdatable());
		clickLater("Are you sure you want to remove the selected component?", "No");
		// Answering No leaves the device as it was and makes remove return false.
		assertFalse(p.remove(3, 0));
		assertEquals("0|1.20|", state(rib));
		clickLater("Are you sure you want to remove the selected component?", "Yes");
		assertTrue(p.remove(3, 0));
		// Removing moves 1.20 into the restore version with status 1, and the device then counts
		// as restorable and updatable but not removable.
		assertEquals("1||1.20", state(rib));
		assertTrue(!rib.isRemovable() && rib.isRestorable() && rib.isUpdatable());
		assertTrue(p.restore(3, 0));
		assertEquals("0|1.20|", state(rib));
		baseDevice smartArray = device(p.MassStDeviceContainer, 0);
		assertTrue(p.installOrUpdate(0, 0));
		// An update keeps the old 2.00 as the restore version and sets bRebootNeeded; restore then
		// swaps the two versions.
		assertEquals("3|2.10|2.00", state(smartArray));
		assertTrue(p.bRebootNeeded);
		assertTrue(p.restore(0, 0));
		assertEquals("3|2.00|2.10", state(smartArray));
		assertTrue(p.isConfigurable(0, 0));
		stop();
		// HWDISC.INI is read only inside connect, so the emptied config entry needs a new connect,
		// and the confirmation question has to be answered before the install goes on.
		connect("WELLNESS", "Config Entry1", "");
		clickLater("Do you still want to continue.", "Yes");
		assertTrue(p.installOrUpdate(2, 0));
		assertEquals("0|2.30|", state(device(p.MgtDeviceContainer, 0)));
		assertEquals("CPQHLTH.SYS version 2.30\n", read(new File(MACHINE, "OS2/BOOT/CPQHLTH.SYS")));
	}

	@Test
	public void createContainersRefusesAMalformedSection() throws Exception {
		connect();
		String szHead = "[SYSTEM]\nFIXPACK APPLIED=TRUE\n[SERVER]\nModel=ProLiant\n[RIB]\n";
		String szLines[] = {"Type=4", "Software Name=Remote Insight", "Driver Or Application=Driver", "No of Devices=1", "Device1=Board",
			"Reboot Required=No", "Source Path=CPQRIB", "Components=0", "Ver=1.20"};
		File fIni = new File("BAD.INI");
		Files.write(fIni.toPath(), (szHead + String.join("\n", szLines)).getBytes());
		// The complete section is accepted; then every line except No of Devices is blanked in
		// turn, and each blank must make createContainers return false.
		assertTrue(p.createContainers("BAD.INI"));
		for (int i = 0; i < szLines.length; i++) {
			if (i == 3)
				continue;
			String szBad[] = szLines.clone();
			szBad[i] = "";
			Files.write(fIni.toPath(), (szHead + String.join("\n", szBad)).getBytes());
			assertFalse(szLines[i], p.createContainers("BAD.INI"));
		}
		// Each pair is a bad line and its index: an unknown driver-or-application value, a reboot
		// value that is neither Yes nor No, and two devices when only Device1 is listed.
		String szOdd[][] = {{"Driver Or Application=Firmware", "2"}, {"Reboot Required=Maybe", "5"}, {"No of Devices=2", "3"}};
		for (String[] odd : szOdd) {
			String szBad[] = szLines.clone();
			szBad[Integer.parseInt(odd[1])] = odd[0];
			Files.write(fIni.toPath(), (szHead + String.join("\n", szBad)).getBytes());
			assertFalse(odd[0], p.createContainers("BAD.INI"));
		}
	}

	@Test
	public void rowsOfAPageMapToTheirDevices() {
		PridaTro_2.szFileSeparator = File.separator;
		Vector vDevices = new Vector();
		// Controllers 2, 0 and 1 give six rows: device 0 and its two controllers, device 1, then
		// device 2 and its controller; iDevice gives each row's device, and bDeviceRow is true
		// only on device rows.
		int iControllers[] = {2, 0, 1};
		for (int i = 0; i < 3; i++) {
			baseDevice d = new baseDevice();
			d.setSoftwareName("Device" + i);
			d.setVersion("1.0", "1.0", "");
			d.setControllers(iControllers[i]);
			for (int c = 0; c < iControllers[i]; c++)
				d.addController("Controller" + i + c);
			vDevices.addElement(d);
		}
		CardPanel page = new CardPanel("Page", vDevices);
		int iDevice[] = {0, 0, 0, 1, 2, 2};
		boolean bDeviceRow[] = {true, false, false, true, true, false};
		for (int r = 0; r < 6; r++) {
			assertEquals(iDevice[r], page.getActualDeviceIndex(r));
			assertEquals(bDeviceRow[r], page.checkIfController(r));
		}
	}

	@Test
	public void applicationErrorsBecomeWarnings() throws Exception {
		connect();
		baseDevice acu = device(p.MassStDeviceContainer, 1);
		File fRunning = new File(MACHINE, "CPQUTILS/ACU/ACU.RUN");
		// While ACU.RUN exists, both the install and Express show the running message and return
		// false.
		fRunning.createNewFile();
		clickLater("Array Configuration Utility is currently running.", "OK");
		assertFalse(p.installOrUpdate(0, 1));
		clickLater("Array Configuration Utility is currently running.", "OK");
		clickLater("Do you still want to continue.", "Yes");
		assertFalse(p.bExpressSetup());
		fRunning.delete();
		// The uninstall command now names a file that is not on the machine, so removing and
		// restoring both show their error dialogs, and the device's state stays "2|1.00|".
		write(new File("HWDISC.INI"), "ARRAY CONFIGURATION UTILITY", "UNINSTALL CMD FILE", "ACU/GONE.CMD");
		clickLater("Are you sure you want to remove the selected component?", "Yes");
		clickLater("An error occured while uninstalling Array Configuration Utility", "OK");
		assertFalse(p.remove(0, 1));
		clickLater("An error occured while restoring Array Configuration Utility", "OK");
		assertFalse(p.restore(0, 1));
		assertEquals("2|1.00|", state(acu));
	}
}
