/*
 * Builds HTML reports from data that other classes have placed in glbObj fields, wraps each one in
 * a page headed by the centre's name, and writes it under filepath. Each report has a delete_
 * method that removes its file and a create_ method that writes it and returns the path, or "" if
 * the write fails. Before wrapping, createReport moves each chart made by get_2d_bar into the
 * matching placeholder div that appears later in the fragment. The cash, expense and student list
 * reports share the table builders cashbook_table, expense_ledger and table. The cash reports read
 * rows through lib, so lib must be set before they run.
 */
package tgcentralizelib;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Writes the HTML reports that the screens open in HtmlEditorKitTest. */
public class Reports_Lib {

    /**
     * Read once, at construction, from the reports.dir setting. Every report file name is resolved
     * against this folder.
     */
    public String filepath = Settings.get("reports.dir");
    /**
     * Source of every report's data and of the centre name in each page heading. This class only
     * reads from it.
     */
    private final GlbObj glbObj;

    public Reports_Lib(GlbObj glbObj) {
        this.glbObj = glbObj;
    }

    /** A get_2d_bar chart (its div, then its heading and table) and, after other markup, its screen's placeholder div. */
    private static final Pattern CHART_BEFORE_PLACEHOLDER = Pattern.compile("(?s)<div id=\"([^\"]+)\">(<h3>.*?</table>)</div>(.*?)<div id=\"\\1\" >");

    /** Wraps the fragment in a page headed by the centre's name and writes it to filepath/fileName; returns that path. */
    public String createReport(String html, String fileName) {
        // Portrait layout, so no @page style is added.
        return createReport(html, fileName, false);
    }

    public String createReport(String html, String fileName, boolean landscape) {
        // Each pass moves one chart. The group before the later placeholder ($3) is kept, and the
        // chart's heading and table ($2) go inside the placeholder's opening tag; the chart's own
        // closing div is dropped, so the placeholder's closing tag closes it. For example, <div
        // id="c"><h3>T</h3><table>..</table></div><p>x</p><div id="c" ></div> becomes <p>x</p><div
        // id="c" ><h3>T</h3><table>..</table></div>. The moved tag has a space before ">", so it
        // cannot match again, and the loop stops on the first pass that changes nothing.
        for (String before = null; !html.equals(before); ) { // each chart drawn into its placeholder further on, as the screens expect
            before = html;
            html = CHART_BEFORE_PLACEHOLDER.matcher(html).replaceFirst("$3<div id=\"$1\" >$2");
        }
        // With landscape set, a CSS @page rule asks for landscape printing.
        String page = "<html><head><meta charset=\"utf-8\"><title>" + glbObj.centername + "</title>"
                + (landscape ? "<style>@page { size: landscape; }</style>" : "")
                + "</head><body><h2 align=\"center\">" + glbObj.centername + "</h2>\n" + html + "\n</body></html>";
        // The result is the written path, or "" when write fails.
        return write(new File(filepath, fileName), page);
    }

    /** Writes text to a file, creating its folder; returns the path, "" on failure. */
    public String write(File file, String text) {
        try {
            // A bare file name has no parent. The result of mkdirs is not checked; a missing
            // folder shows up as an IOException from Files.write.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // With no options, Files.write creates the file or truncates an existing one. UTF-8
            // matches the charset declared in the page's meta tag.
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (IOException ex) {
            // The error only goes to standard output. The caller just sees the empty path.
            System.out.println("report: " + ex.getMessage());
            return "";
        }
    }

    /** Deletes a report file before it is written again. */
    public void delete(String fileName) {
        // The boolean result is ignored, so deleting a file that does not exist passes silently.
        new File(filepath, fileName).delete();
    }

    /**
     * A chart as plain HTML that Swing's HTML view shows without scripts or network: one row per label,
     * a bar sized by its value, or with chartType "Pie" each label's share of the total.
     */
    public String get_2d_bar(List labels, List values, String title, String valueAxisTitle, String labelAxisTitle,
            String jsFnName, String divId, int height, String unused, String chartType) {
        // Both start at zero, so negative values never raise max. A value that does not parse
        // counts as 0 for the scale and the total.
        double max = 0;
        double total = 0;
        double[] v = new double[values.size()];
        for (int i = 0; i < v.length; i++) {
            try {
                v[i] = Double.parseDouble(values.get(i).toString());
            } catch (NumberFormatException ex) {
                v[i] = 0;
            }
            max = Math.max(max, v[i]);
            total += v[i];
        }
        // Pie is chosen case-insensitively. Any other chartType draws bars scaled to the largest
        // value.
        boolean pie = "Pie".equalsIgnoreCase(chartType);
        StringBuilder sb = new StringBuilder();
        // divId is the id that createReport pairs with a placeholder div written as <div id="..."
        // >.
        sb.append("<div id=\"").append(divId).append("\"><h3>").append(title).append("</h3>");
        sb.append("<table border=\"0\" cellspacing=\"2\"><tr><th>").append(labelAxisTitle).append("</th><th>")
                .append(pie ? "Share" : valueAxisTitle).append("</th><th></th></tr>");
        // Rows stop at the shorter of the two lists.
        for (int i = 0; i < v.length && i < labels.size(); i++) {
            // For values 10 and 30, bar mode divides by max 30, giving 33.3 and 100. Pie mode
            // divides by total 40, giving 25 and 75, and prints them as 25.0% and 75.0%.
            double part = pie ? (total == 0 ? 0 : 100 * v[i] / total) : (max == 0 ? 0 : 100 * v[i] / max);
            // Four pixels per percent, so the longest bar is 400 pixels wide. Zero or negative
            // widths are raised to 1 when appended, so the bar cell stays a thin sliver.
            int width = (int) Math.round(4 * part);
            sb.append("<tr><td>").append(labels.get(i)).append("</td><td>")
                    .append(pie ? String.format("%.1f%%", part) : values.get(i).toString())
                    .append("</td><td><table cellspacing=\"0\" cellpadding=\"0\"><tr><td bgcolor=\"#4472c4\" width=\"")
                    .append(Math.max(width, 1)).append("\" height=\"14\"></td></tr></table></td></tr>");
        }
        sb.append("</table></div>");
        return sb.toString();
    }

    // ------------------------------------------------------------------ cash book

    /** The library the cash reports read their rows through (set by IxnoNoLib). */
    IxnoNoLib lib;

    public void delete_create_daily_cash_report_html() {
        delete("daily_cash_report.html");
    }

    /** The centre's transactions of the day frm_dt with the cash in hand before and after; returns the file's path. */
    public String create_daily_cash_report_html() {
        // The flag false selects the centre rather than an institution.
        return daily_cash_report(false, "daily_cash_report.html");
    }

    public void delete_create_daily_cash_report_html_inst() {
        delete("daily_cash_report_inst.html");
    }

    /** The institution's (instid, selected_batchid) transactions from frm_dt to tll_dt with the cash in hand before and after. */
    public String create_daily_cash_report_html_inst() {
        return daily_cash_report(true, "daily_cash_report_inst.html");
    }

    public void delete_create_cashbook_ledger_report_html() {
        delete("cashbook_ledger_report.html");
    }

    /** The ledger of Rep_particular that get_cashbook_and_bank_book_entries put in cashbook_rows. */
    public String create_cashbook_ledger_report_html() {
        return ledger_report(false, "cashbook_ledger_report.html");
    }

    public void delete_create_cashbook_ledger_report_html_inst() {
        delete("cashbook_ledger_report_inst.html");
    }

    /** The institution's ledger from get_cashbook_and_bank_book_entries_report, with the students' names under More Information. */
    public String create_cashbook_ledger_report_html_inst() {
        return ledger_report(true, "cashbook_ledger_report_inst.html");
    }

    private String daily_cash_report(boolean inst, String fileName) {
        // The call returns the opening cash in hand as text. "None" is read as zero; any other
        // text that is not a number throws NumberFormatException.
        String before = lib.get_daily_cash_rows(inst);
        double opening = before.equals("None") ? 0 : Double.parseDouble(before);
        // When frm_dt equals tll_dt the range is shown as a single date. The institution and batch
        // appear only in the institution version.
        StringBuilder sb = new StringBuilder("<h3 align=\"center\">Daily Cash Report" + (inst ? " - " + esc(glbObj.inst_name) + " " + esc(glbObj.selected_batchname) : "")
                + "</h3><p>" + glbObj.frm_dt + (glbObj.frm_dt.equals(glbObj.tll_dt) ? "" : " to " + glbObj.tll_dt) + "</p><p>Opening cash in hand: " + opening + "</p>");
        // This report shows the bank, account and ref columns, but never the student column.
        double[] t = cashbook_table(sb, true, false);
        // Only Cash-mode rows change the cash in hand. With opening 500, cash receipts 200, cash
        // payments 50 and a cheque receipt of 1000, closing is 500 + 200 - 50 = 650.
        sb.append("<p>Closing cash in hand: ").append(opening + t[2] - t[3]).append("</p>");
        return createReport(sb.toString(), fileName, true);
    }

    private String ledger_report(boolean inst, String fileName) {
        // cash_book_report picks the cash book heading; otherwise the current bank and account are
        // named.
        String book = glbObj.cash_book_report ? "Cash Book" : "Bank Book: " + esc(glbObj.bank_name_cur) + " / " + esc(glbObj.account_cur);
        // An empty frm_dt is taken to mean the whole academic year, and the dates are left out.
        StringBuilder sb = new StringBuilder("<h3 align=\"center\">" + esc(glbObj.Rep_particular) + " Ledger" + (inst ? " - " + esc(glbObj.inst_name) + " " + esc(glbObj.selected_batchname) : "")
                + "</h3><p>" + book + ", " + (glbObj.frm_dt.isEmpty() ? "whole academic year" : glbObj.frm_dt + " to " + glbObj.tll_dt) + "</p>");
        // The student column appears only for an institution ledger with more_info set and a
        // particular that is exactly one of the four fee kinds; matches tests the whole string.
        double[] t = cashbook_table(sb, glbObj.more_info, inst && glbObj.more_info && glbObj.particular.matches("admfee|trnspfee|hostelfee|miscfee"));
        // Unlike the daily report, this balance counts every mode, not just Cash.
        sb.append("<p>Balance (receipts - payments): ").append(t[0] - t[1]).append("</p>");
        return createReport(sb.toString(), fileName, true);
    }

    /** glbObj.cashbook_rows as a table of receipts (entry type 1) and payments; returns {in, out, cash in, cash out}. */
    private double[] cashbook_table(StringBuilder sb, boolean detail, boolean students) {
        // Slots: 0 all receipts, 1 all payments, 2 cash receipts, 3 cash payments.
        double[] t = new double[4];
        sb.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\" width=\"100%\"><tr><th>Date</th><th>Particular</th><th>Description</th><th>Mode</th>")
                .append(detail ? "<th>Bank</th><th>Account No</th><th>Ref</th>" : "").append(students ? "<th>Student</th>" : "")
                .append("<th>Receipt</th><th>Payment</th></tr>");
        // The rows are column-major: the outer list holds columns and the inner lists hold rows.
        // Columns are 0 date, 1 particular, 2 description, 3 mode, 4 bank, 5 account, 6 entry
        // type, 7 amount, 8 ref, 9 the key into rep_student_map. The row count comes from column
        // 0, and an empty outer list gives a table with only the header and zero totals.
        List<List<String>> r = glbObj.cashbook_rows;
        for (int i = 0; !r.isEmpty() && i < r.get(0).size(); i++) {
            // Only entry type "1" is a receipt; every other value is counted as a payment.
            boolean in = r.get(6).get(i).equals("1");
            // An amount that does not parse throws NumberFormatException and stops the report.
            double amount = Double.parseDouble(r.get(7).get(i));
            t[in ? 0 : 1] += amount;
            // The mode must equal "Cash" exactly to count toward the cash totals.
            if (r.get(3).get(i).equals("Cash")) {
                t[in ? 2 : 3] += amount;
            }
            sb.append("<tr><td>").append(r.get(0).get(i)).append("</td><td>").append(esc(r.get(1).get(i))).append("</td><td>").append(esc(r.get(2).get(i)))
                    .append("</td><td>").append(esc(r.get(3).get(i))).append("</td>");
            if (detail) {
                sb.append("<td>").append(esc(r.get(4).get(i))).append("</td><td>").append(esc(r.get(5).get(i))).append("</td><td>").append(esc(r.get(8).get(i))).append("</td>");
            }
            if (students) {
                // A student key missing from the map shows "-".
                sb.append("<td>").append(esc(glbObj.rep_student_map.getOrDefault(r.get(9).get(i), "-"))).append("</td>");
            }
            // Each row prints the amount text as stored, while the totals row prints the summed
            // doubles.
            sb.append("<td>").append(in ? r.get(7).get(i) : "-").append("</td><td>").append(in ? "-" : r.get(7).get(i)).append("</td></tr>");
        }
        // The span covers the columns before Receipt: 4, plus 3 with detail, plus 1 with students.
        // This keeps the totals under the Receipt and Payment columns.
        int span = 4 + (detail ? 3 : 0) + (students ? 1 : 0);
        sb.append("<tr><th colspan=\"").append(span).append("\">Total</th><th>").append(t[0]).append("</th><th>").append(t[1]).append("</th></tr></table>");
        return t;
    }

    /**
     * "None" is the text stored for an SQL NULL and is shown as "-". The ampersand is replaced
     * first so the entities added next are not escaped twice.
     */
    private static String esc(String s) {
        return s.equals("None") ? "-" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ expenses

    public void delete_create_payment_voucher_report_html() {
        delete("payment_voucher.html");
    }

    /** The voucher of the expense row chosen in Center_Expense_Record (the *_curr fields). */
    public String create_payment_voucher_report_html() {
        // Entry type "0" gives a payment voucher and "1" a receipt voucher. Any other value,
        // including null, gives a journal voucher.
        String title = "0".equals(glbObj.enttype_curr) ? "Payment Voucher" : "1".equals(glbObj.enttype_curr) ? "Receipt Voucher" : "Journal Voucher";
        int row = glbObj.table_indx_for_exp_trans_tbl;
        // The date comes from the selected row of expn_datte. An index outside the list, such as
        // -1 when no row is selected, leaves it blank.
        String date = row >= 0 && row < glbObj.expn_datte.size() ? glbObj.expn_datte.get(row).toString() : "";
        String[][] rows = {{"Date", date}, {"Payee", glbObj.payername_curr}, {"Vendor", glbObj.expnse_vendor_curr},
            {"Particulars", glbObj.desc_curr}, {"Amount", glbObj.feespaid_curr}, {"Mode", glbObj.mode_curr},
            {"Cheque No / Date", glbObj.expnse_chkno_curr + " / " + glbObj.expnse_chkdt_curr},
            {"DD No / Date", glbObj.expnse_ddno_curr + " / " + glbObj.expnse_ddate_curr}};
        StringBuilder sb = new StringBuilder("<h3 align=\"center\">" + title + "</h3><table border=\"1\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">");
        for (String[] r : rows) {
            sb.append("<tr><th align=\"left\">").append(r[0]).append("</th><td>").append(r[1]).append("</td></tr>");
        }
        sb.append("</table><p><br>Receiver's signature</p>");
        return createReport(sb.toString(), "payment_voucher.html");
    }

    public void delete_create_expense_ledger_report_html() {
        delete("expense_ledger.html");
    }

    /** The centre's expense ledger as listed by get_todays_expenseids_optimized, headed by the category and filter_str. */
    public String create_expense_ledger_report_html() {
        // exp_type "1" is Direct and "2" is Petty Cash; anything else is Indirect.
        String cat = "1".equals(glbObj.exp_type) ? "Direct" : "2".equals(glbObj.exp_type) ? "Petty Cash" : "Indirect";
        return createReport(expense_ledger(cat + " Expenses Ledger", false), "expense_ledger.html", true);
    }

    public void delete_create_expense_ledger_report_html_inst() {
        delete("expense_ledger_inst.html");
    }

    /** An institution's expense ledger as listed by get_todays_expenseids_optimized_report, with bank, TDS and totals. */
    public String create_expense_ledger_report_html_inst() {
        return createReport(expense_ledger("Expenses Ledger " + glbObj.selected_batchname, true), "expense_ledger_inst.html", true);
    }

    /**
     * The expense lists are parallel and indexed by i. Their length is taken from
     * expn_trans_id_lst, so every other list must be at least that long.
     */
    private String expense_ledger(String title, boolean inst) {
        StringBuilder sb = new StringBuilder("<h3 align=\"center\">" + title + "</h3><p>" + glbObj.filter_str + "</p>"
                + "<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\" width=\"100%\"><tr><th>Date</th><th>Description</th><th>Vch Type</th><th>Mode</th>"
                + (inst ? "<th>Bank</th><th>Acnt</th>" : "<th>Expense Type</th>") + "<th>Payee</th><th>Vendor</th><th>Debit</th><th>Credit</th>"
                + (inst ? "<th>TDS</th><th>Total</th>" : "") + "</tr>");
        double debit = 0, credit = 0;
        for (int i = 0; i < glbObj.expn_trans_id_lst.size(); i++) {
            String entry = glbObj.expnse_entry_type_lst.get(i).toString();
            String amount = glbObj.expn_amnt.get(i).toString();
            // The centre ledger has no TDS list, so its TDS is "0".
            String tds = inst ? glbObj.expnse_tds_lst.get(i).toString() : "0";
            // NULL markers become 0 so that the TDS can be parsed for the Total column.
            tds = tds.equals("None") || tds.equals("null") ? "0" : tds;
            double a = Double.parseDouble(amount);
            // Only entry type "0" is a debit. Receipts and journals both go to credit.
            boolean dr = entry.equals("0");
            String vch = dr ? "Payment" : entry.equals("1") ? "Reciept" : "Journal";
            if (dr) debit += a; else credit += a;
            // In the institution version the row total is the amount plus TDS; for example, 1000
            // with TDS 100 gives 1100.0.
            sb.append("<tr><td>").append(glbObj.expn_datte.get(i)).append("</td><td>").append(glbObj.expn_desc.get(i)).append("</td><td>").append(vch)
                    .append("</td><td>").append(glbObj.expnse_mode_lst.get(i)).append("</td><td>")
                    .append(inst ? glbObj.expnse_bnkname.get(i) + "</td><td>" + glbObj.expnse_acnt_no_lst.get(i) : glbObj.expnse_type_lst.get(i))
                    .append("</td><td>").append(glbObj.expnse_payee_lst.get(i)).append("</td><td>").append(glbObj.expnse_vendor_lst.get(i))
                    .append("</td><td align=\"right\">").append(dr ? amount : "-").append("</td><td align=\"right\">").append(dr ? "-" : amount)
                    .append(inst ? "</td><td align=\"right\">" + tds + "</td><td align=\"right\">" + (a + Double.parseDouble(tds)) : "").append("</td></tr>");
        }
        // The Total label spans the columns before Debit: 8 with Bank and Acnt, 7 with Expense
        // Type. The TDS and Total columns stay empty in this row.
        sb.append("<tr><th colspan=\"").append(inst ? 8 : 7).append("\" align=\"right\">Total</th><th align=\"right\">").append(debit)
                .append("</th><th align=\"right\">").append(credit).append("</th>").append(inst ? "<th></th><th></th>" : "").append("</tr></table>");
        return sb.toString();
    }

    // ------------------------------------------------------------------ student fees

    private static String cell(Object v) {
        // String concatenation prints a null value as "null".
        return "<td>" + v + "</td>";
    }

    /**
     * Any text that does not parse, including "null" from a null value, counts as 0.
     */
    private static float amount(Object v) {
        try {
            return Float.parseFloat(String.valueOf(v));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public void delete_create_fee_reciept_html() {
        delete("fee_reciept.html");
    }

    /** The receipt FCD's "PRINT RCPT." prepared (icm_rep_*, icm_rcpt_no, icm_dist_* lists); returns its path. */
    public String create_fee_reciept_html() {
        // Entry type "0" titles the slip PAYMENT VOUCHER; any other value gives FEE RECEIPT.
        StringBuilder h = new StringBuilder("<h3 align=\"center\">" + glbObj.inst_name + "</h3><h3 align=\"center\">"
                + ("0".equals(glbObj.icm_rep_enttype) ? "PAYMENT VOUCHER" : "FEE RECEIPT") + "</h3><table border=\"1\" cellspacing=\"0\">");
        h.append("<tr><td>Receipt No</td>").append(cell(glbObj.icm_rcpt_no)).append("<td>Date</td>").append(cell(glbObj.icm_rep_date)).append("</tr>");
        h.append("<tr><td>Student Name</td>").append(cell(glbObj.ctrl_user_name)).append("<td>Class</td>").append(cell(glbObj.icm_rep_section)).append("</tr>");
        h.append("<tr><td>Roll No</td>").append(cell(glbObj.icm_rep_rollno)).append("<td>Reg No</td>").append(cell(glbObj.icm_rep_reg_no)).append("</tr>");
        h.append("</table><br><table border=\"1\" cellspacing=\"0\"><tr><th>SR NO</th><th>PARTICULARS</th><th>AMOUNT</th></tr>");
        List amounts = glbObj.icm_dist_amount_lst;
        // A null amount list gives no rows. The remarks list is read at the same indexes, so it
        // must be at least as long.
        for (int i = 0; amounts != null && i < amounts.size(); i++) {
            h.append("<tr>").append(cell(i + 1)).append(cell(glbObj.icm_dist_remarks_lst.get(i))).append(cell(amounts.get(i))).append("</tr>");
        }
        h.append("<tr><td></td><th>AMOUNT RECEIVED</th>").append(cell(glbObj.icm_rep_rcvd_amount)).append("</tr></table><br>");
        h.append("<table border=\"1\" cellspacing=\"0\"><tr><th>Total Demand</th><th>Total Received</th><th>Pending</th></tr><tr>")
                .append(cell(glbObj.icm_rep_tot_demand)).append(cell(glbObj.icm_rep_tot_rcvd_amount)).append(cell(glbObj.icm_rep_pending_amount)).append("</tr></table>");
        return createReport(h.toString(), "fee_reciept.html");
    }

    public void delete_create_fee_reciept_demand_html() {
        delete("fee_reciept_demand.html");
    }

    /** Writes the demand receipt FCD built; returns its path. */
    public String create_fee_reciept_demand_html(String html) {
        // The HTML is written as given, without the page wrapper or the chart moves that
        // createReport does.
        return write(new File(filepath, "fee_reciept_demand.html"), html);
    }

    public void delete_create_student_fee_details() {
        delete("student_fee_details.html");
    }

    /** Per student and profile: the demand (GET_PROF_DEMAND_SUM) against paid = credit - debit (GET_PROF_CR_DR_SUM). */
    public String create_student_fee_details() {
        // Both maps are keyed by column number. In the demand map, 1 is user, 2 demand, 3 name, 4
        // profile and 5 profile name. In the payment map, 1 is user, 2 entry type, 3 profile and 4
        // amount.
        Map<String, List> d = glbObj.prof_demand_map;
        Map<String, List> p = glbObj.prof_cr_dr_map;
        StringBuilder h = new StringBuilder("<table border=\"1\" cellspacing=\"0\"><tr><th>STUDENT NAME</th><th>PROFILE</th><th>DEMAND</th><th>PAID</th><th>REMAINING</th></tr>");
        List usr = d.get("1");
        // One output row per demand row. A missing user column gives a table with only the header.
        for (int i = 0; usr != null && i < usr.size(); i++) {
            float paid = 0;
            List pu = p.get("1");
            // Every payment row is checked against each demand row, matching on both user and
            // profile.
            for (int j = 0; pu != null && j < pu.size(); j++) {
                if (pu.get(j).equals(usr.get(i)) && p.get("3").get(j).equals(d.get("4").get(i))) {
                    // Entry type "0" is money paid back and is subtracted; all others add. Credits
                    // of 500 and 300 with a debit of 100 give paid 700, so a demand of 1000 leaves
                    // 300 remaining.
                    paid += ("0".equals(p.get("2").get(j)) ? -1 : 1) * amount(p.get("4").get(j));
                }
            }
            float demand = amount(d.get("2").get(i));
            h.append("<tr>").append(cell(d.get("3").get(i))).append(cell(d.get("5").get(i))).append(cell(demand))
                    .append(cell(paid)).append(cell(demand - paid)).append("</tr>");
        }
        return createReport(h.append("</table>").toString(), "student_fee_details.html");
    }

    public void delete_create_student_fee_details_consolidated() {
        delete("student_fee_details_consolidated.html");
    }

    /** Header--Due,Paid,Remaining: per student from genMap 1 sum, 2 usrname, 3 usrid, 4 enttype (2,3 due; 1 paid; 0 paid back). */
    public String create_student_fee_details_consolidated() {
        // A LinkedHashMap keeps students in the order they first appear. Slot 0 holds the due
        // amount and slot 1 the paid amount.
        Map<String, float[]> rows = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        List usr = glbObj.genMap.get("3");
        for (int i = 0; usr != null && i < usr.size(); i++) {
            String id = usr.get(i).toString();
            // If the same id appears on several rows, the name from its last row is kept.
            names.put(id, glbObj.genMap.get("2").get(i).toString());
            float[] r = rows.computeIfAbsent(id, k -> new float[2]);
            String e = glbObj.genMap.get("4").get(i).toString();
            float a = amount(glbObj.genMap.get("1").get(i));
            // For one student with rows of type 2 1000, 3 200, 1 700 and 0 50: due is 1200, paid
            // is 700 - 50 = 650, and remaining is 550.
            if (e.equals("1")) r[1] += a; else if (e.equals("0")) r[1] -= a; else r[0] += a;
        }
        StringBuilder h = new StringBuilder("<table border=\"1\" cellspacing=\"0\"><tr><th>STUDENT NAME</th><th>DUE</th><th>PAID</th><th>REMAINING</th></tr>");
        for (Map.Entry<String, float[]> r : rows.entrySet()) {
            float[] v = r.getValue();
            h.append("<tr>").append(cell(names.get(r.getKey()))).append(cell(v[0])).append(cell(v[1])).append(cell(v[0] - v[1])).append("</tr>");
        }
        return createReport(h.append("</table>").toString(), "student_fee_details_consolidated.html");
    }

    // ------------------------------------------------------------------ student reports

    /** The headings of the columns get_student_details_from_userid_admission_form gives: performa 1 the first nine, performa 2 the rest. */
    public static final String[] PERFORMA_HEADS = {"Gender", "Place Of Birth", "Nationality", "Mother Tongue", "Religion", "Category", "Caste",
        "Sub Caste", "Blood Group", "RTE No", "Previous Class", "Previous School", "Father Occupation", "Mother Occupation",
        "Guardian Occupation", "Bank", "Account No", "IFSC"};

    public void delete_create_student_info_report_html() {
        delete("student_info_report.html");
    }

    /** One row per student of the lists New_Student_Categories_Reports filled, headed by the filters chosen (filter_str). */
    public String create_student_info_report_html() {
        // Columns pair with the heads array by position, so any reordering must change both arrays
        // together.
        List[] cols = {glbObj.usrname_lst, glbObj.studid_lst, glbObj.rteno_lst, glbObj.pob_lst, glbObj.mthrtng_lst, glbObj.caste_lst,
            glbObj.prevclass_lst, glbObj.prevschool_lst, glbObj.bankname_lst, glbObj.acctno_lst, glbObj.ifsc_lst, glbObj.gender_lst,
            glbObj.nationality_lst, glbObj.bldgrp_lst, glbObj.category_lst, glbObj.sub_categry_lst, glbObj.sub_caste_lst};
        String[] heads = {"Name", "Student Id", "RTE No", "Place Of Birth", "Mother Tongue", "Caste", "Previous Class", "Previous School",
            "Bank", "Account No", "IFSC", "Gender", "Nationality", "Blood Group", "Category", "STS Student", "Sub Caste"};
        return createReport("<h3 align=\"center\">STUDENT INFORMATION REPORT</h3><p align=\"center\">" + glbObj.filter_str + "</p>"
                + table(heads, Arrays.asList(cols)), "student_info_report.html", true);
    }

    public void delete_create_student_performa_html() {
        delete("student_performa.html");
    }

    /** The class list (perf_* lists) with performa 1's personal or performa 2's admission and family columns. */
    public String create_student_performa_report_html() {
        // Performa 2's columns are used only when performa2 is set and performa1 is not; both set
        // or neither set gives performa 1.
        int from = glbObj.performa2 && !glbObj.performa1 ? 9 : 0;
        List<String> heads = new ArrayList<>(Arrays.asList("Roll No", "Name"));
        // PERFORMA_HEADS has 18 entries, so both 0..9 and 9..18 are valid nine-heading ranges.
        heads.addAll(Arrays.asList(PERFORMA_HEADS).subList(from, from + 9));
        List<List> cols = new ArrayList<>(Arrays.asList(glbObj.perf_rollno_lst, glbObj.perf_usrname_lst));
        for (int i = from; i < from + 9; i++) {
            // Positions in perf_details line up with PERFORMA_HEADS. A missing position becomes a
            // null column, which prints blank cells.
            cols.add(i < glbObj.perf_details.size() ? glbObj.perf_details.get(i) : null);
        }
        // The class name is looked up at the position of classid in classid_lst, so
        // class_names_list must be parallel to it. If the class is not found, the heading has no
        // class suffix.
        int c = glbObj.classid_lst == null ? -1 : glbObj.classid_lst.indexOf(glbObj.classid);
        return createReport("<h3 align=\"center\">STUDENT PERFORMA " + (from == 0 ? "1" : "2")
                + (c < 0 ? "" : " - " + glbObj.class_names_list.get(c)) + "</h3>"
                + table(heads.toArray(new String[0]), cols), "student_performa.html", true);
    }

    /** A bordered table: a serial-number column, then one column per list (a null list or SQL NULL gives an empty cell). */
    private static String table(String[] heads, List<List> cols) {
        StringBuilder sb = new StringBuilder("<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\" width=\"100%\"><tr><th>Sl No</th>");
        for (String h : heads) {
            sb.append("<th>").append(h).append("</th>");
        }
        sb.append("</tr>");
        // The row count comes from the first list. A null first list gives a table with only the
        // header, and shorter lists give blank cells.
        for (int r = 0; cols.get(0) != null && r < cols.get(0).size(); r++) {
            sb.append("<tr><td>").append(r + 1).append("</td>");
            for (List col : cols) {
                sb.append("<td>").append(col == null || r >= col.size() || "None".equals(col.get(r)) ? "" : col.get(r)).append("</td>");
            }
            sb.append("</tr>");
        }
        return sb.append("</table>").toString();
    }
}
