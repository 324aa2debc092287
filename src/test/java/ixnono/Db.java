package ixnono;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import tgcentralizelib.Settings;

/** Test helper: a fresh trueguide schema in the database the settings name, and direct SQL against it. */
public class Db {

    /** Drops schema trueguide and loads src/main/resources/trueguide.sql; resets the program's session. */
    public static void load() {
        try (InputStream in = Db.class.getResourceAsStream("/trueguide.sql")) {
            String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            try (Statement st = Login.central.connection().createStatement()) {
                // Dropping the schema first means every test starts with empty tables. cascade
                // also removes the schema's contents.
                st.execute("drop schema if exists trueguide cascade");
                // The whole script goes through one execute call, so the driver must accept
                // several statements in one string.
                st.execute(sql);
            }
        } catch (IOException | SQLException ex) {
            // Checked failures become AssertionError, so a setup error fails the test instead of
            // being swallowed.
            throw new AssertionError(ex);
        }
        // The schema reload leaves the program's session fields untouched, so they are reset here.
        Login.central.glbObj.cid = Settings.get("centre.id");
        Login.central.glbObj.centername = Settings.get("centre.name");
        Login.central.log.error_code = 0;
    }

    /** Runs one statement; returns the first column of the first row where it gives one. */
    public static String exec(String sql) {
        try (Statement st = conn().createStatement()) {
            // Inserts with "returning" also yield a result set, which is how the helpers get new
            // ids.
            if (st.execute(sql)) {
                try (ResultSet rs = st.getResultSet()) {
                    return rs.next() ? rs.getString(1) : null;
                }
            }
            return null;
        } catch (SQLException ex) {
            throw new AssertionError(ex);
        }
    }

    /** The number of rows of a query. */
    public static int count(String sql) {
        // sql is wrapped as a subquery, so it must be a single select with no trailing semicolon.
        return Integer.parseInt(exec("select count(*) from (" + sql + ") q"));
    }

    private static Connection conn() throws SQLException {
        return Login.central.connection();
    }
}
