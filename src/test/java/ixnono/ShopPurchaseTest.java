/*
 * Runs the shop purchase screens end to end against the database. A request is raised, given item
 * lines, approved, quoted by a vendor, ordered, received and paid, and the checks read table
 * cells, the last message shown and rows read back through Db or Shop.num. The other tests edit an
 * item's cost and GST, and add, change and delete categories, items and packages. Within a test
 * each step works on the rows that earlier steps left, so the steps cannot be reordered.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class ShopPurchaseTest {

    /**
     * Schema prefix put before every table name in the SQL below.
     */
    private static final String T = "trueguide.";

    /**
     * Seeds KG at multiplier 1 and QTL at multiplier 100, and the stock quantities asserted later
     * are the entered quantity times this multiplier.
     */
    private void units() {
        Db.exec("insert into " + T + "punittbl (unit, multiplier) values ('KG', 1), ('QTL', 100)");
    }

    @Test
    public void requestIsBoundApprovedQuotedPlacedReceivedAndPaid() {
        Shop.open("1");
        units();
        // A vendor user, its photeltbl row and the thmtbl link between them; the returned hid is
        // compared later with the vendor bound to the request.
        String vusr = Db.exec("insert into " + T + "tusertbl (usrname, mobno) values ('Vinod', '9555') returning usrid");
        String vendor = Db.exec("insert into " + T + "photeltbl (hname, vtype, cityid, mode) values ('Vinod Traders', '1', 7, 1) returning hid");
        Db.exec("insert into " + T + "thmtbl (hid, usrid) values (" + vendor + ", " + vusr + ")");
        purchase p = new purchase();
        Shop.today(p, "jDate1");
        Shop.text(p, "jTextField4", "Rice stock");
        Ui.click(p, "jButton3");
        assertEquals("Request Raised", Shop.cell(p, "jTable1", 0, 2));

        // Selects the new request, searches items by a partial name and takes the first match.
        Shop.row(p, "jTable1", 0);
        Shop.type(p, "jTextField10", "ric");
        Shop.row(p, "jTable2", 0);
        Shop.pick(p, "jComboBox1", 2);
        // A non-numeric quantity is refused with the numbers-only message.
        Shop.text(p, "jTextField3", "x");
        Ui.click(p, "jButton6");
        assertEquals("Numbers Only Allowed", Ui.last());
        Shop.text(p, "jTextField3", "10");
        Shop.text(p, "jTextField1", "40");
        Ui.click(p, "jButton6");
        assertEquals("New item inserted sucessfully", Ui.last());
        // Worked figures: 10 QTL at 40 gives aproxqty 10 × 100 = 1000 and budget 10 × 40 = 400.
        assertEquals(1000.0, Shop.num("select aproxqty from " + T + "tstocktbl where itemid=11"), 0.001);
        assertEquals(400.0, Shop.num("select budget from " + T + "prpotbl"), 0.001);
        // A second line for the same request adds to the budget, 400 + 2 × 50 = 500, and its stock
        // row holds 2 × 100 = 200.
        Shop.text(p, "jTextField3", "2");
        Shop.text(p, "jTextField1", "50");
        Ui.click(p, "jButton6");
        assertEquals(200.0, Shop.num("select aproxqty from " + T + "tstocktbl where aproxcost=50"), 0.001);
        assertEquals(500.0, Shop.num("select budget from " + T + "prpotbl"), 0.001);

        // Ordering is refused while the request is unapproved, and approval through jButton9 sets
        // prpotbl.status to 1.
        Ui.click(p, "jButton4");
        assertEquals("Selected Purchase Request Not Yet Approved", Ui.last());
        Ui.click(p, "jButton9");
        assertEquals("1", Db.exec("select status from " + T + "prpotbl"));

        Ui.click(p, "jButton12");
        Shop.row(p, "jTable4", 0);
        Ui.call(p, "jTable4MouseClicked");
        // Clicking a stock row copies its quantity into jTextField3, and the row shows that same
        // quantity followed by the unit.
        assertEquals(Shop.cell(p, "jTable4", 0, 2), ((JTextField) Ui.field(p, "jTextField3")).getText() + " QTL");
        Shop.text(p, "jTextField3", "9");
        Shop.text(p, "jTextField1", "42");
        Shop.text(p, "jTextField6", "9");
        Shop.text(p, "jTextField5", "9");
        Shop.pick(p, "jComboBox2", 1);
        Ui.click(p, "jButton5");
        // Recording 9 QTL at 42 stores quantity 9 × 100 = 900.
        assertEquals(900.0, Shop.num("select quantity from " + T + "tstocktbl where cost=42"), 0.001);
        // The row with cost 42 may be first or second, so it is located by column 5 before its
        // quantity is read.
        int r = "42".equals(Shop.cell(p, "jTable4", 0, 5)) ? 0 : 1;
        assertEquals(9.0, Double.parseDouble(Shop.cell(p, "jTable4", r, 3).toString()), 0.001);

        Ui.click(p, "jButton1");
        Shop.row(p, "jTable1", 0);
        Shop.pick(p, "jComboBox4", 1);
        Shop.pick(p, "jComboBox5", 1);
        Ui.click(p, "jButton10");
        // The two combo choices must match exactly one vendor row.
        assertEquals(1, Shop.table(p, "jTable3").getRowCount());
        Shop.row(p, "jTable3", 0);
        Shop.text(p, "jTextField2", "500");
        Ui.click(p, "jButton8");
        assertEquals("Vendor Assigned To Purchase Request", Ui.last());
        Ui.click(p, "jButton11");
        Shop.row(p, "jTable3", 0);
        // The dialog answer 50 is taken from the quoted 500, leaving remaining 450, and the same
        // 50 later shows as the request's gst.
        Ui.answer("50");
        Ui.click(p, "jButton7");
        assertEquals(450.0, Shop.num("select remaining from " + T + "prpovendtbl"), 0.001);

        Ui.click(p, "jButton11");
        Shop.row(p, "jTable3", 0);
        Ui.click(p, "jButton4");
        // Assigning the order sets status 2, binds the seeded vendor and marks the quote row Order
        // Assigned.
        assertEquals("2", Db.exec("select status from " + T + "prpotbl"));
        assertEquals(vendor, Db.exec("select vendorid from " + T + "prpotbl"));
        assertEquals(50.0, Shop.num("select gst from " + T + "prpotbl"), 0.001);
        assertEquals("Order Assigned", Shop.cell(p, "jTable3", 0, 5));

        Shop.row(p, "jTable1", 0);
        Ui.click(p, "jButton15");
        assertEquals("Order Recived Sucessfully", Ui.last());
        // Receiving sets status 3 and writes a payment row whose transamt is the full quoted 500.
        assertEquals("3", Db.exec("select status from " + T + "prpotbl"));
        assertEquals(500.0, Shop.num("select transamt from " + T + "popaymenttbl"), 0.001);

        Ui.click(p, "jButton14");
        // Paying 200 of 500 leaves 300 in column 6, and the vendor then has two popaymenttbl rows:
        // the receipt entry and this payment.
        Stock_payments s = Ui.showing(Stock_payments.class);
        assertEquals("Vinod Traders", Shop.cell(s, "jTable1", 0, 2));
        Shop.row(s, "jTable1", 0);
        Shop.today(s, "jDate1");
        Shop.text(s, "jTextField1", "200");
        Ui.click(s, "jButton1");
        assertEquals(300.0, Double.parseDouble(Shop.cell(s, "jTable1", 0, 6).toString()), 0.001);
        assertEquals(2, Db.count("select 1 from " + T + "popaymenttbl where vendorid=" + vendor));
    }

    @Test
    public void itemCostAndGstAreEditedForOrders() {
        Shop.open("1");
        purchase p = new purchase();
        // The label opens item management, and clicking its first row fills the edit fields from
        // the stored item: 9 in jTextField2 and combo index 2.
        Ui.call(p, "jLabel11MouseClicked");
        Stock_item_mgmt s = Ui.showing(Stock_item_mgmt.class);
        Shop.row(s, "jTable1", 0);
        Ui.call(s, "jTable1MouseClicked");
        assertEquals(9.0, Double.parseDouble(((JTextField) Ui.field(s, "jTextField2")).getText()), 0.001);
        assertEquals(2, ((JComboBox) Ui.field(s, "jComboBox1")).getSelectedIndex());
        Shop.text(s, "jTextField1", "95");
        Shop.text(s, "jTextField2", "2.5");
        // A non-numeric third field blocks the save with the numbers-only message.
        Shop.text(s, "jTextField3", "x");
        Shop.pick(s, "jComboBox1", 1);
        Ui.click(s, "jButton1");
        assertEquals("Numbers Only Allowed", Ui.last());
        Shop.text(s, "jTextField3", "2.5");
        Ui.click(s, "jButton1");
        // Saved with combo index 1, the row reads INCLUDING GST, and titemtbl stores gsttype 1,
        // sgst 2.5 and itemcost 95.
        assertEquals("INCLUDING GST", Shop.cell(s, "jTable1", 0, 5));
        assertEquals("1", Db.exec("select gsttype from " + T + "titemtbl"));
        assertEquals(2.5, Shop.num("select sgst from " + T + "titemtbl"), 0.001);
        assertEquals(95.0, Shop.num("select itemcost from " + T + "titemtbl"), 0.001);
        Ui.call(s, "jLabel6MouseClicked");
        assertNotNull(Ui.showing(purchase.class));
    }

    @Test
    public void categoryItemAndPackageAreAddedChangedAndDeleted() {
        Shop.open("1");
        units();
        Db.exec("insert into " + T + "pfoodcategorytbl (categoryid, category, vtype) values (1, 'Grains', '1'), (2, 'Spices', '1')");
        Db.exec("insert into " + T + "pitemtbl (itemid, itemname, catid) values (11, 'Rice', 1), (12, 'Wheat', 1)");
        MenuCreation m = new MenuCreation();
        // jButton8 loads the category names, and adding the second one keeps its master id 2 in
        // thotelcategorytbl.
        Ui.click(m, "jButton8");
        assertEquals("Spices", ((JComboBox) Ui.field(m, "jComboBox1")).getItemAt(1));
        Shop.pick(m, "jComboBox1", 1);
        Ui.click(m, "jButton1");
        assertEquals(2, Shop.table(m, "jTable1").getRowCount());
        assertEquals("2", Db.exec("select categoryid from " + T + "thotelcategorytbl where category='Spices'"));

        Shop.row(m, "jTable1", 0);
        // jButton2 loads the items of the selected category, and an item is added only under its
        // own category row, so adding it while the other category is selected stores nothing under
        // category 2.
        Ui.click(m, "jButton2");
        assertEquals("Wheat", ((JComboBox) Ui.field(m, "jComboBox2")).getItemAt(1));
        Shop.pick(m, "jComboBox2", 1);
        Shop.row(m, "jTable1", 1);
        Ui.click(m, "jButton9");
        assertEquals("Grains' items are not added under Spices", 0, Db.count("select 1 from " + T + "titemtbl where categoryid=2"));
        Shop.row(m, "jTable1", 0);
        Ui.click(m, "jButton9");
        assertEquals("Wheat", Shop.cell(m, "jTable2", 1, 1));

        Shop.row(m, "jTable2", 1);
        Shop.text(m, "jTextField1", "5 kg bag");
        Shop.text(m, "jTextField2", "250");
        Shop.pick(m, "jComboBox4", 1);
        Shop.text(m, "jTextField3", "5");
        Ui.click(m, "jButton6");
        // The package name is stored upper-cased, and a new package starts AVAILABLE.
        assertEquals("5 KG BAG", Shop.cell(m, "jTable3", 0, 1));
        assertEquals("AVAILABLE", Shop.cell(m, "jTable3", 0, 3));

        // These combo changes come before the row click, which is expected to replace them with
        // the stored values, since after saving cost 240 the unit is still KG, the quantity 5 and
        // the status AVAILABLE.
        Shop.pick(m, "jComboBox3", 1);
        Shop.pick(m, "jComboBox4", 2);
        Shop.row(m, "jTable3", 0);
        Ui.call(m, "jTable3MouseClicked");
        Shop.text(m, "jTextField2", "240");
        Ui.click(m, "jButton7");
        assertEquals("AVAILABLE", Shop.cell(m, "jTable3", 0, 3));
        assertEquals(240.0, Shop.num("select itemcost from " + T + "titempackagetbl where pitemid=12"), 0.001);
        assertEquals("KG", Db.exec("select unit from " + T + "titempackagetbl where pitemid=12"));
        assertEquals(5.0, Shop.num("select qty from " + T + "titempackagetbl where pitemid=12"), 0.001);

        Shop.row(m, "jTable3", 0);
        // Deleting the package removes its titempackagetbl rows, and deleting the selected item
        // removes it from titemtbl and leaves one row in jTable2.
        Ui.click(m, "jButton5");
        assertEquals(0, Db.count("select 1 from " + T + "titempackagetbl where pitemid=12"));
        Shop.row(m, "jTable2", 1);
        Ui.click(m, "jButton3");
        assertEquals(0, Db.count("select 1 from " + T + "titemtbl where itemname='Wheat'"));
        assertEquals(1, Shop.table(m, "jTable2").getRowCount());
    }
}
