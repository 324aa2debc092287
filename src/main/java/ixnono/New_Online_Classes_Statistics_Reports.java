/*
 * Swing screen that builds online-class statistics as HTML tables and loads the pickers that feed
 * them. Each report button picks a query by the institute box, where index 0 'All' means every
 * institute under glbObj.cid and a later index means glbObj.instid_cur, and several reports also
 * use the status box to choose today only or till date. Every query is stored in
 * Login.central.glbObj.tlvStr2 and run by get_generic_ex, whose result columns come back as lists
 * in glbObj.genMap keyed "1", "2" and so on, with the outcome read from log.error_code. The load
 * buttons fill the institute, class, section, subject and teacher boxes, and their selection
 * handlers copy the matching id into shared glbObj fields that later queries read, so the pickers
 * must be loaded top to bottom before running the filtered reports. Each report is written by
 * Reports_Lib.createReport to one fixed file under ./concepts_reports and then handed to
 * HtmlEditorKitTest.
 */
package ixnono;

import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * The raw List casts from genMap and the raw JComboBox fields produce unchecked operations, and
 * this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class New_Online_Classes_Statistics_Reports extends javax.swing.JFrame {

    public String classname = "";

    /**
     * Creates new form New_Online_Classes_Statistics_Reports
     */
    public New_Online_Classes_Statistics_Reports() {
        // initComponents must run first because it creates every component the following lines
        // touch; it also sets EXIT_ON_CLOSE, which the close-operation call below replaces.
        initComponents();
        // Sizes the frame to the full screen, overriding the size that pack chose in
        // initComponents; the scroll pane set up there lets the fixed-position panel scroll when
        // the screen is smaller than the layout.
        this.setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
        // With DO_NOTHING_ON_CLOSE the window's close control has no effect and no listener in
        // this class handles closing, so leaving this screen goes through the back arrow handler;
        // the constant is the static one reached through the instance.
        this.setDefaultCloseOperation(this.DO_NOTHING_ON_CLOSE);
        // The exam button and exam box start disabled and nothing in this class enables them
        // again, so the exam loader handler only runs if the button is enabled from outside this
        // class.
        jButton16.setEnabled(false);
        jComboBox4.setEnabled(false);
    }

  
    /**
     * Builds the fixed layout: jPanel1 holds three panels for the institute and status pickers,
     * the grid of report buttons, and the class, section, subject and teacher loaders, and every
     * button or combo box forwards its event to the matching handler further down.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();

        // This close operation is replaced by the constructor right after initComponents returns,
        // so changing it here has no lasting effect.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteConstraints take x, y, width and height in pixels, and a width or height of -1
        // keeps the component's preferred size, so moving or resizing a control means editing
        // these numbers by hand.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back arrow is a label rather than a button, so it gets a mouse listener; a label has
        // no action events to listen to.
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("ONLINE CLASSES STATISTICS REPORTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 19, 534, 52));

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 18)); // NOI18N
        jButton4.setText("Load Institutes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 200, 40));

        // This handler keeps glbObj.instid_cur in step with the institute selection, and it also
        // runs when the Load Institutes handler empties and refills the box.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 20, 280, 40));

        // Index 0 selects today-only filtering and index 1 applies no date filter; the report
        // handlers only test for index 0, so any entry added here would behave like Till Date.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Today's Status", "Till Date Status" }));
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 80, 280, 40));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Status :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 70, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 110, 570, 180));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton1.setText("ADDED TOPICS REPORT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 250, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton2.setText("ADDED TOPICS DATEWISE DETAIL REPORT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 120, 390, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton3.setText("ADDED VIDEOS REPORTS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 20, 270, -1));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton5.setText("STUDENT INTERACTION REPORTS");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 20, 310, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton7.setText("ASSESMENT COUNT REPORTS");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 70, 310, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton8.setText("QUESTION BANK REPORTS");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 250, -1));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton9.setText("VIDEOS SEEN REPORTS");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 70, 270, -1));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton10.setText("ADDED TOPICS DATEWISE REPORTS");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 340, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton6.setText("VIDEO SEEN STUDENT WISE REPORT ");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 340, -1));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton11.setText("STUDENT NOT SEEN ANY VIDEOS REPORT");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 170, 390, -1));

        jButton14.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton14.setText("DAILY ACTIVITIES REPORTS");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 220, 390, -1));

        jButton18.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton18.setText("STUDENT SUBJECT WISE REPORT");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 340, -1));

        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 1030, 300));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 390, 1090, 370));

        jPanel5.setBackground(new java.awt.Color(0, 204, 204));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 200, 35));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 20, 260, 33));

        jButton16.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton16.setText("Online Exams");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 200, 28));

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 220, 260, 29));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 200, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 120, 260, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 70, 260, 33));

        jButton17.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton17.setText("Load Sections");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 200, 33));

        jButton15.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton15.setText("Load Teacher");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 200, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 170, 260, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 110, 500, 270));

        // jPanel1 sits inside the scroll pane so that its fixed pixel layout scrolls instead of
        // being clipped on smaller screens.
        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane in both directions, preferring 1360 by 768 and
        // growing without limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 768, Short.MAX_VALUE)
        );

        // pack sizes the frame to the preferred size above; the constructor then replaces it with
        // the screen size.
        pack();
    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        // Click on back button
        if (!jLabel10.isEnabled()) {
            return;
        }
        // Disabling the label before opening the welcome screen makes any further click return at
        // the guard above, so repeated clicks cannot open several welcome screens; nothing in this
        // class enables the label again.
        jLabel10.setEnabled(false);
        Welcome_Screen obj = new Welcome_Screen();
        // The welcome screen is shown before this frame is hidden, so a window stays on screen
        // throughout; this frame is only hidden and not disposed.
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Loads institutes in two server passes that are steered by flags on the shared glbObj: the
     * first pass runs with ids_only true and is followed by a check of instid_lst, the second runs
     * with ids_only false and instname_lst then supplies the labels. Before each
     * get_buyee_and_vendor call, get_institution is set true and the payer, vendor and buyee flags
     * false, and get_institution is reset to false afterwards because these flags stay on the
     * shared object for other callers.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox3.removeAllItems();
        // 'All' takes index 0, so institute k in instid_lst appears at combo index k+1, and every
        // handler that maps a selection back subtracts one. Adding 'All' to the emptied box also
        // selects it, which runs the institute box handler and resets instid_cur to -1.
        jComboBox3.addItem("All");
        // Load Institute From Server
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
        // Error code 2 is treated as success in this first pass, so the load continues and the
        // null check on instid_lst below decides whether names are fetched; 101 and any other
        // nonzero code stop the load with a message.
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
        System.out.println("payerid_lst========="+Login.central.glbObj.payerid_lst);
        // A null instid_lst skips the name pass entirely and leaves only 'All' in the box.
        if (Login.central.glbObj.instid_lst != null) {
            // fill institute list in combo box
            Login.central.glbObj.get_institution = true;
            Login.central.glbObj.get_payer = false;
            Login.central.glbObj.get_buyee = false;
            Login.central.glbObj.get_vendor = false;
            Login.central.glbObj.ids_only = false;
            try {
                Login.central.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
            }
            Login.central.glbObj.get_institution = false;
            // The second pass has no separate case for code 2 or 101: any nonzero code shows the
            // generic message and returns, with the box already holding 'All'.
            if (Login.central.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            System.out.println("central.glbObj.payerid_lst========"+Login.central.glbObj.payerid_lst);
            // The loop runs to instid_lst's size but reads instname_lst, so the two lists must be
            // parallel and of the same length; the label at position k belongs to the id at
            // position k.
            for (int k = 0; k < Login.central.glbObj.instid_lst.size(); k++) {
                jComboBox3.addItem(Login.central.glbObj.instname_lst.get(k).toString());
System.out.println("central.glbObj.instname_lst.get(k).toString()=========="+Login.central.glbObj.instname_lst.get(k).toString());
            }
        }
    }

    /**
     * Resets instid_cur to -1 first so that 'All', an empty box at index -1 or a missing or empty
     * id list all leave it at -1. Otherwise combo index i maps to instid_lst entry i-1; for
     * example index 2 picks the second institute id.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) { //Institute Name List
        Login.central.glbObj.instid_cur = "-1";
        int indx = jComboBox3.getSelectedIndex();
        if (indx > 0 && Login.central.glbObj.instid_lst != null && Login.central.glbObj.instid_lst.size() > 0) {
            Login.central.glbObj.instid_cur = Login.central.glbObj.instid_lst.get(indx - 1).toString();
            System.out.println("[[]]central.glbObj.instid_cur="+Login.central.glbObj.instid_cur);
        }
    }

    /**
     * Added-topics report with no date filter: it counts tsubindextbl rows grouped by institute
     * and class for every institute of glbObj.cid when 'All' is selected, or by teacher, class and
     * subject for instid_cur otherwise. If the institute box is empty its index is -1, neither
     * branch runs and the query string stays empty.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        //Added Topics Report
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            // Values spliced into the SQL text go through sqlLiteral so an embedded quote is
            // doubled rather than ending the literal; the constant 'NA' column keeps four columns
            // in both branches so the same genMap keys can be read afterwards.
            classFilter = "select count(*) as topics,instname,classname,'NA' as subject "
                    + "From trueguide.pinsttbl,trueguide.tsubindextbl,trueguide.pclasstbl "
                    + "where pclasstbl.classid=tsubindextbl.classid and  "
                    + "pinsttbl.instid=tsubindextbl.instid and cid='"+ sqlLiteral(Login.central.glbObj.cid) 
                    + "' group by instname,classname order by classname";
        }
        if (ind > 0) {
            classFilter = "select count(*) as topics,usrname,classname,subname From trueguide.psubtbl,trueguide."
                    + "tsubindextbl,trueguide.tusertbl,trueguide.pclasstbl,trueguide.pinsttbl  where tusertbl."
                    + "usrid=tsubindextbl.teacherid and pclasstbl.classid=tsubindextbl.classid and "
                    + "psubtbl.subid=tsubindextbl.subid and pinsttbl.instid=tsubindextbl.instid and "
                    + "pinsttbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) 
                    + "' group by usrname,classname,pclasstbl.classid,pinsttbl.instid,subname order by pclasstbl.classid,subname";
        }
        // get_generic_ex takes its query from tlvStr2, so the string is stored there just before
        // the call; every later query in this class overwrites it.
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load teacher wises added topic
        Login.central.get_generic_ex("");
        // The codes are checked in a fixed order: 2 means an empty result, 101 no connection, and
        // any other nonzero code a database failure. Each returns before genMap is read, so no
        // table is built from the lists of an earlier query.
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        // Result columns come back in genMap keyed by their 1-based position as strings. In 'All'
        // mode the second column is instname, so the usrname list then holds institute names under
        // the Teacher Name header, and the fourth column is the constant NA, which is not printed.
        List count = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List classname = (List) Login.central.glbObj.genMap.get("3");
        List subname = (List) Login.central.glbObj.genMap.get("4");
        String head = "    <th>Subject Name</th>\n";
        String s = "";
        // In 'All' mode the Subject Name header is dropped, and the row loop drops the matching
        // cell using the same ind test, which keeps headers and cells aligned.
        if(ind == 0){
        head = "";
        }
        String tableStr = "<br><br><center><b><h1> TEACHERS ADDED TOPICS REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Added Topic Count</th>\n"
                + "    <th>Teacher Name</th>\n"
                + "    <th>Class Name</th>\n"
                + head+"  </tr>";
        // Builds one table row per result row; every list is indexed by i up to count's size, so
        // all columns need the same length, which a single query result provides.
        for (int i = 0; i < count.size(); i++) {
            s = "";
            if (ind != 0) {
               s = "<td>" + subname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>" +
                    s +"</tr>";
        }
        tableStr += "</center></table>";
        // Every report in this class writes this same file name into the same folder, so each run
        // replaces the previous report file.
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        // centername is saved, replaced by the chosen institute's label only when a specific
        // institute is selected, and restored right after createReport, so the change lasts only
        // for the report creation; in 'All' mode the existing center name is kept.
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            // The path passed on is the folder, a slash and the file name, that is
            // ./concepts_reports/concept_student.html; a URISyntaxException is only logged and the
            // handler returns normally.
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Added-videos report over syldatatbl rows: with status index 0 it adds an upldate filter for
     * today's date, otherwise it counts all dates. 'All' groups by institute and class across
     * glbObj.cid, while a chosen institute groups by teacher, class and subject for instid_cur,
     * reaching the teacher's name through tteachertbl and tusertbl.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        //Added Videos Report
        int m = jComboBox2.getSelectedIndex();
        Date d = new Date();
        String f = "";
        if (m == 0) {
            // The filter compares upldate with the text from getTodayDate, which is year-month-day
            // without zero padding; see that method for the exact form.
            f = " and upldate='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = " select count(*),instname,classname,'NA' as subject from trueguide.pinsttbl,trueguide.syldatatbl,trueguide."
                    + "pclasstbl where  pinsttbl.instid=syldatatbl.instid and syldatatbl.classid=pclasstbl.classid and "
                    + "cid='"+ sqlLiteral(Login.central.glbObj.cid) + "' " + f + " group by instname,classname order by classname";
        }
        if (ind > 0) {
            classFilter = "select count(*) as VideoCount,usrname,classname,subname From trueguide.pinsttbl, trueguide."
                    + "psubtbl,trueguide.tusertbl,trueguide.syldatatbl,trueguide.tteachertbl,trueguide.pclasstbl where "
                    + "pclasstbl.classid=syldatatbl.classid and  tteachertbl.teacherid=syldatatbl.teacherid and "
                    + "tusertbl.usrid=tteachertbl.usrid and  psubtbl.subid=syldatatbl.subid and  pinsttbl.instid=tteachertbl.instid and pinsttbl.instid='"
                    + sqlLiteral(Login.central.glbObj.instid_cur) + "' " + f + " group by usrname,classname,pclasstbl.classid,subname order by pclasstbl.classid,subname";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load teacher wise details added videos
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List classname = (List) Login.central.glbObj.genMap.get("3");
        List subname = (List) Login.central.glbObj.genMap.get("4");
        String head = "    <th>Teacher Name</th>\n";
        String sub = "    <th>Subject Name</th>\n";
        String s = "";
        // In 'All' mode the second header reads Institution Name to match the instname column, and
        // the subject header and cell are both left out.
        if (ind == 0) {
            head = "    <th>Institution Name</th>\n";
            sub = "";
        }
        // The title uses Date.toString for the today case, which prints a full timestamp, while
        // the query filter uses getTodayDate's shorter form; the two are built separately from
        // different sources.
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String tableStr = "<br><br><center><b><h1> TEACHERS ADDED VIDEOS REPORT " + x + " </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Added Videos Count</th>\n"
                + head
                + "    <th>Class Name</th>\n"
                + sub
                + "  </tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            if (ind != 0) {
                s = "<td>" + subname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>" + s + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Student-interaction report counting tacademicnotificationtbl rows per class, with ndate set
     * to today when status index 0 is chosen. Its column order differs from the other reports:
     * count, classname, then instname, and the chosen-institute query returns the constant NA as
     * its third column, which the row loop leaves out.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        //Student Intraction Report
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        if (m == 0) {
            Date d = new Date();
            f = " and tacademicnotificationtbl.ndate='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = " select count(*),classname,instname from trueguide."
                    + "tacademicnotificationtbl,trueguide.pinsttbl,trueguide.pclasstbl where tacademicnotificationtbl.classid="
                    + "pclasstbl.classid and pinsttbl.instid=tacademicnotificationtbl.instid and cid='"
                    + sqlLiteral(Login.central.glbObj.cid) + "' " + f + " group by instname,classname";
        }
        if (ind > 0) {
            classFilter = "select count(*) as StudentIntractions,classname,'NA' as instname From trueguide.pinsttbl,"
                    + "trueguide.tacademicnotificationtbl,trueguide.pclasstbl where tacademicnotificationtbl.classid="
                    + "pclasstbl.classid and pinsttbl.instid=tacademicnotificationtbl.instid  and pinsttbl.instid='"
                    + sqlLiteral(Login.central.glbObj.instid_cur) + "' " + f + " group by classname,tacademicnotificationtbl.classid order by tacademicnotificationtbl.classid";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load student intraction details
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List classname = (List) Login.central.glbObj.genMap.get("2");
        List instname = (List) Login.central.glbObj.genMap.get("3");
        String head = "";
        String inst = "";
        // Only 'All' mode gets an Institute Name header; the row loop fills the inst cell and then
        // clears it for a chosen institute, so header and cells stay in step.
        if (ind == 0) {
            head = "<th>Institute Name</th>\n";
        }
        String tableStr = "<br><br><center><b><h1> STUDENT INTERACTION REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Student Count</th>\n"
                + "<th>Class Name</th>\n"
                + head
                + "</tr>";
        for (int i = 0; i < count.size(); i++) {
            inst = "<td>" + instname.get(i).toString() + "" + "</td>";
            if (ind != 0) {
                inst = "";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>" + inst
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Assessment count report over texamtbl rows whose online column is '2', with no date filter
     * in either branch. 'All' groups by institute and class for glbObj.cid, a chosen institute
     * groups by teacher, subject and class for instid_cur, and the column order count, name,
     * subject, class matches the header order built below.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        // Assessment Count
        int m = jComboBox2.getSelectedIndex();
        int ind = jComboBox3.getSelectedIndex();

        String classFilter = "";
        if (ind == 0) {
            classFilter = " select count(*),instname,'NA' as Subject,classname from trueguide.pinsttbl,trueguide."
                    + "texamtbl,trueguide.pclasstbl where pinsttbl.instid=texamtbl.instid  and "
                    + "pclasstbl.classid=texamtbl.classid and cid='"+ sqlLiteral(Login.central.glbObj.cid) 
                    + "' and online='2' group by instname,classname order by classname";
        }
        if (ind > 0) {
            classFilter = " select count(*) as DailyAsssementCount,usrname,subname,classname From trueguide.pinsttbl,"
                    + "trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tteachertbl,trueguide.tusertbl  "
                    + "where pclasstbl.classid=texamtbl.classid and texamtbl.subid=psubtbl.subid and  "
                    + "tteachertbl.teacherid=texamtbl.teacherid and tteachertbl.usrid=tusertbl.usrid  "
                    + "and online='2' and pinsttbl.instid=texamtbl.instid  and pinsttbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur)
                    + "' group by usrname,subname,classname,texamtbl.classid order by texamtbl.classid";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load Assesment Count
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List subname = (List) Login.central.glbObj.genMap.get("3");
        List classname = (List) Login.central.glbObj.genMap.get("4");
        String t = "<th>Teacher Name</th>\n";
        String s = "";
        String sub = "<th>Subject Name</th>\n";
        // In 'All' mode the subject header is dropped and the second header becomes Institute
        // Name, because the second column is then instname and the third is the constant NA that
        // the row loop skips.
        if (ind == 0) {
            t = "<th>Institute Name</th>\n";
            sub = "";
        }
        String tableStr = "<br><br><center><b><h1> ASSEMENT COUNT REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Student Count</th>\n"
                + t
                + sub
                + "<th>Class Name</th>\n"
                + "</tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            if (ind != 0) {
                s = "<td>" + subname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>" + s
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Question-bank report counting tonlnexmqtbl rows: 'All' groups by institute and class for
     * glbObj.cid, and a chosen institute groups by teacher, subject and class for instid_cur,
     * ordered by class id and then subject.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        //Question Bank Count
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        if (m == 0) {
            Date d = new Date();
            f = " and date='" + d.toString() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = " select count(*),instname,'NA' as Subject,classname From trueguide.pinsttbl,trueguide."
                    + "tonlnexmqtbl,trueguide.pclasstbl where pclasstbl.classid=tonlnexmqtbl.classid "
                    + "and pinsttbl.instid=tonlnexmqtbl.instid and cid='"+ sqlLiteral(Login.central.glbObj.cid) 
                    + "' group by instname,classname order by classname";
        }
        if (ind > 0) {
            classFilter = "select count(*) as QbankCount,usrname,subname,classname From trueguide.pinsttbl,trueguide.tonlnex"
                    + "mqtbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.tteachertbl,trueguide.tusertbl where  "
                    + "tteachertbl.teacherid=tonlnexmqtbl.teacherid and tusertbl.usrid=tteachertbl.usrid "
                    + "and psubtbl.subid=tonlnexmqtbl.subid and pclasstbl.classid=tonlnexmqtbl.classid and pinsttbl.inst"
                    + "id=tonlnexmqtbl.instid and pinsttbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur)
                    + "' group by usrname,subname,classname,tonlnexmqtbl.classid order by tonlnexmqtbl.classid,subname";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Question Bank Count
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List subname = (List) Login.central.glbObj.genMap.get("3");
        List classname = (List) Login.central.glbObj.genMap.get("4");
        String head = "<th>Teacher Name</th>\n";
        String sub = "<th>Subject Name</th>\n";
        String s = "";
        // Same header scheme as the assessment report: Institute Name replaces Teacher Name and
        // the subject column disappears in 'All' mode, matching the instname and NA columns of
        // that query.
        if (ind == 0) {
            head = "<th>Institute Name</th>\n";
            sub = "";
        }
        String tableStr = "<br><br><center><b><h1> QUESTION BANK REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Question Bank Count</th>\n"
                + head
                + sub
                + "<th>Class Name</th>\n"
                + "</tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            if (ind != 0) {
                s = "<td>" + subname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>"
                    + s
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    //Videos Seen Report
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        // Videos-seen report from tstudsyldocviewtbl, with dt set to today for status index 0.
        // Each group counts view rows and turns sum(dur)/60 into text with the to_char pattern
        // '99999' for the minutes column. 'All' groups by class and institute under glbObj.cid, a
        // chosen institute groups by class only, and both order by class id.
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        Date d = new Date();
        if (m == 0) {
            f = " and tstudsyldocviewtbl.dt='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            // The view rows reach the class through tstudenttbl by student id, so a view counts
            // toward the class the student belongs to.
            classFilter = " select count(*) as VideosWatched,to_char(sum(dur)/60,'99999') as "
                    + "DurationInMinutes ,classname,instname From trueguide.pinsttbl,trueguide.tstudsyldocviewtbl,trueguide."
                    + "tstudenttbl,trueguide.pclasstbl where tstudsyldocviewtbl.studid=tstudenttbl.studid and "
                    + "tstudenttbl.classid=pclasstbl.classid and pinsttbl.instid=tstudsyldocviewtbl.instid  and  pinsttbl.cid='"
                    + sqlLiteral(Login.central.glbObj.cid) + "'  "+f+" group by classname,pclasstbl.classid,instname order by pclasstbl.classid";
            
        }
        if (ind > 0) {
            classFilter = " select count(*) as VideosWatched,to_char(sum(dur)/60,'99999') as DurationInMinutes "
                    + ",classname,'NA' as inst From trueguide.pinsttbl,trueguide.tstudsyldocviewtbl,trueguide."
                    + "tstudenttbl,trueguide.pclasstbl where tstudsyldocviewtbl.studid=tstudenttbl.studid and "
                    + "tstudenttbl.classid=pclasstbl.classid and pinsttbl.instid=tstudsyldocviewtbl.instid  "
                    + "and  pinsttbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "' "+f+" group by classname,"
                    + "pclasstbl.classid order by pclasstbl.classid";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Videos Seen Report
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List sum = (List) Login.central.glbObj.genMap.get("2");
        List classname = (List) Login.central.glbObj.genMap.get("3");
        List instname = (List) Login.central.glbObj.genMap.get("4");
        String inst = "";
        String name = "";
        // Only 'All' mode adds the Institute Name header and cell, since in the chosen-institute
        // query the fourth column is the constant NA.
        if (ind == 0) {
            name = "<th>Institute Name</th>\n";
        }
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String tableStr = "<br><br><center><b><h1> ONLINE VIDEOS WATCHED BY THE STUDENTS WITH DURATIONS " + x + "</b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Videos Watched</th>\n"
                + "<th>Duration In Minutes</th>\n"
                + "<th>Class Name</th>\n"
                + name
                + "</tr>";
        for (int i = 0; i < count.size(); i++) {
            inst = "";
            if (ind == 0) {
                inst = "<td>" + instname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + sum.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + inst
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }  
   
     //Added Topics Date Wise Report
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        // Date-wise upload count from syldatatbl: adding upldate to the grouping gives one row per
        // class, and per teacher and subject when an institute is chosen, for each upload date,
        // with upldate as the fifth column under Up Till Date. Status index 0 narrows it to today,
        // leaving at most one date per group.
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        Date d = new Date();
        if (m == 0) {
            f = " and upldate='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = "select count(*),instname,classname,'NA' as subname,upldate from "
                    + "trueguide.pinsttbl,trueguide.syldatatbl,trueguide.pclasstbl "
                    + "where pinsttbl.instid=syldatatbl.instid and syldatatbl."
                    + "classid=pclasstbl.classid and cid='"+ sqlLiteral(Login.central.glbObj.cid) 
                    + "' " + f + " group by instname,classname,upldate order by classname";
        }
        if (ind > 0) {
            classFilter = " select count(*) as VideoCount,usrname,classname,subname,upldate From  trueguide."
                    + "pinsttbl,trueguide.psubtbl,trueguide.tusertbl,trueguide.syldatatbl,trueguide.tteachertbl"
                    + ",trueguide.pclasstbl where pclasstbl.classid=syldatatbl.classid and  tteachertbl.teacherid="
                    + "syldatatbl.teacherid and tusertbl.usrid=tteachertbl.usrid and  psubtbl.subid=syldatatbl.subid and "
                    + "pinsttbl.instid=syldatatbl.instid  and pinsttbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur)
                    + "' " + f + " group by usrname,classname,pclasstbl.classid,subname,upldate order by pclasstbl.classid,subname";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load Added Topics Date Wise
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List classname = (List) Login.central.glbObj.genMap.get("3");
        List subname = (List) Login.central.glbObj.genMap.get("4");
        List uptill = (List) Login.central.glbObj.genMap.get("5");
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String head = "<th>Teacher Name</th>\n";
        String sub = "<th>Subject Name</th>\n";
        String tilld = "<th>Up Till Date</th>\n";
        String s = "";
        String t = "";
        // tilld holds the same header in both modes and t is filled in both branches of the loop,
        // so the date column always appears; only the subject header and cell depend on ind.
        if (ind == 0) {
            head = "<th>Institute Name</th>\n";
            sub = "";
            tilld = "<th>Up Till Date</th>\n";
        }
        String tableStr = "<br><br><center><b><h1> TEACHERS UPLOADED VIDEOS/DOCS DATE WISE COUNT REPORT  " + x + "</b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Videos Count</th>\n"
                + head
                + "<th>Class Name</th>\n"
                + sub
                + tilld
                + "</tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            t = "";
            if (ind != 0) {
                s = "<td>" + subname.get(i).toString() + "" + "</td>";
                t = "<td>" + uptill.get(i).toString() + "" + "</td>";
            }
            if (ind == 0) {
                t = "<td>" + uptill.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + s
                    + t
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    
    //Added Topics Date Wise Detail Report
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Detail version of the date-wise upload report: fname is added to the select list and the
        // grouping, so each uploaded file name gets its own row and the count is per file, class
        // and date, plus teacher and subject for a chosen institute.
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        Date d = new Date();
        if (m == 0) {
            f = " and upldate='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = "select count(*),instname,classname,'NA' as subname,upldate,fname from "
                    + "trueguide.pinsttbl,trueguide.syldatatbl,trueguide.pclasstbl "
                    + "where pinsttbl.instid=syldatatbl.instid and syldatatbl."
                    + "classid=pclasstbl.classid and cid='"+ sqlLiteral(Login.central.glbObj.cid)
                    + "' " + f + " group by instname,classname,upldate,fname order by classname";
        }
        if (ind > 0) {
              classFilter = "select count(*) as VideoCount,usrname,classname,subname,upldate,fname as content  From  "
                      + "trueguide.pinsttbl,trueguide.psubtbl,trueguide.tusertbl,trueguide.syldatatbl,trueguide.tteachertbl,"
                      + "trueguide.pclasstbl where pclasstbl.classid=syldatatbl.classid and  "
                      + "tteachertbl.teacherid=syldatatbl.teacherid and tusertbl.usrid=tteachertbl.usrid "
                      + "and  psubtbl.subid=syldatatbl.subid and pinsttbl.instid=syldatatbl.instid  and pinsttbl.instid='" 
                      + sqlLiteral(Login.central.glbObj.instid_cur) + "" + "' " + f + " group by usrname,classname,pclasstbl.classid,"
                      + "subname,upldate,fname order by pclasstbl.classid,subname";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // load Added Topics date wise detail
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List classname = (List) Login.central.glbObj.genMap.get("3");
        List subname = (List) Login.central.glbObj.genMap.get("4");
        List uptill = (List) Login.central.glbObj.genMap.get("5");
        List content = (List) Login.central.glbObj.genMap.get("6");
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String head = "<th>Teacher Name</th>\n";
        String sub = "<th>Subject Name</th>\n";
        String tilld = "<th>Up Till Date</th>\n";
        String s = "";
        String t = "";
        String cont = "<th>Content</th>\n";
        String c = "";
        
        // In 'All' mode the subject and content headers are dropped together with their cells in
        // the loop while the date column stays; the sixth column fname is read in both modes but
        // shown only for a chosen institute.
        if (ind == 0) {
            head = "<th>Institute Name</th>\n";
            sub = "";
            tilld = "<th>Up Till Date</th>\n";
            cont = "";
        }
        String tableStr = "<br><br><center><b><h1> TEACHERS UPLOADED VIDEOS DETAIL REPORT " + x + "</b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Videos Count</th>\n"
                + head
                + "<th>Class Name</th>\n"
                + sub
                + tilld
                + cont
                + "</tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            t = "";
            c = "";
            if (ind != 0) {
                s = "<td>" + subname.get(i).toString() + "" + "</td>";
                c = "<td>" + content.get(i).toString() + "" + "</td>";
                t = "<td>" + uptill.get(i).toString() + "" + "</td>";
            }
            if (ind == 0) {
                t = "<td>" + uptill.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + s
                    + t
                    + c
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads classes whose batch is active (status '2') and whose ctype is '0', limited to the
     * chosen institute when one is selected, and stores four parallel lists in glbObj: class ids,
     * names, op codes and batch names. No error code is checked, so the lists are taken from
     * genMap as the call left them.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        // Click On load Class button
        int indx = jComboBox3.getSelectedIndex();
        String cf = "";
        // The institute id is read again from the box here, so instid_cur matches the current
        // selection even if the institute handler has not run; index 0 and an empty box at -1 both
        // leave the filter empty.
        if (indx > 0 && Login.central.glbObj.instid_lst != null && Login.central.glbObj.instid_lst.size() > 0) {
            Login.central.glbObj.instid_cur = Login.central.glbObj.instid_lst.get(indx - 1).toString();
            cf = "and tinstclasstbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "'";
        } else if (indx == 0) {
            cf = "";
        }
        String q = "select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl "
                + "where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid " + cf
                + " and ctype='0'  and status='2' order by tinstclasstbl.classid ";
        Login.central.glbObj.tlvStr2 = q;
        // fill class list in combo box
        Login.central.get_generic_ex("");
        // These lists are replaced on every load, and the class handler and the other loaders
        // index classid_lst by combo index minus one, so it must stay parallel with the labels
        // added below.
        Login.central.glbObj.classid_lst = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.class_names_list = (List) Login.central.glbObj.genMap.get("2");
        Login.central.glbObj.class_op_lst = (List) Login.central.glbObj.genMap.get("3");
        Login.central.glbObj.batch_name_lst = (List) Login.central.glbObj.genMap.get("4");
        jComboBox1.removeAllItems();
        jComboBox1.addItem("All");
        System.out.println("[]central.glbObj.class_names_list" + Login.central.glbObj.class_names_list);
        // Each label is the class name followed by its batch in parentheses, prefixed by the op
        // code: '1' gives 'DETAINED: ', '0' gives 'DELAYED: ', anything else no prefix; for
        // example op '1', class X, batch B shows as 'DETAINED: X(B)'. Label i lands at combo index
        // i+1 after 'All'.
        for (int i = 0; i < Login.central.glbObj.class_names_list.size(); i++) {
            if (Login.central.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox1.addItem("DETAINED: " + Login.central.glbObj.class_names_list.get(i).toString() + "(" + Login.central.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (Login.central.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox1.addItem("DELAYED: " + Login.central.glbObj.class_names_list.get(i).toString() + "(" + Login.central.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox1.addItem(Login.central.glbObj.class_names_list.get(i).toString() + "(" + Login.central.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // Selecting 'All' explicitly runs the class box handler, which resets glbObj.classid to -1
        // so no class from an earlier load stays chosen.
        jComboBox1.setSelectedIndex(0);
    }

    /**
     * Resets classid to -1 first so that 'All' and an empty box leave no class chosen; otherwise
     * combo index i maps to classid_lst entry i-1, so index 1 picks the first class id.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        //Class Name List
        Login.central.glbObj.classid = "-1";
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        Login.central.glbObj.classid = Login.central.glbObj.classid_lst.get(ind - 1).toString();
    }

    /**
     * Fills the exam box with distinct names of exams whose online column is '1', for an active
     * batch and the institute, class and section already held in instid_cur, classid and
     * secid_cur. Those values come from the earlier pickers, and with 'All' chosen they hold -1.
     * Any nonzero error code, including an empty result, is shown as no internet connection.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {
        // click on load exams button
        Login.central.glbObj.tlvStr2 = " select distinct examname from trueguide.tbatchtbl,trueguide.texamtbl where "
                + "tbatchtbl.batchid=texamtbl.batchid and texamtbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur)
                + "' and tbatchtbl.status='2' and classid='" + sqlLiteral(Login.central.glbObj.classid) + "'and secdesc='"
                + sqlLiteral(Login.central.glbObj.secid_cur) + "' and online='1' order by examname ";
        // Fill the online exam list in combo box
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "No internet connection!");
            return;
        }
        Login.central.glbObj.distinct_examname_lst = (List) Login.central.glbObj.genMap.get("1");
        jComboBox4.removeAllItems();
        // 'Select' occupies index 0, so exam i appears at combo index i+1.
        jComboBox4.addItem("Select");
        for (int i = 0; i < Login.central.glbObj.distinct_examname_lst.size(); i++) {
            jComboBox4.addItem(Login.central.glbObj.distinct_examname_lst.get(i).toString());
            Login.central.log.println("combo item=" + Login.central.glbObj.distinct_examname_lst.get(i).toString());
        }
    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        // empty
    }

    /**
     * Loads sections with formed '0' in active batches for instid_cur, limited to the chosen class
     * when one is selected; the chosen class id is also written back to glbObj.classid. Section
     * ids and descriptions come back as parallel lists, and only the descriptions are shown after
     * 'All'.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        // button load section list
        int indx = jComboBox1.getSelectedIndex();
        String f = "";
        // Index 0 and an empty class box at -1 both leave the class filter empty, so all classes
        // of the institute are listed.
        if (indx > 0 && Login.central.glbObj.classid_lst != null && Login.central.glbObj.classid_lst.size() > 0) {
            Login.central.glbObj.classid = Login.central.glbObj.classid_lst.get(indx - 1).toString();
            f = " and classid='" + sqlLiteral(Login.central.glbObj.classid) + "'";
        } else if (indx == 0) {
            f = "";
        }
        Login.central.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid="
                + "tclasectbl.batchid and status = '2' and tclasectbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "' "
                + f + " and formed='0'";
        // Load section list in combo box
        Login.central.get_generic_ex("");
        Login.central.glbObj.sec_id_lst = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.sec_desc_batch_lst = (List) Login.central.glbObj.genMap.get("2");
        jComboBox9.removeAllItems();
        // Adding 'All' to the emptied box selects it, which runs the section handler and resets
        // secid_cur to -1.
        jComboBox9.addItem("All");

        for (int i = 0; i < Login.central.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(Login.central.glbObj.sec_desc_batch_lst.get(i).toString());
        }
    }

    /**
     * secid_cur receives the section description rather than the id from sec_id_lst, because the
     * exam and subject queries compare it with secdesc columns; 'All' or an empty box leaves it at
     * -1.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
    // combo box section id click
        
        Login.central.glbObj.secid_cur = "-1";
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        Login.central.glbObj.secid_cur = Login.central.glbObj.sec_desc_batch_lst.get(ind - 1).toString();
    }

    /**
     * Loads distinct subjects assigned in tteacherdcsstbl for active batches, narrowed by
     * whichever of institute, class and section is selected, and writes each chosen value back to
     * glbObj. Index 0 adds no filter for that level, and an empty box at -1 adds none either
     * because neither branch sets its fragment. Error code 101 is tested before 2 here, the
     * reverse of the report buttons.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        // Load subjects
        int indxx = jComboBox3.getSelectedIndex();
        String cf = "";
        if (indxx > 0 && Login.central.glbObj.instid_lst != null && Login.central.glbObj.instid_lst.size() > 0) {
            Login.central.glbObj.instid_cur = Login.central.glbObj.instid_lst.get(indxx - 1).toString();
            cf = " and tteacherdcsstbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "'";
        } else if (indxx == 0) {
            cf = "";
        }
        int indx = jComboBox1.getSelectedIndex();
        String f = "";
        if (indx > 0 && Login.central.glbObj.classid_lst != null && Login.central.glbObj.classid_lst.size() > 0) {
            Login.central.glbObj.classid = Login.central.glbObj.classid_lst.get(indx - 1).toString();
            f = "and tteacherdcsstbl.classid='" + sqlLiteral(Login.central.glbObj.classid) + "'";
        } else if (indx == 0) {
            f = "";
        }
        int ind = jComboBox9.getSelectedIndex();
        String sec = "";
        // The section filter compares secdesc with the description text, matching what the section
        // handler stores in secid_cur.
        if (ind > 0 && Login.central.glbObj.sec_desc_batch_lst != null && Login.central.glbObj.sec_desc_batch_lst.size() > 0) {
            Login.central.glbObj.secid_cur = Login.central.glbObj.sec_desc_batch_lst.get(ind - 1).toString();
            sec = "     and tteacherdcsstbl.secdesc='" + sqlLiteral(Login.central.glbObj.secid_cur) + "'";
        } else if (ind == 0) {
            sec = "";
        }
        Login.central.glbObj.tlvStr2 = " select distinct subname,tteacherdcsstbl.subid from trueguide.tbatchtbl,"
                + "trueguide.psubtbl,trueguide.tteacherdcsstbl where tbatchtbl.bat"
                + "chid=tteacherdcsstbl.batchid and psubtbl.subid=tteacherdcsstbl.subid and status='2' " + cf + " " + f + " " + sec + " ";
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // Subject names and ids are parallel lists; names fill the box after 'All', so subject i
        // sits at combo index i+1.
        Login.central.glbObj.cncpt_sub_name_lst = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.sub_id_lst = (List) Login.central.glbObj.genMap.get("2");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("All");

        for (int i = 0; i < Login.central.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox5.addItem(Login.central.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
    }

    /**
     * Resets subid to -1 first, then maps combo index i to sub_id_lst entry i-1 when a subject is
     * chosen; the student subject-wise report reads this value.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        //subject id from the combo box
        Login.central.glbObj.subid = "-1";
        int indx = jComboBox5.getSelectedIndex();
        if (indx > 0 && Login.central.glbObj.sub_id_lst != null && Login.central.glbObj.sub_id_lst.size() >= 0) {
            Login.central.glbObj.subid = Login.central.glbObj.sub_id_lst.get(indx - 1).toString();
        }
    }

// get today's date
    public static String getTodayDate() {
        Calendar cal = Calendar.getInstance();
        // Builds year-month-day from the default-zone calendar without zero padding;
        // Calendar.MONTH counts from 0, hence the plus one, so month index 2 prints as 3 and day 5
        // prints as 5, never as 03 or 05.
        return "" + cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

// Get today's day name
    private static String TodayName() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Pattern EE with Locale.ENGLISH gives the short English day name such as Mon whatever the
        // machine's language; the daily activity queries match it against the day column.
        String dayName = new SimpleDateFormat("EE", Locale.ENGLISH).format(date.getTime());
        return dayName;

    }

// Quote a value for use inside a single-quoted string literal of a query
    private static String sqlLiteral(Object value) {
        // Doubles every single quote so the value stays inside one quoted SQL literal, turning a'b
        // into a''b; String.valueOf turns null into the text null, so an unset id is sent as
        // 'null'.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Daily activity report for today's timetable of instid_cur and classid as last set by the
     * pickers. Four queries are merged into one TreeMap keyed by timetable id: live-class slots
     * with teacher, subject and times, then today's live attendance counts, attached video counts
     * and exam names per slot. No error codes are checked between these queries.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        //Daily Activites Report
        String today = getTodayDate();
        String Todayname = TodayName();
        Login.central.glbObj.tlvStr2 = "select tteachertbl.teacherid,usrname,subname,sbdate,livetime,stime,etime,tliveconflinktbl.timetblid  From "
                + "trueguide.tbatchtbl,trueguide.psubtbl,trueguide.tusertbl,trueguide.ttimetbl,trueguide.tliveconflinktbl,trueguide.tteachertbl  where "
                + "psubtbl.subid=tliveconflinktbl.subid and  tteachertbl.usrid=tusertbl.usrid   "
                + "and tteachertbl.teacherid=tliveconflinktbl.teacherid and tliveconflinktbl.timetblid=ttimetbl.timetblid and  day='" + Todayname + "' "
                + "and tliveconflinktbl.batchid=tbatchtbl.batchid and tbatchtbl.status=2 "
                + "and tliveconflinktbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "' "
                + "and tliveconflinktbl.classid='" + sqlLiteral(Login.central.glbObj.classid) + "'";

        Login.central.get_generic_ex("");
        List teacher_id = (List) Login.central.glbObj.genMap.get("1");
        List usrname = (List) Login.central.glbObj.genMap.get("2");
        List subname = (List) Login.central.glbObj.genMap.get("3");
        List sbdate = (List) Login.central.glbObj.genMap.get("4");
        List livetime = (List) Login.central.glbObj.genMap.get("5");
        List stime = (List) Login.central.glbObj.genMap.get("6");
        List etime = (List) Login.central.glbObj.genMap.get("7");
        List timetnlid = (List) Login.central.glbObj.genMap.get("8");

        // TreeMap orders keys as strings, so timetable id 10 comes before 9 in the output. Each
        // merge loop fetches the existing entry or creates one, so a slot missing from the first
        // query gets an entry holding only the field that later query sets.
        Map<String, TimeObj> TimeMap = new TreeMap<>();
        // The null check on timetnlid lets a missing column skip the loop; when a timetable id
        // repeats, later rows overwrite the teacher, subject and time values of earlier ones.
        for (int i = 0; (timetnlid != null) && (i < timetnlid.size()); i++) {
            TimeObj obj = TimeMap.get(timetnlid.get(i).toString());
            if (obj == null) {
                obj = new TimeObj();
            }
            obj.teacherid = teacher_id.get(i).toString();
            obj.teacher_name = usrname.get(i).toString();
            obj.subname = subname.get(i).toString();
            obj.sbdate = sbdate.get(i).toString();
            obj.livetime = livetime.get(i).toString();
            obj.stime = stime.get(i).toString();
            obj.etime = etime.get(i).toString();
            TimeMap.put(timetnlid.get(i).toString(), obj);
        }

//For live conferencess count 
        Login.central.glbObj.tlvStr2 = "select timetblid,count(*) from"
                + " trueguide.tbatchtbl,trueguide.tliveconfstudattendtbl where sbdate='"
                + today + "'  and tliveconfstudattendtbl.batchid=tbatchtbl.batchid "
                + "and tbatchtbl.status=2 and tliveconfstudattendtbl.instid='"
                + sqlLiteral(Login.central.glbObj.instid_cur) + "'"
                + " and tliveconfstudattendtbl.classid='"
                + sqlLiteral(Login.central.glbObj.classid) + "' group by timetblid,sbdate";
        // Attendance rows are counted per timetable id and sbdate with sbdate fixed to today, so
        // each slot gets at most one count, stored as text in count_Live_conference.
        Login.central.get_generic_ex("");
        timetnlid = (List) Login.central.glbObj.genMap.get("1");
        List count = (List) Login.central.glbObj.genMap.get("2");
        for (int i = 0; (timetnlid != null) && (i < timetnlid.size()); i++) {
            TimeObj obj = TimeMap.get(timetnlid.get(i).toString());
            if (obj == null) {
                obj = new TimeObj();
            }

            obj.count_Live_conference = count.get(i).toString();

            TimeMap.put(timetnlid.get(i).toString(), obj);
        }

//For Videos Attached
        Login.central.glbObj.tlvStr2 = "select timetblid,count(*) from"
                + " trueguide.tbatchtbl,trueguide.tsyllabusbindingtable where "
                + "tsyllabusbindingtable.batchid=tbatchtbl.batchid and tbatchtbl.status=2 "
                + " and sbdate='" + today + "' and tsyllabusbindingtable.instid='"
                + sqlLiteral(Login.central.glbObj.instid_cur) + "'"
                + " and tsyllabusbindingtable.classid='"
                + sqlLiteral(Login.central.glbObj.classid) + "' group by timetblid";
        // Attached videos are counted per timetable id for today's sbdate, and each count is
        // stored as text in Videos_Attached_count.
        Login.central.get_generic_ex("");
        timetnlid = (List) Login.central.glbObj.genMap.get("1");
        count = (List) Login.central.glbObj.genMap.get("2");
        for (int i = 0; (timetnlid != null) && (i < timetnlid.size()); i++) {
            TimeObj obj = TimeMap.get(timetnlid.get(i).toString());
            if (obj == null) {
                obj = new TimeObj();
            }

            obj.Videos_Attached_count = count.get(i).toString();
            TimeMap.put(timetnlid.get(i).toString(), obj);
        }

//for Online Exam
        Login.central.glbObj.tlvStr2 = "select examname, ttimetbl.teacherid,timetblid  "
                + "from  trueguide.texamtbl,trueguide.ttimetbl  where online=2 and ttimetbl.instid=texamtbl.instid and  ttimetbl.teacherid=texamtbl.teacherid "
                + "and day='" + Todayname + "' and ttimetbl.instid=texamtbl.instid and  exdate='" + today + "' "
                + "and  ttimetbl.subid= texamtbl.subid and ttimetbl.classid= texamtbl.classid and "
                + "ttimetbl.secdesc=texamtbl.secdesc and ttimetbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "'"
                + " and ttimetbl.classid='" + sqlLiteral(Login.central.glbObj.classid) + "' order by timetblid";
        // Exams with online 2 dated today are matched to timetable slots by institute, teacher,
        // subject, class, section and today's day name; rows come sorted by timetable id, and when
        // a slot has several exams the name from its last row is the one kept.
        Login.central.get_generic_ex("");
        List examname = (List) Login.central.glbObj.genMap.get("1");
        List teacherid = (List) Login.central.glbObj.genMap.get("2");
        timetnlid = (List) Login.central.glbObj.genMap.get("3");
        for (int i = 0; (timetnlid != null) && (i < timetnlid.size()); i++) {
            TimeObj obj = TimeMap.get(timetnlid.get(i).toString());
            if (obj == null) {
                obj = new TimeObj();
            }

            obj.examname = examname.get(i).toString();
            TimeMap.put(timetnlid.get(i).toString(), obj);
        }

        System.out.println("TimeMap==>" + TimeMap);
        String tableStr = "<br><br><center><b><h1> DAILY ACTIVITY REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Teacher Name</th>\n"
                + "<th>Subject Name</th>\n"
                + "<th>SB Date</th>\n"
                + "<th>Live Time</th>\n"
                + "<th>Start Time</th>\n"
                + "<th>End Time</th>\n"
                + "<th>Live Conference Count</th>\n"
                + "<th>Video Attached Count</th>\n"
                + "<th>Exam Name</th>\n"
                + "</tr>";
        for (Map.Entry<String, TimeObj> entry : TimeMap.entrySet()) {
            TimeObj value = entry.getValue();
            // livetime is read as whole seconds and multiplied by 1000 for Date's millisecond
            // constructor, so 90 becomes 90000 ms; a value of 0 shows NA instead, and toGMTString
            // prints the time in GMT regardless of the local zone.
            long l = Long.parseLong(value.livetime);
            Date d = null;
            if (l != 0) {
                d = new Date(l * 1000);
            }
            String dstr = "NA";
            if (l != 0) {
                dstr = d.toGMTString();
            }
            String key = entry.getKey();
            tableStr += "<tr><td>" + value.teacher_name + "" + "</td>"
                    + "<td>" + value.subname + "" + "</td>"
                    + "<td>" + value.sbdate + "" + "</td>"
                    + "<td>" + dstr + "" + "</td>"
                    + "<td>" + value.stime + "" + "</td>"
                    + "<td>" + value.etime + "" + "</td>"
                    + "<td>" + value.count_Live_conference + "" + "</td>"
                    + "<td>" + value.Videos_Attached_count + "" + "</td>"
                    + "<td>" + value.examname + "" + "</td>"
                    + "</tr>";

        }

        // This report closes only the table and leaves centername as it is, unlike the other
        // reports that swap it around createReport.
        tableStr += "</table>";

        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads distinct teachers from tteacherdcsstbl for active batches, skipping rows whose
     * teachername is 'NA', narrowed by the chosen class and institute, both of which are written
     * back to glbObj. Teacher ids and names are parallel lists, and the names fill the box after
     * 'All'.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {
        // get teacher name
        int indx = jComboBox1.getSelectedIndex();
        String f = "";
        if (indx > 0 && Login.central.glbObj.classid_lst != null && Login.central.glbObj.classid_lst.size() > 0) {
            Login.central.glbObj.classid = Login.central.glbObj.classid_lst.get(indx - 1).toString();
            f = "and classid='" + sqlLiteral(Login.central.glbObj.classid) + "'";
        } else if (indx == 0) {
            f = "";
        }
        int ind = jComboBox3.getSelectedIndex();
        String inst = "";
        // Index 0 and an empty institute box at -1 both leave the institute filter empty, so
        // teachers of every institute are listed.
        if (ind > 0 && Login.central.glbObj.instid_lst != null && Login.central.glbObj.instid_lst.size() > 0) {
            Login.central.glbObj.instid_cur = Login.central.glbObj.instid_lst.get(ind - 1).toString();
            inst = "and  tteacherdcsstbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "'";
        } else if (ind == 0) {
            inst = "";
        }

        Login.central.glbObj.tlvStr2 = "select distinct teacherid,teachername from  trueguide.tbatchtbl,trueguide.tteacherdcsstbl where "
                + "tteacherdcsstbl.batchid=tbatchtbl.batchid and tbatchtbl.instid=tteacherdcsstbl.instid "
                + inst + " " + f + " and status='2' and teachername!='NA'";

        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        Login.central.glbObj.teacher_id_lst = (List) Login.central.glbObj.genMap.get("1");
        Login.central.glbObj.teacher_name_lst = (List) Login.central.glbObj.genMap.get("2");
        jComboBox6.removeAllItems();
        jComboBox6.addItem("All");

        for (int i = 0; i < Login.central.glbObj.teacher_name_lst.size(); i++) {
            jComboBox6.addItem(Login.central.glbObj.teacher_name_lst.get(i).toString());
        }
    }

    /**
     * Resets teacherid to -1, then maps combo index i to teacher_id_lst entry i-1; 'All' and an
     * empty box keep -1.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        //get teacher id from the combo box
        Login.central.glbObj.teacherid = "-1";
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        Login.central.glbObj.teacherid = Login.central.glbObj.teacher_id_lst.get(ind - 1).toString();
    }

    /**
     * Student subject-wise viewing report: view rows are joined to syldatatbl by sdtid to reach
     * each video's subject and grouped by class, student and subject, with minutes as sum(dur)/60
     * to two decimals, so 2.5 prints as 2.50 with leading padding. 'All' covers every institute of
     * glbObj.cid; a chosen institute also filters on glbObj.classid and glbObj.subid, so with
     * 'All' in the class or subject box those filters compare against -1. Status index 0 limits
     * views to today.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {
        //Student Subject Wise Report List
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        Date d = new Date();
        if (m == 0) {
            f = " and tstudsyldocviewtbl.dt='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = " select count(*) as VideosWatched,to_char(sum(dur)/60,'9999999.99') as Duration"
                    + "InMinutes ,subname,classname,usrname,instname From trueguide.pinsttbl,trueguide.psubtbl,"
                    + "trueguide.syldatatbl,trueguide.tusertbl,trueguide.tstudsyldocviewtbl,trueguide.tstudenttbl,"
                    + "trueguide.pclasstbl where pinsttbl.instid=tstudsyldocviewtbl.instid and  psubtbl.classid=pclasstbl.classid "
                    + "and  psubtbl.subid=syldatatbl.subid and  tstudsyldocviewtbl.instid=syldatatbl.instid and    "
                    + "tstudsyldocviewtbl.sdtid = syldatatbl.sdtid and tstudsyldocviewtbl.studid=tstudenttbl.studid and "
                    + "tstudenttbl.classid=pclasstbl.classid and pinsttbl.cid='"
                    + sqlLiteral(Login.central.glbObj.cid) + "'  and tstudenttbl.usrid=tusertbl.usrid " + f + " group by classname,pclasstbl.classid,"
                    + "usrname,subname,instname order by subname,usrname,pclasstbl.classid,sum(dur)";
        }
        if (ind > 0) {
            classFilter = "  select count(*) as VideosWatched,to_char(sum(dur)/60,'9999999.99') as DurationInMinutes ,subname,"
                    + "classname,usrname From trueguide.psubtbl,trueguide.syldatatbl,trueguide.tusertbl,trueguide.tstudsyldoc"
                    + "viewtbl,trueguide.tstudenttbl,trueguide.pclasstbl where psubtbl.classid=pclasstbl.classid and  "
                    + "psubtbl.subid=syldatatbl.subid and  tstudsyldocviewtbl.instid=syldatatbl.instid and    "
                    + "tstudsyldocviewtbl.sdtid = syldatatbl.sdtid and tstudsyldocviewtbl.studid=tstudenttbl.studid and "
                    + "tstudenttbl.classid=pclasstbl.classid and tstudsyldocviewtbl.instid='"
                    + sqlLiteral(Login.central.glbObj.instid_cur) + "' and pclasstbl.classid='" + sqlLiteral(Login.central.glbObj.classid)
                    + "'  and syldatatbl.subid='" + sqlLiteral(Login.central.glbObj.subid) + "' and tstudenttbl.usrid=tusertbl.usrid " + f + " group by classname,"
                    + "pclasstbl.classid,usrname,subname order by subname,usrname,pclasstbl.classid,sum(dur)";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load student wise subject wise video seen report
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List sum = (List) Login.central.glbObj.genMap.get("2");
        List subject = (List) Login.central.glbObj.genMap.get("3");
        List classname = (List) Login.central.glbObj.genMap.get("4");
        List usrname = (List) Login.central.glbObj.genMap.get("5");
        List instname = (List) Login.central.glbObj.genMap.get("6");
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String head = "";
        String s = "";
        // The sixth column instname exists only in the 'All' query, so the header here and the
        // cell in the loop are both gated on ind being 0.
        if (ind == 0) {
            head = "  <th>Institution Name</th>\n";
        }
        String tableStr = "<br><br><center><b><h1> STUDENTS SUBJECT WISE VIDEO SEEN REPORT  </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Videos Watched Count</th>\n"
                + "<th>Subject Name</th>\n"
                + "    <th>Student Name</th>\n"
                + "    <th>Class Name</th>\n"
                + "<th>Duration In Minutes</th>\n"
                + head
                + "  </tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            if (ind == 0) {
                s = "<td>" + instname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>"
                    + "<td>" + subject.get(i).toString() + "" + "</td>"
                    + "<td>" + usrname.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + "<td>" + sum.get(i).toString() + "" + "</td>"
                    + s
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Per-student viewing totals: counts view rows and sums dur over 60 per student and class,
     * keeps only groups where sum(dur)/60 is not zero, and orders by student then total. 'All'
     * spans glbObj.cid, and a chosen institute uses instid_cur plus an optional class filter.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        // Student Wise Video seen
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        Date d = new Date();
        if (m == 0) {
            f = " and tstudsyldocviewtbl.dt='" + getTodayDate() + "'";
        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        String classfilter = "";
        // The class filter is added whenever the class box index is not 0, which includes -1 for
        // an empty box, and it uses glbObj.classid as last set; only the chosen-institute query
        // splices it in.
        if (jComboBox1.getSelectedIndex() != 0) {
            classfilter = "  and pclasstbl.classid='" + sqlLiteral(Login.central.glbObj.classid) + "'";
        }
        if (ind == 0) {
            classFilter = " select count(*) as VideosWatched,to_char(sum(dur)/60,'9999999.99'"
                    + ") as DurationInMinutes ,classname,usrname,instname From trueguide."
                    + "pinsttbl,trueguide.tusertbl,trueguide.tstudsyldocviewtbl,trueguide."
                    + "tstudenttbl,trueguide.pclasstbl where pinsttbl.instid=tstudsyldocviewtbl."
                    + "instid and pinsttbl.instid=tstudenttbl.instid and  tstudsyldocviewtbl."
                    + "studid=tstudenttbl.studid and tstudenttbl.classid=pclasstbl.classid "
                    + "and pinsttbl.cid='" + sqlLiteral(Login.central.glbObj.cid) + "'  and tstudenttbl."
                    + "usrid=tusertbl.usrid  " + f + " group by classname,pclasstbl.classid,usrname"
                    + ",instname  having sum(dur)/60 !=0 order by usrname,sum(dur)";

        }
        if (ind > 0) {
            classFilter = " select count(*) as VideosWatched,to_char(sum(dur)/60,'9999999.99')"
                    + " as DurationInMinutes ,classname,usrname From trueguide.pinsttbl,trueguide."
                    + "tusertbl,trueguide.tstudsyldocviewtbl,trueguide.tstudenttbl,trueguide.pclasstbl "
                    + "where pinsttbl.instid=tstudsyldocviewtbl.instid and pinsttbl.instid=tstudenttbl."
                    + "instid and  tstudsyldocviewtbl.studid=tstudenttbl.studid and tstudenttbl.class"
                    + "id=pclasstbl.classid and tstudsyldocviewtbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "' "
                    + classfilter + "  and tstudenttbl.usrid=tusertbl.usrid " + f + " group by classname,pclasstbl.classid,"
                    + "usrname having sum(dur)/60 !=0  order by usrname,sum(dur)";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load Student Wise Video Seen
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List count = (List) Login.central.glbObj.genMap.get("1");
        List sum = (List) Login.central.glbObj.genMap.get("2");
        List classname = (List) Login.central.glbObj.genMap.get("3");
        List usrname = (List) Login.central.glbObj.genMap.get("4");
        List instname = (List) Login.central.glbObj.genMap.get("5");
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String head = "";
        String s = "";
        if (ind == 0) {
            head = "  <th>Institution Name</th>\n";
        }
        String tableStr = "<br><br><center><b><h1> STUDENTS VIDEO WATCHED REPORT " + x + " </b></h1></center><table style=\"width:100%\" border=\"1\">\n" + "  <tr>\n" + "    <th>Videos Watched Count</th>\n" + "    <th>Student Name</th>\n" + "    <th>Class Name</th>\n" + "<th>Duration In Minutes</th>\n" + head + "  </tr>";
        for (int i = 0; i < count.size(); i++) {
            s = "";
            if (ind == 0) {
                s = "<td>" + instname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + count.get(i).toString() + "" + "</td>" + "<td>" + usrname.get(i).toString() + "" + "</td>" + "<td>" + classname.get(i).toString() + "" + "</td>" + "<td>" + sum.get(i).toString() + "" + "</td>" + s + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Lists students in active batches with a section (secdesc not NA) whose user id does not
     * appear among users with view rows. With status index 0 the inner query only looks at today's
     * views, so the list becomes students with no view today. In 'All' mode the inner query refers
     * to the outer pinsttbl.cid; a chosen institute filters both levels by instid_cur and
     * glbObj.classid.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        // Student Wise Videos Not seen
        int m = jComboBox2.getSelectedIndex();
        String f = "";
        Date d = new Date();
        if (m == 0) {
            f = " and tstudsyldocviewtbl.dt='" + getTodayDate() + "'";

        }
        int ind = jComboBox3.getSelectedIndex();
        String classFilter = "";
        if (ind == 0) {
            classFilter = " select usrname,classname,instname  From trueguide.pinsttbl,trueguide.pclasstbl,"
                    + "trueguide.tusertbl,trueguide.tbatchtbl,trueguide.tstudenttbl where pinsttbl.instid="
                    + "tstudenttbl.instid and  secdesc!='NA' and  pclasstbl.classid=tstudenttbl.classid and "
                    + "tusertbl.usrid=tstudenttbl.usrid and tbatchtbl.status=2 and  tbatchtbl.batchid= "
                    + "tstudenttbl.batchid and tbatchtbl.instid=tstudenttbl.instid and "
                    + "  pinsttbl.cid='" + sqlLiteral(Login.central.glbObj.cid)  + "' and tstudenttbl.usrid not in "
                    + "(select tusertbl.usrid From trueguide.tusertbl,trueguide.tstudsyldocviewtbl,"
                    + "trueguide.tstudenttbl,trueguide.pclasstbl where tstudsyldocviewtbl.studid="
                    + "tstudenttbl.studid and tstudenttbl.classid=pclasstbl.classid and pinsttbl.cid="
                    + "'" + sqlLiteral(Login.central.glbObj.cid) + "' and tstudenttbl.usrid=tusertbl.usrid " + f + " group by classname,"
                    + "pclasstbl.classid,tstudenttbl.studid,tusertbl.usrid order by pclasstbl.classid,tstudenttbl."
                    + "studid,tusertbl.usrid) order by instname,classname,usrname";

        }
        if (ind > 0) {
            classFilter = "  select usrname,classname  From trueguide.pclasstbl,trueguide.tusertbl,trueguide."
                    + "tbatchtbl,trueguide.tstudenttbl where secdesc!='NA' and  pclasstbl.classid=tstudenttbl."
                    + "classid and tusertbl.usrid=tstudenttbl.usrid and tbatchtbl.status=2 and  tbatchtbl.batchid="
                    + " tstudenttbl.batchid and tbatchtbl.instid=tstudenttbl.instid and  tbatchtbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "'"
                    + " and pclasstbl.classid='" + sqlLiteral(Login.central.glbObj.classid) + "'"
                    + "  and tstudenttbl.usrid not in (select tusertbl.usrid From trueguide.tusertbl,"
                    + "trueguide.tstudsyldocviewtbl,trueguide.tstudenttbl,trueguide.pclasstbl where "
                    + "tstudsyldocviewtbl.studid=tstudenttbl.studid and tstudenttbl.classid=pclasstbl."
                    + "classid and tstudsyldocviewtbl.instid='" + sqlLiteral(Login.central.glbObj.instid_cur) + "' and pclasstbl.classid='" + sqlLiteral(Login.central.glbObj.classid) + "'"
                    + " and tstudenttbl.usrid=tusertbl.usrid " + f + " group by classname,pclasstbl.classid,tstudenttbl."
                    + "studid,tusertbl.usrid order by pclasstbl.classid,tstudenttbl.studid,tusertbl.usrid) order by classname,usrname";
        }
        Login.central.glbObj.tlvStr2 = classFilter;
        // Load details about the students not seen any videos
        Login.central.get_generic_ex("");
        if (Login.central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        List usrname = (List) Login.central.glbObj.genMap.get("1");
        List classname = (List) Login.central.glbObj.genMap.get("2");
        List instname = (List) Login.central.glbObj.genMap.get("3");
        String x = " - TILL DATE";
        if (m == 0) {
            x = " - ON " + d.toString();
        }
        String head = "";
        String s = "";
        if (ind == 0) {
            head = "  <th>Institution Name</th>\n";
        }
        String tableStr = "<br><br><center><b><h1> STUDENTS NOT SEEN ANY VIDEOS REPORT  </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Student Name</th>\n"
                + "    <th>Class Name</th>\n"
                + head
                + "  </tr>";
        // The loop is driven by usrname's size because this query has no count column; the third
        // column instname exists only in 'All' mode, which is also the only mode that prints it.
        for (int i = 0; i < usrname.size(); i++) {
            s = "";
            if (ind == 0) {
                s = "<td>" + instname.get(i).toString() + "" + "</td>";
            }
            tableStr += "<tr><td>" + usrname.get(i).toString() + "" + "</td>"
                    + "<td>" + classname.get(i).toString() + "" + "</td>"
                    + s
                    + "</tr>";
        }
        tableStr += "</center></table>";
        String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname = Login.central.glbObj.centername;
        if (ind != 0) {
            Login.central.glbObj.centername = jComboBox3.getSelectedItem().toString();
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername = cname;
        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
 
    /**
     * Standalone entry point: picks the Nimbus look and feel when it is installed, logging any
     * failure and keeping the default, then creates and shows the frame on the event dispatch
     * thread through invokeLater, where Swing components are meant to be built.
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
            java.util.logging.Logger.getLogger(New_Online_Classes_Statistics_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Online_Classes_Statistics_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Online_Classes_Statistics_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Online_Classes_Statistics_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Online_Classes_Statistics_Reports().setVisible(true);
            }
        });
    }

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
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Combo boxes hold display strings only; a selected index minus one maps into the parallel id
     * lists kept in Login.central.glbObj, with index 0 reserved for 'All' or 'Select'.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration
}
