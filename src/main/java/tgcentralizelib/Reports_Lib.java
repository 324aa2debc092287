package tgcentralizelib;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Writes the HTML reports that the screens open in HtmlEditorKitTest. */
public class Reports_Lib {

    public String filepath = Settings.get("reports.dir");
    private final GlbObj glbObj;

    public Reports_Lib(GlbObj glbObj) {
        this.glbObj = glbObj;
    }

    /** Wraps the fragment in a page headed by the centre's name and writes it to filepath/fileName; returns that path. */
    public String createReport(String html, String fileName) {
        return createReport(html, fileName, false);
    }

    public String createReport(String html, String fileName, boolean landscape) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + glbObj.centername + "</title>"
                + (landscape ? "<style>@page { size: landscape; }</style>" : "")
                + "</head><body><h2 align=\"center\">" + glbObj.centername + "</h2>\n" + html + "\n</body></html>";
        return write(new File(filepath, fileName), page);
    }

    /** Writes text to a file, creating its folder; returns the path, "" on failure. */
    public String write(File file, String text) {
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (IOException ex) {
            System.out.println("report: " + ex.getMessage());
            return "";
        }
    }

    /** Deletes a report file before it is written again. */
    public void delete(String fileName) {
        new File(filepath, fileName).delete();
    }

    /**
     * A chart as plain HTML that Swing's HTML view shows without scripts or network: one row per label,
     * a bar sized by its value, or with chartType "Pie" each label's share of the total.
     */
    public String get_2d_bar(List labels, List values, String title, String valueAxisTitle, String labelAxisTitle,
            String jsFnName, String divId, int height, String unused, String chartType) {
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
        boolean pie = "Pie".equalsIgnoreCase(chartType);
        StringBuilder sb = new StringBuilder();
        sb.append("<div id=\"").append(divId).append("\"><h3>").append(title).append("</h3>");
        sb.append("<table border=\"0\" cellspacing=\"2\"><tr><th>").append(labelAxisTitle).append("</th><th>")
                .append(pie ? "Share" : valueAxisTitle).append("</th><th></th></tr>");
        for (int i = 0; i < v.length && i < labels.size(); i++) {
            double part = pie ? (total == 0 ? 0 : 100 * v[i] / total) : (max == 0 ? 0 : 100 * v[i] / max);
            int width = (int) Math.round(4 * part);
            sb.append("<tr><td>").append(labels.get(i)).append("</td><td>")
                    .append(pie ? String.format("%.1f%%", part) : values.get(i).toString())
                    .append("</td><td><table cellspacing=\"0\" cellpadding=\"0\"><tr><td bgcolor=\"#4472c4\" width=\"")
                    .append(Math.max(width, 1)).append("\" height=\"14\"></td></tr></table></td></tr>");
        }
        sb.append("</table></div>");
        return sb.toString();
    }

    // ------------------------------------------------------------------ cash book (issue 3)

    // ------------------------------------------------------------------ expenses (issue 4)

    public void delete_create_payment_voucher_report_html() {
        delete("payment_voucher.html");
    }

    /** The voucher of the expense row chosen in Center_Expense_Record (the *_curr fields). */
    public String create_payment_voucher_report_html() {
        String title = "0".equals(glbObj.enttype_curr) ? "Payment Voucher" : "1".equals(glbObj.enttype_curr) ? "Receipt Voucher" : "Journal Voucher";
        int row = glbObj.table_indx_for_exp_trans_tbl;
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

    private String expense_ledger(String title, boolean inst) {
        StringBuilder sb = new StringBuilder("<h3 align=\"center\">" + title + "</h3><p>" + glbObj.filter_str + "</p>"
                + "<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\" width=\"100%\"><tr><th>Date</th><th>Description</th><th>Vch Type</th><th>Mode</th>"
                + (inst ? "<th>Bank</th><th>Acnt</th>" : "<th>Expense Type</th>") + "<th>Payee</th><th>Vendor</th><th>Debit</th><th>Credit</th>"
                + (inst ? "<th>TDS</th><th>Total</th>" : "") + "</tr>");
        double debit = 0, credit = 0;
        for (int i = 0; i < glbObj.expn_trans_id_lst.size(); i++) {
            String entry = glbObj.expnse_entry_type_lst.get(i).toString();
            String amount = glbObj.expn_amnt.get(i).toString();
            String tds = inst ? glbObj.expnse_tds_lst.get(i).toString() : "0";
            tds = tds.equals("None") || tds.equals("null") ? "0" : tds;
            double a = Double.parseDouble(amount);
            boolean dr = entry.equals("0");
            String vch = dr ? "Payment" : entry.equals("1") ? "Reciept" : "Journal";
            if (dr) debit += a; else credit += a;
            sb.append("<tr><td>").append(glbObj.expn_datte.get(i)).append("</td><td>").append(glbObj.expn_desc.get(i)).append("</td><td>").append(vch)
                    .append("</td><td>").append(glbObj.expnse_mode_lst.get(i)).append("</td><td>")
                    .append(inst ? glbObj.expnse_bnkname.get(i) + "</td><td>" + glbObj.expnse_acnt_no_lst.get(i) : glbObj.expnse_type_lst.get(i))
                    .append("</td><td>").append(glbObj.expnse_payee_lst.get(i)).append("</td><td>").append(glbObj.expnse_vendor_lst.get(i))
                    .append("</td><td align=\"right\">").append(dr ? amount : "-").append("</td><td align=\"right\">").append(dr ? "-" : amount)
                    .append(inst ? "</td><td align=\"right\">" + tds + "</td><td align=\"right\">" + (a + Double.parseDouble(tds)) : "").append("</td></tr>");
        }
        sb.append("<tr><th colspan=\"").append(inst ? 8 : 7).append("\" align=\"right\">Total</th><th align=\"right\">").append(debit)
                .append("</th><th align=\"right\">").append(credit).append("</th>").append(inst ? "<th></th><th></th>" : "").append("</tr></table>");
        return sb.toString();
    }

    // ------------------------------------------------------------------ student fees (issue 6)

    // ------------------------------------------------------------------ student reports (issue 7)
}
