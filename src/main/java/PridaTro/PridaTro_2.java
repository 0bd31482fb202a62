/*
 * Runs a full-screen setup frame that reads a hardware discovery INI into four category vectors of
 * baseDevice objects, then installs, updates, removes, restores or configures them through one
 * static WizardClientController. Startup is driven by events: main builds the frame, windowOpened
 * shows the product information and source dialogs, and closing the source dialog runs detection
 * in conn2, which fetches the INI, fills the vectors through createContainers and opens the
 * options dialog. The options buttons, clicked or activated by Enter in keyPressed, lead to
 * express setup, the custom screen, help, What's New or exit. Each device method takes a
 * zero-based category plus an index into that category's vector, and the operations update the
 * device's versions and status and the shared change and reboot flags. exitUtility saves restore
 * versions and the help viewer setting and then offers a reboot, and the exit handlers call it
 * before System.exit.
 */
package PridaTro;

import quavolia.IniFile;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import mbox.MessageBox;

public class PridaTro_2 extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.awt.event.KeyListener {
	/**
	 * Set to true by each successful install, update, remove or restore. exitUtility writes
	 * restore versions only when it is true, and conn8 uses it to choose its message and to decide
	 * whether to exit.
	 */
	private boolean bChangesMade = false;
	/**
	 * Raised through setRebootRequired when a device that needs a reboot changes. checkForReboot,
	 * run at the end of exitUtility, offers a restart only when it is true.
	 */
	public boolean bRebootNeeded = false;
	private boolean bRestorable = false;
	/**
	 * initialize resets this to 0. installOrUpdate and ShowMessageAndCopyAllFilesInDisk declare
	 * their own local debug, so their debug prints read the local value, not this field.
	 */
	public static int debug = 0;
	/**
	 * Success code shared by the controller's application operations and by initDetection. Callers
	 * treat every other value as a failure.
	 */
	public static final int DONE = 7;
	private IniFile HelpCfg;	// For Storing help information
	public static final String HWDISC_FILE = "HWDISC.INI";
	/**
	 * Results of initDetection handled in conn2, where each value other than DONE shows a warning
	 * and ends the session. Their values overlap the category and status constants, so they are
	 * only meaningful when compared with initDetection's result.
	 */
	public static final int HWDISC_INI_NOT_CREATED = 5;
	/**
	 * Return codes of installApp, updateApp, RemoveApp and RestoreApp. Each listed code, and any
	 * unlisted code other than DONE, makes the caller show a warning and return false.
	 */
	public static final int LOGFILEOPEN_ERROR = 339;	
	public static final int APPRUN_ERROR = 340;
	public static final int APPINSTALL_ERROR = 341;
	public static final int APPUNINSTALL_ERROR = 342;
	public static final int APPFILENOTFOUND_ERROR = 343;
	public static final int APPRESTORE_ERROR = 344;
	public static final int DIRDELETE_ERROR = 345;
	/**
	 * Codes returned by the controller's PrintFile. The static PrintFile below shows a message for
	 * each of these four and passes every code back unchanged.
	 */
	public static final int PRINTER_ERROR = 350;
	public static final int PRINTIO_ERROR = 351;
	public static final int PRINTER_OUT_OF_PAPER_ERROR = 352;
	public static final int PRINTER_BUSY_ERROR = 353;	
	public static Image HwImg;
	/**
	 * Device status values stored through setStatus: OK_STATUS 0 means up to date, INSTALL_STATUS
	 * 1 not installed, UPDATE_STATUS 2 older than the new version, and REBOOT_STATUS 3 changed but
	 * waiting for a restart. calcStatus yields only the first three.
	 */
	public static final int INSTALL_STATUS = 1;
	public static final int REBOOT_STATUS = 3;
	public static final int IS_NOT_COMPAQ = 1;
	private java.awt.Button ivjButton1 = null;
	private java.awt.Button ivjButton2 = null;
	private java.awt.Button ivjButton3 = null;
	private java.awt.Button ivjButton4 = null;
	private java.awt.Button ivjButton5 = null;
	private HwScreen ivjHwDiscScreen = null;	
	private java.awt.Dialog ivjInstallOptions = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel10 = null;
	private java.awt.Label ivjLabel11 = null;
	private java.awt.Label ivjLabel12 = null;
	private java.awt.Label ivjLabel13 = null;
	private java.awt.Label ivjLabel14 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Label ivjLabel4 = null;
	private java.awt.Label ivjLabel6 = null;
	private java.awt.Label ivjLabel7 = null;
	private java.awt.Label ivjLabel8 = null;
	private java.awt.Label ivjLabel9 = null;
	private AddSourceDlg ivjSourceA1 = null;
	private ProductInf ivjProductInfo = null;
	private WhatsNew ivjWhatsNew1 = null;	
	/**
	 * Category values as stored in each section's Type key. The public device methods take a
	 * zero-based iType and add 1 to reach these, so iType 0 is mass storage and iType 3 is others.
	 */
	public static final int MANAGEMENT = 3;
	public static final int MASS_STORAGE = 1;
	/**
	 * Devices of each category, filled by createContainers in the order their sections appear. The
	 * index passed to the device methods is a position in one of these vectors.
	 */
	public Vector MassStDeviceContainer = null;
	public Vector MgtDeviceContainer = null;	
	public static final int NETWORK = 2;
	public Vector NetworkDeviceContainer = null;
	public static final int NOT_SUPP_OS = 4;	// Not supported O.S.
	public static final int NOT_SUPP_SERVER = 3;	// This is not a support server
	public static final int OK_STATUS = 0;	
	public static final int OTHERS = 4;
	public Vector OthersDeviceContainer = null;
	public static final String RES_DIR = "RES";
	public static final String RESTORE_FILE = "RESTORE.INI";
	private IniFile RestoreIni;
	public static final String SETUP_FILE = "SSDSETUP.INI";
	public static final int SETUP_INI_NOT_FOUND = 6;
	public static final String SSD_FILE = "CPQSSD.INI";
	public static final String SSD_SRC_DIR = "source";
	public static final String UTIL_DIR = "cpqutils";
	/**
	 * Built in main from UTIL_DIR and the file separator before the frame is created.
	 */
	public static String SSD_WIZ_DIR = null;
	private String szIpAddress = null;
	public static final int TESTCFG_NOT_FOUND = 2;
	public static final int UPDATE_STATUS = 2;
	/**
	 * Static, so one controller is shared by every frame and by the static PrintFile. initialize
	 * replaces it on each construction, using the address variant when an address was set first.
	 */
	private static WizardClientController WizClientCntlr = null;	
	/**
	 * Set from the system property in main before any frame is built. Current file paths and help
	 * file names are joined with it.
	 */
	public static String szFileSeparator = null;
	public static String szJavaVersion = null;
	public static String szHelpViewer = null;
	private Custom CustomDialog = null;	
	public String szSourceFile = null;	
	public ReStart RestartDialog = null;	
	/**
	 * Opened in initialize, where it supplies the stored help viewer command; exitUtility writes
	 * the command back to it.
	 */
	public static IniFile ssdIni;	// For storing SSD ini file information
	public static final String SSD_HLP_DIR = "HLP";
	/**
	 * Starts true. createContainers clears it when the restore INI cannot be opened, and conn2
	 * clears it when the controller cannot supply the restore file. When it is false, restore
	 * versions are read as empty and exitUtility opens a new restore INI before writing.
	 */
	private boolean isRestorable = true;
	/**
	 * Set by createContainers. It is false only when the SYSTEM section's FIXPACK APPLIED key
	 * equals FALSE ignoring case, and in that case szFixpackString holds the message conn2 shows.
	 */
	public boolean isFixpack = false;
	public String szFixpackString = null;
	/**
	 * Handle of the last help viewer launched. It is destroyed before a new one starts and in
	 * exitUtility, so at most one viewer started by this class runs at a time.
	 */
	public static java.lang.Process prcsHelpViewer = null;
	public static String szHtmlDir = null;
	/**
	 * Handle of the last What's New viewer launched. conn9 destroys it before relaunching.
	 */
	public static java.lang.Process prcsWhatsNew = null;
	public final static String SSDWIZARDVER = "1.2";

	/**
	 * Copies the command into the shared static field that displayHelp reads and exitUtility
	 * saves. A null argument throws from the String constructor.
	 */
	public static void setHelpViewer(String szViewer)
	{
		szHelpViewer = new String( szViewer );
	}

	/**
	 * Maps zero-based iType to a category by adding 1, so iType 2 becomes MANAGEMENT and reads the
	 * management vector. An iType outside 0 to 3 returns -1, while an index outside the chosen
	 * vector throws ArrayIndexOutOfBoundsException from elementAt.
	 */
	public int getStatus(int iType, int iIndex) {
		switch(iType + 1) {
		case MASS_STORAGE :
			return (((baseDevice) MassStDeviceContainer.elementAt(iIndex)).iStatus);
		case NETWORK :
			return (((baseDevice) NetworkDeviceContainer.elementAt(iIndex)).iStatus);
		case MANAGEMENT :
			return (((baseDevice) MgtDeviceContainer.elementAt(iIndex)).iStatus);			
		case OTHERS :
			return (((baseDevice) OthersDeviceContainer.elementAt(iIndex)).iStatus);			
		}
		return -1;

	}
	/**
	 * Exit sequence also used by conn3. exitUtility runs first so that restore versions, the help
	 * viewer setting and the reboot prompt are handled before the window is disposed and the VM
	 * stops.
	 */
	private void conn4() {
		try {
			exitUtility();
			dispose();
			System.exit(0);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	/**
	 * Built once, on the first call. conn2 calls it to create the screen with this frame and then
	 * reads the static HwScreen.bExitStatus to decide whether to show the install options.
	 */
	private HwScreen getHwDiscScreen() {
		if (ivjHwDiscScreen == null) {
			try {
				ivjHwDiscScreen = new HwScreen(this);
				ivjHwDiscScreen.setName("HwDiscScreen");				
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjHwDiscScreen;
	}
	/**
	 * Uses the same iType mapping as getStatus; categories outside 0 to 3 give false.
	 */
	public boolean isRemovable(int iType, int iIndex) {
		switch(iType + 1) {
		case MASS_STORAGE :
			return (((baseDevice)MassStDeviceContainer.elementAt(iIndex)).isRemovable());				
		case NETWORK :
			return (((baseDevice)NetworkDeviceContainer.elementAt(iIndex)).isRemovable());
		case MANAGEMENT :
			return (((baseDevice)MgtDeviceContainer.elementAt(iIndex)).isRemovable());
		case OTHERS :
			return (((baseDevice)OthersDeviceContainer.elementAt(iIndex)).isRemovable());
		}
		return false;
	}
	/**
	 * Handler for the Custom button. The options dialog is disposed and the custom screen shown;
	 * once show returns, the screen is disposed, exitUtility runs and the VM exits. The return
	 * statement is therefore reached only after a caught exception.
	 */
	private java.awt.Dialog conn6(java.awt.event.ActionEvent arg1) {
			Custom CustomDialog = null;
				try {
				getInstallOptions().dispose();
                CustomDialog = getCustomScreen();
			    CustomDialog.show();
				CustomDialog.dispose();
				exitUtility();
				dispose();
				System.exit(0);	
			} catch (Throwable exception) {
				handleException(exception);
			}
		return (CustomDialog);
	}
	/**
	 * Uses the same iType mapping. The answer selects the INI-driven command path in
	 * installOrUpdate, remove and restore instead of the per-file driver path.
	 */
	public boolean isApp(int iType, int iIndex) {
		switch(iType + 1) {
		case MASS_STORAGE :
			return (((baseDevice)MassStDeviceContainer.elementAt(iIndex)).isApp());				
		case NETWORK :
			return (((baseDevice)NetworkDeviceContainer.elementAt(iIndex)).isApp());
		case MANAGEMENT :
			return (((baseDevice)MgtDeviceContainer.elementAt(iIndex)).isApp());
		case OTHERS :
			return (((baseDevice)OthersDeviceContainer.elementAt(iIndex)).isApp());
		}
		return false;
	
	}
	/**
	 * Installs or updates one device chosen by zero-based category and index. calcStatus on the
	 * current and new versions decides the work: OK_STATUS returns true at once, INSTALL_STATUS
	 * installs, and UPDATE_STATUS updates. On success the current version becomes the new one, and
	 * the status becomes REBOOT_STATUS (raising the frame's reboot flag) or OK_STATUS. A bad
	 * index, a declined confirmation, a failed source copy or any non-DONE application result
	 * returns false and leaves the versions untouched.
	 */
	public boolean installOrUpdate(int iType, int iIndex) {
		int debug = 0;
		//Check this component version;				
		baseDevice SelectedDevice;		
		FilesNeeded	SelectedFile;
		switch(iType + 1) {
		case MASS_STORAGE :
			try {
				SelectedDevice = ((baseDevice)MassStDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println("Array index out of bounds");											
				return false;
			}
			break;
		case NETWORK : 
			try {
				SelectedDevice = ((baseDevice)NetworkDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println("Array index out of bounds");											
				return false;
			}
			break;
		case MANAGEMENT :
			try {
				SelectedDevice = ((baseDevice)MgtDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println("Array index out of bounds");											
				return false;
			}
			break;
		// Any category other than the first three, including values out of range, falls to the
		// others vector here, whereas remove, restore and configure return false for such values.
		default :
			try {
				SelectedDevice = ((baseDevice)OthersDeviceContainer.elementAt(iIndex));			
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println("Array index out of bounds");											
				return false;
			}
			break;
		};				
		String szCurVer = SelectedDevice.viVersion.getCurrent();
		String szNewVer = SelectedDevice.viVersion.getNew();
		// For example, current 1.0 and new 1.2 give UPDATE_STATUS, and an empty current version
		// gives INSTALL_STATUS. Equal versions give OK_STATUS, so the method returns true without
		// marking a change.
		int Status = calcStatus(szCurVer, szNewVer);						

		if(Status == OK_STATUS) {
			return true;
		}
		else if(Status == INSTALL_STATUS) {					
			if(SelectedDevice.isApp() == false){
				if((iType + 1 == NETWORK)) {
					new MessageBox("Information"," After driver installation, you must run MPTS to \n configure the bindings for the controller(s) supported \n  by this driver. Configuration is incomplete if the \n the system is rebooted before doing so.", "OK");
				}	
				try {	
					// HWDISC is read again on each call. If it cannot be opened, the IOException
					// is ignored and installation continues without the confirmation check.
					IniFile HwDiscIni = new IniFile(HWDISC_FILE);       
					//There is a requirement that if the wellnes has become Install from Not installable
					//then a message should be displayed regarding its installation			
					if((iType + 1 == MANAGEMENT) && (SelectedDevice.szSection.equalsIgnoreCase("WELLNESS") 
					 || SelectedDevice.szSection.equalsIgnoreCase("NEW WELLNESS")) && HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"INSTALLABLE","").equalsIgnoreCase("FALSE")){
						HealthConform PlzConform = new HealthConform(new Frame());
						PlzConform.show();
						if(PlzConform.stat.equalsIgnoreCase("No")){
							return false;
						}				
					}		
				} catch(IOException e) {}	
				SelectedFile = null;
				// Makes one controller call per component file, each with its own progress dialog.
				// bIndicator is true only for iCount 0, so the controller can tell the device's
				// first file from the rest. The dependency flag passed along is true whenever
				// szDependency is not Default.
				for(int iCount = 0; iCount < SelectedDevice.getComponents(); iCount++){
					try {
    					SelectedFile = ((FilesNeeded)SelectedDevice.vszFiles.elementAt(iCount));
    					boolean bIndicator = true;
    					if(iCount != 0) {
    						bIndicator = false;
    					}										
						ShowMessage dlg1 = new ShowMessage(this, "Installation", "  Installation In Progress. Please Wait...");
						dlg1.setLocation(200, 200);
						dlg1.show();
						if(SelectedDevice.bSpecial) {
							// Takes at most the first seven characters so that short entries do
							// not throw. For a special device, an entry starting with BASEDEV goes
							// through installFile and any other entry through installSPFile.
							String szStringRead = SelectedFile.szConfigEntry.substring(0,Math.min(7, SelectedFile.szConfigEntry.length()));
							System.out.println("String = " + szStringRead);
							if(!szStringRead.equals("BASEDEV")) {
								WizClientCntlr.installSPFile(SelectedDevice.szSourcePath+SelectedFile.szFile, SelectedFile.szTargetPath, SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equalsIgnoreCase("Default"), SelectedDevice.szDependency);
							} else {
								WizClientCntlr.installFile(SelectedDevice.szSourcePath+SelectedFile.szFile, SelectedFile.szTargetPath, SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equalsIgnoreCase("Default"), SelectedDevice.szDependency);
							}
						} else {
							WizClientCntlr.installFile(SelectedDevice.szSourcePath+SelectedFile.szFile, SelectedFile.szTargetPath , SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equalsIgnoreCase("Default"), SelectedDevice.szDependency);
						}
						dlg1.dispose();					
						// Records where the file now lives and which config entry was applied. For
						// example, target C:\DRV, separator \ and file A.SYS give C:\DRV\A.SYS.
						// Update, remove, restore and copyBack read these fields later.
						SelectedFile.szCurrentPath = SelectedFile.szTargetPath + szFileSeparator + SelectedFile.szFile;
						SelectedFile.szCurConfigEntry = SelectedFile.szConfigEntry;
					} catch(ArrayIndexOutOfBoundsException e) {
						System.out.println(" java.lang.ArrayIndexOutOfBoundsException in Install");					
						return false;
					}
					bChangesMade = true;
				}
			} else{  // It's an application
				// Application install path. Every path, command and log name comes from the
				// device's section in HWDISC.
				String sTemp;
				try {
					String sBoolean;
					IniFile HwDiscIni = new IniFile(HWDISC_FILE);
					sBoolean = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"PROMPT FOR DIFF SOURCE","");
					if(debug != 0) System.out.println("Debug-- The Key prompt for diff source is " + sBoolean);
					String szSourcePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"SOURCE PATH","");
					if(debug != 0) System.out.println("Debug--The source path for app is " +szSourcePath);
					String szTargetPath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"TARGET PATH","");
					if(debug != 0) System.out.println("Debug--The Target path for App is " + szTargetPath);
					// With the local debug fixed at 0, this test reduces to PROMPT FOR DIFF SOURCE
					// being true. Only DIFF SOURCE TYPE 1 is handled; other types skip straight to
					// the install command.
					if(( debug == 0)&& sBoolean.equalsIgnoreCase("true")){
						String szSourceIndicator = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"DIFF SOURCE TYPE","");
						if(debug != 0) System.out.println("Debug--The Diff Source Type for app is " + szSourceIndicator );
						if(szSourceIndicator.equalsIgnoreCase("1")){
							int iMaxSrcNo = HwDiscIni.GetPrivateProfileInt(SelectedDevice.szSection,"NO OF DIFF SOURCE",0);
							// Each numbered source i has its own prompt and file list. For
							// example, NO OF DIFF SOURCE 2 and NO OF SOURCE1 FILES 3 read SOURCE1
							// FILE1 to SOURCE1 FILE3, prompt for them, then move on to source 2. A
							// missing count reads as 0 and gives an empty name list.
							for(int i = 1; i<=iMaxSrcNo; i++){
								String szPromptMsg = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"PROMPT MESSAGE"+i,"");
								if(debug != 0) System.out.println("Debug--The Prompt Message for Source"+i+ " is " + szPromptMsg );
								int iNoFiles = HwDiscIni.GetPrivateProfileInt(SelectedDevice.szSection,"NO OF SOURCE"+i+" FILES",0);
								if(debug != 0) System.out.println("Debug--The no of source files from source "+i + "is " + iNoFiles );
								String [] FileNames = new String[iNoFiles];
								if(debug != 0) System.out.println("Debug--This is just like that print--before entring for loop");
								for(int j = 1; j <= iNoFiles; j++){
									FileNames[j-1] = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"SOURCE"+i+" FILE"+j,"");
									if(debug != 0) System.out.println("Debug--The Source "+i+" File" + j +" is " + FileNames[j-1]);
								}
								if(debug != 0) System.out.println("Debug--This print is just before calling ShowMessageAnd-- func");
								int retVal = ShowMessageAndCopyAllFilesInDisk(szPromptMsg,FileNames, szSourcePath);								
								if(debug != 0) System.out.println("Debug--" + "The return value of ShowMessgaAndCopyFilesInDisk is " + retVal);
								// Installation needs exactly 2 from the disk dialog; any other
								// result returns false before the install command runs.
								if(retVal !=2 ) // The copy was unsuccessful
								{
									return false;
								}
							} // end for
						} 
					}
					//So this Status is Install and a app
					if(debug != 0) System.out.println("Debug--Is it coming Here");
					String szCCF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD FILE","");
					if(debug != 0) System.out.println("Debug--The check cmd file received is " + szCCF);
					String szCCLF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD LOG FILE","");
					String szCmd = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"INSTALL CMD FILE","");
					String szLog = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"INSTALL CMD LOG FILE","");
					String szDependency = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"DEPENDENCY","");
					// An empty dependency, install log or check log becomes the Default marker.
					// The dependency flag passed to installApp is true only when a real dependency
					// was given.
					if(szDependency.equals("")){
						szDependency = "Default";
					}
					if(szLog.equalsIgnoreCase("")) {
						szLog = "Default";
					}
					if(szCCLF.equalsIgnoreCase("")) {
						szCCLF = "Default";
					}
					int rVal;
					ShowMessage dlg1 = new ShowMessage(this, "Installation", "  Installation In Progress. Please Wait..");
					dlg1.setLocation(200, 200);
					dlg1.show();
					rVal = WizClientCntlr.installApp(szSourcePath,szTargetPath ,szCCF,szCCLF,szCmd,szLog, SelectedDevice.szSoftwareName, !szDependency.equals("Default"), szDependency );
					dlg1.dispose();
					// Only DONE continues. Every listed error and any unlisted code shows a
					// warning and returns false, so the version and status keep their old values.
					switch( rVal ) {
						case DONE:
							break;
						case LOGFILEOPEN_ERROR:
							//Log File Could not be opened
							sTemp = "An error occured while installing " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;				
						case APPRUN_ERROR:
							sTemp = " " + SelectedDevice.szSoftwareName + " is currently running. \n Quit the application before perfoming this operation";
							new MessageBox("Warning !", sTemp, "OK" );
							return false;			
						case APPINSTALL_ERROR:
 							sTemp = "An error occured while installing " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;
						case APPFILENOTFOUND_ERROR:
 							sTemp = "An error occured while installing " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;
						case DIRDELETE_ERROR:
 							sTemp = "An error occured while installing " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;							
 						default: //Some problem but the appln has not been installed
 							sTemp = "An unknown error occured while installing " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;
						}
				}catch(IOException e){}			
				bChangesMade = true;
			}				
		}
		else{
			// Update path: calcStatus returned UPDATE_STATUS, the only value left after the two
			// tests above.
			if(SelectedDevice.isApp() == false){
				if((iType + 1 == NETWORK)) {
					new MessageBox("Information", " After driver updation, you must run MPTS to \n configure the bindings for the controller(s) supported \n  by this driver. Configuration is incomplete if the \n the system is rebooted before doing so.", "OK");
				}
				try {
					IniFile HwDiscIni = new IniFile(HWDISC_FILE);            
					//There is a requirement that if the wellnes has become Install from Not installable
					//then a message should be displayed regarding its installation			
					if((iType + 1 == MANAGEMENT) && (SelectedDevice.szSection.equalsIgnoreCase("WELLNESS") 
						|| SelectedDevice.szSection.equalsIgnoreCase("NEW WELLNESS")) && HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"INSTALLABLE","").equalsIgnoreCase("FALSE")){
						HealthConform PlzConform = new HealthConform(new Frame());
						PlzConform.show();
						if(PlzConform.stat.equalsIgnoreCase("No")){
							return false;
						}			
					}
				} catch(IOException s){}   
 				SelectedFile = null;
				for(int iCount = 0; iCount < SelectedDevice.getComponents(); iCount++) {
					try {
						SelectedFile = ((FilesNeeded)SelectedDevice.vszFiles.elementAt(iCount));
						boolean bIndicator = true;
						if(iCount != 0) {
							bIndicator = false;
						}
						ShowMessage dlg1 = new ShowMessage(this, "Updating", "  Updatation In Progress. Please Wait..");
						dlg1.setLocation(200, 200);
						dlg1.show();
						if(SelectedDevice.bSpecial) {
							// A special device passes the update directory and whether a config
							// entry is currently applied, and afterwards its current config entry
							// becomes the configured one. A plain file goes through updateFile
							// with its old current path.
							WizClientCntlr.UpdateSPFile(SelectedDevice.szSourcePath+SelectedFile.szFile, SelectedFile.szCurrentPath, SelectedFile.szTargetPath, SelectedDevice.szUpdateDir, !SelectedFile.szCurConfigEntry.equals(""), SelectedFile.szCurConfigEntry, SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency );
							SelectedFile.szCurConfigEntry = new String(SelectedFile.szConfigEntry);
						} else {
							WizClientCntlr.updateFile(SelectedDevice.szSourcePath + SelectedFile.szFile, (SelectedFile.szCurrentPath), (SelectedFile.szTargetPath), SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency);
						}
						dlg1.dispose();
						SelectedFile.szCurrentPath = SelectedFile.szTargetPath + szFileSeparator + SelectedFile.szFile;
					} catch(ArrayIndexOutOfBoundsException e) {
						return false;
					}
					bChangesMade = true;
				}
			} else{
				String sTemp;
				try {
					IniFile HwDiscIni = new IniFile(HWDISC_FILE);
					String sBoolean = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"PROMPT FOR DIFF SOURCE","");          
					String szSourcePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"SOURCE PATH","");
					String szTargetPath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"TARGET PATH","");
					String szRestorePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection, "RESTORE PATH", "");
					// The disk prompts match the install path, but here only results 0 and 1
					// abort, so any other value from the dialog lets the update continue.
					if(sBoolean.equalsIgnoreCase("true") && HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"DIFF SOURCE TYPE","").equalsIgnoreCase("1") ){ 
						int iMaxSrcNo = HwDiscIni.GetPrivateProfileInt(SelectedDevice.szSection,"NO OF DIFF SOURCE",0);
						for(int i = 1; i<=iMaxSrcNo; i++){
							String szPromptMsg = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"PROMPT MESSAGE"+i,"");
							int iNoFiles = HwDiscIni.GetPrivateProfileInt(SelectedDevice.szSection,"NO OF SOURCE"+i+" FILES",0);
							String [] FileNames = new String[iNoFiles];
							for(int j = 1; j <= iNoFiles; j++){
								FileNames[j-1] = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"SOURCE"+i+" FILE"+j,"");
							}
							int retVal = ShowMessageAndCopyAllFilesInDisk(szPromptMsg, FileNames, szSourcePath);
							if(retVal == 0){ // So this is the end
								return false;
							}
							else if(retVal ==1){
								return false;
							}
						} 
					}
					// Updating uses the UPDATE CMD keys. Only an empty log is given the Default
					// marker, and the dependency comes from the device's szDependency set in
					// createContainers instead of from the section.
					String szCCF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD FILE","");
					String szCCLF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD LOG FILE","");
					String szCmd = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"UPDATE CMD FILE","");
					String szLog = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"UPDATE CMD LOG FILE","");
					if(szLog.equalsIgnoreCase("")) {
						szLog = "Default";
					}
					int rVal;
					ShowMessage dlg1 = new ShowMessage(this, "Updation", "  Updation In Progress. Please Wait..");
					dlg1.setLocation(200, 200);
					dlg1.show();
					// Unlike installApp, updateApp also receives the section's RESTORE PATH.
					rVal = WizClientCntlr.updateApp(szSourcePath, szTargetPath, szRestorePath, szCCF, szCCLF, szCmd, szLog, SelectedDevice.szSoftwareName, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency);
					dlg1.dispose();													
					switch(rVal) {
						case DONE:
							break;
						case LOGFILEOPEN_ERROR:
							sTemp = "An error occured while updating " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;				
						case APPRUN_ERROR:
							sTemp = " " + SelectedDevice.szSoftwareName + " is currently running. \n Quit the application before perfoming this operation";
							new MessageBox("Warning !", sTemp, "OK");
							return false;			
						case APPINSTALL_ERROR:
							sTemp = "An error occured while updating " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;
						case APPFILENOTFOUND_ERROR:
							sTemp = "An error occured while updating " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
							return false;
						case DIRDELETE_ERROR:
							sTemp = "An error occured while updating " + SelectedDevice.szSoftwareName;
							new MessageBox("Warning !", sTemp, "OK");
	 						return false;
						default:
  						sTemp = "An unknown error occured while updating " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
					}
				} catch(IOException e){}
				bChangesMade = true;
			}
			// Only the update path keeps the replaced version as the restore version; a fresh
			// install leaves the restore version unchanged.
			SelectedDevice.viVersion.setRestore(szCurVer);
		}
		SelectedDevice.viVersion.setCurrent(szNewVer);
		// A device that needs a reboot stays in REBOOT_STATUS and raises the frame flag, so
		// checkForReboot offers a restart at exit.
		if(SelectedDevice.getRebootStatus()) {
			SelectedDevice.setStatus(REBOOT_STATUS);
			setRebootRequired(true);
		}
		else {
			SelectedDevice.setStatus(OK_STATUS);
		}
		return true;				
	}	
	public void windowIconified(java.awt.event.WindowEvent e) {}	
	/**
	 * Text label for the options dialog, built on first use. As with several labels below, the
	 * later setBounds call is the one that takes effect, here widening the label to 393 pixels.
	 */
	private java.awt.Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new java.awt.Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setText("configure the current devices, drivers and services on your system.");
				ivjLabel4.setBounds(33, 88, 363, 20);
				ivjLabel4.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel4.setBounds(33,88,393,20);		
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel4;
	}
	/**
	 * Removes one device after the user confirms in WarningDlg. A driver has each component file
	 * removed and its current path cleared; an application runs its section's uninstall command.
	 * Afterwards the replaced version becomes the restore version, the current version becomes
	 * empty and the status becomes INSTALL_STATUS. An unknown category or index, a No answer, or
	 * any non-DONE result from RemoveApp returns false.
	 */
	public boolean remove(int iType, int iIndex) {
		baseDevice SelectedDevice;			
		FilesNeeded SelectedFile;
		boolean bNeedUpdate = false;
		switch(iType + 1) {
			case MASS_STORAGE :				
				try {
					SelectedDevice = ((baseDevice)MassStDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
					return false;
				}
				break;
			case NETWORK :				
				try {
					SelectedDevice = ((baseDevice)NetworkDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
					return false;
				}
				break;				
			case MANAGEMENT :
				try {
					SelectedDevice = ((baseDevice)MgtDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
					return false;
				}
				break;					
			case OTHERS :
				try {
					SelectedDevice = ((baseDevice)OthersDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
					return false;
				}
				break;
			default:
				return false;
		}
		WarningDlg isWarn = new WarningDlg(new Frame());
		isWarn.show();
		// The answer is read from the static WarningDlg.YesOrNo after show returns. A value of 0
		// cancels with nothing changed.
		if(WarningDlg.YesOrNo == 0) {
			return false;
		}
		String szCurVer = SelectedDevice.viVersion.getCurrent();
		if(SelectedDevice.isApp() == false)
		{			
 			SelectedFile = null;
			System.out.println("No. of components here is: " + SelectedDevice.getComponents());
			int iCount;
			for(iCount = 0; iCount < SelectedDevice.getComponents(); iCount++){
				try {
					System.out.println("Going thru' remove of driver file, iCount is: " + iCount );
					SelectedFile = ((FilesNeeded)SelectedDevice.vszFiles.elementAt(iCount));
					System.out.println("File name is : " + SelectedFile.szFile);
					boolean bIndicator = true;
					if(iCount != 0) {
						bIndicator = false;
					}
					ShowMessage dlg1 = new ShowMessage(this, "Uninstalling", "  Uninstallation In Progress. Please Wait..");
					dlg1.setLocation(200, 200);
					dlg1.show();
					System.out.println("Inside Remove: Special flag is:" + SelectedDevice.bSpecial);
					// Special devices pass the config entry currently applied, and plain devices
					// pass the configured entry. Clearing szCurrentPath afterwards makes a later
					// restore pass false for the file's presence flag.
					if(SelectedDevice.bSpecial) {
						WizClientCntlr.RemoveSPFile(SelectedFile.szFile, SelectedFile.szCurrentPath, SelectedFile.bConfigEntryNeeded, SelectedFile.szCurConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency);
					} else {
						WizClientCntlr.removeFile(SelectedFile.szFile, SelectedFile.szCurrentPath, SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency);
					}
					dlg1.dispose();
					SelectedFile.szCurrentPath = "";
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
					return false;
				}
			}
		}  // Now remove for app
		else
		{
			String sTemp;
			// Marks the application path so that the configurable cleanup below runs only for
			// applications.
			bNeedUpdate = true;
			try {
				IniFile HwDiscIni = new IniFile(HWDISC_FILE);	
				String szSourcePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"SOURCE PATH","");
				String szTargetPath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"TARGET PATH","");
				String szRestorePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection, "RESTORE PATH", "");
				String szCCF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD FILE","");
				String szCCLF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD LOG FILE","");
				String szCmd = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"UNINSTALL CMD FILE","");
				String szLog = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"UNINSTALL CMD LOG FILE","");
				int rval;
				ShowMessage dlg1 = new ShowMessage(this, "Uninstallation", "  Uninstallation In Progress. Please Wait..");
				dlg1.setLocation(200, 200);
				dlg1.show();
				rval = WizClientCntlr.RemoveApp( szSourcePath, szTargetPath, szRestorePath, szCCF, szCCLF, szCmd, szLog, SelectedDevice.szSoftwareName, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency );			
				dlg1.dispose();				
				
				switch( rval )
				{
				case DONE: // No Exception
						break;
				case LOGFILEOPEN_ERROR:
  						sTemp = "An error occured while uninstalling " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case APPRUN_ERROR:
  						sTemp = " " + SelectedDevice.szSoftwareName + " is currently running. \n Quit the application before perfoming this operation";
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case APPINSTALL_ERROR:
  						sTemp = "An error occured while uninstalling " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case APPFILENOTFOUND_ERROR:
  						sTemp = "An error occured while uninstalling " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case DIRDELETE_ERROR:
  						sTemp = "An error occured while uninstalling " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				
				default : 
  						sTemp = "An unknown error occured while uninstalling " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				}
			} catch(IOException e){}
		}
		//For an application, mark all devices sharing its config utility as not configurable
		if(bNeedUpdate) {
			baseDevice MyDevice;				
			String szConfigUtil;
			String szAssocDevice;
			IniFile HwDiscIni;
			try {
				HwDiscIni = new IniFile(HWDISC_FILE);
			} catch(IOException e) {
				// If HWDISC cannot be reopened, the method returns false even though the
				// application was already removed, and the version fields stay unchanged.
				return false;
			}
			switch(iType + 1) {
				case MASS_STORAGE :
					try {
						// The removed application's Config Util value is compared, ignoring case,
						// with each device's szConfigUtil in the same category vector only. For
						// example, value ABC clears the configurable flag on a device whose
						// utility is abc, while null or empty utilities are skipped. A missing key
						// reads as Default and changes nothing.
						szConfigUtil = HwDiscIni.GetPrivateProfileString(SelectedDevice.getSectionName(),"Config Util", "Default");
						if(!szConfigUtil.equals("Default")){
							int iSize = MassStDeviceContainer.size();
							for(int iCount = 1; iCount <= iSize; iCount++){
								MyDevice = ((baseDevice) MassStDeviceContainer.elementAt(iCount-1));
								szAssocDevice = MyDevice.szConfigUtil;							
								if(szAssocDevice != null && (!szAssocDevice.equals("")) && (szAssocDevice.equalsIgnoreCase(szConfigUtil))){
									MyDevice.setConfigurable(false);
								}
							}
						}
						break;
					} catch(ArrayIndexOutOfBoundsException e) {
						System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
						return false;
					}
				case NETWORK :
					try {
						szConfigUtil = HwDiscIni.GetPrivateProfileString(SelectedDevice.getSectionName(),"Config Util", "Default");
						if(!szConfigUtil.equals("Default")){
							int iSize = NetworkDeviceContainer.size();
							for(int iCount = 1; iCount <= iSize; iCount++){
								MyDevice = ((baseDevice) NetworkDeviceContainer.elementAt(iCount-1));
								szAssocDevice = MyDevice.szConfigUtil;
								if(szAssocDevice != null  && (!szAssocDevice.equals("")) && (szAssocDevice.equalsIgnoreCase(szConfigUtil))){
									MyDevice.setConfigurable(false);
								}
							}
						}
						break;
					} catch(ArrayIndexOutOfBoundsException e) {
						System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
						return false;
					}
				case MANAGEMENT :
					try {
						szConfigUtil = HwDiscIni.GetPrivateProfileString(SelectedDevice.getSectionName(),"Config Util", "Default");
						if(!szConfigUtil.equals("Default")){
							int iSize = MgtDeviceContainer.size();
							for(int iCount = 1; iCount <= iSize; iCount++){
								MyDevice = ((baseDevice) MgtDeviceContainer.elementAt(iCount-1));
								szAssocDevice = MyDevice.szConfigUtil;
								if(szAssocDevice != null  && (!szAssocDevice.equals("")) && (szAssocDevice.equalsIgnoreCase(szConfigUtil))){
									MyDevice.setConfigurable(false);
								}
							}
						}
						break;
					} catch(ArrayIndexOutOfBoundsException e) {
						System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
						return false;
					}
				case OTHERS :
					try {
						szConfigUtil = HwDiscIni.GetPrivateProfileString(SelectedDevice.getSectionName(),"Config Util", "Default");
						if(!szConfigUtil.equals("Default")){
							int iSize = OthersDeviceContainer.size();
							for(int iCount = 1; iCount <= iSize; iCount++){								
								MyDevice = ((baseDevice) OthersDeviceContainer.elementAt(iCount-1));
								szAssocDevice = MyDevice.szConfigUtil;							
								if(szAssocDevice != null  && (!szAssocDevice.equals("")) && (szAssocDevice.equalsIgnoreCase(szConfigUtil))) {
									MyDevice.setConfigurable(false);
								}
							}
						}
						break;
					} catch(ArrayIndexOutOfBoundsException e) {
						System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
						return false;
					}
				default :
					return false;
			} // End switch
		} // End if
		// With the current version empty, calcStatus later reports INSTALL_STATUS. The removed
		// version becomes the restore version so that restore can bring it back.
		SelectedDevice.viVersion.setRestore(szCurVer);
		SelectedDevice.viVersion.setCurrent("");
		SelectedDevice.setStatus(INSTALL_STATUS);
		if(SelectedDevice.getRebootStatus()){
			setRebootRequired(true);
			// A driver needing a reboot becomes non-configurable; applications were handled by the
			// cleanup above.
			if(!bNeedUpdate){
				SelectedDevice.setConfigurable(false);
			}
		}		
		bChangesMade = true;
		return true;     
	}
	/**
	 * Called from initialize. Key listeners on the frame and the five buttons route Enter to
	 * keyPressed. Window listeners on the frame, the product information window and the source
	 * dialog drive startup through windowOpened and windowClosed. Action listeners route clicks to
	 * actionPerformed. The getters create the buttons here, before the options dialog adds them.
	 */
	private void initConnections() {		
		this.addKeyListener(this);
		this.getButton5().addKeyListener(this);
		this.getButton4().addKeyListener(this);
		this.getButton2().addKeyListener(this);
		this.getButton1().addKeyListener(this);
		this.getButton3().addKeyListener(this);
		this.addWindowListener(this);		
		this.getProductInfo().addWindowListener(this);
		this.getSourceA1().addWindowListener(this);
		this.getButton5().addActionListener(this);		
		this.getButton4().addActionListener(this);
		this.getButton2().addActionListener(this);
		this.getButton1().addActionListener(this);
		this.getButton3().addActionListener(this);
	}
	/**
	 * Ends a session. The help viewer is killed, and if anything changed, each device's restore
	 * version is written into the restore INI and handed to the controller, with a warning when
	 * putRestoreFile fails. The help viewer command is saved to the SSD INI in both cases, and
	 * checkForReboot may then offer a restart.
	 */
	public void exitUtility() {		
		if(prcsHelpViewer != null)
			prcsHelpViewer.destroy();
		//Restore File Writing should be written when the window closes
		if(bChangesMade) {
			// When the restore INI was never loaded, a new one is opened here so that the writes
			// below have a target.
			if(!this.isRestorable) {
				try {
					RestoreIni = new IniFile(RESTORE_FILE);
				} catch(IOException e) {}
			}			
			// Writes one Restore ver entry per device, keyed by section name, across all four
			// vectors.
			for(int iCount = 0; iCount < MassStDeviceContainer.size(); iCount++) {
				baseDevice MyDevice;
				try {
					MyDevice = ((baseDevice)MassStDeviceContainer.elementAt(iCount));
				} catch(ArrayIndexOutOfBoundsException e) {
					break;
				}
				RestoreIni.WritePrivateProfileString(MyDevice.getSectionName(), "Restore ver",MyDevice.viVersion.szRestore);
			}
			for(int iCount = 0; iCount < NetworkDeviceContainer.size(); iCount++) {
				baseDevice MyDevice;
				try {
					MyDevice = ((baseDevice)NetworkDeviceContainer.elementAt(iCount));
				} catch(ArrayIndexOutOfBoundsException e) {
					break;
				}
				RestoreIni.WritePrivateProfileString(MyDevice.getSectionName(), "Restore ver",MyDevice.viVersion.szRestore);
			}
			for(int iCount = 0; iCount < MgtDeviceContainer.size(); iCount++) {
				baseDevice MyDevice;
				try {
					MyDevice = ((baseDevice)MgtDeviceContainer.elementAt(iCount));
				} catch(ArrayIndexOutOfBoundsException e) {
					break;
				}
				RestoreIni.WritePrivateProfileString(MyDevice.getSectionName(), "Restore ver",MyDevice.viVersion.szRestore);
			}			
			for(int iCount = 0; iCount < OthersDeviceContainer.size(); iCount++) {
				baseDevice MyDevice;
				try {
					MyDevice = ((baseDevice)OthersDeviceContainer.elementAt(iCount));
				} catch(ArrayIndexOutOfBoundsException e) {
					break;
				} 
				RestoreIni.WritePrivateProfileString(MyDevice.getSectionName(), "Restore ver",MyDevice.viVersion.szRestore); 
			}
			try {
				RestoreIni.writeToFile();
			} catch(IOException e) {}

			if(!WizClientCntlr.putRestoreFile()) {
				new MessageBox("Warning !", "Error occurred during saving Restore settings. \n Restore option may not be enabled next time.", "Ok");
			}
		}		
		try {
			// The write result is not used; writeToFile stores the viewer command so that the next
			// run can read it back in initialize.
			if(ssdIni.WritePrivateProfileString("HELP VIEWER", "exe", szHelpViewer)){
			}
			ssdIni.writeToFile();			
		} catch(IOException e){}
		checkForReboot();
	}
	/**
	 * Options dialog with absolute positioning, built on first use. The later setBounds and
	 * setLocation calls override the first bounds, leaving a 400 by 400 dialog at 100, 40. The
	 * unqualified setFont applies to the frame, not to the dialog.
	 */
	private java.awt.Dialog getInstallOptions() {
		if (ivjInstallOptions == null) {
			try {
				ivjInstallOptions = new java.awt.Dialog(this);
				ivjInstallOptions.setName("InstallOptions");
				ivjInstallOptions.setResizable(false);
				ivjInstallOptions.setLayout(null);
				ivjInstallOptions.setBounds(158, 346, 430, 386);
				ivjInstallOptions.setTitle("Setup Installation Options");				
				ivjInstallOptions.add(getLabel1(), getLabel1().getName());				
				ivjInstallOptions.add(getLabel2(), getLabel2().getName());
				ivjInstallOptions.add(getLabel3(), getLabel3().getName());
				ivjInstallOptions.add(getLabel4(), getLabel4().getName());
				ivjInstallOptions.add(getLabel6(), getLabel6().getName());
				ivjInstallOptions.add(getButton1(), getButton1().getName());
				ivjInstallOptions.add(getButton2(), getButton2().getName());
				ivjInstallOptions.add(getButton3(), getButton3().getName());
				ivjInstallOptions.add(getLabel7(), getLabel7().getName());
				ivjInstallOptions.add(getLabel8(), getLabel8().getName());
				ivjInstallOptions.add(getLabel9(), getLabel9().getName());
				ivjInstallOptions.add(getLabel10(), getLabel10().getName());
				ivjInstallOptions.add(getLabel11(), getLabel11().getName());
				ivjInstallOptions.add(getLabel12(), getLabel12().getName());
				ivjInstallOptions.add(getButton4(), getButton4().getName());
				ivjInstallOptions.add(getLabel13(), getLabel13().getName());
				ivjInstallOptions.add(getLabel14(), getLabel14().getName());
				ivjInstallOptions.add(getButton5(), getButton5().getName());
				setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 12));
				ivjInstallOptions.setBounds(158, 346, 400, 400);
				ivjInstallOptions.setLocation(100, 40);
				ivjInstallOptions.setResizable(false);
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjInstallOptions;
	}
	public void windowDeiconified(java.awt.event.WindowEvent e) {}	
	private java.awt.Label getLabel8() {
		if (ivjLabel8 == null) {
			try {
				ivjLabel8 = new java.awt.Label();
				ivjLabel8.setName("Label8");
				ivjLabel8.setText("and update software components.");
				ivjLabel8.setBounds(136, 165, 215, 13);
				ivjLabel8.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel8.setBounds(136,165,245,13);		
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel8;
	}
	/**
	 * Closing the source dialog starts hardware detection through conn2.
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {
		if (e.getSource() == getSourceA1()) {
			conn2(e); 
		}
	}	
	private ReStart getRestartScreen() {
		if(RestartDialog == null) {			
			RestartDialog = new ReStart(this);
		}
		return RestartDialog;
	}
	/**
	 * Dispatches button clicks by source. Button2 matches two tests: conn6 runs first and ends the
	 * process unless it throws, and only in that case does conn7 run.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton5())  {
			conn3(e); 
		} 
		if (e.getSource() == getButton4())  {
			conn5(e); 
		} 
		if (e.getSource() == getButton2())  {
			conn6(e); 
		}
		if (e.getSource() == getButton2())  {
			conn7(e); 
		}
		if (e.getSource() == getButton1())  {
			conn8(e); 
		}
		if (e.getSource() == getButton3())  {
			conn9(e); 
		}
	}
	/**
	 * Puts back the previous version of a device and swaps its current and restore versions. A
	 * driver calls RestoreSPFile or restoreFile per file, telling the controller through a
	 * non-empty szCurrentPath whether a current copy exists. An application runs RestoreApp with
	 * the install command keys. An unknown category, a bad index or a non-DONE result returns
	 * false.
	 */
	public boolean restore(int iType, int iIndex) {
		// Shift the old file from Current version path to the Restore file
		baseDevice SelectedDevice;	
		switch(iType + 1) {
		case MASS_STORAGE :				
			try {
				SelectedDevice = ((baseDevice)MassStDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
				return false;
			}
			break;
		case NETWORK :				
			try {
				SelectedDevice = ((baseDevice)NetworkDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
				return false;
			}
			break;				
		case MANAGEMENT :
			try {
				SelectedDevice = ((baseDevice)MgtDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
				return false;
			}
			break;					
		case OTHERS :
			try {
				SelectedDevice = ((baseDevice)OthersDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				System.out.println(" java.lang.ArrayIndexOutOfBoundsException in remove");
				return false;
			}
			break;
		default:
			return false;
		}
		if(SelectedDevice.isApp() == false)
		{
			if((iType + 1 == NETWORK)){
				new MessageBox("Warning !", " After driver installation, you must run MPTS to \n configure the bindings for the controller(s) supported \n  by this driver. Configuration is incomplete if the \n the system is rebooted before doing so.", "OK");
			}		
			FilesNeeded SelectedFile = null;
			for(int iCount = 0; iCount < SelectedDevice.getComponents(); iCount++) {
				try {
					SelectedFile = ((FilesNeeded)SelectedDevice.vszFiles.elementAt(iCount));
					boolean bIndicator = true;
					if(iCount != 0) {
						bIndicator = false;
					}					
					ShowMessage dlg4 = new ShowMessage(this, "Restoring", "  Restore In Progress. Please Wait..");
					dlg4.setLocation(200, 200);
					dlg4.show();
					if(SelectedDevice.bSpecial) {
						// A special device also passes whether a config entry is applied, and
						// afterwards adopts the configured entry as its current one.
						WizClientCntlr.RestoreSPFile(SelectedFile.szFile, SelectedFile.szTargetPath, !SelectedFile.szCurrentPath.equals(""), SelectedFile.szCurrentPath, !SelectedFile.szCurConfigEntry.equals(""), SelectedFile.szCurConfigEntry, SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency);
						SelectedFile.szCurConfigEntry = new String(SelectedFile.szConfigEntry);
					} else {
						WizClientCntlr.restoreFile(SelectedFile.szFile, SelectedFile.szTargetPath, !SelectedFile.szCurrentPath.equals(""), SelectedFile.szCurrentPath, SelectedFile.bConfigEntryNeeded, SelectedFile.szConfigEntry, SelectedDevice.szSoftwareName, bIndicator, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency);
					}
					dlg4.dispose();
					SelectedFile.szCurrentPath = SelectedFile.szTargetPath + szFileSeparator + SelectedFile.szFile;
				}catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in restore");
					return false;
				}
			}
		}
		else
		{
			try {
				String sTemp;
				IniFile HwDiscIni = new IniFile(HWDISC_FILE);
				String szSourcePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"SOURCE PATH","");
				String szTargetPath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"TARGET PATH","");
				String szRestorePath = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection, "RESTORE PATH", "");
				String szCCF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD FILE","");
				String szCCLF = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"CHECK CMD LOG FILE","");
				String szCmd = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"INSTALL CMD FILE","");				
				String szLog = HwDiscIni.GetPrivateProfileString(SelectedDevice.szSection,"INSTALL CMD LOG FILE","");				
				// Tells RestoreApp whether a version is currently installed: true when the current
				// version is non-empty, for example after an update rather than after a remove.
				boolean bIndicator = false;
				if( !(SelectedDevice.viVersion.getCurrent().equals("")) ) {
					bIndicator = true;
				}
				int rval;
				ShowMessage dlg1 = new ShowMessage(this, "Restoring", "  Restore In Progress. Please Wait..");
				dlg1.setLocation(200, 200);
				dlg1.show();
				rval = WizClientCntlr.RestoreApp( szSourcePath,szTargetPath, szRestorePath, bIndicator, szCCF, szCCLF, szCmd,szLog, SelectedDevice.szSoftwareName, !SelectedDevice.szDependency.equals("Default"), SelectedDevice.szDependency );
				dlg1.dispose();
				switch( rval )
				{
				case DONE: // No Exception
						break;
				case LOGFILEOPEN_ERROR:
  						sTemp = "An error occured while restoring " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case APPRUN_ERROR:
  						sTemp = " " + SelectedDevice.szSoftwareName + " is currently running. Quit the application \n before perfoming this operation";
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case APPINSTALL_ERROR:
  						sTemp = "An error occured while restoring " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case APPFILENOTFOUND_ERROR:
  						sTemp = "An error occured while restoring " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				case DIRDELETE_ERROR:
  						sTemp = "An error occured while restoring " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;								
				default: //Some problem but the appln has not been installed
 						sTemp = "An unknown error occured while restoring " + SelectedDevice.szSoftwareName;
						new MessageBox("Warning !", sTemp, "OK");
						return false;
				}
			} catch(IOException e){}
		}
		// For example, current 2.0 and restore 1.5 become current 1.5 and restore 2.0. With new
		// version 2.0, calcStatus then gives UPDATE_STATUS because 1.5 sorts before 2.0.
		String szRestoreVer = SelectedDevice.viVersion.getRestore();
		String szCurVer = new String(SelectedDevice.viVersion.getCurrent());
		

		SelectedDevice.viVersion.setCurrent(szRestoreVer);
		SelectedDevice.viVersion.setRestore(szCurVer);
		
		int Status = calcStatus(SelectedDevice.viVersion.getCurrent(), SelectedDevice.viVersion.getNew());
		// A device needing a reboot gets REBOOT_STATUS instead of the computed status, and its
		// configurable flag is set to the value it already had.
		if(SelectedDevice.getRebootStatus()) {
			setRebootRequired(true);
			SelectedDevice.setStatus(REBOOT_STATUS);
			if(SelectedDevice.isConfigurable()) {
				SelectedDevice.setConfigurable(true);
			} else {
				SelectedDevice.setConfigurable(false);
			}
		}
		else
			SelectedDevice.setStatus(Status);
		bChangesMade = true;
		return true;
	}
	/**
	 * Makes Enter on a focused button act like a click by matching the focus owner's name against
	 * the names set in the button getters, so renaming a button breaks this mapping. The synthetic
	 * ActionEvent only fits the handler signatures, and none of those handlers reads it. Enter on
	 * Button2 runs conn6 only.
	 */
	public void keyPressed(java.awt.event.KeyEvent arg1) {
		java.awt.event.ActionEvent e = new java.awt.event.ActionEvent(this, java.awt.event.ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
		java.awt.Component codeUnderFocus;
		
		codeUnderFocus = this.getFocusOwner();		
		if(arg1.getKeyCode() == KeyEvent.VK_ENTER ) {
 			if(codeUnderFocus.getName().equals("Button1")){
				conn8( e );
			}
			if(codeUnderFocus.getName().equals("Button2")){
				conn6( e );
			}
			if(codeUnderFocus.getName().equals("Button3")){
				conn9( e );
			}
			if(codeUnderFocus.getName().equals("Button4")){
				conn5( e );
			}
			if(codeUnderFocus.getName().equals("Button5")){
				conn3( e );
			}
		}		
	}
	/**
	 * Shows the disk prompt with the message, file names and source path, then returns the
	 * prompt's stat field once show has returned and the dialog is disposed. installOrUpdate
	 * treats 2 as success when installing and aborts on 0 or 1 when updating.
	 */
	public int ShowMessageAndCopyAllFilesInDisk(String MsgToBe, String [] FileNamesToBeCopied, String szSrcPath ) {
		int debug = 0;
		if(debug != 0) System.out.println("Debug--ShowMessageAndCop.. The message string recved is " + MsgToBe);
		if(debug != 0) System.out.println("Debug--The Source path recvd is " + szSrcPath);
		AskForDiskDlg1 PromptDlg1 = new AskForDiskDlg1(this, MsgToBe, FileNamesToBeCopied, szSrcPath );
		PromptDlg1.show();
		PromptDlg1.dispose();
		if(debug != 0) System.out.println("Debug--This is in ShowMessageAndCopy..., the stat flag received is " + PromptDlg1.stat);
		return (PromptDlg1.stat);
	}
	public void keyReleased(java.awt.event.KeyEvent arg1) {	}
	/**
	 * The address constructor calls this before initialize, so the controller is created with the
	 * address.
	 */
	public void setIpAddress(String szAddress) {
		szIpAddress = new String(szAddress);
	}
	/**
	 * Fires when the frame becomes visible in main and starts the dialog chain through conn1.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {
		if (e.getSource() == this) {
			conn1(e); 
		}
	}
	private java.awt.Label getLabel9() {
		if (ivjLabel9 == null) {
			try {
				ivjLabel9 = new java.awt.Label();
				ivjLabel9.setName("Label9");
				ivjLabel9.setText("This option lets you to selectively install, update,");
				ivjLabel9.setBounds(136, 191, 254, 20);
				ivjLabel9.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));

			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel9;
	}
	/**
	 * Shows the product information first and the source dialog second; closing the source dialog
	 * continues startup in conn2.
	 */
	private void conn1(java.awt.event.WindowEvent arg1) {
		try {
			this.getProductInfo().show();
			this.getSourceA1().show();
					} catch (Throwable exception) {				
			handleException(exception);
		}
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) {}
	/**
	 * Exit Setup handler: closes the options dialog and runs the shared exit sequence in conn4.
	 */
	private void conn3(java.awt.event.ActionEvent arg1) {
		try {		
			getInstallOptions().dispose();
			conn4();
				} catch (Throwable exception) {				
			handleException(exception);
		}
	}
	private java.awt.Label getLabel12() {
		if (ivjLabel12 == null) {
			try {
				ivjLabel12 = new java.awt.Label();
				ivjLabel12.setName("Label12");
				ivjLabel12.setText("available on the support software source.");
				ivjLabel12.setBounds(135, 255, 227, 22);
				ivjLabel12.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel12.setBounds(135,255,257,22);			

			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel12;
	}	
	private java.awt.Label getLabel14() {
		if (ivjLabel14 == null) {
			try {
				ivjLabel14 = new java.awt.Label();
				ivjLabel14.setName("Label14");
				ivjLabel14.setText("on Compaq Support Software Setup.");
				ivjLabel14.setBounds(134, 302, 203, 28);
				ivjLabel14.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel14.setBounds(134,302,233,28);			

			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel14;
	}
	private java.awt.Label getLabel13() {
		if (ivjLabel13 == null) {
			try {
				ivjLabel13 = new java.awt.Label();
				ivjLabel13.setName("Label13");
				ivjLabel13.setText("This option displays more detailed information");
				ivjLabel13.setBounds(135, 282, 267, 26);
				ivjLabel13.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel13.setBounds(135,282,297,26);			

			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel13;
	}	
	/**
	 * Only disposes the options dialog; it runs after conn6 for the Custom button.
	 */
	private void conn7(java.awt.event.ActionEvent arg1) {
			try {		
				getInstallOptions().dispose();
				
				} catch (Throwable exception) {				
			handleException(exception);
		}
	}	
	private java.awt.Label getLabel10() {
		if (ivjLabel10 == null) {
			try {
				ivjLabel10 = new java.awt.Label();
				ivjLabel10.setName("Label10");
				ivjLabel10.setText("remove or restore the software components.");
				ivjLabel10.setBounds(136, 205, 280, 22);
				ivjLabel10.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel10.setBounds(136,205,300,22);
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel10;
	}
	private java.awt.Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new java.awt.Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setText("This option displays the new or modified features");
				ivjLabel11.setBounds(136, 240, 261, 20);
				ivjLabel11.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel11.setBounds(136,240,291,20);
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel11;
	}
	private java.awt.Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new java.awt.Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setText("Please select one of the following options.");
				ivjLabel6.setBounds(33, 118, 261, 16);
				ivjLabel6.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel6.setBounds(33,118,291,16);
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel6;
	}	
	private java.awt.Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new java.awt.Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setText("This option allows setup to automatically install");
				ivjLabel7.setBounds(136, 146, 257, 21);
				ivjLabel7.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel7.setBounds(136,146,287,21);
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel7;
	}
	private java.awt.Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("This program allows you to install, update, remove, restore and");
				ivjLabel3.setBounds(33, 72, 364, 23);
				ivjLabel3.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
				ivjLabel3.setBounds(33,72,394,23);
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel3;
	}
	/**
	 * Uses the same iType mapping; categories outside 0 to 3 give false.
	 */
	public boolean isConfigurable(int iType, int iIndex) {
		switch(iType + 1) {
		case MASS_STORAGE :
			return (((baseDevice) MassStDeviceContainer.elementAt(iIndex)).isConfigurable());
		case NETWORK :
			return (((baseDevice) NetworkDeviceContainer.elementAt(iIndex)).isConfigurable());			
		case MANAGEMENT :
			return (((baseDevice) MgtDeviceContainer.elementAt(iIndex)).isConfigurable());			
		case OTHERS :
			return (((baseDevice) OthersDeviceContainer.elementAt(iIndex)).isConfigurable());
		}
		return false;
	}
	/**
	 * Closing the main window runs the same exit sequence as the Exit button, through conn0.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this) {
			conn0(e); 
		}		
	}
	public boolean isRestorable(int iType, int iIndex) {
		switch(iType + 1) {
		case MASS_STORAGE :
			return (((baseDevice) MassStDeviceContainer.elementAt(iIndex)).isRestorable());			
		case NETWORK :
			return (((baseDevice) NetworkDeviceContainer.elementAt(iIndex)).isRestorable());
		case MANAGEMENT :
			return (((baseDevice) MgtDeviceContainer.elementAt(iIndex)).isRestorable());
		case OTHERS :
			return (((baseDevice) OthersDeviceContainer.elementAt(iIndex)).isRestorable());
		}
		return false;
	}
	/**
	 * Created once and kept in the CustomDialog field; conn6 declares a local variable of the same
	 * name that receives it.
	 */
	private Custom getCustomScreen() {
		if (CustomDialog == null) {
			CustomDialog = new Custom(this,  "Compaq Support Software Setup for OS/2",true,7);							
		}
		return CustomDialog;		
	}
	public ProductInf getProductInfo() {
		if (ivjProductInfo == null) {
			try {
				ivjProductInfo = new ProductInf(this);
				ivjProductInfo.setName("ProductInf");

			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjProductInfo;
	}	
	/**
	 * The address has to be set before initialize, which chooses the controller constructor from
	 * it.
	 */
	public PridaTro_2(String szInput) {
		setIpAddress(szInput);
		initialize();
	}
	/**
	 * Compares versions as plain strings with compareTo, so the order is lexicographic: 1.10
	 * against 1.9 compares the characters 1 and 9 and gives UPDATE_STATUS. An empty current
	 * version means not installed, Unknown in any case means update, and an equal or greater
	 * version means OK. Null arguments throw.
	 */
	public int calcStatus(String szCurVer, String szNewVer) {
		if(szCurVer.equals("")) {
			//Driver Not Installed
			return INSTALL_STATUS;
		}
		else if(szCurVer.equalsIgnoreCase("Unknown") || (szCurVer.compareTo(szNewVer) < 0)) {
			//Updation Required
			return UPDATE_STATUS;
		}
		else {
			//OK Version;
			return OK_STATUS;
		}			
	}
	/**
	 * Copies installed files back through the controller, for plain drivers only, when the current
	 * version equals the restore version and is non-empty. Applications and special devices return
	 * true without doing anything. An empty current path is first filled in from the target path,
	 * separator and file name. Unknown categories fall to the others vector.
	 */
	public boolean copyBack(int iType, int iIndex) {
		baseDevice SelectedDevice;	
		switch(iType + 1) {
			case MASS_STORAGE :				
				try {
					SelectedDevice = ((baseDevice)MassStDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println("Array index out of bounds");
					return false;
				}
				break;
			case NETWORK :				
				try {
					SelectedDevice = ((baseDevice)NetworkDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println("Array index out of bounds");
					return false;
				}
				break;				
			case MANAGEMENT :
				try {
					SelectedDevice = ((baseDevice)MgtDeviceContainer.elementAt(iIndex));
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println("Array index out of bounds");
					return false;
				}
				break;					
			default :
				try {
					SelectedDevice = ((baseDevice)OthersDeviceContainer.elementAt(iIndex));				
				} catch(ArrayIndexOutOfBoundsException e) {
					System.out.println("Array index out of bounds");					
					return false;
				}
				break;
		}
		if(SelectedDevice.isApp() == true) {
			return true;
		}
		if(SelectedDevice.bSpecial) return true;
		String szCurrentVersion = SelectedDevice.viVersion.getCurrent();
		if(szCurrentVersion.equals(SelectedDevice.viVersion.getRestore()) && (!szCurrentVersion.equals(""))) {
			FilesNeeded SelectedFile = null;
			for(int iCount = 0; iCount < SelectedDevice.getComponents(); iCount++) {
				try {
					SelectedFile = ((FilesNeeded)SelectedDevice.vszFiles.elementAt(iCount));
					if(SelectedFile.szCurrentPath.equals(""))
						SelectedFile.szCurrentPath = SelectedFile.szTargetPath + szFileSeparator + SelectedFile.szFile;
					WizClientCntlr.copyBack(SelectedFile.szFile, SelectedFile.szCurrentPath, SelectedDevice.bSpecial);
				}catch(ArrayIndexOutOfBoundsException e) {
					System.out.println(" java.lang.ArrayIndexOutOfBoundsException in Install");
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Prints the stack trace to standard output; the GUI callers carry on after it returns.
	 */
	private void handleException(Throwable exception) {

		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);

	}
	/**
	 * Button names such as Button4 are matched in keyPressed, so they have to stay as set here.
	 */
	private java.awt.Button getButton4() {
		if (ivjButton4 == null) {
			try {
				ivjButton4 = new java.awt.Button();
				ivjButton4.setName("Button4");				
				ivjButton4.setBounds(40, 284, 79, 26);
				ivjButton4.setLabel("Help");				
				ivjButton4.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjButton4;
	}
	/**
	 * The second setBounds moves Exit Setup to y 359, below the other buttons.
	 */
	private java.awt.Button getButton5() {
		if (ivjButton5 == null) {
			try {
				ivjButton5 = new java.awt.Button();
				ivjButton5.setName("Button5");
				ivjButton5.setBounds(170, 349, 97, 26);
				ivjButton5.setLabel("Exit Setup");
				ivjButton5.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));				
				ivjButton5.setBounds(170,359,97,26);				

			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjButton5;
	}	
	/**
	 * Runs the shared exit sequence when the main window is closing.
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		try {		
			this.exitUtility();						
			this.dispose();
			System.exit(0);			
			} catch (Throwable exception) {				
			handleException(exception);
		}
	}
	private java.awt.Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");				
				ivjButton1.setBounds(39, 148, 80, 26);
				ivjButton1.setLabel("Express");
				ivjButton1.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjButton1;
	}	
	private java.awt.Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText("program.");
				ivjLabel2.setBounds(33, 46, 277, 19);
				ivjLabel2.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel2;
	}
	private java.awt.Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new java.awt.Button();
				ivjButton2.setName("Button2");
				ivjButton2.setBounds(40, 195, 79, 26);
				ivjButton2.setLabel("Custom");
				ivjButton2.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjButton2;
	}
	private java.awt.Button getButton3() {
		if (ivjButton3 == null) {
			try {
				ivjButton3 = new java.awt.Button();
				ivjButton3.setName("Button3");
				ivjButton3.setBounds(41, 243, 78, 26);
				ivjButton3.setLabel("What's New");
				ivjButton3.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjButton3;
	}	
	/**
	 * Help button: opens the setup help page in the HLP directory through displayHelp.
	 */
	private void conn5(java.awt.event.ActionEvent arg1) {
		try {			
			displayHelp((SSD_HLP_DIR+szFileSeparator+"SETUPINS.HTM"));
		} catch (Throwable exception) {				
			handleException(exception);
		}
	}
	private java.awt.Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("Welcome to Compaq Support Software Installation and maintenance");
				ivjLabel1.setBounds(33, 29, 366, 22);
				ivjLabel1.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));				
				ivjLabel1.setBounds(33,29,410,22);				
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjLabel1;
	}
	/**
	 * Passes the device's own config utility and the caller's string to configureUtil. Returns
	 * true once that call returns; only an unknown category or a bad index gives false.
	 */
	public boolean configure(int iType, int iIndex, String szConfigUtil) {
		baseDevice SelectedDevice;
		switch(iType + 1) {
		case MASS_STORAGE:
			try {
				SelectedDevice = ((baseDevice)MassStDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				return false;
			}
			break;

		case NETWORK:
			try {
				SelectedDevice = ((baseDevice)NetworkDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				return false;
			}
			break;

		case MANAGEMENT:
			try {
				SelectedDevice = ((baseDevice)MgtDeviceContainer.elementAt(iIndex));
			} catch(ArrayIndexOutOfBoundsException e) {
				return false;
			}
			break;

		case OTHERS:
			try {
				SelectedDevice = ((baseDevice)OthersDeviceContainer.elementAt(iIndex));
			}catch(ArrayIndexOutOfBoundsException e) {
				return false;
			}
			break;

		default: {
				return false;
		}
		}	// End of Switch
		WizClientCntlr.configureUtil(SelectedDevice.szConfigUtil, szConfigUtil);
		return true;
	}
	/**
	 * Without an address, initialize builds the controller with its no-argument constructor.
	 */
	public PridaTro_2() {
		initialize();
	}
	/**
	 * What's New handler: destroys any running viewer, then starts a fixed command whose path
	 * begins with the file separator. An IOException from exec shows a warning instead.
	 */
	private void conn9(java.awt.event.ActionEvent arg1) {
		try {					
			try{
			if(prcsWhatsNew != null){
				prcsWhatsNew.destroy();
			}
			String CMD_LINE = szFileSeparator + "CPQUTILS" + szFileSeparator+"HTMLRDR"+szFileSeparator+"VIEWME.EXE" + " " + "WHATSNEW.HTM";
			System.out.println("This is what it looks like "+CMD_LINE);

			prcsWhatsNew = Runtime.getRuntime().exec(szFileSeparator + "CPQUTILS"+ szFileSeparator+"HTMLRDR"+szFileSeparator+"VIEWME.EXE" + " " + "WHATSNEW.HTM");
			}
			catch(IOException el)
			{
				new MessageBox("Warning !","Unable to launch HTML viewer.","OK");
			}
			
		 } catch (Throwable exception) {				
			handleException(exception);
		}
	}
	/**
	 * The order of steps matters here. The controller is created first from szIpAddress, then the
	 * frame is set up and the listeners wired. The frame is then resized to the whole screen, with
	 * a blue canvas filling it under a BorderLayout that replaces the earlier null layout and 487
	 * by 299 size. The four device vectors are created last and have to exist before
	 * createContainers runs.
	 */
	private void initialize() {

		/* Insert any debug messages you want here */
		debug = 0;
		if(this.szIpAddress == null) {
			this.WizClientCntlr = new WizardClientController();
		}
		else {
			this.WizClientCntlr = new WizardClientController(szIpAddress);
		}
		this.setName("PridaTro");
		setName("PridaTro");
		setTitle("COMPAQ Support Software Setup for OS/2");
		setLayout(null);
		setBackground(Color.lightGray);
		setSize(487, 299);
		setResizable(false);
		initConnections();
		setSize(getToolkit().getScreenSize());  // fill the whole screen
		Canvas c = new Canvas();  // blue background canvas behind the dialogs
		c.setBackground(Color.blue);
		setLayout( new BorderLayout());
		add("Center",c);

		// Loads the SSD INI and the saved help viewer command, and deletes any existing log file
		// in the working directory. If the INI cannot be opened, the exception is ignored and
		// szHelpViewer keeps its earlier value.
		try {
			ssdIni = new IniFile(SSD_FILE);
			szHelpViewer = ssdIni.GetPrivateProfileString("HELP VIEWER", "exe", "");
			File f = new File("CPQSSD.LOG");
			
			if(f.exists()){
				f.delete();
			}

		} catch(IOException e){}
	
		// Each vector starts with capacity 1 and grows by 1 element at a time.
		MassStDeviceContainer = new Vector(1,1);
		NetworkDeviceContainer = new Vector(1,1);
		MgtDeviceContainer = new Vector(1,1);
		OthersDeviceContainer = new Vector(1,1);

	}
	public boolean isUpdatable(int iType, int iIndex) {
		switch(iType + 1) {
		case MASS_STORAGE :
			return (((baseDevice) MassStDeviceContainer.elementAt(iIndex)).isUpdatable());			
		case NETWORK :
			return (((baseDevice) NetworkDeviceContainer.elementAt(iIndex)).isUpdatable());
		case MANAGEMENT :
			return (((baseDevice) MgtDeviceContainer.elementAt(iIndex)).isUpdatable());
		case OTHERS :
			return (((baseDevice) OthersDeviceContainer.elementAt(iIndex)).isUpdatable());
		}
		return false;
	}
	/**
	 * Startup. args[0] is the minimum Java version, and an optional args[1] is the address passed
	 * to the controller. The static version and file separator are read before the frame is built,
	 * since initialize and later paths use them. The running version is compared as a string, so
	 * running 1.1.8 with args[0] 1.2 shows the mismatch dialog and disposes the frame. Three or
	 * more arguments print a message and return.
	 */
	public static void main(java.lang.String[] args) {
		
		if(args.length == 0) {
			System.out.println("Java Version Not Given");
			return;
		}
		try {
			if(szJavaVersion == null) {
				try {
					szJavaVersion = System.getProperty("java.version");
				}catch(SecurityException e) {
					System.out.println(e);
				}
			}
			if(szFileSeparator == null) {
				try {
					szFileSeparator = System.getProperty("file.separator");
				}catch(SecurityException e) {
					System.out.println(e);
				}
			}
			if(SSD_WIZ_DIR == null) {
				SSD_WIZ_DIR = UTIL_DIR + szFileSeparator + "cpqssd";
			}
			
			PridaTro_2 aPridaTro = null;
			if(args.length == 1) {
				aPridaTro = new PridaTro_2();
			}
			else if(args.length == 2) {
				aPridaTro = new PridaTro_2(args[1]);
			}
			else {
				System.out.println("Java Version Not Given");
				return;
			}			
			if(szJavaVersion.compareTo(args[0]) < 0) {
				System.out.println("version Mismatch");
				VerMisMatchDlg dlg = new VerMisMatchDlg(aPridaTro);
				dlg.show();
				aPridaTro.dispose();
				return;
			}			
			// Showing the frame fires windowOpened, which starts the dialog chain.
			aPridaTro.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Frame");
		}
	}
	/**
	 * Walks every device of every category with zero-based types 0 to 3. The individual results
	 * are ignored, and the method returns 1.
	 */
	public int copyBackReqFiles() {		
		for(int iCount = 0; iCount < MassStDeviceContainer.size(); iCount++) {
			copyBack(0,iCount);
		}
		for(int iCount = 0; iCount < NetworkDeviceContainer.size(); iCount++) {
			copyBack(1, iCount);
		}
		for(int iCount = 0; iCount < MgtDeviceContainer.size(); iCount++) {
			copyBack(2, iCount);
		}
		for(int iCount = 0; iCount < OthersDeviceContainer.size(); iCount++) {
			copyBack(3, iCount);
		}
		return 1;
	}
	/**
	 * Builds one device per INI section and adds it to the vector for its Type, reading sections
	 * from index 2 of IniVector onward. A missing Type, Software Name, Driver Or Application,
	 * Reboot Required, Source Path, Components or Ver, or an unrecognised driver/application or
	 * reboot value, returns false at once. Devices from earlier sections then stay in place and
	 * later sections are not read.
	 */
	public boolean createContainers(String szHwD) {
		// Restore versions come from the restore INI only while isRestorable holds; a failed open
		// clears it.
		if(isRestorable) {
			try {
				RestoreIni = new IniFile(RESTORE_FILE);
			} catch(IOException e1) {
				isRestorable = false;
			}
		}
		try {
			IniFile HwDiscIni = new IniFile(szHwD);
			// Any value other than FALSE, including a missing key, counts as the fix pack being
			// applied.
			if(HwDiscIni.GetPrivateProfileString("SYSTEM", "FIXPACK APPLIED", "").equalsIgnoreCase("FALSE")) {
				isFixpack = false;
				szFixpackString = HwDiscIni.GetPrivateProfileString("SYSTEM", "FIXPACK MESSAGE", "");
			}
			else {
				isFixpack = true;
			}
			int iSyssize = HwDiscIni.size();			
			for(int iCount = 2; iCount < iSyssize; iCount++) {				
				int ival = (HwDiscIni.GetPrivateProfileInt(HwDiscIni.IniVector.elementAt(iCount).toString(), "Type", -1));
				if( ival == -1 ) {
					return false;
				}
				int iDevType = ival;
				baseDevice tempDev = new baseDevice();
				tempDev.setSectionName(HwDiscIni.IniVector.elementAt(iCount).toString());				
				String szTemp = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "SPECIAL", "");
				// Only TRUE or FALSE change bSpecial; any other value keeps the device's default.
				if(szTemp.equalsIgnoreCase("FALSE"))
					tempDev.bSpecial = false;
				else if(szTemp.equalsIgnoreCase("TRUE"))
					tempDev.bSpecial = true;
				String szDependency = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(),"DEPENDENCY","");
				if(szDependency.equals("")){
					tempDev.szDependency = "Default";
				} else{
					tempDev.szDependency = szDependency;
				}
				String szDir = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Update Dir", "");
				if(szDir.equals("")) {
					tempDev.szUpdateDir = "Default";
				}
				else {
					tempDev.szUpdateDir = szDir;
				}
				String szTemp1 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Software Name", "");
				if(szTemp1.equals("") ) {
					return false;
				}
				tempDev.setSoftwareName(szTemp1);
				szTemp1 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Driver Or Application", "");
				if(szTemp1.equals(""))
					return false;
				else {
					if(szTemp1.equalsIgnoreCase("DRIVER")) {
						tempDev.setDeviceType(baseDevice.DRIVER);
					}
					else if(szTemp1.equalsIgnoreCase("APPLICATION")) {
						tempDev.setDeviceType(baseDevice.APPLICATION);
					}
					else {
						return false;
					}
				}
				if(tempDev.isApp() == false) {
					// A driver may list controllers as No of Devices with Device1 to DeviceN. An
					// empty name aborts the whole read, while a missing count skips the list.
					ival = HwDiscIni.GetPrivateProfileInt(HwDiscIni.IniVector.elementAt(iCount).toString(), "No of Devices", -1);
					if(ival != -1) {
						tempDev.setControllers(ival);
						for(int iDevCount = 1; iDevCount <= ival; iDevCount++) {
							String szDevice = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Device" + (iDevCount), "");
							if(szDevice.equals("")) {
								return false;
							}
							tempDev.addController(szDevice);					
						}
					}
				}
				szTemp1 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(),"Reboot Required", "");				
				if(szTemp1.equalsIgnoreCase("yes")) {
					tempDev.setNeedsReboot(true);
				}
				else if(szTemp1.equalsIgnoreCase("no")){
					tempDev.setNeedsReboot(false);
				}
				else {
					return false;
				}
				szTemp1 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Source Path", "");
				if(szTemp1.equals("") ) {
					return false;
				}
				// For example, Source Path NET with separator \ gives source\NET\, and
				// installOrUpdate appends the file name directly.
				tempDev.setSourcePath(SSD_SRC_DIR + szFileSeparator + szTemp1 + szFileSeparator );
				String szConfigUtil = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Config Util", "");
				String szCurVer = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Current version", "");
				// A device is configurable only when four things hold: it has both a Config Util
				// and a Current version, the utility names another section found by
				// checkIfPresent, and that section also has both keys. The device then adopts that
				// section's Config Util value.
				if(szConfigUtil.equals("") || szCurVer.equals("")) {
					tempDev.setConfigurable(false);
				}
				else {
					int smIndex = HwDiscIni.checkIfPresent(szConfigUtil);
					if(smIndex == -1)
						tempDev.setConfigurable(false);
					else{
						String UtilTemp1 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(smIndex).toString(), "Config Util", "");
						String UtilTemp2 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(smIndex).toString(), "Current version", "");
						if(UtilTemp1.equals("") || UtilTemp2.equals("")) {
							tempDev.setConfigurable(false);
						}
						else {
							tempDev.setConfigurable(true);
							tempDev.setConfigUtil(UtilTemp1);	
						}
					}
				}
				// When DISKS is missing (-1), no files are added. The component count is stored
				// separately from the files read below.
				int iDisks = HwDiscIni.GetPrivateProfileInt(HwDiscIni.IniVector.elementAt(iCount).toString(), "DISKS", -1);
				ival = HwDiscIni.GetPrivateProfileInt(HwDiscIni.IniVector.elementAt(iCount).toString(), "Components", -1);
				if(ival == -1)
					return false;
				System.out.println(" Components =  "+ival);
				tempDev.setComponents(ival);
				String szSerialNo1 = null;
				String szSerialNo2 = null;
				String szPanelName1 = null;
				String szPanelName2 = null;
				String szPanelName3 = null;
				System.out.println("No. of disks for this section is: " + iDisks);
				for(int iDiskCount = 1; iDiskCount <= iDisks; iDiskCount++) {
					// Read the entry for this particula disk and get the entry
					ival = HwDiscIni.GetPrivateProfileInt(HwDiscIni.IniVector.elementAt(iCount).toString(), "DISK" + iDiskCount + " " + "FILES", -1);
					System.out.println("No. of files in this disk is: " + ival);
					for(int iFileCount = 1; iFileCount <= ival; iFileCount++) {
						String szTFile = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "DISK" + iDiskCount + " " + "File" + iFileCount, "");
						if(!szTFile.equals("")) {
							String szCPath = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Current Path" + iFileCount, "");
							String szTPath = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Target Path" + iFileCount, "");
							if(szTPath.equals("")) {
							}
							tempDev.addFiles(szTFile, szCPath, szTPath, HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Config Entry" + iFileCount, ""), HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Current Config Entry" + iFileCount, ""));
						}
					}
				}
				szTemp1 = HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Ver", "");
				if(szTemp1.equals("")) {
					return false;
				}
				// The Current Version read here supplies the version used for the status, separate
				// from the Current version read earlier for configurability.
				szCurVer =  HwDiscIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Current Version", "");
				String szRestoreVer;
				if(isRestorable) {
					szRestoreVer = RestoreIni.GetPrivateProfileString(HwDiscIni.IniVector.elementAt(iCount).toString(), "Restore Ver", "");
				}
				else {
					szRestoreVer = "";
				}
				tempDev.setVersion(szCurVer, szTemp1, szRestoreVer);
				// The status is computed from the installed version and Ver; for example, an empty
				// current version gives INSTALL_STATUS.
				tempDev.setStatus(calcStatus(szCurVer, szTemp1));
				// Report for this device done
				// Now put the device into the container for its type
				if(iDevType == MASS_STORAGE) {
					MassStDeviceContainer.addElement(tempDev);
				}
				if(iDevType == OTHERS) {
					OthersDeviceContainer.addElement(tempDev);
				}
				if(iDevType == MANAGEMENT) {
					MgtDeviceContainer.addElement(tempDev);
				}
				if(iDevType == NETWORK) {
					NetworkDeviceContainer.addElement(tempDev);
				}
			}  // End of For
		}catch(IOException e) {
			return false;
		}
		return true;
	}
	public void keyTyped(java.awt.event.KeyEvent arg1) {
	}
	/**
	 * If no viewer is set, HelpConfig is shown and the field checked again; if it is still empty,
	 * a warning is shown. Any earlier viewer is destroyed. For the two executable names tested by
	 * endsWith, in exactly upper or lower case, the document is passed with a file URL prefix;
	 * every other viewer gets the plain path.
	 */
	public void displayHelp(String szHtmlDocName1) {		
		if (szHelpViewer.equals("")) {
			askForHelp();
			if (szHelpViewer.equals("")) {
				new MessageBox("Warning !", "The HTML Viewer was not configured. Unable to diplay help", "OK");
				return;
			}
		}
		try {
			Runtime rt = Runtime.getRuntime();
			if(prcsHelpViewer != null) 
				prcsHelpViewer.destroy();
			if(szHelpViewer.endsWith("NETSCAPE.EXE") || szHelpViewer.endsWith("netscape.exe")){
				prcsHelpViewer = rt.exec(szHelpViewer+" "+"file:\\\\\\"+szHtmlDocName1);
			}else if (szHelpViewer.endsWith("EXPLORE.EXE") || szHelpViewer.endsWith("explore.exe")){
				prcsHelpViewer = rt.exec(szHelpViewer+" "+"file:\\\\\\"+szHtmlDocName1);
			}
			else{
				prcsHelpViewer = rt.exec(szHelpViewer + " "+szHtmlDocName1);
			}

		} catch (IOException e1) {
			new MessageBox("Warning !", "Unable to launch HTML viewer. \n Please ensure that the correct files is specifed.", "OK");
		}
	}
	/**
	 * Second startup stage, run when the source dialog closes. The frame is shown, and if the
	 * source dialog reports no exit status, the session ends. Otherwise a progress screen runs on
	 * its own thread while initDetection runs on this one; the thread is then stopped, and the
	 * result decides what follows.
	 */
	private void conn2(java.awt.event.WindowEvent arg1) {
		try {
			this.show();
			if(!ivjSourceA1.bExitStatus) {
					exitUtility();
					dispose();
					System.exit(0);
			} else {

				ShowHwScreen ShowScreen = new ShowHwScreen(this);
				Thread st = new Thread(ShowScreen);
				st.start();
			     int testCfgStat = WizClientCntlr.initDetection();
				st.stop();
				// Every result other than DONE shows a warning and ends the session with
				// System.exit.
				switch(testCfgStat) {
					case IS_NOT_COMPAQ :
						new MessageBox("Warning !", "This software will run on a COMPAQ Server only", "OK");
						ShowScreen.HwDtcScreen.dispose();
						st.stop();
						exitUtility();
						dispose();
						System.exit(0);
						return;
					case NOT_SUPP_OS :
						new MessageBox("Warning !", "This is not a supported Operating System", "OK");
						exitUtility();
						dispose();
						System.exit(0);
						return;
					case NOT_SUPP_SERVER :
						new MessageBox("Warning !", "This is not a supported server", "OK");
						exitUtility();
						dispose();
						System.exit(0);
						return;
					case TESTCFG_NOT_FOUND :
						new MessageBox("Warning !", "The TestCfg driver could not be found on the machine. \n The application is exiting", "OK");
						exitUtility();
						dispose();
						System.exit(0);
						return;
					case HWDISC_INI_NOT_CREATED :
 							new MessageBox("Warning !", "An error occurred while creating the required files.", "OK");
						exitUtility();
						dispose();
						System.exit(0);
						return;
					case SETUP_INI_NOT_FOUND :
						new MessageBox("Warning !", "A file required to run this progarm \n could not be found.", "OK");
						exitUtility();
						dispose();
						System.exit(0);
						return;
					case DONE: // No Exception
						// On DONE the HWDISC file is fetched first, and without it the process
						// exits at once. The restore file is fetched next and the devices are
						// built from HWDISC. copyBackReqFiles walks the filled vectors, so these
						// steps have to stay in this order. The fix pack message appears when
						// isFixpack is false, and the options dialog opens only when the static
						// HwScreen.bExitStatus is true.
						boolean hwDiscFlag = WizClientCntlr.receiveFile(HWDISC_FILE);
						if(!hwDiscFlag) {
							new MessageBox("Warning !", "An Error Occurred During Hardware Discovery. \n Unable To Continue.", "OK");
							System.exit(0);
						}
						if(!WizClientCntlr.getRestoreFile()) {
							isRestorable = false;
						}
						createContainers(HWDISC_FILE);
						copyBackReqFiles();
						if(!isFixpack) {
							ShowFixpaqDlg showFixDlg = new ShowFixpaqDlg(this, "Warning", szFixpackString);
							showFixDlg.show();
						}
						getHwDiscScreen();
						if(HwScreen.bExitStatus) {
							ShowScreen.HwDtcScreen.dispose();
							st.stop();
							getInstallOptions().show();
						}
						break;
					default :
						new MessageBox("Warning !", "An unknown error occurred. The application is exiting.", "OK");
						dispose();
						exitUtility();
						System.exit(0);		
						return;
				}			
			}
	} catch (Throwable exception) {				
			handleException(exception);
		}
	}
	public void setSourceFile(String szInput) {
		szSourceFile = new String(szInput);
	}
	/**
	 * Shows the viewer configuration dialog and disposes it after show returns; displayHelp checks
	 * szHelpViewer again afterwards.
	 */
	public void askForHelp() {
		HelpConfig hcDlg = new HelpConfig(this);
		hcDlg.show();
		hcDlg.dispose();
	}
	public AddSourceDlg getSourceA1() {
		if (ivjSourceA1 == null) {
			try {
				ivjSourceA1 = new AddSourceDlg(this);
				ivjSourceA1.setName("SourceA1");
			} catch (Throwable exception) {				
				handleException(exception);
			}
		};
		return ivjSourceA1;
	}
	private WhatsNew getWhatsNew1() {
		if (ivjWhatsNew1 == null) {
			try {
				ivjWhatsNew1 = new WhatsNew(this);
				ivjWhatsNew1.setName("WhatsNew1");		
			} catch (Throwable exception) {				
				handleException(exception);
			}
		}
		return ivjWhatsNew1;
	}
	/**
	 * Runs from exitUtility. The restart dialog is shown, and if it reports a restart, the
	 * controller's restartSystem is called with false.
	 */
	public void checkForReboot() {		
		if(bRebootNeeded) {
			getRestartScreen().show();
			getRestartScreen().setModal(true);
			if(RestartDialog.getRestartStatus())
				WizClientCntlr.restartSystem(false);			
			getRestartScreen().dispose();
		}
	}
	public void windowActivated( WindowEvent e )
	{
	} 
	/**
	 * Express setup over every device in the category order mass storage, network, management,
	 * others. The &= operator does not short-circuit, so a failure still lets later devices run.
	 * The result is true only if every call returns true; for example, true, false, true gives
	 * false.
	 */
	public boolean bExpressSetup() {
			boolean bRet = true;
			// Upgrade MassStorage Devices
			for(int iCount = 0; iCount < MassStDeviceContainer.size(); iCount++) {		
				bRet &= this.installOrUpdate(0, iCount);			
			}
	
			// Upgrade Network Devices
			for(int iCount = 0; iCount < NetworkDeviceContainer.size(); iCount++) {
				bRet &= this.installOrUpdate(1, iCount);
			}
	
			// Management Devices
			for(int iCount = 0; iCount < MgtDeviceContainer.size(); iCount++) {
				bRet &= this.installOrUpdate(2, iCount);
			}
	
	
			// Others Devices
			for(int iCount = 0; iCount < OthersDeviceContainer.size(); iCount++) {
				bRet &= this.installOrUpdate(3, iCount);
			}
			return bRet;
	}				
	/**
	 * Express button handler. When no change was made, it reports that nothing is needed and
	 * leaves the options dialog open. Otherwise it reports success or failure, disposes the
	 * dialog, runs exitUtility and exits.
	 */
	private boolean conn8(java.awt.event.ActionEvent arg1) {
			boolean bRet = false;
			try {							
				bRet = bExpressSetup();
				if(!bChangesMade) {
					new MessageBox("Information", "No Update is required.","OK");
				}
				else {
					if(bRet) {
						new MessageBox("Information", "All supported software have been installed or updated ","OK");
					}
					else {
						new MessageBox("Warning !", "An error occurred during installation/updation of one of the software. ","OK");
					}
				}
				if(bChangesMade) {
					getInstallOptions().dispose();
					exitUtility();
					System.exit(0);
				}
				
			} catch (Throwable exception) {				
				handleException(exception);
			}
			return bRet;
		}
	public void setRebootRequired(boolean bStat) { 
		bRebootNeeded = bStat;
	}
	/**
	 * Static, so it uses the controller created by the most recent frame; before any frame is
	 * constructed, WizClientCntlr is still null. A message is shown for each known printer error,
	 * and the code is returned unchanged.
	 */
	public static int PrintFile(String szFilePath) {
		int debugFlag = 0;
 		int test = WizClientCntlr.PrintFile(szFilePath);
	    if(debugFlag != 0) System.out.println("Debug--Print function-- the return value from print is " + test);
		if(test == PridaTro_2.PRINTER_ERROR) {
			new MessageBox("Warning !"," Unable to print. Printer is offline or has not been configured","OK");
		}
		if(test == PridaTro_2.PRINTIO_ERROR) {
			new MessageBox("Warning !"," An I/O error occured during printing the file","OK");
		}
		if(test == PridaTro_2.PRINTER_OUT_OF_PAPER_ERROR) {
			new MessageBox("Warning !"," Printer is out of paper","OK");
		}
		if(test == PridaTro_2.PRINTER_BUSY_ERROR) {
			new MessageBox("Warning !"," Printer is currently busy","OK");
		}
		return test;
	}
}
