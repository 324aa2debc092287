/*
 * Builds a Swing window that reports an institution's expenses, either as a filtered transaction
 * table or as bar-chart pages of payment totals per expense type. The user works top-down. Load
 * Institutes fills the institute list, which Load Years and Load Banks then need. Choosing a
 * category loads its expense types. Payees, vendors, dates and payment mode are optional filters.
 * Get Total Expenses turns the selections into a condition string and status flags on the shared
 * central.glbObj, asks central to fetch, and lays out the parallel result lists as payment,
 * receipt or journal rows. Loaders usually call central twice, first with ids_only true and then
 * false, and check central.log.error_code after each call: 2 is treated as nothing found and 101
 * as no connection.
 */
package ixnono;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import sqlitedblibdesktop.parseMakeExecute;

import tgcentralizelib.Reports_Lib;
import tgcentralizelib.IxnoNoLib;

/**
 * The frame keeps almost no data of its own; fetched lists live on central.glbObj. Each selector
 * combo starts with a placeholder entry ("Select" or "All"), so combo index k always corresponds
 * to list index k-1, and handlers rely on that offset throughout.
 */
public class Expense_Head_Report extends JFrame {

   /**
    * Read from Login.central when the frame is built, and the constructor dereferences it at once,
    * so it must be non-null before this frame is created. Every query, flag and result list used
    * here passes through it.
    */
   public IxnoNoLib central = Login.central;
   /**
    * -1 marks "no row selected", the same convention clear_table_one_and_two applies to the shared
    * row index on glbObj.
    */
   public int table_indx_for_exp_tbl = -1;
    /**
     * The category code actually sent to queries is written to central.glbObj.exp_type by the
     * handlers, not to this field.
     */
    public String exp_type="";
    public String exp_cat="";
    /**
     * Set by the ledger report button to the viewer it opens; each click replaces it.
     */
    private HtmlEditorKitTest htmlPane;
    /**
     * Creates new form Expense_Head_Report
     */
    public Expense_Head_Report() {
        // Must run first, because every handler and the lines below assume the widgets already
        // exist.
        initComponents();  
        // Taken only so its delimiter can be set below.
        parseMakeExecute pme = central.dblib.pme;
        
         // The string is backslash-dot, which as a regular expression matches only a literal
         // period; an unescaped "." would match any character. Both the logger and the query
         // helper are given the same delimiter.
         central.log.delim="\\.";
         pme.delim="\\.";
    }

    
    
    
  
    
    /**
     * Lays out the screen. An outer scroll pane wraps jPanel1, which places widgets at absolute
     * coordinates. Inside it, the bevelled jPanel6 groups the institute, year, category and type
     * selectors, and jPanel3 is a GroupLayout strip holding a status label and the two report
     * buttons above the table. Every button and combo gets an anonymous listener that forwards to
     * one handler method, so each behaviour lives in the matching handler below.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel8 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jButton5 = new JButton();
        jScrollPane4 = new JScrollPane();
        jTable2 = new JTable();
        jDateChooser1 = new JDateChooser();
        jPanel6 = new JPanel();
        jButton18 = new JButton();
        jComboBox6 = new JComboBox<>();
        jLabel10 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jButton1 = new JButton();
        jLabel11 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jButton8 = new JButton();
        jComboBox13 = new JComboBox<>();
        jComboBox12 = new JComboBox<>();
        jLabel16 = new JLabel();
        jComboBox11 = new JComboBox<>();
        jLabel17 = new JLabel();
        jButton23 = new JButton();
        jComboBox8 = new JComboBox<>();
        jButton24 = new JButton();
        jComboBox10 = new JComboBox<>();
        jPanel3 = new JPanel();
        jLabel20 = new JLabel();
        jButton21 = new JButton();
        jButton2 = new JButton();
        jButton17 = new JButton();
        jLabel1 = new JLabel();

        // EXIT_ON_CLOSE ends the whole JVM when this window closes, not just this screen.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel8.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Till:");
        jPanel1.add(jLabel8, new AbsoluteConstraints(410, 260, 120, 30));

        // This format only affects display; make_filter_condition reads the Date object and
        // formats it again as yyyy-MM-dd for the query.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new AbsoluteConstraints(230, 260, 170, 30));

        // Runs jButton5ActionPerformed, the main filtered fetch that fills jTable2.
        jButton5.setText("Get Total Expenses");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new AbsoluteConstraints(740, 340, 150, 30));

        // Twelve columns, and add_into_table writes exactly twelve values per row in this order,
        // so adding or reordering a column means changing every addRow call there too.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Description", "Vch Type", "Mode", "Bank", "Acnt", "Payee", "Vendor", "Debit", "Credit", "TDS", "Total"
            }
        ) {
            // All false, so no cell can be edited. isCellEditable indexes this array by column, so
            // its length must stay equal to the column count.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click stores the clicked row into the shared row index and updates jLabel20; see
        // jTable2MouseClicked.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);
        // The guard only checks that some column exists; index 4 ("Bank") relies on the
        // twelve-column model set just above.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(4).setResizable(false);
        }

        jPanel1.add(jScrollPane4, new AbsoluteConstraints(10, 450, 1350, 210));

        // This chooser sits beside the "Till:" label and supplies the end of the date range;
        // jDateChooser2, beside "From:", supplies the start.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new AbsoluteConstraints(560, 260, 170, 30));

        jPanel6.setBackground(new Color(0, 153, 153));
        jPanel6.setBorder(  BorderFactory.createBevelBorder(0));
        jPanel6.setLayout(new AbsoluteLayout());

        jButton18.setFont(new  Font("Times New Roman", 0, 14)); // NOI18N
        // Needs an institute already chosen in jComboBox13, which Load Institutes fills.
        jButton18.setText("Load Years");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton18, new AbsoluteConstraints(80, 70, 140, 26));

        // Any change of year empties the result table, so rows from the previous year are not left
        // on show.
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new AbsoluteConstraints(250, 70, 240, 28));

        jLabel10.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("Select Expense Category:");
        jPanel6.add(jLabel10, new AbsoluteConstraints(80, 110, -1, 30));

        // Changing the expense type also empties the table; the type filter is read only when Get
        // Total Expenses runs.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox1, new AbsoluteConstraints(250, 150, 240, 30));

        jButton1.setFont(new  Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Load Type");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton1, new AbsoluteConstraints(500, 150, 110, 30));

        jLabel11.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Select Expense Type:");
        jPanel6.add(jLabel11, new AbsoluteConstraints(80, 150, -1, 30));

        // The order of these entries fixes the numeric codes. Index 1 Direct gives "1", 2 Indirect
        // gives "0", and 3 Petty Cash gives "2". The same mapping is repeated in jButton5,
        // jButton1 and jButton2, so reordering entries changes the codes sent to every query.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox2, new AbsoluteConstraints(250, 110, 240, 30));

        jButton8.setFont(new  Font("Times New Roman", 0, 14)); // NOI18N
        // Fills jComboBox13, which Load Years, Load Banks and Fetch Reports all read.
        jButton8.setText("Load Institutes");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton8, new AbsoluteConstraints(80, 23, 140, 30));
        // jComboBox13 has no listener, so picking another institute does not clear the years or
        // banks already loaded.
        jPanel6.add(jComboBox13, new AbsoluteConstraints(250, 20, 240, 30));

        jPanel1.add(jPanel6, new AbsoluteConstraints(120, 10, 770, 210));

        jComboBox12.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        // The bank handler does nothing; the bank choice is read only when the filter is built.
        jComboBox12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox12ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox12, new AbsoluteConstraints(230, 300, 170, 30));

        jLabel16.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setText("Mode of Payment :");
        jPanel1.add(jLabel16, new AbsoluteConstraints(410, 300, -1, 30));

        // The chosen text, for example "NEFT", is sent verbatim in the mode filter. Picking "Cash"
        // also resets and locks the bank combo.
        jComboBox11.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "NEFT", "RTGS", "SWIPE" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox11, new AbsoluteConstraints(560, 300, 170, 30));

        jLabel17.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("From:");
        jPanel1.add(jLabel17, new AbsoluteConstraints(120, 260, 90, 30));

        jButton23.setFont(new  Font("Times New Roman", 0, 14)); // NOI18N
        // Fills jComboBox8 with payees; selecting one locks the vendor combo.
        jButton23.setText("Load Payee");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton23, new AbsoluteConstraints(120, 340, 100, 30));

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8, new AbsoluteConstraints(230, 340, 170, 30));

        jButton24.setFont(new  Font("Times New Roman", 0, 14)); // NOI18N
        // Fills jComboBox10 with vendors; selecting one locks the payee combo.
        jButton24.setText("Sundry Creditors");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton24, new AbsoluteConstraints(410, 340, 140, 30));

        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new AbsoluteConstraints(560, 340, 170, 30));

        // A strip between the filters and the table. Its label shows "Reciept" after certain row
        // clicks.
        jPanel3.setBackground(new Color(0,153,153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(0));

        jLabel20.setFont(new  Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new Color(255, 255, 255));
        jLabel20.setText("-");

        // Builds the ledger HTML report; jButton5 enables it after a successful fetch.
        jButton21.setText("Get Ledger Account Report");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });

        // Builds the chart page from its own summed query; it does not use the table contents.
        jButton2.setText("Fetch Reports");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);

        // The stretchable 551-pixel gap pushes both report buttons toward the right of the strip
        // while the label stays at the left.
        jPanel3Layout.setHorizontalGroup( jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup( jPanel3Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 551, Short.MAX_VALUE)
                .addComponent(jButton21, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                .addGap(345, 345, 345))
        );
        jPanel3Layout.setVerticalGroup( jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(15, Short.MAX_VALUE)
                .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup( jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup( jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jButton2, -1, -1, Short.MAX_VALUE)
                    .addComponent(jButton21, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel3, new AbsoluteConstraints(10, 390, 1350, 60));

        jButton17.setFont(new  Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Banks");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new AbsoluteConstraints(120, 300, 100, 30));

        // The back-arrow image is loaded from the classpath under /img. Clicking it returns to the
        // welcome screen.
        jLabel1.setIcon(new  ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(10, 10, 50, 50));

        // jPanel1 is placed inside a scroll pane so its fixed 1366-pixel-wide absolute layout can
        // be scrolled when the window is smaller.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup( layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jScrollPane1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 1366, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup( layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 831, Short.MAX_VALUE)
        );

        // Sizes the frame from the preferred sizes given to the GroupLayout above.
        pack();
    }

    /**
     * clear_table_one_and_two empties the table and resets the shared row index, so a row picked
     * under the previous year cannot be reused against new data.
     */
    private void jComboBox6ActionPerformed(ActionEvent evt) {
        clear_table_one_and_two();  
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
      
    while(model.getRowCount() > 0)
    {
        model.removeRow(0);
    }
    }
    
    
    /**
     * Removes row 0 repeatedly until the model is empty, then resets the shared row index to -1 so
     * no stale selection survives.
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
     * Loads the batch years of the chosen institute into jComboBox6. It rejects index 0 ("All") as
     * well as an empty combo, so years are always loaded for one specific institute.
     */
    private void jButton18ActionPerformed(ActionEvent evt) {
        int indx = jComboBox13.getSelectedIndex();
        if (indx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
            return;
        }
        
        // indx-1 skips the leading "All" entry; for example, combo index 2 reads instid_lst
        // element 1.
        central.glbObj.instid = central.glbObj.instid_lst.get(indx-1).toString();
                              // First pass with ids_only true; the second pass below, with
                              // ids_only false, fills the batch details. Each pass is checked
                              // separately.
                              central.glbObj.ids_only = true;
                              try {
            central.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
                              // Code 2 is shown as "No Batches Found" and leaves the button
                              // enabled so the user can retry; any other non-zero code is reported
                              // as a database error.
                              if(central.log.error_code==2)
                              {
                                  jButton18.setEnabled(true);
                                
                                      JOptionPane.showMessageDialog(null,"No Batches Found!!!"); 
                                  return;
                              }
                              
                              
                              else if(central.log.error_code!=0)
                              {    
                                  JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!"); 
                                  return; 
                              }           
                              central.glbObj.ids_only = false;
             
                             try {
            central.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

                   if(central.log.error_code==2)
                              {
                                  jButton18.setEnabled(true);
                                      JOptionPane.showMessageDialog(null,"No Batches Found!!!"); 
                                  return;
                              }
                           else if(central.log.error_code!=0)
                              {    
                                  JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!"); 
                                  return; 
                              }      

                          // Logs the batch ids that came back from the second pass.
                          central.log.println("recived batchids========="+central.glbObj.batchid_lst);  
                              
                              // "Select" takes index 0, so year index k maps to batchid_lst
                              // element k-1 in jButton5ActionPerformed.
                              jComboBox6.removeAllItems();            
                              jComboBox6.addItem("Select");
                              for(int i=0;i<central.glbObj.batchid_lst.size();i++)
                              {                                   
                                  // prevbatch "1" wins over status "2" when both are set. Both
                                  // lists are read at the same index as btc_year_lst, so they must
                                  // be at least as long as batchid_lst.
                                  if(central.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                                  {
                                      jComboBox6.addItem(central.glbObj.btc_year_lst.get(i).toString()+ "- DATA ENTRY");
                                  }
                                  else if(central.glbObj.status_lst.get(i).toString().equals("2"))
                                  {
                                      jComboBox6.addItem(central.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                                  }
                                  else
                                  {
                                      jComboBox6.addItem(central.glbObj.btc_year_lst.get(i).toString());
                                  }
                              }
                              // Disabled after a successful load. The no-batches branches leave it
                              // enabled, and jButton5ActionPerformed enables it again when no year
                              // is chosen.
                              jButton18.setEnabled(false);
        
    }
    /**
     * Rebuilds jTable2 from the parallel expense lists on glbObj, one row per transaction whose
     * entry type is "0", "1" or "2". The vouch type, which columns are filled and how the total is
     * worked out all depend on that entry type.
     */
    public void add_into_table()
{
    DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
    while(model.getRowCount() > 0)
    {
        model.removeRow(0);
    }
   
    // Loops over expn_trans_id_lst; every other list is read at the same index i, so they must be
    // at least as long as this one.
    for(int i=0;i<central.glbObj.expn_trans_id_lst.size();i++)
    {
      
        central.glbObj.expn_trans_id_lst.get(i).toString();
        String entry= central.glbObj.expnse_entry_type_lst.get(i).toString();
        String transdate= central.glbObj.expn_datte.get(i).toString();
        Date transactiondate = null;
        try {
            // Stored dates arrive as year-month-day and are shown as day-month-year via the two
            // formats below.
            transactiondate = new SimpleDateFormat("yyyy-MM-dd").parse(transdate);
        } catch (ParseException ex) {
            Logger.getLogger(Reports_Lib.class.getName()).log(Level.SEVERE, null, ex);
        }   
         DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String tdate = df.format(transactiondate);
        // Entry type "0" is a payment. The amount goes in Debit, Credit shows "-", and TDS and
        // Total are filled.
        if(entry.equals("0"))//payment
        {
            String expns_tds = central.glbObj.expnse_tds_lst.get(i).toString();
            String amnt =  central.glbObj.expn_amnt.get(i).toString();
            // Both "None" and the literal text "null" become "0", so parseFloat gets a number.
            if(expns_tds.equals("None") ||expns_tds.equals("null") )
            {
                expns_tds ="0";
            }
            // Total is amount plus TDS as a float. For example, amount "1500" and TDS "150" give
            // 1650.0f, which is stored as the string "1650.0", so a decimal part is always shown.
            String total = (Float.parseFloat(amnt)+Float.parseFloat(expns_tds)+"");
            model.addRow(new Object[]{tdate,central.glbObj.expn_desc.get(i).toString(),"Payment", central.glbObj.expnse_mode_lst.get(i).toString(), central.glbObj.expnse_bnkname.get(i).toString(), central.glbObj.expnse_acnt_no_lst.get(i).toString(), central.glbObj.expnse_payee_lst.get(i).toString(), central.glbObj.expnse_vendor_lst.get(i).toString(),  central.glbObj.expn_amnt.get(i).toString(),"-",expns_tds,total}); 
        }
        // Entry type "1" is a receipt. The amount goes in Credit, and Debit, TDS and Total are all
        // "-".
        if(entry.equals("1"))
        {
             
            model.addRow(new Object[]{tdate,central.glbObj.expn_desc.get(i).toString(),"Reciept", central.glbObj.expnse_mode_lst.get(i).toString(), central.glbObj.expnse_bnkname.get(i).toString(), central.glbObj.expnse_acnt_no_lst.get(i).toString(), central.glbObj.expnse_payee_lst.get(i).toString(), central.glbObj.expnse_vendor_lst.get(i).toString(), "-",central.glbObj.expn_amnt.get(i).toString(),"-", "-"}); 
        }
        
         // Entry type "2" is a journal. The amount appears in both Credit and Total. Any entry
         // value other than "0", "1" or "2" adds no row.
         if(entry.equals("2"))
        {
             
            model.addRow(new Object[]{tdate,central.glbObj.expn_desc.get(i).toString(),"Journal", central.glbObj.expnse_mode_lst.get(i).toString(), central.glbObj.expnse_bnkname.get(i).toString(), central.glbObj.expnse_acnt_no_lst.get(i).toString(), central.glbObj.expnse_payee_lst.get(i).toString(), central.glbObj.expnse_vendor_lst.get(i).toString(), "-",central.glbObj.expn_amnt.get(i).toString(),"-", central.glbObj.expn_amnt.get(i).toString()}); 
        }
    }
    
}
    /**
     * Records the clicked row and updates the status label from the lists at that index.
     */
    private void jTable2MouseClicked(MouseEvent evt) {
        // rowAtPoint gives the view row, which is used directly as an index into the shared lists.
        // That holds while the table is unsorted and its rows line up one-to-one with the list
        // entries.
        central.glbObj.table_indx_for_exp_trans_tbl =  jTable2.rowAtPoint(evt.getPoint());
    jTable2.setSelectionBackground(Color.BLACK);
    String exp_entry_type  = central.glbObj.expnse_entry_type_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
   String  mode = central.glbObj.expnse_mode_lst.get(central.glbObj.table_indx_for_exp_trans_tbl).toString();
  
   // Only a payment row whose mode is not "-" changes jLabel20, setting it to "Reciept". The
   // receipt and journal branches do nothing, so the label keeps whatever text an earlier click
   // left.
   if(exp_entry_type.equals("0") && !mode.equals("-"))
    {
        jLabel20.setText("Reciept");
    }
    else if(exp_entry_type.equals("1"))
    {
        
    }
    else if(exp_entry_type.equals("2"))
    {
        
    }
    }

    
    /**
     * Main fetch. It checks that a year and a category are chosen, stores their ids and codes on
     * glbObj, builds the filter with make_filter_condition, calls central with all_expns true, and
     * on success fills the table and enables the ledger button.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
       // Resets the mode and all_expns flags from any previous run before the new selections are
       // written.
       central.glbObj.rev_expns_mode = "";
       
                                     central.glbObj.all_expns = false;
                               int ind= jComboBox6.getSelectedIndex();
                               
         // -1 means the year combo is empty (years were never loaded), 0 means "Select"; either
         // way Load Years is enabled again.
         if(ind==0||ind==-1)
         {
           jButton18.setEnabled(true); 
          JOptionPane.showMessageDialog(null,"Please select the batch first!!");
          return;
         }
        else
         {
             
                 // ind-1 skips "Select"; the batch id and its year label come from the same index.
                 central.glbObj.selected_batchid = (central.glbObj.batchid_lst.get(ind-1)).toString(); 
                 central.glbObj.selected_batchname = (central.glbObj.btc_year_lst.get(ind-1)).toString(); 
         }
                         int cat_ind = jComboBox2.getSelectedIndex();                      
                          if(cat_ind==0||cat_ind==-1)
                    {
                        JOptionPane.showMessageDialog(null,"Please select expense category");
                        return; 
                    }
                    else
                    {
                        // Direct gives "1", Indirect gives "0", Petty Cash gives "2", matching the
                        // category combo's order.
                        if(cat_ind==1)       
                            central.glbObj.exp_type = "1";//"Direct";

                        if(cat_ind==2)       
                            central.glbObj.exp_type = "0";//"Indirect";

                        if(cat_ind==3)       
                            central.glbObj.exp_type = "2";//"Petty Cash";   
                    } 

                          // Both strings are cleared before make_filter_condition runs. It builds
                          // the condition afresh but appends to filter_str, so without this reset
                          // the text from the last run would pile up.
                          central.glbObj.add_expense = false;
                         
                                 central.glbObj.condition_tuple_2="";
                                 central.glbObj.filter_str="";
                                       make_filter_condition();                                                                   //making condition tuple
                                 
                                
                 // Set only after the filter is built, so the fetch below runs with full detail
                 // for all matching expenses.
                 central.glbObj.all_expns = true;
                 central.glbObj.ids_only = false;
                 try {
            central.get_todays_expenseids_optimized_report();
        } catch (IOException ex) {
            Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
                // Code 2 means no matching expenses; other non-zero codes stop before the table is
                // touched, so the old rows stay.
                if(central.log.error_code==2)
                {
                    JOptionPane.showMessageDialog(null,"No Expense Data Found...");
                    return;
                }

                else if(central.log.error_code!=0)
                 {
                  JOptionPane.showMessageDialog(null,"Something went wrong with db...");
 
                   return;
                 } 
                // The ledger button is enabled only after a successful fetch, because its report
                // draws on the data just loaded.
                jButton21.setEnabled(true); 
                add_into_table();
    }
    /**
     * Builds central.glbObj.condition_tuple_2 and the readable filter_str from the optional
     * selectors, in a fixed order: expense type, payee, vendor, date range, bank, mode. Each
     * active filter appends one segment, the date range two, each tagged with a running position
     * taken from x.
     */
    public void make_filter_condition()
    {
        // Positions start at 4 and rise by one for each segment added. For example, choosing a
        // type, a payee and both dates gives positions 4, 5, 6 and 7.
        int x=4;
        String cond="";
        String cond2="";
        
          int ind = jComboBox1.getSelectedIndex();
                       
                     
                            // Index 0 ("Select") and -1 (empty combo) both mean no filter.
                            if(ind!=0&&ind!=-1)
                              {
                                  String tup = "";
                                  // Stores the chosen type's name and id on glbObj, using ind-1 to
                                  // skip "Select".
                                  central.glbObj.expns_type = central.glbObj.expns_type_lst.get(ind-1).toString() ;
                                  central.glbObj.exp_type_id  = central.glbObj.expense_type_id_lst.get(ind-1).toString() ;
                                  // Positions above 9 use the letter token from
                                  // get_cond_tupe_greater_than_9 instead of the number.
                                  if(x>9)
                                   {
                                       tup = get_cond_tupe_greater_than_9(x);
                                         cond2 = cond2 + "&texpnstranstbl^"+tup+"_expnstypeid_?$#='"+central.glbObj.exp_type_id+"'";  
                                    }
                                   else
                                   {
                                        cond2 = cond2 + "&texpnstranstbl^"+x+"_expnstypeid_?$#='"+central.glbObj.exp_type_id+"'"; 
                                   }
                                  // The first entry has no leading "- " while later ones do; for
                                  // example, a type and a payee give "EXPENSE TYPE: X- PAYEE:Y".
                                  central.glbObj.filter_str = central.glbObj.filter_str+"EXPENSE TYPE: "+central.glbObj.expns_type+"";  
                                  x++;                
                               }  
                               
                               
                  //buyee
                            ind = jComboBox8.getSelectedIndex();
                              if(ind!=0&&ind!=-1)
                              {
                                  String tup = "";
                                  // ind-1 maps the payee combo entry to its id; the payee name for
                                  // filter_str comes from buyeename_lst at the same index.
                                  String buyee_id = central.glbObj.buyeeid_lst.get(ind-1).toString() ;
                                   if(x>9)
                                   {
                                           tup = get_cond_tupe_greater_than_9(x);
                                         cond2 = cond2 + "&texpnstranstbl^"+tup+"_buyeeid_?$#='"+buyee_id+"'";  
                                    }
                                   else
                                   {
                                        cond2 = cond2+"&texpnstranstbl^"+x+"_buyeeid_?$#='"+buyee_id+"'";     
                                   }  
                                  central.glbObj.filter_str = central.glbObj.filter_str+"- PAYEE:"+central.glbObj.buyeename_lst.get(ind-1)+"";  
                                  x++;
                              }     
                              
                              //vendor
                              ind = jComboBox10.getSelectedIndex();
                              // The payee and vendor combos lock each other through their
                              // handlers, so through the UI usually at most one of these two
                              // segments is added.
                              if(ind!=0&&ind!=-1)
                              {
                                   String tup = "";
                                  String vendor_id = central.glbObj.vendorid_lst.get(ind-1).toString() ;
                                  String vendor_name = central.glbObj.vendorname_lst.get(ind-1).toString() ;
                                   if(x>9)
                                   {
                                           tup = get_cond_tupe_greater_than_9(x);
                                         cond2 = cond2+"&texpnstranstbl^"+tup+"_vandorid_?$#='"+vendor_id+"'";  
                                    }
                                   else
                                   {
                                        cond2 = cond2+"&texpnstranstbl^"+x+"_vandorid_?$#='"+vendor_id+"'";     
                                   }
                                  central.glbObj.filter_str = central.glbObj.filter_str+"- VENDOR:"+vendor_name+"";  
                                  x++;
                              }
                           
                              Date st_dt = jDateChooser2.getDate();
                              
                              Date en_dt = jDateChooser1.getDate();
                              // Both dates are required; if only one is set, no date segment is
                              // added at all.
                              if(st_dt!= null&&en_dt!=null)
                              {
                                    String tup = "ed";

                                  
                                   DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
                                   String st_dt_str = tdf.format(st_dt);
                                   if(x>9)
                                   {
                                        tup = get_cond_tupe_greater_than_9(x);
                                        // The from segment opens a parenthesis that the till
                                        // segment closes, which is why the two are only ever added
                                        // together.
                                        cond2 = cond2+"&texpnstranstbl^"+tup+"_(tdysdate_?$#>='"+st_dt_str+"'";
                                   }
                                   else
                                   {
                                        cond2 = cond2+"&texpnstranstbl^"+x+"_(tdysdate_?$#>='"+st_dt_str+"'";
                                   }
                                   
                                   // Two positions are used by the date range, one for each bound.
                                   x++;
                                   
                                   String en_dt_str = tdf.format(en_dt);
                                   if(x>9)
                                   {
                                        tup = get_cond_tupe_greater_than_9(x);
                                        cond2 = cond2+"&texpnstranstbl^"+tup+"_tdysdate_?$#<='"+en_dt_str+"')";
                                   }
                                   else
                                   {
                                        cond2 = cond2+"&texpnstranstbl^"+x+"_tdysdate_?$#<='"+en_dt_str+"')";
                                   }
                                  central.glbObj.filter_str = central.glbObj.filter_str+"- FROM DATE >="+st_dt_str+"";  
                                  central.glbObj.filter_str = central.glbObj.filter_str+"- TILL DATE <="+en_dt_str+"";  
                                  x++;      
                              }
                             // bank
                            ind = jComboBox12.getSelectedIndex();
                            // The bank filter uses the displayed bank name rather than an id.
                            if(ind!=0&&ind!=-1)
                            {       
                                 String tup = "";
                                    String  bank = jComboBox12.getSelectedItem().toString();
                                   
                                    if(x>9)
                                    {
                                          tup = get_cond_tupe_greater_than_9(x);
                                         cond2=cond2+"&texpnstranstbl^"+tup+"_bankname_?$#='"+bank+"'";  
                                    }
                                    else
                                    {
                                        cond2 =cond2+"&texpnstranstbl^"+x+"_bankname_?$#='"+bank+"'";  
                                    }
                                  central.glbObj.filter_str = central.glbObj.filter_str+"- BANK:"+bank+""; 
                                  x++;
                            }
                            
                             // mode
                              ind = jComboBox11.getSelectedIndex();
                            // The mode filter also uses the displayed text; when mode is "Cash",
                            // the bank combo has been reset to "Select", so no bank segment
                            // appears with it.
                            if(ind!=0&&ind!=-1)
                            {
                                  
                                    String tup = "ed";

                                    String  mode = jComboBox11.getSelectedItem().toString();
                                  
                                    if(x>9)
                                    {
                                        tup = get_cond_tupe_greater_than_9(x);
                                       cond2 = cond2+"&texpnstranstbl^"+tup+"_mode_?$#='"+mode+"'"; 
                                    }
                                    else
                                    {
                                        cond2= cond2+"&texpnstranstbl^"+x+"_mode_?$#='"+mode+"'";  
                                    } 
                                   
                                  central.glbObj.filter_str = central.glbObj.filter_str+"- MODE:"+mode+""; 
                                  x++;
                            }
        
                            // The whole condition is assigned at once, so any earlier condition is
                            // replaced rather than extended.
                            central.glbObj.condition_tuple_2 = cond2;
                                 
    }
    
    /**
     * Maps positions 10 to 19 to the tokens "9a" to "9j", for example 12 to "9c"; any other value
     * returns an empty string. make_filter_condition adds at most seven segments, at positions 4
     * to 10, so from there only 10, giving "9a", is ever reached.
     */
    public String get_cond_tupe_greater_than_9(int x)
    {
        String tup="";
         if(x==10)
          {
             tup = "9a";
          }
           if(x==11)
            {
               tup = "9b";
            }
            if(x==12)
            {
               tup = "9c";
            }
            if(x==13)
            {
               tup = "9d";
            }
               if(x==14)
               {
                  tup = "9e";
               }
               if(x==15)
               {
                     tup = "9f";
               }
                  if(x==16)
                  {
                     tup = "9g";
                  }
                  if(x==17)
                  {
                    tup = "9h";
                  }
                  if(x==18)
                  {
                    tup = "9i";
                  }
                  if(x==19)
                  {
                    tup = "9j";
                  }
        return tup; 
    }
    /**
     * Back-arrow click: opens the welcome screen and hides this frame.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        
        // Disabling the label on the first click makes any further click return here, so the
        // welcome screen opens only once.
        if(!jLabel1.isEnabled())
        {
          return;                  
        } 
        jLabel1.setEnabled(false);
         
        Welcome_Screen obj= new Welcome_Screen();
                       
        obj.setVisible(true);
        // Only hides this frame; the welcome screen becomes the visible window.
        setVisible(false);
    }

    /**
     * Loads the expense types mapped for the chosen category into jComboBox1. It also runs from
     * jComboBox2's handler through doClick.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        int type_ind =  jComboBox2.getSelectedIndex(); 
                          if(type_ind==0||type_ind==-1)
                    {
                        JOptionPane.showMessageDialog(null,"Please select the type of expense");
                        return; 
                    }
                    else
                    {
                        if(type_ind==1)       
                            central.glbObj.exp_type = "1";//"Direct";

                        if(type_ind==2)       
                            central.glbObj.exp_type = "0";//"Indirect";

                        if(type_ind==3)       
                            central.glbObj.exp_type = "2";//"Petty Cash";   
                    }
        
        // The order of the selected columns fixes the genMap keys read below: "1" is expnstypeid,
        // "2" is type, "3" is descr, "4" is cehid and "5" is head.
        central.glbObj.tlvStr2="select  expnstypeid,type,descr,cehid,head from trueguide.tmapinstexpnstypetbl where cid='"+central.glbObj.cid+"' and exptype='"+central.glbObj.exp_type+"'"; 
        
                      central.get_generic_ex("");
                      // Only code 2 stops here; otherwise the five lists are taken from genMap by
                      // column position.
                      if(central.log.error_code==2)
                      {
                          JOptionPane.showMessageDialog(null,"Sorry no expense type mapped");
                          return;
                      }     
                     central.glbObj.expense_type_id_lst = (List) central.glbObj.genMap.get("1");
                     central.glbObj.expns_type_lst = (List) central.glbObj.genMap.get("2");
                     central.glbObj.desc_lst = (List) central.glbObj.genMap.get("3");
                     central.glbObj.expns_center_head_id_lst = (List) central.glbObj.genMap.get("4");
                     central.glbObj.expns_center_head_lst= (List) central.glbObj.genMap.get("5");

                     // Rebuilt with "Select" first, so combo index k maps to expense_type_id_lst
                     // element k-1 in make_filter_condition.
                     jComboBox1.removeAllItems();  
                              jComboBox1.addItem("Select");
                             // When no id list came back, the combo holds only "Select".
                             if(central.glbObj.expense_type_id_lst!=null)
                             {
                                 for(int i=0;i<central.glbObj.expense_type_id_lst.size();i++)
                                 {
                                     jComboBox1.addItem(central.glbObj.expns_type_lst.get(i).toString());
                                 }
                             }
    }

    /**
     * Changing the expense type empties the table so the rows shown always match the current
     * filters.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
      
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
    }

    /**
     * Choosing a real category runs Load Type immediately through doClick, which calls
     * jButton1ActionPerformed synchronously. Choosing "Select" empties the type combo. The table
     * is cleared either way.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        int ind= jComboBox2.getSelectedIndex();
        if(ind==0||ind==-1)
        {
           jComboBox1.removeAllItems();
        }
        else
        {
             jButton1.doClick();
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
      
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
    }

    /**
     * Loads payee names into jComboBox8, using the ids-then-details two-pass pattern.
     */
    private void jButton23ActionPerformed(ActionEvent evt) {
                                System.out.println("in here");
                                jComboBox8.removeAllItems();
                                jComboBox8.addItem("Select");
                                
                                // These flags tell the shared call which list to fill. get_buyee
                                // is reset to false right after each call so it does not stay set
                                // for the next caller.
                                central.glbObj.get_buyee = true;
                                central.glbObj.get_vendor = false;
                                central.glbObj.ids_only = true;
                                try {
                central.get_buyee_and_vendor_report();
            } catch (IOException ex) {
                Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
                                
                                central.glbObj.get_buyee = false;
                              // Code 2 is turned into success, so an empty payee set shows just
                              // "Select" instead of an error.
                              if(central.log.error_code==2)
                              {
                                   central.log.error_code = 0;
                              }
                              if(central.log.error_code==101)
                              {
                                  JOptionPane.showMessageDialog(null,"No internet connection");
                                  return;
                              }
                            else if(central.log.error_code !=0)
                              {
                                  JOptionPane.showMessageDialog(null,"Something went wrong");
                                  return;
                              }
                              // The detail pass runs only if the id pass produced a list; the
                              // names are then added in list order after "Select".
                              if(central.glbObj.buyeeid_lst!=null)
                              {
                                  central.glbObj.get_buyee = true;
                                 central.glbObj.get_vendor = false;
                                 central.glbObj.ids_only = false;
                                 try {
                central.get_buyee_and_vendor_report();
            } catch (IOException ex) {
                Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
                                  central.glbObj.get_buyee = false;
                                  if(central.log.error_code!=0)
                                  {
                                       JOptionPane.showMessageDialog(null,"Something went wrong");
                                        return;
                                  }
                                  for (int k = 0; k < central.glbObj.buyeeid_lst.size(); k++) 
                                    {
                                        jComboBox8.addItem(central.glbObj.buyeename_lst.get(k).toString());
                                    }
                              }                 
    }

    /**
     * Choosing a payee resets the vendor combo to "Select" and locks it, so payee and vendor
     * filters are not both applied. Returning to "Select" unlocks it.
     */
    private void jComboBox8ActionPerformed(ActionEvent evt) {
        int ind = jComboBox8.getSelectedIndex();
        if (ind <= 0) {
            jComboBox10.setEnabled(true);
        } else {
            // The vendor combo is briefly enabled, reset, then disabled again.
            jComboBox10.setEnabled(true);
            int indx = jComboBox10.getSelectedIndex();
            if (indx > 0) {
                jComboBox10.setSelectedIndex(0);
            }
            jComboBox10.setEnabled(false);
        }
    }

    /**
     * Loads vendor names into jComboBox10, using the same two-pass pattern and error handling as
     * the payee loader but with get_vendor set.
     */
    private void jButton24ActionPerformed(ActionEvent evt) {
        jComboBox10.removeAllItems();
                                jComboBox10.addItem("Select");
                                
                                central.glbObj.get_buyee = false;
                                central.glbObj.get_vendor = true;
                                central.glbObj.ids_only = true;
                                try {
                central.get_buyee_and_vendor_report();
            } catch (IOException ex) {
                Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
                                
                                central.glbObj.get_vendor = false;
                              // As with payees, code 2 counts as an empty result rather than a
                              // failure.
                              if(central.log.error_code==2)
                              {
                                   central.log.error_code = 0;
                              }
                              if(central.log.error_code==101)
                              {
                                  JOptionPane.showMessageDialog(null,"No internet connection");
                                  return;
                              }
                            else if(central.log.error_code !=0)
                              {
                                  JOptionPane.showMessageDialog(null,"Something went wrong");
                                  return;
                              }
                               // The detail pass runs only when the id pass filled vendorid_lst;
                               // the names come from vendorname_lst at the same index.
                               if(central.glbObj.vendorid_lst!=null)
                              {
                                  central.glbObj.get_buyee = false;
                                 central.glbObj.get_vendor = true;
                                 central.glbObj.ids_only = false;
                                 try {
                central.get_buyee_and_vendor_report();
            } catch (IOException ex) {
                Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
                                  central.glbObj.get_vendor = false;
                                  if(central.log.error_code!=0)
                                  {
                                       JOptionPane.showMessageDialog(null,"Something went wrong");
                                        return;
                                  }
                                  for (int k = 0; k < central.glbObj.vendorid_lst.size(); k++) 
                                    {
                                        jComboBox10.addItem(central.glbObj.vendorname_lst.get(k).toString());
                                    }
                              } 
    }

    /**
     * Mirror of the payee handler. Any index other than 0, including -1 when the combo is empty,
     * resets the payee combo to "Select" and locks it.
     */
    private void jComboBox10ActionPerformed(ActionEvent evt) {
        int ind = jComboBox10.getSelectedIndex();
        
        if(ind == 0)
        {
            jComboBox8.setEnabled(true);
        }
        else{
            jComboBox8.setEnabled(true);
            jComboBox8.setSelectedIndex(0);
            jComboBox8.setEnabled(false);
        }
    }

    /**
     * Reacts to the payment mode: "Cash" resets the bank combo to "Select" and locks it, so
     * make_filter_condition adds no bank segment; any other mode unlocks it.
     */
    private void jComboBox11ActionPerformed(ActionEvent evt) {
        String sel_str = jComboBox11.getSelectedItem().toString();
        central.log.println("selected string ===" + sel_str);
        if (sel_str.equalsIgnoreCase("Cash") || sel_str.equalsIgnoreCase("Petty Cash")) {
            // no bank applies to cash payments
            jComboBox12.setEnabled(true);
            jComboBox12.setSelectedIndex(0);
            jComboBox12.setEnabled(false);
        } else {
            jComboBox12.setEnabled(true);
        }
        // trans_mode is only logged here; this handler does not set it.
        central.log.println("in combo   transmode======" + central.glbObj.trans_mode);
    }

    /**
     * Left empty; the bank selection is read only when the filter is built.
     */
    private void jComboBox12ActionPerformed(ActionEvent evt) {
        
                                                   
    }

    /**
     * Deletes the previous institution ledger report, creates a new one, and passes the string
     * returned by create to the viewer.
     */
    private void jButton21ActionPerformed(ActionEvent evt) {
        
                              central.Reports_Lib.delete_create_expense_ledger_report_html_inst();
                              String fees_report_html = central.Reports_Lib.create_expense_ledger_report_html_inst();
                             try {
            htmlPane = new HtmlEditorKitTest(fees_report_html);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Expense_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads institution names into jComboBox13 through central's shared payee/vendor call, with
     * get_institution set and the other selectors cleared.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
                                jComboBox13.removeAllItems();
                                // "All" at index 0 stands for every institution. Specific
                                // institutions follow, so index k maps to instid_lst element k-1.
                                jComboBox13.addItem("All");
                                
                                //get institutions
                                central.glbObj.get_institution= true;
                                central.glbObj.get_payer= false; 
                                central.glbObj.get_vendor = false;
                                central.glbObj.get_buyee = false;
                                central.glbObj.ids_only = true;
                                
                                try {
                                    central.get_buyee_and_vendor();
                                } catch (IOException ex) {
                                    Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                
                                central.glbObj.get_institution = false;
                              // Code 2 becomes success, leaving only "All" when nothing is found;
                              // 101 and other codes stop with a message.
                              if(central.log.error_code==2)
                              {
                                   central.log.error_code = 0;
                              }
                              if(central.log.error_code==101)
                              {
                                  JOptionPane.showMessageDialog(null,"No internet connection");
                                  return;
                              }
                            else if(central.log.error_code !=0)
                              {
                                  JOptionPane.showMessageDialog(null,"Something went wrong");
                                  return;
                              }
                               System.out.println("payerid_lst========="+central.glbObj.payerid_lst);
                              // The detail pass runs only when the id pass filled instid_lst.
                              // Names come from instname_lst at the same index.
                              if(central.glbObj.instid_lst!=null)
                              {
                                       central.glbObj.get_institution= true;
                                central.glbObj.get_payer= false; 
                                central.glbObj.get_buyee = false;
                                central.glbObj.get_vendor = false;
                                central.glbObj.ids_only = false;
                                  try {
                                      central.get_buyee_and_vendor();
                                  } catch (IOException ex) {
                                      Logger.getLogger(Center_Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
                                  }
                                  central.glbObj.get_institution = false;
                                  if(central.log.error_code!=0)
                                  {
                                       JOptionPane.showMessageDialog(null,"Something went wrong");
                                        return;
                                  }
                                  System.out.println("central.glbObj.payerid_lst========"+central.glbObj.payerid_lst);
                                  
                                   for (int k = 0; k < central.glbObj.instid_lst.size(); k++) 
                                    {
                                        jComboBox13.addItem(central.glbObj.instname_lst.get(k).toString());
                                        System.out.println("central.glbObj.instname_lst.get(k).toString()=========="+central.glbObj.instname_lst.get(k).toString());
                                    }
                              } 
    }

    /**
     * Loads the bank names of one chosen institution into jComboBox12, then fetches its account
     * names as well.
     */
    private void jButton17ActionPerformed(ActionEvent evt) {
        
                                int ind =  jComboBox13.getSelectedIndex();
                                // "All" and an empty combo are both rejected, because banks belong
                                // to one institution.
                                if (ind == 0||ind==-1) {
                                    JOptionPane.showMessageDialog(null, "Please Select the Institution...");
                                    return;
                                }
                                // Both id and name are taken at ind-1 and kept on glbObj for the
                                // bank queries.
                                central.glbObj.selected_instid = central.glbObj.instid_lst.get(ind-1).toString();
                                central.glbObj.selected_instname = central.glbObj.instname_lst.get(ind-1).toString();

                                central.glbObj.inst_bank = true;
                                central.glbObj.ids_only = true;
                                try {
                                    central.get_all_bank_names();
                                } catch (IOException ex) {
                                    Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                central.glbObj.inst_bank = false;
                                 // On code 2, the id list is set to null and the names cleared.
                                 // That skips the detail pass and leaves the combo below with only
                                 // "Select".
                                 if(central.log.error_code==2)
                                 {
                                  central.glbObj.instbank_id_lst = null;
                                  central.glbObj.instbank_name_lst.clear();
                                  central.log.error_code = 0;
                                 }

                                 if(central.glbObj.instbank_id_lst!=null)
                                {    
                                    central.glbObj.ids_only = false;
                                    central.glbObj.inst_bank = true;
                                    try {
                                        central.get_all_bank_names();
                                    } catch (IOException ex) {
                                        Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    central.glbObj.inst_bank = false;
                                      if(central.log.error_code==2)
                                     {
                                       central.log.error_code = 0;
                                     }
                                      
                                      // Account names are fetched after bank names with their own
                                      // flag, which is reset right after; the combo below uses
                                      // only the bank names.
                                      central.glbObj.inst_account = true;          
                                      try {
                                          central.get_all_bank_account_names();
                                      } catch (IOException ex) {
                                          Logger.getLogger(Center_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
                                      }
                                      central.glbObj.inst_account = false;
                                      if (central.log.error_code == 2) {
                                          central.log.error_code = 0;
                                      }
                                  }
                                     // Rebuilt with "Select" first, because index 0 means no bank
                                     // filter in make_filter_condition.
                                     jComboBox12.removeAllItems();
                                     jComboBox12.addItem("Select");
                                     
                                     

                            for (int i = 0; i < central.glbObj.instbank_name_lst.size(); i++) {
                                jComboBox12.addItem(central.glbObj.instbank_name_lst.get(i).toString());
                            } 
    }

    /**
     * Builds an HTML page of bar charts of summed payment amounts per expense type, one chart per
     * institution, writes it to a file and opens it. With "All" selected, it also draws a chart
     * for the whole group; with a specific institute, it draws just that one.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        
                                int cnt = jComboBox13.getItemCount();
                                int indx =  jComboBox13.getSelectedIndex();
                                String levelStr = "";
                                // Only an empty combo is rejected; index 0 ("All") is allowed and
                                // means loop over every entry.
                                if(indx<0)
                                {
                                  JOptionPane.showMessageDialog(null, "Please Select Institute!!!");
                                 return;   
                                }
                                String js="";
                                String htmlStr="";        
                                int sel = 0;
                                
                                sel = indx;
                                htmlStr = htmlStr + "<table border=\"1\">";
                                String INSTNAME = "";
                                // With "All", the loop visits every combo entry. For example,
                                // entries "All", "A", "B" give three passes: i=0 covers the whole
                                // group, and i=1 and i=2 read instid_lst elements 0 and 1. With a
                                // specific choice, the loop runs once and breaks.
                                for(int i=0;i<cnt;i++)
                                {
                                if(sel!=0)
                                {
                                    INSTNAME = jComboBox13.getSelectedItem().toString();
                                }  
                                else
                                {
                                    INSTNAME = jComboBox13.getItemAt(i).toString();
                                    
                                }
                                // indx follows i only in the "All" case; otherwise it stays at the
                                // selected index, which is at least 1.
                                if(sel==0)
                                  {
                                      indx = i;
                                  }
                                  System.out.println("indx="+indx+" sel="+sel+" INSTNAME="+INSTNAME);
                                  // Index 0 filters by group id (cid); any other index filters by
                                  // that institution's id.
                                  if(indx==0)
                                 {
                                    levelStr = " and cid='"+central.glbObj.cid+"'";    
                                 }
                                 else
                                 {
                                    central.glbObj.instid = central.glbObj.instid_lst.get(indx-1).toString();
                                 levelStr = " and instid='"+central.glbObj.instid+"'";
                                 }
                                 // The expense type is checked inside the loop, and returning here
                                 // means no file is written at all.
                                 int exptype =  jComboBox2.getSelectedIndex();
                                 if(exptype==0||exptype==-1)
                                 {
                                     JOptionPane.showMessageDialog(null,"Please select the type of expense");
                                     return;
                                 }
                                 else if(exptype==1)
                                 {
                                     central.glbObj.exp_type =  "1";
                                 }
                                 else if(exptype==2)
                                 {
                                     central.glbObj.exp_type =  "0";
                                 }
                                 else if(exptype==3)
                                 {
                                     central.glbObj.exp_type =  "2";
                                 }
                                 // enttype '0' picks payment entries, the same code add_into_table
                                 // shows as "Payment". The exp_type code is inserted without
                                 // quotes.
                                 String Q="select sum(amount),type from trueguide.texpnstranstbl where exptype ="+central.glbObj.exp_type+" and enttype='0' "+levelStr+"  group by type ";
                                 central.glbObj.tlvStr2 = Q;
                                 
                                 central.get_generic_ex("");
                                 List amnt = (List) central.glbObj.genMap.get("1");
                                 List type = (List) central.glbObj.genMap.get("2");
                                 // On code 2 this institution gets no chart and the loop moves on
                                 // to the next one.
                                 if(central.log.error_code==2)
                                 {
                                     continue;
                                 }
                                  else if(central.log.error_code==101)
                                 {
                                     JOptionPane.showMessageDialog(null,"No Internet Connection......Please check your internet Connection ");
                                     return;
                                 }
                                  else if(central.log.error_code!=0)
                                 {
                                     
                                     JOptionPane.showMessageDialog(null,"Something went wrong with db");
                                     return;
                                 }
                                  // Suffixing the div and function names with indx keeps them
                                  // distinct when several charts share one page.
                                  String div = "chart_div"+indx;
                                  String fn = "drawMultSeries"+indx;
                                  // The chart height is 40 pixels per unit of Recs; for example,
                                  // Recs 5 gives 200.
                                  int ht = 40*central.glbObj.Recs;
                                   js = central.get_2d_bar(type,amnt,"Expense Report ","Amount","ExpType",fn,div,ht,"",""); 
                                   htmlStr=htmlStr +js+"   \n<tr><center><b><h1>"+INSTNAME+"</h1></b1> <div id=\""+div+"\" ></center></tr></div>  ";
                                   System.out.println("htmlStr="+htmlStr);
                                   if(sel!=0)
                                   break;
                                }
                                htmlStr = htmlStr +"</table>";
                                // The page is written as concept_student.html under
                                // ./concepts_reports, relative to the working directory.
                                String fileName = "concept_student.html";
                                central.Reports_Lib.filepath="./concepts_reports";
                                                    central.Reports_Lib.createReport(htmlStr, fileName);

                                                        try {
                       // Opens the file just written, using the same folder and name passed to
                       // createReport.
                       new HtmlEditorKitTest(central.Reports_Lib.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
                               
                                System.out.println("js="+js);
    }

   
    /**
     * Launches this frame on its own, using the Nimbus look and feel when it is installed.
     */
    public static void main(String args[]) {
        
        try {
            // If Nimbus is not found, the loop ends without change and the default look and feel
            // stays; each exception below is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Expense_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Expense_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Expense_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Expense_Head_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

       
        // The frame is created on the Swing event thread through invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Expense_Head_Report().setVisible(true);
            }
        });
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    /**
     * Load Years; disabled after a successful load until a fetch finds no year chosen.
     */
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    /**
     * Ledger report button, enabled by a successful Get Total Expenses.
     */
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton8;
    /**
     * Expense types of the chosen category, with "Select" first.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Vendors, with "Select" first; locks and is locked by the payee combo.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Payment mode; its text goes into the filter as is.
     */
    private javax.swing.JComboBox jComboBox11;
    /**
     * Bank names of the chosen institution; locked while mode is "Cash".
     */
    private javax.swing.JComboBox jComboBox12;
    /**
     * Institutions, with "All" first; index k maps to instid_lst element k-1.
     */
    private javax.swing.JComboBox jComboBox13;
    /**
     * Category; its index decides the exp_type code.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Batch years, with "Select" first; index k maps to batchid_lst element k-1.
     */
    private javax.swing.JComboBox jComboBox6;
    /**
     * Payees, with "Select" first.
     */
    private javax.swing.JComboBox jComboBox8;
    /**
     * End of the date range, beside "Till:".
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * Start of the date range, beside "From:".
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    /**
     * Status label in the report strip, changed only by row clicks.
     */
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private JPanel jPanel3;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * Result table filled by add_into_table; its row index is used as an index into the shared
     * expense lists.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration    
}
