/*
 * Shows a full-screen dialog with a row of image buttons across the top and a card stack of device
 * pages below it. The first four buttons are grouped and each one switches to its page, while the
 * last three open the log, show help and hide the dialog. handleEvent works out the current page
 * from the group's selected button. It then turns list selections and page button clicks into
 * queries and actions on the parent frame, using indices the pages map through
 * getActualDeviceIndex. After each completed action it refreshes the page's row status and its
 * Restore, Remove, Install and Configure buttons.
 */
package PridaTro;

import COM.dalvovex.widget.BorderPanel;
import COM.dalvovex.widget.ImageButton;
import COM.dalvovex.widget.ImageButtonGroup;
import COM.dalvovex.widget.MultiColumnListbox;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.File;
import java.util.Vector;

import mbox.MessageBox;

public class Custom extends Dialog
{
  private Image Img   = null;
  /**
   * Slots are filled in call order by addPage and addButton; handleEvent expects slots 0 to 3 to
   * be the pages, 4 the log, 5 help and 6 close.
   */
  private ImageButtonSet[] ButtonSet;
  private ImageButtonGroup ButtonGroup = null;
  /**
   * Next free slot in ButtonSet, shared by addPage and addButton.
   */
  private int iCountOfButtonsAdded  = 0;
  private BorderPanel TopPanel = null;
  private Panel  CardPage    = null;
  private CardLayout CardStyle = null;
  private PridaTro_2 ParentFrame = null;
  /**
   * Holds the CardPanel pages in the same order as the page buttons, so one index picks both a
   * button and its page.
   */
  private Vector  PageList   = null;
  private ViewLog  vLogDlg   = null;

  /**
   * Adds a button outside ButtonGroup, so clicking it never changes which page counts as current;
   * its empty description is never used as a card name.
   */
  public void addButton(Image img)
  {
    ButtonSet[iCountOfButtonsAdded]         = new ImageButtonSet(img, "");
    TopPanel.add(ButtonSet[iCountOfButtonsAdded].Button);
    iCountOfButtonsAdded++;
  }
  /**
   * Dispatches AWT 1.0 events and returns true when an event is consumed. List selections and page
   * buttons act on the page whose button is current in ButtonGroup.
   */
  public boolean handleEvent(Event event)
  {
    int iCurrent=0, iPosition=0;

    // If none of the four page buttons matches, iCurrent stays 0 and the first page is used.
    if (ButtonGroup.getCurrent() == ButtonSet[0].Button)
      iCurrent = 0;
    if (ButtonGroup.getCurrent() == ButtonSet[1].Button)
      iCurrent = 1;
    if (ButtonGroup.getCurrent() == ButtonSet[2].Button)
      iCurrent = 2;
    if (ButtonGroup.getCurrent() == ButtonSet[3].Button)
      iCurrent = 3;

    // For a list selection, event.arg carries the selected row; for example, row 2 on the second
    // page gives iCurrent 1 and iPosition 2 before mapping.
    if ((event.target instanceof MultiColumnListbox) && (event.id ==
      Event.LIST_SELECT))
    {
      iPosition=
        ((Integer)event.arg).intValue();

      // Rows for which checkIfController is false are mapped the same way, but only Configure can
      // be enabled for them.
      if (((CardPanel)PageList.elementAt(iCurrent)).checkIfController(iPosition))
      {

        // Converts the listbox row into the index the parent frame uses for its queries.
        iPosition =
          ((CardPanel)PageList.elementAt(iCurrent)).getActualDeviceIndex(
          iPosition);
        if (ParentFrame.isApp(iCurrent,iPosition))
        {
           // Restore, Remove and Install follow the parent frame's answers for this entry, and
           // Configure is turned off.
           boolean bResult = ParentFrame.isRestorable(iCurrent,iPosition);

      ((CardPanel)PageList.elementAt(iCurrent)).changeRestoreStatus(bResult);
            bResult = ParentFrame.isRemovable(iCurrent,iPosition);
      ((CardPanel)PageList.elementAt(iCurrent)).changeRemoveStatus(bResult);
            bResult = ParentFrame.isUpdatable(iCurrent,iPosition);
      ((CardPanel)PageList.elementAt(iCurrent)).changeInstallStatus(bResult);
    ((CardPanel)PageList.elementAt(iCurrent)).changeConfigureStatus(false);
       }
         else
         {
           boolean bResult = ParentFrame.isRestorable(iCurrent,iPosition);

    ((CardPanel)PageList.elementAt(iCurrent)).changeRestoreStatus(bResult);
          bResult = ParentFrame.isRemovable(iCurrent,iPosition);

    ((CardPanel)PageList.elementAt(iCurrent)).changeRemoveStatus(bResult);
          bResult = ParentFrame.isUpdatable(iCurrent,iPosition);

        ((CardPanel)PageList.elementAt(iCurrent)).changeInstallStatus(bResult);
      ((CardPanel)PageList.elementAt(iCurrent)).changeConfigureStatus(false);
    }
       }
      else
      {
        // Only Configure follows the parent frame here; the other three actions are turned off.
        iPosition =
          ((CardPanel)PageList.elementAt(iCurrent)).getActualDeviceIndex(iPosition);
        boolean bResult = ParentFrame.isConfigurable(iCurrent,iPosition);
           ((CardPanel)PageList.elementAt(iCurrent)).changeConfigureStatus(bResult);
        ((CardPanel)PageList.elementAt(iCurrent)).changeRestoreStatus(false);
           ((CardPanel)PageList.elementAt(iCurrent)).changeRemoveStatus(false);
     ((CardPanel)PageList.elementAt(iCurrent)).changeInstallStatus(false);
      }
      // Consumes the selection so Dialog's default handling never sees it.
      return true;
    }


    switch (event.id)
    {
      case Event.WINDOW_DESTROY:
        // Hides rather than disposes, so the same dialog can be shown again.
        this.setVisible(false);
        return true;
      case Event.ACTION_EVENT: // activate pushbutton
        // Image buttons are matched by identity against slots 0 to 6, in the order initialize
        // added them.
        if (event.target instanceof ImageButton) {

        if (event.target == ButtonSet[0].Button) {
          // szDesc is the name addPage registered the card under, so this brings that page to the
          // front.
          CardStyle.show(CardPage, ButtonSet[0].szDesc);
          return true;
        }
        else
        if (event.target == ButtonSet[1].Button) {
          CardStyle.show(CardPage, ButtonSet[1].szDesc);
          return true;
        }
        else
        if (event.target == ButtonSet[2].Button) {
          CardStyle.show(CardPage, ButtonSet[2].szDesc);
          return true;
        }
        else
        if (event.target == ButtonSet[3].Button) {
          CardStyle.show(CardPage, ButtonSet[3].szDesc);
          return true;
        }
        else
        if (event.target == ButtonSet[4].Button) {
          // The click is swallowed while the log button is greyed out.
          if (ButtonSet[4].Button.isEnabled() == false) return true;

          // The relative name is resolved against the working directory. If the file is missing,
          // the user is warned and the button is disabled until a later completed action enables
          // it again.
          File file = new File("CPQSSD.LOG");
          boolean bLog = file.exists();
          if (bLog == false)
          {
            new MessageBox("Warning !","An error occurred during display of log file. \n Unable to display the Session Completion Log.", "Ok");
            ButtonSet[4].Button.setEnabled(false);
            return true;
          }

          // A new viewer is built for each click and disposed as soon as show returns.
          vLogDlg = new ViewLog(ParentFrame);
          vLogDlg.show();
          vLogDlg.dispose();
          return true;
        }
        else
        if (event.target == ButtonSet[5].Button) {
          ParentFrame.displayHelp("HLP" + PridaTro_2.szFileSeparator +
            "CUSTOM.HTM");
          return true;
        }
        else
        if (event.target == ButtonSet[6].Button) {
     // Hides the dialog in the same way as closing the window.
     show(false);
     return true;
   }
   }

        // Other AWT buttons are told apart by their label text in event.arg.
        if (event.target instanceof Button) {

          // The selected row is mapped once, and each of the four actions below uses the mapped
          // index.
          int iSelected = ((CardPanel)PageList.elementAt(iCurrent)).getSelectedItem();
          int iCurrIndexOfAppSelected = ((CardPanel)PageList.elementAt(iCurrent)).getActualDeviceIndex(iSelected);
          if ("Install/Update".equals(event.arg))
          {
            // A false result means nothing changed, so the row and the buttons are left as they
            // were.
            boolean bResult =
              ParentFrame.installOrUpdate(iCurrent,iCurrIndexOfAppSelected);
            if (bResult == true) // Change is done, not aborted
            {
              // After a completed install, Remove is allowed, Install is not, and Restore and
              // Configure are asked again of the parent frame.
              int iStatus= ParentFrame.getStatus(iCurrent,iCurrIndexOfAppSelected);
              ((CardPanel)PageList.elementAt(iCurrent)).changeRowStatus(iCurrIndexOfAppSelected,iStatus);

              ((CardPanel)PageList.elementAt(iCurrent)).changeRemoveStatus(true);
              ((CardPanel)PageList.elementAt(iCurrent)).changeInstallStatus(false);
              ((CardPanel)PageList.elementAt(iCurrent)).changeRestoreStatus(
                ParentFrame.isRestorable(iCurrent,iCurrIndexOfAppSelected));

              ((CardPanel)PageList.elementAt(iCurrent)).changeConfigureStatus(
                ParentFrame.isConfigurable(iCurrent,iCurrIndexOfAppSelected));

              // Any completed change enables the log button, even after it was disabled for a
              // missing log file.
              if (ButtonSet[4].Button.isEnabled() == false)
                ButtonSet[4].Button.setEnabled(true);
            }
            return true;
          }
          else
          if ("Remove".equals(event.arg))
          {

              boolean bResult =
                ParentFrame.remove(iCurrent,iCurrIndexOfAppSelected);
              if (bResult == true)
              {
                // After a completed remove, Install and Restore are allowed, while Remove and
                // Configure are not.
                int iStatus= ParentFrame.getStatus(iCurrent,iCurrIndexOfAppSelected);
                    ((CardPanel)PageList.elementAt(iCurrent)).changeRowStatus(iCurrIndexOfAppSelected,iStatus);

                ((CardPanel)PageList.elementAt(iCurrent)).changeRemoveStatus(false);
                ((CardPanel)PageList.elementAt(iCurrent)).changeInstallStatus(true);
                ((CardPanel)PageList.elementAt(iCurrent)).changeRestoreStatus(true);
                ((CardPanel)PageList.elementAt(iCurrent)).changeConfigureStatus(false);
                if (ButtonSet[4].Button.isEnabled() == false)
                  ButtonSet[4].Button.setEnabled(true);
              }
              return true;

          }
          else
          if ("Restore".equals(event.arg))
          {

              boolean bResult =
                ParentFrame.restore(iCurrent,iCurrIndexOfAppSelected);
              if (bResult == true)
              {
                // After a completed restore, Remove is allowed, Restore is not, and Install and
                // Configure follow the parent frame.
                int iStatus= ParentFrame.getStatus(iCurrent,iCurrIndexOfAppSelected);
                    ((CardPanel)PageList.elementAt(iCurrent)).changeRowStatus(iCurrIndexOfAppSelected,iStatus);

                ((CardPanel)PageList.elementAt(iCurrent)).changeRemoveStatus(true);
                ((CardPanel)PageList.elementAt(iCurrent)).changeRestoreStatus(false);
                ((CardPanel)PageList.elementAt(iCurrent)).changeInstallStatus(
                  ParentFrame.isUpdatable(iCurrent,iCurrIndexOfAppSelected));
                ((CardPanel)PageList.elementAt(iCurrent)).changeConfigureStatus(
                  ParentFrame.isConfigurable(iCurrent,iCurrIndexOfAppSelected));
                if (ButtonSet[4].Button.isEnabled() == false)
                  ButtonSet[4].Button.setEnabled(true);

              }
              return true;
          }
          else
          if ("Configure".equals(event.arg))
          {
            // Column 1 of the unmapped selected row supplies the name passed along with the mapped
            // index; no status is refreshed after configuring.
            int iSelectItem    =
            ((CardPanel)PageList.elementAt(iCurrent)).getSelectedItem();
          String szName     =
            (String)((CardPanel)PageList.elementAt(iCurrent)).getRowAndColumnItem(
            iSelectItem,
            1);
                ParentFrame.configure(iCurrent,iCurrIndexOfAppSelected,szName);
            return true;
          }
        }
    }
    // Events not handled above get Dialog's default handling.
    return super.handleEvent(event);
  }

  /**
   * NumOfButtons sizes both the top grid's columns and ButtonSet. initialize fills seven slots and
   * handleEvent reads slot 6, so it must be at least 7.
   */
  public Custom(PridaTro_2 frame, String title, boolean modal, int NumOfButtons)
  {
    super(frame, title, modal);
    ParentFrame      = frame;

    setLayout(new BorderLayout(10,10));
    iCountOfButtonsAdded = 0;
    TopPanel = new BorderPanel();
    TopPanel.setLayout(new GridLayout(1, NumOfButtons, 0, 0));
    ButtonSet = new ImageButtonSet[NumOfButtons];
    ButtonGroup = new ImageButtonGroup();
    CardPage    = new Panel();
    CardStyle   = new CardLayout();
    CardPage.setLayout(CardStyle);

    add("North", TopPanel);
    add("Center", CardPage);
    PageList = new Vector(1,1);
    // Has to run last, because addPage and addButton use the panels, group and list created above.
    initialize();
  }
  /**
   * Style 1 and membership in ButtonGroup make the page buttons act as one set. The first page's
   * button is made current, so iCurrent starts at 0, matching the first card CardLayout shows.
   */
  public void addPage(Image img,  String szName, Vector vAppList)
  {
    ButtonSet[iCountOfButtonsAdded] = new ImageButtonSet(img, szName);
    ButtonSet[iCountOfButtonsAdded].Button.setStyle(1);
    ButtonSet[iCountOfButtonsAdded].Button.setImageButtonGroup(ButtonGroup);
    TopPanel.add(ButtonSet[iCountOfButtonsAdded].Button);
    if (iCountOfButtonsAdded == 0) {
      ButtonGroup.setCurrent(ButtonSet[iCountOfButtonsAdded].Button);
    }

    // The card is registered under szName, the same text kept as szDesc for the button handler.
    CardPanel CPage = new CardPanel(szName, vAppList);
    CardPage.add(szName, CPage);
    PageList.addElement(CPage);
    iCountOfButtonsAdded++;
  }

  /**
   * Loads seven images through the toolkit and waits on a MediaTracker so they have loaded before
   * the buttons are built. It then adds four pages and three buttons in the slot order handleEvent
   * relies on.
   */
  private void initialize()
  {
    Image Img1  = null;
    Image Img2  = null;
    Image Img3  = null;
    Image Img4  = null;
    Image Img5  = null;
    Image Img6  = null;
    Image Img7  = null;

    Toolkit toolkit = getToolkit();
    Img1 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "mass.gif");
    Img2 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "nic.gif");
    Img3 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "sys.gif");
    Img4 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "oth.gif");
    Img5 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "vlog.gif");
    Img6 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "hlp.gif");
    Img7 = toolkit.getImage("RES" + PridaTro_2.szFileSeparator +
      "ext.gif");
    MediaTracker mediatracker = new MediaTracker(this);
    mediatracker.addImage(Img1, 0);
    mediatracker.addImage(Img2, 1);
    mediatracker.addImage(Img3, 2);
    mediatracker.addImage(Img4, 3);
    mediatracker.addImage(Img5, 4);
    mediatracker.addImage(Img6, 5);
    mediatracker.addImage(Img7, 6);
    try {
          mediatracker.waitForAll();
    }
    catch(Exception e) {
          // If the wait is interrupted, only a warning is printed, and the buttons may be built
          // from images that have not finished loading.
          System.out.println("warning: image not loaded.");
    }

    addPage(Img1,  "Mass Storage Setup", ParentFrame.MassStDeviceContainer);
    addPage(Img2,  "Network Setup",    ParentFrame.NetworkDeviceContainer);
    addPage(Img3,  "Management Setup", ParentFrame.MgtDeviceContainer);
    addPage(Img4,  "Others",           ParentFrame.OthersDeviceContainer);
    addButton(Img5);
    addButton(Img6);
    addButton(Img7);

    // grey out the view log button
    ButtonSet[4].Button.setEnabled(false);

    // Sized to the full screen and kept from resizing, so the fixed grid and cards keep that size.
    this.setSize(toolkit.getScreenSize());
    this.setResizable(false) ;
  }
}
