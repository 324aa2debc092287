package tgcentralizelib;

/** The library's status and debug output (central.log). */
public class LogObj {

    /** 0 ok, 2 no rows, 9 an update that touched no row, 101 no database, another value an SQL error. */
    public int error_code = 0;

    /** Record separator (a regex) the screens set before the batch loaders. */
    public String delim = "";

    public void println(String str) {
        System.out.println(str);
    }

    /** Escapes user text for an SQL literal. */
    public String replaceSpecial(String str) {
        // Null becomes "". Each single quote is doubled, so O'Neil becomes O''Neil.
        return str == null ? "" : str.replace("'", "''");
    }

    /** Undoes replaceSpecial on text read back. */
    public String restoreValues(String str) {
        // Every doubled quote becomes one, including pairs that were already in the stored text.
        return str == null ? "" : str.replace("''", "'");
    }
}
