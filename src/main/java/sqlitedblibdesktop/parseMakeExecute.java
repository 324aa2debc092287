package sqlitedblibdesktop;

/** The record parser behind central.dblib.pme; the screens set only its separator. */
public class parseMakeExecute {

    /**
     * One screen's separator stays on this shared instance until another screen sets it.
     */
    public String delim = "";
}
