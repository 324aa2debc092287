/*
 * Enters centre figures through the New_Center_Statistics screen and checks the HTML of each
 * report. Two institutes are seeded, and the one whose short name is NA appears in reports by its
 * full name. Each entry is made from the reports screen, saved, then left through jLabel6, and the
 * reports screen showing again replaces the stored one, so later clicks reach it.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/** New_Center_Statistics_Reports' five reports on figures entered through New_Center_Statistics. */
public class StatsCentreTest {

    New_Center_Statistics_Reports reports;

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        StatsAdmissionTest.REPORT.delete();
        Db.exec("insert into trueguide.pinsttbl (instname, shortname, cid) values ('Alpha School', 'alpha', 1), ('Beta College', 'NA', 1)");
        reports = new New_Center_Statistics_Reports();
        reports.setVisible(true);
    }

    /** Opens the entry screen from SUBMIT, fills the fields given as (field number, value) pairs and saves. */
    void enter(int inst, String year, Object... figures) {
        Ui.click(reports, "jButton1");
        New_Center_Statistics entry = Ui.showing(New_Center_Statistics.class);
        assertNotNull(entry);
        ((JComboBox) Ui.field(entry, "jComboBox1")).setSelectedIndex(inst);
        ((JTextField) Ui.field(entry, "jTextField1")).setText(year);
        // Keys are read in pairs: a string key names a combo box set by item, and an integer key n
        // names jTextFieldn.
        for (int i = 0; i < figures.length; i += 2) {
            if (figures[i] instanceof String) {
                ((JComboBox) Ui.field(entry, (String) figures[i])).setSelectedItem(figures[i + 1]);
            } else {
                ((JTextField) Ui.field(entry, "jTextField" + figures[i])).setText(figures[i + 1].toString());
            }
        }
        Ui.click(entry, "jButton1");
        Ui.call(entry, "jLabel6MouseClicked");
        reports = Ui.showing(New_Center_Statistics_Reports.class);
    }

    String report(String button) throws Exception {
        Ui.click(reports, button);
        return StatsAdmissionTest.html();
    }

    @Test
    public void genderReportShowsStudentsPerInstituteAndYear() throws Exception {
        // Institute index 0 is the empty choice, so 1 is the first institute and 2 the second;
        // fields 2 and 3 are the two gender counts.
        enter(1, "2025-26", 2, 30, 3, 25);
        assertEquals("Saved Successfully...", Ui.last());
        enter(1, "2026-27", 2, 33);
        enter(2, "2026-27", 2, 10, 3, 12);
        // Entering 31 again for the same institute and year still gives a single row, 31 and 25
        // totalling 56, and a year without figures shows 0.
        enter(1, "2025-26", 2, 31);
        String html = report("jButton3");
        assertTrue(html.contains("<th><b>Year</b><thcolspan=\"3\"><b>2025-26</b></th><thcolspan=\"3\"><b>2026-27</b></th>"));
        assertTrue(html.contains("<tr><td>ALPHA</td><td>31</td><td>25</td><td><b>56</b></td><td>33</td><td>0</td><td><b>33</b></td>"));
        assertTrue(html.contains("<tr><td>BETACOLLEGE</td><td>0</td><td>0</td><td><b>0</b></td><td>10</td><td>12</td><td><b>22</b></td>"));
    }

    @Test
    public void institutionReportShowsStudentsAndTeachingStaff() throws Exception {
        // Here 55 = 30 + 25 students and 12 = 5 + 7 from fields 4 and 5, while field 6 does not
        // enter this report.
        enter(1, "2026-27", 2, 30, 3, 25, 4, 5, 5, 7, 6, 9);
        String html = report("jButton2");
        assertTrue(html.contains("<tr><td><b>ALPHA</b></td><td>55</td><td>12</td></tr>"));
    }

    @Test
    public void teacherReportSplitsTeachingAndNonTeachingByGender() throws Exception {
        // Fields 4 and 5 give teaching staff 5 + 7 = 12, and fields 6 and 7 give non-teaching
        // staff 2 + 1 = 3; this report prints the short name in the lower case it was stored in.
        enter(1, "2026-27", 4, 5, 5, 7, 6, 2, 7, 1);
        String html = report("jButton5");
        assertTrue(html.contains("<tr><td>alpha</td><td>5</td><td>7</td><td>12</td><td>2</td><td>1</td><td>3</td></tr>"));
    }

    @Test
    public void experienceReportShowsEachBracketByGender() throws Exception {
        // Each experience bracket gets its own column group, 0-5 before 5-10 despite the entry
        // order, so the expected row reads 1 + 0 = 1 and 4 + 6 = 10.
        enter(1, "2026-27", "jComboBox2", "5-10 Years", 8, 4, 9, 6);
        enter(1, "2026-27", "jComboBox2", "0-5 Years", 8, 1);
        String html = report("jButton4");
        assertTrue(html.contains("<thcolspan=\"3\"><b>0-5Years</b></th><thcolspan=\"3\"><b>5-10Years</b></th>"));
        assertTrue(html.contains("<tr><td><b>ALPHA</b></td><td>1</td><td>0</td><td><b>1</b></td><td>4</td><td>6</td><td><b>10</b></td></tr>"));
    }

    @Test
    public void scholarshipReportOfTheChosenTypeWithTotals() throws Exception {
        enter(1, "2026-27", "jComboBox3", "SC/ST", 10, 4, 11, 20000);
        enter(2, "2026-27", "jComboBox3", "SC/ST", 10, 2, 11, 5000);
        // The RTE entry must not count, and the totals add the two SC/ST rows: 4 + 2 = 6 and 20000
        // + 5000 = 25000.
        enter(2, "2026-27", "jComboBox3", "RTE", 10, 9, 11, 900);
        ((JComboBox) Ui.field(reports, "jComboBox2")).setSelectedItem("SC/ST");
        ((JCheckBox) Ui.field(reports, "jCheckBox1")).setSelected(true);
        String html = report("jButton6");
        assertTrue(html.contains("SC/STScholarshipRecordForLast5Years"));
        assertTrue(html.contains("<tr><td><b>ALPHA</b></td><td>4</td><td>20000</td>"));
        assertTrue(html.contains("<tr><td><b>BETACOLLEGE</b></td><td>2</td><td>5000</td>"));
        assertTrue(html.contains("<td><b>Total</b></td><td>6</td><td>25000</td>"));
        assertTrue(html.contains("size:landscape"));
    }

    @Test
    public void refusals() throws Exception {
        // With no saved figures, reports answer No Data Found, the scholarship report asks for a
        // type, and no file is written.
        Ui.click(reports, "jButton3");
        assertEquals("No Data Found", Ui.last());
        Ui.click(reports, "jButton2");
        assertEquals("No Data Found", Ui.last());
        Ui.click(reports, "jButton6");
        assertEquals("Please select the Scholarship Type", Ui.last());
        assertFalse(StatsAdmissionTest.REPORT.exists());
        // Entries without an institute or with a non-numeric figure are refused, leaving
        // stgendertbl empty.
        enter(0, "2026-27", 2, 5);
        assertEquals("Please Select Institute!!!", Ui.last());
        enter(1, "2026-27", 2, "five");
        assertEquals("Please enter numbers only", Ui.last());
        assertEquals(0, Db.count("select * from trueguide.stgendertbl"));
    }
}
