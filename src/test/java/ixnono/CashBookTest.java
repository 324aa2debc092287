/*
 * Drives the Cash_Book screen end to end against a seeded database and checks its cash and bank
 * books, ledger and daily reports, running totals, and the transfer, withdrawal and add-bank
 * dialogs it opens. Before each test, setUp resets the UI helper, reloads the database and seeds
 * ten cash and bank entries for the logged-in centre; the expected figures come from that seed
 * plus whatever a test adds. Screens are opened through the welcome screen and filled by reaching
 * their Swing fields by name through Ui.field. Buttons are then clicked, and results are read back
 * from table models, labels, HTML reports or the last message Ui recorded.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Before;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;

import tgcentralizelib.IxnoNoLib;

public class CashBookTest {

    /**
     * Shared login state; setUp takes the centre id from it, and every seeded row and lookup
     * splices that id into the SQL as text.
     */
    private final IxnoNoLib central = Login.central;
    private String cid;

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        cid = central.glbObj.cid;
        // Db.exec hands back the value of the returning clause, so the new bank row's cbnkid links
        // both account rows below.
        String b = Db.exec("insert into trueguide.tcenterbanktbl (cid) values (" + cid + ") returning cbnkid");
        // Two accounts under one bank name, 111 and 222, let the bank-book tests prove that only
        // the selected account is counted: the 123 cheque on 222 never shows up.
        Db.exec("insert into trueguide.tcenterbankdetailstbl (cbnkid, cid, bankname, accntno, ifsccode) values (" + b + ", " + cid + ", 'SBI', '111', 'SBIN1'),"
                + " (" + b + ", " + cid + ", 'SBI', '222', 'SBIN2')");
        // By the expected rows, exptype 0, 1 and 2 feed Indirect, Direct and Petty Cash Expenses.
        // Expense enttype 1 is a receipt, like the 20 Chalk refund, and 0 is a payment. Cash
        // before the tested month is 1000 - 200 = 800, the Opening Balance asserted below. The 99
        // rent in the following month only counts in the all-time total of 871.
        deposit("2024-01-10", 1, "Cash", "NA", "NA", 1000, "Opening cash");
        expense("2024-01-20", 0, 0, "Cash", "NA", "NA", 200, "Old rent");
        deposit("2024-02-05", 1, "Cash", "NA", "NA", 500, "Feb cash in");
        expense("2024-02-10", 1, 0, "Cash", "NA", "NA", 300, "Chalk");
        expense("2024-02-12", 2, 0, "Cash", "NA", "NA", 50, "Tea");
        expense("2024-02-15", 1, 1, "Cash", "NA", "NA", 20, "Chalk refund");
        expense("2024-03-05", 0, 0, "Cash", "NA", "NA", 99, "March rent");
        // Bank side, all within the tested month: 4000 in and 700 out on account 111, plus 123 out
        // on account 222.
        deposit("2024-02-06", 1, "NEFT", "SBI", "111", 4000, "Grant");
        expense("2024-02-07", 0, 0, "Cheque", "SBI", "111", 700, "Rent");
        expense("2024-02-08", 0, 0, "Cheque", "SBI", "222", 123, "Other account");
    }

    /**
     * Arguments must not contain a single quote, since every value is spliced straight into the
     * SQL text; all deposits here use enttype 1.
     */
    private void deposit(String date, int enttype, String mode, String bank, String acc, int amount, String desc) {
        Db.exec("insert into trueguide.tcenterdepositetbl (cid, amount, enttype, mode, bankname, accountno, depdate, description) values (" + cid + ", "
                + amount + ", " + enttype + ", '" + mode + "', '" + bank + "', '" + acc + "', '" + date + "', '" + desc + "')");
    }

    /**
     * Same splicing rule as deposit; exptype chooses the book section and enttype the side, and
     * the date goes to tdysdate.
     */
    private void expense(String date, int exptype, int enttype, String mode, String bank, String acc, int amount, String desc) {
        Db.exec("insert into trueguide.tcenterexpnstranstbl (cid, amount, tdysdate, exptype, enttype, mode, bankname, accountno, description) values ("
                + cid + ", " + amount + ", '" + date + "', " + exptype + ", " + enttype + ", '" + mode + "', '" + bank + "', '" + acc + "', '" + desc + "')");
    }

    /**
     * Parses in the default time zone; a bad string fails the test through AssertionError, so
     * callers need no checked exception.
     */
    static Date day(String d) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(d);
        } catch (java.text.ParseException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * jDateChooser1 is the from date and jDateChooser2 the till date; passing null clears a
     * chooser.
     */
    static void dates(Object screen, String from, String till) {
        ((JDateChooser) Ui.field(screen, "jDateChooser1")).setDate(from == null ? null : day(from));
        ((JDateChooser) Ui.field(screen, "jDateChooser2")).setDate(till == null ? null : day(till));
    }

    /** Clicks the table row whose first cell is text, as the mouse would. */
    static void clickRow(JTable table, String text) {
        // Matches the model's first column through toString, so a null cell there would throw. The
        // click goes straight to each listener rather than through the event queue, and the point
        // two pixels inside the cell lets a listener that maps the point back to a row land on r.
        for (int r = 0; r < table.getRowCount(); r++) {
            if (table.getModel().getValueAt(r, 0).toString().equals(text)) {
                Rectangle cell = table.getCellRect(r, 0, true);
                MouseEvent e = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 1, false);
                for (MouseListener l : table.getMouseListeners()) {
                    l.mouseClicked(e);
                }
                return;
            }
        }
        // No row carried the text, so the test fails naming the missing label.
        throw new AssertionError("no row " + text);
    }

    static String report(String name) throws Exception {
        // Reports are written under Reports_Lib.filepath; the whole file is read and decoded as
        // UTF-8.
        return new String(Files.readAllBytes(new File(Login.central.Reports_Lib.filepath, name).toPath()), "UTF-8");
    }

    /** The rows of the table as "a|b|c" lines. */
    static String rows(JTable table) {
        // Reads the model, so the text follows model order and columns; a null cell prints as
        // null, and each row ends with a newline, even the last.
        TableModel m = table.getModel();
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < m.getRowCount(); r++) {
            for (int c = 0; c < m.getColumnCount(); c++) {
                sb.append(c == 0 ? "" : "|").append(m.getValueAt(r, c));
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    private Cash_Book open(boolean cash) {
        // Disposes any Cash_Book left from an earlier call, so the screen found below is the one
        // opened now.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Cash_Book) {
                f.dispose();
            }
        }
        Welcome_Screen home = new Welcome_Screen();
        home.setVisible(true);
        // Presses the welcome screen's Cash Book button as a user would; every component of
        // jPanel2 is cast to JButton.
        for (java.awt.Component c : ((java.awt.Container) Ui.field(home, "jPanel2")).getComponents()) {
            if (((javax.swing.JButton) c).getText().equals("Cash Book")) {
                ((javax.swing.JButton) c).doClick(0);
            }
        }
        Cash_Book cb = Ui.showing(Cash_Book.class);
        assertNotNull(cb);
        // true picks the cash book through jCheckBox1; false picks the bank book on account 111.
        if (cash) {
            Ui.click(cb, "jCheckBox1");
        } else {
            ((JComboBox) Ui.field(cb, "jComboBox2")).setSelectedItem("SBI");
            ((JComboBox) Ui.field(cb, "jComboBox3")).setSelectedItem("111");
        }
        return cb;
    }

    /**
     * The table is returned even when the screen refuses the range, so callers check Ui.last for
     * refusals.
     */
    private String submit(Cash_Book cb, String from, String till) {
        dates(cb, from, till);
        Ui.click(cb, "jButton4");
        return rows(Ui.field(cb, "jTable1"));
    }

    @Test
    public void cashBookHasOpeningPeriodRowsAndClosingBalance() {
        // Receipts: opening 800 + transfer 500 + refund 20 = 1320. Payments: chalk 300 + tea 50 =
        // 350. Closing is 1320 - 350 = 970, and the last row repeats 1320 on both sides so the
        // book balances.
        String t = submit(open(true), "2024-02-01", "2024-02-29");
        assertEquals("Opening Balance|800.0|-\nCash/Bank Transfer|500|0\nIndirect Expenses|0|0\nDirect Expenses|20|300\nPetty Cash Expenses|0|50\n"
                + "-|1320.0|350.0\nClosing Balance|-|970.0\n-|1320.0|1320.0\n", t);
        Db.exec("alter table trueguide.tcenterdepositetbl rename to gone"); // a sum's query fails: no figures, a message
        submit(Ui.showing(Cash_Book.class), "2024-02-01", "2024-02-29");
        assertEquals("Something went wrong with db!!", Ui.last());
    }

    @Test
    public void bankBookCountsOnlyTheChosenAccount() {
        Cash_Book cb = open(false);
        // Choosing account 111 fills its IFSC code from the bank details seeded in setUp.
        assertEquals("SBIN1", ((JLabel) Ui.field(cb, "jLabel35")).getText());
        String t = submit(cb, "2024-02-01", "2024-02-29");
        // Only account 111 counts: 4000 NEFT in and 700 cheque out, so closing is 4000 - 700 =
        // 3300.
        assertTrue(t, t.startsWith("Cash/Bank Transfer|4000|0\nIndirect Expenses|0|700\n"));
        assertTrue(t, t.contains("Closing Balance|-|3300.0"));
    }

    @Test
    public void submitRefusesFutureAndReversedRanges() {
        Cash_Book cb = open(true);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Three days ahead keeps the till date in the future whatever the hour the test runs.
        submit(cb, "2024-02-01", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 3 * 86400000L)));
        assertEquals("Future date not allowed", Ui.last());
        // The from date is today and so not in the future, but it falls after a till date well
        // before today.
        submit(cb, today, "2024-02-01");
        assertEquals("Reverse date not allowed", Ui.last());
        // Both refusals come before anything is listed, so the freshly opened book stays empty.
        assertEquals(0, ((JTable) Ui.field(cb, "jTable1")).getRowCount());
    }

    @Test
    public void ledgerReportOfARowListsItsTransactions() throws Exception {
        Cash_Book cb = open(true);
        submit(cb, "2024-02-01", "2024-02-29");
        // Direct Expenses in the month are the 300 Chalk payment and the 20 Chalk refund. Tea is
        // Petty Cash and Old rent falls in the earlier month, so neither may appear.
        clickRow(Ui.field(cb, "jTable1"), "Direct Expenses");
        // jCheckBox4 is ticked before printing; the report is then expected to carry a Ref column.
        Ui.click(cb, "jCheckBox4");
        Ui.click(cb, "jButton1");
        String html = report("cashbook_ledger_report.html");
        assertTrue(html.contains("Direct Expenses Ledger"));
        assertTrue(html.contains("Chalk refund") && html.contains("<th>Ref</th>"));
        assertFalse(html.contains("Tea") || html.contains("Old rent"));
        // Receipts minus payments: 20 - 300 = -280.
        assertTrue(html.contains("Balance (receipts - payments): -280.0"));

        // Cash Indirect Expenses has nothing inside the month, because the two rents fall before
        // and after it, so the ledger refuses to print.
        clickRow(Ui.field(cb, "jTable1"), "Indirect Expenses");
        Ui.click(cb, "jButton1");
        assertEquals("Sorry No data found", Ui.last());
    }

    @Test
    public void dailyReportShowsTheDayWithOpeningAndClosingCash() throws Exception {
        Cash_Book cb = open(true);
        // Two different days are refused, because the daily report needs the same date in both
        // choosers.
        dates(cb, "2024-02-10", "2024-02-11");
        Ui.click(cb, "jButton5");
        assertEquals("Please select the same date", Ui.last());
        dates(cb, "2024-02-10", "2024-02-10");
        Ui.click(cb, "jButton5");
        String html = report("daily_cash_report.html");
        assertTrue(html.contains("Chalk") && !html.contains("Tea"));
        // Opening on the chosen day comes from earlier entries: 1000 - 200 + 500 = 1300. Closing
        // is 1300 - 300 Chalk = 1000. Tea, two days later, stays out.
        assertTrue(html.contains("Opening cash in hand: 1300.0"));
        assertTrue(html.contains("Closing cash in hand: 1000.0"));
    }

    @Test
    public void totalCashGivesTheCashAndTheBankBalance() {
        Cash_Book cb = open(true);
        // jButton10 totals over all dates: cash is 1000 - 200 + 500 - 300 - 50 + 20 - 99 = 871.
        Ui.click(cb, "jButton10");
        assertEquals("871.0", ((JLabel) Ui.field(cb, "jLabel30")).getText());
        // In bank mode the total is 4000 - 700 = 3300 on account 111, and the cash label shows -
        // instead of a figure.
        cb = open(false);
        Ui.click(cb, "jButton10");
        assertEquals("3300.0", ((JLabel) Ui.field(cb, "jLabel34")).getText());
        assertEquals("-", ((JLabel) Ui.field(cb, "jLabel30")).getText());
    }

    @Test
    public void cashTransferIntoTheBankShowsInBothBooks() {
        Cash_Book cb = open(true);
        // Totals first: the transfer dialog quotes this 871 cash figure as its limit.
        Ui.click(cb, "jButton10");
        Ui.click(cb, "jCheckBox9");
        Ui.click(cb, "jButton2");
        Center_Deposite_Managemet dep = Ui.showing(Center_Deposite_Managemet.class);
        ((JComboBox) Ui.field(dep, "jComboBox2")).setSelectedItem("SBI - 111");
        ((JTextField) Ui.field(dep, "jTextField1")).setText("900");
        ((JDateChooser) Ui.field(dep, "jDateChooser1")).setDate(day("2024-02-20"));
        Ui.click(dep, "jButton1");
        // 900 exceeds the 871 cash in hand, so the transfer is refused.
        assertEquals("Amount exceeds the available balance 871.0", Ui.last());
        ((JTextField) Ui.field(dep, "jTextField1")).setText("300");
        Ui.click(dep, "jButton1");
        assertEquals("Transfer saved", Ui.last());

        // The 300 transfer within the month leaves cash as a payment and reaches account 111 as a
        // receipt: 4000 + 300 = 4300.
        assertTrue(submit(cb, "2024-02-01", "2024-02-29").contains("Cash/Bank Transfer|500|300"));
        assertTrue(submit(open(false), "2024-02-01", "2024-02-29").contains("Cash/Bank Transfer|4300|0"));
    }

    @Test
    public void bankTransferToAnInstitutionReachesItsBook() {
        // Only this institution gets an academic year through tbatchtbl; the second one has none,
        // which exercises the refusal.
        String instid = Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('Main School', " + cid + ") returning instid");
        String batchid = Db.exec("insert into trueguide.tbatchtbl (instid, year) values (" + instid + ", '2023-24') returning batchid");
        Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('New Annex', " + cid + ")");
        Cash_Book cb = open(false);
        Ui.click(cb, "jButton10");
        Ui.click(cb, "jCheckBox5");
        Ui.click(cb, "jButton6");
        Center_Deposite_Managemet dep = Ui.showing(Center_Deposite_Managemet.class);
        ((JComboBox) Ui.field(dep, "jComboBox1")).setSelectedItem("New Annex");
        ((JComboBox) Ui.field(dep, "jComboBox2")).setSelectedItem("Cash");
        ((JTextField) Ui.field(dep, "jTextField1")).setText("1000");
        ((JDateChooser) Ui.field(dep, "jDateChooser1")).setDate(day("2024-02-21"));
        // Counted before the attempt, so the refusal can be shown to write no centre deposit row.
        int saved = Db.count("select 1 from trueguide.tcenterdepositetbl");
        Ui.click(dep, "jButton1");
        assertEquals("No academic year found for the selected institution", Ui.last());
        assertEquals(saved, Db.count("select 1 from trueguide.tcenterdepositetbl"));
        ((JComboBox) Ui.field(dep, "jComboBox1")).setSelectedItem("Main School");
        ((JComboBox) Ui.field(dep, "jComboBox2")).setSelectedItem("Cash");
        Ui.click(dep, "jButton1");
        assertEquals("Transfer saved", Ui.last());
        // The money lands in the institution's own deposit table under its batch, as a Cash
        // receipt with enttype 1.
        assertEquals("1000", Db.exec("select amount from trueguide.tdepositetbl where instid=" + instid + " and batchid=" + batchid + " and enttype=1 and mode='Cash'"));
        Ui.click(cb, "jButton10");
        // Bank total after the transfer: 3300 - 1000 = 2300.
        assertEquals("2300.0", ((JLabel) Ui.field(cb, "jLabel34")).getText());
    }

    @Test
    public void withdrawalIsATagThatExpensesDrawOn() {
        Cash_Book cb = open(false);
        Ui.click(cb, "jButton10");
        Ui.click(cb, "jButton3");
        Center_Withdrawl_management w = Ui.showing(Center_Withdrawl_management.class);
        ((JTextField) Ui.field(w, "jTextField1")).setText("1000");
        ((JTextField) Ui.field(w, "jTextField2")).setText("Trip");
        ((JDateChooser) Ui.field(w, "jDateChooser1")).setDate(day("2024-02-25"));
        Ui.click(w, "jButton1");
        assertEquals("Withdrawl saved", Ui.last());
        // The 1000 leaves account 111 as a payment within the month and enters the cash book as a
        // receipt on the withdrawal day.
        assertTrue(submit(cb, "2024-02-01", "2024-02-29").contains("Cash/Bank Transfer|4000|1000"));
        assertTrue(submit(open(true), "2024-02-25", "2024-02-25").contains("Cash/Bank Transfer|1000|0"));

        String etid = Db.exec("select etid from trueguide.tcenterwithdrawltbl where cid=" + cid + " and bankname='SBI' and accountno='111' and amount=1000");
        // Two expenses drawn on the tag, a 400 payment and a 100 receipt, so 300 is used in net.
        Db.exec("insert into trueguide.tcenterexpnstranstbl (cid, amount, enttype, etid) values (" + cid + ", 400, 0, " + etid + "), (" + cid + ", 100, 1, " + etid + ")");
        // Invokes the label's mouse handler directly instead of building a click event.
        Ui.call(cb, "jLabel2MouseClicked");
        Center_Tag_Report tags = Ui.showing(Center_Tag_Report.class);
        // Tag row: formatted day, bank, account, IFSC, description, amount 1000, used 400 - 100 =
        // 300, and remaining 1000 - 300 = 700.
        assertEquals("25-02-2024|SBI|111|SBIN1|Trip|1000|300|700\n", rows(Ui.field(tags, "jTable1")));
    }

    @Test
    public void newBankAppearsInTheCashBookCombo() {
        Cash_Book cb = open(true);
        Ui.click(cb, "jButton7");
        Add_Bank_Details add = Ui.showing(Add_Bank_Details.class);
        ((JTextField) Ui.field(add, "jTextField1")).setText("HDFC");
        // Only the bank name is filled in, so the dialog refuses.
        Ui.click(add, "jButton1");
        assertEquals("Please enter the bank name, account no and IFSC", Ui.last());
        ((JTextField) Ui.field(add, "jTextField2")).setText("999");
        ((JTextField) Ui.field(add, "jTextField3")).setText("HDFC9");
        Ui.click(add, "jButton1");
        // A complete entry closes the dialog, and the Cash Book that is shown again lists the new
        // bank in its combo.
        assertFalse(add.isShowing());
        Cash_Book again = Ui.showing(Cash_Book.class);
        JComboBox banks = Ui.field(again, "jComboBox2");
        banks.setSelectedItem("HDFC");
        assertEquals("HDFC", banks.getSelectedItem());
        // Once the new bank is selected, its account number is the second item of the account
        // combo.
        assertEquals("999", ((JComboBox) Ui.field(again, "jComboBox3")).getItemAt(1));
    }
}
