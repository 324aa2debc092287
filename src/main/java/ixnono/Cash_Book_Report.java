/*
 * Swing screen that sums an institute's cash book, or one bank account's book, for a chosen
 * academic year or date range, and opens ledger, daily-cash and tag reports from it. The user
 * loads institutes, then years and, in bank mode, banks and accounts. Each load fills lists on the
 * shared central.glbObj, and each combo box keeps a "Select" entry at index 0, so a list position
 * is always the combo index minus one. SUBMIT writes query parameters into central.glbObj and
 * calls get_cashbook_details_report once per category and side, collecting each returned
 * sum_amount into three parallel lists; for a date range it first runs the same queries with
 * opening_balance set and keeps their totals as the opening balance. add_into_cash_book_tbl turns
 * the lists and totals into table rows with opening, total and closing lines. Clicking a row picks
 * the particular for the ledger report, and GET TOTAL CASH works out a standing balance with
 * direct sum queries.
 */
package ixnono;

import java.awt.Color;
import java.awt.Label;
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
 * Every query in this frame runs through central and exchanges its inputs and outputs through
 * central.glbObj fields, so the order in which a handler sets those fields before a call matters
 * as much as the call itself.
 */
public class Cash_Book_Report extends javax.swing.JFrame {
    /**
     * Shares the object created by the login screen, so selections written into glbObj here stay
     * visible to other screens that use the same instance.
     */
    public IxnoNoLib central = Login.central;
    /**
     * IFSC codes of the bank chosen in the bank combo, in the same order as the accont list; the
     * account combo handler reads entry (index - 1).
     */
    public List ifsc = null;
    /**
     * Account numbers of the chosen bank, taken from the account map under the bank id and copied
     * into the account combo after its "Select" entry.
     */
    public List accont = null;
    /**
     * Credit amounts as strings, one per summary row. This list, debit_lst and particular are
     * always appended together, so index z in all three describes the same table row.
     */
    public List credit_lst = new ArrayList();
    /**
     * Debit amounts as strings, kept index-aligned with credit_lst and particular.
     */
    public List debit_lst = new ArrayList();
    /**
     * Row labels for the summary table. jTable1MouseClicked matches these exact texts, so a
     * renamed label must be renamed in both places.
     */
    public List particular = new ArrayList();
    /**
     * Holds the opening-pass credit total after SUBMIT; add_into_cash_book_tbl then reuses it as a
     * running total and overwrites it.
     */
    public float sum_credit = 0;
    /**
     * Debit counterpart of sum_credit, with the same life cycle: reset to zero at the start of
     * SUBMIT and overwritten while the table is built.
     */
    public float sum_debit = 0;
    /**
     * Set by SUBMIT to true when the from and till dates fall on the same day, and to false for a
     * real range.
     */
    public boolean till_date = false;
    
    /**
     * Only builds the widgets; nothing is fetched until the user presses the load buttons.
     */
    public Cash_Book_Report() {
        initComponents();
    }

    /**
     * Creates every widget, places it on jPanel1 with absolute coordinates and routes each
     * listener to its handler method below.
     */
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox();
        jComboBox3 = new javax.swing.JComboBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel32 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox();
        jButton5 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jLabel35 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jCheckBox10 = new javax.swing.JCheckBox();
        jButton7 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox();
        jButton9 = new javax.swing.JButton();

        // Closing this frame ends the whole JVM, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Table model with fixed headers Particular, Debit, Credit. add_into_cash_book_tbl chooses
        // which value lands in which column from the Reverse View box, so the header order alone
        // does not fix where credits appear.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Particular", "Debit", "Credit"
            }
        ) {
            // One flag per column; all false, so the summary can be read but not edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            // Looks up the flag by column, so the array needs as many entries as the model has
            // columns.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a row records which particular the ledger report will cover.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Column tweaks run only when the model really has columns, which guards the getColumn
        // calls below.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setResizable(false);
            jTable1.getColumnModel().getColumn(1).setResizable(false);
            jTable1.getColumnModel().getColumn(2).setResizable(false);
        }

        // AbsoluteConstraints take x, y, width and height; -1 for width or height means the
        // component's preferred size.
        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, 1130, 250));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Till Date:");
        jPanel1.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 70, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("-");
        // Shows the IFSC code of the selected account, or "-" when no account is chosen.
        jPanel1.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 50, 200, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Choosing a bank refills the account combo and clears any shown totals.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, 200, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Choosing an account shows its IFSC code and clears any shown totals.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 50, 200, 30));

        // When ticked the screen works on cash entries only; when clear it works on the selected
        // bank and account.
        jCheckBox1.setText("Cash Book");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 90, 30));

        // Builds the HTML ledger for the particular chosen by the last table click.
        jButton1.setText("Get Ledger Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 400, 210, 30));

        // Panel that frames the cash-in-hand figure shown in jLabel30.
        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("-");
        // Cash total written by GET TOTAL CASH in cash mode, reset to "-" by
        // unset_cash_side_components.
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(117, 13, 110, 30));

        jLabel49.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Cash In Hand:");
        jPanel2.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 87, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, 1330, 50));

        // Shown as dd-MM-yyyy; handlers convert the picked date to yyyy-MM-dd before storing it in
        // glbObj.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 100, 210, 30));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("From Date:");
        jPanel1.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 80, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 100, 200, 30));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 770, -1, -1));

        // Panel that frames the cash-in-bank figure shown in jLabel34.
        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("Cash In Bank:");
        jPanel3.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 87, 30));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("-");
        // Bank total written by GET TOTAL CASH in bank mode, reset to "-" by
        // unset_bank_side_components.
        jPanel3.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(117, 13, 110, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 1330, 90));

        // SUBMIT runs the full summary and fills the table.
        jButton4.setText("SUBMIT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 100, 90, 30));

        // Read only while the table is built, so toggling it takes effect on the next SUBMIT.
        jCheckBox2.setText("Reverse View");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 100, 110, 30));

        // Back arrow that returns to the welcome screen.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel3.setToolTipText("Back");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jButton18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton18.setText("Load Years");
        // Loads the academic years of the selected institute into jComboBox6.
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 140, 26));

        // Changing the year only clears results; nothing is fetched.
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 10, 240, 28));

        jButton5.setText("Get  Report");
        // Builds the daily cash HTML report for the picked date range.
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 100, 240, 30));

        // Read by the ledger button; when ticked, fee ledgers also fetch student details.
        jCheckBox4.setText("More Information");
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 400, 130, 30));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Account No :");
        jPanel1.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 50, 80, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/tag.png"))); // NOI18N
        // The tag icon opens the tag report for the selected year.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 140, 140, 120));

        jLabel48.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("IFSC:");
        jPanel1.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 50, 50, 30));

        jLabel60.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Reports");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(1270, 240, 70, 30));

        jButton10.setText("GET TOTAL CASH");
        // Computes standing totals for cash or for the selected account.
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 450, 180, 30));

        jCheckBox10.setText("Clear Dates");
        jCheckBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 10, 90, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText(" Load Institute");
        // Fills jComboBox1 with institute names.
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 140, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 200, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Load Banks");
        // Loads the selected institute's banks and accounts.
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 140, 30));

        // The fixed-coordinate panel sits in a scroll pane, so on a smaller window it scrolls
        // rather than being clipped.
        jScrollPane2.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane over the whole content pane, with 1388 by 784 as
        // its preferred size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1388, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
        );
        pack();
    }

    /**
     * Fills the account combo for the chosen bank. Index 0 is "Select" and -1 means nothing is
     * selected; both leave the account combo with only "Select".
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox2.getSelectedIndex();
        if( ind != 0 && ind != -1 ){
            jComboBox3.removeAllItems();
            // The bank combo was filled from instbank_name_lst after a "Select" entry, so picking
            // item 3 (index 3) reads the bank id at list position 2.
            String id = central.glbObj.instbank_id_lst.get(ind-1).toString();
            central.log.println("id==" + id);
            central.log.println("central.glbObj.inst_bank_id_lst==" + central.glbObj.instbank_id_lst);
            
            // The account map and the IFSC map are both keyed by bank id and hold lists in the
            // same order, which is what lets the account handler use one index for both.
            accont = ((List)central.glbObj.inst_accont_lst_map.get(id));
            central.log.println("accont==" + accont);
            central.log.println("central.glbObj.accont_lst_map" + central.glbObj.inst_accont_lst_map);
            central.log.println("central.glbObj.accont_lst_map.get(i)=== " + central.glbObj.inst_accont_lst_map.get(id));
            
            ifsc=( (List)central.glbObj.inst_ifsc_list_map.get(id));
            central.log.println("central.glbObj.==" + ifsc);
            central.log.println("central.glbObj.accont_lst_map" + central.glbObj.inst_ifsc_list_map);
            central.log.println("central.glbObj.accont_lst_map.get(i)=== " + central.glbObj.inst_ifsc_list_map.get(id));
             
            // Adding "Select" first keeps account index i+1 aligned with ifsc.get(i) in
            // jComboBox3ActionPerformed.
            jComboBox3.addItem("Select");
            for(int i=0;i<accont.size();i++){
                jComboBox3.addItem(accont.get(i).toString());
            }
        }else{
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
        }  
        // Totals and rows belong to the old bank, so they are cleared rather than left beside a
        // new selection.
        unset_cash_side_components();
        unset_bank_side_components();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Row 0 is removed until the model is empty; DefaultTableModel shifts later rows up after
        // each removal.
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
    }

    /**
     * Shows the IFSC code of the chosen account and stores it in glbObj.cash_ifsc_code for later
     * queries.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox3.getSelectedIndex();
        if( ind != 0 && ind != -1 ){
            // The same index offset as the bank combo: account item 2 reads the IFSC at position 1
            // of the list chosen by the bank handler.
            central.glbObj.cash_ifsc_code = ifsc.get(ind-1).toString();
            jLabel29.setText(central.glbObj.cash_ifsc_code);
        }else{
            jLabel29.setText("-");
        }
        // Clears figures computed for a different account.
        unset_cash_side_components();
        unset_bank_side_components();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
    }

    /**
     * Validates the selection, shows a wait dialog, runs the opening and period queries and builds
     * the summary table. Every query reads its parameters from glbObj and leaves its result in
     * glbObj.sum_amount, so each parameter block must be set right before its call.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int indx = jComboBox1.getSelectedIndex();
        // Index 0 is "Select" and -1 is an empty combo; both stop the submit.
        if( indx <= 0 ){
            JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
            return;
        }
        // instid_lst and instname_lst are parallel to the institute combo after its "Select"
        // entry.
        central.glbObj.instid = central.glbObj.instid_lst.get(indx-1).toString();
        central.glbObj.inst_name = central.glbObj.instname_lst.get(indx-1).toString();
        
        int ind = jComboBox6.getSelectedIndex();
        if( ind != 0 && ind != -1 ){
            // The year combo may show suffixed labels such as "- LATEST BATCH", so the plain year
            // name is taken from btc_year_lst at the same position.
            central.glbObj.selected_batchid = central.glbObj.batchid_lst.get(ind-1).toString();
            central.glbObj.selected_batchname = central.glbObj.btc_year_lst.get(ind-1).toString();
            int bank_ind = -1;
            
            // Cash mode skips the bank checks; bank mode needs both a bank and an account, or the
            // queries would have no account to filter on.
            if( jCheckBox1.isSelected() ){
                central.glbObj.cash_book_report = true;
            }else{
                central.glbObj.cash_book_report = false;
                bank_ind = jComboBox2.getSelectedIndex();
                if( bank_ind == 0 || bank_ind == -1 ){
                    JOptionPane.showMessageDialog(null, "Please select the bank");
                    return;
                }
                central.glbObj.bank_name_cur = central.glbObj.instbank_name_lst.get(bank_ind-1).toString();
                
                int acnt_ind = jComboBox3.getSelectedIndex();
                if( acnt_ind == 0 || acnt_ind == -1 ){
                    JOptionPane.showMessageDialog(null, "Please select the account");
                    return;
                }
                // The account number is taken from the combo text, which is the account string
                // itself.
                central.glbObj.account_cur = jComboBox3.getSelectedItem().toString();
                
            }
            
            Date dt = jDateChooser1.getDate();
            Date dt2 = jDateChooser2.getDate();
            String from_dt = "";
            String till_dt = "";
            // With both dates empty the report covers the whole year and no opening pass runs;
            // with only one date filled the submit is refused.
            if( dt == null && dt2 == null){
                central.glbObj.cash_and_bank_book_by_year = true;
            }else{
                central.glbObj.cash_and_bank_book_by_year = false;
                if( dt == null ){
                    JOptionPane.showMessageDialog(null, "Please select the from date");
                    return;
                }
                if( dt2 == null ){
                    JOptionPane.showMessageDialog(null, "Please select the till date");
                    return;
                }
                
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so comparisons
                // below work on calendar days. For example, today picked at 15:30 becomes today at
                // 00:00, so it is not later than today's normalised date.
                DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
                from_dt = tdf.format(dt);
                till_dt = tdf.format(dt2);

                Date tdate = new Date();
                String today_dt = tdf.format(tdate);
                try {
                    tdate = new SimpleDateFormat("yyyy-MM-dd").parse(today_dt);
                } catch (ParseException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                try {
                    dt = new SimpleDateFormat("yyyy-MM-dd").parse(from_dt);
                } catch (ParseException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                try {
                    dt2 = new SimpleDateFormat("yyyy-MM-dd").parse(till_dt);
                } catch (ParseException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                // A single-day range sets till_date and skips the future and reversed-range
                // checks.
                if (dt.equals(dt2)) {
                    till_date = true;
                } else {
                    // Either date after today is refused, and a till date before the from date is
                    // refused; both return before any dialog appears.
                    if (tdate.before(dt) || tdate.before(dt2)) {
                        JOptionPane.showMessageDialog(null, "Future date not allowed");
                        return;
                    } else if (dt2.before(dt)) {
                        JOptionPane.showMessageDialog(null, "Reverse date not allowed");
                        return;
                    }
                    till_date = false;
                }
                
            }
            
            // Modal "please wait" dialog; closing it only disposes the dialog, not the
            // application.
            JDialog dlg = new JDialog();

            JPanel sliderPanel = new JPanel();
            Label lb = new Label("Please wait fetching data from server");
            lb.setBackground(Color.WHITE);
            dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
            dlg.setModal(true);
            // BorderLayout keeps only the last component added to a region, so the label is what
            // the dialog lays out.
            dlg.add(sliderPanel, java.awt.BorderLayout.CENTER);
            dlg.add(lb, java.awt.BorderLayout.CENTER);
            dlg.pack();
            dlg.setLocation(100, 100);
            dlg.setResizable(false);
            dlg.setTitle("Please Wait");
            dlg.setLocationRelativeTo(this);
            // A one-element array lets the listener below see the flag. If loading finished before
            // the dialog window opened, windowOpened disposes it at once so a finished load does
            // not leave the modal dialog up.
            final boolean[] loaded = {false};
            dlg.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowOpened(java.awt.event.WindowEvent e) {
                    if( loaded[0] ){
                        dlg.dispose();
                    }
                }
            });
            // The modal dialog blocks in setVisible, so it is shown from its own thread while the data loads
            Thread t = new Thread(new Runnable() {
                public void run() {
                    dlg.setVisible(true);
                }
            });
            t.start();
            
            // From here every branch, including the database-error branch, ends by setting
            // loaded[0] and hiding the dialog.
            System.out.println("till_date==" + till_date);
            
            // Totals start at zero on each submit, and the error flag is cleared so that a failure
            // during any query below is seen by the check before the table is built.
            sum_credit = 0;
            sum_debit = 0;
            central.glbObj.cashbook_db_error = false;
            // Empty strings in year mode; otherwise the yyyy-MM-dd range that the query method
            // reads from glbObj.
            central.glbObj.frm_dt = from_dt;
            central.glbObj.tll_dt = till_dt;
            // The opening pass runs only for a date range. Every call in this block has
            // opening_balance set, and their totals become the opening balance row of the table.
            if( !central.glbObj.cash_and_bank_book_by_year ){
                central.glbObj.opening_balance = true;

                // -------------------------- For Student Admission Fee -----------------------------------
                central.glbObj.entry_type = "1";
                central.glbObj.particular = "admfee";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                // The text "None" or "null" means no amount and counts as zero. For example, a
                // credit of "5000" and a debit of "None" give sum_credit 5000 and leave sum_debit
                // unchanged, with sum_amount set to "0".
                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_credit==" + sum_credit);
                }else{
                    central.glbObj.sum_amount = "0";
                }
                
                central.glbObj.entry_type = "0";
                central.glbObj.particular = "admfee";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_debit==" + sum_debit);
                }else{
                    central.glbObj.sum_amount = "0";
                }
                

                // -------------------------- For Transport Fee -----------------------------------
                central.glbObj.particular = "other";
                central.glbObj.entry_type = "1";
                central.glbObj.ptype_cur = central.glbObj.transport_fees_profile;

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_credit=" + sum_credit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                central.glbObj.particular = "other";
                central.glbObj.entry_type = "0";
                central.glbObj.ptype_cur = central.glbObj.transport_fees_profile;

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_debit=" + sum_debit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                // -------------------------- For Hostel Fee -----------------------------------
                central.glbObj.particular = "other";
                central.glbObj.entry_type = "1";
                central.glbObj.ptype_cur = central.glbObj.hostel_fees_profile;

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_credit=" + sum_credit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                central.glbObj.particular = "other";
                central.glbObj.entry_type = "0";
                central.glbObj.ptype_cur = central.glbObj.hostel_fees_profile;

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_debit=" + sum_debit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                // -------------------------- For Miscellaneous Fee -----------------------------------
                central.glbObj.particular = "misc";
                central.glbObj.entry_type = "1";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_credit==" + sum_credit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                central.glbObj.particular = "misc";
                central.glbObj.entry_type = "0";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_debit=" + sum_debit);
                }else{
                    central.glbObj.sum_amount = "0";
                }
                // -------------------------- For Direct Expenses -----------------------------------
                central.glbObj.particular = "exp";
                central.glbObj.entry_type = "1";
                central.glbObj.exp_typ_cur = "1";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_credit--" + sum_credit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                central.glbObj.particular = "exp";
                central.glbObj.entry_type = "0";
                central.glbObj.exp_typ_cur = "1";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_debit=" + sum_debit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                // -------------------------- For Indirect Expenses -----------------------------------
                central.glbObj.particular = "exp";
                central.glbObj.entry_type = "1";
                central.glbObj.exp_typ_cur = "0";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_credit=" + sum_credit);
                }else{
                    central.glbObj.sum_amount = "0";
                }

                central.glbObj.particular = "exp";
                central.glbObj.entry_type = "0";
                central.glbObj.exp_typ_cur = "0";
                
                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                    System.out.println("sum_debit=" + sum_debit);
                }else{
                    central.glbObj.sum_amount = "0";
                }


                // -------------------------- For Petty Cash Expenses -----------------------------------
                if( central.glbObj.cash_book_report ){
                    central.glbObj.particular = "exp";
                    central.glbObj.entry_type = "1";
                    central.glbObj.exp_typ_cur = "2";

                    try {
                        central.get_cashbook_details_report();
                    } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                    if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                        System.out.println(central.glbObj.particular + "================" + "credit===" + central.glbObj.sum_amount);
                        sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                        System.out.println("sum_credit=" + sum_credit);
                    }else{
                        central.glbObj.sum_amount = "0";
                    }

                    central.glbObj.particular = "exp";
                    central.glbObj.entry_type = "0";
                    central.glbObj.exp_typ_cur = "2";

                    try {
                        central.get_cashbook_details_report();
                    } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                    if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                        System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                        sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                        System.out.println("sum_debit=" + sum_debit);
                    }else{
                        central.glbObj.sum_amount = "0";
                    }
                }

                // -------------------------- For Payroll -----------------------------------
                if( !central.glbObj.cash_book_report ){
                    central.glbObj.particular = "payroll";
                    central.glbObj.entry_type = "0";

                    try {
                        central.get_cashbook_details_report();
                    } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                    if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                        System.out.println(central.glbObj.particular + "================" + "debit===" + central.glbObj.sum_amount);
                        sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                        System.out.println("sum_debit=" + sum_debit);
                    }else{
                        central.glbObj.sum_amount = "0";
                    }
                }

                // Cash and bank transfers are counted on both sides in either mode.
                central.glbObj.particular = "cashtransfer";
                central.glbObj.entry_type = "1";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    sum_credit = sum_credit + Float.parseFloat(central.glbObj.sum_amount);
                }else{
                    central.glbObj.sum_amount = "0";
                }
                
                central.glbObj.particular = "cashtransfer";
                central.glbObj.entry_type = "0";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( !central.glbObj.sum_amount.equals("None") && !central.glbObj.sum_amount.equals("null") ){
                    sum_debit = sum_debit + Float.parseFloat(central.glbObj.sum_amount);
                }else{
                    central.glbObj.sum_amount = "0";
                }   
                

                System.out.println("sum_credit||||||||||||||=" + sum_credit);
                System.out.println("sum_debit|||||||||||||||" + sum_debit);
            }
            
            // Cleared so that a repeated SUBMIT does not add a second copy of every row.
            credit_lst.clear();
            debit_lst.clear();
            particular.clear();

            // From here the queries produce the period figures shown as table rows, not the
            // opening balance.
            central.glbObj.opening_balance = false;
            // ***************** Entry Goes Into Here **************************************
            System.out.println("particular======" + particular);
            System.out.println("credit_lst======" + credit_lst);
            System.out.println("debit_lst=====" + debit_lst);

            // -------------------------- For Student Admission Fee -----------------------------------
            central.glbObj.entry_type = "1";
            central.glbObj.particular = "admfee";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            // Unlike the opening pass these amounts are kept as strings; add_into_cash_book_tbl
            // parses them when it totals the rows.
            credit_lst.add(central.glbObj.sum_amount);


            central.glbObj.entry_type = "0";
            central.glbObj.particular = "admfee";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            // This label must match the text checked in jTable1MouseClicked, or the row cannot
            // select its ledger.
            particular.add("Admission Fee");

            // -------------------------- For Transport Fee -----------------------------------
            central.glbObj.particular = "other";
            central.glbObj.entry_type = "1";
            // Transport, as in the opening pass: particular "other" narrowed by the transport fee
            // profile.
            central.glbObj.ptype_cur = central.glbObj.transport_fees_profile;

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            credit_lst.add(central.glbObj.sum_amount);


            central.glbObj.particular = "other";
            central.glbObj.entry_type = "0";
            central.glbObj.ptype_cur = central.glbObj.transport_fees_profile;

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            particular.add("Transport Fee");

            // -------------------------- For Hostel Fee -----------------------------------
            
            central.glbObj.particular = "other";
            central.glbObj.entry_type = "1";
            // Hostel fees, selected by the hostel fee profile under the same "other" particular.
            central.glbObj.ptype_cur = central.glbObj.hostel_fees_profile;

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            credit_lst.add(central.glbObj.sum_amount);


            central.glbObj.particular = "other";
            central.glbObj.entry_type = "0";
            central.glbObj.ptype_cur = central.glbObj.hostel_fees_profile;

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            particular.add("Hostel Fee");

            // -------------------------- For Miscellaneous Fee -----------------------------------
            
            central.glbObj.particular = "misc";
            central.glbObj.entry_type = "1";
            // In this pass exp_typ_cur is set to "0" for miscellaneous fees before the credit
            // query; the debit query keeps that value.
            central.glbObj.exp_typ_cur = "0";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            credit_lst.add(central.glbObj.sum_amount);

            central.glbObj.particular = "misc";
            central.glbObj.entry_type = "0";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            particular.add("Miscellaneous Fee");

            // -------------------------- For Indirect Expenses -----------------------------------
            central.glbObj.particular = "exp";
            central.glbObj.entry_type = "1";
            central.glbObj.exp_typ_cur = "0";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            credit_lst.add(central.glbObj.sum_amount);

            central.glbObj.particular = "exp";
            central.glbObj.entry_type = "0";
            central.glbObj.exp_typ_cur = "0";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            particular.add("Indirect Expenses");

            // -------------------------- For Direct Expenses -----------------------------------
            central.glbObj.particular = "exp";
            central.glbObj.entry_type = "1";
            central.glbObj.exp_typ_cur = "1";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            credit_lst.add(central.glbObj.sum_amount);

            central.glbObj.particular = "exp";
            central.glbObj.entry_type = "0";
            central.glbObj.exp_typ_cur = "1";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            particular.add("Direct Expenses");

            // -------------------------- For Petty Cash Expenses -----------------------------------
            if( central.glbObj.cash_book_report ){
                central.glbObj.particular = "exp";
                central.glbObj.entry_type = "1";
                central.glbObj.exp_typ_cur = "2";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                    central.glbObj.sum_amount = "0";
                }
                credit_lst.add(central.glbObj.sum_amount);

                central.glbObj.particular = "exp";
                central.glbObj.entry_type = "0";
                central.glbObj.exp_typ_cur = "2";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                    central.glbObj.sum_amount = "0";
                }
                debit_lst.add(central.glbObj.sum_amount);
                particular.add("Petty Cash Expenses");
            }
            

            // -------------------------- For Payroll -----------------------------------
            if( !central.glbObj.cash_book_report ){
                // Payroll has no credit query, so "0" is appended by hand to keep credit_lst the
                // same length as debit_lst and particular.
                credit_lst.add("0");
                central.glbObj.particular = "payroll";
                central.glbObj.entry_type = "0";

                try {
                    central.get_cashbook_details_report();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

                System.out.println("central.glbObj.sum_amount payroll debit======" + central.glbObj.sum_amount);
                if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                    central.glbObj.sum_amount = "0";
                }
                debit_lst.add(central.glbObj.sum_amount);
                particular.add("Payroll/Salary");
            }

            central.glbObj.particular = "cashtransfer";
            central.glbObj.entry_type = "1";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            credit_lst.add(central.glbObj.sum_amount);


            central.glbObj.particular = "cashtransfer";
            central.glbObj.entry_type = "0";

            try {
                central.get_cashbook_details_report();
            } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if( central.glbObj.sum_amount.equals("None") || central.glbObj.sum_amount.equals("null") ){
                central.glbObj.sum_amount = "0";
            }
            debit_lst.add(central.glbObj.sum_amount);
            // Transfers always form the last row before totals, in both modes.
            particular.add("Cash/Bank Transfers");

            System.out.println("sum credit===" + sum_credit);
            System.out.println("sum debit----" + sum_debit);

            // When any query flagged a database error the table is left as it was and only a
            // message is shown; the dialog is hidden first so the message is not blocked behind
            // it.
            if( central.glbObj.cashbook_db_error ){
                loaded[0] = true;
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
                return;
            }
            // Builds rows from the lists and sums, then releases the wait dialog.
            add_into_cash_book_tbl();
            loaded[0] = true;
            dlg.setVisible(false);

        }else{
            // No year was chosen: Load Years is enabled again so the user can fetch years.
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }
    }
    
    /**
     * Builds the summary from sum_credit and sum_debit, which must hold the opening-pass totals,
     * and from the three filled lists. The sums are overwritten as running totals, so a second
     * call without a fresh SUBMIT would count the rows again. In normal view the second column
     * gets credit values and the third debit; Reverse View swaps them.
     */
    public void add_into_cash_book_tbl(){
        boolean reverse = false;
        reverse = jCheckBox2.isSelected();
        
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
        
        float opening_balance = 0;
        // Only the net opening amount is kept: credits 5000 and debits 3000 give one opening row
        // of 2000 on the credit side, and the running sums become credit 2000, debit 0.
        if( sum_debit < sum_credit ){
            opening_balance = sum_credit - sum_debit;
            sum_debit = 0;
            sum_credit = opening_balance;
            
            if( reverse ){
                model.addRow(new Object[]{"Opening Balance","-",opening_balance});
            }else{
                model.addRow(new Object[]{"Opening Balance",opening_balance,"-"});
            }
        }else if( sum_debit > sum_credit ){
            // The mirror case: debits 3000 and credits 1000 give an opening row of 2000 on the
            // debit side, with the running sums credit 0 and debit 2000.
            opening_balance = sum_debit - sum_credit;
            sum_credit = 0;
            sum_debit = opening_balance;
            
            if( reverse ){
                model.addRow(new Object[]{"Opening Balance",opening_balance,"-"});
            }else{
                model.addRow(new Object[]{"Opening Balance","-",opening_balance});
            }
        }else if( sum_debit == sum_credit ){
            // Equal totals, including year mode where both stay zero, add no opening row.
            opening_balance = 0;
            
        }
        
        
        System.out.println("particular======" + particular);
        System.out.println("credit_lst======" + credit_lst);
        System.out.println("debit_lst=====" + debit_lst);

        
        // Relies on the three lists having the same length; credit_lst and debit_lst are read at
        // the index of each label.
        for(int z=0; z<particular.size(); z++){
            String ptr = particular.get(z).toString();
            String credit = credit_lst.get(z).toString();
            String debit = debit_lst.get(z).toString();

            // Each amount string is parsed as a float and added to the running totals, which
            // already include the opening balance.
            sum_debit = sum_debit + Float.parseFloat(debit);
            sum_credit = sum_credit + Float.parseFloat(credit);
            
            if( reverse ){
                model.addRow(new Object[]{ptr,debit,credit});
            }else{
                model.addRow(new Object[]{ptr,credit,debit});
            }
            

        }
        
        // Totals row marked "-", placed in the same column order as the rows above.
        if( reverse ){
            model.addRow(new Object[]{"-",sum_debit,sum_credit});
        }else{
            model.addRow(new Object[]{"-",sum_credit,sum_debit});
        }
        
        
        // When credits exceed debits the difference is shown as the closing balance on the debit
        // side and added to sum_debit, so the final row shows equal totals. Example: credit 3000
        // and debit 1200 give a closing balance of 1800 and a final row of 3000 and 3000.
        if( sum_debit < sum_credit ){
            opening_balance = sum_credit - sum_debit;
            sum_debit = sum_debit + opening_balance;
            
            if( reverse ){
                model.addRow(new Object[]{"Closing Balance",opening_balance,"-"});
                model.addRow(new Object[]{"-",sum_debit,sum_credit});
            }else{
                model.addRow(new Object[]{"Closing Balance","-",opening_balance});
                model.addRow(new Object[]{"-",sum_credit,sum_debit});
            }
            
        }else if( sum_debit > sum_credit ){
            // The mirror case: debit 3000 and credit 1000 give a closing balance of 2000 on the
            // credit side and a final row of 3000 and 3000.
            opening_balance = sum_debit - sum_credit;
            sum_credit = sum_credit + opening_balance;
            
            if( reverse ){
                model.addRow(new Object[]{"Closing Balance","-",opening_balance});
                model.addRow(new Object[]{"-",sum_debit,sum_credit});
            }else{
                model.addRow(new Object[]{"Closing Balance",opening_balance,"-"});
                model.addRow(new Object[]{"-",sum_credit,sum_debit});
            }
            
        }else if( sum_debit == sum_credit ){
            // Balanced totals add no closing rows.
            opening_balance = 0;
            if( jCheckBox1.isSelected() ){
            }
        }
        
        
    }
    
    /**
     * Switching modes: in cash mode the bank and account combos are reset to "Select" and
     * disabled, in bank mode both are enabled again; either way old figures and rows are cleared.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if( jCheckBox1.isSelected() ){
            jComboBox2.setEnabled(true);
            jComboBox2.setSelectedIndex(0);
            jComboBox2.setEnabled(false);
            
            jComboBox3.setEnabled(true);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(false);
            
        }else{
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        }
        
        unset_cash_side_components();
        unset_bank_side_components();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
    }

    /**
     * Builds the ledger HTML for the particular stored by the last table click. The error code is
     * reset before the query so that a 2 left by an earlier call is not mistaken for "no data".
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        central.log.error_code = 0;
        if( jCheckBox4.isSelected() ){
            central.glbObj.more_info = true;
        }else{
            central.glbObj.more_info = false;
        }
        central.log.error_code = 0;
        // The mode is read again from the check box, since it may have changed after the last
        // SUBMIT.
        central.glbObj.cash_book_report = jCheckBox1.isSelected();
        
        try {
            central.get_cashbook_and_bank_book_entries_report();
        } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

        // Code 2 from the entries query means nothing was found, and no report is built.
        if(central.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Sorry No data found");
            return;
        }

        // Student details are fetched only for the four fee particulars, using the user ids that
        // the entries query left in glbObj.
        if( central.glbObj.more_info ){
            if( central.glbObj.particular.equals("admfee") || central.glbObj.particular.equals("trnspfee") || 

                    central.glbObj.particular.equals("hostelfee") || central.glbObj.particular.equals("miscfee") ){
                System.out.println("this.glbObj.rep_usrid_lst=========" + central.glbObj.rep_usrid_lst);
                try {
                    central.get_student_info_student_usrid_reports();
                } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            }
        }
        
        
        // The old report is deleted before a new one is created; the returned HTML string goes to
        // a new HtmlEditorKitTest.
        central.Reports_Lib.delete_create_cashbook_ledger_report_html_inst();
        String fees_report_html = central.Reports_Lib.create_cashbook_ledger_report_html_inst();
        try {
            htmlPane = new HtmlEditorKitTest(fees_report_html);
        } catch (URISyntaxException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

    }

    /**
     * The label is disabled on the first click, so a double click does not open two welcome
     * screens. This frame is hidden, not disposed.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        if(!jLabel3.isEnabled()){
            return;
        }
        jLabel3.setEnabled(false);
        Welcome_Screen obj = new Welcome_Screen();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Maps the clicked row's label in column 0 to the particular code and report title used by the
     * ledger button. The expense rows also set exp_typ_cur to tell the ledger which expense type
     * to list.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row_ind = jTable1.rowAtPoint(evt.getPoint());
        String value = jTable1.getModel().getValueAt(row_ind, 0).toString();
        System.out.println("value======" + value);

        if( value.equals("Admission Fee") ){
            jButton1.setEnabled(true);
            central.glbObj.particular = "admfee";
            central.glbObj.Rep_particular = "Admission Fee";
        }else if( value.equals("Transport Fee") ){
            jButton1.setEnabled(true);
            // Ledger codes differ from the summary queries: transport uses "trnspfee" here but
            // "other" with a fee profile in SUBMIT.
            central.glbObj.particular = "trnspfee";
            central.glbObj.Rep_particular = "Transport Fee";
        }else if( value.equals("Hostel Fee") ){
            jButton1.setEnabled(true);
            central.glbObj.particular = "hostelfee";
            central.glbObj.Rep_particular = "Hostel Fee";
        }else if( value.equals("Miscellaneous Fee") ){
            jButton1.setEnabled(true);
            central.glbObj.particular = "miscfee";
            central.glbObj.Rep_particular = "Misc Fee";
        }else if( value.equals("Indirect Expenses") ){
            
            central.glbObj.exp_typ_cur = "0";
            jButton1.setEnabled(true);
            central.glbObj.particular = "indrctexpns";
            central.glbObj.Rep_particular = "Indirect Expenses";
            
        }else if( value.equals("Direct Expenses") ){
            central.glbObj.exp_typ_cur = "1";
            jButton1.setEnabled(true);
            central.glbObj.particular = "drctexpns";
            central.glbObj.Rep_particular = "Direct Expenses";
        }else if( value.equals("Petty Cash Expenses") ){
            central.glbObj.exp_typ_cur = "2";
            jButton1.setEnabled(true);
            central.glbObj.particular = "pettyexpns";
            central.glbObj.Rep_particular = "Pettycash Expenses";
        }else if( value.equals("Payroll/Salary") ){
            jButton1.setEnabled(true);            
            central.glbObj.particular = "payroll";
            central.glbObj.Rep_particular = "Payroll";
        }else if( value.equals("Cash/Bank Transfers") ){
            jButton1.setEnabled(true);            
            central.glbObj.particular = "cashtransfer";
            central.glbObj.Rep_particular = "Cash/Bank Transfers";
        }else{
            // Opening, closing and total rows fall here; the ledger button is disabled and the
            // particular cleared.
            jButton1.setEnabled(false);
            central.glbObj.particular = "";
           
        }
    }

    /**
     * Lets other code run SUBMIT exactly as a user click would, including its validation messages.
     */
    public void click_submit(){
        jButton4.doClick();
    }
 
    /**
     * Loads the years of the chosen institute in two passes on the same query method, first with
     * ids_only set and then without it. Each pass stops on error code 2 (no batches) or on any
     * other non-zero code.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int indx = jComboBox1.getSelectedIndex();
        if( indx <= 0 ){
            JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
            return;
        }
        central.glbObj.instid = central.glbObj.instid_lst.get(indx-1).toString();
        central.glbObj.ids_only = true;

        try {
            central.get_all_batches_for_the_institution();
        } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

        if(central.log.error_code == 2){
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }

        if(central.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        // The second pass fetches the details used to fill the combo: year names, entry flags and
        // status.
        central.glbObj.ids_only = false;

        try {
            central.get_all_batches_for_the_institution();
        } catch (IOException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

        if(central.log.error_code == 2){
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }

        if(central.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        central.log.println("recived batchids=========" + central.glbObj.batchid_lst);
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // batchid_lst, btc_year_lst, prevbatch_lst and status_lst are parallel, so combo item i+1
        // is list entry i. A prevbatch flag of "1" adds "- DATA ENTRY"; otherwise a status of "2"
        // adds "- LATEST BATCH".
        for(int i=0; i< central.glbObj.batchid_lst.size(); i++) {
            if( central.glbObj.prevbatch_lst.get(i).toString().equals("1") ){
                jComboBox6.addItem(central.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            }else if( central.glbObj.status_lst.get(i).toString().equals("2") ){
                jComboBox6.addItem(central.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            }else{
                jComboBox6.addItem(central.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }

    /**
     * A new year invalidates the shown totals and rows, so they are cleared.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        unset_cash_side_components();
        unset_bank_side_components();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
    }

    /**
     * Daily cash report: the same institute and year checks as SUBMIT, but both dates are required
     * and equal dates get no special case, so every range goes through the future and reversed
     * checks.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if( indx <= 0 ){
            JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
            return;
        }
        central.glbObj.instid = central.glbObj.instid_lst.get(indx-1).toString();
        central.glbObj.inst_name = central.glbObj.instname_lst.get(indx-1).toString();
        
        int ind = jComboBox6.getSelectedIndex();
        if( ind != 0 && ind != -1 ){
            central.glbObj.selected_batchid = central.glbObj.batchid_lst.get(ind-1).toString();
            central.glbObj.selected_batchname = central.glbObj.btc_year_lst.get(ind-1).toString();
            
            
            Date dt = jDateChooser1.getDate();
            Date dt2 = jDateChooser2.getDate();
            if( dt == null ){
                JOptionPane.showMessageDialog(null, "Please select the from date");
                return;
            }
            if( dt2 == null ){
                JOptionPane.showMessageDialog(null, "Please select the till date");
                return;
            }
            
            // Same normalisation as in SUBMIT: the time of day is dropped so that today's date is
            // not treated as a future date.
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            String from_dt = tdf.format(dt);
            String till_dt = tdf.format(dt2);

            Date tdate = new Date();
            String today_dt = tdf.format(tdate);
            try {
                tdate = new SimpleDateFormat("yyyy-MM-dd").parse(today_dt);
            } catch (ParseException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            try {
                dt = new SimpleDateFormat("yyyy-MM-dd").parse(from_dt);
            } catch (ParseException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            try {
                dt2 = new SimpleDateFormat("yyyy-MM-dd").parse(till_dt);
            } catch (ParseException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}

            if (tdate.before(dt) || tdate.before(dt2)) {
                JOptionPane.showMessageDialog(null, "Future date not allowed");
                return;
            } else if (dt2.before(dt)) {
                JOptionPane.showMessageDialog(null, "Reverse date not allowed");
                return;
            }
            
            // till_date is not changed here; the printed value is whatever the last SUBMIT set.
            System.out.println("till_date==" + till_date);
            central.glbObj.frm_dt = from_dt;
            central.glbObj.tll_dt = till_dt;
            
            
            // The query range reaches the report builder only through frm_dt and tll_dt set just
            // above.
            central.Reports_Lib.delete_create_daily_cash_report_html_inst();
            String fees_report_html = central.Reports_Lib.create_daily_cash_report_html_inst();
            try {
                htmlPane = new HtmlEditorKitTest(fees_report_html);
            } catch (URISyntaxException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}
           
           
        }else{
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }
    }

    /**
     * Opens the tag report after storing the chosen year in glbObj, which the new window can read.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        
        int ind = jComboBox6.getSelectedIndex();
        if( ind != 0 && ind != -1 ){
            central.glbObj.selected_batchid = central.glbObj.batchid_lst.get(ind-1).toString();
            central.glbObj.selected_batchname = central.glbObj.btc_year_lst.get(ind-1).toString();
            New_Tag_Report_Inst obj = new New_Tag_Report_Inst();
            obj.setVisible(true);
       
        }else{
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }
    }

    /**
     * Works out a standing balance (credits minus debits) with direct sum queries over fee,
     * expense and deposit tables, without year or date filters. The locals sum_credit and
     * sum_debit hide the fields, so the SUBMIT totals are not touched.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        unset_bank_side_components();
        unset_cash_side_components();
        int indx = jComboBox1.getSelectedIndex();
        if( indx <= 0 ){
            JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
            return;
        }
        central.glbObj.instid = central.glbObj.instid_lst.get(indx-1).toString();
        // Cash mode sums only rows whose mode is 'Cash'; bank mode sums non-cash rows of the
        // chosen bank and account.
        if( jCheckBox1.isSelected() ){
            central.glbObj.cash_book_report = true;
            float sum_credit = 0;
            float sum_debit = 0;
            String sum = "";

            // -------------------------- For Student Fees -----------------------------------
            central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='1' and lentry='1'" +" and instid='"+ central.glbObj.instid + "' and mode='Cash'";
            // get_sum returns the sum as text, with "None" for no rows; that case becomes "0"
            // before parsing.
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_credit = sum_credit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='0' and lentry='1'" +" and instid='"+ central.glbObj.instid + "' and mode='Cash'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_debit = sum_debit + Float.parseFloat(sum);

            // -------------------------- For Indirect Expenses and Direct Expenses -----------------------------------
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='1'" + " and instid='"+ central.glbObj.instid + "' and mode='Cash'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_credit = sum_credit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='0'" + " and instid='"+ central.glbObj.instid + "' and mode='Cash'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_debit = sum_debit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='1' " + " and instid='"+ central.glbObj.instid + "' and mode='Cash' and status='1'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_credit = sum_credit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='0' " + " and instid='"+ central.glbObj.instid + "' and mode='Cash' and status='1'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_debit = sum_debit + Float.parseFloat(sum);


            // Float minus float joined to "" gives text such as "7500.0" for credits of 10000 and
            // debits of 2500.
            String total_cash = sum_credit - sum_debit + "";
            jLabel30.setText(total_cash);
            if( total_cash.equals("0.0") ){
            }

        }else{
            central.glbObj.cash_book_report = false;
            int bank_ind = -1;

            // Bank mode needs a bank and an account, just as SUBMIT does.
            bank_ind = jComboBox2.getSelectedIndex();
            if( bank_ind == 0 || bank_ind == -1 ){
                JOptionPane.showMessageDialog(null, "Please select the bank");
                return;
            }
            central.glbObj.bank_name_cur = central.glbObj.instbank_name_lst.get(bank_ind-1).toString();

            int acnt_ind = jComboBox3.getSelectedIndex();
            if( acnt_ind == 0 || acnt_ind == -1 ){
                JOptionPane.showMessageDialog(null, "Please select the account");
                return;
            }
            central.glbObj.account_cur = jComboBox3.getSelectedItem().toString();

            float sum_credit = 0;
            float sum_debit = 0;
            String sum = "";

            // -------------------------- For Student Fees -----------------------------------
            central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='1' and lentry='1'" + " and instid='"+ central.glbObj.instid + "' and mode!='Cash' and bankname='" + central.glbObj.bank_name_cur.replace("'", "''") + "' and accountno='" + central.glbObj.account_cur.replace("'", "''") + "'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_credit = sum_credit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='0' and lentry='1'" + " and instid='"+ central.glbObj.instid + "' and mode!='Cash' and bankname='" + central.glbObj.bank_name_cur.replace("'", "''") + "' and accountno='" + central.glbObj.account_cur.replace("'", "''") + "'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_debit = sum_debit + Float.parseFloat(sum);

            // -------------------------- For Indirect Expenses and Direct Expenses -----------------------------------
            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='1'" + " and instid='"+ central.glbObj.instid + "' and mode!='Cash' and bankname='" + central.glbObj.bank_name_cur.replace("'", "''") + "' and accountno='" + central.glbObj.account_cur.replace("'", "''") + "'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_credit = sum_credit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='0'" + " and instid='"+ central.glbObj.instid + "' and mode!='Cash' and bankname='" + central.glbObj.bank_name_cur.replace("'", "''") + "' and accountno='" + central.glbObj.account_cur.replace("'", "''") + "'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_debit = sum_debit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='1' " + " and instid='"+ central.glbObj.instid + "' and mode!='Cash' and bankname='" + central.glbObj.bank_name_cur.replace("'", "''") + "' and accountno='" + central.glbObj.account_cur.replace("'", "''") + "' and status='1'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_credit = sum_credit + Float.parseFloat(sum);

            central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='0' " + " and instid='"+ central.glbObj.instid + "' and mode!='Cash' and bankname='" + central.glbObj.bank_name_cur.replace("'", "''") + "' and accountno='" + central.glbObj.account_cur.replace("'", "''") + "' and status='1'";
            sum = central.get_sum(central.glbObj.tlvStr2, 1);
            if( sum.equals("None") ){
                sum = "0";
            }
            sum_debit = sum_debit + Float.parseFloat(sum);


            // A negative result appears as text with a leading minus sign.
            String total_cash = sum_credit - sum_debit + "";
            jLabel34.setText(total_cash);
            if( total_cash.equals("0.0") ){
            }
        }
        
    }

    private void jCheckBox10ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Loads institutes in two passes on get_buyee_and_vendor: ids first, then full details.
     * get_institution is set only during each call and the other three flags stay false.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        central.glbObj.get_institution = true;
        central.glbObj.get_payer = false;
        central.glbObj.get_vendor = false;
        central.glbObj.get_buyee = false;
        central.glbObj.ids_only = true;
        try { 
            central.get_buyee_and_vendor();
        } catch (IOException ex) {Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);}

        central.glbObj.get_institution = false;
        // Code 2, no rows, is treated as success, leaving the combo with only "Select".
        if(central.log.error_code == 2){
            central.log.error_code=0;
        }
        // Code 101 gets its own "No internet connection" message; any other non-zero code gets a
        // generic one.
        if( central.log.error_code == 101 ){
            JOptionPane.showMessageDialog(null,"No internet connection");
            return;
        }

        if( central.log.error_code != 0 ){
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }

        System.out.println("payerid_lst=========" + central.glbObj.payerid_lst);

        // The detail pass runs only when the id pass produced a list; names are then added in list
        // order, matching instid_lst for the index-minus-one lookups.
        if( central.glbObj.instid_lst != null ){
            central.glbObj.get_institution = true;
            central.glbObj.get_payer = false;
            central.glbObj.get_buyee = false;
            central.glbObj.get_vendor = false;
            central.glbObj.ids_only = false;
            try { 
                central.get_buyee_and_vendor();
            } catch (IOException ex) {Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);}

            central.glbObj.get_institution = false;
            if( central.log.error_code != 0 ){
                JOptionPane.showMessageDialog(null,"Something went wrong");
                return;
            }
            System.out.println("central.glbObj.payerid_lst========" + central.glbObj.payerid_lst);

            for(int k=0;k<central.glbObj.instid_lst.size();k++){
                jComboBox1.addItem(central.glbObj.instname_lst.get(k).toString());
                System.out.println("central.glbObj.instname_lst.get(k).toString()==========" + central.glbObj.instname_lst.get(k).toString());

            }
        }
        
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Loads banks and accounts for the chosen institute: bank ids, then bank names, then accounts,
     * each call steered by the inst_bank or inst_account flag, which is cleared after the call.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt){
        int ind = jComboBox1.getSelectedIndex();
        if( ind != 0 && ind != -1 ){
            central.glbObj.selected_instid = central.glbObj.instid_lst.get(ind-1).toString();
            central.glbObj.selected_instname = central.glbObj.instname_lst.get(ind-1).toString();
            
            central.glbObj.inst_bank = true;
            central.glbObj.ids_only = true;
            try {
                central.get_all_bank_names();
            } catch (IOException ex) {Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);}

            central.glbObj.inst_bank = false;
            // No banks found: the id list is set to null and the names cleared, so the detail and
            // account queries are skipped and the combo gets only "Select".
            if(central.log.error_code == 2){
                central.glbObj.instbank_id_lst = null;
                central.glbObj.instbank_name_lst.clear();
                central.log.error_code = 0;
            }
            if( central.glbObj.instbank_id_lst != null ){
                central.glbObj.ids_only = false;
                central.glbObj.inst_bank = true;
                try {
                    central.get_all_bank_names();
                } catch (IOException ex) {Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);}

                central.glbObj.inst_bank = false;
                if(central.log.error_code == 2){
                    central.log.error_code = 0;
                }

                // The account query fills the account and IFSC maps keyed by bank id, which the
                // bank combo handler reads.
                central.glbObj.inst_account = true;
                try {
                    central.get_all_bank_account_names();
                } catch (IOException ex) {Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);}

                central.glbObj.inst_account = false;
                if(central.log.error_code == 2){
                    central.log.error_code = 0;
                }
            }

            // Rebuilding the bank combo also resets its selection, so the account list must be
            // picked again.
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            for(int i=0;i<central.glbObj.instbank_name_lst.size();i++){
                jComboBox2.addItem(central.glbObj.instbank_name_lst.get(i).toString());
            }
            
        }else{
            JOptionPane.showMessageDialog(null, "Please Select the Institution...");
        }
    }
    
    /**
     * Puts the cash-in-hand figure back to "-" whenever the selection changes.
     */
    public void unset_cash_side_components(){
        jLabel30.setText("-");
    }
    
    /**
     * Puts the cash-in-bank figure back to "-" whenever the selection changes.
     */
    public void unset_bank_side_components(){
        jLabel34.setText("-");
    }
    
    /**
     * Standalone start: uses the Nimbus look and feel when installed, otherwise the default, and
     * creates the frame on the event thread.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);} catch (InstantiationException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);} catch (IllegalAccessException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);} catch (javax.swing.UnsupportedLookAndFeelException ex) {Logger.getLogger(Cash_Book_Report.class.getName()).log(Level.SEVERE, null, ex);}
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Cash_Book_Report().setVisible(true);
            }
        });
    }
    
    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox10;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox4;
    /**
     * Institute names after "Select"; index i maps to instid_lst entry i-1.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    /**
     * Year labels after "Select"; index i maps to batchid_lst and btc_year_lst entry i-1.
     */
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    /**
     * Holds the HtmlEditorKitTest built for the last ledger or daily cash report; each new report
     * replaces it.
     */
    private HtmlEditorKitTest htmlPane;

}
