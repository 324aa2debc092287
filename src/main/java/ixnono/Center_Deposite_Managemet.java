package ixnono;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

/**
 * Records the transfer Cash_Book prepared (dep_amount, tby, cash_deposit, from_*; central_unit / internal / other): money out of the
 * centre's cash or bank account into one of its accounts, an institution's account or cash, or to another party.
 */
public class Center_Deposite_Managemet extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;
    private final List<String[]> to = new ArrayList<>();

    public Center_Deposite_Managemet() {
        initComponents();
        jLabel1.setText(central.glbObj.tby.toUpperCase() + " TRANSFER" + (central.glbObj.central_unit ? " TO INSTITUTION"
                : central.glbObj.internal ? " (INTERNAL)" : central.glbObj.other ? " TO OTHER" : ""));
        jLabel2.setText("From: " + (central.glbObj.cash_deposit ? "Cash" : central.glbObj.from_bank_name_cur + " / " + central.glbObj.from_account_cur
                + " / " + central.glbObj.from_ifsc_cur) + "    Available: " + central.glbObj.dep_amount);
        jComboBox1.setEnabled(central.glbObj.central_unit);
        jComboBox2.setEnabled(!central.glbObj.other);
        jTextField3.setEnabled(central.glbObj.other);
        jComboBox1.addItem("Select");
        jComboBox2.addItem("Select");
        if (central.glbObj.central_unit) {
            central.glbObj.get_institution = true;
            central.glbObj.get_payer = central.glbObj.get_buyee = central.glbObj.get_vendor = false;
            for (boolean ids : new boolean[]{true, false}) {
                central.glbObj.ids_only = ids;
                try {
                    central.get_buyee_and_vendor();
                } catch (IOException ex) {
                    Logger.getLogger(Center_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            central.glbObj.get_institution = false;
            for (int i = 0; central.glbObj.instid_lst != null && i < central.glbObj.instid_lst.size(); i++) {
                jComboBox1.addItem(central.glbObj.instname_lst.get(i).toString());
            }
        } else if (central.glbObj.internal) {
            load_accounts(false);
        }
    }

    /** The receiving accounts: the centre's, or the chosen institution's; cash too, except for cash moved within the centre. */
    public void load_accounts(boolean inst) {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        to.clear();
        if (inst || !central.glbObj.cash_deposit) {
            to.add(new String[]{"Cash", "NA", "NA", "NA"});
            jComboBox2.addItem("Cash");
        }
        central.glbObj.inst_bank = central.glbObj.inst_account = inst;
        try {
            central.glbObj.ids_only = true;
            central.get_all_bank_names();
            if (central.log.error_code == 0) {
                central.glbObj.ids_only = false;
                central.get_all_bank_names();
                central.get_all_bank_account_names();
            }
        } catch (IOException ex) {
            Logger.getLogger(Center_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.inst_bank = central.glbObj.inst_account = false;
        if (central.log.error_code != 0) {
            central.log.error_code = 0;
            return;
        }
        List ids = inst ? central.glbObj.instbank_id_lst : central.glbObj.cbank_id_lst;
        List names = inst ? central.glbObj.instbank_name_lst : central.glbObj.cbank_name_lst;
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i).toString();
            List accounts = (inst ? central.glbObj.inst_accont_lst_map : central.glbObj.accont_lst_map).get(id);
            List ifscs = (inst ? central.glbObj.inst_ifsc_list_map : central.glbObj.ifsc_list_map).get(id);
            for (int k = 0; accounts != null && k < accounts.size(); k++) {
                to.add(new String[]{"Bank", names.get(i).toString(), accounts.get(k).toString(), ifscs.get(k).toString()});
                jComboBox2.addItem(names.get(i) + " - " + accounts.get(k));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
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
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 500, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 550, 30));

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Institution:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 90, 110, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 90, 300, 30));

        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("To Account:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 130, 110, 30));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 130, 300, 30));

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("To (Other):");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 170, 110, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 170, 300, 30));

        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 210, 110, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 210, 300, 30));

        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Date:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 250, 110, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 250, 300, 30));

        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Description:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 290, 110, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 290, 300, 30));

        jButton1.setText("Submit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 340, 120, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 640, 400));

        pack();
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        this.setVisible(false);
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int i = jComboBox1.getSelectedIndex();
        if (i > 0) {
            central.glbObj.selected_instid = central.glbObj.instid_lst.get(i - 1).toString();
            load_accounts(true);
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        double amount;
        try {
            amount = Double.parseDouble(jTextField1.getText().trim());
        } catch (NumberFormatException ex) {
            amount = 0;
        }
        int inst = jComboBox1.getSelectedIndex();
        int acc = jComboBox2.getSelectedIndex();
        String other_to = jTextField3.getText().trim();
        if (!central.glbObj.central_unit && !central.glbObj.internal && !central.glbObj.other) {
            JOptionPane.showMessageDialog(null, "Please select Institution, Internal or Other on the cash book");
            return;
        } else if (amount <= 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount");
            return;
        } else if (amount > Double.parseDouble(central.glbObj.dep_amount)) {
            JOptionPane.showMessageDialog(null, "Amount exceeds the available balance " + central.glbObj.dep_amount);
            return;
        } else if (jDateChooser1.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        } else if ((central.glbObj.central_unit && inst <= 0) || (!central.glbObj.other && acc <= 0) || (central.glbObj.other && other_to.isEmpty())) {
            JOptionPane.showMessageDialog(null, "Please select where the money goes");
            return;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(jDateChooser1.getDate());
        String desc = central.glbObj.other ? ("To " + other_to + " " + jTextField2.getText()).trim() : jTextField2.getText().trim();
        String[] dest = central.glbObj.other ? new String[]{"NA", "NA", "NA", "NA"} : to.get(acc - 1);
        long cid = IxnoNoLib.to_long(central.glbObj.cid);
        Long instid = central.glbObj.central_unit ? IxnoNoLib.to_long(central.glbObj.instid_lst.get(inst - 1).toString()) : null;
        Long batchid = null;
        if (central.glbObj.central_unit) {
            // the institution's side goes into its latest academic year
            String session_instid = central.glbObj.instid;
            central.glbObj.instid = String.valueOf(instid);
            central.glbObj.ids_only = true;
            try {
                central.get_all_batches_for_the_institution();
            } catch (IOException ex) {
                Logger.getLogger(Center_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.instid = session_instid;
            if (central.log.error_code != 0) {
                central.log.error_code = 0;
                JOptionPane.showMessageDialog(null, "No academic year found for the selected institution");
                return;
            }
            batchid = IxnoNoLib.to_long(central.glbObj.batchid_lst.get(0).toString());
        }
        String sql = "insert into trueguide.tcenterdepositetbl (cid, amount, enttype, mode, bankname, accountno, ifsccode, depdate, description, tby,"
                + " toinstid, tobankname, toaccountno, toifsccode) values (?, ?::numeric, ?, ?, ?, ?, ?, ?::date, ?, ?, ?, ?, ?, ?)";
        central.update(sql, cid, jTextField1.getText().trim(), 0, central.glbObj.cash_deposit ? "Cash" : "Bank", central.glbObj.from_bank_name_cur,
                central.glbObj.from_account_cur, central.glbObj.from_ifsc_cur, date, desc, central.glbObj.tby, instid, dest[1], dest[2], dest[3]);
        if (central.log.error_code == 0 && central.glbObj.internal) {
            central.update(sql, cid, jTextField1.getText().trim(), 1, dest[0], dest[1], dest[2], dest[3], date, desc, central.glbObj.tby, null, dest[1], dest[2], dest[3]);
        } else if (central.log.error_code == 0 && central.glbObj.central_unit) {
            central.update("insert into trueguide.tdepositetbl (instid, batchid, cid, amount, enttype, mode, bankname, accountno, ifsccode, depdate, description, tby)"
                    + " values (?, ?, ?, ?::numeric, 1, ?, ?, ?, ?, ?::date, ?, ?)", instid, batchid, cid, jTextField1.getText().trim(), dest[0], dest[1], dest[2], dest[3],
                    date, desc, central.glbObj.tby);
        }
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        JOptionPane.showMessageDialog(null, "Transfer saved");
        this.setVisible(false);
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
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
    // End of variables declaration
}
