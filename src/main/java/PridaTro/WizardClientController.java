/*
 * Client side of a line-based TCP protocol to a setup server on port 4444. Each operation writes
 * one line whose first field is a numeric command code, followed by '#'-separated arguments, and
 * then reads one reply line. File uploads send a header line with the name and byte count, then
 * the raw bytes; downloads send a request, read a decimal length line and then exactly that many
 * bytes. A constructor must connect first, since every method uses the shared is/os streams and
 * the shared message field. Calls must run one at a time, because each pairs a request with the
 * next reply line on the same connection.
 */
package PridaTro;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import mbox.MessageBox;

class WizardClientController {

	boolean DEBUG = true;
	private Socket client = null;
	private DataInputStream is = null;
	private PrintStream os = null;

	private RandomAccessFile wizlog;
	String message = "";
	LogUtil log = new LogUtil();
	String defdir;
	String filesep;

	/**
	 * Command codes sent as the first '#'-separated field of each request line; changing a value
	 * changes what is sent on the wire.
	 */
	private static final int UM 				 = 15;
	private static final int FILE_TRANSFER_FROM_CLIENT_TO_SERVER = 16;
	private static final int FILE_TRANSFER_FROM_SERVER_TO_CLIENT = 17;
	private static final int REMOVE_FILE          = 18;
	private static final int INIT_DETECTION       = 19;
	private static final int GET_FREE_SPACE       = 20;
	private static final int RESTART_SYS          = 21;
	private static final int INSTALL_FILE         = 22;
	private static final int UPDATE_FILE          = 23;
	private static final int CONFIGURE_FILE       = 24;
	private static final int CONFIGSYS_ENTRY      = 25;
	private static final int GET_RES_FILE         = 26;
	private static final int PUT_RES_FILE         = 27;
	private static final int RESTORED_FILE        = 28;
	private static final int RESTORESP_FILE       = 29;
	private static final int REMOVESP_FILE        = 30;
	private static final int UPDATESP_FILE        = 31;
	private static final int COPYBACK_FILE        = 32;
	private static final int INSTALL_APP          = 33;
	private static final int UPDATE_APP           = 34;
	private static final int REMOVE_APP           = 35;
	private static final int RESTORED_APP	      = 36;
	private static final int PRINT_FILE           = 37;
	private static final int INSTALLSP_FILE       = 38;

	/**
	 * Suffixes appended to a software or display name to form a log entry; a name plus LOG_INSTALL
	 * gives "<name> was installed on the system".
	 */
	private static final String LOG_INSTALL       = " was installed on the system";
	private static final String LOG_REMOVED       = " was uninstalled from the system";
	private static final String LOG_UPDATE        = " was updated on the system";
	private static final String LOG_RESTORE       = " was restored";
	private static final String LOG_CONFIGURE     = " was configured";

	//returned status codes
	private final int E_C      = 220;
	/**
	 * Status codes returned by the int methods; DONE follows a step whose reply line is ignored,
	 * while IOEXCEPTION and UNKNOWN_ERROR mark failures on the client side before or during the
	 * exchange.
	 */
	private final int DONE     = 221;
	private final int IOEXCEPTION = 222;
	private final int UNKNOWN_ERROR = 223;
	private final int FILE_NOT_FOUND_ERROR = 224;

	/**
	 * Set by SetDefaultPath during construction to a relative two-level directory name joined with
	 * the platform separator.
	 */
	public String SSD_WIZ_DIR = null;

	private final String SETUP_FILE = "SSDSETUP.INI";
	private final String RESTORE_FILE = "RESTORE.INI";

	/**
	 * Asks the server for szFile by path and writes it to the same path locally: the request
	 * carries the name, the reply line gives the byte count, and copyFromServer then reads exactly
	 * that many bytes. A negative count means no file follows, so it returns false without
	 * creating anything. An I/O error, including a stream that ends early, also returns false and
	 * may leave a partial file.
	 */
	public boolean receiveFile (String szFile) {

		File outFile;

		try {
			outFile = new File(szFile);
			message = FILE_TRANSFER_FROM_SERVER_TO_CLIENT + "#" + szFile;
	    	os.println(message);		//sending msg to server
			String length;
			length = is.readLine();
			int nLen = Integer.parseInt(length);
			if(nLen < 0)
				return false;
			copyFromServer(outFile, nLen);
			return true;
		}
	 	catch (IOException e) {
	 		return false;
	 	}
	}

	/**
	 * Connects to port 4444 on the local machine's own host name. Each attempt, the first
	 * included, is preceded by a 3 second pause. The UnknownHostException handler must come before
	 * the IOException handler because it is a subclass. An unknown host exits at once without any
	 * retry.
	 */
	public WizardClientController() {

		try
		{
			defdir = SetDefaultPath();
			/* If the connection fails, retry twice after a gap of 3 secs each. If it still fails
			   issue an appropriate message box and exit. */
			Thread.sleep(3000);
			client = new Socket(InetAddress.getLocalHost().getHostName(), 4444);
			os = new PrintStream(client.getOutputStream());
			is = new DataInputStream(client.getInputStream());
		}
		catch(InterruptedException ie) { }
		catch(UnknownHostException u) {
			new MessageBox("Warning !", " Client-Server connection could not be established \n Configure TCP/IP and Name Resolution Services \n using TCP/IP configuration","OK");
			System.exit(0);
		}
		catch (IOException e) {
			// Second attempt after any other I/O failure, such as a refused connection; a failure
			// here falls through to the third and final attempt.
			try
			{
			   Thread.sleep(3000);
			   client = new Socket(InetAddress.getLocalHost().getHostName(), 4444);
			   os = new PrintStream(client.getOutputStream());
			   is = new DataInputStream(client.getInputStream());
			}
			catch(InterruptedException ie) { }
			catch (IOException ioe) {
				try
				{
				   Thread.sleep(3000);
				   client = new Socket(InetAddress.getLocalHost().getHostName(), 4444);
				   os = new PrintStream(client.getOutputStream());
				   is = new DataInputStream(client.getInputStream());
				}
				catch(InterruptedException ie1) { }
				catch (IOException io) {
					// After the third failure the process shows a warning and exits, so on this
					// path no unconnected instance reaches the caller.
					new MessageBox("Warning !", "An I/O exception occured when trying to connect to the server","OK");
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Same connect-and-retry sequence as the no-argument constructor, but against the given host
	 * name or address string.
	 */
	public WizardClientController(String szHost) {

		try
		{
			defdir = SetDefaultPath();
			/* If the connection fails, retry twice after a gap of 3 secs each. If it still fails
			   issue an appropriate message box and exit. */
			Thread.sleep(3000);
			client = new Socket(szHost, 4444);
			os = new PrintStream(client.getOutputStream());
			is = new DataInputStream(client.getInputStream());

		}
		catch(InterruptedException ie) { }
		catch(UnknownHostException u) {
			new MessageBox("Warning !","Couldn't connect to the host specified \n In TCP/IP configuration, Name Resolution Services, \n doesn't seem to be configured properly", "OK");
			System.exit(0);
		}
		catch (IOException e) {
			try
			{
				Thread.sleep(3000);
				client = new Socket(szHost, 4444);
				os = new PrintStream(client.getOutputStream());
				is = new DataInputStream(client.getInputStream());
			}
			catch(InterruptedException ie) { }
			catch (IOException ioe) {
				try
				{
				   Thread.sleep(3000);
				   client = new Socket(szHost, 4444);
				   os = new PrintStream(client.getOutputStream());
				   is = new DataInputStream(client.getInputStream());
				}
				catch(InterruptedException ie1) { }
				catch (IOException io) {
					new MessageBox("Warning !","An I/O exception occured when trying to connect to the server", "OK");
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Downloads the server's restore file into RESTORE_FILE in the working directory. Unlike
	 * receiveFile, the request carries no name. The reply may be the token File_Not_Found, in any
	 * letter case, or end of stream; both return false before any local file is created.
	 */
	public boolean getRestoreFile() {

		File outFile;


		try {
			outFile = new File(RESTORE_FILE);
			message = String.valueOf(GET_RES_FILE);
		    os.println(message);		//sending msg to server
			String length;
			length = is.readLine();
			if(length == null || length.equalsIgnoreCase("File_Not_Found"))
				return false;


			int nLen = Integer.parseInt(length);
			if(nLen < 0)
				return false;
			copyFromServer(outFile, nLen);
			return true;
		}
	 	catch (IOException e) {
	 		return false;
	 	}
	}

	/**
	 * Streams exactly nLen bytes from the socket into outFile through a buffer of at most 8192
	 * bytes, so memory use stays bounded for large files. For nLen = 20000 the loop reads 8192,
	 * 8192 and 3616 bytes. With nLen = 0 the buffer is empty, the loop is skipped and an empty
	 * file is created. readFully blocks until each chunk is complete and throws EOFException if
	 * the connection closes first; the finally block still closes the file.
	 */
	private void copyFromServer(File outFile, int nLen) throws IOException {
		byte byteArr[] = new byte[Math.min(nLen, 8192)];
		DataOutputStream out = new DataOutputStream(new FileOutputStream(outFile));
		try {
			int remaining = nLen;
			while(remaining > 0) {
				int n = Math.min(remaining, byteArr.length);
				is.readFully(byteArr, 0, n);
				out.write(byteArr, 0, n);
				remaining -= n;
			}
		}
		finally {
			out.close();
		}
	}

	/**
	 * Uploads RESTORE_FILE. The header gives only its byte count, and then the whole file, read
	 * into memory at once, is written raw after the header line. A missing file still sends a
	 * header with length 0 before FileInputStream fails, and the method then returns false.
	 */
	public boolean putRestoreFile() {
		File inFile;
		try {
			inFile = new File(RESTORE_FILE);
			int nRead = (int)inFile.length();
			message = PUT_RES_FILE + "#" + nRead;
		    os.println(message);		//sending msg to server
			DataInputStream dis = new DataInputStream(new FileInputStream(inFile));
			byte byteArr[] = new byte[nRead];
			dis.readFully(byteArr);
			os.write(byteArr,0,nRead);
			dis.close();
			return true;

		}
	 	catch (IOException e) {
	 		return false;
		}
	}


	/**
	 * Uploads a file as a header line holding the code, the bare file name (directory stripped)
	 * and the byte count, followed by exactly that many raw bytes, so the body can be read by
	 * length. A missing file fails when it is opened, before anything is sent, and returns false.
	 * After writing, it pauses 300 ms before returning; an interrupt during the pause is printed
	 * and still counts as success.
	 */
	public boolean sendFile (String myFile) {

		File inFile = new File(myFile);
		String filename = inFile.getName();

		try {
			DataInputStream dis = new DataInputStream(new FileInputStream(inFile));
			int nRead = (int)inFile.length();
			message = FILE_TRANSFER_FROM_CLIENT_TO_SERVER+"#"+filename+"#"+nRead;
		    os.println(message);
			byte byteArr[] = new byte[nRead];
			dis.readFully(byteArr);
			os.write(byteArr,0,nRead);
			dis.close();
			try
			{
				Thread.sleep(300);
			}
			catch(InterruptedException ie) {
				   System.out.println("Exception in TimerThread: "+ie);
			}
			return true;
		}
	 	catch (IOException e) { return false; }
	}

	/**
	 * Uploads SETUP_FILE and then sends the detection command; the server's reply line is parsed
	 * and returned as the status. If the upload fails, UNKNOWN_ERROR is returned and the command
	 * is never sent.
	 */
	public int initDetection() {

		try {
			if(sendFile(SETUP_FILE))
			{
				message = INIT_DETECTION+"";
				os.println(message);
				String szStatus = is.readLine();
				System.out.println("Status received after InitDetection = "+szStatus);
				return Integer.parseInt(szStatus);
			}
			else
			{
				return UNKNOWN_ERROR;
			}
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Sends a restore request with a fixed field order. The reply line is read only to keep
	 * requests and replies in step, and its content is discarded, so DONE is returned whatever the
	 * server answered. Only a socket I/O error yields IOEXCEPTION.
	 */
	public int restoreFile(String szFile, String szTargetPath, boolean bCurrentPath, String szCurrentPath, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		try {
			// When a flag is false, its paired value is replaced by a placeholder, so the caller's
			// value for that field is never sent.
			if(!bCurrentPath)
				szCurrentPath = "Default  ";
			if(!bConfigEntryNeeded)
				szConfigEntry = "Default ";

			message = RESTORED_FILE + "#" + szFile + "#" + szTargetPath + "#" + bCurrentPath + "#" + szCurrentPath + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
			os.println(message);
			is.readLine();

			// After each logged step the entry is written first and the log is then closed.
			if(performlog)
			{
				log.UpdateLog(software + LOG_RESTORE);
				log.CloseLog();
			}
			return DONE;
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Uploads srcfile first, then sends the update command naming only the bare file name, the
	 * same name the upload header carried. The reply is read and ignored. A failed upload returns
	 * UNKNOWN_ERROR without sending the command.
	 */
	public int updateFile(String srcfile, String szCurrentPath, String szTargetPath, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		File srcfilename = new File(srcfile);
		String srcfilen = srcfilename.getName();

		try {
			if(sendFile(srcfile))
			{
				if(!bConfigEntryNeeded)
					szConfigEntry = "Default";
				message = UPDATE_FILE + "#" + srcfilen + "#" + szCurrentPath + "#" + szTargetPath + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
				os.println(message);
				is.readLine();
				if(performlog)
				{
					log.UpdateLog(software + LOG_UPDATE);
					log.CloseLog();
				}
				return DONE;
			}
			else
			{
				return UNKNOWN_ERROR;
			}
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}

	}

	/**
	 * Returns true only if the reply line is "true" in any letter case; any other text, end of
	 * stream or an I/O error gives false.
	 */
	public boolean copyBack(String szFile, String szCurrentPath, boolean bSpecial) {
		try {
			message = COPYBACK_FILE + "#" + szFile + "#" + szCurrentPath + "#" + bSpecial;
			os.println(message);
			String s = is.readLine();
			return Boolean.valueOf(s).booleanValue();
		}
	 	catch (IOException e) {
	 		return false;
		}
	}

	/**
	 * Same upload-then-command sequence as updateFile, with the target path in place of the
	 * current path; an I/O error is also printed to standard output with the software name.
	 */
	public int installFile(String srcfile, String szTargetPath, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		File srcfilename = new File(srcfile);
		String srcfilen = srcfilename.getName();

		try {
			if(sendFile(srcfile))
			{
				if(!bConfigEntryNeeded)
					szConfigEntry = "Default";
				message = INSTALL_FILE + "#" + srcfilen + "#" + szTargetPath + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
				os.println(message);
				is.readLine();

				if(performlog)
				{
					log.UpdateLog(software + LOG_INSTALL);
					log.CloseLog();
				}
				return DONE;
			}
			else
			{
				return UNKNOWN_ERROR;
			}
		}
	 	catch (IOException e) {
	 		System.out.println("Error in installing the driver :"+software);

	 		return IOEXCEPTION;
		}
	}

	/**
	 * Unlike the file operations, the server's reply is parsed and returned, and the install is
	 * logged only when that status equals PridaTro_2.DONE. An empty log file name is replaced by
	 * Default so that field is not sent empty.
	 */
	public int installApp(String szSourcePath, String szTargetPath, String szCheckCmdFile, String szCheckLogFile, String szCmdFile, String szLogFile, String szDisplay, boolean performBackup, String szBackupDir) {

		try {
				if(szLogFile.equals(""))
					szLogFile = "Default";
				message = INSTALL_APP + "#" + szSourcePath + "#" + szTargetPath + "#" + szCheckCmdFile + "#" + szCheckLogFile + "#" + szCmdFile + "#" + szLogFile + "#" + performBackup + "#" + szBackupDir;
				os.println(message);
				String reply = is.readLine();
				if(Integer.parseInt(reply) == PridaTro_2.DONE)
				{
					log.UpdateLog(szDisplay + LOG_INSTALL);
					log.CloseLog();
				}
				return Integer.parseInt(reply);
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Differs from installFile only in the command code sent.
	 */
	public int installSPFile(String srcfile, String szTargetPath, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		File srcfilename = new File(srcfile);
		String srcfilen = srcfilename.getName();

		try {
			if(sendFile(srcfile))
			{
				if(!bConfigEntryNeeded)
					szConfigEntry = "Default";
				message = INSTALLSP_FILE + "#" + srcfilen + "#" + szTargetPath + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
				os.println(message);
				is.readLine();
				if(performlog)
				{
					log.UpdateLog(software + LOG_INSTALL);
					log.CloseLog();
				}
				return DONE;
			}
			else
			{
				return UNKNOWN_ERROR;
			}
		}
	 	catch (IOException e) {
	 		System.out.println("Error in installing the driver :"+software);

	 		return IOEXCEPTION;
		}
	}

	/**
	 * Sends the remove command without uploading anything. The reply is read and ignored and DONE
	 * is returned, with a removal log entry when performlog is set.
	 */
	public int removeFile(String szFile, String szCurrentPath, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		try {
			if(!bConfigEntryNeeded)
				szConfigEntry = "Default";
			message = REMOVE_FILE + "#" + szFile + "#" + szCurrentPath + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
			os.println(message);
			is.readLine();

			if(performlog)
			{
				log.UpdateLog(software + LOG_REMOVED);
				log.CloseLog();
			}
			return DONE;
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Same field layout as removeFile, sent with REMOVESP_FILE.
	 */
	public int RemoveSPFile(String szFile, String szCurrentPath, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		try {
			if(!bConfigEntryNeeded)
				szConfigEntry = "Defalut";
			message = REMOVESP_FILE + "#" + szFile + "#" + szCurrentPath + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
			os.println(message);
			is.readLine();
			if(performlog)
			{
				log.UpdateLog(software + LOG_REMOVED);
				log.CloseLog();
			}
			return DONE;
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Like installApp, returns the server's parsed status and logs the removal under strDisplay
	 * only when that status equals PridaTro_2.DONE; the message adds the restore path after the
	 * target path.
	 */
	public int RemoveApp(String szSourcePath, String szTargetPath, String szRestorePath, String szCheckCmdFile, String szCheckLogFile, String szCmdFile, String szLogFile, String strDisplay, boolean bPerformBackup, String szBackupDir) {

		try {
				if(szLogFile.equals(""))
					szLogFile = "Default";
				message = REMOVE_APP + "#" + szSourcePath + "#" + szTargetPath + "#" + szRestorePath + "#" + szCheckCmdFile + "#" + szCheckLogFile + "#" + szCmdFile + "#" + szLogFile + "#" + bPerformBackup + "#" + szBackupDir;
				os.println(message);
				String reply = is.readLine();
				if(Integer.parseInt(reply) == PridaTro_2.DONE)
				{
					log.UpdateLog(strDisplay + LOG_REMOVED);
					log.CloseLog();
				}
				return Integer.parseInt(reply);
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Same fields and reply handling as RemoveApp, sent with UPDATE_APP and logged as an update.
	 */
	public int updateApp(String szSourcePath, String szTargetPath, String szRestorePath, String szCheckCmdFile, String szCheckLogFile, String szCmdFile, String szLogFile, String strDisplay, boolean bPerformBackup, String szBackupDir) {

		try {
				if(szLogFile.equals(""))
					szLogFile = "Default";
				message = UPDATE_APP + "#" + szSourcePath + "#" + szTargetPath + "#" + szRestorePath + "#" + szCheckCmdFile + "#" + szCheckLogFile + "#" + szCmdFile + "#" + szLogFile + "#" + bPerformBackup + "#" + szBackupDir;
				os.println(message);
				String reply = is.readLine();
				if(Integer.parseInt(reply) == PridaTro_2.DONE)
				{
					log.UpdateLog(strDisplay + LOG_UPDATE);
					log.CloseLog();
				}
				return Integer.parseInt(reply);
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Uploads srcfile, then sends an update request that carries both the current and the new
	 * config entries; each entry is replaced by Default when its flag is false. The reply is
	 * ignored and DONE is returned, and the log line uses product as the name.
	 */
	public int UpdateSPFile(String srcfile, String szCurrentPath, String szTargetPath, String szUpdateDir, boolean bCurConfigEntry, String szCurConfigEntry, boolean bConfigEntryNeeded, String szConfigEntry, String product, boolean performlog, boolean performbackup, String extra) {
		File srcfilename;
		String srcfilen;

		System.out.println("Inside UpdateSPFile");

		srcfilename = new File(srcfile);
		srcfilen = srcfilename.getName();
		try {
			if(sendFile(srcfile))
			{
				if(bCurConfigEntry == false)
					szCurConfigEntry = "Default";
				if(bConfigEntryNeeded == false)
					szConfigEntry = "Default";
				message = UPDATESP_FILE + "#" + srcfilen + "#" + szCurrentPath + "#" + szTargetPath + "#" + szUpdateDir + "#" + bCurConfigEntry + "#" + szCurConfigEntry + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
				os.println(message);
				is.readLine();
				if(performlog)
				{
					log.UpdateLog(product + LOG_UPDATE);
					log.CloseLog();
				}
				return DONE;
			}
			else
			{
				return UNKNOWN_ERROR;
			}
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Returns the server's reply parsed as an integer status.
	 */
	public int PrintFile(String szFileName) {
		try {
			message = PRINT_FILE + "#" + szFileName;
			os.println(message);
			String nRet = is.readLine();
			return Integer.parseInt(nRet);
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}


	/**
	 * Extends restoreFile's message with the current config entry pair; placeholders replace the
	 * current path and both entries when their flags are false.
	 */
	public int RestoreSPFile(String szFile, String szTargetPath, boolean bCurrentPath, String szCurrentPath, boolean bCurConfigEntry, String szCurConfigEntry, boolean bConfigEntryNeeded, String szConfigEntry, String software, boolean performlog, boolean performbackup, String extra) {

		try {
			if(!bCurrentPath)
				szCurrentPath = "Default  ";
			if(!bCurConfigEntry)
				szCurConfigEntry = "Default ";
			if(!bConfigEntryNeeded)
				szConfigEntry = "Default";

			message = RESTORESP_FILE + "#" + szFile + "#" + szTargetPath + "#" + bCurrentPath + "#" + szCurrentPath + "#" + bCurConfigEntry + "#" + szCurConfigEntry + "#" + bConfigEntryNeeded + "#" + szConfigEntry + "#" + performbackup + "#" + extra;
			os.println(message);
			is.readLine();
			if(performlog)
			{
				log.UpdateLog(software + LOG_RESTORE);
				log.CloseLog();
			}
			return DONE;
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}

	/**
	 * Sends the restart command with bTimed written as true or false, and returns the server's
	 * status line parsed as an integer.
	 */
	public int restartSystem(boolean bTimed) {
		try
		{
			message = RESTART_SYS + "#" + bTimed;
			os.println(message);
			return Integer.parseInt(is.readLine());
		}
		catch (IOException e) {
			return IOEXCEPTION;
		}
	}

    /**
     * Unlike the other operations, logs the configuration unconditionally once a reply line has
     * been read; there is no performlog flag.
     */
    public int configureUtil(String szcmdline, String software) {

		try
		{
			message = CONFIGURE_FILE + "#" + szcmdline;
			os.println(message);
			is.readLine();
			log.UpdateLog(software + LOG_CONFIGURE);
			log.CloseLog();
			return DONE;
		}
		catch (IOException e) {
			return IOEXCEPTION;
		}
    }

	/**
	 * Adds the bInstalled flag after the restore path. The restore is logged only when the server
	 * answers PridaTro_2.DONE, and that status is returned.
	 */
	public int RestoreApp(String szSourcePath, String szTargetPath, String szRestorePath, boolean bInstalled, String szCheckCmdFile, String szCheckLogFile, String szCmdFile, String szLogFile, String strDisplay, boolean bPerformBackup, String szBackupDir) {

		try {
				if(szLogFile.equals(""))
					szLogFile = "Default";
				message = RESTORED_APP + "#" + szSourcePath + "#" + szTargetPath + "#" + szRestorePath + "#" + bInstalled + "#" + szCheckCmdFile + "#" + szCheckLogFile + "#" + szCmdFile + "#" + szLogFile + "#" + bPerformBackup + "#" + szBackupDir;
				os.println(message);
				String reply = is.readLine();
				if(Integer.parseInt(reply) == PridaTro_2.DONE)
				{
					log.UpdateLog(strDisplay + LOG_RESTORE);
					log.CloseLog();
				}
				return Integer.parseInt(reply);
		}
	 	catch (IOException e) {
	 		return IOEXCEPTION;
		}
	}


	/**
	 * Fills filesep and SSD_WIZ_DIR as side effects, then resolves SSD_WIZ_DIR under the
	 * filesystem root, or the current drive's root on Windows, by prefixing the separator,
	 * creating the directories if they are absent. Both branches return the same path string,
	 * which the constructors store in defdir.
	 */
	private String SetDefaultPath() {

		filesep = System.getProperty("file.separator");
		SSD_WIZ_DIR = "cpqutils" + filesep + "cpqssd";

		File temp = new File(filesep + SSD_WIZ_DIR);
		if(temp.exists() == true)
		{
			return temp.toString();
		}
		else
		{
			temp.mkdirs();
			return temp.toString();
		}
	}
}
