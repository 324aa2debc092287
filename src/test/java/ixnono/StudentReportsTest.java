/*
 * Tests three report screens against rows that setUp and the student helper insert through Db.
 * Each test drives a screen by picking combo items and clicking its generated buttons through Ui,
 * then checks one of three things: the last dialog message, a database value, or the HTML file the
 * screen writes under central.Reports_Lib.filepath. The helper methods that open a screen must
 * follow a fixed order: load the institutes, select one, load its batches, select the latest, then
 * load the classes. The screens and the tests share the glbObj state of Login.central.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import tgcentralizelib.IxnoNoLib;

/** New_Intake_Admission_Form, New_Student_Categories_Reports and New_Student_Transport_Route_Report on rows inserted here. */
public class StudentReportsTest {

    /**
     * The shared library object the screens use. The tests write inst_name into it and read
     * intake_lst and centername back from it.
     */
    private final IxnoNoLib central = Login.central;
    /**
     * These ids come back from the setUp inserts as strings and are spliced directly into later
     * SQL text.
     */
    private String inst, batch, cls;

    @Before
    public void setUp() {
        // Ui.reset clears the recorded messages and queued answers and disposes every open window.
        // Without it, Ui.last() could return a dialog message from an earlier test.
        Ui.reset();
        Db.load();
        central.glbObj.inst_name = "Main School";
        String cid = central.glbObj.cid;
        inst = Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('Main School', " + cid + ") returning instid");
        // Hill School gets no batch row. The refusal tests rely on this to get "No Batches
        // Found!!!", and the route test gives it its own route.
        Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('Hill School', " + cid + ")");
        Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + inst + ", '2025-26', 1)");
        // Only the second batch's id is kept. The screens list it under the label the helpers
        // select, "2026-27 LATEST BATCH" or "2026-27- LATEST BATCH", and each screen spells it
        // differently.
        batch = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + inst + ", '2026-27', 2) returning batchid");
        cls = Db.exec("insert into trueguide.pclasstbl (classname) values ('FIFTH') returning classid");
        // Class FIFTH with section A in the kept batch; the intake screen lists it as "FIFTH(A)".
        Db.exec("insert into trueguide.tinstclasstbl (classid, instid, batchid, batch, op) values (" + cls + ", " + inst + ", '" + batch + "', 'A', '2')");
        Db.exec("insert into trueguide.tusertbl (usrname) values ('Teacher'), ('Clerk')"); // user ids differ from student ids
        // The lookup chain needs these rows: a category, a religion, a caste, two subcastes and
        // two occupations. The lookup test expects three items in a combo filled from two rows.
        Db.exec("insert into trueguide.presrvcattbl (rsvcatname) values ('GEN'), ('SC')");
        String rel = Db.exec("insert into trueguide.preligiontbl (relname) values ('Hindu') returning relid");
        String caste = Db.exec("insert into trueguide.pcastetbl (relid, castename) values (" + rel + ", 'Kuruba') returning casteid");
        Db.exec("insert into trueguide.psubcastetbl (casteid, subcastename) values (" + caste + ", 'Halu'), (" + caste + ", 'Unni')");
        Db.exec("insert into trueguide.poccupationtbl (occupation) values ('Farmer'), ('Teacher')");
    }

    /** A student of the class with roll number and tstudinfotbl row; returns its studid. */
    private String student(String name, String roll, int status, String category, String subcaste, String focc) {
        // Each student gets its own user row. Because two users were inserted in setUp, a
        // student's usrid and studid never coincide.
        String usr = Db.exec("insert into trueguide.tusertbl (usrname) values ('" + name + "') returning usrid");
        // Place of birth is "Town " plus the name, so a report can be checked for that column by
        // searching for text such as "Town Ravi".
        Db.exec("insert into trueguide.tstudinfotbl (usrid, instid, gender, category, religion, caste, subcaste, foccupation, pob)"
                + " values (" + usr + ", " + inst + ", 'Male', '" + category + "', 'Hindu', 'Kuruba', '" + subcaste + "', '" + focc + "', 'Town " + name + "')");
        // Status 1 marks a student the reports include and status 0 one they leave out, as "Left"
        // shows. The roll number is stored as text.
        return Db.exec("insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, rollno, status) values (" + usr + ", " + inst + ", "
                + batch + ", " + cls + ", '" + roll + "', " + status + ") returning studid");
    }

    /**
     * An Integer selects by position, so select(s, "jComboBox6", 1) picks the second entry. Any
     * other value selects the matching item.
     */
    private static void select(Object screen, String combo, Object item) {
        JComboBox box = Ui.field(screen, combo);
        if (item instanceof Integer) {
            box.setSelectedIndex((Integer) item);
        } else {
            box.setSelectedItem(item);
        }
    }

    /**
     * Reads the named report from the library's output folder as UTF-8. The tests read it again
     * after every click so they always see the latest run.
     */
    private String report(String fileName) throws Exception {
        return new String(Files.readAllBytes(new File(central.Reports_Lib.filepath, fileName).toPath()), "UTF-8");
    }

    // ------------------------------------------------------------------ intake

    private New_Intake_Admission_Form intakeScreen() {
        New_Intake_Admission_Form s = new New_Intake_Admission_Form();
        // Clicks load institutes, load batches (jButton17) and load classes (jButton12), in that
        // order. Each load needs the selection made just before it.
        Ui.click(s, "jButton4");
        select(s, "jComboBox3", "Main School");
        Ui.click(s, "jButton17");
        select(s, "jComboBox6", "2026-27 LATEST BATCH");
        Ui.click(s, "jButton12");
        return s;
    }

    @Test
    public void intakeCountIsSavedAndShownWithTheClasses() {
        New_Intake_Admission_Form s = intakeScreen();
        select(s, "jComboBox1", "FIFTH(A)");
        ((JTextField) Ui.field(s, "jTextField1")).setText("60");
        Ui.click(s, "jButton1");
        assertEquals("Intake Count Added Successfully...", Ui.last());
        // tinstclasstbl holds a single row, so this select returns exactly the intake that was
        // saved.
        assertEquals("60", Db.exec("select intake from trueguide.tinstclasstbl"));
        // Reloading the classes refills intake_lst from the table, which shows the saved count is
        // read back.
        Ui.click(s, "jButton12");
        assertEquals(Arrays.asList("60"), central.glbObj.intake_lst);
    }

    @Test
    public void intakeRefusesMissingInstituteAndInstituteWithoutBatches() {
        New_Intake_Admission_Form s = new New_Intake_Admission_Form();
        Ui.click(s, "jButton4");
        // Loading batches before selecting any institute gives the refusal message.
        Ui.click(s, "jButton17");
        assertEquals("Please Select Institute!!!", Ui.last());
        select(s, "jComboBox3", "Hill School");
        Ui.click(s, "jButton17");
        assertEquals("No Batches Found!!!", Ui.last());
    }

    // ------------------------------------------------------------------ categories

    private New_Student_Categories_Reports categoriesScreen() {
        New_Student_Categories_Reports s = new New_Student_Categories_Reports();
        Ui.click(s, "jButton4");
        select(s, "jComboBox3", "Main School");
        Ui.click(s, "jButton17");
        select(s, "jComboBox6", "2026-27- LATEST BATCH");
        // On this screen jButton6 loads the classes. The refusal test shows it asks for a batch
        // first.
        Ui.click(s, "jButton6");
        return s;
    }

    @Test
    public void categoryReportHoldsOnlyTheFilteredStudentsAndWithoutFilterAllActiveOnes() throws Exception {
        student("Asha", "1", 1, "SC", "Halu", "Farmer");
        student("Ravi", "2", 1, "GEN", "Halu", "Farmer");
        student("Left", "3", 0, "SC", "Halu", "Farmer");
        New_Student_Categories_Reports s = categoriesScreen();
        // This click comes before SC is chosen from jComboBox8, so the category combo is filled by
        // then.
        Ui.click(s, "jButton38");
        select(s, "jComboBox8", "SC");
        // This filter keeps only active SC students. Asha passes; Ravi is GEN and Left has status
        // 0.
        Ui.click(s, "jButton3");
        String html = report("student_info_report.html");
        assertTrue(html.contains("<td>Asha</td>"));
        assertTrue(html.contains("CATEGORY(SC)"));
        assertFalse(html.contains("Ravi"));
        assertFalse(html.contains("Left"));

        // jButton2 runs with no filter. It lists the two active students with their birthplaces
        // and drops both the category heading and the inactive student.
        Ui.click(s, "jButton2");
        html = report("student_info_report.html");
        assertTrue(html.contains("<td>Asha</td>") && html.contains("<td>Ravi</td>") && html.contains("Town Ravi"));
        assertFalse(html.contains("Left") || html.contains("CATEGORY(SC)"));
    }

    @Test
    public void religionCasteSubcasteAndOccupationLookupsFilterTheReport() throws Exception {
        student("Asha", "1", 1, "SC", "Halu", "Farmer");
        student("Ravi", "2", 1, "SC", "Unni", "Farmer");
        student("Mala", "3", 1, "SC", "Halu", "Teacher");
        New_Student_Categories_Reports s = categoriesScreen();
        // Each lookup button fills the next combo from the current choice: religion, then caste,
        // then subcaste, then occupation.
        Ui.click(s, "jButton15");
        select(s, "jComboBox16", "Hindu");
        Ui.click(s, "jButton16");
        select(s, "jComboBox11", "Kuruba");
        Ui.click(s, "jButton5");
        assertEquals(3, ((JComboBox) Ui.field(s, "jComboBox12")).getItemCount());
        select(s, "jComboBox12", "Halu");
        Ui.click(s, "jButton44");
        assertEquals(3, ((JComboBox) Ui.field(s, "jComboBox14")).getItemCount());
        select(s, "jComboBox13", "Farmer");
        // Trace of the filter: only Asha has both Halu and Farmer. Ravi is Unni and Mala's father
        // is a Teacher.
        Ui.click(s, "jButton3");
        String html = report("student_info_report.html");
        assertTrue(html.contains("<td>Asha</td>"));
        assertFalse(html.contains("Ravi") || html.contains("Mala"));
    }

    @Test
    public void performaListsTheClassByRollNumberWithItsColumns() throws Exception {
        student("Zara", "10", 1, "SC", "Halu", "Farmer");
        student("Asha", "2", 1, "GEN", "Unni", "Teacher");
        New_Student_Categories_Reports s = categoriesScreen();
        // Index 1 picks the class that categoriesScreen just loaded.
        select(s, "jComboBox1", 1);
        ((JCheckBox) Ui.field(s, "jCheckBox3")).setSelected(true);
        ((JCheckBox) Ui.field(s, "jCheckBox8")).setSelected(true);
        Ui.click(s, "jButton1");
        String html = report("student_performa.html");
        assertTrue(html.contains("STUDENT PERFORMA 2 - FIFTH"));
        // Rolls "2" and "10" are ordered as numbers, so Asha comes before Zara. As text, "10"
        // would sort first.
        assertTrue(html.indexOf("<td>Asha</td>") < html.indexOf("<td>Zara</td>"));
        assertTrue(html.contains("Father Occupation") && html.contains("<td>Farmer</td>"));

        ((JCheckBox) Ui.field(s, "jCheckBox9")).setSelected(true);
        ((JCheckBox) Ui.field(s, "jCheckBox8")).setSelected(false);
        ((JCheckBox) Ui.field(s, "jCheckBox3")).setSelected(false);
        ((JCheckBox) Ui.field(s, "jCheckBox10")).setSelected(true);
        // With a different set of check boxes, the title becomes PERFORMA 1 with a birthplace
        // column and no occupation column.
        Ui.click(s, "jButton1");
        html = report("student_performa.html");
        assertTrue(html.contains("STUDENT PERFORMA 1") && html.contains("<td>Town Zara</td>"));
        assertFalse(html.contains("Father Occupation"));

        // A roll number that is not a number, combined with the roll-number box, gives a message
        // in place of a report.
        Db.exec("update trueguide.tstudenttbl set rollno='A1' where rollno='2'");
        ((JCheckBox) Ui.field(s, "jCheckBox3")).setSelected(true);
        Ui.click(s, "jButton1");
        assertTrue(Ui.last().startsWith("To Make Students Order By Roll No"));
    }

    @Test
    public void categoryScreenRefusesMissingInstituteBatchFilterAndClass() {
        New_Student_Categories_Reports s = new New_Student_Categories_Reports();
        Ui.click(s, "jButton4");
        Ui.click(s, "jButton17");
        assertEquals("Please Select Institute!!!", Ui.last());
        select(s, "jComboBox3", "Main School");
        Ui.click(s, "jButton17");
        // Loading classes, then running the filter report, both before a batch is chosen, give the
        // same refusal. Once a batch is picked, the report asks for a filter, and the performa
        // asks for a loaded class.
        Ui.click(s, "jButton6");
        assertEquals("Please select the batch first!!", Ui.last());
        Ui.click(s, "jButton3");
        assertEquals("Please select the batch first!!", Ui.last());
        select(s, "jComboBox6", 1);
        Ui.click(s, "jButton3");
        assertEquals("Please select atleast a filter", Ui.last());
        Ui.click(s, "jButton1");
        assertEquals("Please Load the Class First", Ui.last());
    }

    // ------------------------------------------------------------------ transport and library

    private New_Student_Transport_Route_Report transportScreen(String institute) {
        New_Student_Transport_Route_Report s = new New_Student_Transport_Route_Report();
        Ui.click(s, "jButton4");
        select(s, "jComboBox3", institute);
        return s;
    }

    @Test
    public void routeReportCountsStudentsAndRoutesPerInstitute() throws Exception {
        String hill = Db.exec("select instid from trueguide.pinsttbl where instname='Hill School'");
        // Main School gets two routes and Hill School one.
        Db.exec("insert into trueguide.troutetbl (instid) values (" + inst + "), (" + inst + "), (" + hill + ")");
        Db.exec("insert into trueguide.tstudentroutetbl (instid, batchid, studid) values (" + inst + ", " + batch + ", 1), (" + inst + ", "
                + batch + ", 2), (" + inst + ", " + batch + ", 3), (" + hill + ", 0, 4), (" + hill + ", 0, 4)"); // student 4 bound twice (a Pick and a Drop)
        // "All" gives one row per institute; a single institute gives a centred heading and one
        // count row.
        New_Student_Transport_Route_Report s = transportScreen("All");
        Ui.click(s, "jButton1");
        String html = report("concept_student.html");
        assertTrue(html.contains("<td>Main School</td><td>3</td><td>2</td>"));
        assertTrue(html.contains("<td>Hill School</td><td>1</td><td>1</td>"));

        select(s, "jComboBox3", "Hill School");
        Ui.click(s, "jButton1");
        html = report("concept_student.html");
        assertTrue(html.contains("<h2 align=\"center\">Hill School</h2>"));
        assertTrue(html.contains("<tr><td>1</td><td>1</td></tr>"));
        assertFalse(html.contains("Main School"));
        // After the single-institute run, the shared object holds "Centre" as the centre name.
        assertEquals("Centre", central.glbObj.centername);
    }

    @Test
    public void libraryReportCountsAvailableAndBorrowedBooks() throws Exception {
        // Three books have bstatus 1 and one has 0, so the report row reads 3 then 1.
        Db.exec("insert into trueguide.tuniquebooktbl (instid, bstatus) values (" + inst + ", 1), (" + inst + ", 1), (" + inst + ", 1), (" + inst + ", 0)");
        New_Student_Transport_Route_Report s = transportScreen("Main School");
        Ui.click(s, "jButton2");
        String html = report("concept_student.html");
        assertTrue(html.contains("Total Books Of Library"));
        assertTrue(html.contains("<tr><td>3</td><td>1</td></tr>"));
    }

    @Test
    public void detailedRouteReportNamesTheStudentsOfATripAndType() throws Exception {
        String asha = student("Asha", "1", 1, "SC", "Halu", "Farmer");
        String ravi = student("Ravi", "2", 1, "SC", "Halu", "Farmer");
        // Each route row stores the student's usrid in studid. The insert looks it up by joining
        // tstudenttbl on the studid returned here.
        String mala = student("Mala", "3", 1, "SC", "Halu", "Farmer");
        // a bound route holds the student's usrid (New_Student_Transport_Details), which the report joins to tusertbl
        Db.exec("insert into trueguide.tstudentroutetbl (instid, batchid, studid, tripfrom, tripto, rtype) select " + inst + ", " + batch + ", usrid, trip, dest, rtype"
                + " from trueguide.tstudenttbl join (values (" + asha + ", 'Gate', 'Market', 'Pick'), (" + ravi + ", 'Gate', 'Market', 'Drop'),"
                + " (" + mala + ", 'Fort', 'Lake', 'Pick')) v(sid, trip, dest, rtype) on studid=sid");
        New_Student_Transport_Route_Report s = transportScreen("Main School");
        Ui.click(s, "jButton3");
        // Running the report with an empty Trip From field gives this message.
        assertEquals("Please Enter the Trip From..", Ui.last());
        ((JTextField) Ui.field(s, "jTextField2")).setText("Gate");
        ((JTextField) Ui.field(s, "jTextField1")).setText("Market");
        select(s, "jComboBox1", "Pick");
        // Gate to Market with type Pick matches only Asha. Ravi is a Drop and Mala's trip is Fort
        // to Lake.
        Ui.click(s, "jButton3");
        String html = report("concept_student.html");
        assertTrue(html.contains("<td>Asha</td><td>Gate</td><td>Market</td><td>Pick</td>"));
        assertFalse(html.contains("Ravi") || html.contains("Mala"));

        // With jCheckBox1 ticked, the trip fields no longer filter, but the type still does. Both
        // Pick rows appear, Asha's and Mala's, and Ravi's Drop stays out.
        Ui.click(s, "jCheckBox1");
        Ui.click(s, "jButton3");
        html = report("concept_student.html");
        assertTrue(html.contains("<td>Asha</td>") && html.contains("<td>Mala</td>"));
        assertFalse(html.contains("Ravi"));

        select(s, "jComboBox1", "Drop");
        // Deleting the only Drop row leaves the Drop filter nothing to match, so the screen
        // reports no data.
        Db.exec("delete from trueguide.tstudentroutetbl where rtype='Drop'");
        Ui.click(s, "jButton3");
        assertEquals("No Data Found", Ui.last());
    }
}
