/*
 * Swing screen for browsing teacher content uploads and notifications. The user narrows the scope
 * by institute, class and teacher, then loads uploaded syllabus content or previously sent
 * notifications into a table. From there a row's file can be opened, an HTML report printed, or a
 * new notification inserted. Every query goes through the shared central object: the SQL is placed
 * in central.glbObj.tlvStr2, central.get_generic_ex runs it, and result columns are read from
 * genMap under the keys "1", "2" and so on. central.log.error_code is then checked, and the code
 * treats 0 as success, 2 as no rows and 101 as no connection. The combos are meant to be used
 * top-down (institutes, then classes, then teachers). Load Details or Load Notification fills the
 * parallel glbObj lists that the table click and the printable report read back.
 */
package ixnono;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * Most state lives in central.glbObj, not in this frame. The fields declared here only hold
 * per-row institute ids, the chosen row's file path and teacher user ids. In each picker combo,
 * index 0 is "All", so list index equals combo index minus one.
 */
public class New_Teacher_Detailed_Monitoring_Report extends javax.swing.JFrame {
    
    /**
     * The reference is taken from Login.central when the frame is built, so this screen reads and
     * writes the same glbObj lists, flags and error code as any other code holding that object.
     */
    public IxnoNoLib central = Login.central;
    /**
     * Set by a table click and read by View Content. An empty string means no row has been
     * resolved to a file or URL yet.
     */
    String path1="";
    /**
     * Institute id for each content row, taken from query column 7. It is set to null when
     * notifications are loaded, which makes the path builder fall back to instid_cur.
     */
    private List row_instid_lst = null;
    /**
     * User id of the teacher picked in jComboBox6. It is refreshed by Load Details and Load
     * Notification before use.
     */
    public String teacher_usrid = "";
    /**
     * Parallel to glbObj.teacher_id_lst, with element i belonging to combo entry i+1. jButton5
     * uses it to address a notification to one teacher.
     */
    public List teacher_usrid_lst = null;
    public New_Teacher_Detailed_Monitoring_Report() {
        initComponents();
        // Sizing to the full screen here overrides the size that pack() computed inside
        // initComponents.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // This runs after initComponents, so it replaces EXIT_ON_CLOSE. Closing the window does
        // nothing, and the back arrow is the way to leave the screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // removeAll drops child components, not model rows. The table already starts empty because
        // its model is built with no data.
        jTable1.removeAll();
    }

    
    /**
     * Builds the whole form on absolute coordinates. Each button, combo and clickable label gets
     * an anonymous listener that forwards to one of the handler methods below.
     */
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton12 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton15 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jPanel5 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel5 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();

        // Only takes effect until the constructor replaces it with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton4.setText("Load Institutes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        // The top-left panel holds the three load-button/combo pairs, in the order they must be
        // used: institutes, classes, teachers.
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, 40));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, 280, 40));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 150, 35));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 80, 280, 33));

        jButton15.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButton15.setText("Load Teacher");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 150, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 140, 280, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 60, 480, 200));

        jPanel5.setBackground(new java.awt.Color(0, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Status :");
        jPanel5.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 70, 30));

        // Index 0 applies no date filter. Index 1 makes Load Details and Load Notification read
        // both date choosers.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Till Date", "Date Range" }));
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 280, 40));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("From Date :");
        jPanel5.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 80, -1, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Till Date :");
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, -1, -1));
        jPanel5.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, 210, 30));
        jPanel5.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 130, 210, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 470, 200));

        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back arrow is a label, so clicks are caught with a mouse listener rather than an
        // action listener.
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        // These six headings must match the order of the values add_into_table puts in each row.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sub Index Id", "Teacher Name", "Content", "Date", "Institution Name", "Class Name"
            }
        ) {
            // Every column is read-only, so clicking a row only selects it and triggers
            // jTable1MouseClicked.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        // The guard keeps the column lookups from running on an empty column model. Columns 0, 1
        // and 3 get a fixed width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setResizable(false);
            jTable1.getColumnModel().getColumn(1).setResizable(false);
            jTable1.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 310, 970, 270));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("View Content");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 600, 150, -1));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("Load Details");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 270, 120, 30));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Printable Report");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 600, -1, -1));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Selected Teacher:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 600, -1, -1));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Send Notification");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 710, 140, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane4.setViewportView(jTextArea1);

        // The free-text message typed here becomes the info column of the notification inserted by
        // jButton5.
        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 630, 470, 110));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("TEACHERS DETAILED MONITORING REPORTS");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 20, -1, -1));

        jButton6.setText("LOAD NOTIFICATION");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 270, -1, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("TYPE :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 640, 50, 30));

        // jButton5 maps the "CIRRCULAR" text to type "1" and any other choice to type "2", so the
        // item text must stay exactly as spelled here.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CIRRCULAR", "REPLAYABLE" }));
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 640, 100, 30));

        // The absolute-layout panel is wrapped in two scroll panes so the fixed-position form can
        // still be scrolled when the window is smaller than it.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane3.setViewportView(jScrollPane1);

        // The content pane holds only the outer scroll pane, stretched both ways from a preferred
        // 1366 by 760.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1366, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Fills the institute combo in two passes through central.get_buyee_and_vendor. The first pass
     * runs with ids_only true. If instid_lst comes back non-null, a second pass runs with ids_only
     * false, and the combo is filled from instname_lst. Only get_institution is true in both
     * passes, and it is switched back off after each call so it is not left set on the shared
     * glbObj.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {                                         
        jComboBox3.removeAllItems();
        // Adding the first item to the emptied combo fires jComboBox3ActionPerformed, which resets
        // instid_cur to "-1".
        jComboBox3.addItem("All");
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
        central.glbObj.get_institution = false;

        // Code 2 is treated as a normal outcome here and cleared, so only 101 and other non-zero
        // codes stop the load.
        if (central.log.error_code == 2) {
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

        // If instid_lst is null, the combo is left holding only "All".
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

            // The loop is bounded by instid_lst but reads instname_lst, so the two lists are taken
            // as parallel. Entry k lands at combo index k+1, matching the minus-one lookup in the
            // handlers.
            for (int k = 0; k < central.glbObj.instid_lst.size(); k++) {
                jComboBox3.addItem(central.glbObj.instname_lst.get(k).toString());
                System.out.println("central.glbObj.instname_lst.get(k).toString()==========" + central.glbObj.instname_lst.get(k).toString());

            }
        }
    }                                        

    /**
     * Sets instid_cur from the chosen institute: for example, index 3 reads instid_lst.get(2).
     * "All" (index 0), an empty combo (index -1) or a missing list leaves it at "-1". This also
     * fires while the combo is being refilled.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {                                           
        central.glbObj.instid_cur = "-1";
        int indx = jComboBox3.getSelectedIndex();
        if (indx > 0 && central.glbObj.instid_lst != null && central.glbObj.instid_lst.size() > 0) {
            central.glbObj.instid_cur = central.glbObj.instid_lst.get(indx - 1).toString();
            System.out.println("[[]]central.glbObj.instid_cur=" + central.glbObj.instid_cur);

        } else {
            return;
        }

    }                                          

    /**
     * Loads classes for the chosen institute, or for every institute when "All" is chosen or the
     * combo is empty, because cf then stays "". The query only returns rows with ctype '0' and
     * status '2'. It stores four parallel lists for class id, name, op and batch.
     */
    private void jButton12ActionPerformed(ActionEvent evt) {                                          
        int indx = jComboBox3.getSelectedIndex();
        String cf = "";
        if (indx > 0 && central.glbObj.instid_lst != null && central.glbObj.instid_lst.size() > 0) {
            central.glbObj.instid_cur = central.glbObj.instid_lst.get(indx - 1).toString();
            cf = "and tinstclasstbl.instid='" + central.glbObj.instid_cur + "'";
        } else if (indx == 0) {
            cf = "";
        }

        String q = "select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid " + cf + " and ctype='0'  and status='2' order by tinstclasstbl.classid ";
        central.glbObj.tlvStr2 = q;
        central.get_generic_ex("");
        if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 is let through here, so the class combo is rebuilt from whatever genMap holds for
        // an empty result.
        if (central.log.error_code != 0 && central.log.error_code != 2) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        central.glbObj.classid_lst = ((List) central.glbObj.genMap.get("1"));
        central.glbObj.class_names_list = ((List) central.glbObj.genMap.get("2"));
        central.glbObj.class_op_lst = ((List) central.glbObj.genMap.get("3"));
        central.glbObj.batch_name_lst = ((List) central.glbObj.genMap.get("4"));

        jComboBox1.removeAllItems();
        jComboBox1.addItem("All");
        System.out.println("[]central.glbObj.class_names_list" + central.glbObj.class_names_list);
        for (int i = 0; i < central.glbObj.class_names_list.size(); i++) {
            // The op value chooses a prefix. For example, name "X", batch "B" and op "1" give
            // "DETAINED: X(B)"; op "0" gives "DELAYED: X(B)"; any other op gives "X(B)".
            if (central.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox1.addItem("DETAINED: " + central.glbObj.class_names_list.get(i).toString() + "(" + central.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (central.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox1.addItem("DELAYED: " + central.glbObj.class_names_list.get(i).toString() + "(" + central.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox1.addItem(central.glbObj.class_names_list.get(i).toString() + "(" + central.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // Selecting "All" fires jComboBox1ActionPerformed, which puts classid back to "-1".
        jComboBox1.setSelectedIndex(0);

    }                                         

    /**
     * classid is "-1" for "All" or an empty combo. Otherwise it is the list entry one below the
     * combo index.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {                                           
        central.glbObj.classid = "-1";
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        central.glbObj.classid = central.glbObj.classid_lst.get(ind - 1).toString();
        
    }                                          

    /**
     * The disabled check makes a repeated click do nothing once the welcome screen has been
     * opened. This frame is only hidden, not disposed.
     */
    private void jLabel10MouseClicked(MouseEvent evt) {                                      
        if(!jLabel10.isEnabled())
        {
            return;
        }
        jLabel10.setEnabled(false);
        Welcome_Screen obj = new Welcome_Screen();
        obj.setVisible(true);
        this.setVisible(false); 
    }                                     

    /**
     * Builds the teacher query from the class and institute choices. Either filter is dropped when
     * its combo is on "All" or empty. Only teachers in batches with status '2' and with a name
     * other than 'NA' are returned.
     */
    private void jButton15ActionPerformed(ActionEvent evt) {                                          
        int indx = jComboBox1.getSelectedIndex();
        String f = "";
        if (indx > 0 && central.glbObj.classid_lst != null && central.glbObj.classid_lst.size() > 0) {
            central.glbObj.classid = central.glbObj.classid_lst.get(indx - 1).toString();
            // The class filter uses an unqualified classid column, unlike the institute filter
            // below it, which names tteacherdcsstbl.
            f = "and classid='" + central.glbObj.classid + "'";
        } else if (indx == 0) {
            f = "";
        }

        int ind = jComboBox3.getSelectedIndex();
        String inst = "";
        if (ind > 0 && central.glbObj.instid_lst != null && central.glbObj.instid_lst.size() > 0) {
            central.glbObj.instid_cur = central.glbObj.instid_lst.get(ind - 1).toString();
            inst = "and  tteacherdcsstbl.instid='" + central.glbObj.instid_cur + "'";
        } else if (ind == 0) {
            inst = "";
        }
        central.glbObj.tlvStr2 = "select distinct tteacherdcsstbl.teacherid,teachername,tteachertbl.usrid from  trueguide.tbatchtbl,trueguide.tteacherdcsstbl,trueguide.tteachertbl where tteacherdcsstbl.batchid=tbatchtbl.batchid and tbatchtbl.instid=tteacherdcsstbl.instid " + inst + " " + f + " and tbatchtbl.status='2' and teachername!='NA' and tteacherdcsstbl.teacherid=tteachertbl.teacherid";
        central.get_generic_ex("");
        if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // On no rows the method returns early, and the teacher combo keeps its previous items.
        if (central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // Teacher id, name and user id come back as three parallel lists. Entry i is shown at
        // combo index i+1.
        central.glbObj.teacher_id_lst = ((List) central.glbObj.genMap.get("1"));
        central.glbObj.teacher_name_lst = ((List) central.glbObj.genMap.get("2"));
        teacher_usrid_lst = ((List) central.glbObj.genMap.get("3"));
        jComboBox6.removeAllItems();
        jComboBox6.addItem("All");

        for (int i = 0; i < central.glbObj.teacher_name_lst.size(); i++) {
            jComboBox6.addItem(central.glbObj.teacher_name_lst.get(i).toString());
        }

    }                                         

    /**
     * Copies the clicked row's values from the parallel glbObj lists into the *_curr fields, using
     * the row under the mouse. It then builds path1 for View Content from the selected row. Both
     * lookups assume the table rows are in the same order as the lists, which add_into_table
     * guarantees.
     */
    private void jTable1MouseClicked(MouseEvent evt) {                                     
        jTable1.removeAll();
        central.glbObj.table_indx = jTable1.rowAtPoint(evt.getPoint());
        central.glbObj.count_curr = central.glbObj.count_lst.get(central.glbObj.table_indx).toString();
        central.glbObj.teacher_name_curr = central.glbObj.teacher_name_lst.get(central.glbObj.table_indx).toString();
        central.glbObj.content_curr = central.glbObj.content_lst.get(central.glbObj.table_indx).toString();
        central.glbObj.upldate_cur = central.glbObj.upldate_lst.get(central.glbObj.table_indx).toString();
        central.glbObj.instname_cur = central.glbObj.instname_lst.get(central.glbObj.table_indx).toString();
        central.glbObj.classname_cur = central.glbObj.classname_lst.get(central.glbObj.table_indx).toString();
        
        int index=jTable1.getSelectedRow();
         path1 = "";
         // The bounds check leaves path1 empty when no row is selected or the lists are shorter
         // than the table.
         if(index>=0 && index<central.glbObj.content_lst.size())
         {
             String id = "";
             String fname = central.glbObj.content_lst.get(index).toString();
             id = central.glbObj.count_lst.get(index).toString();
             // Content that already holds an http or https URL is used as is. Anything else is
             // treated as a file name stored on the server.
             if(fname.contains("http://") || fname.contains("https://"))
             {
                 path1 = fname;
             }
             else{
                    String inst = central.glbObj.instid_cur;
                    // The row's own institute id is preferred, which matters when "All" institutes
                    // were loaded. instid_cur is used when the per-row list is null (notification
                    // rows) or too short.
                    if (row_instid_lst != null && index < row_instid_lst.size()) {
                        inst = row_instid_lst.get(index).toString();
                    }
                    // For example, institute "12", sub index id "34" and file "a.pdf" give a path
                    // under the fixed base directory ending in /12/SYLSUBIND/34/a.pdf.
                    path1 = "/var/trueguide/"+inst+"/SYLSUBIND/"+id+"/"+fname;
                }
         }
         jTable1.setSelectionBackground(Color.BLACK);
        
     
    }                                    

    /**
     * Rebuilds the table from the glbObj lists. It clears the model by removing row 0 until none
     * remain, then adds one row per count_lst entry. The other five lists must each be at least as
     * long as count_lst. Table row i always matches list index i, which the click handler relies
     * on.
     */
    public void add_into_table() {
        DefaultTableModel model = ((DefaultTableModel) jTable1.getModel());
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < central.glbObj.count_lst.size(); i++) {
          
            model.addRow(new Object[]{central.glbObj.count_lst.get(i).toString(), central.glbObj.teacher_name_lst.get(i).toString(), central.glbObj.content_lst.get(i).toString(), central.glbObj.upldate_lst.get(i).toString(), central.glbObj.instname_lst.get(i).toString(), central.glbObj.classname_lst.get(i).toString()});

        }

    }

    /**
     * Runs the content query and stores its seven columns. It returns true only when error_code is
     * 0 and the lists have been replaced. On any other code it shows a message and returns false,
     * leaving the previous lists in place.
     */
    private boolean get_content_details( String filter) {

        New_Admission_Statistics_Reports.getWeeklyDate();
        New_Admission_Statistics_Reports.getTodayDate();
        boolean r = false;
        String f = filter;
        
        // An empty teacherid means every teacher. jButton2 sets it to "" for "All" just before
        // calling here, so the "-1" written by the teacher combo handler never reaches this
        // filter.
        if (!central.glbObj.teacherid.isEmpty()) {
            f = f + " and tteachertbl.teacherid='" + central.glbObj.teacherid + "'";
        }
        
        int ind1 = jComboBox3.getSelectedIndex();
        String insfilter = "";
        // "All" institutes scopes the query to every institute under glbObj.cid. A chosen
        // institute scopes it to instid_cur. With an empty combo (index -1), insfilter stays ""
        // and an empty query is sent.
        if (ind1 == 0) {
            insfilter = " select subindexid,usrname,fname,upldate,instname,classname,syldatatbl.instid   From  trueguide.pinsttbl,trueguide.psubtbl,trueguide.tusertbl,trueguide.syldatatbl,trueguide.tteachertbl,trueguide.pclasstbl where pclasstbl.classid=syldatatbl.classid and  tteachertbl.teacherid=syldatatbl.teacherid and tusertbl.usrid=tteachertbl.usrid and  psubtbl.subid=syldatatbl.subid and pinsttbl.instid=syldatatbl.instid  and pinsttbl.cid='" + central.glbObj.cid + "' " + f + "  order by upldate,usrname,classname ";
        }
        if (ind1 > 0) {
            insfilter = " select subindexid,usrname,fname,upldate,instname,classname,syldatatbl.instid   From  trueguide.pinsttbl,trueguide.psubtbl,trueguide.tusertbl,trueguide.syldatatbl,trueguide.tteachertbl,trueguide.pclasstbl where pclasstbl.classid=syldatatbl.classid and  tteachertbl.teacherid=syldatatbl.teacherid and tusertbl.usrid=tteachertbl.usrid and  psubtbl.subid=syldatatbl.subid and pinsttbl.instid=syldatatbl.instid  and pinsttbl.instid='" + central.glbObj.instid_cur + "'  " + f + "  order by upldate,usrname,classname ";
        }      

        central.glbObj.tlvStr2 = insfilter;

        central.get_generic_ex("");
        if (central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return r;
        }

        if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return r;
        }

        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return r;
        }
        // Columns 1 to 6 go to the shared lists in table-column order. Column 7 (the institute id)
        // is kept in this frame for building file paths.
        central.glbObj.count_lst = ((List) central.glbObj.genMap.get("1"));
        central.glbObj.teacher_name_lst = ((List) central.glbObj.genMap.get("2"));
        central.glbObj.content_lst = ((List) central.glbObj.genMap.get("3"));
        central.glbObj.upldate_lst = ((List) central.glbObj.genMap.get("4"));
        central.glbObj.instname_lst = ((List) central.glbObj.genMap.get("5"));
        central.glbObj.classname_lst = ((List) central.glbObj.genMap.get("6"));
        row_instid_lst = ((List) central.glbObj.genMap.get("7"));

        r= true;
        return r;
    }

    /**
     * Loads content uploads into the table. It applies an optional upload-date range and an
     * optional teacher. The table is cleared first, so a failed query leaves it empty.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {                                         
          int idx = jComboBox2.getSelectedIndex();
        java.util.Date fromDate = null;
        java.util.Date toDate = null;

        String filter = "";
        // In Date Range mode, a missing from-date makes the button silently do nothing. The
        // till-date is optional. For example, only a from-date gives "and upldate>='<yyyy-MM-dd>'
        // " with no upper bound.
        if (idx == 1) {
            if (jDateChooser1 == null) {
                return;
            }
            fromDate = jDateChooser1.getDate();
            if (fromDate == null) {
                return;
            }
            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            filter = "and upldate>='" + myformat.format(fromDate) + "' ";
            toDate = jDateChooser2.getDate();
            if (!(toDate == null || jDateChooser2 == null)) {
                toDate = jDateChooser2.getDate();
                filter = filter + "and upldate<='" + myformat.format(toDate) + "' ";
            }

        }
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        
        int indx = jComboBox6.getSelectedIndex();
        // Index 0 or -1 clears teacherid so get_content_details adds no teacher filter. Otherwise
        // the teacher id, user id and name are taken from the same list position.
        if (indx <= 0) {
            central.glbObj.teacherid = "";
        } else {
            central.glbObj.teacherid=central.glbObj.teacher_id_lst.get(indx-1).toString();
            teacher_usrid = teacher_usrid_lst.get(indx-1).toString();
            central.glbObj.teacher_name_curr = jComboBox6.getSelectedItem().toString().trim(); 
            System.out.println("[[central.glbObj.teacher_name_curr="+central.glbObj.teacher_name_curr);
          
        }
        // The table is only refilled when the query succeeded and the lists were replaced.
        boolean r = get_content_details(filter);
        if(r)
        {
            add_into_table();
        }

      }                                        

    /**
     * Keeps teacherid and the recipient label in step with the teacher combo. "All" or an empty
     * combo sets teacherid to "-1" and shows a prompt instead of a name.
     */
    private void jComboBox6ActionPerformed(ActionEvent evt) {                                           
        central.glbObj.teacherid = "-1";
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            jLabel4.setText("Please select teacher");
            return;
        }
        central.glbObj.teacherid = central.glbObj.teacher_id_lst.get(ind - 1).toString();
        String tname = jComboBox6.getSelectedItem().toString().trim();
        jLabel4.setText("Notification To: " + tname);
        
    }                                          

    /**
     * Opens the document for the selected row using the path1 that the last table click computed.
     * URLs open in HtmlEditorKitTest. A server file is downloaded by central.Download_File into a
     * local file and then opened with the desktop's default application.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        int index  = jTable1.getSelectedRow();
        if(index<0)
        {
            JOptionPane.showMessageDialog(null,"Plese select the document from Table");
            return;
        }
        String local = "\\doc_mgmt_teachers\\";
        File f = null;
        File downL = null;
        System.out.println("path1=="+path1);
        // path1 is empty when the click could not resolve the row, so nothing is opened.
        if(path1.isEmpty())
        {
            return;
        }
        if(path1.contains("http://")|| path1.contains("https://"))
        {
            try {
                                // The instance is not kept. Constructing it is what shows the
                                // page.
                                HtmlEditorKitTest em = new HtmlEditorKitTest(path1, true);
                            } catch (URISyntaxException ex) {
                                Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
                            }
            return;
        }
        f = new File(path1);
        // The local name keeps only the file name, with spaces turned into underscores. For
        // example, ".../34/my notes.pdf" becomes "\doc_mgmt_teachers\my_notes.pdf".
        local = local+f.getName().replace(" ","_");
        System.out.println("File name is==="+local);
        try {
            downL = central.Download_File(path1, local);
            
            try {
                java.awt.Desktop.getDesktop().open(downL);
            } catch (IOException ex) {
                ex.printStackTrace();
                System.out.println("unable to open Report");
            }
          }catch (IOException ex) {
            Logger.getLogger(New_Teacher_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
  
    }                                        

    /**
     * Writes the currently loaded lists as an HTML table and opens it. Header and row cells are
     * chosen by the same two indexes so their counts match. With "All" institutes and "All"
     * teachers there are five columns, starting with institute and teacher. With one institute the
     * institute column is dropped. With one teacher the teacher column is dropped and the name is
     * printed above the table instead.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {                                         
         int ind = jComboBox3.getSelectedIndex();
        int tindx = jComboBox6.getSelectedIndex();
        
        String thead ="";
        String head = "";
        String tn = "";
        String tname = "";
        String tilld = "<th>Up Till Date</th>\n";
        String clsname = "<th>Class Name</th>\n";
        String t = "";
        String cont ="<th>Content</th>\n";
        String c = "";
       
        tname = "<th>Teacher Name</th>\n";
       
        if (ind == 0) {
            head = "<th>Institute Name</th>\n";
            tname = "<th>Teacher Name</th>\n";
            clsname = "";
            tilld = "<th>Up Till Date</th>\n";
            cont = "<th>Content</th>\n";
            clsname = "<th>Class Name</th>\n";
        } 
        
         String theader = "";

        // Any teacher index other than 0 drops the Teacher Name column and adds the name line
        // above the title.
        if (tindx!= 0) {
            tname = "";
            theader = "Name of Teacher :" + jComboBox6.getSelectedItem().toString() ;
    
        }
        String tableStr = theader+"<br><br><center><b><h1> Teachers Detailed Monitoring Reports </b></h1></center><table style=\"width:100%\" border=\"1\">\n" + "<tr>\n"+head+tname  +tilld +cont+clsname+"</tr>";

        // Rows come from teacher_name_lst and its parallel lists, so the report shows whatever the
        // last Load Details or Load Notification left in glbObj.
        for (int i = 0; i < central.glbObj.teacher_name_lst.size(); i++) {
            t = "";
            tn = "";
            // The teacher cell is filled for both institute modes and blanked below when a single
            // teacher is chosen. This keeps each row's cell count equal to the header's.
            if (ind!= 0) {
                tn = "<td>" + central.glbObj.teacher_name_lst.get(i).toString()+ "</td>";
            }
            if (ind == 0) {
                t = "<td>" + central.glbObj.instname_lst.get(i).toString() + "</td>";
                tn = "<td>" + central.glbObj.teacher_name_lst.get(i).toString() + "</td>";

            }
            if (tindx != 0) {
                tn = "";
            }
          
            tableStr = tableStr + "<tr>" + t+tn+"<td>" + central.glbObj.upldate_lst.get(i).toString() + "</td>" + "<td>" +  central.glbObj.content_lst.get(i).toString() + "</td>" + "<td>" + central.glbObj.classname_lst.get(i).toString() + "</td>" + "</tr>";

        }


        tableStr = tableStr + "</center></table>";
        String fileName = "concept_student.html";
        // The report is written to concept_student.html in the ./concepts_reports directory.
        central.Reports_Lib.filepath = "./concepts_reports";
        // centername is swapped for the chosen institute's name only for the createReport call,
        // then restored so later code sees the original value.
        String cname = central.glbObj.centername;
        if (ind!= 0) {
            central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        central.Reports_Lib.createReport(tableStr, fileName);
        central.glbObj.centername = cname;

        try {
            // The viewer opens the file just generated at filepath plus file name.
            HtmlEditorKitTest em = new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                        

    /**
     * Inserts one notification row from the current user. The recipient is either the chosen
     * teacher's user id with role "teacher", or "-1" with role "allteacher" when "All" is chosen
     * or the combo is empty. The institute is instid_cur, which is "-1" after choosing "All"
     * institutes. Class, batch and status are fixed at "-1".
     */
    private void jButton5ActionPerformed(ActionEvent evt) {                                         
        int ind = jComboBox6.getSelectedIndex();
        String nfromuid = "";
        String nfrom = "";
        String ndate = "";
        String instid = "";
        String classid = "-1";
        String secdesc = "NA";
        String ntouid = "";
        String ntorole ="";
        String epoch = "";
        String batchid = "-1";
        String ctype = "0";
        String status = "-1";
        String nfromname = "";
        // An index of 0 or -1 sends to all teachers. Any other index reads teacher_usrid_lst, so
        // Load Teacher must have filled that list first.
        if (ind != 0 && ind != -1) {
            ntouid = teacher_usrid_lst.get(ind-1).toString();
            ntorole = "teacher";
            
        } else {

            ntouid = "-1";
            ntorole = "allteacher";

        }
        String type = "2";
        if (jComboBox4.getSelectedItem().toString().equals("CIRRCULAR")) {
            type = "1";
        }
        String ntype = "-";
        String info = jTextArea1.getText().toString();
        // Only an empty message is rejected. A message of spaces is still sent.
        if (info.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the message");
            return;
        }
        nfromuid = central.glbObj.userid;
        nfrom = "Management";
        nfromname = central.glbObj.usrname;
        // sysDate is refreshed here and used as ndate. The epoch value is the current time in
        // milliseconds, taken from the local clock.
        central.set_system_date_and_time();
        long epch = new java.util.Date().getTime();
        ndate = central.glbObj.sysDate;
       instid = central.glbObj.instid_cur;
        if (jComboBox6 != null && jComboBox6.getSelectedItem() != null && jComboBox6.getSelectedItem().toString().equalsIgnoreCase("ALL")) {

        }
        epoch = epch + "";
        // quotes in the free-text message are doubled so they stay inside the SQL literal
        String query = "insert into trueguide.tacademicnotificationtbl(ntype,nfromuid,nfrom,info,ndate,instid,classid,secdesc,ntouid,ntorole,epoch,batchid,ctype,status,type,nfromname) values('" + ntype + "','" + nfromuid + "','" + nfrom + "','" + info.replace("'", "''") + "','" + ndate + "','" + instid + "','" + classid + "','" + secdesc + "','" + ntouid + "','" + ntorole + "','" + epoch + "','" + batchid + "','" + ctype + "','" + status + "','" + type + "','" + nfromname + "')";
        // Only codes 101 and 0 give feedback. Any other code returns silently and keeps the typed
        // text. On success the text area is cleared.
        central.non_select(query);
        if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        } else if (central.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, " Sent Successfully...");
            jTextArea1.setText("");
            return;
        }  
        
    }                                        

    /**
     * Lists notifications this user sent, matched by nfromname equal to glbObj.usrname. Each
     * notification is joined to its recipient's user row and can be filtered by recipient teacher
     * and by ndate range. Columns are aliased into the same six-slot shape as content rows, so
     * add_into_table and the printable report can show them, with 'NA' for institute and class.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {                                         
          int idx = jComboBox2.getSelectedIndex();
        java.util.Date fromDate = null;
        java.util.Date toDate = null;

        String filter = "";
        
        int indx = jComboBox6.getSelectedIndex();
        // Here the teacher filter is applied by user id (ntouid), not teacher id, because
        // notifications are addressed to users.
        if (indx > 0 ) {
        teacher_usrid = teacher_usrid_lst.get(indx-1).toString();
            System.out.println("[[central.glbObj.teacher_name_curr="+central.glbObj.teacher_name_curr);
            filter = " and ntouid='"+teacher_usrid+"' ";
            
        } 
        
        // The date handling matches Load Details but filters on ndate. A missing from-date returns
        // before any query runs, and the till-date is optional.
        if (idx == 1) {
            if (jDateChooser1 == null) {
                return;
            }
            fromDate = jDateChooser1.getDate();
            if (fromDate == null) {
                return;
            }
            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            filter = filter + "and ndate>='" + myformat.format(fromDate) + "' ";
            toDate = jDateChooser2.getDate();
            if (!(toDate == null || jDateChooser2 == null)) {
                toDate = jDateChooser2.getDate();
                filter = filter + "and ndate<='" + myformat.format(toDate) + "' ";
            }

        }
        
         central.glbObj.tlvStr2 = "select info,usrname,ndate,nid as count ,'NA' as instname,'NA' as classname from trueguide.tusertbl,trueguide.tacademicnotificationtbl where nfromname='"+central.glbObj.usrname+"' and ntouid=usrid "+filter+" ";
        central.get_generic_ex("");
        if (central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
   
        // genMap column order here is info, name, date, nid, so it is remapped to content, teacher
        // name, upload date and count to line up with the table columns.
        central.glbObj.content_lst = ((List) central.glbObj.genMap.get("1"));
        central.glbObj.teacher_name_lst = ((List) central.glbObj.genMap.get("2"));
        central.glbObj.upldate_lst = ((List) central.glbObj.genMap.get("3"));
        central.glbObj.count_lst = ((List) central.glbObj.genMap.get("4"));
        // Clearing the per-row institute list makes a later table click build file paths from
        // instid_cur.
        row_instid_lst = null;
        central.glbObj.instname_lst = ((List) central.glbObj.genMap.get("5"));
        central.glbObj.classname_lst = ((List) central.glbObj.genMap.get("6"));
      
        add_into_table();
        
        
        
    }                                        

      /**
       * Tries to switch to Nimbus when it is installed, otherwise the default look and feel stays.
       * Any failure is only logged. The frame is then created on the event dispatch thread.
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
            Logger.getLogger(New_Teacher_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Teacher_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Teacher_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Teacher_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Teacher_Detailed_Monitoring_Report().setVisible(true);
            }

        });
    }
    
    /**
     * Form components created in initComponents. The handlers above read their selected indexes
     * directly.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
   
           
           
}
