package tgcentralizelib;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    // ------------------------------------------------------------------ student fees (issue 6)

    private static String cell(Object v) {
        return "<td>" + v + "</td>";
    }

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
        StringBuilder h = new StringBuilder("<h3 align=\"center\">" + glbObj.inst_name + "</h3><h3 align=\"center\">"
                + ("0".equals(glbObj.icm_rep_enttype) ? "PAYMENT VOUCHER" : "FEE RECEIPT") + "</h3><table border=\"1\" cellspacing=\"0\">");
        h.append("<tr><td>Receipt No</td>").append(cell(glbObj.icm_rcpt_no)).append("<td>Date</td>").append(cell(glbObj.icm_rep_date)).append("</tr>");
        h.append("<tr><td>Student Name</td>").append(cell(glbObj.ctrl_user_name)).append("<td>Class</td>").append(cell(glbObj.icm_rep_section)).append("</tr>");
        h.append("<tr><td>Roll No</td>").append(cell(glbObj.icm_rep_rollno)).append("<td>Reg No</td>").append(cell(glbObj.icm_rep_reg_no)).append("</tr>");
        h.append("</table><br><table border=\"1\" cellspacing=\"0\"><tr><th>SR NO</th><th>PARTICULARS</th><th>AMOUNT</th></tr>");
        List amounts = glbObj.icm_dist_amount_lst;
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
        return write(new File(filepath, "fee_reciept_demand.html"), html);
    }

    public void delete_create_student_fee_details() {
        delete("student_fee_details.html");
    }

    /** Per student and profile: the demand (GET_PROF_DEMAND_SUM) against paid = credit - debit (GET_PROF_CR_DR_SUM). */
    public String create_student_fee_details() {
        Map<String, List> d = glbObj.prof_demand_map;
        Map<String, List> p = glbObj.prof_cr_dr_map;
        StringBuilder h = new StringBuilder("<table border=\"1\" cellspacing=\"0\"><tr><th>STUDENT NAME</th><th>PROFILE</th><th>DEMAND</th><th>PAID</th><th>REMAINING</th></tr>");
        List usr = d.get("1");
        for (int i = 0; usr != null && i < usr.size(); i++) {
            float paid = 0;
            List pu = p.get("1");
            for (int j = 0; pu != null && j < pu.size(); j++) {
                if (pu.get(j).equals(usr.get(i)) && p.get("3").get(j).equals(d.get("4").get(i))) {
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
        Map<String, float[]> rows = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        List usr = glbObj.genMap.get("3");
        for (int i = 0; usr != null && i < usr.size(); i++) {
            String id = usr.get(i).toString();
            names.put(id, glbObj.genMap.get("2").get(i).toString());
            float[] r = rows.computeIfAbsent(id, k -> new float[2]);
            String e = glbObj.genMap.get("4").get(i).toString();
            float a = amount(glbObj.genMap.get("1").get(i));
            if (e.equals("1")) r[1] += a; else if (e.equals("0")) r[1] -= a; else r[0] += a;
        }
        StringBuilder h = new StringBuilder("<table border=\"1\" cellspacing=\"0\"><tr><th>STUDENT NAME</th><th>DUE</th><th>PAID</th><th>REMAINING</th></tr>");
        for (Map.Entry<String, float[]> r : rows.entrySet()) {
            float[] v = r.getValue();
            h.append("<tr>").append(cell(names.get(r.getKey()))).append(cell(v[0])).append(cell(v[1])).append(cell(v[0] - v[1])).append("</tr>");
        }
        return createReport(h.append("</table>").toString(), "student_fee_details_consolidated.html");
    }

    // ------------------------------------------------------------------ student reports (issue 7)
}
