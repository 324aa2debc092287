package ixnono;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

/** Edits the demand FCD's "Edit Demand" chose (sftransid_cur, transdate_cur, trans_remark, j_demand, j_head) and saves it. */
public class Edit_Trans_Details_2 extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;

    public Edit_Trans_Details_2() {
        initComponents();
        jLabel1.setText("EDIT DEMAND: " + central.glbObj.j_head);
        jTextField1.setText(central.glbObj.j_demand);
        jTextField2.setText(central.glbObj.transdate_cur);
        jTextField3.setText(central.log.restoreValues(central.glbObj.trans_remark));
        // Particular is editable only when rep_enttype is "3". Otherwise the stored trans_remark
        // is written back unchanged on save.
        jTextField3.setEnabled(central.glbObj.rep_enttype.equals("3"));
        jLabel5.setText("Paid : " + central.glbObj.j_paid_amount_cur);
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
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // Closing the window does nothing. The back arrow is the only way out, and it reopens the
        // fee collection details.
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

        // labels, ls and fs pair up by index. Row i sits at y = 60 + 40*i, giving rows at 60, 100
        // and 140.
        String[] labels = {"Amount(Dr.) :", "Date (yyyy-MM-dd) :", "Particular :"};
        javax.swing.JLabel[] ls = {jLabel2, jLabel3, jLabel4};
        javax.swing.JTextField[] fs = {jTextField1, jTextField2, jTextField3};
        for (int i = 0; i < ls.length; i++) {
            ls[i].setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            ls[i].setForeground(new java.awt.Color(255, 255, 255));
            ls[i].setText(labels[i]);
            jPanel1.add(ls[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60 + 40 * i, 180, 30));
            jPanel1.add(fs[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 60 + 40 * i, 250, 30));
        }

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 180, 300, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 230, 150, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 290));

        pack();
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        new New_Student_All_Fee_Collection_Details().setVisible(true);
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        float amount;
        try {
            // An empty or non-numeric amount stops here, before any update. The query is sent the
            // trimmed text, not this float.
            amount = Float.parseFloat(jTextField1.getText().trim());
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Please enter the amount");
            return;
        }
        // A demand may not fall below what is already paid. With 500 paid, 400 is refused and 500
        // is accepted. j_paid_amount_cur must hold a number for this parse.
        if (amount < Float.parseFloat(central.glbObj.j_paid_amount_cur)) {
            JOptionPane.showMessageDialog(null, "Sorry the demand can not be less than the paid amount " + central.glbObj.j_paid_amount_cur);
            return;
        }
        long id = IxnoNoLib.to_long(central.glbObj.sftransid_cur);
        String remark = central.glbObj.rep_enttype.equals("3") ? jTextField3.getText() : central.glbObj.trans_remark;
        // The database applies the new remark only to enttype 3 rows. The case expression keeps
        // every other row's remark.
        central.update("update trueguide.tstudfeestranstbl set feespaid=?::numeric, transdate=?::date, remark=case when enttype=3 then ? else remark end where sftransid=?",
                jTextField1.getText().trim(), jTextField2.getText().trim(), remark, id);
        // The liability row is touched only after the fee row update reported error_code 0.
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        // The PROFILE liability row is matched on jtransid, not transid, and takes the same remark
        // as its particular.
        central.update("update trueguide.tinstincmliabilitytbl set particular=? where jtransid=? and head='PROFILE'", remark, id);
        JOptionPane.showMessageDialog(null, "Demand updated successfully");
        // The back-arrow handler ignores its event, so null is passed here to return to the list.
        jLabel6MouseClicked(null);
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration
}
