/*
 * Exercises the class-level fee reports, the collection details report and the income head report,
 * on the student fixture borrowed from StudentFeesTest through its static helpers and fields.
 * setUp gives Ravi Kumar a TUITION profile demand of 1000 and an EXAM head demand of 300, plus one
 * receipt of 600 split 400 and 200 across them. The helper classes() walks a report screen from
 * institute to selected class in the order its buttons need. Each test then switches the head
 * combo between EXAM, PROFILE and CONSOLIDATED, compares table cells and the HTML files the print
 * buttons write, and may add penalties, further receipts, reversals or a second class.
 */
package ixnono;

import static ixnono.StudentFeesTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** The class-level fee reports: New_Student_All_Fee_Collection_Details_Report (FCR) and Income_Head_Report (IHR). */
public class StudentFeeReportsTest {

    /** Ravi Kumar: TUITION 1000 (profile "Tuition Fees") and EXAM 300 demanded; a receipt of 600 gives 400 to TUITION and 200 to EXAM. */
    @Before
    public void setUp() {
        // Resets UI and database and seeds institution, year, class and student.
        student();
        // Profile id 10 matches the profid that demand() and dist() write, so those rows fall
        // under 'Tuition Fees'.
        Db.exec("insert into trueguide.tfeesprofiletbl (profid, profile, instid, batchid, classid) values (10, 'Tuition Fees', " + inst + ", " + batch + ", " + cls + ")");
        Db.exec("insert into trueguide.tinstincmheadstbl (instid, head) values (" + inst + ", 'EXAM')");
        String ib = Db.exec("insert into trueguide.tinstbatchtbl (instid, instbatch) values (" + inst + ", 'Morning') returning instbatchid");
        // Updates every tinstclasstbl row, only Class 5 at this point, so the class sits in the
        // 'Morning' institute batch that Income_Head_Report selects.
        Db.exec("update trueguide.tinstclasstbl set instbatchid=" + ib);
        String tuition = demand("TUITION", 1000, 1);
        // An EXAM head demand (enttype 2) carrying no profile, pfeesid or reversal link (-1 each).
        String exam = fee(2, "EXAM", "EXAM", 300, "-1, -1, -1");
        String rcpt = receipt(600);
        dist(rcpt, tuition, 1, 400, "TUITION");
        // The EXAM share of the receipt is written directly with profid -1, since dist() always
        // writes head PROFILE and profid 10.
        Db.exec("insert into trueguide.tinstincmliabilitytbl (jtransid, transid, enttype, head, amount, instid, studid, usrid, classid, batchid, dt, profid, particular)"
                + " values (" + exam + ", " + rcpt + ", 1, 'EXAM', 200, " + inst + ", " + stud + ", " + usr + ", " + cls + ", " + batch + ", current_date, -1, 'NA')");
    }

    /**
     * An Integer argument selects by index, anything else by item, so a combo holding Integer
     * items cannot be picked by value here.
     */
    static void select(JFrame s, String combo, Object item) {
        JComboBox c = Ui.field(s, combo);
        if (item instanceof Integer) {
            c.setSelectedIndex((Integer) item);
        } else {
            c.setSelectedItem(item);
        }
    }

    /** Institute, its batches and academic years, the year's classes; the class row selected and the heads loaded. */
    static void classes(JFrame s, String loadInstitutes) {
        // The steps depend on one another: load institutes, pick the entry after index 0, then
        // jButton5 and jButton18 before picking the year in jComboBox5 and loading classes with
        // jButton6.
        Ui.click(s, loadInstitutes);
        select(s, "jComboBox3", 1);
        Ui.click(s, "jButton5");
        Ui.click(s, "jButton18");
        select(s, "jComboBox5", 1);
        Ui.click(s, "jButton6");
        // Row 0 must be selected before jButton17 loads the heads for that class.
        table(s, "jTable1").setRowSelectionInterval(0, 0);
        Ui.click(s, "jButton17");
    }

    @Test
    public void classRowsHeadAndProfileSumsAndTheStudentFeeReports() throws Exception {
        New_Student_All_Fee_Collection_Details_Report s = new New_Student_All_Fee_Collection_Details_Report();
        s.setVisible(true);
        classes(s, "jButton10");
        assertEquals("Class 5", cell(s, "jTable1", 0, 0));
        // Demand 1300 is TUITION 1000 plus EXAM 300; paid 600 is the receipt; balance 700 = 1300 -
        // 600.
        assertEquals("1300.00", cell(s, "jTable1", 0, 2));
        assertEquals("600.00", cell(s, "jTable1", 0, 3));
        assertEquals("700.00", cell(s, "jTable1", 0, 4));

        select(s, "jComboBox10", "EXAM");
        assertEquals("300", cell(s, "jTable4", 0, 2));
        // The paid cell holds a Float, not a String, so the expected value is 200.0f.
        assertEquals(200.0f, cell(s, "jTable4", 0, 3));

        select(s, "jComboBox10", "PROFILE");
        select(s, "jComboBox2", "Tuition Fees");
        // A single profile shows the bare "1000", while ALL PROFILES below formats with two
        // decimals.
        assertEquals("1000", cell(s, "jTable4", 0, 2));
        select(s, "jComboBox2", "ALL PROFILES");
        assertEquals("1000.00", cell(s, "jTable4", 0, 2));
        assertEquals("400.00", cell(s, "jTable4", 0, 3));
        Ui.click(s, "jButton7");
        // Demand 1000, paid 400, balance 600 for the Tuition Fees profile only; the EXAM 200 is
        // not counted there.
        assertTrue(html(central.Reports_Lib.filepath + "/student_fee_details.html")
                .contains("<td>Ravi Kumar</td><td>Tuition Fees</td><td>1000.0</td><td>400.0</td><td>600.0</td>"));

        select(s, "jComboBox10", "CONSOLIDATED");
        // Consolidated covers both heads: 1000 + 300 demanded and the whole 600 paid.
        assertEquals("1300", cell(s, "jTable4", 0, 2));
        assertEquals("600.0", cell(s, "jTable4", 0, 3));
        Ui.click(s, "jButton7");
        assertTrue(html(central.Reports_Lib.filepath + "/student_fee_details_consolidated.html")
                .contains("<td>Ravi Kumar</td><td>1300.0</td><td>600.0</td><td>700.0</td>"));
    }

    @Test
    public void otherIncomeHeadReportPerStudent() throws Exception {
        New_Student_All_Fee_Collection_Details_Report s = new New_Student_All_Fee_Collection_Details_Report();
        // The frame is never made visible; the actions run on it all the same.
        classes(s, "jButton10");
        Ui.click(s, "jButton9");
        select(s, "jComboBox4", "EXAM");
        Ui.click(s, "jButton8");
        // EXAM alone: 300 demanded, 200 paid, 100 due.
        assertTrue(html("./reports/other_incm_head_fee_report.html").contains("<td>Ravi Kumar</td><td>300</td><td>200.0</td><td>100.0</td>"));

        // a second EXAM demand of 100, receipts of 50 more, reversals of 10 and 30: summed per student
        String exam = fee(2, "EXAM", "EXAM", 100, "-1, -1, -1");
        // Reversals are written with transid -1 and enttype 0, while the extra receipt of 50 is
        // enttype 1.
        Db.exec("insert into trueguide.tinstincmliabilitytbl (jtransid, transid, enttype, head, amount, instid, studid, usrid, classid, batchid) values (" + exam + ", " + receipt(50)
                + ", 1, 'EXAM', 50, " + inst + ", " + stud + ", " + usr + ", " + cls + ", " + batch + "), (" + exam + ", -1, 0, 'EXAM', 10, " + inst + ", " + stud + ", " + usr + ", " + cls + ", "
                + batch + "), (" + exam + ", -1, 0, 'EXAM', 30, " + inst + ", " + stud + ", " + usr + ", " + cls + ", " + batch + ")");
        Ui.click(s, "jButton8");
        // Demand 300 + 100 = 400; paid (200 + 50) - (10 + 30) = 210; due 400 - 210 = 190.
        assertTrue(html("./reports/other_incm_head_fee_report.html").contains("<td>Ravi Kumar</td><td>400</td><td>210.0</td><td>190.0</td>"));
    }

    @Test
    public void incomeHeadReportByInstitutionBatchAndItsChart() throws Exception {
        // Adds the paid PENALTY of 50 carried on profile 10.
        penalty();
        String c6 = Db.exec("insert into trueguide.pclasstbl (classname) values ('Class 6') returning classid");
        // Copies the class row into a Class 6 in the same institution and batch, giving a second
        // class with no demands.
        Db.exec("insert into trueguide.tinstclasstbl (classid, instid, batchid, batch, instbatchid) select " + c6 + ", instid, batchid, batch, instbatchid from trueguide.tinstclasstbl");
        Income_Head_Report s = new Income_Head_Report();
        Ui.click(s, "jButton8");
        select(s, "jComboBox3", 1);
        Ui.click(s, "jButton5");
        select(s, "jComboBox1", "Morning");
        Ui.click(s, "jButton6");
        // The two class rows can come back in either order, so the row index of Class 5 is found
        // first.
        int five = "Class 5".equals(cell(s, "jTable1", 0, 0)) ? 0 : 1;
        // Class 5 demand 1350 = TUITION 1000 + EXAM 300 + PENALTY 50.
        assertEquals("1350", cell(s, "jTable1", five, 2));
        // 1 - five is the Class 6 row, which has no profiles.
        table(s, "jTable1").setRowSelectionInterval(1 - five, 1 - five);
        Ui.click(s, "jButton17");
        select(s, "jComboBox10", "PROFILE"); // a class without profiles leaves Load Classes usable
        // Choosing PROFILE on that class reports NO DATA and, as checked next, keeps jButton6
        // enabled.
        assertEquals("NO DATA", Ui.last());
        assertTrue(((JButton) Ui.field(s, "jButton6")).isEnabled());

        table(s, "jTable1").setRowSelectionInterval(five, five);
        select(s, "jComboBox10", "PROFILE");
        select(s, "jComboBox2", "ALL PROFILES");
        Ui.click(s, "jButton7");
        // The Tuition Fees row still shows 400 paid; the PENALTY 50 is not added to it.
        assertTrue(html(central.Reports_Lib.filepath + "/student_fee_details.html").contains("<td>Tuition Fees</td><td>1000.0</td><td>400.0</td>"));

        select(s, "jComboBox3", "All");
        Ui.click(s, "jButton9");
        String chart = html("./concepts_reports/concept_student.html");
        // The chart for "All" names the report, the choice and the institution.
        assertTrue(chart.contains("Income Head Report") && chart.contains("<h1>All</h1>") && chart.contains("North School"));
        // Paid per head in the chart: PROFILE 400 and EXAM 200.
        assertTrue(chart.contains("<td>PROFILE</td><td>400</td>") && chart.contains("<td>EXAM</td><td>200</td>"));
    }

    // ------------------------------------------------------------------ penalty, equal payments, headwise

    /** A PENALTY demand of 50 carrying the Tuition Fees profile's id, paid by a receipt of 50. */
    static void penalty() {
        // extra sets profid 10 and pfeesid 1, tying the penalty to the Tuition Fees profile's
        // first particular.
        String pen = fee(2, "PENALTY", "late fee", 50, "10, 1, -1");
        Db.exec("insert into trueguide.tinstincmliabilitytbl (jtransid, transid, enttype, head, amount, instid, studid, usrid, classid, batchid, dt, profid, pfeesid, particular)"
                + " values (" + pen + ", " + receipt(50) + ", 1, 'PENALTY', 50, " + inst + ", " + stud + ", " + usr + ", " + cls + ", " + batch + ", current_date, 10, 1, 'PENALTY')");
    }

    @Test
    public void allProfilesReportLeavesOutPenaltyAndHeadwiseAddsEqualPayments() throws Exception {
        penalty();
        // The only enttype 3 row is the TUITION demand, so this second receipt of 400 goes onto
        // it, bringing its paid total to 800.
        dist(receipt(400), Db.exec("select sftransid from trueguide.tstudfeestranstbl where enttype=3"), 1, 400, "TUITION");
        New_Student_All_Fee_Collection_Details_Report s = new New_Student_All_Fee_Collection_Details_Report();
        classes(s, "jButton10");
        select(s, "jComboBox10", "EXAM");
        select(s, "jComboBox10", "PROFILE");
        select(s, "jComboBox2", "ALL PROFILES");
        Ui.click(s, "jButton7");
        // Paid 800 and balance 200 show the PENALTY 50 on profile 10 is left out of ALL PROFILES.
        assertTrue(html(central.Reports_Lib.filepath + "/student_fee_details.html")
                .contains("<td>Ravi Kumar</td><td>Tuition Fees</td><td>1000.0</td><td>800.0</td><td>200.0</td>"));

        JCheckBox headwise = Ui.field(s, "jCheckBox3");
        // The headwise box can be ticked once ALL PROFILES is chosen.
        assertTrue(headwise.isEnabled());
        headwise.setSelected(true);
        Ui.click(s, "jButton7");
        // The headwise report writes its own file with the same 1000, 800 and 200.
        assertTrue(html("./reports/headwise_fee_report.html").contains("<td>Ravi Kumar</td><td>1000</td><td>800.0</td><td>200.0</td>"));
    }
}
