/*
 * Opens the heads, institution heads and head report screens through the buttons on Welcome_Screen
 * and checks their listings, distributions and report files. The data behind those checks is
 * seeded straight into the trueguide tables. Each test reloads the schema first. Centre heads live
 * in tcenterexpnstypetbl, while institution data is spread over pinsttbl, tbatchtbl,
 * tmapinstexpnstypetbl and the texpns tables. Report buttons write HTML files, which the read
 * helper from ExpenseRecordTest loads back so their contents can be matched.
 */
package ixnono;

import static ixnono.ExpenseRecordTest.cell;
import static ixnono.ExpenseRecordTest.combo;
import static ixnono.ExpenseRecordTest.expense;
import static ixnono.ExpenseRecordTest.read;
import static ixnono.ExpenseRecordTest.rows;
import static ixnono.ExpenseRecordTest.text;
import static ixnono.ExpenseRecordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/** Center_New_Tg_Expense_Record, New_TG_Expense_Record_Center and Expense_Head_Report, opened from Welcome_Screen. */
public class ExpenseHeadsTest {

    @Before
    public void setUp() {
        Db.load();
        Ui.reset();
    }

    /** Opens a screen through its Welcome_Screen button. */
    private static <T extends javax.swing.JFrame> T open(String button, Class<T> cls) {
        Welcome_Screen w = new Welcome_Screen();
        // Every button in jPanel2 whose text matches exactly is clicked with no press delay. If
        // none matches, nothing opens and assertNotNull fails with the button text as its message.
        for (Component c : ((JPanel) Ui.field(w, "jPanel2")).getComponents()) {
            if (c instanceof JButton && ((JButton) c).getText().equals(button)) {
                ((JButton) c).doClick(0);
            }
        }
        T s = Ui.showing(cls);
        assertNotNull(button, s);
        return s;
    }

    private static void select(Object screen, String table, int row, String handler) {
        ((JTable) Ui.field(screen, table)).setRowSelectionInterval(row, row);
        // Selecting a row does not run the screen's mouse handler, so the handler is called by
        // name afterwards.
        Ui.call(screen, handler);
    }

    private static String inst(String name) {
        // Creates an institution under centre 1 and returns its generated instid as text.
        return Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('" + name + "', 1) returning instid");
    }

    @Test
    public void headsAreAddedAndATransactionIsDistributedWithinItsTotal() throws Exception {
        type("RENT", 0);
        // The payment of 500 carries a TDS of 20, so the list shows a total of 520.0 in column 9;
        // its head id is SQL null.
        String pay = expense("500", "2026-01-05", "Cash", 0, 0, "null", "RENT", "extds=20");
        Center_New_Tg_Expense_Record c = open("Expense Heads", Center_New_Tg_Expense_Record.class);
        text(c, "jTextField2", "power");
        Ui.click(c, "jButton9");
        assertEquals("Expense type inserted successfully!!!", Ui.last());
        // Names are compared without regard to case, so "Rent" is refused as a duplicate of RENT,
        // and exactly two exptype 0 heads remain.
        text(c, "jTextField2", "Rent");
        Ui.click(c, "jButton9");
        assertEquals("Duplicates Are Not Allowed...", Ui.last());
        assertEquals(2, Db.count("select * from trueguide.tcenterexpnstypetbl where exptype=0"));

        ((com.toedter.calendar.JDateChooser) Ui.field(c, "jDateChooser2")).setDate(ExpenseRecordTest.day(2026, 1, 1));
        // Setting only the from-date gives "Invalid Range"; once it is cleared, the list returns
        // the single payment.
        Ui.click(c, "jButton5");
        assertEquals("Invalid Range", Ui.last());
        ((com.toedter.calendar.JDateChooser) Ui.field(c, "jDateChooser2")).setDate(null);
        Ui.click(c, "jButton5");
        assertEquals(1, rows(c, "jTable2"));
        assertEquals("520.0", cell(c, "jTable2", 0, 9));
        // Selecting the payment puts its 520.0 total in jLabel22, the ceiling for spreading it
        // over heads.
        select(c, "jTable2", 0, "jTable2MouseClicked");
        assertEquals("520.0", ((JLabel) Ui.field(c, "jLabel22")).getText());
        select(c, "jTable3", 0, "jTable3MouseClicked");
        // 600 is above 520, so it is refused. 200 is accepted and stored as an enttype 1 liability
        // row for RENT; jTable3 row 1 then shows 200.0, and the payment row shows 200.0 spread in
        // column 10.
        text(c, "jTextField1", "600");
        Ui.click(c, "jButton4");
        assertEquals("Sorry cannot distribue more than the existing distribution amount", Ui.last());
        text(c, "jTextField1", "200");
        Ui.click(c, "jButton4");
        assertEquals("200|1|RENT", Db.exec("select amount||'|'||enttype||'|'||type from trueguide.tcenterexpnsliabilitytbl where expnstransid=" + pay));
        assertEquals("RENT|200.0", cell(c, "jTable3", 1, 0) + "|" + cell(c, "jTable3", 1, 2));
        assertEquals("200.0", cell(c, "jTable2", 0, 10).toString());
        ((JTable) Ui.field(c, "jTable3")).setRowSelectionInterval(0, 0);
        // With RENT in row 1, row 0 holds the other head, POWER, which has no expenses, so
        // jButton7 deletes it.
        Ui.click(c, "jButton7");
        assertEquals(0, Db.count("select * from trueguide.tcenterexpnstypetbl where type='POWER'"));

        Ui.click(c, "jButton8");
        // The chart counts RENT as 100.0% of the spend, and lists its payment as 500, not the 520
        // that includes TDS.
        String chart = read("concept_student.html");
        assertTrue(chart.contains("<td>RENT</td><td>100.0%</td>"));
        assertTrue(chart.contains("<td>RENT</td><td>500</td>"));
    }

    @Test
    public void institutionHeadsAndTransactionsShowTheirDistributions() throws Exception {
        // Alpha gets a LAB head, a 400 payment, a 90 journal (enttype 2) on that head, and 150 of
        // the payment spread to it. Beta stays empty but still appears in the institute list.
        String a = inst("Alpha");
        inst("Beta");
        String head = Db.exec("insert into trueguide.tmapinstexpnstypetbl (instid, cid, type, descr, exptype, cehid, head) values (" + a
                + ", 1, 'LAB', 'lab upkeep', 0, -1, 'NA') returning expnstypeid");
        String pay = Db.exec("insert into trueguide.texpnstranstbl (instid, cid, amount, tdysdate, description, type, mode, bankname, accountno, enttype, exptype)"
                + " values (" + a + ", 1, 400, '2026-01-05', 'chemicals', 'LAB', 'Cash', '-', '-', 0, 0) returning expnstransid");
        Db.exec("insert into trueguide.texpnstranstbl (instid, cid, amount, tdysdate, description, enttype, exptype, expnstypeid) values (" + a
                + ", 1, 90, '2026-01-06', 'accrual', 2, 0, " + head + ")");
        Db.exec("insert into trueguide.tinstexpnsliabilitytbl (expnstransid, enttype, amount, instid, expnstypeid) values (" + pay + ", 1, 150, " + a + ", " + head + ")");

        New_TG_Expense_Record_Center n = open("Institution Expense Heads", New_TG_Expense_Record_Center.class);
        Ui.click(n, "jButton9");
        // jButton9 fills jComboBox13 with Select, each institution and All Institutes. Choosing
        // Alpha lists the head with the journal 90 in column 1 and the spread 150.0 in column 2.
        assertEquals("[Select, Alpha, Beta, All Institutes]", java.util.Arrays.toString(itemsOf(n)));
        combo(n, "jComboBox13").setSelectedItem("Alpha");
        assertEquals("LAB|90|150.0", cell(n, "jTable3", 0, 0) + "|" + cell(n, "jTable3", 0, 1) + "|" + cell(n, "jTable3", 0, 2));
        Ui.click(n, "jButton5");
        assertEquals(1, rows(n, "jTable2"));
        // The payment row shows its description, its 400 amount in column 6 and the 150.0 already
        // spread in column 10.
        assertEquals("chemicals|400|150.0", cell(n, "jTable2", 0, 1) + "|" + cell(n, "jTable2", 0, 6) + "|" + cell(n, "jTable2", 0, 10));
        Ui.click(n, "jButton8");
        assertTrue(read("concept_student.html").contains("<td>LAB</td><td>400</td>"));
    }

    private static Object[] itemsOf(Object screen) {
        // Copies the combo's items in order so the whole list can be compared as one string.
        javax.swing.JComboBox b = combo(screen, "jComboBox13");
        Object[] o = new Object[b.getItemCount()];
        for (int i = 0; i < o.length; i++) {
            o[i] = b.getItemAt(i);
        }
        return o;
    }

    @Test
    public void headReportListsAYearsExpensesWithLedgerAndCharts() throws Exception {
        String a = inst("Alpha");
        // The batch with status 2 is the one the combo labels LATEST BATCH; the other batch holds
        // a row that must stay out of the list and the ledger.
        String old = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + a + ", '2024-25', 1) returning batchid");
        String year = Db.exec("insert into trueguide.tbatchtbl (instid, year, status) values (" + a + ", '2025-26', 2) returning batchid");
        // The shared prefix fixes instid, so each insert supplies batchid onward. The rows are a
        // 300 NEFT payment with 30 TDS, a 50 receipt, a 999 payment in the older batch, and a 70
        // payment with exptype 1.
        String cols = "insert into trueguide.texpnstranstbl (instid, batchid, cid, amount, extds, tdysdate, description, type, mode, bankname, accountno, enttype, exptype) values (" + a + ", ";
        Db.exec(cols + year + ", 1, 300, 30, '2026-01-05', 'books', 'LIB', 'NEFT', 'SBI', '111', 0, 0)");
        Db.exec(cols + year + ", 1, 50, null, '2026-01-09', 'returned', 'LIB', 'Cash', '-', '-', 1, 0)");
        Db.exec(cols + old + ", 1, 999, null, '2025-01-05', 'old year', 'LIB', 'Cash', '-', '-', 0, 0)");
        Db.exec(cols + year + ", 1, 70, null, '2026-01-07', 'direct', 'LAB', 'Cash', '-', '-', 0, 1)");

        Expense_Head_Report r = open("Expense Head Report", Expense_Head_Report.class);
        // Listing batches with no institute chosen is refused; jButton8 then fills the institute
        // combo before Alpha is picked.
        Ui.click(r, "jButton18");
        assertEquals("Please Select Institute!!!", Ui.last());
        Ui.click(r, "jButton8");
        combo(r, "jComboBox13").setSelectedItem("Alpha");
        Ui.click(r, "jButton18");
        assertEquals("2025-26- LATEST BATCH", combo(r, "jComboBox6").getItemAt(1));
        combo(r, "jComboBox6").setSelectedIndex(1);
        Ui.click(r, "jButton5");
        assertEquals("Please select expense category", Ui.last());
        // With the latest batch and category index 2, only the two exptype 0 rows of that batch
        // are listed. The payment's Total column (11) is 300 + 30 = 330.0, and the receipt is
        // shown as "Reciept".
        combo(r, "jComboBox2").setSelectedIndex(2);
        Ui.click(r, "jButton5");
        assertEquals(2, rows(r, "jTable2"));
        assertEquals("books|Payment|330.0", cell(r, "jTable2", 0, 1) + "|" + cell(r, "jTable2", 0, 2) + "|" + cell(r, "jTable2", 0, 11));
        assertEquals("Reciept", cell(r, "jTable2", 1, 2));
        assertEquals("Total", ((JTable) Ui.field(r, "jTable2")).getColumnName(11));

        Ui.click(r, "jButton21");
        // The ledger is titled with the batch year, shows the bank and account of the NEFT row,
        // and prints the 30 TDS beside the 330.0 total. It leaves out the older batch's row.
        String ledger = read("expense_ledger_inst.html");
        assertTrue(ledger.contains("Expenses Ledger 2025-26"));
        assertTrue(ledger.contains("<td>SBI</td><td>111</td>"));
        assertTrue(ledger.contains("<td align=\"right\">30</td><td align=\"right\">330.0</td>"));
        assertTrue(!ledger.contains("old year"));

        // With All chosen, the chart page has an All section and one per institution, each chart
        // placed right after its heading. The LIB figure of 1299 is 300 + 999: it spans both
        // batches, uses amounts without TDS and leaves out the 50 receipt.
        combo(r, "jComboBox13").setSelectedItem("All");
        Ui.click(r, "jButton2");
        String chart = read("concept_student.html");
        assertTrue(chart.contains("<h1>All</h1>") && chart.contains("<h1>Alpha</h1>"));
        assertTrue(chart.matches("(?s).*<h1>Alpha</h1></b1> <div id=\"chart_div\\d+\" ><h3>Expense Report .*")); // chart under its heading
        assertTrue(chart.contains("<td>LIB</td><td>1299</td>"));
    }
}
