/*
 * Lets staff group a venue's paid orders under tags, schedule their GST totals and record payment
 * of a schedule, all in one Swing window. Every query goes through the shared library instance in
 * hotel. A handler either puts SQL in glbObj.tlvStr2 and calls get_generic_ex, or passes SQL to
 * non_select; it then checks log.error_code and reads the selected columns back from genMap under
 * their 1-based positions. Table rows and combo indexes are mapped back to the lists filled by the
 * last load, so a table or combo must be loaded before any button that acts on its selection. The
 * flag field records whether jTable3 holds tag totals or schedules. Helpers for writing and
 * printing a text slip and for caching item packages sit alongside the window code.
 */
package ixnono;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * One frame drives every workflow here. Handlers share state only through the list fields below,
 * the flag field and the date choosers, so the order in which buttons are pressed decides which
 * lists a selection indexes into.
 */
public class Tag_Assign extends javax.swing.JFrame {

    /**
     * Taken from Login.central when the frame is built, so this frame queries with whatever venue
     * id (glbObj.hid) and vtype that login left in place.
     */
    public IxnoNoLib hotel = Login.central;
    /**
     * Order ids for the rows of jTable1, in the same order; filled by jButton1ActionPerformed and
     * read by the assign and remove handlers through jTable1's selected row.
     */
    private List doid_lst = null;
    private List hid_lst = null;
    private List fid_lst = null;
    private List totprice_lst = null;
    private List dodate_lst = null;
    private List status_lst = null;
    private List usrid_lst = null;
    private List name_lst = null;
    private List contact_lst = null;
    private List dstreet_lst = null;
    private List dlandmark_lst = null;
    private List darea_lst = null;
    private List dhno_lst = null;
    private List dcity_lst = null;
    private List lat_lst = null;
    private List long_lst = null;
    private List fchef_lst = null;
    private List fdboy_lst = null;
    private List vtype_lst = null;
    private List hotelname_lst = null;
    private List hmid_lst = null;
    private List delchrg_lst = null;
    private List totitems_lst = null;
    private java.util.Date date;
    private java.util.Date time;
    private java.util.Date date1, date3;
    private List itemid_lst = null;
    private List itemname_lst = null;
    private List catname_lst = null;
    private List item_cost_lst = null;
    private List dscrp_lst = null;
    private List stat_lst = null;
    private List pakgid_lst = null;
    private List dboys_lst = null;
    private List qty_lst = null;
    private List itmcost_lst = null;
    private List itmname_lst = null;
    private List dscr_lst = null;
    private List doitemid_lst = null;
    private List pkgid_lst = null;
    private String item_name = "";
    private String item_price = "";
    private String item_qty = "";
    private String total_cost = "";
    private String usrid = "";
    private String usrname1 = "";
    private int k = 1;
    /**
     * Set to 1 when jTable3 holds per-tag GST totals and to 2 when it holds schedules; 0 means
     * neither has been loaded yet, so the schedule, pay and view-orders handlers all refuse to
     * run.
     */
    private int flag = 0;
    private boolean alt_pressed, ctl_pressed;
    private List doid_lst1 = null;
    private List dodate_lst1 = null;
    private List cgst_lst1 = null;
    private List sgst_lst1 = null;
    private List gst_lst1 = null;
    private List docost_lst1 = null;
    private List ordertype_lst1 = null;
    private List amtrcvd_lst1 = null;
    private List tagid_lst1 = null;
    private List tagname_lst1 = null;
    /**
     * Tag ids and names from the most recent LOAD TAGS. Both LOAD TAGS buttons overwrite these, so
     * a combo index is only valid against the list from the last load.
     */
    private List tagid_lst = null;
    private List tagname_lst = null;
    private List visib_lst = null;
    private List gst_lst = null;
    private List docost_lst = null;
    private List ordertype_lst = null;
    private List amtrcvd_lst = null;
    private List pckid_lst = null;
    private List retLst = null;
    private List itemid_lst1 = null;
    private List itemname_lst1 = null;
    private List packname_lst = null;
    private List subtagid_lst = null;
    private List subtag_lst = null;
    private List subtagid_lst1 = null;
    private List subtag_lst1 = null;
    private List itemcost_lst = null;
    private List claimstat_lst = null;
    private List subtagid_lst2 = null;
    private List subtag_lst2 = null;
    private List gstsum_lst2 = null;
    /**
     * Static cache of item name plus category to its package entries, shared by every instance of
     * this class and filled at most once by load_allItems.
     */
    public static Map<String, List> items = new HashMap<>();
    public itemPackge obj = null;
    private List dbid_lst = null;
    private List usrids_lst = null;
    private List usrname_lst = null;
    private List tabno_lst = null;
    private List seatno_lst = null;
    private List tagname_lst2 = null;
    private List gstsum_lst = null;
    /**
     * Tag ids and names, one per jTable3 row, while flag is 1; CREATE SCHEDULE reads them by
     * selected row.
     */
    private List tagid_lst2 = null;
    private List pkid_list = new ArrayList();
    private List itmid_list = new ArrayList();
    private List itmname_lst1 = new ArrayList();
    private List pkgname_lst = new ArrayList();
    private List packcost_lst = new ArrayList();
    private List qnty_lst = new ArrayList();
    private List cgst_lst = new ArrayList();
    private List sgst_lst = new ArrayList();
    private List gtype_lst = new ArrayList();

    /**
     * Builds the widgets, then keeps the tag-name field and the ADD NEW TAG button off until a
     * choice in jComboBox1 turns them on.
     */
    public Tag_Assign() {
        initComponents();

        jTextField1.setEnabled(false);
        /*---Disable Add New Tag Button---*/
        jButton4.setEnabled(false);
        // The focus manager is held in a static field of Orders, so every window that uses it
        // shares one instance; it is created here only on first use.
        if (Orders.keyManager == null) {
            Orders.keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        }
        // Consumes the first Escape key press seen anywhere in the application after this frame is
        // built. Every other key event is passed on untouched.
        Orders.keyManager.addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent e) {
                int id = e.getID();
                int keyCode = e.getKeyCode();
                char allout = e.getKeyChar();

                if (id == KeyEvent.KEY_PRESSED) {
                    if (keyCode == KeyEvent.VK_ESCAPE) {
                        System.out.println("ESCAPE PRESSED ...");
                        // The dispatcher removes itself, so only one Escape is intercepted per
                        // frame built; later presses reach focused components as usual.
                        Orders.keyManager.removeKeyEventDispatcher(this);
                        e.consume();
                        return true;
                    }

                }
                // Returning false lets the focus manager and any other dispatchers keep handling
                // the event.
                return false;
            }
        });
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton11 = new javax.swing.JButton();
        jDate3 = new com.toedter.calendar.JDateChooser();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jTextField1 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jDate1 = new com.toedter.calendar.JDateChooser();

        // Closing this window ends the whole application, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/back_arrow_64px.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("ORDER SUMMARY");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(604, 0, 250, 20));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(51, 51, 51), new java.awt.Color(0, 102, 102), new java.awt.Color(102, 0, 0)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51))));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton8.setText("LOAD TAG AMOUNT");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton9.setText("CREATE SCHEDULE");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 150, 30));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton10.setText("LOAD SCHEDULES");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 150, 30));

        // jTable3 is shared: its rows are either tag totals or schedules, and its second header is
        // renamed by the handler that loads it.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Tag Name", "GST Ammount", "Pay Stat"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            // Every entry in canEdit is false, so users can select rows but never edit cells in
            // place.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 630, 240));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton11.setText("PAY");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 290, 80, 30));

        jDate3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate3.setDateFormatString("yyyy-MM-dd");
        jDate3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 190, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 30, 650, 700));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 102, 102), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 51, 51))));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Row i of jTable1 lines up with index i of doid_lst; no sorter is installed, so the
        // selected view row can be used directly as a list index.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "Date", "Total Cost", "Total GST", "Order Type", "TAG", "SHEDULE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // The click handler is empty; selection alone is what the assign and remove buttons read.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 680, 240));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 51, 102));
        jLabel3.setText("Select Date");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 100, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 190, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 290, 180, 20));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton4.setText("ADD NEW TAG");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 290, 160, 20));

        jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jCheckBox1.setText("  TAG VISIBILITY");
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 320, 130, 20));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton5.setText("ASSIGN TAG");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, -1, 20));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton6.setText("UPDATE TAG INFO");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 320, 160, 20));

        jPanel4.setBackground(new java.awt.Color(204, 255, 204));
        jPanel4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // jTable2 lists orders for one tag or one schedule; it has no TAG column, only the
        // schedule name.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Date", "Total Cost", "Total GST", "Order Type", "SHEDULE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 50, 660, 280));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton7.setText("LOAD TAGS");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 150, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton2.setText("Load Orders");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 100, 30));

        // This button has a blank label; it lists in jTable2 the orders stamped with the schedule
        // selected in jTable3.
        jButton14.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton14.setText("     ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 160, 30));

        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 680, 340));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton1.setText("Load UnClaimed Orders" );
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 180, 30));

        // Entries 0 and 1 are the fixed choices "Select Tags" and "Add New Tag"; real tags start
        // at index 2.
        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 290, 200, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton3.setText("LOAD TAGS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, -1, 20));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton12.setText("Remove Tag");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 320, 110, 20));

        // jDate1 and jDate2 give the inclusive from and to dates for every date-bound query;
        // jDate3 is used only as the payment date.
        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 190, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 700, 700));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 790));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new Inventory window and hides this one without disposing it, so this frame and its
     * loaded lists stay in memory.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        Inventory obj = new Inventory();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Lists the paid orders between the two chosen dates that have not been claimed yet, so that
     * tags can be assigned or removed on them.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Clears the order-related lists before any checks, so even an early return leaves no
        // stale order data behind.
        totitems_lst = null;
        delchrg_lst = null;
        hmid_lst = null;
        hotelname_lst = null;
        vtype_lst = null;
        fdboy_lst = null;
        fchef_lst = null;
        long_lst = null;
        lat_lst = null;
        dcity_lst = null;
        dhno_lst = null;
        darea_lst = null;
        dlandmark_lst = null;
        dstreet_lst = null;
        contact_lst = null;
        name_lst = null;
        usrid_lst = null;
        status_lst = null;
        dodate_lst = null;
        totprice_lst = null;
        fid_lst = null;
        hid_lst = null;
        doid_lst = null;

        // yyyy-MM-dd strings order the same way as the dates they stand for, so the text
        // comparisons in the query give an inclusive date range.
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none remain empties the table; this runs before validation, so a
        // missing date still leaves the table blank.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select From Date");
            return;
        }
        String dat = myformat.format(date);
        date1 = jDate2.getDate();
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select To Date");
            return;
        }
        String dat1 = myformat.format(date1);

        System.out.println("Date==" + dat);

        // Keeps only orders for this venue with amtrcvd '1' and gstclaimstat '0', both date ends
        // inclusive, sorted by date and then by tag name so orders of one day group by tag.
        hotel.glbObj.tlvStr2 = "select doid,dodate,cgst,sgst,gst,docost,ordertype,amtrcvd,tagid,tagname,subtagid,subtag from trueguide.tdotbl where hid='" + hotel.glbObj.hid + "' and amtrcvd='1' and dodate >= '" + dat + "' and dodate <= '" + dat1 + "' and gstclaimstat='0' order by dodate,tagname";
        hotel.get_generic_ex("");
        // Only code 101 (no-connection message) and code 2 (empty-result message) stop the
        // handler; any other non-zero code goes on to read genMap.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        subtag_lst = null;
        subtagid_lst = null;
        tagname_lst1 = null;
        tagid_lst1 = null;
        amtrcvd_lst = null;
        ordertype_lst = null;
        docost_lst = null;
        gst_lst = null;
        sgst_lst = null;
        cgst_lst = null;
        dodate_lst = null;
        doid_lst = null;
        // Keys "1" to "12" follow the column order of the select above, so key "1" is doid and key
        // "12" is subtag.
        doid_lst = hotel.glbObj.genMap.get("1");
        dodate_lst = hotel.glbObj.genMap.get("2");
        cgst_lst = hotel.glbObj.genMap.get("3");
        sgst_lst = hotel.glbObj.genMap.get("4");
        gst_lst = hotel.glbObj.genMap.get("5");
        docost_lst = hotel.glbObj.genMap.get("6");
        ordertype_lst = hotel.glbObj.genMap.get("7");
        amtrcvd_lst = hotel.glbObj.genMap.get("8");
        tagid_lst1 = hotel.glbObj.genMap.get("9");
        tagname_lst1 = hotel.glbObj.genMap.get("10");
        subtagid_lst = hotel.glbObj.genMap.get("11");
        subtag_lst = hotel.glbObj.genMap.get("12");
        String stat = "";
        String tag = "";

        // Without this guard a missing result column would throw at size().
        if (doid_lst != null) {
            for (int j = 0; j < doid_lst.size(); j++) {
                // Maps order type codes 0 to 3 to labels. stat is not reset per row, so an
                // unlisted code shows the label of the previous row, or an empty string on the
                // first row.
                if (ordertype_lst.get(j).toString().equalsIgnoreCase("0")) {
                    stat = "POS Order";

                }
                if (ordertype_lst.get(j).toString().equalsIgnoreCase("1")) {
                    stat = "Online Order";

                }
                if (ordertype_lst.get(j).toString().equalsIgnoreCase("2")) {
                    stat = "In Hotel TAB";

                }
                if (ordertype_lst.get(j).toString().equalsIgnoreCase("3")) {
                    stat = "Waiter Ordered";

                }
                // The serial column is j + 1, so the first order shows 1; the row position j is
                // what the assign and remove handlers later map back into doid_lst.
                model1.addRow(new Object[]{j + 1, dodate_lst.get(j).toString(), 
                    docost_lst.get(j).toString(), gst_lst.get(j).toString(), stat, tagname_lst1.get(j).toString(), subtag_lst.get(j).toString()});
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Rebuilds jComboBox1 with its two fixed entries first, so the tag at list index i lands at
     * combo index i + 2.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Tags");
        jComboBox1.addItem("Add New Tag");
        // Loads every tag for this venue and vtype, hidden or visible, unlike jButton7, which
        // loads visible ones only.
        hotel.glbObj.tlvStr2 = "select tagid,tagname,visible from trueguide.ttagstbl where hid='" + hotel.glbObj.hid + "' and vtype='" + hotel.glbObj.vtype + "'";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // With no tags the combo keeps only its two fixed entries; the message wording is shared
        // with the order loaders.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        // Any other failure code stops here, so the lists are replaced only on a clean result.
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            visib_lst = null;
            tagname_lst = null;
            tagid_lst = null;
            tagid_lst = hotel.glbObj.genMap.get("1");
            tagname_lst = hotel.glbObj.genMap.get("2");
            visib_lst = hotel.glbObj.genMap.get("3");

            for (int i = 0; i < tagid_lst.size(); i++) {
                jComboBox1.addItem(tagname_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Switches the editor by choice: 0 turns editing off, 1 opens an empty name for a new tag, and
     * 2 or more loads that tag's name for update. An index of -1, seen while the combo is empty,
     * matches no branch.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int ind = jComboBox1.getSelectedIndex();

        if (ind == 0) {
            jTextField1.setEnabled(false);
            jButton4.setEnabled(false);
        } else if (ind == 1) {
            jTextField1.setEnabled(true);
            jButton4.setEnabled(true);
        } else if (ind > 1) {
            jTextField1.setEnabled(true);
            jButton4.setEnabled(false);
            // The two fixed entries shift the index: choosing combo index 3 shows tagname_lst
            // entry 1.
            jTextField1.setText(tagname_lst.get(ind - 2).toString());
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Inserts a new tag for this venue and vtype using the typed name and the visibility checkbox,
     * then reloads the tag combo.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String tagname = "";
        String tag_visib = "";
        String q = "";
        // Trimming first means a name of only spaces counts as empty and is rejected.
        tagname = jTextField1.getText().toString().trim();
        if (tagname.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Tag Name");
            return;
        }
        // A checked box stores visible '1', an unchecked box '0'; only tags with '1' show in
        // jComboBox2.
        if (jCheckBox1.isSelected()) {
            tag_visib = "1";
        }
        if (!jCheckBox1.isSelected()) {
            tag_visib = "0";
        }
        // Single quotes in the name are doubled so they stay inside the SQL string literal.
        q = "insert into trueguide.ttagstbl (tagname,hid,vtype,visible) values ('" + tagname.replace("'", "''") + "','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "','" + tag_visib + "')";
        hotel.non_select(q);
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New Tag inserted Sucessfully");

            // Clicking LOAD TAGS rebuilds the combo, which also moves the selection back to its
            // first entry.
            jButton3.doClick();
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Renames the tag chosen in jComboBox1 and sets its visibility from the checkbox, then reloads
     * the tags.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String tagname = "";
        String tag_visib = "";
        String q = "";
        String tgid = "";

        int ind = jComboBox1.getSelectedIndex();

        // Indexes 0 and 1 are the fixed entries, so only 2 and above name a real tag.
        if (ind <= 1) {
            JOptionPane.showMessageDialog(null, "Please Select Tag From Combo-Box");
            return;
        }
        // Index minus 2 gives the list position, the same offset that jComboBox1ActionPerformed
        // uses.
        tgid = tagid_lst.get(ind - 2).toString();
        tagname = jTextField1.getText().toString().trim();
        if (tagname.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Tag Name ");
            return;
        }

        if (jCheckBox1.isSelected()) {
            tag_visib = "1";
        }
        if (!jCheckBox1.isSelected()) {
            tag_visib = "0";
        }
        q = "update trueguide.ttagstbl set tagname='" + tagname.replace("'", "''") + "', visible='" + tag_visib + "' where tagid='" + tgid + "'";

        hotel.non_select(q);
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Tag Details Updated Sucessfully");

            jButton3.doClick();
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Puts the tag chosen in jComboBox1 on the order selected in jTable1. Both UNCLAIMED ORDERS
     * and LOAD TAGS must have been run first so that doid_lst and tagid_lst are filled.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String tagname = "";
        String tag_visib = "";
        String q = "";
        String tgid = "";
        String doid = "";

        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Order From Table");
            return;
        }
        // The selected row is used directly as an index into doid_lst from the last
        // unclaimed-order load.
        doid = doid_lst.get(row).toString();

        int ind = jComboBox1.getSelectedIndex();

        if (ind <= 1) {
            JOptionPane.showMessageDialog(null, "Please Select Tag From Combo-Box");
            return;
        }
        tgid = tagid_lst.get(ind - 2).toString();
        tagname = tagname_lst.get(ind - 2).toString();

        // Stores the tag name next to its id on the order, so later listings show the name without
        // a join.
        q = "update trueguide.tdotbl set tagid='" + tgid + "',tagname='" + tagname.replace("'", "''") + "' where doid='" + doid + "';";

        hotel.non_select(q);

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Tag Assigned Sucessfully");

            // Only the tag combo is reloaded; jTable1 keeps showing the old TAG value until the
            // orders are loaded again.
            jButton3.doClick();
        }


    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Fills jComboBox2 with visible tags only, behind one fixed entry, so the tag at list index i
     * sits at combo index i + 1.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Tags");
        hotel.glbObj.tlvStr2 = "select tagid,tagname,visible from trueguide.ttagstbl where hid='" + hotel.glbObj.hid + "' and vtype='" + hotel.glbObj.vtype + "' and visible='1' ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            visib_lst = null;
            tagname_lst = null;
            tagid_lst = null;
            // Overwrites the same tag lists that jComboBox1 indexes; after this load, jComboBox1
            // positions refer to the visible-only list.
            tagid_lst = hotel.glbObj.genMap.get("1");
            tagname_lst = hotel.glbObj.genMap.get("2");
            visib_lst = hotel.glbObj.genMap.get("3");

            for (int i = 0; i < tagid_lst.size(); i++) {
                jComboBox2.addItem(tagname_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Lists in jTable2 the paid orders in the date range that carry the tag chosen in jComboBox2,
     * whether claimed or not.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag");
            return;
        }
        // One fixed entry means index minus 1: combo index 1 is tag list entry 0.
        String tagid = tagid_lst.get(ind - 1).toString();

        date = jDate1.getDate();
        date1 = jDate2.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select From Date");
            return;
        }
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select To Date");
            return;
        }
        String dat = myformat.format(date);
        String dat1 = myformat.format(date1);
        // Unlike the unclaimed loader, this query has no gstclaimstat filter and no ORDER BY, so
        // row order is whatever the database returns.
        hotel.glbObj.tlvStr2 = "select doid,dodate,cgst,sgst,gst,docost,ordertype,amtrcvd,tagid,tagname,subtagid,subtag from trueguide.tdotbl where hid='" + hotel.glbObj.hid + "' and amtrcvd='1' and  tagid='" + tagid + "' and dodate >= '" + dat + "' and dodate <= '" + dat1 + "' ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        tagname_lst1 = null;
        tagid_lst1 = null;
        amtrcvd_lst1 = null;
        ordertype_lst1 = null;
        docost_lst1 = null;
        gst_lst1 = null;
        sgst_lst1 = null;
        cgst_lst1 = null;
        dodate_lst1 = null;
        doid_lst1 = null;
        subtag_lst1 = null;
        subtagid_lst1 = null;
        // Results go into the "_lst1" lists, kept apart from the lists behind jTable1, so loading
        // here does not change what the assign and remove buttons read.
        doid_lst1 = hotel.glbObj.genMap.get("1");
        dodate_lst1 = hotel.glbObj.genMap.get("2");
        cgst_lst1 = hotel.glbObj.genMap.get("3");
        sgst_lst1 = hotel.glbObj.genMap.get("4");
        gst_lst1 = hotel.glbObj.genMap.get("5");
        docost_lst1 = hotel.glbObj.genMap.get("6");
        ordertype_lst1 = hotel.glbObj.genMap.get("7");
        amtrcvd_lst1 = hotel.glbObj.genMap.get("8");
        tagid_lst1 = hotel.glbObj.genMap.get("9");
        tagname_lst1 = hotel.glbObj.genMap.get("10");
        subtagid_lst1 = hotel.glbObj.genMap.get("11");
        subtag_lst1 = hotel.glbObj.genMap.get("12");
        String stat = "";

        if (doid_lst1 != null) {
            for (int j = 0; j < doid_lst1.size(); j++) {
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("0")) {
                    stat = "POS Order";

                }
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("1")) {
                    stat = "Online Order";

                }
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("2")) {
                    stat = "In Hotel TAB";

                }
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("3")) {
                    stat = "Waiter Ordered";

                }
                // Six columns: serial, date, cost, GST, type label and schedule name, with the
                // schedule taken from subtag.
                model1.addRow(new Object[]{j + 1, dodate_lst1.get(j).toString(), docost_lst1.get(j).toString(), gst_lst1.get(j).toString(), stat, subtag_lst1.get(j).toString()});
            }
        }


    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Sums GST per tag over the date range into jTable3 and sets flag to 1 so CREATE SCHEDULE can
     * read the rows.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // flag is set before the date checks, so a failed validation still leaves flag at 1 with
        // an emptied table.
        flag = 1;
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // Renames the second header for this view; resizeAndRepaint is needed for the new header
        // text to show.
        jTable3.getColumnModel().getColumn(1).setHeaderValue("TAG");
        jTable3.getTableHeader().resizeAndRepaint();
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        date1 = jDate2.getDate();

        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select From Date");
            return;
        }
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select To Date");
            return;
        }
        String dat = myformat.format(date);
        String dat1 = myformat.format(date1);

        // Groups every order in range by tag name and id, leaving out untagged orders whose tagid
        // is '-1'; for example, two orders under one tag with GST 5 and 7 give one row showing 12.
        hotel.glbObj.tlvStr2 = "select tagname,sum(gst),tagid from trueguide.tdotbl where tagid != '-1' and hid='" + hotel.glbObj.hid + "' and dodate >= '" + dat + "' and dodate <='" + dat1 + "' group by tagname,tagid ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found ");
            return;
        }
        gstsum_lst = null;
        tagname_lst2 = null;
        tagid_lst2 = null;

        tagname_lst2 = hotel.glbObj.genMap.get("1");
        gstsum_lst = hotel.glbObj.genMap.get("2");
        tagid_lst2 = hotel.glbObj.genMap.get("3");
        // Only three cells are filled per row, so the Pay Stat column stays empty in this view.
        for (int j = 0; j < tagid_lst2.size(); j++) {
            model1.addRow(new Object[]{j + 1, tagname_lst2.get(j).toString(), gstsum_lst.get(j).toString()});
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Turns the tag selected in jTable3 into a GST schedule for the chosen range, then stamps that
     * schedule on the tag's paid, unclaimed orders in the same range.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String tagid = "";
        String tagname = "";
        String subtag = "";
        String q = "";
        String subtagid = "";

        int row = jTable3.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag Before Scheduling ");
            return;
        }
        // flag 1 ensures the selected row indexes tagid_lst2 and tagname_lst2 and not the schedule
        // lists.
        if (flag != 1) {
            JOptionPane.showMessageDialog(null, "Please Load Tag Amount Before Scheduling");
            return;
        }
        tagid = tagid_lst2.get(row).toString();
        tagname = tagname_lst2.get(row).toString();
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        date1 = jDate2.getDate();

        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select From Date");
            return;
        }
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select To Date");
            return;
        }
        String dat = myformat.format(date);
        String dat1 = myformat.format(date1);
        // The schedule name is the tag name joined to both dates with hyphens, so the same tag
        // over two different ranges gives two distinct names.
        subtag = tagname + "-" + dat + "-" + dat1;

        // RETURNING gstscid makes non_select hand back the new schedule id, which becomes subtagid
        // on the orders.
        q = "insert into trueguide.gstschedtbl (tagid,tagname,schedtag,fdate,tdate,status,hid,vtype) values ('" + tagid + "','" + tagname.replace("'", "''") + "','" + subtag.replace("'", "''") + "','" + dat + "','" + dat1 + "','1','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "') returning gstscid;";

        // The returned id is used as-is in the next statement.
        subtagid = hotel.non_select(q);

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }

        // Uses the same filters as the unclaimed-order list for this tag. Insert and update are
        // separate statements, so a failure here leaves the new schedule row with no orders
        // stamped.
        q = "update trueguide.tdotbl set subtagid='" + subtagid + "', subtag='" + subtag.replace("'", "''") + "' where tagid='" + tagid + "' and hid='" + hotel.glbObj.hid + "' and amtrcvd='1' and dodate >= '" + dat + "' and dodate <= '" + dat1 + "' and gstclaimstat='0'; ";

        hotel.non_select(q);
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Tag Scheduled Sccessfully...");
            return;
        }

    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Lists schedules that have orders in the date range, with their GST sums and claim state, in
     * jTable3, and sets flag to 2 for the pay and view-orders buttons.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        flag = 2;
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        jTable3.getColumnModel().getColumn(1).setHeaderValue("SCHEDULES");
        jTable3.getTableHeader().resizeAndRepaint();
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        date1 = jDate2.getDate();

        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select From Date");
            return;
        }
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select To Date");
            return;
        }
        String dat = myformat.format(date);
        String dat1 = myformat.format(date1);

        // Grouping also on gstclaimstat means a schedule whose orders differ in claim state shows
        // as two rows, one per state.
        hotel.glbObj.tlvStr2 = "select subtag,sum(gst),subtagid,gstclaimstat from trueguide.tdotbl where subtagid != '-1' and hid='" + hotel.glbObj.hid + "' and dodate >= '" + dat + "' and dodate <='" + dat1 + "' group by subtag,subtagid,gstclaimstat ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found ");
            return;
        }
        gstsum_lst2 = null;
        subtag_lst2 = null;
        subtagid_lst2 = null;
        claimstat_lst = null;
        subtag_lst2 = hotel.glbObj.genMap.get("1");
        gstsum_lst2 = hotel.glbObj.genMap.get("2");
        subtagid_lst2 = hotel.glbObj.genMap.get("3");
        claimstat_lst = hotel.glbObj.genMap.get("4");

        String claim = "";
        for (int j = 0; j < subtag_lst2.size(); j++) {
            // Claim codes 0 and 1 get labels; claim is not reset, so any other code repeats the
            // previous row's label.
            if (claimstat_lst.get(j).toString().equalsIgnoreCase("0")) {
                claim = "Payment Not Claimed";
            }
            if (claimstat_lst.get(j).toString().equalsIgnoreCase("1")) {
                claim = "Payment Claimed";
            }
            model1.addRow(new Object[]{j + 1, subtag_lst2.get(j).toString(), gstsum_lst2.get(j).toString(), claim});
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Records payment of the schedule selected in jTable3 on the jDate3 date. Three statements run
     * in order: log the payment, mark the schedule's orders claimed, then set the schedule's
     * status to 2.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        String q = "";
        String subtagid = "";
        String subtag = "";
        String gst = "";

        // Only the schedule view (flag 2) has rows that line up with subtagid_lst2, subtag_lst2
        // and gstsum_lst2.
        if (flag == 2) {
            int row = jTable3.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(null, "Please Select Schedule From Below Table ");
                return;
            }
            subtagid = subtagid_lst2.get(row).toString();
            subtag = subtag_lst2.get(row).toString();
            gst = gstsum_lst2.get(row).toString();

            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            date3 = jDate3.getDate();
            if (date3 == null) {
                JOptionPane.showMessageDialog(null, "Please Select From Date");
                return;
            }
            String dat = myformat.format(date3);

            // prpoid '-1' and status '2' are fixed; the amount is the GST sum shown in the
            // selected row.
            q = "insert into trueguide.gstconsumetbl (prpoid,hid,vtype,transdate,status,transamt,subtag,subtagid) values('-1','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "','" + dat + "','2','" + gst + "','" + subtag.replace("'", "''") + "','" + subtagid + "')";
            hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somthing Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                // Marks every order of this schedule claimed, which drops them from the unclaimed
                // list and from future schedules.
                q = "update trueguide.tdotbl set gstclaimstat='1' where subtagid='" + subtagid + "' and hid='" + hotel.glbObj.hid + "';";
                hotel.non_select(q);
                if (hotel.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
                if (hotel.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Somthing Went Wrong");
                    return;
                }
                if (hotel.log.error_code == 0) {
                    // The subtagid stamped on orders is the gstscid returned when the schedule was
                    // created, so it finds the schedule row here.
                    q = "update trueguide.gstschedtbl set status=2 where gstscid='" + subtagid + "' and hid='" + hotel.glbObj.hid + "';";
                    hotel.non_select(q);
                    if (hotel.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                        return;
                    }
                    if (hotel.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Somthing Went Wrong");
                        return;
                    }
                    // Each step runs only after the one before it succeeds; a failure at a later
                    // step leaves the earlier steps applied, and jTable3 is not reloaded either
                    // way.
                    if (hotel.log.error_code == 0) {
                        JOptionPane.showMessageDialog(null, "Scheduled Payment Added Sucessfully");
                        return;
                    }

                }


            }

        } else {
            JOptionPane.showMessageDialog(null, "Please Load Schedules Before Payment");
        }

    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Clears the tag of the order selected in jTable1 by setting tagid '-1' and tagname 'NA', the
     * value that LOAD TAG AMOUNT filters out.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        String tagname = "";
        String tag_visib = "";
        String q = "";
        String tgid = "";
        String doid = "";

        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Order From Table");
            return;
        }
        // Depends on doid_lst from the last unclaimed-order load, as the assign handler does.
        doid = doid_lst.get(row).toString();

        q = "update trueguide.tdotbl set tagid='-1',tagname='NA' where doid='" + doid + "';";

        hotel.non_select(q);

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Tag Removed Sucessfully");

            jButton3.doClick();
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Lists in jTable2 every paid order stamped with the schedule selected in jTable3.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        // jTable2 is cleared before the checks, so a refused request still empties it.
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Shedule Name From Table");
            return;
        }
        // Needs flag 2 so that the row maps into subtagid_lst2.
        if (flag != 2) {
            JOptionPane.showMessageDialog(null, "Please Load Schedules Before Viewing Orders");
            return;
        }

        String subtagid = subtagid_lst2.get(row).toString();

        // Filters on schedule id only, with no date range, so every order in the schedule is shown
        // whatever dates are chosen now.
        hotel.glbObj.tlvStr2 = "select doid,dodate,cgst,sgst,gst,docost,ordertype,amtrcvd,tagid,tagname,subtagid,subtag from trueguide.tdotbl where hid='" + hotel.glbObj.hid + "' and amtrcvd='1' and  subtagid='" + subtagid + "' ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        tagname_lst1 = null;
        tagid_lst1 = null;
        amtrcvd_lst1 = null;
        ordertype_lst1 = null;
        docost_lst1 = null;
        gst_lst1 = null;
        sgst_lst1 = null;
        cgst_lst1 = null;
        dodate_lst1 = null;
        doid_lst1 = null;
        subtag_lst1 = null;
        subtagid_lst1 = null;
        doid_lst1 = hotel.glbObj.genMap.get("1");
        dodate_lst1 = hotel.glbObj.genMap.get("2");
        cgst_lst1 = hotel.glbObj.genMap.get("3");
        sgst_lst1 = hotel.glbObj.genMap.get("4");
        gst_lst1 = hotel.glbObj.genMap.get("5");
        docost_lst1 = hotel.glbObj.genMap.get("6");
        ordertype_lst1 = hotel.glbObj.genMap.get("7");
        amtrcvd_lst1 = hotel.glbObj.genMap.get("8");
        tagid_lst1 = hotel.glbObj.genMap.get("9");
        tagname_lst1 = hotel.glbObj.genMap.get("10");
        subtagid_lst1 = hotel.glbObj.genMap.get("11");
        subtag_lst1 = hotel.glbObj.genMap.get("12");
        String stat = "";

        if (doid_lst1 != null) {
            for (int j = 0; j < doid_lst1.size(); j++) {
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("0")) {
                    stat = "POS Order";

                }
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("1")) {
                    stat = "Online Order";

                }
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("2")) {
                    stat = "In Hotel TAB";

                }
                if (ordertype_lst1.get(j).toString().equalsIgnoreCase("3")) {
                    stat = "Waiter Ordered";

                }
                model1.addRow(new Object[]{j + 1, dodate_lst1.get(j).toString(), docost_lst1.get(j).toString(), gst_lst1.get(j).toString(), stat, subtag_lst1.get(j).toString()});
            }
        }


    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Builds one fixed-width slip line: 4 spaces, then x padded to 30, y to 33 and z to 5, ending
     * in CRLF. Longer values are not cut, and a null argument gives an empty string.
     */
    String AddRecord(String x, String y, String z) {

        if (x != null && y != null && z != null) {
            String str = String.format("%-4s%-30s%-33s%-5s\r\n", "", x, y, z);
            return str;
        }
        return "";
    }

    /**
     * Writes a short slip to billSlip.txt in the working directory: a dashed rule, the venue name
     * centred, and an Item/Price/Qty heading. It then has hotel append a paper eject and prints
     * one copy.
     */
    private void generate_report() {

        String path = ".\\billSlip.txt";
        try {
            java.io.FileWriter fw = new FileWriter(path);
            String tw = "";
            String gw = "";
            String nw = "";
            String str = "";
            // Both the dashed rule and the centred name use this width, so they line up at 35
            // characters.
            int maxwidth = 35;

            String line = hotel.repeat("-", maxwidth);
            fw.write(line + "\r\n");
            str = hotel.centerString(maxwidth, hotel.glbObj.hname);
            fw.write(str + "\r\n");
            // Three columns of 10 characters each, left-aligned.
            str = String.format("%-10s%-10s%-10s\r\n", "Item", "Price", "Qty");

            System.out.println("str==" + str);
            fw.write(str);
            fw.flush();
            fw.close();
            // The file is closed before the eject is appended and before printing, so all written
            // text is on disk first.
            hotel.appendPaperEject(path);
            int copies = 1;
            printFile(path, copies);
        } catch (IOException ex) {
            Logger.getLogger(Tag_Assign.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Tag_Assign.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Sends the file to the default print service as one job with the given number of copies, then
     * sends a separate one-byte form-feed job.
     */
    static void printFile(String path, int copies) throws PrintException, IOException {
        String defaultPrinter = PrintServiceLookup.lookupDefaultPrintService().getName();
        System.out.println("Default printer: " + defaultPrinter + " Copies=" + copies);
        PrintService service = PrintServiceLookup.lookupDefaultPrintService();
        FileInputStream in = new FileInputStream(new File(path));
        PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
        pras.add(new Copies(copies));
        // AUTOSENSE leaves it to the print service to work out the data format from the stream.
        DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
        Doc doc = new SimpleDoc(in, flavor, null);
        DocPrintJob job = service.createPrintJob();
        PrintJobWatcher pjw = new PrintJobWatcher(job);
        job.print(doc, pras);
        // The input stream is closed only after waitForDone returns, so it stays open while the
        // job is being set up with it.
        pjw.waitForDone();
        in.close();
        // form feed
        InputStream ff = new ByteArrayInputStream("\f".getBytes());
        Doc docff = new SimpleDoc(ff, flavor, null);
        DocPrintJob jobff = service.createPrintJob();
        pjw = new PrintJobWatcher(jobff);
        jobff.print(docff, null);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays,
            // and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires.
            public void run() {
                new Tag_Assign().setVisible(true);
            }
        });
    }

    /**
     * Fills the static items cache once per run. Any entry already present makes it return at
     * once, so a refresh needs the map cleared first.
     */
    private void load_allItems() {
        if (items.size() > 0) {
            return;
        }

        // Each row is one package of one item: item name joined to its category by a space,
        // package description, package cost, item id and package id, limited to this venue.
        hotel.glbObj.tlvStr2 = "select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,titempackagetbl.pitemid,pkgid from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl where titempackagetbl.pitemid=titemtbl.pitemid and titemtbl.hid=titempackagetbl.hid and titemtbl.hid='" + hotel.glbObj.hid + "' and thotelcategorytbl.categoryid=titemtbl.categoryid ";

        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // On code 101 or 2 the cache stays empty, so the next call queries again.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found ");
            return;
        }
        itemcost_lst = null;
        packname_lst = null;
        itemname_lst1 = null;
        itemid_lst1 = null;
        pckid_lst = null;
        itemname_lst = hotel.glbObj.genMap.get("1");
        packname_lst = hotel.glbObj.genMap.get("2");
        itemcost_lst = hotel.glbObj.genMap.get("3");
        itemid_lst1 = hotel.glbObj.genMap.get("4");
        pckid_lst = hotel.glbObj.genMap.get("5");

        String iname = "";
        String pname = "";
        String itemid = "";
        String pid = "";
        double cost = (double) 0;
        // Row i of every list describes one package, so all five lists are read at the same index.
        for (int i = 0; i < itemid_lst1.size(); i++) {
            iname = itemname_lst.get(i).toString();
            pname = packname_lst.get(i).toString();
            String tmp = itemcost_lst.get(i).toString().trim();
            // empty, "NA" and "NONE" costs are not numbers and are skipped
            if (!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE")) {
                // cost is not reset per row, so a skipped cost keeps the value parsed for the
                // previous row, or 0 for the first row. Other text that is not a number makes
                // parseDouble throw.
                cost = Double.parseDouble(tmp);
            }

            itemid = itemid_lst1.get(i).toString();
            pid = pckid_lst.get(i).toString();

            // Packages are grouped under their item name; a name seen again appends to its
            // existing list, so one item can carry several packages.
            List get = items.get(iname);
            itemPackge obj = new itemPackge();
            obj.desciption = pname;
            obj.cost = cost;
            obj.itemid = itemid;
            obj.pid = pid;
            obj.itemName = iname;
            if (get == null) {
                get = new ArrayList();
            }
            get.add(obj);
            items.put(iname, get);
        }

        System.out.println("items=" + items);
    }

    /**
     * Returns every cached package whose item key contains the search text, ignoring case, or null
     * when none match. For example, "tea" matches a key "Green Tea Hot" and returns all its
     * packages.
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();
        String key = "";

        // Both sides are lower-cased before contains, so the match ignores case; an empty search
        // text matches every key.
        itm = itm.toLowerCase();

        // Packages come out in HashMap iteration order, so the order of the returned list is not
        // fixed between runs.
        for (Map.Entry<String, List> entry : items.entrySet()) {
            key = entry.getKey().toLowerCase();
            if (key.contains(itm) == true) {
                List value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    retLst.add(value.get(i));
                }
            }
        }
        if (retLst.size() == 0) {
            return null;
        }
        return retLst;

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    /**
     * Only the pay handler reads this chooser, as the transaction date.
     */
    private com.toedter.calendar.JDateChooser jDate3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    /**
     * Holds tag totals when flag is 1 and schedules when flag is 2; the handlers that act on its
     * selection check flag first.
     */
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
