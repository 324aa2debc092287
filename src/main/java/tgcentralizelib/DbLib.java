package tgcentralizelib;

import sqlitedblibdesktop.parseMakeExecute;

/** central.dblib: holds the record parser pme. */
public class DbLib {

    /**
     * Made once per DbLib, so every caller through central.dblib shares this parser's separator.
     */
    public parseMakeExecute pme = new parseMakeExecute();
}
