/*
 * Records one center expense transaction, which is a debit, a reversing credit or a journal entry,
 * chosen by central.glbObj.entry_type ("0", "1" or "2", as the constructor's labels show). The
 * constructor reads the shared central object from Login, loads the center's banks and accounts
 * into central.glbObj, and locks or unlocks inputs for the entry type. Picking a payment mode
 * fills jTable3 with the cash balance or one balance row per bank account through get_withdrawls,
 * and clicking a row copies its bank and account into the combos. Ticking Confirm fixes the total
 * (amount plus TDS) and opens the head distribution panel, where jButton1 builds the parallel
 * dist_* lists. Submit then validates, inserts the transaction row, one liability row per
 * distributed head, and for a debit with TDS the running EXPENSE TDS row, then returns to
 * Center_New_Tg_Expense_Record. Every central call reports through central.log.error_code, so the
 * code resets that code before a call and checks it after.
 */
package ixnono;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * A window that stores one expense. Nearly all of its input and output goes through central.glbObj
 * fields, which the insert queries in jButton2ActionPerformed read directly, so setting one of
 * those fields anywhere in this class changes what Submit writes.
 */
public class Center_Expense_Management extends javax.swing.JFrame {

    /**
     * Shared with the login screen and read when the frame is built, so Login.central must already
     * hold the session's glbObj values (cid, entry_type, exp_type and so on) before this frame is
     * created.
     */
    public IxnoNoLib central = Login.central;
    /**
     * Set to central.glbObj.trans_mode at the end of every payment-mode change.
     */
    public String pmode = "";
    int table_indx_for_exp_tbl = -1;
    /**
     * IFSC codes of the accounts of the bank chosen in jComboBox3. Entry i matches account combo
     * index i+1, because index 0 of that combo is always "Select".
     */
    public List ifsc = null;
    /**
     * Account numbers of the bank chosen in jComboBox3, taken from accont_lst_map by bank id. This
     * list fills jComboBox5 in the same order as the ifsc list.
     */
    public List accont = null;
    public List remaining_lst = new ArrayList();
    public List remaining_lst_petty = new ArrayList();
    public List inst_accont = null;
    public List inst_ifsc = null;
     /**
      * expense_bank_name_lst and the five lists after it are parallel. Index i in each one
      * describes row i of jTable3, so get_withdrawls must add exactly one value to each list per
      * row, or add_into_table and the row-click handler read values that belong to different
      * accounts.
      */
     List expense_bank_name_lst = new ArrayList();
     List expense_account_lst = new ArrayList();
     List expense_ifsc_lst = new ArrayList();
     List expense_total_lst = new ArrayList();
     List expense_spent_lst = new ArrayList();
     List  expense_remaining = new ArrayList();
     /**
      * dist_expns_type_id_lst, dist_expns_type_lst, dist_expns_type_int_lst and
      * dist_expns_amount_lst are parallel, with one entry per distributed head.
      * jButton1ActionPerformed adds or replaces all four together, and Submit loops over the size
      * of the id list while reading the other three at the same index.
      */
     List dist_expns_type_id_lst = new ArrayList();
     List dist_expns_type_lst = new ArrayList();
     List dist_expns_type_int_lst = new ArrayList();
     List dist_expns_cehid_lst = new ArrayList();
     List dist_expns_amount_lst = new ArrayList();
     List dist_expns_head_lst=new ArrayList();
    

    /**
     * Creates new form Center_Expense_Management
     */
    public Center_Expense_Management() {
        // Must run first, because every later line in the constructor works on components that
        // this call creates.
        initComponents();
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
       // Replaces the EXIT_ON_CLOSE that initComponents sets, so the window's close button does
       // nothing and the back-arrow label is the way out of this screen.
       this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // The bank and account combos stay disabled for the whole session. Code enables them only
        // for a moment to change the selection, either from a jTable3 click or from the account
        // handler.
        jComboBox3.setEnabled(false);
        jComboBox5.setEnabled(false);
        System.out.println("central.glbObj.exp_type_id========="+central.glbObj.exp_type_id);
        // Shows the expense type name and its id joined by a dash, for example "Rent-7" when
        // expns_type is "Rent" and exp_type_id is "7".
        jLabel11.setText(central.glbObj.expns_type+"-"+central.glbObj.exp_type_id);
        // Only a plain debit (entry type "0") lets the user type a TDS amount. For the other types
        // the field stays empty, and Submit then stores "0".
        if(central.glbObj.entry_type.equals("0")) {
            jTextField1.setEnabled(true);
            
        }
        else {
            jTextField1.setEnabled(false);
        }
          // The head distribution panel stays locked until Confirm is ticked, because the total it
          // distributes against is computed at that moment.
          jButton1.setEnabled(false);
          jTextField3.setEnabled(false);
          jTextField4.setEnabled(false);
        Date date1 = new Date();
        // Both combos are emptied and given "Select" at index 0. The handlers rely on this offset:
        // bank combo index n maps to cbank_id_lst index n-1, and account combo index n maps to
        // ifsc index n-1.
        jComboBox3.removeAllItems();
        jComboBox5.removeAllItems();
        jComboBox3.addItem("Select");
        jComboBox5.addItem("Select");
        jDateChooser1.setDate(date1);
        
        // Journal entries and adjusted debits use no payment instrument. All cheque, DD, bank and
        // scholarship fields are preset to "-" or to the fixed date text used elsewhere, and their
        // inputs are disabled. Submit's mode and bank validation runs only for a plain debit or a
        // reversal, so these presets are what gets inserted.
        if(central.glbObj.entry_type.equals("2") || (central.glbObj.entry_type.equals("0") && central.glbObj.exp_adj)){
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
            central.glbObj.trans_mode = "-";
            jComboBox8.setEnabled(false);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setEnabled(false);
            jDateChooser4.setEnabled(false);
            jComboBox3.setEnabled(false);
            jComboBox5.setEnabled(false);
            jTextField15.setEnabled(false);
            jTextField5.setEnabled(false);
            jLabel10.setText("Journal");
            // tag_via is written to the tvia column of the insert. Here it is "NA" because no cash
            // or bank source applies, and a later mode change would replace it.
            central.glbObj.et_id_cur = "-1";
            central.glbObj.tag_via = "NA";
                    }
        System.out.println("central.glbObj.jexpns_transid++++"+central.glbObj.jexpns_transid);
        // The three label checks match entry type and adjustment flag: a plain debit, an adjusted
        // debit, or a reversal, which also shows the largest amount Submit will accept.
        if(central.glbObj.entry_type.equals("0") && !central.glbObj.exp_adj)
        jLabel10.setText("debit");
        if(central.glbObj.entry_type.equals("0") && central.glbObj.exp_adj)
        jLabel10.setText("ADJ-debit");
        if(central.glbObj.entry_type.equals("1"))
        jLabel10.setText("Reverse (credit) Max Reversable Amount:"+central.glbObj.reversable_amount);
        // Clears any error code left by an earlier screen, so the checks below only see results
        // from this constructor's own calls.
        central.log.error_code = 0;
        central.glbObj.all_expns = false;
        central.glbObj.table_indx_for_exp_trans_tbl = -1;
        // set_todays_day_and_date fills todays_date in yyyy-MM-dd form. The next lines parse it
        // and keep only the four-digit year as expnyear, which goes into the year column of the
        // insert. The year comes from today, not from the date the user picks in jDateChooser1.
        central.set_todays_day_and_date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(central.glbObj.todays_date);
        } catch (ParseException ex) {
            Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        DateFormat  df = new SimpleDateFormat("yyyy");
        central.glbObj.expnyear = df.format(date);
        central.log.println("central.glbObj.expnyear=="+central.glbObj.expnyear);
        
         // Keeps jLabel12 showing the English short weekday name of the chosen date. The initial
         // setDate ran before this listener was added, so the label keeps "-" until the user
         // changes the date. A cleared chooser sends a null date, and the code ignores it.
         jDateChooser1.getDateEditor().addPropertyChangeListener(
                new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent e) {
                if ("date".equals(e.getPropertyName())) {
                    Date d = (Date) e.getNewValue();
                    central.log.println("Cossen date======"+d);
                    if (d == null) {
                        return;
                    }
                    String day = new SimpleDateFormat("EE", Locale.ENGLISH).format(d.getTime());
                    jLabel12.setText(day);
                }
            }
        });
        central.log.error_code = 0;
        // Loads banks in two passes. With ids_only true, only bank ids are fetched. Error code 2
        // from that pass is treated as "no banks", so cbank_id_lst is set to null, which is the
        // marker later code tests. Otherwise the second pass, with ids_only false, loads the
        // names, and get_all_bank_account_names fills the account and IFSC maps keyed by bank id.
        central.glbObj.ids_only = true;
        try {
            central.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(central.log.error_code == 2) {
            central.glbObj.cbank_id_lst = null;
            central.glbObj.cbank_name_lst.clear();
            central.log.error_code = 0;
        }
        if(central.glbObj.cbank_id_lst != null) {
            central.glbObj.ids_only = false;
            try {
                central.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Error code 2 from the name or account load is cleared and the screen carries on with
            // whatever lists were filled, instead of stopping.
            if(central.log.error_code == 2) {
                central.log.error_code = 0;
            }
            try {
                central.get_all_bank_account_names();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code == 2) {
                central.log.error_code = 0;
            }
        }
        // Bank names are added in cbank_name_lst order, so bank combo index i+1 lines up with
        // cbank_id_lst index i, which jComboBox3ActionPerformed relies on.
        for(int i=0; i<central.glbObj.cbank_name_lst.size(); ++i) {
            jComboBox3.addItem(central.glbObj.cbank_name_lst.get(i).toString());
        }
        // For a petty cash expense the mode is forced to index 1 of jComboBox8, which is "Cash".
        // Setting the selection runs jComboBox8ActionPerformed, which sets trans_mode and tag_via
        // to Cash and, for a debit, loads the cash balance row. The combo is then disabled so the
        // mode cannot change.
        if(central.glbObj.exp_type.equals("2")) {
            jLabel23.setText("Petty Cash Expense");
            jComboBox8.setSelectedIndex(1);
            jComboBox8.setEnabled(false);
        }  if(central.glbObj.exp_type.equals("0")) {
               jLabel23.setText("Indirect");
        }
        if(central.glbObj.exp_type.equals("1")) {
               jLabel23.setText("Direct");
        }
        if(central.glbObj.exp_type.equals("2")) {
               jLabel23.setText("Petty Cash Expense");
        }
    }


    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the form. Components are placed with AbsoluteLayout at fixed pixel positions
        // inside jPanel1, which scrolls in jScrollPane1. jPanel2 holds the transaction inputs and
        // jPanel3 holds the head distribution inputs.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jTextField8 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton2 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel13 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel18 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jTextField15 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jComboBox8 = new javax.swing.JComboBox<>();
        jLabel32 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel11 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel31 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jTextField3 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();

        // The constructor later overrides this close operation with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Pressing Enter in the amount field runs an empty handler. The amount is read only when
        // Confirm is ticked and when Submit is pressed.
        jTextField8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField8ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 200, 100, 31));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Description :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 580, 120, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 570, 550, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit");
        // Submit. The whole validation and insert sequence is in jButton2ActionPerformed.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 610, 180, 30));

        // This pattern only controls how the chooser shows its date. Submit formats the chosen
        // date itself as yyyy-MM-dd.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 70, 240, 29));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Amount :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 210, -1, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("-");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 150, 420, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 70, 140, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Mode of Expense :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 200, -1, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Cheque No :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 410, 120, 30));

        // Cheque, DD and IFSC fields get digit-only key filters, and the challan field gets a
        // letters-and-digits filter, all defined below.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 410, 170, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Cheque Date :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 410, -1, 30));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 410, 170, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("DD No :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 450, -1, 30));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 450, 170, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("DD Date :");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 450, 70, 30));

        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 450, 170, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 500, 87, 20));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 540, 80, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Changing the bank reloads the account combo. That handler does work only when the
        // current mode uses a bank.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 490, 170, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 530, 170, 30));

        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 490, 170, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("IFSC Code :");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 490, -1, 30));

        jTextField5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField5KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 530, 170, 30));

        // The order of these items matters: the constructor selects index 1 ("Cash") for petty
        // cash, and Submit treats index 0 or -1 as no mode chosen.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "NEFT", "RTGS", "SWIPE" }));
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 200, 210, 30));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Challan No.:");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 530, 87, 30));

        // Source balances table. All seven columns are read-only, and its rows are rebuilt from
        // the parallel expense_* lists by add_into_table.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expense Through", "Bank", "Account", "IFSC", "Total", "Spent", "Remaining"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the clicked row's bank and account into the disabled combos.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setResizable(false);
            jTable3.getColumnModel().getColumn(1).setResizable(false);
            jTable3.getColumnModel().getColumn(4).setResizable(false);
            jTable3.getColumnModel().getColumn(5).setResizable(false);
            jTable3.getColumnModel().getColumn(6).setResizable(false);
        }

        jPanel2.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 240, 830, 160));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("-");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 150, 170, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 110, 160, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Expense Category:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 110, 150, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Expense Type:");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 120, 30));

        // TDS amount field. The constructor enables it only for entry type "0", and the Confirm
        // handler adds its value to the expense amount.
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 200, 100, 30));

        // Confirm checkbox. Submit refuses to run while it is unticked, and ticking it computes
        // the total shown in jLabel6.
        jCheckBox1.setText("Confirm");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 200, 80, 30));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("+ EXPENSE TDS:");
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 210, 110, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Date :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 70, 160, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 890, 710));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 50));

        jLabel2.setText("jLabel2");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 1080, -1, -1));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The head search runs on keyPressed, which Swing delivers before the typed character is
        // put into the field, so each lookup uses the text as it was before that key. The keyTyped
        // handler attached here is empty.
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField3KeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 190, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("-");
        // jLabel6 holds the confirmed total to distribute, and jLabel7 below holds the running
        // distributed sum. Both start as "-", and Submit reads a "-" in jLabel7 as 0.
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 17, 150, 20));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("-");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 490, 170, 30));
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 140, 200, 30));

        // Distribution table. Its default model allows cell edits, but nothing reads the table
        // back: Submit uses the dist_* lists, and add_into_distribution_table redraws the table
        // from those lists.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "Dist Amount"
            }
        ));
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, 320, 230));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Search Expense Head:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Total Amount:");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, -1));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Add Amount");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Distributed Amount:");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, -1, 30));

        jButton1.setText("Add Amount");
        // Adds or replaces the amount for the head shown in jLabel4.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 110, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Head :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 330, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 10, 350, 530));

        jScrollPane1.setViewportView(jPanel1);

        // The content pane holds only the scroll pane: it stretches across the width from 1350
        // pixels and has a fixed preferred height of 912 pixels plus an elastic gap.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 912, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 57, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Submit. Checks run in a fixed order and each one re-enables the button and returns on
     * failure: confirm ticked, distribution complete, amount present, reversal limit, payment mode
     * and instrument details, date, description, numeric amounts, TDS head present. Only then does
     * it insert the transaction, the per-head liability rows and the TDS journal update, and
     * return to the expense record screen.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        central.glbObj.all_expns = false;
        // Disabled before any work so a second click cannot insert the same expense twice. Every
        // early return below turns it back on.
        jButton2.setEnabled(false);
        if(jCheckBox1.isSelected() == false) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please confirm the amount first");
            return;
        }
        // For a debit or a reversal the whole confirmed total must be split over heads. For
        // example, amount 1000 plus TDS 100 gives jLabel6 "1100.0", and heads of 600 and 500 bring
        // jLabel7 to "1100.0", so the check passes. The two values are compared as floats for
        // exact equality. Journal entries skip this check because their distribution panel never
        // opens.
        if(central.glbObj.entry_type.equals("0") || central.glbObj.entry_type.equals("1")) { 
           String total_amount = jLabel6.getText().toString();
           String dist_amount = jLabel7.getText().toString();
           if(dist_amount.equals("-")) {
               dist_amount = "0";
           }
           float tt_amnt = Float.parseFloat(total_amount);
           float dist_amnt = Float.parseFloat(dist_amount);
           if(tt_amnt != dist_amnt) {
               jButton2.setEnabled(true);
               JOptionPane.showMessageDialog(null, "Sorry Distribution is in complete");
               return;
           }
        }
         central.glbObj.tag_pw_id_cur = "-1";
         // expnamnt and expns_amnt hold the same trimmed text. The insert writes expns_amnt, and
         // its numeric format is checked further down.
         central.glbObj.expnamnt = jTextField8.getText().trim().toString();
         central.glbObj.expns_amnt = central.glbObj.expnamnt;
        if(central.glbObj.expnamnt.length() == 0) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Amount...");
            return;
        }
        // This block is for reverse entry of expense.
        if(central.glbObj.entry_type.equals("1")) {
            float rev_amnt = Float.parseFloat(central.glbObj.reversable_amount);
            float exp_amnt = Float.parseFloat(central.glbObj.expnamnt);
            if(exp_amnt > rev_amnt) {
               jButton2.setEnabled(true);
               JOptionPane.showMessageDialog(null, "Sorry enter amount greater than max reversable amount");
               return; 
            }
        
        }
        // Payment details are required only for a plain debit or a reversal. Adjusted debits and
        // journals keep the "-" values the constructor preset.
        if((central.glbObj.entry_type.equals("0") && !central.glbObj.exp_adj) || central.glbObj.entry_type.equals("1")) {
            int combo_sel_ind = jComboBox8.getSelectedIndex();
            if(combo_sel_ind == 0 || combo_sel_ind == -1) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the mode of payment");
                return;
            }
            int selected_row = -1;
            // A debit must be drawn from a source row chosen in jTable3. That row click is also
            // what filled the bank and account combos read below. et_id_cur is reset to "-1" for
            // the insert path.
            if(central.glbObj.entry_type.equals("0")) {
                selected_row = jTable3.getSelectedRow();
                if(selected_row == -1) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Select an entry from table");
                    return;
                } else {
                    central.glbObj.et_id_cur = "-1";
                String rem_amnt = expense_remaining.get(selected_row).toString();
                float rem_amnt_cur = Float.parseFloat(rem_amnt);
                float expns_amnt = Float.parseFloat(central.glbObj.expns_amnt);
                }
             }
            // trans_mode was set by jComboBox8ActionPerformed. A cheque needs both its number and
            // date. The cheque date is stored as yyyy/MM/dd, with slashes, while todays_date
            // further down uses dashes. The DD and scholarship fields are set to "-", "No" or "-1"
            // so no earlier value leaks into the insert.
            if(central.glbObj.trans_mode.equals("Cheque")) {
            central.glbObj.check_no = jTextField2.getText().toString();
            if(central.glbObj.check_no.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
                return;
            }
            Date date = null;
            date = jDateChooser3.getDate();
            if(date == null) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                return;
            }
           DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
           String newDateString = df.format(date);
           central.glbObj.check_date= newDateString;
           central.log.println("Date string--=="+newDateString);
           central.glbObj.dd_no = "-";
           central.glbObj.dd_date = "20901231";
           central.glbObj.scholarship = "No";
           central.glbObj.scholaship_type = "-";
           central.glbObj.scholarship_id = "-1";
           
               
        } else if(central.glbObj.trans_mode.equals("DD")) {
         central.glbObj.check_no = "-";
         central.glbObj.check_date = "20901231";
         central.glbObj.dd_no = jTextField6.getText().toString();
        if(central.glbObj.dd_no .length() == 0) {
          jButton2.setEnabled(true);
        JOptionPane.showMessageDialog(null, "Please Enter DD Number");
            return;
        }
        Date dddate = null;
        dddate = jDateChooser4.getDate();
        if(dddate == null) {
            jButton2.setEnabled(true);
           JOptionPane.showMessageDialog(null, "Please Enter DD Date");
           return;
        }
         DateFormat  df = new SimpleDateFormat("yyyy/MM/dd");
         String newDateString = df.format(dddate);
           central.glbObj.dd_date = newDateString;
           central.log.println("Date string--=="+newDateString);
           central.glbObj.scholarship = "No";
           central.glbObj.scholaship_type = "-";
           central.glbObj.scholarship_id = "-1";
            } else if(central.glbObj.trans_mode.equals("Cash") || central.glbObj.trans_mode.equals("Petty Cash")) {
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
                central.glbObj.ifsc_code  = "-";
            } else if(central.glbObj.trans_mode.equals("Bank Deposite") || central.glbObj.trans_mode.equals("NEFT")
                    || central.glbObj.trans_mode.equals("RTGS")
                    || central.glbObj.trans_mode.equals("SWIPE")) {
                central.glbObj.check_no = "-";
                central.glbObj.check_date = "20901231";
                central.glbObj.dd_no = "-";
                central.glbObj.dd_date = "20901231";
                central.glbObj.scholarship = "No";
                central.glbObj.scholaship_type = "-";
                central.glbObj.scholarship_id = "-1";
            }
            // Every mode other than Cash must name a bank, an account and an IFSC code. The IFSC
            // text comes from jTextField15, which the account combo handler fills from the ifsc
            // list. An empty challan number is stored as "NA".
            if(!central.glbObj.trans_mode.equals("Cash")) {
                int bnk_ind = jComboBox3.getSelectedIndex();
                if(bnk_ind == 0 || bnk_ind == -1) {
                   jButton2.setEnabled(true);
                   JOptionPane.showMessageDialog(null, "Please Select Bank Name");
                   return;
                }
                central.glbObj.bank_name = jComboBox3.getSelectedItem().toString();
             int acnt_ind = jComboBox3.getSelectedIndex();
              if(acnt_ind == 0 || acnt_ind == -1) {
                  jButton2.setEnabled(true);
                 JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                 return;
              }
              central.glbObj.bank_account_no = jComboBox5.getSelectedItem().toString();
              central.glbObj.ifsc_code = jTextField15.getText().toString();
              if(central.glbObj.ifsc_code.length() == 0) {
                 jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
           }
           central.glbObj.challanno = jTextField5.getText().toString();
            if(central.glbObj.challanno.length() == 0 ) {
                central.glbObj.challanno = "NA";
            }
        }
         }
             // The transaction date is required, and overwrites the shared todays_date set in the
             // constructor in yyyy-MM-dd form, so any later reader of that field sees the chosen
             // date.
             Date date = null;
              date = jDateChooser1.getDate();
              if(date == null){
                  jButton2.setEnabled(true);
                 JOptionPane.showMessageDialog(null, "Please Select Date");
                 return;
             }
              central.log.println("got date of birth==="+date);
              DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
           String newDateString = df.format(date); 
           central.glbObj.todays_date= newDateString;
           central.log.println("Date string--=="+newDateString);
              // The description must be non-blank after trimming. It then passes through
              // central.log.replaceSpecial before being placed into the SQL text.
              central.glbObj.expndesc = jTextArea1.getText().trim().toString();
              if(central.glbObj.expndesc.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Description...");
              return;
           }
           if(central.glbObj.expndesc.length() > 0) {
               central.glbObj.expndesc = central.log.replaceSpecial(central.glbObj.expndesc);
           }
           // An empty TDS field becomes the exact string "0". Later steps test that string with
           // equals, so a typed "0.0" or "00" counts as a nonzero TDS and triggers the head lookup
           // and the journal update.
           String extds = jTextField1.getText().toString();
           if(extds.length() == 0) {
               central.glbObj.extds = "0";
           } else {
               central.glbObj.extds = extds;
           }
           // Only checks that both values parse as floats. The parsed numbers are thrown away, and
           // the original strings go into the SQL.
           try {
               Float.parseFloat(central.glbObj.expns_amnt);
               Float.parseFloat(central.glbObj.extds);
           } catch (NumberFormatException ex) {
               jButton2.setEnabled(true);
               JOptionPane.showMessageDialog(null, "Please enter valid amounts");
               return;
           }
        // the EXPENSE TDS head is looked up before the expense is saved, so a missing head saves nothing
        String expnstypeid = "";
        // get_generic_ex runs the query held in tlvStr2 and leaves columns in genMap keyed by
        // column number as a string. Key "1" is expnstypeid, and its first element is used. Error
        // code 2 is reported as the head being missing.
        if(central.glbObj.entry_type.equals("0") && !central.glbObj.extds.equals("0")) {
                 central.glbObj.tlvStr2 = "select expnstypeid from trueguide.tcenterexpnstypetbl where type='EXPENSE TDS' and cid='" + central.glbObj.cid + "'";
                 central.get_generic_ex("");
                 if(central.log.error_code == 2) {
             jButton2.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Sorry this expense EXPENSE TDS head not present in ur institution plz add it");
             return;
         }
                 expnstypeid = ((ArrayList) central.glbObj.genMap.get("1")).get(0).toString();
        }
        String query = "";
         // Debit and reversal rows use returning expnstransid so the liability rows can point at
         // them. expnstypeid is sent through nullif(...,'')::int, so an empty id becomes NULL.
         // revexpnstransid is -1 when rev_expns_mode is empty; otherwise it is rev_expns_transid
         // as an int, or NULL when that is empty.
         if(central.glbObj.entry_type.equals("1") ||  central.glbObj.entry_type.equals("0")) {
       
         query = "insert into trueguide.tcenterexpnstranstbl(amount,cid,tdysdate,year,description,mode,checkno,checkdate,bankname,ddno,dddate,chalanno,accountno,ifsccode,enttype,tvia,extds,exptype,expnstypeid,type,revexpnstransid) values('"
                    + central.glbObj.expns_amnt + "','" + central.glbObj.cid + "','" + central.glbObj.todays_date 
                    + "','" + central.glbObj.expnyear + "','" + central.glbObj.expndesc + "','" + central.glbObj.trans_mode +
                    "','" + central.glbObj.check_no + "','" + central.glbObj.check_date + "','" + central.glbObj.bank_name
                    + "','" + central.glbObj.dd_no + "','" + central.glbObj.dd_date + "','" + central.glbObj.challanno
                    + "','" + central.glbObj.bank_account_no + "','" + central.glbObj.ifsc_code 
                    + "','" + central.glbObj.entry_type + "','" + central.glbObj.tag_via + "','" + central.glbObj.extds + "','" + central.glbObj.exp_type + "',nullif('" + central.glbObj.exp_type_id + "','')::int,'" + central.glbObj.expns_type + "',(case when '" + central.glbObj.rev_expns_mode + "'='' then -1 else nullif('" + central.glbObj.rev_expns_transid + "','')::int end)) returning expnstransid" ;
         }  if(central.glbObj.entry_type.equals("2")) { 
             // Journal rows use a shorter column list without revexpnstransid, insert exp_type_id
             // as a quoted literal, and return nothing, since no liability rows follow them.
             query = "insert into trueguide.tcenterexpnstranstbl(amount,cid,tdysdate,year,description,mode,checkno,checkdate,bankname,ddno,dddate,chalanno,accountno,ifsccode,enttype,tvia,extds,exptype,expnstypeid) values('"
                    + central.glbObj.expns_amnt + "','" + central.glbObj.cid + "','" + central.glbObj.todays_date 
                    + "','" + central.glbObj.expnyear + "','" + central.glbObj.expndesc + "','" + central.glbObj.trans_mode +
                    "','" + central.glbObj.check_no + "','" + central.glbObj.check_date + "','" + central.glbObj.bank_name
                    + "','" + central.glbObj.dd_no + "','" + central.glbObj.dd_date + "','" + central.glbObj.challanno
                    + "','" + central.glbObj.bank_account_no + "','" + central.glbObj.ifsc_code 
                    + "','" + central.glbObj.entry_type + "','" + central.glbObj.tag_via + "','" + central.glbObj.extds + "','" + central.glbObj.exp_type
                    + "','" + central.glbObj.exp_type_id
                    + "')" ;
         }
         // ret_id is what non_select returns for the insert. The liability inserts below use it as
         // their expnstransid. Any non-zero error code stops here, before any liability or TDS row
         // is written.
         String ret_id = central.non_select(query);
         if(central.log.error_code != 0) {
             jButton2.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
             return;
         }
         // A debit writes one liability row per distributed head with enttype '1', while a
         // reversal below writes them with enttype '0'. The amount and head come from the same
         // index of the parallel dist_* lists. For example, heads of 600 and 500 produce two rows
         // that both point at ret_id.
         if(central.glbObj.entry_type.equals("0")) {
             for(int z=0; z<this.dist_expns_type_id_lst.size(); ++z) {
                 String dist_expns_type_id_cur = this.dist_expns_type_id_lst.get(z).toString();
                 String dist_expns_type_cur = this.dist_expns_type_lst.get(z).toString();
                 String dist_expns_type_int_cur = this.dist_expns_type_int_lst.get(z).toString();
                 String dist_amnt_now = this.dist_expns_amount_lst.get(z).toString();
                 query = "insert into trueguide.tcenterexpnsliabilitytbl(expnstransid,enttype,amount,cid,expnstypeid,type) values ('" +
         ret_id + "','1','" + dist_amnt_now + "','" + central.glbObj.cid + "','" + dist_expns_type_id_cur 
                 + "','" + dist_expns_type_cur +"')";
         central.non_select_incm_all(query);
         }
         } 
         if(central.glbObj.entry_type.equals("1")) {
               for(int z=0; z<this.dist_expns_type_id_lst.size(); ++z) {
                 String dist_expns_type_id_cur = this.dist_expns_type_id_lst.get(z).toString();
                 String dist_expns_type_cur = this.dist_expns_type_lst.get(z).toString();
                 String dist_expns_type_int_cur = this.dist_expns_type_int_lst.get(z).toString();
                 String dist_amnt_now = this.dist_expns_amount_lst.get(z).toString();
                 query = "insert into trueguide.tcenterexpnsliabilitytbl(expnstransid,enttype,amount,cid,expnstypeid,type) values ('" +
         ret_id + "','0','" + dist_amnt_now + "','" + central.glbObj.cid + "','" + dist_expns_type_id_cur
                 + "','" + dist_expns_type_cur + "')"; 
         central.non_select_incm_all(query);
         }  
         }
         // The TDS of a debit is added to the center's single running EXPENSE TDS row (enttype
         // '2'), and that row's date moves to this transaction's date. For example, a row holding
         // 300 with a TDS of 50 becomes 350. When non_select leaves error code 9 after the update,
         // that row is created instead, starting at this TDS amount and using the head id looked
         // up above.
         if(central.glbObj.entry_type.equals("0")) {
             // expense tds code begins 
             if(!central.glbObj.extds.equals("0")) {
                 query = "update trueguide.tcenterexpnstranstbl set amount=amount+" + central.glbObj.extds + " , tdysdate='" + central.glbObj.todays_date + "' where cid='" + central.glbObj.cid + "' and type='EXPENSE TDS' and enttype='2'";
                 central.non_select(query);
                 if(central.log.error_code == 9) {
                     query = "insert into trueguide.tcenterexpnstranstbl(amount,cid,tdysdate,description,type,enttype,exptype,expnstypeid) values ('" + central.glbObj.extds + "','" + central.glbObj.cid + "','" + central.glbObj.todays_date + "','EXPNSE TDS JOURNAL','EXPENSE TDS','2','0','" + expnstypeid + "')";
                 central.non_select(query);
                 }
             }
         }
         // Clears the inputs and shared flags, then opens a new expense record screen. This frame
         // is only hidden, so its lists and components stay in memory.
         jTextField8.setText("");
         jTextArea1.setText("");
         jButton2.setEnabled(true);
         central.log.error_code = 0;
         central.glbObj.get_sum_rev_amount = false;
         JOptionPane.showMessageDialog(null, "Expense inserted successfully!!!");
         this.setVisible(false);
         Center_New_Tg_Expense_Record obj = new Center_New_Tg_Expense_Record();
         obj.setVisible(true);
         this.setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Back arrow. The label disables itself on the first click, so quick repeated clicks cannot
     * open several record screens. get_sum_rev_amount is reset the same way as after a successful
     * submit.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
      if(!jLabel1.isEnabled())
          return;
      jLabel1.setEnabled(false);
      central.glbObj.get_sum_rev_amount = false;
        Center_New_Tg_Expense_Record obj = new Center_New_Tg_Expense_Record();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTextField8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField8ActionPerformed
        
    }//GEN-LAST:event_jTextField8ActionPerformed

    /**
     * Consumes any typed character that is not a digit and beeps. Only typed keys pass through
     * this listener, so text pasted into the field is not checked.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) )) {
            getToolkit().beep();
            evt.consume();
            
        }
    }//GEN-LAST:event_jTextField2KeyTyped

    /**
     * Same digit-only filter for the DD number.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) )) {
            getToolkit().beep();
            evt.consume();
            
        }
    }//GEN-LAST:event_jTextField6KeyTyped

    /**
     * Same digit-only filter for the IFSC field. That field is normally disabled and filled from
     * the account list, so the filter acts only when the field is editable.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField15KeyTyped
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) )) {
            getToolkit().beep();
            evt.consume();
            
        }
    }//GEN-LAST:event_jTextField15KeyTyped

    /**
     * The challan number accepts letters and digits, with every other typed character consumed.
     */
    private void jTextField5KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField5KeyTyped
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) || Character.isLetter(c) )) {
            getToolkit().beep();
            evt.consume();
            
        }
    }//GEN-LAST:event_jTextField5KeyTyped

    /**
     * Shows the IFSC of the chosen account in the read-only field. Combo index n maps to ifsc
     * index n-1 because of the "Select" entry, so the account at index 2 reads ifsc.get(1). The
     * value is also kept in cash_ifsc_code. Index 0 or -1, which also happens when the bank
     * handler empties this combo, just clears the field.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if(ind == 0 || ind == -1) {
            
            jTextField15.setEnabled(true);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
        } else {
            jTextField15.setEnabled(true);
            jTextField15.setText("");
            central.glbObj.cash_ifsc_code = ifsc.get(ind-1).toString();
            jTextField15.setText(central.glbObj.cash_ifsc_code);
            jTextField15.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Runs only for modes that use a bank. It maps bank combo index n to cbank_id_lst index n-1,
     * then loads that bank's account and IFSC lists from the maps keyed by bank id into the
     * fields. In Cash mode nothing happens, so a row click that resets the bank combo leaves the
     * account combo as it was.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        if(central.glbObj.trans_mode.equals("Bank Deposite") || central.glbObj.trans_mode.equalsIgnoreCase("NEFT")
        || central.glbObj.trans_mode.equalsIgnoreCase("RTGS")
        || central.glbObj.trans_mode.equalsIgnoreCase("SWIPE")
        || central.glbObj.trans_mode.equalsIgnoreCase("DD")
        || central.glbObj.trans_mode.equalsIgnoreCase("Cheque")) {
        int ind = jComboBox3.getSelectedIndex();
        if(ind == 0 || ind == -1) {
            jComboBox5.removeAllItems();
            return;
        } else {
         // Emptying the account combo, and then adding "Select" to it, runs the account handler,
         // which clears the IFSC field before the new accounts are listed.
         jComboBox5.removeAllItems();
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
        jComboBox5.addItem("Select");
         for(int i=0; i<accont.size(); ++i) {
             jComboBox5.addItem(accont.get(i).toString());
         }
        }
    }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Each mode change empties the source table, records trans_mode and tag_via ("Cash" or
     * "Bank"), and enables only the instrument inputs that mode needs, clearing the rest. For a
     * debit it then reloads balances. Choosing "Select" sets trans_mode to "" and leaves tag_via
     * as it was.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        String sel_str = jComboBox8.getSelectedItem().toString();
        central.log.println("selected string ===" + sel_str);
        if(sel_str.equalsIgnoreCase("Select")) {
            central.glbObj.trans_mode = "";
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setEnabled(false);
            jDateChooser4.setEnabled(false);
            jTextField15.setEnabled(false);
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jTextField5.setEnabled(false);
        } else if(sel_str.equalsIgnoreCase("Cash")) {
            central.glbObj.trans_mode = "Cash";
            central.glbObj.withdraw_mode = "Cash";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
            central.glbObj.tag_via = "Cash";
        } else if(sel_str.equalsIgnoreCase("Cheque")) {
            central.glbObj.tag_via = "Bank";
            central.glbObj.trans_mode = "Cheque";
            jTextField2.setEnabled(true);
            jDateChooser3.setEnabled(true);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
        } else if(sel_str.equalsIgnoreCase("DD")) {
            central.glbObj.tag_via = "Bank";
            central.glbObj.trans_mode = "DD";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField6.setEnabled(true);
            jDateChooser4.setEnabled(true);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField5.setEnabled(false);
        } else if(sel_str.equalsIgnoreCase("Bank Deposite") || sel_str.equalsIgnoreCase("NEFT")
            || sel_str.equalsIgnoreCase("RTGS")
            || sel_str.equalsIgnoreCase("SWIPE")) {
            // The four electronic modes share one branch, and trans_mode takes the canonical
            // spelling of whichever item matched, ignoring case.
            central.glbObj.tag_via = "Bank";
            if(sel_str.equalsIgnoreCase("Bank Deposite"))
            central.glbObj.trans_mode = "Bank Deposite";
            if(sel_str.equalsIgnoreCase("NEFT"))
            central.glbObj.trans_mode = "NEFT";
            if(sel_str.equalsIgnoreCase("RTGS"))
            central.glbObj.trans_mode = "RTGS";
            if(sel_str.equalsIgnoreCase("SWIPE"))
            central.glbObj.trans_mode = "SWIPE";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
        }
        pmode = central.glbObj.trans_mode;
        // Only debits draw from a balance, so only they need the source table. Reversals and
        // journals keep it empty.
        if(central.glbObj.entry_type.equals("0"))
        get_withdrawls();
       
     central.log.println("in combo   transmode======" + central.glbObj.trans_mode);
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Copies the clicked row into the disabled combos, enabling each one only while its selection
     * is set. For a bank row the bank is selected first, because that runs
     * jComboBox3ActionPerformed and reloads the accounts of that bank, so the account number
     * exists when it is selected next. In Cash mode both combos go back to "Select".
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        int ind = jTable3.getSelectedRow();
        if(central.glbObj.trans_mode.equals("Cash")) {
            jComboBox3.setEnabled(true);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(false);
            jComboBox5.setEnabled(true);
            jComboBox5.setSelectedIndex(0);
            jComboBox5.setEnabled(false);
        } else {
        String bank = expense_bank_name_lst.get(ind).toString();
        String acnt = expense_account_lst.get(ind).toString();
        jComboBox3.setEnabled(true);
        jComboBox3.setSelectedItem(bank);
        jComboBox3.setEnabled(false);
        jComboBox5.setEnabled(true);
        jComboBox5.setSelectedItem(acnt);
        jComboBox5.setEnabled(false);
        }
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Needs at least four characters, upper-cased and trimmed, before searching. A match is shown
     * in jLabel4, which is the head that jButton1 distributes to, and no match blanks the label.
     */
    private void jTextField3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyPressed
        String myString = "";
        String retStr = "";
        myString = jTextField3.getText().toString().toUpperCase().trim();
        if(myString.length() < 4) {
            return;
        }
        retStr = getHeadName(myString);
        System.out.println("my string==="+myString+" retStr="+retStr);
        if(retStr.equalsIgnoreCase("NA")) {
            jLabel4.setText("");
            return;
        }
        jLabel4.setText(retStr);
    }//GEN-LAST:event_jTextField3KeyPressed

        /**
         * Linear search of mapped_expns_type_lst that returns the first head whose text contains
         * patt, for example "OFFICE RENT" for "RENT". The search is case-sensitive and the caller
         * upper-cases the pattern, so only heads stored in upper case can match. "NA" means no
         * match.
         */
        String getHeadName(String patt) {
        int sz = central.glbObj.mapped_expns_type_lst.size();
        for(int i=0; i<sz; ++i) {
            if(central.glbObj.mapped_expns_type_lst.get(i).toString().contains(patt)) {
                return central.glbObj.mapped_expns_type_lst.get(i).toString();
            }
        }
        return "NA";
    }
    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyTyped
        
    }//GEN-LAST:event_jTextField3KeyTyped

    /**
     * Adds an amount for the head in jLabel4. If that head is already distributed, its entry is
     * replaced and the total check leaves out its old amount; otherwise a new entry is added. In
     * both cases the new distributed sum may not exceed jLabel6. For a reversal the amount may
     * also not exceed what that head has left (its credits minus its debits).
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         String tt_trans_amount = jLabel6.getText().toString();
         float tt_trans_amount_cur = Float.parseFloat(tt_trans_amount);
         String head = jLabel4.getText().toString();
         // row_cur is the head's position in the distribution lists and decides between replacing
         // and appending. row, found next, is its position in the mapped_* lists, which also
         // confirms that the label holds a known head.
         int row_cur = this.dist_expns_type_lst.indexOf(head);
         if(row_cur > -1) {
              int row = central.glbObj.mapped_expns_type_lst.indexOf(head);
        if(row == -1) {
           JOptionPane.showMessageDialog(null, "Invalid head");
           return;
        }
         String dist_amount = jTextField4.getText().toString();
         if(dist_amount.length() == 0) {
             JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
             return;
         }
         // Sums every other distributed amount, then adds the new one. For example, with a total
         // of 1100, head A at 600 and head B at 300, entering 700 for A gives 300 + 700 = 1000,
         // which is accepted and shown in jLabel7 as "1000.0".
         float total_dist_amount = 0;
         for(int k=0; k<this.dist_expns_type_id_lst.size(); ++k) {
             if(k == row_cur) continue;
             String dist_amnt_cur = this.dist_expns_amount_lst.get(k).toString();
             total_dist_amount+=Float.parseFloat(dist_amnt_cur);
         }
         total_dist_amount+=Float.parseFloat(dist_amount);
         if(total_dist_amount > tt_trans_amount_cur) {
             JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
             return;
         }
         jLabel7.setText(total_dist_amount + "");
          // A reversal may not move more to a head than it holds. cr_ and dr_ lists give summed
          // amounts per head id, and a missing list or id counts as 0. For example, credits of 500
          // and debits of 200 leave 300, so 350 is refused.
          if(central.glbObj.entry_type.equals("1")) {
            System.out.println("in here======== reverse entry index found");
            float cr_head_amnt = 0;
            float dr_head_amnt = 0;
            int ex_type_id_ind = -1;
            String exp_type_id = central.glbObj.mapped_expense_type_id_lst.get(row).toString();
            if(central.glbObj.cr_expense_typeid_lst != null) {
                ex_type_id_ind = central.glbObj.cr_expense_typeid_lst.indexOf(exp_type_id);
                if(ex_type_id_ind > -1) {
                    cr_head_amnt = Float.parseFloat(central.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
            }
            if(central.glbObj.dr_expense_typeid_lst != null) {
                ex_type_id_ind = central.glbObj.dr_expense_typeid_lst.indexOf(exp_type_id);
            if(ex_type_id_ind > -1) {
                 dr_head_amnt = Float.parseFloat(central.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
            }
           }
            float amnt = cr_head_amnt - dr_head_amnt;
            float damnt = Float.parseFloat(dist_amount);
             if(damnt > amnt) {
            JOptionPane.showMessageDialog(null, "Sorry cannot distribute more than the head amount");
            return;
         }
          }
              // The old entry is removed from all four lists at the same index and the new one is
              // added at the end, so a replaced head moves to the bottom of the distribution
              // table.
              dist_expns_type_id_lst.remove(row_cur);
             dist_expns_type_lst.remove(row_cur);
             dist_expns_type_int_lst.remove(row_cur);
             dist_expns_amount_lst.remove(row_cur);
         this.dist_expns_type_id_lst.add(central.glbObj.mapped_expense_type_id_lst.get(row).toString());
         this.dist_expns_type_lst.add(central.glbObj.mapped_expns_type_lst.get(row).toString());
         this.dist_expns_type_int_lst.add(central.glbObj.mapped_expns_type_int_lst.get(row).toString());
         this.dist_expns_amount_lst.add(dist_amount);
         }
         else{
        // New head: the same checks as the replace branch, except that every existing amount
        // counts toward the sum, because none is being replaced.
        int row = central.glbObj.mapped_expns_type_lst.indexOf(head);
        if(row == -1) {
           JOptionPane.showMessageDialog(null, "Invalid head");
           return;
        }
         String dist_amount = jTextField4.getText().toString();
         if(dist_amount.length() == 0) {
             JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
             return;
         }
         float total_dist_amount = 0;
         for(int k=0; k<this.dist_expns_type_id_lst.size(); ++k) {
             String dist_amnt_cur = this.dist_expns_amount_lst.get(k).toString();
             total_dist_amount+=Float.parseFloat(dist_amnt_cur);
         }
         total_dist_amount+=Float.parseFloat(dist_amount);
         if(total_dist_amount > tt_trans_amount_cur) {
             JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
             return;
         }
         jLabel7.setText(total_dist_amount + "");
         if(central.glbObj.entry_type.equals("1")) {
         System.out.println("in here======== reverse entry index not found");
             float cr_head_amnt = 0;
            float dr_head_amnt = 0;
         String exp_type_id = central.glbObj.mapped_expense_type_id_lst.get(row).toString();
         int ex_type_id_ind = -1;
         if(central.glbObj.cr_expense_typeid_lst != null) {
                ex_type_id_ind = central.glbObj.cr_expense_typeid_lst.indexOf(exp_type_id);
                if(ex_type_id_ind > -1) {
                    cr_head_amnt = Float.parseFloat(central.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
            }
            if(central.glbObj.dr_expense_typeid_lst != null) {
                ex_type_id_ind = central.glbObj.dr_expense_typeid_lst.indexOf(exp_type_id);
            if(ex_type_id_ind > -1) {
                 dr_head_amnt = Float.parseFloat(central.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
            }
            }
         float amnt = cr_head_amnt - dr_head_amnt;
            float damnt = Float.parseFloat(dist_amount);
             if(damnt > amnt) {
            JOptionPane.showMessageDialog(null, "Sorry cannot distribute more than the head amount");
            return;
         }
         }
         
         this.dist_expns_type_id_lst.add(central.glbObj.mapped_expense_type_id_lst.get(row).toString());
         this.dist_expns_type_lst.add(central.glbObj.mapped_expns_type_lst.get(row).toString());
         this.dist_expns_type_int_lst.add(central.glbObj.mapped_expns_type_int_lst.get(row).toString());
         this.dist_expns_amount_lst.add(dist_amount);
         }
         // Clears the search, head and amount inputs, then redraws the distribution table from the
         // lists.
         jTextField3.setText("");
         jLabel4.setText("");
         jTextField4.setText("");
         this.add_into_distribution_table();
    }//GEN-LAST:event_jButton1ActionPerformed


    /**
     * Rebuilds jTable1 from dist_expns_type_lst and dist_expns_amount_lst, one row per head in
     * list order. Every change to those lists must be followed by a call to this method, or the
     * table shows stale rows.
     */
    public void add_into_distribution_table() {
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        for(int i=0; i<this.dist_expns_type_id_lst.size(); ++i) {
            model.addRow(new Object[]{this.dist_expns_type_lst.get(i).toString(),this.dist_expns_amount_lst.get(i).toString()});
        }
    }
    /**
     * Ticking Confirm fixes the total for a debit or reversal as amount plus TDS, with an empty
     * TDS counted as 0. For example, 1000 and 100 put "1100.0" in jLabel6. Journals keep the
     * distribution panel locked. Unticking locks the panel again but keeps the lists and labels
     * already built.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected()) {
            if(central.glbObj.entry_type.equals("0") || central.glbObj.entry_type.equals("1")) {
               String exp_amount = jTextField8.getText().toString();
               if(exp_amount.length() == 0) {
                   jCheckBox1.setSelected(false);
                   JOptionPane.showMessageDialog(null, "Please enter the expense amount");
                   return;
               }
               String tds = jTextField1.getText().toString();
               if(tds.length() == 0){
                   tds = "0";
               }
               float eamnt = Float.parseFloat(exp_amount);
               float td = Float.parseFloat(tds);
               float tt_amount = eamnt + td;
               jLabel6.setText(tt_amount+"");
            }
            if(central.glbObj.entry_type.equals("2")) {
                jButton1.setEnabled(false);
                jTextField3.setEnabled(false);
                jTextField4.setEnabled(false);
            } else {
            jButton1.setEnabled(true);
            jTextField3.setEnabled(true);
            jTextField4.setEnabled(true);
            }
        } else {
          jButton1.setEnabled(false);
          jTextField3.setEnabled(false);
          jTextField4.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed
   
    /**
     * Rebuilds the source balance rows for the current tag_via. Cash gives one row, and Bank gives
     * one row per account of every loaded bank. For any other tag_via the lists stay empty and the
     * table is cleared.
     */
    public void get_withdrawls()  {
       expense_bank_name_lst.clear();
       expense_account_lst.clear();
       expense_ifsc_lst.clear();
       expense_total_lst.clear();
       expense_spent_lst.clear(); 
       expense_remaining.clear();
       // The cash row adds up deposits and expense transactions in Cash mode. Credit is deposits
       // with enttype '1' plus expenses with enttype '1', and debit is the enttype '0' sums of
       // both. For example, credits of 5000 and 200 against debits of 1000 and 3000 give total
       // 5200, spent 4000 and remaining "1200.0". A "None" from get_sum counts as 0.
       if(central.glbObj.tag_via.equalsIgnoreCase("Cash")) {
            expense_bank_name_lst.add("-");
            expense_account_lst.add("-");
            expense_ifsc_lst.add("-");
           float sum_credit = 0;
           float sum_debit = 0;
           String sum = "";
           central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterdepositetbl where enttype='1' and cid='" + central.glbObj.cid + "' and mode='Cash'";
           sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_credit = sum_credit + Float.parseFloat(sum);
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterdepositetbl where enttype='0' and cid='" + central.glbObj.cid + "' and mode='Cash'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_debit = sum_debit + Float.parseFloat(sum);
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterexpnstranstbl where  enttype='1' and cid='" + central.glbObj.cid + "' and mode='Cash'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_credit = sum_credit + Float.parseFloat(sum);
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterexpnstranstbl where  enttype='0' and cid='" + central.glbObj.cid + "' and mode='Cash'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_debit = sum_debit + Float.parseFloat(sum);
            // Total and spent are stored as Float and remaining as String. add_into_table calls
            // toString on all three, so the table shows every value with a decimal point.
            expense_total_lst.add(sum_credit);
            expense_spent_lst.add(sum_debit);
            String total_cash = "";
            total_cash  =  (sum_credit - sum_debit) + "";
            expense_remaining.add(total_cash);
       }
       // Skipped when no banks were loaded, since the constructor sets cbank_id_lst to null in
       // that case. The code expects each bank id to have both an account list and an IFSC list of
       // the same length.
       if(central.glbObj.tag_via.equalsIgnoreCase("Bank") && central.glbObj.cbank_id_lst != null) {
       for(int h=0; h<central.glbObj.cbank_id_lst.size(); ++h) {
           String instbankid = central.glbObj.cbank_id_lst.get(h).toString();
           String bank_name = central.glbObj.cbank_name_lst.get(h).toString();
           List acnt_lst = (List)central.glbObj.accont_lst_map.get(instbankid);
           List ifsc_lst = (List)central.glbObj.ifsc_list_map.get(instbankid);
           // For each account it uses the same four sums as the cash row, but filtered to mode
           // other than Cash and to this exact bank name and account number. The bank name is
           // added once per account, so all six lists grow together.
           for(int j=0; j<acnt_lst.size(); ++j) {
               expense_bank_name_lst.add(bank_name);
               String acnt_cur = acnt_lst.get(j).toString();
               String ifsc_cur = ifsc_lst.get(j).toString();
               expense_account_lst.add(acnt_cur);
               expense_ifsc_lst.add(ifsc_cur);
               float sum_credit = 0;
               float sum_debit = 0;
               String sum = "";
            // this is to get the sum of the deposite of the trancaction mode in the perticular bank name and account number
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterdepositetbl where enttype='1' and cid='" + central.glbObj.cid + "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_credit = sum_credit + Float.parseFloat(sum);
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterdepositetbl where enttype='0' and cid='" + central.glbObj.cid + "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_debit = sum_debit + Float.parseFloat(sum);
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterexpnstranstbl where  enttype='1' and cid='" + central.glbObj.cid + "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_credit = sum_credit + Float.parseFloat(sum);
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tcenterexpnstranstbl where  enttype='0' and cid='" + central.glbObj.cid + "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "'";
            sum = central.get_sum(central.glbObj.tlvStr2,1);
            if(sum.equals("None"))
            sum = "0";
            sum_debit = sum_debit + Float.parseFloat(sum);
            expense_total_lst.add(sum_credit);
            expense_spent_lst.add(sum_debit);
            String total_cash = "";
            total_cash  =  (sum_credit - sum_debit) + "";
            expense_remaining.add(total_cash);
               
           }
          
       }
       
        } 
       add_into_table();
    }
    
    /**
     * Loads the day's expense ids in two passes, first ids only and then full data, with the
     * receipts flag set only around each call. It then fetches expense sums for r_entry_type "0"
     * and then "1". Each flag is set back to false right after its call, even when the call
     * throws, because the catch only logs. It ends by redrawing jTable3 from the expense_* lists.
     */
    public void get_receipts() {  
           central.glbObj.receipts = true;
        central.glbObj.ids_only = true;
        try {
            central.get_todays_expenseids_optimized();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.receipts = false;
        // Error code 2 on the first pass means nothing was found: the id list is set to null and
        // the table is emptied before the message.
        if(central.log.error_code == 2){
            central.glbObj.ctrans_id_lst = null;
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while(model.getRowCount() > 0){
            model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Waithdrawls Found...");
            return;
        }
        if(central.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        central.glbObj.ids_only = false;
        central.glbObj.receipts = true;
        try {
            central.get_todays_expenseids_optimized();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.receipts = false;
        if(central.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "No Expense Data Found...");
            return;
        }
        if(central.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        
        central.glbObj.get_expns_amount_sum_receipt = true;
       central.glbObj.r_entry_type = "0";
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_expns_amount_sum_receipt = false;
        if(central.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
       System.out.println("this.glbObj.sum_expense_lst_debit========"+central.glbObj.sum_expense_lst_debit);
        central.glbObj.get_expns_amount_sum_receipt = true;
       central.glbObj.r_entry_type = "1";
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_expns_amount_sum_receipt = false;
        if(central.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
         add_into_table();
    }
    
    /**
     * Redraws jTable3 with one row per entry in expense_bank_name_lst. The first column repeats
     * the current tag_via on every row, and the other columns read the same index from the
     * parallel lists.
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        for(int i=0; i<expense_bank_name_lst.size(); ++i) {
        model.addRow(new Object[]{central.glbObj.tag_via,expense_bank_name_lst.get(i).toString(),
               expense_account_lst.get(i).toString(),
               expense_ifsc_lst.get(i).toString(),
              expense_total_lst.get(i).toString(),
               expense_spent_lst.get(i).toString(),
               expense_remaining.get(i).toString()});
        }
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses the Nimbus look and feel when it is installed, and otherwise keeps the default.
            // Any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the Swing event thread. Its constructor reads Login.central,
            // so that shared object must already be set up before this runs.
            public void run() {
                new Center_Expense_Management().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Submit button. It disables itself while a submission runs.
     */
    private javax.swing.JButton jButton2;
    /**
     * Confirm checkbox. Submit requires it, and its handler sets jLabel6.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Bank combo. Index 0 is "Select", and index n maps to cbank_id_lst index n-1.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Account combo for the chosen bank. Index n maps to the ifsc list at n-1.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Payment mode combo. Its handler sets trans_mode and tag_via.
     */
    private javax.swing.JComboBox jComboBox8;
    /**
     * Transaction date. Submit writes it into todays_date as yyyy-MM-dd.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * Cheque date, required only in Cheque mode.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    /**
     * DD date, required only in DD mode.
     */
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    /**
     * Confirmed total to distribute, compared with jLabel7 on submit.
     */
    private javax.swing.JLabel jLabel6;
    /**
     * Running distributed sum, where "-" means nothing has been distributed yet.
     */
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Distribution table, redrawn from the dist_* lists.
     */
    private javax.swing.JTable jTable1;
    /**
     * Source balances table, redrawn from the expense_* lists.
     */
    private javax.swing.JTable jTable3;
    private javax.swing.JTextArea jTextArea1;
    /**
     * TDS amount. Empty is treated as "0".
     */
    private javax.swing.JTextField jTextField1;
    /**
     * IFSC code, filled from the chosen account.
     */
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    /**
     * Head search text, at least four characters before a lookup.
     */
    private javax.swing.JTextField jTextField3;
    /**
     * Amount to distribute to the head in jLabel4.
     */
    private javax.swing.JTextField jTextField4;
    /**
     * Challan number. Empty is stored as "NA".
     */
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    /**
     * Expense amount, used both for the confirmed total and for the insert.
     */
    private javax.swing.JTextField jTextField8;
    // End of variables declaration//GEN-END:variables
}
