/*
 * Swing frame for viewing one day's orders and entering new ones against the database behind the
 * shared IxnoNoLib object. Each query puts SQL text in hotel.glbObj.tlvStr2 or passes it to
 * non_select. It then checks hotel.log.error_code, where 101 is shown as no connection and 2 as no
 * rows, and reads columns from hotel.glbObj.genMap under keys "1", "2" and so on, in select-list
 * order. Loaded orders live in parallel lists indexed by jTable1 row. The cart being built lives
 * in nine parallel lists kept in step with jTable3. A static item cache feeds the live search, and
 * a global key dispatcher adds shortcuts until the frame is left.
 */
package ixnono;

import java.awt.EventQueue;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.AncestorEvent;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * Query-result lists are replaced wholesale by each successful query. The cart lists created in
 * the field initialisers are mutated in place and never replaced.
 */
public class Orders extends javax.swing.JFrame {

	/**
	 * Read from Login.central when the frame is built, so Login must have set it first. Every
	 * query and its results pass through this one object, so genMap holds only the latest query's
	 * columns and must be read right after each call, before another query runs.
	 */
	public IxnoNoLib hotel = Login.central;
	/**
	 * Columns of the order query in jButton1ActionPerformed. Index j in each list is row j of
	 * jTable1, which is how the click, reject, assign and reserve handlers find the order id of
	 * the selected row.
	 */
	private List doid_lst = null;
	private List hid_lst = null;
	private List fid_lst = null;
	private List totprice_lst = null;
	/**
	 * Further columns of the same order query, in the same row order. They are set to null at the
	 * start of every load and stay null if that load fails.
	 */
	private List dodate_lst = null, status_lst = null, usrid_lst = null, name_lst = null,
			contact_lst = null, dstreet_lst = null, dlandmark_lst = null, darea_lst = null,
			dhno_lst = null, dcity_lst = null, lat_lst = null, long_lst = null, fchef_lst = null,
			fdboy_lst = null, vtype_lst = null, hotelname_lst = null, hmid_lst = null,
			delchrg_lst = null, totitems_lst = null;
	/**
	 * date is overwritten by the order loader and by both submit branches, so it holds whichever
	 * date was used last.
	 */
	private Date date, time;
	/**
	 * Results of the Search button (item id, name, category) and of the customer search (user id,
	 * name, mobile), each indexed by row of the table it fills. The submit handler reads
	 * userid_lst, username_lst and mobnos_lst at the selected jTable4 row.
	 */
	private List  itemid_lst = null, itemname_lst = null, catname_lst = null,
			item_cost_lst = null, dscrp_lst = null, stat_lst = null, pakgid_lst = null,
			userid_lst = null, username_lst = null, mobnos_lst = null, dboys_lst = null;
	/**
	 * Items of the order last clicked in jTable1, in the column order of that click handler's
	 * select list.
	 */
	private List qty_lst = null, itmcost_lst = null, itmname_lst = null, dscr_lst = null,
			doitemid_lst = null, pkgid_lst = null;
	private String gtype = "";
	/**
	 * item_name is the cart label built by add_item, the item name and package description joined
	 * with " - ".
	 */
	private String item_name = "", item_price = "", item_qty = "", total_cost = "", usrid = "",
			usrname1 = "";
	/**
	 * Serial number for the next cart row. add_item resets it to 1 when the cart is empty and
	 * increments it after each add, and the remove handler decrements it.
	 */
	private int k = 1;
	/**
	 * Recomputed by the key dispatcher on every key event, so they describe the modifiers of the
	 * most recent event. The item field's key-released handler reads ctl_pressed to spot Ctrl+R.
	 */
	private boolean alt_pressed, ctl_pressed;
	/**
	 * Static, so one KeyboardFocusManager reference is shared by every Orders instance. Each
	 * instance still registers and removes its own dispatcher.
	 */
	public static KeyboardFocusManager keyManager = null;
	private KeyEventDispatcher keyDispatcher = null;
	/**
	 * The lists from pckid_lst to cgst_lst hold columns of the all-items query and are only used
	 * while the items cache is built. retLst instead holds the latest live-search result, and
	 * add_item indexes into it by jTable2 row.
	 */
	private List pckid_lst = null, retLst = null, itemid_lst1 = null, itemname_lst1 = null,
			packname_lst = null, itemcost_lst = null, sgst_lst = null,
			gsttype_lst = null, cgst_lst = null;
	/**
	 * Item cache shared by all instances. Each key is an item name and its category joined by a
	 * space, and each value holds one itemPackge per package of that item. load_allItems fills it
	 * only while it is empty, so it loads once per run and later database changes are not seen.
	 */
	public static Map<String, List> items = new HashMap<>();
	public itemPackge obj = null;
	/**
	 * Delivery staff ids, user ids and names from load_dboys. Entry i matches combo box index i +
	 * 1, because index 0 is the placeholder.
	 */
	private List dbid_lst = null, usrids_lst = null, usrname_lst = null;
	/**
	 * The cart: nine parallel lists kept the same length as the rows of jTable3. add_item appends
	 * to all of them, Remove Item deletes the same index from all, and Clear Table empties all.
	 * Any new cart column must follow the same three paths, or the indexes drift apart.
	 */
	private List pkid_list = new ArrayList<>(), cgst_lstt = new ArrayList<>(),
			sgst_lstt = new ArrayList<>(), gsttype_lstt = new ArrayList<>(),
			itmid_list = new ArrayList<>(), itmname_lst1 = new ArrayList<>(),
			pkgname_lst = new ArrayList<>(), packcost_lst = new ArrayList<>(),
			qnty_lst = new ArrayList<>();

	/**
	 * Order matters here. Components must exist before the first orders load into jTable1. The
	 * item cache and delivery list then load, each waiting on the database before the window can
	 * be shown.
	 */
	public Orders() {
		initComponents();
		// doClick runs the Load Orders handler at once on this thread. With no date picked it
		// loads today's orders.
		jButton1.doClick();
		load_allItems();
		load_dboys();
		// Only the first instance fetches the manager; later instances reuse the static reference.
		if (keyManager == null) {
			keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		}
		// The dispatcher sees key events for whichever component of the application has focus,
		// before they reach it. This lets the shortcuts work whatever field the user is typing in.
		keyDispatcher = new KeyEventDispatcher() {
			public boolean dispatchKeyEvent(KeyEvent e) {
				int id;
				int keyCode;
				char keyChar;
				id = e.getID();
				keyCode = e.getKeyCode();
				keyChar = e.getKeyChar();
				// Reset on every event and then set from that event's modifier flags, so releasing
				// Ctrl clears ctl_pressed on the next event.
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
				if (keyCode == 17) // VK_CONTROL
					ctl_pressed = true;
				// Only key presses act. Typed and released events just refresh the modifier flags
				// and fall through to the return below.
				if (id == KeyEvent.KEY_PRESSED) {
					// 27 is the Escape key code. The dispatcher removes itself first so the hidden
					// frame stops reacting, then clicks Toggle to open the payments window.
					// Returning true marks the event as handled, so it is not dispatched further.
					if (keyCode == 27) {
						System.out.println("ESCAPE PRESSED ...");
						keyManager.removeKeyEventDispatcher(this);
						jButton4.doClick();
						e.consume();
						return true;
					}
					if (alt_pressed) {
						comb = comb + "ALT+";
					}
					if (ctl_pressed) {
						comb = comb + "CTL+";
					}

					// comb only builds a label for the console, for example ALT+CTL+R.
					comb = comb + ((keyChar + "").toUpperCase());
					if (ctl_pressed) {
						System.out.println("Control Key=" + keyChar);
						// Ctrl plus a digit adds from the search table by 1-based row. Ctrl+3
						// passes 3, which add_item turns into row index 2. Ctrl+0 passes 0, which
						// add_item treats as "use the current selection".
						boolean r = Character.isDigit(keyChar);
						if (r) {
							int key = Integer.parseInt(keyChar + "");

							addItem(key);
						}
						else if ((keyChar + "").equalsIgnoreCase("R")) {
							// Ctrl+R only makes the cart table focusable here. The item field's
							// key-released handler separately moves the selection to the cart's
							// first row.
							jTable3.setFocusable(true);
						}
					}
					System.out.println("comb=" + comb + " ctl_pressed=" + ctl_pressed);
				}
				// Returning false lets every other key go on to its normal target, so typing in
				// text fields keeps working.
				return false;
			}

			// Lets the anonymous dispatcher call the outer add_item with the digit it read.
			private void addItem(int key) {
				add_item(key);

			}
		};
		// Registered last, once all components exist, because the handlers it triggers use the
		// tables and buttons. Each navigation handler removes it again before hiding the frame.
		keyManager.addKeyEventDispatcher(keyDispatcher);
	}

	/**
	 * Builds two panels with absolute positions. The left panel holds item search, the cart and
	 * submit. The right panel holds the date pickers, the order list, order details, delivery
	 * assignment and customer search. Listeners only forward to the handler methods further down.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated
	// Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jPanel1 = new javax.swing.JPanel();
		jLabel6 = new javax.swing.JLabel();
		jLabel1 = new javax.swing.JLabel();
		jPanel2 = new javax.swing.JPanel();
		jButton1 = new javax.swing.JButton();
		jScrollPane1 = new javax.swing.JScrollPane();
		jTable1 = new javax.swing.JTable();
		jDate1 = new com.toedter.calendar.JDateChooser();
		jLabel3 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jLabel9 = new javax.swing.JLabel();
		jLabel8 = new javax.swing.JLabel();
		jLabel10 = new javax.swing.JLabel();
		jLabel11 = new javax.swing.JLabel();
		jLabel12 = new javax.swing.JLabel();
		jLabel13 = new javax.swing.JLabel();
		jLabel16 = new javax.swing.JLabel();
		jComboBox2 = new javax.swing.JComboBox<>();
		jButton7 = new javax.swing.JButton();
		jButton8 = new javax.swing.JButton();
		jLabel17 = new javax.swing.JLabel();
		jLabel18 = new javax.swing.JLabel();
		jButton4 = new javax.swing.JButton();
		jButton10 = new javax.swing.JButton();
		// This local shadows the date field and only seeds the spinner with the current time.
		Date date = new Date();
		// The model has no minimum or maximum. Because its text cannot be edited, the arrows step
		// the hour field, moving the time by one hour per click.
		SpinnerDateModel sm = new SpinnerDateModel(date, null, null, Calendar.HOUR_OF_DAY);
		jSpinner1 = new javax.swing.JSpinner(sm);
		jLabel15 = new javax.swing.JLabel();
		jDate2 = new com.toedter.calendar.JDateChooser();
		jLabel5 = new javax.swing.JLabel();
		jScrollPane4 = new javax.swing.JScrollPane();
		jTable4 = new javax.swing.JTable();
		jTextField1 = new javax.swing.JTextField();
		jLabel19 = new javax.swing.JLabel();
		jButton11 = new javax.swing.JButton();
		jButton12 = new javax.swing.JButton();
		jPanel3 = new javax.swing.JPanel();
		jTextField10 = new javax.swing.JTextField();
		jButton2 = new javax.swing.JButton();
		jScrollPane2 = new javax.swing.JScrollPane();
		jTable2 = new javax.swing.JTable();
		jLabel14 = new javax.swing.JLabel();
		jButton3 = new javax.swing.JButton();
		jScrollPane3 = new javax.swing.JScrollPane();
		jTable3 = new javax.swing.JTable();
		jButton6 = new javax.swing.JButton();
		jButton5 = new javax.swing.JButton();
		jButton9 = new javax.swing.JButton();
		jCheckBox1 = new javax.swing.JCheckBox();
		jLabel2 = new javax.swing.JLabel();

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
		jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(
				new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED,
						new java.awt.Color(0, 0, 102), new java.awt.Color(51, 51, 51),
						new java.awt.Color(0, 102, 102), new java.awt.Color(102, 0, 0)),
				javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED,
						new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51),
						new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51))));
		jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

		jButton1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
		jButton1.setText("Load Orders");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, 100, 30));

		// Only Order Status can be edited in the cell. No method here reads edited cells back, so
		// status changes are made through the Reject, Assign and Reserve buttons.
		jTable1.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] {
				"SL_NO", "Area", "Total Items", "Total Cost", "Order Status" }) {
			boolean[] canEdit = new boolean[] { false, false, false, false, true };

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

		jPanel2.add(jScrollPane1,
				new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 640, 210));

		jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jDate1.setDateFormatString("yyyy-MM-dd");
		jDate1.setFont(new java.awt.Font("Tahoma", 1, 14));
		jPanel2.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, 190, 30));

		jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel3.setForeground(new java.awt.Color(0, 51, 102));
		jLabel3.setText("Select Reservation Date :");
		jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

		jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel4.setForeground(new java.awt.Color(0, 0, 51));
		jLabel4.setText("Land Mark   :");
		jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 100, 20));

		jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel9.setForeground(new java.awt.Color(0, 0, 51));
		jLabel9.setText("Street Name :");
		jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 340, 100, 20));

		jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel8.setForeground(new java.awt.Color(0, 0, 51));
		jLabel8.setText("...");
		jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 340, 200, 20));

		jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel10.setForeground(new java.awt.Color(0, 0, 51));
		jLabel10.setText("...");
		jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 340, 200, 20));

		jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel11.setForeground(new java.awt.Color(0, 0, 51));
		jLabel11.setText("...");
		jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 300, 140, 20));

		jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel12.setForeground(new java.awt.Color(0, 0, 51));
		jLabel12.setText("...");
		jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 300, 200, 20));

		jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel13.setForeground(new java.awt.Color(0, 0, 51));
		jLabel13.setText("Reservation Time :");
		jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 130, 30));

		jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel16.setForeground(new java.awt.Color(0, 0, 51));
		jLabel16.setText("Enter Name/Mob :  ");
		jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 450, 120, 30));

		jComboBox2.setFont(new java.awt.Font("Courier New", 1, 14));
		// Placeholder entry at index 0. load_dboys replaces the whole list, and the assign handler
		// refuses index 0.
		jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Deleivery boy" }));
		jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 190, 30));

		jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton7.setText("Reject Order");
		jButton7.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton7ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 410, 130, 30));

		jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton8.setText("Assign Order");
		jButton8.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton8ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 410, 130, 30));

		jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel17.setForeground(new java.awt.Color(0, 0, 51));
		jLabel17.setText("...");
		jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 380, 130, 20));

		jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel18.setForeground(new java.awt.Color(0, 0, 51));
		jLabel18.setText("Customer Contact :");
		jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 300, 130, 20));

		jButton4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
		jButton4.setText("Toggle");
		jButton4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton4ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 40, 100, 30));

		jButton10.setText("Mark Reserved");
		jButton10.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton10ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 40, 140, 30));

		// Shows 12-hour time with AM or PM. The reservation handler reformats the value as 24-hour
		// HH:mm.
		JSpinner.DateEditor de = new JSpinner.DateEditor(jSpinner1, "hh:mm a");
		jSpinner1.setEditor(de);
		JFormattedTextField tf = ((JSpinner.DefaultEditor) jSpinner1.getEditor()).getTextField();
		// The text field is read-only, so the time changes only through the spinner arrows.
		tf.setEditable(false);
		jSpinner1.addAncestorListener(new javax.swing.event.AncestorListener() {
			public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
				jSpinner1AncestorAdded(evt);
			}

			@Override
			public void ancestorMoved(AncestorEvent arg0) {
			}

			@Override
			public void ancestorRemoved(AncestorEvent arg0) {
			}

		});
		jSpinner1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jSpinner1MouseClicked(evt);
			}
		});
		jPanel2.add(jSpinner1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 133, 28));

		jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel15.setForeground(new java.awt.Color(0, 0, 51));
		jLabel15.setText("Customer Name    :");
		jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 130, 20));

		jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jDate2.setDateFormatString("yyyy-MM-dd");
		jDate2.setFont(new java.awt.Font("Tahoma", 1, 14));
		jPanel2.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 190, 30));

		jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel5.setForeground(new java.awt.Color(0, 51, 102));
		jLabel5.setText("Select Date");
		jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 100, 30));

		jTable4.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] { "SL.NO",
			"Customer Name", "Mobile No" }) {
			boolean[] canEdit = new boolean[] { false, false, false };

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		jScrollPane4.setViewportView(jTable4);

		jPanel2.add(jScrollPane4,
				new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, 640, 160));
		jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 450, 210, 30));

		jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel19.setForeground(new java.awt.Color(0, 0, 51));
		jLabel19.setText("Delivery Boy :  ");
		jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 100, 20));

		jButton11.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton11.setText("Search Customer");
		jButton11.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton11ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 450, 140, 30));

		jButton12.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton12.setText("Add New Customer");
		jButton12.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton12ActionPerformed(evt);
			}
		});
		jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 450, 150, 30));

		jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, 660, 660));

		jPanel3.setBackground(new java.awt.Color(255, 255, 255));
		jPanel3.setBorder(javax.swing.BorderFactory.createCompoundBorder(
				new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED,
						new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102),
						new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102)),
				javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED,
						java.awt.Color.black, new java.awt.Color(0, 102, 102),
						new java.awt.Color(51, 0, 51), new java.awt.Color(51, 51, 51))));
		jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

		jTextField10.setColumns(2);
		jTextField10.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jTextField10.setForeground(new java.awt.Color(0, 0, 51));
		jTextField10.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 2, true));
		// All three key events are wired, but only keyReleased does work. By the time it fires the
		// field's text already includes the typed character, which the live search needs.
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
		jPanel3.add(jTextField10,
				new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 380, 30));

		jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton2.setText("Search");
		jButton2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 120, 30));

		jTable2.setFont(new java.awt.Font("Courier New", 1, 14)); // NOI18N
		// Shows either live-search results or Search-button results. Its row index is what
		// add_item uses to pick from retLst.
		jTable2.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] {
				"SL_NO", "Item Name", "Package", "Price" }) {
			boolean[] canEdit = new boolean[] { false, false, false, false };

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		// Pressing a mouse button on a row starts adding that item to the cart by asking for a
		// quantity.
		jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jTable2MouseClicked(evt);
			}

			public void mousePressed(java.awt.event.MouseEvent evt) {
				jTable2MousePressed(evt);
			}
		});
		jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				jTable2KeyPressed(evt);
			}
		});
		jScrollPane2.setViewportView(jTable2);

		jPanel3.add(jScrollPane2,
				new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 660, 240));

		jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jLabel14.setForeground(new java.awt.Color(0, 0, 51));
		jLabel14.setText("Search Item :");
		jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 100, 30));

		jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton3.setText("Clear Table");
		jButton3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton3ActionPerformed(evt);
			}
		});
		jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 610, 110, 30));

		// Header sorting is enabled, while the cart lists stay in insertion order.
		jTable3.setAutoCreateRowSorter(true);
		jTable3.setFont(new java.awt.Font("Courier New", 1, 14)); // NOI18N
		jTable3.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] {
				"SL_NO", "Items", "Price", "Quantity", "Total" }) {
			// Quantity can be edited in the cell, but the submit handler and the receipt read
			// quantities from qnty_lst, which only add_item sets.
			boolean[] canEdit = new boolean[] { false, false, false, true, false };

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jTable3MouseClicked(evt);
			}
		});
		jScrollPane3.setViewportView(jTable3);

		jPanel3.add(jScrollPane3,
				new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 660, 300));

		jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton6.setText("SUBMIT");
		jButton6.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton6ActionPerformed(evt);
			}
		});
		jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 610, 110, 30));

		jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton5.setText("Remove Item");
		jButton5.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton5ActionPerformed(evt);
			}
		});
		jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 610, 150, 30));

		jButton9.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jButton9.setText("PAYMENTS");
		jButton9.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton9ActionPerformed(evt);
			}
		});
		jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 610, 120, 30));

		jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 690, 660));

		jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
		jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14));
		jCheckBox1.setForeground(new java.awt.Color(0, 0, 51));
		jCheckBox1.setText(" Khata Book User");
		jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jCheckBox1ActionPerformed(evt);
			}
		});
		jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 0, 140, -1));

		jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18));
		jLabel2.setForeground(new java.awt.Color(0, 0, 51));
		jLabel2.setText("All Orders");
		jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 0, -1, 20));

		getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 790));

		pack();
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Back arrow opens the inventory window and hides this one. The dispatcher is removed before
	 * hiding so its shortcuts stop acting on this frame.
	 */
	private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel6MouseClicked
		Inventory obj = new Inventory();
		obj.setVisible(true);
		keyManager.removeKeyEventDispatcher(keyDispatcher);
		this.setVisible(false);
	}// GEN-LAST:event_jLabel6MouseClicked

	/**
	 * Loads all orders of the current hid for the date in jDate1, or for today if none is picked,
	 * into jTable1.
	 */
	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton1ActionPerformed
		// Cleared first so that a failed load leaves no lists from an earlier date behind.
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
		SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");

		date = jDate1.getDate();
		if (date == null)
			date = new Date();
		String dat = myformat.format(date);
		System.out.println("Date==" + dat);

		// Joins orders with their items and groups by order, so each result row is one order.
		// Total cost is the sum of quantity times itemcost, and total items is the sum of
		// quantities. For example, items 2 × 50 and 1 × 30 give cost 130 and 3 items. Select-list
		// column k comes back under genMap key k.
		hotel.glbObj.tlvStr2 = "select tdotbl.doid,tdotbl.hid,fid,sum(tdoitemtbl.quantity*tdoitemtbl.itemcost),dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,tdotbl.hmid,delchrg,sum(tdoitemtbl.quantity)" +
				" from trueguide.tdotbl,trueguide.tdoitemtbl " +
				" where  tdotbl.hid='" + hotel.glbObj.hid + "'" +
				" and dodate='" + dat + "' " +
				" and tdoitemtbl.doid=tdotbl.doid group by tdotbl.doid,tdotbl.hid,fid,dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,delchrg,tdotbl.hmid";
		hotel.get_generic_ex("");
		// On no rows the table is emptied, so the previous date's orders do not stay visible.
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		} else if (hotel.log.error_code == 2) {
			((DefaultTableModel) jTable1.getModel()).setRowCount(0);
			return;
		}

		doid_lst = (List) hotel.glbObj.genMap.get("1");
		hid_lst = (List) hotel.glbObj.genMap.get("2");
		fid_lst = (List) hotel.glbObj.genMap.get("3");
		totprice_lst = (List) hotel.glbObj.genMap.get("4");
		dodate_lst = (List) hotel.glbObj.genMap.get("5");
		status_lst = (List) hotel.glbObj.genMap.get("6");
		usrid_lst = (List) hotel.glbObj.genMap.get("7");
		name_lst = (List) hotel.glbObj.genMap.get("8");
		contact_lst = (List) hotel.glbObj.genMap.get("9");
		dstreet_lst = (List) hotel.glbObj.genMap.get("10");
		dlandmark_lst = (List) hotel.glbObj.genMap.get("11");
		darea_lst = (List) hotel.glbObj.genMap.get("12");
		dhno_lst = (List) hotel.glbObj.genMap.get("13");
		dcity_lst = (List) hotel.glbObj.genMap.get("14");
		lat_lst = (List) hotel.glbObj.genMap.get("15");
		long_lst = (List) hotel.glbObj.genMap.get("16");
		fchef_lst = (List) hotel.glbObj.genMap.get("17");
		fdboy_lst = (List) hotel.glbObj.genMap.get("18");
		hotelname_lst = (List) hotel.glbObj.genMap.get("19");
		hmid_lst = (List) hotel.glbObj.genMap.get("20");
		delchrg_lst = (List) hotel.glbObj.genMap.get("21");
		totitems_lst = (List) hotel.glbObj.genMap.get("22");
		String stat = "0";

		DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
		// Rebuilt from empty so that table row j lines up with index j of every order list.
		while (model1.getRowCount() > 0) {
			model1.removeRow(0);
		}
		if (doid_lst != null)
			for (int j = 0; j < doid_lst.size(); j++) {
				if (status_lst.get(j).toString().equalsIgnoreCase("0"))
					stat = "Pending";
				if (status_lst.get(j).toString().equalsIgnoreCase("1"))
					stat = "Assigned";
				if (status_lst.get(j).toString().equalsIgnoreCase("2"))
					stat = "On the way";
				if (status_lst.get(j).toString().equalsIgnoreCase("3"))
					stat = "Delivered";
				if (status_lst.get(j).toString().equalsIgnoreCase("4"))
					stat = "Delivery Confirmed";
				if (status_lst.get(j).toString().equalsIgnoreCase("5"))
					stat = "Reservation";
				if (status_lst.get(j).toString().equalsIgnoreCase("-1"))
					stat = "Rejected";

				// SL_NO is a 1-based display number only. Handlers look the order id up in
				// doid_lst by row index.
				model1.addRow(new Object[] { j + 1, darea_lst.get(j).toString(),
						totitems_lst.get(j).toString(), totprice_lst.get(j).toString(), stat });

			}

	}// GEN-LAST:event_jButton1ActionPerformed

	/**
	 * Finds active items, those with status 1, of the current hid whose name contains the typed
	 * text, ignoring case, and lists each item's name and category.
	 */
	private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton2ActionPerformed
		String item = jTextField10.getText().toString().trim().toUpperCase();
		if (item.equalsIgnoreCase("")) {
			JOptionPane.showMessageDialog(null, "Please Enter the I tem Name to be Search");
			return;

		}
		// replaceSpecial is applied to the typed text before it goes into the LIKE pattern. The
		// category join also limits matches to categories of the same hid.
		hotel.glbObj.tlvStr2 = "select pitemid,itemname,category from trueguide.titemtbl,trueguide.thotelcategorytbl " +
				" where UPPER(itemname) like UPPER('%" + hotel.log.replaceSpecial(item) + "%') " +
				" and thotelcategorytbl.hid='" + hotel.glbObj.hid + "' " +
				" and titemtbl.hid='" + hotel.glbObj.hid + "' " +
				" and titemtbl.categoryid=thotelcategorytbl.categoryid " +
				" and status='1' ";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		} else if (hotel.log.error_code == 2) {
			JOptionPane.showMessageDialog(null, "No Items Found");
			return;
		}

		// retLst is cleared because these rows carry no package data. With retLst null, add_item
		// ignores clicks and keys on these rows.
		retLst = null;
		this.catname_lst = null;
		this.itemname_lst = null;
		this.itemid_lst = null;

		this.itemid_lst = (List) hotel.glbObj.genMap.get("1");
		this.itemname_lst = (List) hotel.glbObj.genMap.get("2");
		this.catname_lst = (List) hotel.glbObj.genMap.get("3");

		DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
		while (model1.getRowCount() > 0) {
			model1.removeRow(0);
		}
		if (itemid_lst != null)
			for (int j = 0; j < itemid_lst.size(); j++) {
				// Only name and category are filled; the Package and Price columns stay empty for
				// these rows.
				model1.addRow(new Object[] { j + 1, itemname_lst.get(j).toString(),
						catname_lst.get(j).toString() });

			}
	}// GEN-LAST:event_jButton2ActionPerformed

	/**
	 * Empties the cart table and all nine cart lists together so they stay aligned. k is reset by
	 * add_item the next time it finds the table empty.
	 */
	private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton3ActionPerformed
		DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
		while (model1.getRowCount() > 0) {
			model1.removeRow(0);
		}
		pkid_list.clear();
		itmid_list.clear();
		itmname_lst1.clear();
		pkgname_lst.clear();
		packcost_lst.clear();
		qnty_lst.clear();
		cgst_lstt.clear();
		sgst_lstt.clear();
		gsttype_lstt.clear();
	}// GEN-LAST:event_jButton3ActionPerformed

	private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton5ActionPerformed
		// k drops by one so numbering continues after the renumbered rows. With three rows k is 4,
		// and after one removal it becomes 3.
		k--;
		// The cart row as displayed. The same index is removed from the table model and from every
		// cart list.
		int row = jTable3.getSelectedRow();
		int rows = jTable3.getRowCount();
		System.out.println("row==" + row + "   Rows==" + rows);
		if (row < 0) {
			JOptionPane.showMessageDialog(null, "Please Select Item From Search Table");
			return;
		}
		DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
		model1.removeRow(row);
		// renumber the rows that remain after the removal
		for (int i = 0; i < rows - 1; i++)
			model1.setValueAt((i + 1), i, 0);

		// Removing the same index from every cart list, right after the table row, keeps the lists
		// aligned with the table.
		pkid_list.remove(row);
		itmid_list.remove(row);
		itmname_lst1.remove(row);
		pkgname_lst.remove(row);
		packcost_lst.remove(row);
		qnty_lst.remove(row);
		cgst_lstt.remove(row);
		sgst_lstt.remove(row);
		gsttype_lstt.remove(row);
		System.out.println(
				"\n\n\n Package Id=" + pkid_list +
						"\nItem Id=" + itmid_list +
						"\nItem Name=" + itmname_lst1 +
						"\nPackage Name=" + pkgname_lst +
						"\nPackage Cost=" + packcost_lst +
						"\nPackage Quantity=" + qnty_lst);
	}// GEN-LAST:event_jButton5ActionPerformed

	/**
	 * Shows the clicked order's customer name, contact, street, landmark and delivery name, then
	 * loads its items into the cart table for viewing.
	 */
	private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jTable1MouseClicked
		int row = jTable1.getSelectedRow();
		if (row < 0) {
			JOptionPane.showMessageDialog(null, "Please Select Order From Table");
			return;
		}
		String doid = doid_lst.get(row).toString();

		jLabel12.setText(name_lst.get(row).toString());
		jLabel11.setText(contact_lst.get(row).toString());
		jLabel10.setText(dstreet_lst.get(row).toString());
		jLabel8.setText(dlandmark_lst.get(row).toString());
		// When the delivery list is absent, the label says that delivery is not yet assigned.
		if (fdboy_lst != null)
			jLabel17.setText(fdboy_lst.get(row).toString());
		else
			jLabel17.setText("Delivery Not Yet Assigned");

		// Item rows of this order, in the order the database returns them.
		hotel.glbObj.tlvStr2 = "select quantity,itemcost,itemname,descrption,doitemid,pkgid from trueguide.tdoitemtbl where doid='" + doid + "' ";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		} else if (hotel.log.error_code == 2) {
			JOptionPane.showMessageDialog(null, "No Items Found");
			return;
		}

		this.pkgid_lst = null;
		this.doitemid_lst = null;
		this.dscr_lst = null;
		this.itmname_lst = null;
		this.itmcost_lst = null;
		this.qty_lst = null;

		this.qty_lst = (List) hotel.glbObj.genMap.get("1");
		this.itmcost_lst = (List) hotel.glbObj.genMap.get("2");
		this.itmname_lst = (List) hotel.glbObj.genMap.get("3");
		this.dscr_lst = (List) hotel.glbObj.genMap.get("4");
		this.doitemid_lst = (List) hotel.glbObj.genMap.get("5");
		this.pkgid_lst = (List) hotel.glbObj.genMap.get("6");
		double Total = 0.0;

		// These rows go into the cart table but not into the cart lists. Submitting afterwards
		// therefore uses only items added through add_item.
		DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
		while (model1.getRowCount() > 0) {
			model1.removeRow(0);
		}
		if (doitemid_lst != null)
			for (int j = 0; j < doitemid_lst.size(); j++) {
				int qty = Integer.parseInt(qty_lst.get(j).toString());
				double cost = Double.parseDouble(itmcost_lst.get(j).toString());
				// This is a line total, not a running sum: each row gets its own quantity times
				// unit cost, for example 2 × 45.5 = 91.0.
				Total = qty * cost;

				model1.addRow(new Object[] { j + 1,
						itmname_lst.get(j).toString() + " - " + dscr_lst.get(j).toString(),
						itmcost_lst.get(j).toString(), qty_lst.get(j).toString(), Total });

			}
	}// GEN-LAST:event_jTable1MouseClicked

	private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jTable2MouseClicked

	}// GEN-LAST:event_jTable2MouseClicked

	/**
	 * Places a new order for the customer selected in jTable4, using the cart lists. For vtype "1"
	 * it computes GST totals and stores them on the order and on each item. For any other vtype it
	 * stores plain item rows, records the total and the first payment in userkhatatbl, and opens
	 * an HTML receipt.
	 */
	private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton6ActionPerformed
		String Userid = "";
		String Username = "";
		String Mobile = "";

		int row = jTable4.getSelectedRow();
		if (row < 0) {
			JOptionPane.showMessageDialog(null, "Please Select Customer");
			return;
		}

		// These lists come from the customer search, and the selected jTable4 row indexes them, so
		// a search must have run first.
		Userid = userid_lst.get(row).toString();
		Username = username_lst.get(row).toString();
		Mobile = mobnos_lst.get(row).toString();

		if (hotel.glbObj.vtype.equalsIgnoreCase("1")) {
			int flg = 1;
			String new_doid = "";
			String tab_no = "";
			String seat_no = "";
			String usrname = "";
			String mobno = "";
			String Paidamt = "";
			String ut = "";
			SimpleDateFormat mydateformat = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat mytimeformat = new SimpleDateFormat("HH:mm");
			date = new Date();
			double amt = 0;
			double pamt = 0;
			double old_rem = 0;
			String dodate = mydateformat.format(date);
			String dotime = mytimeformat.format(date);

			String pkg = "Enter Table Number";
			String pkg1 = "Enter Seat Number";
			String pkg2 = "Enter Customer Mobile Number";
			String pkg3 = "Enter Customer Name";
			String pkg4 = "Enter Ammount Paid by Customer";

			// Table and seat numbers are asked for, and a cancelled prompt becomes 0.
			if (hotel.glbObj.vtype.equalsIgnoreCase("1")) {
				tab_no = JOptionPane.showInputDialog(this, pkg);
				if (tab_no == null) {
					tab_no = "0";
				}

				seat_no = JOptionPane.showInputDialog(this, pkg1);
				if (seat_no == null) {
					seat_no = "0";
				}
			}

			// ut is 1 when the checkbox is ticked. A mobile number is then asked for, falling back
			// to hotel.glbObj.hm_mobno on cancel.
			if (jCheckBox1.isSelected())
				ut = "1";
			if (!jCheckBox1.isSelected())
				ut = "0";
			System.out.println("UT===" + ut);
			if (ut.equalsIgnoreCase("0")) {
				mobno = hotel.glbObj.hm_mobno;
			}
			else if (ut.equalsIgnoreCase("1")) {
				mobno = JOptionPane.showInputDialog(this, pkg2);
				if (mobno == null) {
					mobno = hotel.glbObj.hm_mobno;
				}
			}
			double qty = 0.0;
			double cost = 0.0;
			double tot = 0.0;
			double rem = 0.0;
			double cgstp = 0, sgstp = 0;
			double gstp = 0;
			double gst = 0, cgst = 0, sgst = 0, itemcost = 0;
			double amt1 = 0;
			// order totals: cgst, sgst, gst and amt1 accumulate over all items
			for (int i = 0; i < itmid_list.size(); i++) {
				// Rates, quantity and cost are all parsed from the cart lists at the same index i.
				cgstp = Double.parseDouble(cgst_lstt.get(i).toString());
				sgstp = Double.parseDouble(sgst_lstt.get(i).toString());
				gstp = (cgstp + sgstp);
				qty = Double.parseDouble(qnty_lst.get(i).toString());
				cost = Double.parseDouble(packcost_lst.get(i).toString());

				// GST type 1 means the stored cost already includes tax, so the tax part is
				// removed first. Cost 118 with CGST 9 and SGST 9 gives gstp 18, tax 118 × 18 / 118
				// = 18, and base 100. Type 0 keeps the cost as the base.
				if (gsttype_lstt.get(i).toString().equalsIgnoreCase("1")) {
					gtype = "I";
					itemcost = ((cost * gstp) / (100 + gstp));
					cost = cost - itemcost;
				}
				if (gsttype_lstt.get(i).toString().equalsIgnoreCase("0")) {
					gtype = "E";
				}
				// Tax is computed on the base and added back. A base of 100 at 9% each gives 9 + 9
				// and a cost of 118, and quantity 2 gives 236, rounded and added to amt1. An
				// exclusive item of 100 at 5% each becomes 110.
				double cgstValue = ((cgstp / 100) * cost);
				double sgstValue = ((sgstp / 100) * cost);
				cgst = cgst + qty * cgstValue;
				sgst = sgst + qty * sgstValue;
				gst = gst + qty * (sgstValue + cgstValue);
				cost = cost + (sgstValue + cgstValue);
				tot = qty * cost;
				double total = 0;
				total = RoundVal(tot);
				amt1 = amt1 + total;
			}

			// The order row stores the loop's totals, rounded once after summing, as docost, cgst,
			// sgst and gst, with status 0, which the loader shows as Pending. returning doid makes
			// non_select yield the new order id used for the item rows.
			String q = " insert into trueguide.tdotbl (hid,fid,dodate,dotime,status,usrid,name,contact,dstreet," +
					" dlandmark,darea,dhno,lat,long,hotelname,hcontact,reqvc,vtype,dcity,dcityid," +
					" hmusrid,hmid,delchrg,tableno,seatno,orderrsc,docost,cgst,sgst,gst,amtrcvd,ordertype) " +
					" values ('" + hotel.glbObj.hid + "'," +
					"'-1','" + dodate + "','" + dotime + "','0'," +
					"'" + Userid + "','" + hotel.log.replaceSpecial(Username) + "','" + Mobile + "','NA','NA','NA','NA','-1','-1','" + hotel.glbObj.hname + "'," +
					"'None','0','" + hotel.glbObj.vtype + "','" + hotel.glbObj.city + "','" + hotel.glbObj.cityid + "','" + hotel.glbObj.usrid + "'," +
					"'" + hotel.glbObj.hmid + "','0.0','" + tab_no + "','" + seat_no + "','1','" + RoundVal(amt1) + "'" + " ,'" + RoundVal(cgst) + "'" + " ,'" + RoundVal(sgst) + "'" + " ,'" + RoundVal(gst) + "','0','0') returning doid;";
			new_doid = hotel.non_select(q);
			System.out.println("Insert Query==" + q);
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
				return;
			}

			// Item rows are written only if the order insert succeeded.
			if (hotel.log.error_code == 0) {
				for (int i = 0; i < itmid_list.size(); i++) {
					qty = 0.0;
					cost = 0.0;
					tot = 0.0;
					rem = 0.0;
					cgstp = 0;
					sgstp = 0;
					gstp = 0;
					gst = 0;
					cgst = 0;
					sgst = 0;
					itemcost = 0;
					amt1 = 0;

					cgstp = Double.parseDouble(cgst_lstt.get(i).toString());
					sgstp = Double.parseDouble(sgst_lstt.get(i).toString());
					gstp = (cgstp + sgstp);
					qty = Double.parseDouble(qnty_lst.get(i).toString());
					cost = Double.parseDouble(packcost_lst.get(i).toString());

					if (gsttype_lstt.get(i).toString().equalsIgnoreCase("1")) {
						gtype = "I";
						itemcost = ((cost * gstp) / (100 + gstp));
						cost = cost - itemcost;
					}
					if (gsttype_lstt.get(i).toString().equalsIgnoreCase("0")) {
						gtype = "E";
					}
					// Here each item's CGST and SGST are rounded per unit before use, unlike the
					// order totals above, which are rounded after summing.
					double cgstValue = ((cgstp / 100) * cost);
					cgstValue = RoundVal(cgstValue);
					double sgstValue = ((sgstp / 100) * cost);
					sgstValue = RoundVal(sgstValue);
					cgst = cgstValue;
					sgst = sgstValue;
					gst = (sgstValue + cgstValue);
					cost = cost + gst;
					tot = qty * cost;
					amt1 = tot;
					// cgstamt, sgstamt and gstamt receive the per-unit tax, while itemcost
					// receives the cost exactly as held in the cart.
					String q1 = " insert into trueguide.tdoitemtbl\n" +
							"(doid,itemid,quantity,itemname,pkgid,descrption,itemcost,cgst,sgst,gsttype,cgstamt,sgstamt,gstamt) \n" + " values ('" + new_doid + "','" + itmid_list.get(i).toString() + "','" + qnty_lst.get(i).toString() + "'," +
							"'" + itmname_lst1.get(i).toString() + "','" + pkid_list.get(i).toString() + "','" + pkgname_lst.get(i).toString() + "','" + packcost_lst.get(i).toString() + "'," +
							"'" + cgst_lstt.get(i).toString() + "'," +
							"'" + sgst_lstt.get(i).toString() + "'," +
							"'" + gsttype_lstt.get(i).toString() + "'," +
							"'" + cgst + "'" + ",'" + sgst + "'" + ",'" + gst + "'" + ");";
					amt += Double.parseDouble(packcost_lst.get(i).toString()) * Double.parseDouble(qnty_lst.get(i).toString());
					hotel.non_select(q1);
				}

			}
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
				return;
			}
			if (hotel.log.error_code == 0) {
				JOptionPane.showMessageDialog(null, "Order Placed Sucessfully...");
				return;
			}
		}
		else {
			// Ordering without tax columns. The table, seat and mobile prompts follow the same
			// rules as the GST branch.
			int flg = 1;
			String new_doid = "";
			String tab_no = "";
			String seat_no = "";
			String usrname = "";
			String mobno = "";
			String Paidamt = "";
			String ut = "";
			SimpleDateFormat mydateformat = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat mytimeformat = new SimpleDateFormat("HH:mm");
			date = new Date();
			double amt = 0;
			double pamt = 0;
			double old_rem = 0;
			String dodate = mydateformat.format(date);
			String dotime = mytimeformat.format(date);

			if (jCheckBox1.isSelected())
				ut = "1";
			if (!jCheckBox1.isSelected())
				ut = "0";

			String pkg = "Enter Table Number";
			String pkg1 = "Enter Seat Number";
			String pkg2 = "Enter Customer Mobile Number";
			String pkg3 = "Enter Customer Name";
			String pkg4 = "Enter Ammount Paid by Customer";

			if (hotel.glbObj.vtype.equalsIgnoreCase("1")) {
				tab_no = JOptionPane.showInputDialog(this, pkg);
				if (tab_no == null) {
					tab_no = "0";
				}

				seat_no = JOptionPane.showInputDialog(this, pkg1);
				if (seat_no == null) {
					seat_no = "0";
				}
			}

			System.out.println("UT===" + ut);
			if (ut.equalsIgnoreCase("0")) {
				mobno = hotel.glbObj.hm_mobno;
			}
			else if (ut.equalsIgnoreCase("1")) {
				mobno = JOptionPane.showInputDialog(this, pkg2);
				if (mobno == null) {
					mobno = hotel.glbObj.hm_mobno;
				}
			}

			// Same order columns as the GST branch, minus docost, the tax totals, amtrcvd and
			// ordertype.
			String q = " insert into trueguide.tdotbl (hid,fid,dodate,dotime,status,usrid,name,contact,dstreet," +
					" dlandmark,darea,dhno,lat,long,hotelname,hcontact,reqvc,vtype,dcity,dcityid," +
					" hmusrid,hmid,delchrg,tableno,seatno,orderrsc) " +
					" values ('" + hotel.glbObj.hid + "'," +
					"'-1','" + dodate + "','" + dotime + "','0'," +
					"'" + Userid + "','" + hotel.log.replaceSpecial(Username) + "','" + Mobile + "','NA','NA','NA','NA','-1','-1','" + hotel.glbObj.hname + "'," +
					"'None','0','" + hotel.glbObj.vtype + "','" + hotel.glbObj.city + "','" + hotel.glbObj.cityid + "','" + hotel.glbObj.usrid + "'," +
					"'" + hotel.glbObj.hmid + "','0.0','" + tab_no + "','" + seat_no + "','1') returning doid;";
			new_doid = hotel.non_select(q);
			System.out.println("Insert Query==" + q);
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
				return;
			}

			if (hotel.log.error_code == 0) {
				// amt becomes the order total: quantity times the cart cost, summed over the cart.
				// For example, 2 × 50 + 1 × 150 = 250. It is the amount charged in the ledger and
				// shown on the receipt.
				amt = 0;
				for (int i = 0; i < itmid_list.size(); i++) {

					String q1 = " insert into trueguide.tdoitemtbl\n" +
							"(doid,itemid,quantity,itemname,pkgid,descrption,itemcost) \n" + " values ('" + new_doid + "','" + itmid_list.get(i).toString() + "','" + qnty_lst.get(i).toString() + "'," +
							"'" + itmname_lst1.get(i).toString() + "','" + pkid_list.get(i).toString() + "','" + pkgname_lst.get(i).toString() + "','" + packcost_lst.get(i).toString() + "');";
					amt += Double.parseDouble(packcost_lst.get(i).toString()) * Double.parseDouble(qnty_lst.get(i).toString());
					hotel.non_select(q1);
				}

			}
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
				return;
			}
			if (hotel.log.error_code == 0) {
				// The customer's current balance with the same hid is the sum of all ledger
				// amounts, read before this order's rows are added.
				hotel.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where  hid='" + hotel.glbObj.hid + "' and userkhatatbl.usrid='" + Userid + "' ";
				hotel.get_generic_ex("");
				List l = null;
				l = (List) hotel.glbObj.genMap.get("1");
				String s = l.get(0).toString();
				System.out.println("list=" + l + "   str=" + s);
				// An empty result or the text none counts as a zero balance; otherwise the sum is
				// parsed as the old balance.
				if (l == null || l.isEmpty() || s.isEmpty() || s.equalsIgnoreCase("none")) {
					old_rem = 0.0;
				}
				else
					old_rem = Double.parseDouble(l.get(0).toString());
				// Asked after the item rows are written. Cancelling or typing non-numeric text is
				// treated as 0 by parseAmt.
				Paidamt = JOptionPane.showInputDialog(this, pkg4);
				// Charges use transtype 0 with a positive amount, and payments use transtype 1
				// with the amount negated, so the sum of amount is what the customer still owes.
				String q4 = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('" + new_doid + "','" + Userid + "','" + dodate + "','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "','0','Total Order Ammount','" + amt + "') ;";
				hotel.non_select(q4);
				if (hotel.log.error_code == 101) {
					JOptionPane.showMessageDialog(null, "No Internet Connection");
					return;
				}
				if (hotel.log.error_code != 0) {
					JOptionPane.showMessageDialog(null, "Something Went wrong while adding Total Ammount");
					return;
				}
				if (hotel.log.error_code == 0) {
					// A payment of 200 is stored as -200.
					pamt = parseAmt(Paidamt) * -1;
					q4 = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('" + new_doid + "','" + Userid + "','" + dodate + "','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "','1','First Payment For New Order','" + pamt + "') ;";
					hotel.non_select(q4);
					if (hotel.log.error_code == 101) {
						JOptionPane.showMessageDialog(null, "No Internet Connection");
						return;
					}
					if (hotel.log.error_code != 0) {
						JOptionPane.showMessageDialog(null, "Something Went wrong while adding Paid Ammount");
						return;
					}
					if (hotel.log.error_code == 0) {
						JOptionPane.showMessageDialog(null, "Order Placed Sucessfully");
					}
				}
			}

			String stat = "";
			// / PRINTING RECEIPT ///
			String tableStr = "<br><br><center> <h1>  RECEIPT </h1> </center><br><tr><td>Date :  " + dodate + " </td><center>"
					+ "<td> Customer Name : " + Username + " </td></center></tr> "

					+ "<br><table border=\"1\"> <tr><td>Sl.No</td><td>Item Name</td><td>Quantity</td><td>Item Cost</td><td>Total Cost</td>";

			double qty = 0.0;
			double cost = 0.0;
			double tot = 0.0;
			double rem = 0.0;
			// rem is the unpaid part of this order: amt 250 with 200 paid gives 50.
			rem = amt - parseAmt(Paidamt);
			for (int i = 0; i < pkgname_lst.size(); i++) {

				// Line totals are recomputed from the cart lists as quantity times cart cost, for
				// example 3 × 40.0 = 120.0.
				qty = Double.parseDouble(qnty_lst.get(i).toString());
				cost = Double.parseDouble(packcost_lst.get(i).toString());
				tot = qty * cost;

				int k = i + 1;
				tableStr += "<tr><td>" + k + "</td>"
						+ "<td>" + itmname_lst1.get(i).toString() + " - " + pkgname_lst.get(i).toString() + "</td>"
						+ "<td>" + qnty_lst.get(i).toString() + "</td>"
						+ "<td>" + packcost_lst.get(i).toString() + "</td>"
						+ "<td>" + tot + "</td>"
						+ "</tr>";
			}
			// The overall balance adds the earlier ledger balance: 50 remaining plus an old
			// balance of 30 gives 80.
			double tot_rem = rem + old_rem;
			tableStr += "<tr> <td colspan=\"4\"><center>Total Amount<center></td> <td> " + amt + " </td></tr>"
					+ "<tr><td colspan=\"4\"> <center>Paid Amount<center></td>  <td>" + Paidamt + " </td></tr>"
					+ "<tr><td colspan=\"4\"> <center>Remaining Amount<center></td> <td>" + rem + " </td></tr>"
					+ "<tr><td colspan=\"4\"> <center>Old Balance <center></td> <td>" + old_rem + " </td></tr>"
					+ "<tr><td colspan=\"4\"> <center>Total Balance <center></td> <td>" + tot_rem + " </td></tr>";
			tableStr += "</table><br><br><br><p style=text-align:left>Seal and Sign</p>";

			// Each order overwrites the same Receipt.html under ./Receipts, relative to the
			// working directory. The viewer is given the same folder and name passed to
			// createReport.
			String fileName = "Receipt.html";
			hotel.glbObj.filepath = "./Receipts";
			hotel.createReport(tableStr, fileName);
			try {
				// Constructing the viewer is what displays the receipt; the reference is not kept.
				HtmlEditorKitTest h = new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
			} catch (URISyntaxException ex) {
				Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
			}
		}

	}// GEN-LAST:event_jButton6ActionPerformed

	private void jTextField10KeyTyped(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jTextField10KeyTyped
		char keyChar = evt.getKeyChar();
		int keyCode = evt.getKeyCode();
		int extendedKeyCode = evt.getExtendedKeyCode();
	}// GEN-LAST:event_jTextField10KeyTyped

	private void jTextField10KeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jTextField10KeyPressed
		char keyChar = evt.getKeyChar();
		int keyCode = evt.getKeyCode();
		int extendedKeyCode = evt.getExtendedKeyCode();
	}// GEN-LAST:event_jTextField10KeyPressed

	/**
	 * Live search: after a letter key the results table is refilled from the in-memory items cache
	 * rather than from the database.
	 */
	private void jTextField10KeyReleased(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jTextField10KeyReleased
		char keyChar = evt.getKeyChar();
		int keyCode = evt.getKeyCode();
		int extendedKeyCode = evt.getExtendedKeyCode();

		System.out.println(" ctl_pressed =" + ctl_pressed + " extendedKeyCode =" + extendedKeyCode + "   keyCode =" + keyCode + "   keyChar =" + keyChar);

		// With Ctrl held, R moves the selection to the first cart row. The dispatcher handles the
		// same key by making that table focusable.
		if ((((keyCode >= 'A') && (keyCode <= 'Z')) ||
		((keyCode >= 'a') && (keyCode <= 'z'))) && (ctl_pressed == true)) {
			System.out.println("{{ CTRL-" + keyChar + "  {{Key Code" + keyCode);
			if (((keyCode == 'R') || (keyCode == 'r')) && (jTable3.getRowCount() > 0)) {
				jTable3.changeSelection((0), 0, true, false);
				jTable3.setRowSelectionInterval(0, 0);
				System.out.println("\nChanging the Focus");
			}
		}

		// Letter key codes (VK_A to VK_Z equal 'A' to 'Z') trigger the search. Other keys, such as
		// digits or Backspace, leave the results as they are.
		if ((keyCode >= 'A') && (keyCode <= 'Z') || ((keyCode >= 'a') && (keyCode <= 'z'))) {

			// An emptied field clears the results instead of matching every cached item.
			if (jTextField10.getText().trim().isEmpty()) {
				DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
				while (model1.getRowCount() > 0) {
					model1.removeRow(0);
				}
				return;
			}
			// The result is kept in retLst so that add_item picks packages in the same order they
			// are shown in jTable2; null means nothing matched.
			retLst = getAllItems(jTextField10.getText());
			System.out.println("retLst=" + retLst);
			for (int i = 0; retLst != null && i < retLst.size(); i++) {
				itemPackge get = (itemPackge) retLst.get(i);

			}

			// addTbl accepts null and then just leaves the table empty.
			addTbl(retLst);

		}

	}// GEN-LAST:event_jTextField10KeyReleased

	/**
	 * Marks the selected order as rejected by setting status -1. jTable1 keeps its old label until
	 * Load Orders runs again.
	 */
	private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton7ActionPerformed
		int row = jTable1.getSelectedRow();
		if (row < 0) {
			JOptionPane.showMessageDialog(null, "Please Select Order from table");
			return;
		}
		String doid = doid_lst.get(row).toString();

		String q = "update trueguide.tdotbl set status='-1' where doid='" + doid + "'";
		hotel.non_select(q);
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		if (hotel.log.error_code == 0) {
			JOptionPane.showMessageDialog(null, "Order Rejected Sucessfully");
		}
		if (hotel.log.error_code != 0) {
			JOptionPane.showMessageDialog(null, "Something Went Wrong");
			return;
		}

	}// GEN-LAST:event_jButton7ActionPerformed

	/**
	 * Assigns the selected order to the delivery person chosen in the combo box, then reloads the
	 * order list.
	 */
	private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton8ActionPerformed
		String dbid = "";
		String hmid = "";
		String fdboy = "";
		String dbusrid = "";
		String hmusrid = "";
		String doid = "";
		int row = jTable1.getSelectedRow();
		if (row < 0) {
			JOptionPane.showMessageDialog(null, "Please Select Order from table");
			return;
		}
		doid = doid_lst.get(row).toString();
		int ind = jComboBox2.getSelectedIndex();
		// Index 0 is the placeholder, so real entries start at 1 and map to list index ind - 1.
		if (ind <= 0) {
			JOptionPane.showMessageDialog(null, "Please Select Delivery Boy");
			return;
		}
		dbid = dbid_lst.get(ind - 1).toString();
		fdboy = usrname_lst.get(ind - 1).toString();
		dbusrid = usrids_lst.get(ind - 1).toString();
		System.out.println("hmid==" + hotel.glbObj.hmid + "hmusrid==" + hotel.glbObj.usrid);

		// Sets status 1 (shown as Assigned) and records the delivery person's id, user id and
		// name, plus the current hmid and usrid from hotel.glbObj. The chef fields are filled with
		// -1 and '-'.
		String q = "update trueguide.tdotbl set status='1' ,dbid='" + dbid + "' , chid='-1' , hmid='" + hotel.glbObj.hmid + "' ," +
				" fchef='-' , fdboy='" + fdboy + "',dbusrid='" + dbusrid + "',cheffusrid='-1',hmusrid='" + hotel.glbObj.usrid + "' where doid='" + doid + "'";
		hotel.non_select(q);
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		if (hotel.log.error_code == 0) {
			JOptionPane.showMessageDialog(null, "Order Assigned Sucessfully");
		}
		if (hotel.log.error_code != 0) {
			JOptionPane.showMessageDialog(null, "Something Went Wrong");
			return;
		}
		// Reached only on success, so the new status and delivery name appear in the table.
		jButton1.doClick();
	}// GEN-LAST:event_jButton8ActionPerformed

	private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jTable2KeyPressed
		// 10 is the Enter key code, so Enter on a result row adds it to the cart.
		int keyCode = evt.getKeyCode();
		// 0 tells add_item to use the table's current selection.
		if (keyCode == 10)
			add_item(0);
	}// GEN-LAST:event_jTable2KeyPressed

	/**
	 * Runs on every press, so each click on a row asks for a quantity and adds another cart line.
	 */
	private void jTable2MousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jTable2MousePressed
		add_item(0);
	}// GEN-LAST:event_jTable2MousePressed

	private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jTable3MouseClicked

	}// GEN-LAST:event_jTable3MouseClicked

	private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton9ActionPerformed
		Customer_payments obj = new Customer_payments();
		obj.setVisible(true);
		// Removed before hiding, as with the other navigation handlers, so shortcuts stop reaching
		// this frame.
		keyManager.removeKeyEventDispatcher(keyDispatcher);
		this.setVisible(false);
	}// GEN-LAST:event_jButton9ActionPerformed

	private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jCheckBox1ActionPerformed

	}// GEN-LAST:event_jCheckBox1ActionPerformed

	/**
	 * Toggle, also reached through Escape in the dispatcher. Removing a dispatcher that is already
	 * removed has no effect, so both paths work.
	 */
	private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton4ActionPerformed
		Orders_Payments obj = new Orders_Payments();
		obj.setVisible(true);
		keyManager.removeKeyEventDispatcher(keyDispatcher);
		this.setVisible(false);
	}// GEN-LAST:event_jButton4ActionPerformed

	/**
	 * Turns the selected order into a reservation for the date in jDate2, or today if none is
	 * picked, and the time in the spinner, attached to a customer found or created by mobile
	 * number.
	 */
	private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton10ActionPerformed
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// The reservation date is written as day-month-year, unlike the year-month-day used for
		// order dates.
		SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
		String q = "";
		String rtime = "";
		String rdate = "";
		String orderid = "";
		String tab_no = "";
		String usrid = "";
		String mobno = "";
		String name = "";
		Date std = new Date();
		Date std1 = new Date();
		std1 = jDate2.getDate();
		if (std1 == null)
			std1 = new Date();
		rdate = sdf2.format(std1);
		// The spinner value is a full Date, and only its time of day is used: 7:30 PM becomes
		// 19:30.
		Date stime = (Date) jSpinner1.getValue();
		rtime = sdf.format(stime);
		try {
			std = sdf.parse(rtime);
			System.out.println("std time :: " + rtime);
			System.out.println("std date :: " + rdate);
		} catch (ParseException ex) {
			Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
		}

		int row = jTable1.getSelectedRow();
		if (row < 0) {
			JOptionPane.showMessageDialog(null, "Please Select Order From Below Table");
			return;
		}
		orderid = doid_lst.get(row).toString();
		// A cancelled table-number prompt becomes 0.
		tab_no = JOptionPane.showInputDialog(this, "Please Eneter Table No");
		if (tab_no == null)
			tab_no = "0";

		// The mobile number is required, so cancelling ends the action.
		mobno = JOptionPane.showInputDialog(this, "Please Eneter Customer Mobile Number");
		if (mobno == null) {
			JOptionPane.showMessageDialog(null, "Customer Mobile Number Must Be Added");
			return;
		}

		hotel.glbObj.tlvStr2 = "Select usrid,usrname from trueguide.tusertbl where mobno='" + hotel.log.replaceSpecial(mobno) + "' ";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		// Known customer: the first matching user is attached to the order, which gets status 5
		// (Reservation) with the chosen date and time.
		if (hotel.log.error_code == 0) {
			List usrid_lst = (List) hotel.glbObj.genMap.get("1");
			List usrname_lst = (List) hotel.glbObj.genMap.get("2");
			usrid = usrid_lst.get(0).toString();
			name = usrname_lst.get(0).toString();
			q = "update trueguide.tdotbl set usrid='" + usrid + "',name='" + hotel.log.replaceSpecial(name) + "',rsrvdate='" + rdate + "',rsrtime='" + rtime + "',status='5' where doid='" + orderid + "' ";
			hotel.non_select(q);
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
				return;
			}
			if (hotel.log.error_code == 0) {
				JOptionPane.showMessageDialog(null, "Oder Reserved Sucessfully");
				return;
			}
		}
		// Unknown number: a user is created with the mobile number as both mobno and password. The
		// new id from returning usrid is then attached the same way.
		if (hotel.log.error_code == 2) {
			name = JOptionPane.showInputDialog(this, "Please Eneter Customer Name");
			if (name == null) {
				JOptionPane.showMessageDialog(null, "Customer Mobile Number Must Be Added");
				return;
			}
			q = "insert into trueguide.tusertbl (usrname,mobno,password) values('" + hotel.log.replaceSpecial(name) + "','" + hotel.log.replaceSpecial(mobno) + "','" + hotel.log.replaceSpecial(mobno) + "') returning usrid";
			usrid = hotel.non_select(q);
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
				return;
			}
			if (hotel.log.error_code == 0) {
				q = "update trueguide.tdotbl set usrid='" + usrid + "',name='" + hotel.log.replaceSpecial(name) + "',rsrvdate='" + rdate + "',rsrtime='" + rtime + "',status='5' where doid='" + orderid + "' ";
				hotel.non_select(q);
				if (hotel.log.error_code == 101) {
					JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
					return;
				}
				if (hotel.log.error_code == 0) {
					JOptionPane.showMessageDialog(null, "Oder Reserved Sucessfully");
					return;
				}
			}
		}
		if (hotel.log.error_code != 0) {
			JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");
			return;
		}

	}// GEN-LAST:event_jButton10ActionPerformed

	private void jSpinner1AncestorAdded(javax.swing.event.AncestorEvent evt) {// GEN-FIRST:event_jSpinner1AncestorAdded

	}// GEN-LAST:event_jSpinner1AncestorAdded

	private void jSpinner1MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jSpinner1MouseClicked

	}// GEN-LAST:event_jSpinner1MouseClicked

	/**
	 * Lists customers linked to the current hid whose name or mobile contains the typed text.
	 */
	private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton11ActionPerformed
		DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
		while (model1.getRowCount() > 0) {
			model1.removeRow(0);
		}

		String search_ele = "";
		search_ele = jTextField1.getText().toString().trim();

		// Only users linked to this hid in thotelcusttbl are matched, and ilike makes the match
		// ignore case. An empty field gives the pattern %%, which matches any non-null name or
		// mobile.
		hotel.glbObj.tlvStr2 = "select thotelcusttbl.usrid,usrname,mobno from trueguide.tusertbl,trueguide.thotelcusttbl where thotelcusttbl.usrid=tusertbl.usrid and thotelcusttbl.hid='" + hotel.glbObj.hid + "' and (usrname ilike '%" + hotel.log.replaceSpecial(search_ele) + "%' or mobno ilike '%" + hotel.log.replaceSpecial(search_ele) + "%')";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
			return;
		}
		if (hotel.log.error_code == 2) {
			JOptionPane.showMessageDialog(null, "Please Create New Customer!!!");
			return;
		}
		if (hotel.log.error_code != 0) {
			JOptionPane.showMessageDialog(null, "Something Went Wrong While Creating Shop Customer !!!");
			return;
		}

		if (hotel.log.error_code == 0) {
			this.mobnos_lst = null;
			this.username_lst = null;
			this.userid_lst = null;

			// Replaced only when the search succeeds, so the submit handler can index these lists
			// by jTable4 row.
			userid_lst = (List) hotel.glbObj.genMap.get("1");
			username_lst = (List) hotel.glbObj.genMap.get("2");
			mobnos_lst = (List) hotel.glbObj.genMap.get("3");

			if (userid_lst != null)
				for (int j = 0; j < userid_lst.size(); j++) {
					model1.addRow(new Object[] { j + 1, username_lst.get(j).toString(),
							mobnos_lst.get(j).toString() });
				}

		}
	}// GEN-LAST:event_jButton11ActionPerformed

	/**
	 * Makes someone a customer of the current hid. It reuses the user with the given mobile number
	 * if one exists, or creates one.
	 */
	private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton12ActionPerformed
		String q = "";
		String usrname = "";
		String mobno = "";
		String usrid = "";
		List usrid_lst = null;

		mobno = JOptionPane.showInputDialog(this, "Please Enter Customer mobile Number");
		// An empty or cancelled entry stops here.
		if (mobno == null || mobno.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Customer mobile Number Should Not Be Empty");
			return;
		}
		hotel.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl where mobno='" + hotel.log.replaceSpecial(mobno) + "'";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
			return;
		}
		// No user has this number, so one is created with the mobile number also as password and
		// status 1, then linked to the hid.
		if (hotel.log.error_code == 2) {
			usrname = JOptionPane.showInputDialog(this, "Please Enter Customer Name");
			if (usrname == null || usrname.isEmpty()) {
				JOptionPane.showMessageDialog(null, "Customer Name Should Not Be Empty");
				return;
			}
			q = " insert into trueguide.tusertbl (usrname,mobno,password,status) " +
					" values('" + hotel.log.replaceSpecial(usrname) + "','" + hotel.log.replaceSpecial(mobno) + "','" + hotel.log.replaceSpecial(mobno) + "','1') returning usrid ;";
			usrid = hotel.non_select(q);
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
				return;
			}
			if (hotel.log.error_code != 0) {
				JOptionPane.showMessageDialog(null, "Something Went Wrong While Adding Exsisting usrid !!!");
				return;
			}
			if (hotel.log.error_code == 0) {
				add_new_customer(usrid);
			}
		}
		else if (hotel.log.error_code == 0) {
			// Existing user: the first id returned is passed on to be linked, if not already.
			usrid_lst = (List) hotel.glbObj.genMap.get("1");
			usrid = usrid_lst.get(0).toString();
			add_new_customer(usrid);
		}
	}// GEN-LAST:event_jButton12ActionPerformed

	/**
	 * Runs the frame on its own. It picks Nimbus when installed, otherwise keeps the default look,
	 * then builds the frame on the event thread.
	 */
	public static void main(String args[]) {
		/* Set the Nimbus look and feel */
		// <editor-fold defaultstate="collapsed" desc=" Look and feel setting code
		// (optional) ">
		try {
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE,
					null, ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE,
					null, ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE,
					null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE,
					null, ex);
		}
		// </editor-fold>
		/* Create and display the form */
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new Orders().setVisible(true);
			}
		});
	}

	/**
	 * Fills the static items cache with every package of every item of the current hid. Later
	 * calls, from any instance, return at once.
	 */
	private void load_allItems() {
		// A filled cache means an earlier instance already loaded it.
		if (items.size() > 0) {
			return;
		}
		// One row per item package: the joined name and category, package description, cost, item
		// id, package id, CGST, SGST and GST type. distinct drops duplicate rows produced by the
		// join.
		hotel.glbObj.tlvStr2 = "select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,titempackagetbl.pitemid,pkgid,cgst,sgst,gsttype " +
				" from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl " +
				" where titempackagetbl.pitemid=titemtbl.pitemid " +
				" and titemtbl.hid=titempackagetbl.hid " +
				" and titemtbl.hid='" + hotel.glbObj.hid + "'" +
				" and thotelcategorytbl.categoryid=titemtbl.categoryid " +
				" ";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		} else if (hotel.log.error_code == 2) {
			JOptionPane.showMessageDialog(null, "No Orders Found ");
			return;
		}

		this.itemcost_lst = null;
		this.packname_lst = null;
		this.itemname_lst1 = null;
		this.itemid_lst1 = null;
		this.pckid_lst = null;
		this.cgst_lst = null;
		this.gsttype_lst = null;
		this.sgst_lst = null;

		itemname_lst = (List) hotel.glbObj.genMap.get("1");
		packname_lst = (List) hotel.glbObj.genMap.get("2");
		itemcost_lst = (List) hotel.glbObj.genMap.get("3");
		itemid_lst1 = (List) hotel.glbObj.genMap.get("4");
		pckid_lst = (List) hotel.glbObj.genMap.get("5");
		cgst_lst = (List) hotel.glbObj.genMap.get("6");
		sgst_lst = (List) hotel.glbObj.genMap.get("7");
		gsttype_lst = (List) hotel.glbObj.genMap.get("8");
		String iname = "";
		String pname = "";
		String itemid = "";
		String pid = "";
		String cgst = "";
		String sgst = "";
		String gtyp = "";
		double cost = 0;
		// Each package becomes an itemPackge appended under its item key, so an item with two
		// packages ends up as a list of two.
		for (int i = 0; i < itemid_lst1.size(); i++) {
			iname = itemname_lst.get(i).toString();
			pname = packname_lst.get(i).toString();

			String tmp = itemcost_lst.get(i).toString().trim();
			cost = 0;
			// costs given as empty, NA or NONE are not parsed
			if (!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE")) {
				cost = Double.parseDouble(tmp);
			}
			itemid = itemid_lst1.get(i).toString();
			pid = pckid_lst.get(i).toString();
			cgst = cgst_lst.get(i).toString();
			sgst = sgst_lst.get(i).toString();
			gtyp = gsttype_lst.get(i).toString();

			List get = items.get(iname);
			itemPackge obj = new itemPackge();

			obj.desciption = pname;
			obj.cost = cost;
			obj.itemid = itemid;
			obj.pid = pid;
			obj.itemName = iname;
			// The tax rates must be numeric text, whereas the cost above tolerates empty, NA and
			// NONE as 0.
			obj.cgst = Double.parseDouble(cgst);
			obj.sgst = Double.parseDouble(sgst);
			obj.gtyp = gtyp;

			if (get == null) {
				get = new ArrayList<>();
			}
			get.add(obj);
			items.put(iname, get);
		}
		System.out.println("items=" + items);
	}

	/**
	 * Case-insensitive substring search over the cache keys. Typing tea matches a key such as
	 * Green Tea Drinks, and every package of each matching key is returned. Results follow HashMap
	 * iteration order, not name order.
	 */
	private List getAllItems(String itm) {
		List retLst = new ArrayList<itemPackge>();
		String key = "";
		itm = itm.toLowerCase();

		for (Map.Entry<String, List> entry : items.entrySet()) {
			key = entry.getKey();
			key = key.toLowerCase();

			if (key.contains(itm)) {
				List value = entry.getValue();
				for (int i = 0; i < value.size(); i++) {
					retLst.add(value.get(i));
				}
			}
		}
		// No match returns null rather than an empty list; callers test for null.
		if (retLst.size() == 0) {
			return null;
		}
		return retLst;
	}

	/**
	 * Rebuilds jTable2 from a search result, one row per package with name, description and cost.
	 * Row i is element i of the list, which add_item relies on.
	 */
	private void addTbl(List retLst) {
		DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
		while (model1.getRowCount() > 0) {
			model1.removeRow(0);
		}
		for (int i = 0; retLst != null && i < retLst.size(); i++) {
			itemPackge get = (itemPackge) retLst.get(i);
			model1.addRow(new Object[] {
					i + 1,
					get.itemName,
					get.desciption, get.cost
			});
		}
	}

	/**
	 * Fills the delivery combo for the current hid. On failure the combo keeps only its
	 * placeholder, and Assign Order cannot pass its index check.
	 */
	private void load_dboys() {
		hotel.glbObj.tlvStr2 = "select dbid,tdboytbl.usrid,usrname from trueguide.tdboytbl,trueguide.tusertbl where tdboytbl.usrid=tusertbl.usrid and hid='" + hotel.glbObj.hid + "' ";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		else if (hotel.log.error_code == 2) {
			JOptionPane.showMessageDialog(null, "No Items Found");
			return;
		}

		this.usrname_lst = null;
		this.usrids_lst = null;
		this.dbid_lst = null;

		this.dbid_lst = (List) hotel.glbObj.genMap.get("1");
		this.usrids_lst = (List) hotel.glbObj.genMap.get("2");
		this.usrname_lst = (List) hotel.glbObj.genMap.get("3");

		// The placeholder is re-added first, so staff entry i lands at combo index i + 1.
		jComboBox2.removeAllItems();
		jComboBox2.addItem("Select Delivery Boy");
		for (int i = 0; i < dbid_lst.size(); i++)
			jComboBox2.addItem(usrname_lst.get(i).toString());
	}

	/**
	 * Adds one package from jTable2 to the cart. A selectedRow of 0 means use the table's
	 * selection. Any other value is a 1-based row from a Ctrl+digit shortcut: 2 becomes index 1,
	 * and it is ignored when the table has fewer rows.
	 */
	private void add_item(int selectedRow) {
		if (selectedRow == 0) {
			selectedRow = jTable2.getSelectedRow();

		}
		else {
			int rc = jTable2.getRowCount();
			System.out.println("rc=" + rc + " selectedRow=" + selectedRow);
			if (rc < selectedRow)
				return;
			selectedRow--;
		}
		// Skips rows with no package data. Search-button results leave retLst null, and an empty
		// selection gives -1.
		if (retLst == null || selectedRow < 0 || selectedRow >= retLst.size())
			return;
		itemPackge get = (itemPackge) retLst.get(selectedRow);
		String pkg = "Enter Qty Item Name" + get.itemName + "  Package Name " + get.desciption;
		System.out.println("pkg=" + pkg);
		String qty = JOptionPane.showInputDialog(this, pkg);
		if (qty == null) {
			return;
		}
		System.out.println("qty=" + qty);
		// The quantity must parse as an int. It is stored as typed and parsed again when the order
		// is submitted.
		try {
			Integer.parseInt(qty);
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(null, "Please Enter a Valid Quantity");
			return;
		}
		item_name = get.itemName + " - " + get.desciption;
		double item_price = get.cost;
		// Line total for the cart row: 3 × 40.0 = 120.0.
		double tot_cost = Integer.parseInt(qty) * item_price;

		DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
		int i = model1.getRowCount();
		// An empty cart restarts numbering at 1.
		if (i <= 0)
			k = 1;

		model1.addRow(new Object[] { k, item_name, item_price, qty, tot_cost });
		k++;
		// Every cart list gets one entry in the same call that adds the row, keeping indexes
		// aligned.
		pkid_list.add(get.pid);
		itmid_list.add(get.itemid);
		itmname_lst1.add(get.itemName);
		pkgname_lst.add(get.desciption);
		packcost_lst.add(get.cost);
		qnty_lst.add(qty);
		cgst_lstt.add(get.cgst);
		sgst_lstt.add(get.sgst);
		gsttype_lstt.add(get.gtyp);
	}

	// reads an amount typed by the user, 0 when it is missing or not a number
	private double parseAmt(String s) {
		// A cancelled dialog gives null and returns 0. " 150 " is trimmed and gives 150.0, while
		// "abc" gives 0.
		if (s == null)
			return 0;
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// rounds to two decimal places, half up
	public double RoundVal(double d) {
		// new BigDecimal(double) keeps the exact binary value. So 2.675, stored slightly below
		// that, rounds to 2.67, while 1.236 rounds to 1.24.
		return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Links a user to the current hid as a customer unless already linked. Error code 2 from the
	 * lookup means there is no link yet.
	 */
	private void add_new_customer(String usrid) {
		String q = "";
		hotel.glbObj.tlvStr2 = "select usrid from trueguide.thotelcusttbl where usrid='" + usrid + "' and hid='" + hotel.glbObj.hid + "' ";
		hotel.get_generic_ex("");
		if (hotel.log.error_code == 101) {
			JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
			return;
		}
		if (hotel.log.error_code == 2) {
			// The new link is created with status 1; the user is then told to find the customer
			// through the search.
			q = "insert into trueguide.thotelcusttbl (usrid,hid,status) values ('" + usrid + "','" + hotel.glbObj.hid + "','1')";
			hotel.non_select(q);
			if (hotel.log.error_code == 101) {
				JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
				return;
			}
			if (hotel.log.error_code != 0) {
				JOptionPane.showMessageDialog(null, "Something Went Wrong While Creating Shop Customer !!!");
				return;
			}
			if (hotel.log.error_code == 0) {
				JOptionPane.showMessageDialog(null, "Customer Sucessfully Created , Please Load With Name of Mobile Number");
				return;
			}
		}
		// A link that already exists for this user is reported instead of being inserted again.
		if (hotel.log.error_code == 0) {
			List l1 = (List) hotel.glbObj.genMap.get("1");
			if (l1.get(0).toString().equalsIgnoreCase(usrid)) {
				JOptionPane.showMessageDialog(null, "Customer Already Exist for this Shop");
				return;
			}
		}
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JButton jButton1;
	private javax.swing.JButton jButton10;
	private javax.swing.JButton jButton11;
	private javax.swing.JButton jButton12;
	private javax.swing.JButton jButton2;
	private javax.swing.JButton jButton3;
	private javax.swing.JButton jButton4;
	private javax.swing.JButton jButton5;
	private javax.swing.JButton jButton6;
	private javax.swing.JButton jButton7;
	private javax.swing.JButton jButton8;
	private javax.swing.JButton jButton9;
	private javax.swing.JCheckBox jCheckBox1;
	private javax.swing.JComboBox<String> jComboBox2;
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
	private javax.swing.JLabel jLabel18;
	private javax.swing.JLabel jLabel19;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;
	private javax.swing.JLabel jLabel8;
	private javax.swing.JLabel jLabel9;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JScrollPane jScrollPane2;
	private javax.swing.JScrollPane jScrollPane3;
	private javax.swing.JScrollPane jScrollPane4;
	private javax.swing.JSpinner jSpinner1;
	private javax.swing.JTable jTable1;
	private javax.swing.JTable jTable2;
	private javax.swing.JTable jTable3;
	private javax.swing.JTable jTable4;
	private javax.swing.JTextField jTextField1;
	private javax.swing.JTextField jTextField10;
	// End of variables declaration//GEN-END:variables
}
