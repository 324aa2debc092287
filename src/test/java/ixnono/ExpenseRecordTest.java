/*
 * Exercises the expense list screen and holds the static helpers the entry tests reuse. The
 * helpers insert types, expenses and a bank for centre 1 straight into the database and reach
 * Swing fields by name. Each test then sets combos, choosers and text fields and clicks buttons.
 * It checks Ui's messages, the table models, the database, the filter_str the screen leaves in
 * shared state, and HTML files written under Reports_Lib.filepath. The database is reloaded and
 * the UI helper reset before each test.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.Before;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;

import tgcentralizelib.IxnoNoLib;

/** Center_Expense_Record: expense types, payees and vendors, the filtered list, voucher, ledger, delete and the edit form. */
public class ExpenseRecordTest {

    /**
     * Read for filter_str, which the list screen fills with a description of the filters it
     * applied.
     */
    private final IxnoNoLib central = Login.central;

    @Before
    public void setUp() {
        Db.load();
        Ui.reset();
    }

    // ------------------------------------------------------------------ helpers shared by the expense tests

    static String type(String name, int exptype) {
        // Returns the new expnstypeid. The name goes into the SQL inside quotes, so it must not
        // contain one. exptype 0 is the category reached at index 2 of the category combos.
        return Db.exec("insert into trueguide.tcenterexpnstypetbl (cid, type, exptype) values (1, '" + name + "', " + exptype + ") returning expnstypeid");
    }

    /** An expense row of the centre: values for amount, tdysdate, mode, enttype, exptype, expnstypeid, type, then extra "col=value" pairs. */
    static String expense(String amount, String date, String mode, int enttype, int exptype, String typeid, String type, String... extra) {
        // Each row gets description d plus its amount, for example d100, which the tests use to
        // spot rows, and - for bank and account.
        String cols = "cid, amount, tdysdate, description, mode, enttype, exptype, expnstypeid, type, bankname, accountno";
        String vals = "1, " + amount + ", '" + date + "', 'd" + amount + "', '" + mode + "', " + enttype + ", " + exptype + ", " + typeid + ", '" + type + "', '-', '-'";
        // Each extra is split at its first '=', so "etid=5" adds column etid with value 5. The
        // value goes in as raw SQL, so text needs its own quotes, and "null" passed as typeid
        // stores a SQL null.
        for (String e : extra) {
            cols += ", " + e.substring(0, e.indexOf('='));
            vals += ", " + e.substring(e.indexOf('=') + 1);
        }
        return Db.exec("insert into trueguide.tcenterexpnstranstbl (" + cols + ") values (" + vals + ") returning expnstransid");
    }

    static void text(Object screen, String field, String value) {
        ((JTextComponent) Ui.field(screen, field)).setText(value);
    }

    static JComboBox combo(Object screen, String field) {
        return Ui.field(screen, field);
    }

    static Object cell(Object screen, String table, int row, int col) {
        return ((JTable) Ui.field(screen, table)).getModel().getValueAt(row, col);
    }

    static int rows(Object screen, String table) {
        return ((JTable) Ui.field(screen, table)).getModel().getRowCount();
    }

    /** Selects a table row and delivers the mouse click its screen listens for. */
    static void clickRow(Object screen, String table, int row) {
        // Selects first and then clicks through dispatchEvent, so a listener that reads the
        // selected row sees it.
        JTable t = Ui.field(screen, table);
        t.setRowSelectionInterval(row, row);
        Rectangle r = t.getCellRect(row, 0, true);
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 1, false));
    }

    static void bank() {
        // One account 111 with its IFSC code for centre 1.
        String b = Db.exec("insert into trueguide.tcenterbanktbl (cid) values (1) returning cbnkid");
        Db.exec("insert into trueguide.tcenterbankdetailstbl (cbnkid, cid, bankname, accntno, ifsccode) values (" + b + ", 1, 'SBI', '111', 'SBIN1')");
    }

    static Date day(int y, int m, int d) {
        // Months are 1-based here while GregorianCalendar counts from 0, so month 1 maps to
        // January.
        return new GregorianCalendar(y, m - 1, d).getTime();
    }

    static String read(String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(Login.central.Reports_Lib.filepath, file)), "UTF-8");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void expenseTypeIsAddedRefusedAsDuplicateAndDeletedOnlyWhenUnused() {
        Center_Expense_Record s = new Center_Expense_Record();
        // No types exist yet for this category, so the screen reports no data.
        combo(s, "jComboBox4").setSelectedIndex(2);
        assertEquals("No Data Found", Ui.last());
        // Typed in lower case, stored as RENT with exptype 0, and listed after the combo's first
        // item.
        text(s, "jTextField2", "rent");
        Ui.click(s, "jButton9");
        assertEquals("Expense type inserted successfully!!!", Ui.last());
        assertEquals("0", Db.exec("select exptype from trueguide.tcenterexpnstypetbl where type='RENT' and cid=1"));
        assertEquals("RENT", combo(s, "jComboBox3").getItemAt(1));

        // Rent matches RENT regardless of case, so it is refused and the count stays 1.
        text(s, "jTextField2", "Rent");
        Ui.click(s, "jButton9");
        assertEquals("Duplicates Are Not Allowed...", Ui.last());
        assertEquals(1, Db.count("select * from trueguide.tcenterexpnstypetbl"));

        String id = Db.exec("select expnstypeid from trueguide.tcenterexpnstypetbl");
        // One journal row (enttype 2) using the type is enough to block its delete.
        expense("10", "2026-01-02", "Cash", 2, 0, id, "RENT");
        combo(s, "jComboBox3").setSelectedIndex(1);
        Ui.click(s, "jButton16");
        assertEquals("Sorry, Cannot Delete because expenses are recoded against this type", Ui.last());
        Db.exec("delete from trueguide.tcenterexpnstranstbl");
        Ui.click(s, "jButton16");
        // Looked for among all recorded messages, not only the last.
        assertTrue(Ui.messages.contains("Expense type deleted successfully!!!"));
        assertEquals(0, Db.count("select * from trueguide.tcenterexpnstypetbl"));
    }

    @Test
    public void payeeAndVendorAreAddedRenamedAndKeptWhenUsed() {
        Center_Expense_Record s = new Center_Expense_Record();
        Ui.click(s, "jButton3");
        combo(s, "jComboBox5").setSelectedItem("Other");
        text(s, "jTextField3", "Mohan");
        // With Other chosen, jButton10 adds the typed name as a new payee.
        Ui.click(s, "jButton10");
        String pid = Db.exec("select buyeeid from trueguide.tcenterbuyeetbl where buyeename='Mohan' and cid=1");
        assertNotNull(pid);
        // Links an expense to the payee both by id and by a copied name, so the rename below must
        // update both.
        expense("10", "2026-01-02", "Cash", 0, 0, "null", "X", "buyeeid=" + pid, "buyname='Mohan'");
        combo(s, "jComboBox5").setSelectedItem("Mohan");
        text(s, "jTextField3", "Mohan Kumar");
        // With an existing payee chosen, the same button renames it.
        Ui.click(s, "jButton10");
        assertEquals("Mohan Kumar", Db.exec("select buyeename from trueguide.tcenterbuyeetbl where buyeeid=" + pid));
        assertEquals("Mohan Kumar", Db.exec("select buyname from trueguide.tcenterexpnstranstbl"));

        Ui.click(s, "jButton13");
        combo(s, "jComboBox9").setSelectedItem("Other");
        text(s, "jTextField4", "Acme");
        Ui.click(s, "jButton14");
        String vid = Db.exec("select vendorid from trueguide.tcentervendortbl where vendorname='Acme' and cid=1");
        expense("20", "2026-01-03", "Cash", 0, 0, "null", "X", "vandorid=" + vid, "vendorname='Acme'");
        combo(s, "jComboBox9").setSelectedItem("Acme");
        text(s, "jTextField4", "Acme Ltd");
        Ui.click(s, "jButton14");
        assertEquals("Acme Ltd", Db.exec("select vendorname from trueguide.tcentervendortbl"));
        assertEquals("Acme Ltd", Db.exec("select vendorname from trueguide.tcenterexpnstranstbl where vandorid=" + vid));
        combo(s, "jComboBox9").setSelectedItem("Acme Ltd");
        // The vendor is still used by an expense, so the delete is refused; once that expense is
        // removed, the delete succeeds.
        Ui.click(s, "jButton12");
        assertTrue(Ui.last().startsWith("Sorry vendor cannot be deleted"));
        Db.exec("delete from trueguide.tcenterexpnstranstbl where vandorid=" + vid);
        combo(s, "jComboBox9").setSelectedItem("Acme Ltd");
        Ui.click(s, "jButton12");
        assertEquals(0, Db.count("select * from trueguide.tcentervendortbl"));
        combo(s, "jComboBox5").setSelectedItem("Mohan Kumar");
        Ui.click(s, "jButton11");
        assertTrue(Ui.last().startsWith("Sorry Payee cannot be deleted"));
        assertEquals(1, Db.count("select * from trueguide.tcenterbuyeetbl"));
        // the payee picked above must not turn a vendor add into a rename
        combo(s, "jComboBox9").setSelectedItem("Other");
        text(s, "jTextField4", "Bharat");
        Ui.click(s, "jButton14");
        // The new name becomes the only vendor, and the payee keeps its name.
        assertEquals("Bharat", Db.exec("select vendorname from trueguide.tcentervendortbl"));
        assertEquals("Mohan Kumar", Db.exec("select buyeename from trueguide.tcenterbuyeetbl"));
    }

    @Test
    public void expenseListIsFilteredAndRefusesWithoutCategoryOrRows() {
        String rent = type("RENT", 0);
        String power = type("POWER", 0);
        String pid = Db.exec("insert into trueguide.tcenterbuyeetbl (cid, buyeename) values (1, 'Ravi') returning buyeeid");
        // A 100 rent payment with a payee in the first month, a 200 NEFT power payment, a 30 rent
        // receipt two months later, and a 50 WAGES row under exptype 1, which the Indirect list
        // must leave out.
        expense("100", "2026-01-05", "Cash", 0, 0, rent, "RENT", "buyeeid=" + pid, "buyname='Ravi'");
        expense("200", "2026-02-10", "NEFT", 0, 0, power, "POWER");
        expense("30", "2026-03-01", "Cash", 1, 0, rent, "RENT");
        expense("50", "2026-01-05", "Cash", 0, 1, type("WAGES", 1), "WAGES");
        bank();

        Center_Expense_Record s = new Center_Expense_Record();
        Ui.click(s, "jButton5");
        assertEquals("Please select expense category", Ui.last());
        combo(s, "jComboBox2").setSelectedIndex(2);
        Ui.click(s, "jButton5");
        // Three rows, because WAGES belongs to another category. Column 2 names the side, column 6
        // the payee, and columns 8 and 9 hold payment and receipt amounts.
        assertEquals(3, rows(s, "jTable2"));
        assertEquals("Payment", cell(s, "jTable2", 0, 2));
        assertEquals("Ravi", cell(s, "jTable2", 0, 6));
        assertEquals("Reciept", cell(s, "jTable2", 2, 2));
        assertEquals("30", cell(s, "jTable2", 2, 9));

        combo(s, "jComboBox4").setSelectedIndex(1); // the type panel lists another category's types
        combo(s, "jComboBox1").setSelectedItem("RENT");
        combo(s, "jComboBox11").setSelectedItem("Cash");
        ((JDateChooser) Ui.field(s, "jDateChooser2")).setDate(day(2026, 1, 1));
        ((JDateChooser) Ui.field(s, "jDateChooser1")).setDate(day(2026, 1, 31));
        // Here jDateChooser2 is the from date and jDateChooser1 the till date. RENT, Cash and the
        // one-month range leave only the 100 payment.
        Ui.click(s, "jButton5");
        assertEquals(1, rows(s, "jTable2"));
        assertEquals("100", cell(s, "jTable2", 0, 8));
        assertEquals("EXPENSE TYPE: RENT- FROM DATE >=2026-01-01- TILL DATE <=2026-01-31- MODE:Cash", central.glbObj.filter_str);

        combo(s, "jComboBox1").setSelectedIndex(0);
        combo(s, "jComboBox11").setSelectedIndex(0);
        Ui.click(s, "jButton23");
        combo(s, "jComboBox8").setSelectedItem("Ravi");
        ((JDateChooser) Ui.field(s, "jDateChooser2")).setDate(null);
        // With the from date cleared, the filter string carries no date part even though the till
        // date is still set; only the payee filter is named.
        Ui.click(s, "jButton5");
        assertEquals(1, rows(s, "jTable2"));
        assertEquals("d100", cell(s, "jTable2", 0, 1));
        assertEquals("- PAYEE:Ravi", central.glbObj.filter_str);

        ((JDateChooser) Ui.field(s, "jDateChooser2")).setDate(day(2025, 1, 1));
        ((JDateChooser) Ui.field(s, "jDateChooser1")).setDate(day(2025, 12, 31));
        Ui.click(s, "jButton5");
        // No row falls in the year before, so the screen reports it and empties the table.
        assertEquals("No Expense Data Found...", Ui.last());
        assertEquals(0, rows(s, "jTable2"));
    }

    @Test
    public void voucherAndLedgerReportTheChosenRowAndTheList() throws Exception {
        String rent = type("RENT", 0);
        String pid = Db.exec("insert into trueguide.tcenterbuyeetbl (cid, buyeename) values (1, 'Ravi') returning buyeeid");
        expense("100", "2026-01-05", "Cheque", 0, 0, rent, "RENT", "buyeeid=" + pid, "buyname='Ravi'", "checkno='CH77'", "checkdate='2026/01/04'");
        // A 40 receipt whose type text is cleared.
        Db.exec("update trueguide.tcenterexpnstranstbl set type=null where expnstransid=" + expense("40", "2026-01-06", "Cash", 1, 0, rent, "RENT"));
        Center_Expense_Record s = new Center_Expense_Record();
        combo(s, "jComboBox2").setSelectedIndex(2);
        Ui.click(s, "jButton5");
        assertEquals("RENT", cell(s, "jTable2", 1, 4)); // a journal row names its type only by expnstypeid

        // Row 0 is the cheque payment. Its voucher shows the payee, the cheque number and date
        // joined by " / ", and the amount.
        clickRow(s, "jTable2", 0);
        Ui.click(s, "jButton8");
        String voucher = read("payment_voucher.html");
        assertTrue(voucher.contains("Payment Voucher"));
        assertTrue(voucher.contains("<td>Ravi</td>"));
        assertTrue(voucher.contains("CH77 / 2026/01/04"));
        assertTrue(voucher.contains("<td>100</td>"));

        // The ledger covers the whole listed set: both rows, with 100.0 paid and 40.0 received in
        // its total cells.
        Ui.click(s, "jButton21");
        String ledger = read("expense_ledger.html");
        assertTrue(ledger.contains("Indirect Expenses Ledger"));
        assertTrue(ledger.contains("d100") && ledger.contains("d40"));
        assertTrue(ledger.contains("<th align=\"right\">100.0</th><th align=\"right\">40.0</th>"));
    }

    @Test
    public void deleteRemovesTheChosenExpenseWithItsDistributions() {
        String rent = type("RENT", 0);
        // Only the 100 expense has a split row; deleting it must remove that row too and leave the
        // 70 expense listed.
        String id = expense("100", "2026-01-05", "Cash", 0, 0, rent, "RENT");
        expense("70", "2026-01-06", "Cash", 0, 0, rent, "RENT");
        Db.exec("insert into trueguide.tcenterexpnsliabilitytbl (expnstransid, enttype, amount, cid, expnstypeid, type) values (" + id + ", 1, 100, 1, " + rent + ", 'RENT')");
        Center_Expense_Record s = new Center_Expense_Record();
        combo(s, "jComboBox2").setSelectedIndex(2);
        Ui.click(s, "jButton5");
        // Nothing is selected yet.
        Ui.click(s, "jButton4");
        assertEquals("Please Select Expense From Table", Ui.last());
        clickRow(s, "jTable2", 0);
        Ui.click(s, "jButton4");
        assertEquals(0, Db.count("select * from trueguide.tcenterexpnstranstbl where expnstransid=" + id));
        assertEquals(0, Db.count("select * from trueguide.tcenterexpnsliabilitytbl"));
        assertEquals(1, rows(s, "jTable2"));
    }

    @Test
    public void editFormSavesTheChosenEntryAgainstAWithdrawalTag() {
        String rent = type("RENT", 0);
        String pid = Db.exec("insert into trueguide.tcenterbuyeetbl (cid, buyeename) values (1, 'Ravi') returning buyeeid");
        String id = expense("100", "2026-01-05", "Cash", 0, 0, rent, "RENT");
        String tag = Db.exec("insert into trueguide.tcenterwithdrawltbl (cid, amount, wdate, description, mode, bankname, accountno, ifsccode)"
                + " values (1, 500, '2026-01-04', 'petty float', 'Cash', '-', '-', '-') returning etid");
        Db.exec("insert into trueguide.tcenterwithdrawltbl (cid, amount, wdate, description, mode, bankname, accountno, ifsccode)"
                + " values (1, 900, '2026-01-04', 'bank tag', 'NEFT', 'SBI', '111', 'SBIN1')");
        // A second 100 payment drawn on the cash tag and dated a day earlier, so it lists first
        // and the expense id sits at row 1.
        expense("100", "2026-01-04", "Cash", 0, 0, rent, "RENT", "etid=" + tag);

        Center_Expense_Record s = new Center_Expense_Record();
        combo(s, "jComboBox2").setSelectedIndex(2);
        Ui.click(s, "jButton5");
        clickRow(s, "jTable2", 1);
        Ui.click(s, "jButton6");
        Center_Expense_Management_Edit_Form f = Ui.showing(Center_Expense_Management_Edit_Form.class);
        assertNotNull(f);

        text(f, "jTextField8", "450");
        text(f, "jTextArea1", "Ravi's office rent");
        Ui.click(f, "jButton2");
        // Neither a payer nor a vendor is chosen yet.
        assertEquals("Please Select either Payer or Vendor from Combo...", Ui.last());
        Ui.click(f, "jButton23");
        combo(f, "jComboBox9").setSelectedItem("Ravi");
        combo(f, "jComboBox8").setSelectedItem("NEFT"); // a bank-side expense draws on the same tags
        // Both tags are offered in either mode.
        assertEquals(2, rows(f, "jTable3"));
        combo(f, "jComboBox8").setSelectedItem("Cash");
        assertEquals(2, rows(f, "jTable3"));
        // The cash tag already has 100 used by the other expense, leaving 500 - 100 = 400.
        assertEquals("100.0", cell(f, "jTable3", 0, 6).toString());
        assertEquals("400.0", cell(f, "jTable3", 0, 7).toString());
        ((JTable) Ui.field(f, "jTable3")).setRowSelectionInterval(0, 0);
        Ui.click(f, "jButton2");
        // 450 > 400 remaining, so the save is refused; 150 fits.
        assertEquals("Sorry the Tag has remaining amount less than the current expense amount given", Ui.last());

        text(f, "jTextField8", "150");
        Ui.click(f, "jButton2");
        assertEquals("Expense inserted successfully!!!", Ui.last());
        // The chosen row is updated in place with the amount, tag, payee, mode in tvia, and the
        // description with its apostrophe. The count of 2 shows that no row was added.
        assertEquals("150|" + tag + "|" + pid + "|Ravi|Cash|Ravi's office rent",
                Db.exec("select amount||'|'||etid||'|'||buyeeid||'|'||buyname||'|'||tvia||'|'||description from trueguide.tcenterexpnstranstbl where expnstransid=" + id));
        assertEquals(2, Db.count("select * from trueguide.tcenterexpnstranstbl"));
    }
}
