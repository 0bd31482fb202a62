/*
 * Holds one file's name, source and target paths and configuration entries, with a flag telling
 * whether a configuration entry is needed.
 */
package PridaTro;

/**
 *  It contains the information for a group of files.
 */
class FilesNeeded
{
   String  szFile;
   String  szCurrentPath;
   String  szTargetPath;
   String  szConfigEntry;
   boolean bConfigEntryNeeded;
   String  szCurConfigEntry;
   String  szUpdateDir;

    public FilesNeeded (String        szFileName,
                        String        szInitialPath,
                        String        szFinalPath,
                        String        szConfigureEntry,
                        String        szConfigDoneEntry)
    {
      // Each argument is copied with new String, so a null argument throws NullPointerException.
      szFile        = new String(szFileName);
      szCurrentPath = new String(szInitialPath);
      szTargetPath  = new String(szFinalPath);
      szConfigEntry = new String(szConfigureEntry);
      // An empty configuration entry means no configuration step is needed.
      if (szConfigEntry.equals(""))
         bConfigEntryNeeded = false;
      else
         bConfigEntryNeeded = true;

  szCurConfigEntry    = new String(szConfigDoneEntry);
    }

}
