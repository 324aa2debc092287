package tgcentralizelib;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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

    // ------------------------------------------------------------------ student fees (issue 6)

    // ------------------------------------------------------------------ student reports (issue 7)

    /** The headings of the columns get_student_details_from_userid_admission_form gives: performa 1 the first nine, performa 2 the rest. */
    public static final String[] PERFORMA_HEADS = {"Gender", "Place Of Birth", "Nationality", "Mother Tongue", "Religion", "Category", "Caste",
        "Sub Caste", "Blood Group", "RTE No", "Previous Class", "Previous School", "Father Occupation", "Mother Occupation",
        "Guardian Occupation", "Bank", "Account No", "IFSC"};

    public void delete_create_student_info_report_html() {
        delete("student_info_report.html");
    }

    /** One row per student of the lists New_Student_Categories_Reports filled, headed by the filters chosen (filter_str). */
    public String create_student_info_report_html() {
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
        int from = glbObj.performa2 && !glbObj.performa1 ? 9 : 0;
        List<String> heads = new ArrayList<>(Arrays.asList("Roll No", "Name"));
        heads.addAll(Arrays.asList(PERFORMA_HEADS).subList(from, from + 9));
        List<List> cols = new ArrayList<>(Arrays.asList(glbObj.perf_rollno_lst, glbObj.perf_usrname_lst));
        for (int i = from; i < from + 9; i++) {
            cols.add(i < glbObj.perf_details.size() ? glbObj.perf_details.get(i) : null);
        }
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
