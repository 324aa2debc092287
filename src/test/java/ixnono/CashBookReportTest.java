/*
 * Exercises the cash book screen end to end by driving its Swing controls against a freshly seeded
 * database. setUp builds one institute with a past and a current year, one bank account, one
 * student and a mix of cash, bank, refund, expense and deposit rows. The open helper reaches the
 * screen through the welcome screen and picks institute, latest year and either cash or the bank
 * account. submit then applies a date range and reads the result table as pipe-joined text. Each
 * test checks sums, ledgers, HTML reports or totals against figures derived from that seed data.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

import tgcentralizelib.IxnoNoLib;

public class CashBookReportTest {

    /**
     * The shared login object supplies the cid that ties the seeded institute to the logged-in
     * centre.
     */
    private final IxnoNoLib central = Login.central;
    private String instid;
    private String batchid;

    @Before
    public void setUp() {
        // Clearing recorded UI messages and reloading the database gives every test the same
        // starting data, so the expected sums below stay fixed.
        Ui.reset();
        Db.load();
        String cid = central.glbObj.cid;
        // Each insert returns its generated key, which later rows use as a foreign key.
        instid = Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('Main School', " + cid + ") returning instid");
        // The older year exists only to prove that its fees stay out of reports scoped to the
        // latest year.
        String old = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + instid + ", '2022-23', 1) returning batchid");
        batchid = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + instid + ", '2023-24', 2) returning batchid");
        String b = Db.exec("insert into trueguide.tinstbanktbl (instid) values (" + instid + ") returning instbnkid");
        Db.exec("insert into trueguide.tinstbankdetailstbl (instbnkid, instid, bankname, accntno, ifsccode) values (" + b + ", " + instid + ", 'Canara', '555', 'CNRB5')");
        String usrid = Db.exec("insert into trueguide.tusertbl (usrname) values ('Kiran') returning usrid");
        Db.exec("insert into trueguide.tstudenttbl (usrid, instid, batchid, rollno) values (" + usrid + ", " + instid + ", " + batchid + ", '7')");
        // Cash fees in the current year are 2000 and 3000 income, a 500 refund (enttype 0) and a
        // 400 fee under a non-NA head, giving Admission Fee 5000 in and 500 out.
        fee(batchid, usrid, "2024-01-10", 2000, 1, "NA", "Cash", "Term 1");
        fee(batchid, usrid, "2024-02-05", 3000, 1, "NA", "Cash", "Term 2");
        fee(batchid, usrid, "2024-02-06", 500, 0, "NA", "Cash", "Term 2 refund");
        fee(batchid, usrid, "2024-02-07", 400, 1, "Library", "Cash", "Library fee");
        // This 700 counts only in the institution-wide cash total: 5650 for the current year plus
        // 700 gives 6350.
        fee(old, usrid, "2023-02-07", 700, 1, "NA", "Cash", "Last year");
        // This is the only NEFT row and it carries the account 555, so it is the sole bank-book
        // income of 6000.
        Db.exec("insert into trueguide.tstudfeestranstbl (instid, batchid, usrid, transdate, feespaid, enttype, lentry, head, mode, bankname, accountno, remark) values ("
                + instid + ", " + batchid + ", " + usrid + ", '2024-02-08', 6000, 1, '1', 'NA', 'NEFT', 'Canara', '555', 'Bank fee')");
        // Cash expense of 250 and cash deposit of 1000 bring the Feb 5 to 10 cash closing to 2000
        // + 3000 - 500 + 400 - 250 + 1000 = 5650.
        Db.exec("insert into trueguide.texpnstranstbl (instid, batchid, tdysdate, exptype, enttype, mode, amount, description) values ("
                + instid + ", " + batchid + ", '2024-02-09', 0, 0, 'Cash', 250, 'Inst rent')");
        Db.exec("insert into trueguide.tdepositetbl (instid, batchid, depdate, enttype, mode, amount, description) values ("
                + instid + ", " + batchid + ", '2024-02-10', 1, 'Cash', 1000, 'From centre')");
    }

    /**
     * Builds the insert by plain string concatenation, so the text arguments must not contain
     * quotes.
     */
    private void fee(String batch, String usrid, String date, int amount, int enttype, String head, String mode, String remark) {
        Db.exec("insert into trueguide.tstudfeestranstbl (instid, batchid, usrid, transdate, feespaid, enttype, lentry, head, mode, remark) values ("
                + instid + ", " + batch + ", " + usrid + ", '" + date + "', " + amount + ", " + enttype + ", '1', '" + head + "', '" + mode + "', '" + remark + "')");
    }

    /** Opens the screen from Welcome_Screen, loads the institute, its years (the latest chosen) and its banks; cash: ticks Cash Book. */
    private Cash_Book_Report open(boolean cash) {
        // Old report frames are disposed first so that Ui.showing returns the one opened here, not
        // one left by an earlier test.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Cash_Book_Report) {
                f.dispose();
            }
        }
        Welcome_Screen home = new Welcome_Screen();
        home.setVisible(true);
        // The welcome panel's button with the matching caption opens the report window.
        for (Component c : ((Container) Ui.field(home, "jPanel2")).getComponents()) {
            if (((JButton) c).getText().equals("Cash Book Report")) {
                ((JButton) c).doClick(0);
            }
        }
        Cash_Book_Report r = Ui.showing(Cash_Book_Report.class);
        assertNotNull(r);
        Ui.click(r, "jButton7");
        ((JComboBox) Ui.field(r, "jComboBox1")).setSelectedItem("Main School");
        Ui.click(r, "jButton18");
        JComboBox years = Ui.field(r, "jComboBox6");
        // Index 1 must carry the latest-batch label; selecting it scopes every report to 2023-24.
        assertEquals("2023-24- LATEST BATCH", years.getItemAt(1));
        years.setSelectedIndex(1);
        Ui.click(r, "jButton9");
        // The cash flag decides between the cash book and the Canara account 555, which also sets
        // the IFSC label checked in the bank test.
        if (cash) {
            Ui.click(r, "jCheckBox1");
        } else {
            ((JComboBox) Ui.field(r, "jComboBox2")).setSelectedItem("Canara");
            ((JComboBox) Ui.field(r, "jComboBox3")).setSelectedItem("555");
        }
        return r;
    }

    /**
     * Null dates leave a bound unset, which is how the year-wide tests run; the table is returned
     * as one line per row.
     */
    private String submit(Cash_Book_Report r, String from, String till) {
        CashBookTest.dates(r, from, till);
        Ui.click(r, "jButton4");
        return CashBookTest.rows(Ui.field(r, "jTable1"));
    }

    @Test
    public void yearCashBookSumsEachParticularOfThatYear() throws Exception {
        String usrid = Db.exec("select usrid from trueguide.tusertbl");
        fee(batchid, usrid, "2024-02-07", 300, 1, "TRANSPORT FEES", "Cash", "Bus fee"); // the heads Student Fees records them under
        fee(batchid, usrid, "2024-02-07", 200, 1, "HOSTEL FEES", "Cash", "Room fee");
        Cash_Book_Report r = open(true);
        String t = submit(r, null, null);
        // Debits total 500 + 250 = 750 against credits of 5000 + 300 + 200 + 400 + 1000 = 6900, so
        // closing balance is 6150 and both sides balance at 6900.
        assertEquals("Admission Fee|5000|500\nTransport Fee|300|0\nHostel Fee|200|0\nMiscellaneous Fee|400|0\nIndirect Expenses|0|250\nDirect Expenses|0|0\n"
                + "Petty Cash Expenses|0|0\nCash/Bank Transfers|1000|0\n-|6900.0|750.0\nClosing Balance|-|6150.0\n-|6900.0|6900.0\n", t);
        CashBookTest.clickRow(Ui.field(r, "jTable1"), "Transport Fee");
        Ui.click(r, "jButton1");
        assertTrue(CashBookTest.report("cashbook_ledger_report_inst.html").contains("Bus fee"));
        // Renaming the deposit table makes the next submit hit a missing table.
        Db.exec("alter table trueguide.tdepositetbl rename to gone"); // a sum's query fails: no figures, a message
        submit(r, null, null);
        assertEquals("Something went wrong with db!!", Ui.last());
    }

    @Test
    public void rangeBankBookHasItsOpeningBalanceAndPayroll() {
        Cash_Book_Report r = open(false);
        assertEquals("CNRB5", ((JLabel) Ui.field(r, "jLabel29")).getText());
        String t = submit(r, "2024-02-01", "2024-02-29");
        // In February only the NEFT row reaches the bank book, so admission income is 6000 with no
        // refund and closing balance is 6000.
        assertTrue(t, t.startsWith("Admission Fee|6000|0\n"));
        assertTrue(t, t.contains("Payroll/Salary|0|0\n"));
        assertTrue(t, t.contains("Closing Balance|-|6000.0"));
        t = submit(open(true), "2024-02-01", "2024-02-29");
        // The 2000 fee of January 10 falls before the range and reappears as the cash opening
        // balance.
        assertTrue(t, t.startsWith("Opening Balance|2000.0|-\nAdmission Fee|3000|500\n"));
    }

    @Test
    public void ledgerOfFeesNamesTheStudentsUnderMoreInformation() throws Exception {
        Cash_Book_Report r = open(true);
        submit(r, null, null);
        CashBookTest.clickRow(Ui.field(r, "jTable1"), "Admission Fee");
        Ui.click(r, "jCheckBox4");
        Ui.click(r, "jButton1");
        String html = CashBookTest.report("cashbook_ledger_report_inst.html");
        assertTrue(html.contains("Admission Fee Ledger - Main School 2023-24"));
        assertTrue(html.contains("Term 2 refund") && html.contains("Kiran (7)"));
        // Only rows under head NA for the current year and paid in cash make up the Admission Fee
        // ledger.
        assertFalse(html.contains("Library fee") || html.contains("Last year") || html.contains("Bank fee"));

        CashBookTest.clickRow(Ui.field(r, "jTable1"), "Direct Expenses");
        Ui.click(r, "jButton1");
        // No direct expense was seeded, so that ledger has no rows and shows the no-data message.
        assertEquals("Sorry No data found", Ui.last());
    }

    @Test
    public void dailyReportCoversTheRangeAndNeedsBothDates() throws Exception {
        Cash_Book_Report r = open(true);
        CashBookTest.dates(r, "2024-02-05", null);
        Ui.click(r, "jButton5");
        assertEquals("Please select the till date", Ui.last());
        CashBookTest.dates(r, "2024-02-05", "2024-02-10");
        Ui.click(r, "jButton5");
        String html = CashBookTest.report("daily_cash_report_inst.html");
        assertTrue(html.contains("Library fee") && html.contains("Bank fee") && html.contains("Inst rent") && html.contains("From centre"));
        assertFalse(html.contains("Term 1"));
        // The range excludes Term 1, which instead forms the 2000 opening cash.
        assertTrue(html.contains("Opening cash in hand: 2000.0") && html.contains("Closing cash in hand: 5650.0"));
    }

    @Test
    public void totalCashOfTheInstitution() {
        Cash_Book_Report r = open(true);
        Ui.click(r, "jButton10");
        // Cash total spans all years: 6350, as traced at the old-year fee.
        assertEquals("6350.0", ((JLabel) Ui.field(r, "jLabel30")).getText());
        r = open(false);
        Ui.click(r, "jButton10");
        // Bank total is the single NEFT fee of 6000.
        assertEquals("6000.0", ((JLabel) Ui.field(r, "jLabel34")).getText());
    }

    @Test
    public void tagReportOfTheChosenYear() {
        String etid = Db.exec("insert into trueguide.tinstwithdrawltbl (instid, batchid, amount, wdate, description, mode, bankname, accountno, ifsccode) values ("
                + instid + ", " + batchid + ", 3000, '2024-02-11', 'Books', 'Bank', 'Canara', '555', 'CNRB5') returning etid");
        // A withdrawal under batch -5 must not appear in the chosen year's tag report.
        Db.exec("insert into trueguide.tinstwithdrawltbl (instid, batchid, amount, wdate) values (" + instid + ", -5, 10, '2024-02-11')");
        Db.exec("insert into trueguide.texpnstranstbl (instid, batchid, amount, enttype, etid) values (" + instid + ", " + batchid + ", 1200, 0, " + etid + ")");
        Cash_Book_Report r = open(true);
        Ui.call(r, "jLabel2MouseClicked");
        for (Frame f : Frame.getFrames()) {
            if (f instanceof New_Tag_Report_Inst && f.isShowing()) {
                JTable table = (JTable) ((javax.swing.JScrollPane) find((Container) f, javax.swing.JScrollPane.class)).getViewport().getView();
                // The 1200 expense linked by etid is set against the 3000 withdrawal, leaving a
                // balance of 1800.
                assertEquals("11-02-2024|Canara|555|CNRB5|Books|3000|1200|1800\n", CashBookTest.rows(table));
                return;
            }
        }
        throw new AssertionError("New_Tag_Report_Inst not showing");
    }

    /**
     * Depth-first search returning the first component of the given class, or null when none is
     * found anywhere below the container.
     */
    private static Component find(Container c, Class<?> cls) {
        for (Component k : c.getComponents()) {
            if (cls.isInstance(k)) {
                return k;
            }
            if (k instanceof Container && find((Container) k, cls) != null) {
                return find((Container) k, cls);
            }
        }
        return null;
    }
}
