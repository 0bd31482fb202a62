package PridaTro;

import COM.dalvovex.widget.BorderPanel;
import COM.dalvovex.widget.MultiColumnListbox;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.util.Vector;

/**
 * This panel lists the devices of one container with their status icon and versions, with their
 * controllers as indented rows below. It also holds the install/update, remove, configure and
 * restore buttons.
 */
public class
CardPanel extends Panel
{
//////////////////////////////////////////////////////////////////////////////////////////
//
// Variables
//
//////////////////////////////////////////////////////////////////////////////////////////

    private  Vector DeviceContainer=null;                              	// Local containter template

// the below is used to keep track of the number of controllers (and devices) that were in
// the container when the CardPanel was created; we can use this array to get the 'baseDevice' object with the
// actual device index from the ListBox row selected in the UI; if IndexTable=null then we know that the local container
// is empty

    private  int[][]  IndexTable=null;                            	// stores device index and listbox row of each device

    private  static Image updateGif=null;

// Handles to the UI elements

    private BorderPanel ivjAdapterPanel = null;                        	// handle to the card panel
    private BorderPanel ivjBorderPanel1 = null;                        	// handle to the picture canvas
    private BorderLayout ivjBorderPanel1BorderLayout = null;           	// handle to the picture canvas board layout
    private BorderPanel ivjButtonPanel = null;                         	// handle to the button panel
    private GridLayout ivjButtonPanelGridLayout = null;                	// handle to the button panel grid layout
    private Button ivjConfigure = null;                                	// Handle to the confiugre button
    private Panel ivjDownPanel = null;                           	// handle to the panel with picture canvas
    private GridLayout ivjDownPanelGridLayout = null;                  	// handle to the down panels' gridlayout
    private Button ivjInstUpdt = null;                                 	// handle to the install update buton
    private Button ivjRemove = null;                                  	// handle to the remove button
    private Button ivjRestore = null;                                  	// handle to the restore button

    private InstCanvas ivjStatCanvas1 = null;                          	// handle to the picture canvas
    /**
     * This must match the five column headers in getSoftwareListBox and the five-element rows
     * built there.
     */
    public final int NO_OF_COLUMNS=5;                                  	// the listbox will have 5 columns
										// which will be displayed

//  These GIFS are all icon files shown in software listbox when the statistics are updated
// it correspends to the status field of the baseDevice class

    private static Image okGif=null;
    private static Image installGif=null;
    private StatusIcon[] statusGif;					// status icons indexed by device status
    private String szPageDecr;                                  // Sets the the card's descriptive text
    private static Image blueGif=null;

///////////////////////////////////////////////////////////////////////////////////////////
//
// This function disables or enables the buttons on the panel based on the status of the
// the first device in the container; we assume that all devices in the container will
// have the same properties (i.e. removeable or restorable etc.)
//
///////////////////////////////////////////////////////////////////////////////////////////
public void
fixButtonStatus()
{
		boolean b=false;

		if(DeviceContainer.size()==0)
		{
			getInstUpdt().setEnabled(b);
			getRemove().setEnabled(b);
			getRestore().setEnabled(b);
			getConfigure().setEnabled(b);
		}
		else
		{
		   try{
			// Only the first device decides the button states. With an empty container, all four
			// buttons are disabled.
			baseDevice bd=(baseDevice)DeviceContainer.elementAt(0);
			b=bd.isRemovable();
			getRemove().setEnabled(b);
			b=bd.isRestorable();
			getRestore().setEnabled(b);
			b=bd.isUpdatable();
			if(b==true)             // the configure button stays disabled either way
			{
				getInstUpdt().setEnabled(b);
				getConfigure().setEnabled(false);

			 }
			else
			{

				getInstUpdt().setEnabled(b);
				getConfigure().setEnabled(b);
			}
		   }
		   catch(ArrayIndexOutOfBoundsException e)
		   {
			getInstUpdt().setEnabled(false);
			getRemove().setEnabled(false);
			getRestore().setEnabled(false);
			getConfigure().setEnabled(false);
		    }
		}
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Toggle the UI done/update status
//
///////////////////////////////////////////////////////////////////////////////////////////
public void
changeInstallStatus(boolean status)
{
     getInstUpdt().setEnabled(status);
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Class constructors
//
///////////////////////////////////////////////////////////////////////////////////////////
public
CardPanel()
{
    super();
    this.DeviceContainer=new Vector();
    initialize();
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method initializes the layout manager
//
///////////////////////////////////////////////////////////////////////////////////////////
private GridLayout
getDownPanelGridLayout()
{
    GridLayout	g=null;
    try
    {
	// This makes two rows in one column: the picture canvas goes on top and the button panel
	// below, in the order they are added.
	g = new GridLayout(2,1);
    }
    catch (Throwable ivjExc)
    {
	handleException(ivjExc);
    }
    return g;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Create a table to store the device index and the listbox row of each device
// This function is called from getSoftwareListbox()
//
///////////////////////////////////////////////////////////////////////////////////////////
 public void
  createIndexTable(int size)
  {
    // This replaces any existing table. Each entry holds the device index and that device's
    // listbox row.
    IndexTable=new int[size][2];
  }

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method creates a panel with the BorderPanel1 and buttonpanel of the window
//
///////////////////////////////////////////////////////////////////////////////////////////
private Panel
getDownPanel()
{
    if (ivjDownPanel == null)
    {
	try
	{
	    ivjDownPanel = new Panel();
	    ivjDownPanel.setName("DownPanel");
	    ivjDownPanel.setLayout(getDownPanelGridLayout());
	    ivjDownPanel.add(getBorderPanel1(), getBorderPanel1().getName());
	    ivjDownPanel.add(getButtonPanel(), getButtonPanel().getName());
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjDownPanel;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method changes the status of the selected row and replaces the
// row with the updated version information
//
///////////////////////////////////////////////////////////////////////////////////////////
public void
changeRowStatus(int index,int status)
{
	// The row is replaced at the selected listbox position, but the data comes from the device at
	// the index passed in. The caller must pass the device that owns the selected row, for example
	// getActualDeviceIndex(getSelectedItem()). Status must be 0 to 3 because it indexes statusGif.
	// Column 1 keeps the selected row's name.
	Object[] row=getSoftwareListBox().getSelectedRow();
	int pos=getSoftwareListBox().getSelectedIndex();
        row[0]=statusGif[status];
	row[2]=((baseDevice)DeviceContainer.elementAt(index)).viVersion.szCurrent;
	row[3]=((baseDevice)DeviceContainer.elementAt(index)).viVersion.szNew;
	row[4]=((baseDevice)DeviceContainer.elementAt(index)).viVersion.szRestore;
	getSoftwareListBox().replaceRow(row,pos);
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// caller initializes the variables and creates the UI
//
///////////////////////////////////////////////////////////////////////////////////////////
private void
initialize()
{
	Toolkit tk = getToolkit();

	// The images are static, so they are loaded once and shared by every CardPanel.
	if (okGif==null)
   		okGif = tk.getImage("RES" + PridaTro_2.szFileSeparator +
				    "Ok.gif");
	if (installGif==null)
	    	installGif = tk.getImage("RES" + PridaTro_2.szFileSeparator +
				    "install.gif");
	if(updateGif==null)
	    	updateGif = tk.getImage("RES" + PridaTro_2.szFileSeparator +
				    "update.gif");

	if(blueGif==null)
	    	blueGif = tk.getImage("RES" + PridaTro_2.szFileSeparator +
				    "blue.gif");

	// Waiting here makes sure the icons are loaded before the listbox rows that show them are
	// built. An interrupted wait is ignored, and the panel is built with whatever has loaded.
	MediaTracker mt = new MediaTracker(this);

	mt.addImage(okGif,0);
	mt.addImage(installGif,1);
	mt.addImage(updateGif,2);
	mt.addImage(blueGif,3);

	try                      // wait for all the images to finish loading
	{
		mt.waitForAll();
	}
	catch(Exception e){}

	// The status constants are used as array indexes, so they must be distinct values from 0 to 3.
	// Each listbox row picks its icon by the device's iStatus.
	statusGif=new StatusIcon[4];

	statusGif[PridaTro_2.OK_STATUS]=new StatusIcon(okGif,PridaTro_2.OK_STATUS);
	statusGif[PridaTro_2.INSTALL_STATUS]=new StatusIcon(installGif,PridaTro_2.INSTALL_STATUS);
	statusGif[PridaTro_2.UPDATE_STATUS]=new StatusIcon(updateGif,PridaTro_2.UPDATE_STATUS);
	statusGif[PridaTro_2.REBOOT_STATUS]=new StatusIcon(blueGif,PridaTro_2.REBOOT_STATUS);


    this.setName("CardPanel");
    this.setName("CardPanel");
    this.setLayout(new BorderLayout());
    this.setBackground(Color.lightGray);
    this.setSize(513, 253);
    // getAdapterPanel builds the software listbox, which reads statusGif. This call must therefore
    // stay after the icons are set up.
    add("South", getDownPanel());
    add("Center", getAdapterPanel());
    fixButtonStatus();

}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method created the the CardPanel
//
///////////////////////////////////////////////////////////////////////////////////////////
public
CardPanel(String  szPageDecr,Vector vDevice)
{
    super();
    this.szPageDecr = szPageDecr;
    // The vector is kept as given and must not be null. The listbox rows are built from it once,
    // here. changeRowStatus and fixButtonStatus read it again later, so its order must keep
    // matching the rows.
    this.DeviceContainer=vDevice;
    initialize();
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method returns the configure push button on the panel
//
///////////////////////////////////////////////////////////////////////////////////////////
private Button
getConfigure()
{
    if (ivjConfigure == null)
    {
	try
	{
	    ivjConfigure = new java.awt.Button();
	    ivjConfigure.setName("Configure");
	    ivjConfigure.setLabel("Configure");
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjConfigure;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method enables or disables the remove push button
//
///////////////////////////////////////////////////////////////////////////////////////////
public void
changeRemoveStatus(boolean bEnable)
{
     getRemove().setEnabled(bEnable);
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method enables or disables the restore push button
//
///////////////////////////////////////////////////////////////////////////////////////////
public void
changeRestoreStatus(boolean bEnable)
{
     getRestore().setEnabled(bEnable);
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// The canvas which displays the picture
//
///////////////////////////////////////////////////////////////////////////////////////////
private InstCanvas
getStatCanvas1()
{
    if (ivjStatCanvas1 == null)
    {
	try
	{
	    ivjStatCanvas1 = new InstCanvas();
            ivjStatCanvas1.setName("StatCanvas1");
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjStatCanvas1;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Layout manager
//
///////////////////////////////////////////////////////////////////////////////////////////
private BorderLayout
getBorderPanel1BorderLayout()
{
    BorderLayout b= null;
    try
    {
	b= new BorderLayout();
	b.setVgap(0);
        b.setHgap(0);
    }
    catch (Throwable ivjExc)
    {
	handleException(ivjExc);
    }
    return b;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Restore push Button
//
///////////////////////////////////////////////////////////////////////////////////////////
private Button
getRestore()
{
    if (ivjRestore == null)
    {
	try
	{
	    ivjRestore = new java.awt.Button();
	    ivjRestore.setName("Restore");
	    ivjRestore.setFont(new Font("helvetica", Font.PLAIN, 10));
	    ivjRestore.setLabel("Restore");
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjRestore;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
//  Enables or disables the configure button
//
///////////////////////////////////////////////////////////////////////////////////////////
public void
changeConfigureStatus(boolean bEnable)
{
     getConfigure().setEnabled(bEnable);
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// BorderPanel which holds the Canvas
//
///////////////////////////////////////////////////////////////////////////////////////////
private BorderPanel
getBorderPanel1()
{
    if (ivjBorderPanel1 == null)
    {
	try
	{
	    ivjBorderPanel1 = new BorderPanel();
	    ivjBorderPanel1.setName("BorderPanel1");
	    ivjBorderPanel1.setLayout(getBorderPanel1BorderLayout());
	    // ivjBorderPanel1 is already assigned at this point, so this call returns it and does not
	    // recurse.
	    getBorderPanel1().add("Center", getStatCanvas1());
	    ivjBorderPanel1.setStyle(4);
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjBorderPanel1;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
//    This method returns the Software ListBox which is the common list box for different
// views. The method takes the vector of baseDevice objects and converts
// them into Multicolumn Listbox items.
//
///////////////////////////////////////////////////////////////////////////////////////////
private MultiColumnListbox mlbSoftwareListBox = null;

private MultiColumnListbox
getSoftwareListBox()
{
	if (mlbSoftwareListBox == null)
	{
		try
		{
			mlbSoftwareListBox = new MultiColumnListbox();
			mlbSoftwareListBox.showBorder();
			mlbSoftwareListBox.setBackground(Color.white);
			String str[] =
			new String[] {"", "Software", "Current Ver", "New Ver",  "Restore Ver" };

			mlbSoftwareListBox.addColumns(str);

			// The table is only created when there are devices, so IndexTable stays null for an
			// empty container. Its length must equal the device count because the loop below
			// writes one entry per device.
			if(DeviceContainer.size()>0)
		 	   createIndexTable(DeviceContainer.size());

			int countOfController=0;

			for (int i = 0; i < DeviceContainer.size(); i++)
			{
				Object[] th =
				new Object[]{statusGif[((baseDevice)DeviceContainer.elementAt(i)).iStatus],((baseDevice)DeviceContainer.elementAt(i)).szSoftwareName,
					((baseDevice)DeviceContainer.elementAt(i)).viVersion.szCurrent,
					((baseDevice)DeviceContainer.elementAt(i)).viVersion.szNew,
					((baseDevice)DeviceContainer.elementAt(i)).viVersion.szRestore};
				mlbSoftwareListBox.addRow(th);

// Populate the arrays with controller count

			    IndexTable[i][0]=i;
			    // A device's row is its own index plus the controller rows listed above it. For
			    // devices with 2, 0 and 1 controllers the rows are 0, 3 and 4, and rows 1, 2 and 5
			    // hold controllers.
			    IndexTable[i][1]=i+countOfController;

// Based on the number of controllers show them in  alternate rows

				if(((baseDevice)DeviceContainer.elementAt(i)).iControllers>0)
				{

				    countOfController+=((baseDevice)DeviceContainer.elementAt(i)).iControllers;
				    // One array is reused for every controller row. Column 0 is an empty string
				    // rather than a StatusIcon, and checkIfController relies on that to tell
				    // device rows from controller rows.
				    Object[] temp = new Object[NO_OF_COLUMNS];

				    for(int b=0;b<((baseDevice)DeviceContainer.elementAt(i)).iControllers;b++)
				    {
					temp[0] = "";
					temp[1] = "     " +
					   ((baseDevice)DeviceContainer.elementAt(i)).getController(b);
					temp[2] = "";
					temp[3] = "";
					temp[4] = "";

					mlbSoftwareListBox.addRow(temp);
				    }
				}
    			 }

			// Only the software name column can be resized. The status icon column is held at 20
			// pixels.
			mlbSoftwareListBox.getColumnInfo(0).setWidth(20).setResizable(false);
			mlbSoftwareListBox.getColumnInfo(1).setWidth(325).setResizable(true);
			mlbSoftwareListBox.getColumnInfo(2).setWidth(80).setResizable(false);
			mlbSoftwareListBox.getColumnInfo(3).setWidth(80).setResizable(false);
			mlbSoftwareListBox.getColumnInfo(4).setWidth(80).setResizable(false);
			// Row 0 is always the first device, never a controller row, so selecting it selects a
			// device.
			if(DeviceContainer.size()>0)
		 	   mlbSoftwareListBox.selectRow(0);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	return mlbSoftwareListBox;
}

/////////////////////////////////////////////////////////////////////////////////////////
//
//  This method will create the adapter panel if it is not already created.
//  as required by the class variables. This would add a new panel to
//  the main content panel.
//
/////////////////////////////////////////////////////////////////////////////////////////
private BorderPanel
getAdapterPanel()
{
    if (ivjAdapterPanel == null)
    {
	try
	{
	    ivjAdapterPanel = new BorderPanel();
	    ivjAdapterPanel.setName("AdapterPanel");
	    ivjAdapterPanel.setLayout(new BorderLayout());
	    ivjAdapterPanel.setBackground(java.awt.Color.white);
	    ivjAdapterPanel.setText(szPageDecr);
	    ivjAdapterPanel.add("Center", getSoftwareListBox());
	}
	catch (Throwable ivjExc)
	{
	    // This still adds the listbox when an earlier step failed, so the list is shown even
	    // without the border text.
	    ivjAdapterPanel.setColor(java.awt.Color.white);
	    ivjAdapterPanel.add(getSoftwareListBox());
	    handleException(ivjExc);
	}
    }
    return ivjAdapterPanel;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Creates the panel with the given layout manager; the UI is not built here.
//
///////////////////////////////////////////////////////////////////////////////////////////
public
CardPanel(LayoutManager layout)
{
    // DeviceContainer stays null here, so methods that read it need one of the other constructors.
    super(layout);
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// For the software listbox, if some device has controllers, in the list they will be
// displayed in a different row, So this method returns the actual device index
//
///////////////////////////////////////////////////////////////////////////////////////////
public int
getActualDeviceIndex(int index)
{
   int i=-1;
  // This scans rows in ascending order. A row lower than device i's row is a controller row of
  // device i-1. With rows 0, 3 and 4, row 1 gives device 0, row 4 gives device 2, and row 5 falls
  // through below to device 2. IndexTable is null when the container was empty, so at least one
  // device must be listed before this is called.
  for(i=0;i<IndexTable.length;i++)
   if(index==IndexTable[i][1])
    return i;
   else  if(index<IndexTable[i][1])
	return i-1;

    // rows past the last device's row belong to its controllers
    return IndexTable.length>0 ? IndexTable.length-1 : 0;
}

/**
 * This swallows every exception. A builder that fails therefore returns null or a partly built
 * component without notice.
 */
private void
handleException(Throwable exception)
{
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Remove push Button
//
///////////////////////////////////////////////////////////////////////////////////////////
private Button
getRemove()
{
    if (ivjRemove == null)
    {
	try
	{
	    ivjRemove = new java.awt.Button();
	    ivjRemove.setName("Remove");
	    ivjRemove.setFont(new Font("helvetica", Font.PLAIN, 10));
	    ivjRemove.setLabel("Remove");
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjRemove;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Layout manager of the button panel
//
///////////////////////////////////////////////////////////////////////////////////////////
private GridLayout
getButtonPanelGridLayout()
{
    GridLayout g=null;
    try
    {
	// The default GridLayout has one row. Because the row count is non-zero, AWT ignores the
	// column setting and places the four buttons side by side in one row.
	g = new GridLayout();
	g.setHgap(10);
	g.setColumns(4);
    }
    catch (Throwable ivjExc)
    {
	handleException(ivjExc);
    }
    return g;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// BorderPanel which holds the push buttons
//
///////////////////////////////////////////////////////////////////////////////////////////
private BorderPanel
getButtonPanel()
{
    if (ivjButtonPanel == null)
    {
	try
	{
	    ivjButtonPanel = new BorderPanel();
	    ivjButtonPanel.setName("ButtonPanel");
	    ivjButtonPanel.setLayout(getButtonPanelGridLayout());
	    ivjButtonPanel.add(getInstUpdt(), getInstUpdt().getName());
	    ivjButtonPanel.add(getRemove(), getRemove().getName());
	    ivjButtonPanel.add(getConfigure(), getConfigure().getName());
	    ivjButtonPanel.add(getRestore(), getRestore().getName());
	    ivjButtonPanel.setStyle(4);
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjButtonPanel;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// Returns true if the row holds a device (a status icon in column 0)
//
///////////////////////////////////////////////////////////////////////////////////////////
public boolean
checkIfController(int index)
{
 	Object[] row=getSoftwareListBox().getRow(index);
	// Only device rows carry a StatusIcon in column 0. Controller rows carry an empty string, so
	// they return false.
	if(row[0] instanceof StatusIcon)
	  return true;
	else
	 return false;
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method returns the given column of the given row
//
///////////////////////////////////////////////////////////////////////////////////////////
public Object
getRowAndColumnItem(int row, int column)
{
	Object[] r=getSoftwareListBox().getRow(row);
	// The column must be 0 to 4, matching the five listbox columns.
	return r[column];
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// This method returns the selected devices' index
//
///////////////////////////////////////////////////////////////////////////////////////////
public int
getSelectedItem()
{
	// This is a listbox row that counts controller rows too, not a device index. Map it through
	// getActualDeviceIndex before using it on the container.
	return getSoftwareListBox().getSelectedIndex();
}

///////////////////////////////////////////////////////////////////////////////////////////
//
// method to build the install/update push button of the window
//
///////////////////////////////////////////////////////////////////////////////////////////
private Button
getInstUpdt()
{
    if (ivjInstUpdt == null)
    {
	try
	{
	    ivjInstUpdt = new java.awt.Button();
	    ivjInstUpdt.setName("InstUpdt");
	    ivjInstUpdt.setFont(new Font("helvetica", Font.PLAIN, 10));
	    ivjInstUpdt.setLabel("Install/Update");
	}
	catch (Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    return ivjInstUpdt;

}
}
