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

    // ------------------------------------------------------------------ student fees (issue 6)

    // ------------------------------------------------------------------ student reports (issue 7)
}
