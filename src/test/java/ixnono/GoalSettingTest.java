/*
 * Seeds two institutes' unit marks into the trueguide tables, drives Goal_Setting_Marks_Card
 * through its fields and button, and checks the HTML card written to CARD. One test uses critical
 * percentages 45 and 65 and matches per-institute rows, a border-line table and the number of
 * charts. The other gives a non-numeric value and expects a refusal with no file written.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/** Goal_Setting_Marks_Card: institute-wise pass/fail and critical-band percentages with their charts. */
public class GoalSettingTest {

    /**
     * Relative to the working directory, and deleted before each test, so the refusal test's
     * existence check can only see a file written during that run.
     */
    static final File CARD = new File("Centerlized_Goal_Setting_MarksCard/Centerlized_marks_card.html");

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        CARD.delete();
        // Each row is an institute name followed by pairs of mark and resultstatus: Alpha has
        // three students (90, 50, 30) and Beta has one (70), four in all.
        String[][] marks = {{"Alpha School", "90", "2", "50", "2", "30", "1"}, {"Beta College", "70", "2"}};
        for (String[] m : marks) {
            String i = Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('" + m[0] + "', 1) returning instid");
            Db.exec("insert into trueguide.tinstdcstbl (instid, subid) values (" + i + ", 1)");
            // Steps two at a time, so m[k] is a mark out of 100 and m[k + 1] is its resultstatus.
            for (int k = 1; k < m.length; k += 2) {
                String s = Db.exec("insert into trueguide.tstudenttbl (instid) values (" + i + ") returning studid");
                Db.exec("insert into trueguide.tstudmarkstbl (instid, studid, examname, marksobt, totmarks, resultstatus) values (" + i + ", " + s
                        + ", 'Unit 1', " + m[k] + ", 100, '" + m[k + 1] + "')");
            }
        }
    }

    @Test
    public void marksCardGivesPassFailAndBandsPerInstituteWithCharts() throws Exception {
        Goal_Setting_Marks_Card screen = new Goal_Setting_Marks_Card();
        ((JTextField) Ui.field(screen, "jTextField1")).setText("45");
        ((JTextField) Ui.field(screen, "jTextField4")).setText("65");
        Ui.click(screen, "jButton1");
        // Whitespace is stripped, so the expected fragments carry no spaces, as in AlphaSchool and
        // divid.
        String html = Files.readString(CARD.toPath()).replaceAll("\\s+", "");
        // For Alpha the aggregate is 170 / 3 = 56.67. The two students with status '2' give a pass
        // share of 66.67% at (90 + 50) / 2 = 70. The mark 90 lies above 65, 30 lies below 45 and
        // 50 lies between them, so each band holds one in three.
        assertTrue(html.contains("<td>TotalNo.ofstudents</td><td>4</td>"));
        // aggregate, pass count/agg, fail count/agg, above critical count/agg, below critical count/agg, border band count/agg
        assertTrue(html.contains("<tr><th>AlphaSchool</th><td>56.67%</td><td>66.67%</td><td>70.00%</td><td>33.33%</td><td>30.00%</td>"
                + "<td>33.33%</td><td>90.00%</td><td>33.33%</td><td>30.00%</td><td>33.33%</td><td>50.00%</tr>"));
        // Beta's single 70 passes and sits above 65, giving 100% in those columns; its empty bands
        // show 0.00% with an aggregate of 0%.
        assertTrue(html.contains("<tr><th>BetaCollege</th><td>70.00%</td><td>100.00%</td><td>70.00%</td><td>0.00%</td><td>0%</td>"
                + "<td>100.00%</td><td>70.00%</td><td>0.00%</td><td>0%</td><td>0.00%</td><td>0%</tr>"));
        assertTrue(html.contains("<h3>ExamwiseAggregatepercentageofBorderLineStudents</h3>"));
        assertTrue(html.contains("<tr><td>AlphaSchool</td><td>50.00</td>"));
        // Splitting on the heading pattern and subtracting one counts its occurrences, here eleven
        // chart sections.
        assertEquals(11, html.split("<divid=\"chart_div\\d+\"><h3>").length - 1);
    }

    @Test
    public void criticalPercentagesMustBeNumbers() {
        Goal_Setting_Marks_Card screen = new Goal_Setting_Marks_Card();
        ((JTextField) Ui.field(screen, "jTextField1")).setText("forty");
        Ui.click(screen, "jButton1");
        assertEquals("Please enter numeric critical percentages", Ui.last());
        assertFalse(CARD.exists());
    }
}
