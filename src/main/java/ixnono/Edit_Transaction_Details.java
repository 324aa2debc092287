/*
 * Loads the fee transaction picked on the fee collection screen from the shared central.glbObj
 * (sftransid_cur and the other *_cur fields) into an edit form, and writes the edited values back.
 * Those glbObj fields must be filled before the constructor runs, because the constructor copies
 * them straight into the inputs. On Update, the tstudfeestranstbl row with that sftransid is
 * rewritten first. Only if that succeeds are the date, mode, bank and account copied to the
 * tinstincmliabilitytbl rows whose transid is the same id. The screen then returns to a new
 * New_Student_All_Fee_Collection_Details.
 */
package ixnono;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

/** Edits the receipt or reversal FCD's "Edit" chose (sftransid_cur and the *_cur fields) and saves it to its tstudfeestranstbl row. */
public class Edit_Transaction_Details extends javax.swing.JFrame {

    /**
     * The single IxnoNoLib created statically in Login, so glbObj values set on other screens are
     * visible here.
     */
    public IxnoNoLib central = Login.central;

    public Edit_Transaction_Details() {
        initComponents();
        // enttype_cur "0" gives a title such as "EDIT REVERSAL 123"; any other value, including
        // null, gives "EDIT RECEIPT 123".
        jLabel1.setText(("0".equals(central.glbObj.enttype_cur) ? "EDIT REVERSAL " : "EDIT RECEIPT ") + central.glbObj.sftransid_cur);
        jTextField1.setText(central.glbObj.feespaid_cur);
        jTextField2.setText(central.glbObj.transdate_cur);
        jComboBox1.setSelectedItem(central.glbObj.mode_cur);
        // A non-editable JComboBox ignores setSelectedItem for a value that is not in its list. A
        // stored mode outside the seven listed ones is therefore appended and selected, so it is
        // shown and saved back unchanged.
        if (!java.util.Objects.equals(jComboBox1.getSelectedItem(), central.glbObj.mode_cur)) {
            jComboBox1.addItem(central.glbObj.mode_cur);
            jComboBox1.setSelectedItem(central.glbObj.mode_cur);
        }
        jTextField3.setText(central.glbObj.bankname_cur);
        jTextField4.setText(central.glbObj.bnk_account_cur);
        jTextField5.setText(central.glbObj.ifsc_code_cur);
        jTextField6.setText(central.glbObj.checkno_cur);
        jTextField7.setText(central.glbObj.ddno_cur);
        jTextField8.setText(central.glbObj.scholartype_cur);
        // The remark comes from trans_remark, not a *_cur field, and passes through
        // central.log.restoreValues before display.
        jTextField9.setText(central.log.restoreValues(central.glbObj.trans_remark));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        // The window's close button does nothing; the screen is left only through the back arrow
        // or after a successful update.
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
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 400, 30));

        // The three arrays are parallel, so index i pairs a caption, its label and its input, and
        // their orders must stay in step. Row i sits at y = 60 + 40*i, so Remark (i = 9) lands at
        // 420, above the button at 470.
        String[] labels = {"Amount :", "Date (yyyy-MM-dd) :", "Mode :", "Bank :", "Account No :", "IFSC :", "Cheque No :", "DD No :", "Scholarship Type :", "Remark :"};
        javax.swing.JLabel[] ls = {jLabel2, jLabel3, jLabel4, jLabel5, jLabel7, jLabel8, jLabel9, jLabel10, jLabel11, jLabel12};
        javax.swing.JComponent[] fs = {jTextField1, jTextField2, jComboBox1, jTextField3, jTextField4, jTextField5, jTextField6, jTextField7, jTextField8, jTextField9};
        // The mode list is installed here, before the constructor tries to select the stored mode.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"Cash", "Cheque", "DD", "Bank Deposite", "NEFT", "RTGS", "SWIPE"}));
        for (int i = 0; i < ls.length; i++) {
            ls[i].setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            ls[i].setForeground(new java.awt.Color(255, 255, 255));
            ls[i].setText(labels[i]);
            jPanel1.add(ls[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60 + 40 * i, 180, 30));
            jPanel1.add(fs[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 60 + 40 * i, 250, 30));
        }

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 470, 150, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 530));

        pack();
    }

    /**
     * A fresh fee collection screen is built each time; this window is only hidden, not disposed.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        new New_Student_All_Fee_Collection_Details().setVisible(true);
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        long id = IxnoNoLib.to_long(central.glbObj.sftransid_cur);
        String mode = jComboBox1.getSelectedItem().toString();
        // Amount and date are trimmed and cast by the database (::numeric, ::date), so text it
        // cannot cast makes the update fail and is reported through error_code. The other text
        // fields are saved as typed, without trimming.
        central.update("update trueguide.tstudfeestranstbl set feespaid=?::numeric, transdate=?::date, mode=?, bankname=?, accountno=?, ifsccode=?,"
                + " checkno=?, ddno=?, scholtype=?, remark=? where sftransid=?", jTextField1.getText().trim(), jTextField2.getText().trim(), mode,
                jTextField3.getText(), jTextField4.getText(), jTextField5.getText(), jTextField6.getText(), jTextField7.getText(),
                jTextField8.getText(), jTextField9.getText(), id);
        // Returning here leaves tinstincmliabilitytbl untouched when the transaction row could not
        // be saved.
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        // Keeps the matching liability rows in step with the new date, mode, bank and account
        // number of the same transaction id.
        central.update("update trueguide.tinstincmliabilitytbl set dt=?::date, mode=?, bankname=?, accountno=? where transid=?",
                jTextField2.getText().trim(), mode, jTextField3.getText(), jTextField4.getText(), id);
        JOptionPane.showMessageDialog(null, "Transaction updated successfully");
        // Reuses the back-arrow handler, with no event, to return to the fee collection screen.
        jLabel6MouseClicked(null);
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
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
