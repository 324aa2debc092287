package tgcentralizelib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
        try (Statement st = connection().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return read(rs);
        } catch (SQLException ex) {
            log.error_code = fail(ex);
            return null;
        }
    }

    /** The result's columns as lists of Strings, NULL as "None"; error 2 when there is no row. */
    private List<List<String>> read(ResultSet rs) throws SQLException {
        List<List<String>> cols = new ArrayList<>();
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
        try (PreparedStatement st = connection().prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                return read(rs);
            }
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

    // ------------------------------------------------------------------ cash book

    { Reports_Lib.lib = this; } // the cash reports read their rows through the library

    private static final String CASHBOOK_ROW = "select to_char(d,'dd-MM-yyyy'), particular, description, mode, bankname, accountno, enttype, amount, info, usrid";

    /**
     * The rows of one cash book particular as (d, particular, description, mode, bankname, accountno, enttype, amount, info, usrid, id):
     * the centre's deposits/transfers and expenses, or with inst the institution's (instid, selected_batchid) fees, expenses and deposits.
     * null for a particular no table holds (payroll).
     */
    private String cashbook_source(String particular, boolean inst, List<Object> args) {
        String cols = " bankname, accountno, enttype, amount, ";
        String key = inst ? "instid=? and batchid=?" : "cid=?";
        if (inst) {
            args.add(to_long(glbObj.instid));
            args.add(to_long(glbObj.selected_batchid));
        } else {
            args.add(to_long(glbObj.cid));
        }
        if (particular.equals("Cash/Bank Transfer") || particular.equals("cashtransfer")) {
            return "select depdate d, '" + (inst ? "Cash/Bank Transfers" : "Cash/Bank Transfer") + "' particular, description, mode," + cols
                    + "tby info, -1 usrid, depid id from trueguide." + (inst ? "tdepositetbl" : "tcenterdepositetbl") + " where status=1 and " + key;
        }
        if (particular.matches("exp|indrctexpns|drctexpns|pettyexpns|allexpns")) {
            String type = "";
            if (!particular.equals("allexpns")) {
                type = " and exptype=?";
                args.add(to_long(glbObj.exp_typ_cur));
            }
            return "select tdysdate d, case exptype when 0 then 'Indirect Expenses' when 1 then 'Direct Expenses' else 'Petty Cash Expenses' end particular,"
                    + " description, mode," + cols + "checkno info, -1 usrid, expnstransid id from trueguide." + (inst ? "texpnstranstbl" : "tcenterexpnstranstbl")
                    + " where enttype in (0,1) and " + key + type;
        }
        String head;
        if (particular.equals("admfee")) {
            head = " and coalesce(head,'NA')='NA'";
        } else if (particular.matches("other|trnspfee|hostelfee")) {
            head = " and head=?";
            args.add(particular.equals("other") ? glbObj.ptype_cur : particular.equals("trnspfee") ? glbObj.transport_fees_profile : glbObj.hostel_fees_profile);
        } else if (particular.matches("misc|miscfee")) {
            head = " and coalesce(head,'NA') not in ('NA', ?, ?)";
            args.add(glbObj.transport_fees_profile);
            args.add(glbObj.hostel_fees_profile);
        } else if (particular.equals("allfees")) {
            head = "";
        } else {
            return null;
        }
        return "select transdate d, case when coalesce(head,'NA')='NA' then 'Fee' else head end particular, remark description, mode, bankname, accountno,"
                + " enttype, feespaid amount, checkno info, usrid, sftransid id from trueguide.tstudfeestranstbl where lentry='1' and enttype in (0,1) and " + key + head;
    }

    /**
     * select over the particulars' rows: only entry type enttype (null: all); mode "book" = the cash book (mode Cash) or the chosen bank account
     * as cash_book_report says, "cash" = mode Cash, null = every mode; before frm_dt when opening, else frm_dt..tll_dt (no dates: all).
     */
    private String cashbook_query(String select, String[] particulars, boolean inst, boolean opening, String enttype, String mode, List<Object> args) {
        StringBuilder src = new StringBuilder();
        for (String p : particulars) {
            String s = cashbook_source(p, inst, args);
            if (s == null) {
                return null;
            }
            src.append(src.length() == 0 ? "" : " union all ").append(s);
        }
        StringBuilder sql = new StringBuilder(select + " from (" + src + ") q where true");
        if (enttype != null) {
            sql.append(" and enttype=?");
            args.add(to_long(enttype));
        }
        if ("cash".equals(mode) || ("book".equals(mode) && glbObj.cash_book_report)) {
            sql.append(" and mode='Cash'");
        } else if ("book".equals(mode)) {
            sql.append(" and mode!='Cash' and bankname=? and accountno=?");
            args.add(glbObj.bank_name_cur);
            args.add(glbObj.account_cur);
        }
        if (opening) {
            sql.append(" and d<?::date");
            args.add(glbObj.frm_dt);
        } else if (!glbObj.frm_dt.isEmpty()) {
            sql.append(" and d between ?::date and ?::date");
            args.add(glbObj.frm_dt);
            args.add(glbObj.tll_dt);
        }
        return sql.toString();
    }

    private String cashbook_sum(String select, String[] particulars, boolean inst, boolean opening, String enttype, String mode) {
        List<Object> args = new ArrayList<>();
        String sql = cashbook_query(select, particulars, inst, opening, enttype, mode, args);
        List<List<String>> r = sql == null ? null : select(sql, args.toArray());
        if (sql == null) {
            log.error_code = 2;
        } else if (r == null) {
            glbObj.cashbook_db_error = true;
        }
        return r == null || r.get(0).isEmpty() ? "None" : r.get(0).get(0);
    }

    private void cashbook_entries(boolean inst, String mode, String... particulars) {
        List<Object> args = new ArrayList<>();
        String sql = cashbook_query(CASHBOOK_ROW, particulars, inst, false, null, mode, args);
        List<List<String>> r = sql == null ? null : select(sql + " order by q.d, q.id", args.toArray());
        glbObj.cashbook_rows = r == null ? new ArrayList<>() : r;
        if (sql == null) {
            log.error_code = 2;
        }
    }

    /** sum_amount of the centre's particular (with exp_typ_cur) and entry_type in the cash or bank book, before frm_dt (opening_balance) or in the period. */
    public void get_cashbook_details() throws IOException {
        glbObj.sum_amount = cashbook_sum("select sum(amount)", new String[]{glbObj.particular}, false, glbObj.opening_balance, glbObj.entry_type, "book");
    }

    /** The same for the institution instid and year selected_batchid; without dates (cash_and_bank_book_by_year) the whole year. */
    public void get_cashbook_details_report() throws IOException {
        glbObj.sum_amount = cashbook_sum("select sum(amount)", new String[]{glbObj.particular}, true, glbObj.opening_balance, glbObj.entry_type, "book");
    }

    /** The ledger rows of the centre's particular in the period and book into cashbook_rows; error 2 when none. */
    public void get_cashbook_and_bank_book_entries() throws IOException {
        cashbook_entries(false, "book", glbObj.particular);
    }

    /** The institution's ledger rows into cashbook_rows, their students into rep_usrid_lst. */
    public void get_cashbook_and_bank_book_entries_report() throws IOException {
        cashbook_entries(true, "book", glbObj.particular);
        glbObj.rep_usrid_lst = glbObj.cashbook_rows.isEmpty() ? new ArrayList() : glbObj.cashbook_rows.get(9);
    }

    /** rep_student_map: each usrid of rep_usrid_lst with the student's name and roll no in that year. */
    public void get_student_info_student_usrid_reports() throws IOException {
        glbObj.rep_student_map = new HashMap<>();
        StringBuilder ids = new StringBuilder("-1");
        for (Object u : glbObj.rep_usrid_lst) {
            ids.append(',').append(to_long(u.toString()));
        }
        List<List<String>> r = select("select u.usrid, u.usrname, coalesce(max(s.rollno),'-') from trueguide.tusertbl u left join trueguide.tstudenttbl s"
                + " on s.usrid=u.usrid and s.instid=? and s.batchid=? where u.usrid in (" + ids + ") group by u.usrid, u.usrname",
                to_long(glbObj.instid), to_long(glbObj.selected_batchid));
        for (int i = 0; r != null && i < r.get(0).size(); i++) {
            glbObj.rep_student_map.put(r.get(0).get(i), r.get(1).get(i) + " (" + r.get(2).get(i) + ")");
        }
    }

    /** The daily report's rows of every mode from frm_dt to tll_dt into cashbook_rows; returns the cash in hand before frm_dt. */
    public String get_daily_cash_rows(boolean inst) {
        String[] parts = inst ? new String[]{"allfees", "allexpns", "cashtransfer"} : new String[]{"Cash/Bank Transfer", "allexpns"};
        cashbook_entries(inst, null, parts);
        return cashbook_sum("select sum(case when enttype=1 then amount else -amount end)", parts, inst, true, null, "cash");
    }

    /**
     * The withdrawal tags (date, bank, account, IFSC, purpose, total, spent, remaining): the centre's, or with inst those of instid and
     * selected_batchid. Spent is what the expenses drawn on a tag (etid) took, less their reversals.
     */
    public List<List<String>> get_withdrawl_tags(boolean inst) {
        String sql = "select to_char(w.wdate,'dd-MM-yyyy'), w.bankname, w.accountno, w.ifsccode, w.description, w.amount, s.spent, w.amount-s.spent from trueguide."
                + (inst ? "tinstwithdrawltbl" : "tcenterwithdrawltbl") + " w, lateral (select coalesce(sum(case when e.enttype=0 then e.amount else -e.amount end),0) spent"
                + " from trueguide." + (inst ? "texpnstranstbl" : "tcenterexpnstranstbl") + " e where e.etid=w.etid and e.enttype in (0,1)) s where "
                + (inst ? "w.instid=? and w.batchid=?" : "w.cid=?") + " order by w.wdate, w.etid";
        return inst ? select(sql, to_long(glbObj.instid), to_long(glbObj.selected_batchid)) : select(sql, to_long(glbObj.cid));
    }

    // ------------------------------------------------------------------ expenses

    public DbLib dblib = new DbLib();

    /**
     * The expense types (heads) of category exp_type: expense_type_id_lst with ids_only; else expns_type_lst and, for the
     * entry screen Center_Expense_Management, the heads it distributes over (mapped_*) with their distributed sums (cr_/dr_).
     */
    public void get_all_epnse_type() throws IOException {
        List<List<String>> c = select("select t.expnstypeid, t.type, t.exptype, coalesce(sum(l.amount) filter (where l.enttype=1),0),"
                + " coalesce(sum(l.amount) filter (where l.enttype=0),0) from trueguide.tcenterexpnstypetbl t left join trueguide.tcenterexpnsliabilitytbl l"
                + " on l.expnstypeid=t.expnstypeid and l.cid=t.cid where t.cid=? and t.exptype=? group by t.expnstypeid order by t.type",
                to_long(glbObj.cid), to_long(glbObj.exp_type));
        if (c == null || log.error_code == 2) {
            return;
        }
        if (glbObj.ids_only) {
            glbObj.expense_type_id_lst = c.get(0);
            return;
        }
        glbObj.expns_type_lst = c.get(1);
        glbObj.mapped_expense_type_id_lst = glbObj.cr_expense_typeid_lst = glbObj.dr_expense_typeid_lst = c.get(0);
        glbObj.mapped_expns_type_lst = c.get(1);
        glbObj.mapped_expns_type_int_lst = c.get(2);
        glbObj.cr_expense_sum_amount_lst = c.get(3);
        glbObj.dr_expense_sum_amount_lst = c.get(4);
    }

    /** A count by the flags: transactions of exp_type_id, of payee buyeeid_cur, of vendor vendorid_cur, else types named expns_type_cur. */
    public void get_count_of_type() throws IOException {
        String sql = "select count(*) from trueguide.tcenterexpnstranstbl where cid=? and ";
        if (glbObj.get_trans_count_exp) {
            glbObj.expns_trans_count = count(sql + "expnstypeid=?", glbObj.exp_type_id);
        } else if (glbObj.get_payee_count) {
            glbObj.payee_count = count(sql + "buyeeid=?", glbObj.buyeeid_cur);
        } else if (glbObj.get_vendor_count) {
            glbObj.vendor_count = count(sql + "vandorid=?", glbObj.vendorid_cur);
        } else {
            List<List<String>> cols = select("select count(*) from trueguide.tcenterexpnstypetbl where cid=? and exptype=? and type=?",
                    to_long(glbObj.cid), to_long(glbObj.exp_type), glbObj.expns_type_cur);
            glbObj.expns_type_count = cols == null ? "0" : cols.get(0).get(0);
        }
    }

    private String count(String sql, String id) {
        List<List<String>> cols = select(sql, to_long(glbObj.cid), to_long(id));
        return cols == null ? "0" : cols.get(0).get(0);
    }

    /** Adds the type expns_type_cur to category exp_type, or with delete_expnse_type deletes exp_type_id. */
    public void insert_expns_type() throws IOException {
        if (glbObj.delete_expnse_type) {
            update("delete from trueguide.tcenterexpnstypetbl where expnstypeid=? and cid=?", to_long(glbObj.exp_type_id), to_long(glbObj.cid));
        } else {
            update("insert into trueguide.tcenterexpnstypetbl (cid, type, exptype) values (?, ?, ?)",
                    to_long(glbObj.cid), glbObj.expns_type_cur, to_long(glbObj.exp_type));
        }
    }

    /** Payees and vendors by the flags: add (it wins over flags left from a pick), delete, rename in the transactions, rename (name in expense_person_name). */
    public void add_buyee_and_vendor() throws IOException {
        long cid = to_long(glbObj.cid);
        String name = glbObj.expense_person_name;
        if (glbObj.add_buyee) {
            update("insert into trueguide.tcenterbuyeetbl (cid, buyeename) values (?, ?)", cid, name);
        } else if (glbObj.add_vendor) {
            update("insert into trueguide.tcentervendortbl (cid, vendorname) values (?, ?)", cid, name);
        } else if (glbObj.delete_buyee) {
            update("delete from trueguide.tcenterbuyeetbl where buyeeid=? and cid=?", to_long(glbObj.buyeeid_cur), cid);
        } else if (glbObj.delete_vendor) {
            update("delete from trueguide.tcentervendortbl where vendorid=? and cid=?", to_long(glbObj.vendorid_cur), cid);
        } else if (glbObj.update_payee_in_transtbl) {
            update("update trueguide.tcenterexpnstranstbl set buyname=? where buyeeid=? and cid=?", name, to_long(glbObj.buyeeid_cur), cid);
        } else if (glbObj.update_vendor_in_transtbl) {
            update("update trueguide.tcenterexpnstranstbl set vendorname=? where vandorid=? and cid=?", name, to_long(glbObj.vendorid_cur), cid);
        } else if (glbObj.update_payee) {
            update("update trueguide.tcenterbuyeetbl set buyeename=? where buyeeid=? and cid=?", name, to_long(glbObj.buyeeid_cur), cid);
        } else if (glbObj.update_vendor) {
            update("update trueguide.tcentervendortbl set vendorname=? where vendorid=? and cid=?", name, to_long(glbObj.vendorid_cur), cid);
        }
    }

    /** The payees, vendors, payers or institutions for the report screens: the same lists as get_buyee_and_vendor. */
    public void get_buyee_and_vendor_report() throws IOException {
        get_buyee_and_vendor();
    }

    /** The `and ...` SQL of condition_tuple_2: tuples `&table^n_col_?$#<op><value>`, a range wrapped in `(`..`)`. */
    private String tuple_condition() {
        StringBuilder sb = new StringBuilder();
        for (String t : glbObj.condition_tuple_2.split("&")) {
            int c = t.indexOf('^');
            if (c >= 0) {
                sb.append(" and ").append(t.substring(t.indexOf('_', c) + 1).replace("_?$#", ""));
            }
        }
        return sb.toString();
    }

    private static final String EXPENSE_COLS = "expnstransid, tdysdate, description, mode, coalesce(type,%s'-'), coalesce(buyname,'-'), coalesce(vendorname,'-'), amount,"
            + " enttype, coalesce(jexpnstransid,-1), checkno, checkdate, ddno, dddate, bankname, coalesce(etid,-1), chalanno, accountno, ifsccode,"
            + " coalesce(buyeeid,-1), coalesce(vandorid,-1), extds";

    /** Runs an expense listing and fills expn_trans_id_lst (only that with ids_only) and the parallel lists; typeOf names the type of a row without one. */
    private void load_expenses(String typeOf, String sql, Object... args) {
        List<List<String>> c = select("select " + String.format(EXPENSE_COLS, typeOf) + " from " + sql + tuple_condition() + " order by tdysdate, expnstransid", args);
        if (c == null || log.error_code == 2) {
            return;
        }
        glbObj.expn_trans_id_lst = c.get(0);
        if (glbObj.ids_only) {
            return;
        }
        glbObj.expn_datte = c.get(1);
        glbObj.expn_desc = c.get(2);
        glbObj.expnse_mode_lst = c.get(3);
        glbObj.expnse_type_lst = c.get(4);
        glbObj.expnse_payee_lst = c.get(5);
        glbObj.expnse_vendor_lst = c.get(6);
        glbObj.expn_amnt = c.get(7);
        glbObj.expnse_entry_type_lst = c.get(8);
        glbObj.jexpnse_transid_lst = c.get(9);
        glbObj.expnse_chkno = c.get(10);
        glbObj.expnse_chkdt = c.get(11);
        glbObj.expnse_ddno_lst = c.get(12);
        glbObj.expnse_ddate_lst = c.get(13);
        glbObj.expnse_bnkname = c.get(14);
        glbObj.expnse_etid_lst = c.get(15);
        glbObj.expnse_challanno = c.get(16);
        glbObj.expnse_acnt_no_lst = c.get(17);
        glbObj.expnse_ifsccode_lst = c.get(18);
        glbObj.expnse_payee_id_lst = c.get(19);
        glbObj.expnse_vendor_id_lst = c.get(20);
        glbObj.expnse_tds_lst = c.get(21);
    }

    /**
     * withdrawl: the centre's withdrawal tags, for an expense paid by cash or bank alike, into the w_* lists, in one pass;
     * receipts: the centre's receipts (ctrans_id_lst, then the w_* lists); else the centre's expenses of category exp_type
     * filtered by condition_tuple_2.
     */
    public void get_todays_expenseids_optimized() throws IOException {
        long cid = to_long(glbObj.cid);
        if (glbObj.withdrawl || glbObj.receipts) {
            List<List<String>> c = glbObj.withdrawl
                    ? select("select etid, bankname, accountno, ifsccode, wdate, amount, description from trueguide.tcenterwithdrawltbl"
                            + " where cid=? order by etid", cid)
                    : select("select ctransid, bankname, accountno, ifsccode, transdate, amount, remark from trueguide.tcentertranstbl"
                            + " where cid=? order by ctransid", cid);
            if (c == null || log.error_code == 2) {
                return;
            }
            if (glbObj.receipts && glbObj.ids_only) {
                glbObj.ctrans_id_lst = c.get(0);
                return;
            }
            glbObj.w_expnse_etid_lst = c.get(0);
            glbObj.w_expnse_bnkname = c.get(1);
            glbObj.w_expnse_acnt_no_lst = c.get(2);
            glbObj.w_expnse_ifsccode_lst = c.get(3);
            glbObj.w_expn_datte = c.get(4);
            glbObj.w_expn_amnt = c.get(5);
            glbObj.w_expn_desc = c.get(6);
            return;
        }
        load_expenses("(select t.type from trueguide.tcenterexpnstypetbl t where t.expnstypeid=x.expnstypeid),", // a journal row has only expnstypeid
                "trueguide.tcenterexpnstranstbl x where cid=? and exptype=?", cid, to_long(glbObj.exp_type));
    }

    /** The expenses of institution instid in academic year selected_batchid, category exp_type, filtered by condition_tuple_2. */
    public void get_todays_expenseids_optimized_report() throws IOException {
        load_expenses("", "trueguide.texpnstranstbl where instid=? and batchid=? and exptype=?",
                to_long(glbObj.instid), to_long(glbObj.selected_batchid), to_long(glbObj.exp_type));
    }

    /**
     * get_sum_rev_amount: sum_rev_amount, the amount already reversed against rev_expns_transid;
     * get_expns_amount_sum / _receipt: per tag in w_expnse_etid_lst the expenses of entry w_entry_type / r_entry_type
     * drawn on it, into sum_expense_lst_debit ("0") or sum_expense_lst_credit ("1").
     */
    public void get_total_expense_amount_for_the_withdrawl() throws IOException {
        long cid = to_long(glbObj.cid);
        if (glbObj.get_sum_rev_amount) {
            List<List<String>> c = select("select sum(amount) from trueguide.tcenterexpnstranstbl where cid=? and enttype=1 and revexpnstransid=?",
                    cid, to_long(glbObj.rev_expns_transid));
            if (c != null) {
                glbObj.sum_rev_amount = c.get(0).get(0);
                log.error_code = 0;
            }
            return;
        }
        boolean receipt = glbObj.get_expns_amount_sum_receipt;
        String entry = receipt ? glbObj.r_entry_type : glbObj.w_entry_type;
        String tag = receipt ? "ctransid" : "etid";
        List<List<String>> c = select("select " + tag + ", sum(amount) from trueguide.tcenterexpnstranstbl where cid=? and enttype=? group by " + tag,
                cid, to_long(entry));
        if (c == null) {
            return;
        }
        log.error_code = 0;
        List sums = new ArrayList();
        for (Object id : glbObj.w_expnse_etid_lst) {
            int i = c.get(0).indexOf(id.toString());
            sums.add(i < 0 ? "None" : c.get(1).get(i));
        }
        if ("1".equals(entry)) glbObj.sum_expense_lst_credit = sums; else glbObj.sum_expense_lst_debit = sums;
    }

    /** Deletes the expense expnse_trans_id with its distributions over heads. */
    public void delete_expense() throws IOException {
        update("delete from trueguide.tcenterexpnsliabilitytbl where expnstransid=? and cid=?", to_long(glbObj.expnse_trans_id), to_long(glbObj.cid));
        if (log.error_code == 0 || log.error_code == 9) {
            update("delete from trueguide.tcenterexpnstranstbl where expnstransid=? and cid=?", to_long(glbObj.expnse_trans_id), to_long(glbObj.cid));
        }
    }

    /** Saves the details entered in Center_Expense_Management_Edit_Form onto the chosen expense expnse_trans_id (tag et_id_cur). */
    public void insert_expns_transaction_details() throws IOException {
        update("update trueguide.tcenterexpnstranstbl set amount=?::numeric, tdysdate=?::date, year=?, description=?, mode=?, checkno=?, checkdate=?,"
                + " bankname=?, ddno=?, dddate=?, chalanno=?, accountno=?, ifsccode=?, tvia=?, etid=?, buyeeid=?, buyname=?, vandorid=?, vendorname=?"
                + " where expnstransid=? and cid=?",
                glbObj.expns_amnt, glbObj.todays_date, glbObj.expnyear, log.restoreValues(glbObj.expndesc), glbObj.trans_mode, glbObj.check_no, glbObj.check_date,
                glbObj.bank_name, glbObj.dd_no, glbObj.dd_date, glbObj.challanno, glbObj.bank_account_no, glbObj.ifsc_code, glbObj.tag_via,
                to_long(glbObj.et_id_cur), to_long(glbObj.buyeeid_cur), glbObj.buyee_name, to_long(glbObj.vendorid_cur), glbObj.vendorname_cur,
                to_long(glbObj.expnse_trans_id), to_long(glbObj.cid));
    }

    // ------------------------------------------------------------------ receipts

    /** Saves the receipt Center_Pay_Fine prepared; with edit_deposite, changes the chosen row (ctransid_curr) instead. */
    public void insert_into_tcentertranstbl() throws IOException {
        String cols = "payerid, payername, amount, transdate, mode, checkno, checkdate, ddno, dddate, bankname, accountno, ifsccode, chalanno,"
                + " scholarship, scholtype, schid, remark";
        String vals = "?, ?, ?::numeric, ?::date, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";
        List<Object> args = new ArrayList<>(java.util.Arrays.asList(to_long(glbObj.selected_payerid), glbObj.selected_payername, glbObj.fees_paid_trans,
                glbObj.fees_trans_date, glbObj.trans_mode, glbObj.check_no, glbObj.check_date, glbObj.dd_no, glbObj.dd_date, glbObj.bank_name,
                glbObj.bank_account_no, glbObj.ifsc_code, glbObj.challanno, glbObj.scholarship, glbObj.scholaship_type, glbObj.scholarship_id,
                log.restoreValues(glbObj.trans_remark))); // the screens double a quote for SQL text; bound, it is stored once
        if (glbObj.edit_deposite) {
            args.add(to_long(glbObj.ctransid_curr));
            update("update trueguide.tcentertranstbl set (" + cols + ") = (" + vals + ") where ctransid=?", args.toArray());
        } else {
            args.add(to_long(glbObj.cid));
            args.add(to_long(glbObj.usrid));
            glbObj.ctransid_curr = update("insert into trueguide.tcentertranstbl (" + cols + ", cid, usrid) values (" + vals + ", ?, ?) returning ctransid",
                    args.toArray());
        }
    }

    // ------------------------------------------------------------------ student fees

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

    // ------------------------------------------------------------------ student reports

    /** Reserved categories, or with get_religion the religions: ids_only gives the ids (relid_lst), otherwise the names. */
    public void get_reserv_cat_names() throws IOException {
        List<List<String>> c = lookup(glbObj.get_religion ? "select relid, relname from trueguide.preligiontbl order by relid"
                : "select rsvcatid, rsvcatname from trueguide.presrvcattbl order by rsvcatid");
        if (c != null && glbObj.get_religion) {
            if (glbObj.ids_only) glbObj.relid_lst = c.get(0); else glbObj.rel_name_lst = c.get(1);
        } else if (c != null && !glbObj.ids_only) {
            glbObj.rsvcat_name_lst = c.get(1);
        }
    }

    /** The castes of religion relid_cur. */
    public void get_caste_name() throws IOException {
        List<List<String>> c = lookup("select casteid, castename from trueguide.pcastetbl where relid=? order by casteid", to_long(glbObj.relid_cur));
        if (c != null) {
            if (glbObj.ids_only) glbObj.caste_id_lst = c.get(0); else glbObj.caste_name_lst = c.get(1);
        }
    }

    /** The sub-castes of caste castid_cur. */
    public void get_sub_caste_name() throws IOException {
        List<List<String>> c = lookup("select subcasteid, subcastename from trueguide.psubcastetbl where casteid=? order by subcasteid", to_long(glbObj.castid_cur));
        if (c != null) {
            if (glbObj.ids_only) glbObj.sub_caste_id_lst = c.get(0); else glbObj.sub_caste_name_lst = c.get(1);
        }
    }

    /** The parents' occupations. */
    public void get_occptn() throws IOException {
        List<List<String>> c = lookup("select occupid, occupation from trueguide.poccupationtbl order by occupid");
        if (c != null) {
            if (glbObj.ids_only) glbObj.occup_id_lst = c.get(0); else glbObj.occup_lst = c.get(1);
        }
    }

    /** An id/name lookup's columns, or null when it found none (error 2) or failed. */
    private List<List<String>> lookup(String sql, Object... args) {
        List<List<String>> c = select(sql, args);
        return log.error_code == 0 ? c : null;
    }

    /**
     * The active students of class classid_search in glbObj.instid's batch selected_batchid, by roll number (oby_rollno),
     * name (oby_aplha) or admission; error 3 when ordering by roll numbers that are not all integers.
     */
    public void get_student_ids_from_server_for_particular_section_opt() throws IOException {
        String order = glbObj.oby_rollno ? "case when s.rollno ~ '^[0-9]+$' then s.rollno::numeric end, s.studid"
                : glbObj.oby_aplha ? "u.usrname, s.studid" : "s.studid";
        List<List<String>> c = select("select s.studid, s.rollno from trueguide.tstudenttbl s, trueguide.tusertbl u where u.usrid=s.usrid and s.status=1"
                + " and s.instid=? and s.classid=? and s.batchid=? order by " + order,
                to_long(glbObj.instid), to_long(glbObj.classid_search), to_long(glbObj.selected_batchid));
        glbObj.perf_studid_lst = c == null ? new ArrayList() : c.get(0);
        if (c != null && glbObj.oby_rollno && !c.get(1).stream().allMatch(r -> r.matches("[0-9]+"))) {
            log.error_code = 3;
        }
    }

    /** The user id, roll number and name of each of those students, in the same order. */
    public void get_studentids_userids_for_particular_section() throws IOException {
        List<List<String>> c = select("select s.usrid, s.rollno, u.usrname from unnest(?::int[]) with ordinality k(id, n)"
                + " join trueguide.tstudenttbl s on s.studid=k.id join trueguide.tusertbl u on u.usrid=s.usrid order by k.n",
                "{" + String.join(",", (List<String>) glbObj.perf_studid_lst) + "}");
        glbObj.perf_usrid_lst = c == null ? new ArrayList() : c.get(0);
        glbObj.perf_rollno_lst = c == null ? new ArrayList() : c.get(1);
        glbObj.perf_usrname_lst = c == null ? new ArrayList() : c.get(2);
    }

    /** The admission-form details (tstudinfotbl in glbObj.instid) of each of those users, as columns in Reports_Lib.PERFORMA_HEADS order. */
    public void get_student_details_from_userid_admission_form() throws IOException {
        List<List<String>> c = select("select i.gender, i.pob, i.nationality, i.mthrtng, i.religion, i.category, i.caste, i.subcaste, i.bldgrp,"
                + " i.rteno, i.prevclass, i.prevschool, i.foccupation, i.moccupation, i.goccupation, i.bankname, i.acctno, i.ifsc"
                + " from unnest(?::int[]) with ordinality k(id, n) left join trueguide.tstudinfotbl i on i.usrid=k.id and i.instid=? order by k.n",
                "{" + String.join(",", (List<String>) glbObj.perf_usrid_lst) + "}", to_long(glbObj.instid));
        glbObj.perf_details = c == null ? new ArrayList() : c;
    }


    // ------------------------------------------------------------------ statistics

    /** Today's date as glbObj.sysDate (yyyy-MM-dd). */
    public void set_system_date_and_time() {
        glbObj.sysDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Copies serverPath from the server's file store (setting files.dir) to localPath under the working folder; returns the copy. */
    public File Download_File(String serverPath, String localPath) throws IOException {
        File local = new File(localPath.replace('\\', '/').replaceFirst("^/+", ""));
        if (local.getParentFile() != null) {
            local.getParentFile().mkdirs();
        }
        log.error_code = 1;
        Files.copy(new File(Settings.get("files.dir"), serverPath).toPath(), local.toPath(), StandardCopyOption.REPLACE_EXISTING);
        log.error_code = 0;
        return local;
    }

    // ------------------------------------------------------------------ payroll

    /** The CTC bound to the employee emp_id_cur / emp_usrid_cur of the centre into glbObj.active_ctc; error 2 when none is bound. */
    public void get_active_ctc_teacher() throws IOException {
        List<List<String>> cols = select("select ctc from trueguide.tcenteremptbl where empid=? and usrid=? and cid=? and ctc is not null",
                to_long(glbObj.emp_id_cur), to_long(glbObj.emp_usrid_cur), to_long(glbObj.cid));
        if (cols != null && log.error_code == 0) {
            glbObj.active_ctc = cols.get(0).get(0);
        }
    }

    // ------------------------------------------------------------------ shop

    /** Writes the shop's receipt or report, headed by the shop's name, to glbObj.filepath/fileName; returns that path. */
    public String createReport(String html, String fileName) {
        return Reports_Lib.write(new java.io.File(glbObj.filepath, fileName), "<html><head><meta charset=\"utf-8\"><title>" + glbObj.hname
                + "</title></head><body><h2 align=\"center\">" + glbObj.hname + "</h2>\n" + html + "\n</body></html>");
    }

    public String repeat(String s, int n) {
        return s.repeat(n);
    }

    /** s centred in a field of width characters (for the slip printer). */
    public String centerString(int width, String s) {
        int left = Math.max(0, (width - s.length()) / 2);
        return String.format("%-" + width + "s", " ".repeat(left) + s);
    }

    /** Appends the slip printer's feed-and-cut bytes to the file. */
    public void appendPaperEject(String path) throws IOException {
        java.nio.file.Files.write(java.nio.file.Paths.get(path), "\n\n\n\n\u001dV\u0001".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }
}
