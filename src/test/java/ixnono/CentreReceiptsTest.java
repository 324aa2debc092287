/*
 * Drives the centre receipts flow: the receipts list opened from Welcome_Screen, Center_Pay_Fine
 * for new credit entries and Center_Pay_Fine_Edit for changes, checking validation messages, the
 * list's table and the rows in tcentertranstbl. Tests that need payers and a bank seed them with
 * payersAndBank, while the last test runs with none. Screens are reached by clicking the buttons a
 * user would, so each step depends on the screen the previous one left showing.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Before;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;

public class CentreReceiptsTest {

    private String cid;

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        cid = Login.central.glbObj.cid;
    }

    /**
     * Two payers, one named with an &, and one SBI account 1111 with IFSC SBIN0001 for cheque
     * receipts.
     */
    private void payersAndBank() {
        Db.exec("insert into trueguide.tcenterpayertbl (cid, payername) values (" + cid + ", 'Kiran Traders'), (" + cid + ", 'Mehta & Sons')");
        String bank = Db.exec("insert into trueguide.tcenterbanktbl (cid) values (" + cid + ") returning cbnkid");
        Db.exec("insert into trueguide.tcenterbankdetailstbl (cbnkid, cid, bankname, accntno, ifsccode) values (" + bank + ", " + cid + ", 'SBI', '1111', 'SBIN0001')");
    }

    /** Welcome_Screen, then its "Centre Receipts" button. */
    private Center_Receipts_Screen receipts() {
        Welcome_Screen home = new Welcome_Screen();
        home.setVisible(true);
        for (Component c : ((JPanel) Ui.field(home, "jPanel2")).getComponents()) {
            // Non-button children are skipped before the cast.
            if (c instanceof JButton && ((JButton) c).getText().equals("Centre Receipts")) {
                ((JButton) c).doClick(0);
            }
        }
        Center_Receipts_Screen screen = Ui.showing(Center_Receipts_Screen.class);
        assertNotNull(screen);
        return screen;
    }

    private Center_Pay_Fine newReceipt() {
        // jButton1 on the list opens a blank receipt.
        Ui.click(receipts(), "jButton1");
        return Ui.showing(Center_Pay_Fine.class);
    }

    /**
     * Payer, amount, mode and receipt date are the fields every receipt here needs; jCheckBox1
     * must still be ticked to confirm the amount before saving.
     */
    private void fill(Object screen, String payer, String amount, String mode, Date date) {
        ((JComboBox) Ui.field(screen, "jComboBox4")).setSelectedItem(payer);
        ((JTextField) Ui.field(screen, "jTextField1")).setText(amount);
        ((JComboBox) Ui.field(screen, "jComboBox1")).setSelectedItem(mode);
        ((JDateChooser) Ui.field(screen, "jDateChooser3")).setDate(date);
    }

    private TableModel list() {
        // Reads whichever receipts list is showing, failing if none is.
        Center_Receipts_Screen screen = Ui.showing(Center_Receipts_Screen.class);
        assertNotNull(screen);
        return ((JTable) Ui.field(screen, "jTable1")).getModel();
    }

    @Test
    public void cashAndChequeReceiptsAppearInTheListWithTheirAmounts() {
        payersAndBank();
        Center_Pay_Fine cash = newReceipt();
        fill(cash, "Kiran Traders", "500", "Cash", new Date());
        ((JTextField) Ui.field(cash, "jTextField3")).setText("O'Neil's late fee");
        // jCheckBox1 confirms the amount; without it the save is refused.
        Ui.click(cash, "jCheckBox1");
        Ui.click(cash, "jButton2");
        assertEquals("Credit Entry Added Successfully", Ui.last());

        // Saving returns to the list, whose jButton1 opens the next receipt.
        Ui.click(Ui.showing(Center_Receipts_Screen.class), "jButton1");
        Center_Pay_Fine cheque = Ui.showing(Center_Pay_Fine.class);
        fill(cheque, "Mehta & Sons", "1200.50", "Cheque", new Date());
        ((JTextField) Ui.field(cheque, "jTextField2")).setText("445566");
        ((JDateChooser) Ui.field(cheque, "jDateChooser1")).setDate(new Date());
        ((JComboBox) Ui.field(cheque, "jComboBox2")).setSelectedItem("SBI");
        ((JComboBox) Ui.field(cheque, "jComboBox3")).setSelectedItem("1111");
        // Picking the bank and account fills the IFSC field.
        assertEquals("SBIN0001", ((JTextField) Ui.field(cheque, "jTextField15")).getText());
        Ui.click(cheque, "jCheckBox1");
        Ui.click(cheque, "jButton2");
        assertEquals("Credit Entry Added Successfully", Ui.last());

        TableModel m = list();
        // Rows are expected in save order; columns 1 to 6 are payer, amount, mode, bank, account
        // and remark.
        assertEquals(2, m.getRowCount());
        assertEquals("Kiran Traders", m.getValueAt(0, 1));
        assertEquals("500", m.getValueAt(0, 2));
        assertEquals("Cash", m.getValueAt(0, 3));
        assertEquals("O'Neil's late fee", m.getValueAt(0, 6));
        assertEquals("O'Neil's late fee", Db.exec("select remark from trueguide.tcentertranstbl where payername='Kiran Traders'"));
        assertEquals("Mehta & Sons", m.getValueAt(1, 1));
        // The amount keeps the text typed, 1200.50, not a reformatted number.
        assertEquals("1200.50", m.getValueAt(1, 2));
        assertEquals("Cheque", m.getValueAt(1, 3));
        assertEquals("SBI", m.getValueAt(1, 4));
        assertEquals("1111", m.getValueAt(1, 5));
        // Cheque number and IFSC are stored though the list does not show them.
        assertEquals("445566 SBIN0001", Db.exec("select checkno || ' ' || ifsccode from trueguide.tcentertranstbl t, trueguide.tcenterpayertbl p"
                + " where t.payerid=p.payerid and p.payername='Mehta & Sons'"));
    }

    @Test
    public void editChangesTheRowAndAddsNone() {
        payersAndBank();
        // One cheque receipt of 750 dated three days back, inserted straight into the table so the
        // edit screen has a row to load.
        Db.exec("insert into trueguide.tcentertranstbl (cid, payerid, payername, amount, transdate, mode, checkno, checkdate, ddno, dddate, bankname, accountno, ifsccode, remark)"
                + " select " + cid + ", payerid, payername, 750, current_date - 3, 'Cheque', '9001', to_char(current_date - 3, 'yyyy/MM/dd'), '-', '20901231', 'SBI', '1111', 'SBIN0001', 'Fine'"
                + " from trueguide.tcenterpayertbl where payername='Kiran Traders'");
        Center_Receipts_Screen screen = receipts();
        ((JTable) Ui.field(screen, "jTable1")).setRowSelectionInterval(0, 0);
        // jButton2 opens the selected row in Center_Pay_Fine_Edit.
        Ui.click(screen, "jButton2");
        Center_Pay_Fine_Edit edit = Ui.showing(Center_Pay_Fine_Edit.class);
        assertNotNull(edit);
        assertEquals("Kiran Traders", ((JComboBox) Ui.field(edit, "jComboBox4")).getSelectedItem());
        assertEquals("Cheque", ((JComboBox) Ui.field(edit, "jComboBox1")).getSelectedItem());
        assertEquals("9001", ((JTextField) Ui.field(edit, "jTextField2")).getText());
        assertNotNull(((JDateChooser) Ui.field(edit, "jDateChooser1")).getDate());
        assertEquals("1111", ((JComboBox) Ui.field(edit, "jComboBox3")).getSelectedItem());
        assertEquals("750", ((JTextField) Ui.field(edit, "jTextField1")).getText());

        ((JComboBox) Ui.field(edit, "jComboBox4")).setSelectedItem("Mehta & Sons");
        ((JComboBox) Ui.field(edit, "jComboBox1")).setSelectedItem("Cash");
        ((JTextField) Ui.field(edit, "jTextField3")).setText("Fine, paid in cash");
        Ui.click(edit, "jButton2");
        // The edit screen reports its save with this message; the asserts below show the row was
        // changed, not added.
        assertEquals("Cr. Entry added successfully", Ui.last());

        TableModel m = list();
        assertEquals(1, m.getRowCount());
        assertEquals("Mehta & Sons", m.getValueAt(0, 1));
        assertEquals("750", m.getValueAt(0, 2));
        assertEquals("Cash", m.getValueAt(0, 3));
        // A cash receipt shows - in the bank column.
        assertEquals("-", m.getValueAt(0, 4));
        assertEquals("Fine, paid in cash", m.getValueAt(0, 6));
        // Still one row in the table, so editing replaced the receipt rather than adding one.
        assertEquals(1, Db.count("select 1 from trueguide.tcentertranstbl"));
        assertNull(Ui.showing(Center_Pay_Fine_Edit.class));
    }

    @Test
    public void unconfirmedAmountAndFutureDateAreRefusedAndBackLeadsHome() {
        payersAndBank();
        Center_Pay_Fine screen = newReceipt();
        fill(screen, "Kiran Traders", "300", "Cash", new Date());
        Ui.click(screen, "jButton2");
        // The unconfirmed amount is checked before the date.
        assertEquals("Please confirm the  amount first!!!", Ui.last());
        Ui.click(screen, "jCheckBox1");
        ((JDateChooser) Ui.field(screen, "jDateChooser3")).setDate(new Date(System.currentTimeMillis() + 86400000L * 2));
        Ui.click(screen, "jButton2");
        assertEquals("Future  Date not allowed!!!", Ui.last());
        assertTrue(screen.isShowing());
        assertEquals(0, Db.count("select 1 from trueguide.tcentertranstbl"));
        // Back from the receipt leads to the list, still empty, and back from the list to
        // Welcome_Screen.
        Ui.call(screen, "jLabel6MouseClicked");
        assertEquals(0, list().getRowCount());
        Ui.call(Ui.showing(Center_Receipts_Screen.class), "jLabel6MouseClicked");
        assertNotNull(Ui.showing(Welcome_Screen.class));
    }

    @Test
    public void centreWithoutPayersOrBanksTakesACashReceipt() {
        Center_Pay_Fine screen = newReceipt();
        // With no payers, the new receipt screen reports this as it opens.
        assertTrue(Ui.messages.contains("No Payers Found..."));
        // Select is left as the payer; the receipt is saved with payer NA.
        fill(screen, "Select", "80", "Cash", new Date());
        Ui.click(screen, "jCheckBox1");
        Ui.click(screen, "jButton2");
        assertEquals("Credit Entry Added Successfully", Ui.last());
        assertEquals("NA", list().getValueAt(0, 1));
        // A successful save closes the receipt screen.
        assertNull(Ui.showing(Center_Pay_Fine.class));
    }
}
