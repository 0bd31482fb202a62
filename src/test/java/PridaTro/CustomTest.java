package PridaTro;

import static PridaTro.Session.*;
import static org.junit.Assert.*;

import COM.dalvovex.widget.ImageButton;
import COM.dalvovex.widget.MultiColumnListbox;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of Custom setup: browse, install and update, remove, restore, configure, and the session log. */
public class CustomTest {
	private Dialog dlgCustom;

	@Before
	public void setUp() throws Exception {
		start();
	}

	@After
	public void tearDown() throws Exception {
		stop();
	}

	/**
	 * Detection must run first: it leaves the options dialog open, and Custom is pressed on that
	 * dialog. Every helper below works on dlgCustom, so call this before any of them.
	 */
	private void custom() throws Exception {
		detect();
		click("Setup Installation Options", "Custom");
		dlgCustom = dialog("Compaq Support Software Setup for OS/2");
	}

	/** Presses picture button k: the pages 0 to 3, View Log, Help, Exit. */
	private void picture(int k) throws Exception {
		// The index k counts image buttons in the depth-first order that all() returns. Pressing
		// at 5, 5 lands inside the button.
		press(all(dlgCustom, ImageButton.class).get(k), 5, 5);
	}

	/**
	 * Each page has its own listbox, and only the current page's listbox is showing. Returns null
	 * when none is showing, and callers then fail on null.
	 */
	private MultiColumnListbox list() {
		for (Component c : all(dlgCustom, MultiColumnListbox.class))
			if (c.isShowing())
				return (MultiColumnListbox) c;
		return null;
	}

	private void choose(int iRow) throws Exception {
		// Rows are 18 pixels high and the first row is pressed at y 29. For example, row 2 is
		// pressed at y 65.
		press(list(), 40, 29 + 18 * iRow);
	}

	private void push(String szLabel) throws Exception {
		Button b = button(dlgCustom, szLabel);
		// Going through act means the handler has run before the next assertion reads rows or
		// button states.
		act(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, szLabel)));
	}

	/** Which of Install/Update, Remove, Configure, Restore are enabled, as "IRCS" with '-' for disabled. */
	private String buttons() {
		// This order must match "IRCS"; S stands for Restore. For example, "-R-S" means Remove and
		// Restore are enabled. A label that is not showing gives null here, and the test fails.
		String szLabels[] = {"Install/Update", "Remove", "Configure", "Restore"};
		String s = "";
		for (int i = 0; i < 4; i++)
			s += button(dlgCustom, szLabels[i]).isEnabled() ? "IRCS".charAt(i) : '-';
		return s;
	}

	private String row(int iRow) {
		Object[] row = list().getRow(iRow);
		// The columns are status, name, current version, new version and restore version.
		// Controller rows carry no status icon, so they start with "|".
		return (row[0] instanceof StatusIcon ? ((StatusIcon) row[0]).iStatus + "|" : "|") + row[1] + "|" + row[2] + "|" + row[3] + "|" + row[4];
	}

	@Test
	public void browseShowsThePagesAndTheirButtons() throws Exception {
		custom();
		// The sample machine lists its controller as an indented row under its driver.
		assertEquals("2|Smart Array Controller Driver|2.00|2.10|", row(0));
		assertEquals("|     Smart Array 4200 Controller in slot 1|||", row(1));
		assertEquals("2|Array Configuration Utility|1.00|1.10|", row(2));
		assertEquals("IR--", buttons());
		// A controller row enables only Configure.
		choose(1);
		assertEquals("--C-", buttons());
		choose(0);
		assertEquals("IR--", buttons());
		picture(1);
		assertEquals("0|NetFlex-3 NDIS Driver|3.52|3.52|", row(0));
		choose(0);
		assertEquals("-R--", buttons());
		picture(2);
		assertEquals("1|Health Driver||2.30|", row(0));
		picture(3);
		assertEquals("1|Remote Insight Board Driver||1.20|", row(0));
		choose(0);
		assertEquals("I---", buttons());
		picture(6);
		assertEquals(0, waitExit());
	}

	@Test
	public void installOrUpdateDriversAndAnApplication() throws Exception {
		// The older NetFlex version gives it an update; it shows later as the restore version
		// 3.50.
		write(new File(MACHINE, "HWDISC.INI"), "NETFLEX", "Current Version", "3.50");
		diskette();
		// The diskette's copy must be the one that reaches source/ACU, as checked below.
		java.nio.file.Files.write(new File("a:/ACUDATA.DAT").toPath(), "second source".getBytes());
		custom();
		choose(2);
		push("Install/Update");
		click("Insert the Array Configuration Utility diskette", "OK");
		assertEquals("0|Array Configuration Utility|1.10|1.10|1.00", row(2));
		assertEquals("-R-S", buttons());
		assertEquals("second source", read(new File("source/ACU/ACUDATA.DAT")));
		assertTrue(read(new File(MACHINE, "CPQUTILS/ACU/ACU.VER")).startsWith("Array Configuration Utility 1.10"));
		picture(1);
		choose(0);
		push("Install/Update");
		click("After driver updation, you must run MPTS to", "OK");
		assertEquals("0|NetFlex-3 NDIS Driver|3.52|3.52|3.50", row(0));
		picture(2);
		choose(0);
		push("Install/Update");
		click("Do you still want to continue.", "Yes");
		assertEquals("0|Health Driver|2.30|2.30|", row(0));
		assertEquals("-R--", buttons());
		picture(3);
		choose(0);
		push("Install/Update");
		assertEquals("0|Remote Insight Board Driver|1.20|1.20|", row(0));
		assertEquals("CPQHLTH.SYS version 2.30\n", read(new File(MACHINE, "OS2/BOOT/CPQHLTH.SYS")));
		assertEquals("CPQRIB.SYS version 1.20\n", read(new File(MACHINE, "OS2/BOOT/CPQRIB.SYS")));
		assertEquals("NETFLX3.OS2 version 3.52\n", read(new File(MACHINE, "IBMCOM/MACS/NETFLX3.OS2")));
		assertTrue(read(new File(MACHINE, "CONFIG.SYS")).endsWith("DEVICE=OS2/BOOT/CPQHLTH.SYS\nDEVICE=OS2/BOOT/CPQRIB.SYS\n"));
		picture(6);
		assertEquals(0, waitExit());
	}

	/** The Array Configuration Utility asks for a diskette in A: (an empty one here) with ACUDATA.DAT. */
	private void diskette() throws Exception {
		// These keys make the program ask for a second source with one file.
		File fHwDisc = new File(MACHINE, "HWDISC.INI");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "PROMPT FOR DIFF SOURCE", "TRUE");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "DIFF SOURCE TYPE", "1");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "NO OF DIFF SOURCE", "1");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "PROMPT MESSAGE1", "Insert the Array Configuration Utility diskette");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "NO OF SOURCE1 FILES", "1");
		write(fHwDisc, "ARRAY CONFIGURATION UTILITY", "SOURCE1 FILE1", "ACUDATA.DAT");
		// "a:" is made as a folder under the working folder. It starts empty, so the first OK
		// finds no files.
		new File("a:").mkdir();
		new File("source/ACU").mkdir();
	}

	@Test
	public void installingAnApplicationFromADisketteCancelsOrRetriesInCustom() throws Exception {
		// A blank current version makes the utility an install (status 1) rather than an update.
		write(new File(MACHINE, "HWDISC.INI"), "ARRAY CONFIGURATION UTILITY", "Current Version", "");
		diskette();
		custom();
		choose(2);
		push("Install/Update");
		click("Insert the Array Configuration Utility diskette", "Cancel");
		// Cancel leaves the row unchanged.
		assertEquals("1|Array Configuration Utility||1.10|", row(2));
		push("Install/Update");
		click("Insert the Array Configuration Utility diskette", "OK");
		// The empty diskette is refused, and the prompt comes back. The file is written before the
		// second OK.
		click("doesn't contain required files of ACU", "OK");
		java.nio.file.Files.write(new File("a:/ACUDATA.DAT").toPath(), "second source".getBytes());
		click("Insert the Array Configuration Utility diskette", "OK");
		assertEquals("0|Array Configuration Utility|1.10|1.10|", row(2));
		assertEquals("-R--", buttons());
		assertTrue(read(new File(MACHINE, "CPQUTILS/ACU/ACU.VER")).startsWith("Array Configuration Utility 1.10"));
		assertTrue(read(new File("CPQSSD.LOG")).contains("Array Configuration Utility was installed on the system"));
		picture(6);
		assertEquals(0, waitExit());
	}

	@Test
	public void removeAsksFirst() throws Exception {
		custom();
		picture(1);
		choose(0);
		push("Remove");
		click("Are you sure you want to remove the selected component?", "Yes");
		// Removing moves the current version into the restore column.
		assertEquals("1|NetFlex-3 NDIS Driver||3.52|3.52", row(0));
		assertEquals("I--S", buttons());
		assertFalse(new File(MACHINE, "IBMCOM/MACS/NETFLX3.OS2").exists());
		assertTrue(read(new File("CPQSSD.LOG")).contains("NetFlex-3 NDIS Driver was uninstalled from the system"));
		picture(6);
		assertEquals(0, waitExit());
	}

	@Test
	public void restoreBringsBackThePreviousVersion() throws Exception {
		custom();
		// Row 0 is selected when the page opens, so this updates the controller driver.
		push("Install/Update");
		assertEquals("3|Smart Array Controller Driver|2.10|2.10|2.00", row(0));
		push("Restore");
		// Restore swaps the current and restore versions: 2.10/2.00 becomes 2.00/2.10.
		assertEquals("3|Smart Array Controller Driver|2.00|2.10|2.10", row(0));
		assertEquals("IRC-", buttons());
		assertEquals("CPQARRAY.ADD version 2.00\n", read(new File(MACHINE, "OS2/BOOT/CPQARRAY.ADD")));
		assertTrue(read(new File("CPQSSD.LOG")).contains("Smart Array Controller Driver was restored"));
		picture(6);
		// After this update, Exit shows Session Complete before exiting.
		click("Setup Session Complete", "Exit");
		assertEquals(0, waitExit());
	}

	@Test
	public void configureRunsTheControllersUtility() throws Exception {
		custom();
		choose(1);
		push("Configure");
		assertTrue(read(new File(MACHINE, "CPQUTILS/ACU/ACU.VER")).contains("Array Configuration Utility configured"));
		// The log keeps the controller row's leading spaces.
		assertTrue(read(new File("CPQSSD.LOG")).contains("     Smart Array 4200 Controller in slot 1 was configured"));
		picture(6);
		assertEquals(0, waitExit());
	}

	@Test
	public void sessionLogIsShownSavedAndPrinted() throws Exception {
		custom();
		picture(3);
		choose(0);
		push("Install/Update");
		picture(4);
		Dialog dlgLog = dialog("Session Completion Log");
		assertTrue(((TextArea) all(dlgLog, TextArea.class).get(0)).getText().contains("Remote Insight Board Driver was installed on the system"));
		click("Session Completion Log", "Print Log");
		// Printing reaches the server log asynchronously; this waits up to 5 s.
		for (int i = 0; i < 50 && !read(SERVER_LOG).contains("Remote Insight Board Driver was installed"); i++)
			Thread.sleep(100);
		assertTrue(read(SERVER_LOG).contains("Remote Insight Board Driver was installed"));
		File fSaved = new File("SAVED.LOG").getAbsoluteFile();
		// An existing file makes Save ask whether to overwrite.
		java.nio.file.Files.write(fSaved.toPath(), "old".getBytes());
		save(fSaved);
		click("to overwrite?", "No");
		assertEquals("old", read(fSaved));
		save(fSaved);
		click("to overwrite?", "Yes");
		assertEquals(read(new File("CPQSSD.LOG")), read(fSaved));
		Button bSave = button(dlgLog, "Save Log");
		// requestFocus is asynchronous and can fail until the dialog is active, so it is retried
		// for up to 5 s.
		for (int i = 0; i < 50 && !bSave.isFocusOwner(); i++) {
			act(() -> bSave.requestFocus());
			Thread.sleep(100);
		}
		// Enter on the focused Save Log button must open the Save dialog too.
		act(() -> bSave.dispatchEvent(new KeyEvent(bSave, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
		File fEntered = new File("ENTERED.LOG").getAbsoluteFile();
		saveAs(fEntered);
		assertEquals(read(new File("CPQSSD.LOG")), read(fEntered));
		click("Session Completion Log", "Close");
		picture(6);
		assertEquals(0, waitExit());
	}

	@Test
	public void exitKeepsRestoreVersionsAndOffersRestart() throws Exception {
		// A viewer named explore.exe is handed file:\\\ addresses.
		write(new File("CPQSSD.INI"), "HELP VIEWER", "exe", viewer("explore.exe").getPath());
		custom();
		push("Install/Update");
		picture(5);
		viewed("HLP/CUSTOM.HTM");
		picture(6);
		click("Setup Session Complete", "View Log");
		assertTrue(((TextArea) all(dialog("Session Completion Log"), TextArea.class).get(0)).getText().contains("Smart Array Controller Driver was updated"));
		click("Session Completion Log", "Close");
		click("Setup Session Complete", "Help");
		// Both help requests are recorded, in order.
		assertEquals("file:\\\\\\HLP/CUSTOM.HTM\nfile:\\\\\\HLP/RESTART.HTM\n", viewed("HLP/RESTART.HTM"));
		click("Setup Session Complete", "Restart");
		assertEquals(0, waitExit());
		for (int i = 0; i < 50 && !read(SERVER_LOG).contains("a restart of the system was asked for"); i++)
			Thread.sleep(100);
		assertTrue(read(SERVER_LOG).contains("a restart of the system was asked for"));
		// The restore version is kept on the machine, and the working folder's RESTORE.INI matches
		// it.
		assertEquals("2.00", new quavolia.IniFile(new File(MACHINE, "RESTORE.INI").getPath()).GetPrivateProfileString("SMART ARRAY", "Restore ver", ""));
		assertEquals(read(new File("RESTORE.INI")), read(new File(MACHINE, "RESTORE.INI")));
		assertTrue(read(new File("CPQSSD.INI")).contains("EXE=" + viewer("explore.exe").getPath()));
	}

	private void save(File f) throws Exception {
		click("Session Completion Log", "Save Log");
		saveAs(f);
	}

	/** Names the file in the open Save dialog and presses Save. */
	private void saveAs(File f) throws Exception {
		// Session.start turns off GTK file dialogs, so this dialog is built from AWT fields. The
		// file name field is the last one.
		java.util.List<Component> fields = all(dialog("Save Session Completion Log"), TextField.class);
		TextField tfFile = (TextField) fields.get(fields.size() - 1);
		act(() -> tfFile.setText(f.getPath()));
		click("Save Session Completion Log", "Save");
	}
}
