/*
 * Shows and edits one student's fee account across academic years. A name search picks the
 * student, and the year table lists each enrolment with opening, debit, credit and closing
 * balances. For a chosen year, the screen shows the receipts and reversals in one table and the
 * demands (profile particulars and other income heads) in another. Its buttons distribute receipts
 * onto demands, create profile demands, add penalties, delete entries, build HTML ledgers and
 * receipts, or hand work to other screens through fields of central.glbObj. Queries go out as SQL
 * text, and their results come back from genMap into parallel shared lists, so each table row
 * index must match the same index in those lists. After any write, the handlers reload the years,
 * reselect the row that Load remembered and click Load again.
 */
package ixnono;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * Full-screen frame. Every handler reads and writes shared state in central.glbObj instead of
 * passing arguments. The screens it opens (Add_Cr_Dr_Jr, Edit_Trans_Details_2,
 * Edit_Transaction_Details, the report and the transport screens) take their inputs from fields
 * set just before they are shown.
 */
public class New_Student_All_Fee_Collection_Details extends javax.swing.JFrame{
    public glbUI glb = Login.glb;
    private HtmlEditorKitTest htmlPane;
    /**
     * Shared object from Login. Its glbObj carries the current institute, the selected student's
     * user id and all the parallel result lists. Its query calls report their outcome through
     * central.log.error_code, which the handlers check and reset after each call.
     */
    public IxnoNoLib central = Login.central;
    public boolean profile_details = false;
    /**
     * Whole-number penalty computed by Calculate Penalty (jButton12) and written by Add PENALTY
     * (jButton14). It is reset to 0 at the start of each calculation, so Add PENALTY uses whatever
     * the last successful calculation left.
     */
    public int current_interest = 0;
    /**
     * Per-year sums filled by get_academic_years, index-aligned with icm_studid_lst. Credit holds
     * the enttype 1 total and debit the total of enttype 0 and above 1, both as the raw strings
     * returned by get_sum.
     */
    public List sum_credit_lst = new ArrayList();
    public List sum_debit_lst = new ArrayList();
    /**
     * Per-year balances built by add_into_academic_year_tbl in jTable1 row order. The ledger
     * report reads opening_balence_lst by the selected row index.
     */
    public List closing_balance_lst = new ArrayList();
    public List opening_balence_lst = new ArrayList();
    /**
     * Working values while the year table is built. closing_balance of one year becomes
     * opening_balance of the next, so these are only meaningful inside that loop.
     */
    public String opening_balance = "0";
    public String closing_balance = "0";
    /**
     * Identify the profile demand last clicked in jTable4: its particular text, its pfeesid and
     * its profid. Get Details looks up the fine rate by interest_particular_id, and Add PENALTY
     * writes all three into the interest records. The -1 and empty defaults mean no profile demand
     * is chosen.
     */
    public String interest_particular_id = "-1";
    public String interest_particular = "";
    public String interest_profid = "-1";
    /**
     * Sum of all demand amounts in jTable4, recomputed by add_into_journal_table. The receipt
     * print subtracts total_recieved from it to get the pending amount.
     */
    public float total_demand = (float)0;
    /**
     * Net received for the loaded year: credits minus reversals, processing charges included. It
     * is set by add_into_trans_table and copied as text to icm_rep_tot_rcvd_amount, which Add
     * Reverse uses as its upper limit.
     */
    public float total_recieved = (float)0;
    /**
     * Amount plus processing charge for each loaded transaction, index-aligned with jTable2 rows.
     * The demand click handler reads it to show how much of a receipt is left to distribute.
     */
    public List icm_total_amount = new ArrayList();
    /**
     * Demands gathered by ADD TO RCPT for the demand receipt: four parallel lists where entry k of
     * each belongs to the same demand. Load clears them, so one receipt only combines demands of
     * the year currently loaded.
     */
    public List rcpt_jtransid_lst = new ArrayList();
    public List rcpt_j_paid_amount_lst = new ArrayList();
    public List rcpt_j_tot_amount_lst = new ArrayList();
    public List rcpt_j_remark_lst = new ArrayList();
    /**
     * Builds the generated layout, then sizes the frame to the full screen. The close operation is
     * set after initComponents so DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set there. The
     * window can then only be left through the back arrow, which also resets shared state.
     */
    public New_Student_All_Fee_Collection_Details(){
        initComponents();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(false);     
    }
    
    /**
     * Loads every enrolment of the selected student into the shared icm_/incm_ lists, ordered by
     * batch serial number. For each enrolment it sums the student's transactions into a credit and
     * a debit total, then rebuilds the year table and the year combo. ctrl_userid and instid must
     * already be set, and each write handler calls this method first to refresh the balances.
     */
    public void get_academic_years(){
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        // setVisible(true) on a modal dialog blocks its caller until the dialog is hidden, so it
        // runs on its own thread. This thread carries on with the queries and hides the dialog
        // when done or on the early return.
        Thread t = new Thread(new Runnable(){
            public void run(){
                dlg.setVisible(true);
        }
        });
        t.start();
        // The ten selected columns come back from genMap under keys 1 to 10 in select order. The
        // ten lists assigned below are therefore parallel: entry i of each describes the same
        // enrolment.
        central.glbObj.tlvStr2 = "select tstudenttbl.studid,tstudenttbl.classid,tstudenttbl.batchid,tbatchtbl.frmdt,tbatchtbl.tlldt,tbatchtbl.year,pclasstbl.classname,tstudenttbl.secdesc,tstudenttbl.rollno,tusertbl.usnno from trueguide.tstudenttbl,trueguide.tbatchtbl,trueguide.pclasstbl,trueguide.tusertbl where tstudenttbl.usrid='"+central.glbObj.ctrl_userid+"' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.batchid=tbatchtbl.batchid and tstudenttbl.instid='"+this.central.glbObj.instid+"' and tstudenttbl.classid=pclasstbl.classid  order by tbatchtbl.srno";
        central.get_generic_ex("");
        central.glbObj.icm_studid_lst = (List)this.central.glbObj.genMap.get("1");
        central.glbObj.icm_classid_lst = (List)this.central.glbObj.genMap.get("2");
        central.glbObj.incm_batchid_lst = (List)this.central.glbObj.genMap.get("3");
        central.glbObj.incm_from_dt_lst = (List)this.central.glbObj.genMap.get("4");
        central.glbObj.incm_tll_dt_lst = (List)this.central.glbObj.genMap.get("5");
        central.glbObj.incm_year_lst = (List)this.central.glbObj.genMap.get("6");
        central.glbObj.incm_classname_lst = (List)this.central.glbObj.genMap.get("7");
        central.glbObj.icm_secdesc_lst = (List)this.central.glbObj.genMap.get("8");
        central.glbObj.icm_rollno_lst = (List)this.central.glbObj.genMap.get("9");
        central.glbObj.icm_reg_no_lst = (List)this.central.glbObj.genMap.get("10");
        System.out.println("this.glbObj.icm_classid_lst=="+central.glbObj.icm_classid_lst);
        // Code 101 is shown as a server-unreachable message and reset to 0 so the next query
        // starts clean. The shared lists have already been replaced by this point.
        if(this.central.log.error_code == 101){
            dlg.setVisible(false);
            javax.swing.JOptionPane.showMessageDialog(null,"Server unreachable plz check internet connection");
            this.central.log.error_code = 0;
            return;
        }       
        // Both sum lists are rebuilt from empty so their indexes match the freshly loaded
        // enrolment lists one-to-one.
        sum_credit_lst.clear();
        sum_debit_lst.clear();
        for(int i = 0;i<central.glbObj.icm_studid_lst.size();i++){
            String studid = (String)central.glbObj.icm_studid_lst.get(i).toString();   
            String batchid = (String)central.glbObj.incm_batchid_lst.get(i).toString();    
            // Credit side: feespaid plus prcchrg of enttype 1, lentry 1 rows for this user,
            // student and batch. get_sum returns text that can be None or null when nothing
            // matches; add_into_academic_year_tbl turns those into 0.
            central.glbObj.tlvStr2 = "select sum(feespaid+prcchrg) from trueguide.tstudfeestranstbl where usrid='"+central.glbObj.ctrl_userid+"' and studid='"+studid+"' and batchid='"+batchid+"' and enttype='1' and lentry='1'";
            String icm_sum_cr_dr = central.FeesObj.get_sum(central.glbObj.tlvStr2,1); 
            sum_credit_lst.add(icm_sum_cr_dr);            
            // Debit side: the same filter with enttype 0 or any enttype above 1. Reversals,
            // other-head demands and profile demands all count as debits.
            central.glbObj.tlvStr2 = "select sum(feespaid+prcchrg) from trueguide.tstudfeestranstbl where usrid='"+central.glbObj.ctrl_userid+"' and studid='"+studid+"' and batchid='"+batchid+"' and lentry='1' and (enttype='0' or enttype>'1') ";
            icm_sum_cr_dr = central.FeesObj.get_sum(central.glbObj.tlvStr2,1); 
            sum_debit_lst.add(icm_sum_cr_dr);              
        }
        // Runs only after both sum lists are complete, because the balance loop reads entry i of
        // each. The wait dialog is hidden afterwards.
        add_into_academic_year_tbl();
        dlg.setVisible(false);
    } 
    
    /**
     * Rebuilds jTable1 and the year combo, chaining balances from year to year. Opening is 0 for
     * the first row and the previous closing after that; closing = debit - credit + opening.
     * Example: a first year with debit 1200 and credit 500 closes at 700.0. The next year, with
     * debit 100 and credit 300, opens at 700.0 and closes at 100 - 300 + 700 = 500.0.
     */
    public void add_into_academic_year_tbl(){
        closing_balance_lst.clear(); 
        opening_balence_lst.clear();
        DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel(); 
        // Removing row 0 until the model is empty avoids the index shifting that removing by a
        // forward loop index would cause.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        } 
        // After the reset the combo holds the placeholder Years at index 0, so year i of the lists
        // sits at combo index i + 1. Every handler reading jComboBox2 subtracts 1, while jTable1
        // rows use the list index directly.
        this.jComboBox2.removeAllItems();
        this.jComboBox2.removeAllItems();
        this.jComboBox2.addItem("Years"); 
        for(int i = 0;i<central.glbObj.icm_studid_lst.size();i++){
            String credit = sum_credit_lst.get(i).toString();
            String debit = sum_debit_lst.get(i).toString();
            // get_sum yields None or null text for an empty sum. Both become 0 so Float.parseFloat
            // below does not throw.
            if(credit.equals("None") || credit.equals("null")){
                credit = "0"; 
            }
            if(debit.equals("None") || debit.equals("null")){
                debit = "0"; 
            }
            float cr = (float)Float.parseFloat(credit);
            float dr = (float)Float.parseFloat(debit);
            // A first year with equal debit and credit stores the string 0. Any other first year
            // stores the float difference as text, which the next row parses back.
            if(i==0){
                this.opening_balance = "0";
                if(cr==dr){
                    this.closing_balance = "0";
                }
                else{
                    this.closing_balance = (dr-cr)+"";
                }
            }
            else{
               // Later years start from the previous row's closing balance, still held in
               // closing_balance from the last iteration.
               this.opening_balance = this.closing_balance;
               this.closing_balance = (dr-cr + Float.parseFloat(opening_balance))+"";
            }
            this.opening_balence_lst.add(this.opening_balance);
            this.closing_balance_lst.add(this.closing_balance);
            // Values follow the jTable1 header order: class, section, year, opening, debit,
            // credit, closing. Debit and credit are the cleaned strings, so an empty sum shows as
            // 0.
            model.addRow(new Object[]{(String)this.central.glbObj.incm_classname_lst.get(i).toString(),this.central.glbObj.icm_secdesc_lst.get(i).toString(),(String)this.central.glbObj.incm_year_lst.get(i).toString(),this.opening_balance,debit,credit,closing_balance});  
            // Years are added in list order, which keeps the rule that combo index i + 1 is list
            // entry i.
            this.jComboBox2.addItem((String)this.central.glbObj.incm_year_lst.get(i).toString());
        }
    } 
    
    /**
     * Generated layout: creates each component, places it at fixed absolute coordinates and wires
     * its events to the handler methods below. All table models are non-editable, so every change
     * goes through the buttons and their database writes.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel23 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton3 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel15 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel40 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jButton19 = new javax.swing.JButton();
        jCheckBox6 = new javax.swing.JCheckBox();
        jButton5 = new javax.swing.JButton();
        jLabel41 = new javax.swing.JLabel();
        jButton27 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel47 = new javax.swing.JLabel();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jLabel48 = new javax.swing.JLabel();
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jButton12 = new javax.swing.JButton();
        jTextField7 = new javax.swing.JTextField();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel51 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel54 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
        jButton14 = new javax.swing.JButton();
        jLabel57 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jLabel59 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jButton20 = new javax.swing.JButton();
        jButton21 = new javax.swing.JButton();
        jLabel39 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jTextField4 = new javax.swing.JTextField();
        jButton22 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE, because it runs after this
        // method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-------------------------------------------------");
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, 280, 20));

        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 60));

        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel28.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 0, 60, 60));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Get Previous Student");
        jPanel5.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 550, 150, 24));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Get Next Student");
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 550, 150, 24));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/repico.png"))); // NOI18N
        jLabel1.setText("Reports");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 0, 120, 60));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 140, 510, 60));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1120, 1580, 10));

        // Year table: one row per enrolment, filled by add_into_academic_year_tbl. Its row index
        // is the index into every enrolment list.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "CLASS", "SECTION", "YEAR", "Opening Balance", "Debit", "Credit", "Closing Balance"
            }
        ) {
            // Every column is false, so no cell of the year table can be edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 810, 110));

        // Transaction table: each row built in add_into_trans_table supplies these 13 values.
        // Debit holds the amount of enttype 0 rows, Credit that of enttype 1 rows, and Dist Amnt
        // the part already distributed onto demands.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Remark", "Mode", "Sch", "Bank", "Acnt No", "IFSC ", "Vch ", "Debit", "Credit", "Prcs Fee", "Total", "Dist Amnt"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 1210, 140));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setText("PROFILES");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, -1, 30));

        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, 150, 30));

        // Demand table: add_into_journal_table supplies only head, date, amount and paid, so the
        // Mode column stays empty.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD", "Date", "Amount(Dr.)", "Paid", "Mode"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jTable4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable4KeyPressed(evt);
            }
        });
        jScrollPane6.setViewportView(jTable4);

        jPanel3.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 680, 180));

        // Displayed as day-month-year, but handlers read getDate() and format it as yyyy-MM-dd
        // before it reaches a query.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(384, 10, 140, 30));

        jButton3.setText("Add Fee Structure Demand");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 170, 30));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 320, 110, 30));

        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 70, 30));

        jButton4.setText("Update Amount");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 320, 120, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("-");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 320, 100, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("-");
        jPanel3.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 320, 90, 30));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("Total:");
        jPanel3.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 40, 30));
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 130, 30));

        jButton8.setText("Add Jr.");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 90, 120, 30));

        // Changing the year reloads profiles and demands. setSelectedItem and setSelectedIndex
        // calls in other handlers also raise this listener.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 30));

        jButton11.setText("Delete Demand/Lia");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 90, 130, 30));

        jButton13.setText("Edit Demand");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 90, 120, 30));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("Enter Amount:");
        jPanel3.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 320, 90, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Remaining:");
        jPanel3.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 320, 70, 30));
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 110, 30));

        jButton2.setText("Get Income Heads");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 130, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 410, 700, 360));

        jButton9.setText("Delete");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 370, 100, 30));

        jButton10.setText("Add Cr.");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 280, 100, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton19.setText("Load ");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 70, 33));

        jCheckBox6.setText("All Years");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 70, 30));

        jButton5.setText("Get Ledger");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 110, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Academic Year:");
        jPanel2.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));

        jButton27.setText("BIND BUS ROOT");
        jButton27.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton27ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton27, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 110, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 200, 510, 50));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel47.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel47.setForeground(new java.awt.Color(255, 255, 255));
        jLabel47.setText("-");
        jPanel4.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 150, 30));
        jPanel4.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 150, 30));

        jLabel48.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("Till Date:");
        jPanel4.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 50, 90, 30));

        // Uses a different display format from the transaction date chooser. Both dates are
        // reformatted as yyyy-MM-dd before use.
        jDateChooser5.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 50, 134, 30));

        jButton12.setText("Calculate Penalty");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 130, 120, 30));
        jPanel4.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 130, 80, 30));

        jLabel49.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Penalty on Balance");
        jPanel4.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, -1, 30));

        jLabel50.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel50.setForeground(new java.awt.Color(255, 255, 255));
        jLabel50.setText("-");
        jPanel4.add(jLabel50, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 140, 30));

        jLabel51.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel51.setForeground(new java.awt.Color(255, 255, 255));
        jLabel51.setText("Rate / Day");
        jPanel4.add(jLabel51, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, 30));

        jLabel52.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel52.setForeground(new java.awt.Color(255, 255, 255));
        jLabel52.setText("-");
        jPanel4.add(jLabel52, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 140, 30));

        jLabel53.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Total Days:");
        jPanel4.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 87, 30));

        jLabel54.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel54.setForeground(new java.awt.Color(255, 255, 255));
        jLabel54.setText("-");
        jPanel4.add(jLabel54, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 170, 140, 30));

        jLabel55.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("Remark:");
        jPanel4.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 60, 30));

        jLabel56.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("-");
        jPanel4.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 150, 30));

        jButton14.setText("Add PENALTY");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 290, 200, 30));

        jLabel57.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Last Penalty Date:");
        jPanel4.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 110, 30));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Particular:");
        jPanel4.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 70, 30));

        jButton18.setText("Get Details");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 130, 30));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Total Penalty:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, 30));
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 250, 430, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 410, 620, 360));

        jButton15.setText("Edit");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 340, 100, 30));

        jButton16.setText("Add Reverse");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 310, 100, 30));

        jButton7.setText("PRINT RCPT.");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 250, 100, 30));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jButton20.setText("PRINT RCPT");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 780, 120, 30));

        jButton21.setText("ADD TO RCPT");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 780, 130, 30));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("-");
        jPanel1.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 780, 430, 30));

        jPanel6.setBackground(new java.awt.Color(0, 153, 153));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel6.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 50, 430, 30));

        jButton22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton22.setText("Search");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 50, 90, 30));

        // Starts with only Select. Search results are added after it, so combo index i maps to
        // search list entry i - 1.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 50, 420, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Student Search By Name :");
        jPanel6.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 160, 30));

        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 360, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 18)); // NOI18N
        jButton17.setText("Load Institutes");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 40, 1270, 90));

        jScrollPane1.setViewportView(jPanel1);

        jScrollPane3.setViewportView(jScrollPane1);

        // The outer scroll pane fills the content pane, and the absolutely positioned panel
        // scrolls inside it when the screen is smaller than the fixed layout.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 870, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel27MouseClicked
        
    }//GEN-LAST:event_jLabel27MouseClicked

    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel28MouseClicked
        
    }//GEN-LAST:event_jLabel28MouseClicked

    /**
     * Opens the report screen and hides this one. When no searched student is chosen (index 0 or
     * -1), combo_ind is set to 0 in the shared state first.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        int ind = this.jComboBox3.getSelectedIndex();
        if(ind==0 || ind==-1){
            this.central.glbObj.combo_ind = 0;
        }
        New_Student_All_Fee_Collection_Details_Report obj = new New_Student_All_Fee_Collection_Details_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Selecting a year only puts its name in the label, clears the transaction table and disables
     * Add Reverse. Nothing is loaded until Load (jButton19) is pressed, so a reversal cannot use
     * totals left over from another year.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.BLACK);
        int ind = this.jTable1.getSelectedRow();
        String studid = this.central.glbObj.icm_studid_lst.get(ind).toString();
        String batchid = this.central.glbObj.incm_batchid_lst.get(ind).toString();   
        String batchname = (String)this.central.glbObj.incm_year_lst.get(ind).toString();
        this.jLabel41.setText(batchname);
        DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel(); 
        while (model.getRowCount() > 0) {
        model.removeRow(0);
        } 
        this.jButton16.setEnabled(false);
    }//GEN-LAST:event_jTable1MouseClicked
    
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Picking another transaction clears the demand selection and the remaining and amount fields.
     * Update Amount then cannot reuse figures from an earlier receipt and demand pair.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        this.jTable2.getSelectedRow();
        this.jTable4.clearSelection();
        this.jLabel37.setText("-");
        this.jLabel15.setText("-");
        this.jTextField1.setText(""); 
    }//GEN-LAST:event_jTable2MouseClicked
 
    /**
     * Any key press drops the transaction selection and sets the shared selected-index marker back
     * to -1.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        this.central.glbObj.paid_trans_table_indx = -1;
        this.jTable2.clearSelection();
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Fills the fee-profile combo with the ptype 1 profiles of the selected year's student record.
     * Year combo index ind maps to list entry ind - 1. The button disables itself on every path;
     * the year handler enables it and clicks it, so profiles load only as part of a year change.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = this.jComboBox2.getSelectedIndex();
        if(ind==0 || ind==-1){
            this.jComboBox1.removeAllItems();
            this.jComboBox1.addItem("Select");
            this.jButton6.setEnabled(false);
            return;
        }
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable(){
            public void run(){
                dlg.setVisible(true);
        }
        });
        t.start();
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind-1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind-1).toString();
        central.glbObj.tlvStr2 = "select profid,profile from trueguide.tstudfeesprofiletbl where studid='"+studid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and ptype='1'"; 
        central.FeesObj.get_generic_ex("GET_STUD_FEES_PROFILES");
        // This handler reports code 2 as NO DATA. The combo keeps only Select, so Add Fee
        // Structure Demand refuses to run.
        if(central.log.error_code==2){
            central.log.error_code = 0;
            dlg.setVisible(false);
            this.jComboBox1.removeAllItems();
            this.jComboBox1.addItem("Select");
            this.jButton6.setEnabled(false);
            javax.swing.JOptionPane.showMessageDialog(null,"NO DATA");
            return;
        }
        this.jComboBox1.removeAllItems();
        this.jComboBox1.addItem("Select");
        // The profile id and name lists read here are filled by the FeesObj call above in matching
        // order, so combo index i is profile entry i - 1.
        for(int i = 0;i<central.glbObj.icm_profid_lst.size();i++){
            this.jComboBox1.addItem((String)central.glbObj.icm_profile_name.get(i).toString());
        }
        this.jButton6.setEnabled(false);
        dlg.setVisible(false);
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox1MouseClicked
        
    }//GEN-LAST:event_jComboBox1MouseClicked
    
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Shows what can still move between the selected receipt and the clicked demand, and prepares
     * the penalty panel. The receipt's remainder is its total (amount + charge) minus what is
     * distributed; the demand's remainder is its amount minus what is paid. For a credit receipt
     * jLabel15 shows the demand's unpaid remainder. For a reversal it shows the paid amount, the
     * most a reversal can take back.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        String enttype = "";
        this.jTextField1.setText("");
        int row1 = this.jTable2.getSelectedRow();
        if(row1==-1){
            this.jLabel37.setText("-");
        }
        else{
            String transid = this.central.glbObj.icm_sftransid_lst.get(row1).toString();
            String dist_amount = (String)central.glbObj.transid_dist_amount_lst.get(row1).toString();
            String rev_amount = "0";
            String tt_amount = (String)icm_total_amount.get(row1).toString();
            enttype = (String)this.central.glbObj.icm_enttype_lst.get(row1).toString();
            // Example: total 1020 with 600 already distributed gives 420.0. The reversed part is
            // fixed at 0 in this calculation.
            String rem_amount = (Float.parseFloat(tt_amount)-(Float.parseFloat(rev_amount) + Float.parseFloat(dist_amount)))+"";
            this.jLabel37.setText(rem_amount);
        }
        int row = this.jTable4.getSelectedRow();
        String j_pfeesid = this.central.glbObj.j_icm_pfeesid_lst.get(row).toString();
        String paid_amount = (String)this.central.glbObj.journal_transid_paid_amount_lst.get(row).toString();
        String tot_amnt = this.central.glbObj.j_icm_amount_lst.get(row).toString();
        String j_enttype = this.central.glbObj.j_icm_enttype_lst.get(row).toString();
        String head = "";
        if(j_enttype.equals("3")){
            head = "PROFILE";
            String head_str = this.central.glbObj.incm_heads_prepop_lst.get(row).toString();
        }
        else{
            head =  this.central.glbObj.incm_heads_prepop_lst.get(row).toString();
            String head_str = head;        
        }
        String dt = this.central.glbObj.j_icm_transdate_lst.get(row).toString();
        String j_profid = this.central.glbObj.j_icm_trans_profid_lst.get(row).toString(); 
        // Example: a demand of 1500 with 500 paid gives a remaining of 1000.0 as text.
        Float tt_amnt = (Float)Float.parseFloat(tot_amnt);
        Float pd_amnt = (Float)Float.parseFloat(paid_amount);
        String remaining = tt_amnt - pd_amnt + "";
        // Receipt type decides the label: enttype 1 shows the demand's remainder and enttype 0 its
        // paid amount. With no receipt selected, enttype stays empty and the label is left
        // unchanged.
        if(enttype.equals("1")){
            this.jLabel15.setText(remaining);
        }
        if(enttype.equals("0")){
            this.jLabel15.setText(paid_amount);
        }
        
        // Only profile demands (enttype 3) can carry a penalty. Their particular, pfeesid and
        // profid are remembered for Get Details and Add PENALTY, and the demand's remainder is
        // offered as the penalty balance. Any other demand resets those fields to their
        // no-selection defaults and blanks the penalty panel.
        if(j_enttype.equals("3")){
            String j_remark = this.central.glbObj.incm_heads_prepop_lst.get(row).toString();
            this.jLabel47.setText(j_remark);
            this.interest_particular = j_remark;
            this.interest_particular_id = j_pfeesid;
            this.interest_profid = j_profid;
            this.jLabel50.setText(remaining);
            this.jDateChooser4.setEnabled(true);
            this.jDateChooser4.setDate(null);
            this.jDateChooser5.setEnabled(true);
            this.jDateChooser5.setDate(null);
            this.jLabel52.setText("-");
            this.jLabel54.setText("-");
            this.jLabel56.setText("-");
            this.jTextField3.setText("");
        }
        else{
            this.jLabel47.setText("-");
            this.interest_particular = "";
            this.interest_particular_id = "-1";
            this.jDateChooser4.setEnabled(true);
            this.jDateChooser4.setDate(null);
            this.jDateChooser5.setEnabled(true);
            this.jDateChooser5.setDate(null);
            this.jLabel52.setText("-");
            this.jLabel50.setText("-");
            this.jLabel54.setText("-");
            this.jLabel56.setText("-");
            this.jTextField3.setText("");
        }
        // Edit Demand is enabled for other-head demands and for profile demands whose amount text
        // is exactly 0. It is disabled for profile demands with any other amount. Update Amount is
        // enabled for any clicked demand.
        if(j_enttype.equals("2")){
            this.jButton13.setEnabled(true);
        }
        if(tot_amnt.equals("0") && j_enttype.equals("3")){
           this.jButton13.setEnabled(true); 
        }
        this.jButton4.setEnabled(true);
        if(j_enttype.equals("3") && !tot_amnt.equals("0")){
        this.jButton13.setEnabled(false);
        }
                
    }//GEN-LAST:event_jTable4MouseClicked

    private void jTable4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable4KeyPressed

    }//GEN-LAST:event_jTable4KeyPressed

    /**
     * Creates profile demands. For the chosen fee profile and year, each particular of the
     * student's fee structure becomes an enttype 3 transaction with head PROFILE, dated from the
     * date chooser. Checks run in order: profile, date, year, then an existing demand. Afterwards
     * the years reload and the remembered row is reselected and loaded, which needs
     * year_table_indx set by an earlier Load.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        Date dt;
        int ind = this.jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the fee profile");
            return;
        }
        dt = this.jDateChooser3.getDate();
        if(dt==null){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the date");
            return;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String icm_trans_dt = dateFormat.format(dt);
        String profid = (String)this.central.glbObj.icm_profid_lst.get(ind-1).toString();
        String profname = this.central.glbObj.icm_profile_name.get(ind-1).toString();
        int ind1 = this.jComboBox2.getSelectedIndex();
        if(ind1==0 || ind1==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind1-1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind1-1).toString();  
        String classid = this.central.glbObj.icm_classid_lst.get(ind1-1).toString();
        String secdesc = this.central.glbObj.icm_secdesc_lst.get(ind1-1).toString();  
        // Refuses when any PROFILE demand already exists for this profile and student, so a fee
        // structure is turned into demands only once. The count text is parsed as an int.
        central.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestranstbl where profid='"+profid+"' and head='PROFILE' and studid='"+studid+"' and enttype='3'";    
        String count = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);
        int cnt = Integer.parseInt(count);
        if(cnt>0){
            javax.swing.JOptionPane.showMessageDialog(null,"Sorry jounals fee profile already created");
            return;
        }
        // One row per particular, with its amount and pfeesid. The insert below copies each, so
        // every demand keeps its link to its fee structure line.
        central.glbObj.tlvStr2 = "select transadjid,particulars,amount,pfeesid from trueguide.tstudfeestructuretbl where instid='"+central.glbObj.instid+"' and batchid='"+batchid+"' and studid='"+studid+"' and profid='"+profid+"'"; 
        central.FeesObj.get_generic_ex("GET_FEE_PARTICULARS");
        for(int i = 0;i<central.glbObj.icm_transadjid_lst.size();i++){
            String transjid = this.central.glbObj.icm_transadjid_lst.get(i).toString();
            String particular = this.central.glbObj.icm_particulars_lst.get(i).toString();
            String amount = this.central.glbObj.icm_particular_amount_lst.get(i).toString();
            String pfeesid = this.central.glbObj.icm_pfeesid_lst.get(i).toString();
            // The amount goes into feespaid and the particular text into remark, with lentry 1 and
            // enttype 3. Mode is NA because no payment is involved.
            String query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,remark,batchid,lentry,usrid,secdesc,classid,enttype,head,transadjid,profid,pfeesid) values('"+central.glbObj.instid+"','"+studid+"','"+icm_trans_dt+"','"+amount+"','NA','"+particular+"','"+batchid+"','1','"+central.glbObj.ctrl_userid+"','"+secdesc+"','"+classid+"','3','PROFILE','"+transjid+"','"+profid+"','"+pfeesid+"')";
            central.FeesObj.non_select_incm_all(query); 
        }  
        // Refresh sequence shared by the write handlers: recompute year balances, reselect the row
        // saved by Load, restore its label, then click Load. Load reloads the transactions and,
        // through the year combo, the demands.
        get_academic_years();
        this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
        this.jLabel41.setText(central.glbObj.year_str);
        this.jButton19.doClick();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Creates a new income head for the institute with headid -1. Single quotes in the name are
     * doubled before it enters the SQL text.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String head = this.jTextField2.getText().toString();
        if(head.length()==0){
            javax.swing.JOptionPane.showMessageDialog(null,"Please enter the head");
            return;
        }
        // The duplicate check looks in incm_heads_prepop_lst, the names shown in the demand table
        // for the loaded year.
        int ind = this.central.glbObj.incm_heads_prepop_lst.indexOf(head); 
        if(ind>-1){
           javax.swing.JOptionPane.showMessageDialog(null,"Duplicate income head cannot be created");
           return; 
        }
        String query = "insert into trueguide.tinstincmheadstbl(head,instid,headid) values ('"+head.replace("'", "''")+"','"+this.central.glbObj.instid+"','-1')";
        this.central.FeesObj.non_select_incm_all(query);
        javax.swing.JOptionPane.showMessageDialog(null,"Head created successfully");  
        // Reselecting the current year index raises the year handler again, which reloads the
        // demand table.
        int sel_ind = this.jComboBox2.getSelectedIndex();
        this.jComboBox2.setSelectedIndex(sel_ind);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Distributes part of the selected receipt (jTable2) onto the selected demand (jTable4) by
     * inserting a tinstincmliabilitytbl row that links both ids. Against a profile demand, a
     * credit must not exceed the receipt's undistributed part or the demand's unpaid part. Against
     * other heads only the receipt's part limits it. A reversal must not exceed the receipt's part
     * or what the demand has been paid.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String head = "";
        String head_id = "";
        String chead = "";
        String cehid = "";
        // Disabled first to stop repeat clicks. Most validation returns below re-enable it before
        // showing their message.
        this.jButton4.setEnabled(false);
        int ind1 = this.jComboBox2.getSelectedIndex();
        if(ind1==0 || ind1==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind1-1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind1-1).toString();  
        String classid = this.central.glbObj.icm_classid_lst.get(ind1-1).toString();
        String secdesc = this.central.glbObj.icm_secdesc_lst.get(ind1-1).toString(); 
        
        int row = this.jTable2.getSelectedRow();
        if(row==-1){
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the Entry");
            return;
        }
        String transid = this.central.glbObj.icm_sftransid_lst.get(row).toString();
        String dist_amount = (String)central.glbObj.transid_dist_amount_lst.get(row).toString();
        String enttype = (String)this.central.glbObj.icm_enttype_lst.get(row).toString();
        String tt_amount = (String)this.central.glbObj.icm_amount_lst.get(row).toString();
        String jtrans_dt = (String)this.central.glbObj.icm_transdate_lst.get(row).toString();
        String mode_cur = this.central.glbObj.icm_mode_lst.get(row).toString();
        String bankname_cur = this.central.glbObj.icm_bank_lst.get(row).toString();
        String bnk_account_cur = this.central.glbObj.icm_acnt_no_lst.get(row).toString();
        // The receipt's undistributed part, computed from its amount alone without the processing
        // charge. Example: amount 1000 with 600 distributed gives 400.0.
        String rem_amount = (Float.parseFloat(tt_amount)-Float.parseFloat(dist_amount))+"";
        int row2 = this.jTable4.getSelectedRow();
        if(row2==-1){
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the demand");
            return;
        }
        String jtransid = this.central.glbObj.j_icm_sftransid_lst.get(row2).toString();
        String paid_amount = (String)this.central.glbObj.journal_transid_paid_amount_lst.get(row2).toString();
        String tot_amnt = this.central.glbObj.j_icm_amount_lst.get(row2).toString();
        String j_enttype = this.central.glbObj.j_icm_enttype_lst.get(row2).toString();
        // Profile demands use fixed head values. Other heads are looked up by name in the list
        // loaded by Get Income Heads to get their headid, chead and cehid. That list must be
        // loaded first, or the FATAL message appears and nothing is inserted.
        if(j_enttype.equals("3")){
            head = "PROFILE";
            head_id = "-1";
            chead = "NA";
            cehid = "-1";
        }
        else{
           head = this.central.glbObj.incm_heads_prepop_lst.get(row2).toString();
           int other_head_ind = this.central.glbObj.other_incm_heads.indexOf(head); 
           if(other_head_ind==-1){
             javax.swing.JOptionPane.showMessageDialog(null,"FATAL");
             return;
           }
           head_id = (String)this.central.glbObj.other_incm_head_ids.get(other_head_ind).toString();
           chead = (String)this.central.glbObj.other_incm_cheads.get(other_head_ind).toString();
           cehid = (String)this.central.glbObj.other_incm_cehid.get(other_head_ind).toString();
        }
        String dt = this.central.glbObj.j_icm_transdate_lst.get(row2).toString();
        String pfeesid = this.central.glbObj.j_icm_pfeesid_lst.get(row2).toString();
        String profid = this.central.glbObj.j_icm_trans_profid_lst.get(row2).toString();
        String rmrk = this.central.glbObj.incm_heads_prepop_lst.get(row2).toString();
        Float tt_amnt = (Float)Float.parseFloat(tot_amnt);
        Float pd_amnt = (Float)Float.parseFloat(paid_amount);
        // Example: a demand of 500 with 200 paid leaves 300.0. With 400 undistributed on a credit
        // receipt, 350 is rejected (over 300) and 300 is accepted.
        String jremaining = tt_amnt - pd_amnt + ""; 
        float main_rem = Float.parseFloat(rem_amount);
        float j_rem = Float.parseFloat(jremaining);
        // An empty amount is refused here. A non-numeric one makes Float.parseFloat throw
        // NumberFormatException before any insert.
        String jamount = this.jTextField1.getText().toString();
        if(jamount.length()==0){
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please enter the amount");
            return;  
        }
        // The new row carries the receipt's enttype. Paid amounts can then sum distributions from
        // credits and from reversals separately.
        if(enttype.equals("1")){
            float jamnt = Float.parseFloat(jamount);
            if(j_enttype.equals("3")){
                if(!(jamnt<=main_rem && jamnt<=j_rem)){
                    this.jButton4.setEnabled(true);
                    javax.swing.JOptionPane.showMessageDialog(null,"Amount u r adding is invalid");
                    return;
                }  
                String query =  "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,studid,usrid,classid,secdesc,batchid,dt,pfeesid,profid,particular,cehid,chead,headid,mode,bankname,accountno)values('"+jtransid+"','"+transid+"','"+enttype+"','"+head+"','"+jamount+"','"+this.central.glbObj.instid+"','"+studid+"','"+this.central.glbObj.ctrl_userid+"','"+classid+"','"+secdesc+"','"+batchid+"','"+jtrans_dt+"','"+pfeesid+"','"+profid+"','"+rmrk+"','"+cehid+"','"+chead+"','"+head_id+"','"+mode_cur+"','"+bankname_cur+"','"+bnk_account_cur+"')";
                this.central.FeesObj.non_select_incm_all(query);
            }
            else{
                if(!(jamnt<=main_rem)){
                    this.jButton4.setEnabled(true);
                    javax.swing.JOptionPane.showMessageDialog(null,"Amount u r adding is invalid");
                    return;
                }   
                String query =  "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,studid,usrid,classid,secdesc,batchid,dt,pfeesid,profid,particular,cehid,chead,headid,mode,bankname,accountno)values('"+jtransid+"','"+transid+"','"+enttype+"','"+head+"','"+jamount+"','"+this.central.glbObj.instid+"','"+studid+"','"+this.central.glbObj.ctrl_userid+"','"+classid+"','"+secdesc+"','"+batchid+"','"+jtrans_dt+"','"+pfeesid+"','"+profid+"','"+rmrk+"','"+cehid+"','"+chead+"','"+head_id+"','"+mode_cur+"','"+bankname_cur+"','"+bnk_account_cur+"')";
                this.central.FeesObj.non_select_incm_all(query);
            }
        }
        // For a reversal, pd_amnt is the demand's net paid amount, so a reversal cannot take back
        // more than was distributed to it. A receipt whose enttype is neither 0 nor 1 inserts
        // nothing.
        if(enttype.equals("0")){
            float jamnt = Float.parseFloat(jamount);
            if(!(jamnt<=main_rem && jamnt<=pd_amnt)){
                this.jButton4.setEnabled(true);
                javax.swing.JOptionPane.showMessageDialog(null,"Amount u r adding is invalid");
                return;
            }
            String query =  "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,studid,usrid,classid,secdesc,batchid,dt,pfeesid,profid,particular,cehid,chead,headid,mode,bankname,accountno)values('"+jtransid+"','"+transid+"','"+enttype+"','"+head+"','"+jamount+"','"+this.central.glbObj.instid+"','"+studid+"','"+this.central.glbObj.ctrl_userid+"','"+classid+"','"+secdesc+"','"+batchid+"','"+jtrans_dt+"','"+pfeesid+"','"+profid+"','"+rmrk+"','"+cehid+"','"+chead+"','"+head_id+"','"+mode_cur+"','"+bankname_cur+"','"+bnk_account_cur+"')";
            this.central.FeesObj.non_select_incm_all(query);
        }  
        // After the refresh, the new distribution appears in both the Dist Amnt and the Paid
        // columns.
        get_academic_years();
        this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
        this.jLabel41.setText(central.glbObj.year_str);
        this.jButton19.doClick();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Prepares an other-head journal demand (enttype 2) for the selected year and head, then opens
     * Add_Cr_Dr_Jr, which reads these shared fields. Head combo index row maps to other_incm_heads
     * entry row - 1.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int ind = this.jTable1.getSelectedRow();
        if(ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
        }
        // These shared fields are set before the head check. An early return for a missing head
        // leaves them filled but opens nothing.
        central.glbObj.icm_studid = (String)this.central.glbObj.icm_studid_lst.get(ind).toString();
        central.glbObj.icm_batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind).toString();
        central.glbObj.icm_secdesc = (String)this.central.glbObj.icm_secdesc_lst.get(ind).toString();
        central.glbObj.icm_year = (String)this.central.glbObj.incm_year_lst.get(ind).toString();
        central.glbObj.icm_classid = (String)central.glbObj.icm_classid_lst.get(ind).toString();
        central.glbObj.icm_enttype = "2";
        int row = this.jComboBox4.getSelectedIndex();
        if(row==-1 || row==0){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the head");
            return;
        }
        central.glbObj.icm_head = (String)this.central.glbObj.other_incm_heads.get(row-1).toString();
        Add_Cr_Dr_Jr obj = new Add_Cr_Dr_Jr();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Loads the demands of the chosen year into the shared j_icm_ lists, with the amount paid onto
     * each. Profile demands (enttype 3) come first, and other-head demands (enttype 2) are
     * appended to the same lists. Profiles are then refreshed and jTable4 rebuilt, so a jTable4
     * row index is the index into every one of these lists.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        String sum_debit,sum_credit;
        float sum;
        int ind = jComboBox2.getSelectedIndex();
        // Index 0 is the Years placeholder: the demand table and the profile combo are cleared and
        // no query runs.
        if(ind==0 || ind==-1){
            DefaultTableModel model2 = (DefaultTableModel)this.jTable4.getModel(); 
            while (model2.getRowCount() > 0) {
                model2.removeRow(0);
            } 
            this.jComboBox1.removeAllItems();
            return;
        }
        
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable(){
            public void run(){
                dlg.setVisible(true);
        }
        });
        t.start();
        // Combo index ind maps to enrolment entry ind - 1 because of the Years placeholder.
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind-1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind-1).toString();  
        String batchname = (String)this.central.glbObj.incm_year_lst.get(ind-1).toString();
        // Cleared before the query so the check below only sees this call's outcome.
        this.central.log.error_code = 0;
        central.glbObj.tlvStr2 = "select transdate,remark,enttype,feespaid,transadjid,profid,sftransid,pfeesid from trueguide.tstudfeestranstbl where instid='"+this.central.glbObj.instid+"' and batchid='"+batchid+"' and studid='"+studid+"' and lentry='1'  and enttype='3' order by transdate";
        central.get_generic_ex("");
        // On code 0 or 2 the eight lists are taken from genMap. Any other code leaves the previous
        // lists in place.
        if(this.central.log.error_code == 0 || this.central.log.error_code == 2){   
            central.glbObj.j_icm_transdate_lst = (List)this.central.glbObj.genMap.get("1");
            central.glbObj.j_icm_remark_lst = (List)this.central.glbObj.genMap.get("2");
            central.glbObj.j_icm_enttype_lst = (List)this.central.glbObj.genMap.get("3");
            central.glbObj.j_icm_amount_lst = (List)this.central.glbObj.genMap.get("4");
            central.glbObj.j_icm_transjid_lst = (List)this.central.glbObj.genMap.get("5");
            central.glbObj.j_icm_trans_profid_lst = (List)this.central.glbObj.genMap.get("6");
            central.glbObj.j_icm_sftransid_lst = (List)this.central.glbObj.genMap.get("7");
            central.glbObj.j_icm_pfeesid_lst = (List)this.central.glbObj.genMap.get("8");
        }
        if(this.central.log.error_code == 2){
            this.central.log.error_code = 0; 
        }
        // Paid amounts and display heads are rebuilt from empty. For profile rows the display text
        // is the remark, which holds the particular name.
        central.glbObj.journal_transid_paid_amount_lst = new ArrayList();
        central.glbObj.incm_heads_prepop_lst = new ArrayList();
        if(central.glbObj.j_icm_sftransid_lst!=null){
        for(int x = 0;x<central.glbObj.j_icm_sftransid_lst.size();x++){              
            String jtransid = central.glbObj.j_icm_sftransid_lst.get(x).toString();
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where jtransid='"+jtransid+"' and enttype='1'";
            sum_credit = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);
            if(sum_credit.equals("None") || sum_credit.equals("null")){
                sum_credit = "0"; 
            }
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where jtransid='"+jtransid+"' and enttype='0'";
            sum_debit = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);
            if(sum_debit.equals("None") || sum_debit.equals("null")){
                sum_debit = "0"; 
            }        
            // Paid on a demand = distributions from credit receipts minus distributions from
            // reversals. Example: 800 credited and 100 reversed gives 700.0.
            sum = (Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
            central.glbObj.journal_transid_paid_amount_lst.add(sum+"");
            central.glbObj.incm_heads_prepop_lst.add(central.glbObj.j_icm_remark_lst.get(x).toString());
        }  
        }
        
        //call for other heads
        List other_heads_transdate_lst = null;
        List other_heads_head_lst = null;
        List other_enttype_lst = null;
        List other_feespaid_lst = null;
        List other_tranadjid_lst = null;
        List other_profid_lst = null;
        List other_sftransid_lst = null;
        List other_pfeesid_lst = null;
        // The other-head query runs through FeesObj. Its columns mirror the profile query, with
        // head in place of remark.
        this.central.log.error_code = 0;
        central.glbObj.tlvStr2 = "select transdate,head,enttype,feespaid,transadjid,profid,sftransid,pfeesid from trueguide.tstudfeestranstbl where instid='"+this.central.glbObj.instid+"' and enttype='2' and batchid='"+batchid+"' and studid='"+studid+"' and lentry='1'  order by transdate";
        central.FeesObj.get_generic_ex("");
        if(this.central.log.error_code == 0){   
            other_heads_transdate_lst = (List)this.central.glbObj.genMap.get("1");
            other_heads_head_lst = (List)this.central.glbObj.genMap.get("2");
            other_enttype_lst = (List)this.central.glbObj.genMap.get("3");
            other_feespaid_lst = (List)this.central.glbObj.genMap.get("4");
            other_tranadjid_lst = (List)this.central.glbObj.genMap.get("5");
            other_profid_lst = (List)this.central.glbObj.genMap.get("6");
            other_sftransid_lst = (List)this.central.glbObj.genMap.get("7");
            other_pfeesid_lst = (List)this.central.glbObj.genMap.get("8"); 
        }
        if(this.central.log.error_code == 2){
            this.central.log.error_code = 0; 
        }
        // Other-head rows are appended after the profile rows, so indexes 0 to k-1 are profile
        // demands and later ones are other heads. j_icm_remark_lst is not extended, and ADD TO
        // RCPT uses its size to tell the two groups apart.
        if(other_sftransid_lst!=null){
        for(int k = 0;k<other_sftransid_lst.size();k++){
            central.glbObj.j_icm_amount_lst.add(other_feespaid_lst.get(k).toString());
            central.glbObj.j_icm_sftransid_lst.add(other_sftransid_lst.get(k).toString());
            central.glbObj.j_icm_transdate_lst.add(other_heads_transdate_lst.get(k).toString());
            central.glbObj.j_icm_enttype_lst.add(other_enttype_lst.get(k).toString());
            central.glbObj.incm_heads_prepop_lst.add(other_heads_head_lst.get(k).toString());
            central.glbObj.j_icm_pfeesid_lst.add(other_pfeesid_lst.get(k).toString());
            central.glbObj.j_icm_transjid_lst.add(other_tranadjid_lst.get(k).toString());    
            central.glbObj.j_icm_trans_profid_lst.add(other_profid_lst.get(k).toString());   
            
            String jtransid = other_sftransid_lst.get(k).toString();
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where jtransid='"+jtransid+"' and enttype='1'";
            sum_credit = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);
            if(sum_credit.equals("None") || sum_credit.equals("null")){
                sum_credit = "0"; 
            }
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where jtransid='"+jtransid+"' and enttype='0'";
            sum_debit = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);
            if(sum_debit.equals("None") || sum_debit.equals("null")){
                sum_debit = "0"; 
            }        
            sum = (Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
            central.glbObj.journal_transid_paid_amount_lst.add(sum+"");
        }
        }
        // The dialog is hidden before the profile button is clicked, because that handler shows
        // its own wait dialog. The button must be enabled first, since it disables itself on every
        // path.
        dlg.setVisible(false);
        this.jButton6.setEnabled(true);
        this.jButton6.doClick();
        System.out.println("central.glbObj.j_icm_enttype_lst======"+central.glbObj.j_icm_enttype_lst);
        add_into_journal_table();       
    }//GEN-LAST:event_jComboBox2ActionPerformed
    
    /**
     * Refills the head combo with Select, then every loaded income head, so combo index i maps to
     * other_incm_heads entry i - 1. A null id list leaves only Select.
     */
    public void add_into_incm_head_combo(){
        this.jComboBox4.removeAllItems();
        this.jComboBox4.addItem("Select");
        if(this.central.glbObj.other_incm_head_ids!=null){
        for(int j = 0;j<central.glbObj.other_incm_head_ids.size();j++){
            this.jComboBox4.addItem((String)central.glbObj.other_incm_heads.get(j).toString());
        }
        }
    }
    
    /**
     * Rebuilds jTable4 from the shared demand lists, one row per entry of incm_heads_prepop_lst,
     * and adds every demand amount to total_demand. Example: demands of 1500 and 300 give a
     * total_demand of 1800.
     */
    public void add_into_journal_table(){
        this.total_demand = 0;
        DefaultTableModel model2 = (DefaultTableModel)jTable4.getModel(); 
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        } 
        System.out.println("central.glbObj.incm_heads_prepop_lst====="+central.glbObj.incm_heads_prepop_lst);
        System.out.println("central.glbObj.journal_transid_paid_amount_lst===="+central.glbObj.journal_transid_paid_amount_lst);
        System.out.println("central.glbObj.j_icm_transdate_lst====="+central.glbObj.j_icm_transdate_lst);
        System.out.println("central.glbObj.j_icm_amount_lst.get(i).toString()===="+central.glbObj.j_icm_amount_lst);
        System.out.println("central.glbObj.journal_transid_paid_amount_lst====="+central.glbObj.journal_transid_paid_amount_lst);
        for(int i = 0;i<central.glbObj.incm_heads_prepop_lst.size();i++){            
            String paid_amnt_sum = (String)central.glbObj.journal_transid_paid_amount_lst.get(i).toString();
            
            model2.addRow(new Object[]{(String)central.glbObj.incm_heads_prepop_lst.get(i).toString(),(String)central.glbObj.j_icm_transdate_lst.get(i).toString(),(String)central.glbObj.j_icm_amount_lst.get(i).toString(),paid_amnt_sum});
            this.total_demand += Float.parseFloat((String)central.glbObj.j_icm_amount_lst.get(i).toString());
        }
    }
    
    /**
     * Undoes the selected demand. For a profile demand, only its distributions in
     * tinstincmliabilitytbl are removed and the demand row stays. For other heads, the demand
     * transaction and its distributions under that head are removed. For a PENALTY head, the
     * interest records for this student, user and profile are removed too, so Get Details falls
     * back to the fine application date when no active record remains.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        int ind1 = this.jTable1.getSelectedRow();
        if(ind1==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind1).toString();  
        String classid = this.central.glbObj.icm_classid_lst.get(ind1).toString();
        String secdesc = this.central.glbObj.icm_secdesc_lst.get(ind1).toString();  
        int row = this.jTable4.getSelectedRow();
        if(row==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the entry to delete");
            return;
        }
        String head = this.central.glbObj.incm_heads_prepop_lst.get(row).toString();
        String j_enttype = this.central.glbObj.j_icm_enttype_lst.get(row).toString();
        String j_profid = this.central.glbObj.j_icm_trans_profid_lst.get(row).toString();
        String jtransid = this.central.glbObj.j_icm_sftransid_lst.get(row).toString();
        // The year row comes from jTable1 here, so a year must be selected in the table, not just
        // in the combo.
        if(j_enttype.equals("3")){
            String query = "delete from trueguide.tinstincmliabilitytbl where jtransid='"+jtransid+"'";
            central.FeesObj.non_select_incm_all(query);
            javax.swing.JOptionPane.showMessageDialog(null,"Record deleted successfully");
            get_academic_years();
            this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
            this.jLabel41.setText(central.glbObj.year_str);
            this.jButton19.doClick();
        }
        else{
            String query = "delete from trueguide.tstudfeestranstbl where sftransid='"+jtransid+"'";
            central.FeesObj.non_select_incm_all(query);
        
        
        query = "delete from trueguide.tinstincmliabilitytbl where head='"+head+"' and instid='"+central.glbObj.instid+"' and studid='"+studid+"' and jtransid='"+jtransid+"'";
        central.FeesObj.non_select_incm_all(query);
        
        if(head.equals("PENALTY")){
            query = "delete from trueguide.tintrtranstbl where studid='"+studid+"' and usrid='"+central.glbObj.ctrl_userid+"' and profid='"+j_profid+"'";
            central.FeesObj.non_select_incm_all(query);
        }
        
        javax.swing.JOptionPane.showMessageDialog(null,"Record deleted successfully");
        get_academic_years();
        this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
        this.jLabel41.setText(central.glbObj.year_str);
        this.jButton19.doClick();
        }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Copies the selected demand into the shared edit fields and opens Edit_Trans_Details_2. A
     * demand id of -1 is refused. The head is PROFILE for enttype 3 and the displayed head name
     * otherwise.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        int ind = this.jComboBox2.getSelectedIndex();
        if(ind==0 || ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
        }
        central.glbObj.selected_studid = this.central.glbObj.icm_studid_lst.get(ind-1).toString();
        int row = this.jTable4.getSelectedRow();
        if(row==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select entry to edit");
            return;
        }        
        central.glbObj.sftransid_cur = this.central.glbObj.j_icm_sftransid_lst.get(row).toString();
        if(central.glbObj.sftransid_cur.equals("-1")){
           javax.swing.JOptionPane.showMessageDialog(null,"No demand(journal) added");
           return;
        }
        central.glbObj.transdate_cur = this.central.glbObj.j_icm_transdate_lst.get(row).toString();
        central.glbObj.trans_remark = this.central.glbObj.incm_heads_prepop_lst.get(row).toString();
        central.glbObj.rep_enttype = this.central.glbObj.j_icm_enttype_lst.get(row).toString();
        central.glbObj.j_paid_amount_cur = (String)central.glbObj.journal_transid_paid_amount_lst.get(row).toString();
        central.glbObj.j_demand = (String)this.central.glbObj.j_icm_amount_lst.get(row).toString();
        if(central.glbObj.rep_enttype.equals("3")){
          central.glbObj.j_head = "PROFILE";  
        }
        else{
          central.glbObj.j_head = this.central.glbObj.incm_heads_prepop_lst.get(row).toString();  
        }
        central.glbObj.j_pfeesid = this.central.glbObj.j_icm_pfeesid_lst.get(row).toString();
        Edit_Trans_Details_2 obj = new Edit_Trans_Details_2();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton13ActionPerformed
    
    /**
     * Loads the institute's income heads into four parallel shared lists (head, headid, chead,
     * cehid) and refills the head combo. Update Amount finds a head's ids by its position in
     * other_incm_heads, so the four lists must stay aligned.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        central.glbObj.tlvStr2 = "select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid='"+this.central.glbObj.instid+"'";
        central.FeesObj.get_generic_ex("");
        // On code 2 the error code is reset to 0. The four lists are assigned from genMap just
        // below in every case.
        if(this.central.log.error_code == 2){
               central.glbObj.other_incm_heads = null;
               central.glbObj.other_incm_head_ids = null;
               central.glbObj.other_incm_cheads = null;
               central.glbObj.other_incm_cehid = null;
               this.central.log.error_code = 0;
        }  
        central.glbObj.other_incm_heads = (List)this.central.glbObj.genMap.get("1");
        central.glbObj.other_incm_head_ids = (List)this.central.glbObj.genMap.get("2");
        central.glbObj.other_incm_cheads = (List)this.central.glbObj.genMap.get("3");
        central.glbObj.other_incm_cehid = (List)this.central.glbObj.genMap.get("4");
        add_into_incm_head_combo();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Deletes the selected transaction, every transaction that reverses it (revsftransid equal to
     * its id), and the distributions of all of them. Example: receipt 10 reversed by 11 removes
     * transaction rows 10 and 11 and the liability rows whose transid is 10 or 11.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        //delete transaction in receipt
        central.glbObj.icm_rev_transid = "-1";
        int ind1 = this.jTable1.getSelectedRow();
        if(ind1==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        int row = this.jTable2.getSelectedRow();
        if(row==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the transaction");
            return;
        }
        String transid = this.central.glbObj.icm_sftransid_lst.get(row).toString();
        // Reversal ids come from the loaded parallel lists. Entry m of icm_rev_sftransid_lst names
        // the transaction that entry m of icm_sftransid_lst reverses.
        List transid_of_revtransid_lst = new ArrayList();
        for(int m = 0;m<central.glbObj.icm_rev_sftransid_lst.size();m++){
            String rev_transid = central.glbObj.icm_rev_sftransid_lst.get(m).toString();
            if(rev_transid.equals(transid)){
                transid_of_revtransid_lst.add(central.glbObj.icm_sftransid_lst.get(m).toString());
            }
        }  
        String query = "delete from trueguide.tstudfeestranstbl where sftransid='"+transid+"' or revsftransid='"+transid+"'";
        central.non_select(query);
        String query1 = "delete from trueguide.tinstincmliabilitytbl where transid='"+transid+"'";
        central.non_select(query1);
        for(int m = 0;m<transid_of_revtransid_lst.size();m++){
             String transid_rv = transid_of_revtransid_lst.get(m).toString();
             query1 = "delete from trueguide.tinstincmliabilitytbl where transid='"+transid_rv+"'";
             central.non_select(query1);
        }
        javax.swing.JOptionPane.showMessageDialog(null,"Record deleted successfully");
        get_academic_years();
        this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
        this.jLabel41.setText(central.glbObj.year_str);
        this.jButton19.doClick();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Prepares a new credit (enttype 1, not a reversal, head NA) for the selected year and opens
     * Add_Cr_Dr_Jr with those shared fields.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        central.glbObj.icm_head = "NA";
        central.glbObj.icm_rev_transid = "-1";
        int ind = this.jTable1.getSelectedRow();
        if(ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
        }
        central.glbObj.icm_studid = (String)this.central.glbObj.icm_studid_lst.get(ind).toString();
        central.glbObj.icm_batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind).toString();
        central.glbObj.icm_secdesc = (String)this.central.glbObj.icm_secdesc_lst.get(ind).toString();
        central.glbObj.icm_year = (String)this.central.glbObj.incm_year_lst.get(ind).toString();
        central.glbObj.icm_classid = (String)central.glbObj.icm_classid_lst.get(ind).toString();
        central.glbObj.icm_enttype = "1";
        central.glbObj.icm_reverse_transaction = false;
        Add_Cr_Dr_Jr obj = new Add_Cr_Dr_Jr();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Loads the selected year's receipts and reversals (enttype up to 1, lentry 1) into the shared
     * icm_ lists, with the amount already distributed from each. It then fills jTable2 and selects
     * the year in the combo, whose handler loads the demands. It also saves the row index and year
     * name that write handlers use to reselect this year after a refresh.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        // Starts a fresh receipt selection and blanks the penalty and distribution fields, which
        // referred to the previously loaded year.
        rcpt_jtransid_lst.clear();
        rcpt_j_paid_amount_lst.clear();
        rcpt_j_tot_amount_lst.clear();
        rcpt_j_remark_lst.clear();
        this.jLabel39.setText("-");
        this.jLabel47.setText("-");
        this.jDateChooser4.setEnabled(true);
        this.jDateChooser4.setDate(null);
        this.jDateChooser5.setEnabled(true);
        this.jDateChooser5.setDate(null);
        this.jLabel52.setText("-");
        this.jLabel50.setText("-");
        this.jLabel54.setText("-");
        this.jLabel56.setText("-");
        this.jTextField3.setText("");
        this.jLabel37.setText("-");
        this.jLabel15.setText("-");
        this.jTextField1.setText("");
        int ind = this.jTable1.getSelectedRow();
        if(ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
        }
        String studid = central.glbObj.icm_studid_lst.get(ind).toString();
        String batchid = central.glbObj.incm_batchid_lst.get(ind).toString();  
        String batchname = (String)this.central.glbObj.incm_year_lst.get(ind).toString();
        central.glbObj.secdesc_ctrlpnl = this.central.glbObj.icm_secdesc_lst.get(ind).toString();
        // Remembered for the refresh sequence in the write handlers, and for reselecting the year
        // when a student is chosen again in the search combo.
        central.glbObj.year_table_indx = ind;
        central.glbObj.year_str = batchname;
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable(){
            public void run(){
                dlg.setVisible(true);
        }
        });
        t.start();
        // The 23 selected columns map to genMap keys 1 to 23 in order. prchg is later compared
        // with 0 as a flag, and prcchrg is the processing charge added to each row's total.
        central.glbObj.tlvStr2 = "select transdate,remark,mode,scholarship,scholtype,bankname,accountno,ifsccode,enttype,feespaid,head,transadjid,profid,sftransid,checkno,ddno,checkdate,schid,chalanno,dddate,revsftransid,prchg,prcchrg from trueguide.tstudfeestranstbl where instid='"+this.central.glbObj.instid+"' and batchid='"+batchid+"' and studid='"+studid+"' and lentry='1'  and enttype<='1' order by transdate";
        central.get_generic_ex("");
        central.glbObj.icm_transdate_lst = (List)this.central.glbObj.genMap.get("1");
        central.glbObj.icm_remark_lst = (List)this.central.glbObj.genMap.get("2");
        central.glbObj.icm_mode_lst = (List)this.central.glbObj.genMap.get("3");
        central.glbObj.icm_by_sch_lst = (List)this.central.glbObj.genMap.get("4");
        central.glbObj.icm_sch_type_lst = (List)this.central.glbObj.genMap.get("5");
        central.glbObj.icm_bank_lst = (List)this.central.glbObj.genMap.get("6");
        central.glbObj.icm_acnt_no_lst = (List)this.central.glbObj.genMap.get("7");
        central.glbObj.icm_ifsc_lst = (List)this.central.glbObj.genMap.get("8");
        central.glbObj.icm_enttype_lst = (List)this.central.glbObj.genMap.get("9");
        central.glbObj.icm_amount_lst = (List)this.central.glbObj.genMap.get("10");
        central.glbObj.icm_head_lst = (List)this.central.glbObj.genMap.get("11");
        central.glbObj.icm_transjid_lst = (List)this.central.glbObj.genMap.get("12");
        central.glbObj.icm_trans_profid_lst = (List)this.central.glbObj.genMap.get("13");
        central.glbObj.icm_sftransid_lst = (List)this.central.glbObj.genMap.get("14");
        central.glbObj.icm_checkno_lst = (List)this.central.glbObj.genMap.get("15");
        central.glbObj.icm_ddno_lst = (List)this.central.glbObj.genMap.get("16");
        central.glbObj.icm_checkdt_lst = (List)this.central.glbObj.genMap.get("17");
        central.glbObj.icm_schid_lst = (List)this.central.glbObj.genMap.get("18");
        central.glbObj.icm_challanno_lst = (List)this.central.glbObj.genMap.get("19");
        central.glbObj.icm_dddate_lst = (List)this.central.glbObj.genMap.get("20");
        central.glbObj.icm_rev_sftransid_lst = (List)this.central.glbObj.genMap.get("21");
        central.glbObj.icm_prchg_lst = (List)this.central.glbObj.genMap.get("22");
        central.glbObj.icm_processing_charges = (List)this.central.glbObj.genMap.get("23");
        
        // On code 2 both tables are cleared, the received total becomes 0 and Add Reverse is
        // disabled. Profiles and demands are still refreshed by the two calls that follow.
        if(this.central.log.error_code == 2){
            dlg.setVisible(false);
            total_recieved = 0;
            central.glbObj.icm_rep_tot_rcvd_amount = total_recieved + "";
            this.central.log.error_code = 0; 
            DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel(); 
            while (model.getRowCount() > 0) {
            model.removeRow(0);
            } 
            DefaultTableModel model2 = (DefaultTableModel)jTable4.getModel(); 
            while (model2.getRowCount() > 0) {
                model2.removeRow(0);
            } 
            this.jButton16.setEnabled(false);
            dlg.setVisible(false);
            this.jButton6.doClick();
            this.jComboBox2.setSelectedItem(batchname);
            return;           
        }
        System.out.println("central.glbObj.icm_rep_tot_rcvd_amount=="+central.glbObj.icm_rep_tot_rcvd_amount);
        this.jButton16.setEnabled(true);
        // Distributed amount per transaction: credits sum their enttype 1 liability rows and
        // reversals their enttype 0 rows; any other type stays 0. The list stays index-aligned
        // with icm_sftransid_lst.
        central.glbObj.transid_dist_amount_lst = new ArrayList();
        for(int x = 0;x<central.glbObj.icm_sftransid_lst.size();x++){    
            String transid = central.glbObj.icm_sftransid_lst.get(x).toString();
            String enttype = central.glbObj.icm_enttype_lst.get(x).toString();
            float sum = (float)0;
            if(enttype.equals("1")){
                central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where transid='"+transid+"' and enttype='1'";
                String sum_credit = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);            
                if(sum_credit.equals("None") || sum_credit.equals("null")){
                    sum_credit = "0"; 
                }
                sum = Float.parseFloat(sum_credit);
            }
            if(enttype.equals("0")){
                central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where transid='"+transid+"' and enttype='0'";
                String sum_debit = central.FeesObj.get_sum(central.glbObj.tlvStr2,1);            
                if(sum_debit.equals("None") || sum_debit.equals("null")){
                    sum_debit = "0"; 
                }
                sum = Float.parseFloat(sum_debit);
            }  
            central.glbObj.transid_dist_amount_lst.add(sum + "");
        }  
        // The table fill runs after the distributed amounts exist, because each row shows its Dist
        // Amnt.
        add_into_trans_table();
        dlg.setVisible(false); 
        // setSelectedItem raises the year combo handler, which reloads the profiles and the demand
        // table for this year.
        this.jComboBox2.setSelectedItem(batchname);
    }//GEN-LAST:event_jButton19ActionPerformed
    
    /**
     * Fills jTable2 and computes the net received total. Each row's total is amount + processing
     * charge. Credits (enttype 1) add to tot_credit and show their amount under Credit; reversals
     * (enttype 0) add to tot_debit and show it under Debit. Example: a credit of 1000 with a
     * charge of 20 and a reversal of 200 give total_recieved 1020 - 200 = 820.0.
     */
    public void add_into_trans_table(){
        String enttype;
        String dist_amnt_sum;
        String prchg = "";
        String process_charge;
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel(); 
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        } 
        float tot_credit = 0;
        float tot_debit = 0;
        // Filled for every loaded row in order, whatever its type, so it stays aligned with the
        // shared lists.
        icm_total_amount.clear();
        for(int i = 0;i<central.glbObj.icm_transdate_lst.size();i++){
            String transid = central.glbObj.icm_sftransid_lst.get(i).toString();
            enttype = (String)central.glbObj.icm_enttype_lst.get(i).toString();
            String amnt = central.glbObj.icm_amount_lst.get(i).toString();
            prchg = central.glbObj.icm_prchg_lst.get(i).toString();
            process_charge =  central.glbObj.icm_processing_charges.get(i).toString();
            String total = (Float.parseFloat(amnt) + Float.parseFloat(process_charge))  + "";
            icm_total_amount.add(total);
            // A prchg flag other than 0 puts the text PROCESSING CHARGES directly in front of the
            // remark, with no separator.
            if(enttype.equals("1")){ 
                if(prchg.equals("0")){    
                    prchg = "";
                }
                else{
                    prchg = "PROCESSING CHARGES";    
                }
                tot_credit  = tot_credit + Float.parseFloat(total);
                dist_amnt_sum = (String)central.glbObj.transid_dist_amount_lst.get(i).toString();
                model.addRow(new Object[]{(String)central.glbObj.icm_transdate_lst.get(i).toString(),prchg+(String)central.glbObj.icm_remark_lst.get(i).toString(),(String)central.glbObj.icm_mode_lst.get(i).toString(),(String)central.glbObj.icm_by_sch_lst.get(i).toString()+"-"+(String)central.glbObj.icm_sch_type_lst.get(i).toString(),(String)central.glbObj.icm_bank_lst.get(i).toString(),(String)central.glbObj.icm_acnt_no_lst.get(i).toString(),(String)central.glbObj.icm_ifsc_lst.get(i).toString(),"vch","-",central.glbObj.icm_amount_lst.get(i).toString(),process_charge,total,dist_amnt_sum});
            }
            if(enttype.equals("0")){ 
                tot_debit  = tot_debit + Float.parseFloat(total);
                dist_amnt_sum = (String)central.glbObj.transid_dist_amount_lst.get(i).toString();
                model.addRow(new Object[]{(String)central.glbObj.icm_transdate_lst.get(i).toString(),(String)central.glbObj.icm_remark_lst.get(i).toString(),(String)central.glbObj.icm_mode_lst.get(i).toString(),central.glbObj.icm_by_sch_lst.get(i).toString()+"-"+(String)central.glbObj.icm_sch_type_lst.get(i).toString(),(String)central.glbObj.icm_bank_lst.get(i).toString(),(String)central.glbObj.icm_acnt_no_lst.get(i).toString(),(String)central.glbObj.icm_ifsc_lst.get(i).toString(),"vch",central.glbObj.icm_amount_lst.get(i).toString(),"-",process_charge,total,dist_amnt_sum});
            }
        }
        // Also published as text in icm_rep_tot_rcvd_amount, which Add Reverse and the receipt
        // print read.
        this.total_recieved = tot_credit - tot_debit;
        central.glbObj.icm_rep_tot_rcvd_amount = total_recieved + "";
    }
    
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
        
    }//GEN-LAST:event_jCheckBox6ActionPerformed
     
    /**
     * Builds an HTML ledger and opens it. With All Years unchecked, it makes one table for the
     * selected year, starting from that year's stored opening balance. With it checked, it makes
     * one table per enrolment in list order, each starting from the previous table's closing
     * balance. Enttypes 0, 2 and 3 go under Debit and enttype 1 under Credit. A closing-balance
     * row on the smaller side makes both totals equal.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String html_str = ""; 
        html_str = html_str + "<html><body>";
        html_str = html_str + "<center><p><span style=\"font-size:20px;\">"+central.glbObj.inst_name+"</span></p></center>";
        html_str = html_str + "<p><span style=\"font-size:20px;\">"+central.glbObj.ctrl_user_name+"&nbsp;&nbsp;&nbsp;Batch: "+central.glbObj.batch_cur+" (LEGDER ACCOUNT)</span></p>";  
        int ind;
        // Single-year mode needs a jTable1 row; its index selects the enrolment and its stored
        // opening balance.
        if(this.jCheckBox6.isSelected()==false){
            ind = this.jTable1.getSelectedRow();
            if(ind==-1){
                javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
                return;
            }
            String studid = (String)this.central.glbObj.icm_studid_lst.get(ind).toString();
            String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind).toString();  
            String batchname = (String)this.central.glbObj.incm_year_lst.get(ind).toString();
            String classname = (String)this.central.glbObj.incm_classname_lst.get(ind).toString();
            html_str = html_str +"<p><span style=\"font-size:20px;\"> CLASS :"+classname+"&nbsp;&nbsp;&nbsp;[From Date:"+central.glbObj.acdt_from_cur+"&nbsp;&nbsp;&nbsp;Till Date:"+central.glbObj.acdt_till_cur+"]</span></p>";  
            float ld_openining_balance = 0;
            String opening_balance_str = "";
            // Sign convention from the year table: a positive opening balance (debits exceeded
            // credits) becomes a debit row, and a negative one a credit row with its absolute
            // value. Zero adds no row.
            ld_openining_balance = Float.parseFloat((String)this.opening_balence_lst.get(ind).toString());
            if(ld_openining_balance<0){
                opening_balance_str = "credit";
            }
            else if(ld_openining_balance>0){
                opening_balance_str = "debit";
            }
            else{
                opening_balance_str = "";
            }
            // All lentry 1 transactions of this user, student and batch in date order. Unlike Load
            // this includes demands, so every entry type reaches the ledger.
            central.glbObj.tlvStr2 = "select transdate,feespaid,mode,bankname,accountno,ifsccode,enttype,remark from trueguide.tstudfeestranstbl where usrid='"+central.glbObj.ctrl_userid+"' and studid='"+studid+"' and batchid='"+batchid+"' and lentry='1' order by transdate";
            central.get_generic_ex("");            
            central.glbObj.icm_ldg_transdate_lst = (List)this.central.glbObj.genMap.get("1");
            central.glbObj.icm_ldg_amount_lst = (List)this.central.glbObj.genMap.get("2");
            central.glbObj.icm_ldg_mode_lst = (List)this.central.glbObj.genMap.get("3");
            central.glbObj.icm_ldg_bankname_lst = (List)this.central.glbObj.genMap.get("4");
            central.glbObj.icm_ldg_account_no_lst = (List)this.central.glbObj.genMap.get("5");
            central.glbObj.icm_ldg_ifsccode_lst = (List)this.central.glbObj.genMap.get("6");
            central.glbObj.icm_ldg_enttype_lst = (List)this.central.glbObj.genMap.get("7");
            central.glbObj.icm_ldg_remark_lst = (List)this.central.glbObj.genMap.get("8");
            float sum_credit = 0;
            float sum_debit = 0;
            html_str = html_str + "<table border=\"1\" style=\"width: 1000px;\">";
            html_str = html_str + "<tbody>";
            html_str = html_str + "<tr>";
            html_str = html_str + "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Date</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Particulars</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Vch Type</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Mode Of Payment</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Debit</th>";
            html_str = html_str + "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Credit</th>";
            html_str = html_str + "</tr>";
            if(ld_openining_balance!=0){
                if(opening_balance_str.equals("credit")){
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD><span style=\"font-size:15px;\">Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+Math.abs(ld_openining_balance)+"</span></TD></TR>";
                    sum_credit = sum_credit + Math.abs(ld_openining_balance);
                }
                if(opening_balance_str.equals("debit")){
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD><span style=\"font-size:15px;\">Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD></TR>";
                    sum_debit = sum_debit + ld_openining_balance;
                }
            }
            String check_date = null;
            String dd_date = null;
            for(int z = 0;z<central.glbObj.icm_ldg_amount_lst.size();z++){
                check_date = null;
                dd_date = null;
                String amount = central.glbObj.icm_ldg_amount_lst.get(z).toString();
                String mode = central.glbObj.icm_ldg_mode_lst.get(z).toString();
                String bankname = central.glbObj.icm_ldg_bankname_lst.get(z).toString();
                String account_no = central.glbObj.icm_ldg_account_no_lst.get(z).toString();
                String ifsccode = central.glbObj.icm_ldg_ifsccode_lst.get(z).toString();
                String enttype = central.glbObj.icm_ldg_enttype_lst.get(z).toString();
                String date_str = central.glbObj.icm_ldg_transdate_lst.get(z).toString();
                String remark = this.central.log.restoreValues(central.glbObj.icm_ldg_remark_lst.get(z).toString());
                if(mode.equals("Cheque")){
                    dd_date = "-";
                }
                else if(mode.equals("DD")){
                    check_date = "-";
                }
                else{
                    dd_date = "-";
                    check_date = "-";
                }
                String mode_pay = mode;
                String vouch_type = "None";
                // The stored date is parsed with the first pattern. If that throws ParseException,
                // the slash pattern yyyy/MM/dd is tried, and a second failure shows an
                // unknown-format message.
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
                dateFormat1 = new SimpleDateFormat("yyyyy-mm-dd");
                Date date = null;
                boolean except = false;
                try {
                    date = dateFormat1.parse(date_str);
                } catch (ParseException ex) {
                    Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
                    except = true;  
                }
                if(except){
                    try {
                        date = dateFormat2.parse(date_str);
                    } catch (ParseException ex) {
                        Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
                        javax.swing.JOptionPane.showMessageDialog(null,"Unknow Date format");
                    } 
                }
                SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
                date_str = fdate.format(date);   
                // Voucher type by entry type: 0 is Payment, and 2 and 3 are Journal. All three are
                // debits.
                if(enttype.equals("0") || enttype.equals("2") || enttype.equals("3")){
                    vouch_type = "";
                    if(enttype.equals("2") || enttype.equals("3")){
                        vouch_type = "Journal";
                    }        
                    else{
                        vouch_type = "Payment";
                    }
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+date_str+"</span></TD><TD><span style=\"font-size:15px;\">"+remark+"</span></TD><TD ><span style=\"font-size:15px;\">"+vouch_type+"</span></TD><TD><span style=\"font-size:15px;\">"+mode_pay+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+amount+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD></TR>";
                    sum_debit = sum_debit + Float.parseFloat(amount);
                }
                // Credits whose mode is one of the listed ones are labelled Journal Reciept, and
                // all others Reciept. The mode column shows a dash for credits.
                if(enttype.equals("1")){
                    if(mode.equals("AGENT") || mode.equals("CONCESSION") || mode.equals("SAVINGS")){
                       vouch_type = "Journal Reciept";
                    }
                    else{
                       vouch_type = "Reciept";
                    }
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+date_str+"</span></TD><TD><span style=\"font-size:15px;\">"+remark+"</span></TD><TD><span style=\"font-size:15px;\">"+vouch_type+"</span></TD><TD><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span>"+amount+"</TD></TR>";
                    sum_credit = sum_credit + Float.parseFloat(amount);
                }
            }
            // A totals row, then a balancing row. Example: debit 1500 and credit 1000 put a
            // closing balance of 500.0 under Credit, and both totals then read 1500.0. When credit
            // is higher the difference goes under Debit instead. Equal totals add no balancing
            // row.
            html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_debit+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_credit+"</span></TD></TR>";
            if(sum_debit<sum_credit){
                ld_openining_balance = sum_credit - sum_debit;
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD><span style=\"font-size:15px;\">Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD></TR>"; 
                sum_debit = sum_debit + ld_openining_balance;
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_debit+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_credit+"</span></TD></TR>";
            }
            else if(sum_debit>sum_credit){
                ld_openining_balance = sum_debit - sum_credit;
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD><span style=\"font-size:15px;\">Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD></TR>"; 
                sum_credit = sum_credit + ld_openining_balance;
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_debit+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_credit+"</span></TD></TR>";
            }
            html_str = html_str + "</tbody>";
            html_str = html_str + "</table><BR>";
            html_str = html_str + "</body></html>";
        }
        else{
            // All-years mode: the balance variables live outside the loop, so each year's closing
            // amount and side carry into the next year's opening row. The first year starts with
            // none.
            float ld_openining_balance = 0;
            String opening_balance_str = "";
            String check_date = null;
            String dd_date = null;
            float sum_credit = 0;
            float sum_debit = 0;
            // Years are visited in enrolment list order, the same order as the year table rows.
            for(int n = 0;n<this.central.glbObj.icm_studid_lst.size();n++){
            String studid = (String)this.central.glbObj.icm_studid_lst.get(n).toString();
            String batchid = (String)this.central.glbObj.incm_batchid_lst.get(n).toString();  
            String batchname = (String)this.central.glbObj.incm_year_lst.get(n).toString();
            String classname = (String)this.central.glbObj.incm_classname_lst.get(n).toString();
            html_str = html_str +"<p><span style=\"font-size:20px;\"> CLASS :"+classname+"&nbsp;&nbsp;&nbsp;[From Date:"+central.glbObj.acdt_from_cur+"&nbsp;&nbsp;&nbsp;Till Date:"+central.glbObj.acdt_till_cur+"]</span></p>";  
            central.glbObj.tlvStr2 = "select transdate,feespaid,mode,bankname,accountno,ifsccode,enttype,remark from trueguide.tstudfeestranstbl where usrid='"+central.glbObj.ctrl_userid+"' and studid='"+studid+"' and batchid='"+batchid+"' and lentry='1' order by transdate";
            central.get_generic_ex("");            
            central.glbObj.icm_ldg_transdate_lst = (List)this.central.glbObj.genMap.get("1");
            central.glbObj.icm_ldg_amount_lst = (List)this.central.glbObj.genMap.get("2");
            central.glbObj.icm_ldg_mode_lst = (List)this.central.glbObj.genMap.get("3");
            central.glbObj.icm_ldg_bankname_lst = (List)this.central.glbObj.genMap.get("4");
            central.glbObj.icm_ldg_account_no_lst = (List)this.central.glbObj.genMap.get("5");
            central.glbObj.icm_ldg_ifsccode_lst = (List)this.central.glbObj.genMap.get("6");
            central.glbObj.icm_ldg_enttype_lst = (List)this.central.glbObj.genMap.get("7");
            central.glbObj.icm_ldg_remark_lst = (List)this.central.glbObj.genMap.get("8");
            sum_credit = 0;
            sum_debit = 0;
            html_str = html_str + "<table border=\"1\" style=\"width: 1000px;\">";
            html_str = html_str + "<tbody>";
            html_str = html_str + "<tr>";
            html_str = html_str + "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Date</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Particulars</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Vch Type</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Mode Of Payment</th>";
            html_str = html_str + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Debit</th>";
            html_str = html_str + "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Credit</th>";
            html_str = html_str + "</tr>";
            // Carry-over side: a year whose credits exceeded its debits opens the next year with
            // that excess on the credit side, and likewise for debits. Example: credit 1200 and
            // debit 1000 give a 200.0 credit opening row the next year.
            if(ld_openining_balance!=0){
                if(opening_balance_str.equals("credit")){
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD><span style=\"font-size:15px;\">Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD></TR>";
                    sum_credit = sum_credit + ld_openining_balance;
                }
                if(opening_balance_str.equals("debit")){
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD><span style=\"font-size:15px;\">Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD></TR>";
                    sum_debit = sum_debit + ld_openining_balance;
                }
            }
            for(int z = 0;z<central.glbObj.icm_ldg_amount_lst.size();z++){
                check_date = null;
                dd_date = null;
                String amount = central.glbObj.icm_ldg_amount_lst.get(z).toString();
                String mode = central.glbObj.icm_ldg_mode_lst.get(z).toString();
                String bankname = central.glbObj.icm_ldg_bankname_lst.get(z).toString();
                String account_no = central.glbObj.icm_ldg_account_no_lst.get(z).toString();
                String ifsccode = central.glbObj.icm_ldg_ifsccode_lst.get(z).toString();
                String enttype = central.glbObj.icm_ldg_enttype_lst.get(z).toString();
                String date_str = central.glbObj.icm_ldg_transdate_lst.get(z).toString();
                String remark = this.central.log.restoreValues(central.glbObj.icm_ldg_remark_lst.get(z).toString());
                if(mode.equals("Cheque")){
                    dd_date = "-";
                }
                else if(mode.equals("DD")){
                    check_date = "-";
                }
                else{
                    dd_date = "-";
                    check_date = "-";
                }
                String mode_pay = mode;
                String vouch_type = "None";
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
                dateFormat1 = new SimpleDateFormat("yyyyy-mm-dd");
                Date date = null;
                boolean except = false;
                try {
                    date = dateFormat1.parse(date_str);
                } catch (ParseException ex) {
                    Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
                    except = true;  
                }
                if(except){
                    try {
                        date = dateFormat2.parse(date_str);
                    } catch (ParseException ex) {
                        Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
                        javax.swing.JOptionPane.showMessageDialog(null,"Unknow Date format");
                    } 
                }
                SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
                date_str = fdate.format(date);   
                if(enttype.equals("0") || enttype.equals("2") || enttype.equals("3")){
                    vouch_type = "";
                    if(enttype.equals("2") || enttype.equals("3")){
                        vouch_type = "Journal";
                    }        
                    else{
                        vouch_type = "Payment";
                    }
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+date_str+"</span></TD><TD><span style=\"font-size:15px;\">"+remark+"</span></TD><TD ><span style=\"font-size:15px;\">"+vouch_type+"</span></TD><TD><span style=\"font-size:15px;\">"+mode_pay+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+amount+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD></TR>";
                    sum_debit = sum_debit + Float.parseFloat(amount);
                }
                if(enttype.equals("1")){
                    // This loop recognises two more modes than the single-year branch when
                    // labelling Journal Reciept.
                    if(mode.equals("AGENT") || mode.equals("CONCESSION") || mode.equals("SAVINGS") || mode.equals("TRUST") || mode.equals("KEA")){
                       vouch_type = "Journal Reciept";
                    }
                    else{
                       vouch_type = "Reciept";
                    }
                    html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+date_str+"</span></TD><TD><span style=\"font-size:15px;\">"+remark+"</span></TD><TD><span style=\"font-size:15px;\">"+vouch_type+"</span></TD><TD><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span>"+amount+"</TD></TR>";
                    sum_credit = sum_credit + Float.parseFloat(amount);
                }
            }
            html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_debit+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_credit+"</span></TD></TR>";
            if(sum_debit<sum_credit){
                ld_openining_balance = sum_credit - sum_debit;
                opening_balance_str = "credit";
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD><span style=\"font-size:15px;\">Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD></TR>"; 
                sum_debit = sum_debit + ld_openining_balance;
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_debit+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_credit+"</span></TD></TR>";
            }
            else if(sum_debit>sum_credit){
                ld_openining_balance = sum_debit - sum_credit;
                opening_balance_str = "debit";
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD><span style=\"font-size:15px;\">Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+ld_openining_balance+"</span></TD></TR>"; 
                sum_credit = sum_credit + ld_openining_balance;
                html_str = html_str + "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_debit+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+sum_credit+"</span></TD></TR>";
            }  
            else if(sum_debit==sum_credit){
                // Equal totals carry a zero balance, so the next year gets no opening row.
                ld_openining_balance = 0;
            }
            html_str = html_str + "</tbody>";
            html_str = html_str + "</table><BR>";
            }
            html_str = html_str + "</body></html>";
        }
        // The report is written under this fixed name and path, then opened from there by
        // HtmlEditorKitTest.
        String fileName = "concept_student.html";
        central.Reports_Lib.filepath = "./concepts_reports";
        central.Reports_Lib.createReport(html_str,fileName);
        try {
            new HtmlEditorKitTest(central.Reports_Lib.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Copies the selected enrolment's student, batch, section, class and roll number into the
     * shared control-panel fields, then opens the transport screen. This frame stays visible.
     */
    private void jButton27ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton27ActionPerformed
        int ind = jTable1.getSelectedRow();
        if(ind==-1){
            JOptionPane.showMessageDialog(null,"Please select student profile");
            return;
        }
        this.central.glbObj.studid_ctrlpnl = central.glbObj.icm_studid_lst.get(ind).toString();
        this.central.glbObj.batch_id = central.glbObj.incm_batchid_lst.get(ind).toString();  
        this.central.glbObj.secid_search = central.glbObj.icm_secdesc_lst.get(ind).toString();
        this.central.glbObj.ctrl_class_type_cur =  "0";
        this.central.glbObj.classid_ctrlpnl = this.central.glbObj.icm_classid_lst.get(ind).toString();
        this.central.glbObj.rollno_ctrlpnl = this.central.glbObj.icm_rollno_lst.get(ind).toString();
        New_Student_Transport_Details obj  = new New_Student_Transport_Details();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton27ActionPerformed

    /**
     * Computes the penalty as the whole part of balance × days × daily rate over the from and till
     * dates, and shows it; Add PENALTY writes it later. Checks run in order: till date given, till
     * date not after now, from date given, till not before from, at least one whole day. Get
     * Details must run first, or the rate label holds - and Float.parseFloat throws on it.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        this.current_interest = 0;
        Date from_date = this.jDateChooser4.getDate();
        Date till_date = this.jDateChooser5.getDate();
        if(till_date==null){
            JOptionPane.showMessageDialog(null,"Please enter the transaction date");
            return;
        }
        // A till date later than the current moment is refused, so penalties only cover time
        // already passed.
        Date dt  = new Date();
        if (till_date.after(dt)) {
           JOptionPane.showMessageDialog(null,"Cannot Calcutate Fine in future date");
           return;
        }
        if(from_date==null){
            JOptionPane.showMessageDialog(null,"Please select the from date");
            return;
        }
        if(till_date.before(from_date)){
            JOptionPane.showMessageDialog(null,"Not Allowed");
            return;
        }
        int total_days = getDifferenceDays(from_date,till_date);
        if(total_days==0){
            JOptionPane.showMessageDialog(null,"Sorry Fine is Added Till Date");
            return;
        }
        central.glbObj.total_days = total_days + "";
        this.jLabel54.setText(central.glbObj.total_days+"");
        String part_concat = "";
        float rem_amount = 0;
        // A typed balance overrides the demand remainder. It is parsed as an int, so a decimal
        // value throws NumberFormatException. With the field empty, the remainder shown in
        // jLabel50 is used.
        String bal = this.jTextField7.getText().toString();
        if(bal.trim().length()>0){
            part_concat = "-";
            rem_amount = Integer.parseInt(bal);
            this.jLabel50.setText(rem_amount+"");
        }
        else{
            String rem_amount_str = this.jLabel50.getText().toString();
            this.jLabel50.setText(rem_amount_str+"");
            rem_amount = Float.parseFloat(rem_amount_str);
        }
        int tot_intrst = 0;
        String rt = this.jLabel52.getText().toString();
        float rate_f = Float.parseFloat(rt);
        System.out.println("rem_amount==="+rem_amount);
        System.out.println("total_days==="+total_days);
        System.out.println("rate_f==="+rate_f);
        // Truncated toward zero. Example: 5000 × 10 days × 0.01 = 500; 333 × 3 × 0.01 = 9.99
        // becomes 9.
        tot_intrst = (int)(rem_amount * total_days * rate_f);
        this.current_interest = tot_intrst;
        this.jLabel56.setText(tot_intrst+"");
        // Balance, dates and day count go into shared fields because Add PENALTY writes them into
        // the interest record.
        central.glbObj.fee_balance = rem_amount + "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        central.glbObj.intr_from_date = dateFormat.format(from_date);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        central.glbObj.intr_till_date = dateFormat.format(till_date);
        this.jButton5.setEnabled(true);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Whole days between two dates: the millisecond difference divided by 86,400,000, truncated
     * toward zero. Example: 2 days 23 hours gives 2. Anything under one day gives 0, which
     * Calculate Penalty refuses.
     */
    public int getDifferenceDays(Date d1, Date d2) {
        int daysdiff = 0;
        long diff = d2.getTime() - d1.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        System.out.println("diffDays======="+diffDays);
        daysdiff = (int)diffDays;
        return daysdiff;
    }
    
    /**
     * Writes the last calculated penalty for the remembered profile demand. It first adds the
     * amount to an existing PENALTY row (enttype 2) of this student and profile, moving its date
     * to the till date; code 9 from that update leads to inserting a new PENALTY row instead. Then
     * older interest records are set to lstat 0, and a new lstat 1 record is inserted. Get Details
     * uses that record's till date as the next from date.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        int ind = this.jComboBox2.getSelectedIndex();
        if(ind==0 || ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        // Combo index ind maps to enrolment entry ind - 1 because of the Years placeholder.
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind-1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind-1).toString();  
        String classid = (String)this.central.glbObj.icm_classid_lst.get(ind-1).toString();
        String secdesc = (String)this.central.glbObj.icm_secdesc_lst.get(ind-1).toString();
        String rollno = (String)this.central.glbObj.icm_rollno_lst.get(ind-1).toString();
        Date dt = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.central.glbObj.intr_rec_dt = dateFormat.format(dt);
        Date tdate = this.jDateChooser5.getDate();
        
        if(tdate==null){
            JOptionPane.showMessageDialog(null,"Please select the till date");
            return;
        }
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // fees_trans_date comes from the till date chooser. The SQL below uses intr_till_date,
        // saved by Calculate Penalty.
        this.central.glbObj.fees_trans_date = dateFormat.format(tdate);
        
        String remark = this.jTextField3.getText().toString();
        if(remark.length()==0){
            JOptionPane.showMessageDialog(null, "Please add remark"); 
            return;
        }
        // Single quotes are doubled so the remark can sit inside the SQL string literals.
        remark = remark.replace("'", "''");
        // Resets the shared payment fields to placeholders, since a penalty carries no cheque,
        // draft, bank or scholarship details.
        this.central.glbObj.check_no = "-";
        this.central.glbObj.check_date = "20901231";
        this.central.glbObj.dd_no = "-";
        this.central.glbObj.dd_date = "20901231";
        this.central.glbObj.bank_name = "-";
        this.central.glbObj.scholarship = "No";
        this.central.glbObj.scholaship_type = "-";
        this.central.glbObj.scholarship_id = "-1";
        this.central.glbObj.challanno = "-";
        this.central.glbObj.bank_account_no = "-";
        this.central.glbObj.ifsc_code = "-";
        this.central.glbObj.trans_mode = "-";
        String q = "update trueguide.tstudfeestranstbl set feespaid=feespaid+"+this.current_interest+", transdate='"+this.central.glbObj.intr_till_date+"' where head='PENALTY' and studid ='"+studid+"' and profid='"+this.interest_profid+"' and enttype='2'";
        this.central.non_select(q);
        if(this.central.log.error_code == 9){
            q = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,remark,batchid,lentry,usrid,secdesc,classid,enttype,head,transadjid,profid,pfeesid) values('"+this.central.glbObj.instid+"','"+studid+"','"+this.central.glbObj.intr_till_date+"','"+this.current_interest+"','NA','"+remark+"','"+batchid+"','1','"+this.central.glbObj.ctrl_userid+"','"+secdesc+"','"+classid+"','2','PENALTY','-1','"+this.interest_profid+"','-1')";
            this.central.non_select(q);
        }
        // Deactivation comes before the insert, so only the new record is left active for this
        // user, profile and pfeesid.
        q = "update trueguide.tintrtranstbl set lstat='0' where usrid='"+this.central.glbObj.ctrl_userid+"' and profid='"+this.interest_profid+"' and pfeesid='"+this.interest_particular_id+"'";
        this.central.non_select(q);
        q = "insert into trueguide.tintrtranstbl(instid,classid,secdesc,batchid,studid,usrid,amount,profid,fromdt,tilldt,remark,dt,lstat,balance,nodays,particular,pfeesid) values('"+this.central.glbObj.instid+"','"+classid+"','"+secdesc+"','"+batchid+"','"+studid+"','"+this.central.glbObj.ctrl_userid+"','"+this.current_interest+"','"+this.interest_profid+"','"+this.central.glbObj.intr_from_date+"','"+central.glbObj.intr_till_date+"','"+remark+"','"+this.central.glbObj.intr_till_date+"','1','"+this.central.glbObj.fee_balance+"','"+this.central.glbObj.total_days+"','"+this.interest_particular+"','"+this.interest_particular_id+"')";
        this.central.non_select(q);
        JOptionPane.showMessageDialog(null,"Penalty added succeffully");
        get_academic_years();
        this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
        this.jLabel41.setText(central.glbObj.year_str);
        this.jButton19.doClick();
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Prepares the penalty panel for the remembered profile particular. It reads the particular's
     * fine application date and daily rate, then the till date of its active interest record. The
     * from date is that till date when one exists, otherwise the application date. It is set on
     * the chooser, which is then disabled so each period continues from there. A particular with
     * no fine entry gets a message and nothing more.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        int ind = this.jComboBox2.getSelectedIndex();
        if(ind==0 || ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind-1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind-1).toString();  
        String batchname = (String)this.central.glbObj.incm_year_lst.get(ind-1).toString();
        // interest_particular_id is -1 unless a profile demand was clicked in jTable4.
        central.glbObj.tlvStr2 = "select fappdate,rate from trueguide.tfineparticulartbl where pfeesid ='"+this.interest_particular_id+"'";
        central.get_generic_ex(""); 
        central.glbObj.icm_intr_app_dt_lst = (List)this.central.glbObj.genMap.get("1"); 
        central.glbObj.icm_intr_rate_lst = (List)this.central.glbObj.genMap.get("2"); 
        if(this.central.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"Sorry this particular is not added to calculate panelty");
            return;
        }
        central.glbObj.tlvStr2 = "select tilldt from trueguide.tintrtranstbl where particular='"+this.interest_particular+"' and pfeesid='"+this.interest_particular_id+"' and lstat='1'  and usrid='"+this.central.glbObj.ctrl_userid+"'";
        central.get_generic_ex(""); 
        central.glbObj.icm_last_intr_dt_lst = (List)this.central.glbObj.genMap.get("1");
        String intr_frm_dt = "";
        // On code 2 from this query the application date is used; otherwise the first till date
        // found is used. Only the first row of each result is read.
        if(this.central.log.error_code == 2){
            intr_frm_dt = (String)central.glbObj.icm_intr_app_dt_lst.get(0).toString();
        }
        else{
            intr_frm_dt = (String)central.glbObj.icm_last_intr_dt_lst.get(0).toString();
        }
        // A date that fails to parse is logged, and the chooser is left empty.
        java.util.Date dt = null;
        try {
            dt = new SimpleDateFormat("yyyy-MM-dd").parse(intr_frm_dt);
        } catch (ParseException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        this.jDateChooser4.setEnabled(true);
        this.jDateChooser4.setDate(dt);
        this.jDateChooser4.setEnabled(false);
        String intr_rate = (String)central.glbObj.icm_intr_rate_lst.get(0).toString();
        this.jLabel52.setText(intr_rate);
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Copies every field of the selected transaction into the shared current-edit fields and opens
     * Edit_Transaction_Details. reversed_cur is always 0. dddate_cur ends with the draft-date list
     * value, the later of its two assignments.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        int ind = this.jTable1.getSelectedRow();
        if(ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
        }
        central.glbObj.dist_studid = (String)this.central.glbObj.icm_studid_lst.get(ind).toString();
        central.glbObj.icm_rev_transid = "-1";
        // The transaction row indexes the shared icm_ lists directly, as filled by the last Load.
        int paid_trans_table_indx = this.jTable2.getSelectedRow();
        if(paid_trans_table_indx==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select a transaction to edit");
            return;
        }
        central.glbObj.sftransid_cur = this.central.glbObj.icm_sftransid_lst.get(paid_trans_table_indx).toString();
        central.glbObj.feespaid_cur = this.central.glbObj.icm_amount_lst.get(paid_trans_table_indx).toString();
        central.glbObj.transdate_cur = this.central.glbObj.icm_transdate_lst.get(paid_trans_table_indx).toString();
        central.glbObj.mode_cur = this.central.glbObj.icm_mode_lst.get(paid_trans_table_indx).toString();
        central.glbObj.scholarshp_cur = this.central.glbObj.icm_by_sch_lst.get(paid_trans_table_indx).toString();
        central.glbObj.scholartype_cur = this.central.glbObj.icm_sch_type_lst.get(paid_trans_table_indx).toString();
        central.glbObj.bankname_cur = this.central.glbObj.icm_bank_lst.get(paid_trans_table_indx).toString();
        central.glbObj.dddate_cur = this.central.glbObj.icm_transdate_lst.get(paid_trans_table_indx).toString();
        central.glbObj.bnk_account_cur = this.central.glbObj.icm_acnt_no_lst.get(paid_trans_table_indx).toString();
        central.glbObj.ifsc_code_cur = this.central.glbObj.icm_ifsc_lst.get(paid_trans_table_indx).toString();
        central.glbObj.trans_remark = this.central.glbObj.icm_remark_lst.get(paid_trans_table_indx).toString();
        central.glbObj.checkno_cur = this.central.glbObj.icm_checkno_lst.get(paid_trans_table_indx).toString();
        central.glbObj.ddno_cur = this.central.glbObj.icm_ddno_lst.get(paid_trans_table_indx).toString();
        central.glbObj.checkdate_cur = this.central.glbObj.icm_checkdt_lst.get(paid_trans_table_indx).toString();
        central.glbObj.scholid_cur = this.central.glbObj.icm_schid_lst.get(paid_trans_table_indx).toString();
        central.glbObj.chlno_cur = this.central.glbObj.icm_challanno_lst.get(paid_trans_table_indx).toString();
        central.glbObj.dddate_cur = this.central.glbObj.icm_dddate_lst.get(paid_trans_table_indx).toString();
        central.glbObj.reversed_cur = "0";
        central.glbObj.enttype_cur = this.central.glbObj.icm_enttype_lst.get(paid_trans_table_indx).toString();
        Edit_Transaction_Details obj = new Edit_Transaction_Details();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Prepares a reversal (enttype 0) for the selected year and opens Add_Cr_Dr_Jr, capped at the
     * net received amount from the last Load. A net received total of zero is refused, since
     * nothing is left to reverse.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        central.glbObj.icm_head = "NA";
        int ind = this.jTable1.getSelectedRow();
        if(ind==-1){
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
        }
        central.glbObj.icm_studid = (String)this.central.glbObj.icm_studid_lst.get(ind).toString();
        central.glbObj.icm_batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind).toString();
        central.glbObj.icm_secdesc = (String)this.central.glbObj.icm_secdesc_lst.get(ind).toString();
        central.glbObj.icm_year = (String)this.central.glbObj.incm_year_lst.get(ind).toString();
        central.glbObj.icm_classid = (String)central.glbObj.icm_classid_lst.get(ind).toString();
        if(Float.parseFloat(central.glbObj.icm_rep_tot_rcvd_amount)==0){
            javax.swing.JOptionPane.showMessageDialog(null,"Cant reverse because the remaining cr. amout is zero ");
            return;
        }
        central.glbObj.icm_enttype = "0";
        central.glbObj.icm_reverse_transaction = true;
        central.glbObj.icm_rev_transid = "-1";
        // The cap is total_recieved as text, as published by add_into_trans_table, for example
        // 820.0.
        central.glbObj.max_rev_amount = central.glbObj.icm_rep_tot_rcvd_amount + "";
        if(central.glbObj.max_rev_amount.equals("0")){
            javax.swing.JOptionPane.showMessageDialog(null,"Sorry cannot reverse more amount its already zero");
            return;
        }
        Add_Cr_Dr_Jr obj = new Add_Cr_Dr_Jr();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Prints the fee receipt for the selected transaction. It publishes student, section, roll,
     * registration and transaction fields plus running totals into shared report fields. It then
     * fetches how the receipt was distributed and has Reports_Lib build the HTML that
     * HtmlEditorKitTest opens.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int ind1 = this.jTable1.getSelectedRow();
        if(ind1==-1){
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind1).toString();  
        String classid = this.central.glbObj.icm_classid_lst.get(ind1).toString();
        String secdesc = this.central.glbObj.icm_secdesc_lst.get(ind1).toString(); 
        String rollno = this.central.glbObj.icm_rollno_lst.get(ind1).toString(); 
        String reg = this.central.glbObj.icm_reg_no_lst.get(ind1).toString(); 
        
        int row = this.jTable2.getSelectedRow();
        if(row==-1){
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the Entry");
            return;
        }
        String transid = this.central.glbObj.icm_sftransid_lst.get(row).toString();
        String dist_amount = (String)central.glbObj.transid_dist_amount_lst.get(row).toString();
        String enttype = (String)this.central.glbObj.icm_enttype_lst.get(row).toString();
        String tt_amount = (String)this.central.glbObj.icm_amount_lst.get(row).toString();
        String dt = (String)this.central.glbObj.icm_transdate_lst.get(row).toString();
        // Pending = total demand - net received, both from the last demand and transaction loads.
        // Example: 12000 - 8000 gives 4000.0.
        central.glbObj.icm_rep_tot_demand = total_demand+"";
        central.glbObj.icm_rep_tot_rcvd_amount = total_recieved+"";
        central.glbObj.icm_rep_pending_amount = (total_demand - total_recieved)+"";
        // The transaction id also serves as the receipt number.
        central.glbObj.icm_rcpt_no = transid;
        central.glbObj.icm_rep_rcvd_amount = tt_amount;
        central.glbObj.icm_rep_enttype = enttype;
        central.glbObj.icm_rep_section = secdesc;
        central.glbObj.icm_rep_date = dt;
        central.glbObj.icm_rep_rollno = rollno;
        central.glbObj.icm_rep_reg_no = reg;
        // Each distribution of this receipt is joined to its demand row, giving the amount and the
        // demand's remark for the receipt's detail lines.
        central.glbObj.tlvStr2 = "select tinstincmliabilitytbl.amount,tstudfeestranstbl.remark from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tstudfeestranstbl.sftransid=tinstincmliabilitytbl.jtransid and tinstincmliabilitytbl.transid='"+transid+"'";
        central.get_generic_ex(""); 
        central.glbObj.icm_dist_amount_lst = (List)this.central.glbObj.genMap.get("1"); 
        central.glbObj.icm_dist_remarks_lst = (List)this.central.glbObj.genMap.get("2"); 
        System.out.println("central.glbObj.icm_dist_amount_lst==="+central.glbObj.icm_dist_amount_lst);
        System.out.println("central.glbObj.icm_dist_remarks_lst==="+ central.glbObj.icm_dist_remarks_lst);
        this.central.Reports_Lib.delete_create_fee_reciept_html();
        String admission_fees = central.Reports_Lib.create_fee_reciept_html();
        try {
            this.htmlPane = new HtmlEditorKitTest(admission_fees);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Back arrow. It is disabled on the first click so a second click does nothing. It then clears
     * the search, challan and year selection state so the next visit starts fresh. It opens the
     * welcome screen only when frm_feature is empty; otherwise it just hides this frame.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        if(jLabel8.isEnabled()==false){
            return;
        }
        this.jLabel8.setEnabled(false);
        this.central.glbObj.fee_op = false;
        this.central.glbObj.search_stud_usr_id_lst.clear();
        this.central.glbObj.search_stud_usr_name_lst.clear();
        this.central.glbObj.combo_ind = 0;
        this.central.glbObj.challan_profid_lst.clear();
        this.central.glbObj.challan_count_lst.clear();
        this.central.glbObj.challan_profname.clear();
        this.central.glbObj.challan_paid_amount_map.clear();
        this.central.glbObj.challan_paid_particular_map.clear();
        this.central.glbObj.challan_particular_map.clear();
        // year_table_indx of -1 stops the student combo handler from reselecting a year on the
        // next visit.
        this.central.glbObj.year_table_indx = -1;
        this.central.glbObj.combo_ind = -1;
        this.central.glbObj.year_str = "-";
        if(central.glbObj.frm_feature.length()==0){
            Welcome_Screen obj = new Welcome_Screen();
            obj.setVisible(true);
            this.setVisible(false);
        }
        else{
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Prints a receipt of the demands gathered with ADD TO RCPT and their paid amounts, dated from
     * jDateChooser3. Copies sit side by side: two 500-pixel columns for one specific institute id,
     * three 333-pixel columns for every other. Each copy has the header, student details, a
     * numbered detail table with a TOTAL row, and signature lines.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        int ind1 = this.jTable1.getSelectedRow();
        if(ind1==-1){
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please select the acdemic year");
            return;
        }
        
        String transid = "";
        // With no transaction selected, the receipt number prints empty.
        int row = this.jTable2.getSelectedRow();
        if(row!=-1){
            transid = this.central.glbObj.icm_sftransid_lst.get(row).toString();
        }
        String header = "";    
        if(central.glbObj.instid.equals("150")){
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">NORTHFIELD LEARNING FOUNDATION</span></Strong></td></tr>";
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Riverside Primary Academy</span></Strong></td></tr>"; 
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Riverside Junior Campus</span></Strong></td></tr>";      
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Sample Town - 000000 Sample District</span></Strong></td></tr>";
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Website: www.school.example E-mail:office@school.example</span></Strong></td></tr>";    
        }
        else{
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">WESTBROOK ACADEMIC BOARD'S</span></Strong></td></tr>";
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">WESTBROOK HEALTH ACADEMY</span></Strong></td></tr>"; 
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">BOARD CODE:0000 :STATE CODE:0000</span></Strong></td></tr>";
            header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Ph. No.(00000)000000: E-Mail:office@academy.example</span></Strong></td></tr>";    
        }
        String studid = (String)this.central.glbObj.icm_studid_lst.get(ind1).toString();
        String batchid = (String)this.central.glbObj.incm_batchid_lst.get(ind1).toString();  
        String classid = this.central.glbObj.icm_classid_lst.get(ind1).toString();
        String secdesc = this.central.glbObj.icm_secdesc_lst.get(ind1).toString(); 
        String rollno = this.central.glbObj.icm_rollno_lst.get(ind1).toString(); 
        String reg = this.central.glbObj.icm_reg_no_lst.get(ind1).toString(); 
        
        // At least one demand must have been added since the last Load, which clears the list.
        if(rcpt_jtransid_lst.size()==0){
            JOptionPane.showMessageDialog(null,"Please add demand to pay reciept");
            return;
        }
        String html_str = "";
        String instname = "";
        // The receipt date comes from the same chooser Add Fee Structure Demand uses, and is
        // printed as yyyy-MM-dd.
        Date tdt = this.jDateChooser3.getDate();
        if(tdt == null){
           this.jButton4.setEnabled(true);
           javax.swing.JOptionPane.showMessageDialog(null,"Please select the date");
           return; 
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dt = dateFormat.format(tdt);
        html_str = html_str + "<html><body>";
        html_str = html_str + "<table align=\"center\" border=\"1\"  style=\"width: 1000px;\">";
        html_str = html_str + "<tbody>";
        html_str = html_str + "<tr>";
        int count = 0;
        if(central.glbObj.instid.equals("150")){
            count = 2;
        }
        else{
            count = 3;    
        }
        // The count set above decides the number of copies, and the matching column width keeps
        // the row about 1000 pixels wide.
        for(int i = 0;i<count;i++){
            html_str = html_str + "<td>";
            if(central.glbObj.instid.equals("150")){
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
            }
            else{
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 333px;\">";    
            }
            html_str = html_str + "<tbody>";
            html_str = html_str + header;
            html_str = html_str + "<tr><td align=\"center\"><Strong><FONT COLOR=#0>FEE RECIEPT</FONT></strong></td></tr>";
            html_str = html_str + "<tr><td>Student Name: "+this.central.glbObj.ctrl_user_name+"</td></tr>";
            html_str = html_str + "<tr><td>Roll Number:"+rollno+"</td></tr>";
            html_str = html_str + "<tr><td>Date: "+dt+"</td></tr>";
            html_str = html_str + "<tr><td>Class: "+this.central.glbObj.secdesc_ctrlpnl+"</td></tr>";
            html_str = html_str + "<tr><td>Reciept No: "+transid+"</td></tr>";
            html_str = html_str + "</tbody>";
            html_str = html_str + "</table>";
            html_str = html_str + "<BR>";
            if(central.glbObj.instid.equals("150")){
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
            }
            else{
                html_str = html_str + "<table align=\"center\" border=\"1\" style=\"width: 333px;\">";    
            }
            html_str = html_str + "<tr>";
            html_str = html_str + "<td>SR NO</td>";
            html_str = html_str + "<td>DETAILS</td>";
            html_str = html_str + "<td>AMOUNT</td>";
            html_str = html_str + "</tr>";  
            float sum_paid = 0;
            float sum_total = 0;
            // Each line shows a demand's paid amount as it was when added to the receipt, and
            // TOTAL sums those. Example: lines of 700 and 300 give TOTAL 1000.0.
            for(int m = 0;m<rcpt_jtransid_lst.size();m++){
                sum_paid += Float.parseFloat(rcpt_j_paid_amount_lst.get(m).toString());
                sum_total += Float.parseFloat(rcpt_j_tot_amount_lst.get(m).toString());
                html_str = html_str + "<tr><td>"+(m+1)+"</td><td>"+rcpt_j_remark_lst.get(m).toString()+"</td><td>"+rcpt_j_paid_amount_lst.get(m).toString()+"</td></tr>";
            }
            html_str = html_str + "<tr><td>-</td><td>TOTAL</td><td>"+sum_paid+"</td></tr>";
            html_str = html_str + "</table>";
            html_str = html_str + "<BR>";
            if(central.glbObj.instid.equals("150")){
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
            }
            else{
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 333px;\">";    
            }
            html_str = html_str + "<tbody>";
            html_str = html_str + "<BR><BR><BR><BR><BR><BR>";
            if(central.glbObj.instid.equals("150")){
                html_str = html_str + "<tr><td>ACCOUNTANT</td><td>HEAD MASTER</td><td>PARENT</td></tr>";
            }
            else{
                html_str = html_str + "<tr><td align=\"right\">Accountant/Principal</td></tr>";  
            }
            html_str = html_str + "</tbody>";
            html_str = html_str + "</table>";
            html_str = html_str + "</td>";

        }
        html_str = html_str + "</tr>";
        html_str = html_str + "</tbody>";
        html_str = html_str + "</table>";
        html_str = html_str + "</body>";
        html_str = html_str + "</html>";
        System.out.println("html_str==");
        System.out.println(html_str);
        this.central.Reports_Lib.delete_create_fee_reciept_demand_html();
        String admission_fees = this.central.Reports_Lib.create_fee_reciept_demand_html(html_str);
        try {
            this.htmlPane = new HtmlEditorKitTest(admission_fees);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_jButton20ActionPerformed

    /**
     * Adds the selected demand to the receipt being built. jLabel39 shows every entry as
     * remark=paid pairs joined by slashes, for example Tuition=700.0/PENALTY=50.0. A demand
     * already present, matched by its transaction id, is refused.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
        int row2 = this.jTable4.getSelectedRow();
        if(row2==-1){
            JOptionPane.showMessageDialog(null,"Please select the row from table");
            return;
        }
        String jtransid = this.central.glbObj.j_icm_sftransid_lst.get(row2).toString();
        String paid_amount = (String)this.central.glbObj.journal_transid_paid_amount_lst.get(row2).toString();
        String tot_amnt = this.central.glbObj.j_icm_amount_lst.get(row2).toString();
        String remark = "";
        // profile demands carry a remark; other heads only have their head name
        if(row2<central.glbObj.j_icm_remark_lst.size()){
           remark = this.central.glbObj.j_icm_remark_lst.get(row2).toString();
        }
        else{
           remark = this.central.glbObj.incm_heads_prepop_lst.get(row2).toString();    
        }
        // Duplicates are detected by demand transaction id, so the same head can appear twice only
        // through two different demands.
        int indx = rcpt_jtransid_lst.indexOf(jtransid);
        if(indx>-1){
            JOptionPane.showMessageDialog(null,"Demand already exits in reciept");
            return;
        }
        rcpt_jtransid_lst.add(jtransid);
        rcpt_j_paid_amount_lst.add(paid_amount);
        rcpt_j_tot_amount_lst.add(tot_amnt);
        rcpt_j_remark_lst.add(remark);
        String str = "";
        // The label is rebuilt from the whole list each time, so it shows every entry in the order
        // added.
        for(int k = 0;k<rcpt_jtransid_lst.size();k++){
            if(k==0){
              str = str + rcpt_j_remark_lst.get(k).toString()+"="+rcpt_j_paid_amount_lst.get(k).toString();
            }
            else{
              str = str + "/" + rcpt_j_remark_lst.get(k).toString()+"="+rcpt_j_paid_amount_lst.get(k).toString();    
            }
            this.jLabel39.setText(str);
        }
    }//GEN-LAST:event_jButton21ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
        
    }//GEN-LAST:event_jTextField4ActionPerformed

    /**
     * Searches students of the current institute whose name contains the typed text, ignoring
     * case, and lists them in jComboBox3 after Select. Clearing frm_feature makes the back arrow
     * return to the welcome screen later.
     */
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton22ActionPerformed
        this.central.glbObj.frm_feature = "";
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable(){
            public void run(){
                dlg.setVisible(true);
        }
        });
        t.start();
        central.glbObj.search_pattern = this.jTextField4.getText().toString();
        // Patterns shorter than 3 characters are refused before any query. Quotes in the pattern
        // are doubled for the SQL literal.
        if(central.glbObj.search_pattern.length()<3){
            dlg.setVisible(false);
            javax.swing.JOptionPane.showMessageDialog(null,"Sorry pattern u r seraching must be atleast 3 chars long");
            return;
        }
        // Student rows with status 0 are excluded. Grouping by user id and name lists each student
        // once, even one with several enrolments.
        central.glbObj.tlvStr2 = "select tusertbl.usrid,usrname from trueguide.tusertbl,trueguide.tstudenttbl where UPPER(usrname) like UPPER('%"+central.glbObj.search_pattern.replace("'", "''")+"%') and instid='"+central.glbObj.instid+"' and tstudenttbl.status!='0' and tstudenttbl.usrid=tusertbl.usrid group by tusertbl.usrid,usrname order by usrname";
        central.get_generic_ex("");
        if(this.central.log.error_code == 2){
            central.glbObj.search_stud_usr_id_lst.clear();
            central.glbObj.search_stud_usr_name_lst.clear();
            dlg.setVisible(false);
            javax.swing.JOptionPane.showMessageDialog(null,"Sorry No data found");
            return;
        }  
        central.glbObj.search_stud_usr_id_lst = (List)this.central.glbObj.genMap.get("1");
        central.glbObj.search_stud_usr_name_lst = (List)this.central.glbObj.genMap.get("2");
        this.jComboBox3.removeAllItems();
        this.jComboBox3.addItem("Select");
        for(int z = 0;z<central.glbObj.search_stud_usr_id_lst.size();z++){
           this.jComboBox3.addItem((String)central.glbObj.search_stud_usr_name_lst.get(z).toString());
        }
        dlg.setVisible(false);
    }//GEN-LAST:event_jButton22ActionPerformed

    /**
     * Choosing a student makes that student current for the whole screen: the name and user id go
     * into shared fields and the years reload. If a year row was remembered and still exists in
     * jTable1, it is reselected and loaded. Example: a remembered index of 2 with only 2 rows
     * skips the reload.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        int ind = this.jComboBox3.getSelectedIndex();
        if(ind==0 || ind == -1){
            System.out.println("in here combo");
            return;
        }
        String name = this.jComboBox3.getSelectedItem().toString();
        System.out.println("ind---------"+ind);
        // combo_ind keeps the chosen position. The report button resets it to 0 when nothing is
        // chosen.
        central.glbObj.combo_ind = ind;
        this.jLabel23.setText(name);
        central.glbObj.ctrl_user_name = name;
        // Combo index ind maps to search list entry ind - 1 because of the Select placeholder.
        central.glbObj.ctrl_userid = (String)central.glbObj.search_stud_usr_id_lst.get(ind-1).toString();
        System.out.println("usrid==="+central.glbObj.ctrl_userid);
        get_academic_years();
        this.jLabel41.setText("-");
        if(central.glbObj.year_table_indx!=-1 && central.glbObj.year_table_indx<this.jTable1.getRowCount()){
        System.out.println("central.glbObj.year_table_indx=="+central.glbObj.year_table_indx);
        this.jTable1.setRowSelectionInterval(central.glbObj.year_table_indx,central.glbObj.year_table_indx);
        this.jLabel41.setText(central.glbObj.year_str);
        this.jButton19.doClick();
        }
        System.out.println("hi");
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Makes the chosen institute current. Both institute ids are set to -1 first, so choosing
     * Select, or having no institute list, leaves no institute selected. Otherwise combo index
     * indx maps to instid_lst entry indx - 1.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox11ActionPerformed
        int indx;
        central.glbObj.instid_cur = "-1";
        central.glbObj.instid = "-1";
        indx = this.jComboBox11.getSelectedIndex();
        if(indx<=0){
            return;
        }
        if((central.glbObj.instid_lst==null || central.glbObj.instid_lst.size()==0)){
            return;
        }
        central.glbObj.instid_cur = central.glbObj.instid = (String)central.glbObj.instid_lst.get(indx-1).toString();
        System.out.println("[[]]central.glbObj.instid_cur="+central.glbObj.instid_cur);
    }//GEN-LAST:event_jComboBox11ActionPerformed

    /**
     * Loads the institute list in two passes through get_buyee_and_vendor with only
     * get_institution set: ids first, then names. Each name is added to jComboBox11 after a Select
     * entry. After the first pass, code 2 is cleared, 101 shows a no-internet message, and any
     * other non-zero code a generic error.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        this.jComboBox11.addItem("Select");
        //first get all buyee and vendor details
        central.glbObj.get_institution = true;
        central.glbObj.get_payer = false;
        central.glbObj.get_vendor = false;
        central.glbObj.get_buyee = false;
        central.glbObj.ids_only = true; 
        try {
            this.central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_institution = false;
        if(central.log.error_code == 2){
            central.log.error_code = 0;
        }
        if(central.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"No internet connection");
            return;
        }
        if(central.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }
        System.out.println("payerid_lst========="+central.glbObj.payerid_lst);
        // Names are fetched only when the first pass produced an id list. They are read in the
        // same order, so combo positions line up with instid_lst.
        if(central.glbObj.instid_lst!=null){
        //get names
        central.glbObj.get_institution = true;
        central.glbObj.get_payer = false;
        central.glbObj.get_buyee = false;
        central.glbObj.get_vendor = false;
        central.glbObj.ids_only = false; 
        try {
            this.central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_institution = false;
        if(central.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }
        System.out.println("central.glbObj.payerid_lst========"+central.glbObj.payerid_lst);
        for(int k = 0;k<central.glbObj.instid_lst.size();k++){
            this.jComboBox11.addItem((String)central.glbObj.instname_lst.get(k).toString()); 
            System.out.println("central.glbObj.instname_lst.get(k).toString()=========="+central.glbObj.instname_lst.get(k).toString());
        }
        }
    }//GEN-LAST:event_jButton17ActionPerformed
    
    /**
     * Standalone start: applies the Nimbus look and feel when it is installed, only logging
     * failures, and creates the frame on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_All_Fee_Collection_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Student_All_Fee_Collection_Details().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton27;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox6;
    /**
     * Fee profiles of the selected year, after Select; index i maps to profile entry i - 1.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox11;
    /**
     * Year combo: the Years placeholder, then one entry per enrolment. Its selection drives
     * profile and demand loading.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    /**
     * Income heads after Select, filled by Get Income Heads and read by Add Jr.
     */
    private javax.swing.JComboBox jComboBox4;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private com.toedter.calendar.JDateChooser jDateChooser5;
    private javax.swing.JLabel jLabel1;
    /**
     * Holds the demand's remainder or paid amount from the last demand click.
     */
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel36;
    /**
     * Holds the selected receipt's undistributed remainder from the last demand click.
     */
    private javax.swing.JLabel jLabel37;
    /**
     * Shows the demands gathered for the demand receipt as remark=paid pairs.
     */
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    /**
     * Balance that Calculate Penalty uses when no balance is typed; set from a profile demand's
     * remainder.
     */
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel51;
    /**
     * Daily fine rate set by Get Details and parsed by Calculate Penalty.
     */
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JSeparator jSeparator4;
    /**
     * Year table; its selected row is the enrolment index most buttons use.
     */
    private javax.swing.JTable jTable1;
    /**
     * Transaction table; row index = index into the shared icm_ transaction lists.
     */
    private javax.swing.JTable jTable2;
    /**
     * Demand table; row index = index into the shared j_icm_ demand lists.
     */
    private javax.swing.JTable jTable4;
    /**
     * Amount that Update Amount distributes from the selected receipt onto the selected demand.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    /**
     * Optional penalty balance override, parsed as a whole number.
     */
    private javax.swing.JTextField jTextField7;
    // End of variables declaration//GEN-END:variables
}
