package PridaTro;

import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import quavolia.IniFile;

/**
 * Test helper: lays out the program's folder (the tests' working folder, target/run) from cpqssd/
 * and the stand-in's machine (target/machine) from stubs/machine/, starts the stand-in on them,
 * starts the program as its README says and acts on its windows as a user would.
 */
class Session {
	/**
	 * Tests run in target/run, so ../.. is the project folder.
	 */
	static final File ROOT = new File("../..").getAbsoluteFile();
	static final File RUN = new File("").getAbsoluteFile();
	static final File MACHINE = new File(RUN.getParentFile(), "machine");
	static final File SERVER_LOG = new File(RUN.getParentFile(), "server.log");
	static Process pServer = null;
	static volatile Integer iExit = null;

	/** Fresh folders, the stand-in started on them, and System.exit caught. */
	static void start() throws Exception {
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
		// RUN is the working folder, so it is emptied but kept; MACHINE is removed entirely.
		clear(RUN.toPath(), false);
		clear(MACHINE.toPath(), true);
		copy(new File(ROOT, "cpqssd").toPath(), RUN.toPath());
		copy(new File(ROOT, "stubs/machine").toPath(), MACHINE.toPath());
		iExit = null;
		// This is installed once per JVM. Every permission is allowed except exit calls coming
		// from program classes. Those are recorded and thrown, so the test JVM keeps running.
		if (System.getSecurityManager() == null)
			System.setSecurityManager(new SecurityManager() {
				public void checkPermission(Permission p) {}
				public void checkExit(int iStatus) {
					for (StackTraceElement e : new Throwable().getStackTrace())
						if (e.getClassName().startsWith("PridaTro.") && !e.getClassName().startsWith("PridaTro.Session")) {
							iExit = iStatus;
							throw new SecurityException("exit " + iStatus);
						}
				}
			});
		// The java launcher runs the .java source file directly. Its output goes to server.log,
		// which readiness and later assertions poll.
		pServer = new ProcessBuilder("java", new File(ROOT, "stubs/WizardServer.java").getPath(), MACHINE.getPath())
			.directory(RUN).redirectErrorStream(true).redirectOutput(SERVER_LOG).start();
		// Waits up to 30 s, and stops early if the process dies.
		for (int i = 0; i < 300 && pServer.isAlive() && !read(SERVER_LOG).contains("listening"); i++)
			Thread.sleep(100);
		if (!read(SERVER_LOG).contains("listening"))
			fail("the stand-in did not start: " + read(SERVER_LOG));
	}

	/** Closes what the program left open, stops the stand-in. */
	static void stop() throws Exception {
		// Repeated with pauses so windows shown while an earlier pass ran are disposed too.
		for (int i = 0; i < 3; i++) {
			EventQueue.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					w.dispose();
			});
			Thread.sleep(300);
		}
		if (pServer != null)
			pServer.destroyForcibly().waitFor();
		pServer = null;
		if (PridaTro_2.prcsHelpViewer != null)
			PridaTro_2.prcsHelpViewer.destroy();
	}

	private static void clear(Path p, boolean bSelf) throws IOException {
		if (!Files.exists(p))
			return;
		try (Stream<Path> s = Files.walk(p)) {
			// Reverse order deletes children before their folders; bSelf false keeps the root.
			s.sorted(Comparator.reverseOrder()).filter(q -> bSelf || !q.equals(p)).forEach(q -> q.toFile().delete());
		}
	}

	private static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> s = Files.walk(from)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Path q = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(q);
				else
					Files.copy(p, q);
			}
		}
	}

	/** Starts the program as its README says, on a thread of its own. */
	static void run(String... args) {
		// main can block in modal dialogs, so the test thread must stay free to answer them.
		new Thread(() -> PridaTro_2.main(args)).start();
	}

	/** Starts the program, passes the welcome and answers the updates question. */
	static void welcome(String szAnswer) throws Exception {
		run("1.1.4", "localhost");
		click("Acme Support Software Setup", "OK");
		click("Support Software Updates", szAnswer);
	}

	/** Starts the program and goes through the welcome, the updates question and the FixPack warning. */
	static PridaTro_2 detect() throws Exception {
		welcome("No");
		click("Warning", "OK");
		click("Setup Installation Options", "Express", false);
		return program();
	}

	static PridaTro_2 program() {
		for (Frame f : Frame.getFrames())
			if (f instanceof PridaTro_2 && f.isDisplayable())
				return (PridaTro_2) f;
		return null;
	}

	static String click(String szText, String szButton) throws Exception {
		return click(szText, szButton, true);
	}

	/** Waits for a dialog with this title or text and a button with this label, and presses the button. */
	static String click(String szText, String szButton, boolean bPress) throws Exception {
		// Polls for up to 60 s. The returned text is the title followed by every label.
		for (int i = 0; i < 600; i++) {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof Dialog) || !w.isShowing())
					continue;
				String szTexts = ((Dialog) w).getTitle() + "\n" + texts(w);
				Button b = button(w, szButton);
				if (b != null && (((Dialog) w).getTitle().equals(szText) || texts(w).contains(szText))) {
					if (bPress)
						act(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, szButton)));
					return szTexts;
				}
			}
			Thread.sleep(100);
		}
		fail("no dialog \"" + szText + "\" with " + szButton);
		return null;
	}

	/** Waits for a showing dialog with this title. */
	static Dialog dialog(String szTitle) throws Exception {
		for (int i = 0; i < 600; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().equals(szTitle))
					return (Dialog) w;
			Thread.sleep(100);
		}
		fail("no dialog " + szTitle);
		return null;
	}

	static Button button(Container c, String szLabel) {
		for (Component k : all(c, Button.class))
			if (k.isShowing() && ((Button) k).getLabel().equals(szLabel))
				return (Button) k;
		return null;
	}

	static String texts(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component k : all(c, Label.class))
			sb.append(((Label) k).getText()).append('\n');
		return sb.toString();
	}

	/**
	 * Depth-first, in component order; picture indexes depend on this order.
	 */
	static List<Component> all(Container c, Class<?> type) {
		List<Component> list = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				list.add(k);
			if (k instanceof Container)
				list.addAll(all((Container) k, type));
		}
		return list;
	}

	/** A mouse click at x, y on the component. */
	static void press(Component c, int x, int y) throws Exception {
		act(() -> {
			long t = System.currentTimeMillis();
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** Runs the action on the event thread, and waits until that thread takes events again. */
	static void act(Runnable r) throws Exception {
		// invokeAndWait(r) would block while r shows a modal dialog. The queue is first in, first
		// out, so the empty task returns once r has run or opened its dialog.
		EventQueue.invokeLater(r);
		EventQueue.invokeAndWait(() -> {});
	}

	static int waitExit() throws Exception {
		for (int i = 0; i < 600 && iExit == null; i++)
			Thread.sleep(100);
		if (iExit == null)
			fail("the program did not exit");
		return iExit;
	}

	static String read(File f) throws IOException {
		// A missing file reads as "", so polls can start before the file exists.
		return f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
	}

	static void write(File f, String szSection, String szKey, String szValue) throws IOException {
		IniFile ini = new IniFile(f.getPath());
		ini.WritePrivateProfileString(szSection, szKey, szValue);
		ini.writeToFile();
	}

	static File viewer() throws IOException {
		return viewer("viewer.sh");
	}

	/** A viewer that notes the files it is asked to show in viewed.txt; one named explore.exe is given file:\\\ addresses. */
	static File viewer(String szName) throws IOException {
		File f = new File(szName).getAbsoluteFile();
		// "$*" puts all arguments of one call on one line.
		Files.write(f.toPath(), "#!/bin/sh\nprintf '%s\\n' \"$*\" >> viewed.txt\n".getBytes());
		f.setExecutable(true);
		return f;
	}

	/** Waits until the viewer was asked to show this file, and returns all it was asked to show. */
	static String viewed(String szFile) throws Exception {
		// Waits up to 5 s. It returns whatever was recorded even if szFile never appears, so the
		// caller's assertion fails.
		for (int i = 0; i < 50 && !read(new File("viewed.txt")).contains(szFile); i++)
			Thread.sleep(100);
		return read(new File("viewed.txt"));
	}

	/** Answers a dialog from another thread, while this one waits in the program. */
	static void clickLater(String szText, String szButton) {
		new Thread(() -> {
			try {
				click(szText, szButton);
			} catch (Exception e) {
				// This only ends that thread. The test notices through what the waiting program
				// call returns.
				throw new RuntimeException(e);
			}
		}).start();
	}
}
