/*
 * Checks the three reports of the admission statistics screen, each written to an HTML file and
 * read back with whitespace removed. Before each test the UI is reset, the database reloaded and
 * the old report deleted, and one institute with a batch is seeded. The tests then add students,
 * enquiries, fee rows or classes, click a report button and look for exact table rows in the
 * output.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

/** New_Admission_Statistics_Reports: the admission, finance and per-class admission reports. */
public class StatsAdmissionTest {

    /**
     * Report file shared by all the statistics tests; deleting it first means a report that is
     * never written leaves no stale file to match.
     */
    static final File REPORT = new File("concepts_reports/concept_student.html");
    String inst;
    String batch;

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        REPORT.delete();
        inst = Db.exec("insert into trueguide.pinsttbl (instname, shortname, cid) values ('Alpha School', 'ALPHA', 1) returning instid");
        // Status 2 is the batch that the batch list later labels LATEST BATCH.
        batch = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + inst + ", '2026-27', 2) returning batchid");
    }

    static String html() throws Exception {
        // Strips every whitespace character, so expected rows are written without spaces and a
        // name such as Grade 1 appears as Grade1.
        return Files.readString(REPORT.toPath()).replaceAll("\\s+", "");
    }

    /**
     * Adds a status-1 student to the seeded institute and batch; dt is the date the admission
     * report counts, and admdate NA marks a student who is not confirmed.
     */
    void student(String classid, String dt, String admdate) {
        Db.exec("insert into trueguide.tstudenttbl (instid, batchid, classid, status, dt, admdate) values (" + inst + ", " + batch + ", " + classid
                + ", 1, '" + dt + "', '" + admdate + "')");
    }

    @Test
    public void admissionReportCountsAdmissionsAndEnquiriesPerInstitute() throws Exception {
        LocalDate today = LocalDate.now();
        // Admissions dated today, 3 days ago and 30 days ago give total 3, today 1 and weekly 2,
        // and enquiries dated today twice, 2 days ago and 20 days ago give total 4, today 2 and
        // weekly 3.
        student("1", today.toString(), "NA");
        student("1", today.minusDays(3).toString(), "NA");
        student("1", today.minusDays(30).toString(), "NA");
        for (LocalDate d : new LocalDate[]{today, today, today.minusDays(2), today.minusDays(20)}) {
            Db.exec("insert into trueguide.tenquirytbl (instid, batchid, enquirydate) values (" + inst + ", " + batch + ", '" + d + "')");
        }
        New_Admission_Statistics_Reports screen = new New_Admission_Statistics_Reports();
        Ui.click(screen, "jButton2");
        // total adm, total enq, today's enq, today's adm, weekly adm, weekly enq; then the TOTAL row
        assertTrue(html().contains("<td>1</td><td>ALPHA</td><td>3</td><td>4</td><td>2</td><td>1</td><td>2</td><td>3</td>"));
        assertTrue(html().contains("<td>TOTAL</td><td>3</td><td>4</td><td>2</td><td>1</td><td>2</td><td>3</td>"));
    }

    @Test
    public void financeReportGivesCreditsAndWhatRemains() throws Exception {
        String today = LocalDate.now().toString();
        String old = LocalDate.now().minusDays(40).toString();
        // Rows with enttype 3 here are fee demand; in tinstincmliabilitytbl enttype 1 is a credit
        // and enttype 0 a reversal, and only the credit dated today counts as today and weekly.
        Db.exec("insert into trueguide.tstudfeestranstbl (instid, batchid, transdate, feespaid, enttype, head) values (" + inst + ", " + batch + ", '" + old
                + "', 10000, 3, 'PROFILE')");
        Db.exec("insert into trueguide.tinstincmliabilitytbl (instid, batchid, dt, amount, enttype, head) values (" + inst + ", " + batch + ", '" + today
                + "', 1500, 1, 'PROFILE'), (" + inst + ", " + batch + ", '" + old + "', 2500, 1, 'PROFILE'), (" + inst + ", " + batch + ", '" + old + "', 500, 0, 'PROFILE')");
        New_Admission_Statistics_Reports screen = new New_Admission_Statistics_Reports();
        Ui.click(screen, "jButton1");
        // today 1500, weekly 1500, till now 4000, remaining 10000-(4000-500)
        assertTrue(html().contains("<td>ALPHA</td><td>1500</td><td>1500</td><td>4000</td><td>6500</td>"));

        // amounts with paise today: demand 100.25, credit 250.50, reversal 50.25; the report shows whole rupees
        Db.exec("insert into trueguide.tstudfeestranstbl (instid, batchid, transdate, feespaid, enttype, head) values (" + inst + ", " + batch + ", '" + today
                + "', 100.25, 3, 'PROFILE')");
        Db.exec("insert into trueguide.tinstincmliabilitytbl (instid, batchid, dt, amount, enttype, head) values (" + inst + ", " + batch + ", '" + today
                + "', 250.50, 1, 'PROFILE'), (" + inst + ", " + batch + ", '" + today + "', 50.25, 0, 'PROFILE')");
        // Trace: today 1500 + 250.50 = 1750.50 shown as 1750, till now 4000 + 250.50 = 4250.50
        // shown as 4250, and remaining 10100.25 − (4250.50 − 550.25) = 6400.
        Ui.click(screen, "jButton1");
        assertTrue(html().contains("<td>ALPHA</td><td>1750</td><td>1750</td><td>4250</td><td>6400</td>"));
    }

    @Test
    public void classReportForTheChosenInstituteAndBatch() throws Exception {
        String c1 = Db.exec("insert into trueguide.pclasstbl (classname) values ('Grade 1') returning classid");
        String c2 = Db.exec("insert into trueguide.pclasstbl (classname) values ('Grade 2') returning classid");
        Db.exec("insert into trueguide.tinstclasstbl (classid, instid, batchid, intake) values (" + c1 + ", " + inst + ", '" + batch + "', '40'), ("
                + c2 + ", " + inst + ", '" + batch + "', '30')");
        student(c1, "2026-06-01", "NA");
        student(c1, "2026-06-01", "2026-06-02");
        student(c2, "2026-06-01", "NA");
        Db.exec("insert into trueguide.ttcreqtbl (instid, batchid, classid) values (" + inst + ", " + batch + ", " + c2 + ")");
        New_Admission_Statistics_Reports screen = new New_Admission_Statistics_Reports();
        // After loading the institutes twice the list must still hold two entries, so a reload
        // does not append duplicates.
        Ui.click(screen, "jButton4");
        Ui.click(screen, "jButton4");
        JComboBox institutes = Ui.field(screen, "jComboBox3");
        assertEquals(2, institutes.getItemCount());
        institutes.setSelectedIndex(1);
        // jButton17 loads the chosen institute's batches, and jButton3 writes the class report for
        // the chosen batch.
        Ui.click(screen, "jButton17");
        JComboBox batches = Ui.field(screen, "jComboBox6");
        assertEquals("2026-27 LATEST BATCH", batches.getItemAt(1));
        batches.setSelectedIndex(1);
        // In both rows required = intake − existing and available = required − confirmed; one of
        // Grade 1's two students has an admission date, and Grade 2's single TC request shows in
        // its TC column.
        Ui.click(screen, "jButton3");
        // intake, existing, required, confirmed, TC, available, present
        assertTrue(html().contains("<td>Grade1</td><td>40</td><td>2</td><td>38</td><td>1</td><td>0</td><td>37</td><td>3</td>"));
        assertTrue(html().contains("<td>Grade2</td><td>30</td><td>1</td><td>29</td><td>0</td><td>1</td><td>29</td><td>1</td>"));
    }

    @Test
    public void batchesNeedAnInstituteAndAnInstituteNeedsBatches() {
        New_Admission_Statistics_Reports screen = new New_Admission_Statistics_Reports();
        // Asking for batches before choosing an institute is refused, and once all batches are
        // deleted the chosen institute gives No Batches Found.
        Ui.click(screen, "jButton17");
        assertEquals("Please Select Institute!!!", Ui.last());
        Db.exec("delete from trueguide.tbatchtbl");
        Ui.click(screen, "jButton4");
        ((JComboBox) Ui.field(screen, "jComboBox3")).setSelectedIndex(1);
        Ui.click(screen, "jButton17");
        assertEquals("No Batches Found!!!", Ui.last());
    }
}
