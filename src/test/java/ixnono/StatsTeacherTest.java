/*
 * Drives the teacher monitoring screen through its Swing controls against a database reseeded
 * before each test, checking the listed content, its printed HTML, viewing a file copied from a
 * directory store, and sending and listing notifications. setUp clears UI state and the report
 * file, then seeds one institution, batch, class and subject with two teachers, each with one
 * uploaded file. It then opens the screen and runs a fixed click sequence that every test builds
 * on. Results are read back from jTable1, from Ui.last() messages, from the database and from
 * files the screen writes.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableModel;

import org.junit.Before;
import org.junit.Test;

/** New_Teacher_Detailed_Monitoring_Report: teachers' content, opening it, its printable list, and notifications. */
public class StatsTeacherTest {

    New_Teacher_Detailed_Monitoring_Report screen;
    String inst;
    /**
     * User id of the first teacher seeded (Tina); the notification test looks up rows addressed to
     * this id.
     */
    String tina;

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        // Deletes the report file shared with StatsAdmissionTest, so a later read sees only what
        // this run printed.
        StatsAdmissionTest.REPORT.delete();
        // The session user is a seeded 'Principal' row; the notification test expects this id and
        // name as the sender.
        Login.central.glbObj.userid = Db.exec("insert into trueguide.tusertbl (usrname) values ('Principal') returning usrid");
        Login.central.glbObj.usrname = "Principal";
        inst = Db.exec("insert into trueguide.pinsttbl (instname, shortname, cid) values ('Alpha School', 'ALPHA', 1) returning instid");
        String b = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + inst + ", '2026-27', 2) returning batchid");
        String c = Db.exec("insert into trueguide.pclasstbl (classname) values ('Grade 5') returning classid");
        String s = Db.exec("insert into trueguide.psubtbl (subname, classid) values ('Maths', " + c + ") returning subid");
        // Each entry is teacher name, subindexid and file name; the subindexid also becomes the
        // day of the upload date, so Tina's 3 yields day 03, which the first test checks.
        for (String[] f : new String[][]{{"Tina", "3", "intro.mp4"}, {"Ravi", "4", "https://videos.example/lesson"}}) {
            String u = Db.exec("insert into trueguide.tusertbl (usrname) values ('" + f[0] + "') returning usrid");
            // tina starts null, so only the first iteration, Tina's, sets it; Ravi's id is not
            // kept.
            tina = tina == null ? u : tina;
            String t = Db.exec("insert into trueguide.tteachertbl (usrid, instid) values (" + u + ", " + inst + ") returning teacherid");
            Db.exec("insert into trueguide.tteacherdcsstbl (teacherid, teachername, batchid, instid, classid, subid) values (" + t + ", '" + f[0] + "', "
                    + b + ", " + inst + ", " + c + ", " + s + ")");
            Db.exec("insert into trueguide.syldatatbl (subindexid, instid, classid, subid, teacherid, fname, upldate) values (" + f[1] + ", " + inst + ", " + c
                    + ", " + s + ", " + t + ", '" + f[2] + "', '2026-05-0" + f[1] + "')");
        }
        // Every test starts from the state this sequence leaves: screen shown, first button
        // clicked, the entry after index 0 chosen in jComboBox3, then jButton15 clicked, in that
        // order.
        screen = new New_Teacher_Detailed_Monitoring_Report();
        screen.setVisible(true);
        Ui.click(screen, "jButton4");
        ((JComboBox) Ui.field(screen, "jComboBox3")).setSelectedIndex(1);
        Ui.click(screen, "jButton15");
    }

    /**
     * Fetches the model on each call, so every assertion sees the rows of the latest listing.
     */
    TableModel table() {
        return ((JTable) Ui.field(screen, "jTable1")).getModel();
    }

    @Test
    public void contentOfOneTeacherListedAndPrinted() throws Exception {
        ((JComboBox) Ui.field(screen, "jComboBox6")).setSelectedItem("Tina");
        // With Tina chosen the list holds her single file; Ravi's is left out.
        Ui.click(screen, "jButton2");
        assertEquals(1, table().getRowCount());
        assertEquals("3", table().getValueAt(0, 0));
        assertEquals("intro.mp4", table().getValueAt(0, 2));
        assertEquals("2026-05-03", table().getValueAt(0, 3));
        assertEquals("Grade 5", table().getValueAt(0, 5));
        Ui.click(screen, "jButton3");
        String html = StatsAdmissionTest.html();
        // The expected strings have no spaces ('Grade5' for 'Grade 5', 'AlphaSchool'), matching
        // the form StatsAdmissionTest.html() returns.
        assertTrue(html.startsWith("<html><head><metacharset=\"utf-8\"><title>AlphaSchool</title>"));
        assertTrue(html.contains("NameofTeacher:Tina"));
        assertTrue(html.contains("<tr><td>2026-05-03</td><td>intro.mp4</td><td>Grade5</td></tr>"));
    }

    @Test
    public void viewContentFetchesTheFileFromTheServerStore() throws Exception {
        Path store = Files.createTempDirectory("files");
        Path served = store.resolve("var/trueguide/" + inst + "/SYLSUBIND/3/intro.mp4");
        Files.createDirectories(served.getParent());
        Files.writeString(served, "video bytes");
        // files.dir points the screen at the temporary store; it is cleared at the end so other
        // tests don't inherit it.
        System.setProperty("files.dir", store.toString());
        Ui.click(screen, "jButton1");
        // Viewing before any row is chosen only prompts.
        assertEquals("Plese select the document from Table", Ui.last());
        Ui.click(screen, "jButton2");
        // No teacher is picked here, so both teachers' files are listed.
        assertEquals(2, table().getRowCount());
        JTable t = Ui.field(screen, "jTable1");
        t.setRowSelectionInterval(0, 0);
        Rectangle r = t.getCellRect(0, 0, true);
        // A synthetic click one pixel inside cell (0,0) reaches the table's mouse listener, which
        // records that row's file name in content_curr.
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 1, r.y + 1, 1, false));
        assertEquals("intro.mp4", Login.central.glbObj.content_curr);
        File copy = new File("doc_mgmt_teachers/intro.mp4");
        // Removes any copy left from an earlier run, so the read below sees only the copy made by
        // this click.
        copy.delete();
        Ui.click(screen, "jButton1");
        // The view action copies the stored file into doc_mgmt_teachers under the working
        // directory.
        assertEquals("video bytes", Files.readString(copy.toPath()));
        copy.delete();
        System.clearProperty("files.dir");
    }

    @Test
    public void notificationToOneTeacherAndToAllThenListed() {
        JTextArea text = Ui.field(screen, "jTextArea1");
        Ui.click(screen, "jButton5");
        // An empty text area is refused before anything is written.
        assertEquals("Please Enter the message", Ui.last());
        ((JComboBox) Ui.field(screen, "jComboBox6")).setSelectedItem("Tina");
        ((JComboBox) Ui.field(screen, "jComboBox4")).setSelectedItem("CIRRCULAR");
        text.setText("Staff meeting at 3");
        Ui.click(screen, "jButton5");
        assertEquals(" Sent Successfully...", Ui.last());
        ((JComboBox) Ui.field(screen, "jComboBox6")).setSelectedIndex(0);
        ((JComboBox) Ui.field(screen, "jComboBox4")).setSelectedItem("REPLAYABLE");
        text.setText("Submit marks by Friday");
        Ui.click(screen, "jButton5");
        // A successful send clears the text area.
        assertEquals("", text.getText());
        // The CIRRCULAR message is stored with type 1 and the REPLAYABLE one with type 2, each
        // with the session user as sender.
        assertEquals("teacher,1,Principal," + Login.central.glbObj.userid + ",Staff meeting at 3",
                Db.exec("select ntorole||','||type||','||nfromname||','||nfromuid||','||info from trueguide.tacademicnotificationtbl where ntouid=" + tina
                        + " and ndate=current_date"));
        assertEquals("allteacher,2", Db.exec("select ntorole||','||type from trueguide.tacademicnotificationtbl where ntouid=-1"));
        ((JComboBox) Ui.field(screen, "jComboBox6")).setSelectedItem("Tina");
        // Listing for Tina shows only the message addressed to her id, not the ntouid -1 row.
        Ui.click(screen, "jButton6");
        assertEquals(1, table().getRowCount());
        assertEquals("Staff meeting at 3", table().getValueAt(0, 2));
        assertEquals("Tina", table().getValueAt(0, 1));
    }
}
