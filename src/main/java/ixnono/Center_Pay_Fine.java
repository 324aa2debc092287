/*
 * Shows a full-screen Swing form for recording a payment received from a payer. The constructor
 * loads payers and bank names through the shared IxnoNoLib object and, when glbObj.edit_deposite
 * is set, fills the fields from the stored *_curr values. The mode-of-payment list decides which
 * cheque, DD, bank, account and IFSC inputs are enabled. Choosing a bank fills the account list,
 * and choosing an account fills the IFSC code from lists held in fields of this class. Apply
 * validates the inputs for the chosen mode, writes them into central.glbObj, calls
 * insert_into_tcentertranstbl and then opens Center_Receipts_Screen. Each call into central
 * reports its outcome through central.log.error_code, which the form reads right after the call.
 */
package ixnono;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

/**
 * Extends JFrame directly. Apart from the widgets and two lists, all state lives in
 * central.glbObj, so the values Apply writes stay there after the form is hidden.
 */
public class Center_Pay_Fine extends javax.swing.JFrame {

    /**
     * Creates new form Center_Pay_Fine
     */
    
    public IxnoNoLib central = Login.central;
    /**
     * IFSC codes for the bank picked in jComboBox2, parallel to accont. jComboBox3ActionPerformed
     * reads entry k-1 for account index k.
     */
    public List ifsc = null;
    /**
     * Account numbers for the picked bank, taken from accont_lst_map by jComboBox2ActionPerformed.
     * Their order gives the items of jComboBox3 after the leading Select.
     */
    public List accont = null;
    /**
     * Builds the widgets, then loads data from central in a fixed order: payers, bank names, then
     * bank accounts. An early return on an error leaves the later lists unfilled and the edit
     * values unset, but the form can still be shown.
     */
    public Center_Pay_Fine() {
        initComponents();
         // Sizes the frame to the whole screen. This runs after initComponents, whose pack() had
         // set a smaller, layout-based size.
         setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing. The form is left only through the back arrow or a successful Apply.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        
        
        // Index 0 of the payer list is the Select placeholder, which is why Apply maps index k to
        // list entry k-1.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        
        // These flags on the shared glbObj choose what get_buyee_and_vendor fetches: payers only,
        // and in this first pass ids only.
        central.glbObj.get_payer = true;
        central.glbObj.get_vendor = false;
        central.glbObj.get_buyee = false;
        central.glbObj.ids_only = true;
        try {
            central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Cleared after the call so the shared flag is not left set for later calls made through
        // central.
        central.glbObj.get_payer = false;
        
        // Code 2 is treated as an empty result: the form warns, resets the code and carries on
        // with only the placeholder in the payer list.
        if(central.log.error_code == 2) {
             central.log.error_code = 0;
            JOptionPane.showMessageDialog(null,"No Payers Found...");
        }
        // Here the constructor stops early, so the bank list and any edit values are never loaded.
        if(central.log.error_code == 101) {
             JOptionPane.showMessageDialog(null,"No internet connection");
             return;
        }
        if(central.log.error_code != 0) {
             JOptionPane.showMessageDialog(null,"Something went wrong");
             return;
        }
        
         // Add all payers to the combo box list
        if(central.glbObj.payerid_lst != null) {
            // The second pass, with ids_only false, fetches the payer names. It runs only when the
            // first pass produced a non-null id list.
            central.glbObj.get_payer = true;
            central.glbObj.get_buyee = false;
            central.glbObj.get_vendor = false;
            central.glbObj.ids_only = false;
            try {
                central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.get_payer = false;

            // Any error from the name pass stops the constructor before the payer list or banks
            // are filled.
            if(central.log.error_code != 0) {
                 JOptionPane.showMessageDialog(null,"Something went wrong");
                 return;
            }
                
            // payerid_lst and payername_lst are read as parallel lists, and the loop runs over the
            // id list's size. Combo item k+1 is name k: the third name in the list lands at index
            // 3, and Apply then takes payerid_lst.get(2).
            for(int k=0;k < central.glbObj.payerid_lst.size();k++) {
                jComboBox4.addItem(central.glbObj.payername_lst.get(k).toString());
            }
        }
         
       
        
    
// get all bank names from db
        central.glbObj.ids_only = true;
        // Bank names are loaded in the same two passes as payers: first ids only, then with
        // ids_only false.
        try {
            central.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // When no banks are found, the id list is nulled and the names are cleared, so the fill
        // loop below adds nothing. The code is reset before the second call is made.
        if(central.log.error_code == 2) {
            
            central.glbObj.cbank_id_lst = null;
            central.glbObj.cbank_name_lst.clear();
            central.log.error_code = 0;
        }
        central.glbObj.ids_only = false;
        try {
            central.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // A 2 from the second pass is also taken as an empty result and cleared.
        if(central.log.error_code == 2) {
            central.log.error_code = 0;
        }
        if(central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
        return;
        }
        
        // The bank handler later reads per-bank accounts and IFSC codes from accont_lst_map and
        // ifsc_list_map by bank id. A 2 from this call is cleared like the others.
        try {
            central.get_all_bank_account_names();
        } catch (IOException ex) {
            Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        if(central.log.error_code == 2) {
            central.log.error_code = 0;
        }
        
         // Bank combo item i+1 is cbank_name_lst entry i. jComboBox2ActionPerformed uses
         // cbank_id_lst at the same offset to find the accounts, so the two lists must stay
         // parallel.
         jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        
        
        // The null test covers the case above where no banks were found and the id list was set to
        // null.
        for(int i=0;central.glbObj.cbank_id_lst != null && i<central.glbObj.cbank_id_lst.size();i++) {
            String bank_name = (String)central.glbObj.cbank_name_lst.get(i).toString();   
            jComboBox2.addItem(bank_name);
        }
        
        jComboBox3.addItem("Select");
        
        // Edit mode fills the fields from the *_curr values in glbObj. The order matters because
        // selecting combo items runs their handlers. The mode is set before the bank because the
        // mode handler resets the bank and empties the account list. The bank is set before the
        // account because the bank handler builds the list the account must be found in.
        if(central.glbObj.edit_deposite) {
            
             jComboBox4.setSelectedItem(central.glbObj.payername_curr);
            
            
            Date transactiondate   = null;
      
      
            try {
                // The transaction date is parsed with dashes, while the cheque and DD dates below
                // use slashes. A parse failure is logged and leaves that chooser empty.
                transactiondate = new SimpleDateFormat("yyyy-MM-dd").parse(central.glbObj.trans_date_curr);
            } catch (ParseException ex) {
                Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
            }
            jDateChooser3.setDate(transactiondate);
            // The amount is shown but not confirmed, so Apply still needs the Confirm Amount box
            // ticked.
            jTextField1.setText(central.glbObj.feespaid_curr);
               // Selecting the mode runs jComboBox1ActionPerformed, which sets trans_mode and
               // enables the matching fields. The cheque and DD numbers are set after it so that
               // the handler's clearing does not wipe them.
               jComboBox1.setSelectedItem(central.glbObj.mode_curr);
               jTextField2.setText(central.glbObj.checkno_curr);
            Date chequedate   = null;
   
            try {
                chequedate = new SimpleDateFormat("yyyy/MM/dd").parse(central.glbObj.checkdate_curr);
            } catch (ParseException ex) {
                Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
            }
            jDateChooser1.setDate(chequedate);
               jTextField6.setText(central.glbObj.ddno_curr);
            Date dddate   = null;
          
            try {
                dddate = new SimpleDateFormat("yyyy/MM/dd").parse(central.glbObj.dddate_curr);
            } catch (ParseException ex) {
                Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
            }
            jDateChooser2.setDate(dddate);
            // A stored "-" means no bank, so the placeholder at index 0 is selected.
            if(central.glbObj.bankname_curr.equals("-")) {
                  jComboBox2.setSelectedIndex(0);
             }
             else {
             // Selecting the bank runs jComboBox2ActionPerformed, which rebuilds the account list
             // for that bank.
             jComboBox2.setSelectedItem(central.glbObj.bankname_curr);
             }
               // With no stored account, the account list is emptied. Otherwise, selecting the
               // account runs jComboBox3ActionPerformed, which may put an IFSC from the list into
               // the field.
               if(central.glbObj.accountno_curr.equals("-")) {
                jComboBox3.removeAllItems();
            }
            else {
              jComboBox3.setSelectedItem(central.glbObj.accountno_curr);
            }
               // Written after the account selection so the stored IFSC replaces any value the
               // account handler filled in.
               jTextField15.setText(central.glbObj.ifsc_curr);
               jTextField3.setText(central.glbObj.desc_curr);
            
        }
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every widget, places each at fixed pixel positions inside jPanel4 and registers
        // the handlers. The constructor relies on all widgets existing before it fills them.
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jTextField2 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel13 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel29 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel30 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // AbsoluteLayout puts each child at the x, y, width and height given in its
        // AbsoluteConstraints. A -1 keeps that dimension at its preferred size.
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 110, 160, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Enter Amount :");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, -1, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Mode of Payment :");
        jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, -1, -1));

        // Index 0, Select, is the placeholder that Apply rejects. The other texts must match the
        // strings tested in jComboBox1ActionPerformed and in Apply's comparisons of trans_mode.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "Bank Deposite", "NEFT", "RTGS", "SWIPE" }));
        // The listener is added after the model is set, so building the model here does not run
        // the mode handler.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 160, 160, -1));

        jCheckBox1.setText("Confirm Amount");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 120, -1, 20));

        // Restricts the cheque number field to digits through jTextField2KeyTyped.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 200, 160, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Cheque No :");
        jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, -1, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Cheque Date :");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, -1, -1));

        // Shows dates as day-month-year. Apply formats them separately, with slashes, before
        // storing them.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 240, 160, -1));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("DD No :");
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 280, -1, -1));

        // Restricts the DD number field to digits through jTextField6KeyTyped.
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 280, 160, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("DD Date :");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 320, -1, -1));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 320, 160, -1));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel4.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 360, 87, -1));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("REMARK:");
        jPanel4.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 470, 87, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Payer :");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 116, -1));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 80, 158, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Apply");
        // Apply runs all validation and the database insert in jButton2ActionPerformed.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 540, 160, 40));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 360, 160, -1));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel4.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 390, 80, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 390, 160, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("IFSC Code :");
        jPanel4.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 430, -1, 20));

        // Restricts the IFSC field to digits through jTextField15KeyTyped.
        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 430, 160, 30));
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 470, 460, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Transaction Date :");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 116, -1));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 40, 160, -1));

        // Loads the back-arrow icon from the classpath. Clicking it returns to
        // Center_Receipts_Screen.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // jPanel4 keeps a fixed 710-pixel width beside the back arrow, and the trailing gap
        // stretches to absorb the rest of the screen width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel6)
                .addGap(40, 40, 40)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 710, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(543, Short.MAX_VALUE))
        );
        // Vertically, jPanel4 is fixed at 651 pixels and starts 50 pixels from the top, while the
        // arrow starts at 31 pixels.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(31, 31, 31)
                        .addComponent(jLabel6))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(50, 50, 50)
                        .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 651, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(65, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the frame to this layout. The constructor then resizes it to the full screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on every mode change, including the edit-mode selection made in the constructor. Cheque
     * enables the cheque number and date, DD enables the DD number and date, and the four bank
     * modes enable the IFSC field. Each of these enables the bank and account lists. Select and
     * Cash disable and clear all of these inputs.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        
        // The mode list always holds an item, so getSelectedItem is not empty here once the model
        // is built.
        String sel_str = jComboBox1.getSelectedItem().toString();
        
        // Resetting the bank to the placeholder and emptying the accounts stops a bank or account
        // picked under an earlier mode from carrying over.
        jComboBox2.setSelectedIndex(0);
        jComboBox3.removeAllItems();
        central.log.println("selected string ==="+sel_str);
        // Select leaves trans_mode unchanged, so Apply relies on its own index check for this
        // case.
        if(sel_str.equalsIgnoreCase("Select")) {
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            
            jTextField6.setEnabled(false);
            jDateChooser2.setEnabled(false);
            
             jTextField15.setEnabled(false);
             
             jTextField2.setText("");
             jDateChooser1.setDate(null);
             
             jTextField2.setEnabled(false);
             jDateChooser1.setEnabled(false);
             
             jTextField6.setText("");
             jTextField6.setEnabled(false);
             
             jDateChooser2.setDate(null);
             jDateChooser2.setEnabled(false);
             
             jTextField15.setText("");
             jTextField15.setEnabled(false);
             
             jComboBox2.setEnabled(false);
             jComboBox3.setEnabled(false);
            
        }
        else if(sel_str.equalsIgnoreCase("Cash")) {
            // Cash uses no cheque, DD or bank inputs, so every one of them is cleared and
            // disabled.
            central.glbObj.trans_mode = "Cash";
            jTextField2.setText("");
            jDateChooser1.setDate(null);
             
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            
             jTextField6.setText("");
            jTextField6.setEnabled(false);
             
           
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
             
            jTextField15.setText("");
            jTextField15.setEnabled(false);
             
            jComboBox2.setEnabled(false);
            jComboBox3.setEnabled(false);
        }
        else if(sel_str.equalsIgnoreCase("Cheque")) {
            // Cheque keeps any cheque number and date already typed, unlike the other branches,
            // which clear them.
            central.glbObj.trans_mode = "Cheque";
           
            jTextField2.setEnabled(true);
            jDateChooser1.setEnabled(true);
            
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
             
            jTextField15.setText("");
            jTextField15.setEnabled(false);
             
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        }
        else if(sel_str.equalsIgnoreCase("DD")) {
            // DD clears the cheque inputs but keeps any DD number and date already entered.
            central.glbObj.trans_mode = "DD";
            jTextField2.setText("");
            jDateChooser1.setDate(null);
            
            jTextField6.setEnabled(true);
            jDateChooser2.setEnabled(true);
          
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            
          
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        }
        else if(sel_str.equalsIgnoreCase("Bank Deposite") || sel_str.equalsIgnoreCase("NEFT") || sel_str.equalsIgnoreCase("RTGS") ||sel_str.equalsIgnoreCase("SWIPE")) {
           
            // Each of the four bank modes stores its own name as trans_mode but shares one field
            // setup: only the IFSC field and the bank lists are enabled.
            if(sel_str.equalsIgnoreCase("Bank Deposite") )       
                 central.glbObj.trans_mode = "Bank Deposite";
            if(sel_str.equalsIgnoreCase("NEFT"))
                central.glbObj.trans_mode = "NEFT";
            if(sel_str.equalsIgnoreCase("RTGS")) 
                central.glbObj.trans_mode = "RTGS";
            if(sel_str.equalsIgnoreCase("SWIPE")) 
                central.glbObj.trans_mode = "SWIPE";
            
            jTextField2.setText("");
          jDateChooser1.setDate(null);
          jTextField2.setEnabled(false);
          jDateChooser1.setEnabled(false);
        
          jTextField6.setText("");
          jTextField6.setEnabled(false);
          
          
          jDateChooser2.setDate(null);
          jDateChooser2.setEnabled(false);
          jTextField15.setText("");
            jTextField15.setEnabled(true);
        
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        }
        central.log.println("in combo   transmode======"+central.glbObj.trans_mode);
        central.log.println("in combo   transmode======"+central.glbObj.trans_mode);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Ticking the box stores the trimmed amount in fees_paid_trans and locks the field. Apply
     * reads no amount from the text field itself, so the stored value is the one confirmed here.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(this.jCheckBox1.isSelected()==true) {
            
            central.glbObj.fees_paid_trans = jTextField1.getText().toString().trim();
            jTextField1.setEnabled(false);
        }
        else {
            
            // Unticking unlocks the field. In edit mode the stored amount is restored, otherwise
            // the field is cleared, and paid_amount is reset to an empty string.
            if(central.glbObj.edit_deposite)
                jTextField1.setText(central.glbObj.feespaid_curr); 
            else
              jTextField1.setText(""); 
            jTextField1.setEnabled(true);
            central.glbObj.paid_amount = "";
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Consumes and beeps on every typed character that is not a digit, so the cheque number can
     * only be typed as digits.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
        
        char c = evt.getKeyChar();
        
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField2KeyTyped

    /**
     * Applies the same digits-only rule to the DD number.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
                                                     
       
        char c = evt.getKeyChar();
        
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField6KeyTyped

    /**
     * Validates in a fixed order and stops at the first failure with a message. The order is:
     * confirmed amount, transaction date, mode, then the fields of that mode. Only when every
     * check passes are the remark stored and the record sent through insert_into_tcentertranstbl.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
        
        // The payer is optional. With the placeholder or no selection, the form stores -1 and NA
        // instead of stopping.
        int ind = jComboBox4.getSelectedIndex();
        if(ind == 0 || ind == -1) {
             
            central.glbObj.selected_payerid = "-1";
            central.glbObj.selected_payername = "NA";
        }
        else {
            // The index is shifted by one for the Select placeholder, matching the order in which
            // the constructor filled the payer list.
            central.glbObj.selected_payerid = central.glbObj.payerid_lst.get(ind-1).toString();
            central.glbObj.selected_payername = central.glbObj.payername_lst.get(ind-1).toString();
        }
        
        // The amount comes from fees_paid_trans, which is set only when the box is ticked, so an
        // unticked box stops here.
        if(!this.jCheckBox1.isSelected()) {
            JOptionPane.showMessageDialog(null,"Please confirm the  amount first!!!");
             return;
        }
        
      
                Date tdate = null;
               
                tdate = jDateChooser3.getDate();
                
                // A cleared or never-set transaction date stops Apply.
                if(tdate == null) {
                     JOptionPane.showMessageDialog(null,"Please Enter Date");
                          return;
                }
                // A date later than the present instant is refused as a future date.
                Date todaydate = new Date();
                if(todaydate.before(tdate)){
                     JOptionPane.showMessageDialog(null,"Future  Date not allowed!!!");
                    return;
                }
                
                // Stored as a four-digit year, two-digit month and two-digit day separated by
                // slashes. todays_date receives the same string.
                DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd");
                String tnewDateString = tdf.format(tdate);
                central.glbObj.fees_trans_date = tnewDateString;
                
                
                central.glbObj.todays_date = central.glbObj.fees_trans_date;
               
             // EE with Locale.ENGLISH gives the short English weekday name, such as Mon, whatever
             // the default locale is.
             central.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());
                
                int indx = jComboBox1.getSelectedIndex();
                // With no mode chosen, only the message is shown. The rest of Apply sits in the
                // else branch, so nothing else runs.
                if(indx == 0 || indx == -1) {
                    JOptionPane.showMessageDialog(null,"Please Select Mode of Payment...");
                }
                else {
                    
                    // trans_mode was set by the mode handler. These branches compare it
                    // case-sensitively against the exact texts that handler stores.
                    if(central.glbObj.trans_mode.equals("Cheque")) {
                         
                         // Cheque requires a number, a date, a bank with an account and an IFSC
                         // code. The DD fields get the fixed unused values.
                         central.glbObj.check_no = this.jTextField2.getText().toString();
                         
                         if(central.glbObj.check_no.length() == 0) {
                             JOptionPane.showMessageDialog(null,"Please Enter Cheque Number");
                             return;
                         }
             
                          
                         Date date = null;
                        date = jDateChooser1.getDate();
                
                         if(date == null) {
                             JOptionPane.showMessageDialog(null,"Please Enter Cheque Date");
                             return;
                         }
                
                         DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                         String newDateString = df.format(date);
                
                          central.glbObj.check_date = newDateString;
                          central.log.println("Date string--=="+newDateString);
                
                         central.glbObj.dd_no = "-";
                        // The same fixed string is written into every date field that the chosen
                        // mode does not use.
                        central.glbObj.dd_date = "20901231";
                        
                         // If a bank is picked, an account must be picked too. If no bank is
                         // picked, the next test stops with the bank message, so the account check
                         // only matters once a bank is present.
                         int bnk_ind = jComboBox2.getSelectedIndex();
                         if(bnk_ind  > 0) {
                             central.glbObj.bank_name = jComboBox2.getSelectedItem().toString();
                             int acnt_ind = jComboBox3.getSelectedIndex();
                             
                             if(acnt_ind == 0 || acnt_ind == -1) {
                                 
                                 JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                                 return;
                             
                             }
                             central.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();
                         }
                        
                        if(bnk_ind == 0 || bnk_ind == -1) {
                             JOptionPane.showMessageDialog(null,"Please Enter Bank Name");
                             return;
                         }
                        
                          // In Cheque mode the IFSC field is disabled, so its text comes only from
                          // the account handler or from edit-mode data.
                          central.glbObj.ifsc_code = this.jTextField15.getText().toString();
                          if(central.glbObj.ifsc_code.length() == 0) {
                                JOptionPane.showMessageDialog(null,"Please mention ifsc code");
                                return;
                            } 
                         
                          central.glbObj.challanno = "-";
                        
                    }
                    else if(central.glbObj.trans_mode.equals("DD")) {
                         
                         // DD mirrors the cheque branch with the roles swapped: the cheque fields
                         // get the unused values, and the DD number and date are required.
                         central.glbObj.check_no = "-";
                        central.glbObj.check_date = "20901231";
                         
                         central.glbObj.dd_no = this.jTextField6.getText().toString();
                         if(central.glbObj.dd_no.length() == 0) {
                             JOptionPane.showMessageDialog(null,"Please Enter DD Number");
                             return;
                         }
                         
                         Date dddate = null;
                         dddate = this.jDateChooser2.getDate();
                         if(dddate == null) {
                             JOptionPane.showMessageDialog(null,"Please Enter DD Date");
                             return;
                         }
                         
                         DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
                         String newDateString = df1.format(dddate);
                
                         central.glbObj.dd_date = newDateString;
                          central.log.println("Date string--=="+newDateString);
                
                         // The bank, account and IFSC rules are the same as in the cheque branch.
                         int bnk_ind = jComboBox2.getSelectedIndex();
                         if(bnk_ind  > 0) {
                             central.glbObj.bank_name = jComboBox2.getSelectedItem().toString();
                             int acnt_ind = jComboBox3.getSelectedIndex();
                             
                             if(acnt_ind == 0 || acnt_ind == -1) {
                                 JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                                 return;
                             }
                             central.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();
                         }
                        
                        if(bnk_ind == 0 || bnk_ind == -1) {
                             JOptionPane.showMessageDialog(null,"Please Enter Bank Name");
                             return;
                         }
                         
                          central.glbObj.ifsc_code = this.jTextField15.getText().toString();
                          if(central.glbObj.ifsc_code.length() == 0) {
                                JOptionPane.showMessageDialog(null,"Please mention ifsc code");
                                return;
                            } 
                          
                          central.glbObj.challanno = "-";
                        
                    }
                    else  if(central.glbObj.trans_mode.equals("Cash") ) {
                        
                        // Cash fills every cheque, DD and bank field with unused values and sets
                        // the scholarship fields to No, "-" and -1. Nothing on the form is checked
                        // for this mode.
                        central.glbObj.check_no = "-";
                        central.glbObj.check_date = "20901231";
                       
                       central.glbObj.dd_no = "-";
                
                        central.glbObj.dd_date = "20901231";
                
                        central.glbObj.bank_name = "-";
                        
                        central.glbObj.scholarship = "No";
                         
                          central.glbObj.scholaship_type = "-";
                        central.glbObj.scholarship_id = "-1";  
                        central.glbObj.challanno = "-";
                        
                         central.glbObj.bank_account_no = "-";
                         central.glbObj.ifsc_code = "-";
                        
                    }
                    else if(central.glbObj.trans_mode.equals("Bank Deposite")  || central.glbObj.trans_mode.equals("NEFT")
                            || central.glbObj.trans_mode.equals("RTGS") ||central.glbObj.trans_mode.equals("SWIPE")) {
                        
                        // The four bank modes need a bank, an account and an IFSC but no cheque or
                        // DD data. challanno is not assigned in this branch and keeps whatever
                        // value glbObj already holds.
                        central.glbObj.check_no = "-";
                        central.glbObj.check_date = "20901231";
                       
                        central.glbObj.dd_no = "-";
                
                        central.glbObj.dd_date = "20901231";
                        
                        central.glbObj.scholarship = "No";
                         
                          central.glbObj.scholaship_type = "-";
                        central.glbObj.scholarship_id = "-1"; 
                        
                         int bnk_ind = jComboBox2.getSelectedIndex();
                         if(bnk_ind  > 0) {
                             central.glbObj.bank_name = jComboBox2.getSelectedItem().toString();
                             int acnt_ind = jComboBox3.getSelectedIndex();
                             
                             if(acnt_ind == 0 || acnt_ind == -1) {
                                 JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                                 return;
                             }
                             central.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();
                         }
                        
                        if(bnk_ind == 0 || bnk_ind == -1) {
                             JOptionPane.showMessageDialog(null,"Please Enter Bank Name");
                             return;
                         }
                        
                            // In these modes the IFSC field stays editable until an account is
                            // picked, so the value may be typed by hand or filled in from the
                            // account list.
                            central.glbObj.ifsc_code = this.jTextField15.getText().toString();
                            if(central.glbObj.ifsc_code.length() == 0) {
                                JOptionPane.showMessageDialog(null,"Please mention ifsc code");
                                return;
                            }
                        
                    }
                    
                    // An empty remark is stored as NA. Otherwise the text passes through
                    // central.log.replaceSpecial before it is stored.
                    String remark = this.jTextField3.getText().toString();
                    if(remark.length() == 0)
                        central.glbObj.trans_remark = "NA";
                    else 
                        central.glbObj.trans_remark =  central.log.replaceSpecial(remark);
                        
                        
                    try {
                        // Sends the values gathered in glbObj. As in the constructor, the outcome
                        // is read from error_code, where 101 means no connection and any other
                        // non-zero value means failure.
                        central.insert_into_tcentertranstbl( );
                    } catch (IOException ex) {
                        Logger.getLogger(Center_Pay_Fine.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     if(central.log.error_code == 101) {
                         JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                         return;
                     }
                    if(central.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null,"Something went wrong with db / query");
                        return;
                    }
                    
                       // On success the form hides itself and opens a new Center_Receipts_Screen.
                       // It is hidden, not disposed.
                       JOptionPane.showMessageDialog(null, "Credit Entry Added Successfully");
                       
                       Center_Receipts_Screen obj = new Center_Receipts_Screen();
                       obj.setVisible(true);
                       this.setVisible(false);
                }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Rebuilds the account list for the chosen bank. Bank index k maps to cbank_id_lst entry k-1,
     * whose id keys both accont_lst_map and ifsc_list_map. The two lists fetched are kept in
     * accont and ifsc for the account handler, so the maps need a list for each bank id shown.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        
        int ind = jComboBox2.getSelectedIndex();
        
        // The placeholder, or no selection, leaves the account list holding only its placeholder.
        if(ind == 0 || ind == -1) {
            
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            
        }
        else {
        
        jComboBox3.removeAllItems();
       
                String id = central.glbObj.cbank_id_lst.get(ind-1).toString();
                
                central.log.println("id=="+id);
                central.log.println("central.glbObj.inst_bank_id_lst=="+central.glbObj.cbank_id_lst);
                accont = (List)central.glbObj.accont_lst_map.get(id);
                central.log.println("accont=="+accont);
                central.log.println("central.glbObj.accont_lst_map"+central.glbObj.accont_lst_map);
                central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.accont_lst_map.get(id));
                
                 ifsc = (List)central.glbObj.ifsc_list_map.get(id);
                central.log.println("central.glbObj.=="+ifsc);
                central.log.println("central.glbObj.accont_lst_map"+central.glbObj.ifsc_list_map);
                central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.ifsc_list_map.get(id));
                jComboBox3.addItem("Select");
                // Account item i+1 is accont entry i, the same offset the IFSC lookup uses.
                for(int i=0;i<accont.size();i++) {
                
                    jComboBox3.addItem(accont.get(i).toString());
                }
        }
       
        
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Acts only in modes that use a bank. Picking a real account copies the IFSC at the same
     * position from ifsc into cash_ifsc_code and the IFSC field, then locks that field. For
     * example, the second account, at index 2, takes ifsc.get(1).
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        
        if(central.glbObj.trans_mode.equals("Cheque") || central.glbObj.trans_mode.equals("DD") || central.glbObj.trans_mode.equals("Bank Deposite")
                || central.glbObj.trans_mode.equalsIgnoreCase("NEFT") || central.glbObj.trans_mode.equalsIgnoreCase("RTGS") || central.glbObj.trans_mode.equalsIgnoreCase("SWIPE")) {
        
        
        int ind = jComboBox3.getSelectedIndex();
        
        // The placeholder, or an emptied list with index -1 as after removeAllItems, changes
        // nothing.
        if(ind == 0 || ind == -1) {
            
            
        }
        else {
            
            this.jTextField15.setEnabled(false);
            central.glbObj.cash_ifsc_code = ifsc.get(ind-1).toString();
            jTextField15.setText(central.glbObj.cash_ifsc_code);
        }
        }
        
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Applies the same digits-only rule to the IFSC field while it is editable.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField15KeyTyped
        char c = evt.getKeyChar();
        
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField15KeyTyped

    /**
     * Back arrow. Disabling the label on the first click makes later clicks return at once, so one
     * click opens only one receipts screen. edit_deposite is cleared because the constructor reads
     * it, so the next opening of this form starts empty.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
          if(!jLabel6.isEnabled()) {
            
           return;     

        }
        jLabel6.setEnabled(false);
        central.glbObj.edit_deposite = false;
        Center_Receipts_Screen obj = new Center_Receipts_Screen();
        obj.setVisible(true);
        
        this.setVisible(false);
        
        
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Left empty: the payer choice is read only when Apply runs.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Left empty: hovering over the back arrow does nothing.
     */
    private void jLabel6MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseEntered

    }//GEN-LAST:event_jLabel6MouseEntered

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus if it is installed, otherwise the default look and feel stays. Any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Center_Pay_Fine.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Center_Pay_Fine.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Center_Pay_Fine.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Center_Pay_Fine.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds and shows the form on the event dispatch thread.
            public void run() {
                new Center_Pay_Fine().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton2;
    /**
     * Confirm Amount box, which gates Apply and locks the amount field.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Mode-of-payment list, which drives the mode handler and trans_mode.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Bank-name list with a Select placeholder at index 0.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Account list for the chosen bank, rebuilt by the bank handler.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Payer list with a Select placeholder at index 0.
     */
    private javax.swing.JComboBox jComboBox4;
    /**
     * Cheque date chooser.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * DD date chooser.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    /**
     * Transaction date chooser, which is required and may not be in the future.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    /**
     * Amount field, read only when the confirm box is ticked.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * IFSC field, filled from the account list or typed in bank modes.
     */
    private javax.swing.JTextField jTextField15;
    /**
     * Cheque number field, digits only.
     */
    private javax.swing.JTextField jTextField2;
    /**
     * Remark field, stored as NA when empty.
     */
    private javax.swing.JTextField jTextField3;
    /**
     * DD number field, digits only.
     */
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
