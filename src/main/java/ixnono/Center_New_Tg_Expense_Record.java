/*
 * Swing window for keeping a centre's expense books, split into two tables. The left table lists
 * expense heads with their totals, and the right table lists payment and receipt transactions
 * together with how much of each has been spread over heads. Every query goes through the shared
 * `central` object: SQL is placed in `glbObj.tlvStr2` and run by `get_generic_ex`, and each result
 * column is read from `glbObj.genMap` under its 1-based position as a key, into parallel lists
 * kept on `glbObj`. Clicking a row in either table copies its ids and amounts into `glbObj`
 * fields. Add Distribution needs both selections; it inserts a liability row, then reloads both
 * tables. The payment, receipt and journal buttons set flags on `glbObj`, open
 * `Center_Expense_Management` and hide this frame.
 */
package ixnono;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgcentralizelib.IxnoNoLib;

/**
 * Frame whose state lives mostly in `central.glbObj`, so values set here stay visible to the
 * screens it opens and to any screen that opens it later.
 */
public class Center_New_Tg_Expense_Record extends javax.swing.JFrame {
 /**
  * Taken from `Login.central` when the frame is built, so `Login` must have set it before this
  * constructor runs; every query, result list and error code on this screen goes through this one
  * object.
  */
 public IxnoNoLib central = Login.central;
public int table_indx_for_exp_tbl = -1;
public String exp_type ="";
public String exp_cat = "";
private HtmlEditorKitTest htmlPane;  
/**
 * True only after an unbounded fetch (both date choosers empty) that returned rows;
 * `add_into_table_2` reads it to enable or disable the reverse-entry button.
 */
public boolean allow_rev_entry = false;
/**
 * Holds one amount string per row added to the transaction table, in the same order: for a
 * payment, amount plus TDS; for a receipt, the amount. `jTable2MouseClicked` reads it by the
 * selected row index, so it is cleared and refilled each time the table is rebuilt.
 */
public List total_cost_all_entries = new ArrayList();

    /**
     * Builds the widgets first, because `load_expense_heads` ends by filling `jTable3` and needs
     * it to exist.
     */
    public Center_New_Tg_Expense_Record()  {
       
        initComponents();
         jButton19.setEnabled(false); //reverse entry button disabled
         load_expense_heads();
        
    } 
    
    /**
     * Reloads the expense heads and three per-head sums, then redraws the heads table. The first
     * query selects heads of expense type "0" ordered by name. Only when heads exist are three
     * more sums fetched: transaction amounts with enttype '2', liability amounts with enttype '1',
     * and liability amounts with enttype '0', each grouped by head id. Because every query reuses
     * `tlvStr2` and `genMap`, each result set must be copied into its own lists before the next
     * query runs.
     */
    public void load_expense_heads(){
         // Written to the shared field and then placed into the query text, so the value is also
         // left in `glbObj` for other screens to read.
         central.glbObj.exp_type = "0";
            central.glbObj.tlvStr2 = "select expnstypeid,type,exptype from trueguide.tcenterexpnstypetbl where cid='"+central.glbObj.cid+"' and exptype='"+central.glbObj.exp_type+"' order by type ";

            central.get_generic_ex("");

            // Error code 2 is treated as "no rows": the head lists are set to null and the code is
            // reset to 0, so the next check does not see a stale value.
            if (central.log.error_code == 2) {
                central.glbObj.mapped_expense_type_id_lst = null;
                central.glbObj.mapped_expns_type_lst = null;
                central.glbObj.mapped_expns_type_int_lst = null;
                central.log.error_code = 0;
            }else{
                // Keys "1" to "3" follow the order of the select columns: id, name, exptype. The
                // three lists stay parallel, so one index refers to the same head in all of them.
                central.glbObj.mapped_expense_type_id_lst = (List)central.glbObj.genMap.get("1");
                central.glbObj.mapped_expns_type_lst = (List)central.glbObj.genMap.get("2");
                central.glbObj.mapped_expns_type_int_lst = (List)central.glbObj.genMap.get("3");
                System.out.println("mapped_expns_type_int_lst======"+central.glbObj.mapped_expns_type_int_lst);
            }
           
          
            // When no heads exist, the three sum queries are skipped. The older sum lists may stay
            // as they were, but `add_into_table` never reads them because it loops over the null
            // head list.
            if(central.glbObj.mapped_expense_type_id_lst != null){
                // Sums each head's transactions that have enttype '2', joined on cid and head id.
                // These totals become the Debit(L) column of the heads table.
                central.glbObj.tlvStr2 = "select tcenterexpnstypetbl.expnstypeid,tcenterexpnstypetbl.type,sum(amount) " +        
                                         "from trueguide.tcenterexpnstypetbl,trueguide.tcenterexpnstranstbl " +
                                         "where tcenterexpnstypetbl.cid='"+central.glbObj.cid+"' and " +
                                                " tcenterexpnstypetbl.cid=tcenterexpnstranstbl.cid and " +
                                                " tcenterexpnstranstbl.enttype='2' and " +
                                                " tcenterexpnstypetbl.expnstypeid=tcenterexpnstranstbl.expnstypeid " +
                                        " group by tcenterexpnstypetbl.expnstypeid,tcenterexpnstypetbl.type";
                central.get_generic_ex("");

                if (central.log.error_code == 2) {
                    central.glbObj.l_expense_typeid_lst = null;
                    central.glbObj.l_expense_type_lst = null;
                    central.glbObj.l_expense_sum_amount_lst = null;
                    central.log.error_code = 0;
                }
                central.glbObj.l_expense_typeid_lst = (List)central.glbObj.genMap.get("1");
                central.glbObj.l_expense_type_lst = (List)central.glbObj.genMap.get("2");
                central.glbObj.l_expense_sum_amount_lst = (List)central.glbObj.genMap.get("3");

               

                // Sums liability rows with enttype '1' per head. Add Distribution writes this
                // entry type when it distributes a payment transaction, so these totals count
                // amounts placed onto a head.
                central.glbObj.tlvStr2 =  "select tcenterexpnstypetbl.expnstypeid,tcenterexpnstypetbl.type,sum(amount) " +        
                                             "from trueguide.tcenterexpnsliabilitytbl,trueguide.tcenterexpnstypetbl " +
                                             "where tcenterexpnstypetbl.cid='"+central.glbObj.cid+"' and " +
                                                    " tcenterexpnstypetbl.cid=tcenterexpnsliabilitytbl.cid and " +
                                                    " tcenterexpnsliabilitytbl.enttype='1' and" +
                                                    " tcenterexpnstypetbl.expnstypeid=tcenterexpnsliabilitytbl.expnstypeid " +
                                            " group by tcenterexpnstypetbl.expnstypeid,tcenterexpnstypetbl.type";
                                            
                                           
                central.get_generic_ex("");

                if (central.log.error_code == 2) {
                   central.glbObj.cr_expense_typeid_lst = null;
                    central.glbObj.cr_expense_type_lst = null;
                    central.glbObj.cr_expense_sum_amount_lst = null;
                    central.log.error_code = 0;
                }
                central.glbObj.cr_expense_typeid_lst = (List)central.glbObj.genMap.get("1");
                central.glbObj.cr_expense_type_lst = (List)central.glbObj.genMap.get("2");
                central.glbObj.cr_expense_sum_amount_lst = (List)central.glbObj.genMap.get("3");

                // Sums liability rows with enttype '0' per head. Add Distribution writes this
                // entry type for a receipt transaction, so these totals are subtracted from the
                // enttype '1' totals to give a head's net balance.
                central.glbObj.tlvStr2 =  "select tcenterexpnstypetbl.expnstypeid,tcenterexpnstypetbl.type,sum(amount) " +        
                                             "from trueguide.tcenterexpnsliabilitytbl,trueguide.tcenterexpnstypetbl " +
                                             "where tcenterexpnstypetbl.cid='"+central.glbObj.cid+"' and " +
                                                    " tcenterexpnstypetbl.cid=tcenterexpnsliabilitytbl.cid and " +
                                                    " tcenterexpnsliabilitytbl.enttype='0' and" +
                                                    " tcenterexpnstypetbl.expnstypeid=tcenterexpnsliabilitytbl.expnstypeid " +
                                            " group by tcenterexpnstypetbl.expnstypeid,tcenterexpnstypetbl.type";


                central.get_generic_ex("");

                if (central.log.error_code == 2) {
                   central.glbObj.dr_expense_typeid_lst = null;
                    central.glbObj.dr_expense_type_lst = null;
                    central.glbObj.dr_expense_sum_amount_lst = null;
                    central.log.error_code = 0;
                }
                central.glbObj.dr_expense_typeid_lst = (List)central.glbObj.genMap.get("1");
                central.glbObj.dr_expense_type_lst = (List)central.glbObj.genMap.get("2");
                central.glbObj.dr_expense_sum_amount_lst = (List)central.glbObj.genMap.get("3");

            }

            // Redraws `jTable3` from the lists just loaded; its row order matches
            // `mapped_expense_type_id_lst` index for index.
            add_into_table();
        
    }
   

    /**
     * Builds the whole window with absolute coordinates. The heads panel sits at x 0 with width
     * 510, the transactions panel at x 510 with width 830, and the report strip below both; all
     * three sit inside one panel wrapped in a scroll pane. Each listener only forwards to a
     * handler method, so behaviour changes belong in those handlers.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        jButton9 = new JButton();
        jTextField2 = new JTextField();
        jLabel14 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTable3 = new JTable();
        jButton7 = new JButton();
        jButton15 = new JButton();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel25 = new JLabel();
        jLabel26 = new JLabel();
        jTextField1 = new JTextField();
        jButton4 = new JButton();
        jButton16 = new JButton();
        jLabel2 = new JLabel();
        jLabel24 = new JLabel();
        jLabel27 = new JLabel();
        jPanel3 = new JPanel();
        jScrollPane4 = new JScrollPane();
        jTable2 = new JTable();
        jLabel17 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jLabel8 = new JLabel();
        jDateChooser1 = new JDateChooser();
        jButton5 = new JButton();
        jButton19 = new JButton();
        jButton2 = new JButton();
        jCheckBox1 = new JCheckBox();
        jLabel20 = new JLabel();
        jButton6 = new JButton();
        jPanel7 = new JPanel();
        jComboBox6 = new JComboBox<>();
        jLabel3 = new JLabel();
        jButton8 = new JButton();

        // Closing this frame ends the JVM, including any hidden frames that opened it.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setText("jLabel1");
        // `jLabel1` is never seen as content; its enabled flag is used by the back-arrow handler
        // to act only once.
        jPanel1.add(jLabel1, new AbsoluteConstraints(1236, 895, -1, -1));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(0));
        jPanel2.setLayout(new AbsoluteLayout());

        jButton9.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Add");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new AbsoluteConstraints(310, 750, 90, 30));
        jPanel2.add(jTextField2, new AbsoluteConstraints(140, 750, 160, 30));

        jLabel14.setFont(new Font("Times New Roman", 1, 14));
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setText("Enter Expense Type:");
        jPanel2.add(jLabel14, new AbsoluteConstraints(10, 750, 140, 30));

        // Columns are Expense Head, Debit(L) and Credit, filled in that order by `add_into_table`.
        // Cells stay editable under the default model, but no code here reads edited values back.
        jTable3.setModel(new DefaultTableModel(
        new Object[][] {

        },
        new String [] {
        "Expense Head", "Debit(L)", "Credit"
        }
        ));
        // A click stores the selected head into `glbObj` and shows its net balance.
        jTable3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        // Any key press, arrow keys included, drops the head selection and its stored values, so a
        // selection made only by keyboard is never recorded.
        jTable3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable3);

        jPanel2.add(jScrollPane2, new AbsoluteConstraints(10, 90, 340, 640));

        jButton7.setText("Delete");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new AbsoluteConstraints(410, 750, 90, 30));

        jButton15.setText("(Jr.)");
        jButton15.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new AbsoluteConstraints(400, 10, 100, 30));

        jLabel21.setFont(new Font("Times New Roman", 1, 14));
        jLabel21.setForeground(new Color(255, 255, 255));
        jLabel21.setText("-");
        jPanel2.add(jLabel21, new AbsoluteConstraints(10, 50, 490, 30));

        jLabel22.setFont(new Font("Times New Roman", 1, 14));
        jLabel22.setForeground(new Color(255, 255, 255));
        jLabel22.setText("-");
        jPanel2.add(jLabel22, new AbsoluteConstraints(360, 200, 110, 30));

        jLabel23.setFont(new Font("Times New Roman", 1, 14));
        jLabel23.setForeground(new Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel2.add(jLabel23, new AbsoluteConstraints(460, 130, 50, 30));

        jLabel25.setFont(new Font("Times New Roman", 1, 14));
        jLabel25.setForeground(new Color(255, 255, 255));
        jLabel25.setText("Amount:");
        jPanel2.add(jLabel25, new AbsoluteConstraints(360, 170, 60, 30));

        jLabel26.setFont(new Font("Times New Roman", 1, 14));
        jLabel26.setForeground(new Color(255, 255, 255));
        jLabel26.setText("Dist. Amount:");
        jPanel2.add(jLabel26, new AbsoluteConstraints(360, 230, 90, 30));
        jPanel2.add(jTextField1, new AbsoluteConstraints(360, 270, 80, 30));

        jButton4.setText("Add Distribution");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new AbsoluteConstraints(360, 310, 130, 30));

        jButton16.setText("Edit Distribution");
        jButton16.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new AbsoluteConstraints(360, 350, 130, 30));

        // The back-arrow icon is loaded from the classpath; `getResource` returns null if the
        // image is not packaged, and `ImageIcon` then throws when the frame is built.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setText("jLabel1");
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2, new AbsoluteConstraints(0, 0, 50, 50));

        jLabel24.setFont(new Font("Times New Roman", 1, 14));
        jLabel24.setForeground(new Color(255, 255, 255));
        jLabel24.setText("Head");
        jPanel2.add(jLabel24, new AbsoluteConstraints(360, 90, 140, 30));

        jLabel27.setFont(new Font("Times New Roman", 1, 14));
        jLabel27.setForeground(new Color(255, 255, 255));
        jLabel27.setText("Head Amount:");
        jPanel2.add(jLabel27, new AbsoluteConstraints(360, 130, 90, 30));

        jPanel1.add(jPanel2, new AbsoluteConstraints(0, 0, 510, 790));

        jPanel3.setBackground(new Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(0));
        jPanel3.setLayout(new AbsoluteLayout());

        // Eleven columns. `add_into_table_2` must supply exactly eleven values per row, in this
        // order, for the data to land under the right headers.
        jTable2.setModel(new DefaultTableModel(
        new Object[][] {

        },
        new String [] {
        "Date", "Description", "Vch Type", "Mode", "Bank", "Acnt", "Debit", "Credit", "TDS", "Total", "Dstrbn"
        }
        ) {
            // Indexed by column number, so it needs one entry per column; every entry is false, so
            // the table is read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);
        // Runs after the model is set, so all eleven columns exist; only Description (column 1)
        // stays resizable.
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

        jPanel3.add(jScrollPane4, new AbsoluteConstraints(10, 90, 810, 690));

        jLabel17.setFont(new Font("Times New Roman", 1, 14));
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("From:");
        jPanel3.add(jLabel17, new AbsoluteConstraints(8, 50, 50, 30));

        // This format only controls how the date is shown; the fetch handler formats the chosen
        // dates as yyyy-MM-dd for the query.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser2, new AbsoluteConstraints(60, 50, 170, 30));

        jLabel8.setFont(new Font("Times New Roman", 1, 14));
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Till:");
        jPanel3.add(jLabel8, new AbsoluteConstraints(240, 50, 40, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser1, new AbsoluteConstraints(280, 50, 170, 30));

        jButton5.setText("Get Transactions");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new AbsoluteConstraints(460, 50, 130, 30));

        // Starts disabled (set in the constructor) and is enabled only by `add_into_table_2` after
        // a fetch with both dates empty that returned rows.
        jButton19.setText("Add A  Reverse Entry(Cr.)");
        jButton19.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton19, new AbsoluteConstraints(150, 10, -1, 30));

        jButton2.setText("(Dr.)");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new AbsoluteConstraints(400, 10, 60, 30));

        // Read only when the payment button is pressed, where it sets `glbObj.exp_adj`.
        jCheckBox1.setText("ADJ");
        jPanel3.add(jCheckBox1, new AbsoluteConstraints(330, 10, 60, 30));

        jLabel20.setFont(new Font("Times New Roman", 1, 14));
        jLabel20.setForeground(new Color(255, 255, 255));
        jLabel20.setText("-");
        // Shows the reversible amount (total payments minus total receipts) after each fetch, and
        // "-" otherwise; the reverse-entry handler parses this text.
        jPanel3.add(jLabel20, new AbsoluteConstraints(10, 10, 130, 30));

        jButton6.setText("Delete Distributions");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new AbsoluteConstraints(600, 50, 160, 30));

        jPanel1.add(jPanel3, new AbsoluteConstraints(510, 0, 830, 790));

        jPanel7.setBackground(new Color(0, 153, 153));
        jPanel7.setBorder(BorderFactory.createBevelBorder(0));
        jPanel7.setLayout(new AbsoluteLayout());

        jComboBox6.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox6, new AbsoluteConstraints(140, 10, 100, 30));

        jLabel3.setFont(new Font("Times New Roman", 1, 14));
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Expense Type :");
        jPanel7.add(jLabel3, new AbsoluteConstraints(20, 10, -1, 30));

        jButton8.setText("Fetch Report");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton8, new AbsoluteConstraints(260, 10, 100, 30));

        jPanel1.add(jPanel7, new AbsoluteConstraints(20, 820, 380, 50));

        // The fixed-size canvas is scrolled rather than resized, so absolute positions hold on
        // smaller screens.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane fills the content pane in both directions, with a preferred size of 1360
        // by 909.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 909, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Adds a new expense head named by the text field, under expense type "0". It rejects an empty
     * name, asks `central` for a duplicate count and inserts only when that count is zero. The
     * heads table is not reloaded in this handler.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
        central.glbObj.exp_type = "0";
        // The name is uppercased before it is stored, so typing "rent" stores "RENT".
        central.glbObj.expns_type_cur = jTextField2.getText().toString().toUpperCase();
        if(central.glbObj.expns_type_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Type Name...");
            return ;
        }

        try {
            // An IOException is only logged; what happens next depends on
            // `central.log.error_code`.
            central.get_count_of_type();
        } catch (IOException ex) {
            Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        
  

        // Error code 2 returns without a message, and any other non-zero code shows the database
        // error.
        if (central.log.error_code == 2) {
            return;
        } else if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
            return;
        }
        // `expns_type_count` is filled by the count call above; `parseInt` throws
        // NumberFormatException if it is not a plain integer.
        int count = Integer.parseInt(central.glbObj.expns_type_count);


        if(count > 0) {
            jTextField2.setText("");
            JOptionPane.showMessageDialog(null, "Duplicates Are Not Allowed...");
            return ;
        }

        try {
             // Reads the head name and type from the `glbObj` fields set above, so those fields
             // must be assigned first.
             central.insert_expns_type();
        } catch (IOException ex) {
            Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
            return;
        }else{
            JOptionPane.showMessageDialog(null, "Expense type inserted successfully!!!");
            jTextField2.setText("");
    }
        
    }

    /**
     * Records the clicked transaction and shows how much of it is still open for distribution.
     * Example for a payment: total 1000, liability enttype '1' sum 600 and enttype '0' sum 100
     * give a distribution of 500, so 500 is shown. Example for a receipt: amount 300 and an
     * enttype '0' sum of 200 give a distribution of -200, so 100 is shown.
     */
    private void jTable2MouseClicked(MouseEvent evt) {
       
        int row = jTable2.getSelectedRow();
         System.out.println(" jTable2 row=="+row);
        if(row == -1)
        {
             // With no row selected, the shared fields are emptied so stale values from an earlier
             // click cannot reach Add Distribution.
             central.glbObj.dist_expns_transid = "";
             central.glbObj.dist_expns_amnt = "";
             central.glbObj.dist_expns_entry_type = "";
        }
        else{
            // The table row index is used directly on the fetched lists and on
            // `total_cost_all_entries`. This depends on every fetched transaction having produced
            // exactly one table row, in query order.
            central.glbObj.dist_expns_transid = central.glbObj.expn_trans_id_lst.get(row).toString();
            central.glbObj.dist_expns_amnt = total_cost_all_entries.get(row).toString();
            central.glbObj.dist_expns_entry_type = central.glbObj.expnse_entry_type_lst.get(row).toString();
        
            int trans_ind = -1;
            float dist_credit = 0;
            float dist_debit = 0;
            float distribution = 0;
            
                        
            if(central.glbObj.cr_expnstransid != null){
                // `indexOf` matches by `equals` against the String id, so a transaction with no
                // liability rows yields -1 and keeps a credit of 0.
                trans_ind = central.glbObj.cr_expnstransid.indexOf(central.glbObj.dist_expns_transid);
                    if(trans_ind > -1){
                        dist_credit = Float.parseFloat(central.glbObj.cr_expns_amount.get(trans_ind).toString());
                        System.out.println("dist_credit------"+dist_credit);
                    }
            }

             if(central.glbObj.dr_expnstransid != null){
                trans_ind = central.glbObj.dr_expnstransid.indexOf(central.glbObj.dist_expns_transid);
                    if(trans_ind > -1){
                        dist_debit = Float.parseFloat(central.glbObj.dr_expns_amount.get(trans_ind).toString());
                    }
                        System.out.println("dist_debit------"+dist_debit);
                
               }

              // Net amount already placed on heads: credits added by payment distributions minus
              // debits added by receipt distributions.
              distribution = dist_credit - dist_debit;
           
            
             // amount still open for distribution depends on payment (0) or receipt entry
             float amount_to_be_dist = Float.parseFloat(central.glbObj.dist_expns_amnt);
             String tot_can_dist_amount ="";
             // Payment rows subtract the net distribution and receipt rows add it; this matches
             // the sign each entry type writes in Add Distribution.
             if(central.glbObj.dist_expns_entry_type.equals("0"))
                tot_can_dist_amount = (amount_to_be_dist - distribution)+"";
             else
                tot_can_dist_amount = (amount_to_be_dist + distribution)+"";
             
             // Add Distribution parses this label as the upper limit for the amount that may be
             // entered.
             jLabel22.setText(tot_can_dist_amount);
           
        }
    }

    /**
     * Fetches transactions for the chosen range, together with per-transaction liability sums,
     * then redraws the transaction table. Both dates empty means all dates and allows a reverse
     * entry; both dates set means a bounded range and no reverse entry; exactly one date set is
     * rejected. Rows with enttype '2' are always excluded.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
       
        central.glbObj.rev_expns_mode = "";
        central.glbObj.all_expns = false;
        Date from_dt = jDateChooser2.getDate();
        Date till_dt = jDateChooser1.getDate();
        // The reverse-entry flag is set before the query and cleared again if the query reports no
        // rows (error code 2).
        if(from_dt == null && till_dt == null)
        {
            allow_rev_entry = true;
         central.glbObj.tlvStr2 = "select expnstransid,amount,description,tdysdate,type,mode,checkno,checkdate,bankname,ddno,dddate,accountno,ifsccode,enttype,buyname,vendorname,buyeeid,vandorid,extds from trueguide.tcenterexpnstranstbl where cid='"+central.glbObj.cid+"' and enttype!='2' order by tdysdate";
         central.get_generic_ex("");   
          if (central.log.error_code == 2) {
                       allow_rev_entry = false;
                central.log.error_code = 0;
                  }
        }
        else if(from_dt != null && till_dt != null){
            allow_rev_entry = false;
            // A start date after the end date is rejected before any query runs; equal dates are
            // allowed and fetch a single day.
            if(from_dt.after(till_dt))
            {
                JOptionPane.showMessageDialog(null, "Invalid date range");
                return;
            }
                // The chooser's time of day is dropped by this format, and both bounds are
                // inclusive, so choosing the same day for both fetches that whole day.
                DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
                String frm_dt = tdf.format(from_dt);
                String tll_dt = tdf.format(till_dt);
                central.glbObj.tlvStr2 = "select expnstransid,amount,description,tdysdate,type,mode,checkno,checkdate,bankname,ddno,dddate,accountno,ifsccode,enttype,buyname,vendorname,buyeeid,vandorid,extds from trueguide.tcenterexpnstranstbl where cid='"+central.glbObj.cid+"' and tdysdate>='"+frm_dt+"' and tdysdate<='"+tll_dt+"' and enttype!='2' order by tdysdate";
                   
                central.get_generic_ex("");
                if (central.log.error_code == 2) {
                       allow_rev_entry = false;
                central.log.error_code = 0;
                  }
        }
        else{
               // Reached when only one of the two dates is set.
               JOptionPane.showMessageDialog(null, "Invalid Range");
               return;
           }
             
        
                // Keys "1" to "19" follow the select column order (expnstransid, amount,
                // description, ... , extds), so adding or reordering select columns means
                // renumbering these reads.
                central.glbObj.expn_trans_id_lst = (List)central.glbObj.genMap.get("1");
                central.glbObj.expn_amnt = (List)central.glbObj.genMap.get("2");
                central.glbObj.expn_desc = (List)central.glbObj.genMap.get("3");
                central.glbObj.expn_datte=(List)central.glbObj.genMap.get("4");
                central.glbObj.expnse_type_lst = (List)central.glbObj.genMap.get("5");
                central.glbObj.expnse_mode_lst = (List)central.glbObj.genMap.get("6");
                central.glbObj.expnse_chkno = (List)central.glbObj.genMap.get("7");
                central.glbObj.expnse_chkdt = (List)central.glbObj.genMap.get("8");
                central.glbObj.expnse_bnkname = (List)central.glbObj.genMap.get("9");
                central.glbObj.expnse_ddno_lst = (List)central.glbObj.genMap.get("10");
                central.glbObj.expnse_ddate_lst = (List)central.glbObj.genMap.get("11");
                central.glbObj.expnse_acnt_no_lst = (List)central.glbObj.genMap.get("12");
                central.glbObj.expnse_ifsccode_lst = (List)central.glbObj.genMap.get("13");
                central.glbObj.expnse_entry_type_lst = (List)central.glbObj.genMap.get("14");
                central.glbObj.expnse_payee_lst = (List)central.glbObj.genMap.get("15");
                central.glbObj.expnse_vendor_lst = (List)central.glbObj.genMap.get("16");
                central.glbObj.expnse_payee_id_lst = (List)central.glbObj.genMap.get("17");
                central.glbObj.expnse_vendor_id_lst = (List)central.glbObj.genMap.get("18");
                central.glbObj.expnse_tds_lst = (List)central.glbObj.genMap.get("19");
            
            
            // Liability sums are grouped by transaction for every date, not only the chosen range,
            // so each row's distribution counts all of its liability rows.
            central.glbObj.tlvStr2 = "select  expnstransid,sum(amount) from trueguide.tcenterexpnsliabilitytbl where cid='"+central.glbObj.cid+"' and enttype='1' group by expnstransid";

            central.get_generic_ex("");

            // When no rows come back, the lists are set to null, and the readers then treat every
            // transaction as having 0 credit.
            if (central.log.error_code == 2) {
                central.glbObj.cr_expnstransid = null;
                central.glbObj.cr_expns_amount = null;
                central.log.error_code = 0;
            }else{
                 central.glbObj.cr_expnstransid = (List)central.glbObj.genMap.get("1");
                 central.glbObj.cr_expns_amount = (List)central.glbObj.genMap.get("2");
            }

            central.glbObj.tlvStr2 = "select  expnstransid,sum(amount) from trueguide.tcenterexpnsliabilitytbl where cid='"+central.glbObj.cid+"' and enttype='0' group by expnstransid";

            central.get_generic_ex("");

            if (central.log.error_code == 2) {
                central.glbObj.dr_expnstransid = null;
                central.glbObj.dr_expns_amount = null;
                central.log.error_code = 0;
            }else{
                central.glbObj.dr_expnstransid = (List)central.glbObj.genMap.get("1");
                central.glbObj.dr_expns_amount = (List)central.glbObj.genMap.get("2");
            }
         
         // Runs only after both liability sums are stored, because the table computes each row's
         // distribution from them.
         add_into_table_2();
        
    }
    
    /**
     * Opens `Center_Expense_Management` for a journal entry (`entry_type` "2") against the
     * selected head. The head id and name are copied into `glbObj` first, and `jexpns_transid`
     * "-1" is passed along with them; the frame is then hidden, not disposed.
     */
    private void jButton15ActionPerformed(ActionEvent evt) {
    
    central.glbObj.rev_expns_mode = "";
    central.glbObj.all_expns = false;
    central.glbObj.exp_type = "0";
     int row = jTable3.getSelectedRow();
     
     
     if(row == -1)
     {
        JOptionPane.showMessageDialog(null, "Please sleect the expense head");
        return;
     }
     else
     {
          
            // The selected row of the heads table maps one to one onto the mapped head lists,
            // because `add_into_table` adds one row per list index.
            central.glbObj.exp_type_id = central.glbObj.mapped_expense_type_id_lst.get(row).toString();
            central.glbObj.expns_type = central.glbObj.mapped_expns_type_lst.get(row).toString();
            jLabel20.setText("-");
            central.glbObj.by_type = false;
        central.glbObj.by_category = false;
        central.glbObj.entry_type = "2";
        central.glbObj.jexpns_transid = "-1";
        Center_Expense_Management obj = new Center_Expense_Management();
        obj.setVisible(true);
        this.setVisible(false);
            
     }
     

    }

    /**
     * Opens `Center_Expense_Management` for a receipt-side entry (`entry_type` "1"), passing the
     * reversible amount shown after the last fetch. The transaction table is cleared and the label
     * reset, so this screen shows nothing until it is fetched again.
     */
    private void jButton19ActionPerformed(ActionEvent evt) {
        String rev_amnt = jLabel20.getText().toString();
       // `Float.parseFloat` throws NumberFormatException if the label still shows "-". The button
       // is enabled only by `add_into_table_2`, which always writes a number to the label first.
       float ramnt = Float.parseFloat(rev_amnt);
       // Stored as float text, so a label of "1500.0" is passed on as "1500.0".
       central.glbObj.reversable_amount = ramnt+"";
       central.glbObj.by_type = false;
        central.glbObj.by_category = false;
        central.glbObj.entry_type = "1";
       
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
       
       jLabel20.setText("-");
       Center_Expense_Management obj = new Center_Expense_Management();
       obj.setVisible(true);
       this.setVisible(false);
    }

    
    
    /**
     * Rebuilds the transaction table from the lists fetched by the Get Transactions handler.
     * Payments (entry "0") and receipts (entry "1") each add one row; other entry values add
     * nothing. Each row's last column is its net distribution, and the label shows total payment
     * amounts minus total receipt amounts. Example: payments of 900 and 500 and one receipt of 400
     * show 1000.0.
     */
    public void add_into_table_2(){
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
                model.removeRow(0);
        }
        System.out.println("central.glbObj.expn_trans_id_lst========="+central.glbObj.expn_trans_id_lst);
        float total_rev = 0;
        float total_spent = 0;
         // Cleared here so the list is rebuilt in step with the new rows; the row-click handler
         // indexes it by table row.
         total_cost_all_entries.clear();
        if(central.glbObj.expn_trans_id_lst != null){
            for(int i = 0; i < central.glbObj.expn_trans_id_lst.size();i++){
                String transid = central.glbObj.expn_trans_id_lst.get(i).toString();
                String entry = central.glbObj.expnse_entry_type_lst.get(i).toString();
                String transdate = central.glbObj.expn_datte.get(i).toString();
                
                
                float dist_credit = 0;
                float dist_debit = 0;
                float distribution = 0;
                int trans_ind = -1;
                
                                
                // The same credit lookup as the row-click handler, so the Dstrbn column and the
                // click result agree for each transaction.
                if(central.glbObj.cr_expnstransid != null){
                    trans_ind = central.glbObj.cr_expnstransid.indexOf(transid);
                        if(trans_ind > -1){
                            dist_credit = Float.parseFloat(central.glbObj.cr_expns_amount.get(trans_ind).toString());
                            System.out.println("dist_credit------"+dist_credit);
                        }
                }
 
                 if(central.glbObj.dr_expnstransid != null){
                    trans_ind = central.glbObj.dr_expnstransid.indexOf(transid);
                        if(trans_ind > -1){
                            dist_debit = Float.parseFloat(central.glbObj.dr_expns_amount.get(trans_ind).toString());
                        }
                            System.out.println("dist_debit------"+dist_debit);
                    
                   }
                  
                  // Positive when more has been distributed out of payments than reversed through
                  // receipts.
                  distribution = dist_credit - dist_debit;
             
                Date transactiondate = null;
                try {
                    // Dates from the query arrive as yyyy-MM-dd and are shown as dd-MM-yyyy; a
                    // parse failure is only logged.
                    transactiondate = new SimpleDateFormat("yyyy-MM-dd").parse(transdate);
                } catch (ParseException ex) {
                    Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
                }
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String tdate=df.format( transactiondate);
                System.out.println("entry======"+entry);
                if(entry.equals("0"))
                {
                     String expns_tds = central.glbObj.expnse_tds_lst.get(i).toString();
                     String amnt = central.glbObj.expn_amnt.get(i).toString();
                     // A TDS of "None" or "null" counts as 0, so the total equals the amount.
                     if(expns_tds.equals("None") || expns_tds.equals("null"))
                         expns_tds = "0";
                     // Example: amount "900" and TDS "100" give a total of "1000.0"; this total is
                     // what the row click treats as the payment's distributable amount.
                     String total = (Float.parseFloat(amnt) + Float.parseFloat(expns_tds))+"";
                     total_cost_all_entries.add(total);
                 
                   // Only the base amount goes into `total_spent`; TDS is left out of the
                   // reversible figure.
                   total_spent += Float.parseFloat(amnt);
                   // Payment rows fill Debit and TDS and mark Credit with "-".
                   model.addRow(new Object[]{tdate,central.glbObj.expn_desc.get(i).toString(),"Payment",central.glbObj.expnse_mode_lst.get(i).toString(),central.glbObj.expnse_bnkname.get(i).toString(),central.glbObj.expnse_acnt_no_lst.get(i).toString(),central.glbObj.expn_amnt.get(i).toString(),"-",expns_tds,total,distribution});
                    
                }
                if(entry.equals("1"))
                {
                    String amnt = central.glbObj.expn_amnt.get(i).toString();
                     // For receipts, the stored total is the plain amount.
                     total_cost_all_entries.add(amnt);
                    total_rev +=  Float.parseFloat(amnt);
                    // Receipt rows fill Credit and mark Debit, TDS and Total with "-".
                    model.addRow(new Object[]{tdate,central.glbObj.expn_desc.get(i).toString(),"Reciept",central.glbObj.expnse_mode_lst.get(i).toString(),central.glbObj.expnse_bnkname.get(i).toString(),central.glbObj.expnse_acnt_no_lst.get(i).toString(),"-",central.glbObj.expn_amnt.get(i).toString(),"-","-",distribution});
                }
            }
        }
        // Example: 1400 spent and 400 received give 1000.0 in the label.
        float reversable = total_spent - total_rev;
        jLabel20.setText(reversable+"");
        // The reverse-entry button follows the flag set by the last fetch.
        if(allow_rev_entry)
       {
           jButton19.setEnabled(true);
       }
       else
       {
           jButton19.setEnabled(false);
       }
    }
  
    
    
      /**
       * Redraws the heads table with one row per mapped head. Debit(L) shows the head's enttype
       * '2' transaction sum as the raw string; Credit shows liability enttype '1' minus enttype
       * '0' as a Float. A head missing from a sum list counts as "0"; for example credit 600 and
       * debit 100 show 500.0, and a head with neither shows 0.0.
       */
      public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        if(central.glbObj.mapped_expense_type_id_lst != null){
            for (int i = 0; i < central.glbObj.mapped_expense_type_id_lst.size(); i++){
                 String exp_type_id = central.glbObj.mapped_expense_type_id_lst.get(i).toString();
                 String exp_cat = central.glbObj.mapped_expns_type_lst.get(i).toString();
                                 
                 String l_amount = "0";
                 if(central.glbObj.l_expense_typeid_lst != null){
                     // Sum lists are matched to heads by id through `indexOf`, not by position,
                     // because the grouped queries return only heads that have rows, in their own
                     // order.
                     int ind = central.glbObj.l_expense_typeid_lst.indexOf(exp_type_id);
                        if(ind != -1){
                            l_amount = central.glbObj.l_expense_sum_amount_lst.get(ind).toString();
                        }
                 }
                 

                String cr_amount = "0";
                 if(central.glbObj.cr_expense_typeid_lst != null){
                     int ind = central.glbObj.cr_expense_typeid_lst.indexOf(exp_type_id);
                        if(ind != -1)
                            cr_amount = central.glbObj.cr_expense_sum_amount_lst.get(ind).toString();
                 }
                

                String dr_amount = "0";
                 if(central.glbObj.dr_expense_typeid_lst != null){
                     int ind = central.glbObj.dr_expense_typeid_lst.indexOf(exp_type_id);
                        if(ind != -1)
                            dr_amount = central.glbObj.dr_expense_sum_amount_lst.get(ind).toString();
                 }
                 
                 
                   Float dr = Float.parseFloat(cr_amount) - Float.parseFloat(dr_amount);
                   System.out.println("In table======"+exp_cat);
                   model.addRow(new Object[]{exp_cat,l_amount,dr});
               
           }
       }
    }
    /**
     * Deletes the selected head, but only when no transaction in `tcenterexpnstranstbl` references
     * it for this centre; otherwise it shows a refusal and returns without reloading.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        
         int ind = jTable3.getSelectedRow();
        
         if(ind == -1) {
            JOptionPane.showMessageDialog(null,"Please select the head to delete");
            return ;
         }
        
        
         String id = central.glbObj.mapped_expense_type_id_lst.get(ind).toString();
    
         central.glbObj.tlvStr2 =  "select count(*) from trueguide.tcenterexpnstranstbl where expnstypeid='"+id+"' and  cid='"+central.glbObj.cid+"'";
         // `get_sum` returns the count as text, and the code compares it with the string "0".
         String count = central.get_sum(central.glbObj.tlvStr2, 1);
         
         if(count.equals("0")){
         
            String query = "delete from trueguide.tcenterexpnstypetbl where expnstypeid='"+id+"' and cid='"+central.glbObj.cid+"'";
           
            central.non_select_incm_all(query);
            
       }else{
            JOptionPane.showMessageDialog(null, "Sorry this transaction cannot be deleted");
            return;
          }
      
         
         // Reached only after a delete, because the refusal branch returns first; the reload
         // removes the deleted head from the table.
         load_expense_heads();
        
    }

    /**
     * Opens `Center_Expense_Management` for a payment entry (`entry_type` "0"), passing the ADJ
     * checkbox state as `exp_adj` and `jexpns_transid` "-1". The transaction table and reversible
     * label are cleared before this frame is hidden.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        central.glbObj.rev_expns_mode = "";
        central.glbObj.all_expns = false;
        if(jCheckBox1.isSelected())
            central.glbObj.exp_adj = true;
        else
            central.glbObj.exp_adj = false;
        central.glbObj.by_type = false;
        central.glbObj.by_category = false;
        central.glbObj.entry_type = "0";
        central.glbObj.jexpns_transid = "-1";
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
       
       jLabel20.setText("-");
        Center_Expense_Management obj = new Center_Expense_Management();
        obj.setVisible(true);
        this.setVisible(false);
        
    }

    /**
     * Stores the clicked head's id, name and expense type into `glbObj` and shows its net balance
     * (enttype '1' sum minus enttype '0' sum) and its name. For a receipt, Add Distribution uses
     * that balance as the upper limit.
     */
    private void jTable3MouseClicked(MouseEvent evt) {
       
        int row = jTable3.getSelectedRow();
        System.out.println("row jTable3=="+row);
         if(row == -1)
        {
            // All five head fields are emptied, including two that this handler never sets, so no
            // other code sees a leftover head.
            central.glbObj.dist_expns_type_id = "";
            central.glbObj.dist_expns_type = "";
            central.glbObj.dist_expns_type_int = "";
            central.glbObj.dist_expns_cehid = "";
            central.glbObj.dist_expns_head = "";
        }
        else{
            
            central.glbObj.dist_expns_type_id = central.glbObj.mapped_expense_type_id_lst.get(row).toString();
            central.glbObj.dist_expns_type = central.glbObj.mapped_expns_type_lst.get(row).toString();
            central.glbObj.dist_expns_type_int = central.glbObj.mapped_expns_type_int_lst.get(row).toString();
                float cr_head_amnt = 0;
                float dr_head_amnt = 0;
                int ex_type_id_ind = -1;
                if(central.glbObj.cr_expense_typeid_lst != null){
                    ex_type_id_ind = central.glbObj.cr_expense_typeid_lst.indexOf(central.glbObj.dist_expns_type_id);
                    if(ex_type_id_ind > -1){
                        cr_head_amnt = Float.parseFloat(central.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                    }
                }
                
                if(central.glbObj.dr_expense_typeid_lst != null){
                    ex_type_id_ind = central.glbObj.dr_expense_typeid_lst.indexOf(central.glbObj.dist_expns_type_id);
                    if(ex_type_id_ind > -1){
                        dr_head_amnt = Float.parseFloat(central.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                    }
                }
                // Example: credit 600 and debit 250 show 350.0; a head found in neither list shows
                // 0.0.
                float amnt = cr_head_amnt - dr_head_amnt;
                jLabel23.setText(amnt+"");
                jLabel24.setText(central.glbObj.dist_expns_type);
                
        
        }
        
      
    }

    /**
     * Back-arrow click: opens `Welcome_Screen` and hides this frame. The first click disables
     * `jLabel1`, and later clicks return at the check, so repeated clicks do not open more welcome
     * screens.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        if(!jLabel1.isEnabled())
            return;
            else
            jLabel1.setEnabled(false);

            
            Welcome_Screen obj = new Welcome_Screen();
            obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Spreads part of the selected transaction onto the selected head, after checks in this order:
     * both rows selected, open amount not zero, amount entered, amount not above the open amount.
     * A payment inserts a liability row with enttype '1'. A receipt must also not exceed the
     * head's balance and inserts enttype '0'. Example: open 500 and input 200 inserts 200, and the
     * next click shows 300 open.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        int row_1 = jTable3.getSelectedRow();
        int row_2 = jTable2.getSelectedRow();
        if(row_1 != -1 && row_2 != -1){
            String dist_amount_tot = jLabel22.getText().toString();
            float dm = Float.parseFloat(dist_amount_tot);
            // Only an exact 0.0 counts as fully distributed; for a negative open amount, any
            // positive input is stopped by the next comparison instead.
            if(dm == 0.0){
                JOptionPane.showMessageDialog(null, "Sorry Amount completely distributed");
                return;
            }
            
            String dist_amnt_now = jTextField1.getText().toString();
            // Only an empty field is caught here; text that is not a number makes `parseFloat`
            // throw NumberFormatException.
            if(dist_amnt_now.length() ==0){
                JOptionPane.showMessageDialog(null, "Please add the distribution amount");
                return;
            }
            
            float danow = Float.parseFloat(dist_amnt_now);
            
            if(danow > dm){
                 JOptionPane.showMessageDialog(null, "Sorry cannot distribue more than the existing distribution amount");
                 return;
            }
            
            // A payment's amount is credited to the head, which raises the head's Credit column
            // and lowers the payment's open amount by the same figure.
            if(central.glbObj.dist_expns_entry_type.equals("0")){
                    String query = "insert into trueguide.tcenterexpnsliabilitytbl(expnstransid,enttype,amount,cid,expnstypeid,type) values ('"+central.glbObj.dist_expns_transid+"','1','"+dist_amnt_now+"','"+central.glbObj.cid+"','"+central.glbObj.dist_expns_type_id+"','"+central.glbObj.dist_expns_type+"')";
                central.non_select_incm_all(query);
            }
            
            if(central.glbObj.dist_expns_entry_type.equals("1")){
                String head_amnt = jLabel23.getText().toString();
                float ha = Float.parseFloat(head_amnt);
                
                // The receipt is capped by the head's shown balance so the head cannot go below
                // zero; for example a balance of 350 rejects 400.
                if(danow > ha){
                  JOptionPane.showMessageDialog(null, "Sorry cannot reverse more than the existing amount");
                  return;
                }else{
                        // A receipt is debited from the head; this lowers the head's balance and
                        // also lowers the receipt's open amount, because the receipt adds a now
                        // more negative distribution.
                        String query = "insert into trueguide.tcenterexpnsliabilitytbl(expnstransid,enttype,amount,cid,expnstypeid,type) values ('"+central.glbObj.dist_expns_transid+"','0','"+dist_amnt_now+"','"+central.glbObj.cid+"','"+central.glbObj.dist_expns_type_id+"','"+central.glbObj.dist_expns_type+"')";
                        central.non_select_incm_all(query);
                    }
            }
            
           // Labels and the input are reset because the stored selection values no longer match
           // the new sums.
           jTextField1.setText("");
           jLabel22.setText("-");
           jLabel23.setText("-");
           load_expense_heads();
          // Reruns the fetch with the current date choosers so the Dstrbn column shows the new
          // row; this also recomputes the reverse-entry flag from those dates.
          jButton5.doClick();
          
        }
        else
            JOptionPane.showMessageDialog(null, "Please select the rows from both the tables");
        
    }

    /**
     * Any key press on the transaction table drops its selection and stored values, so Add
     * Distribution then asks for a row again.
     */
    private void jTable2KeyPressed(KeyEvent evt) {
             central.glbObj.dist_expns_transid = "";
             central.glbObj.dist_expns_amnt = "";
             central.glbObj.dist_expns_entry_type = "";
             jLabel22.setText("-");
             jTable2.clearSelection();
    }

    /**
     * The same reset for the heads table; this also clears the labels that show a head's name and
     * balance.
     */
    private void jTable3KeyPressed(KeyEvent evt) {
            central.glbObj.dist_expns_type_id = "";
            central.glbObj.dist_expns_type = "";
            central.glbObj.dist_expns_type_int = "";
            central.glbObj.dist_expns_cehid = "";
            central.glbObj.dist_expns_head = "";
             jLabel21.setText("-");
             jLabel23.setText("-");
             jTable3.clearSelection();
    }

    private void jComboBox6ActionPerformed(ActionEvent evt) {
     

    }

    /**
     * Builds an HTML expense report: it sums enttype '0' transaction amounts by their `type`
     * column for expense type "0" and this centre. Two chart scripts are made from the same data,
     * one called with "Pie" and one with an empty last argument. The page is written to
     * `./concepts_reports/concept_student.html` and opened in `HtmlEditorKitTest`.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        String js = "";
        String htmlStr = "";
	
		int exptype = 0;
		
         central.glbObj.exp_type = "0";
            String Q = "select sum(amount),type from trueguide.tcenterexpnstranstbl where exptype =" + central.glbObj.exp_type + " and enttype='0' and cid=" + central.glbObj.cid + " group by type ";
            
          central.glbObj.tlvStr2 = Q;
            central.get_generic_ex("");
  
    // The lists are read before the error code is checked; on any error the method returns and
    // they go unused.
    List amnt = (List) central.glbObj.genMap.get("1");
    List type = (List) central.glbObj.genMap.get("2");
 
    System.out.println("amnt="+amnt);
    System.out.println("type="+type);
   
    // Code 2 means no rows, code 101 is reported as no connection, and any other non-zero code as
    // a database error.
    if (central.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        } else if (central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
    

        // With `exptype` 0 these become "chart_div0" and "drawMultSeries0"; the second chart uses
        // the fixed id "chart_div2".
        String div = "chart_div" + exptype;
        String fn = "drawMultSeries" + exptype;
      
        // The chart height is 40 per `glbObj.Recs`, so a `Recs` value of 5 gives 200.
        int ht = 40 * central.glbObj.Recs;
        js = central.Reports_Lib.get_2d_bar(type, amnt, "Expense Report ", "Amount", "ExpType", fn, div, ht, "", "Pie");
        String js2 = central.Reports_Lib.get_2d_bar(type, amnt, "Expense Report ", "Amount", "ExpType", fn, "chart_div2", ht, "", "");
        // Both scripts come first, then one div for each id passed above, so each script finds its
        // target by id.
        htmlStr = htmlStr + js + js2 + "   \n<tr><center><div id=\"" + div + "\" ></center></tr></div> <tr><center><div id=\"chart_div2\" ></center></tr></div>  ";
         String fileName ="concept_student.html";
		// Setting the path on the shared `Reports_Lib` also changes it for any other report built
		// through `central`; the path is relative to the working directory.
		central.Reports_Lib.filepath = "./concepts_reports";
		central.Reports_Lib.createReport(htmlStr, fileName);
            try {
                // The viewer is given the same path and file name the report was just written to;
                // a URISyntaxException is only logged.
                new HtmlEditorKitTest(central.Reports_Lib.filepath+"/"+fileName);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
        System.out.println("js="+js);
    }

    private void jButton16ActionPerformed(ActionEvent evt) {
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
    }

    
    /**
     * Standalone start: picks the Nimbus look and feel when it is installed and otherwise keeps
     * the default, logging any failure. The frame is built on the event dispatch thread, and its
     * constructor reads `Login.central` at that time.
     */
    public static void main(String args[]) {
        try {
            // Stops at the first installed look and feel named "Nimbus"; if none matches, no
            // change is made.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Center_New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Center_New_Tg_Expense_Record().setVisible(true);
            }
        });
    }

   
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    /**
     * Reverse-entry button, toggled only through `allow_rev_entry` in `add_into_table_2`.
     */
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    /**
     * Reversible amount label, parsed as a float by the reverse-entry handler.
     */
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    /**
     * Open amount of the selected transaction, which Add Distribution uses as its upper limit.
     */
    private javax.swing.JLabel jLabel22;
    /**
     * Net balance of the selected head, which limits receipt distributions.
     */
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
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
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    /**
     * Distribution amount input, parsed with `Float.parseFloat` by Add Distribution.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Name for a new head, uppercased before the duplicate check and the insert.
     */
    private javax.swing.JTextField jTextField2;
    
}
