/*
 * WizardServer: a plain stand-in for the setup service that ran beside PridaTro on the OS/2
 * server, on TCP port 4444, and commanded that server (installed drivers, edited CONFIG.SYS,
 * ran installers, printed, restarted). This stand-in does that work on the files of a folder,
 * MACHINE_DIR, that stands for the server's disk; the paths in its HWDISC.INI are relative to it.
 * It answers each message of PridaTro.WizardClientController; application command files run
 * with /bin/sh in MACHINE_DIR, printing writes the file to standard output, and it restarts nothing.
 *
 * Run it from the program's folder:  java ../stubs/WizardServer.java MACHINE_DIR
 */
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WizardServer {
	static File fMachine;
	static Map<String, File> mapBackup = new HashMap<>();	// file name -> where its old copy is kept

	public static void main(String[] args) throws IOException {
		fMachine = new File(args[0]).getAbsoluteFile();
		ServerSocket server = new ServerSocket(4444, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("WizardServer: listening on 127.0.0.1:4444 for " + fMachine);
		while (true) {
			Socket client = server.accept();
			new Thread(() -> serve(client)).start();
		}
	}

	static void serve(Socket client) {
		Map<String, byte[]> mapSent = new HashMap<>();	// the files sent for the commands that name them
		try (Socket s = client) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			OutputStream out = s.getOutputStream();
			String szLine;
			while ((szLine = readLine(in)) != null) {
				if (szLine.isEmpty())
					continue;
				String[] f = szLine.split("#", -1);
				String szReply = "7";
				synchronized (WizardServer.class) {
					switch (Integer.parseInt(f[0])) {
					case 16: mapSent.put(f[1], readBytes(in, Integer.parseInt(f[2]))); continue;
					case 17: sendFile(out, new File(fMachine, f[1]), "-1"); continue;
					case 19: szReply = !mapSent.containsKey("SSDSETUP.INI") ? "6" : new File(fMachine, "HWDISC.INI").isFile() ? "7" : "5"; break;
					case 26: sendFile(out, new File(fMachine, "RESTORE.INI"), "File_Not_Found"); continue;
					case 27: Files.write(new File(fMachine, "RESTORE.INI").toPath(), readBytes(in, Integer.parseInt(f[1]))); continue;
					case 22: case 38:	// install: file, target, config entry
						put(mapSent.get(f[1]), new File(fMachine, f[2] + "/" + f[1]));
						config(null, bool(f[3]) ? f[4] : null);
						break;
					case 23:	// update: file, current path, target, config entry
						keep(f[2], f[1], null, false);
						put(mapSent.get(f[1]), new File(fMachine, f[3] + "/" + f[1]));
						config(bool(f[4]) ? f[5] : null, bool(f[4]) ? f[5] : null);
						break;
					case 31:	// special update: file, current path, target, update dir, current and new config entries
						keep(f[2], f[1], f[4], false);
						put(mapSent.get(f[1]), new File(fMachine, f[3] + "/" + f[1]));
						config(bool(f[5]) ? f[6] : null, bool(f[7]) ? f[8] : null);
						break;
					case 18: case 30:	// remove: file, current path, config entry
						keep(f[2], f[1], null, true);
						config(bool(f[3]) ? f[4] : null, null);
						break;
					case 28:	// restore: file, target, current path, config entry
						restore(f[1], bool(f[3]) ? f[4] : f[2] + "/" + f[1]);
						config(bool(f[5]) ? f[6] : null, bool(f[5]) ? f[6] : null);
						break;
					case 29:	// special restore: file, target, current path, current and new config entries
						restore(f[1], bool(f[3]) ? f[4] : f[2] + "/" + f[1]);
						config(bool(f[5]) ? f[6] : null, bool(f[7]) ? f[8] : null);
						break;
					case 32: szReply = String.valueOf(restore(f[1], f[2])); break;
					case 33: szReply = runApp(f[3], f[5], f[6]); break;
					case 34: case 35: szReply = runApp(f[4], f[6], f[7]); break;
					case 36: szReply = restoreApp(f[5], f[3], f[2]); break;	// check, restore path, target
					case 24: szReply = runApp("", f[1], "Default"); break;
					case 37: szReply = print(new File(f[1])); break;
					case 21: System.out.println("WizardServer: a restart of the system was asked for"); szReply = "0"; break;
					default: System.out.println("WizardServer: unknown message " + szLine); continue;
					}
				}
				out.write((szReply + "\n").getBytes());
				out.flush();
			}
		} catch (IOException | RuntimeException | InterruptedException e) {
			System.out.println("WizardServer: " + e);
		}
	}

	static String readLine(DataInputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != '\n') {
			if (c == -1)
				return line.size() == 0 ? null : line.toString();
			if (c != '\r')
				line.write(c);
		}
		return line.toString();
	}

	static byte[] readBytes(DataInputStream in, int iLen) throws IOException {
		byte[] b = new byte[iLen];
		in.readFully(b);
		return b;
	}

	static void sendFile(OutputStream out, File f, String szNone) throws IOException {
		if (!f.isFile()) {
			out.write((szNone + "\n").getBytes());
		} else {
			byte[] b = Files.readAllBytes(f.toPath());
			out.write((b.length + "\n").getBytes());
			out.write(b);
		}
		out.flush();
	}

	static boolean bool(String s) {
		return Boolean.parseBoolean(s);
	}

	static void put(byte[] b, File f) throws IOException {
		if (b != null) {
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), b);
		}
	}

	// Keeps the file at szPath in the update dir, or in the stand-in's own SSDBACKUP for "Default"
	static void keep(String szPath, String szFile, String szUpdateDir, boolean bRemove) throws IOException {
		File fOld = new File(fMachine, szPath);
		if (!fOld.isFile())
			return;
		File fDir = new File(fMachine, szUpdateDir == null || szUpdateDir.equals("Default") ? "SSDBACKUP" : szUpdateDir);
		fDir.mkdirs();
		File fKept = new File(fDir, szFile);
		Files.copy(fOld.toPath(), fKept.toPath(), StandardCopyOption.REPLACE_EXISTING);
		mapBackup.put(szFile, fKept);
		if (bRemove)
			fOld.delete();
	}

	static boolean restore(String szFile, String szPath) throws IOException {
		File fKept = mapBackup.getOrDefault(szFile, new File(fMachine, "SSDBACKUP/" + szFile));
		if (!fKept.isFile())
			return false;
		put(Files.readAllBytes(fKept.toPath()), new File(fMachine, szPath));
		return true;
	}

	// Drops the line szDrop from CONFIG.SYS and adds the line szAdd
	static void config(String szDrop, String szAdd) throws IOException {
		if (szDrop == null && szAdd == null)
			return;
		File fConfig = new File(fMachine, "CONFIG.SYS");
		List<String> lines = fConfig.isFile() ? new ArrayList<>(Files.readAllLines(fConfig.toPath())) : new ArrayList<>();
		lines.removeIf(l -> l.equalsIgnoreCase(szDrop) || l.equalsIgnoreCase(szAdd));
		if (szAdd != null)
			lines.add(szAdd);
		Files.write(fConfig.toPath(), lines);
	}

	static String runApp(String szCheck, String szCmd, String szLog) throws IOException, InterruptedException {
		String szChecked = check(szCheck);
		if (szChecked != null)
			return szChecked;
		int iRet = run(szCmd, szLog);
		return iRet == 0 ? "7" : iRet == -1 ? "343" : "341";
	}

	// Runs the check command file: null when it passes (or there is none), else the reply
	static String check(String szCheck) throws IOException, InterruptedException {
		int iCheck = szCheck.isEmpty() ? 0 : run(szCheck, "Default");
		return iCheck == 0 ? null : iCheck == -1 ? "343" : "340";
	}

	// After the check, the target folder gets the content of the restore folder back
	static String restoreApp(String szCheck, String szKept, String szTarget) throws IOException, InterruptedException {
		String szChecked = check(szCheck);
		if (szChecked != null)
			return szChecked;
		if (szKept.isEmpty() || !new File(fMachine, szKept).isDirectory())
			return "343";
		Process p = new ProcessBuilder("/bin/sh", "-c", "rm -rf \"$1\" && cp -r \"$0\" \"$1\"", szKept, szTarget).directory(fMachine).start();
		return p.waitFor() == 0 ? "7" : "341";
	}

	// Runs a command file with its arguments in MACHINE_DIR; -1 when the file is missing
	static int run(String szCmdLine, String szLog) throws IOException, InterruptedException {
		List<String> cmd = new ArrayList<>(List.of(szCmdLine.trim().split("\\s+")));
		if (!new File(fMachine, cmd.get(0)).isFile())
			return -1;
		cmd.add(0, "/bin/sh");
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(fMachine).redirectErrorStream(true);
		if (szLog.equals("Default"))
			pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
		else
			pb.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(fMachine, szLog)));
		return pb.start().waitFor();
	}

	static String print(File f) throws IOException {
		if (!f.isFile() || !f.canRead())
			return "351";
		System.out.write(Files.readAllBytes(f.toPath()));
		System.out.flush();
		return "0";
	}
}
