/*
 * Signs a user in by mobile number and password, then opens one of two homes depending on what the
 * account owns. The button handler first matches the user row and stores its id, name and mobile
 * in the shared session object `central.glbObj`. It then looks for a shop bound to that user; if
 * one is found it fills the shop fields and opens Inventory. Otherwise it takes the centre id and
 * name from Settings, picks an institution of that centre and opens Welcome_Screen. Each `select`
 * reports through `central.log.error_code`, so every branch checks that code right after the call
 * that set it.
 */
package ixnono;

import java.util.List;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;
import tgcentralizelib.Settings;

/** The start: signs a user in against trueguide.tusertbl (the password column holds a pgcrypto crypt() hash) and opens the shop's or the centre's home. */
public class Login extends javax.swing.JFrame {

    /**
     * Static, so every form that reaches Login.central shares one session state, one status code
     * and one cached database connection.
     */
    public static IxnoNoLib central = new IxnoNoLib();
    /**
     * Built over the same central, so it sees the same session and connection.
     */
    public static glbUI glb = new glbUI(central);

    public Login() {
        initComponents();
        // Centres the window on screen; this runs after initComponents has packed it to its final
        // size.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ixnono - Sign In");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("SIGN IN");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 120, 30));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Mobile No :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 100, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 220, 30));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Password :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 100, 30));
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 120, 220, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("LOGIN");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 170, 120, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 230));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String mobno = jTextField1.getText().trim();
        // The password is never trimmed, so leading or trailing spaces count as part of it.
        String password = new String(jPasswordField1.getPassword());
        if (mobno.isEmpty() || password.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter the Mobile No and the Password");
            return;
        }
        // crypt(?, password) hashes the typed password using the stored hash as its salt, so the
        // row matches only when the result equals the stored value; both values are bound as
        // parameters.
        List<List<String>> user = central.select("select usrid, usrname, mobno from trueguide.tusertbl where mobno=? and password=crypt(?, password)", mobno, password);
        // select returns null on any SQL error, and a lost connection (SQLState class 08) sets
        // code 101, so this branch catches every failed query.
        if (central.log.error_code == 101 || user == null) {
            JOptionPane.showMessageDialog(null, "Cannot reach the database: " + central.log.error_code);
            return;
        }
        // read sets code 2 when the query returns no row, which here means no user with this
        // mobile and password.
        if (central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Wrong Mobile No or Password");
            return;
        }
        central.glbObj.usrid = user.get(0).get(0);
        // Keeps userid equal to usrid in the session object.
        central.glbObj.userid = central.glbObj.usrid;
        central.glbObj.usrname = user.get(1).get(0);
        central.glbObj.hm_mobno = user.get(2).get(0);

        // The left join on the city table keeps a shop whose city is missing, with '' as its name;
        // the inner join on photeltbl drops a shop that has no hotel row.
        List<List<String>> shop = central.select("select thmtbl.hmid, thmtbl.hid, hname, vtype, photeltbl.cityid, coalesce(cityname, '') from trueguide.thmtbl"
                + " join trueguide.photeltbl on photeltbl.hid=thmtbl.hid left join trueguide.pdscitytbl on pdscitytbl.cityid=photeltbl.cityid where thmtbl.usrid=?",
                IxnoNoLib.to_long(central.glbObj.usrid));
        // A failed query (null) or no row (code 2) falls through to the centre path instead of
        // stopping the sign-in.
        if (shop != null && central.log.error_code == 0) {
            // Only the first row is used if the user has several shops.
            central.glbObj.hmid = shop.get(0).get(0);
            central.glbObj.hid = shop.get(1).get(0);
            central.glbObj.hname = shop.get(2).get(0);
            central.glbObj.vtype = shop.get(3).get(0);
            central.glbObj.cityid = shop.get(4).get(0);
            central.glbObj.city = shop.get(5).get(0);
            new Inventory().setVisible(true);
            this.setVisible(false);
            return;
        }

        central.glbObj.cid = Settings.get("centre.id");
        central.glbObj.centername = Settings.get("centre.name");
        // to_long turns a missing or non-numeric centre.id into -1, which matches no row and ends
        // in the message below.
        List<List<String>> inst = central.select("select instid, instname from trueguide.pinsttbl where cid=? order by instid", IxnoNoLib.to_long(central.glbObj.cid));
        if (inst == null || central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "No institution found for this centre");
            return;
        }
        int indx = 0;
        // The chooser appears only when there are two or more institutions; with one, index 0 is
        // used directly.
        if (inst.get(0).size() > 1) {
            Object choice = JOptionPane.showInputDialog(null, "Select the Institution", "Institution", JOptionPane.QUESTION_MESSAGE, null,
                    inst.get(1).toArray(), inst.get(1).get(0));
            if (choice == null) {
                // Cancelling leaves the form open, although the user fields above are already set
                // in glbObj.
                return;
            }
            // The index is looked up by name, so if two institutions share a name the first one is
            // taken.
            indx = inst.get(1).indexOf(choice.toString());
        }
        central.glbObj.instid = inst.get(0).get(indx);
        central.glbObj.inst_name = inst.get(1).get(indx);
        // Leaves the shared status at 0 for the screen that opens next.
        central.log.error_code = 0;
        new Welcome_Screen().setVisible(true);
        this.setVisible(false);
    }

    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed; otherwise the default look stays, and a failure is
            // only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Login.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Login().setVisible(true);
            }
        });
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration
}
