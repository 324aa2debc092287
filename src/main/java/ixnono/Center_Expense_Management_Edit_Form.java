/*
 * A Swing window for entering one expense, reversal or journal row against shared state held in
 * Login.central, whose glbObj fields carry both the inputs and the outputs of every backend call.
 * The constructor reads entry_type, exp_type and the current payee, vendor and mode from glbObj,
 * loads banks and accounts, and locks or presets controls. Picking a mode in jComboBox8 sets
 * trans_mode and tag_via, then for entry_type "0" fills jTable3 through get_withdrawls and
 * add_into_table. Submit validates the inputs in a fixed order, copies them into glbObj, calls
 * insert_expns_transaction_details and hides the window on success.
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

public class Center_Expense_Management_Edit_Form extends javax.swing.JFrame {
/**
 * Shared backend and state object, read from Login.central when the form is built; every handler
 * below reads and writes its glbObj and log fields.
 */
public IxnoNoLib central=Login.central;
/**
 * Copy of glbObj.trans_mode, refreshed at the end of every mode change in
 * jComboBox8ActionPerformed.
 */
public String pmode="";
int table_indx_for_exp_tbl=-1;
/**
 * IFSC codes for the bank picked in jComboBox3, set by jComboBox3ActionPerformed; parallel to
 * accont, so entry i belongs to account i.
 */
public List ifsc=null;
/**
 * Account numbers for the bank picked in jComboBox3; jComboBox5 lists them after a leading
 * "Select" item.
 */
public List accont=null;
/**
 * Remaining amount of each jTable3 row, in row order; add_into_table rebuilds it and submit reads
 * it by the selected row index.
 */
public List remaining_lst=new ArrayList();
public List remaining_lst_petty=new ArrayList();
public List inst_accont=null;
public List inst_ifsc=null;
    public Center_Expense_Management_Edit_Form() {
      
        initComponents();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Must come after initComponents, which sets EXIT_ON_CLOSE; this overrides it so the
        // window ignores the title-bar close and is left only through the back arrow or a
        // successful submit.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
          jComboBox3.setEnabled(false);
        jComboBox5.setEnabled(false);
        jComboBox9.addItem("Select");
        jComboBox10.addItem("Select");
        System.out.println("central.glbObj.exp_type_id========="+central.glbObj.exp_type_id);
     
       
       
        // Shows the expense type name and id that the caller left in glbObj.
        jLabel11.setText(central.glbObj.expns_type+"-"+central.glbObj.exp_type_id);
       
        Date date1 = new Date();
       
        
    
        // The bank and account combos are cleared and then given "Select" at index 0, so combo
        // index i+1 matches list index i in the handlers below.
        jComboBox3.removeAllItems();
        jComboBox5.removeAllItems();
        
        
        jComboBox3.addItem("Select");
        jComboBox5.addItem("Select");
        
        jDateChooser1.setDate(date1);
         
        // entry_type "2" is labelled Journal. Every payment field in glbObj gets a fixed filler
        // value and every payment control is disabled. Submit skips its mode checks for this entry
        // type, so these constructor values are the ones the insert receives. et_id_cur "-1" means
        // no withdrawal is tagged.
        if(central.glbObj.entry_type.equals("2"))
        {
            central.glbObj.check_no="-";
            central.glbObj.check_date="20901231";
                
            central.glbObj.dd_no="-";
            central.glbObj.dd_date="20901231";
                
            central.glbObj.bank_name="-";
            central.glbObj.scholarship="No";
            central.glbObj.scholaship_type="-";
            central.glbObj.scholarship_id="-1";
            central.glbObj.challanno="-";
            central.glbObj.bank_account_no="-";
            central.glbObj.ifsc_code="-";
            central.glbObj.trans_mode="-";
           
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
            central.glbObj.et_id_cur="-1";
            central.glbObj.tag_via="NA";
        }
       
         System.out.println("central.glbObj.jexpns_transid++++"+central.glbObj.jexpns_transid);
        // The four label cases come from entry_type ("0" debit, "1" credit) and from whether
        // jexpns_transid is "-1". Any other value adds the Journal- prefix. The credit labels also
        // show reversable_amount, which submit uses as the upper bound.
        if(central.glbObj.entry_type.equals("0") && central.glbObj.jexpns_transid.equals("-1"))
        {
           jLabel10.setText("Expense (debit)");
        }
       
        if(central.glbObj.entry_type.equals("1") && central.glbObj.jexpns_transid.equals("-1"))
        {
         jLabel10.setText("Reverse (credit) Max Reversable Amount:"+central.glbObj.reversable_amount);   
        }
        
        if(central.glbObj.entry_type.equals("0") && !central.glbObj.jexpns_transid.equals("-1"))
        {
          jLabel10.setText("Journal-Expense (debit)");  
        }
        
        if(central.glbObj.entry_type.equals("1") && !central.glbObj.jexpns_transid.equals("-1"))
        {
          jLabel10.setText("Journal-Reverse (credit) Max Reversable Amount:"+central.glbObj.reversable_amount);   
        }
       
        // Clears the shared error code and per-screen flags before the backend calls below, so
        // leftovers from a previous screen cannot be mistaken for a result here.
        central.log.error_code=0;
        central.glbObj.all_expns=false;
        central.glbObj.table_indx_for_exp_trans_tbl=-1;
        // Runs before todays_date is parsed so the year below comes from the value it sets.
        central.set_todays_day_and_date();
       
       
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date=null;
        try {
            // todays_date is expected in yyyy-MM-dd form; only its year is kept, in expnyear.
            date = format.parse(central.glbObj.todays_date);
        } catch (ParseException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
   
        SimpleDateFormat df=new SimpleDateFormat("yyyy");
        central.glbObj.expnyear=df.format(date);
   
        central.log.println("central.glbObj.expnyear=="+central.glbObj.expnyear);
        // Each time the user picks a new date, jLabel12 shows its English weekday abbreviation,
        // such as "Mon". A null date (a cleared chooser) is ignored.
        jDateChooser1.getDateEditor().addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
              if ("date".equals(e.getPropertyName()))
              {
               
                Date d = (Date) e.getNewValue();
                       
                central.log.println("Cossen date======"+d);
               if(d==null)
                   return;
               
                String day = new SimpleDateFormat("EE",Locale.ENGLISH).format(d.getTime() );
                jLabel12.setText(day); 
           
              }
            }
        });
       
        central.log.error_code=0;
        // Banks load in two passes. The first pass, with ids_only true, fetches only ids. Error
        // code 2 from it empties both bank lists and is cleared. The second pass, which fetches
        // names and then accounts, runs only while the id list is non-null.
        central.glbObj.ids_only=true;
        try {
            central.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        if(central.log.error_code==2)
        {
            central.glbObj.cbank_id_lst=null;
            central.glbObj.cbank_name_lst.clear();
            central.log.error_code=0;
        }
       
        if(central.glbObj.cbank_id_lst!=null)
        {
            central.glbObj.ids_only=false;
            try {
                central.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
            }
           
            // Error code 2 from the name or account pass is cleared and not reported, so the form
            // still opens with whatever lists were loaded.
            if(central.log.error_code==2)
            {
                central.log.error_code=0;
            }
           
            try {
                central.get_all_bank_account_names();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
            }
           
            if(central.log.error_code==2)
            {
                central.log.error_code=0;
            }
        }
       
       
        // Bank names go in after "Select", so jComboBox3 index 3 matches cbank_name_lst and
        // cbank_id_lst index 2. The two lists must stay parallel for jComboBox3ActionPerformed to
        // find the right id.
        for(int i=0;i<central.glbObj.cbank_name_lst.size();i++)
        {
            jComboBox3.addItem(central.glbObj.cbank_name_lst.get(i).toString());
           
        }
       
        // A petty-cash expense (exp_type "2", entry_type "0") forces the mode to index 1, "Cash",
        // and locks it. Setting the index fires jComboBox8ActionPerformed during construction,
        // which sets trans_mode to "Cash" and loads the withdrawal table.
        if(central.glbObj.exp_type.equals("2") && central.glbObj.entry_type.equals("0") )
        {
            jLabel23.setText("Petty Cash Expense");
            jComboBox8.setSelectedIndex(1);
            jComboBox8.setEnabled(false);
           
        }
       
        if(central.glbObj.exp_type.equals("0"))
        {
            jLabel23.setText("Indirect");
        }
        if(central.glbObj.exp_type.equals("1"))
        {
            jLabel23.setText("Direct");
        }
        if(central.glbObj.exp_type.equals("2"))
        {
            jLabel23.setText("Petty Cash Expense");
        }
       
        // A reversal keeps the mode the glbObj state already holds. For Cash, selecting "Cash"
        // fires the mode handler and every bank control is locked. For other modes, the "Cash"
        // option is removed, and the stored bank and then the stored account are selected.
        if(central.glbObj.entry_type.equals("1"))
        {
            if(central.glbObj.trans_mode.equals("Cash"))
            {
                jComboBox8.setSelectedItem("Cash");
                jComboBox8.setEnabled(false);
                jComboBox3.setEnabled(false);
                jComboBox5.setEnabled(false);
               
                   
               
            }
            else
            {
                jComboBox8.removeItem("Cash");
                jComboBox3.setEnabled(true);
                // Choosing the bank first fires jComboBox3ActionPerformed, which rebuilds
                // jComboBox5 for a bank mode. Only after that can the stored account be found and
                // selected, which then fills the IFSC field.
                jComboBox3.setSelectedItem(central.glbObj.bank_name);
                jComboBox3.setEnabled(false);
                jComboBox5.setEnabled(true);
                jComboBox5.setSelectedItem(central.glbObj.bank_account_no);
                jComboBox5.setEnabled(false);
            }
            
            // The reversal keeps the original counterparty. If neither a payee nor a vendor id is
            // set, both pickers are locked. Otherwise the matching load button is clicked
            // programmatically, which fills its combo synchronously. The stored name is then
            // selected and the other side is locked.
            if(central.glbObj.buyeeid_cur.equals("-1") && central.glbObj.vendorid_cur.equals("-1"))
            {
                jButton23.setEnabled(false);
                jButton24.setEnabled(false);
                jComboBox9.setEnabled(false);
                jComboBox10.setEnabled(false);
            }
            else if(!central.glbObj.buyeeid_cur.equals("-1"))
            {
                // doClick runs jButton23ActionPerformed at once, so jComboBox9 holds the names
                // before setSelectedItem looks for buyee_name.
                jButton23.doClick();
                jButton24.setEnabled(false);
                jComboBox9.setSelectedItem(central.glbObj.buyee_name);
                jComboBox10.setEnabled(false);
            }
            else if(!central.glbObj.vendorid_cur.equals("-1"))
            {
                jButton24.doClick();
                jButton23.setEnabled(false);
                jComboBox10.setSelectedItem(central.glbObj.vendorname_cur);
                jComboBox9.setEnabled(false);
            }
        }
       
        
    }


    
    @SuppressWarnings("unchecked") 
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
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
        jButton23 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton24 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Date :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 40, -1, -1));

        jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField8ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 200, 240, 31));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Description :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 580, 120, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 570, 550, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 640, 180, -1));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 30, 240, 29));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Amount :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 210, -1, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("-");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 110, 420, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 30, 140, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Mode of Expense :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 200, -1, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Cheque No :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 420, 120, -1));

        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 410, 170, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Cheque Date :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 410, -1, 20));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 410, 170, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("DD No :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 460, -1, -1));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 450, 170, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("DD Date :");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 460, 70, 20));

        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 450, 170, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 500, 87, 20));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 540, 80, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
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
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 490, -1, 20));

        jTextField5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField5KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 530, 170, 30));

        // These item strings are matched by jComboBox8ActionPerformed with equalsIgnoreCase and
        // become trans_mode. Submit compares trans_mode with equals, so the spellings must match
        // across all three places.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "NEFT", "RTGS", "SWIPE" }));
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 200, 210, 30));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Challan No.:");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 530, 87, 30));

        // The columns match the row array built in add_into_table: tag type, bank, account, IFSC,
        // tag date, total, spent (debit minus credit), remaining and purpose.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expn. Tag Type", "Bank", "Account", "IFSC", "Tag date", "Total", "Spent", "Remaining", "Purpose"
            }
        ) {
            // No cell is editable, so a click only selects a row; the selected row is the
            // withdrawal that submit tags.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a row copies that withdrawal's bank and account into the locked combos.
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
            jTable3.getColumnModel().getColumn(7).setResizable(false);
        }

        jPanel2.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 240, 820, 160));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("-");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 110, 170, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 70, 160, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Expense Category:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 70, 150, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Expense Type:");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 110, 120, 30));

        jButton23.setText("Load Payee");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 120, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 150, 200, 30));

        jButton24.setText("Load Vendor");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 150, 120, 30));

        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 150, 210, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 960, 710));

        // The back-arrow label hides the window through jLabel1MouseClicked.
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

        jScrollPane1.setViewportView(jPanel1);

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
    }
    
 /**
  * Validates in order: amount present and numeric, payee or vendor chosen, reversal cap, mode,
  * tagged withdrawal with enough remaining, mode-specific fields, bank fields, date and
  * description. Each step writes into glbObj as it goes. The button is disabled on entry, and
  * every early return re-enables it, so any new exit path must do the same or the form stays
  * locked.
  */
 private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
        central.glbObj.all_expns=false;
        jButton2.setEnabled(false);
       
       
       
        // Resets the tag id so no value from an earlier entry reaches the insert.
        central.glbObj.tag_pw_id_cur="-1";
        central.glbObj.expnamnt=jTextField8.getText().trim().toString();
        central.glbObj.expns_amnt=central.glbObj.expnamnt;
       
       
        if(central.glbObj.expnamnt.length()==0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Enter Amount...");
            return;
        }
        try {
            // Used only as a numeric check; "250.75" passes, while "" is caught above and "12a" is
            // rejected here.
            Float.parseFloat(central.glbObj.expnamnt);
        } catch (NumberFormatException ex) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Enter Valid Amount...");
            return;
        }
       
       
       
        int payee_indx=jComboBox9.getSelectedIndex();
        int vendor_indx=jComboBox10.getSelectedIndex();
       
        // Index 0 is "Select" and -1 is an empty combo, so at least one of the two pickers needs a
        // real entry. The pickers' handlers keep them mutually exclusive.
        if(payee_indx<=0 && vendor_indx<=0 )
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Select either Payer or Vendor from Combo...");
            return;
        }
        // Reversal cap: with reversable_amount 1000, an amount of 1000 passes and 1200 is
        // rejected, since only a strictly greater value fails.
        if(central.glbObj.entry_type.equals("1"))
        {
            float rev_amnt=Float.parseFloat(central.glbObj.reversable_amount);
            float exp_amnt=Float.parseFloat(central.glbObj.expnamnt);
           
            if(exp_amnt>rev_amnt)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Sorry enter amount greater than max reversable amount");
                return;
            }

        }
       
       
        // Mode, tag and bank checks apply to debit ("0") and credit ("1") entries. Journal entries
        // ("2") skip the whole block and keep the values the constructor set.
        if(central.glbObj.entry_type.equals("0") || central.glbObj.entry_type.equals("1") )
        {
            int combo_sel_ind=jComboBox8.getSelectedIndex();
            if(combo_sel_ind==0 || combo_sel_ind==-1)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please select the mode of payment");
                return;
            }



            // Only a debit must be tagged to a withdrawal row. The row index is read straight into
            // w_expnse_etid_lst and remaining_lst, which add_into_table built in table row order.
            int selected_row=-1;
            if(central.glbObj.entry_type.equals("0"))
            {
                selected_row=jTable3.getSelectedRow();
                if(selected_row==-1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please Tag a withdrawl its compulsary");
                    return;
                }


                central.glbObj.et_id_cur=central.glbObj.w_expnse_etid_lst.get(selected_row).toString();

                String rem_amnt=remaining_lst.get(selected_row).toString();
                float rm_amnt=Float.parseFloat(rem_amnt);
                float exp_amnt=Float.parseFloat(central.glbObj.expns_amnt);
                // With 2500 remaining on the tagged row, an expense of 2500 passes and 2600 is
                // rejected.
                if(rm_amnt<exp_amnt)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Sorry the Tag has remaining amount less than the current expense amount given");
                    return; 
                }
                       
            }





            // Each mode branch fills its own fields from the form and resets the fields of the
            // other modes to "-" or the fixed date string, so the insert always receives a value
            // for every payment field.
            if(central.glbObj.trans_mode.equals("Cheque"))
            {
                central.glbObj.check_no=jTextField2.getText().toString();
                if(central.glbObj.check_no.length()==0)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please Enter Cheque Number");
                    return;
                }
                Date date=null;
                date=jDateChooser3.getDate();
                if(date==null)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please Enter Cheque Date");
                    return;
                }

                // Cheque and DD dates are stored as yyyy/MM/dd, while the expense date below uses
                // yyyy-MM-dd.
                DateFormat df=new SimpleDateFormat("yyyy/MM/dd");
                String newDateString=df.format(date);
                central.glbObj.check_date=newDateString;
                central.log.println("Date string--=="+newDateString);
               
               
                central.glbObj.dd_no="-";
                central.glbObj.dd_date="20901231";
               
                central.glbObj.scholarship="No";
                central.glbObj.scholaship_type="-";
                central.glbObj.scholarship_id="-1";



            }
 
            else if(central.glbObj.trans_mode.equals("DD"))
            {
                central.glbObj.check_no="-";
                central.glbObj.check_date="20901231";
                central.glbObj.dd_no=jTextField6.getText().toString();
                if(central.glbObj.dd_no.length()==0)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please Enter DD Number");
                    return;
                }
                Date dddate=null;
                dddate=jDateChooser4.getDate();
                if(dddate==null)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please Enter DD Date");
                    return;
                }

                DateFormat df1=new SimpleDateFormat("yyyy/MM/dd");
                String newDateString=df1.format(dddate);
                central.glbObj.dd_date=newDateString;
                central.log.println("Date string--=="+newDateString);
               
                central.glbObj.scholarship="No";
                central.glbObj.scholaship_type="-";
                central.glbObj.scholarship_id="-1";
               
               
            }    
           
           
            else if(central.glbObj.trans_mode.equals("Cash") || central.glbObj.trans_mode.equals("Petty Cash"))
            {
                central.glbObj.check_no="-";
                central.glbObj.check_date="20901231";
               
                central.glbObj.dd_no="-";
                central.glbObj.dd_date="20901231";
               
                central.glbObj.bank_name="-";
               
                central.glbObj.scholarship="No";
                central.glbObj.scholaship_type="-";
                central.glbObj.scholarship_id="-1";
                central.glbObj.challanno="-";
                central.glbObj.bank_account_no="-";
                central.glbObj.ifsc_code="-";
            }
           
           
            else if(central.glbObj.trans_mode.equals("Bank Deposite") ||central.glbObj.trans_mode.equals("NEFT")||central.glbObj.trans_mode.equals("RTGS") ||central.glbObj.trans_mode.equals("SWIPE") )
            {
                central.glbObj.check_no="-";
                central.glbObj.check_date="20901231";
                central.glbObj.dd_no="-";
                central.glbObj.dd_date="20901231";
               
                central.glbObj.scholarship="No";
                central.glbObj.scholaship_type="-";
                central.glbObj.scholarship_id="-1";
            }
            // Any mode other than "Cash" must name a bank and an account and have a non-empty
            // IFSC. The IFSC field is disabled and filled only when an account is chosen, so in
            // practice this requires an account with a known IFSC. A blank challan number becomes
            // "NA" rather than blocking the submit.
            if(!central.glbObj.trans_mode.equals("Cash")  )
            {
                int bnk_ind=jComboBox3.getSelectedIndex();
                if( bnk_ind==0 || bnk_ind==-1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please Select Bank Name");
                    return;
                }
                central.glbObj.bank_name=jComboBox3.getSelectedItem().toString();
               
               
               
               
                int acnt_ind=jComboBox5.getSelectedIndex();
                if(acnt_ind==0 || acnt_ind==-1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                    return;
                }
               
                central.glbObj.bank_account_no=jComboBox5.getSelectedItem().toString();
               
                central.glbObj.ifsc_code=jTextField15.getText().toString();
                if(central.glbObj.ifsc_code.length()==0)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please mention ifsc code");
                    return;
                }
               
               
                central.glbObj.challanno=jTextField5.getText().toString();
                if(central.glbObj.challanno.length()==0)
                {
                    central.glbObj.challanno="NA";
                }
            }
       
           
        } 
       
       
       
       
        // The chosen expense date overwrites todays_date in yyyy-MM-dd form, and that is the date
        // the insert reads from glbObj.
        Date date=null;
        date=jDateChooser1.getDate();
        if(date==null)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Select Date");
            return;
        }
        central.log.println("got date of birth==="+date);

        DateFormat df=new SimpleDateFormat("yyyy-MM-dd");
        String newDateString=df.format(date);
        central.glbObj.todays_date=newDateString;
        central.log.println("Date string--=="+newDateString);
       
        central.glbObj.expndesc=jTextArea1.getText().trim().toString();
        if(central.glbObj.expndesc.length()==0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Enter Description...");
            return;
        }
       
        if(central.glbObj.expndesc.length()>0)
        {
            // Non-empty descriptions pass through replaceSpecial before they are stored.
            central.glbObj.expndesc=central.log.replaceSpecial(central.glbObj.expndesc);
        }
       
       
       
       
        // The combos hold "Select" at index 0, so combo index k maps to list index k-1. With no
        // choice, the id is "-1" and the name "NA".
        int buyee_ind=jComboBox9.getSelectedIndex();
        if(buyee_ind==0 || buyee_ind==-1)
        {
            central.glbObj.buyeeid_cur="-1";
            central.glbObj.buyee_name="NA";
        }
        else
        {
            central.glbObj.buyeeid_cur=central.glbObj.buyeeid_lst.get(buyee_ind-1).toString();
            central.glbObj.buyee_name=central.glbObj.buyeename_lst.get(buyee_ind-1).toString();
        }
       
       
        int vendor_ind=jComboBox10.getSelectedIndex();
        if(vendor_ind==0 || vendor_ind==-1)
        {
            central.glbObj.vendorid_cur="-1";
            central.glbObj.vendorname_cur="NA";
        }
        else
        {
            central.glbObj.vendorid_cur=central.glbObj.vendorid_lst.get(vendor_ind-1).toString();
            central.glbObj.vendorname_cur=central.glbObj.vendorname_lst.get(vendor_ind-1).toString();
        }
       
       
        if(central.glbObj.vendorid_cur.equals("-1") && central.glbObj.buyeeid_cur.equals("-1"))
        {
           
        }
       
       
        try {
            // Reads everything gathered above from glbObj; any non-zero error code afterwards
            // counts as a failure, and the form stays open for a retry.
            central.insert_expns_transaction_details();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        if(central.log.error_code!=0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Something Went wrong with db...");
            return;
        }
       
        // On success the amount and description are cleared, get_sum_rev_amount is reset, and the
        // window is hidden rather than disposed.
        jTextField8.setText("");
        jTextArea1.setText("");
       
        jButton2.setEnabled(true);
        central.log.error_code=0;
        central.glbObj.get_sum_rev_amount=false;
        JOptionPane.showMessageDialog(null, "Expense inserted successfully!!!");
        this.setVisible(false);
    }                                        

    /**
     * Returns at once if the label is already disabled. Otherwise it disables itself so the hide
     * runs only once, resets get_sum_rev_amount as a successful submit does, and hides the window.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
             
        if(!jLabel1.isEnabled())
        {
            return;
        }
       
        jLabel1.setEnabled(false);
        central.glbObj.get_sum_rev_amount=false;
        this.setVisible(false);
    }                                    

    private void jTextField8ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
    }                                          

    /**
     * Key filter: any typed character that is not a digit is consumed, so it never reaches the
     * cheque number field, and a beep sounds.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {                                     
                char c = evt.getKeyChar();
        if(!(Character.isDigit(c)))
        {
            getToolkit().beep();
            evt.consume();
        }
    }                                    

    /**
     * Same digits-only filter for the DD number field.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {                                     
                char c = evt.getKeyChar();
        if(!(Character.isDigit(c)) )
        {
            getToolkit().beep();
            evt.consume();
        }
    }                                    

    /**
     * Same digits-only filter for the IFSC field, which is normally disabled and filled from the
     * account selection.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {                                      
                char c = evt.getKeyChar();
        if(!(Character.isDigit(c)))
        {
            getToolkit().beep();
            evt.consume();
        }
    }                                     

    /**
     * The challan field accepts letters and digits; any other typed character is consumed with a
     * beep.
     */
    private void jTextField5KeyTyped(java.awt.event.KeyEvent evt) {                                     
                char c = evt.getKeyChar();
       
      if (!(Character.isDigit(c)) && !(Character.isLetter(c)) ) {
      getToolkit().beep();
       evt.consume();


           }
    }                                    

    /**
     * Index 0 ("Select") or -1 (no selection) blanks the IFSC field. Otherwise the IFSC at ind-1
     * of the list parallel to the accounts is shown: picking the second account, index 2, shows
     * ifsc.get(1). The field is enabled only long enough to set its text and stays read-only.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind=jComboBox5.getSelectedIndex();
       
        if(ind==0 || ind==-1)
        {
            jTextField15.setEnabled(true);
            jTextField15.setText("");
            jTextField15.setEnabled(false);

        }
        else
        {


           
                jTextField15.setEnabled(true);
                jTextField15.setText("");
                central.glbObj.cash_ifsc_code=ifsc.get(ind-1).toString();
                jTextField15.setText(central.glbObj.cash_ifsc_code);
                jTextField15.setEnabled(false);
           
           
        }
    }                                          

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
         // The account list is rebuilt only for the bank-backed modes. With "Select", "" or "Cash"
         // as trans_mode, changing the bank leaves jComboBox5 untouched.
         if(central.glbObj.trans_mode.equals("Bank Deposite")||central.glbObj.trans_mode.equalsIgnoreCase("NEFT")||central.glbObj.trans_mode.equalsIgnoreCase("RTGS")||central.glbObj.trans_mode.equalsIgnoreCase("SWIPE") ||central.glbObj.trans_mode.equalsIgnoreCase("DD")||central.glbObj.trans_mode.equalsIgnoreCase("Cheque"))
       {
              int ind=jComboBox3.getSelectedIndex();
                   
        if(ind==0 || ind==-1)
        {
            jComboBox5.removeAllItems();
           
        }
        else
        {
                jComboBox5.removeAllItems();
                // Bank combo index ind maps to cbank_id_lst index ind-1; that id is the key into
                // both the account map and the IFSC map.
                String id=central.glbObj.cbank_id_lst.get(ind-1).toString();
               
                central.log.println("id=="+id);
                central.log.println("central.glbObj.inst_bank_id_lst=="+central.glbObj.cbank_id_lst);
               
                accont=(List )central.glbObj.accont_lst_map.get(id);
                central.log.println("accont=="+accont);
                central.log.println("central.glbObj.accont_lst_map"+central.glbObj.accont_lst_map);
               
                central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.accont_lst_map.get(id));
               
               
                ifsc=(List)central.glbObj.ifsc_list_map.get(id);
                central.log.println("central.glbObj.=="+ifsc);
                central.log.println("central.glbObj.accont_lst_map"+central.glbObj.ifsc_list_map);
               
                central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.ifsc_list_map.get(id));
               
               
                // "Select" is re-added first so account index i+1 in the combo matches accont and
                // ifsc index i, the offset jComboBox5ActionPerformed relies on.
                jComboBox5.addItem("Select");
               
               
                for(int i=0;i<accont.size();i++)
                {
                    jComboBox5.addItem(accont.get(i).toString());
               
                }
        }
       }     
    }                                          

    /**
     * Called on every mode change, including programmatic ones from the constructor. It empties
     * the tag table first, because the withdrawals shown depend on the mode. It then sets
     * trans_mode and tag_via and enables only the inputs that mode needs.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
           
            while(model.getRowCount()>0)
            {
               model.removeRow(0);
            }

        String sel_str=jComboBox8.getSelectedItem().toString();
        central.log.println("selected string ==="+sel_str);
        // "Select" blanks trans_mode and clears and disables every cheque, DD and IFSC input.
        if(sel_str.equalsIgnoreCase("Select"))
        {
            central.glbObj.trans_mode="";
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
        }
        else if(sel_str.equalsIgnoreCase("Cash"))
        {
            // withdraw_mode is set only for Cash. tag_via becomes "Cash" here and "Bank" in the
            // other branches, and add_into_table writes it into the first column of every row.
            central.glbObj.trans_mode="Cash";
            central.glbObj.withdraw_mode="Cash";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
            central.glbObj.tag_via="Cash";
        }
        else if(sel_str.equalsIgnoreCase("Cheque"))
        {
      central.glbObj.tag_via="Bank";
            central.glbObj.trans_mode="Cheque";
            jTextField2.setEnabled(true);
            jDateChooser3.setEnabled(true);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
        }
        else if(sel_str.equalsIgnoreCase("DD"))
        {
       central.glbObj.tag_via="Bank";
            central.glbObj.trans_mode="DD";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField6.setEnabled(true);
            jDateChooser4.setEnabled(true);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField5.setEnabled(false);
        }
        else if(sel_str.equalsIgnoreCase("Bank Deposite") || sel_str.equalsIgnoreCase("NEFT") || sel_str.equalsIgnoreCase("RTGS") || sel_str.equalsIgnoreCase("SWIPE"))
        {
      central.glbObj.tag_via="Bank";
            if(sel_str.equalsIgnoreCase("Bank Deposite")){
                central.glbObj.trans_mode="Bank Deposite";
            }
            if(sel_str.equalsIgnoreCase("NEFT")){
                central.glbObj.trans_mode="NEFT";
            }
            if(sel_str.equalsIgnoreCase("RTGS")){
                central.glbObj.trans_mode="RTGS";
            }
            if(sel_str.equalsIgnoreCase("SWIPE")){
                central.glbObj.trans_mode="SWIPE";
            }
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
        // tag_via and trans_mode must already be set when get_withdrawls runs, because
        // add_into_table stamps tag_via into each row. Only debit entries load withdrawals.
        pmode=central.glbObj.trans_mode;
if(central.glbObj.entry_type.equals("0"))
{
  get_withdrawls();
  }
   
        central.log.println("in combo   transmode======"+central.glbObj.trans_mode);
    }                                          

    /**
     * Reloads the payee combo with "Select" first, then fetches payees in two passes, as the bank
     * load does: ids only, then names while the id list is non-null. get_buyee is set before each
     * pass and cleared after it. Error code 2 is cleared, 101 shows a no-connection message, and
     * any other non-zero code aborts with a generic message.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        System.out.println("in here");
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        central.glbObj.get_buyee=true;
        central.glbObj.get_vendor=false;
        central.glbObj.ids_only=true;
        try {
            central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_buyee=false;
       
        if(central.log.error_code==2)
        {
            central.log.error_code=0;
        }
       
        if(central.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet connection");
           
            return;
        }
       
        if(central.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
           
            return;
        }
        if( central.glbObj.buyeeid_lst!=null)
        {
            central.glbObj.get_buyee=true;
            central.glbObj.get_vendor=false;
            central.glbObj.ids_only=false;
            try {
                central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.get_buyee=false;
       
            if(central.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong");
           
                return;
            }
       
            // Names go in after "Select", so combo index k+1 matches buyeeid_lst and buyeename_lst
            // index k, which submit relies on.
            for(int k=0;k<central.glbObj.buyeeid_lst.size();k++)
            {
        jComboBox9.addItem(central.glbObj.buyeename_lst.get(k).toString());
              }
        }
    }                                         

    /**
     * Choosing a payee resets the vendor combo to "Select" and locks it. Returning to "Select"
     * unlocks it. The reset fires jComboBox10ActionPerformed with index 0, which re-enables this
     * combo.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind=jComboBox9.getSelectedIndex();
       
        if(ind==0)
        {
            jComboBox10.setEnabled(true);
        }
        else
        {
            jComboBox10.setEnabled(true);
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
    }                                          

    /**
     * Vendor counterpart of the payee loader: the same two passes with get_vendor set instead of
     * get_buyee, the same handling of error codes 2 and 101, and the same "Select" offset for
     * vendorid_lst and vendorname_lst.
     */
    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jComboBox10.removeAllItems();       
        jComboBox10.addItem("Select");
        central.glbObj.get_buyee=false;
        central.glbObj.get_vendor=true;
        central.glbObj.ids_only=true;
        try {
            central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_vendor=false;
       
       
        if(central.log.error_code==2)
        {
            central.log.error_code=0;
        }
       
        if(central.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet connection");
           
            return;
        }
       
        if(central.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
           
            return;
        }
        if( central.glbObj.vendorid_lst!=null)
        {
            central.glbObj.get_buyee=false;
            central.glbObj.get_vendor=true;
            central.glbObj.ids_only=false;
            try {
                central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.get_vendor=false;
       
       
       
       
        if(central.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
           
            return;
        }
        for(int k=0;k<central.glbObj.vendorid_lst.size();k++)
        {
            jComboBox10.addItem(central.glbObj.vendorname_lst.get(k).toString());
        }
        }
    }                                         

    /**
     * Mirror of jComboBox9ActionPerformed: a chosen vendor resets the payee combo to "Select" and
     * locks it, and "Select" unlocks it.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind=jComboBox10.getSelectedIndex();
       
        if(ind==0)
        {
            jComboBox9.setEnabled(true);
        }
        else
        {
            jComboBox9.setEnabled(true);
            jComboBox9.setSelectedIndex(0);
            jComboBox9.setEnabled(false);
        }  
    }  
    /**
     * In Cash mode the bank and account combos are reset to "Select". Otherwise they show the
     * clicked withdrawal's bank and account, looked up by the selected row in the lists
     * add_into_table used. The bank is set first because its handler rebuilds the account list
     * that the second selection searches.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
    int ind=jTable3.getSelectedRow();
    if(central.glbObj.trans_mode.equals("Cash"))
    {
        jComboBox3.setEnabled(true);
        jComboBox3.setSelectedIndex(0);
        jComboBox3.setEnabled(false);
       
        jComboBox5.setEnabled(true);
        jComboBox5.setSelectedIndex(0);
        jComboBox5.setEnabled(false);
    }
    else
    {
        String bank=central.glbObj.w_expnse_bnkname.get(ind).toString();
        String acnt=central.glbObj.w_expnse_acnt_no_lst.get(ind).toString();

        jComboBox3.setEnabled(true);
        jComboBox3.setSelectedItem(bank);
        jComboBox3.setEnabled(false);
       
        jComboBox5.setEnabled(true);
        jComboBox5.setSelectedItem(acnt);
        jComboBox5.setEnabled(false);
    }
    }                                    
    /**
     * Loads the withdrawals for a debit. The withdrawl flag and ids_only are set around one
     * get_todays_expenseids_optimized call. Error code 2 nulls pw_id_lst, empties the table and
     * shows a message; any other error aborts.
     */
    public void get_withdrawls()
    {
        central.glbObj.withdrawl=true;
        central.glbObj.ids_only=true;
        try {
            central.get_todays_expenseids_optimized();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.withdrawl=false;
        if(central.log.error_code==2)
        {
         central.glbObj.pw_id_lst=null;
       
         DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
           
            while(model.getRowCount()>0)
            {
               model.removeRow(0);
            }
        
         JOptionPane.showMessageDialog(null, "No Waithdrawls Found...");
         return;
        }
  
        if(central.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong with db...");
          return;
        }
       
        // Two sum calls follow, with w_entry_type "0" and then "1" and get_expns_amount_sum set
        // only around each call. add_into_table then reads sum_expense_lst_debit and
        // sum_expense_lst_credit by index, alongside the w_expnse lists.
        central.glbObj.get_expns_amount_sum=true;
        central.glbObj.w_entry_type="0";
       
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_expns_amount_sum=false;
        if(central.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong");
          return;
        }
       
         System.out.println("this.glbObj.sum_expense_lst_debit========"+central.glbObj.sum_expense_lst_debit);
       
        central.glbObj.get_expns_amount_sum=true;
        central.glbObj.w_entry_type="1";
       
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_expns_amount_sum=false;
        if(central.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong");
          return;
        }
       
        add_into_table();
    }
  
  
   /**
    * Receipt counterpart of get_withdrawls, with the receipts flag and r_entry_type. It runs the
    * id pass and the full pass, then two sum calls with get_expns_amount_sum_receipt set around
    * each. Error code 2 from the id pass nulls ctrans_id_lst, empties the table and shows a
    * message; code 2 from the full pass shows a no-data message.
    */
   public void get_receipts()
    {
       
        
        central.glbObj.receipts=true;
        central.glbObj.ids_only=true;
        try {
            central.get_todays_expenseids_optimized();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.receipts=false;
        if(central.log.error_code==2)
        {
          
         central.glbObj.ctrans_id_lst=null;
         DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
         
         
           
         while(model.getRowCount()>0)
            {
              model.removeRow(0);
            }    
        
         JOptionPane.showMessageDialog(null, "No Waithdrawls Found...");
         
         return;
        }
  
        if(central.log.error_code!=0)
        {
         
          JOptionPane.showMessageDialog(null, "Something went wrong with db...");
          
          return;
        }
        central.glbObj.ids_only=false;
        central.glbObj.receipts=true;
        try {
            central.get_todays_expenseids_optimized();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.receipts=false;
        if(central.log.error_code==2)
        {
          JOptionPane.showMessageDialog(null, "No Expense Data Found...");
          return;
        }
  
        if(central.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong with db...");
          return;
        }
       
        central.glbObj.get_expns_amount_sum_receipt=true;
        central.glbObj.r_entry_type="0";
       
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_expns_amount_sum_receipt=false;
        if(central.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong");
          return;
        }
       
         System.out.println("this.glbObj.sum_expense_lst_debit========"+central.glbObj.sum_expense_lst_debit);
       
        central.glbObj.get_expns_amount_sum_receipt=true;
        central.glbObj.r_entry_type="1";
       
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_expns_amount_sum_receipt=false;
        if(central.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong");
          return;
        }
       
        add_into_table();
       
      
    }
  
    
    /**
     * Rebuilds jTable3 and remaining_lst together, so row i of the table and entry i of
     * remaining_lst describe the same withdrawal. Rows are added in list order and the table has
     * no sorter, so a selected row index is also an index into every w_expnse list.
     */
    public void add_into_table()
    {
       DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
           
            while(model.getRowCount()>0)
            {
               model.removeRow(0);
            }
       remaining_lst.clear();
       
       
       
        System.out.println("While display");
        System.out.println("this.glbObj.sum_expense_lst_credit========"+central.glbObj.sum_expense_lst_credit);
        System.out.println("this.glbObj.sum_expense_lst_debit========"+central.glbObj.sum_expense_lst_debit);
       
        // Loops over w_expnse_etid_lst; each parallel list read below must hold at least that many
        // entries, or get(i) throws.
        for(int i=0;i<central.glbObj.w_expnse_etid_lst.size();i++)
        {
             String sum_debit=central.glbObj.sum_expense_lst_debit.get(i).toString(); 
             String sum_credit=central.glbObj.sum_expense_lst_credit.get(i).toString(); 
             String tot_tal=central.glbObj.w_expn_amnt.get(i).toString();
            
            // Sums that come back as the text "None" or "null" count as 0, so a withdrawal with no
            // entries yet shows its full total as remaining.
            if(sum_debit.equals("None") || sum_debit.equals("null") )
            {
               sum_debit="0"; 
            }
            if(sum_credit.equals("None") || sum_credit.equals("null") )
            {
               sum_credit="0"; 
            }
            // Spent is debit minus credit, and remaining is total minus spent. With total 5000,
            // debits 3000 and credits 500: spent is 2500 and remaining is 2500.
            float remaining=Float.parseFloat(tot_tal)-(Float.parseFloat(sum_debit)-Float.parseFloat(sum_credit));
            float sum=Float.parseFloat(sum_debit)-Float.parseFloat(sum_credit);
            
            remaining_lst.add(remaining);
            model.addRow(new Object[]{central.glbObj.tag_via,central.glbObj.w_expnse_bnkname.get(i).toString(),central.glbObj.w_expnse_acnt_no_lst.get(i).toString(),central.glbObj.w_expnse_ifsccode_lst.get(i).toString(),central.glbObj.w_expn_datte.get(i).toString(),tot_tal,sum,remaining_lst.get(i).toString(),central.glbObj.w_expn_desc.get(i).toString()});
        
        
        
        
       
            }
    }
    
    
    /**
     * Standalone start-up: applies the Nimbus look and feel when it is installed, logs any failure
     * and keeps the default look, then builds and shows the form on the event dispatch thread.
     */
    public static void main(String args[]) {
       
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Management_Edit_Form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      
       
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Center_Expense_Management_Edit_Form().setVisible(true);
            }
        });


    }

    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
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
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    // End of variables declaration                   
}
