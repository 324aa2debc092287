/*
 * A Swing window for recording and reviewing a customer's ledger entries in
 * trueguide.userkhatatbl, plus the item orders and room bookings behind those entries. The user
 * types a mobile number, and load_transaction turns it into a usrid. It then fills jTable2 and the
 * parallel row lists, sets the balance label and stores two order-id sub-queries in
 * hotel.glbObj.doid and doid1. PAY, Load Items and Load Room Details read those lists by the
 * selected row index, or fall back to the sub-queries, so transactions must be loaded first. Every
 * query goes through hotel.glbObj.tlvStr2 and get_generic_ex, which return columns in genMap under
 * "1", "2", … and a status in hotel.log.error_code. The three report buttons build HTML from the
 * lists the last load left in fields and write it with createReport.
 */
package ixnono;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * Each handler below calls the shared library directly from a Swing event and reads genMap and
 * error_code right after the call. Results therefore pass between handlers only through this
 * frame's fields and hotel.glbObj.
 */
public class Customer_payments extends javax.swing.JFrame {
         /**
          * Copied from Login.central when the frame is built, so every handler uses whatever
          * instance that static held at that moment. Its glbObj carries query text, result
          * columns, the hotel id and order-id lists between methods.
          */
         public IxnoNoLib hotel = Login.central;
        private List catid_lst = null;                                                                              
        private List tcatid_lst = null;                            
        private List tcatname_lst = null;
        private List status_lst2 = null;
        private List orderid_lst1 = null;                                          
        private List rem_catid_lst = new ArrayList();
        private List rem_catname_lst = new ArrayList();
         private List rem_itemid_lst = new ArrayList();
          private List rem_itemname_lst = new ArrayList();
        private List pitemid_lst = null;                                                                          
        private List pitemname_lst = null;   
          private List titemid_lst = null;  
          private List titemname_lst = null;
          private List popayid_lst = null;
          private List vendorid_lst = null;
          private List payble_lst = null;
          private List dsc_lst = null;
          private List paymentdate_lst = null;
          private List transamt_lst = null;
          /**
           * Holds the roomsflg column from load_transaction, index-aligned with orderid_lst. Value
           * "1" marks a row as Room Booking and "0" as Item Purchase.
           */
          private List roomflg_lst = null;
          /**
           * Holds the order dates from the last Load Items query. jButton10 reads them again for
           * the item report.
           */
          private List dodate_lst = null;
          private List descrption_lst = null;
          private List status_lst = null;
          private List pkgid_lst = null;
          private List vendors_hid_lst = null;
          private List vendors_hname_lst = null;
          private List vendors_hmid_lst = null;
          private List usrname_lst = null;
          private List  mobno_lst = null;
          private List itemid_lst = null;
          private List itemname_lst = null;
          private List catname_lst = null;
          private List item_cost_lst = null;
          private List dscrp_lst = null;
          private List stat_lst = null;
          private List pakgid_lst = null;
          private boolean ctl_pressed;
          private List khataid_lst = null;
          /**
           * Holds one order id per ledger row shown in jTable2, in table order. PAY, Load Items
           * and Load Room Details index it with jTable2's selected row, so it is only valid after
           * load_transaction.
           */
          private List orderid_lst = null;
          private List tdate_lst = null;
          private List transtype_lst = null;
          private List amount_lst = null;
          /**
           * Holds the usrid column of the ledger query, aligned with orderid_lst. PAY takes the
           * inserted row's usrid from here instead of looking the customer up again.
           */
          private List usrid_lst1 = null;
          private double d = 0;
          private double d1 = 0;
          private double d2 = 0;
           private int k = 1;
           private int flag = 0;
          private boolean alt_pressed;
          /**
           * Holds the room cost column from the last Load Room Details. The on-screen grand total
           * and the rental report both sum it.
           */
          private List totcost_lst = null;
          /**
           * Room numbers from the last Load Room Details. jButton9 tests this list for null to
           * decide whether a rental report can be built.
           */
          private List roomno = null;
          private List checkin = null;
          private List checkout = null;
          private List citime = null;
          private List cotime = null;
          private List identy = null;
          private List identyno = null;
          private Date date;
          private Date time;
          private Date date2;
          private Date sdate;
          private Date edate;
          /**
           * An SQL fragment appended unchanged to load_transaction's ledger query. It is "" for
           * all rows, " and amount > '0' " for sales and " and amount < '0' " for income.
           */
          private String fltr = "";
          private String item_name = "";
         private String q="";
          private String item_price = "";
          private String item_qty = "";
          private String total_cost = "";
          private String vendorid = "";
           private List pckid_lst=null;
           private List retLst=null;
         private List itemid_lst1 = null;
        private List itemname_lst1 = null;
        private List packname_lst = null;
        private List itemcost_lst = null;
            /**
             * A static map shared by every instance of this frame. getAllItems searches its keys.
             */
            public static Map<String, List> items = new HashMap<String, List>();
            public itemPackge obj=null;
            private List pkid_list=new ArrayList();
            private List itmid_list=new ArrayList();
            private List itmname_lst1=new ArrayList();
            private List pkgname_lst=new ArrayList();
            private List packcost_lst=new ArrayList();
            private List qnty_lst=new ArrayList();
            private List cityid_lst = null;                                          
            private List cityname_lst = null;
            private List hid = null;
            private List hname = null;
            private List hmidlst = null;
            private List vname = null;                                 
            private List contact = null; 
             private List prpoidvendid_lst = null;                            
            private List invoiceamt_lst = null;    
           private String budget = "";
           private String pdsc = "";
           private String itemid = "";
           private String rem = "";              
            private List prpoid_lst = null;
            private List budget_lst = null;
            private List realamt_lst = null;
            private List status_lst1 = null;                             
            private List prdate_lst = null;
            private List unitid_lst = null;              
            private List unitname_lst = null;
            private List multiplier = null;
            private List stockid_lst = null;
            private List itemname_lsts = null;
            private List aproxqty_lst = null;
            private List quantity_lst = null;
            private List aproxcost_lst = null;
            private List cost_lst = null; 
            /**
             * Quantities from the last Load Items query, index-aligned with itmcost_lst,
             * itmname_lst, dscr_lst and dodate_lst. jButton10 reuses all five.
             */
            private List qty_lst = null;
          private List itmcost_lst = null;
        private List itmname_lst = null;
        private List dscr_lst = null;
        /**
         * Holds the item row ids of the last Load Items query. Only its size and nullness are
         * used: the size bounds both item loops, and null makes the item report refuse to run.
         */
        private List doitemid_lst = null;
        private List doid_lst = null;
    /**
     * Creates new form Customer_payments
     */
    public Customer_payments() {
        // Builds and lays out every component and wires the listeners. No data is loaded until a
        // button is pressed.
        initComponents();
    }
  
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jLabel12 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jDate3 = new com.toedter.calendar.JDateChooser();
        jDate4 = new com.toedter.calendar.JDateChooser();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jLabel23 = new javax.swing.JLabel();

        // Closing this window ends the whole application. Returning to an earlier screen goes
        // through the back-arrow label instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        jLabel1.setText("PAYMENT MANAGEMENT");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, 330, 26));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Column order here must match the Object[] rows built in load_transaction. Row i holds
        // ledger entry i of the parallel lists, and one extra Grand Total row is appended after
        // them.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Transaction ID", "Order Id", "Transaction Date", "Discription", "Order From", "Transacted Ammuont"
            }
        ) {
            // All six flags are false, so no cell can be edited in place. The same pattern is
            // repeated for jTable1 and jTable3.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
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
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 700, 300));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Load All Transaction");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        jLabel2.setText("Payment Type     :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 520, 120, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 480, 130, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("Payment Description :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 560, -1, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 is the SELECT placeholder, which PAY rejects. ADVANCE (index 1) is stored as
        // transtype 2 and PART PAYMENT (index 2) as transtype 1.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT", "ADVANCE", "PART PAYMENT" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 520, 180, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton3.setText("PAY");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 610, 120, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The pattern matches the SimpleDateFormat that PAY uses to turn the chosen date into the
        // tdate value it inserts.
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 480, 180, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 0, 51));
        jLabel12.setText("...");
        // load_transaction sets this to the customer name. The rental and item report headers read
        // the name back from here.
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 170, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Remaining Ammount :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 10, 150, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setText("...");
        // Shows the customer's full ledger sum as computed by load_transaction's sum(amount)
        // query.
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 10, 90, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton4.setText("Reset");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 610, 120, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 0, 51));
        jLabel14.setText("Select Date        :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 110, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 170, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(0, 0, 51));
        jLabel15.setText("Enter Mobile Number :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 150, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(0, 0, 51));
        jLabel16.setText("Customer Name :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 120, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 51));
        jLabel6.setText("Enter Ammount :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 480, -1, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 560, 230, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setText("...");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 10, 90, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel9.setText("Remaining Balance for Selected Order :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 10, 220, 30));

        // Item rows of an order, filled by Load Items. The Total column is quantity times price,
        // computed on the client.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl.No", "Order Date", "Item Name", "Price", "Quantity", "Total"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 90, 600, 200));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 0, 51));
        jLabel17.setText(" End Date :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 50, 90, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 340, 30));

        jDate3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate3.setDateFormatString("yyyy-MM-dd");
        jDate3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate3, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, 180, 30));

        jDate4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate4.setDateFormatString("yyyy-MM-dd");
        jDate4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 180, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(0, 0, 51));
        jLabel18.setText("Enter Mobile Number :");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 150, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(0, 0, 51));
        jLabel19.setText(" Start Date :");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 130, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Get Khata Book");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 170, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton9.setText("Get Rental Report ");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 160, 30));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton10.setText("Get Item Report ");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 100, 160, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 500, 620, 140));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Load Items");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 60, -1, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Load Room Details");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 60, -1, -1));

        // Room allocation rows, filled by Load Room Details. Date and time pairs are joined into
        // single cells.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Room No", "Check IN", "Check Out", "ID Proof", "Cost"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 300, 600, 190));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Load Sales Transaction");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 50, -1, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Load Income Transaction");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 50, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1340, 650));

        // The image is looked up on the classpath, so the path must exist under the resources
        // root.
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        // The content pane holds only jPanel1, at a fixed 1388 by 734 size. Everything else is
        // placed with absolute coordinates inside it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 1388, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 734, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

 /**
  * Does a case-insensitive substring search over the keys of the static items map. It concatenates
  * the value lists of every matching key, in the map's iteration order. For example, "tea" matches
  * the keys "Green Tea" and "Teapot", and both lists are added. Returns null, not an empty list,
  * when no key matches, so callers must test for null.
  */
 private List getAllItems(String itm) {

		// This local list shadows the field of the same name, so the field is left untouched by
		// the search.
		List retLst = new ArrayList();
		String key = "";
		// itm is lowercased once here and each key is lowercased below, so case never affects
		// matching. itm must not be null.
		itm = itm.toLowerCase();

		for (Map.Entry<String, List> entry : items.entrySet()) {

			key = entry.getKey().toLowerCase();

			if (key.contains(itm)) {

				List value = entry.getValue();

				for (int i = 0; i < value.size(); i++) {

					retLst.add(value.get(i));
				}
			}
		}

		// A search with no match and a match whose lists are all empty both end up here and return
		// null.
		if (retLst.size() == 0) {

			return null;
		}

		return retLst;
	}
    
    //GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDate2;
    private com.toedter.calendar.JDateChooser jDate3;
    private com.toedter.calendar.JDateChooser jDate4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables

    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel23MouseClicked
        // kbstat selects the screen to return to: 0 opens Inventory and 1 opens Orders_Payments.
        // Any other value leaves this frame showing. The frame is hidden, not disposed.
        if (hotel.glbObj.kbstat == 0) {
            Inventory obj = new Inventory();
            obj.setVisible(true);
            this.setVisible(false);
        }
        
        
        if (hotel.glbObj.kbstat == 1) {
             Orders_Payments obj = new Orders_Payments();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel23MouseClicked

    /**
     * Clears the filter so every ledger row loads. PAY clicks this button after inserting, so its
     * refresh is always unfiltered.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        fltr = "";
        load_transaction();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Records one payment. It checks the date, the selected ledger row, the amount, the
     * description and the payment type in that order. It then inserts a ledger row with the amount
     * sign flipped and reloads all transactions.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Disabled before any check. It stays disabled after every return path until Reset
        // re-enables it, which stops repeated clicks from inserting the same payment twice.
        jButton3.setEnabled(false);
        String orderid = "";
        String usrid = "";
        String typeid = "";
        String amt = "";
        String pay = "";
        String dsc = "";
        String q = "";
        double ammount = 0.0;
        double ammt = 0.0;
        double tot = 0.0;
        double remen = 0.0;
        // yyyy-MM-dd matches the date strings the other handlers compare tdate against.
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date2 = jDate2.getDate();
        if (date2 == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date2);
                
       // Selecting a row in jTable2 picks the order and customer this payment belongs to. Row
       // indices line up with the lists load_transaction filled.
       int row = jTable2.getSelectedRow();
       if(row<0){
       JOptionPane.showMessageDialog(null, "Please Select The Order From Above Table");
       return;
       }

                // The selected row's order id and usrid come from the same index, so the payment
                // is attached to that ledger row's order.
                orderid = orderid_lst.get(row).toString();
                usrid = usrid_lst1.get(row).toString();

                pay = jTextField1.getText().toString();
               
                // The second test repeats the first; an empty field fails both.
                if (pay.isEmpty() || pay.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter Ammount ");
                    return;
                }
                
                   // payments are stored as negative amounts
                   ammount = Double.parseDouble(pay);
                   // An entered 500 is stored as -500.0, which lowers the balance sum in jLabel7.
                   // Text that is not a number throws NumberFormatException from parseDouble
                   // above.
                   ammount=ammount*-1;
                
                dsc = jTextField3.getText().toString();
                if (dsc.isEmpty() || dsc.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter Description ");
                    return;
                }

                // An index of -1 (nothing chosen) and 0 (the SELECT placeholder) are both
                // rejected.
                int ind = jComboBox1.getSelectedIndex();
                if (ind <= 0) {
                    JOptionPane.showMessageDialog(null, "Please Select Payment Type ");
                    return;
                }

                // These transtype codes match the labels in the khata report: 2 is "Advance Amount
                // Paid" and 1 is "Partial Amount Paid".
                if (ind == 1) { // Advance
                    typeid = "2";
                }
                if (ind == 2) { // Part Payment
                    typeid = "1";                    
                }

                // Single quotes in the description are doubled, so "Ram's" becomes "Ram''s" inside
                // the SQL literal. The amount is concatenated in Java double form, e.g. "-500.0".
                // hid and vtype come from the shared glbObj.
                q = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('" + orderid + "','" + usrid + "','" + pdate + "','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "','" + typeid + "','" + dsc.replace("'", "''") + "','" + ammount + "') ;";
                // non_select returns nothing; the outcome can only be read from
                // hotel.log.error_code.
                hotel.non_select(q);

                // 101 is treated as a lost connection. The checks below treat any other non-zero
                // code as a general failure and 0 as success.
                if (hotel.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection");
                    return;
                }

                if (hotel.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong...");
                    return;
                }

                if (hotel.log.error_code == 0) {
                    JOptionPane.showMessageDialog(null, "Ammount added Sucessfully...");
                         // Re-running the Load All Transaction handler clears the filter, reloads
                         // jTable2 with the new row and recalculates the balance label.
                         jButton2.doClick();
                   
                }

         }//GEN-LAST:event_jButton3ActionPerformed


    /**
     * Makes PAY clickable again, clears the amount field and empties jTable2. The description,
     * date, type and the row lists are left as they were.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        jButton3.setEnabled(true);
        jTextField1.setText("");
        // Removing row 0 repeatedly empties the model whatever its size.
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
       while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
    }//GEN-LAST:event_jTextField3ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Builds an HTML khata report for one customer over a date range and opens it in
     * HtmlEditorKitTest. The customer is found by the mobile number in jTextField4, not the one
     * used for the transaction table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String mobno = "";
        String usrname = "";
        String usrid = "";
        String fdate = "";
        String ldate = "";
        // These locals shadow the fields of the same names. The report's results therefore never
        // replace the lists that jTable2's selected row indexes into.
        List usrid_lst = null;
        List usrname_lst = null;
        List khataid_lst = null;
        List orderid_lst = null;
        List tdate_lst = null;
        List amount_lst = null;
        List dsc_lst = null;
        List transtype_lst=null;
        double tot = 0;
        mobno = jTextField4.getText().toString();
        if (mobno==null || mobno.isEmpty() || mobno.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        // jDate4 is the start date and jDate3 the end date. The start date is required; the end
        // date is optional.
        sdate = jDate4.getDate();
        if (sdate == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        fdate = myformat.format(sdate);
        edate = jDate3.getDate();
        if (edate == null) {
            // without an end date the report covers the start date only
            ldate = fdate;
        } else {
            ldate = myformat.format(edate);
        }

        // Single quotes in the number are doubled before it is put into the literal.
        hotel.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='" + mobno.replace("'", "''") + "'";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // Error code 2 is taken to mean no user has this mobile number.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Mobile Number");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
                    if (hotel.log.error_code == 0) {
                        usrid_lst = (List) hotel.glbObj.genMap.get("1");
                        usrname_lst = (List) hotel.glbObj.genMap.get("2");
                        // Only the first returned user is used. If two users share a mobile
                        // number, one of them is reported.
                        usrid=usrid_lst.get(0).toString();
                        usrname = usrname_lst.get(0).toString();
                        // Both bounds are inclusive and compared as yyyy-MM-dd strings. Rows are
                        // limited to this user and to the current hotel id.
                        hotel.glbObj.tlvStr2 = "select khataid,orderid,tdate,amount,dsc,transtype from trueguide.userkhatatbl where usrid='" + usrid + "' and tdate >= '" + fdate + "' and tdate <='" + ldate + "' and hid='" + hotel.glbObj.hid + "'";
                         hotel.get_generic_ex("");
                         if (hotel.log.error_code == 101) {
                              JOptionPane.showMessageDialog(null, "No Internet Connection");
                             return;
                          }
                         if (hotel.log.error_code == 2) {
                              JOptionPane.showMessageDialog(null, "No transaction found");
                                 return;
                          }
                         if (hotel.log.error_code != 0) {
                              JOptionPane.showMessageDialog(null, "Something Went Wrong");
                                  return;
                            }

                          if (hotel.log.error_code == 0) {
                             transtype_lst=null;
                              dsc_lst=null;
                              amount_lst=null;
                              tdate_lst=null;
                              orderid_lst=null;
                              khataid_lst=null;
                               // genMap keys follow the SELECT column order: "1" is khataid
                               // through "6" is transtype.
                               khataid_lst = (List) hotel.glbObj.genMap.get("1");
                               orderid_lst = (List) hotel.glbObj.genMap.get("2");
                               tdate_lst= (List) hotel.glbObj.genMap.get("3");
                               amount_lst = (List) hotel.glbObj.genMap.get("4");
                               dsc_lst=(List)hotel.glbObj.genMap.get("5");
                               transtype_lst=(List)hotel.glbObj.genMap.get("6");

                              // Declared once outside the loop. A transtype other than 0, 1 or 2
                              // therefore repeats the previous row's label, or stays blank on the
                              // first row.
                              String stat="";
                              
                              
                              String tableStr = "<br><br><center> <h1> KHATABOOK </h1> </center><br>"
                              +"<center><tr><td>Between  " +(fdate +" To "+ldate)+" </td></tr></center> "
                                + "<tr><h2><td>Customer Name :</td> <td> " + usrname + "</td>  <td>  </td><td>  </td> </h2> </tr><br>"
                                + "<br><table border=\"1\"> <tr><td>Sl.No</td><td>Transaction ID</td><td>Order ID</td><td>Transaction Date</td>"
                                + "<td>Transated Ammount</td><td>Transaction Type</td> <td>Description</td></tr>";
                     tot = 0;

                         for (int j = 0; j < khataid_lst.size(); j++) {
                            if(transtype_lst.get(j).toString().equalsIgnoreCase("0"))
                              {
                                    stat="Payable Amount";
                              }
                          if(transtype_lst.get(j).toString().equalsIgnoreCase("1"))
                              {
                                    stat="Partial Amount Paid";
                              }  
                          if(transtype_lst.get(j).toString().equalsIgnoreCase("2"))
                              {
                                stat="Advance Amount Paid";
                              }  
                          // Serial numbers in the report start at 1.
                          int k=j+1;
                          tableStr = tableStr + "<tr><td>" + k + "</td>" + "<td>" + khataid_lst.get(j).toString() + "</td>"+ "<td>" + orderid_lst.get(j).toString() + "</td>" + "<td>" + tdate_lst.get(j).toString() + "</td>" + "<td>" + amount_lst.get(j).toString()  + "</td>" +"<td>" + stat + "</td>"+ "<td>" + dsc_lst.get(j).toString() +"</td>"+ "</tr>";
                                // The balance is the signed sum of all rows in range. For example,
                                // a payable 1200 and a payment of -500 give 700.0.
                                tot += Double.parseDouble(amount_lst.get(j).toString());
                               }
                                 // The label cell spans the first six columns, so the total falls
                                 // under the seventh column, Description.
                                 tableStr = tableStr + "<tr><center><td colspan=\"6\">Total Balance</td><td>" + tot + "</td></center><tr></table>";
                            // All three report buttons write the same khatabook.html under
                            // ./khatabook, so each report replaces the previous one.
                            final String fileName = "khatabook.html";
                            hotel.glbObj.filepath = "./khatabook";
                             // createReport is given the HTML body and the file name, and the
                             // directory is taken from glbObj.filepath set just above. The viewer
                             // below opens that same path.
                             hotel.createReport(tableStr, fileName);
                              
                              
                             try {
                                  // Only URISyntaxException is caught; it is logged under the
                                  // Orders logger name.
                                  new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
                                           } catch (URISyntaxException ex) {
                         Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
                                                                  }
                                                  
                                               
                                                     
               } 
                                                               
             
                       
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Fills jTable1 with item rows. With no ledger row selected it uses every item order of the
     * loaded customer; otherwise it uses the selected row's order id. The resulting lists stay in
     * fields for jButton10's item report.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        pkgid_lst = null;
        doitemid_lst = null;
        dscr_lst = null;
        itmname_lst = null;
        itmcost_lst = null;
        qty_lst = null;
        dodate_lst = null;

        // Rows in jTable2 map to orderid_lst only after load_transaction has run.
        int row = jTable2.getSelectedRow();
        if (row < 0) {
    
            // doid holds the sub-query load_transaction built. It is placed inside IN (...), so
            // all of the customer's item orders are listed at once.
            if(!hotel.glbObj.doid.isEmpty()){
            hotel.glbObj.tlvStr2 = "select tdoitemtbl.quantity,tdoitemtbl.itemcost,tdoitemtbl.itemname,tdoitemtbl.descrption,tdoitemtbl.doitemid,tdoitemtbl.pkgid,tdotbl.dodate from trueguide.tdotbl,trueguide.tdoitemtbl where tdoitemtbl.doid=tdotbl.doid and  tdoitemtbl.doid in (" + hotel.glbObj.doid + ") ";
            }
            // Only load_transaction fills doid here, so an empty value is taken to mean
            // transactions have not been loaded yet.
            if(hotel.glbObj.doid.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Load Trasanction Details");
                    return;
            }
            
        } else {
            // The selected row's order id is used whether that row is marked Room Booking or Item
            // Purchase.
            String doid = orderid_lst.get(row).toString();
            
            
            hotel.glbObj.tlvStr2 = "select tdoitemtbl.quantity,tdoitemtbl.itemcost,tdoitemtbl.itemname,tdoitemtbl.descrption,tdoitemtbl.doitemid,tdoitemtbl.pkgid,tdotbl.dodate from trueguide.tdotbl,trueguide.tdoitemtbl where tdoitemtbl.doid=tdotbl.doid and  tdoitemtbl.doid='" + doid + "' ";
        }

        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // Code 2 means the query matched no item rows. jTable1 stays empty and the item lists stay
        // null, so the item report will refuse to run.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }

        pkgid_lst = null;
        doitemid_lst = null;
        dscr_lst = null;
        itmname_lst = null;
        itmcost_lst = null;
        qty_lst = null;
        dodate_lst = null;

        // Keys follow the SELECT column order: quantity, itemcost, itemname, descrption, doitemid,
        // pkgid, dodate.
        qty_lst = (List) hotel.glbObj.genMap.get("1");
        itmcost_lst = (List) hotel.glbObj.genMap.get("2");
        itmname_lst = (List) hotel.glbObj.genMap.get("3");
        dscr_lst = (List) hotel.glbObj.genMap.get("4");
        doitemid_lst = (List) hotel.glbObj.genMap.get("5");
        pkgid_lst = (List) hotel.glbObj.genMap.get("6");
        dodate_lst = (List) hotel.glbObj.genMap.get("7");

      
        double Total = 0;
        double gtot = 0;
        if (doitemid_lst != null) {
            for (int j = 0; j < doitemid_lst.size(); j++) {
                  // Quantity is parsed as an int, so a stored value such as "1.5" throws
                  // NumberFormatException. Cost is parsed as a double.
                  int qty=Integer.parseInt(qty_lst.get(j).toString());
                  double cost=Double.parseDouble(itmcost_lst.get(j).toString());
                   // For example, a quantity of 3 at a cost of 40.5 gives a line total of 121.5.
                   // That amount is added to the grand total.
                   Total=qty*cost;
                   gtot+=Total;
                model1.addRow(new Object[]{ j+1, dodate_lst.get(j).toString(), itmname_lst.get(j).toString()+" - "+dscr_lst.get(j).toString() , itmcost_lst.get(j).toString(), qty_lst.get(j).toString(), Total});
            }

            // Appended after the data rows, so jTable1 ends up with one row more than the item
            // lists.
            model1.addRow(new Object[]{"Grand Total", "=", "=", "=", "=", gtot});

        }

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Fills jTable3 with room allocations. With no ledger row selected it uses every room order of
     * the loaded customer; otherwise it uses the selected row's order id. The room lists stay in
     * fields for the rental report.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed

        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int row = jTable2.getSelectedRow();
        if (row < 0) {
       
            
              // doid1 is built only by load_transaction, so an empty value means no customer has
              // been loaded.
              if(hotel.glbObj.doid1.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Load all Transactions");
                return;
            }
                
               
            // The sub-query's order ids are matched against ralocid, so a room-booking ledger
            // row's orderid is a room allocation id.
            hotel.glbObj.tlvStr2 = "select roomno,checkin,checkout,citime,cotime,identy,identyno,totalcost from trueguide.troomallocationtbl where ralocid in (" + hotel.glbObj.doid1 + ")";
        } else {
            // Matched against ralocid whatever order type the selected row shows.
            String doid = orderid_lst.get(row).toString();
            hotel.glbObj.tlvStr2 = "select roomno,checkin,checkout,citime,cotime,identy,identyno,totalcost from trueguide.troomallocationtbl where ralocid = '" + doid + "'";
        }
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (hotel.log.error_code == 0) {
            identyno = null;
            identy = null;
            cotime = null;
            citime = null;
            checkout = null;
            checkin = null;
            roomno = null;
            totcost_lst = null;
            // The same query is run a second time. The lists are read from the genMap that this
            // second run leaves.
            hotel.get_generic_ex("");
            // Keys follow the SELECT order, with "8" being totalcost. These fields are what
            // jButton9 later reports.
            roomno = (List) hotel.glbObj.genMap.get("1");
            checkin = (List) hotel.glbObj.genMap.get("2");
            checkout = (List) hotel.glbObj.genMap.get("3");
            citime = (List) hotel.glbObj.genMap.get("4");
            cotime = (List) hotel.glbObj.genMap.get("5");
            identy = (List) hotel.glbObj.genMap.get("6");
            identyno = (List) hotel.glbObj.genMap.get("7");
            totcost_lst = (List) hotel.glbObj.genMap.get("8");
        }

        // The grand total sums totalcost over every allocation row. For example, 1500 and 2000
        // give 3500.0.
        double gtot = 0;
        if (roomno != null) {
            for (int j = 0; j < roomno.size(); j++) {
                double cost = Double.parseDouble(totcost_lst.get(j).toString());
                gtot += cost;
                // Each cell joins a date and its time with " - ", and the ID proof type with its
                // number in the same way.
                model1.addRow(new Object[]{j + 1, roomno.get(j).toString(), checkin.get(j).toString() + " - " + citime.get(j).toString(), checkout.get(j).toString() + " - " + cotime.get(j).toString(), identy.get(j).toString() + " - " + identyno.get(j).toString(), totcost_lst.get(j).toString()});
            }

            // Appended after the data rows as the total line.
            model1.addRow(new Object[]{"Grand Total", "=", "=", "=", "-", gtot});

        }

    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Shows only ledger rows with a positive amount.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
 fltr = " and amount > '0' ";
        load_transaction();
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // Shows only negative amounts, which is the sign PAY gives a positive entered payment.
        fltr = " and amount < '0' ";
        load_transaction();
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Builds an HTML rental report from the room lists left by the last Load Room Details. The
     * customer name is read from jLabel12. It refuses to run while roomno is still null.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
         String stat="";
                              
                              
                              // The header row has six columns, matching the six cells each data
                              // row adds below.
                              String tableStr = "<br><br><center> <h1> KHATABOOK ITEMWISE </h1> </center><br>"
                                + "<tr><h2><td>Customer Name :</td> <td> " +jLabel12.getText().toString()+ "</td>  <td>  </td><td>  </td> </h2> </tr><br>"
                               
                                     + "<br><table border=\"1\"> <tr><td>Sl.No</td><td>Room.No</td><td>Check In Date and Time</td><td>Check Out Date and Time</td><td>Identity Proof</td><td>Room Cost</td></tr>";
                             double Total = 0;
                             double gtot = 0;
                              // roomno is null until Load Room Details succeeds.
                              if (roomno != null) {
                         for (int j = 0; j < roomno.size(); j++) {
                             double cost = Double.parseDouble(totcost_lst.get(j).toString());
                            gtot += cost;
                                int k=j+1;
                          tableStr = tableStr + "<tr><td>" + k + "</td>" + "<td>" + roomno.get(j).toString()+ "</td>"+ "<td>" + checkin.get(j).toString() + " - " + citime.get(j).toString()+ "</td>" + "<td>" + checkout.get(j).toString() + " - " + cotime.get(j).toString()+ "</td>"+ "<td>" + identy.get(j).toString() + " - " + identyno.get(j).toString()+ "</td>"+ "<td>" + cost  +"</td>"+ "</tr>";
                                
                               }
                                 // The label spans five columns, so the grand total sits under
                                 // Room Cost.
                                 tableStr = tableStr + "<tr><center><td colspan=\""+5+"\">Grand Total</td><td>" + gtot + "</td></center><tr></table>";
                            // Writes the same file as the other reports, replacing the last one.
                            final String fileName = "khatabook.html";
                            hotel.glbObj.filepath = "./khatabook";
                            hotel.createReport(tableStr, fileName);
                              
                             try {
                                  new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
                                           } catch (URISyntaxException ex) {
                                              Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
                                                                  }
                                                  
                                               
                                                     
                                                               
                                                              
          } else {
                        JOptionPane.showMessageDialog(null, "Please Load Items in Table Before Getting Reports");
                        return;
                        }                       
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Builds an HTML item report from the item lists left by the last Load Items, using the
     * customer name in jLabel12. It refuses to run while doitemid_lst is null.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
          String stat="";
                              
                              
                              // The columns here run Quantity then Cost, while jTable1 shows Price
                              // before Quantity.
                              String tableStr = "<br><br><center> <h1> KHATABOOK ITEMWISE </h1> </center><br>"
                                + "<tr><h2><td>Customer Name :</td> <td> " +jLabel12.getText().toString()+ "</td>  <td>  </td><td>  </td> </h2> </tr><br>"
                               
                                     + "<br><table border=\"1\"> <tr><td>Sl.No</td><td>Order Date</td><td>Item Name</td><td>Quantity</td><td>Cost</td><td>Total</td></tr>";
                             double Total = 0;
                             double gtot = 0;
                              // doitemid_lst is null until Load Items has returned rows.
                              if (doitemid_lst != null) {
                         for (int j = 0; j < doitemid_lst.size(); j++) {
                             // Recomputes each line total the same way Load Items does, so both
                             // totals agree.
                             int qty=Integer.parseInt(qty_lst.get(j).toString());
                             double cost=Double.parseDouble(itmcost_lst.get(j).toString());
                              Total=qty*cost;
                            gtot += Total;
                                int k=j+1;
                          // The item name and description are joined with "-", without the spaces
                          // that jTable1 uses.
                          tableStr = tableStr + "<tr><td>" + k + "</td>" + "<td>" + dodate_lst.get(j).toString()+ "</td>"+ "<td>" + itmname_lst.get(j).toString()+ "-" +dscr_lst.get(j).toString()+ "</td>" + "<td>" + qty+ "</td>"+ "<td>" + cost+ "</td>"+ "<td>" + Total + "</td>" + "</tr>";
                                
                               }
                                 // The label spans five columns, so the sum of line totals sits
                                 // under Total.
                                 tableStr = tableStr + "<tr><center><td colspan=\""+5+"\">Total Balance</td><td>" + gtot + "</td></center><tr></table>";
                            final String fileName = "khatabook.html";
                            hotel.glbObj.filepath = "./khatabook";
                            hotel.createReport(tableStr, fileName);
                              
                             try {
                                  new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
                                           } catch (URISyntaxException ex) {
                                              Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
                                                                  }
                                                  
                                               
                                                     
                                                               
                                                              
          } else {
                        JOptionPane.showMessageDialog(null, "Please Load Items in Table Before Getting Reports");
                        return;
                        }                       
    }//GEN-LAST:event_jButton10ActionPerformed



            
   
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel remains.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Started on the event dispatch thread. The frame reads Login.central during
            // construction.
            public void run() {
                new Customer_payments().setVisible(true);
            }
        });
    }
    
    /**
     * Loads one customer's ledger into jTable2. It looks up usrid by the mobile number in
     * jTextField2, then runs the ledger query with fltr appended. It fills the nine parallel
     * lists, appends a Grand Total row and sets jLabel7 to the unfiltered balance. Finally it
     * stores the item and room order sub-queries used by Load Items and Load Room Details.
     */
    private void load_transaction() {
        
        // Cleared first, so an early return leaves no rows from a previously loaded customer.
        usrid_lst1 = null;
        amount_lst = null;
        dsc_lst = null;
        transtype_lst = null;
        tdate_lst = null;
        orderid_lst = null;
        khataid_lst = null;
        usrname_lst = null;
        roomflg_lst=null;

      
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
      String mobno="";
        String prpoid = "";
        String q = "";
        String usrid="";
          // The transaction panel's own mobile field; the khata report uses jTextField4.
          mobno = jTextField2.getText().toString();
                    if (mobno.isEmpty() || mobno.equalsIgnoreCase("")) {
                        JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
                        return;
                    }
                   
                       
                        // Single quotes in the number are doubled inside the literal.
                        hotel.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='" + mobno.replace("'", "''") + "' ";
                                 hotel.get_generic_ex("");

                                if (hotel.log.error_code == 101) {
                                         JOptionPane.showMessageDialog(null, "No Internet Connection");
                                       return;
                                            }

                                if (hotel.log.error_code == 2) {
                                             JOptionPane.showMessageDialog(null, "Customer Not found ");
                                          return;
                                             }
                                if (hotel.log.error_code != 0) {
                                         JOptionPane.showMessageDialog(null, "Something Went Wrong");
                                          return;
                                            }

                                if (hotel.log.error_code == 0) {
                                          List usrid_lst = null;
                                          List usrname_lstt = null;
                                          usrid_lst = (List) hotel.glbObj.genMap.get("1");
                                          usrname_lstt = (List) hotel.glbObj.genMap.get("2");
                                          // The first matching user is used, and the name label is
                                          // set before the ledger query runs.
                                          usrid=usrid_lst.get(0).toString();
                                          jLabel12.setText(usrname_lstt.get(0).toString());
                        
                          // The join on usrid lets usrname come back with each ledger row. Keys
                          // "1" to "9" follow this column order, ending with usrid and roomsflg.
                          hotel.glbObj.tlvStr2 = "select usrname,khataid,orderid,tdate,transtype,dsc,amount,userkhatatbl.usrid,roomsflg "
                          +" from trueguide.tusertbl,trueguide.userkhatatbl where userkhatatbl.usrid=tusertbl.usrid and hid='" + hotel.glbObj.hid + "' and userkhatatbl.usrid='"+usrid+"' " + fltr + " ";
                                 hotel.get_generic_ex("");

                                if (hotel.log.error_code == 101) {
                                         JOptionPane.showMessageDialog(null, "No Internet Connection");
                                       return;
                                            }

                                // Here code 2 arises when the customer has no ledger rows passing
                                // the current filter.
                                if (hotel.log.error_code == 2) {
                                             JOptionPane.showMessageDialog(null, "Customer Not found ");
                                          return;
                                             }
                                if (hotel.log.error_code != 0) {
                                         JOptionPane.showMessageDialog(null, "Something Went Wrong");
                                          return;
                                            }
                              if (hotel.log.error_code == 0) {
                                        usrid_lst1 = null;
                                        amount_lst = null;
                                       dsc_lst = null;
                                      transtype_lst = null;
                                     tdate_lst = null;
                                     orderid_lst = null;
                                   khataid_lst = null;
                                   usrname_lst = null;
                                    roomflg_lst=null;
                                           // All nine lists come from one result set, so index i
                                           // refers to the same ledger row in each.
                                           usrname_lst = (List) hotel.glbObj.genMap.get("1");
                                           khataid_lst = (List) hotel.glbObj.genMap.get("2");
                                           orderid_lst = (List) hotel.glbObj.genMap.get("3");
                                           tdate_lst= (List) hotel.glbObj.genMap.get("4");
                                           transtype_lst = (List) hotel.glbObj.genMap.get("5");
                                            dsc_lst=(List)hotel.glbObj.genMap.get("6");
                                           amount_lst=(List)hotel.glbObj.genMap.get("7");
                                           usrid_lst1=(List)hotel.glbObj.genMap.get("8");
                                           roomflg_lst=(List)hotel.glbObj.genMap.get("9");
                                           
                                           System.out.println("orderid_lst===="+orderid_lst);
                              while (model.getRowCount() > 0) {
                                 model.removeRow(0);
                                }
                               String ordrtyp="";
                               double tot = 0;
                        // Both id lists are emptied and rebuilt from this load. Room orders go to
                        // rdoids and item orders to idoids.
                        hotel.glbObj.idoids.clear();
                           hotel.glbObj.rdoids.clear();   
                            // ordrtyp is declared outside the loop. A roomsflg other than 0 or 1
                            // repeats the previous row's type and adds the id to neither list.
                            for (int i = 0; i < khataid_lst.size(); i++) {
                               if(roomflg_lst.get(i).toString().equalsIgnoreCase("1"))
                               {
                                 ordrtyp="Room Booking";
                                 hotel.glbObj.rdoids.add(orderid_lst.get(i));
                               }
                               if(roomflg_lst.get(i).toString().equalsIgnoreCase("0"))
                               {
                                  ordrtyp="Item Purchase";
                                       hotel.glbObj.idoids.add(orderid_lst.get(i));
                               }
                              // For example, rows of 1200 and -500 give a total of 700.0. A
                              // non-numeric amount throws NumberFormatException.
                              tot += Double.parseDouble(amount_lst.get(i).toString());
                              model.addRow(new Object[]{khataid_lst.get(i).toString(), orderid_lst.get(i).toString(), tdate_lst.get(i).toString(), dsc_lst.get(i).toString(),ordrtyp,amount_lst.get(i).toString()});

                                                                                    }
                                                               // Appended last, so selectable ledger rows are
                                                               // indices 0 to size-1 and the final row is the
                                                               // total.
                                                               model.addRow(new Object[]{"Grand Total", "=", "=", "=","=", tot});
                                                               
                                      // This sum ignores fltr, so jLabel7 shows the full ledger
                                      // balance even while the sales or income view is active.
                                      hotel.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where  hid='" + hotel.glbObj.hid + "' and userkhatatbl.usrid='"+usrid+"' ";
                                         hotel.get_generic_ex("");
                                          List l=null;
                                          l = (List) hotel.glbObj.genMap.get("1");
                                             jLabel7.setText(l.get(0).toString());

                    // sub-queries selecting the customer's item orders and room orders
                    hotel.glbObj.doid="select distinct(orderid) from trueguide.tusertbl,trueguide.userkhatatbl where userkhatatbl.usrid=tusertbl.usrid and hid='" + hotel.glbObj.hid + "' and userkhatatbl.usrid='"+usrid+"' and roomsflg='0' ";
                    // doid selects orders with roomsflg 0 and doid1 those with roomsflg 1; neither
                    // applies fltr. Both are single-column SELECTs with no trailing semicolon,
                    // because the load handlers wrap them in IN (...).
                    hotel.glbObj.doid1="select distinct(orderid) from trueguide.tusertbl,trueguide.userkhatatbl where userkhatatbl.usrid=tusertbl.usrid and hid='" + hotel.glbObj.hid + "' and userkhatatbl.usrid='"+usrid+"' and roomsflg='1' ";
                               }

                     }            
     }
}
