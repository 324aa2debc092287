/*
 * Drives the shop screens on a shop prepared by Shop.open. Orders builds a cart, places table and
 * khata orders, assigns, rejects and reserves them, and adds customers; Orders_Payments marks
 * payment; Tag_Assign tags paid orders and schedules and pays their GST; Customer_payments takes
 * khata payments and writes reports. Results are checked in the trueguide tables, in on-screen
 * tables and in the receipt and khatabook HTML files under the working directory. Tests using
 * vtype '1' check table numbers, and those using '2' check the userkhatatbl ledger.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class ShopOrdersTest {

    private static final String T = "trueguide.";

    /** Orders with customer Asha chosen (searched) and 2 x Rice in the cart. */
    private Orders cart() {
        Orders o = new Orders();
        // Searching for 'ash' lists Asha, the only customer, in jTable4; 'ric' then finds Rice.
        Shop.text(o, "jTextField1", "ash");
        Ui.click(o, "jButton11");
        Shop.row(o, "jTable4", 0);
        add(o, "ric", "2");
        assertEquals(1, Shop.table(o, "jTable3").getRowCount());
        return o;
    }

    /** Adds the first item found by the typed search to the cart, qty of it. */
    private void add(Orders o, String search, String qty) {
        Shop.type(o, "jTextField10", search);
        Shop.row(o, "jTable2", 0);
        Ui.answer(qty);
        Ui.call(o, "jTable2MousePressed");
    }

    @Test
    public void tableOrderIsPlacedWithGstAndListed() {
        Shop.open("1");
        Db.exec("insert into " + T + "titemtbl (pitemid, hid, itemname, categoryid, cgst, sgst, gsttype) values (12, " + Shop.hid + ", 'Tea', 1, 2.5, 2.5, '0')");
        Db.exec("insert into " + T + "titempackagetbl (hid, pitemid, itemcost, descrption, unit, unitid) values (" + Shop.hid + ", 12, 12.5, 'SMALL', 'KG', 1)");
        Db.exec("insert into " + T + "titemtbl (pitemid, hid, itemname, categoryid, cgst, sgst, gsttype) values (13, " + Shop.hid + ", 'Zest', 1, 0, 0, '0')");
        // Zest's package has a null cost; it is used at the end of this test.
        Db.exec("insert into " + T + "titempackagetbl (hid, pitemid, itemcost, descrption, unit, unitid) values (" + Shop.hid + ", 13, null, 'JAR', 'KG', 1)");
        Orders o = cart();
        add(o, "tea", "3");
        // The first answer, 4, becomes the order's tableno.
        Ui.answer("4", "1");
        Ui.click(o, "jButton6");
        assertEquals("Order Placed Sucessfully...", Ui.last());
        // GST per unit times the quantity: 2 x 18 + 3 x 0.625, totals rounded once
        assertEquals("275.38", Db.exec("select docost from " + T + "tdotbl"));
        assertEquals("37.88", Db.exec("select gst from " + T + "tdotbl"));
        assertEquals("18.94", Db.exec("select cgst from " + T + "tdotbl"));
        assertEquals("4", Db.exec("select tableno from " + T + "tdotbl"));
        assertEquals("2", Db.exec("select quantity from " + T + "tdoitemtbl where itemid=11"));
        // cgstamt holds the per-unit CGST, 9% of 100, not 18 for both units.
        assertEquals(9.0, Shop.num("select cgstamt from " + T + "tdoitemtbl where itemid=11"), 0.001);

        Ui.click(o, "jButton1");
        assertEquals(1, Shop.table(o, "jTable1").getRowCount());
        // The listed amount is the pre-GST 237.5, not the stored docost.
        assertEquals(237.5, Double.parseDouble(Shop.cell(o, "jTable1", 0, 3).toString()), 0.001);
        assertEquals("Pending", Shop.cell(o, "jTable1", 0, 4));

        // jButton3 starts a new cart, so the table 5 order holds just one item row, costing 100 +
        // 18 GST = 118.
        Ui.click(o, "jButton3");
        add(o, "ric", "1");
        Ui.answer("5", "1");
        Ui.click(o, "jButton6");
        assertEquals(1, Db.count("select 1 from " + T + "tdoitemtbl i join " + T + "tdotbl d on d.doid=i.doid where tableno='5'"));
        assertEquals(118.0, Shop.num("select docost from " + T + "tdotbl where tableno='5'"), 0.001);

        Ui.click(o, "jButton3");
        add(o, "zes", "1");
        assertEquals("a package without a cost is priced 0", 0.0, Shop.cell(o, "jTable3", 0, 2));
    }

    @Test
    public void khataOrderWritesTheLedgerAndTheReceipt() throws Exception {
        Shop.open("2");
        Shop.order(1, 0);
        // Gives Asha an earlier order with 30 already owed in the ledger.
        Db.exec("insert into " + T + "userkhatatbl (orderid, usrid, tdate, hid, transtype, dsc, amount) select doid, usrid, dodate, hid, 0, 'old', 30 from " + T + "tdotbl");
        Orders o = cart();
        // 150 is the amount paid against the 200 cart.
        Ui.answer("150");
        Ui.click(o, "jButton6");
        assertEquals("Order Placed Sucessfully", Ui.last());
        // The ledger sums to 30 + 200 - 150 = 80, with the payment posted as a negative transtype
        // 1 row.
        assertEquals(80.0, Shop.num("select sum(amount) from " + T + "userkhatatbl"), 0.001);
        assertEquals(-150.0, Shop.num("select amount from " + T + "userkhatatbl where transtype=1"), 0.001);
        String receipt = new String(Files.readAllBytes(Paths.get("./Receipts/Receipt.html")), StandardCharsets.UTF_8);
        assertTrue(receipt.contains("Customer Name : Asha"));
        assertTrue(receipt.contains("Rice Grains - 1 KG"));
        // The remaining amount is 200 - 150 = 50 for this order, and the total balance adds the
        // earlier 30.
        assertTrue(receipt.contains("Remaining Amount<center></td> <td>50.0"));
        assertTrue(receipt.contains("Total Balance <center></td> <td>80.0"));

        Ui.click(o, "jButton1");
        assertEquals(2, Shop.table(o, "jTable1").getRowCount());
        // The second payments row is the new 200 order.
        assertEquals(200.0, Double.parseDouble(Shop.cell(new Orders_Payments(), "jTable1", 1, 4).toString()), 0.001);
    }

    @Test
    public void orderIsAssignedRejectedAndReserved() {
        Shop.open("1");
        String doid = Shop.order(1, 0);
        String boy = Db.exec("insert into " + T + "tusertbl (usrname, mobno) values ('Ramu', '9222') returning usrid");
        Db.exec("insert into " + T + "tdboytbl (usrid, hid) values (" + boy + ", " + Shop.hid + ")");
        Orders o = new Orders();
        Shop.row(o, "jTable1", 0);
        // Index 1 selects Ramu, the delivery boy added for this shop.
        Shop.pick(o, "jComboBox2", 1);
        Ui.click(o, "jButton8");
        // Assigning sets status 1 and records the delivery boy's name in fdboy.
        assertEquals("1", Db.exec("select status from " + T + "tdotbl"));
        assertEquals("Ramu", Db.exec("select fdboy from " + T + "tdotbl"));
        assertEquals("Assigned", Shop.cell(o, "jTable1", 0, 4));

        Shop.row(o, "jTable1", 0);
        Ui.click(o, "jButton7");
        assertEquals("-1", Db.exec("select status from " + T + "tdotbl"));

        // Reserving takes 3, a mobile 9333 and the name Kiran. The existing order goes to status
        // 5, and user Kiran is created with the mobile as password.
        Ui.answer("3", "9333", "Kiran");
        Ui.click(o, "jButton10");
        assertEquals("Oder Reserved Sucessfully", Ui.last());
        assertEquals("5", Db.exec("select status from " + T + "tdotbl where doid=" + doid));
        assertEquals("Kiran", Db.exec("select name from " + T + "tdotbl"));
        assertEquals("9333", Db.exec("select password from " + T + "tusertbl where usrname='Kiran'"));
    }

    @Test
    public void newCustomerIsAddedAndSubmitNeedsOne() {
        Shop.open("1");
        Orders o = new Orders();
        // Mobile then name creates Meera; repeating the mobile alone is refused because she
        // already exists for this shop.
        Ui.answer("9444", "Meera");
        Ui.click(o, "jButton12");
        assertTrue(Ui.last().startsWith("Customer Sucessfully Created"));
        assertEquals(1, Db.count("select 1 from " + T + "thotelcusttbl c join " + T + "tusertbl u on u.usrid=c.usrid where usrname='Meera'"));
        Ui.answer("9444");
        Ui.click(o, "jButton12");
        assertEquals("Customer Already Exist for this Shop", Ui.last());

        // No customer was picked on this screen, so submit is refused and no order is written.
        Ui.click(o, "jButton6");
        assertEquals("Please Select Customer", Ui.last());
        assertEquals(0, Db.count("select 1 from " + T + "tdotbl"));
    }

    @Test
    public void paidOrderIsTaggedScheduledAndItsGstPaid() {
        Shop.open("1");
        // Two Rice with GST 18, so docost is 218.
        String doid = Shop.order(2, 18);
        Orders_Payments op = new Orders_Payments();
        assertEquals(1, Shop.table(op, "jTable1").getRowCount());
        Shop.row(op, "jTable1", 0);
        Ui.click(op, "jButton2");
        // Marking it paid sets amtrcvd to 1 and drops it from this list.
        assertEquals("1", Db.exec("select amtrcvd from " + T + "tdotbl"));
        assertEquals(0, Shop.table(op, "jTable1").getRowCount());

        Tag_Assign t = new Tag_Assign();
        Shop.today(t, "jDate1");
        Shop.today(t, "jDate2");
        Shop.today(t, "jDate3");
        Ui.click(t, "jButton3");
        Shop.pick(t, "jComboBox1", 1);
        Shop.text(t, "jTextField1", "Q1");
        Ui.click(t, "jButton4");
        Ui.click(t, "jButton1");
        // Column 5 shows NA before the tag is assigned to the order.
        assertEquals("NA", Shop.cell(t, "jTable1", 0, 5));
        Shop.pick(t, "jComboBox1", 2);
        Shop.row(t, "jTable1", 0);
        Ui.click(t, "jButton5");
        assertEquals("Tag Assigned Sucessfully", Ui.last());
        assertEquals("Q1", Db.exec("select tagname from " + T + "tdotbl"));

        // Q1 orders the schedule leaves: yesterday's paid one, today's unpaid one, today's claimed one
        Db.exec("insert into " + T + "tdotbl (hid, dodate, amtrcvd, gstclaimstat, gst, tagid, tagname) select hid, dodate + d, p, c, 0, tagid, tagname from "
                + T + "tdotbl, (values (-1, 1, 0), (0, 0, 0), (0, 1, 1)) v(d, p, c)");
        // The cross join above clones the order three times with day offset d, amtrcvd p and
        // gstclaimstat c. Only the original, a paid and unclaimed order of today, shows its 18 GST
        // in the schedule list.
        Ui.click(t, "jButton8");
        assertEquals(18.0, Double.parseDouble(Shop.cell(t, "jTable3", 0, 2).toString()), 0.001);
        Shop.row(t, "jTable3", 0);
        Ui.click(t, "jButton9");
        String scid = Db.exec("select gstscid from " + T + "gstschedtbl");
        // string_agg joins every doid carrying the new schedule's id; only the original's is
        // expected.
        assertEquals(doid, Db.exec("select string_agg(doid::text, ',') from " + T + "tdotbl where subtagid=" + scid));

        Ui.click(t, "jButton10");
        assertEquals("Payment Not Claimed", Shop.cell(t, "jTable3", 0, 3));
        Shop.row(t, "jTable3", 0);
        // Paying the schedule records 18 in gstconsumetbl, marks the order claimed and sets the
        // schedule's status to 2.
        Ui.click(t, "jButton11");
        assertEquals("Scheduled Payment Added Sucessfully", Ui.last());
        assertEquals(18.0, Shop.num("select transamt from " + T + "gstconsumetbl where subtagid=" + scid), 0.001);
        assertEquals("1", Db.exec("select gstclaimstat from " + T + "tdotbl where doid=" + doid));
        assertEquals("2", Db.exec("select status from " + T + "gstschedtbl"));
    }

    @Test
    public void customerPaysAndGetsTheKhataAndItemReports() throws Exception {
        Shop.open("2");
        String doid = Shop.order(2, 0);
        // Asha owes 200 for the 2 x 100 order.
        Db.exec("insert into " + T + "userkhatatbl (orderid, usrid, tdate, hid, transtype, dsc, amount) select doid, usrid, dodate, hid, 0, 'Total', 200 from " + T + "tdotbl");
        Orders_Payments op = new Orders_Payments();
        Ui.click(op, "jButton3");
        Customer_payments c = Ui.showing(Customer_payments.class);
        Shop.text(c, "jTextField2", "9111111111");
        Ui.click(c, "jButton2");
        assertEquals(2, Shop.table(c, "jTable2").getRowCount());
        Shop.today(c, "jDate2");
        Shop.text(c, "jTextField1", "30");
        Shop.text(c, "jTextField3", "cash");
        Shop.pick(c, "jComboBox1", 2);
        // Refused until an order row in jTable2 is selected.
        Ui.click(c, "jButton3");
        assertEquals("Please Select The Order From Above Table", Ui.last());
        Shop.row(c, "jTable2", 0);
        Ui.click(c, "jButton3");
        assertEquals(-30.0, Shop.num("select amount from " + T + "userkhatatbl where transtype=1 and orderid=" + doid), 0.001);
        // Paying 30 against 200 posts -30 and leaves 170 on jLabel7.
        assertEquals(170.0, Double.parseDouble(((javax.swing.JLabel) Ui.field(c, "jLabel7")).getText()), 0.001);

        Shop.text(c, "jTextField4", "9111111111");
        Shop.today(c, "jDate4");
        Ui.click(c, "jButton1");
        String book = new String(Files.readAllBytes(Paths.get("./khatabook/khatabook.html")), StandardCharsets.UTF_8);
        // The khata report for this mobile and date lists the partial payment and the 170 balance.
        assertTrue(book.contains("Asha") && book.contains("Partial Amount Paid") && book.contains("<td>170.0</td>"));

        Ui.click(c, "jButton5");
        Ui.click(c, "jButton10");
        book = new String(Files.readAllBytes(Paths.get("./khatabook/khatabook.html")), StandardCharsets.UTF_8);
        // jButton5 then jButton10 rewrite the same file as the itemwise report, with 2 x 100 of
        // Rice = 200.
        assertTrue(book.contains("KHATABOOK ITEMWISE") && book.contains("Rice-1 KG") && book.contains("<td>200.0</td>"));

        // Opened from Orders_Payments, the back label returns there.
        Ui.call(c, "jLabel23MouseClicked");
        assertNotNull(Ui.showing(Orders_Payments.class));
    }

    @Test
    public void inventoryOpensCustomerPaymentsWhoseBackArrowReturnsHome() {
        Shop.open("2");
        Login.central.glbObj.kbstat = 1;
        Inventory home = new Inventory();
        home.setVisible(true);
        // Each jPanel2 component is cast to JButton while searching for the button by its text.
        for (java.awt.Component b : ((javax.swing.JPanel) Ui.field(home, "jPanel2")).getComponents()) {
            if (((javax.swing.JButton) b).getText().equals("Customer Payments")) {
                ((javax.swing.JButton) b).doClick(0);
            }
        }
        // Opening Customer_payments from Inventory resets kbstat to 0. Its back label then returns
        // to Inventory, where in the previous test it returned to Orders_Payments.
        assertEquals(0, Login.central.glbObj.kbstat);
        Ui.call(Ui.showing(Customer_payments.class), "jLabel23MouseClicked");
        assertNotNull(Ui.showing(Inventory.class));
    }
}
