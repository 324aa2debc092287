/*
 * Records one credit, debit or journal entry for a student's fee account and splits its amount
 * across income heads. The constructor reads the entry type, year, section and prepared head lists
 * from central.glbObj, loads the institution's banks and accounts, and fills the bank and head
 * combo boxes. The user confirms an amount, picks a payment mode with bank details and optionally
 * a scholarship, and uses Add Amount to build parallel dist_* lists, one index per head. Apply
 * then inserts the transaction row and one liability row per list index. Values pass between
 * handlers mostly through central.glbObj fields, and both Add Amount and Apply refuse to run until
 * the amount is confirmed.
 */
package ixnono;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * The frame's widgets come from initComponents. Its working state lives in central plus the
 * distribution lists below, so each new instance starts with no distributions.
 */
public class Add_Cr_Dr_Jr  extends javax.swing.JFrame
{
    /**
     * Shared object taken from Login.central when the frame is built. Its glbObj carries the
     * student, class, batch, entry type and head lists into this form, and carries the transaction
     * fields out to the insert queries. Its log.error_code reports query outcomes.
     */
    public IxnoNoLib central=Login.central;
    /**
     * IFSC codes of the bank chosen in jComboBox2, taken from ifsc_list_map. Entry i matches
     * jComboBox3 item i+1, because item 0 is "Select".
     */
    public  List ifsc=null;
    /**
     * Account numbers of the chosen bank, taken from accont_lst_map and listed in jComboBox3 in
     * the same order as the ifsc list.
     */
    public  List accont=null;
    /**
     * Remaining amount of the scholarship picked in jComboBox4, also shown in jLabel38. It is
     * empty when no listed scholarship is picked.
     */
    public String rem_amount="";
    /**
     * Apply sets this to true when the scholarship is typed as text, so no scholarship id exists;
     * that skips the scholarship table update after the insert. Picking a listed scholarship sets
     * it back to false.
     */
    public boolean dont_update_sch_stat=false;
    /**
     * Mirrors the Journal check box. When it is true and no payment mode is chosen, Apply fills
     * the bank fields with "-" and takes trans_mode from jComboBox5.
     */
    public boolean journal=false;
    /**
     * Parallel lists describing the heads the confirmed amount is split across: index k of each
     * list belongs to the same head. jButton1ActionPerformed appends or replaces entries across
     * the lists together, Apply inserts one liability row per index, and
     * add_into_distribution_table shows head and amount.
     */
    List dist_icm_enttype_lst=new ArrayList();
    List dist_incm_jtransid_lst=new ArrayList();//sftransid  of jtbl
    List dist_incm_head_lst=new ArrayList();//jhead
    List dist_incm_amount_lst=new ArrayList();
    List dist_incm_pfeesid_lst=new ArrayList();
    List dist_incm_profid_lst=new ArrayList();
    List dist_incm_particular_lst=new ArrayList();
    /**
     * The cehid, chead and headid lists receive entries only for heads whose entry type is "2"
     * (looked up in the other-income lists) or "3" (fixed "-1", "NA", "-1").
     */
    List dist_incm_cehid_lst=new ArrayList();
    List dist_incm_chead_lst=new ArrayList();
    List dist_incm_headid_lst=new ArrayList();

    /**
     * Sets up the form for the entry type in central.glbObj.icm_enttype. The label text set below
     * ties "1" to credit, "0" to debit and "2" to journal. It then loads bank data and the head
     * list.
     */
    public Add_Cr_Dr_Jr()
    {
        initComponents();
        journal=false;
        // Cleared so that a code left by earlier work does not read as a failure of the bank query
        // below.
        central.log.error_code=0;
        // Journal entries cannot split amounts across heads here: Add Amount, the head combo and
        // its amount field are disabled.
        if(central.glbObj.icm_enttype.equals("2"))
        {
            jButton1.setEnabled(false);
            jComboBox6.setEnabled(false);
            jTextField8.setEnabled(false);
        }
        // The distributed total starts at "0". jButton1ActionPerformed and Apply's credit branch
        // parse this label as a float.
        jLabel19.setText("0");
        jLabel5.setText(central.glbObj.icm_year);
        jLabel14.setText(central.glbObj.icm_secdesc);
        // JComboBox notifies its ActionListeners whenever setSelectedIndex is called. This call
        // therefore runs jComboBox1ActionPerformed's Select branch, which disables the cheque, DD,
        // IFSC and bank inputs until a mode is picked.
        jComboBox1.setSelectedIndex(0);
        // The processing-fee field starts disabled; only the debit branch below enables it. Apply
        // stores its value only for debit entries.
        jTextField5.setEnabled(false);
        if(central.glbObj.icm_enttype.equals("1"))
        jLabel10.setText("Credit Entry");
        // Debit entries cannot be paid through a scholarship, so the scholarship box is cleared
        // and locked.
        if(central.glbObj.icm_enttype.equals("0"))
        {
            jLabel10.setText("Debit Entry");
            jCheckBox6.setSelected(false);
            jCheckBox6.setEnabled(false);
            jTextField5.setEnabled(true);
        }
        // Journal entries take no payment details, so the bank, cheque, DD and scholarship fields
        // in central.glbObj are preset here. Apply keeps these values, because trans_mode "-"
        // matches none of its mode branches and the mode combo is locked.
        if(central.glbObj.icm_enttype.equals("2"))
        {
            central.glbObj.check_no ="-";
            central.glbObj.check_date="20901231";
            central.glbObj.dd_no="-";
            central.glbObj.dd_date="20901231";
            central.glbObj.bank_name="-";
            central.glbObj.scholarship="No";
            central.glbObj.scholaship_type="-";
            central.glbObj.scholarship_id="-1";
            central.glbObj.challanno      ="-";
            central.glbObj.bank_account_no="-";
            central.glbObj.ifsc_code="-";
            central.glbObj.trans_mode  ="-";
            jLabel10.setText("Journal Entry");
            jComboBox1.setEnabled(false);
            jCheckBox2.setEnabled(false);
            jComboBox5.setEnabled(false);
        }
        // Reverse transactions show the upper limit that Apply enforces on the amount, and they
        // lock scholarship payment. This label text replaces the entry-type text set above.
        if(central.glbObj.icm_reverse_transaction==true)
        {
            jLabel10.setText("Max Reverse Amount(Dr.):"+central.glbObj.max_rev_amount);
            jCheckBox6.setSelected(false);
            jCheckBox6.setEnabled(false);
        }
        // The bank id and name lists are replaced on each construction, so opening the form again
        // does not pile up old entries.
        central.glbObj. inst_bank_id_lst=new ArrayList();
        central.glbObj. inst_bank_name_lst=new ArrayList();
        central.log.error_code=0;
        // Joins the institution's bank list with its detail rows, giving one row per account. The
        // results come back through central.get_generic_ex into glbObj.genMap, and the code below
        // reads them by position as id, bank name, account number and IFSC.
        central.glbObj.tlvStr2="select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='"+central.glbObj.instid+"' "
        + "and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        central.get_generic_ex("");
        // Error code 2 is treated as an empty result: the lists are reset and the code is cleared,
        // so the bank combo shows only "Select".
        if(central.log.error_code==2)
        {
            central.glbObj. inst_bank_id_lst=new ArrayList();
            central.glbObj. inst_bank_name_lst=new ArrayList();
            central.log.error_code=0;
        }
        List instbankid_lst=(List)central.glbObj.genMap.get("1");
        List bank_lst=(List)central.glbObj.genMap.get("2");
        List accnt_lst=(List)central.glbObj.genMap.get("3");
        List ifsc_lst=(List)central.glbObj.genMap.get("4");
        // Keeps the first name seen for each distinct bank id. Example: rows (7,A,111,X),
        // (7,A,222,Y), (9,B,333,Z) give ids [7,9] and names [A,B].
        if(instbankid_lst!=null)
        {
            for(int z=0;z<instbankid_lst.size();z++)
            {
                String instbankid_cur=instbankid_lst.get(z).toString();
                String bankname=bank_lst.get(z).toString();
                int bnkind=central.glbObj. inst_bank_id_lst.indexOf(instbankid_cur);
                if(bnkind==-1)
                {
                    central.glbObj. inst_bank_id_lst.add(instbankid_cur);
                    central.glbObj. inst_bank_name_lst.add(bankname);
                }
            }
        }
        // For each bank id, collects its accounts and IFSC codes in row order, so the two lists
        // under one key stay index-aligned. With the rows above, key 7 maps to [111,222] and
        // [X,Y], and key 9 maps to [333] and [Z].
        central.glbObj. accont_lst_map.clear();
        central.glbObj. ifsc_list_map.clear();
        for(int z=0;z<central.glbObj. inst_bank_id_lst.size();z++)
        {
            String itr_inst_bnk_id=central.glbObj. inst_bank_id_lst.get(z).toString();
            List acnt_lst=new ArrayList();
            List ifs_lst=new ArrayList();
            for(int y=0;y<instbankid_lst.size();y++)
            {
                String instbnkid_str=instbankid_lst.get(y).toString();
                if(itr_inst_bnk_id.equalsIgnoreCase(instbnkid_str))
                {
                    acnt_lst.add(accnt_lst.get(y).toString());
                    ifs_lst.add(ifsc_lst.get(y).toString());
                }
            }
            // Every id in inst_bank_id_lst came from at least one row, so each id gets an entry
            // here. That is why jComboBox2ActionPerformed can use the looked-up list without a
            // null check.
            if(acnt_lst.size()>0)
            {
                central.glbObj. accont_lst_map.put(itr_inst_bnk_id, acnt_lst);
                central.glbObj. ifsc_list_map.put(itr_inst_bnk_id, ifs_lst);
            }
        }
        // Bank combo item i+1 is inst_bank_name_lst entry i. jComboBox2ActionPerformed relies on
        // this offset to find the bank id.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        if(central.glbObj. inst_bank_id_lst!=null)
        {
            for(int i=0;i<central.glbObj. inst_bank_id_lst.size();i++)
            {
                String bank_name=central.glbObj. inst_bank_name_lst.get(i).toString();
                jComboBox2.addItem(bank_name);
            }
        }
        jComboBox3.addItem("Select");
        jComboBox5.setEnabled(false);
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // Fills the head combo in the order of incm_heads_prepop_lst, so item z+1 matches index z
        // of the j_icm_* and paid-amount lists, which must therefore be index-aligned. Each label
        // shows date/head, the total after -T- and the remainder after -R-. For example, amount
        // 5000 with 2000 paid gives "<date>/Tuition-T-5000-R-3000.0".
        for(int z=0;z<central.glbObj.incm_heads_prepop_lst.size();z++)
        {
            float rem=Float.parseFloat(central.glbObj.j_icm_amount_lst.get(z).toString())-Float.parseFloat(central.glbObj.journal_transid_paid_amount_lst.get(z).toString());
            jComboBox6.addItem(central.glbObj.j_icm_transdate_lst.get(z).toString()+"/"+central.glbObj.incm_heads_prepop_lst.get(z).toString()+"-T-"+central.glbObj.j_icm_amount_lst.get(z).toString()+"-R-"+rem);
        }
    }
     /**
      * NetBeans form code. It places three bevelled panels on fixed-pixel layouts and wires every
      * listener to the handlers below; the handlers reach all controls only through these
      * generated fields.
      */
     @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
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
        jLabel5 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel29 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel30 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jCheckBox6 = new javax.swing.JCheckBox();
        jLabel32 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel31 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // On AbsoluteLayout each AbsoluteConstraints gives x, y, width and height in pixels, with
        // -1 meaning preferred size.
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 160, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, -1, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("-");
        jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 110, 260, 30));

        // These mode strings must match the literals tested in jComboBox1ActionPerformed,
        // jButton2ActionPerformed and jComboBox3ActionPerformed. "Bank Deposite" is compared
        // exactly as spelled.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "Bank Deposite","NEFT","RTGS","SWIPE" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 150, 160, 30));

        jCheckBox1.setText("Confirm ");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 110, 70, 30));

        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 190, 160, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Cheque No :");
        jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, -1, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Cheque Date :");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, -1, -1));

        // Cheque and DD dates display as yyyy-MM-dd, but Apply stores them as yyyy/MM/dd.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 230, 160, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("DD No :");
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 280, -1, -1));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 270, 160, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("DD Date :");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 320, -1, -1));

        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 310, 160, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel4.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 360, 87, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("-");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 150, 20));

        // Transaction date chooser. Apply requires a date here and refuses one later than the
        // current moment.
        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 158, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Apply");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 470, 160, 40));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 350, 160, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel4.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 400, 80, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 390, 160, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        // The "+Refund Charges" caption sits beside jTextField5. The confirm box adds that field's
        // value to the amount, and Apply stores it as the processing charge for debit entries.
        jLabel30.setText("+Refund Charges:");
        jPanel4.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 110, -1, 30));

        // IFSC field. The key filter lets only digits be typed, but text set from the account
        // combo bypasses that filter.
        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 430, 160, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Transaction Date :");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 116, -1));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("-");
        jPanel4.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 160, 20));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Academic Year:");
        jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 116, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Class Name:");
        jPanel4.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 116, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Mode of Payment :");
        jPanel4.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, -1, -1));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox6.setText("Payment Through Scholarship?");
        jCheckBox6.setContentAreaFilled(false);
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 9, 220, -1));

        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("REMAINING AMOUNT:");
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, -1, 30));
        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(138, 80, 350, 30));

        jButton4.setText("Get Scholarships");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 120, 30));

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(143, 40, 140, 30));

        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("SCHOLARSHIP TYPE:");
        jPanel5.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 80, -1, 30));

        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("-");
        jPanel5.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 40, 90, 30));
        // jTextField3, beside the REMARK caption, is read by Apply both as a typed scholarship
        // type and as the remark.
        jPanel5.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 350, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("REMARK:");
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 87, 30));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 330, 500, 180));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox2.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Journal");
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setFocusPainted(false);
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 75, 30));

        // Journal categories. When Journal is checked and no payment mode is set, Apply stores the
        // chosen text as trans_mode, or "NA" when Select is chosen.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "CONCESSION", "SAVINGS", "AGENT", "TRUST","KEA" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 202, 30));

        jPanel4.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 150, 320, 50));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("IFSC Code :");
        jPanel4.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 430, -1, 30));
        jPanel4.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 110, 100, 30));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("-");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 17, 150, 20));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("-");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 490, 170, 30));
        jPanel3.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 160, 200, 30));

        // Two-column view of the distribution lists, rebuilt completely by
        // add_into_distribution_table after each change.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "Dist Amount"
            }
        ));
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 320, 230));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Income Heads:");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Total Amount:");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, -1));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Add Amount");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, 30));

        jButton1.setText("Add Amount");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 110, 30));

        // Head combo, filled by the constructor. Item 0 is "Select", so item n refers to list
        // index n-1.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 330, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Distributed Amount:");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, -1, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Remaining Distributed Amount:");
        jPanel3.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 530, 210, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 530, 120, 30));

        jPanel4.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 20, 350, 570));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addGap(18, 18, 18)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 1252, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel6))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 606, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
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

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disabling the label first ignores further clicks while the fee collection screen opens. This
     * frame is only hidden, not disposed.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        if(jLabel6.isEnabled()==false)
            return;
        jLabel6.setEnabled(false);
        New_Student_All_Fee_Collection_Details obj=new New_Student_All_Fee_Collection_Details();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Enables only the inputs the chosen mode needs and records the mode in
     * central.glbObj.trans_mode. Every call empties the account combo, so the bank must be chosen
     * again before its accounts are listed.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        String sel_str=jComboBox1.getSelectedItem().toString();
        jComboBox3.removeAllItems();
        central.log.println("selected string ==="+sel_str);
        // Select clears and disables every detail input, but it leaves trans_mode at whatever
        // value it already held.
        if(sel_str.equalsIgnoreCase("Select"))
        {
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
        else if(sel_str.equalsIgnoreCase("Cash"))
        {
            central.glbObj.trans_mode="Cash";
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
        else if(sel_str.equalsIgnoreCase("Cheque"))
        {
            central.glbObj.trans_mode="Cheque";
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
        else if(sel_str.equalsIgnoreCase("DD"))
        {
            central.glbObj.trans_mode="DD";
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
        else if(sel_str.equalsIgnoreCase("Bank Deposite")||sel_str.equalsIgnoreCase("NEFT")||sel_str.equalsIgnoreCase("RTGS")||sel_str.equalsIgnoreCase("SWIPE"))
        {
            if(sel_str.equalsIgnoreCase("Bank Deposite"))
            central.glbObj.trans_mode="Bank Deposite";
            if(sel_str.equalsIgnoreCase("NEFT"))
            central.glbObj.trans_mode="NEFT";
            if(sel_str.equalsIgnoreCase("RTGS"))
            central.glbObj.trans_mode="RTGS";
             if(sel_str.equalsIgnoreCase("SWIPE"))
            central.glbObj.trans_mode="SWIPE";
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
     * Checking the box locks the amount and fee fields and puts their sum in jLabel9, which Add
     * Amount treats as the total to split. For example, 1000 and 50 give "1050.0". Non-numeric
     * text in either field makes parseFloat throw. Unchecking clears and unlocks both fields and
     * blanks glbObj.paid_amount.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected())
        {
            central.glbObj.fees_paid_trans  =jTextField1.getText().toString().trim();
            if(central.glbObj.fees_paid_trans.length()==0)
            {
                jCheckBox1.setSelected(false);
                JOptionPane.showMessageDialog(null, "Please enter the amount");
                return;
            }
            jTextField1.setEnabled(false);
            jTextField5.setEnabled(false);
            String processing_fee=jTextField5.getText().toString();
            if(processing_fee.length()==0)
                processing_fee="0";
            // total shown is the entered amount plus the processing fee
            float iamnt=Float.parseFloat(central.glbObj.fees_paid_trans)+Float.parseFloat(processing_fee);
            float tt_amount=iamnt;
            jLabel9.setText(tt_amount+"");
        }
        else
        {
            jTextField1.setText("");
            jTextField1.setEnabled(true);
            jTextField5.setText("");
            jTextField5.setEnabled(true);
            central.glbObj.paid_amount="";
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Digits only: any other typed character, including '.' and '-', is consumed with a beep.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
        char c=evt.getKeyChar();
        if(!Character.isDigit(c))
        {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField2KeyTyped

    /**
     * Same digit-only filter, for the DD number.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
        char c=evt.getKeyChar();
        if(!Character.isDigit(c))
        {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField6KeyTyped

    /**
     * Validates in a fixed order: confirmation, amount, reverse limit, date, mode details, then
     * scholarship. It then fills central.glbObj, inserts the transaction, and inserts one
     * liability row per distributed head. The button is disabled on entry and every early return
     * re-enables it, so a second click cannot start another insert while one is running.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        jButton2.setEnabled(false);
        if(jCheckBox1.isSelected()==false)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please confirm the  amount first!!!");
            return;
        }
        System.out.println("central.glbObj.icm_enttype======="+central.glbObj.icm_enttype);
        // For credit entries, the total and distributed labels are parsed only to be printed. A
        // non-numeric label throws here, before any insert.
        if(central.glbObj.icm_enttype.equals("1"))
        {
            String tot_amnt=jLabel9.getText().toString();
            String dist_amnt=jLabel19.getText().toString();
            System.out.println("tot_amnt=="+tot_amnt);
            System.out.println("dist_amnt==="+dist_amnt);
            float tamnt=Float.parseFloat(tot_amnt);
            float damnt=Float.parseFloat(dist_amnt);
            System.out.println("tot_amnt"+tamnt);
            System.out.println("dist_amnt==="+damnt);
        }
          // Re-read from the amount field, which is locked while confirmed, so it equals the
          // confirmed amount.
          central.glbObj.fees_paid_trans  =jTextField1.getText().toString().trim();
        if(central.glbObj.fees_paid_trans.length()==0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please save the amount");
            return;
        }
        // Reverse entries may not exceed max_rev_amount. With a maximum of 800, an amount of 900
        // is refused and 800 is accepted.
        if(central.glbObj.icm_reverse_transaction==true)
        {
            float paid_amount=Float.parseFloat(central.glbObj.fees_paid_trans);
            float max_rev_amnt=Float.parseFloat(central.glbObj.max_rev_amount);
            if(paid_amount>max_rev_amnt)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Sorry maximum reverse amount ism exceeding than  the paid amount");
                return;
            }
        }
        Date tdate=null;
            tdate=jDateChooser3.getDate();
        if(tdate==null)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Date");
            return;
        }
        Date todaydate=new Date();
       // Compares against the current moment, so any later date is refused.
       if(todaydate.before(tdate))
       {
           jButton2.setEnabled(true);
           JOptionPane. showMessageDialog(null,"Future Fees Payment Date not allowed!!!");
            return;
       }
       
        // The transaction date goes into both fees_trans_date and todays_date as yyyy-MM-dd.
        // todays_day gets that date's English short weekday, for example "Mon".
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String tnewDateString = tdf.format(tdate);
        central.glbObj.fees_trans_date=tnewDateString; //fees trans date
       central.glbObj.todays_date= central.glbObj.fees_trans_date;  //todays date
       Date pdate = tdate;  //local date
        String todays_day=new SimpleDateFormat("EE",Locale.ENGLISH).format(pdate.getTime());  //today's day
         central.glbObj.todays_day= todays_day;

       
       // No mode is selected. Journal entries (type "2") pass without one; other types need the
       // Journal box checked. With Journal checked, the bank and scholarship fields get "-" and
       // trans_mode comes from jComboBox5.
       int indx=jComboBox1.getSelectedIndex();
        if(indx==0||indx==-1)
        {
             if(central.glbObj.icm_enttype.equals("2"))
             {
                 
             }
             else
             {
                if(journal==false)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Select Mode of Payment...");
                    return;
                }
             }
            if(journal==true)
            {      
                central.glbObj.check_no         ="-";
                central.glbObj.check_date       ="20901231";
                central.glbObj.dd_no            ="-";
                central.glbObj.dd_date          ="20901231";
                central.glbObj.bank_name        ="-";
                  central.glbObj.scholarship      ="No";
                  central.glbObj.scholaship_type  ="-";
                  central.glbObj.scholarship_id   ="-1";
                   central.glbObj.challanno       = "-";
                   central.glbObj.bank_account_no = "-";
                  central.glbObj.ifsc_code        ="-";


                  
                int in=jComboBox5.getSelectedIndex();
                if(in==0||in==-1)
                  central.glbObj.trans_mode       ="NA";
                else
                central.glbObj.trans_mode       =jComboBox5.getSelectedItem().toString();
            }
        }
        // Branches on trans_mode, not on the combo index. The value set by
        // jComboBox1ActionPerformed, or by the journal step above, therefore decides which fields
        // are validated.
        if((central.glbObj.trans_mode).equals("Cheque"))
        {
            central.glbObj.check_no =jTextField2.getText().toString();
            if(central.glbObj.check_no.length()==0)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
                return;
            }
            Date date=null;
            date=jDateChooser1.getDate();
            if(date==null)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                return;
            }
            // The cheque date is stored with slashes, unlike the dashes of the transaction date.
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
            String newDateString = df.format(date);
            central.glbObj.check_date=newDateString;
            central.log.println("Date string--=="+newDateString);
            central.glbObj.dd_no="-";
            central.glbObj.dd_date="20901231";
            // An index of 0 or -1 means no bank is chosen. An account is demanded only once a bank
            // is chosen, and the missing-bank message comes after that account check.
            int bnk_ind=jComboBox2.getSelectedIndex();
            if(bnk_ind>0)
            {
                central.glbObj.bank_name= jComboBox2.getSelectedItem().toString();
                int acnt_ind=jComboBox3.getSelectedIndex();
                if(acnt_ind==0||acnt_ind==-1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                    return;
                }
                central.glbObj. bank_account_no=jComboBox3.getSelectedItem().toString();
            }
            if(bnk_ind==0||bnk_ind==-1)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;
            }
            // challanno ends as "-" once the IFSC check passes; the "NA" value remains only when
            // the branch returns early.
            central.glbObj.challanno      = "NA";
            // The IFSC is whatever jTextField15 holds, either typed or filled by picking an
            // account.
            central.glbObj.ifsc_code = jTextField15.getText().toString(); 
            if(central.glbObj.ifsc_code.length()==0)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }
            central.glbObj.challanno      = "-";
        }
        else if((central.glbObj.trans_mode).equals("DD"))
        {
            // DD mirrors the cheque branch. Number and date come from the DD fields, and the
            // cheque fields get "-" and "20901231".
            central.glbObj.check_no         ="-";
            central.glbObj.check_date       ="20901231";
            central.glbObj.dd_no            =jTextField6.getText().toString();
             if(central.glbObj.dd_no.length()==0)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter DD Number");
                return;
            }
            Date dddate=null;
            dddate=jDateChooser2.getDate();
            if(dddate==null)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter DD Date");
                return;
            }
            DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
            String newDateString = df1.format(dddate);
            central.glbObj.dd_date=newDateString;
            central.log.println("Date string--=="+newDateString);
            int bnk_ind=jComboBox2.getSelectedIndex();
            if(bnk_ind>0)
            {
                central.glbObj.bank_name= jComboBox2.getSelectedItem().toString();
                int acnt_ind=jComboBox3.getSelectedIndex();
                if(acnt_ind==0||acnt_ind==-1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                    return;
                }
                central.glbObj. bank_account_no=jComboBox3.getSelectedItem().toString();
            }
            if(bnk_ind==0||bnk_ind==-1)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;
            }
            central.glbObj.challanno      = "NA";
            central.glbObj.ifsc_code = jTextField15.getText().toString();
            if(central.glbObj.ifsc_code.length()==0)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }
             central.glbObj.challanno      = "-";
        }
        else if((central.glbObj.trans_mode).equals("Cash"))
        {
              // Cash fills every bank and instrument field with "-" and the fixed date string. The
              // scholarship values are replaced by the block below in every case.
              central.glbObj.check_no         ="-";
              central.glbObj.check_date       ="20901231";
            central.glbObj.dd_no            ="-";
            central.glbObj.dd_date          ="20901231";
            central.glbObj.bank_name        ="-";
              central.glbObj.scholarship      ="No";
              central.glbObj.scholaship_type  ="-";
              central.glbObj.scholarship_id   ="-1";
               central.glbObj.challanno      = "-";
               central.glbObj.bank_account_no = "-";
              central.glbObj.ifsc_code ="-";
        }
        else if(central.glbObj.trans_mode.equals("Bank Deposite")||central.glbObj.trans_mode.equals("NEFT")||central.glbObj.trans_mode.equals("RTGS")||central.glbObj.trans_mode.equals("SWIPE"))
        {
            // Electronic modes keep challanno at "NA". They take the bank, account and IFSC with
            // the same checks as the cheque branch.
            central.glbObj.check_no         ="-";
            central.glbObj.check_date       ="20901231";
            central.glbObj.dd_no            ="-";
            central.glbObj.dd_date          ="20901231";
              central.glbObj.scholarship      ="No";
              central.glbObj.scholaship_type  ="-";
              central.glbObj.scholarship_id   ="-1";
            int bnk_ind=jComboBox2.getSelectedIndex();
            if(bnk_ind>0)
            {
                central.glbObj.bank_name= jComboBox2.getSelectedItem().toString();
                int acnt_ind=jComboBox3.getSelectedIndex();
                if(acnt_ind==0||acnt_ind==-1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please select the  bank account number");
                    return;
                }
                central.glbObj. bank_account_no=jComboBox3.getSelectedItem().toString();
            }
            if(bnk_ind==0||bnk_ind==-1)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;
            }
            central.glbObj.challanno      = "NA";
            central.glbObj.ifsc_code = jTextField15.getText().toString();
            if(central.glbObj.ifsc_code.length()==0)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }
        }
        // With the scholarship box checked, combo index 0 takes the type as typed text with id
        // "-1" and skips the later scholarship update. A listed scholarship at combo index ind
        // uses list entry ind-1, and its remaining amount must cover the whole payment.
        if (jCheckBox6.isSelected()) {
            int ind = jComboBox4.getSelectedIndex();
            if (ind == 0 || ind == -1) {
                central.glbObj.scholaship_type = jTextField3.getText().toString();
                if (central.glbObj.scholaship_type.length() == 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please enter the scholarship type");
                    return;
                }
                central.glbObj.scholarship_id = "-1";
                dont_update_sch_stat = true;
            }
            if (ind > 0) {
                // Both values go through Integer.parseInt, so an amount with decimals such as
                // "1000.5" throws NumberFormatException here.
                int rem_sch_amnt = Integer.parseInt(central.glbObj.sch_remamount_lst.get(ind - 1).toString());
                int pamount = Integer.parseInt(central.glbObj.fees_paid_trans);
                if (rem_sch_amnt < pamount) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Sorry the remaining scholarship amount is less than the amount u r paying!!");
                    return;
                }
                central.glbObj.scholarship_id = central.glbObj.schid_lst.get(ind - 1).toString();
                central.glbObj.scholaship_type = central.glbObj.schtype_lst.get(ind - 1).toString();
                int sch_disp_amount = Integer.parseInt(central.glbObj.sch_dispamount_lst.get(ind - 1).toString());
                // Example: dispersed 1000, remaining 5000 and a payment of 2000 give
                // tot_dispersed_amount "3000" and rem_scholarship_amount "3000". Both are stored
                // as strings in central.glbObj before the insert.
                central.glbObj.tot_dispersed_amount = (sch_disp_amount + pamount) + "";
                central.glbObj.rem_scholarship_amount = (rem_sch_amnt - pamount) + "";
                dont_update_sch_stat = false;
            }
            central.glbObj.scholarship = "Yes";
        } else {
            central.glbObj.scholarship = "No";
            central.glbObj.scholaship_type = "-";
            central.glbObj.scholarship_id = "-1";
        }
        // The same jTextField3 text that can serve as a typed scholarship type also becomes the
        // remark. Empty text stores "NA"; otherwise the text passes through
        // central.log.replaceSpecial first.
        String remark=                    jTextField3.getText().toString();   
        if(remark.length()==0)
           central.glbObj.trans_remark       ="NA"; 
        else
           central.glbObj.trans_remark     = central.log.replaceSpecial(remark);
        // The processing charge is recorded only for debit entries: flag "1" with the typed
        // amount, or "0" and "0" when the field is empty. Other entry types store zeros even if
        // the field holds text.
        central.glbObj.process_amount="0";
        String prcss_charge_stat="0";
        if(central.glbObj.icm_enttype.equals("0"))
        {
            String process_charges=jTextField5.getText().toString();
           if(process_charges.length()==0)
            {
               prcss_charge_stat="0";
               central.glbObj.process_amount="0";
            }
               else
            {
                prcss_charge_stat="1";
                central.glbObj.process_amount=process_charges;
            }
        }
        
        // Writes one transaction row from central.glbObj. lentry and deduct are always '1',
        // revsftransid takes icm_rev_transid, and prchg/prcchrg take the flag and amount set
        // above. RETURNING sftransid yields the new row's id, and the string non_select_incm_all
        // returns is used as transid in every liability row.
        String query="insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,"
                    + "checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,"
                    + "lentry,usrid,deduct,batchid,classid,secdesc,enttype,revsftransid,head,prchg,prcchrg) values "
                    + "('"+central.glbObj.instid+"','"+central.glbObj.icm_studid+"','"+central.glbObj.fees_trans_date+"',"
                    + "'"+central.glbObj.fees_paid_trans+"','"+central.glbObj.trans_mode+"','"+central.glbObj.scholarship+"',"
                    + "'"+central.glbObj.check_no+"','"+central.glbObj.check_date+"'"
                    + ",'"+central.glbObj.bank_name+"','"+central.glbObj.dd_no+"','"+central.glbObj.dd_date+"',"
                    + "'"+central.glbObj. scholaship_type+"','"+central.glbObj.scholarship_id+"',"
                    + "'"+central.glbObj.challanno+"','"+central.glbObj. bank_account_no+"','"+central.glbObj. ifsc_code+"'"
                    + ",'"+central.glbObj.trans_remark+"','1','"+central.glbObj.ctrl_userid+"',"
                    + "'1','"+central.glbObj.icm_batchid+"','"+central.glbObj.icm_classid+"','"+central.glbObj.icm_secdesc+"'"
                    + ",'"+central.glbObj.icm_enttype+"','"+central.glbObj.icm_rev_transid+"','"+central.glbObj.icm_head+"',"
                    + "'"+prcss_charge_stat+"','"+central.glbObj.process_amount+"') returning sftransid";
        String sftransid=central.FeesObj.non_select_incm_all(query);
        // The scholarship table is updated only for a listed scholarship. This is the only place
        // where Apply checks error_code before going on.
        if( central.glbObj.scholarship.equals("Yes")&& ! dont_update_sch_stat)
       {
           try {
               central.FeesObj.update_scholarsh_to_disperse_scholarship_table();
           } catch (IOException ex) {
               Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(Level.SEVERE, null, ex);
           }
        if(central.log.error_code !=0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query while updating scholarship");
            return;
        }
       }
        // Inserts one liability row per distribution index, linking jtransid (the head's source
        // transaction) to the new sftransid. With no distributions, no rows are inserted.
        for(int m=0; m<dist_incm_jtransid_lst.size(); m++)
        {
            String jtransid=dist_incm_jtransid_lst.get(m).toString();
            String j_enttype=dist_icm_enttype_lst.get(m).toString();
            String head="";
            String head_id="";
            String chead="";
            String cehid="";
            String rmrk="";
            // Entry type "3" rows store the head PROFILE with ids "-1" and chead "NA", and put the
            // head text in particular. Other types store the head, its ids and particular "NA".
            if(j_enttype.equals("3"))
            {
                head     ="PROFILE";
                head_id  ="-1";
                chead    = "NA";
                cehid    = "-1";
                rmrk     =dist_incm_head_lst.get(m).toString();
            }
            else
            {
                head     =dist_incm_head_lst.get(m).toString();
                head_id  =dist_incm_headid_lst.get(m).toString();
                chead    = dist_incm_chead_lst.get(m).toString();
                cehid    =dist_incm_cehid_lst.get(m).toString();
                rmrk     = "NA";
            }
            
            String jamount=dist_incm_amount_lst.get(m).toString();
            String pfeesid=dist_incm_pfeesid_lst.get(m).toString();
           String profid=dist_incm_profid_lst.get(m).toString();
           // Each row also copies the mode, bank and account chosen for the transaction. Its
           // enttype is the form's entry type, not the head's.
           query="insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,headid,amount,instid,studid,"
                    + "usrid,classid,secdesc,batchid,dt,pfeesid,profid,particular,cehid,chead,mode,bankname,accountno)"
                    + "values('"+jtransid+"','"+sftransid+"','"+central.glbObj.icm_enttype+"','"+head+"','"+head_id+"',"
                    + "'"+jamount+"','"+central.glbObj.instid+"','"+central.glbObj.icm_studid+"','"+central.glbObj.ctrl_userid+"',"
                    + "'"+central.glbObj.icm_classid+"','"+central.glbObj.icm_secdesc+"','"+central.glbObj.icm_batchid+"',"
                    + "'"+central.glbObj.fees_trans_date+"','"+pfeesid+"','"+profid+"','"+rmrk+"','"+cehid+"',"
                    + "'"+chead+"','"+central.glbObj.trans_mode+"','"+central.glbObj.bank_name+"','"+central.glbObj.bank_account_no+"')";
           central.FeesObj.non_select_incm_all(query);
        }
        // After success, credit entries open a fresh form, which reruns the constructor against
        // central.glbObj with empty distribution lists. Debit and journal entries return to the
        // fee collection screen. This frame is only hidden.
        if(central.glbObj.icm_enttype.equals("1"))
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Credit Entry added successfully");
            Add_Cr_Dr_Jr obj=new Add_Cr_Dr_Jr();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(central.glbObj.icm_enttype.equals("0"))
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Debit Entry added successfully");
             New_Student_All_Fee_Collection_Details obj=new New_Student_All_Fee_Collection_Details();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(central.glbObj.icm_enttype.equals("2"))
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Journal Entry added successfully");
             New_Student_All_Fee_Collection_Details obj=new New_Student_All_Fee_Collection_Details();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Lists the accounts of the chosen bank. Combo index ind maps to inst_bank_id_lst entry ind-1,
     * and that id is the key into accont_lst_map and ifsc_list_map. The IFSC list is kept in the
     * ifsc field for jComboBox3ActionPerformed.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
         int ind=jComboBox2.getSelectedIndex();
        // Select, or an empty combo, resets the account combo to just "Select".
        if(ind==0||ind==-1)
        {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            return;
        }
        jComboBox3.removeAllItems();
        String id=central.glbObj.inst_bank_id_lst.get(ind-1).toString();
        central.log.println("id=="+id);
        central.log.println("central.glbObj.inst_bank_id_lst=="+central.glbObj.inst_bank_id_lst);
        accont=(List)central.glbObj.accont_lst_map.get(id);
        central.log.println("accont=="+accont);
        central.log.println("central.glbObj.accont_lst_map"+central.glbObj.accont_lst_map);
        central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.accont_lst_map.get(id));
        ifsc=(List)central.glbObj.ifsc_list_map.get(id);
        central.log.println("central.glbObj.=="+ifsc);
        central.log.println("central.glbObj.accont_lst_map"+central.glbObj.ifsc_list_map);
        central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.ifsc_list_map.get(id));
        // Account item i+1 is accont entry i, matching ifsc entry i, and jComboBox3ActionPerformed
        // relies on this offset.
        jComboBox3.addItem("Select");
        for(int i=0;i<accont.size();i++)
        {
            jComboBox3.addItem(accont.get(i).toString());
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * For bank-based modes, picking an account copies its IFSC (entry ind-1 of ifsc) into
     * jTextField15 and locks the field. Choosing Select leaves the field as it is.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        if(central.glbObj.trans_mode.equals("Cheque")||central.glbObj.trans_mode.equals("DD")||central.glbObj.trans_mode.equals("Bank Deposite")||central.glbObj.trans_mode.equalsIgnoreCase("NEFT")||central.glbObj.trans_mode.equalsIgnoreCase("RTGS")||central.glbObj.trans_mode.equalsIgnoreCase("SWIPE"))
        {
            int ind=jComboBox3.getSelectedIndex();
            if(ind==0||ind==-1)
            {
                return;
            }
            else
            {
                jTextField15.setEnabled(false);
                central.glbObj.cash_ifsc_code=ifsc.get(ind-1).toString();
                jTextField15.setText(central.glbObj.cash_ifsc_code);
            }
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Digits-only filter for the IFSC field, the same as for the cheque and DD numbers.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField15KeyTyped
        char c=evt.getKeyChar();
        if(!Character.isDigit(c))
        {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField15KeyTyped

    /**
     * Checking the box enables the scholarship picker, its fetch button and jTextField3, and
     * clears that field. Unchecking clears and disables them, which also disables the remark
     * input.
     */
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
        if(jCheckBox6.isSelected())
        {
            jTextField3.setText("");
            jTextField3.setEnabled(true);
            jComboBox4.setEnabled(true);
            jButton4.setEnabled(true);
            
        }
        if(jCheckBox6.isSelected()==false)
        {
            jTextField3.setEnabled(true);
            jTextField3.setText("");
            jTextField3.setEnabled(false);
            jComboBox4.setEnabled(false);
            jButton4.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox6ActionPerformed

    /**
     * Shows a modal "Please Wait" dialog from a separate thread, because setVisible on a modal
     * dialog blocks its caller until the dialog is hidden. Meanwhile the calling thread runs the
     * scholarship fetch, and every exit path hides the dialog.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb=new java.awt.Label("Fetching Student scholarship Details From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        // Both components are added at BorderLayout.CENTER, so the label replaces the panel as the
        // visible content.
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread  t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        
        central.glbObj.ids_only=false;//retreive all values
         try {
            central.get_entered_scholarships_for_the_student();
        } catch (IOException ex) {
            Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(Level.SEVERE, null, ex);
        }
        // error_code 101 means no connection, and 2 means no scholarships (the combo is reset and
        // the code cleared). Any other nonzero value is reported as a query failure. Codes 101 and
        // the others are left set.
        if(central.log.error_code==101)
        {
           dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");  
            return;
        }
        
        if(central.log.error_code==2)
        {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            central.log.error_code=0;
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if(central.log.error_code!=0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Somethig went wrong with db/ query!!!");
            return;
        }
      // Combo item i+1 shows schtype_lst entry i. Apply reads schid_lst, schtype_lst,
      // sch_remamount_lst and sch_dispamount_lst at ind-1, so these lists must stay index-aligned.
      jComboBox4.removeAllItems();
      jComboBox4.addItem("Select");
      for(int i=0;i<central.glbObj.schid_lst.size();i++)
      {
          jComboBox4.addItem(central.glbObj.schtype_lst.get(i).toString());
      }
      dlg.setVisible(false);
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Picking a scholarship shows its remaining amount beside REMAINING AMOUNT and disables
     * jTextField3 without clearing it, so its text still becomes the remark in Apply. Select
     * clears the amount and re-enables the field.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int ind=jComboBox4.getSelectedIndex();
        if(ind==0||ind==-1)
        {
            rem_amount="";
            jLabel38.setText("");
            jTextField3.setEnabled(true);
        }
        if(ind>0)
        {
            rem_amount=central.glbObj.sch_remamount_lst.get(ind-1).toString();
            jLabel38.setText(rem_amount);
            jTextField3.setEnabled(false);
            
        }   
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Turning Journal on enables the category combo and sets the mode combo to Select. Through
     * that combo's listener this disables the bank inputs but leaves trans_mode unchanged. Turning
     * it off re-enables the mode choice.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if(jCheckBox2.isSelected())
        {
            jComboBox5.setEnabled(true);
            jComboBox1.setSelectedIndex(0);
            jComboBox1.setEnabled(false);
            journal=true;
        }
        else
        {
            jComboBox5.setEnabled(false);
            jComboBox1.setEnabled(true);
            journal=false;
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * The category is read only when Apply runs, so selecting one does nothing here.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
           
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Adds or replaces the share of the confirmed total that goes to the selected head. Both
     * branches sum the shares already listed, add the new one, and refuse in three cases: the sum
     * exceeds jLabel9's total, a debit share exceeds what was paid on the head, or a credit share
     * exceeds the head's unpaid balance. On refusal the labels and table return to the previous
     * sum.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if(jCheckBox1.isSelected()==false)
        {
            JOptionPane.showMessageDialog(null, "Please Confirm the Amount First");
            return; 
        }
        // Index 0 is Select. indd-1 addresses the head's entry in every j_icm_* list.
        int indd=jComboBox6.getSelectedIndex();
        if(indd==0)
        {
            JOptionPane.showMessageDialog(null, "Please select the Income Head");
            return; 
        }
        String tt_trans_amount=jLabel9.getText().toString(); // total transaction amount
        float tt_trans_amount_cur=Float.parseFloat(tt_trans_amount);
        String jtransid=central.glbObj.j_icm_sftransid_lst.get(indd-1).toString();
        // A head is identified by its source transaction id, so adding the same head again
        // replaces its earlier share instead of adding a second row.
        int row_cur=dist_incm_jtransid_lst.indexOf(jtransid);
        if(row_cur>-1)// head already distributed: replace its entry
        {
            // The earlier entry is removed from every list first, so its old amount is left out of
            // the sum below. Example: with a total of 1000 and shares A 300 and B 400, re-adding A
            // at 500 sums 400+500=900 and is accepted.
            String j_enttype=dist_icm_enttype_lst.get(row_cur).toString();
            String j_amount=central.glbObj.j_icm_amount_lst.get(indd-1).toString();
            dist_incm_jtransid_lst.remove(row_cur);
            dist_incm_cehid_lst.remove(row_cur);
            dist_incm_chead_lst.remove(row_cur);
            dist_incm_headid_lst.remove(row_cur);
            dist_incm_head_lst.remove(row_cur);
            dist_incm_amount_lst.remove(row_cur);
            dist_incm_pfeesid_lst.remove(row_cur);
            dist_incm_profid_lst.remove(row_cur);
            dist_icm_enttype_lst.remove(row_cur);
            String dist_amount=jTextField8.getText().toString(); // distributed transaction amount
            if(dist_amount.length()==0)
            {
                JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
                return;
            }
            float total_dist_amount=0;
            float damnt_cur=0;
            for(int k=0; k<dist_incm_jtransid_lst.size(); k++)
            {
                String dist_amnt_cur=dist_incm_amount_lst.get(k).toString();
                total_dist_amount=total_dist_amount+Float.parseFloat(dist_amnt_cur); //total distribution amount
            }
            damnt_cur=total_dist_amount;
            total_dist_amount=total_dist_amount+Float.parseFloat(dist_amount);
            // Example: with a total of 1000, shares 300 and 400 already listed, and a new share of
            // 400, the sum is 1100 > 1000. The labels then show 700 distributed and 300 remaining,
            // and the new share is dropped.
            if(total_dist_amount>tt_trans_amount_cur)
            {
                total_dist_amount=damnt_cur;
                jLabel19.setText(total_dist_amount+"");
                float rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
                jLabel23.setText(rem_dist+"");
                add_into_distribution_table();
                JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
                return;
            }
            // The labels are updated before the debit and credit checks, and each refusal below
            // resets them to the previous sum.
            float rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
            jLabel23.setText(rem_dist+"");
            jLabel19.setText(total_dist_amount+"");
             System.out.println("central.glbObj.icm_enttype======="+central.glbObj.icm_enttype);
            
            //START checking for debit entry
            if(central.glbObj.icm_enttype.equals("0"))
            {
                // A debit share may not exceed the amount already paid on the head: with 1500
                // paid, at most 1500 can be reversed.
                String paid_amnt=central.glbObj.journal_transid_paid_amount_lst.get(indd-1).toString();
                float damnt=Float.parseFloat(dist_amount);
                float pamnt=Float.parseFloat(paid_amnt);
                if(damnt>pamnt)
                {
                    total_dist_amount=damnt_cur;
                    jLabel19.setText(total_dist_amount+"");
                    rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
                    jLabel23.setText(rem_dist+"");
                    add_into_distribution_table();
                    JOptionPane.showMessageDialog(null, "Sorry cannot reverse distribute more than the paid amount");
                    return;
                }
                
            }
            //END checking for debit entry
            
            //START checking for credit entry
            if((j_enttype.equals("3")||j_enttype.equals("2"))&&central.glbObj.icm_enttype.equals("1"))
                {
                   // In this branch the credit limit applies only to heads of entry type "3" or
                   // "2". The share must not exceed the head amount minus what was paid; for
                   // example, 2000 with 1500 paid allows at most 500.
                   float damnt=Float.parseFloat(dist_amount);
                   float jamnt=Float.parseFloat(j_amount);
                   String paid_amnt=central.glbObj.journal_transid_paid_amount_lst.get(indd-1).toString();
                   float pamnt=Float.parseFloat(paid_amnt);
                   float rem_amnt=jamnt-pamnt; 
                    if(damnt>rem_amnt)
                    {
                        total_dist_amount=damnt_cur;
                        jLabel19.setText(total_dist_amount+"");
                        rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
                        jLabel23.setText(rem_dist+"");
                        add_into_distribution_table();
                        JOptionPane.showMessageDialog(null, "sorry cannot pay more than the remaining amount");  
                        return; 
                    }
                }
                //END checking for credit entry
            jLabel19.setText(total_dist_amount+"");
            rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
            jLabel23.setText(rem_dist+"");
            //record this distribution
            dist_incm_jtransid_lst.add(central.glbObj.j_icm_sftransid_lst.get(indd-1).toString());
            dist_incm_head_lst.add(central.glbObj.incm_heads_prepop_lst.get(indd-1).toString());
            dist_incm_amount_lst.add(dist_amount);
            dist_incm_pfeesid_lst.add(central.glbObj.j_icm_pfeesid_lst.get(indd-1).toString());
            dist_incm_profid_lst.add(central.glbObj.j_icm_trans_profid_lst.get(indd-1).toString());
            dist_icm_enttype_lst.add(central.glbObj.j_icm_enttype_lst.get(indd-1).toString());
            if(j_enttype.equalsIgnoreCase("2"))//other income head
            {
                    // Other-income heads: the head text is looked up in other_incm_heads, and the
                    // same index gives cehid, chead and headid, so those three global lists must
                    // stay aligned with it.
                    String main_head=central.glbObj.incm_heads_prepop_lst.get(indd-1).toString();
                    int main_head_ind=central.glbObj.other_incm_heads.indexOf(main_head);
                    dist_incm_cehid_lst.add(central.glbObj.other_incm_cehid.get(main_head_ind).toString());
                    dist_incm_chead_lst.add(central.glbObj.other_incm_cheads.get(main_head_ind).toString());
                    dist_incm_headid_lst.add(central.glbObj.other_incm_head_ids.get(main_head_ind).toString());
            }
            if(j_enttype.equalsIgnoreCase("3"))//profile head
            {
                dist_incm_cehid_lst.add("-1");
                    dist_incm_chead_lst.add("NA"); 
                    dist_incm_headid_lst.add("-1");
            }
        }
        else// head not yet distributed
        {
            // First share for this head, so its entry type and amount come straight from the
            // j_icm_* lists at indd-1.
            String j_enttype=central.glbObj.j_icm_enttype_lst.get(indd-1).toString();
            String j_amount=central.glbObj.j_icm_amount_lst.get(indd-1).toString();
            String dist_amount=jTextField8.getText().toString(); // distributed transaction amount
            if(dist_amount.length()==0)
            {
                JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
                return;
            }
            float total_dist_amount=0;
            float damnt_cur=0;
            for(int k=0; k<dist_incm_jtransid_lst.size(); k++)
            {
                String dist_amnt_cur=dist_incm_amount_lst.get(k).toString();
                total_dist_amount=total_dist_amount+Float.parseFloat(dist_amnt_cur); //total distribution amount
            }
            damnt_cur=total_dist_amount;
            total_dist_amount=total_dist_amount+Float.parseFloat(dist_amount);
            if(total_dist_amount>tt_trans_amount_cur)
            {
                total_dist_amount=damnt_cur;
                jLabel19.setText(total_dist_amount+"");
                float rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
                jLabel23.setText(rem_dist+"");
                add_into_distribution_table();
                JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
                return;
            }
            jLabel19.setText(total_dist_amount+"");
            float rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
            jLabel23.setText(rem_dist+"");
            
            System.out.println("central.glbObj.icm_enttype==============*******"+central.glbObj.icm_enttype);
            
           //START checking for debit entry
            if(central.glbObj.icm_enttype.equals("0"))
            {
                String paid_amnt=central.glbObj.journal_transid_paid_amount_lst.get(indd-1).toString();
                float damnt=Float.parseFloat(dist_amount);
                float pamnt=Float.parseFloat(paid_amnt);
                if(damnt>pamnt)
                {
                    total_dist_amount=damnt_cur;
                    jLabel19.setText(total_dist_amount+"");
                    rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
                    jLabel23.setText(rem_dist+"");
                    add_into_distribution_table();
                    JOptionPane.showMessageDialog(null, "Sorry cannot reverse distribute more than the paid amount");
                    return;
                }
                
            }
            //END checking for debit entry
            
            //START checking for credit entry
            if(central.glbObj.icm_enttype.equals("1"))
            {
                   // Unlike the replace branch, the credit limit here applies to heads of every
                   // entry type.
                   float damnt=Float.parseFloat(dist_amount);
                   float jamnt=Float.parseFloat(j_amount);
                   String paid_amnt=central.glbObj.journal_transid_paid_amount_lst.get(indd-1).toString();
                   float pamnt=Float.parseFloat(paid_amnt);
                   float rem_amnt=jamnt-pamnt; 
                    if(damnt>rem_amnt)
                    {
                        total_dist_amount=damnt_cur;
                        jLabel19.setText(total_dist_amount+"");
                        rem_dist=tt_trans_amount_cur-total_dist_amount; //remaining amount
                        jLabel23.setText(rem_dist+"");
                        add_into_distribution_table();
                        JOptionPane.showMessageDialog(null, "sorry cannot pay more than the remaining amount");  
                        return; 
                    }
                }
                //END checking for credit entry
            
            //record this distribution
            dist_incm_jtransid_lst.add(central.glbObj.j_icm_sftransid_lst.get(indd-1).toString());
            dist_incm_head_lst.add(central.glbObj.incm_heads_prepop_lst.get(indd-1).toString());
            dist_incm_amount_lst.add(dist_amount);
            dist_incm_pfeesid_lst.add(central.glbObj.j_icm_pfeesid_lst.get(indd-1).toString());
            dist_incm_profid_lst.add(central.glbObj.j_icm_trans_profid_lst.get(indd-1).toString());
            dist_icm_enttype_lst.add(central.glbObj.j_icm_enttype_lst.get(indd-1).toString());
            if(j_enttype.equalsIgnoreCase("2"))//other income head
            {
                    String main_head=central.glbObj.incm_heads_prepop_lst.get(indd-1).toString();
                    int main_head_ind=central.glbObj.other_incm_heads.indexOf(main_head);
                    dist_incm_cehid_lst.add(central.glbObj.other_incm_cehid.get(main_head_ind).toString());
                    dist_incm_chead_lst.add(central.glbObj.other_incm_cheads.get(main_head_ind).toString());
                    dist_incm_headid_lst.add(central.glbObj.other_incm_head_ids.get(main_head_ind).toString());
            }
            if(j_enttype.equalsIgnoreCase("3"))//profile head
            {
                dist_incm_cehid_lst.add("-1");
                    dist_incm_chead_lst.add("NA"); 
                    dist_incm_headid_lst.add("-1");
            }
        }
         // Resets the head and amount inputs, and redraws the table from the lists.
         jComboBox6.setSelectedIndex(0);
        jTextField8.setText("");
        add_into_distribution_table();
    }//GEN-LAST:event_jButton1ActionPerformed
    
    /**
     * Rebuilds the table from dist_incm_head_lst and dist_incm_amount_lst, so it shows the lists'
     * current state in their order. Rows are removed from the top until the model is empty, then
     * one row is added per index.
     */
    public void add_into_distribution_table()
    {
        DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        for(int i=0;i<dist_incm_head_lst.size();i++)
        {
            model.addRow(new Object[]{dist_incm_head_lst.get(i).toString(),dist_incm_amount_lst.get(i).toString()});
        }
    }

    /**
     * Standalone launcher. It picks Nimbus if installed, otherwise keeps the default look, and
     * builds the frame on the event thread. The constructor uses central, which is taken from
     * Login.central.
     */
    public static void main(String args[])
    {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Add_Cr_Dr_Jr().setVisible(true);
            }
        });
    }

    /**
     * Generated component fields. jLabel9 holds the confirmed total, jLabel19 the distributed sum
     * and jLabel23 the remainder, each read or written as float text by the handlers.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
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
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    // End of variables declaration//GEN-END:variables
}
