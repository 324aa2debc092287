package tgcentralizelib;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one object every screen works through: session state in glbObj, status in log,
 * the HTML reports in Reports_Lib, and the SQL calls against schema trueguide.
 */
public class IxnoNoLib {

    public GlbObj glbObj = new GlbObj();
    public LogObj log = new LogObj();
    public Reports_Lib Reports_Lib = new Reports_Lib(glbObj);
    public IxnoNoLib FeesObj = this;

    private Connection conn = null;

    // ------------------------------------------------------------------ core

    public Connection connection() throws SQLException {
        if (conn == null || conn.isClosed()) {
            conn = DriverManager.getConnection(Settings.get("db.url"), Settings.get("db.user"), Settings.get("db.password"));
        }
        return conn;
    }

    private int fail(SQLException ex) {
        log.println("SQL error: " + ex.getMessage());
        if (ex.getSQLState() != null && ex.getSQLState().startsWith("08")) {
            conn = null;
            return 101;
        }
        return 1;
    }

    /** Runs a select; returns its columns as lists of Strings (NULL as "None"), or null on an error. */
    public List<List<String>> select(String sql) {
        List<List<String>> cols = new ArrayList<>();
        try (Statement st = connection().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            int n = rs.getMetaData().getColumnCount();
            for (int i = 0; i < n; i++) {
                cols.add(new ArrayList<>());
            }
            while (rs.next()) {
                for (int i = 1; i <= n; i++) {
                    String v = rs.getString(i);
                    cols.get(i - 1).add(v == null ? "None" : v);
                }
            }
            log.error_code = (n == 0 || cols.get(0).isEmpty()) ? 2 : 0;
            return cols;
        } catch (SQLException ex) {
            log.error_code = fail(ex);
            return null;
        }
    }

    /** Runs glbObj.tlvStr2 and puts each column under genMap "1".."n"; op names a list set to fill as well. */
    public void get_generic_ex(String op) {
        List<List<String>> cols = select(glbObj.tlvStr2);
        glbObj.genMap = new HashMap<>();
        if (cols == null) {
            return;
        }
        for (int i = 0; i < cols.size(); i++) {
            glbObj.genMap.put(String.valueOf(i + 1), cols.get(i));
        }
        glbObj.Recs = cols.isEmpty() ? 0 : cols.get(0).size();
        if (!op.isEmpty()) fill_named_op(op);
    }

    /** The first row's value of column col, "None" for NULL or no row. */
    public String get_sum(String sql, int col) {
        List<List<String>> cols = select(sql);
        if (cols == null || cols.size() < col || cols.get(col - 1).isEmpty()) {
            return "None";
        }
        return cols.get(col - 1).get(0);
    }

    /** Runs an insert, update or delete; returns the `returning` value where there is one. */
    public String non_select(String sql) {
        try (Statement st = connection().createStatement()) {
            String ret = "";
            boolean rows = st.execute(sql.trim());
            int count = 0;
            while (true) {
                if (rows) {
                    try (ResultSet rs = st.getResultSet()) {
                        if (rs.next()) {
                            ret = rs.getString(1);
                            count++;
                        }
                    }
                } else {
                    int c = st.getUpdateCount();
                    if (c == -1) {
                        break;
                    }
                    count += c;
                }
                rows = st.getMoreResults();
            }
            log.error_code = (count == 0 && !sql.trim().toLowerCase().startsWith("insert")) ? 9 : 0;
            return ret;
        } catch (SQLException ex) {
            log.error_code = fail(ex);
            return "";
        }
    }

    public String non_select_incm_all(String sql) {
        return non_select(sql);
    }

    /** Selects with values bound as parameters; used by the library's own lookups. */
    public List<List<String>> select(String sql, Object... args) {
        List<List<String>> cols = new ArrayList<>();
        try (PreparedStatement st = connection().prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                for (int i = 0; i < n; i++) {
                    cols.add(new ArrayList<>());
                }
                while (rs.next()) {
                    for (int i = 1; i <= n; i++) {
                        String v = rs.getString(i);
                        cols.get(i - 1).add(v == null ? "None" : v);
                    }
                }
            }
            log.error_code = (cols.isEmpty() || cols.get(0).isEmpty()) ? 2 : 0;
            return cols;
        } catch (SQLException ex) {
            log.error_code = fail(ex);
            return null;
        }
    }

    /** Runs a parameterised insert, update or delete; returns the `returning` value where there is one. */
    public String update(String sql, Object... args) {
        try (PreparedStatement st = connection().prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            String ret = "";
            if (st.execute()) {
                try (ResultSet rs = st.getResultSet()) {
                    if (rs.next()) {
                        ret = rs.getString(1);
                    }
                }
                log.error_code = 0;
            } else {
                log.error_code = st.getUpdateCount() == 0 ? 9 : 0;
            }
            return ret;
        } catch (SQLException ex) {
            log.error_code = fail(ex);
            return "";
        }
    }

    public static long to_long(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException | NullPointerException ex) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ shared lookups

    /** The centre's institutions, payers, payees or vendors, by the glbObj flags; ids_only gives the id list (null when none). */
    public void get_buyee_and_vendor() throws IOException {
        String sql;
        if (glbObj.get_institution) {
            sql = "select instid, instname from trueguide.pinsttbl where cid=? order by instid";
        } else if (glbObj.get_payer) {
            sql = "select payerid, payername from trueguide.tcenterpayertbl where cid=? order by payername";
        } else if (glbObj.get_buyee) {
            sql = "select buyeeid, buyeename from trueguide.tcenterbuyeetbl where cid=? order by buyeename";
        } else if (glbObj.get_vendor) {
            sql = "select vendorid, vendorname from trueguide.tcentervendortbl where cid=? order by vendorname";
        } else {
            log.error_code = 2;
            return;
        }
        List<List<String>> cols = select(sql, to_long(glbObj.cid));
        if (cols == null) {
            return;
        }
        List ids = log.error_code == 2 ? null : cols.get(0);
        List names = log.error_code == 2 ? new ArrayList() : cols.get(1);
        if (glbObj.get_institution) {
            if (glbObj.ids_only) glbObj.instid_lst = ids; else glbObj.instname_lst = names;
        } else if (glbObj.get_payer) {
            if (glbObj.ids_only) glbObj.payerid_lst = ids; else glbObj.payername_lst = names;
        } else if (glbObj.get_buyee) {
            if (glbObj.ids_only) glbObj.buyeeid_lst = ids; else glbObj.buyeename_lst = names;
        } else {
            if (glbObj.ids_only) glbObj.vendorid_lst = ids; else glbObj.vendorname_lst = names;
        }
    }

    /** The academic years (batches) of glbObj.instid, latest first. */
    public void get_all_batches_for_the_institution() throws IOException {
        List<List<String>> cols = select("select batchid, year, prevbatch, status from trueguide.tbatchtbl where instid=? and status<=2 order by batchid desc",
                to_long(glbObj.instid));
        if (cols == null) {
            return;
        }
        if (log.error_code == 2) {
            if (glbObj.ids_only) glbObj.batchid_lst = glbObj.batchid_lst_opt = null;
            return;
        }
        if (glbObj.ids_only) {
            glbObj.batchid_lst = cols.get(0);
            glbObj.batchid_lst_opt = new ArrayList(cols.get(0));
        } else {
            glbObj.btc_year_lst = cols.get(1);
            glbObj.prevbatch_lst = cols.get(2);
            glbObj.status_lst = cols.get(3);
        }
    }

    /** The centre's banks (cbank_*), or with inst_bank those of selected_instid (instbank_*). */
    public void get_all_bank_names() throws IOException {
        List<List<String>> cols;
        if (glbObj.inst_bank) {
            cols = select("select b.instbnkid, min(d.bankname) from trueguide.tinstbanktbl b, trueguide.tinstbankdetailstbl d where b.instbnkid=d.instbnkid and b.instid=? group by b.instbnkid order by b.instbnkid",
                    to_long(glbObj.selected_instid.isEmpty() ? glbObj.instid : glbObj.selected_instid));
        } else {
            cols = select("select b.cbnkid, min(d.bankname) from trueguide.tcenterbanktbl b, trueguide.tcenterbankdetailstbl d where b.cbnkid=d.cbnkid and b.cid=? group by b.cbnkid order by b.cbnkid",
                    to_long(glbObj.cid));
        }
        if (cols == null || log.error_code == 2) {
            return;
        }
        if (glbObj.inst_bank) {
            if (glbObj.ids_only) glbObj.instbank_id_lst = cols.get(0); else glbObj.instbank_name_lst = cols.get(1);
        } else {
            if (glbObj.ids_only) glbObj.cbank_id_lst = cols.get(0); else glbObj.cbank_name_lst = cols.get(1);
        }
    }

    /** Each bank's accounts and IFSC codes, keyed by bank id: accont_lst_map/ifsc_list_map, or the inst_ maps with inst_account. */
    public void get_all_bank_account_names() throws IOException {
        List<List<String>> cols;
        Map<String, List> accounts;
        Map<String, List> ifscs;
        if (glbObj.inst_account) {
            cols = select("select d.instbnkid, d.accntno, d.ifsccode from trueguide.tinstbankdetailstbl d, trueguide.tinstbanktbl b where b.instbnkid=d.instbnkid and b.instid=? order by d.instbnkdid",
                    to_long(glbObj.selected_instid.isEmpty() ? glbObj.instid : glbObj.selected_instid));
            accounts = glbObj.inst_accont_lst_map = new HashMap<>();
            ifscs = glbObj.inst_ifsc_list_map = new HashMap<>();
        } else {
            cols = select("select d.cbnkid, d.accntno, d.ifsccode from trueguide.tcenterbankdetailstbl d, trueguide.tcenterbanktbl b where b.cbnkid=d.cbnkid and b.cid=? order by d.cbnkdid",
                    to_long(glbObj.cid));
            glbObj.accont_lst_map.clear();
            glbObj.ifsc_list_map.clear();
            accounts = glbObj.accont_lst_map;
            ifscs = glbObj.ifsc_list_map;
        }
        if (cols == null || log.error_code == 2) {
            return;
        }
        for (int i = 0; i < cols.get(0).size(); i++) {
            String id = cols.get(0).get(i);
            accounts.computeIfAbsent(id, k -> new ArrayList()).add(cols.get(1).get(i));
            ifscs.computeIfAbsent(id, k -> new ArrayList()).add(cols.get(2).get(i));
        }
    }

    /** Today's date (yyyy-MM-dd) and weekday into glbObj. */
    public void set_todays_day_and_date() {
        Date now = new Date();
        glbObj.todays_date = new SimpleDateFormat("yyyy-MM-dd").format(now);
        glbObj.todays_day = new SimpleDateFormat("EEEE").format(now);
    }

    /** A bar chart, or with chartType "Pie" each label's share, as markup that shows in HtmlEditorKitTest. */
    public String get_2d_bar(List labels, List values, String title, String valueAxisTitle, String labelAxisTitle,
            String jsFnName, String divId, int height, String unused, String chartType) {
        return Reports_Lib.get_2d_bar(labels, values, title, valueAxisTitle, labelAxisTitle, jsFnName, divId, height, unused, chartType);
    }

    // ------------------------------------------------------------------ cash book (issue 3)

    // ------------------------------------------------------------------ expenses (issue 4)

    // ------------------------------------------------------------------ receipts (issue 5)

    /** Saves the receipt Center_Pay_Fine prepared; with edit_deposite, changes the chosen row (ctransid_curr) instead. */
    public void insert_into_tcentertranstbl() throws IOException {
        String cols = "amount=?::numeric, transdate=?::date, mode=?, checkno=?, checkdate=?, ddno=?, dddate=?, bankname=?, accountno=?, ifsccode=?,"
                + " chalanno=?, scholarship=?, scholtype=?, schid=?, remark=?";
        Object[] vals = {glbObj.fees_paid_trans, glbObj.fees_trans_date, glbObj.trans_mode, glbObj.check_no, glbObj.check_date,
            glbObj.dd_no, glbObj.dd_date, glbObj.bank_name, glbObj.bank_account_no, glbObj.ifsc_code, glbObj.challanno,
            glbObj.scholarship, glbObj.scholaship_type, glbObj.scholarship_id, glbObj.trans_remark, null};
        if (!glbObj.edit_deposite) {
            vals[vals.length - 1] = to_long(glbObj.cid);
            glbObj.ctransid_curr = update("insert into trueguide.tcentertranstbl (cid) values (?) returning ctransid", to_long(glbObj.cid));
            if (log.error_code != 0) {
                return;
            }
            update("update trueguide.tcentertranstbl set usrid=?, payerid=?, payername=? where ctransid=?",
                    to_long(glbObj.usrid), to_long(glbObj.selected_payerid), glbObj.selected_payername, to_long(glbObj.ctransid_curr));
        }
        vals[vals.length - 1] = to_long(glbObj.ctransid_curr);
        update("update trueguide.tcentertranstbl set " + cols + " where ctransid=?", vals);
    }

    // ------------------------------------------------------------------ student fees (issue 6)

    /** The lists a named get_generic_ex op fills from genMap, in select order. */
    private void fill_named_op(String op) {
        Map<String, List> m = glbObj.genMap;
        switch (op) {
            case "GET_STUD_FEES_PROFILES":
                glbObj.icm_profid_lst = m.get("1");
                glbObj.icm_profile_name = m.get("2");
                break;
            case "GET_FEE_PARTICULARS":
                glbObj.icm_transadjid_lst = m.get("1");
                glbObj.icm_particulars_lst = m.get("2");
                glbObj.icm_particular_amount_lst = m.get("3");
                glbObj.icm_pfeesid_lst = m.get("4");
                break;
            case "GET_INCM_HEADS":
                glbObj.incm_heads_prepop_lst = m.get("1");
                break;
            case "GET_CLASSES":
                glbObj.gen_classid_lst = m.get("1");
                glbObj.gen_classname_lst = m.get("2");
                glbObj.gen_batch_lst = m.get("3");
                glbObj.gen_batchid_lst = m.get("4");
                break;
            case "GET_PROF_DEMAND_SUM":
                glbObj.prof_demand_map = m;
                break;
            case "GET_PROF_CR_DR_SUM":
                glbObj.prof_cr_dr_map = m;
                break;
            default:
        }
    }

    /** The scholarships entered for the student icm_studid: schid_lst, schtype_lst, sch_remamount_lst, sch_dispamount_lst. */
    public void get_entered_scholarships_for_the_student() throws IOException {
        List<List<String>> cols = select("select schid, schtype, remamount, dispamount from trueguide.tstudscholarshiptbl where studid=? and instid=? order by schid",
                to_long(glbObj.icm_studid), to_long(glbObj.instid));
        if (cols == null || log.error_code == 2) {
            return;
        }
        glbObj.schid_lst = cols.get(0);
        glbObj.schtype_lst = cols.get(1);
        glbObj.sch_remamount_lst = cols.get(2);
        glbObj.sch_dispamount_lst = cols.get(3);
    }

    /** Books the receipt on the scholarship scholarship_id: tot_dispersed_amount and rem_scholarship_amount. */
    public void update_scholarsh_to_disperse_scholarship_table() throws IOException {
        update("update trueguide.tstudscholarshiptbl set dispamount=?::int, remamount=?::int where schid=?",
                glbObj.tot_dispersed_amount, glbObj.rem_scholarship_amount, to_long(glbObj.scholarship_id));
    }

    /** The institution batches (tinstbatchtbl) of glbObj.instid: instbatchid_lst, instbatch_lst. */
    public void load_all_institution_batches() throws IOException {
        List<List<String>> cols = select("select instbatchid, instbatch from trueguide.tinstbatchtbl where instid=? order by instbatchid",
                to_long(glbObj.instid));
        if (cols == null || log.error_code == 2) {
            return;
        }
        glbObj.instbatchid_lst = cols.get(0);
        glbObj.instbatch_lst = cols.get(1);
    }

    // ------------------------------------------------------------------ student reports (issue 7)

    // ------------------------------------------------------------------ statistics (issue 8)

    // ------------------------------------------------------------------ payroll (issue 9)

    // ------------------------------------------------------------------ shop (issue 10)
}
