package ixnono;

import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

/**
 * Records a withdrawal from the account Cash_Book chose (dep_amount, from_*) as a withdrawal tag (tcenterwithdrawltbl) that expenses
 * then draw on, and as money out of that account (a tcenterdepositetbl row, which the cash book's balances count).
 */
public class Center_Withdrawl_management extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;

    public Center_Withdrawl_management() {
        initComponents();
        jLabel2.setText("From: " + central.glbObj.from_bank_name_cur + " / " + central.glbObj.from_account_cur + " / " + central.glbObj.from_ifsc_cur
                + "    Available: " + central.glbObj.dep_amount);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel9 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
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
        jLabel1.setText("WITHDRAWL");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 400, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 550, 30));

        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 90, 110, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 90, 300, 30));

        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Date:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 130, 110, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 130, 300, 30));

        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Purpose:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 170, 110, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 170, 300, 30));

        jButton1.setText("Submit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 220, 120, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 640, 280));

        pack();
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        double amount;
        try {
            amount = Double.parseDouble(jTextField1.getText().trim());
        } catch (NumberFormatException ex) {
            amount = 0;
        }
        if (amount <= 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount");
            return;
        } else if (amount > Double.parseDouble(central.glbObj.dep_amount)) {
            JOptionPane.showMessageDialog(null, "Amount exceeds the available balance " + central.glbObj.dep_amount);
            return;
        } else if (jDateChooser1.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(jDateChooser1.getDate());
        long cid = IxnoNoLib.to_long(central.glbObj.cid);
        String purpose = jTextField2.getText().trim();
        Object[] row = {cid, jTextField1.getText().trim(), date, purpose, central.glbObj.from_bank_name_cur, central.glbObj.from_account_cur, central.glbObj.from_ifsc_cur};
        central.update("insert into trueguide.tcenterwithdrawltbl (cid, amount, wdate, description, mode, bankname, accountno, ifsccode)"
                + " values (?, ?::numeric, ?::date, ?, 'Cash', ?, ?, ?)", row);
        if (central.log.error_code == 0) {
            // the money leaves the bank and comes into the cash in hand that the tag's expenses are paid from
            central.update("insert into trueguide.tcenterdepositetbl (cid, amount, depdate, description, enttype, mode, tby, bankname, accountno, ifsccode)"
                    + " values (?, ?::numeric, ?::date, ?, 0, 'Withdrawl', 'Withdrawl', ?, ?, ?)", row);
        }
        if (central.log.error_code == 0) {
            central.update("insert into trueguide.tcenterdepositetbl (cid, amount, depdate, description, enttype, mode, tby, bankname, accountno, ifsccode)"
                    + " values (?, ?::numeric, ?::date, ?, 1, 'Cash', 'Withdrawl', ?, ?, ?)", row);
        }
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        central.glbObj.cash_withdrawal = false;
        JOptionPane.showMessageDialog(null, "Withdrawl saved");
        this.setVisible(false);
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration
}
