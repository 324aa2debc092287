/*
 * Exercises the student fee collection screen and the entry, edit, transport and report screens it
 * opens, on one student the fixture inserts. The static fields and helpers are shared with
 * StudentFeeReportsTest through static import: student() seeds the institution, year, class and
 * student and points the session at them, and fee(), demand(), receipt() and dist() write demand,
 * receipt, reversal and distribution rows that later assertions sum. fcd() opens the screen the
 * way a user reaches a student, and entry() fills in the entry form that an FCD button has just
 * opened, so it must be called after such a click. secondYear() moves batch and stud to a new
 * year, so every helper called after it writes there.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;

import tgcentralizelib.IxnoNoLib;

/** New_Student_All_Fee_Collection_Details (FCD) with Add_Cr_Dr_Jr and the edit screens, on a student the tests insert. */
public class StudentFeesTest {

    /**
     * The shared session object; tests set its fields directly to choose the institution and reset
     * leftover state.
     */
    static final IxnoNoLib central = Login.central;
    /**
     * Ids kept as strings to splice into SQL; secondYear() overwrites batch and stud.
     */
    static String inst, batch, cls, usr, stud;

    /** One institution, year, class and student Ravi Kumar; the session points at that institution. */
    static void student() {
        Ui.reset();
        Db.load();
        inst = Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('North School', " + central.glbObj.cid + ") returning instid");
        batch = Db.exec("insert into trueguide.tbatchtbl (instid, year, status, frmdt, tlldt, srno) values (" + inst + ", '2024-25', 2, '2024-06-01', '2025-03-31', 1) returning batchid");
        cls = Db.exec("insert into trueguide.pclasstbl (classname) values ('Class 5') returning classid");
        // Binds the class to the institution and year, which the year and class listings need.
        Db.exec("insert into trueguide.tinstclasstbl (classid, instid, batchid, batch) values (" + cls + ", " + inst + ", '" + batch + "', '2024-25')");
        usr = Db.exec("insert into trueguide.tusertbl (usrname, usnno) values ('Ravi Kumar', 'REG7') returning usrid");
        stud = Db.exec("insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno) values (" + usr + ", " + inst + ", " + batch + ", " + cls + ", '5A', '7') returning studid");
        // The session now points at this institution; year_table_indx, trans_mode and error_code
        // are reset so values left by an earlier test cannot carry over.
        central.glbObj.instid = inst;
        central.glbObj.inst_name = "North School";
        central.glbObj.year_table_indx = -1;
        central.glbObj.trans_mode = "";
        central.log.error_code = 0;
    }

    /** A tstudfeestranstbl row of the student: enttype 0 reversal, 1 receipt, 2 head demand, 3 profile demand. */
    static String fee(int enttype, String head, String remark, int amount, String extra) {
        return Db.exec("insert into trueguide.tstudfeestranstbl (instid, studid, usrid, batchid, classid, secdesc, transdate, feespaid, enttype, head, remark, mode,"
                + " profid, pfeesid, revsftransid) values (" + inst + ", " + stud + ", " + usr + ", " + batch + ", " + cls + ", '5A', current_date, " + amount + ", "
                + enttype + ", '" + head + "', '" + remark + "', 'Cash', " + extra + ") returning sftransid");
    }

    /**
     * A profile demand (enttype 3, head PROFILE) under profile 10 for the given particular and
     * pfeesid.
     */
    static String demand(String particular, int amount, int pfeesid) {
        return fee(3, "PROFILE", particular, amount, "10, " + pfeesid + ", -1");
    }

    /**
     * A cash receipt (enttype 1) with no profile or reversal link.
     */
    static String receipt(int amount) {
        return fee(1, "NA", "paid", amount, "-1, -1, -1");
    }

    /** A distribution of receipt transid over demand jtransid. */
    static void dist(String transid, String jtransid, int enttype, int amount, String particular) {
        Db.exec("insert into trueguide.tinstincmliabilitytbl (jtransid, transid, enttype, head, amount, instid, studid, usrid, classid, batchid, dt, profid, pfeesid, particular)"
                + " values (" + jtransid + ", " + transid + ", " + enttype + ", 'PROFILE', " + amount + ", " + inst + ", " + stud + ", " + usr + ", " + cls + ", "
                + batch + ", current_date, 10, 1, '" + particular + "')");
    }

    /** FCD as Welcome_Screen opens it: search "ravi", pick him, select his year and Load it. */
    static New_Student_All_Fee_Collection_Details fcd() {
        // The search below needs at least three characters; "ravi" matches Ravi Kumar, jComboBox3
        // index 1 picks him, row 0 of jTable1 is his first year, and jButton19 loads it.
        New_Student_All_Fee_Collection_Details s = new New_Student_All_Fee_Collection_Details();
        s.setVisible(true);
        ((JTextField) Ui.field(s, "jTextField4")).setText("ravi");
        Ui.click(s, "jButton22");
        ((JComboBox) Ui.field(s, "jComboBox3")).setSelectedIndex(1);
        table(s, "jTable1").setRowSelectionInterval(0, 0);
        Ui.click(s, "jButton19");
        return s;
    }

    static JTable table(Object s, String name) {
        return Ui.field(s, name);
    }

    /**
     * Returns the model value as stored, so assertions must match its type, such as "1300" against
     * "800.0".
     */
    static Object cell(Object s, String t, int row, int col) {
        return table(s, t).getModel().getValueAt(row, col);
    }

    static void text(Object s, String name, String value) {
        ((JTextField) Ui.field(s, name)).setText(value);
    }

    static String html(String path) throws IOException {
        // Reads the whole generated file as UTF-8.
        return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
    }

    @Before
    public void setUp() {
        student();
    }

    @Test
    public void searchRefusesShortPatternsAndShowsTheYearBalances() {
        New_Student_All_Fee_Collection_Details s = new New_Student_All_Fee_Collection_Details();
        // Two characters are refused before any search runs.
        text(s, "jTextField4", "ra");
        Ui.click(s, "jButton22");
        assertTrue(Ui.last().contains("atleast 3 chars"));

        demand("TUITION", 1200, 1);
        receipt(500);
        // A reversal (enttype 0) of 100 with no link to a receipt.
        fee(0, "NA", "refund", 100, "-1, -1, -1");
        s = fcd();
        assertEquals("Class 5", cell(s, "jTable1", 0, 0));
        // Demand 1300 = 1200 + the 100 reversal; received 500; balance 1300 - 500 = 800.0.
        assertEquals("1300", cell(s, "jTable1", 0, 4));
        assertEquals("500", cell(s, "jTable1", 0, 5));
        assertEquals("800.0", cell(s, "jTable1", 0, 6));
        // jTable2 lists the receipt and the reversal; the demand shows in jTable4 as TUITION.
        assertEquals(2, table(s, "jTable2").getRowCount());
        assertEquals("TUITION", cell(s, "jTable4", 0, 0));
    }

    @Test
    public void feeStructureDemandIsAddedOnceOnly() {
        // A student-level profile 10 with two structure lines: TUITION 1000 and BOOKS 200.
        Db.exec("insert into trueguide.tstudfeesprofiletbl (profid, profile, instid, batchid, studid) values (10, 'Tuition Fees', " + inst + ", " + batch + ", " + stud + ")");
        Db.exec("insert into trueguide.tstudfeestructuretbl (instid, batchid, studid, profid, pfeesid, particulars, amount) values (" + inst + ", " + batch + ", " + stud
                + ", 10, 1, 'TUITION', 1000), (" + inst + ", " + batch + ", " + stud + ", 10, 2, 'BOOKS', 200)");
        New_Student_All_Fee_Collection_Details s = fcd();
        ((JComboBox) Ui.field(s, "jComboBox1")).setSelectedIndex(1);
        ((JDateChooser) Ui.field(s, "jDateChooser3")).setDate(new Date());
        Ui.click(s, "jButton3");
        assertEquals(2, table(s, "jTable4").getRowCount());
        // Both structure lines become enttype 3 demands totalling 1000 + 200 = 1200.
        assertEquals("1200", Db.exec("select sum(feespaid) from trueguide.tstudfeestranstbl where enttype=3 and head='PROFILE' and profid=10"));

        ((JComboBox) Ui.field(s, "jComboBox1")).setSelectedIndex(1);
        Ui.click(s, "jButton3");
        // Adding the same profile again is refused and the count of enttype 3 rows stays at 2.
        assertTrue(Ui.last().contains("already created"));
        assertEquals(2, Db.count("select 1 from trueguide.tstudfeestranstbl where enttype=3"));
    }

    /** Add_Cr_Dr_Jr as FCD opened it: confirms the amount, pays by cash, spreads over the given demand rows, applies today. */
    static Add_Cr_Dr_Jr entry(String amount, String mode, int[] heads, String[] amounts) {
        // Finds the entry form left open by the caller's previous click; null means none is
        // showing.
        Add_Cr_Dr_Jr a = Ui.showing(Add_Cr_Dr_Jr.class);
        assertNotNull(a);
        text(a, "jTextField1", amount);
        // Ticks the box confirming the amount before the form accepts it.
        Ui.click(a, "jCheckBox1");
        // A null mode leaves the form's default, as a journal entry does.
        if (mode != null) {
            ((JComboBox) Ui.field(a, "jComboBox1")).setSelectedItem(mode);
        }
        // heads[i] is an index in jComboBox6 and amounts[i] the share added for it with jButton1;
        // empty arrays add no shares.
        for (int i = 0; i < heads.length; i++) {
            ((JComboBox) Ui.field(a, "jComboBox6")).setSelectedIndex(heads[i]);
            text(a, "jTextField8", amounts[i]);
            Ui.click(a, "jButton1");
        }
        ((JDateChooser) Ui.field(a, "jDateChooser3")).setDate(new Date());
        // Submits the entry dated today.
        Ui.click(a, "jButton2");
        return a;
    }

    @Test
    public void receiptIsSpreadOverTheDemandsAndNotBeyondTheirRemainder() {
        String tuition = demand("TUITION", 1000, 1);
        String books = demand("BOOKS", 200, 2);
        New_Student_All_Fee_Collection_Details s = fcd();
        Ui.click(s, "jButton10");
        // 800 is spread as TUITION 500, then BOOKS 300, which exceeds the BOOKS remainder of 200
        // and is refused, then BOOKS 200.
        entry("800", "Cash", new int[]{1, 2, 2}, new String[]{"500", "300", "200"});
        // Ui.messages keeps every message shown, so the refusal is still found after the success
        // message.
        assertTrue(Ui.messages.contains("sorry cannot pay more than the remaining amount"));
        assertEquals("Credit Entry added successfully", Ui.last());
        String rcpt = Db.exec("select sftransid from trueguide.tstudfeestranstbl where enttype=1 and feespaid=800 and mode='Cash'");
        assertNotNull(rcpt);
        // Only the accepted shares are stored: 500 on TUITION and 200 on BOOKS.
        assertEquals("500", Db.exec("select sum(amount) from trueguide.tinstincmliabilitytbl where transid=" + rcpt + " and jtransid=" + tuition + " and enttype=1"));
        assertEquals("200", Db.exec("select sum(amount) from trueguide.tinstincmliabilitytbl where transid=" + rcpt + " and jtransid=" + books + " and particular='BOOKS'"));
    }

    @Test
    public void receiptThroughAScholarshipIsBookedOnIt() {
        // A MERIT scholarship of 1000 with all 1000 remaining.
        String sch = Db.exec("insert into trueguide.tstudscholarshiptbl (instid, batchid, studid, usrid, schtype, amount, remamount) values (" + inst + ", " + batch + ", "
                + stud + ", " + usr + ", 'MERIT', 1000, 1000) returning schid");
        Ui.click(fcd(), "jButton10");
        Add_Cr_Dr_Jr a = Ui.showing(Add_Cr_Dr_Jr.class);
        // Ticking jCheckBox6 and clicking jButton4 make the scholarship choice available before
        // MERIT is picked.
        Ui.click(a, "jCheckBox6");
        Ui.click(a, "jButton4");
        ((JComboBox) Ui.field(a, "jComboBox4")).setSelectedItem("MERIT");
        entry("400", "Cash", new int[]{}, new String[]{});
        assertEquals("Credit Entry added successfully", Ui.last());
        // The receipt records the scholarship flag, type and id.
        assertEquals("Yes MERIT " + sch, Db.exec("select scholarship||' '||scholtype||' '||schid from trueguide.tstudfeestranstbl where enttype=1 and feespaid=400"));
        // The scholarship records 400 disbursed and 1000 - 400 = 600 remaining.
        assertEquals("400 600", Db.exec("select dispamount||' '||remamount from trueguide.tstudscholarshiptbl"));
    }

    @Test
    public void reversalIsLimitedToWhatWasReceived() {
        String tuition = demand("TUITION", 1000, 1);
        // With no receipts there is nothing to reverse: a message appears and no entry form opens.
        Ui.click(fcd(), "jButton16");
        assertTrue(Ui.last().contains("Cant reverse"));
        assertEquals(null, Ui.showing(Add_Cr_Dr_Jr.class));

        dist(receipt(500), tuition, 1, 500, "TUITION");
        New_Student_All_Fee_Collection_Details s = fcd();
        Ui.click(s, "jButton16");
        // 600 exceeds the 500 received, so the reversal is refused and no enttype 0 row is
        // written.
        Add_Cr_Dr_Jr a = entry("600", "Cash", new int[]{}, new String[]{});
        assertTrue(Ui.last().contains("maximum reverse amount"));
        assertEquals(0, Db.count("select 1 from trueguide.tstudfeestranstbl where enttype=0"));

        // The refused form is closed before FCD opens a new one.
        a.dispose();
        Ui.click(fcd(), "jButton16");
        // 200 reversed against head index 1, the TUITION demand.
        entry("200", "Cash", new int[]{1}, new String[]{"200"});
        assertEquals("Debit Entry added successfully", Ui.last());
        assertEquals("200", Db.exec("select feespaid from trueguide.tstudfeestranstbl where enttype=0"));
        // The reversal share is booked against the TUITION demand.
        assertEquals("200", Db.exec("select amount from trueguide.tinstincmliabilitytbl where enttype=0 and jtransid=" + tuition));
        // After the entry the collection screen is showing again.
        assertNotNull(Ui.showing(New_Student_All_Fee_Collection_Details.class));
    }

    @Test
    public void journalDemandOfAnotherIncomeHead() {
        New_Student_All_Fee_Collection_Details s = fcd();
        // Creates a new income head EXAM for the institution.
        text(s, "jTextField2", "EXAM");
        Ui.click(s, "jButton1");
        assertTrue(Ui.messages.contains("Head created successfully"));
        Ui.click(s, "jButton2");
        ((JComboBox) Ui.field(s, "jComboBox4")).setSelectedIndex(1);
        central.glbObj.icm_rev_transid = new tgcentralizelib.GlbObj().icm_rev_transid; // the first journal of a session
        Ui.click(s, "jButton8");
        entry("300", null, new int[]{}, new String[]{});
        assertEquals("Journal Entry added successfully", Ui.last());
        // A journal demand is stored as an enttype 2 row under the head, with mode '-'.
        assertEquals("300", Db.exec("select feespaid from trueguide.tstudfeestranstbl where enttype=2 and head='EXAM' and mode='-'"));

        s = fcd();
        // Reloading shows the EXAM demand of 300 among the demands.
        assertEquals("EXAM", cell(s, "jTable4", 0, 0));
        assertEquals("300", cell(s, "jTable4", 0, 2));
    }

    @Test
    public void receiptIsDistributedOverADemandUpToItsRemainder() {
        // The receipt is written before the demand, so it stands undistributed.
        String rcpt = receipt(500);
        String tuition = demand("TUITION", 1000, 1);
        New_Student_All_Fee_Collection_Details s = fcd();
        // A receipt row in jTable2 and a demand row in jTable4 must both be selected before
        // distributing.
        table(s, "jTable2").setRowSelectionInterval(0, 0);
        table(s, "jTable4").setRowSelectionInterval(0, 0);
        text(s, "jTextField1", "600");
        Ui.click(s, "jButton4");
        // 600 exceeds the 500 receipt and is refused without writing.
        assertEquals("Amount u r adding is invalid", Ui.last());
        text(s, "jTextField1", "300");
        Ui.click(s, "jButton4");
        assertEquals("300", Db.exec("select amount from trueguide.tinstincmliabilitytbl where transid=" + rcpt + " and jtransid=" + tuition + " and enttype=1"));
        // Column 12 of the receipt row and column 3 of the demand row both show the 300 just
        // distributed.
        assertEquals("300.0", cell(s, "jTable2", 0, 12));
        assertEquals("300.0", cell(s, "jTable4", 0, 3));
    }

    @Test
    public void receiptAndDemandAreEdited() {
        String rcpt = receipt(500);
        // A mode outside the edit form's list, used to check the mode is left as it was.
        Db.exec("update trueguide.tstudfeestranstbl set mode='CONCESSION' where sftransid=" + rcpt);
        String exam = fee(2, "EXAM", "EXAM", 300, "-1, -1, -1");
        New_Student_All_Fee_Collection_Details s = fcd();
        table(s, "jTable2").setRowSelectionInterval(0, 0);
        Ui.click(s, "jButton15");
        Edit_Transaction_Details e = Ui.showing(Edit_Transaction_Details.class);
        // The edit form opens with the receipt's current amount.
        assertEquals("500", ((JTextField) Ui.field(e, "jTextField1")).getText());
        text(e, "jTextField1", "550");
        text(e, "jTextField9", "corrected");
        Ui.click(e, "jButton1");
        assertEquals("550", Db.exec("select feespaid from trueguide.tstudfeestranstbl where sftransid=" + rcpt));
        assertEquals("corrected", Db.exec("select remark from trueguide.tstudfeestranstbl where sftransid=" + rcpt));
        assertEquals("a mode the combo does not list is kept", "CONCESSION", Db.exec("select mode from trueguide.tstudfeestranstbl where sftransid=" + rcpt));

        // Books 100 of the receipt against the EXAM demand, so the demand cannot drop below 100.
        Db.exec("insert into trueguide.tinstincmliabilitytbl (jtransid, transid, enttype, head, amount) values (" + exam + ", " + rcpt + ", 1, 'EXAM', 100)");
        s = fcd();
        table(s, "jTable4").setRowSelectionInterval(0, 0);
        Ui.click(s, "jButton13");
        Edit_Trans_Details_2 d = Ui.showing(Edit_Trans_Details_2.class);
        text(d, "jTextField1", "50");
        Ui.click(d, "jButton1");
        // 50 is below the 100 already paid and is refused.
        assertTrue(Ui.last().contains("less than the paid amount"));
        text(d, "jTextField1", "350");
        Ui.click(d, "jButton1");
        // 350 is accepted and written to the demand row.
        assertEquals("350", Db.exec("select feespaid from trueguide.tstudfeestranstbl where sftransid=" + exam));
        assertNotNull(Ui.showing(New_Student_All_Fee_Collection_Details.class));
    }

    @Test
    public void receiptIsDeletedWithItsReversalsAndDistributions() {
        String tuition = demand("TUITION", 1000, 1);
        String rcpt = receipt(500);
        dist(rcpt, tuition, 1, 500, "TUITION");
        // The reversal links to the receipt through revsftransid, and its share is booked below.
        String rev = fee(0, "NA", "refund", 100, "-1, -1, " + rcpt);
        dist(rev, tuition, 0, 100, "TUITION");
        // An unrelated receipt that must survive the delete.
        String other = receipt(50);
        New_Student_All_Fee_Collection_Details s = fcd();
        // Row 0 is the receipt carrying the distribution and the reversal.
        table(s, "jTable2").setRowSelectionInterval(0, 0);
        Ui.click(s, "jButton9");
        // The receipt and its linked reversal are gone; only the other receipt is left.
        assertEquals(1, Db.count("select 1 from trueguide.tstudfeestranstbl where enttype<=1"));
        assertEquals(other, Db.exec("select sftransid from trueguide.tstudfeestranstbl where enttype<=1"));
        // Both distributions, receipt share and reversal share, are deleted.
        assertEquals(0, Db.count("select 1 from trueguide.tinstincmliabilitytbl"));
        assertEquals(1, table(s, "jTable2").getRowCount());
    }

    @Test
    public void penaltyOnADemandParticular() {
        demand("TUITION", 1000, 1);
        // A fine on pfeesid 1 starting 10 days back at rate 0.01.
        Db.exec("insert into trueguide.tfineparticulartbl (pfeesid, fappdate, rate) values (1, current_date - 10, 0.01)");
        New_Student_All_Fee_Collection_Details s = fcd();
        table(s, "jTable4").setRowSelectionInterval(0, 0);
        // Selecting a row by code sends no mouse event, so the table's click handler is called
        // directly.
        Ui.call(s, "jTable4MouseClicked");
        Ui.click(s, "jButton18");
        JDateChooser till = Ui.field(s, "jDateChooser5");
        // A date two days ahead is refused.
        till.setDate(new Date(System.currentTimeMillis() + 2 * 86400000L));
        Ui.click(s, "jButton12");
        assertEquals("Cannot Calcutate Fine in future date", Ui.last());
        till.setDate(new Date());
        Ui.click(s, "jButton12");
        text(s, "jTextField3", "late fee");
        Ui.click(s, "jButton14");
        assertTrue(Ui.messages.contains("Penalty added succeffully"));
        // 1000 x 0.01 x 10 days = 100, stored as a PENALTY head demand on profile 10.
        assertEquals("100", Db.exec("select feespaid from trueguide.tstudfeestranstbl where head='PENALTY' and enttype=2 and profid=10"));
        // The fine is also recorded in tintrtranstbl for the particular, with 10 days and lstat 1.
        assertEquals("1", Db.exec("select lstat from trueguide.tintrtranstbl where pfeesid=1 and particular='TUITION' and nodays=10"));
        // The penalty shows as the second demand row.
        assertEquals("PENALTY", cell(s, "jTable4", 1, 0));
    }

    @Test
    public void ledgerReceiptAndDemandReceipt() throws Exception {
        String tuition = demand("TUITION", 1000, 1);
        String rcpt = receipt(400);
        dist(rcpt, tuition, 1, 400, "TUITION");
        New_Student_All_Fee_Collection_Details s = fcd();
        // jButton5 writes the student ledger.
        Ui.click(s, "jButton5");
        String ledger = html("./concepts_reports/concept_student.html");
        assertTrue(ledger.contains("Ravi Kumar"));
        // Demand 1000, paid 400, balance 1000 - 400 = 600.
        assertTrue(ledger.contains("1000") && ledger.contains("400") && ledger.contains("600"));

        table(s, "jTable2").setRowSelectionInterval(0, 0);
        Ui.click(s, "jButton7");
        String r = html(central.Reports_Lib.filepath + "/fee_reciept.html");
        assertTrue(r.contains("Ravi Kumar") && r.contains("TUITION") && r.contains(rcpt));
        // The receipt shows demand, paid and balance as decimals.
        assertTrue(r.contains("<td>1000.0</td><td>400.0</td><td>600.0</td>"));

        table(s, "jTable4").setRowSelectionInterval(0, 0);
        // jButton21 prepares a receipt for the selected demand; jButton20 prints it with the
        // chosen date.
        Ui.click(s, "jButton21");
        ((JDateChooser) Ui.field(s, "jDateChooser3")).setDate(new Date());
        Ui.click(s, "jButton20");
        String d = html(central.Reports_Lib.filepath + "/fee_reciept_demand.html");
        // The demand receipt lists serial 1, the particular and its 400 paid.
        assertTrue(d.contains("<td>1</td><td>TUITION</td><td>400.0</td>"));
        assertTrue(d.contains("Date: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void routeIsBoundToTheStudent() {
        // One route R1 from Depot to Hill Road for the institution.
        Db.exec("insert into trueguide.troutetbl (instid, routename, tripfrom, tripto) values (" + inst + ", 'R1', 'Depot', 'Hill Road')");
        New_Student_All_Fee_Collection_Details s = fcd();
        Ui.click(s, "jButton27");
        New_Student_Transport_Details t = Ui.showing(New_Student_Transport_Details.class);
        ((JComboBox) Ui.field(t, "jComboBox1")).setSelectedIndex(1);
        ((JComboBox) Ui.field(t, "jComboBox2")).setSelectedItem("Drop");
        Ui.click(t, "jButton1");
        assertEquals("Route assigned successfully", Ui.last());
        // The route row is tied to the student's user id and to the active year (status 2).
        assertEquals("Ravi Kumar Depot Hill Road Drop", Db.exec("select usrname||' '||tripfrom||' '||tripto||' '||rtype from trueguide.tstudentroutetbl r, trueguide.tusertbl u, trueguide.tbatchtbl b"
                + " where u.usrid=r.studid and b.batchid=r.batchid and b.status=2 and r.instid=" + inst));
    }

    // ------------------------------------------------------------------ a second year and a second student

    /** Ravi Kumar's second year 2025-26; fee(), demand() and receipt() write in it from then on. */
    static void secondYear() {
        // A new year for the same institution with srno 2.
        batch = Db.exec("insert into trueguide.tbatchtbl (instid, year, status, frmdt, tlldt, srno) values (" + inst + ", '2025-26', 2, '2025-06-01', '2026-03-31', 2) returning batchid");
        // A new student row for the same user in the new year.
        stud = Db.exec("insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno) values (" + usr + ", " + inst + ", " + batch + ", " + cls + ", '5A', '7') returning studid");
    }

    @Test
    public void pickingAStudentWithFewerYearsLoadsHerYears() {
        secondYear();
        // Ravina is enrolled only in the second year, section 5B.
        String ravina = Db.exec("insert into trueguide.tusertbl (usrname) values ('Ravina Rao') returning usrid");
        Db.exec("insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc) values (" + ravina + ", " + inst + ", " + batch + ", " + cls + ", '5B')");
        New_Student_All_Fee_Collection_Details s = fcd();
        // Row 1 is Ravi's second year; switching to Ravina then replaces the year rows with her
        // single one.
        table(s, "jTable1").setRowSelectionInterval(1, 1);
        Ui.click(s, "jButton19");
        ((JComboBox) Ui.field(s, "jComboBox3")).setSelectedItem("Ravina Rao");
        assertEquals(1, table(s, "jTable1").getRowCount());
        assertEquals("5B", cell(s, "jTable1", 0, 1));
    }

    @Test
    public void ledgerOfALaterYearOpensWithTheCreditCarriedAndTakesPaise() throws Exception {
        demand("TUITION", 1000, 1);
        // The first year's 1200 received against 1000 demanded leaves a credit of 200.
        receipt(1200);
        secondYear();
        // Adds 0.5 to the second year's demand and receipt, giving 1000.5 and 450.5.
        Db.exec("update trueguide.tstudfeestranstbl set feespaid=feespaid+0.5 where sftransid in (" + demand("TUITION", 1000, 1) + ", " + receipt(450) + ")");
        receipt(300);
        New_Student_All_Fee_Collection_Details s = fcd();
        // Row 1 loads the second year before the ledger is printed.
        table(s, "jTable1").setRowSelectionInterval(1, 1);
        Ui.click(s, "jButton19");
        Ui.click(s, "jButton5");
        // 2025-26: debit 1000.5; credit 200 carried + 450.5 + 300
        String totals = "1000.5</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">950.5</span>";
        String ledger = html("./concepts_reports/concept_student.html");
        assertTrue(ledger.contains(totals));
        // the opening row's Credit cell is the 200 carried, as the total takes it
        assertTrue(ledger.contains("Opening Balance") && ledger.contains(">200.0</span></TD></TR>") && !ledger.contains("-200.0"));
        // Printing again with jCheckBox6 ticked must give the same totals.
        Ui.click(s, "jCheckBox6");
        Ui.click(s, "jButton5");
        assertTrue(html("./concepts_reports/concept_student.html").contains(totals));
    }
}
