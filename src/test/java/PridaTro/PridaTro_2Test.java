/*
 * Drives the whole program through Session's helpers. setUp gives each test freshly copied folders
 * and a running local server. A test starts the main window with a Java version and a host,
 * answers its dialogs by title or label text, and waits for the exit status that Session's
 * security manager catches. It then checks the device lists and statuses, the files the server
 * changed under MACHINE, the INI and log files in the working folder, and viewed.txt, where the
 * test viewers note what they were asked to show.
 */
package PridaTro;

import static PridaTro.Session.*;
import static org.junit.Assert.*;

import java.awt.TextField;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the main window: start, connection, welcome, detection, Express, help, What's New and exit. */
public class PridaTro_2Test {

	@Before
	public void setUp() throws Exception {
		// start clears and re-copies both folders, then polls the server's log for "listening"
		// before returning, so no test can connect too early.
		start();
	}

	@After
	public void tearDown() throws Exception {
		// stop disposes every window three times with pauses, then kills the server and any help
		// viewer process, so nothing is left running for the next test.
		stop();
	}

	@Test
	public void startChecksTheJavaVersion() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// main runs on this thread and with no arguments here, so its output can be caught by
		// swapping System.out; the finally puts the old stream back even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			PridaTro_2.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("Java Version Not Given"));
		// The first argument is the Java version the program checks: "99" leads to the mismatch
		// dialog, while "1.1.4" gets as far as the welcome.
		run("99", "localhost");
		assertTrue(click("Java Version Mismatch", "OK").contains("compatible with  Java"));
		run("1.1.4", "localhost");
		click("Acme Support Software Setup", "OK");
		assertTrue(program().isShowing());
		click("Support Software Updates", "Yes");
		assertEquals(0, waitExit());
	}

	@Test
	public void noServiceWarnsAndExits() throws Exception {
		// The server is killed before the program starts, so the connection fails, the I/O error
		// dialog shows, and the program still exits with 0.
		pServer.destroyForcibly().waitFor();
		run("1.1.4", "localhost");
		click("An I/O exception occured when trying to connect to the server", "OK");
		assertEquals(0, waitExit());
	}

	@Test
	public void updatesQuestionHelpsOrExits() throws Exception {
		File fViewer = viewer("explore.exe");
		// The viewer is named explore.exe, so Session's script records the address with the
		// file:\\\ prefix that the next assertion expects; the HELP VIEWER section's exe key
		// points the program at it.
		write(new File("CPQSSD.INI"), "HELP VIEWER", "exe", fViewer.getPath());
		welcome("Help");
		assertEquals("file:\\\\\\HLP/UPDATE.HTM\n", viewed("HLP/UPDATE.HTM"));
		// The close event is sent to getSourceA1's window on the event thread; ending here must
		// not leave HWDISC.INI in the working folder.
		act(() -> program().getSourceA1().dispatchEvent(new java.awt.event.WindowEvent(program().getSourceA1(), java.awt.event.WindowEvent.WINDOW_CLOSING)));
		assertEquals(0, waitExit());
		assertFalse(new File("HWDISC.INI").exists());
	}

	@Test
	public void detectionFillsTheFourLists() throws Exception {
		// The first mass-storage section is given two components, the second with its file name
		// and current and target paths, and RESTORE.INI holds 2.00 as its restore version;
		// SSDBACKUP holds the kept copies that the files at the target paths must match after
		// detection.
		File fHwDisc = new File(MACHINE, "HWDISC.INI");
		write(fHwDisc, "SMART ARRAY", "Components", "2");
		write(fHwDisc, "SMART ARRAY", "DISK1 FILES", "2");
		write(fHwDisc, "SMART ARRAY", "DISK1 File2", "CPQARRAY.SYM");
		write(fHwDisc, "SMART ARRAY", "Current Path2", "OS2/BOOT/CPQARRAY.SYM");
		write(fHwDisc, "SMART ARRAY", "Target Path2", "OS2/BOOT");
		write(new File(MACHINE, "RESTORE.INI"), "SMART ARRAY", "Restore ver", "2.00");
		new File(MACHINE, "SSDBACKUP").mkdir();
		java.nio.file.Files.write(new File(MACHINE, "SSDBACKUP/CPQARRAY.ADD").toPath(), "CPQARRAY.ADD version 2.00 kept".getBytes());
		java.nio.file.Files.write(new File(MACHINE, "SSDBACKUP/CPQARRAY.SYM").toPath(), "CPQARRAY.SYM version 2.00 kept".getBytes());
		welcome("No");
		assertTrue(click("Warning", "OK").contains("FixPak 10 is not applied"));
		// With bPress false, click only waits for the options dialog, so the lists can be checked
		// while it is open; a later click presses Exit Setup.
		click("Setup Installation Options", "Exit Setup", false);
		PridaTro_2 p = program();
		assertEquals(2, p.MassStDeviceContainer.size());
		assertEquals(1, p.NetworkDeviceContainer.size());
		assertEquals(1, p.MgtDeviceContainer.size());
		assertEquals(1, p.OthersDeviceContainer.size());
		baseDevice smartArray = (baseDevice) p.MassStDeviceContainer.elementAt(0);
		assertEquals("Smart Array Controller Driver", smartArray.szSoftwareName);
		assertEquals("Smart Array 4200 Controller in slot 1", smartArray.getController(0));
		assertEquals("2.00", smartArray.viVersion.getRestore());
		assertEquals(PridaTro_2.UPDATE_STATUS, smartArray.iStatus);
		assertTrue(new File("HWDISC.INI").exists());
		assertEquals("CPQARRAY.ADD version 2.00 kept", read(new File(MACHINE, "OS2/BOOT/CPQARRAY.ADD")));
		assertEquals("CPQARRAY.SYM version 2.00 kept", read(new File(MACHINE, "OS2/BOOT/CPQARRAY.SYM")));
		click("Setup Installation Options", "Exit Setup");
		assertEquals(0, waitExit());
	}

	@Test
	public void detectionErrorsWarnAndExit() throws Exception {
		// Without HWDISC.INI on the machine, the server answers message 19 with 5, which shows the
		// file-creation error; without SSDSETUP.INI in the working folder it is never sent, so the
		// answer is 6, which shows the unknown error.
		new File(MACHINE, "HWDISC.INI").delete();
		welcome("No");
		click("An error occurred while creating the required files.", "OK");
		assertEquals(0, waitExit());
		// The second case needs the folders copied again, so the server is stopped and started
		// inside the test.
		stop();
		start();
		new File("SSDSETUP.INI").delete();
		welcome("No");
		click("An unknown error occurred. The application is exiting.", "OK");
		assertEquals(0, waitExit());
	}

	@Test
	public void expressInstallsAndUpdatesWhatNeedsIt() throws Exception {
		PridaTro_2 p = detect();
		click("Setup Installation Options", "Express");
		click("Do you still want to continue.", "Yes");
		assertTrue(click("Information", "OK").contains("All supported software have been installed or updated"));
		click("Setup Session Complete", "Exit");
		assertEquals(0, waitExit());
		// The server copies the current file to SSDBACKUP before it writes the new one, so the old
		// version survives the update.
		assertEquals("CPQARRAY.ADD version 2.10\n", read(new File(MACHINE, "OS2/BOOT/CPQARRAY.ADD")));
		assertEquals("CPQARRAY.ADD version 2.00\n", read(new File(MACHINE, "SSDBACKUP/CPQARRAY.ADD")));
		assertEquals("CPQHLTH.SYS version 2.30\n", read(new File(MACHINE, "OS2/BOOT/CPQHLTH.SYS")));
		assertEquals("CPQRIB.SYS version 1.20\n", read(new File(MACHINE, "OS2/BOOT/CPQRIB.SYS")));
		assertTrue(read(new File(MACHINE, "CPQUTILS/ACU/ACU.VER")).contains("1.10"));
		// Before adding a line, the server removes any line equal to it, ignoring case, and then
		// adds it at the end, so the new lines come in the order the jobs ran.
		assertEquals("IFS=OS2/HPFS.IFS /CACHE:2048\nBASEDEV=IBM1FLPY.ADD\nBASEDEV=CPQARRAY.ADD\nDEVICE=OS2/BOOT/CPQHLTH.SYS\nDEVICE=OS2/BOOT/CPQRIB.SYS\n",
			read(new File(MACHINE, "CONFIG.SYS")));
		assertEquals(PridaTro_2.REBOOT_STATUS, ((baseDevice) p.MassStDeviceContainer.elementAt(0)).iStatus);
		assertEquals(PridaTro_2.OK_STATUS, ((baseDevice) p.MgtDeviceContainer.elementAt(0)).iStatus);
		// Each device that was installed or updated gets a line in the log in the working folder;
		// the last check makes sure no line names the device that needed nothing.
		String szLog = read(new File("CPQSSD.LOG"));
		assertTrue(szLog.contains("Smart Array Controller Driver was updated on the system"));
		assertTrue(szLog.contains("Array Configuration Utility was updated on the system"));
		assertTrue(szLog.contains("Health Driver was installed on the system"));
		assertTrue(szLog.contains("Remote Insight Board Driver was installed on the system"));
		assertFalse(szLog.contains("NetFlex"));
	}

	@Test
	public void expressWithNothingToDoSaysSo() throws Exception {
		File fHwDisc = new File(MACHINE, "HWDISC.INI");
		// Each current version is set to the version offered, so every status is OK, Express has
		// nothing to do, and no log file is written.
		write(fHwDisc, "SMART ARRAY", "Current Version", "2.10");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "Current Version", "1.10");
		write(fHwDisc, "WELLNESS", "Current Version", "2.30");
		write(fHwDisc, "REMOTE INSIGHT", "Current Version", "1.20");
		detect();
		click("Setup Installation Options", "Express");
		click("No Update is required.", "OK");
		click("Setup Installation Options", "Exit Setup");
		assertEquals(0, waitExit());
		assertFalse(new File("CPQSSD.LOG").exists());
	}

	@Test
	public void helpSetupKeepsTheViewer() throws Exception {
		File fViewer = viewer();
		detect();
		click("Setup Installation Options", "Help");
		// The dialog's first TextField takes the viewer path; it is set through act, so the change
		// happens on the event thread.
		TextField tfViewer = (TextField) all(dialog("Help Setup"), TextField.class).get(0);
		act(() -> tfViewer.setText(fViewer.getPath()));
		click("Help Setup", "OK");
		assertEquals("HLP/SETUPINS.HTM\n", viewed("HLP/SETUPINS.HTM"));
		click("Setup Installation Options", "Exit Setup");
		assertEquals(0, waitExit());
		// The viewer path typed into the dialog is kept in CPQSSD.INI under EXE after the program
		// exits.
		assertTrue(read(new File("CPQSSD.INI")).contains("EXE=" + fViewer.getPath()));
	}

	@Test
	public void whatsNewRunsTheReaderTheCodeNames() throws Exception {
		File fReader = new File("/CPQUTILS/HTMLRDR/VIEWME.EXE");
		// The reader sits at a fixed absolute path, so the test runs only where that folder can be
		// created and its parent did not exist already; otherwise Assume skips the test.
		Assume.assumeTrue(!fReader.getParentFile().getParentFile().exists() && fReader.getParentFile().mkdirs());
		try {
			// The script appends its arguments to viewed.txt through an absolute path, so it does
			// not matter which folder the program runs it in.
			java.nio.file.Files.write(fReader.toPath(), ("#!/bin/sh\necho \"$@\" >> " + new File("viewed.txt").getAbsolutePath() + "\n").getBytes());
			fReader.setExecutable(true);
			detect();
			click("Setup Installation Options", "What's New");
			assertEquals("WHATSNEW.HTM\n", viewed("WHATSNEW.HTM"));
			click("Setup Installation Options", "Exit Setup");
			assertEquals(0, waitExit());
		} finally {
			// The three levels are removed from the innermost outward, since File.delete removes
			// only empty folders.
			fReader.delete();
			fReader.getParentFile().delete();
			fReader.getParentFile().getParentFile().delete();
		}
	}
}
