/*
 * Data-entry form for the centre statistics reports. The constructor fills the institute combo
 * through central.get_buyee_and_vendor. Submit validates the inputs, adds the institution to
 * stpinsttbl if absent and finds or creates the stbatchtbl row for the year. Each group of figures
 * is then written through save, which deletes the row with the same key columns and inserts a new
 * one. Combo index k maps to instid_lst index k-1, because "Select" occupies index 0. The saves
 * are chained with &&, so the first failure stops the remaining ones.
 */
package ixnono;

import java.awt.Toolkit;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import tgcentralizelib.IxnoNoLib;

/** Data entry for the centre statistics reports: one institution's figures for a year, into the st* tables. */
public class New_Center_Statistics extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;

    public New_Center_Statistics() {
        initComponents();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        load_institutes();
    }

    /** Fills the institute combo with the centre's institutions. */
    private void load_institutes() {
        // Index 0 holds "Select", which shifts every institution one place after its position in
        // instid_lst.
        jComboBox1.addItem("Select");
        // Only the institution flag is set for the two get_buyee_and_vendor calls, made first with
        // ids_only set and then cleared. The flag is cleared afterwards so it does not stay set in
        // the shared glbObj.
        central.glbObj.get_institution = true;
        central.glbObj.get_payer = false;
        central.glbObj.get_buyee = false;
        central.glbObj.get_vendor = false;
        try {
            central.glbObj.ids_only = true;
            central.get_buyee_and_vendor();
            central.glbObj.ids_only = false;
            central.get_buyee_and_vendor();
        } catch (IOException ex) {
            // On an IOException the error is only logged, and the combo gets whatever instid_lst
            // and instname_lst hold.
            Logger.getLogger(New_Center_Statistics.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_institution = false;
        // instname_lst is read at the same index as instid_lst, so the two lists are expected to
        // have equal length.
        for (int k = 0; central.glbObj.instid_lst != null && k < central.glbObj.instid_lst.size(); k++) {
            jComboBox1.addItem(central.glbObj.instname_lst.get(k).toString());
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jComboBox2 = new javax.swing.JComboBox();
        jComboBox3 = new javax.swing.JComboBox();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 54));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("CENTRE STATISTICS DATA ENTRY");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 400, 30));

        // The experience entry's position is used to build the key stored by Submit, so reordering
        // these options changes the stored keys.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0-5 Years", "5-10 Years", "10-20 Years", "Above 20 Years" }));
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "RTE", "SC/ST", "JAINS", "MINORITIES", "BET" }));

        // Form rows sit 40 pixels apart, from y 60 to 260, with the Submit button below at 310.
        add_row(60, "Institute", jComboBox1, "Year", jTextField1, null, null);
        add_row(100, "Students Male", jTextField2, "Female", jTextField3, null, null);
        add_row(140, "Teaching Staff Male", jTextField4, "Female", jTextField5, null, null);
        add_row(180, "Non-Teaching Staff Male", jTextField6, "Female", jTextField7, null, null);
        add_row(220, "Teachers' Experience", jComboBox2, "Male", jTextField8, "Female", jTextField9);
        add_row(260, "Scholarship", jComboBox3, "Count", jTextField10, "Amount", jTextField11);

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 310, 160, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 380));

        pack();
    }

    /** Lays out one line of the form: a caption and its input, up to three times. */
    private void add_row(int y, String c1, java.awt.Component f1, String c2, java.awt.Component f2, String c3, java.awt.Component f3) {
        String[] captions = {c1, c2, c3};
        java.awt.Component[] fields = {f1, f2, f3};
        // Stops at the first null caption, so two-pair rows place only two inputs. The x positions
        // are: label 70 and field 250 for i=0, label 440 and field 520 for i=1, label 670 and
        // field 750 for i=2.
        for (int i = 0; i < 3 && captions[i] != null; i++) {
            javax.swing.JLabel label = new javax.swing.JLabel(captions[i]);
            label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
            label.setForeground(new java.awt.Color(255, 255, 255));
            jPanel1.add(label, new org.netbeans.lib.awtextra.AbsoluteConstraints(i == 0 ? 70 : 210 + 230 * i, y, i == 0 ? 180 : 80, 25));
            jPanel1.add(fields[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(i == 0 ? 250 : 290 + 230 * i, y, i == 0 ? 160 : 120, 25));
        }
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        new New_Center_Statistics_Reports().setVisible(true);
        this.setVisible(false);
    }

    /** Saves every figure filled in, replacing what was entered before for the same institution, year and kind. */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        // Index 0 is "Select", and -1 means nothing is selected; both are rejected.
        if (indx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
            return;
        }
        String year = jTextField1.getText().trim();
        if (year.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter the Year");
            return;
        }
        for (JTextField f : Arrays.asList(jTextField2, jTextField3, jTextField4, jTextField5, jTextField6, jTextField7, jTextField8, jTextField9, jTextField10, jTextField11)) {
            // \\d* accepts blank fields but rejects signs, decimals and spaces inside the number;
            // the year itself is only checked for being non-empty.
            if (!f.getText().trim().matches("\\d*")) {
                JOptionPane.showMessageDialog(null, "Please enter numbers only");
                return;
            }
        }
        long instid = IxnoNoLib.to_long(central.glbObj.instid_lst.get(indx - 1).toString());
        // Adds the institution once: on conflict the existing stpinsttbl row is kept. The short
        // name falls back to instname when shortname is 'NA' or null.
        central.update("insert into trueguide.stpinsttbl (instid, cid, instnameshort) select instid, cid, coalesce(nullif(shortname, 'NA'), instname)"
                + " from trueguide.pinsttbl where instid=? on conflict (instid) do nothing", instid);
        // An existing batch for the year is reused; otherwise a new row is inserted and the
        // batchid returned by update is parsed.
        List<List<String>> batch = central.select("select batchid from trueguide.stbatchtbl where year=?", year);
        long batchid = batch != null && central.log.error_code == 0 ? IxnoNoLib.to_long(batch.get(0).get(0))
                : IxnoNoLib.to_long(central.update("insert into trueguide.stbatchtbl (year) values (?) returning batchid", year));
        // For the second experience entry this gives "2_5-10 Years", which is stored in
        // stexprnctbl's year column. Experience rows are keyed by institution and bracket, not by
        // batch.
        String bracket = (jComboBox2.getSelectedIndex() + 1) + "_" + jComboBox2.getSelectedItem();
        // If batchid is not positive, no figure is saved and the failure message appears.
        // Stafftype "0" holds the teaching staff rows and "1" the non-teaching rows. A failing
        // save stops the later ones but does not undo the earlier ones.
        boolean ok = batchid > 0
                && save("stgendertbl", "instid,batchid,gender", new Object[]{instid, batchid, "male"}, "count", jTextField2)
                && save("stgendertbl", "instid,batchid,gender", new Object[]{instid, batchid, "female"}, "count", jTextField3)
                && save("sttgendertbl", "instid,batchid,stafftype,gndr", new Object[]{instid, batchid, "0", "MALE"}, "count", jTextField4)
                && save("sttgendertbl", "instid,batchid,stafftype,gndr", new Object[]{instid, batchid, "0", "FEMALE"}, "count", jTextField5)
                && save("sttgendertbl", "instid,batchid,stafftype,gndr", new Object[]{instid, batchid, "1", "MALE"}, "count", jTextField6)
                && save("sttgendertbl", "instid,batchid,stafftype,gndr", new Object[]{instid, batchid, "1", "FEMALE"}, "count", jTextField7)
                && save("stexprnctbl", "instid,year,gender", new Object[]{instid, bracket, "Male"}, "count", jTextField8)
                && save("stexprnctbl", "instid,year,gender", new Object[]{instid, bracket, "Female"}, "count", jTextField9)
                && save("stscholarshiptbl", "instid,batchid,scholrshptype", new Object[]{instid, batchid, jComboBox3.getSelectedItem()}, "schrshpcount,amt", jTextField10, jTextField11);
        JOptionPane.showMessageDialog(null, ok ? "Saved Successfully..." : "Something went wrong with db!!");
    }

    /** Replaces the row of table with these key values by one holding the fields' numbers (blank = 0); skipped when all are blank. */
    private boolean save(String table, String keys, Object[] key, String valueCols, JTextField... fields) {
        // Key values come first, then one number per field. For example, {instid, batchid, "male"}
        // plus one field gives four values.
        Object[] vals = Arrays.copyOf(key, key.length + fields.length);
        boolean blank = true;
        for (int i = 0; i < fields.length; i++) {
            String v = fields[i].getText().trim();
            // The row is skipped only when every field is blank. Scholarship count "3" with a
            // blank amount is saved with amount 0.
            blank = blank && v.isEmpty();
            // Digits were checked in Submit, but a number beyond the int range makes parseInt
            // throw NumberFormatException.
            vals[key.length + i] = v.isEmpty() ? 0 : Integer.parseInt(v);
        }
        if (blank) {
            return true;
        }
        // Turns "instid,batchid,gender" into "instid=? and batchid=? and gender=?", so only the
        // row with exactly these key values is deleted.
        central.update("delete from trueguide." + table + " where " + keys.replace(",", "=? and ") + "=?", key);
        // For five values the placeholders are "?,?,?,?,?", matching the key columns followed by
        // valueCols.
        central.update("insert into trueguide." + table + " (" + keys + "," + valueCols + ") values (" + "?,".repeat(vals.length - 1) + "?)", vals);
        // Success is read from error_code as it stands after the insert.
        return central.log.error_code == 0;
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration
}
