/*
 * Shows one institute's expense heads with per-head totals in a left table, and its expense
 * transactions in a right table with how much of each has been distributed. It can also render a
 * bar-chart report of spending by type as an HTML page. Every query is placed in
 * central.glbObj.tlvStr2 and run through central.get_generic_ex. Its result columns are read back
 * from glbObj.genMap under keys "1", "2", … in select order, and its status from
 * central.log.error_code. Load Institutes must run before picking an institute, which sets
 * glbObj.instid and loads the heads. Get Transactions must run before clicking transaction rows,
 * because the click handler indexes the lists that button fills.
 */
package ixnono;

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

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

public class New_TG_Expense_Record_Center extends javax.swing.JFrame {
    /**
     * Shared with the Login screen; all query text, result lists and selection values on this
     * screen pass through its glbObj and log objects.
     */
    public IxnoNoLib central = Login.central;
    public int table_indx_for_exp_tbl = -1;
    public String exp_type = "";
    public String exp_cat = "";
    private HtmlEditorKitTest htmlPane;
    /**
     * Set true only when both date choosers are empty and the unfiltered transaction query did not
     * report code 2; any date-range fetch sets it false.
     */
    public boolean allow_rev_entry = false;
    /**
     * Holds one string per row added to jTable2, in the same order, so jTable2MouseClicked can
     * read a row's amount by the selected row index; payments store amount plus TDS, receipts
     * store the plain amount.
     */
    public List total_cost_all_entries = new ArrayList();
    /**
     * Only builds the widgets; no data is queried until the user presses Load Institutes or Get
     * Transactions.
     */
    public New_TG_Expense_Record_Center() {
        initComponents();
    }
    /**
     * Loads the heads mapped to the current glbObj.instid, then three per-head sums keyed by
     * expnstypeid, and finally redraws jTable3 from those lists.
     */
    public void load_expense_heads()
    {
        // Forces the head type to "0", so only heads of that type are listed;
        // jButton8ActionPerformed sets the same value before its report query.
        central.glbObj.exp_type="0";
        // The six selected columns land in genMap keys "1" to "6" and are copied into the six
        // mapped_ lists in that order, so all six stay index-aligned per head.
        central.glbObj.tlvStr2 = "select  expnstypeid,type,descr,exptype,cehid,head from trueguide.tmapinstexpnstypetbl where instid='" + central.glbObj.instid + "' and exptype='" + central.glbObj.exp_type + "' order by type";
        central.get_generic_ex("");
        // Code 2 is handled as "no rows": the head lists become null and the code is reset to 0 so
        // the next query's checks do not see a stale status.
        if (central.log.error_code == 2) {
            central.glbObj.mapped_expense_type_id_lst = null;
            central.glbObj.mapped_expns_type_lst = null;
            central.glbObj.mapped_expns_desc_lst = null;
            central.glbObj.mapped_expns_type_int_lst = null;
            central.glbObj.mapped_expns_cehid_lst = null;
            central.glbObj.mapped_expns_chead_lst = null;
            central.log.error_code = 0;
        } else {
            central.glbObj.mapped_expense_type_id_lst = (List) central.glbObj.genMap.get("1");
            central.glbObj.mapped_expns_type_lst = (List) central.glbObj.genMap.get("2");
            central.glbObj.mapped_expns_desc_lst = (List) central.glbObj.genMap.get("3");
            central.glbObj.mapped_expns_type_int_lst = (List) central.glbObj.genMap.get("4");
            central.glbObj.mapped_expns_cehid_lst = (List) central.glbObj.genMap.get("5");
            central.glbObj.mapped_expns_chead_lst = (List) central.glbObj.genMap.get("6");
        }

        // The sum queries are only run when at least one head is mapped; otherwise the earlier l_,
        // cr_ and dr_ lists keep whatever they held before.
        if (central.glbObj.mapped_expense_type_id_lst != null) {
            // Sums transaction amounts with enttype '2' per head; these become the l_ lists, shown
            // in the "Debit(L)" column of jTable3.
            central.glbObj.tlvStr2 = "select  tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type,sum(amount) from trueguide.tmapinstexpnstypetbl,trueguide.texpnstranstbl where "
                    + "tmapinstexpnstypetbl.instid='" + central.glbObj.instid + "' and "
                    + "tmapinstexpnstypetbl.instid=texpnstranstbl.instid and texpnstranstbl.enttype='2' and "
                    + "tmapinstexpnstypetbl.expnstypeid=texpnstranstbl.expnstypeid "
                    + "group by tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type";
            central.get_generic_ex("");
            if (central.log.error_code == 2) {
                central.glbObj.l_expense_typeid_lst = null;
                central.glbObj.l_expense_type_lst = null;
                central.glbObj.l_expense_sum_amount_lst = null;
                central.log.error_code = 0;
            }
            central.glbObj.l_expense_typeid_lst = (List) central.glbObj.genMap.get("1");
            central.glbObj.l_expense_type_lst = (List) central.glbObj.genMap.get("2");
            central.glbObj.l_expense_sum_amount_lst = (List) central.glbObj.genMap.get("3");

            // Sums liability rows with enttype '1' per head into the cr_ lists, which act as the
            // credit side of each head's net amount.
            central.glbObj.tlvStr2 = "select  tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type,sum(amount) from trueguide.tinstexpnsliabilitytbl,trueguide.tmapinstexpnstypetbl where "
                    + "tmapinstexpnstypetbl.instid='" + central.glbObj.instid + "' and "
                    + "tmapinstexpnstypetbl.instid=tinstexpnsliabilitytbl.instid and tinstexpnsliabilitytbl.enttype='1' and "
                    + "tmapinstexpnstypetbl.expnstypeid=tinstexpnsliabilitytbl.expnstypeid "
                    + "group by tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type";
            central.get_generic_ex("");
            if (central.log.error_code == 2) {
                central.glbObj.cr_expense_typeid_lst = null;
                central.glbObj.cr_expense_type_lst = null;
                central.glbObj.cr_expense_sum_amount_lst = null;
                central.log.error_code = 0;
            }
            central.glbObj.cr_expense_typeid_lst = (List) central.glbObj.genMap.get("1");
            central.glbObj.cr_expense_type_lst = (List) central.glbObj.genMap.get("2");
            central.glbObj.cr_expense_sum_amount_lst = (List) central.glbObj.genMap.get("3");
            
            // Sums liability rows with enttype '0' per head into the dr_ lists; add_into_table and
            // jTable3MouseClicked subtract these from the cr_ sums.
            central.glbObj.tlvStr2 = "select  tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type,sum(amount) from trueguide.tinstexpnsliabilitytbl,trueguide.tmapinstexpnstypetbl where "
                    + "tmapinstexpnstypetbl.instid='" + central.glbObj.instid + "' and "
                    + "tmapinstexpnstypetbl.instid=tinstexpnsliabilitytbl.instid and tinstexpnsliabilitytbl.enttype='0' and "
                    + "tmapinstexpnstypetbl.expnstypeid=tinstexpnsliabilitytbl.expnstypeid "
                    + "group by tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type";
            central.get_generic_ex("");
            if (central.log.error_code == 2) {
                central.glbObj.dr_expense_typeid_lst = null;
                central.glbObj.dr_expense_type_lst = null;
                central.glbObj.dr_expense_sum_amount_lst = null;
                central.log.error_code = 0;
            }
            central.glbObj.dr_expense_typeid_lst = (List) central.glbObj.genMap.get("1");
            central.glbObj.dr_expense_type_lst = (List) central.glbObj.genMap.get("2");
            central.glbObj.dr_expense_sum_amount_lst = (List) central.glbObj.genMap.get("3");
        }
        
        // Called even when no heads are mapped, so jTable3 is still emptied for the newly chosen
        // institute.
        add_into_table();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jComboBox13 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel17 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton5 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();

        // Closing this frame ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1236, 895, -1, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Three columns filled by add_into_table: head name, the enttype '2' sum, and the net
        // credit (credit minus debit).
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expense Head", "Debit(L)", "Credit"
            }
        ));
        // A click selects a head and publishes it through the glbObj dist_ fields.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        // Any key press on the heads table clears the head selection and its labels.
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable3);

        // All panels use absolute positioning, so component positions and sizes are fixed pixel
        // values.
        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 340, 640));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("-");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 490, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("-");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 200, 110, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 130, 50, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Amount:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 170, 60, 30));

        // The back-arrow image is loaded from the classpath at "/img/Back Arrow.png"; clicking it
        // returns to the welcome screen.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setText("jLabel1");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Head");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 90, 140, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Head Amount:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 130, 90, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Fills jComboBox13 with institute names.
        jButton9.setText("Load Institutes");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 140, 30));

        // Picking an institute in this combo sets glbObj.instid and reloads the heads.
        jComboBox13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox13ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox13, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 10, 240, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 510, 790));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Eleven columns, matching the eleven values each row array in add_into_table_2 supplies.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Description", "Vch Type", "Mode", "Bank", "Acnt", "Debit", "Credit", "TDS", "Total", "Dstrbn"
            }
        ) {
            // Every column is marked non-editable, so the table is read-only for the user.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click computes the selected transaction's distributable amount into jLabel22.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        // Any key press clears the transaction selection and the published transaction values.
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);
        // Every column except Description (index 1) is fixed in width.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setResizable(false);
            jTable2.getColumnModel().getColumn(2).setResizable(false);
            jTable2.getColumnModel().getColumn(3).setResizable(false);
            jTable2.getColumnModel().getColumn(4).setResizable(false);
            jTable2.getColumnModel().getColumn(5).setResizable(false);
            jTable2.getColumnModel().getColumn(6).setResizable(false);
            jTable2.getColumnModel().getColumn(7).setResizable(false);
            jTable2.getColumnModel().getColumn(8).setResizable(false);
            jTable2.getColumnModel().getColumn(9).setResizable(false);
            jTable2.getColumnModel().getColumn(10).setResizable(false);
        }

        jPanel3.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 810, 690));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("From:");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 50, 50, 30));

        // The chooser shows dates as dd-MM-yyyy; jButton5ActionPerformed reformats them to
        // yyyy-MM-dd before building its query.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 50, 170, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Till:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 50, 40, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 50, 170, 30));

        jButton5.setText("Get Transactions");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 50, 130, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("-");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 0, 830, 790));

        jPanel7.setBackground(new java.awt.Color(0, 153, 153));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Index 0 is the "Select" prompt; the handler for this combo does nothing.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 100, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Expense Type :");
        jPanel7.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        // Builds the chart report from the current institute's payment sums.
        jButton8.setText("Fetch Report");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 100, 30));

        jPanel1.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 820, 380, 50));

        // The fixed-size content panel sits inside a scroll pane, so it can be scrolled when the
        // window is smaller than the layout.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane fills the content pane both ways, with a preferred size of 1360 by 909.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 909, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Works out how much of the selected transaction remains to distribute. It relies on jTable2's
     * rows matching the order of expn_trans_id_lst, expnse_entry_type_lst and
     * total_cost_all_entries.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row = jTable2.getSelectedRow();
        System.out.println(" jTable2 row==" + row);
        // No selection clears the shared dist_ transaction fields, so anything reading them sees
        // an empty selection.
        if (row == -1) {
            central.glbObj.dist_expns_transid = "";
            central.glbObj.dist_expns_amnt = "";
            central.glbObj.dist_expns_entry_type = "";
        } else {
            // The transaction id, total and entry type of the selected row are published in glbObj
            // for use outside this method.
            central.glbObj.dist_expns_transid = central.glbObj.expn_trans_id_lst.get(row).toString();
            central.glbObj.dist_expns_amnt = total_cost_all_entries.get(row).toString();
            central.glbObj.dist_expns_entry_type = central.glbObj.expnse_entry_type_lst.get(row).toString();
            //find the out standing amount
            int trans_ind = -1;
            float dist_credit = 0, dist_debit = 0, distribution = 0;
            // The credit and debit lists are null when their query reported code 2; the matching
            // amount then stays 0.
            if (central.glbObj.cr_expnstransid != null) {
                trans_ind = central.glbObj.cr_expnstransid.indexOf(central.glbObj.dist_expns_transid);
                if (trans_ind > -1) {
                    dist_credit = Float.parseFloat(central.glbObj.cr_expns_amount.get(trans_ind).toString());
                    System.out.println("dist_credit------"+dist_credit);
                }
            }
            if (central.glbObj.dr_expnstransid != null) {
                trans_ind = central.glbObj.dr_expnstransid.indexOf(central.glbObj.dist_expns_transid);
                if (trans_ind > -1) {
                    dist_debit = Float.parseFloat(central.glbObj.dr_expns_amount.get(trans_ind).toString());
                }
                System.out.println("dist_debit------"+dist_debit);
            }
            // Net distribution is credit minus debit, e.g. credits 300 and debits 100 give 200.
            distribution = dist_credit - dist_debit;
            float amount_to_be_dist = Float.parseFloat(central.glbObj.dist_expns_amnt);
            String tot_can_dist_amount = "";
            // For a payment ("0") the net distribution is subtracted from the row total, e.g. 1100
            // - 200 = 900.0; for any other entry type it is added, e.g. a 500 receipt gives 700.0.
            if(central.glbObj.dist_expns_entry_type.equals("0"))
                tot_can_dist_amount = (amount_to_be_dist-distribution)+"";
            else
                tot_can_dist_amount = (amount_to_be_dist+distribution)+"";
            jLabel22.setText(tot_can_dist_amount);
        }
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Fetches the institute's transactions, optionally within a date range, plus per-transaction
     * credit and debit sums, and then redraws jTable2.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Resets the reversal mode and the all-expenses flag in glbObj before each fetch.
        central.glbObj.rev_expns_mode = "";
        central.glbObj.all_expns = false;
        Date from_dt = jDateChooser2.getDate();
        Date till_dt = jDateChooser1.getDate();

        // With both dates empty, every transaction of the institute is fetched except those with
        // enttype '2'.
        if (from_dt == null && till_dt == null) {
            allow_rev_entry = true;
            //get the transactions
            central.glbObj.tlvStr2 = "select  expnstransid,amount,description,tdysdate,type,mode,checkno,checkdate,bankname,ddno,dddate,accountno,ifsccode,enttype,buyname,vendorname,buyeeid,vandorid,extds "
                    + "from trueguide.texpnstranstbl where instid='" + central.glbObj.instid + "' and enttype!='2' order by tdysdate";
            central.get_generic_ex("");
            if (central.log.error_code == 2) {
                allow_rev_entry = false;
                central.log.error_code = 0;
            }
        } else {
            // Exactly one date set is rejected before any query runs.
            if (from_dt == null || till_dt == null) {
                JOptionPane.showMessageDialog(null, "Invalid Range");
                return;
            }
            allow_rev_entry = false;
            // Equal from and till dates pass this check and select a single day, because both
            // bounds of the query are inclusive.
            if (from_dt.after(till_dt)) {
                JOptionPane.showMessageDialog(null, "Invalid date range");
                return;
            }
            // The chooser dates are formatted as yyyy-MM-dd strings to compare against tdysdate in
            // the query text.
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");       // date format
            String frm_dt = tdf.format(from_dt);
            String tll_dt = tdf.format(till_dt);

            //get the transactions
            central.glbObj.tlvStr2 = "select  expnstransid,amount,description,tdysdate,type,mode,checkno,checkdate,bankname,ddno,dddate,accountno,ifsccode,enttype,buyname,vendorname,buyeeid,vandorid,extds "
                    + "from trueguide.texpnstranstbl where instid='" + central.glbObj.instid + "' and tdysdate>='" + frm_dt + "' and tdysdate<='" + tll_dt + "' and enttype!='2' order by tdysdate";
            central.get_generic_ex("");
            if (central.log.error_code == 2) {
                allow_rev_entry = false;
                central.log.error_code = 0;
            }            
        }
        // The nineteen selected columns are copied into the expn_ and expnse_ lists by position,
        // so index i in every list describes the same transaction.
        central.glbObj.expn_trans_id_lst = (List) central.glbObj.genMap.get("1");
        central.glbObj.expn_amnt = (List) central.glbObj.genMap.get("2");
        central.glbObj.expn_desc = (List) central.glbObj.genMap.get("3");
        central.glbObj.expn_datte = (List) central.glbObj.genMap.get("4");
        central.glbObj.expnse_type_lst = (List) central.glbObj.genMap.get("5");
        central.glbObj.expnse_mode_lst = (List) central.glbObj.genMap.get("6");
        central.glbObj.expnse_chkno = (List) central.glbObj.genMap.get("7");
        central.glbObj.expnse_chkdt = (List) central.glbObj.genMap.get("8");
        central.glbObj.expnse_bnkname = (List) central.glbObj.genMap.get("9");
        central.glbObj.expnse_ddno_lst = (List) central.glbObj.genMap.get("10");
        central.glbObj.expnse_ddate_lst = (List) central.glbObj.genMap.get("11");
        central.glbObj.expnse_acnt_no_lst = (List) central.glbObj.genMap.get("12");
        central.glbObj.expnse_ifsccode_lst = (List) central.glbObj.genMap.get("13");
        central.glbObj.expnse_entry_type_lst = (List) central.glbObj.genMap.get("14");
        central.glbObj.expnse_payee_lst = (List) central.glbObj.genMap.get("15");
        central.glbObj.expnse_vendor_lst = (List) central.glbObj.genMap.get("16");
        central.glbObj.expnse_payee_id_lst = (List) central.glbObj.genMap.get("17");
        central.glbObj.expnse_vendor_id_lst = (List) central.glbObj.genMap.get("18");
        central.glbObj.expnse_tds_lst = (List) central.glbObj.genMap.get("19");
        
        // Per-transaction liability sums with enttype '1' (credit side) for the whole institute,
        // not limited to the date range.
        central.glbObj.tlvStr2 = "select  expnstransid,sum(amount) from trueguide.tinstexpnsliabilitytbl where "
                + "instid='" + central.glbObj.instid + "' and enttype='1' group by expnstransid";
        central.get_generic_ex("");
        if (central.log.error_code == 2) {
            central.glbObj.cr_expnstransid = null;
            central.glbObj.cr_expns_amount = null;
            central.log.error_code = 0;
        } else {
            central.glbObj.cr_expnstransid = (List) central.glbObj.genMap.get("1");
            central.glbObj.cr_expns_amount = (List) central.glbObj.genMap.get("2");
        }

        // Per-transaction liability sums with enttype '0' (debit side); a code 2 result leaves
        // both lists null, which the lookups treat as zero.
        central.glbObj.tlvStr2 = "select  expnstransid,sum(amount) from trueguide.tinstexpnsliabilitytbl where "
                + "instid='" + central.glbObj.instid + "' and enttype='0' group by expnstransid";
        central.get_generic_ex("");
        if (central.log.error_code == 2) {
            central.glbObj.dr_expnstransid = null;
            central.glbObj.dr_expns_amount = null;
            central.log.error_code = 0;
        } else {
            central.glbObj.dr_expnstransid = (List) central.glbObj.genMap.get("1");
            central.glbObj.dr_expns_amount = (List) central.glbObj.genMap.get("2");
        }
        // The table is rebuilt only after both sum lists are set, because each row's Dstrbn value
        // is computed from them.
        add_into_table_2();
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Rebuilds jTable2 from the transaction lists, adding one row per payment ("0") or receipt
     * ("1"). It records each row's total in total_cost_all_entries and shows spent minus received
     * in jLabel20.
     */
    public void add_into_table_2() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // Rows are removed from the front until the model is empty.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        System.out.println("central.glbObj.expn_trans_id_lst========="+central.glbObj.expn_trans_id_lst);
        float total_rev = 0, total_spent = 0;
        // Cleared together with the table, so the list and the rows restart from index 0 together.
        total_cost_all_entries.clear();
        for (int i = 0; i < central.glbObj.expn_trans_id_lst.size(); i++) {
            String transid = central.glbObj.expn_trans_id_lst.get(i).toString();
            String entry = central.glbObj.expnse_entry_type_lst.get(i).toString();
            String transdate = central.glbObj.expn_datte.get(i).toString();
            //find the out standing amount
            float dist_credit = 0, dist_debit = 0, distribution = 0; int trans_ind = -1;
            if (central.glbObj.cr_expnstransid != null) {
                trans_ind = central.glbObj.cr_expnstransid.indexOf(transid);
                if (trans_ind > -1) {
                    dist_credit = Float.parseFloat(central.glbObj.cr_expns_amount.get(trans_ind).toString());
                    System.out.println("dist_credit------"+dist_credit);
                }
            }
            if (central.glbObj.dr_expnstransid != null) {
                trans_ind = central.glbObj.dr_expnstransid.indexOf(transid);
                if (trans_ind > -1) {
                    dist_debit = Float.parseFloat(central.glbObj.dr_expns_amount.get(trans_ind).toString());
                }
                System.out.println("dist_debit------"+dist_debit);
            }
            distribution = dist_credit - dist_debit;
            //tdate
            java.util.Date transactiondate = null;
            try {
                // The stored date is parsed as yyyy-MM-dd and shown as dd-MM-yyyy, e.g. 2020-03-05
                // becomes 05-03-2020; a parse failure is only logged.
                transactiondate = new SimpleDateFormat("yyyy-MM-dd").parse(transdate);
            } catch (ParseException ex) {
                Logger.getLogger(New_TG_Expense_Record_Center.class.getName()).log(Level.SEVERE, null, ex);
            }
            java.text.DateFormat df = new java.text.SimpleDateFormat("dd-MM-yyyy");
            String tdate = df.format(transactiondate);
            System.out.println("entry======" + entry);
            // Payment rows fill the Debit, TDS and Total columns and leave Credit as "-".
            if (entry.equals("0")) {
                String expns_tds = central.glbObj.expnse_tds_lst.get(i).toString();
                String amnt = central.glbObj.expn_amnt.get(i).toString();
                // A TDS text of "None" or "null" counts as 0, so the sum below can still be
                // parsed.
                if(expns_tds.equals("None") || expns_tds.equals("null")){
                    expns_tds="0";
                }
                // Total is amount plus TDS as a float string, e.g. "1000" and "100" give "1100.0".
                String total = (Float.parseFloat(amnt) + Float.parseFloat(expns_tds))+"";
                total_cost_all_entries.add(total);
                // Spending totals use the amount without TDS.
                total_spent += Float.parseFloat(amnt);
                model.addRow(new Object[]{
                    tdate,
                    central.glbObj.expn_desc.get(i).toString(),
                    "Payment",
                    central.glbObj.expnse_mode_lst.get(i).toString(),
                    central.glbObj.expnse_bnkname.get(i).toString(),
                    central.glbObj.expnse_acnt_no_lst.get(i).toString(),
                    central.glbObj.expn_amnt.get(i).toString(),
                    "-",
                    expns_tds,
                    total,
                    distribution
                });
            }
            // Receipt rows fill only the Credit column and store their plain amount as the row
            // total.
            if (entry.equals("1")) {
                String amnt = central.glbObj.expn_amnt.get(i).toString();
                total_cost_all_entries.add(amnt);
                total_rev += Float.parseFloat(amnt);
                model.addRow(new Object[]{
                    tdate,
                    central.glbObj.expn_desc.get(i).toString(),
                    "Reciept",
                    central.glbObj.expnse_mode_lst.get(i).toString(),
                    central.glbObj.expnse_bnkname.get(i).toString(),
                    central.glbObj.expnse_acnt_no_lst.get(i).toString(),
                    "-",
                    central.glbObj.expn_amnt.get(i).toString(),
                    "-",
                    "-",
                    distribution
                });
            }
        }
        // Net spent minus received, e.g. 1500 spent and 400 received show 1100.0 in jLabel20.
        float reversable = total_spent - total_rev;
        jLabel20.setText(reversable + "");
        if (allow_rev_entry) {

        } else {

        }
    }

    /**
     * Rebuilds jTable3 with one row per mapped head. Each head's id is looked up in the three sum
     * lists, and a head missing from a list gets "0".
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = -1;
        if (central.glbObj.mapped_expense_type_id_lst != null) {
            for (int i = 0; i < central.glbObj.mapped_expense_type_id_lst.size(); i++) {
                String exp_type_id = central.glbObj.mapped_expense_type_id_lst.get(i).toString();
                // This local shadows the field exp_cat, which this method leaves unchanged.
                String exp_cat = central.glbObj.mapped_expns_type_lst.get(i).toString();
                String l_amount = "0", cr_amount = "0", dr_amount = "0";
                if (central.glbObj.l_expense_typeid_lst != null) {
                    // indexOf matches by equals, so the id string must equal the stored list
                    // element for the sum to be found.
                    ind = central.glbObj.l_expense_typeid_lst.indexOf(exp_type_id);
                    if (ind != -1) {
                        l_amount = central.glbObj.l_expense_sum_amount_lst.get(ind).toString();
                    }
                }

                if (central.glbObj.cr_expense_typeid_lst != null) {
                    ind = central.glbObj.cr_expense_typeid_lst.indexOf(exp_type_id);
                    if (ind != -1) {
                        cr_amount = central.glbObj.cr_expense_sum_amount_lst.get(ind).toString();
                    }
                }

                if (central.glbObj.dr_expense_typeid_lst != null) {
                    ind = central.glbObj.dr_expense_typeid_lst.indexOf(exp_type_id);
                    if (ind != -1) {
                        dr_amount = central.glbObj.dr_expense_sum_amount_lst.get(ind).toString();
                    }
                }
                // Credit column value is credit sum minus debit sum, e.g. "800" and "300" give
                // 500.0.
                Float dr = Float.parseFloat(cr_amount)-Float.parseFloat(dr_amount);
                System.out.println("In table======"+exp_cat);
                model.addRow(new Object[]{exp_cat, l_amount, dr});
            }
        }

    }

    /**
     * Publishes the clicked head through the glbObj dist_ fields and shows its description, type
     * and net credit. Row indexes match the mapped_ lists because add_into_table adds rows in that
     * order.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        int row = jTable3.getSelectedRow();
        System.out.println("row jTable3==" + row);
        if (row == -1) {
            central.glbObj.dist_expns_type_id = "";
            central.glbObj.dist_expns_type = "";
            central.glbObj.dist_expns_type_int = "";
            central.glbObj.dist_expns_cehid = "";
            central.glbObj.dist_expns_head = "";
        } else {
            String exp_desc = central.glbObj.mapped_expns_desc_lst.get(row).toString();
            central.glbObj.dist_expns_type_id = central.glbObj.mapped_expense_type_id_lst.get(row).toString();
            central.glbObj.dist_expns_type = central.glbObj.mapped_expns_type_lst.get(row).toString();
            central.glbObj.dist_expns_type_int = central.glbObj.mapped_expns_type_int_lst.get(row).toString();
            central.glbObj.dist_expns_cehid = central.glbObj.mapped_expns_cehid_lst.get(row).toString();
            central.glbObj.dist_expns_head = central.glbObj.mapped_expns_chead_lst.get(row).toString();
            float cr_head_amnt = 0, dr_head_amnt = 0;
            int ex_type_id_ind = -1;
            if (central.glbObj.cr_expense_typeid_lst != null) {
                ex_type_id_ind = central.glbObj.cr_expense_typeid_lst.indexOf(central.glbObj.dist_expns_type_id);
                if (ex_type_id_ind > -1) {
                    cr_head_amnt = Float.parseFloat(central.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
            }
            if (central.glbObj.dr_expense_typeid_lst != null) {
                ex_type_id_ind = central.glbObj.dr_expense_typeid_lst.indexOf(central.glbObj.dist_expns_type_id);
                if (ex_type_id_ind > -1) {
                    dr_head_amnt = Float.parseFloat(central.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
            }
            // Net head amount is credit minus debit, each 0 when the head has no rows in that
            // list.
            float amnt = cr_head_amnt - dr_head_amnt;
            jLabel23.setText(amnt + "");
            jLabel21.setText(exp_desc);
            jLabel24.setText(central.glbObj.dist_expns_type);
        }
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * The label is disabled on the first click, so further clicks cannot open more welcome
     * screens; this frame is hidden, not disposed.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        if (!jLabel2.isEnabled()) {
            return;
        }
        jLabel2.setEnabled(false);

        Welcome_Screen obj = new Welcome_Screen();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Any key clears the published transaction values and the distributable label, then drops the
     * selection.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        central.glbObj.dist_expns_transid = "";
        central.glbObj.dist_expns_amnt = "";
        central.glbObj.dist_expns_entry_type = "";
        jLabel22.setText("-");
        jTable2.clearSelection();
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Any key clears the published head values and the head labels, then drops the selection.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
        central.glbObj.dist_expns_type_id = "";
        central.glbObj.dist_expns_type = "";
        central.glbObj.dist_expns_type_int = "";
        central.glbObj.dist_expns_cehid = "";
        central.glbObj.dist_expns_head = "";
        jLabel21.setText("-");
        jLabel23.setText("-");
        jTable3.clearSelection();
    }//GEN-LAST:event_jTable3KeyPressed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Sums enttype '0' amounts per type for head type "0" and renders them as a bar chart. The
     * chart script and its div are written to ./concepts_reports/concept_student.html, and that
     * file is opened in an HtmlEditorKitTest.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        String js = "", htmlStr = "";
        central.glbObj.exp_type="0";
        int exptype = 0;
        String Q = "select sum(amount),type From trueguide.texpnstranstbl where exptype ="+central.glbObj.exp_type+" and enttype='0' and instid="
                + central.glbObj.instid + " group by type ";
        central.glbObj.tlvStr2 = Q;
        central.get_generic_ex("");
        // The result lists are read before the status checks; they are only used when the code is
        // 0.
        List amnt = (List) central.glbObj.genMap.get("1");
        List type = (List) central.glbObj.genMap.get("2");
        System.out.println("amnt=" + amnt);
        System.out.println("type=" + type);
        if (central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        // Code 101 is reported to the user as a lost internet connection; any other non-zero code
        // is reported as a database problem.
        if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        // The same suffix goes into the div id and the drawing function name, giving "chart_div0"
        // and "drawMultSeries0", so the script draws into the div created below.
        String div = "chart_div" + exptype;
        String fn = "drawMultSeries" + exptype;
        // The chart height is 40 pixels per record in glbObj.Recs, e.g. 5 types give 200.
        int ht = 40 * central.glbObj.Recs;
        js = central.get_2d_bar(type, amnt, "Expense Report ", "Amount", "ExpType", fn, div, ht, "", "");
        htmlStr = htmlStr + js + "   \n<tr><center><div id=\"" + div + "\" ></center></tr></div>  ";

        String fileName = "concept_student.html";
        central.Reports_Lib.filepath = "./concepts_reports";
        central.Reports_Lib.createReport(htmlStr, fileName);
        try {
            new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_TG_Expense_Record_Center.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("js=" + js);
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Fills jComboBox13 with "Select", then one name per institute, then "All Institutes". It
     * calls get_buyee_and_vendor twice with only the institution flag on: first with ids_only
     * true, then with ids_only false when instid_lst is not null.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        // Removing items and adding "Select" can fire the combo's action handler with index -1 or
        // 0, which its range check ignores.
        jComboBox13.removeAllItems();
        jComboBox13.addItem("Select");

        central.glbObj.get_institution = true;
        central.glbObj.get_payer = false;
        central.glbObj.get_vendor = false;
        central.glbObj.get_buyee = false;
        central.glbObj.ids_only = true;
        try {
            central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The institution flag is switched off after each call, so other callers of
        // get_buyee_and_vendor start with it cleared.
        central.glbObj.get_institution = false;
        // Code 2 is accepted as "no institutes" and reset to 0; the combo then keeps only "Select"
        // when instid_lst is null.
        if (central.log.error_code == 2) {

            //no data found
            central.log.error_code = 0;
        }
        if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        }
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        System.out.println("payerid_lst=========" + central.glbObj.payerid_lst);
        int k = 0;
        if (central.glbObj.instid_lst != null) {
            central.glbObj.get_institution = true;
            central.glbObj.get_payer = false;
            central.glbObj.get_buyee = false;
            central.glbObj.get_vendor = false;
            central.glbObj.ids_only = false;
            try {
                central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.get_institution = false;
            if (central.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            System.out.println("central.glbObj.payerid_lst========" + central.glbObj.payerid_lst);
            // Names are added in instid_lst order, so combo index k + 1 maps back to instid_lst
            // index k.
            for (k = 0; k < central.glbObj.instid_lst.size(); k++) {
                jComboBox13.addItem(central.glbObj.instname_lst.get(k).toString());
                System.out.println("central.glbObj.instname_lst.get(k).toString()==========" + central.glbObj.instname_lst.get(k).toString());
            }
            // "All Institutes" sits at index size + 1, outside the range the combo handler
            // accepts.
            jComboBox13.addItem("All Institutes");

        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Maps the chosen combo index back to an institute id and loads its heads. For example, with 3
     * institutes, index 2 selects instid_lst[1], while index 0 ("Select") and index 4 ("All
     * Institutes") do nothing.
     */
    private void jComboBox13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox13ActionPerformed
        int indx = jComboBox13.getSelectedIndex();
        if (indx > 0 && indx <= central.glbObj.instid_lst.size()) {
            central.glbObj.instid = central.glbObj.instid_lst.get(indx - 1).toString();
            //Load the Expense Heads
            this.load_expense_heads();
        }
    }//GEN-LAST:event_jComboBox13ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses the Nimbus look and feel when it is installed; each failure is logged, and the
            // default look and feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_TG_Expense_Record_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_TG_Expense_Record_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_TG_Expense_Record_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_TG_Expense_Record_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the Swing event dispatch thread.
            public void run() {
                new New_TG_Expense_Record_Center().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton5;
    /**
     * "Fetch Report" button that builds the chart page.
     */
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Institute chooser: "Select", the institute names, then "All Institutes".
     */
    private javax.swing.JComboBox jComboBox13;
    private javax.swing.JComboBox<String> jComboBox6;
    /**
     * "Till" date of the transaction range, inclusive.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * "From" date of the transaction range, inclusive.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    /**
     * Shows total spent minus total received for the rows in jTable2.
     */
    private javax.swing.JLabel jLabel20;
    /**
     * Shows the selected head's description.
     */
    private javax.swing.JLabel jLabel21;
    /**
     * Shows the selected transaction's amount still to distribute, or "-" after a key press.
     */
    private javax.swing.JLabel jLabel22;
    /**
     * Shows the selected head's credit minus debit.
     */
    private javax.swing.JLabel jLabel23;
    /**
     * Shows the selected head's type text.
     */
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * Transaction table; its row order matches the expn_ lists and total_cost_all_entries.
     */
    private javax.swing.JTable jTable2;
    /**
     * Expense-head table; its row order matches the mapped_ lists.
     */
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
