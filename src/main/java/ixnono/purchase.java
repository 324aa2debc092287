/*
 * Runs a Swing screen for purchase requests. A clerk raises a request for a date and binds stock
 * items to it with approximate quantities and costs. The request is then approved or rejected,
 * vendors are assigned and their quotations recorded, the order is placed with one vendor, and
 * marking it received also writes a payment row. Every step builds an SQL string, sends it through
 * the shared object hotel and branches on hotel.log.error_code: 101 means no connection, 2 no rows
 * and 0 success. Read results arrive in hotel.glbObj.genMap as one list per selected column, keyed
 * "1", "2" and so on, and are kept in parallel list fields whose indexes match the rows of the
 * table they fill. Most actions need a request row selected first, and the meaning of the vendor
 * table depends on flag, which is set by whichever vendor-load button ran last.
 */
package ixnono;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * One frame holding four tables: requests in jTable1, item search results in jTable2, vendors in
 * jTable3 and the stock lines of the selected request in jTable4. Handlers read the parallel list
 * fields by the row selected in the matching table.
 */
public class purchase extends javax.swing.JFrame {

    /**
     * Shared connection object taken from Login.central when the frame is built. Every query and
     * update here goes through it, and its glbObj and log fields carry the query text, the
     * results, the error code, and the current hid and vtype used in WHERE clauses and inserts.
     */
    public IxnoNoLib hotel = Login.central;
    private List catid_lst = null;
    private List tcatid_lst = null;
    private List tcatname_lst = null;
    private List status_lst2 = null;
    private List rem_catid_lst = new ArrayList();
    private List rem_catname_lst = new ArrayList();
    private List rem_itemid_lst = new ArrayList();
    private List rem_itemname_lst = new ArrayList();
    private List pitemid_lst = null;
    private List pitemname_lst = null;
    private List titemid_lst = null;
    private List titemname_lst = null;
    private List descrption_lst = null;
    private List status_lst = null;
    private List pkgid_lst = null;
    private List vendid_lst = null;
    private List itemid_lst = null;
    private List itemname_lst = null;
    private List catname_lst = null;
    private List item_cost_lst = null;
    private List dscrp_lst = null;
    private List stat_lst = null;
    private List pakgid_lst = null;
    private boolean ctl_pressed;
    /**
     * Next serial number for rows that add_item appends to jTable3; it is reset to 1 whenever that
     * table is empty.
     */
    private int k = 1;
    /**
     * Records what jTable3 shows. It is 1 after LOAD VENDORS, which lists the candidate vendors of
     * a city, and 2 after LOAD ASSIGNED VENDORS, which lists the vendors already linked to the
     * selected request. Add Quotation and Place Order act only when it is 2, because only that
     * load fills the prpovendid, invoice, gst and remaining lists indexed by the jTable3 row.
     */
    private int flag = 0;
    private boolean alt_pressed;
    private Date date;
    private Date time;
    private String item_name = "";
    private String item_price = "";
    private String item_qty = "";
    private String total_cost = "";
    private String vendorid = "";
    private List pckid_lst = null;
    /**
     * Latest search result from getAllItems, in the same order as the rows of jTable2, or null
     * when nothing matched. Row clicks, Bind Item To PR and the Ctrl+digit shortcut all index into
     * it by the jTable2 row.
     */
    private List retLst = null;
    private List itemid_lst1 = null;
    private List itemname_lst1 = null;
    private List packname_lst = null;
    private List itemcost_lst = null;
    private List gst_lst = null;
    private List rem_lst = null;
    /**
     * Static cache of every item of the current hid, keyed by the combined item-and-category text,
     * with each value a list of itemPackge entries. It is shared by all instances of this frame
     * and filled once by load_allItems.
     */
    public static Map<String, List> items = new HashMap();
    public itemPackge obj = null;
    /**
     * Parallel lists appended by add_item, one entry per item added through the keyboard shortcut,
     * kept in the order the items were added.
     */
    private List pkid_list = new ArrayList();
    private List itmid_list = new ArrayList();
    private List itmname_lst1 = new ArrayList();
    private List pkgname_lst = new ArrayList();
    private List packcost_lst = new ArrayList();
    private List qnty_lst = new ArrayList();
    /**
     * City ids in the same order as the jComboBox4 entries, shifted by one because index 0 of the
     * combo box is the SELECT CITY placeholder.
     */
    private List cityid_lst = null;
    private List cityname_lst = null;
    /**
     * Vendor hid for each row of jTable3. load_vendors fills it from its first column and LOAD
     * ASSIGNED VENDORS from its third, so Assign Vendor To PR can read the vendor id after either
     * load.
     */
    private List hid = null;
    private List hname = null;
    private List hmidlst = null;
    private List vname = null;
    private List contact = null;
    /**
     * prpovendid for each jTable3 row after LOAD ASSIGNED VENDORS. Add Quotation and Place Order
     * use it as the key of the vendor assignment row they update.
     */
    private List prpoidvendid_lst = null;
    private List invoiceamt_lst = null;
    private String budget = "";
    private String pdsc = "";
    private String itemid = "";
    /**
     * Request id for each jTable1 row. Load Purchases replaces it together with the budget,
     * realamt, status, description, date and vendor lists after it, so one index reads one
     * request.
     */
    private List prpoid_lst = null;
    private List budget_lst = null;
    private List realamt_lst = null;
    private List status_lst1 = null;
    private List dsc_lst = null;
    private List prdate_lst = null;
    private List vendorid_lst = null;
    private List uname_lst = null;
    private List muli_lst = null;
    private List unit_lst = null;
    private List unitid_lst = null;
    private List unitname_lst = null;
    /**
     * Multiplier of each unit, aligned with unitid_lst and unitname_lst and offset by one from
     * jComboBox1, whose index 0 is the UNIT placeholder.
     */
    private List multiplier = null;
    /**
     * Stock row id for each jTable4 row. Load Items Of PR fills it together with the item name,
     * quantity, cost, unit and multiplier lists that follow it.
     */
    private List stockid_lst = null;
    private List itemname_lsts = null;
    private List aproxqty_lst = null;
    private List quantity_lst = null;
    private List aproxcost_lst = null;
    private List cost_lst = null;

    /**
     * Builds the widgets, then loads units, cities and the item cache before the user can act.
     * Both item buttons stay disabled until a request row is clicked, because jTable1MouseClicked
     * decides which of them fits the request status.
     */
    public purchase() {
        // initComponents must run first, because the loaders below fill combo boxes it creates.
        initComponents();
        load_units();
        load_city();
        load_allItems();
        jButton5.setEnabled(false);
        jButton6.setEnabled(false);

        // The dispatcher is registered with the application-wide focus manager, so it sees key
        // events from every focused component, not only from the search field.
        KeyboardFocusManager keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

        keyManager.addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent e) {
                int id = e.getID();
                int keyCode = e.getKeyCode();
                char keyChar = e.getKeyChar();

                // Both flags are recomputed from the modifiers of each event, so they describe
                // only the event being handled; jTextField10KeyReleased also reads ctl_pressed.
                alt_pressed = false;
                ctl_pressed = false;
                if (e.isAltDown()) {
                    alt_pressed = true;
                    System.out.println("ALT PRESSED ..");
                }
                if (e.isControlDown()) {
                    ctl_pressed = true;
                    System.out.println("CONTROL PRESSED ..");
                }

                String comb = "";
                // The Control key's own event also sets the flag, whatever its modifier bits
                // report.
                if (keyCode == KeyEvent.VK_CONTROL) {
                    ctl_pressed = true;
                }

                // Shortcuts react only to KEY_PRESSED, so the typed and released events of the
                // same keystroke do not repeat them. comb, for example "CTL+3" for Ctrl+3, is
                // built only for the log line.
                if (id == KeyEvent.KEY_PRESSED) {
                    if (alt_pressed) {
                        comb += "ALT+";
                    }
                    if (ctl_pressed) {
                        comb += "CTL+";
                    }
                    comb += (keyChar + "").toUpperCase();
                    if (ctl_pressed) {
                        System.out.println("Control Key=" + keyChar);

                        // Ctrl+digit adds the matching search result row
                        boolean r = Character.isDigit(keyChar);
                        if (r) {
                            // The digit becomes a 1-based row number in jTable2. Ctrl+0 passes 0,
                            // which add_item treats as "use the selected row".
                            int key = Integer.parseInt(keyChar + "");
                            addItem(key);
                        } else if ((keyChar + "").equalsIgnoreCase("R")) {
                            jTable3.setFocusable(true);
                        }
                    }
                    System.out.println("comb=" + comb + " ctl_pressed=" + ctl_pressed);
                }
                // Returning false lets the event continue to the focused component, so typing
                // still reaches the text fields.
                return false;
            }

            // Forwards to the frame's add_item with the digit as the row number.
            private void addItem(int key) {
                add_item(key);
            }

        });

    }

    /**
     * Creates all widgets, places them at absolute coordinates inside three panels and wires each
     * button, table and label to its handler below. The left panel holds the request and vendor
     * work, the right panel the item search and stock lines.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jTextField4 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jButton9 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton12 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel16 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24));
        jLabel1.setText("PURCHASE MANAGEMENT");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, 330, 26));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        // load_city replaces this list. Index 0 stays a placeholder that load_vendors rejects.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT CITY"}));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 130, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        // The position of each entry (0, 1 or 2) is sent as the mode value in load_vendors, so the
        // order of these entries must match the stored mode codes.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"RETALILER", "STOCKIST", "SUPER STOCKIST"}));
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 300, 110, 30));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton10.setText("LOAD VENDORS");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 300, 130, 30));

        // Vendor table shared by the candidate-vendor load, the assigned-vendor load and the rows
        // added by the Ctrl+digit shortcut. flag tells handlers which vendor load filled it.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "SHOP NAME", "VENDOR NAME", "CITY ", "CONTACT", "QUOTATION", "Assigned ?"
                }
        ) {
            // All cells are read-only; values change only through the text fields and buttons.
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 610, 190));

        jLabel8.setText("..");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 530, 430, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setText("Description :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 0, 90, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 51, 102));
        jLabel10.setText("Select Date");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 0, 180, 30));

        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 0, 240, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Add Request");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 110, 30));

        // Request table. Row i matches index i of prpoid_lst and of the other lists filled by Load
        // Purchases.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Order Id", "Order Description", "Status", "Budget", "Real Ammount"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 610, 210));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("Place Order");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 560, 170, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Load Purchases");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 130, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Add Quotation");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 600, 130, 30));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton11.setText("LOAD ASSIGNED VENDORS");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 300, 200, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 600, 100, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setText("Vendor's Quotation With GST");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 600, -1, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Assign Vendor To PR");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 560, 170, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 560, 180, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton9.setText("Approve Request");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 40, -1, 30));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton13.setText("Reject Order");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 600, 170, 30));

        jButton14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton14.setText("Payemts");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 40, 90, 30));

        jButton15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton15.setText("Mark Recived");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 40, 130, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 630, 640));

        jPanel3.setBackground(new java.awt.Color(255, 179, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton5.setText("Add Real Cost");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 340, 130, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel2.setText("Cost Per Item :");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, -1, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 300, 100, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 270, 90, 30));

        // Search results table with two columns. addTbl passes four values per row, and
        // DefaultTableModel trims each row to the column count, so only the serial number and the
        // name show.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "SL_NO", "ITEM NAME - CATEGORY"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                    false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 700, 230));

        jLabel5.setText("..");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 350, 20));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Load Items");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 110, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 0, 51));
        jLabel14.setText("Search Item :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 100, 30));

        jTextField10.setColumns(2);
        jTextField10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField10.setForeground(new java.awt.Color(0, 0, 51));
        jTextField10.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        // Only keyReleased does any work; the pressed and typed handlers read the key fields and
        // return.
        jTextField10.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField10KeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField10KeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField10KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 380, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"UNIT"}));
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 270, 130, 30));

        jButton6.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton6.setText("Bind Item To PR");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 140, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel7.setText("% ");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 300, 20, 30));

        // Stock lines of the selected request. Row i matches index i of stockid_lst and the lists
        // beside it.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Sl.No", "Item Name", "Approx Quantity", "RealQuantity", "Approx Price", "Real Price"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable4);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 700, 250));

        jButton12.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton12.setText("Load Items Of PR");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 340, -1, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel12.setText("ENTER QUANTITY :");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 270, -1, 30));

        // Add Real Cost maps index 1 to GST type 1 and index 2 to 0. Index 0 is a placeholder that
        // blocks the update.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select GST Type", "Included GST", "Excluded GST"}));
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 300, 120, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel16.setText("GST Type :");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 300, 70, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel15.setText("CGST :");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 300, 50, 30));

        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 300, 80, 30));

        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 300, 80, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel17.setText("%  SGST :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 300, 60, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 50, 720, 640));

        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel11.setText("Item Management");
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 20, 190, -1));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setText("Raise Purchase Request");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 28, 190, -1));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1404, Short.MAX_VALUE)
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 734, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the frame to the preferred sizes set by the group layout above.
        pack();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Shows the clicked search result's name and stores its item id in the itemid field. The entry
     * is read by the same row index, so retLst must still be the list that filled jTable2.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {

        int row1 = jTable2.getSelectedRow();
        itemPackge get = (itemPackge) retLst.get(row1);
        if (row1 >= 0) {
            if (retLst != null) {
                jLabel5.setText("Selected Item is : " + get.itemName.toString());
            }
        }
        itemid = get.itemid.toString();
    }

    /**
     * Case-insensitive substring search over the keys of the static cache. Every package of every
     * matching key is appended, in the map's iteration order, which HashMap does not fix. For
     * example, "ric" matches both "Rice -  Grain" and "Brick -  Tools", and the result holds all
     * entries of both. It returns null instead of an empty list when nothing matches, so callers
     * must check for null.
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();

        String key = "";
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
        if (retLst.size() == 0) {
            return null;
        } else {
            return retLst;
        }
    }

    /**
     * Rebuilds jTable2 from the given list. It removes every row first, then adds one row per
     * entry numbered from 1; a null list leaves the table empty.
     */
    private void addTbl(List retLst) {
        itemPackge get = null;
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        for (int i = 0; retLst != null && i < retLst.size(); i++) {
            get = (itemPackge) retLst.get(i);
            model1.addRow(new Object[]{i + 1, get.itemName, get.desciption, get.cost});
        }
    }

    /**
     * Add Real Cost: writes the received quantity and actual cost onto the stock line selected in
     * jTable4. Each field is checked in order, and any failure shows a message and stops before
     * the write. After a successful update the handler clicks Load Items Of PR to refresh jTable4.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        String catid = "";
        String itemid = "";
        String vid = "";
        String qty = "";
        String cost = "";
        String unit = "";
        String stockid = "";
        String cgst = "";
        String sgst = "";
        String gtype = "";
        String q = "";

        int row1 = jTable4.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Item From Below Table");
            return;
        }

        // stockid_lst comes from Load Items Of PR, so jTable4 must have been filled by that
        // handler for this index to point at the right line.
        stockid = stockid_lst.get(row1).toString();
        cost = jTextField1.getText().toString().trim();
        if (cost.isEmpty() || cost.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Ammount");
            return;
        }

        qty = jTextField3.getText().toString().trim();
        if (qty.isEmpty() || qty.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }

        // CGST and SGST must both be non-empty for the update to go ahead.
        cgst = jTextField6.getText().toString().trim();
        if (cgst.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter CGST PERCENTAGE");
            return;
        }

        sgst = jTextField5.getText().toString().trim();
        if (sgst.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter SGST PERCENTAGE");
            return;
        }

        // Index 0 is the "Select GST Type" placeholder and stops the handler here.
        int indx = jComboBox2.getSelectedIndex();
        if (indx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select GST Type");
            return;
        }
        if (indx == 1) {
            gtype = "1";
        }
        if (indx == 2) {
            gtype = "0";
        }

        // Both numbers are parsed only to check them; the original text is what goes into the SQL.
        try {
            Double.parseDouble(qty);
            Double.parseDouble(cost);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }
        // The quantity is entered in the unit the line was bound with, and the database scales it
        // by the stored multiplier, so stock is kept in base units: entering 3 on a line with
        // multiplier 12 stores 36. jTable4MouseClicked pre-fills the field divided by the same
        // multiplier, so the round trip stays consistent.
        q = "update trueguide.tstocktbl set quantity='" + qty + "'*multiplier, cost='" + cost + "' where stockid='" + stockid + "' ;";
        hotel.non_select(q);

        // Error 101 is checked before the general non-zero case so that a lost connection gets its
        // own message.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New Values Updated Sucessfully");
            jButton12.doClick();
        }
    }

    /**
     * Back arrow: opens a new Inventory frame and hides this one.
     */
    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {

        Inventory obj = new Inventory();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * LOAD VENDORS: marks jTable3 as showing candidate vendors before loading them. Row clicks
     * then show the shop name, and Add Quotation and Place Order refuse to act.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        flag = 1;
        load_vendors();
    }

    /**
     * With candidate vendors loaded, a click copies the row's shop name into jLabel8; nothing is
     * shown for assigned vendors. The guard returns when no vendor list is loaded.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        if (flag == 1) {
            int row = jTable3.getSelectedRow();
            if (hid == null || hid.size() <= 0 || hid.isEmpty()) {
                return;
            }
            jLabel8.setText(hname.get(row).toString());
        }
        if (flag == 2) {

        }
    }

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jTextField10KeyPressed(java.awt.event.KeyEvent evt) {

        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
    }

    /**
     * Runs the item search as the user types. Only letter key codes A to Z and codes 97 to 122
     * start a search, so digits, Backspace and Delete leave the previous results in jTable2. If
     * the field is blank when a qualifying key is released, the table is cleared instead of
     * searched.
     */
    private void jTextField10KeyReleased(java.awt.event.KeyEvent evt) {

        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
        System.out.println(" ctl_pressed =" + ctl_pressed + " extendedKeyCode =" + extendedKeyCode + "   keyCode =" + keyCode + "   keyChar =" + keyChar);
        
        if ((keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z) || (keyCode >= 97 && keyCode <= 122 && ctl_pressed)) {
            System.out.println("{{ CTRL-" + keyChar + "  {{Key Code" + keyCode);
            // The R key code lies within A to Z, so releasing R selects the first row of jTable3
            // whether or not Control is held, as long as that table has rows. Code 114 qualifies
            // only with Control held.
            if ((keyCode == KeyEvent.VK_R || keyCode == 114) && jTable3.getRowCount() > 0) {
                jTable3.changeSelection(0, 0, true, false);
                jTable3.setRowSelectionInterval(0, 0);

                System.out.println("\nChanging the Focus");
            }

        }

        if ((keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z) || (keyCode >= 97 && keyCode <= 122)) {
            if (jTextField10.getText().trim().isEmpty()) {
                DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
                while (model1.getRowCount() > 0) {
                    model1.removeRow(0);
                }
                return;
            }
            // Each search replaces retLst. A search with no match sets it to null and addTbl
            // leaves jTable2 empty, so later row lookups always see the newest list.
            retLst = getAllItems(jTextField10.getText());
            System.out.println("retLst=" + retLst);

            itemPackge get = null;
            for (int i = 0; retLst != null && i < retLst.size(); i++) {
                get = (itemPackge) retLst.get(i);
            }
            addTbl(retLst);
        }

    }

    private void jTextField10KeyTyped(java.awt.event.KeyEvent evt) {

        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
    }

    /**
     * Add Request: inserts a new request for the chosen date and typed description, using the
     * current hid and vtype; vtype fills both the verticle and vtype columns. Unless the
     * connection is lost, the handler then clicks Load Purchases, which reloads jTable1 for the
     * same date so the new request appears.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

        String q = "";
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");

        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);
        pdsc = jTextField4.getText().trim();

        if (pdsc.length() == 0 || pdsc == null || pdsc.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Purchase Discription");
            return;
        }

        // Single quotes in the description are doubled so they stay inside the SQL string literal.
        q = "insert into trueguide.prpotbl (hid,verticle,dsc,prdate,vtype) values ('"
                + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "','" + pdsc.replace("'", "''")
                + "','" + pdate + "','" + hotel.glbObj.vtype + "')";
        hotel.non_select(q);
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Purchase Request Placed Sucessfully");
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong... " + hotel.log.error_code);
        }

        jButton1.doClick();
    }

    /**
     * Load Purchases: clears jTable1, then lists every request of the current hid dated on the day
     * picked in jDate1. The table is cleared before the date check, so a missing date leaves it
     * empty. Status codes 0 to 4 display as Request Raised, Request Approved, Order Placed, Order
     * Recived and Request Rejected, and the other handlers compare the raw codes in status_lst1
     * against the same values.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");

        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);
        // Queries are passed by setting hotel.glbObj.tlvStr2 before calling get_generic_ex. Every
        // handler copies its lists out of genMap right after its own call, before another query
        // runs.
        hotel.glbObj.tlvStr2 = "select prpoid,budget,realamt,status,dsc,prdate,vendorid from trueguide.prpotbl where hid='"
                + hotel.glbObj.hid + "' and prdate='" + pdate + "' ";

        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        // Other error codes show a message but do not return. The success block below needs code
        // 0, so it is skipped, and the lists keep the previous load while jTable1 stays empty.
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethinng went wrong... " + hotel.log.error_code);
        }

        if (hotel.log.error_code == 0) {

            vendorid_lst = null;
            prdate_lst = null;
            dsc_lst = null;
            status_lst1 = null;
            realamt_lst = null;
            budget_lst = null;
            prpoid_lst = null;

            // Keys "1" to "7" follow the column order of the select: prpoid, budget, realamt,
            // status, dsc, prdate, vendorid.
            prpoid_lst = (List) (hotel.glbObj.genMap.get("1"));
            budget_lst = (List) hotel.glbObj.genMap.get("2");
            realamt_lst = (List) hotel.glbObj.genMap.get("3");
            status_lst1 = (List) (hotel.glbObj.genMap.get("4"));
            dsc_lst = (List) hotel.glbObj.genMap.get("5");
            prdate_lst = (List) hotel.glbObj.genMap.get("6");
            vendorid_lst = (List) (hotel.glbObj.genMap.get("7"));

            String stat = "";
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

            for (int i = 0; i < prpoid_lst.size(); i++) {
                if (status_lst1.get(i).toString().equalsIgnoreCase("0")) {
                    stat = "Request Raised";
                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("1")) {
                    stat = "Request Approved";
                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("2")) {
                    stat = "Order Placed";
                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("3")) {
                    stat = "Order Recived";
                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("4")) {
                    stat = "Request Rejected";
                }

                model.addRow(new Object[]{prpoid_lst.get(i).toString(), dsc_lst.get(i).toString(), stat, budget_lst.get(i).toString(), realamt_lst.get(i).toString()});

            }
        }
    }

    /**
     * Copies the request's description into the description field and picks which item button
     * applies. A request in status 0 (raised) can get items through Bind Item To PR, while any
     * later status enables Add Real Cost instead.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row != -1) {
            jTextField4.setText(dsc_lst.get(row).toString());

            if (status_lst1.get(row).toString().equalsIgnoreCase("0")) {
                jButton6.setEnabled(true);
                jButton5.setEnabled(false);
            } else {
                jButton5.setEnabled(true);
                jButton6.setEnabled(false);
            }
        }
    }

    /**
     * Bind Item To PR: adds a stock line to the request selected in jTable1 for the item selected
     * in jTable2, with the chosen unit, approximate quantity and cost. It then adds the line's
     * cost to the request budget. It needs a search result row, a request row and a unit, checked
     * in that order.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {

        String pid = "";
        String status = "";
        String q = "";
        String qty = "";
        String cost = "";
        String unitid = "";
        String prpoid = "";
        String catid = "";
        String uname = "";
        double unit = 0, tot = 0, tot_budget = 0;

        int row1 = jTable2.getSelectedRow();
        // The null check covers a search that matched nothing, where jTable2 is empty and retLst
        // is null.
        if (row1 < 0 || retLst == null) {
            JOptionPane.showMessageDialog(null, "Please Select The Item From Search Table");
            return;
        }
        itemPackge get = (itemPackge) retLst.get(row1);
        if (row1 >= 0) {
            if (retLst != null) {
                jLabel5.setText("Selected Item is : " + get.itemName.toString());
            }
        }
        itemid = get.itemid.toString();
        // In the item cache the desciption field holds the category id read by load_allItems, so
        // it is stored here as catid.
        catid = get.desciption.toString();

        int ind = 0;

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }
        prpoid = prpoid_lst.get(row).toString();
        status = status_lst1.get(row).toString();

        // Index 0 is the UNIT placeholder, so unit i of the lists sits at combo index i+1.
        ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Unit...");
            return;
        }
        unit = Double.parseDouble(multiplier.get(ind - 1).toString());
        unitid = unitid_lst.get(ind - 1).toString();

        qty = jTextField3.getText().trim();
        uname = jComboBox1.getSelectedItem().toString();
        // The check compares the whole trimmed text against the empty string and against single
        // letters and punctuation marks; text such as "12" goes on to Double.parseDouble.
        if (qty.equalsIgnoreCase("a") || qty.equalsIgnoreCase("b") || qty.equalsIgnoreCase("c")
                || qty.equalsIgnoreCase("d") || qty.equalsIgnoreCase("e") || qty.equalsIgnoreCase("f")
                || qty.equalsIgnoreCase("g") || qty.equalsIgnoreCase("h") || qty.equalsIgnoreCase("i")
                || qty.equalsIgnoreCase("j") || qty.equalsIgnoreCase("k") || qty.equalsIgnoreCase("l")
                || qty.equalsIgnoreCase("m") || qty.equalsIgnoreCase("n") || qty.equalsIgnoreCase("o")
                || qty.equalsIgnoreCase("p") || qty.equalsIgnoreCase("q") || qty.equalsIgnoreCase("r")
                || qty.equalsIgnoreCase("s") || qty.equalsIgnoreCase("t") || qty.equalsIgnoreCase("u")
                || qty.equalsIgnoreCase("v") || qty.equalsIgnoreCase("w") || qty.equalsIgnoreCase("x")
                || qty.equalsIgnoreCase("y") || qty.equalsIgnoreCase("z") || qty.equalsIgnoreCase("`")
                || qty.equalsIgnoreCase("~") || qty.equalsIgnoreCase("!") || qty.equalsIgnoreCase("#")
                || qty.equalsIgnoreCase("$") || qty.equalsIgnoreCase("%") || qty.equalsIgnoreCase("=")
                || qty.equalsIgnoreCase("_") || qty.equalsIgnoreCase("-") || qty.equalsIgnoreCase(")")
                || qty.equalsIgnoreCase("(") || qty.equalsIgnoreCase("*") || qty.equalsIgnoreCase("&")
                || qty.equalsIgnoreCase("^") || qty.equalsIgnoreCase("+") || qty.equalsIgnoreCase("[")
                || qty.equalsIgnoreCase("]") || qty.equalsIgnoreCase("{") || qty.equalsIgnoreCase("}")
                || qty.equalsIgnoreCase("|") || qty.equalsIgnoreCase(";") || qty.equalsIgnoreCase(":")
                || qty.equalsIgnoreCase("?") || qty.equalsIgnoreCase("/") || qty.equalsIgnoreCase(".")
                || qty.equalsIgnoreCase(">") || qty.equalsIgnoreCase("<") || qty.equalsIgnoreCase(",")
                || qty.equalsIgnoreCase("") || qty.equalsIgnoreCase("'")) {

            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }
        // tot is the approximate quantity in base units: 3 of a unit with multiplier 12 gives
        // 36.0. It is stored as aproxqty together with the multiplier and unit name, so Load Items
        // Of PR can divide it back.
        tot = (unit) * Double.parseDouble(qty);

        cost = jTextField1.getText().trim();
        if (cost.equalsIgnoreCase("a") || cost.equalsIgnoreCase("b") || cost.equalsIgnoreCase("c")
                || cost.equalsIgnoreCase("d") || cost.equalsIgnoreCase("e") || cost.equalsIgnoreCase("f")
                || cost.equalsIgnoreCase("g") || cost.equalsIgnoreCase("h") || cost.equalsIgnoreCase("i")
                || cost.equalsIgnoreCase("j") || cost.equalsIgnoreCase("k") || cost.equalsIgnoreCase("l")
                || cost.equalsIgnoreCase("m") || cost.equalsIgnoreCase("n") || cost.equalsIgnoreCase("o")
                || cost.equalsIgnoreCase("p") || cost.equalsIgnoreCase("q") || cost.equalsIgnoreCase("r")
                || cost.equalsIgnoreCase("s") || cost.equalsIgnoreCase("t") || cost.equalsIgnoreCase("u")
                || cost.equalsIgnoreCase("v") || cost.equalsIgnoreCase("w") || cost.equalsIgnoreCase("x")
                || cost.equalsIgnoreCase("y") || cost.equalsIgnoreCase("z") || cost.equalsIgnoreCase("`")
                || cost.equalsIgnoreCase("~") || cost.equalsIgnoreCase("!") || cost.equalsIgnoreCase("#")
                || cost.equalsIgnoreCase("$") || cost.equalsIgnoreCase("%") || cost.equalsIgnoreCase("=")
                || cost.equalsIgnoreCase("_") || cost.equalsIgnoreCase("-") || cost.equalsIgnoreCase(")")
                || cost.equalsIgnoreCase("(") || cost.equalsIgnoreCase("*") || cost.equalsIgnoreCase("&")
                || cost.equalsIgnoreCase("^") || cost.equalsIgnoreCase("+") || cost.equalsIgnoreCase("[")
                || cost.equalsIgnoreCase("]") || cost.equalsIgnoreCase("{") || cost.equalsIgnoreCase("}")
                || cost.equalsIgnoreCase("|") || cost.equalsIgnoreCase(";") || cost.equalsIgnoreCase(":")
                || cost.equalsIgnoreCase("?") || cost.equalsIgnoreCase("/") || cost.equalsIgnoreCase(">")
                || cost.equalsIgnoreCase("<") || cost.equalsIgnoreCase(",") || cost.equalsIgnoreCase("")
                || cost.equalsIgnoreCase("'")) {

            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }

        // The budget increase uses the entered quantity, not the scaled one, so the cost counts
        // per chosen unit: cost 50 and quantity 3 add 150.0 to the request budget.
        tot_budget += Double.parseDouble(cost) * Double.parseDouble(qty);
        q = "insert into trueguide.tstocktbl (hid,itemid,catid,unit,aproxqty,aproxcost,status,prpoid,multiplier,unitname) values ('"
                + hotel.glbObj.hid + "','"
                + itemid + "','"
                + catid + "','"
                + unitid + "','"
                + tot + "','"
                + cost + "','0','"
                + prpoid + "','"
                + unit + "','"
                + uname + "');";

        hotel.non_select(q);
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !");
            return;
        }

        if (hotel.log.error_code == 0) {
            // The budget is incremented in the database rather than overwritten, so several bound
            // items add up. This runs only after the stock insert has succeeded.
            q = "update trueguide.prpotbl set budget=budget+'" + tot_budget + "' where prpoid='" + prpoid + "';";
            hotel.non_select(q);

            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New item inserted sucessfully");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
                return;
            }

        }
        jButton1.doClick();
    }

    /**
     * LOAD ASSIGNED VENDORS: lists the vendors already linked to the selected request, joining the
     * assignment, vendor, manager and user tables to get shop name, user name and mobile number.
     * flag becomes 2 even if the handler returns early. The eleven result columns fill the lists
     * in select order, so index i of each list describes row i of jTable3.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {

        flag = 2;
        String itemid = "";
        String catid = "";
        String prpoid = "";
        int mode = 0;
        int ind = 0;

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }
        prpoid = prpoid_lst.get(row).toString();

        hotel.glbObj.tlvStr2 = "select prpovendid,invoiceamt,photeltbl.hid,hname,hmid,usrname,mobno,prpovendtbl.status,vendorid,prpovendtbl.gst,prpovendtbl.remaining from trueguide.tusertbl,trueguide.thmtbl,trueguide.photeltbl,trueguide.prpovendtbl where prpoid='" + prpoid + "' and prpovendtbl.vendorid=photeltbl.hid and thmtbl.hid=photeltbl.hid and tusertbl.usrid=thmtbl.usrid ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        // When the request has no vendors, jTable3 is cleared so that old rows are not taken for
        // assigned ones.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Vendors Not Yet Assigned To Selected PR");

            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing Went Wrong...");
            return;
        }
        if (hotel.log.error_code == 0) {
            String status = "";
            vendid_lst = null;
            status_lst2 = null;
            vname = null;
            hmidlst = null;
            hname = null;
            hid = null;
            contact = null;
            invoiceamt_lst = null;
            prpoidvendid_lst = null;
            rem_lst = null;
            gst_lst = null;

            prpoidvendid_lst = (List) (hotel.glbObj.genMap.get("1"));
            invoiceamt_lst = (List) (hotel.glbObj.genMap.get("2"));
            hid = (List) (hotel.glbObj.genMap.get("3"));
            hname = (List) (hotel.glbObj.genMap.get("4"));
            hmidlst = (List) (hotel.glbObj.genMap.get("5"));
            vname = (List) (hotel.glbObj.genMap.get("6"));
            contact = (List) (hotel.glbObj.genMap.get("7"));
            status_lst2 = (List) (hotel.glbObj.genMap.get("8"));
            vendid_lst = (List) hotel.glbObj.genMap.get("9");

            gst_lst = (List) hotel.glbObj.genMap.get("10");

            rem_lst = (List) hotel.glbObj.genMap.get("11");

            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }

            // The CITY column shows the city currently selected in jComboBox4, not a value from
            // the query. Assignment status 0 displays Not Assigned and 1 Order Assigned; Place
            // Order sets the chosen vendor's row to 1.
            for (int i = 0; i < hid.size(); i++) {
                if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                    status = "Not Assigned";
                }
                if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                    status = "Order Assigned";
                }
                model1.addRow(new Object[]{
                        hname.get(i).toString(),
                        vname.get(i).toString(),
                        jComboBox4.getSelectedItem().toString(),
                        contact.get(i).toString(),
                        invoiceamt_lst.get(i).toString(),
                        status});
            }
        }

    }

    /**
     * Assign Vendor To PR: links the vendor selected in jTable3 to the selected request. It
     * inserts an assignment row with status 0, the date from jDate1 and the quotation from
     * jTextField2. It reads hid, which both vendor loads fill, so the vendor can be picked from
     * either list.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {

        String prpoid = "";
        String q = "";
        String status = "";
        String vendorid = "";
        double amt = 0;

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }
        prpoid = prpoid_lst.get(row).toString();

        status = status_lst1.get(row).toString();
        // Status 0 means the request is only raised. Vendors can be assigned once it is approved
        // or at any later status.
        if (status.equals("0")) {
            JOptionPane.showMessageDialog(null, "Please Approve The Request to Assign Vendor");
            return;
        }

        row = jTable3.getSelectedRow();

        // hid is checked before the row, so an empty vendor table reports "Please Load Vendors"
        // rather than a missing selection.
        if (hid == null || hid.size() <= 0 || hid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Load Vendors");
            return;
        }
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor From Table");
            return;
        }
        vendorid = hid.get(row).toString();

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");

        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);

        // A blank quotation is stored as 0; Add Quotation can set the amount later.
        if (jTextField2.getText().toString().trim().equalsIgnoreCase("")) {
            amt = 0;
        } else {
            amt = Double.parseDouble(jTextField2.getText().toString());
        }

        q = "insert into trueguide.prpovendtbl  (prpoid,prdate,invoiceamt,invoicedsc,invoicepath,status,vendorid) values ('"
                + prpoid + "','"
                + pdate + "','"
                + amt + "','NA','NA','0','"
                + vendorid + "');";
        hotel.non_select(q);

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Vendor Assigned To Purchase Request");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
            return;
        }

    }

    /**
     * Add Quotation: records a vendor's quoted amount and its GST on the assignment row selected
     * in jTable3. It works only when assigned vendors are loaded (flag 2); otherwise it does
     * nothing and shows no message.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {

        double amt = 0;
        double gst = 0;
        double rem = 0;
        int row = 0;
        String prpovendid = "";
        String q = "";

        if (flag == 2) {
            if (jTextField2.getText().toString().trim().equalsIgnoreCase("")) {
                JOptionPane.showMessageDialog(null, "Please Select Enter Ammount");
                return;
            }
            amt = Double.parseDouble(jTextField2.getText().toString());
            row = jTable3.getSelectedRow();
            // This list is filled only by LOAD ASSIGNED VENDORS, so a null or empty list means
            // that load has not run or found no vendors.
            if (prpoidvendid_lst == null || prpoidvendid_lst.size() <= 0 || prpoidvendid_lst.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Load Vendors");
                return;
            }
            if (row < 0) {
                JOptionPane.showMessageDialog(null, "Please Select Vendor From Table");
                return;
            }
            prpovendid = prpoidvendid_lst.get(row).toString();

            String tot_gst = "";
            tot_gst = JOptionPane.showInputDialog(this, "Enter Total GST of Quatated Amount");
            System.out.println("tot_gst before converted" + tot_gst);
            // Cancelling the GST prompt stops without writing, and an empty answer counts as zero
            // GST.
            if (tot_gst == null) {
                return;
            }
            if (tot_gst.isEmpty()) {
                tot_gst = "0";
            }
            gst = Double.parseDouble(tot_gst);
            System.out.println("tot_gst before converted" + gst);
            // remaining is the amount without GST, with the typed amount taken as GST-inclusive to
            // match the field label: a quotation of 1180 with GST 180 stores remaining 1000.0.
            rem = amt - gst;

            q = "update trueguide.prpovendtbl set invoiceamt='"
                    + amt + "',gst='"
                    + gst + "',remaining='"
                    + rem + "' where prpovendid='"
                    + prpovendid + "' ";
            hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Invoice Amount Updated  sucessfully");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
                return;
            }
        }
    }

    /**
     * Load Items Of PR: lists the stock lines of the selected request, with the item name taken
     * from the item table. The nine columns fill stockid_lst and the lists after it in select
     * order; jTable4 clicks and Add Real Cost index them by row.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {

        double qty = 0;
        double cost = 0;
        double realqty = 0, unit = 0;
        // The fields are cleared first so that values from another line are not carried into Add
        // Real Cost.
        jTextField3.setText("");
        jTextField1.setText("");

        String prpoid = "";
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }
        prpoid = prpoid_lst.get(row).toString();

        // Stock lines are matched to items by tstocktbl.itemid = titemtbl.pitemid and limited to
        // the selected prpoid and the current hid.
        hotel.glbObj.tlvStr2 = "select stockid,titemtbl.itemname,aproxqty,quantity,aproxcost,cost,unit,multiplier,unitname from trueguide.titemtbl,trueguide.tstocktbl where prpoid='" + prpoid + "' and pitemid in(select tstocktbl.itemid from trueguide.tstocktbl,trueguide.titemtbl where tstocktbl.hid='"
                + hotel.glbObj.hid + "' and tstocktbl.itemid=titemtbl.pitemid) and tstocktbl.itemid=titemtbl.pitemid and tstocktbl.hid='"
                + hotel.glbObj.hid + "' and prpoid='" + prpoid + "'";

        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Were Assigned To This PR ");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing Went Wrong...");
            return;
        }

        if (hotel.log.error_code == 0) {

            uname_lst = null;
            muli_lst = null;
            unit_lst = null;
            cost_lst = null;
            aproxcost_lst = null;
            quantity_lst = null;
            aproxqty_lst = null;
            itemname_lsts = null;
            stockid_lst = null;

            stockid_lst = (List) (hotel.glbObj.genMap.get("1"));
            itemname_lsts = (List) hotel.glbObj.genMap.get("2");
            aproxqty_lst = (List) hotel.glbObj.genMap.get("3");
            quantity_lst = (List) (hotel.glbObj.genMap.get("4"));
            aproxcost_lst = (List) hotel.glbObj.genMap.get("5");
            cost_lst = (List) (hotel.glbObj.genMap.get("6"));
            unit_lst = (List) hotel.glbObj.genMap.get("7");
            muli_lst = (List) (hotel.glbObj.genMap.get("8"));

            uname_lst = (List) hotel.glbObj.genMap.get("9");

            DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }

            for (int i = 0; i < stockid_lst.size(); i++) {

                // quantities are stored in base units; show them in the chosen unit
                unit = Double.parseDouble(muli_lst.get(i).toString());
                // Example: aproxqty 36 with multiplier 12 displays as "3.0" followed by the unit
                // name. The real quantity is divided the same way but shown without a unit. This
                // is double division, so a multiplier of 0 yields Infinity or NaN rather than an
                // exception.
                qty = (Double.parseDouble(aproxqty_lst.get(i).toString()));
                qty = qty / unit;
                realqty = (Double.parseDouble(quantity_lst.get(i).toString()));
                realqty = realqty / unit;
                model1.addRow(new Object[]{i + 1,
                        itemname_lsts.get(i).toString(),
                        qty + " " + uname_lst.get(i).toString(),
                        realqty,
                        aproxcost_lst.get(i).toString(),
                        cost_lst.get(i).toString()});
            }
        }
    }

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {

        Stock_item_mgmt obj = new Stock_item_mgmt();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Pre-fills the quantity field with the approximate quantity converted back to the line's unit
     * and the cost field with the approximate cost, so Add Real Cost starts from the planned
     * values; 36 with multiplier 12 fills 3.0. A row click enables Add Real Cost whatever the
     * request status, and no selection disables it.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            jButton5.setEnabled(false);
        } else {

            jTextField3.setText("" + Double.parseDouble(aproxqty_lst.get(row).toString()) / Double.parseDouble(muli_lst.get(row).toString()));
            jTextField1.setText(aproxcost_lst.get(row).toString());
            jButton5.setEnabled(true);
        }
    }

    /**
     * Place Order: copies the selected assigned vendor's quotation, GST, remaining amount and
     * vendor id onto the selected request and moves the request to status 2. It then sets that
     * vendor's assignment row to status 1. The request must be in status 1.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

        String vendorid1 = "";
        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";
        String amt = "";
        String gst = "";
        String rem = "";

        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }
        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();

        if (!status.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Selected Purchase Request Not Yet Approved");
            return;
        }

        // flag 2 guarantees that jTable3 rows line up with vendid_lst, prpoidvendid_lst and the
        // invoice, gst and remaining lists read below.
        if (flag != 2) {
            JOptionPane.showMessageDialog(null, "Please Load Assigned Vendors");
            return;
        }

        int row2 = jTable3.getSelectedRow();
        if (row2 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor From Table");
            return;
        }
        vendid = vendid_lst.get(row2).toString();
        vendorid1 = prpoidvendid_lst.get(row2).toString();
        amt = invoiceamt_lst.get(row2).toString();
        gst = gst_lst.get(row2).toString();
        rem = rem_lst.get(row2).toString();

        // realamt takes the quotation including GST, while gst and remaining carry its split, so
        // the request keeps the figures of the chosen vendor.
        q = "update trueguide.prpotbl set status='2',realamt='" + amt + "',vendorid='" + vendid + "',gst='" + gst + "',remaining='" + rem + "' where prpoid='" + prpoid + "';";
        hotel.non_select(q);

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
            return;
        }

        // The two updates run one after the other, not as one unit. If the second fails, the
        // request already shows status 2 while the vendor row keeps status 0.
        if (hotel.log.error_code == 0) {
            q1 = "update trueguide.prpovendtbl set status='1' where prpovendid='" + vendorid1 + "'";
            hotel.non_select(q1);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection...");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Order Placed Sucessfully...");
                // jButton11 runs first because it reads the jTable1 selection, which jButton1
                // clears when it rebuilds that table.
                jButton11.doClick();
                jButton1.doClick();
            }
        }
    }

    /**
     * Approve Request: moves a request from status 0 to 1; for any other known status it only
     * explains why approval is refused. jTable1 is not reloaded, so status_lst1 keeps the old code
     * until Load Purchases runs again.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {

        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";

        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }
        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();

        if (status.equalsIgnoreCase("0")) {
            q = "update trueguide.prpotbl set status='1' where prpoid='" + prpoid + "' ;";
            hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection...");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Order Approved Sucessfully");
                return;
            }
        }

        if (status.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Request Already Approved");
            return;
        }

        if (status.equalsIgnoreCase("2")) {
            JOptionPane.showMessageDialog(null, "Unable to Approve, Order Already Placed");
            return;
        }

        if (status.equalsIgnoreCase("3")) {
            JOptionPane.showMessageDialog(null, "Unable to Approve, Order Already Recived");
            return;
        }

        if (status.equalsIgnoreCase("4")) {
            JOptionPane.showMessageDialog(null, "Unable to Approve, Order Rejected");
            return;
        }

    }

    /**
     * Reject Order: sets the selected request to status 4 whatever its current status, so placed
     * or received requests can also be marked rejected. jTable1 is not reloaded afterwards.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {

        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";

        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }
        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();

        q = "update trueguide.prpotbl set status='4' where prpoid='" + prpoid + "' ;";
        hotel.non_select(q);
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
            return;
        }
        if (hotel.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Order Rejected Sucessfully");
            return;
        }
    }

    /**
     * Opens the payments screen in a new frame and hides this one.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {

        Stock_payments obj = new Stock_payments();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Mark Recived: accepts only a request in status 2 (order placed), and each other status gets
     * its own refusal message. It sets status 3, then inserts a payment row for the request's
     * vendor and real amount, dated from jDate1 and described as Item Received. The writes are
     * separate, so if the insert fails the request stays at status 3 without a payment row. jDate1
     * is checked first, so a missing date is reported even before a request is selected.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);

        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";
        String realamt = "";

        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }
        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();
        realamt = realamt_lst.get(row1).toString();
        // realamt and vendorid come from the last Load Purchases, which Place Order triggers
        // itself, so after an order they hold the chosen vendor's quotation and id.
        vendid = vendorid_lst.get(row1).toString();

        if (status.equalsIgnoreCase("3")) {
            JOptionPane.showMessageDialog(null, "Item Already Recived");
            return;
        }
        if (status.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "PR Not Yet Approved");
            return;
        }
        if (status.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Place The Order Before Recive");
            return;
        }
        if (status.equalsIgnoreCase("4")) {
            JOptionPane.showMessageDialog(null, "Unable To Recive Rejected Orders");
            return;
        }
        if (status.equalsIgnoreCase("2")) {
            q = "update trueguide.prpotbl set status='3' where prpoid='" + prpoid + "' ;";
            hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection...");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {

                q = "insert into trueguide.popaymenttbl (prpoid,vendorid,transamt,paymentdate,dsc,hid,vtype) values ('"
                        + prpoid + "','"
                        + vendid + "','"
                        + realamt + "','"
                        + pdate + "','Item Received','"
                        + hotel.glbObj.hid + "','"
                        + hotel.glbObj.vtype + "');";
                hotel.non_select(q);
                if (hotel.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection...");
                    return;
                }
                if (hotel.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                    return;
                }
                if (hotel.log.error_code == 0) {
                    JOptionPane.showMessageDialog(null, "Order Recived Sucessfully");
                    return;
                }
            }
        }
    }

    /**
     * Standalone entry point: switches to the Nimbus look and feel when it is installed, logging
     * any failure and keeping the default. It then builds the frame on the event dispatch thread.
     * The constructor queries through Login.central, so that field must already hold a connected
     * object.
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
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new purchase().setVisible(true);
            }
        });
    }

    /**
     * Lists the vendors of the current vtype in the chosen city whose mode equals the index picked
     * in jComboBox5. It joins the vendor, manager and user tables to get shop name, user name and
     * mobile number. The quotation and assigned columns show "-" because this query returns
     * neither. Only error codes 2 and 0 are handled; any other code leaves jTable3 and the lists
     * untouched.
     */
    private void load_vendors() {

        String itemid = "";
        String catid = "";
        String cityid = "";
        int mode = 0;
        int ind = 0;

        mode = jComboBox5.getSelectedIndex();
        ind = jComboBox4.getSelectedIndex();

        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select The City");
            return;
        }
        // Index 0 is the placeholder, so the city at combo index i is cityid_lst index i-1.
        cityid = cityid_lst.get(ind - 1).toString();

        hotel.glbObj.tlvStr2 = "select photeltbl.hid,photeltbl.hname,thmtbl.hmid,tusertbl.usrname,mobno from trueguide.photeltbl,trueguide.thmtbl,trueguide.tusertbl where photeltbl.vtype='"
                + hotel.glbObj.vtype + "' and photeltbl.hid=thmtbl.hid and thmtbl.usrid=tusertbl.usrid and mode='"
                + mode + "' and photeltbl.cityid='" + cityid + "'";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Vendors Found");
            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        }
        if (hotel.log.error_code == 0) {
            String s = "-";
            vname = null;
            hmidlst = null;
            hname = null;
            hid = null;
            contact = null;
            hid = (List) (hotel.glbObj.genMap.get("1"));
            hname = (List) hotel.glbObj.genMap.get("2");
            hmidlst = (List) (hotel.glbObj.genMap.get("3"));
            vname = (List) hotel.glbObj.genMap.get("4");
            contact = (List) (hotel.glbObj.genMap.get("5"));
            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }

            for (int i = 0; i < hid.size(); i++) {
                model1.addRow(new Object[]{
                        hname.get(i).toString(),
                        vname.get(i).toString(),
                        jComboBox4.getSelectedItem().toString(),
                        contact.get(i).toString(),
                        s, s});
            }
        }
    }

    /**
     * Fills jComboBox4 with city names after a SELECT CITY placeholder and keeps the ids in
     * cityid_lst, so combo index i+1 maps to list index i.
     */
    private void load_city() {
        hotel.glbObj.tlvStr2 = "select cityid,cityname from trueguide.pdscitytbl ";

        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data not found");
            return;
        }

        cityname_lst = null;
        cityid_lst = null;

        cityid_lst = (List) (hotel.glbObj.genMap.get("1"));
        cityname_lst = (List) (hotel.glbObj.genMap.get("2"));

        jComboBox4.removeAllItems();
        jComboBox4.addItem("SELECT CITY");
        for (int i = 0; i < cityid_lst.size(); i++) {
            jComboBox4.addItem(cityname_lst.get(i).toString());
        }
    }

    /**
     * Builds the static item cache from the items of the current hid joined with their categories.
     * Each row becomes an itemPackge whose itemName is the combined text, desciption the category
     * id, cost the item cost, itemid the item id and pid the type column. Rows with the same
     * combined text share one list. The cache loads only while it is empty, so items added
     * afterwards are not read again here.
     */
    private void load_allItems() {

        // the item cache is static and filled only once
        if (items.size() > 0) {
            return;
        }

        // The combined text is item name, a spaced dash, then category. It is both the map key and
        // the text the search matches against.
        hotel.glbObj.tlvStr2 = "select distinct concat(itemname,' -  ',category ),thotelcategorytbl.categoryid,titemtbl.itemcost,titemtbl.pitemid,titemtbl.type from trueguide.titemtbl,trueguide.thotelcategorytbl where titemtbl.hid='"
                + hotel.glbObj.hid + "' and titemtbl.hid=thotelcategorytbl.hid and thotelcategorytbl.categoryid=titemtbl.categoryid";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found ");
            return;
        }

        itemcost_lst = null;
        packname_lst = null;
        itemname_lst1 = null;
        itemid_lst1 = null;
        pckid_lst = null;

        itemname_lst = (List) (hotel.glbObj.genMap.get("1"));
        packname_lst = (List) (hotel.glbObj.genMap.get("2"));
        itemcost_lst = (List) (hotel.glbObj.genMap.get("3"));
        itemid_lst1 = (List) (hotel.glbObj.genMap.get("4"));
        pckid_lst = (List) (hotel.glbObj.genMap.get("5"));
        String iname = "";
        String pname = "";
        String itemid = "";
        String pid = "";
        double cost = 0.0;

        for (int i = 0; i < itemid_lst1.size(); i++) {
            iname = itemname_lst.get(i).toString();
            pname = packname_lst.get(i).toString();
            String tmp = itemcost_lst.get(i).toString().trim();
            cost = 0;
            // Empty, NA and NONE costs become 0, so such items are listed with a cost of 0.0.
            if (!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE")) {
                cost = Double.parseDouble(tmp);
            }
            itemid = itemid_lst1.get(i).toString();
            pid = pckid_lst.get(i).toString();
            List get = items.get(iname);

            itemPackge obj = new itemPackge();
            obj.desciption = pname;
            obj.cost = cost;
            obj.itemid = itemid;
            obj.pid = pid;
            obj.itemName = iname;

            // get is null the first time a name is seen; otherwise put writes the same list back,
            // so entries with one name accumulate.
            if (get == null) {
                get = new ArrayList();
            }
            get.add(obj);
            items.put(iname, get);
        }
        System.out.println("items=" + items);
    }

    /**
     * Adds a search result to jTable3 with a quantity asked from the user. Row 0 means the row
     * selected in jTable2; 1 to 9 name a 1-based row, and a number larger than the row count
     * returns silently. For example, Ctrl+3 uses index 2 when there are five results and does
     * nothing when there are two. The chosen package is also appended to the lists from pkid_list
     * through qnty_lst.
     */
    private void add_item(int selectedRow) {
        int rc = 0;
        String pkg = "";
        if (selectedRow == 0) {
            selectedRow = jTable2.getSelectedRow();
        } else {
            rc = jTable2.getRowCount();
            System.out.println("rc=" + rc + " selectedRow=" + selectedRow);
            if (rc < selectedRow) {
                return;
            }
            selectedRow = selectedRow - 1;
        }
        // retLst must still be the list behind jTable2 for this index to name the shown row.
        itemPackge get = (itemPackge) retLst.get(selectedRow);
        pkg = "Enter Qty Item Name" + get.itemName + "  Package Name " + get.desciption;
        System.out.println("pkg=" + pkg);
        String qty = JOptionPane.showInputDialog(this, pkg);
        if (qty == null) {
            return;
        }
        System.out.println("qty=" + qty);
        item_name = get.itemName + " - " + get.desciption;
        double item_price = get.cost;
        // Integer.parseInt accepts only whole numbers, and the total is that count times the
        // cached cost: 4 of a 25.5 item gives 102.0.
        double tot_cost = Integer.parseInt(qty) * item_price;
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        int i = model1.getRowCount();
        // The serial counter restarts at 1 whenever jTable3 is empty.
        if (i <= 0) {
            k = 1;
        }
        model1.addRow(new Object[]{k, item_name, item_price, qty, tot_cost});
        k++;
        pkid_list.add(get.pid);
        itmid_list.add(get.itemid);
        itmname_lst1.add(get.itemName);
        pkgname_lst.add(get.desciption);
        packcost_lst.add(get.cost);
        qnty_lst.add(qty);
    }

    /**
     * Fills jComboBox1 with unit names after the UNIT placeholder and keeps ids and multipliers in
     * lists aligned to combo index minus one, the offset Bind Item To PR reads them by.
     */
    private void load_units() {

        hotel.glbObj.tlvStr2 = "select unitid,unit,multiplier from trueguide.punittbl";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
        }

        if (hotel.log.error_code == 0) {
            multiplier = null;
            unitname_lst = null;
            unitid_lst = null;

            unitid_lst = (List) (hotel.glbObj.genMap.get("1"));
            unitname_lst = (List) (hotel.glbObj.genMap.get("2"));
            multiplier = (List) (hotel.glbObj.genMap.get("3"));

            jComboBox1.removeAllItems();
            jComboBox1.addItem("UNIT");
            for (int i = 0; i < unitid_lst.size(); i++) {
                jComboBox1.addItem(unitname_lst.get(i).toString());
            }
        }
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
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
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;

}
