/*
 * Provides a Swing screen that reports fee income by institute, by class and by income head. Most
 * handlers follow one pattern: write an SQL string into central.glbObj.tlvStr2, call
 * get_generic_ex or get_sum, check central.log.error_code, then read result lists left on
 * central.glbObj. Clicks must come in order, because later handlers index lists filled by earlier
 * ones. First the institutes are loaded, then the batches or academic years, then the classes,
 * then a class row and a head are chosen. The class table rows, gen_classid_lst and the two sum
 * lists stay aligned by index. Chart and student reports are built as HTML and opened in an
 * HtmlEditorKitTest window.
 */
package ixnono;

import java.awt.Color;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * A single frame holds every control, and each event handler works on shared state in
 * central.glbObj rather than on its own parameters.
 */
public class Income_Head_Report extends javax.swing.JFrame{
    
    /**
     * This is the same object that Login holds, not a copy. Query strings, result lists and ids
     * such as instid set here are seen by every other screen that uses Login.central, and the
     * reverse is also true.
     */
    public IxnoNoLib central = Login.central;
    /**
     * Holds the report viewer that jButton7 opened most recently. Each new report replaces the
     * reference.
     */
    private HtmlEditorKitTest htmlPane;
    /**
     * Holds one raw get_sum result per class loaded by jButton6, in gen_classid_lst order, for
     * enttype 1 with lentry 1. Entries can be "None" or "null" and are turned into "0" only when
     * add_into_academic_year_tbl draws them.
     */
    List sum_credit_lst=new ArrayList();
    /**
     * Parallel to sum_credit_lst, holding the enttype 0 or above-1 totals for each class, with the
     * same length and order.
     */
    List sum_debit_lst=new ArrayList();
    /**
     * Formats with two decimals and no forced leading zero, so 2499.5 becomes "2499.50" and 0.5
     * becomes ".50".
     */
    DecimalFormat df=new DecimalFormat(".00");
    
    /**
     * Index 0 of both selector combos must be a "Select" placeholder. The handlers treat index 0
     * as "nothing chosen" and subtract 1 from any higher index when looking up ids.
     */
    public Income_Head_Report() {
        initComponents();
        jComboBox1.addItem("Select");
        jComboBox5.addItem("Select");
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton17 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton18 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel32 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        // EXIT_ON_CLOSE ends the whole application when this window is closed. The back arrow only
        // hides the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE); 
        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The class table's row order matches gen_classid_lst and gen_batchid_lst. Handlers use
        // the selected row index directly to look up a class id and a batch id.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "CLASS", "YEAR", "Debit", "Credit", "Balance"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            // The canEdit flags are all false, so every column is read-only and the table only
            // shows what add_into_academic_year_tbl writes.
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

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 250, 810, 110));

        jButton17.setText("HEADS");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 370, 80, 30));

        // This listener also fires when jButton17 clears and refills the combo in code, not only
        // when the user picks a head. The handler therefore starts with a null check.
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 370, 150, 30));

        // The head table shows at most one summary row: head, description, demand amount and paid
        // amount. Every handler that writes to it removes the old rows first.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD", "Description", "Amount(Dr.)", "Paid"
            }
        ) {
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

        jPanel2.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 410, 810, 180));

        jButton1.setText("Get Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 600, 160, 30));

        jButton2.setText("Load Demands");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 370, -1, 30));

        jButton4.setText("Fee Rcpts");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 210, 160, 30));

        jLabel1.setText("jLabel1");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1320, 800, -1, -1));

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Load Batch");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 36, 163, 31));

        // Picking a batch here locks the academic-year combo, so that jButton6 gets only one
        // source for its class query.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(181, 38, 155, 28));

        jLabel2.setText("LOAD CLASSES BY BATCH:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 6, 163, 24));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 120, 340, 80));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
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
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 193, 24));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 120, 340, 80));

        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 210, 140, 30));

        // Nothing in this class reads the Merged checkbox.
        jCheckBox2.setText("Merged");
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 370, 80, 30));

        // Headwise changes the work of jButton7. Both profile branches build output only while
        // this box is unchecked. The CONSOLIDATED and plain-head choices clear it and disable it.
        jCheckBox3.setText("Headwise");
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 370, 80, 30));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));

        jButton3.setText("Get Student Ledgers");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jCheckBox1.setText("All Years");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jCheckBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(550, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(15, Short.MAX_VALUE))
        );

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 640, 810, 60));

        jButton7.setText("Get Report");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 370, 130, 30));

        // The profile combo's handler clicks Load Demands for any real choice. Rebuilding the
        // combo in code leaves "Select" at index 0, which does not trigger that click.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 370, 130, 30));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("LOAD INSTITUTES :");
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 140, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText(" Load Institute");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 140, 30));

        // The institute combo has no action of its own. Other handlers read its selected index
        // when they run.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 450, 30));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 60, 800, 50));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Income Head Reports :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 600, -1, 30));

        jButton9.setText("Fetch Reports");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 600, 100, 30));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the frame from the preferred sizes of the components placed above.
        pack();
    }

    /**
     * The lookups use the selected row as an index into three glbObj lists. Those lists must each
     * have an entry for every row of jTable1, or get throws IndexOutOfBoundsException.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.BLACK);
        int ind=jTable1.getSelectedRow();
        String incm_studid=central.glbObj.icm_studid_lst.get(ind).toString();
        String incm_batchid=central.glbObj.incm_batchid_lst.get(ind).toString();
        String incm_classid=central.glbObj.incm_year_lst.get(ind).toString();
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Loads the income heads of the current instid into the head combo. Error code 2 is reset to
     * 0, so an institute with no heads still gets the four fixed entries.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        central.glbObj.tlvStr2="select head from trueguide.tinstincmheadstbl where instid='"+central.glbObj.instid+"'";
        central.get_generic_ex("GET_INCM_HEADS");
        if(central.log.error_code==2)
        {
            central.log.error_code=0;
        }
        // Clearing the combo and then adding its first item both fire jComboBox10ActionPerformed.
        // The first event returns at the null check. The second sees "Select" and asks for a class
        // row if none is selected.
        jComboBox10.removeAllItems();
        // The fixed order matters: index 1 must be PROFILE, because jButton7 and jButton2 test
        // head_ind==1 and main_ind==1 rather than the item text. Heads from the database start at
        // index 4.
        jComboBox10.addItem("Select");
        jComboBox10.addItem("PROFILE");
        jComboBox10.addItem("PENALTY");
        jComboBox10.addItem("CONSOLIDATED");
        for(int i=0;i<central.glbObj.incm_heads_prepop_lst.size();i++)
        {
            jComboBox10.addItem(central.glbObj.incm_heads_prepop_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Shows a summary for the chosen head and the class in the selected jTable1 row. For PROFILE
     * it instead loads that class's profiles into jComboBox2 for a second choice.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // A null selection happens while jButton17 empties the combo, so the event is ignored at
        // that point.
        if(jComboBox10.getSelectedItem()==null)
        {
            return;
        }
        int row=jTable1.getSelectedRow();
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null,"Please select the year");
            return;
        }
        // The row index maps to gen_classid_lst and gen_batchid_lst because
        // add_into_academic_year_tbl adds table rows in that list order.
        String classid=central.glbObj.gen_classid_lst.get(row).toString();
        String batchid=central.glbObj.gen_batchid_lst.get(row).toString();
        
        String item=jComboBox10.getSelectedItem().toString();
        System.out.println("item=="+item);
        // Choosing "Select" again only clears the head table, leaving the profile combo and
        // buttons as they were.
        if(item.equals("Select"))
        {
            DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
            while(model.getRowCount()>0)
            {
                model.removeRow(0);
            }
        }
        else if(item.equals("PROFILE"))
        {
            // Only profiles with ptype 1 for this class, batch and institute are fetched. The loop
            // below reads icm_profid_lst and icm_profile_name by the same index.
            central.glbObj.tlvStr2="select profid,profile from trueguide.tfeesprofiletbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and ptype='1'";
            central.get_generic_ex("GET_STUD_FEES_PROFILES");
            // With no profiles, the profile combo keeps only "Select" and Load Demands is
            // disabled. This stops jComboBox2's doClick from reaching jButton2, because a disabled
            // button ignores doClick.
            if(central.log.error_code==2)
            {
                jComboBox2.removeAllItems();
                jComboBox2.addItem("Select");
                jButton2.setEnabled(false);
                JOptionPane.showMessageDialog(null,"NO DATA");
                return;
            }
            else
            {
                jComboBox2.setEnabled(true);
                jButton2.setEnabled(true);
            }
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            // "ALL PROFILES" sits at index 1, so a profile at combo index k is list entry k-2. For
            // example, combo index 4 is icm_profid_lst.get(2), and jButton2 and jButton7 both use
            // ind-2.
            jComboBox2.addItem("ALL PROFILES");
            // The loop is bounded by the size of icm_profid_lst but reads icm_profile_name, so
            // both lists need the same length.
            for(int i=0;i<central.glbObj.icm_profid_lst.size();i++)
            {
                jComboBox2.addItem(central.glbObj.icm_profile_name.get(i).toString());
            }

            DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
            while(model.getRowCount()>0)
            {
                model.removeRow(0);
            }
        }
        else if(item.equals("CONSOLIDATED"))
        {
            // CONSOLIDATED uses no profile and no Headwise option. The profile combo is emptied
            // and disabled, Headwise ends unchecked and disabled, and Load Demands is disabled.
            jComboBox2.removeAllItems();
            jComboBox2.setEnabled(false);
            jCheckBox3.setEnabled(true);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(false);
            jButton2.setEnabled(false);
            // The demand total covers every entry with lentry 1 and enttype 2 or above in the fee
            // transactions for this class, batch and institute.
            central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and lentry='1' and enttype>='2'  ";
            String sum_demand=central.get_sum(central.glbObj.tlvStr2,1);  
            // get_sum returns "None" or "null" when no rows match. Mapping both to "0" keeps
            // Float.parseFloat from throwing NumberFormatException below.
            if(sum_demand.equals("None")||sum_demand.equals("null"))
            {
                sum_demand="0";
            }
            central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and enttype='1' and lentry='1'";
            String sum_credit=central.get_sum(central.glbObj.tlvStr2,1);    
            if(sum_credit.equals("None")||sum_credit.equals("null"))
            {
                sum_credit="0";
            }
            central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and enttype='0' and lentry='1'";
            String sum_debit=central.get_sum(central.glbObj.tlvStr2,1);    
            if(sum_debit.equals("None")||sum_debit.equals("null"))
            {
                sum_debit="0";
            }
            // Paid is the enttype 1 total minus the enttype 0 total. For example, 5000 and 750
            // give 4250.0.
            float paid=(Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
            DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
            while(model.getRowCount()>0)
            {
                model.removeRow(0);
            }
            // paid+"" stores a string such as "4250.0", while the plain-head branch stores a Float
            // object in the same column.
            model.addRow(new Object[]{item,"-",sum_demand,paid+""});
        }
        else
        {
            // This branch covers PENALTY and every head loaded from the database. It sets the same
            // controls as CONSOLIDATED but reads the head-specific rows.
            jComboBox2.removeAllItems();
            jComboBox2.setEnabled(false);
            jCheckBox3.setEnabled(true);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(false);
            jButton2.setEnabled(false);
            // The head name comes from the database and is placed inside a quoted SQL literal, so
            // single quotes are doubled first. For example, Lab's becomes Lab''s.
            String headLiteral=sqlLiteral(item);
            // Demand comes from the fee transaction table with enttype 2 and this head. Paid comes
            // from the liability table below.
            central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='"+headLiteral+"' and enttype='2'";
            String sum_demand=central.get_sum(central.glbObj.tlvStr2,1);  
            if(sum_demand.equals("None")||sum_demand.equals("null"))
            {
                sum_demand="0";
            }
            // Both paid-side sums read the amount column of tinstincmliabilitytbl, one for enttype
            // 1 and one for enttype 0, filtered by class, batch, institute and head.
            central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='"+headLiteral+"' and enttype='1'";
            String sum_credit=central.get_sum(central.glbObj.tlvStr2,1);    
            if(sum_credit.equals("None")||sum_credit.equals("null"))
            {
                sum_credit="0";
            }
            central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='"+headLiteral+"' and enttype='0'";
            String sum_debit=central.get_sum(central.glbObj.tlvStr2,1);    
            if(sum_debit.equals("None")||sum_debit.equals("null"))
            {
                sum_debit="0";
            }
            // For example, liability totals of 3000 for enttype 1 and 200 for enttype 0 give
            // 2800.0. The value is put in the table as a Float.
            float total_paid=(Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
            DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
            while(model.getRowCount()>0)
            {
                model.removeRow(0);
            }
            model.addRow(new Object[]{item,"-",sum_demand,total_paid});
        }
        
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * The selected row of the head table is used as an index into j_icm_sftransid_lst, so that
     * list needs an entry for each row shown.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        int row=jTable4.getSelectedRow();
        String sftransid=central.glbObj.j_icm_sftransid_lst.get(row).toString();
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Loads the batches of the chosen institute into jComboBox1. A real institute is required:
     * index 0 is the "All" entry and -1 means no selection, and both are refused.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)  {//GEN-FIRST:event_jButton5ActionPerformed
        int indx=jComboBox3.getSelectedIndex();

        if(indx<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Institute!!!");
            return;
        }

        // The institute combo has "All" at index 0, so combo index 3 maps to instid_lst.get(2).
        // The chosen id is written to glbObj.instid, which later queries on this screen read.
        central.glbObj.instid=central.glbObj.instid_lst.get(indx-1).toString();
        // The same delimiter value is assigned to both the log object and the dblib parser in one
        // chained assignment, before the load call.
        central.log.delim=central.dblib.pme.delim="\\.";

        try {
            central.glbObj.get_academic_year_inst_batch=false;
            central.load_all_institution_batches();
        } catch (IOException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

        // On either error the method returns before jComboBox1 is cleared, so any batches shown
        // earlier stay in the combo.
        if(central.log.error_code==2){

            JOptionPane.showMessageDialog(null,"No data found");
            return;
        }
        else if(central.log.error_code!=0){

            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!");
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");


        // The loop is bounded by the size of instbatchid_lst while showing instbatch_lst. jButton6
        // later maps combo index i back to instbatchid_lst.get(i-1).
        for(int i=0;i<central.glbObj.instbatchid_lst.size();i++){
            jComboBox1.addItem(central.glbObj.instbatch_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Keeps the batch and academic-year selectors mutually exclusive. A real batch resets the year
     * combo to "Select" and disables it, and choosing "Select" enables it again.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

        int ind=jComboBox1.getSelectedIndex();


        if(ind!=0&&ind!=-1){
            // setSelectedIndex(0) needs the year combo to hold at least its placeholder. It also
            // fires jComboBox5's handler, which enables this combo before the year combo is
            // disabled on the next line.
            jComboBox5.setSelectedIndex(0);
            jComboBox5.setEnabled(false);
        }
        else{
            jComboBox5.setEnabled(true);
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Loads the academic years of the chosen institute into jComboBox5.
     * get_all_batches_for_the_institution is called twice, first with ids_only true and then
     * false, and each call's error code is checked before going on.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt)  {//GEN-FIRST:event_jButton18ActionPerformed
        int indx=jComboBox3.getSelectedIndex();

        if(indx<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Institute!!!");
            return;
        }

        // The institute index maps to instid_lst the same way as in jButton5: combo index minus
        // one, because of the "All" entry.
        central.glbObj.instid=central.glbObj.instid_lst.get(indx-1).toString();
        central.log.delim=central.dblib.pme.delim="\\.";

        central.glbObj.ids_only=true;
        try {
            central.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(central.log.error_code==2){
            // When the first call finds no batches, the Load Academic Years button is enabled
            // again before the message. After the second call the HEADS button is enabled in the
            // same case.
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Batches Found!!!");
            return;
        }
        else if(central.log.error_code!=0){

            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
            return;
        }

        central.glbObj.ids_only=false;
        try {
            central.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(central.log.error_code==2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Batches Found!!!");
            return;
        }
        else if(central.log.error_code!=0){

            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
            return;
        }

        // The combo is rebuilt only after both calls succeed, with "Select" at index 0, so year
        // index k maps to batchid_lst.get(k-1) in jButton6.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        central.log.println("recived batchids========="+central.glbObj.batchid_lst);
        // batchid_lst sets the count, while prevbatch_lst, status_lst and btc_year_lst are read at
        // the same index and must be at least as long.
        for(int i=0;i<central.glbObj.batchid_lst.size();i++)
        {
            // prevbatch is tested before status. A batch with prevbatch "1" and status "2" is
            // therefore labelled only "- DATA ENTRY".
            if(central.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
                jComboBox5.addItem(central.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            }
            else if(central.glbObj.status_lst.get(i).toString().equals("2"))
            {
                jComboBox5.addItem(central.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            }
            else
            {
                jComboBox5.addItem(central.glbObj.btc_year_lst.get(i).toString());
            }

        }
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * This mirrors jComboBox1ActionPerformed. A real year locks the batch combo, and "Select"
     * unlocks it.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed

        int ind=jComboBox5.getSelectedIndex();

        if(ind!=0&&ind!=-1){
            jComboBox1.setSelectedIndex(0);
            jComboBox1.setEnabled(false);
        }
        else{
            jComboBox1.setEnabled(true);
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Lists the classes for either the chosen batch or the chosen year. It then computes two fee
     * totals per class and redraws jTable1 from them.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind1=jComboBox1.getSelectedIndex();
        int ind2=jComboBox5.getSelectedIndex();

        // An index of 0 or -1 in a combo counts as no choice. At least one of the two combos must
        // hold a real entry.
        if(((ind1==0)||(ind1==-1))&&((ind2==0)||(ind2==-1))){
            JOptionPane.showMessageDialog(null,"Please select academic year or batch");
            return;
        }

        // Having both chosen is refused. The combo handlers normally prevent it by disabling the
        // other selector.
        if((ind1>0)&&(ind2>0)){
            JOptionPane.showMessageDialog(null,"Sorry this is not possible");
            return;
        }

        // Both queries return classid, classname, batch and batchid. The second branch differs
        // only in filtering on batchid instead of instbatchid.
        if(ind1>0){
            String instbatchid=central.glbObj.instbatchid_lst.get(ind1-1).toString();
            central.glbObj.tlvStr2="select tinstclasstbl.classid,pclasstbl.classname,tinstclasstbl.batch,tinstclasstbl.batchid from trueguide.tinstclasstbl,trueguide.pclasstbl"
                    +" where instbatchid='"+instbatchid+"' and tinstclasstbl.classid=pclasstbl.classid";
        }

        if(ind2>0){
            String batchid=central.glbObj.batchid_lst.get(ind2-1).toString();
            central.glbObj.tlvStr2="select tinstclasstbl.classid,pclasstbl.classname,tinstclasstbl.batch,tinstclasstbl.batchid from trueguide.tinstclasstbl,trueguide.pclasstbl"
                    +" where batchid='"+batchid+"' and tinstclasstbl.classid=pclasstbl.classid";
        }

        // After GET_CLASSES, the code reads gen_classid_lst, gen_batchid_lst, gen_classname_lst
        // and gen_batch_lst at the same index.
        central.get_generic_ex("GET_CLASSES");


        // With no classes the method returns without touching jTable1 or the sum lists, so the
        // previous table stays on screen.
        if(central.log.error_code==2){
            return;
        }

        // The sum lists are cleared so their indexes start again at 0 and line up with the new
        // gen_classid_lst.
        sum_credit_lst.clear();
        sum_debit_lst.clear();
        for(int i=0;i<central.glbObj.gen_classid_lst.size();i++)
        {
            String classid=central.glbObj.gen_classid_lst.get(i).toString();
            String batchid=central.glbObj.gen_batchid_lst.get(i).toString();
            // Each class needs two get_sum calls, one for enttype 1 and one for enttype 0 or above
            // 1, both with lentry 1 and the current instid. Ten classes therefore mean twenty
            // queries.
            central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and enttype='1' and lentry='1' and instid='"+central.glbObj.instid+"'";
            String icm_sum_cr_dr=central.get_sum(central.glbObj.tlvStr2,1);
            sum_credit_lst.add(icm_sum_cr_dr);
            central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and lentry='1' and (enttype='0' or enttype>'1') and instid='"+central.glbObj.instid+"'";
            icm_sum_cr_dr=central.get_sum(central.glbObj.tlvStr2,1);
            sum_debit_lst.add(icm_sum_cr_dr);
        }
        // The table is drawn only once every class has its pair of totals.
        // add_into_academic_year_tbl reads the sum lists by the same index.
        add_into_academic_year_tbl();
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Builds the detailed report for the selected class and head. Only PROFILE with Headwise
     * unchecked and CONSOLIDATED produce output. Any other head passes the checks and does
     * nothing.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
       int row=jTable1.getSelectedRow();
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null,"Please select the year");
            return;
        }
        // The class and batch ids come from the selected jTable1 row, through the index alignment
        // kept by add_into_academic_year_tbl.
        String classid=central.glbObj.gen_classid_lst.get(row).toString();
        String batchid=central.glbObj.gen_batchid_lst.get(row).toString();
        int head_ind=jComboBox10.getSelectedIndex();
        if(head_ind==0||head_ind==-1)
        {
            JOptionPane.showMessageDialog(null,"Please select the head");
            return;
        }
        // Index 1 is PROFILE because of the fixed entries jButton17 adds. A profile must then be
        // chosen in jComboBox2.
        if(head_ind==1)
        {
            int ind=jComboBox2.getSelectedIndex();
            if(ind==0||ind==-1)
            {
                JOptionPane.showMessageDialog(null,"Please select the profile");
                return;
            }
            if(ind==1)//ALL PROFILES
            {
                if(!jCheckBox3.isSelected())//HEADWISE UNCHECKED
                {
                    // Sums enttype 3 fee transactions per student and profile, joined to the user
                    // and profile tables for names, ordered by user name.
                    central.glbObj.tlvStr2="select tstudfeestranstbl.usrid,sum(feespaid),usrname,tstudfeestranstbl.profid,profile from trueguide.tstudfeestranstbl,trueguide.tusertbl,trueguide.tfeesprofiletbl where tfeesprofiletbl.profid=tstudfeestranstbl.profid and tstudfeestranstbl.instid='"+central.glbObj.instid+"' and tstudfeestranstbl.usrid=tusertbl.usrid and tstudfeestranstbl.classid='"+classid+"' and tstudfeestranstbl.batchid='"+batchid+"' and tstudfeestranstbl.enttype='3' group by tstudfeestranstbl.usrid,usrname,tstudfeestranstbl.profid,profile order by usrname";
                    central.get_generic_ex("GET_PROF_DEMAND_SUM");
                    // The second query groups liability amounts per student, enttype and profid
                    // for head PROFILE, and leaves out rows whose profid is '-1'.
                    central.glbObj.tlvStr2="select tinstincmliabilitytbl.usrid,enttype,profid,sum(amount) from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where instid='"+central.glbObj.instid+"' and profid!='-1' and head='PROFILE' and tinstincmliabilitytbl.usrid=tusertbl.usrid  and tinstincmliabilitytbl.classid='"+classid+"' and tinstincmliabilitytbl.batchid='"+batchid+"' group by tinstincmliabilitytbl.usrid,enttype,profid";
                    central.get_generic_ex("GET_PROF_CR_DR_SUM");
                    // The report calls come after both grouped queries, and their return value is
                    // the HTML that the viewer window opens.
                    central.Reports_Lib.delete_create_student_fee_details();
                    String fees_report_html=central.Reports_Lib.create_student_fee_details();
                    try {
                        htmlPane=new HtmlEditorKitTest(fees_report_html);
                    } catch (URISyntaxException ex) {
                        Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            else//INDIVIDUAL PROFILE
            {
                if(!jCheckBox3.isSelected())//HEADWISE UNCHECKED
                {
                    // A single profile gives a one-row summary in jTable4 instead of an HTML
                    // report. This is the same calculation as the individual branch of jButton2,
                    // and the profile list index is ind-2.
                    String profid=central.glbObj.icm_profid_lst.get(ind-2).toString();
                    String profname=central.glbObj.icm_profile_name.get(ind-2).toString();
                    central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='3' and profid='"+profid+"'";
                    String sum_demand=central.get_sum(central.glbObj.tlvStr2,1);          
                    if(sum_demand.equals("None")||sum_demand.equals("null"))
                    {
                        sum_demand="0";
                    }
                    central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='1' and profid='"+profid+"'";
                    String sum_credit=central.get_sum(central.glbObj.tlvStr2,1);    
                    if(sum_credit.equals("None")||sum_credit.equals("null"))
                    {
                        sum_credit="0";
                    }
                    central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='0' and profid='"+profid+"'";
                    String sum_debit=central.get_sum(central.glbObj.tlvStr2,1);    
                    if(sum_debit.equals("None")||sum_debit.equals("null"))
                    {
                        sum_debit="0";
                    }
                    // For example, a credit of 4000 and a debit of 0 give 4000.0 paid against the
                    // profile's demand total.
                    float total_paid=(Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
                    DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
                    while(model.getRowCount()>0)
                    {
                        model.removeRow(0);
                    }
                    model.addRow(new Object[]{"PROFILE",profname,sum_demand,total_paid});
                }
            }
            
        }
        else
        {
            // Only CONSOLIDATED is handled here. PENALTY and the heads loaded from the database
            // reach no further code.
            String head=jComboBox10.getSelectedItem().toString();
            if(head.equals("CONSOLIDATED"))
            {
                // The query joins student, fee transaction and user tables on usrid and on studid
                // plus classid. It sums lentry 1 transactions per student and enttype, ordered by
                // user name.
                central.glbObj.tlvStr2="select sum(feespaid),usrname,tstudenttbl.usrid,enttype from trueguide.tstudenttbl,trueguide.tstudfeestranstbl,trueguide.tusertbl where tstudenttbl.usrid=tstudfeestranstbl.usrid and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.classid='"+classid+"' and tstudenttbl.batchid='"+batchid+"' and tstudenttbl.instid='"+central.glbObj.instid+"' and lentry='1'  and tstudenttbl.classid=tstudfeestranstbl.classid and tstudenttbl.studid=tstudfeestranstbl.studid  group by usrname,tstudenttbl.studid,tstudenttbl.usrid,tstudenttbl.classid,enttype order by usrname";
                
                central.get_generic_ex("");
                // Error code 2 means no student rows for this class, so no report file is built.
                if(central.log.error_code==2)
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Distributions found");
                    return;
                }
                central.Reports_Lib.delete_create_student_fee_details_consolidated();
                String fees_report_html=central.Reports_Lib.create_student_fee_details_consolidated();
                try {
                    htmlPane=new HtmlEditorKitTest(fees_report_html);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * The label is disabled before the new screen opens, so a second click during the switch
     * returns at the check above. This frame is hidden, not disposed.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        if(!this.jLabel8.isEnabled())
            return;
        
        jLabel8.setEnabled(false);
        
        Welcome_Screen obj=new Welcome_Screen();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Any real profile choice, including ALL PROFILES at index 1, runs Load Demands at once.
     * doClick has no effect while jButton2 is disabled.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int prof_ind=jComboBox2.getSelectedIndex();
        if(prof_ind==0||prof_ind==-1)
        {
        }
        else
        {
           jButton2.doClick();
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Shows demand and paid totals for the PROFILE head in jTable4, either across all profiles or
     * for one profile. For any other head it stops after the checks.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int row=jTable1.getSelectedRow();
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null,"Please select the year");
            return;
        }
        String classid=central.glbObj.gen_classid_lst.get(row).toString();
        String batchid=central.glbObj.gen_batchid_lst.get(row).toString();
        int main_ind=jComboBox10.getSelectedIndex();
        if(main_ind==0||main_ind==-1)
        {
            JOptionPane.showMessageDialog(null,"Please select the report head");
            return;
        }
        if(main_ind==1)//PROFILE
        {
            int ind=jComboBox2.getSelectedIndex();
            if(ind==0||ind==-1)
            {
                JOptionPane.showMessageDialog(null,"Please select the profile");
                return;
            }
            if(ind==1)//ALL PROFILES
            {
                // Demand is the enttype 3 total for head PROFILE. Paid is the liability enttype 1
                // total minus the enttype 0 total.
                central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='3'";
                String sum_demand=central.get_sum(central.glbObj.tlvStr2,1);          
                if(sum_demand.equals("None")||sum_demand.equals("null"))
                {
                    sum_demand="0";
                }
                central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='1'";
                String sum_credit=central.get_sum(central.glbObj.tlvStr2,1);    
                if(sum_credit.equals("None")||sum_credit.equals("null"))
                {
                    sum_credit="0";
                }
                central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='0'";
                String sum_debit=central.get_sum(central.glbObj.tlvStr2,1);    
                if(sum_debit.equals("None")||sum_debit.equals("null"))
                {
                    sum_debit="0";
                }
                // For example, a demand of "12000", a credit of 9000 and a debit of 500 give the
                // row PROFILE, ALL PROFILES, "12000", 8500.0.
                float total_paid=(Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
                DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);
                }
                model.addRow(new Object[]{"PROFILE","ALL PROFILES",sum_demand,total_paid});
            }
            else//INDIVIDUAL PROFILE
            {
                
                // The combo holds "Select" and "ALL PROFILES" before the profiles, so index ind-2
                // picks the same entry in icm_profid_lst and icm_profile_name.
                String profid=central.glbObj.icm_profid_lst.get(ind-2).toString();
                String profname=central.glbObj.icm_profile_name.get(ind-2).toString();
                // These queries are the all-profiles queries with one more profid filter, so each
                // total covers only the chosen profile.
                central.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='3' and profid='"+profid+"'";
                String sum_demand=central.get_sum(central.glbObj.tlvStr2,1);          
                if(sum_demand.equals("None")||sum_demand.equals("null"))
                {
                    sum_demand="0";
                }
                central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='1' and profid='"+profid+"'";
                String sum_credit=central.get_sum(central.glbObj.tlvStr2,1);    
                if(sum_credit.equals("None")||sum_credit.equals("null"))
                {
                    sum_credit="0";
                }
                central.glbObj.tlvStr2="select sum(amount) from trueguide.tinstincmliabilitytbl where  classid='"+classid+"' and batchid='"+batchid+"' and instid='"+central.glbObj.instid+"' and head='PROFILE' and enttype='0' and profid='"+profid+"'";
                String sum_debit=central.get_sum(central.glbObj.tlvStr2,1);    
                if(sum_debit.equals("None")||sum_debit.equals("null"))
                {
                    sum_debit="0";
                }
                float total_paid=(Float.parseFloat(sum_credit)-Float.parseFloat(sum_debit));
                DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);
                }
                model.addRow(new Object[]{"PROFILE",profname,sum_demand,total_paid});
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Fills the institute combo. "All" is always placed at index 0, and institute names follow in
     * instid_lst order. get_buyee_and_vendor is run twice, first with ids_only true and then
     * false.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        jComboBox3.removeAllItems();
        jComboBox3.addItem("All");

        // get_buyee_and_vendor takes its mode from these glbObj flags. Only get_institution is
        // set, and it is cleared again after each call.
        central.glbObj.get_institution=true;
        central.glbObj.get_payer=false;
        central.glbObj.get_vendor=false;
        central.glbObj.get_buyee=false;
        central.glbObj.ids_only=true;

        try {
            central.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }

        central.glbObj.get_institution=false;

        // An empty result from the first call counts as success here, so only 101, shown as no
        // internet, or another nonzero code stops the load.
        if(central.log.error_code==2){
            central.log.error_code=0;
        }

        if(central.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No internet connection");
            return;
        }

        if(central.log.error_code!=0){

            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }

        System.out.println("payerid_lst========="+central.glbObj.payerid_lst);

        // The second call and the name loop run only if the first call left instid_lst non-null.
        if(central.glbObj.instid_lst!=null){
            central.glbObj.get_institution=true;
            central.glbObj.get_payer=false;
            central.glbObj.get_vendor=false;
            central.glbObj.get_buyee=false;
            central.glbObj.ids_only=false;

            try {
                central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
            }

            central.glbObj.get_institution=false;
            // On the second call any nonzero code, including 2, shows a generic message. Only
            // "All" stays in the combo in that case.
            if(central.log.error_code!=0){

                JOptionPane.showMessageDialog(null,"Something went wrong");
                return;
            }

            System.out.println("central.glbObj.payerid_lst========"+central.glbObj.payerid_lst);
            // The loop is bounded by the size of instid_lst but reads instname_lst. Combo index
            // k+1 then maps to instid_lst.get(k), which jButton5, jButton18 and jButton9 rely on.
            for(int k=0;k<central.glbObj.instid_lst.size();k++){

                jComboBox3.addItem(central.glbObj.instname_lst.get(k).toString());
                System.out.println("central.glbObj.instname_lst.get(k).toString()=========="+central.glbObj.instname_lst.get(k).toString());

            }
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed

    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Builds one HTML page with a bar chart of enttype 1 liability amounts grouped by head. It
     * writes the page to a file and opens it in HtmlEditorKitTest.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
       

        int cnt=this.jComboBox3.getItemCount();
        int indx=this.jComboBox3.getSelectedIndex();


        String levelStr="";

        // Unlike jButton5 and jButton18, only -1 is refused, so the "All" entry at index 0 is a
        // valid choice here.
        if(indx<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Institute!!!");
            return;
        }


        String js="";
        String htmlStr = "";

        // sel keeps the original choice, while indx is reused as the entry being reported on each
        // pass when "All" is selected.
        int sel=0;
        sel=indx;
        htmlStr +="<table border=\"1\">";
        String INSTNAME="";
        // with "All" (index 0) selected every entry is reported, otherwise only the selected institute
        for(int i=0;i<cnt;i++){
            // With a specific institute selected, every pass uses that institute's name. With
            // "All", the pass takes the name at position i, so pass 0 is titled "All".
            if(sel!=0)
                INSTNAME=this.jComboBox3.getSelectedItem().toString();
            else
                INSTNAME=this.jComboBox3.getItemAt(i).toString();

            if(sel==0)
                indx=i;
            System.out.println("indx="+indx+" sel="+sel+" INSTNAME="+INSTNAME);
            // Entry 0 covers every institute whose cid matches glbObj.cid, through a subquery. Any
            // other entry filters on one instid, which is also written to glbObj.instid. With
            // three institutes loaded, cnt is 4 and up to four charts are built.
            if(indx==0)
                levelStr=" and instid in (select instid from trueguide.pinsttbl where cid='"+central.glbObj.cid+"')";
            else{
                central.glbObj.instid=central.glbObj.instid_lst.get(indx-1).toString();
                levelStr=" and instid='"+central.glbObj.instid+"'";
            }

            String Q="select sum(amount),head from trueguide.tinstincmliabilitytbl where enttype='1' "+levelStr+" group by head";
            central.glbObj.tlvStr2=Q;
            central.get_generic_ex("");

            // genMap key "1" holds the sum(amount) column and key "2" the head column, following
            // the order of the select list.
            List amnt=(List)central.glbObj.genMap.get("1");
            List head=(List)central.glbObj.genMap.get("2");

            // Error code 2 skips this entry without a chart and goes on to the next pass.
            if(central.log.error_code==2)
                continue;

            if(central.log.error_code==101){
                JOptionPane.showMessageDialog(null, "No Internet Connection......Please check your internet Connection ");
                return;
            }
            if(central.log.error_code!=0){
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }

            // The div id and the JavaScript function name carry indx, so each chart on the shared
            // page is unique. Entry 2, for example, gives chart_div2 and drawMultSeries2.
            String div="chart_div"+indx;
            String fn="drawMultSeries"+indx;
            // The chart height grows by 40 per record in Recs, so six heads give a height of 240.
            int ht=40*central.glbObj.Recs;
            System.out.println("central.glbObj.Recs="+central.glbObj.Recs+" ht="+ht);
            // Head names are passed as the bar labels and the amounts as the values, along with
            // the titles, function name, div id and height computed above.
            js=central.get_2d_bar(head,amnt,"Income Head Report ","Amount","Head",fn,div,ht,"","");
            htmlStr +=js + "   \n<tr><center><b><h1>"+INSTNAME+"</h1></b1> <div id=\""+div+"\" ></center></tr></div>  " ;
            System.out.println("htmlStr="+htmlStr);
            // With a specific institute, the loop ends once that institute's chart has been added.
            if(sel!=0)
                break;
            
        }
        htmlStr +="</table>";

        String fileName="concept_student.html";
        // filepath is a field on the shared Reports_Lib object, so this folder stays set for any
        // later caller until it is changed again.
        central.Reports_Lib.filepath="./concepts_reports";
        central.Reports_Lib.createReport(htmlStr, fileName);
        try {
            // The viewer is given the full path of the file just written, made of the folder, a
            // slash and the file name.
            new HtmlEditorKitTest(central.Reports_Lib.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("js="+js);
    }//GEN-LAST:event_jButton9ActionPerformed
    
    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal. For example,
     * Lab's becomes Lab''s. A null value would throw NullPointerException.
     */
    private static String sqlLiteral(String value)
    {
        return value.replace("'", "''");
    }

    /**
     * Redraws jTable1 with one row per loaded class. It must run after sum_credit_lst and
     * sum_debit_lst hold one entry for each index of gen_classid_lst, as jButton6 ensures.
     */
    public void add_into_academic_year_tbl()
    {
        
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        // All old rows are removed first, so table row i always matches list index i for later
        // lookups.
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        for(int i=0;i<central.glbObj.gen_classid_lst.size();i++)
        {
            String credit=sum_credit_lst.get(i).toString();
            String debit=sum_debit_lst.get(i).toString();
            String balance="";
            // "None" and "null" from get_sum are read as "0" so that parseFloat does not throw.
            if(credit.equals("None")||credit.equals("null"))
            {
                credit="0";
            }
            if(debit.equals("None")||debit.equals("null"))
            {
                debit="0";
            }
            // Balance is debit minus credit. For example, a debit of 15000 and a credit of 12500.5
            // give "2499.50".
            balance=df.format(Float.parseFloat(debit)-Float.parseFloat(credit))+"";
            // The Debit column shows the sum_debit_lst value and the Credit column the
            // sum_credit_lst value, after the header's CLASS and YEAR fields.
            model.addRow(new Object[]{central.glbObj.gen_classname_lst.get(i).toString(),central.glbObj.gen_batch_lst.get(i).toString(),debit,credit,balance});
        }
    }

    
    /**
     * Starts this screen on its own. It uses Nimbus when that look and feel is installed, and
     * otherwise keeps the default.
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
            // Each look-and-feel failure is only logged, and the frame still opens with the
            // default look.
            java.util.logging.Logger.getLogger(Income_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Income_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Income_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Income_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }


        // The frame is created on the event dispatch thread, as Swing requires for building
        // components.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Income_Head_Report().setVisible(true);
            }
        });
    }

    /**
     * These are the components built in initComponents. Combo indexes are used as positions in
     * glbObj lists, shifted by the placeholder entries each combo starts with.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable4;
    
}
