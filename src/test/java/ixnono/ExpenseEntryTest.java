/*
 * Tests the expense entry form against seeded types and expenses built with the ExpenseRecordTest
 * helpers, after a database reload and UI reset before each test. confirm and distribute enter the
 * total and then the per-head split, the order in which the form checks them. jButton2 then saves,
 * and the outcome is read from Ui's last message, the expense and liability tables, and the screen
 * that opens next.
 */
package ixnono;

import static ixnono.ExpenseRecordTest.cell;
import static ixnono.ExpenseRecordTest.clickRow;
import static ixnono.ExpenseRecordTest.combo;
import static ixnono.ExpenseRecordTest.expense;
import static ixnono.ExpenseRecordTest.text;
import static ixnono.ExpenseRecordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/** Center_Expense_Management opened from Center_Expense_Record and Center_New_Tg_Expense_Record: debit, reverse, journal. */
public class ExpenseEntryTest {

    @Before
    public void setUp() {
        Db.load();
        Ui.reset();
    }

    /**
     * The box is cleared first, so the click starts from an unticked box whatever an earlier
     * confirm left.
     */
    private static void confirm(Center_Expense_Management m, String amount) {
        text(m, "jTextField8", amount);
        JCheckBox c = Ui.field(m, "jCheckBox1");
        c.setSelected(false);
        Ui.click(m, "jCheckBox1");
    }

    /**
     * Calling the key handler resolves the typed head, so a prefix such as SALA is stored as
     * SALARY; jButton1 then adds the share to the split.
     */
    private static void distribute(Center_Expense_Management m, String head, String amount) {
        text(m, "jTextField3", head);
        Ui.call(m, "jTextField3KeyPressed");
        text(m, "jTextField4", amount);
        Ui.click(m, "jButton1");
    }

    private static String label(Object screen, String name) {
        return ((JLabel) Ui.field(screen, name)).getText();
    }

    /** Center_Expense_Record listing the Indirect expenses. */
    private static Center_Expense_Record record() {
        Center_Expense_Record s = new Center_Expense_Record();
        combo(s, "jComboBox2").setSelectedIndex(2);
        return s;
    }

    @Test
    public void debitIsSpreadOverHeadsWithItsTdsJournal() {
        type("RENT", 0);
        type("SALARY", 0);
        String tds = type("EXPENSE TDS", 0);
        // A 5000 cash deposit for centre 1 becomes the figure on the first row of the money table
        // once Cash is chosen.
        Db.exec("insert into trueguide.tcenterdepositetbl (cid, amount, enttype, mode, status) values (1, 5000, 1, 'Cash', 1)");
        Center_Expense_Record s = record();
        combo(s, "jComboBox1").setSelectedItem("RENT");
        Ui.click(s, "jButton2");
        Center_Expense_Management m = Ui.showing(Center_Expense_Management.class);
        assertNotNull(m);

        // jTextField1 holds the TDS: amount 1000 + TDS 100 gives the 1100 total, which is also the
        // ceiling for the split.
        text(m, "jTextField1", "100");
        confirm(m, "1000");
        assertEquals("1100.0", label(m, "jLabel6"));
        // 1200 > 1100 is refused; 600 + 500 then fills the 1100 exactly.
        distribute(m, "RENT", "1200");
        assertEquals("Sorry distribution cannot be more than total transaction amount", Ui.last());
        distribute(m, "RENT", "600");
        distribute(m, "SALA", "500");
        assertEquals("1100.0", label(m, "jLabel7"));
        combo(m, "jComboBox8").setSelectedItem("Cash");
        assertEquals("5000.0", cell(m, "jTable3", 0, 6).toString());
        ((JTable) Ui.field(m, "jTable3")).setRowSelectionInterval(0, 0);
        text(m, "jTextArea1", "office rent");
        // With the TDS head renamed, the save is refused and no expense row is written, so the
        // head check runs before any insert.
        Db.exec("update trueguide.tcenterexpnstypetbl set type='TDS' where expnstypeid=" + tds);
        Ui.click(m, "jButton2");
        assertEquals("Sorry this expense EXPENSE TDS head not present in ur institution plz add it", Ui.last());
        assertEquals(0, Db.count("select * from trueguide.tcenterexpnstranstbl where description='office rent'"));
        Db.exec("update trueguide.tcenterexpnstypetbl set type='EXPENSE TDS' where expnstypeid=" + tds);
        Ui.click(m, "jButton2");
        assertEquals("Expense inserted successfully!!!", Ui.last());
        assertNotNull(Ui.showing(Center_New_Tg_Expense_Record.class));

        // The main row keeps amount 1000 and extds 100 as an Indirect (exptype 0) payment (enttype
        // 0). Its split rows use enttype 1, and the TDS becomes its own enttype 2 row under the
        // EXPENSE TDS head.
        assertEquals("1000|100|0|RENT|Cash|0", Db.exec("select amount||'|'||extds||'|'||exptype||'|'||type||'|'||mode||'|'||enttype"
                + " from trueguide.tcenterexpnstranstbl where description='office rent'"));
        assertEquals("RENT:600 SALARY:500", Db.exec("select string_agg(type||':'||amount, ' ' order by type) from trueguide.tcenterexpnsliabilitytbl where enttype=1"));
        assertEquals("100|1|" + tds, Db.exec("select amount||'|'||cid||'|'||expnstypeid from trueguide.tcenterexpnstranstbl where type='EXPENSE TDS' and enttype=2"));

        // A fresh list screen shows the saved 1000 in its payment column.
        Ui.reset();
        s = record();
        combo(s, "jComboBox1").setSelectedItem("RENT");
        Ui.click(s, "jButton5");
        assertEquals("1000", cell(s, "jTable2", 0, 8));
    }

    @Test
    public void reverseIsLimitedToTheAmountNotYetReversed() {
        String rent = type("RENT", 0);
        // A 1000 payment fully split to RENT, then a 300 receipt linked to it through
        // revexpnstransid: 1000 - 300 = 700 can still be reversed.
        String pay = expense("1000", "2026-01-05", "Cash", 0, 0, rent, "RENT");
        Db.exec("insert into trueguide.tcenterexpnsliabilitytbl (expnstransid, enttype, amount, cid, expnstypeid, type) values (" + pay + ", 1, 1000, 1, " + rent + ", 'RENT')");
        expense("300", "2026-01-06", "Cash", 1, 0, rent, "RENT", "revexpnstransid=" + pay);
        Center_Expense_Record s = record();
        combo(s, "jComboBox1").setSelectedItem("RENT");
        Ui.click(s, "jButton5");
        clickRow(s, "jTable2", 0);
        Ui.click(s, "jButton19");
        Center_Expense_Management m = Ui.showing(Center_Expense_Management.class);
        assertEquals("Reverse (credit) Max Reversable Amount:700.0", label(m, "jLabel10"));

        // 800 is more than the 700 left, so the save is refused.
        confirm(m, "800");
        distribute(m, "RENT", "800");
        combo(m, "jComboBox8").setSelectedItem("Cash");
        text(m, "jTextArea1", "refund");
        Ui.click(m, "jButton2");
        assertEquals("Sorry enter amount greater than max reversable amount", Ui.last());

        confirm(m, "700");
        distribute(m, "RENT", "700");
        Ui.click(m, "jButton2");
        assertEquals("Expense inserted successfully!!!", Ui.last());
        // The reverse row points back at the payment, and its split is stored with enttype 0,
        // opposite to the payment's enttype 1 split.
        assertEquals("700|" + pay, Db.exec("select amount||'|'||revexpnstransid from trueguide.tcenterexpnstranstbl where description='refund'"));
        assertEquals("700", Db.exec("select amount from trueguide.tcenterexpnsliabilitytbl where enttype=0"));

        // 300 + 700 now reverses the full 1000, so the list refuses to open another reverse.
        Ui.reset();
        s = record();
        combo(s, "jComboBox1").setSelectedItem("RENT");
        Ui.click(s, "jButton5");
        clickRow(s, "jTable2", 0);
        Ui.click(s, "jButton19");
        assertTrue(Ui.last().startsWith("Sorry u cannot add reverse entry"));
    }

    @Test
    public void reverseFromTheHeadsScreenIsLimitedToPaymentsLessReceiptsAndLinkedToNoPayment() {
        String rent = type("RENT", 0);
        String pay = expense("500", "2026-01-05", "Cash", 0, 0, rent, "RENT");
        Db.exec("insert into trueguide.tcenterexpnsliabilitytbl (expnstransid, enttype, amount, cid, expnstypeid, type) values (" + pay + ", 1, 500, 1, " + rent + ", 'RENT')");
        Login.central.glbObj.rev_expns_transid = pay; // left by an earlier reverse in Center_Expense_Record
        // The heads screen ignores that leftover id. Its reverse is capped at payments less
        // receipts on the head, 500 - 0 = 500, and is saved as a receipt with revexpnstransid -1.
        Center_New_Tg_Expense_Record c = new Center_New_Tg_Expense_Record();
        Ui.click(c, "jButton5");
        assertEquals("500.0", label(c, "jLabel20"));
        Ui.click(c, "jButton19");
        Center_Expense_Management m = Ui.showing(Center_Expense_Management.class);
        assertEquals("Reverse (credit) Max Reversable Amount:500.0", label(m, "jLabel10"));
        confirm(m, "200");
        distribute(m, "RENT", "200");
        combo(m, "jComboBox8").setSelectedItem("Cash");
        text(m, "jTextArea1", "returned");
        Ui.click(m, "jButton2");
        assertEquals("Expense inserted successfully!!!", Ui.last());
        assertEquals("200|1|-1", Db.exec("select amount||'|'||enttype||'|'||revexpnstransid from trueguide.tcenterexpnstranstbl where description='returned'"));
    }

    @Test
    public void journalOnAHeadIsShownAsItsDebitL() {
        type("RENT", 0);
        Center_New_Tg_Expense_Record c = new Center_New_Tg_Expense_Record();
        // With no head row selected, the journal button refuses.
        Ui.click(c, "jButton15");
        assertEquals("Please sleect the expense head", Ui.last());
        ((JTable) Ui.field(c, "jTable3")).setRowSelectionInterval(0, 0);
        Ui.click(c, "jButton15");
        Center_Expense_Management m = Ui.showing(Center_Expense_Management.class);
        assertEquals("Journal", label(m, "jLabel10"));
        confirm(m, "250");
        text(m, "jTextArea1", "accrued rent");
        Ui.click(m, "jButton2");
        assertEquals("Expense inserted successfully!!!", Ui.last());
        // A journal is stored with enttype 2 on exptype 0.
        assertEquals("250|2|0", Db.exec("select amount||'|'||enttype||'|'||exptype from trueguide.tcenterexpnstranstbl where description='accrued rent'"));
        c = Ui.showing(Center_New_Tg_Expense_Record.class);
        // Back on the heads screen, the 250 appears in column 1 of the head's row.
        assertEquals("250", cell(c, "jTable3", 0, 1));
    }
}
