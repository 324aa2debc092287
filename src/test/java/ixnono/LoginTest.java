/*
 * Drives the Login window as a user would, against rows seeded before each test, and checks where
 * each account lands. Two users are seeded: Asha, with an institution under the current cid, and
 * Ravi, who is linked to a shop in Pune through thmtbl. The tests check which screen is showing
 * and what Login.central.glbObj holds afterwards. Passwords are stored as bcrypt hashes made with
 * pgcrypto's crypt and gen_salt('bf').
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class LoginTest {

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        // Read before seeding so that the institution row below carries the cid that
        // Login.central.glbObj already holds.
        String cid = Login.central.glbObj.cid;
        Db.exec("insert into trueguide.tusertbl (usrname, mobno, password) values ('Asha', '9000000001', crypt('pw1', gen_salt('bf')))");
        Db.exec("insert into trueguide.pinsttbl (instname, cid) values ('Main School', " + cid + ")");
        // Ravi's usrid and the shop's hid are kept so that the thmtbl row can link him to the
        // shop; Asha gets no such link.
        String usrid = Db.exec("insert into trueguide.tusertbl (usrname, mobno, password) values ('Ravi', '9000000002', crypt('pw2', gen_salt('bf'))) returning usrid");
        Db.exec("insert into trueguide.pdscitytbl (cityid, cityname) values (7, 'Pune')");
        String hid = Db.exec("insert into trueguide.photeltbl (hname, vtype, cityid) values ('Ravi Stores', '1', 7) returning hid");
        Db.exec("insert into trueguide.thmtbl (hid, usrid) values (" + hid + ", " + usrid + ")");
    }

    /**
     * Returns the window so that a test can check whether it stays open after a refused attempt.
     */
    private Login signIn(String mobno, String password) {
        Login login = new Login();
        login.setVisible(true);
        ((JTextField) Ui.field(login, "jTextField1")).setText(mobno);
        ((JPasswordField) Ui.field(login, "jPasswordField1")).setText(password);
        Ui.click(login, "jButton1");
        return login;
    }

    @Test
    public void centreUserReachesWelcomeScreenWithItsInstitution() {
        signIn("9000000001", "pw1");
        assertNotNull(Ui.showing(Welcome_Screen.class));
        assertEquals("Asha", Login.central.glbObj.usrname);
        assertEquals("Main School", Login.central.glbObj.inst_name);
        assertNotNull(Ui.showing(Welcome_Screen.class).getJMenuBar());
    }

    @Test
    public void shopManagerReachesInventoryWithTheShopContext() {
        signIn("9000000002", "pw2");
        assertNotNull(Ui.showing(Inventory.class));
        assertEquals("Ravi Stores", Login.central.glbObj.hname);
        assertEquals("Pune", Login.central.glbObj.city);
        assertEquals("1", Login.central.glbObj.vtype);
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() {
        // A wrong password for a real number must leave the login window showing.
        Login login = signIn("9000000001", "nope");
        assertTrue(Ui.last().contains("Wrong"));
        assertTrue(login.isShowing());
        // Empty mobile number with a valid password.
        signIn("", "pw1");
        assertTrue(Ui.last().contains("Please enter"));
        // This covers both attempts: neither destination screen was ever opened.
        assertNull(Ui.showing(Welcome_Screen.class));
        assertNull(Ui.showing(Inventory.class));
    }
}
