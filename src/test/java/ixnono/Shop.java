package ixnono;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import com.toedter.calendar.JDateChooser;

import tgcentralizelib.GlbObj;

/** Test helper for the shop screens: a shop with its manager signed in, a menu item, a customer; and screen input. */
public class Shop {

    /**
     * hid is set by open() and read by order(), so open() must run first.
     */
    static String hid;

    /** A fresh schema with shop 'Ravi Stores' (vtype) in Pune, item Rice (1 KG at 100, CGST 9 + SGST 9 on top) and customer Asha. */
    static void open(String vtype) {
        Ui.reset();
        Db.load();
        // These item lists are static and outlive a test, so they are cleared here.
        Orders.items.clear();
        purchase.items.clear();
        Db.exec("insert into trueguide.pdscitytbl (cityid, cityname) values (7, 'Pune')");
        String usrid = Db.exec("insert into trueguide.tusertbl (usrname, mobno, password) values ('Manager', '9000000000', 'pw') returning usrid");
        hid = Db.exec("insert into trueguide.photeltbl (hname, vtype, cityid) values ('Ravi Stores', '" + vtype + "', 7) returning hid");
        String hmid = Db.exec("insert into trueguide.thmtbl (hid, usrid) values (" + hid + ", " + usrid + ") returning hmid");
        // glbObj is filled by hand with the shop manager's context, so shop screens can open
        // without signing in.
        GlbObj g = Login.central.glbObj;
        g.usrid = usrid;
        g.hid = hid;
        g.hmid = hmid;
        g.hname = "Ravi Stores";
        g.vtype = vtype;
        g.cityid = "7";
        g.city = "Pune";
        g.hm_mobno = "9000000000";
        Db.exec("insert into trueguide.thotelcategorytbl (hid, categoryid, category) values (" + hid + ", 1, 'Grains')");
        // pitemid is fixed at 11 so that order() can refer to it. Its package costs 100.
        Db.exec("insert into trueguide.titemtbl (pitemid, hid, itemname, categoryid, cgst, sgst, gsttype) values (11, " + hid + ", 'Rice', 1, 9, 9, '0')");
        Db.exec("insert into trueguide.titempackagetbl (hid, pitemid, itemcost, descrption, unit, unitid) values (" + hid + ", 11, 100, '1 KG', 'KG', 1)");
        String cust = Db.exec("insert into trueguide.tusertbl (usrname, mobno, password) values ('Asha', '9111111111', 'x') returning usrid");
        Db.exec("insert into trueguide.thotelcusttbl (usrid, hid) values (" + cust + ", " + hid + ")");
    }

    /** An order of today for Asha: qty of Rice at 100, with the given GST; returns its doid. */
    static String order(int qty, double gst) {
        // The customer is looked up by name, which relies on open() having inserted Asha.
        String usrid = Db.exec("select usrid from trueguide.tusertbl where usrname='Asha'");
        String doid = Db.exec("insert into trueguide.tdotbl (hid, dodate, usrid, name, contact, darea, docost, gst) values (" + hid + ", current_date, " + usrid
                + ", 'Asha', '9111111111', 'MG Road', " + (qty * 100 + gst) + ", " + gst + ") returning doid");
        Db.exec("insert into trueguide.tdoitemtbl (doid, itemid, quantity, itemname, pkgid, descrption, itemcost) values (" + doid + ", 11, " + qty
                + ", 'Rice', 1, '1 KG', 100)");
        return doid;
    }

    static void text(Object screen, String field, String text) {
        ((JTextField) Ui.field(screen, field)).setText(text);
    }

    /** Types text into a search field: sets it and fires the key release its listener filters on. */
    static void type(Object screen, String field, String text) {
        JTextField f = Ui.field(screen, field);
        f.setText(text);
        // setText fires no key events, so a release is delivered to each listener directly.
        for (KeyListener l : f.getKeyListeners()) {
            l.keyReleased(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        }
    }

    static void today(Object screen, String field) {
        ((JDateChooser) Ui.field(screen, field)).setDate(new Date());
    }

    static void pick(Object screen, String combo, int index) {
        ((JComboBox) Ui.field(screen, combo)).setSelectedIndex(index);
    }

    static JTable table(Object screen, String name) {
        return Ui.field(screen, name);
    }

    static void row(Object screen, String table, int row) {
        table(screen, table).setRowSelectionInterval(row, row);
    }

    static Object cell(Object screen, String table, int row, int col) {
        return table(screen, table).getValueAt(row, col);
    }

    static double num(String sql) {
        // The query must return a number. A NULL or empty result makes parseDouble throw.
        return Double.parseDouble(Db.exec(sql));
    }
}
