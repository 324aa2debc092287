/*
 * Checks the online-class statistics screen against a small, fully known data set, so each
 * report's counts can be worked out by hand. setUp seeds one institute (Alpha School, class Grade
 * 5, section A, subject Maths, teacher Tina). It also adds two students, three uploads (two today,
 * one yesterday), one doubt, one online exam, three question-bank rows and two video views by Sam.
 * Today's timetable slot is seeded with a live link, attendance rows and a syllabus binding. Each
 * test picks filters, clicks one report button and searches the written HTML for an expected row.
 * In that HTML, spaces are dropped from values such as AlphaSchool, Grade5 and Quiz1.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

/** New_Online_Classes_Statistics_Reports: the online-class count reports and the daily activities report. */
public class StatsOnlineTest {

    New_Online_Classes_Statistics_Reports screen;
    String today = LocalDate.now().toString();
    String yesterday = LocalDate.now().minusDays(1).toString();

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        // Removes any earlier report file, so reportWithoutRowsSaysNoData can tell whether one was
        // written.
        StatsAdmissionTest.REPORT.delete();
        String i = Db.exec("insert into trueguide.pinsttbl (instname, shortname, cid) values ('Alpha School', 'ALPHA', 1) returning instid");
        String b = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + i + ", '2026-27', 2) returning batchid");
        String c = Db.exec("insert into trueguide.pclasstbl (classname) values ('Grade 5') returning classid");
        Db.exec("insert into trueguide.tinstclasstbl (classid, instid, batchid, batch) values (" + c + ", " + i + ", '" + b + "', '2026-27')");
        String s = Db.exec("insert into trueguide.psubtbl (subname, classid) values ('Maths', " + c + ") returning subid");
        String tu = Db.exec("insert into trueguide.tusertbl (usrname) values ('Tina') returning usrid");
        String t = Db.exec("insert into trueguide.tteachertbl (usrid, instid) values (" + tu + ", " + i + ") returning teacherid");
        Db.exec("insert into trueguide.tteacherdcsstbl (teacherid, teachername, batchid, instid, classid, subid, secdesc) values (" + t + ", 'Tina', "
                + b + ", " + i + ", " + c + ", " + s + ", 'A')");
        Db.exec("insert into trueguide.tclasectbl (instid, batchid, classid, secdesc) values (" + i + ", " + b + ", " + c + ", 'A')");
        String ic = i + ", " + c;
        String stud = null;
        for (String name : new String[]{"Sam", "Nina"}) {
            String u = Db.exec("insert into trueguide.tusertbl (usrname) values ('" + name + "') returning usrid");
            String id = Db.exec("insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc) values (" + u + ", " + i + ", " + b + ", " + c
                    + ", 'A') returning studid");
            // Keeps only the first studid (Sam). All views seeded below are his, so Nina has none.
            stud = stud == null ? id : stud;
        }
        Db.exec("insert into trueguide.tsubindextbl (instid, classid, subid, teacherid) values (" + ic + ", " + s + ", " + tu + "), (" + ic + ", " + s + ", " + tu + ")");
        // intro.mp4 and notes.pdf are dated today and old.mp4 yesterday. Today-only video counts
        // are therefore 2 and till-date counts 3.
        String v1 = Db.exec("insert into trueguide.syldatatbl (subindexid, instid, classid, subid, teacherid, fname, upldate) values (1, " + ic + ", " + s
                + ", " + t + ", 'intro.mp4', '" + today + "') returning sdtid");
        String v2 = Db.exec("insert into trueguide.syldatatbl (subindexid, instid, classid, subid, teacherid, fname, upldate) values (1, " + ic + ", " + s
                + ", " + t + ", 'notes.pdf', '" + today + "') returning sdtid");
        Db.exec("insert into trueguide.syldatatbl (subindexid, instid, classid, subid, teacherid, fname, upldate) values (2, " + ic + ", " + s
                + ", " + t + ", 'old.mp4', '" + yesterday + "')");
        Db.exec("insert into trueguide.tacademicnotificationtbl (instid, classid, info) values (" + ic + ", 'doubt')");
        Db.exec("insert into trueguide.texamtbl (instid, batchid, classid, secdesc, subid, teacherid, examname, exdate, online) values (" + i + ", " + b
                + ", " + c + ", 'A', " + s + ", " + t + ", 'Quiz 1', '" + today + "', 2)");
        Db.exec("insert into trueguide.tonlnexmqtbl (instid, classid, subid, teacherid) select " + ic + ", " + s + ", " + t + " from generate_series(1, 3)");
        // Sam's two views last 600 s and 300 s, so 900 s comes to the 15 minutes expected in the
        // video reports.
        Db.exec("insert into trueguide.tstudsyldocviewtbl (studid, instid, sdtid, dur, dt) values (" + stud + ", " + i + ", " + v1 + ", 600, '" + today + "'), ("
                + stud + ", " + i + ", " + v2 + ", 300, '" + today + "')");
        // English short weekday of today, for example "Mon", so the timetable slot falls on the
        // day the daily-activities report runs.
        String day = new SimpleDateFormat("EE", Locale.ENGLISH).format(new Date());
        String tt = Db.exec("insert into trueguide.ttimetbl (instid, classid, secdesc, subid, teacherid, day) values (" + ic + ", 'A', " + s + ", " + t
                + ", '" + day + "') returning timetblid");
        Db.exec("insert into trueguide.tliveconflinktbl (timetblid, instid, batchid, classid, subid, teacherid, sbdate, livetime, stime, etime) values (" + tt
                + ", " + i + ", " + b + ", " + c + ", " + s + ", " + t + ", '" + today + "', 0, '10:00', '10:45')");
        // Two attendance rows and one syllabus binding for today's slot, in line with the 2 and 1
        // in the expected daily-activities row.
        Db.exec("insert into trueguide.tliveconfstudattendtbl (timetblid, instid, batchid, classid, sbdate) values (" + tt + ", " + i + ", " + b + ", " + c
                + ", '" + today + "'), (" + tt + ", " + i + ", " + b + ", " + c + ", '" + today + "')");
        Db.exec("insert into trueguide.tsyllabusbindingtable (timetblid, instid, batchid, classid, sbdate) values (" + tt + ", " + i + ", " + b + ", " + c
                + ", '" + today + "')");
        screen = new New_Online_Classes_Statistics_Reports();
        // Every test starts from a screen on which this button has already been clicked once.
        Ui.click(screen, "jButton4");
    }

    /** Picks the institute (0 = All) and the status (0 = today, 1 = till date), runs the report and returns its HTML. */
    String report(int institute, int status, String button) throws Exception {
        ((JComboBox) Ui.field(screen, "jComboBox3")).setSelectedIndex(institute);
        ((JComboBox) Ui.field(screen, "jComboBox2")).setSelectedIndex(status);
        Ui.click(screen, button);
        // The report is read back as HTML through StatsAdmissionTest, which also owns the REPORT
        // file.
        return StatsAdmissionTest.html();
    }

    /** Picks the institute, then loads and picks the class and subject. */
    void chooseClassAndSubject() {
        ((JComboBox) Ui.field(screen, "jComboBox3")).setSelectedIndex(1);
        // The classes, sections, subjects and teachers are each loaded by their own button. Each
        // list is checked before the next choice is made from it.
        Ui.click(screen, "jButton12");
        JComboBox classes = Ui.field(screen, "jComboBox1");
        // Index 0 of each combo is taken by some other entry, so the seeded values are expected at
        // index 1.
        assertEquals("DELAYED: Grade 5(2026-27)", classes.getItemAt(1));
        classes.setSelectedIndex(1);
        Ui.click(screen, "jButton17");
        assertEquals("A", ((JComboBox) Ui.field(screen, "jComboBox9")).getItemAt(1));
        Ui.click(screen, "jButton13");
        ((JComboBox) Ui.field(screen, "jComboBox5")).setSelectedItem("Maths");
        Ui.click(screen, "jButton15");
        assertEquals("Tina", ((JComboBox) Ui.field(screen, "jComboBox6")).getItemAt(1));
    }

    @Test
    public void topicsPerTeacherAndCentreWide() throws Exception {
        // For the single institute (index 1) the rows are per teacher, class and subject. For All
        // (index 0) they are per institute and class.
        assertTrue(report(1, 1, "jButton1").contains("<tr><td>2</td><td>Tina</td><td>Grade5</td><td>Maths</td></tr>"));
        assertTrue(report(0, 1, "jButton1").contains("<tr><td>2</td><td>AlphaSchool</td><td>Grade5</td></tr>"));
    }

    @Test
    public void videosAddedTodayOrTillDate() throws Exception {
        // Status 0 counts only today's uploads: 2. Till date (status 1) adds old.mp4, giving 3.
        String html = report(1, 0, "jButton3");
        assertTrue(html.contains("<tr><td>2</td><td>Tina</td><td>Grade5</td><td>Maths</td></tr>"));
        assertTrue(report(1, 1, "jButton3").contains("<tr><td>3</td><td>Tina</td><td>Grade5</td><td>Maths</td></tr>"));
        assertTrue(report(0, 1, "jButton3").contains("<tr><td>3</td><td>AlphaSchool</td><td>Grade5</td></tr>"));
    }

    @Test
    public void studentInteractionsPerClass() throws Exception {
        // The seeded doubt has no ndate set here but is still counted till date.
        assertTrue(report(1, 1, "jButton5").contains("<tr><td>1</td><td>Grade5</td></tr>"));
        // Copies every notification with today's ndate, so the today-only report also finds one
        // for Grade 5.
        Db.exec("insert into trueguide.tacademicnotificationtbl (instid, classid, info, ndate) select instid, classid, 'today', current_date from trueguide.tacademicnotificationtbl");
        assertTrue(report(1, 0, "jButton5").contains("<tr><td>1</td><td>Grade5</td></tr>"));
    }

    @Test
    public void assessmentsPerTeacherSubjectAndClass() throws Exception {
        assertTrue(report(1, 1, "jButton7").contains("<tr><td>1</td><td>Tina</td><td>Maths</td><td>Grade5</td></tr>"));
    }

    @Test
    public void questionBankPerTeacherSubjectAndClass() throws Exception {
        assertTrue(report(1, 1, "jButton8").contains("<tr><td>3</td><td>Tina</td><td>Maths</td><td>Grade5</td></tr>"));
    }

    @Test
    public void videosSeenWithMinutesPerClass() throws Exception {
        // Today: Sam's 2 views, 15 minutes in all.
        assertTrue(report(1, 0, "jButton9").contains("<tr><td>2</td><td>15</td><td>Grade5</td></tr>"));
    }

    @Test
    public void uploadsDatewiseAndInDetail() throws Exception {
        String html = report(1, 1, "jButton10");
        // Datewise rows: 1 upload yesterday and 2 today.
        assertTrue(html.contains("<tr><td>1</td><td>Tina</td><td>Grade5</td><td>Maths</td><td>" + yesterday + "</td></tr>"));
        assertTrue(html.contains("<tr><td>2</td><td>Tina</td><td>Grade5</td><td>Maths</td><td>" + today + "</td></tr>"));
        // The detail report lists today's files one per row. old.mp4 is from yesterday and must be
        // absent.
        html = report(1, 0, "jButton2");
        assertTrue(html.contains("<tr><td>1</td><td>Tina</td><td>Grade5</td><td>Maths</td><td>" + today + "</td><td>intro.mp4</td></tr>"));
        assertFalse(html.contains("old.mp4"));
    }

    @Test
    public void videosSeenPerStudentAndStudentsWhoSawNone() throws Exception {
        chooseClassAndSubject();
        // Needs class and subject chosen first. Sam saw 2 videos for 15.00 minutes.
        assertTrue(report(1, 1, "jButton6").contains("<tr><td>2</td><td>Sam</td><td>Grade5</td><td>15.00</td></tr>"));
        // Lists students with no views: only Nina, never Sam.
        String html = report(1, 1, "jButton11");
        assertTrue(html.contains("<tr><td>Nina</td><td>Grade5</td></tr>"));
        assertFalse(html.contains("Sam"));
        Db.exec("update trueguide.tstudsyldocviewtbl set dt=current_date-1"); // Sam saw none today
        // Now that Sam's views are dated yesterday, the today-only list includes him.
        assertTrue(report(1, 0, "jButton11").contains("<tr><td>Sam</td><td>Grade5</td></tr>"));
    }

    @Test
    public void videosSeenPerSubjectAndStudent() throws Exception {
        chooseClassAndSubject();
        assertTrue(report(1, 1, "jButton18").contains("<tr><td>2</td><td>Maths</td><td>Sam</td><td>Grade5</td><td>15.00</td></tr>"));
    }

    @Test
    public void dailyActivitiesOfTodaysTimetable() throws Exception {
        chooseClassAndSubject();
        String html = report(1, 0, "jButton14");
        // Today's timetable row joins the teacher, subject, slot times, attendance and binding
        // counts, and the exam held today.
        assertTrue(html.contains("<tr><td>Tina</td><td>Maths</td><td>" + today + "</td><td>NA</td><td>10:00</td><td>10:45</td><td>2</td><td>1</td><td>Quiz1</td></tr>"));
    }

    @Test
    public void reportWithoutRowsSaysNoData() throws Exception {
        // With the question bank emptied, the report must show a message and write no file.
        Db.exec("delete from trueguide.tonlnexmqtbl");
        ((JComboBox) Ui.field(screen, "jComboBox3")).setSelectedIndex(1);
        Ui.click(screen, "jButton8");
        assertEquals("No Data Found", Ui.last());
        assertFalse(StatsAdmissionTest.REPORT.exists());
    }
}
