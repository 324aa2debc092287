/*
 * Shows and manages expense transactions through the shared library object taken from Login.
 * Filter widgets become a condition string and readable filter text on central.glbObj. A two-pass
 * fetch (ids_only true, then false) fills parallel lists, and add_into_table renders them so that
 * table row i matches list index i. Clicking a row copies that index's fields into the library's
 * current-record fields, which the voucher, reverse-entry and edit actions then read. Side panels
 * add, rename and delete expense types, payees and vendors, each by setting a library flag, making
 * the call and clearing the flag again. Results come back through central.log.error_code, which
 * the handlers treat as "no rows" when it is 2.
 */
package ixnono;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * Most handlers map the category combo the same way: index 1 (Direct) sends exp_type "1", index 2
 * (Indirect) sends "0" and index 3 (Petty Cash) sends "2", while index 0 ("Select") or -1 (empty
 * combo) stops with a prompt. Handlers talk to the library only through fields of central.glbObj,
 * so the order of setting a flag, calling and clearing the flag matters in each of them.
 */
public class Center_Expense_Record extends javax.swing.JFrame {

    /**
     * Taken from Login when the frame is built, so the same library state is shared with the
     * screens this frame opens; Login.central must already be non-null, because the constructor
     * dereferences it straight away.
     */
    public  IxnoNoLib  central = Login.central;
    
    public int  table_indx_for_exp_tbl    = -1;
    
    public String exp_type  = "";
    /**
     * Written unchanged into the Expense Category column of every row that add_into_table builds.
     */
    public String exp_cat   = ""; 
    
    // The types each panel listed: the library's type lists are reloaded by the other panel
    public java.util.List entry_type_id_lst = new java.util.ArrayList(), entry_type_lst = new java.util.ArrayList();
    /**
     * Ids behind the type panel's jComboBox3, set by jButton7 after each load; combo index i maps
     * to list index i-1, because "Select" sits at index 0 and "Add New" comes last.
     */
    public java.util.List head_type_id_lst = new java.util.ArrayList();
    
    /**
     * Holds the viewer for the most recent ledger or voucher report; each report request replaces
     * it with a new viewer.
     */
    private HtmlEditorKitTest htmlPane;
    
    /**
     * Creates new form Center_Expense_Record
     */
    public Center_Expense_Record() 
    {
        // initComponents must run first, because every widget touched below is created there.
        initComponents();
        // Sizes the frame to the whole screen, replacing the size that pack() gave it at the end
        // of initComponents.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing; the back-arrow label is the way out of this screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // The voucher button and the payee and vendor add fields and buttons stay locked until a
        // table row or a panel combo entry is chosen; the row-click and combo handlers unlock
        // them.
        jButton8.setEnabled(false); 
        jTextField3.setEnabled(false);
        jButton10.setEnabled(false);
        jTextField4.setEnabled(false);
        jButton14.setEnabled(false);
        
        // Delete starts enabled and checks the table selection itself, while Edit waits for a row
        // click to enable it.
        jButton4.setEnabled(true);
        jButton6.setEnabled(false);
        
        // First pass of the two-pass bank load: with ids_only set, the library fetches only the
        // bank ids.
        central.glbObj.ids_only = true;
        try 
        {
            central.get_all_bank_names();
            
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 is handled as an empty bank list: the id list is nulled so the name pass and
        // combo fill below are skipped, the name list is cleared, and the code is reset to 0 so
        // later checks start clean.
        if(central.log.error_code == 2)
        {
            central.glbObj.cbank_id_lst = null;
            central.glbObj.cbank_name_lst.clear();
            central.log.error_code = 0;
        } 
        
        // The second pass fetches names for the ids found, and runs only when the first pass left
        // a non-null id list.
        if(central.glbObj.cbank_id_lst != null)
        {
            central.glbObj.ids_only = false;
            try 
            {
                
                central.get_all_bank_names();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
            // An empty result on the name pass is cleared to 0, and the combo is still rebuilt
            // from whatever the name list holds.
            if(central.log.error_code == 2)
            {
                
                central.log.error_code = 0;
               
            }
          
            // Rebuilds the bank combo with "Select" at index 0; make_filter_condition skips index
            // 0 and uses the text of any other entry as the bank name.
            jComboBox12.removeAllItems();
            
            
            jComboBox12.addItem("Select");
            
           
            for(int i=0;i<central.glbObj.cbank_name_lst.size();i++)
            jComboBox12.addItem(central.glbObj.cbank_name_lst.get(i).toString());
        }
        
        
         
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jLabel19 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jPanel2 = new javax.swing.JPanel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton22 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jTextField3 = new javax.swing.JTextField();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton12 = new javax.swing.JButton();
        jTextField4 = new javax.swing.JTextField();
        jButton14 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jButton21 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jComboBox12 = new javax.swing.JComboBox<>();
        jLabel16 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jLabel28 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jButton23 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton24 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        jButton19 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();

        // The constructor overrides this close operation after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // jPanel1 uses absolute positioning; each AbsoluteConstraints gives x, y, width and height
        // in pixels.
        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Till:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 200, 120, 30));

        // The chooser shows dates as dd-MM-yyyy, while make_filter_condition reformats the picked
        // date as yyyy-MM-dd for the query condition.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 200, 170, 30));

        // Runs the filtered search; the delete handler triggers it again afterwards to refresh the
        // table.
        jButton5.setText("Get Total Expenses");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 280, 160, 30));

        // Column order matters: columns 8 and 9 are Debit and Credit, and add_into_table puts the
        // amount in one and "-" in the other depending on the entry type.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Description", "Vch Type", "Mode", "Expense Type", "Expense Category", "Payee", "Vendor", "Debit", "Credit"
            }
        )
        {
            // All ten columns are read-only, so the table serves only as a selection list over the
            // library's parallel lists.
            boolean[] canEdit = new boolean []
            {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex)
            {
                return canEdit [columnIndex];
            }
        });
        // A row click loads the clicked transaction into the library's current-record fields and
        // sets which follow-up buttons apply.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 450, 1350, 210));

        jButton4.setText("Delete");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 670, 150, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Delete Expense Transaction:");
        jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 670, 190, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 200, 170, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Type-panel combo; choosing its "Add New" entry unlocks the name field and the Add
        // button.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 240, 30));

        jButton16.setText("Delete Type");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, 140, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Add");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 90, 140, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 90, 240, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Enter Expense Type:");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 140, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Type");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 130, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Select Expense Category:");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        // Category combo of the type panel; any change reloads jComboBox3 through jButton7, and
        // "Select" empties it.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 240, 30));

        jButton22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton22.setText("Load Type");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 130, 30));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 240, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 10, 580, 140));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        // Payee panel combo, filled by get_added_buyee as "Select", then the payees, then "Other".
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });

        jButton10.setText("ADD");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jButton11.setText("DELETE");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        jButton3.setText("Load Payee");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jTextField3)
                    .addComponent(jButton3, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
                .addGap(20, 20, 20)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jComboBox5, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButton10, javax.swing.GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE))
                .addGap(29, 29, 29)
                .addComponent(jButton11, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(117, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jComboBox5, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton11, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextField3, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton10, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(33, 33, 33))
        );

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 150, 580, 130));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        // Vendor panel combo, filled by get_added_vendor in the same shape as the payee combo.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });

        jButton12.setText("DELETE");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        jButton14.setText("ADD");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });

        jButton13.setText("Load Vendor");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jTextField4)
                    .addComponent(jButton13, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton14, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 172, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBox9, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(33, 33, 33)
                .addComponent(jButton12, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(113, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jComboBox9, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton12, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextField4, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton14, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(14, 14, 14))
        );

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 280, 580, 100));

        jButton21.setText("Get Ledger Account Report");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 670, 170, 30));

        jPanel6.setBackground(new java.awt.Color(0, 153, 153));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Select Expense Category:");
        jPanel6.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 50, -1, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 90, 240, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Load Type");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 90, 110, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Select Expense Type:");
        jPanel6.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, -1, 30));

        // Category combo of the entry panel; its index decides exp_type for the search, new
        // entries, reversals and journals, and a change reloads jComboBox1 through jButton1.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, 240, 30));

        jButton2.setText("Add New Expense Entry(Dr.)");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 130, 200, 30));

        jButton15.setText("Add A Journal Entry(Cr.)");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 130, 200, 30));

        // Back-arrow image loaded from the classpath; clicks on this label go back to the welcome
        // screen.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel6.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        // Read only when a new debit entry is opened, where its state becomes
        // central.glbObj.exp_adj.
        jCheckBox1.setText("ADJ");
        jPanel6.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 130, 80, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 770, 180));

        jComboBox12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox12ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 240, 170, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Mode of Payment :");
        jPanel1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 240, -1, 30));

        // Payment modes; picking Cash resets and locks the bank combo, and any picked mode other
        // than "Select" is matched by its text in the search filter.
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "NEFT", "RTGS", "SWIPE" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 240, 170, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Bank Name:");
        jPanel1.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 87, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("From:");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 90, 30));

        jButton23.setText("Load Payee");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 90, 30));

        // Payee filter combo; picking a payee resets the vendor filter to "Select" and locks it.
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 280, 170, 30));

        jButton24.setText("Load Vendor");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 280, 120, 30));

        // Vendor filter combo; picking a vendor resets the payee filter to "Select".
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 280, 170, 30));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("-");

        // Row clicks enable this button only for entry type 0 rows; jLabel20 to its left names
        // what kind of reversal it will create.
        jButton19.setText("Add A  Reverse Entry(Cr.)");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });

        jButton6.setText("Edit Transaction Details");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        jButton8.setText("VOUCHER");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(jLabel20, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jButton19, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(50, 50, 50)
                .addComponent(jButton6, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 560, Short.MAX_VALUE)
                .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(78, 78, 78))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(15, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel20, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton19, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton6, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 1350, 60));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 1366, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 831, Short.MAX_VALUE)
        );

        // pack() sets the preferred size here; the constructor then stretches the frame to the
        // screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    
    
    
    /**
     * Empties the table and resets the library's selected-row index to -1, so no stale row is
     * taken as selected afterwards. Removing row 0 until none remain works for any row count,
     * including zero.
     */
    public void clear_table_one_and_two()
    {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
        central.glbObj.table_indx_for_exp_trans_tbl = -1;
    }
    
    
    
    
    /**
     * Rebuilds the table from the library's parallel transaction lists, one row per transaction
     * id, in list order. With no row sorter installed, view row i is list index i, which the
     * row-click, delete, reverse and edit handlers rely on. Every list read here must be at least
     * as long as expn_trans_id_lst, or get(i) throws.
     */
    public void add_into_table()
    {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        } 
        
                
        
        // Vch Type comes from the entry type and the journal id: 0 gives Payment, or Journal
        // Payment when the journal id is not "-1", both in Debit; 1 gives Reciept or Journal
        // Reciept in Credit; 2 gives Journal in Credit.
        for(int i=0 ; i<central.glbObj.expn_trans_id_lst.size() ; i++)
        {
            String entry = central.glbObj.expnse_entry_type_lst.get(i).toString();
            String jtransid = central.glbObj.jexpnse_transid_lst.get(i).toString();
            
            // Worked example: entry "0" with journal id "-1" and amount "500" gives a Payment row
            // with Debit "500" and Credit "-".
            if(entry.equals("0"))
            {
                if(jtransid.equals("-1"))
                {
                    model.addRow(new Object[]
                    {
                        central.glbObj.expn_datte.get(i).toString(),
                        central.glbObj.expn_desc.get(i).toString(),
                        "Payment",
                        central.glbObj.expnse_mode_lst.get(i).toString(),

                        central.glbObj.expnse_type_lst.get(i).toString(),
                        exp_cat,

                        central.glbObj.expnse_payee_lst.get(i).toString(),
                        central.glbObj.expnse_vendor_lst.get(i).toString(),

                        central.glbObj.expn_amnt.get(i).toString(),
                        "-"
                    });
                }
                else
                {
                     model.addRow(new Object[]
                    {
                        central.glbObj.expn_datte.get(i).toString(),
                        central.glbObj.expn_desc.get(i).toString(),
                        "Journal Payment",
                        central.glbObj.expnse_mode_lst.get(i).toString(),

                        central.glbObj.expnse_type_lst.get(i).toString(),
                        exp_cat,

                        central.glbObj.expnse_payee_lst.get(i).toString(),
                        central.glbObj.expnse_vendor_lst.get(i).toString(),

                        central.glbObj.expn_amnt.get(i).toString(),
                        "-"
                    });
                }
                
            }
            // These are separate ifs rather than else-if; an entry string that matches none of
            // "0", "1" or "2" adds no row for that index.
            if(entry.equals("1"))
            {
                if(jtransid.equals("-1"))
                {
                    model.addRow(new Object[]
                    {
                        central.glbObj.expn_datte.get(i).toString(),
                        central.glbObj.expn_desc.get(i).toString(),
                        "Reciept",
                        central.glbObj.expnse_mode_lst.get(i).toString(),

                        central.glbObj.expnse_type_lst.get(i).toString(),
                        exp_cat,

                        central.glbObj.expnse_payee_lst.get(i).toString(),
                        central.glbObj.expnse_vendor_lst.get(i).toString(),

                        "-",
                        central.glbObj.expn_amnt.get(i).toString()
                    });
                }
                else
                {
                    model.addRow(new Object[]
                    {
                        central.glbObj.expn_datte.get(i).toString(),
                        central.glbObj.expn_desc.get(i).toString(),
                        "Journal Reciept",
                        central.glbObj.expnse_mode_lst.get(i).toString(),

                        central.glbObj.expnse_type_lst.get(i).toString(),
                        exp_cat,

                        central.glbObj.expnse_payee_lst.get(i).toString(),
                        central.glbObj.expnse_vendor_lst.get(i).toString(),

                        "-",
                        central.glbObj.expn_amnt.get(i).toString()
                    });
                }
                
            }
            // Type 2 rows ignore the journal id and always put the amount in the Credit column.
            if(entry.equals("2"))
            {
                model.addRow(new Object[]
                {
                    central.glbObj.expn_datte.get(i).toString(),
                    central.glbObj.expn_desc.get(i).toString(),
                    "Journal",
                    central.glbObj.expnse_mode_lst.get(i).toString(),

                    central.glbObj.expnse_type_lst.get(i).toString(),
                    exp_cat,

                    central.glbObj.expnse_payee_lst.get(i).toString(),
                    central.glbObj.expnse_vendor_lst.get(i).toString(),

                    "-",
                    central.glbObj.expn_amnt.get(i).toString()
                });
            }
        }         
        
    }
    
    
    /**
     * Loads the clicked row into the library's current-record fields and sets which follow-up
     * buttons apply. The clicked view row is used directly as the list index, which holds because
     * add_into_table keeps list order.
     */
    private void jTable2MouseClicked( java.awt.event.MouseEvent evt)
    {
        
                
        central.glbObj.table_indx_for_exp_trans_tbl = jTable2.rowAtPoint(evt.getPoint());
        jTable2.setSelectionBackground(Color.BLACK);
        
          String exp_entry_type = central.glbObj.expnse_entry_type_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          String jexpns_transid = central.glbObj.jexpnse_transid_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          
          
          // Expense-specific current fields are set first; the same values are then copied into
          // the general current-record fields below.
          central.glbObj.enttype_curr          = exp_entry_type;
          central.glbObj.expnse_payee_curr = central.glbObj.expnse_payee_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          central.glbObj.expnse_vendor_curr = central.glbObj.expnse_vendor_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();    
          
          central.glbObj.expn_amnt_curr        = central.glbObj.expn_amnt.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          central.glbObj.expn_desc_curr  = central.glbObj.expn_desc.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();

          central.glbObj.expnse_mode_curr = central.glbObj.expnse_mode_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();

          central.glbObj.expnse_chkno_curr = central.glbObj.expnse_chkno.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          central.glbObj.expnse_chkdt_curr = central.glbObj.expnse_chkdt.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          central.glbObj.expnse_ddno_curr = central.glbObj.expnse_ddno_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
          central.glbObj.expnse_ddate_curr = central.glbObj.expnse_ddate_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();

          
          // Description, payee name and amount are mirrored into the general fields desc_curr,
          // payername_curr and feespaid_curr as well.
          central.glbObj.desc_curr = central.glbObj.expn_desc_curr;
          central.glbObj.payername_curr = central.glbObj.expnse_payee_curr;
          central.glbObj.feespaid_curr = central.glbObj.expn_amnt_curr;
          
          // Payment details (mode, cheque number and date, DD number and date) are mirrored the
          // same way.
          central.glbObj.mode_curr = central.glbObj.expnse_mode_curr; 
          central.glbObj.checkno_curr = central.glbObj.expnse_chkno_curr;
          central.glbObj.checkdate_curr = central.glbObj.expnse_chkdt_curr;
          central.glbObj.ddno_curr = central.glbObj.expnse_ddno_curr;
          central.glbObj.dddate_curr = central.glbObj.expnse_ddate_curr;
               
          // The voucher button becomes usable only once a row click has filled the current-record
          // fields.
          jButton8.setEnabled(true);
         
          // Only payment rows (entry type 0) can be reversed; the label reads Journal Reciept when
          // the payment carries a journal id and Reciept when its journal id is "-1".
          if(exp_entry_type.equals("0") && !jexpns_transid.equals("-1"))
          {
              jButton19.setEnabled(true);
              jLabel20.setText("Journal Reciept");
          }
          if(exp_entry_type.equals("0") && jexpns_transid.equals("-1"))
          {
              jButton19.setEnabled(true);
              jLabel20.setText("Reciept");
          }
          // Receipt rows (1) and journal rows (2) cannot be reversed from here, so the reverse
          // button is locked and the label reset to "-".
          if(exp_entry_type.equals("1"))
          {
              jButton19.setEnabled(false);
               jLabel20.setText("-");
          }
          if(exp_entry_type.equals("2"))
          {
              jButton19.setEnabled(false);
               jLabel20.setText("-");
          }

          
          // Any clicked row can be opened in the edit form.
          jButton6.setEnabled(true);
    }
    
    
   
    
    /**
     * Runs the filtered search: validates the category, builds the filter, fetches the matching
     * expense ids and then their details, and fills the table.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Clears the reverse-entry mode that jButton19 sets and the all_expns flag before the new
        // search begins.
        central.glbObj.rev_expns_mode = "";
        central.glbObj.all_expns = false;
        int cat_ind = jComboBox2.getSelectedIndex();
        if(cat_ind == 0 || cat_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select expense category");
            return;
        }
       if(cat_ind == 1)
        {
            central.glbObj.exp_type = "1";
        }
       if(cat_ind == 2)
        {
            central.glbObj.exp_type = "0";
        }
       if(cat_ind == 3)
        {
            central.glbObj.exp_type = "2";
        }
        
       // Filter state is reset first because make_filter_condition only appends to filter_str.
       central.glbObj.add_expense = false;
       central.glbObj.condition_tuple_2 = "";
       
       central.glbObj.filter_str = "";
       
       make_filter_condition();
      
       
       
       
       // all_expns and ids_only are set before the first pass, which fetches only the matching
       // ids.
       central.glbObj.all_expns = true;
       central.glbObj.ids_only = true;
        try {
            
            central.get_todays_expenseids_optimized();
            
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 on the first pass means nothing matched: the old table is cleared before the
        // message so rows from earlier filters do not stay on screen.
        if(central.log.error_code  == 2)
        {
           
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
            while(model.getRowCount() > 0)
            {
               model.removeRow(0);
            }
            
            
            JOptionPane.showMessageDialog(null, "No Expense Data Found...");
            return;
        }
        // Any other non-zero code stops the search with a database message and leaves the table as
        // it was.
        if(central.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // The second pass fetches the full record lists for the ids just found.
        central.glbObj.ids_only = false;
        try {
            
            central.get_todays_expenseids_optimized();
            
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Unlike the first pass, an empty second pass leaves the table as it was.
        if(central.log.error_code  == 2)
        {
            JOptionPane.showMessageDialog(null, "No Expense Data Found...");
            return;
        }
        if(central.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // The ledger report button is enabled once results have loaded.
        jButton21.setEnabled(true);
        add_into_table();
    }
    
    
    
    // Builds the filter tuples (numbered from 3, "9a".."9j" beyond 9) and the readable filter text
    public void make_filter_condition()
    {
        // x is the tuple number for the next condition; each active filter uses one number and the
        // date range uses two.
        int x = 3;
        String cond = "";
        
        String cond2 = "";
        
        // The type filter indexes entry_type_lst and entry_type_id_lst, which jButton1 set from
        // the lists that filled jComboBox1, so combo index ind maps to list index ind-1.
        int ind = jComboBox1.getSelectedIndex();
        if(ind != 0 && ind != -1)
        {
            
           central.glbObj.expns_type = entry_type_lst.get(ind-1).toString();
           
           
           central.glbObj.exp_type_id = entry_type_id_lst.get(ind-1).toString();
           
           
           // As the first possible filter, the type condition always gets tuple 3.
           if(x > 9)
           {
               String tup = get_cond_tupe_greater_than_9(x);
               cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_expnstypeid_?$#='"+central.glbObj.exp_type_id+"'";
           }
           else
           {
               cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_expnstypeid_?$#='"+central.glbObj.exp_type_id+"'";
           }
           
           
           
           
           // The readable text starts without a dash, and later parts add "- " in front; a type
           // named RENT plus mode Cash gives "EXPENSE TYPE: RENT- MODE:Cash".
           central.glbObj.filter_str = central.glbObj.filter_str+"EXPENSE TYPE: "+central.glbObj.expns_type+"";
           
           
           
           x++;
        }
        
        
        
        
        // The payee id and name come from the library's shared payee lists at ind-1, so those
        // lists must still hold what jButton23 loaded into jComboBox8; the payee panel's load
        // refills the same lists.
        ind = jComboBox8.getSelectedIndex();
        if(ind != 0 && ind != -1)
        {
            
           String buyee_id = central.glbObj.buyeeid_lst.get(ind-1).toString();
           
           
           if(x>9)
           {
               String tup = get_cond_tupe_greater_than_9(x);
               cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_buyeeid_?$#='"+buyee_id+"'";
           }
           else
           {
              cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_buyeeid_?$#='"+buyee_id+"'";
           }
           
           
          central.glbObj.filter_str = central.glbObj.filter_str+"- PAYEE:"+central.glbObj.buyeename_lst.get(ind-1)+"";
           
           
           x++;
        }
        
        
        // The vendor id and name come from the library's shared vendor lists at ind-1, under the
        // same rule as the payee filter.
        ind = jComboBox10.getSelectedIndex();
        if(ind != 0 && ind != -1)
        {
            String vendor_id = central.glbObj.vendorid_lst.get(ind-1).toString();
            
            String vendor_name = central.glbObj.vendorname_lst.get(ind-1).toString();
            
            
            if(x>9)
            {
                String tup = get_cond_tupe_greater_than_9(x);
                cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_vandorid_?$#='"+vendor_id+"'";
            }
            else
            {
                cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_vandorid_?$#='"+vendor_id+"'";
            }
            
            
            central.glbObj.filter_str = central.glbObj.filter_str+"- VENDOR:"+vendor_name+"";
            
            
            x++;
        }
        
        // Dates are used only when both are picked; a single date adds neither condition nor
        // filter text.
        java.util.Date st_dt = jDateChooser2.getDate();
        java.util.Date en_dt = jDateChooser1.getDate();
        
        if(st_dt != null && en_dt != null)
        {
            // The from condition opens a parenthesis and the till condition closes it, so the pair
            // forms one group; with no earlier filters they take tuples 3 and 4.
            java.text.DateFormat tdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
            String st_dt_str = tdf.format(st_dt);
            
            if(x>9)
            {
               String tup = get_cond_tupe_greater_than_9(x);
               cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_(tdysdate_?$#>='"+st_dt_str+"'";
            }
            else
            {
                cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_(tdysdate_?$#>='"+st_dt_str+"'";
            }
            // x moves on between the two date conditions because each of them needs its own tuple
            // number.
            x++;
            
            String en_dt_str = tdf.format(en_dt);
            
            if(x>9)
            {
               String tup = get_cond_tupe_greater_than_9(x);
               cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_tdysdate_?$#<='"+en_dt_str+"')";
            }
            else
            {
                cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_tdysdate_?$#<='"+en_dt_str+"')";
            }
            
            central.glbObj.filter_str = central.glbObj.filter_str+"- FROM DATE >="+st_dt_str+"";
            central.glbObj.filter_str = central.glbObj.filter_str+"- TILL DATE <="+en_dt_str+"";
            
            
            x++;
        }
        
        
        // The bank filter matches the shown bank name rather than an id, and "Select" at index 0
        // is skipped.
        ind = jComboBox12.getSelectedIndex();
        if(ind != 0 && ind != -1)
        {
            String bank = jComboBox12.getSelectedItem().toString();
            
            if(x>9)
            {
                String tup = get_cond_tupe_greater_than_9(x);
                cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_bankname_?$#='"+bank+"'";
            }
            else
            {
                cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_bankname_?$#='"+bank+"'";
            }
            
            central.glbObj.filter_str = central.glbObj.filter_str+"- BANK:"+bank+"";
            
            x++;
        }
        
        
        // The mode filter matches the combo text, such as "NEFT"; mode is the last filter, so with
        // all seven conditions the tuple numbers run from 3 through 9.
        ind = jComboBox11.getSelectedIndex();
        if(ind != 0 && ind != -1)
        {
            String mode = jComboBox11.getSelectedItem().toString();
            
            if(x>9)
            {
               String tup = get_cond_tupe_greater_than_9(x);
               cond2 =cond2+ "&tcenterexpnstranstbl^"+tup+"_mode_?$#='"+mode+"'";
            }
            else
            {
               cond2 =cond2+ "&tcenterexpnstranstbl^"+x+"_mode_?$#='"+mode+"'";
            }
            
            central.glbObj.filter_str = central.glbObj.filter_str+"- MODE:"+mode+"";
            
            x++;
        }
        
        
       
       
        // The conditions are published as condition_tuple_2, which the search reads after this
        // method returns.
        central.glbObj.condition_tuple_2 =  cond2;
        
    }
    
    /**
     * Maps tuple numbers 10 through 19 to the suffixes "9a" through "9j", so 10 gives "9a" and 15
     * gives "9f". Any other number falls through every test and returns an empty string.
     */
    public String get_cond_tupe_greater_than_9( int x)
    {
        String tup = "";
       
        if(x == 10)
        {
            tup = "9a";
        }
        if(x == 11)
        {
            tup = "9b";
        }
        if(x == 12)
        {
            tup = "9c";
        }
        if(x == 13)
        {
            tup = "9d";
        }
        if(x == 14)
        {
            tup = "9e";
        }
        if(x == 15)
        {
            tup = "9f";
        }
        if(x == 16)
        {
            tup = "9g";
        }
        if(x == 17)
        {
            tup = "9h";
        }
        if(x == 18)
        {
            tup = "9i";
        }
        if(x == 19)
        {
            tup = "9j";
        }
        
        return tup;
            
    }
    
    /**
     * Deletes the selected transaction, then clears the table and re-runs the search so the table
     * matches the library lists again.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        
        
        // The selected view row is used as the list index, just as in the row-click handler.
        central.glbObj.table_indx_for_exp_trans_tbl = jTable2.getSelectedRow();
        
        if(central.glbObj.table_indx_for_exp_trans_tbl == -1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Expense From Table");
            return;
        }
        
        
        jTable2.setSelectionBackground(Color.BLACK);
        
        central.glbObj.expnse_trans_id = central.glbObj.expn_trans_id_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
        
        try 
        {
            central.delete_expense();
            
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Any non-zero code, including 2, is shown as a database error, and the table is left
        // unchanged.
        if(central.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With Db...");
            return;
        }
        JOptionPane.showMessageDialog(null, "Expense deleted successfully Successfully");
        jTable2.clearSelection();
        // The stored index is reset so no follow-up action reuses the deleted row's position.
        central.glbObj.table_indx_for_exp_trans_tbl = -1;
        
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
        
        // The refresh re-runs the search with the current filters, so it stops at the category
        // prompt if the category has since been set back to "Select".
        jButton5.doClick();
        
    }
    
    /**
     * Unlocks the new-type field and Add button only when "Add New" is chosen; "Select", an empty
     * combo (-1) or an existing type lock them.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        
        int ind = jComboBox3.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            jTextField2.setEnabled(false);
            jButton9.setEnabled(false);
        }
        if(ind > 0)
        {
            if(jComboBox3.getSelectedItem().toString().equals("Add New"))
            {
                jTextField2.setEnabled(true);
                jButton9.setEnabled(true);
            }
            else
            {
                jTextField2.setEnabled(false);
                jButton9.setEnabled(false);
            }
        }
        
        
    }
    
    
    
    
    /**
     * Loads the expense types of the type panel's category into jComboBox3 in two passes, ids
     * first and then names, leaving "Select" first and "Add New" last.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        
        int type_ind = jComboBox4.getSelectedIndex();
        if(type_ind == 0 || type_ind == -1)
        {
           JOptionPane.showMessageDialog(null, "Please select the expense category"); 
           return;
        }
        else
        {
            if(type_ind == 1)
            {
                central.glbObj.exp_type = "1";
            }
            if(type_ind == 2)
            {
                central.glbObj.exp_type = "0";
            }
            if(type_ind == 3)
            {
                central.glbObj.exp_type = "2";
            }
            
            
            central.glbObj.ids_only = true;
            try 
            {
                central.get_all_epnse_type();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            // With no types yet, the combo still offers "Add New" so the first type of a category
            // can be created.
            if(central.log.error_code  == 2)
            {
               jComboBox3.removeAllItems();
               jComboBox3.addItem("Select");
               jComboBox3.addItem("Add New");
               JOptionPane.showMessageDialog(null, "No Data Found");
               return;
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            
            // The second pass fetches type names for the ids found by the first.
            central.glbObj.ids_only = false;
            try 
            {
                central.get_all_epnse_type();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code  == 2)
            {
               jComboBox3.removeAllItems();
               jComboBox3.addItem("Select");
               jComboBox3.addItem("Add New");
               JOptionPane.showMessageDialog(null, "No Data Found");
               return;
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            
            jComboBox3.removeAllItems();
            
            jComboBox3.addItem("Select");
            // Keeps a reference to the id list the combo was built from; combo index i maps to
            // list index i-1.
            head_type_id_lst = central.glbObj.expense_type_id_lst;
            
            // The loop runs over the id list's size and reads names at the same index, so both
            // lists must be of equal length.
            for(int i=0;i<central.glbObj.expense_type_id_lst.size();i++)
            jComboBox3.addItem(central.glbObj.expns_type_lst.get(i).toString());
            
            jComboBox3.addItem("Add New");
        }
    }
    
    
    
    
    /**
     * Deletes the chosen expense type only when no transaction uses it: counts its transactions
     * first, then sends the delete and reloads the combo.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind_e = jComboBox3.getSelectedIndex();
        if(ind_e == 0 || ind_e == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select the expense type to delete"); 
            return;
        }
        else
        {
            String str = jComboBox3.getSelectedItem().toString();
            // "Add New" has an index above 0 but no id, so it is rejected here before
            // head_type_id_lst is indexed.
            if(str.equals("Add New"))
            {
                JOptionPane.showMessageDialog(null, "Please select the expense type to delete"); 
                return;
            }
            central.glbObj.exp_type_id = head_type_id_lst.get(ind_e-1).toString();
            // The count flag is cleared right after the call so later get_count_of_type calls,
            // such as jButton9's duplicate check, do not count transactions.
            central.glbObj.get_trans_count_exp = true;
            try {
                central.get_count_of_type();
            } catch (IOException ex) {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.get_trans_count_exp = false;
            
            // An empty count result ends the handler without any message.
            if(central.log.error_code  == 2)
            {
               return;
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            // expns_trans_count is parsed as an int, and the delete goes ahead only when it is 0.
            int count = Integer.parseInt(central.glbObj.expns_trans_count);
            if(count > 0)
            {
                JOptionPane.showMessageDialog(null, "Sorry, Cannot Delete because expenses are recoded against this type");
                return;
            }
            
            // The delete goes through insert_expns_type with delete_expnse_type set; the flag is
            // cleared afterwards so the next insert adds again.
            central.glbObj.delete_expnse_type = true;
            try 
            {
                
                central.insert_expns_type();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.delete_expnse_type = false;

            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            JOptionPane.showMessageDialog(null, "Expense type deleted successfully!!!");
            
            // The reload shows the combo without the deleted type.
            jButton7.doClick();
            
        }
    }
    
    /**
     * Adds a new expense type under the type panel's category after a duplicate check, then
     * reloads the combo.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        
        
        int type_ind = jComboBox4.getSelectedIndex();
        if(type_ind == 0 || type_ind == -1)
        {
           JOptionPane.showMessageDialog(null, "Please select the type of expense"); 
           return;
        }
        else
        {
            if(type_ind == 1)
            {
                central.glbObj.exp_type = "1";
            }
            if(type_ind == 2)
            {
                central.glbObj.exp_type = "0";
            }
            if(type_ind == 3)
            {
                central.glbObj.exp_type = "2";
            }
            
            
            // Names are upper-cased before the duplicate check and the insert, so input "rent" is
            // checked and stored as "RENT".
            central.glbObj.expns_type_cur = jTextField2.getText().toString().toUpperCase();
        
            if(central.glbObj.expns_type_cur.length() == 0)
            {
                   JOptionPane.showMessageDialog(null, "Please Enter Type Name...");
                   return;
            }
        
           
            // No count flag is set here; the handler reads its result from expns_type_count.
            try 
            {
                central.get_count_of_type();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code  == 2)
            {
               return;
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            // A count above zero rejects the name and clears the field.
            int count = Integer.parseInt(central.glbObj.expns_type_count);
            if(count > 0)
            {
                jTextField2.setText("");
                JOptionPane.showMessageDialog(null, "Duplicates Are Not Allowed...");
                return;
            }
            try 
            {
                central.insert_expns_type();
            } 
            catch (IOException ex)
            {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            JOptionPane.showMessageDialog(null, "Expense type inserted successfully!!!");

            jTextField2.setText("");
            // Enables the entry panel's type load button, then reloads the type panel so the new
            // type appears.
            jButton1.setEnabled(true);
            jButton7.doClick();
            
        }
    }
    
    
    
    
    /**
     * Sets the payee panel's mode from the chosen entry: an existing payee means update
     * (update_payee true) with delete allowed, "Other" means add with delete locked, and "Select"
     * or an empty combo locks the field and the Add button.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        
        int ind = jComboBox5.getSelectedIndex();
        if(ind <= 0)
        {
            jTextField3.setEnabled(false);
            jButton10.setEnabled(false);
        }
        else
        {
            central.glbObj.update_payee = true;
            jButton10.setEnabled(true);
            jTextField3.setEnabled(true);
            jButton11.setEnabled(true);
            
            String itm = jComboBox5.getSelectedItem().toString();
            // "Other" is the last entry and has no id, which is why delete is locked for it.
            if(itm.equalsIgnoreCase("Other"))
            {
               central.glbObj.update_payee = false;
               jButton10.setEnabled(true);
               jTextField3.setEnabled(true);
               jButton11.setEnabled(false);
            }
        }
        
            
        
    }
    
    
    
    
    /**
     * Adds or renames a payee depending on the update_payee flag left by the combo handler, then
     * reloads the payee combo.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        
        String buyee = jTextField3.getText().toString().trim();
        
        if(buyee.length() == 0)
        {
            JOptionPane.showMessageDialog(null, "Please enter the payee name");
            return;
        }
        
        // An exact, case-sensitive List.indexOf match against the loaded names, so a name that
        // differs only in letter case passes this check.
        int buyee_indx = central.glbObj.buyeename_lst.indexOf(buyee);
        if(buyee_indx > -1)
        {
            JOptionPane.showMessageDialog(null, "Duplicate payee not allowed");
            return;
        }
        central.glbObj.expense_person_name = buyee;
        
        if(central.glbObj.update_payee)
        {
           
           // Combo index i maps to buyeeid_lst index i-1; "Other" never reaches this branch
           // because selecting it clears update_payee.
           int payee_ind = jComboBox5.getSelectedIndex();
           
           central.glbObj.buyeeid_cur = central.glbObj.buyeeid_lst.get(payee_ind-1).toString();
           
           central.glbObj.update_payee = true;
           
           try {
               central.add_buyee_and_vendor();
           } catch (IOException ex) {
               Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
           }
           
           // After the rename, transactions against this payee are counted; if any exist, a second
           // call with update_payee_in_transtbl set also updates the name stored on those
           // transactions.
           central.glbObj.update_payee = false;
           central.glbObj.get_payee_count = true;
           try {
               central.get_count_of_type();
           } catch (IOException ex) {
               Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
           }
           central.glbObj.get_payee_count = false;
           int payee_count = Integer.parseInt(central.glbObj.payee_count);
           
           if(payee_count > 0)
           {
               central.glbObj.update_payee_in_transtbl = true;
               try {
                    central.add_buyee_and_vendor();
                } catch (IOException ex) {
                    Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
                }
               central.glbObj.update_payee_in_transtbl = false;
           }
           
        }
        else
        {
           // Add path: add_buyee is on and add_vendor is off, so a payee rather than a vendor is
           // requested.
           central.glbObj.add_buyee = true;
           central.glbObj.add_vendor = false;

            try 
            {
                central.add_buyee_and_vendor();

            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            central.glbObj.add_buyee = false;


            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }
        
        jTextField3.setText("");
        // The list is nulled before the reload; get_added_buyee treats a null list after its first
        // pass as meaning there are no payees.
        central.glbObj.buyeeid_lst = null;
        
        jButton3.doClick();
    
    }
    
    
    
    /**
     * Refills the payee panel combo in two passes and, on success, ends it with "Other" so even an
     * empty payee list leaves an entry for adding one.
     */
    public void get_added_buyee()
    {
         
            
       System.out.println("in here");
       jComboBox5.removeAllItems();
       jComboBox5.addItem("Select");
       central.glbObj.get_buyee = true;
       central.glbObj.get_vendor = false;
       central.glbObj.ids_only = true;

       try 
       {
           central.get_buyee_and_vendor();

       } 
       catch (IOException ex) 
       {
           Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
       }

       central.glbObj.get_buyee = false;

       // Code 2 (no payees) is cleared rather than treated as an error.
       if(central.log.error_code == 2)
       {
           central.log.error_code = 0;
       }
       // Code 101 gets a connection message and any other non-zero code a general one; in both
       // cases the combo keeps only "Select".
       if(central.log.error_code == 101)
       {
         JOptionPane.showMessageDialog(null, "No internet connection");
         return;
       }
       if(central.log.error_code != 0)
       {
         JOptionPane.showMessageDialog(null, "Something went wrong");
         return;
       }

       // Names are fetched only if the first pass produced an id list.
       if(central.glbObj.buyeeid_lst != null)
       {
         central.glbObj.get_buyee = true;
         central.glbObj.get_vendor = false;
         central.glbObj.ids_only = false;

         try 
         {
             central.get_buyee_and_vendor();

         } 
         catch (IOException ex) 
         {
             Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
         }

         central.glbObj.get_buyee = false;

         if(central.log.error_code != 0)
         {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
         }

         // The loop runs over the id list's size and reads names at the same index, so both lists
         // must be of equal length.
         for(int k=0;k<central.glbObj.buyeeid_lst.size();k++)
         jComboBox5.addItem(central.glbObj.buyeename_lst.get(k).toString());

       }
       
       jComboBox5.addItem("Other");
        
    }
    
    
    /**
     * Vendor counterpart of the payee combo handler: an existing vendor sets update_vendor and
     * allows delete, "Other" means add with delete locked, and "Select" locks the field and the
     * Add button.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        int ind = jComboBox9.getSelectedIndex();
        if(ind <= 0)
        {
            jTextField4.setEnabled(false);
            jButton14.setEnabled(false);
        }
        else
        {
            central.glbObj.update_vendor = true;
            jButton14.setEnabled(true);
            jTextField4.setEnabled(true);
            jButton12.setEnabled(true);
            
            String itm = jComboBox9.getSelectedItem().toString();
            if(itm.equalsIgnoreCase("Other"))
            {
               central.glbObj.update_vendor = false;
               jButton14.setEnabled(true);
               jTextField4.setEnabled(true);
               jButton12.setEnabled(false);
            }
        }
    }
    
    
    /**
     * Vendor counterpart of jButton10: adds or renames a vendor according to update_vendor, also
     * updates the name on existing transactions when any use it, then reloads the vendor combo.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt)
    {
        
        
        String vendor = jTextField4.getText().toString().trim();
        
        if(vendor.length() == 0)
        {
            JOptionPane.showMessageDialog(null, "Please enter the vendor name");
            return;
        }
        
        // The same exact, case-sensitive duplicate test as for payees, here against the loaded
        // vendor names.
        int vendor_indx = central.glbObj.vendorname_lst.indexOf(vendor);
        if(vendor_indx > -1)
        {
            JOptionPane.showMessageDialog(null, "Duplicate vendor not allowed");
            return;
        }
        
       central.glbObj.expense_person_name = vendor;
        
        if(central.glbObj.update_vendor)
        {
           
           int   vendor_ind = jComboBox9.getSelectedIndex();
           
           // Combo index i maps to vendorid_lst index i-1; "Other" clears update_vendor and so
           // never reaches this branch.
           central.glbObj.vendorid_cur = central.glbObj.vendorid_lst.get(vendor_ind-1).toString();
           
           central.glbObj.update_vendor = true;
           
           try {
               central.add_buyee_and_vendor();
           } catch (IOException ex) {
               Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
           }
           
           central.glbObj.update_vendor = false;
           // After the rename, transactions against the vendor are counted to decide whether their
           // stored vendor name must be updated too.
           central.glbObj.get_vendor_count = true;
           try {
               central.get_count_of_type();
           } catch (IOException ex) {
               Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
           }
           central.glbObj.get_vendor_count = false;
           int vendor_count = Integer.parseInt(central.glbObj.vendor_count);
           
           if(vendor_count > 0)
           {
               central.glbObj.update_vendor_in_transtbl = true;
               try {
                    central.add_buyee_and_vendor();
                } catch (IOException ex) {
                    Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
                }
               central.glbObj.update_vendor_in_transtbl = false;
           }
           
       }
       else
       {
           // Add path: add_vendor on and add_buyee off, so a vendor is requested.
           central.glbObj.add_buyee = false;
           central.glbObj.add_vendor = true;

           try 
           {
               central.add_buyee_and_vendor();

           } 
           catch (IOException ex) 
           {
               Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
           }
           central.glbObj.add_vendor = false;


           if(central.log.error_code != 0)
           {
               JOptionPane.showMessageDialog(null, "Something went wrong");
               return;
           }
       }
        
        jTextField4.setText("");
        // The list is nulled before the reload, so get_added_vendor sees null after its first pass
        // when no vendors exist.
        central.glbObj.vendorid_lst = null;
        
        jButton13.doClick();
    
    }
    
    
    
    /**
     * Deletes the chosen payee only when no transaction uses it; "Other" cannot reach this handler
     * because selecting it disables the button.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int payee_ind = jComboBox5.getSelectedIndex();
        if(payee_ind == 0 || payee_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select the payee to delete");
            return;
        }
        
        central.glbObj.buyeeid_cur =  central.glbObj.buyeeid_lst.get(payee_ind-1).toString();
        
        // The count flag is cleared right after the call so later count requests are not taken as
        // payee counts.
        central.glbObj.get_payee_count = true;
        try {
            central.get_count_of_type();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_payee_count = false;
        
        // A count above zero blocks the delete.
        int payee_count = Integer.parseInt(central.glbObj.payee_count);
        if(payee_count > 0)
       {
           JOptionPane.showMessageDialog(null, "Sorry Payee cannot be deleted becase u have recoded expenses against the payee");
           return;
           
       }
       
       // Both add flags are cleared before delete_buyee is set, leaving delete as the only
       // operation requested; delete_buyee is cleared again right after the call.
       central.glbObj.add_buyee = false;
       central.glbObj.add_vendor = false;
       central.glbObj.delete_buyee = true;
        try {
            central.add_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
       central.glbObj.delete_buyee = false;
       if(central.log.error_code != 0)
       {
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
       }
       
       jTextField3.setText("");
       // The list is nulled and the combo reloaded so the deleted payee disappears.
       central.glbObj.buyeeid_lst = null;
       
       jButton3.doClick();
       
        
    }
    
    /**
     * Vendor counterpart of the payee delete: refuses when any transaction uses the vendor,
     * otherwise requests the delete with delete_vendor set and reloads.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int vendor_ind = jComboBox9.getSelectedIndex();
        if(vendor_ind == 0 || vendor_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select the vendor to delete");
            return;
        }
        
        central.glbObj.vendorid_cur =  central.glbObj.vendorid_lst.get(vendor_ind-1).toString();
        
        central.glbObj.get_vendor_count = true;
        try{
            central.get_count_of_type();
        }
        catch(IOException ex)
        {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_vendor_count = false;
        
        // vendor_count is parsed as an int, and only 0 lets the delete proceed.
        int vendor_count = Integer.parseInt(central.glbObj.vendor_count);
        if(vendor_count > 0)
       {
           JOptionPane.showMessageDialog(null, "Sorry vendor cannot be deleted becase u have recoded expenses against the vendor");
           return;
           
       }
       
       central.glbObj.add_buyee = false;
       central.glbObj.add_vendor = false;
       central.glbObj.delete_vendor = true;
       
        try {
            central.add_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
       central.glbObj.delete_vendor = false;
       
       if(central.log.error_code != 0)
       {
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
       }
       
       
       jTextField4.setText("");
       central.glbObj.vendorid_lst = null;
       
       jButton13.doClick();
        
    }
    
    /**
     * Loads the entry panel's expense types for jComboBox2's category in two passes, and stores
     * the lists as entry_type_id_lst and entry_type_lst, which the search filter and the entry
     * buttons index with combo index minus one.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int type_ind = jComboBox2.getSelectedIndex();
        if(type_ind == 0 || type_ind == -1)
        {
           JOptionPane.showMessageDialog(null, "Please select the type of expense"); 
           return;
        }
        else
        {
            if(type_ind == 1)
            {
                central.glbObj.exp_type = "1";
            }
            if(type_ind == 2)
            {
                central.glbObj.exp_type = "0";
            }
            if(type_ind == 3)
            {
                central.glbObj.exp_type = "2";
            }
            
            
            central.glbObj.ids_only = true;
            try 
            {
                central.get_all_epnse_type();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
            // When the category has no types, the combo keeps only "Select", so the entry buttons
            // stop at their type prompt.
            if(central.log.error_code  == 2)
            {
               jComboBox1.removeAllItems();
               jComboBox1.addItem("Select");
               
               JOptionPane.showMessageDialog(null, "No Data Found");
               return;
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            
            central.glbObj.ids_only = false;
            try 
            {
                central.get_all_epnse_type();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code  == 2)
            {
               jComboBox1.removeAllItems();
               jComboBox1.addItem("Select");
               
               JOptionPane.showMessageDialog(null, "No Data Found");
               return;
            }
            if(central.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                return;
            }
            
            // Unlike the type panel combo, this one gets no "Add New" entry, so every entry after
            // "Select" is a real type.
            jComboBox1.removeAllItems();
            
            jComboBox1.addItem("Select");
            entry_type_id_lst = central.glbObj.expense_type_id_lst;
            entry_type_lst = central.glbObj.expns_type_lst;
            
            for(int i=0;i<central.glbObj.expense_type_id_lst.size();i++)
            jComboBox1.addItem(central.glbObj.expns_type_lst.get(i).toString());
 
        }
    }
    
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
       
    }
    
    /**
     * A category change reloads the type combo; "Select" empties it, leaving index -1, which the
     * entry buttons also reject.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int ind = jComboBox2.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            jComboBox1.removeAllItems();
        }
        else
        {
            jButton1.doClick();
        }
    }
    
    /**
     * Prepares a new debit entry and opens Center_Expense_Management, passing the category code,
     * the petty flag, the chosen type, the ADJ flag, entry type "0" and journal id "-1" through
     * the library.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        
        central.glbObj.rev_expns_mode = "";
        central.glbObj.all_expns = false;
        int cat_ind = jComboBox2.getSelectedIndex();
        if(cat_ind == 0 || cat_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select expense category");
            return;
        }
       if(cat_ind == 1)
       {
          central.glbObj.exp_type = "1";
          // petty is "1" only for Petty Cash (index 3) and "0" for Direct and Indirect.
          central.glbObj.petty = "0";
       }
       if(cat_ind == 2)
       {
          central.glbObj.exp_type = "0";
          central.glbObj.petty = "0";
       }
       if(cat_ind == 3)
       {
          central.glbObj.exp_type = "2";
          central.glbObj.petty = "1";
       }
       
       int type = jComboBox1.getSelectedIndex();
       if(type == -1 || type == 0)
       {
           JOptionPane.showMessageDialog(null, "Please Select Type...");
           return;
       }
       // The chosen type is read at combo index minus one from the lists jButton1 stored.
       central.glbObj.expns_type = entry_type_lst.get(type-1).toString();
       central.glbObj.exp_type_id = entry_type_id_lst.get(type-1).toString();
       
       System.out.println("central.glbObj.exp_type_id++++++++"+central.glbObj.exp_type_id);
       
       if(jCheckBox1.isSelected())
       {
           central.glbObj.exp_adj = true;
       }
       else
       {
           central.glbObj.exp_adj = false;
       }
       
       central.glbObj.by_type = false;
       central.glbObj.by_category = false;
       // Entry type "0" marks a payment, and "-1" says it is tied to no journal, matching how
       // add_into_table labels rows.
       central.glbObj.entry_type = "0";
       central.glbObj.jexpns_transid = "-1";
       
       
       // The table is emptied while the library lists stay; rows appear again only after a new
       // search.
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
        while(model.getRowCount() > 0)
        {
             model.removeRow(0);
        }
       
       jLabel20.setText("-");
       Center_Expense_Management obj = new Center_Expense_Management();
       obj.setVisible(true);
       
       
        
    }
    
    /**
     * Disabled after the first click so a second click cannot open another welcome screen; this
     * frame is then hidden rather than disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        
        if(!jLabel1.isEnabled())
        {
            return;
        }
        jLabel1.setEnabled(false);
        Welcome_Screen obj = new Welcome_Screen();
        obj.setVisible(true);
        this.setVisible(false);
        
    }
    
    /**
     * A category change in the type panel reloads its type combo; "Select" empties it.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        int ind = jComboBox4.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            jComboBox3.removeAllItems();
        }
        else
        {
            jButton7.doClick();
        }
    }
    
    /**
     * Opens a reversal (credit) of the selected payment for the amount still unreversed: copies
     * the row's payment details, asks the library for the sum already reversed against it, and
     * refuses when nothing remains.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int cat_ind = jComboBox2.getSelectedIndex();
        if(cat_ind == 0 || cat_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select expense category");
            return;
        }
       if(cat_ind == 1)
       {
          central.glbObj.exp_type = "1";
       }
       if(cat_ind == 2)
       {
          central.glbObj.exp_type = "0";
       }
       if(cat_ind == 3)
       {
          central.glbObj.exp_type = "2";
       }
       
       int type = jComboBox1.getSelectedIndex();
       if(type == -1 || type == 0)
       {
           JOptionPane.showMessageDialog(null, "Please Select Type...");
           return;
       }
       central.glbObj.expns_type = entry_type_lst.get(type-1).toString();
       central.glbObj.exp_type_id = entry_type_id_lst.get(type-1).toString();
       
       // Uses the table's current selection, not the index saved in the library by the last click.
       int tbl_ind = jTable2.getSelectedRow();
       if(tbl_ind == -1)
       {
           JOptionPane.showMessageDialog(null, "Please select a transaction for expense entry!!");
           return;
       }
       
       // The original transaction id, amount, etid, journal id and mode are kept for the reversal.
       central.glbObj.rev_expns_transid = central.glbObj.expn_trans_id_lst.get(tbl_ind).toString();
       float expns_trans_amount = Float.parseFloat(central.glbObj.expn_amnt.get(tbl_ind).toString());
       central.glbObj.rev_expns_etid = central.glbObj.expnse_etid_lst.get(tbl_ind).toString();
       central.glbObj.jexpns_transid = central.glbObj.jexpnse_transid_lst.get(tbl_ind).toString();
       central.glbObj.rev_expns_mode = central.glbObj.expnse_mode_lst.get(tbl_ind).toString();
       
       System.out.println("central.glbObj.jexpns_transid rev======"+central.glbObj.jexpns_transid);
       
       // Cheque, DD, challan, bank account, IFSC, payee and vendor details are copied so the
       // reversal form starts from the original payment's data.
       central.glbObj.trans_mode = central.glbObj.expnse_mode_lst.get(tbl_ind).toString();
       central.glbObj.check_no = central.glbObj.expnse_chkno.get(tbl_ind).toString();
       central.glbObj.check_date = central.glbObj.expnse_chkdt.get(tbl_ind).toString();
       central.glbObj.bank_name = central.glbObj.expnse_bnkname.get(tbl_ind).toString();
       central.glbObj.dd_no = central.glbObj.expnse_ddno_lst.get(tbl_ind).toString();
       central.glbObj.dd_date = central.glbObj.expnse_ddate_lst.get(tbl_ind).toString();
       central.glbObj.challanno = central.glbObj.expnse_challanno.get(tbl_ind).toString();
       central.glbObj.bank_account_no = central.glbObj.expnse_acnt_no_lst.get(tbl_ind).toString();
       central.glbObj.ifsc_code = central.glbObj.expnse_ifsccode_lst.get(tbl_ind).toString();
       central.glbObj.buyeeid_cur = central.glbObj.expnse_payee_id_lst.get(tbl_ind).toString();
       central.glbObj.buyee_name = central.glbObj.expnse_payee_lst.get(tbl_ind).toString();
       central.glbObj.vendorid_cur = central.glbObj.expnse_vendor_id_lst.get(tbl_ind).toString();
       central.glbObj.vendorname_cur = central.glbObj.expnse_vendor_lst.get(tbl_ind).toString();
       
       // The sum flag is set only for this call and cleared afterwards.
       central.glbObj.get_sum_rev_amount = true;
       try {
           central.get_total_expense_amount_for_the_withdrawl();
       } catch (IOException ex) {
           Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
       }
       central.glbObj.get_sum_rev_amount = false;
       
       if(central.log.error_code != 0)
       {
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
       }
       
       float sum_rev_amount = 0.0f;
       // A sum of "None" or "null" means no earlier reversal and counts as 0.
       if(!central.glbObj.sum_rev_amount.equals("None") && !central.glbObj.sum_rev_amount.equals("null"))
       {
           sum_rev_amount = Float.parseFloat(central.glbObj.sum_rev_amount);
       }
       
       // This is an exact float comparison: 500 paid with 500 already reversed stops here, while
       // 500 paid with 200 reversed continues.
       if(sum_rev_amount == expns_trans_amount)
       {
           JOptionPane.showMessageDialog(null, "Sorry u cannot add reverse entry for following transaction becoz already reverse amount limit is reached");
           return;
       }
       
       // The remaining amount is stored as text; 500 minus 200 gives "300.0" because a float is
       // joined with an empty string.
       central.glbObj.reversable_amount = (expns_trans_amount - sum_rev_amount)+"";
       
       central.glbObj.by_type = false;
       central.glbObj.by_category = false;
       // Entry type "1" makes the new record a receipt, shown in the Credit column.
       central.glbObj.entry_type = "1";
       
       // The table is emptied before the form opens; a new search shows it again.
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
        while(model.getRowCount() > 0)
        {
             model.removeRow(0);
        }
       
       jLabel20.setText("-");
       Center_Expense_Management obj = new Center_Expense_Management();
       obj.setVisible(true);
        
    }
    
    /**
     * Prepares a journal credit entry (type "2", journal id "-1") for the chosen category and type
     * and opens the management form, without using any table row.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {
        
        central.glbObj.rev_expns_mode = "";
        central.glbObj.all_expns = false;
        int cat_ind = jComboBox2.getSelectedIndex();
        if(cat_ind == 0 || cat_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select expense category");
            return;
        }
       if(cat_ind == 1)
       {
          central.glbObj.exp_type = "1";
       }
       if(cat_ind == 2)
       {
          central.glbObj.exp_type = "0";
       }
       if(cat_ind == 3)
       {
          central.glbObj.exp_type = "2";
       }
       
       // A type must be chosen in jComboBox1; its index minus one picks the name and id from the
       // entry panel lists.
       int type = jComboBox1.getSelectedIndex();
       if(type == -1 || type == 0)
       {
           JOptionPane.showMessageDialog(null, "Please Select Type...");
           return;
       }
       central.glbObj.expns_type = entry_type_lst.get(type-1).toString();
       central.glbObj.exp_type_id = entry_type_id_lst.get(type-1).toString();
       
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        
       
        while(model.getRowCount() > 0)
        {
             model.removeRow(0);
        }
       
       jLabel20.setText("-");
       
       central.glbObj.by_type = false;
       central.glbObj.by_category = false;
       central.glbObj.entry_type = "2";
       central.glbObj.jexpns_transid = "-1";
       
       Center_Expense_Management obj = new Center_Expense_Management();
       obj.setVisible(true);
        
    }
    
    
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }
    
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }
    
    /**
     * Loads payees into the search filter combo in two passes; unlike the panel combo it gets no
     * "Other", and on errors it keeps only "Select".
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {
        
        System.out.println("in here");
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select");
        central.glbObj.get_buyee = true;
        central.glbObj.get_vendor = false;
        central.glbObj.ids_only = true;
       
        try 
        {
            central.get_buyee_and_vendor();
            
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

        central.glbObj.get_buyee = false;
        
        // Code 2 (no payees) is cleared so the combo is left with just "Select" and no message.
        if(central.log.error_code == 2)
        {
            central.log.error_code = 0;
        }
        if(central.log.error_code == 101)
        {
          JOptionPane.showMessageDialog(null, "No internet connection");
          return;
        }
        if(central.log.error_code != 0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong");
          return;
        }

        if(central.glbObj.buyeeid_lst != null)
        {
          central.glbObj.get_buyee = true;
          central.glbObj.get_vendor = false;
          central.glbObj.ids_only = false;

          try 
          {
            central.get_buyee_and_vendor();
            
          } 
          catch (IOException ex) 
          {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
          }

          central.glbObj.get_buyee = false;

          if(central.log.error_code != 0)
          {
             JOptionPane.showMessageDialog(null, "Something went wrong");
             return;
          }

          for(int k=0;k<central.glbObj.buyeeid_lst.size();k++)
          jComboBox8.addItem(central.glbObj.buyeename_lst.get(k).toString());
        

        }
        
    }
    
    /**
     * Payee and vendor filters exclude each other: picking a payee resets the vendor filter to
     * "Select" and disables it, and going back to "Select" re-enables it. An empty vendor combo is
     * left alone because setSelectedIndex(0) would throw on it.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int ind = jComboBox8.getSelectedIndex();
        if(ind <= 0 || jComboBox10.getItemCount() == 0)
        {
            jComboBox10.setEnabled(true);
        }
        else
        {
            // Setting the vendor combo to index 0 also fires its handler, which at index 0 only
            // re-enables the payee combo.
            jComboBox10.setEnabled(true);
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
    }
    
    /**
     * Loads vendors into the search filter combo in two passes, without an "Other" entry; on
     * errors it keeps only "Select".
     */
    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {
        
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        central.glbObj.get_buyee = false;
        central.glbObj.get_vendor = true;
        central.glbObj.ids_only = true;

        try 
        {
            central.get_buyee_and_vendor();

        } 
        catch (IOException ex) 
        {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

        central.glbObj.get_vendor = false;

        if(central.log.error_code == 2)
        {
            central.log.error_code = 0;
        }
        if(central.log.error_code == 101)
        {
          JOptionPane.showMessageDialog(null, "No internet connection");
          return;
        }
        if(central.log.error_code != 0)
        {
          JOptionPane.showMessageDialog(null, "Something went wrong");
          return;
        }

        if(central.glbObj.vendorid_lst != null)
        {
          central.glbObj.get_buyee = false;
          central.glbObj.get_vendor = true;
          central.glbObj.ids_only = false;

          try 
          {
              central.get_buyee_and_vendor();

          } 
          catch (IOException ex) 
          {
              Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
          }

          central.glbObj.get_vendor = false;

          if(central.log.error_code != 0)
          {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
          }

          for(int k=0;k<central.glbObj.vendorid_lst.size();k++)
          jComboBox10.addItem(central.glbObj.vendorname_lst.get(k).toString());
        

        }
        
    }
    
    /**
     * Picking a vendor resets the payee filter to "Select" but leaves it enabled; the payee
     * handler, fired by that reset at index 0, re-enables the vendor combo. An empty payee combo
     * is skipped so setSelectedIndex(0) cannot throw.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int ind = jComboBox10.getSelectedIndex();
        if(ind <= 0 || jComboBox8.getItemCount() == 0)
        {
            jComboBox8.setEnabled(true);
        }
        else
        {
            jComboBox8.setEnabled(true);
            jComboBox8.setSelectedIndex(0);
        }
    }
    
    
    /**
     * Cash leaves no bank to choose: the bank combo is reset to "Select" and locked, which also
     * drops the bank condition from the next filter; any other mode unlocks it.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) 
    { 
        String sel_str = jComboBox11.getSelectedItem().toString();
        
        central.log.println("selected string ==="+sel_str);
        if(sel_str.equalsIgnoreCase("Cash") || sel_str.equalsIgnoreCase("Petty Cash"))
        {
            jComboBox12.setEnabled(true);
            jComboBox12.setSelectedIndex(0);
            jComboBox12.setEnabled(false);
           
        }
        else
        {
            jComboBox12.setEnabled(true);
        }
        
        central.log.println("in combo   transmode======"+central.glbObj.trans_mode);
    }
    
    private void jComboBox12ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }
    
    
    /**
     * Opens the edit form for the selected row after copying its id, entry type, type name,
     * amount, journal id, mode, bank, account, payee and vendor into the library.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt)
    {
       int tbl_ind = jTable2.getSelectedRow();
       if(tbl_ind == -1)
       {
           JOptionPane.showMessageDialog(null, "Please select a transaction for expense entry!!");
           return;
       }
       central.glbObj.expnse_trans_id = central.glbObj.expn_trans_id_lst.get(tbl_ind).toString();
       central.glbObj.entry_type = central.glbObj.expnse_entry_type_lst.get(tbl_ind).toString();
       central.glbObj.expns_type = central.glbObj.expnse_type_lst.get(tbl_ind).toString();
       // The edit form gets the row's full amount as reversable_amount.
       central.glbObj.reversable_amount = central.glbObj.expn_amnt.get(tbl_ind).toString();
       central.glbObj.jexpns_transid = central.glbObj.jexpnse_transid_lst.get(tbl_ind).toString();
       central.glbObj.trans_mode = central.glbObj.expnse_mode_lst.get(tbl_ind).toString();
       central.glbObj.bank_name = central.glbObj.expnse_bnkname.get(tbl_ind).toString();
       central.glbObj.bank_account_no = central.glbObj.expnse_acnt_no_lst.get(tbl_ind).toString();
       central.glbObj.buyeeid_cur = central.glbObj.expnse_payee_id_lst.get(tbl_ind).toString();
       central.glbObj.buyee_name = central.glbObj.expnse_payee_lst.get(tbl_ind).toString();
       central.glbObj.vendorid_cur = central.glbObj.expnse_vendor_id_lst.get(tbl_ind).toString();
       central.glbObj.vendorname_cur = central.glbObj.expnse_vendor_lst.get(tbl_ind).toString();
       Center_Expense_Management_Edit_Form obj = new Center_Expense_Management_Edit_Form();
       obj.setVisible(true);
    }
    
    /**
     * Deletes and rebuilds the ledger report from the library's current state, then hands the
     * returned string to a new HtmlEditorKitTest viewer.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt)
    {   
        central.Reports_Lib.delete_create_expense_ledger_report_html();
        String fees_report_html = central.Reports_Lib.create_expense_ledger_report_html();
        
        try
        {
            htmlPane = new HtmlEditorKitTest(fees_report_html);
        }
        catch (URISyntaxException ex)
        {
            Logger.getLogger(Center_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * jButton8 is enabled only by a row click, which sets the current-record fields before this
     * voucher is built and shown.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt)
    {   
        central.Reports_Lib.delete_create_payment_voucher_report_html();
        String payment_voucher_html = central.Reports_Lib.create_payment_voucher_report_html();
                
        try 
        {
            htmlPane = new HtmlEditorKitTest(payment_voucher_html);
        } 
        catch (URISyntaxException ex) 
        {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Reloads the payee panel combo.
        get_added_buyee();
        
    }
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) 
    {   
       
         // Reloads the vendor panel combo.
         get_added_vendor();          
         
    } 
    
    /**
     * Refills the vendor panel combo in two passes and, on success, ends it with "Other" so a new
     * vendor can be added even when none exist.
     */
    public void get_added_vendor()
    {
         jComboBox9.removeAllItems();
             jComboBox9.addItem("Select");
             central.glbObj.get_buyee = false;
             central.glbObj.get_vendor = true;
             central.glbObj.ids_only = true;
            
             try 
             {
                 central.get_buyee_and_vendor();

             } 
             catch (IOException ex) 
             {
                 Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
             }

             central.glbObj.get_vendor = false;
             
             // Code 2 (no vendors) is cleared rather than treated as an error.
             if(central.log.error_code == 2)
             {
                 central.log.error_code = 0;
             }
             if(central.log.error_code == 101)
             {
               JOptionPane.showMessageDialog(null, "No internet connection");
               return;
             }
             if(central.log.error_code != 0)
             {
               JOptionPane.showMessageDialog(null, "Something went wrong");
               return;
             }

             // Names are fetched only if the first pass produced an id list.
             if(central.glbObj.vendorid_lst != null)
             {
               central.glbObj.get_buyee = false;
               central.glbObj.get_vendor = true;
               central.glbObj.ids_only = false;

               try 
               {
                   central.get_buyee_and_vendor();

               } 
               catch (IOException ex) 
               {
                   Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
               }
               
               central.glbObj.get_vendor = false;

               if(central.log.error_code != 0)
               {
                 JOptionPane.showMessageDialog(null,"Something went wrong");
                 return;
               }

               // The loop runs over the id list's size and reads names at the same index, so both
               // lists must be of equal length.
               for(int k=0;k<central.glbObj.vendorid_lst.size();k++)
               jComboBox9.addItem(central.glbObj.vendorname_lst.get(k).toString());


             }
             
             jComboBox9.addItem("Other");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and
            // failures are only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Center_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread; the constructor dereferences
            // Login.central at once, so it must be non-null by then.
            public void run() {
                new Center_Expense_Record().setVisible(true);
            }
        });

    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    /**
     * Reverse-entry button, enabled by row clicks only for payment rows.
     */
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Type combo of the entry panel: "Select" followed by the types jButton1 loaded.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox jComboBox12;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * Transaction table whose row index doubles as the index into the library's parallel expense
     * lists.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
