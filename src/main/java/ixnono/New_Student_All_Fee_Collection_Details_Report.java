/*
 * Shows fee demand and collection figures for the classes of one institute, either as totals in
 * two Swing tables or as HTML reports opened in a viewer. The user picks an institute, which sets
 * the shared instid_cur. The user then loads batches or academic years and loads their classes
 * into the class table, which shows debit, credit and balance per class. Selecting a class row and
 * a report head then gives totals or a per-student report. Every query goes through Login.central:
 * the SQL text is placed in glbObj.tlvStr2, get_generic_ex or get_sum runs it, and results come
 * back in glbObj, with genMap keyed by column position and error_code 2 taken as no rows. Selected
 * row and combo indexes map straight onto these shared lists, so every combo keeps a "Select"
 * entry at index 0 and the class table keeps list order.
 */
package ixnono;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class New_Student_All_Fee_Collection_Details_Report extends javax.swing.JFrame {

    /**
     * Holds the viewer from the reports that jButton7ActionPerformed builds through the report
     * library; the HTML reports this class writes itself open a viewer without storing it here.
     */
    private HtmlEditorKitTest htmlPane;

    /**
     * Creates new form New_Student_All_Fee_Collection_Details_Report
     */
    public New_Student_All_Fee_Collection_Details_Report() {
        // Must run first: it creates every component and calls pack(), and the two calls below
        // then override the size and close behaviour it set.
        initComponents();
        // Resizes the frame to the full screen, replacing the size pack() computed from the 1380
        // by 781 preferred layout.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE that initComponents sets, so the window's close button does
        // nothing; leaving this screen goes through the back arrow label, which opens the previous
        // window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * Per-class credit sums, one entry per element of gen_classid_lst. jButton6ActionPerformed
     * fills them and add_into_academic_year_tbl reads them by index; entries are the raw text from
     * get_sum, so they may be "None" or "null".
     */
    List sum_credit_lst = new ArrayList();
    /**
     * Per-class debit sums, parallel to sum_credit_lst; both lists are cleared and refilled
     * together, so index i always refers to class i of the latest load.
     */
    List sum_debit_lst = new ArrayList();
    /**
     * Formats amounts with exactly two decimals, e.g. 1234.5 becomes "1234.50" and 7 becomes
     * "7.00". Only the class table and the all-profiles row of jButton2ActionPerformed use it;
     * other cells show raw float text such as "1300.0".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any listener or layout refers to it; the anonymous
        // listeners below only forward each event to the handler method of the same name.
        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton8 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton17 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton7 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton18 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The constructor overrides this right after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places each child at the fixed x, y, width and height in its
        // AbsoluteConstraints, so nothing reflows when the frame is resized; the two outer scroll
        // panes keep the far controls reachable.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jButton3.setText("Get Student Ledgers");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jCheckBox1.setText("All Years");

        // Bottom panel layout: the check box is 80 wide, then a 10 gap and the 160 wide button,
        // both 30 high; the trailing container gap of at least 548 takes up the remaining width.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jCheckBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(548, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The bottom panel sits at x 320, y 610, 810 wide and 60 high, below the other-income-head
        // row at y 570.
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 610, 810, 60));

        jButton8.setText("Fetch Reports");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 570, 100, 30));

        // Filled by add_into_incm_head_combo once "Other Income Heads" is pressed; index 0 is the
        // "Select" placeholder that jButton8ActionPerformed rejects.
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 570, 140, 30));

        jButton9.setText("Other Income Heads");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 570, 170, 30));

        // Lower result table; the handlers clear it and then add one summary row of head,
        // description, demand and paid amount.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD", "Description", "Amount(Dr.)", "Paid"
            }
        ) {
            // One flag per column, read by column number in isCellEditable; all four are false, so
            // no cell can be edited in place, and the array must stay as long as the column list.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
        jScrollPane6.setViewportView(jTable4);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 380, 810, 180));

        // Pressing HEADS rebuilds jComboBox10 through jButton17ActionPerformed.
        jButton17.setText("HEADS");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 340, 80, 30));

        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        // Choosing an entry here runs jComboBox10ActionPerformed at once, which needs a class row
        // already selected in jTable1.
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 340, 140, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        // Lists the class's fee profiles after PROFILE is chosen; picking a real entry presses
        // Load Demands through doClick.
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 340, 130, 30));

        jButton2.setText("Load Demands");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // A width of -1 in AbsoluteConstraints means the component keeps its preferred width.
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 340, -1, 30));

        // Headwise enables or disables P and R through jCheckBox3MouseClicked; in
        // jButton7ActionPerformed it switches the all-profiles report to the per-head HTML table.
        jCheckBox3.setText("Headwise");
        jCheckBox3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox3MouseClicked(evt);
            }
        });
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 340, 80, 30));

        jCheckBox5.setText("P");
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 340, -1, 30));

        jCheckBox2.setText("R");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 340, -1, 30));

        jButton7.setText("Get Report");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 340, 100, 30));

        // Class table: one row per class of the latest load, in the order of gen_classid_lst,
        // gen_batchid_lst and the two sum lists, so a selected row index is used directly as an
        // index into those lists.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "CLASS", "YEAR", "Debit", "Credit", "Balance"
            }
        ) {
            // Same pattern as the lower table: five false flags, one per column, keep every cell
            // read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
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
        jScrollPane3.setViewportView(jTable1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 220, 810, 110));

        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 183, 140, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Load Batch");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 130, 31));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 290, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 30, 290, 30));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Load Institutes");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 130, 30));

        jLabel2.setText("LOAD CLASSES BY BATCH:");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 163, 24));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 60, 450, 110));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton18.setText("Load Academic Years");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 40, 155, 30));

        jLabel3.setText("LOAD CLASSES BY ACADEMIC YEARS:");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 230, 24));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 60, 340, 80));

        // The back arrow icon is read from the classpath resource /img/Back Arrow.png; clicking
        // the label runs jLabel10MouseClicked.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 20, -1, -1));

        // jPanel1 sits in jScrollPane1, which sits in jScrollPane2, which fills the content pane;
        // with fixed positions, this scrolling is what reaches controls beyond a small display.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane2.setViewportView(jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both groups stretch jScrollPane2 from its 1380 by 781 default to the full content pane
        // with no gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1380, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 781, Short.MAX_VALUE)
        );

        // Sizes the frame from the preferred sizes above; the constructor then replaces this size
        // with the screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Builds an HTML report of one other-income head for the selected class: per student, the
     * summed demand, the amount paid and the remainder. Needs a selected row in jTable1 and a head
     * other than "Select" in jComboBox4, otherwise a dialog is shown and nothing else happens.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        // The selected row indexes the shared class and batch lists directly, which holds only
        // while jTable1 still shows the rows add_into_academic_year_tbl built from those same
        // lists.
        String classid = Login.central.glbObj.gen_classid_lst.get(row).toString();
        String batchid = Login.central.glbObj.gen_batchid_lst.get(row).toString();

        int incm_head_ind = jComboBox4.getSelectedIndex();
        // Index 0 is the "Select" placeholder and -1 means the combo is empty; both stop here with
        // a prompt.
        if (incm_head_ind == 0 || incm_head_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the income head");
            return;
        }
        String other_income_head = jComboBox4.getSelectedItem().toString();

        // Keyed by usrid, so each student becomes one report row, however many of the three
        // queries mention them.
        Map<String, OtherHWfeesRepObj> HeadwiseRepMap = new HashMap<String, OtherHWfeesRepObj>();

        //headwise fees paid for other income heads
        Login.central.glbObj.tlvStr2 = "select tstudfeestranstbl.usrid,sum(feespaid),usrname from trueguide.tstudfeestranstbl,trueguide.tusertbl where  "
                + "tstudfeestranstbl.instid='" + Login.central.glbObj.instid_cur + "' and tstudfeestranstbl.usrid=tusertbl.usrid and tstudfeestranstbl.classid='" + classid + "' and tstudfeestranstbl.batchid='" + batchid + "' and  tstudfeestranstbl.enttype='2' and head='" + other_income_head + "' group by tstudfeestranstbl.usrid,usrname order by usrname ASC";
        // Runs the query held in tlvStr2 and leaves each selected column as a list in genMap under
        // "1", "2" and "3" in select order; error_code 2 is taken as no rows, and the report stops
        // with a dialog.
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }

        // Parallel lists: element z of each belongs to the same grouped row, so usrid z, sum z and
        // usrname z describe one student.
        List hw_usrid_lst = (List) Login.central.glbObj.genMap.get("1");
        List hw_fees_paid_lst = (List) Login.central.glbObj.genMap.get("2");
        List hw_usrname_lst = (List) Login.central.glbObj.genMap.get("3");

        if (hw_usrid_lst != null) {
            for (int z = 0; z < hw_usrid_lst.size(); z++) {
                String itr_hw_usrid_cur = hw_usrid_lst.get(z).toString();
                OtherHWfeesRepObj obj = HeadwiseRepMap.get(itr_hw_usrid_cur);
                // A student met for the first time gets an entry holding the name and demand sum;
                // the query groups by usrid and usrname, so a usrid normally appears once.
                if (obj == null) {
                    obj = new OtherHWfeesRepObj();
                    obj.username = hw_usrname_lst.get(z).toString();
                    obj.demand_particular_amount = hw_fees_paid_lst.get(z).toString();
                }
                HeadwiseRepMap.put(itr_hw_usrid_cur, obj);
            }
        }

        //get other income - paid particular details-CR
        Login.central.glbObj.tlvStr2 = "select tinstincmliabilitytbl.usrid,sum(amount) from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where instid='" + Login.central.glbObj.instid_cur + "' and  tinstincmliabilitytbl.usrid=tusertbl.usrid  and tinstincmliabilitytbl.classid='" + classid + "' and tinstincmliabilitytbl.batchid='" + batchid + "' and enttype='1' and head='" + other_income_head + "' group by tinstincmliabilitytbl.usrid";
        // The demand values were copied into the map first, because each query's results are read
        // from the same genMap keys. This pass reads credit sums (enttype 1) per student for the
        // same head, class and batch.
        Login.central.get_generic_ex("");
        List incm_hw_usrid_lst_cr = (List) Login.central.glbObj.genMap.get("1");
        List incm_hw_amount_lst_cr = (List) Login.central.glbObj.genMap.get("2");

        if (incm_hw_usrid_lst_cr != null) {
            for (int z = 0; z < incm_hw_usrid_lst_cr.size(); z++) {
                // Each credit sum is stored as text on the student's entry, replacing any earlier
                // value.
                String itr_hw_usrid_cur = incm_hw_usrid_lst_cr.get(z).toString();

                OtherHWfeesRepObj obj = HeadwiseRepMap.get(itr_hw_usrid_cur);
                if (obj == null) {
                    obj = new OtherHWfeesRepObj();
                    obj.paid_particular_amounts_credit = incm_hw_amount_lst_cr.get(z).toString();
                } else {
                    obj.paid_particular_amounts_credit = incm_hw_amount_lst_cr.get(z).toString();
                }
            }
        }

        //get other income - paid particular details-DR
        Login.central.glbObj.tlvStr2 = "select tinstincmliabilitytbl.usrid,sum(amount) from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where instid='" + Login.central.glbObj.instid_cur + "' and  tinstincmliabilitytbl.usrid=tusertbl.usrid  and tinstincmliabilitytbl.classid='" + classid + "' and tinstincmliabilitytbl.batchid='" + batchid + "' and enttype='0' and head='" + other_income_head + "' group by tinstincmliabilitytbl.usrid";
        // Same as the credit pass, but for enttype 0 rows, whose sums become the debit amount.
        Login.central.get_generic_ex("");
        List incm_hw_usrid_lst_dr = (List) Login.central.glbObj.genMap.get("1");
        List incm_hw_amount_lst_dr = (List) Login.central.glbObj.genMap.get("2");

        if (incm_hw_usrid_lst_dr != null) {
            for (int z = 0; z < incm_hw_usrid_lst_dr.size(); z++) {
                String itr_hw_usrid_cur = incm_hw_usrid_lst_dr.get(z).toString();

                OtherHWfeesRepObj obj = HeadwiseRepMap.get(itr_hw_usrid_cur);
                if (obj == null) {
                    obj = new OtherHWfeesRepObj();
                    obj.paid_particular_amounts_debit = incm_hw_amount_lst_dr.get(z).toString();
                } else {
                    obj.paid_particular_amounts_debit = incm_hw_amount_lst_dr.get(z).toString();
                }
            }
        }

        // The header row has four cells, and every student row below adds exactly four cells in
        // the same order.
        String tableStr = "<table><tr><td>STUDENT NAME</td><td>DEMAND</td><td>PAID</td><td>REMAINING</td></tr>";
        String tbrow = "";
        System.out.println("HeadwiseRepMap=====" + HeadwiseRepMap.size());
        // Rows come out in HashMap iteration order, so the name order requested by the first query
        // is not kept in the report.
        for (Map.Entry<String, OtherHWfeesRepObj> entry : HeadwiseRepMap.entrySet()) {
            tbrow = tbrow + "<tr>";
            String k = entry.getKey();
            System.out.println("key====" + k);
            OtherHWfeesRepObj value = (OtherHWfeesRepObj) HeadwiseRepMap.get(k);
            tbrow = tbrow + "<td>" + value.username + "</td>";
            System.out.println("value.username===" + value.username);
            tbrow = tbrow + "<td>" + value.demand_particular_amount + "</td>";
            String paid_cr = "0";
            String paid_dr = "";
            // The literal "None" and the empty string both count as zero, so a student with no
            // credit still parses.
            if (value.paid_particular_amounts_credit.equalsIgnoreCase("None") || value.paid_particular_amounts_credit.length() == 0) {
                paid_cr = "0";
            } else {
                paid_cr = value.paid_particular_amounts_credit;
            }

            if (value.paid_particular_amounts_debit.equalsIgnoreCase("None") || value.paid_particular_amounts_debit.length() == 0) {
                paid_dr = "0";
            } else {
                paid_dr = value.paid_particular_amounts_debit;
            }
            // Paid is credit minus debit: credit 1500 and debit 200 give 1300.0, and a demand of
            // 2000 then leaves 700.0. Float values are concatenated as-is, so cells read "1300.0",
            // not two-decimal text.
            float paid = Float.parseFloat(paid_cr) - Float.parseFloat(paid_dr);
            System.out.println("paid==" + paid);
            tbrow = tbrow + "<td>" + paid + "</td>";

            String dmd = "";
            if (value.demand_particular_amount.equalsIgnoreCase("None") || value.demand_particular_amount.length() == 0) {
                dmd = "0";
            } else {
                dmd = value.demand_particular_amount;
            }
            float dmnd = Float.parseFloat(dmd);
            float rem = dmnd - paid;
            tbrow = tbrow + "<td>" + rem + "</td>";
            System.out.println("rm===" + rem);
            tbrow = tbrow + "</tr>";

        }
        tableStr = tableStr + tbrow;
        // The HTML fragment is written under ./reports with a fixed file name, and the viewer is
        // given that same folder and name joined by a slash.
        String fileName = "other_incm_head_fee_report.html";
        Login.central.Reports_Lib.filepath = "./reports";
        File file = new File(Login.central.Reports_Lib.filepath);
        int l = (int) file.length();
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Rebuilds jComboBox4 as "Select" followed by each income head, so combo index i+1 shows head
     * i; when no heads are loaded, only "Select" remains. The loop counts the id list but reads
     * the name list; both come from one query, so their lengths match.
     */
    public void add_into_incm_head_combo() {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        if (Login.central.glbObj.other_incm_head_ids != null) {
            for (int j = 0; j < Login.central.glbObj.other_incm_head_ids.size(); j++) {
                jComboBox4.addItem(Login.central.glbObj.other_incm_heads.get(j).toString());
            }
        }
    }

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        // Loads every income head of the current institute; the four columns head, headid, chead
        // and cehid come back as genMap "1" to "4" and become four parallel shared lists.
        Login.central.glbObj.tlvStr2 = "select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid='" + Login.central.glbObj.instid_cur + "'";
        Login.central.get_generic_ex("");
        // On no rows, the lists are set to null and error_code is reset to 0, so a later check
        // does not see the leftover 2; the lists are then read from genMap in either case.
        if (Login.central.log.error_code == 2) {
            Login.central.glbObj.other_incm_heads = null;
            Login.central.glbObj.other_incm_head_ids = null;
            Login.central.glbObj.other_incm_cheads = null;
            Login.central.glbObj.other_incm_cehid = null;
            Login.central.log.error_code = 0;
        }

        Login.central.glbObj.other_incm_heads = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.other_incm_head_ids = (List) Login.central.glbObj.genMap.get("2");
        Login.central.glbObj.other_incm_cheads = (List) Login.central.glbObj.genMap.get("3");
        Login.central.glbObj.other_incm_cehid = (List) Login.central.glbObj.genMap.get("4");

        // Refreshes jComboBox4 from the lists just stored.
        add_into_incm_head_combo();

    }//GEN-LAST:event_jButton9ActionPerformed

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        int row = jTable4.getSelectedRow();

        String sftransid_cur = Login.central.glbObj.j_icm_sftransid_lst.get(row).toString();
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Fills jComboBox10 with four fixed entries followed by the institute's income heads. The
     * fixed order matters: other handlers test index 1 for PROFILE and compare the text with
     * "CONSOLIDATED".
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        Login.central.glbObj.tlvStr2 = "select head from trueguide.tinstincmheadstbl where instid='" + Login.central.glbObj.instid_cur + "'";
        // The loop below reads incm_heads_prepop_lst after this tagged call; a no-rows result only
        // resets error_code, so the fixed entries still appear.
        Login.central.get_generic_ex("GET_INCM_HEADS");
        if (Login.central.log.error_code == 2) {
            Login.central.log.error_code = 0;
        }
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        jComboBox10.addItem("PROFILE");
        jComboBox10.addItem("PENALTY");
        jComboBox10.addItem("CONSOLIDATED");

        for (int i = 0; i < Login.central.glbObj.incm_heads_prepop_lst.size(); i++) {
            jComboBox10.addItem(Login.central.glbObj.incm_heads_prepop_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Shows totals for the chosen report head of the selected class in jTable4 and sets up the
     * profile controls. "Select" clears the table and PROFILE loads profiles into jComboBox2;
     * CONSOLIDATED and every other entry add one row of demand and paid.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        String classid = Login.central.glbObj.gen_classid_lst.get(row).toString();
        String batchid = Login.central.glbObj.gen_batchid_lst.get(row).toString();

        // Guards the empty combo, where getSelectedItem returns null.
        if (jComboBox10.getSelectedItem() == null) {
            return;
        }
        String item = jComboBox10.getSelectedItem().toString();
        System.out.println("item==" + item);
        if (item.equals("Select")) {
            DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
        } else {
            if (item.equals("PROFILE")) {
                // Loads the type 1 profiles for this class and batch; the tagged call is followed
                // by reads of icm_profid_lst and icm_profile_name.
                Login.central.glbObj.tlvStr2 = "select profid,profile from trueguide.tfeesprofiletbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and ptype='1'";
                Login.central.get_generic_ex("GET_STUD_FEES_PROFILES");
                if (Login.central.log.error_code == 2) {
                    // With no profiles, the combo keeps only "Select" and Load Demands is
                    // disabled, so profile totals cannot be requested for this class.
                    jComboBox2.removeAllItems();
                    jComboBox2.addItem("Select");
                    jButton2.setEnabled(false);
                    JOptionPane.showMessageDialog(null,"NO DATA");
                    return;
                }

                jComboBox2.setEnabled(true);
                jButton2.setEnabled(true);
                jCheckBox3.setEnabled(true);
                jComboBox2.removeAllItems();
                // Order is "Select", "ALL PROFILES", then profile i at combo index i+2;
                // jButton2ActionPerformed and jButton7ActionPerformed subtract 2 to get back to
                // the list index.
                jComboBox2.addItem("Select");
                jComboBox2.addItem("ALL PROFILES");
                for (int i = 0; i < Login.central.glbObj.icm_profid_lst.size(); i++) {
                    jComboBox2.addItem(Login.central.glbObj.icm_profile_name.get(i).toString());
                }

                DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
            } else if (item.equals("CONSOLIDATED")) {
                // Enabling, unchecking and then disabling leaves Headwise cleared and greyed out
                // for every head except PROFILE.
                jComboBox2.removeAllItems();
                jComboBox2.setEnabled(false);
                jCheckBox3.setEnabled(true);
                jCheckBox3.setSelected(false);
                jCheckBox3.setEnabled(false);
                jButton2.setEnabled(false);
                // CONSOLIDATED demand sums every row with enttype 2 or higher and lentry 1, across
                // all heads; credit and debit use enttype 1 and 0 of the same table. Any "None" or
                // "null" text from get_sum counts as zero.
                Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and lentry='1' and enttype>='2'  ";
                String sum_demand = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                if (sum_demand.equals("None") || sum_demand.equals("null")) {
                    sum_demand = "0";
                }
                Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and enttype='1' and lentry='1'";
                String sum_credit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                if (sum_credit.equals("None") || sum_credit.equals("null")) {
                    sum_credit = "0";
                }
                Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and enttype='0' and lentry='1'";
                String sum_debit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                if (sum_debit.equals("None") || sum_debit.equals("null")) {
                    sum_debit = "0";
                }
                // Paid is credit minus debit, e.g. credit "2500" and debit "300" give "2200.0";
                // the demand is shown exactly as returned.
                String paid = (Float.parseFloat(sum_credit) - Float.parseFloat(sum_debit)) + "";

                DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }

                model.addRow(new Object[]{item, "-", sum_demand, paid});

            } else {

                // Any other entry, PENALTY included, is used as the head value. Its demand comes
                // from enttype 2 rows of the fees table, and paid comes from the liability table's
                // enttype 1 minus enttype 0 for the same head.
                jComboBox2.removeAllItems();
                jComboBox2.setEnabled(false);
                jCheckBox3.setEnabled(true);
                jCheckBox3.setSelected(false);
                jCheckBox3.setEnabled(false);
                jButton2.setEnabled(false);

                Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='" + item + "' and enttype='2'";
                String sum_demand = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                if (sum_demand.equals("None") || sum_demand.equals("null")) {
                    sum_demand = "0";
                }
                Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='" + item + "' and enttype='1'";
                String sum_credit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                if (sum_credit.equals("None") || sum_credit.equals("null")) {
                    sum_credit = "0";
                }
                Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='" + item + "' and enttype='0'";
                String sum_debit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                if (sum_debit.equals("None") || sum_debit.equals("null")) {
                    sum_debit = "0";
                }
                float total_paid = Float.parseFloat(sum_credit) - Float.parseFloat(sum_debit);

                DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }

                model.addRow(new Object[]{item, "-", sum_demand, total_paid});
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * A real profile choice (index 1 or more) presses Load Demands, so the table refreshes on
     * selection. Index 0 or -1, seen when the list is cleared or "Select" is chosen, does nothing.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int prof_ind = jComboBox2.getSelectedIndex();
        if (prof_ind == 0 || prof_ind == -1) {
            return;
        }
        jButton2.doClick();

    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Puts demand and paid totals for the chosen profile entry into jTable4. It acts only when
     * jComboBox10 is on PROFILE (index 1); any other head leaves the table unchanged.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        String classid = Login.central.glbObj.gen_classid_lst.get(row).toString();
        String batchid = Login.central.glbObj.gen_batchid_lst.get(row).toString();
        int main_ind = jComboBox10.getSelectedIndex();
        if (main_ind == 0 || main_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the report head");
            return;
        }

        if (main_ind == 1) {
            int ind = jComboBox2.getSelectedIndex();
            if (ind != 0 && ind != -1) {
                // Index 1 is "ALL PROFILES": demand is every enttype 3 PROFILE row of the class,
                // and paid is the PROFILE liability credits minus debits.
                if (ind == 1) {
                    Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='3'";
                    String sum_demand = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_demand.equals("None") || sum_demand.equals("null")) {
                        sum_demand = "0";
                    }
                    Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='1'";
                    String sum_credit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_credit.equals("None") || sum_credit.equals("null")) {
                        sum_credit = "0";
                    }
                    Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='0'";
                    String sum_debit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_debit.equals("None") || sum_debit.equals("null")) {
                        sum_debit = "0";
                    }
                    float total_paid = Float.parseFloat(sum_credit) - Float.parseFloat(sum_debit);

                    DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }

                    // Only this row goes through df, e.g. 4500 becomes "4500.00"; the
                    // single-profile row below shows the raw values.
                    model.addRow(new Object[]{"PROFILE", "ALL PROFILES", df.format(Float.parseFloat(sum_demand)), df.format(total_paid)});
                } else {
                    // Subtracting 2 skips "Select" and "ALL PROFILES", so combo index 3 picks list
                    // entry 1, the second profile.
                    String profid = Login.central.glbObj.icm_profid_lst.get(ind - 2).toString();
                    String profname = Login.central.glbObj.icm_profile_name.get(ind - 2).toString();
                    Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='3' and profid='" + profid + "'";
                    String sum_demand = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_demand.equals("None") || sum_demand.equals("null")) {
                        sum_demand = "0";
                    }
                    Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='1' and profid='" + profid + "'";
                    String sum_credit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_credit.equals("None") || sum_credit.equals("null")) {
                        sum_credit = "0";
                    }
                    Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='0' and profid='" + profid + "'";
                    String sum_debit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_debit.equals("None") || sum_debit.equals("null")) {
                        sum_debit = "0";
                    }
                    float total_paid = Float.parseFloat(sum_credit) - Float.parseFloat(sum_debit);

                    DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }

                    model.addRow(new Object[]{"PROFILE", profname, sum_demand, total_paid});
                }
            } else {
                JOptionPane.showMessageDialog(null, "Please select the profile");
                return;
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Enables P and R only while Headwise is checked, and clears both on every toggle, so neither
     * stays checked from an earlier choice. The handler runs on a mouse click, after the check box
     * has already changed its state.
     */
    private void jCheckBox3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBox3MouseClicked
        if (jCheckBox3.isSelected()) {
            jCheckBox5.setEnabled(true);
            jCheckBox5.setSelected(false);
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
        }
        if (!jCheckBox3.isSelected()) {
            jCheckBox5.setSelected(false);
            jCheckBox5.setEnabled(false);
            jCheckBox2.setEnabled(false);
            jCheckBox2.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox3MouseClicked

    /**
     * Builds the report for the selected class from jComboBox10, jComboBox2 and Headwise. PROFILE
     * with ALL PROFILES gives either the library report or the per-head HTML table, and PROFILE
     * with one profile fills jTable4. CONSOLIDATED gives the consolidated library report; any
     * other head does nothing.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        String classid = Login.central.glbObj.gen_classid_lst.get(row).toString();
        String batchid = Login.central.glbObj.gen_batchid_lst.get(row).toString();
        
        int head_ind = jComboBox10.getSelectedIndex();
        if(head_ind == 0 || head_ind == -1){
            JOptionPane.showMessageDialog(null,"Please select the head");
            return;
        }
        
        if(head_ind==1){
            //Profilewise
          int ind = jComboBox2.getSelectedIndex();
            // Index 0 or -1 means no profile entry is chosen.
            if(ind == 0 || ind ==-1){
                JOptionPane.showMessageDialog(null,"Please select the profile");
                return;
            } 
            if(ind == 1){
                if(!jCheckBox3.isSelected()){
                //All profile and entire year
                Login.central.glbObj.tlvStr2="select tstudfeestranstbl.usrid,sum(feespaid),usrname,tstudfeestranstbl.profid,profile from trueguide.tstudfeestranstbl,trueguide.tusertbl,trueguide.tfeesprofiletbl where tfeesprofiletbl.profid=tstudfeestranstbl.profid and tstudfeestranstbl.instid='"+Login.central.glbObj.instid_cur+"' and tstudfeestranstbl.usrid=tusertbl.usrid and tstudfeestranstbl.classid='"+classid+"' and tstudfeestranstbl.batchid='"+batchid+"' and tstudfeestranstbl.enttype='3' group by tstudfeestranstbl.usrid,usrname,tstudfeestranstbl.profid,profile order by usrname ASC";
                // Per-student, per-profile demand sums (enttype 3) are fetched, then per-student
                // credit and debit sums by enttype and profile for PROFILE. Both queries run
                // before the report library builds its output, and the string it returns goes
                // straight to the viewer.
                Login.central.get_generic_ex("GET_PROF_DEMAND_SUM");
                
                Login.central.glbObj.tlvStr2="select tinstincmliabilitytbl.usrid,enttype,profid,sum(amount) from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where instid='"+Login.central.glbObj.instid_cur+"' and profid!='-1' and head='PROFILE' and tinstincmliabilitytbl.usrid=tusertbl.usrid  and tinstincmliabilitytbl.classid='"+classid+"' and tinstincmliabilitytbl.batchid='"+batchid+"' group by tinstincmliabilitytbl.usrid,enttype,profid";
                Login.central.get_generic_ex("GET_PROF_CR_DR_SUM");
                
                
                Login.central.Reports_Lib.delete_create_student_fee_details();
                String fees_report_html=Login.central.Reports_Lib.create_student_fee_details();
                  try {
                      htmlPane = new HtmlEditorKitTest(fees_report_html);
                  } catch (URISyntaxException ex) {
                      Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
                  }
                }
                else
                {
                    //Headwise Report for all profiles
                    //distinct demand heads across all profiles
                    Login.central.glbObj.tlvStr2 = "select distinct(remark) from trueguide.tstudfeestranstbl where instid='" + Login.central.glbObj.instid_cur + "'  and tstudfeestranstbl.classid='" + classid + "' and tstudfeestranstbl.batchid='" + batchid + "' and  tstudfeestranstbl.enttype='3'";
                    // The distinct remark values of enttype 3 rows become the report's head
                    // columns, in the order returned. With no such rows, no report is made.
                    Login.central.get_generic_ex("");
                    if (Login.central.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No Data Found,no demands added");
                        return;
                    }

                    List distinct_heads = (List) Login.central.glbObj.genMap.get("1");

                    // Maps usrid to one HWfeesRepObj. Its amntMap is keyed "profid-usrid", e.g.
                    // "3-7" for user 7 on profile 3, and each entry holds that pair's profile name
                    // and its demand remarks and amounts as two parallel lists.
                    Map<String, HWfeesRepObj> HeadwiseRepMap = new HashMap<String, HWfeesRepObj>();

                    //headwise demands for profiles
                    Login.central.glbObj.tlvStr2 = "select tstudfeestranstbl.usrid,feespaid,remark,usrname,tstudfeestranstbl.profid,profile from trueguide.tstudfeestranstbl,trueguide.tusertbl,trueguide.tfeesprofiletbl where "
                            + "tfeesprofiletbl.profid=tstudfeestranstbl.profid and tstudfeestranstbl.instid='" + Login.central.glbObj.instid_cur + "' and tstudfeestranstbl.usrid=tusertbl.usrid and tstudfeestranstbl.classid='" + classid + "' and tstudfeestranstbl.batchid='" + batchid + "' and  tstudfeestranstbl.enttype='3' group by tstudfeestranstbl.usrid,usrname,tstudfeestranstbl.profid,profile,remark,feespaid order by usrname ASC";
                    // Fetches single demand rows, not sums; grouping by every selected column
                    // keeps one row per distinct combination of user, profile, remark and amount.
                    Login.central.get_generic_ex("");
                    if (Login.central.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No data found");
                        return;
                    }

                    // Six parallel lists; index z in each refers to the same demand row.
                    List hw_usrid_lst = (List) Login.central.glbObj.genMap.get("1");
                    List hw_fees_paid_lst = (List) Login.central.glbObj.genMap.get("2");
                    List hw_remark_lst = (List) Login.central.glbObj.genMap.get("3");
                    List hw_usrname_lst = (List) Login.central.glbObj.genMap.get("4");
                    List hw_prof_id_lst = (List) Login.central.glbObj.genMap.get("5");
                    List hw_profile_lst = (List) Login.central.glbObj.genMap.get("6");

                    for (int z = 0; z < hw_usrid_lst.size(); z++) {
                        String itr_hw_usrid_cur = hw_usrid_lst.get(z).toString();
                        String itr_profid_cur = hw_prof_id_lst.get(z).toString();
                        System.out.println("==itr_hw_usrid_cur====" + itr_hw_usrid_cur);
                        System.out.println("==itr_profid_cur==" + itr_profid_cur);
                        System.out.println("==user naame==" + hw_usrname_lst.get(z).toString());


                        HWfeesRepObj obj = HeadwiseRepMap.get(itr_hw_usrid_cur);
                        if (obj == null) {
                            obj = new HWfeesRepObj();
                            obj.username = hw_usrname_lst.get(z).toString();
                        }

                        //collect all demand rows of this user and profile into one entry
                        if (obj.amntMap.get(itr_profid_cur + "-" + itr_hw_usrid_cur) == null) {
                            hwamntObj amtobj = null;
                            for (int q = 0; q < hw_usrid_lst.size(); q++) {
                                String hw_usrid_cur = hw_usrid_lst.get(q).toString();
                                String hw_profid_cur = hw_prof_id_lst.get(q).toString();
                                if (itr_hw_usrid_cur.equalsIgnoreCase(hw_usrid_cur) && itr_profid_cur.equalsIgnoreCase(hw_profid_cur)) {
                                    System.out.println("matched itr_hw_usrid_cur====" + itr_hw_usrid_cur);
                                    System.out.println("matched  itr_profid_cur==" + itr_profid_cur);
                                    System.out.println("matched  user naame==" + hw_usrname_lst.get(z).toString());
                                    System.out.println("");

                                    // Uses row q's own keys, which equal the pair being collected,
                                    // so all of the pair's amounts accumulate on the same
                                    // hwamntObj.
                                    amtobj = obj.amntMap.get(hw_prof_id_lst.get(q).toString() + "-" + hw_usrid_lst.get(q).toString());
                                    if (amtobj == null) {
                                        amtobj = new hwamntObj();
                                        amtobj.profilename = hw_profile_lst.get(q).toString();
                                        amtobj.demand_particulars.add(hw_remark_lst.get(q).toString());
                                        amtobj.demand_particular_amounts.add(hw_fees_paid_lst.get(q).toString());
                                    } else {
                                        amtobj.demand_particulars.add(hw_remark_lst.get(q).toString());
                                        amtobj.demand_particular_amounts.add(hw_fees_paid_lst.get(q).toString());

                                    }
                                    obj.amntMap.remove(itr_profid_cur + "-" + itr_hw_usrid_cur);
                                    obj.amntMap.put(itr_profid_cur + "-" + itr_hw_usrid_cur, amtobj);
                                }

                            }

                            // The user's entry is stored after each newly collected pair, so the
                            // user keeps one entry that can hold several profiles.
                            HeadwiseRepMap.put(hw_usrid_lst.get(z).toString(), obj);
                        }
                    }


                    //get paidparticulars - CR                      
                    Login.central.glbObj.tlvStr2 = "select tinstincmliabilitytbl.usrid,profid,sum(amount),particular from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where instid='" + Login.central.glbObj.instid_cur + "' and profid!='-1' and tinstincmliabilitytbl.usrid=tusertbl.usrid  and tinstincmliabilitytbl.classid='" + classid + "' and tinstincmliabilitytbl.batchid='" + batchid + "' and enttype='1' group by tinstincmliabilitytbl.usrid,profid,particular";
                    // Reads credit rows (enttype 1) per user, profile and particular, excluding
                    // profid -1; each particular is later matched by name against the demand head
                    // columns.
                    Login.central.get_generic_ex("");
                    List incm_hw_usrid_lst_cr = (List) Login.central.glbObj.genMap.get("1");
                    List incm_hw_profid_lst_cr = (List) Login.central.glbObj.genMap.get("2");
                    List incm_hw_amount_lst_cr = (List) Login.central.glbObj.genMap.get("3");
                    List incm_hw_head_lst_cr = (List) Login.central.glbObj.genMap.get("4");

                    List head_list_cr = new ArrayList();
                    List particular_amount_cr = new ArrayList();
                    if (incm_hw_usrid_lst_cr != null) {
                        for (int z = 0; z < incm_hw_usrid_lst_cr.size(); z++) {

                            String itr_incm_hw_usrid_cur = incm_hw_usrid_lst_cr.get(z).toString();
                            String itr_incm_hw_profid_cur = incm_hw_profid_lst_cr.get(z).toString();
                            String itr_incm_hw_head_cur = incm_hw_head_lst_cr.get(z).toString();
                            String itr_incm_hw_amnt = incm_hw_amount_lst_cr.get(z).toString();


                            // Credits for a user, or a user–profile pair, with no demand entry are
                            // skipped, so the report shows only pairs that had demands.
                            HWfeesRepObj obj = HeadwiseRepMap.get(itr_incm_hw_usrid_cur);
                            if (obj == null) {
                                continue;
                            }
                            hwamntObj obj2 = obj.amntMap.get(itr_incm_hw_profid_cur + "-" + itr_incm_hw_usrid_cur);
                            if (obj2 == null) {
                                continue;
                            }

                            // A particular seen before is summed into its existing slot: the old
                            // amount is parsed, increased and reinserted at the same index, which
                            // keeps particulars and amounts aligned. For example, 400 then 250
                            // give 650.0. New amounts stay as query text and summed ones become
                            // Float; both are read back through toString.
                            int head_ind_new = obj2.paid_particulars_credit.indexOf(itr_incm_hw_head_cur);
                            if (head_ind_new == -1) {
                                obj2.paid_particulars_credit.add(itr_incm_hw_head_cur);
                                obj2.paid_particular_amounts_credit.add(itr_incm_hw_amnt);
                            } else {
                                float cr_amnt = Float.parseFloat(obj2.paid_particular_amounts_credit.get(head_ind_new).toString());
                                cr_amnt += Float.parseFloat(itr_incm_hw_amnt);
                                obj2.paid_particular_amounts_credit.remove(head_ind_new);
                                obj2.paid_particular_amounts_credit.add(head_ind_new, cr_amnt);
                            }
                        }
                    }

                    //get paid particular details--DR
                    Login.central.glbObj.tlvStr2 = "select tinstincmliabilitytbl.usrid,profid,sum(amount),particular from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where instid='" + Login.central.glbObj.instid_cur + "' and profid!='-1' and tinstincmliabilitytbl.usrid=tusertbl.usrid  and tinstincmliabilitytbl.classid='" + classid + "' and tinstincmliabilitytbl.batchid='" + batchid + "' and enttype='0' group by tinstincmliabilitytbl.usrid,profid,particular";
                    // Debit rows (enttype 0) are merged the same way; here the variable named
                    // cr_amnt holds the debit total.
                    Login.central.get_generic_ex("");
                    List incm_hw_usrid_lst_dr = (List) Login.central.glbObj.genMap.get("1");
                    List incm_hw_profid_lst_dr = (List) Login.central.glbObj.genMap.get("2");
                    List incm_hw_amount_lst_dr = (List) Login.central.glbObj.genMap.get("3");
                    List incm_hw_head_lst_dr = (List) Login.central.glbObj.genMap.get("4");

                    List head_list_dr = new ArrayList();
                    List particular_amount_dr = new ArrayList();

                    if (incm_hw_usrid_lst_dr != null) {
                        for (int z = 0; z < incm_hw_usrid_lst_dr.size(); z++) {

                            String itr_incm_hw_usrid_cur = incm_hw_usrid_lst_dr.get(z).toString();
                            String itr_incm_hw_profid_cur = incm_hw_profid_lst_dr.get(z).toString();
                            String itr_incm_hw_head_cur = incm_hw_head_lst_dr.get(z).toString();
                            String itr_incm_hw_amnt = incm_hw_amount_lst_dr.get(z).toString();


                            HWfeesRepObj obj = HeadwiseRepMap.get(itr_incm_hw_usrid_cur);
                            if (obj == null) {
                                continue;
                            }
                            hwamntObj obj2 = obj.amntMap.get(itr_incm_hw_profid_cur + "-" + itr_incm_hw_usrid_cur);
                            if (obj2 == null) {
                                continue;
                            }

                            int head_ind_new = obj2.paid_particulars_debit.indexOf(itr_incm_hw_head_cur);
                            if (head_ind_new == -1) {
                                obj2.paid_particulars_debit.add(itr_incm_hw_head_cur);
                                obj2.paid_particular_amounts_debit.add(itr_incm_hw_amnt);
                            } else {
                                float cr_amnt = Float.parseFloat(obj2.paid_particular_amounts_debit.get(head_ind_new).toString());
                                cr_amnt += Float.parseFloat(itr_incm_hw_amnt);
                                obj2.paid_particular_amounts_debit.remove(head_ind_new);
                                obj2.paid_particular_amounts_debit.add(head_ind_new, cr_amnt);
                            }

                        }
                    }

                    // The Demand Heads span also covers the STUDENT NAME column, so it is one more
                    // than the head count; with 3 heads the spans are 4, 3 and 3, giving 10
                    // columns.
                    int size = 0;
                    size = distinct_heads.size() + 1;

                    //get columns names based on the heads avaliable
                    String tableStr = "<table><tr><td colspan=\"" + size + "\">Demand Heads</td><td colspan=\"" + distinct_heads.size() + "\">Paid Heads</td><td colspan=\"" + distinct_heads.size() + "\">Remaining Heads</td></tr>";
                    String tbrow = "";
                    // Second header row: STUDENT NAME, then the head names three times, once each
                    // for the demand, paid and remaining groups.
                    tbrow = "<tr>";
                    tbrow = tbrow + "<td>STUDENT NAME</td>";
                    for (int r = 0; r < distinct_heads.size(); r++) {

                        tbrow = tbrow + "<td>" + distinct_heads.get(r).toString() + "</td>";
                    }

                    for (int r = 0; r < distinct_heads.size(); r++) {
                        tbrow = tbrow + "<td>" + distinct_heads.get(r).toString() + "</td>";
                    }

                    for (int r = 0; r < distinct_heads.size(); r++) {
                        tbrow = tbrow + "<td>" + distinct_heads.get(r).toString() + "</td>";

                    }
                    tbrow = tbrow + "</tr>";

                    // One row per user; each further profile of the same user closes the row and
                    // opens a new one that repeats the name, so a user with two profiles takes two
                    // rows.
                    for (Map.Entry<String, HWfeesRepObj> entry : HeadwiseRepMap.entrySet()) {
                        String k = entry.getKey();


                        tbrow = tbrow + "<tr>";

                        System.out.println("key====" + k);
                        HWfeesRepObj value = (HWfeesRepObj) HeadwiseRepMap.get(k);

                        System.out.println("usrname=====" + value.username);
                        tbrow = tbrow + "<td>" + value.username + "</td>";

                        System.out.println("map=====" + value.amntMap);

                        boolean first_prof = true;
                        for (Map.Entry<String, hwamntObj> entry2 : value.amntMap.entrySet()) {
                            if (!first_prof) {
                                tbrow = tbrow + "</tr><tr><td>" + value.username + "</td>";
                            }
                            first_prof = false;
                            String k2 = entry2.getKey();
                            hwamntObj obj2 = value.amntMap.get(k2);
                            System.out.println("profile name==" + obj2.profilename);

                            // Demand cells give the amount for each head in column order, or "-"
                            // when this profile has no demand under that head.
                            for (int r = 0; r < distinct_heads.size(); r++) {
                                String dhead = distinct_heads.get(r).toString();
                                System.out.println("dhead======" + dhead);
                                System.out.println("obj2.demand_particular_amounts===" + obj2.demand_particular_amounts);
                                int hind = obj2.demand_particulars.indexOf(dhead);
                                if (hind == -1) {
                                    tbrow = tbrow + "<td>-</td>";
                                } else {
                                    tbrow = tbrow + "<td>" + obj2.demand_particular_amounts.get(hind).toString() + "</td>";
                                }
                            }

                            // Paid cells show "-" when no credit exists for the head, even if a
                            // debit does; otherwise they show credit minus any debit, e.g. 600 −
                            // 100 = 500.0.
                            for (int r = 0; r < distinct_heads.size(); r++) {
                                float amnt_cr = 0;
                                float amnt_dr = 0;
                                String dhead = distinct_heads.get(r).toString();
                                int hind = obj2.paid_particulars_credit.indexOf(dhead);
                                if (hind == -1) {
                                    tbrow = tbrow + "<td>-</td>";
                                } else {
                                    float cr = Float.parseFloat(obj2.paid_particular_amounts_credit.get(hind).toString());
                                    amnt_cr = cr;
                                    hind = obj2.paid_particulars_debit.indexOf(dhead);
                                    if (hind != -1) {
                                        float cr1 = Float.parseFloat(obj2.paid_particular_amounts_debit.get(hind).toString());
                                        amnt_dr = cr1;
                                    }
                                    float total_amnt_paid = amnt_cr - amnt_dr;
                                    tbrow = tbrow + "<td>" + total_amnt_paid + "</td>";
                                }
                            }

                            // Remaining cells show "-" without a demand and the full demand
                            // without a credit; otherwise demand minus paid, so a demand of 1000
                            // with 500 paid leaves 500.0.
                            for (int r = 0; r < distinct_heads.size(); r++) {
                                float dmd_amnt = 0;

                                String dhead = distinct_heads.get(r).toString();
                                System.out.println("dhead======" + dhead);
                                System.out.println("obj2.demand_particular_amounts===" + obj2.demand_particular_amounts);
                                int hind = obj2.demand_particulars.indexOf(dhead);
                                if (hind == -1) {
                                    tbrow = tbrow + "<td>-</td>";
                                } else {
                                    dmd_amnt = Float.parseFloat(obj2.demand_particular_amounts.get(hind).toString());

                                    float amnt_cr = 0;
                                    float amnt_dr = 0;
                                    dhead = distinct_heads.get(r).toString();
                                    hind = obj2.paid_particulars_credit.indexOf(dhead);
                                    if (hind == -1) {
                                        tbrow = tbrow + "<td>" + dmd_amnt + "</td>";
                                    } else {
                                        float cr = Float.parseFloat(obj2.paid_particular_amounts_credit.get(hind).toString());
                                        amnt_cr = cr;
                                        hind = obj2.paid_particulars_debit.indexOf(dhead);
                                        if (hind != -1) {
                                            float cr1 = Float.parseFloat(obj2.paid_particular_amounts_debit.get(hind).toString());
                                            amnt_dr = cr1;
                                        }
                                        float total_amnt_paid = amnt_cr - amnt_dr;
                                        float rem = dmd_amnt - total_amnt_paid;
                                        tbrow = tbrow + "<td>" + rem + "</td>";
                                    }
                                }
                            }

                            //demand
                            System.out.println("demand particular==" + obj2.demand_particulars);
                            System.out.println("demand_amounts==" + obj2.demand_particular_amounts);

                            //credit paid
                            System.out.println("paid particulars credit==" + obj2.paid_particulars_credit);
                            System.out.println("paid amounts credit==" + obj2.paid_particular_amounts_credit);

                            //debit
                            System.out.println("paid particulars debit==" + obj2.paid_particulars_debit);
                            System.out.println("paid amounts debit==" + obj2.paid_particular_amounts_debit);
                        }

                        tbrow = tbrow + "</tr>";
                    }
                    tableStr = tableStr + tbrow;
                    // Written and opened the same way as the other-income report, under its own
                    // fixed file name.
                    String fileName = "headwise_fee_report.html";
                    Login.central.Reports_Lib.filepath = "./reports";
                    File file = new File(Login.central.Reports_Lib.filepath);
                    int l = (int) file.length();
                    Login.central.Reports_Lib.createReport(tableStr, fileName);
                    try {
                        new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
                    } catch (URISyntaxException ex) {
                        Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }else{
                // Headwise is refused for a single profile. Otherwise that profile's demand and
                // paid totals go into jTable4, as in jButton2ActionPerformed, not into an HTML
                // report.
                if(jCheckBox3.isSelected()){
                    JOptionPane.showMessageDialog(null,"Head wise report for particular profile not available");
                    return;
                }
                String profid = Login.central.glbObj.icm_profid_lst.get(ind - 2).toString();
                String profname = Login.central.glbObj.icm_profile_name.get(ind - 2).toString();
                    Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where "
                            + "classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='3' and profid='" + profid + "'";
                    String sum_demand = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_demand.equals("None") || sum_demand.equals("null")) {
                        sum_demand = "0";
                    }
                    Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='1' and profid='" + profid + "'";
                    String sum_credit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_credit.equals("None") || sum_credit.equals("null")) {
                        sum_credit = "0";
                    }
                    Login.central.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='" + classid + "' and batchid='" + batchid + "' and instid='" + Login.central.glbObj.instid_cur + "' and head='PROFILE' and enttype='0' and profid='" + profid + "'";
                    String sum_debit = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
                    if (sum_debit.equals("None") || sum_debit.equals("null")) {
                        sum_debit = "0";
                    }
                    float total_paid = Float.parseFloat(sum_credit) - Float.parseFloat(sum_debit);

                    DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }

                    model.addRow(new Object[]{"PROFILE", profname, sum_demand, total_paid});
            }
        }else{
            // Outside PROFILE, only CONSOLIDATED produces output.
            String head = jComboBox10.getSelectedItem().toString();
            
            if(head.equals("CONSOLIDATED")){
         //Header--Due,Paid,Remaining----
         Login.central.glbObj.tlvStr2="select sum(feespaid),usrname,tstudenttbl.usrid,enttype from trueguide.tstudenttbl,trueguide.tstudfeestranstbl,trueguide.tusertbl where tstudenttbl.usrid=tstudfeestranstbl.usrid and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.classid='"+classid+"' and tstudenttbl.batchid='"+batchid+"' and tstudenttbl.instid='"+Login.central.glbObj.instid_cur+"' and lentry='1'  and tstudenttbl.classid=tstudfeestranstbl.classid and tstudenttbl.studid=tstudfeestranstbl.studid  group by usrname,tstudenttbl.studid,tstudenttbl.usrid,tstudenttbl.classid,enttype order by usrname";

        // The query above gives one sum per student and enttype, joining students to their fee
        // rows by class and studid, limited to lentry 1 and ordered by name; the consolidated
        // library report is built only after it returns rows.
        Login.central.get_generic_ex("");
        if(Login.central.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "Sorry No Distributions found");
            return;
        }

        Login.central.Reports_Lib.delete_create_student_fee_details_consolidated();
        String fees_report_html=Login.central.Reports_Lib.create_student_fee_details_consolidated();
          try {
              htmlPane = new HtmlEditorKitTest(fees_report_html);
          } catch (URISyntaxException ex) {
              Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
          }
            }
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Marks the selection in black and stores the clicked row index, taken from rowAtPoint, in the
     * shared paid_trans_table_indx.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.BLACK);
        Login.central.glbObj.paid_trans_table_indx = jTable1.rowAtPoint(evt.getPoint());
        String icm_studid_cur = Login.central.glbObj.icm_studid_lst.get(Login.central.glbObj.paid_trans_table_indx).toString();
        String icm_batch_cur = Login.central.glbObj.incm_batchid_lst.get(Login.central.glbObj.paid_trans_table_indx).toString();
        String icm_year_cur = Login.central.glbObj.incm_year_lst.get(Login.central.glbObj.paid_trans_table_indx).toString();
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Rebuilds jTable1 from the shared class lists and the two sum lists, one row per class in
     * list order. Balance is debit minus credit: debit 5000 and credit 3200 show as 5000.00,
     * 3200.00 and 1800.00. The Debit column comes before Credit.
     */
    public void add_into_academic_year_tbl() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // sum_credit_lst and sum_debit_lst need at least as many entries as gen_classid_lst;
        // jButton6ActionPerformed adds one of each per class.
        for (int i = 0; i < Login.central.glbObj.gen_classid_lst.size(); i++) {
            String credit = sum_credit_lst.get(i).toString();
            String debit = sum_debit_lst.get(i).toString();
            String balance = "";
            // get_sum may give "None" or "null" for a class with no matching rows; both become
            // zero before parsing.
            if (credit.equals("None") || credit.equals("null")) {
                credit = "0";
            }
            if (debit.equals("None") || debit.equals("null")) {
                debit = "0";
            }
            balance = df.format(Float.parseFloat(debit) - Float.parseFloat(credit)) + "";
            model.addRow(new Object[]{Login.central.glbObj.gen_classname_lst.get(i).toString(), Login.central.glbObj.gen_batch_lst.get(i).toString(), df.format(Float.parseFloat(debit)), df.format(Float.parseFloat(credit)), balance});
        }
    }

    /**
     * Loads the classes of exactly one chosen batch or academic year, sums credits and debits per
     * class, and refreshes jTable1. Choosing neither or both is refused with a dialog.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed

        int ind1 = jComboBox1.getSelectedIndex();
        int ind2 = jComboBox5.getSelectedIndex();
        if ((ind1 != 0 && ind1 != -1) || (ind2 != 0 && ind2 != -1)) {
            // The combo handlers already reset one combo when the other is chosen, so this case
            // acts only as a guard.
            if (ind1 > 0 && ind2 > 0) {
                JOptionPane.showMessageDialog(null, "Sorry this is not possible");
                return;
            }

            //classname and batch

            if (ind1 > 0) {
                // Subtracting 1 skips "Select": batch entries follow instbatchid_lst order and
                // academic-year entries follow batchid_lst order.
                String instbatchid = Login.central.glbObj.instbatchid_lst.get(ind1 - 1).toString();
                Login.central.glbObj.tlvStr2 = "select tinstclasstbl.classid,pclasstbl.classname,tinstclasstbl.batch,tinstclasstbl.batchid from trueguide.tinstclasstbl,trueguide.pclasstbl where instbatchid='" + instbatchid + "' and tinstclasstbl.classid=pclasstbl.classid";
            }
            if (ind2 > 0) {
                String batchid = Login.central.glbObj.batchid_lst.get(ind2 - 1).toString();
                Login.central.glbObj.tlvStr2 = "select tinstclasstbl.classid,pclasstbl.classname,tinstclasstbl.batch,tinstclasstbl.batchid from trueguide.tinstclasstbl,trueguide.pclasstbl where batchid='" + batchid + "' and tinstclasstbl.classid=pclasstbl.classid";
            }

            Login.central.get_generic_ex("GET_CLASSES");
            // No classes means a silent return, and jTable1 and the sum lists keep their earlier
            // contents.
            if (Login.central.log.error_code == 2) {
                return;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please select academic year or batch");
            return;
        }

        // Cleared before the loop, so the sums stay index-aligned with the newly loaded
        // gen_classid_lst.
        sum_credit_lst.clear();
        sum_debit_lst.clear();
        for (int i = 0; i < Login.central.glbObj.gen_classid_lst.size(); i++) {
            String classid = Login.central.glbObj.gen_classid_lst.get(i).toString();
            String batchid = Login.central.glbObj.gen_batchid_lst.get(i).toString();
            // Credit per class is enttype 1; debit is enttype 0 plus every enttype above 1. Both
            // are limited to lentry 1 and the current institute.
            Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and enttype='1' and lentry='1' and instid='" + Login.central.glbObj.instid_cur + "'";
            String icm_sum_cr_dr = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
            sum_credit_lst.add(icm_sum_cr_dr);
            Login.central.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where classid='" + classid + "' and batchid='" + batchid + "' and lentry='1' and (enttype='0' or enttype>'1') and instid='" + Login.central.glbObj.instid_cur + "'";
            icm_sum_cr_dr = Login.central.get_sum(Login.central.glbObj.tlvStr2, 1);
            sum_debit_lst.add(icm_sum_cr_dr);
        }
        add_into_academic_year_tbl();
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Goes back to the previous screen. The label is disabled first, so a quick second click
     * cannot open another window; this frame is then hidden, not disposed, behind a new instance
     * of the previous screen.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
          //Go back to previous window
          if(!jLabel10.isEnabled())
              return;
          jLabel10.setEnabled(false);
        New_Student_All_Fee_Collection_Details obj = new New_Student_All_Fee_Collection_Details();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed

        // Loads the current institute's batches into instbatchid_lst and instbatch_lst. No rows,
        // or any other nonzero error code, shows a dialog and leaves the combo as it was.
        Login.central.glbObj.tlvStr2 = "select instbatchid,instbatch from trueguide.tinstbatchtbl where instid='" + Login.central.glbObj.instid_cur + "'";

        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }

        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        Login.central.glbObj.instbatchid_lst = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.instbatch_lst = (List) Login.central.glbObj.genMap.get("2");

        // "Select" sits at index 0 and batch i at index i+1, matching the minus-1 lookup in
        // jButton6ActionPerformed.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");

        for (int i = 0; i < Login.central.glbObj.instbatchid_lst.size(); i++) {
            jComboBox1.addItem(Login.central.glbObj.instbatch_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Fills jComboBox3 with institutes using two calls to get_buyee_and_vendor. The first call has
     * ids_only true; only if instid_lst is then non-null does a second call with ids_only false
     * run before the names are read. The shared mode flags are set before each call and
     * get_institution is cleared after it.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");

        Login.central.glbObj.get_institution = true;
        Login.central.glbObj.get_payer = false;
        Login.central.glbObj.get_vendor = false;
        Login.central.glbObj.get_buyee = false;
        Login.central.glbObj.ids_only = true;

        try {
            Login.central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }

        Login.central.glbObj.get_institution = false;

        // No rows (code 2) is not treated as an error; code 101 is reported as no internet
        // connection, and any other nonzero code stops with a generic message.
        if (Login.central.log.error_code == 2) {
            Login.central.log.error_code = 0;
        }

        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        }

        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        System.out.println("payerid_lst=========" + Login.central.glbObj.payerid_lst);
        if (Login.central.glbObj.instid_lst != null) {
            Login.central.glbObj.get_institution = true;
            Login.central.glbObj.get_payer = false;
            Login.central.glbObj.get_vendor = false;
            Login.central.glbObj.get_buyee = false;
            Login.central.glbObj.ids_only = false;

            try {
                Login.central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
            }
            Login.central.glbObj.get_institution = false;

            if (Login.central.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }

            System.out.println("central.glbObj.payerid_lst========" + Login.central.glbObj.payerid_lst);
            // Institute k is added at combo index k+1, after "Select", which the index lookup in
            // jComboBox3ActionPerformed relies on.
            for (int k = 0; k < Login.central.glbObj.instid_lst.size(); k++) {

                jComboBox3.addItem(Login.central.glbObj.instname_lst.get(k).toString());
                System.out.println("central.glbObj.instname_lst.get(k).toString()==========" + Login.central.glbObj.instname_lst.get(k).toString());
            }
        }

    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Sets the shared current institute that every query on this screen uses in its instid filter.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // Reset first, so clearing the combo or choosing "Select" leaves instid_cur at "-1" rather
        // than keeping the previous institute.
        Login.central.glbObj.instid_cur = "-1";
        int indx = jComboBox3.getSelectedIndex();
        if (indx <= 0) {
            return;
        }

        if (Login.central.glbObj.instid_lst == null || Login.central.glbObj.instid_lst.size() <= 0) {
            return;
        }

        // Subtracting 1 maps past "Select"; combo index 2 selects instid_lst entry 1.
        Login.central.glbObj.instid_cur = Login.central.glbObj.instid_lst.get(indx - 1).toString();

    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Keeps batch and academic-year selection exclusive: a real batch resets the year combo to
     * "Select" and disables it, and going back to "Select" re-enables it. Resetting the other
     * combo fires its own handler, which only re-enables this one.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jComboBox5.setEnabled(true);
        } else {
            jComboBox5.setSelectedIndex(0);
            jComboBox5.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Mirror of jComboBox1ActionPerformed for the academic-year combo: a real year resets and
     * disables the batch combo.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jComboBox1.setEnabled(true);
        } else {
            jComboBox1.setSelectedIndex(0);
            jComboBox1.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        // Loads batches with status up to 2 for the current institute into four parallel shared
        // lists, by column position, and shows their years in jComboBox5.
        Login.central.glbObj.tlvStr2 = "select batchid,year,prevbatch,status from trueguide.tbatchtbl where instid='" + Login.central.glbObj.instid_cur + "' and status<=2";

        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }

        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        Login.central.glbObj.batchid_lst = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.btc_year_lst = (List) Login.central.glbObj.genMap.get("2");
        Login.central.glbObj.prevbatch_lst = (List) Login.central.glbObj.genMap.get("3");
        Login.central.glbObj.status_lst = (List) Login.central.glbObj.genMap.get("4");

        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        Login.central.log.println("recived batchids=========" + Login.central.glbObj.batchid_lst);

        // prevbatch "1" is tested first, so such a batch is labelled DATA ENTRY even when its
        // status is 2. Status "2" alone gives LATEST BATCH, and anything else shows the bare year;
        // year i sits at combo index i+1.
        for (int i = 0; i < Login.central.glbObj.batchid_lst.size(); i++) {
            if (Login.central.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(Login.central.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (Login.central.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(Login.central.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(Login.central.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied when installed; otherwise the default look stays, and any failure
            // is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Student_All_Fee_Collection_Details_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread.
            public void run() {
                new New_Student_All_Fee_Collection_Details_Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    /**
     * Disabled when the class has no profiles or a head other than PROFILE is chosen;
     * jComboBox2ActionPerformed also presses it through doClick.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox1;
    /**
     * Fixed item layout: 0 Select, 1 PROFILE, 2 PENALTY, 3 CONSOLIDATED, then income heads from
     * index 4.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Item layout: 0 Select, 1 ALL PROFILES, then profile i at index i+2.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable4;
    // End of variables declaration//GEN-END:variables
}
