/*
 * Builds one monthly salary slip for the current center employee and saves it as a payroll row.
 * When the frame opens, it loads the employee's active CTC and bound salary profile. It then fills
 * the three rate panels (CTC distribution, employee deductions, employer deductions) from that
 * profile's standard tables. Picking a release date fixes the month, the number of days in it and
 * the CTC per day. The calculate button splits the earned CTC into components, works out
 * deductions and net salary, and shows one table row; the submit button reruns that calculation
 * and, only if it finished, inserts the figures it left in central.glbObj.
 */
package ixnono;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/**
 * Its non-UI fields hold the last calculation's figures, which the calculate handler overwrites on
 * each run and add_into_table copies into central.glbObj as text for the insert.
 */
public class New_Generate_Salary_Slips_Center extends javax.swing.JFrame {

    /**
     * Taken from Login.central when the frame is built; every query here passes its text and
     * results through central.glbObj and is checked through central.log.error_code, which this
     * code reads as 0 for success and 2 for an empty result.
     */
    public IxnoNoLib central = Login.central;
    private HtmlEditorKitTest htmlPane;
    public String pmode = "";
    
    /**
     * Id and name of the bound pay profile, from the first active row found; the id filters all
     * three standard-rate queries and is written into the payroll insert, and both stay empty when
     * no profile was found.
     */
    public String binded_payprofid_cur = "";
    public String binded_profile_cur = "";
    /**
     * Earned CTC for the days actually worked, ctc_per_day times total working days, set on each
     * calculate run.
     */
    float earned_ctc=0;
    /**
     * Salary components that together add up to earned_ctc; the calculate handler resets each to 0
     * first so a component not assigned this run never keeps an old value.
     */
    float earned_basic_da=0,earned_hra=0,earned_ca=0,earned_ma=0,earned_spl=0;
    /**
     * Security deposit and other deduction as parsed in the last calculation; both are shown in
     * the table and saved.
     */
    float sec_dep_cur = 0,other_ded_cur = 0;
    /**
     * Sum of employer PF, employer ESI, gratuity and bonus; it is reported and saved but never
     * subtracted from net salary.
     */
    float e_total_ded = (float) 0.0;
    /**
     * Deduction and employer figures of the last calculation. ctc_per_day is the exception: only
     * the release-date listener sets it, to active CTC divided by the days of the chosen month,
     * and the calculate handler only reads it.
     */
    float earned_pf=(float) 0.0,earned_esi=(float) 0.0,tds = (float) 0.0,earned_lwf=(float) 0.0,ctc_per_day = (float) 0.0,earned_pt=(float) 0.0,total_ded=(float) 0.0,net_sal=(float) 0.0,earned_e_pf=(float) 0.0,earned_e_esi=(float) 0.0,earned_gratuity=(float) 0.0,earned_bonus=(float) 0.0;
    
    public List ifsc = null;
    public List accont = null;
    
    /**
     * Each is set true by its Load Standard % handler when the bound profile had a row in that
     * table and false when it had none.
     */
    public boolean distributions = false,emp_deductions = false,empr_deductions = false;
    /**
     * Cleared by submit before it triggers the calculation and set true only as the last step of
     * add_into_table, so submit can tell whether every input check passed.
     */
    private boolean calc_done = false;

    public List remaining_lst = new ArrayList();
    public List remaining_lst_petty = new ArrayList();
    /**
     * Builds the form, wires the release-date listener, then loads the active CTC and, only if
     * that succeeds, the bound profile with its standard rates.
     */
    public New_Generate_Salary_Slips_Center() {
        initComponents();
        // Sizes the frame to the full screen; the content sits inside a scroll pane, so parts
        // beyond the screen edge can still be scrolled to.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents and so replaces the EXIT_ON_CLOSE set there; the window's
        // close button then does nothing, and leaving goes through the back arrow or Bind New,
        // both of which hide this frame.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // Prefills the UAN and ESI numbers of the current employee; the user may still edit them
        // before submitting.
        jTextField9.setText(central.glbObj.emp_uanno_cur);
        jTextField3.setText(central.glbObj.emp_esnno_cur);
        // Month and day count are read-only because the release-date listener fills them from the
        // chosen date.
        jComboBox1.setEnabled(false);
        jTextField2.setEnabled(false);

        // Listens for the date editor's "date" property, which changes whenever a release date is
        // picked or cleared.
        jDateChooser5.getDateEditor().addPropertyChangeListener(
                new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                if ("date".equals(e.getPropertyName())) {
                    Date d=(Date)e.getNewValue();
                    central.log.println("Cossen date======"+d);

                        // With the date cleared, the month returns to 'Select' at index 0, the day
                        // count empties and CTC/Day shows '-', so nothing from the earlier date
                        // remains visible.
                        if(d==null){
                            jComboBox1.setSelectedIndex(0);
                            jTextField2.setEnabled(true);
                            jTextField2.setText("");
                            jTextField2.setEnabled(false);
                            jLabel6.setText("-");

                        }else{
                        
                        // Two-digit month text, '01' to '12', matched by the chain below; the year
                        // is parsed only for February's length.
                        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM");

                        String mnth =simpleDateformat.format(d);
                        simpleDateformat = new SimpleDateFormat("YYYY");
                        String yr = simpleDateformat.format(d);

                        // Enabled just for the selection made in code and disabled again once the
                        // month is read, so the user can't pick a month that disagrees with the
                        // date.
                        jComboBox1.setEnabled(true);
                        
                          // Each block maps one two-digit month to the combo item at the same
                          // position, since the combo lists JAN at index 1 through DEC at index
                          // 12.
                          if(mnth.equals("01")){
                                jComboBox1.setSelectedItem("JAN");

                            }
                            if(mnth.equals("02")){
                            jComboBox1.setSelectedItem("FEB");

                            }
                            if(mnth.equals("03")){
                                 jComboBox1.setSelectedItem("MAR");

                             }
                             if(mnth.equals("04")){
                                 jComboBox1.setSelectedItem("APR");

                             }
                             if(mnth.equals("05")){
                                  jComboBox1.setSelectedItem("MAY");

                              }
                              if(mnth.equals("06")){
                                  jComboBox1.setSelectedItem("JUN");

                              }
                              if(mnth.equals("07")){
                                  jComboBox1.setSelectedItem("JUL");
                             }
                              if(mnth.equals("08")){
                                  jComboBox1.setSelectedItem("AUG");

                              }
                              if(mnth.equals("09")){
                                  jComboBox1.setSelectedItem("SEP");

                              }
                              if(mnth.equals("10")){
                                  jComboBox1.setSelectedItem("OCT");

                              }
                             if(mnth.equals("11")){
                                 jComboBox1.setSelectedItem("NOV");

                             }
                             if(mnth.equals("12")){
                                 jComboBox1.setSelectedItem("DEC");

                              }
                             // Stored globally because the payroll insert reads
                             // central.glbObj.month, not the combo.
                             central.glbObj.month = jComboBox1.getSelectedItem().toString();
                             jComboBox1.setEnabled(false);
                             // Numeric month and year for getMonthDays; a June date, for example,
                             // gives month 6 and therefore 30 days.
                             int month = Integer.parseInt(mnth);
                             int year = Integer.parseInt(yr);
                             System.out.println("Month=="+month+"=========Year==="+year);
                                    
                                    
                                    int tt_days = getMonthDays(month, year);
                                    jTextField2.setEnabled(true);
                                    jTextField2.setText(tt_days+"");
                                    jTextField2.setEnabled(false);
                                    // The CTC is read back from its text field, so that field must
                                    // already hold a number; empty or non-numeric text makes
                                    // parseFloat throw NumberFormatException here.
                                    String ctc = jTextField1.getText().toString();
                                    float ct = Float.parseFloat(ctc);
                                    float ct_day = (float) 0;
                                    ct_day = Float.parseFloat(tt_days+"");
                                    ctc_per_day = (float) 0.0;
                                    // CTC per day, e.g. a CTC of 20000 in a 30-day month gives
                                    // about 666.6667; the calculate handler multiplies this by the
                                    // working days.
                                    ctc_per_day = ct/ct_day;
                                    jLabel6.setText(ctc_per_day+"");
                             
                             }
                  
                }

            }
        });
        // The flag is raised only around the CTC query and lowered afterwards; an IOException from
        // the call is caught and logged, so the flag is lowered in that case too.
        central.glbObj.get_active_ctc = true;
        try {
            central.get_active_ctc_teacher();
        } catch (IOException ex) {
            Logger.getLogger(New_Generate_Salary_Slips_Center.class.getName()).log(Level.SEVERE, null, ex);
        }
        central.glbObj.get_active_ctc = false;
        // Code 2 means no active CTC: the date chooser is cleared and disabled and construction
        // stops, so the CTC field stays empty and no profile or rates are loaded.
        if(central.log.error_code==2){
            jDateChooser5.setDate(null);
            jDateChooser5.setEnabled(false);
            JOptionPane.showMessageDialog(null,"CTC not available please bind ctc !!!");
            return;
        }else if(central.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Somthing went wrong with db/query");
            return;
        }
         // Shown read-only; both the date listener and the calculate handler parse this text as
         // the monthly CTC.
         jTextField1.setText(central.glbObj.active_ctc);
         jTextField1.setEnabled(false);
         get_active_binded_profile();
         
    }
    
    /**
     * Finds the employee's active salary profile at this center and loads its standard rates. The
     * query text is passed in tlvStr2 and the result comes back in genMap, where the code reads
     * select column n under key "n" as a list of rows; only row 0 is used, so if several profiles
     * are active, the first one returned is taken.
     */
    public void get_active_binded_profile(){
        central.glbObj.tlvStr2 = "select payprofid,profile from trueguide.tempsalprofiletbl where role='employee' and roleid='"+central.glbObj.emp_id_cur+"' and verticle='center' and orgid='"+central.glbObj.cid+"' and status='1'";
        central.get_generic_ex("");
        // Code 2 means no active profile: the three load buttons and submit are disabled, and
        // error_code is set back to 0 so checks made after this point don't see the miss.
        if(central.log.error_code==2){
             jButton6.setEnabled(false);
             jButton7.setEnabled(false);
             jButton9.setEnabled(false);
             jButton1.setEnabled(false);
             central.log.error_code =0;
            JOptionPane.showMessageDialog(null,"No binded active salary profile");
            return;
        }
          // Column 1 is payprofid and column 2 the profile name, in the order of the select list.
          binded_payprofid_cur = ((ArrayList)central.glbObj.genMap.get("1")).get(0).toString();
          binded_profile_cur = ((ArrayList)central.glbObj.genMap.get("2")).get(0).toString();
          jLabel8.setText(binded_profile_cur);
          
          // Fills the three rate panels by clicking their load buttons; doClick runs each handler
          // at once on this thread, so the three queries, which all reuse tlvStr2 and genMap, run
          // strictly one after another.
          jButton6.doClick();
          jButton7.doClick();
          jButton9.doClick();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured; the listeners wired below forward
        // each event to the private handler named after its component.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jTextField3 = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jTextField16 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jTextField17 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        jTextField20 = new javax.swing.JTextField();
        jLabel38 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jTextField18 = new javax.swing.JTextField();
        jLabel39 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel41 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel45 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel31 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel32 = new javax.swing.JLabel();
        jTextField21 = new javax.swing.JTextField();
        jLabel33 = new javax.swing.JLabel();
        jTextField22 = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        jTextField23 = new javax.swing.JTextField();
        jLabel36 = new javax.swing.JLabel();
        jTextField25 = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jLabel40 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // Absolute layout: each add below places its component at a fixed x, y, width and height.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Select Month:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1037, 10, 80, 30));

        // Active CTC field; both of its listeners lead to handlers with empty bodies.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 70, 200, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("/");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 70, 10, 25));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("CTC Distribution:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 130, 20));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Submit Details");
        // Submit Details: reruns the calculation and inserts the payroll row.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 540, 180, 30));

        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Salary.png"))); // NOI18N
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(1300, 0, 30, 30));

        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back arrow is a label, so it reacts to mouse clicks rather than actions.
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 49));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("ESI No:");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 490, -1, -1));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 940, -1, -1));
        // Release date picker; its date drives month, day count and CTC per day through the
        // constructor's listener.
        jPanel1.add(jDateChooser5, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 170, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("PROFILE");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 150, 30));
        // Total working days entry, multiplied by CTC per day in the calculate handler.
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 70, 180, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("-");
        // CTC/Day value, written by the date listener and reset to '-' when the date is cleared.
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 70, 70, 30));
        // Minimum wages entry, compared with earned CTC to decide how it is split into components.
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 200, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Total Working Days:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 70, 130, 30));

        // Result table: one row per calculation, with columns in the same order as the row array
        // built by add_into_table.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "BASIC+DA", "HRA", "CA", "MA", "SA", "Total Gross", "PF", "ESI", "PT", "TDS", "LWF", "Security Dep", "Other Ded", "Total Deduction", "Net Salary", "Empr PF", "Empr ESI", "Gratuity", "Bonus", "Total Employer Deduction"
            }
        ) {
            // Twenty entries, one per column and all false, so no result cell can be edited.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            // Indexed by column number, so the array must keep the same length as the column list.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable3);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 420, 1300, 50));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 480, 200, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("BASIC+DA %:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));
        // BASIC+DA percentage, applied to earned CTC.
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 80, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("HRA %:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 50, 20));
        // HRA percentage, applied to BASIC+DA rather than to CTC.
        jPanel2.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 80, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Max: 1600");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 20, 70, 20));
        // CA is a fixed amount, not a percentage.
        jPanel2.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 80, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Max: 1250");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 20, 60, 20));

        jTextField13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField13ActionPerformed(evt);
            }
        });
        // MA is a fixed amount, not a percentage.
        jPanel2.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 80, 30));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("CA:");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, 50, 20));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("MA:");
        jPanel2.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 20, 50, 20));

        jLabel44.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("Special Allowance:");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 20, 120, 20));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 10, 80, 30));

        // Loads the bound profile's standard distribution into the four fields of this panel.
        jButton6.setText("Load Standard %");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, 120, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 1300, 60));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Employee Deductions:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 130, 20));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("PF%:");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));
        // Employee PF percentage, applied to BASIC+DA.
        jPanel3.add(jTextField16, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 80, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("ESI %:");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 20, 50, 20));
        // PT is taken as a flat amount.
        jPanel3.add(jTextField17, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 80, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Only Dec.");
        jPanel3.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 70, 30));
        // LWF amount, deducted only when the month is DEC.
        jPanel3.add(jTextField20, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 80, 30));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Other Ded:");
        jPanel3.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 10, 70, 30));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("PT:");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 20, 30, 20));

        jButton7.setText("Load Standard %");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, -1, 30));
        // Employee ESI percentage, applied to earned CTC.
        jPanel3.add(jTextField18, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 80, 30));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("LWF:");
        jPanel3.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 20, 50, 20));

        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        // TDS amount; left empty it counts as 0.
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 90, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("TDS:");
        jPanel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 40, 30));
        // Other deductions; left empty they count as 0.
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 10, 70, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("Secu. Depo:");
        jPanel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, 70, 30));
        // Security deposit; left empty it counts as 0.
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 10, 70, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 1300, 60));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Employer Deductions:");
        jPanel1.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, 130, 20));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("PF%:");
        jPanel4.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));
        // Employer PF percentage, applied to BASIC+DA.
        jPanel4.add(jTextField21, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 80, 30));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("ESI %:");
        jPanel4.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 50, 30));
        // Employer ESI percentage, applied to earned CTC.
        jPanel4.add(jTextField22, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 80, 30));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Gratuity %:");
        jPanel4.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 70, 30));
        // Gratuity percentage, applied to BASIC+DA.
        jPanel4.add(jTextField23, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 80, 30));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Bonus %:");
        jPanel4.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 60, 30));
        // Bonus percentage, applied to BASIC+DA.
        jPanel4.add(jTextField25, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 80, 30));

        jButton9.setText("Load Standard %");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, 120, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 1300, 60));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("UAN No:");
        jPanel1.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 490, -1, -1));
        // UAN number, which submit requires to be non-empty.
        jPanel1.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 480, 200, 30));

        // Index 0 is 'Select' and indices 1 to 12 are JAN to DEC; the calculate handler rejects
        // index 0 and -1.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 10, 180, 30));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("Release Date:");
        jPanel1.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 10, 97, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Active CTC:");
        jPanel1.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 70, 97, 30));

        // Calculate Net Salary; submit also triggers it through doClick before inserting.
        jButton3.setText("Calculate Net Salary");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 380, 240, 30));
        // Number of days in the chosen month, written by the date listener.
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 70, 90, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Days");
        jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 70, 40, 25));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("CTC/Day:");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 70, 60, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Minimum Wages:");
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 110, 30));

        // Bind New switches to the profile-binding screen.
        jButton2.setText("Bind New");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 120, 30));

        // The whole form panel is the scroll pane's view, so at screen size any part lying outside
        // the window can be scrolled into view.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 966, Short.MAX_VALUE)
        );

        // pack sizes the frame to its preferred layout; the constructor then resizes it to the
        // screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Returns the day count for month numbers 1 to 12. April, June, September and November give
     * 30; February gives 29 when the year is divisible by 4 and 28 otherwise; every other value,
     * numbers outside 1 to 12 included, gives 31. For example, (2, 8) gives 29 and (2, 10) gives
     * 28.
     */
    public static int getMonthDays(int month, int year) {
        int daysInMonth;

        // Assigning Days To Every Month
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            daysInMonth = 30;
        } else if(month == 2) {
            daysInMonth = (year % 4 == 0) ? 29 : 28;
        } else {
            daysInMonth = 31;
        }
        return daysInMonth;
    }
    /**
     * Saves one payroll row. UAN and ESI must be non-empty; the calculation is then run again so
     * that the saved figures match the current inputs, and the insert goes ahead only if that run
     * reached add_into_table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        central.glbObj.uan_no = jTextField9.getText().toString();
        if(central.glbObj.uan_no.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the UAN NO");
            return;
        }
        central.glbObj.esi_no = jTextField3.getText().toString();
        if(central.glbObj.esi_no.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the ESI NO");
            return;
        }
        // Reset first so a true left from an earlier run can't let a failed calculation through.
        calc_done = false;
        // doClick runs the calculate handler immediately on this thread, so calc_done is settled
        // by the time the next line checks it.
        jButton3.doClick();
        if(!calc_done){
            return;
        }
        // Every value comes from central.glbObj as text set by the calculate handler and
        // add_into_table; batchid is fixed at -1 and role at 'staff', and apostrophes in UAN and
        // ESI are doubled so they stay inside their SQL string literals.
        String query = "insert into trueguide.tpayrolltbl(verticle,roleid,role,usrid,gross,basicda,"
                + "hra,ca,ma,sa,nodays,arrears,pf,esi,pt,tds,otherded,lwf,securitydep,totded,netsal,reldate,month,"
                + "batchid,epf,eesi,gratuity,bonus,etotded,orgid,uanno,esino,ctc,payprofid) values ('center','"+central.glbObj.emp_id_cur+"','staff','"+central.glbObj.emp_usrid_cur+"','"+central.glbObj.earned_ctc+"','"+central.glbObj.earned_basic_da+"','"+central.glbObj.earned_hra+"',"
                + "'"+central.glbObj.earned_ca+"','"+central.glbObj.earned_ma+"','"+central.glbObj.earned_spl+"','"+central.glbObj.tot_working_days+"','"+central.glbObj.earned_arrears+"','"+central.glbObj.earned_pf+"',"
                + "'"+central.glbObj.earned_esi+"','"+central.glbObj.earned_pt+"','"+central.glbObj.earned_tds+"','"+central.glbObj.earned_other_ded+"','"+central.glbObj.earned_lwf+"','"+central.glbObj.earned_sec_dep_cur+"',"
                + "'"+central.glbObj.total_ded+"','"+central.glbObj.net_sal+"','"+central.glbObj.rel_date+"','"+central.glbObj.month+"',-1,'"+central.glbObj.earned_e_pf+"',"
                        + "'"+central.glbObj.earned_e_esi+"','"+central.glbObj.earned_gratuity+"','"+central.glbObj.earned_bonus+"','"+central.glbObj.e_total_ded+"','"+central.glbObj.cid+"','"+central.glbObj.uan_no.replace("'", "''")+"','"+central.glbObj.esi_no.replace("'", "''")+"','"+central.glbObj.active_ctc+"','"+binded_payprofid_cur+"')";
        // A non-zero error_code after the insert keeps the user on this frame with a message.
        central.non_select_incm_all(query);
        if(central.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Something went wrong with db!!");
            return;
        }
        JOptionPane.showMessageDialog(null,"Details inserted successfully");
        // After a successful insert, opens the salary report and hides this frame.
        New_Employee_Salary_Report obj = new New_Employee_Salary_Report();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Turns each profile particular into an amount: the value at the same index of prof_amount_lst
     * is read as a percentage of the active CTC, so a CTC of 20000 and 12.5 give 2500. The loop is
     * bounded by prof_pfeesid_lst, so prof_amount_lst must be at least that long, and active_ctc
     * must parse as a whole number or parseInt throws.
     */
    public void calculate_amounts(){
        int ctc = Integer.parseInt(central.glbObj.active_ctc);
        // Cleared first so the list holds only this run's amounts, one per particular and in the
        // same order.
        central.glbObj.sal_particular_amnt_lst.clear();
        for(int i = 0;i<central.glbObj.prof_pfeesid_lst.size();i++){
            float perc = Float.parseFloat(central.glbObj.prof_amount_lst.get(i).toString());
            float calc_perc = ctc*(perc/100);
            central.glbObj.sal_particular_amnt_lst.add(calc_perc);
        }
        central.log.println("Amount lst-------"+central.glbObj.sal_particular_amnt_lst);
    }
    /**
     * Opens the salary report and hides this frame.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        // This check, together with disabling the label just below, makes every click after the
        // first return at once, so only one report frame is opened.
        if(!jLabel18.isEnabled()){
            return;
        }
        jLabel18.setEnabled(false);
        New_Employee_Salary_Report obj = new New_Employee_Salary_Report();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
    }//GEN-LAST:event_jTextField1KeyTyped
  
        /**
         * Looks up the expense ids of withdrawals, then requests the expense totals of those
         * withdrawals twice: once with entry type '0', commented as debit, and once with '1'. Each
         * lookup is steered by flags in central.glbObj that are raised before the call and lowered
         * after it, and the results stay in central.glbObj; IOExceptions are only logged.
         */
        public void get_withdrawls(){
                central.glbObj.withdrawl = true;
                central.glbObj.ids_only = true;
                try {
                    central.get_todays_expenseids_optimized();
                } catch (IOException ex) {
                    Logger.getLogger(New_Generate_Salary_Slips_Center.class.getName()).log(Level.SEVERE, null, ex);
                }
                // withdrawl and by_all_withdrawls_modes are lowered right after the call, before
                // its result code is checked, so they are down on every path out of this method.
                central.glbObj.by_all_withdrawls_modes = false;
                central.glbObj.withdrawl = false;
                // No withdrawals: pw_id_lst is set to null and the result table is emptied before
                // the message, so no older row stays on screen.
                if(central.log.error_code==2){
                    central.glbObj.pw_id_lst=null;
                    DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                    while (model.getRowCount() > 0) {
                               model.removeRow(0);
                    }
                    JOptionPane.showMessageDialog(null,"No Waithdrawls Found...");
                    return;
                }else if(central.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                    return;
                }
                /*
                        ===withdrawls exist
                           ===check expenses for all withdrawls
                */
                
                central.glbObj.get_expns_amount_sum = true;
                // Entry type '0' is requested first; the same call then runs with '1', each time
                // inside the get_expns_amount_sum flag.
                central.glbObj.w_entry_type="0";// debit
                try {
                    central.get_total_expense_amount_for_the_withdrawl();
                } catch (IOException ex) {
                    Logger.getLogger(New_Generate_Salary_Slips_Center.class.getName()).log(Level.SEVERE, null, ex);
                }
                central.glbObj.get_expns_amount_sum = false;
                if(central.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Something went wrong");
                    return;
                }
                System.out.println("this.glbObj.sum_expense_lst_debit========"+central.glbObj.sum_expense_lst_debit);
                
                central.glbObj.get_expns_amount_sum = true;
                central.glbObj.w_entry_type="1";
                try {
                    central.get_total_expense_amount_for_the_withdrawl();
                } catch (IOException ex) {
                    Logger.getLogger(New_Generate_Salary_Slips_Center.class.getName()).log(Level.SEVERE, null, ex);
                }
                central.glbObj.get_expns_amount_sum = false;
                if(central.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Something went wrong");
                    return;
                }
     
     
        }
    /**
     * Fills the BASIC+DA, HRA, CA and MA fields from the bound profile's standard distribution
     * row. When there is no row, it clears the fields, sets distributions false, resets error_code
     * to 0 and reports that there is no data.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        central.glbObj.tlvStr2 = "select basicda,hra,ca,ma from trueguide.tstdctcdisttbl where verticle='center' and orgid='"+central.glbObj.cid+"' and payprofid='"+binded_payprofid_cur+"'";
        central.get_generic_ex("");
        if(central.log.error_code==2){
            distributions = false;
            jTextField10.setText("");
            jTextField11.setText("");
            jTextField12.setText("");
            jTextField13.setText("");
             central.log.error_code = 0;
            JOptionPane.showMessageDialog(null,"No Data");
            return;
        }
        
        distributions = true;
         // Only row 0 is used; keys '1' to '4' follow the select column order basicda, hra, ca,
         // ma.
         String basicda_cur = ((ArrayList)central.glbObj.genMap.get("1")).get(0).toString();
          String hra_cur = ((ArrayList)central.glbObj.genMap.get("2")).get(0).toString();
           String ca_cur = ((ArrayList)central.glbObj.genMap.get("3")).get(0).toString();
            String ma_cur = ((ArrayList)central.glbObj.genMap.get("4")).get(0).toString();
            jTextField10.setText(basicda_cur);
            jTextField11.setText(hra_cur);
            jTextField12.setText(ca_cur);
            jTextField13.setText(ma_cur);
            
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Fills the employee PF, ESI, PT, LWF and security-deposit fields from the bound profile's
     * standard deduction row, or clears them and sets emp_deductions false when there is none.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
      central.glbObj.tlvStr2 = "select pf,esi,pt,lwf,securitydep from trueguide.tstdempdeducttbl where verticle='center' and orgid='"+central.glbObj.cid+"' and payprofid='"+binded_payprofid_cur+"'";
        central.get_generic_ex("");
        if(central.log.error_code==2){
            emp_deductions = false;
             central.log.error_code = 0;
            jTextField16.setText("");
            jTextField18.setText("");
            jTextField17.setText("");
            jTextField20.setText("");
             jTextField6.setText("");
            JOptionPane.showMessageDialog(null,"No Data");
            return;
        }
        emp_deductions = true;
        
         // Keys '1' to '5' follow the select order pf, esi, pt, lwf, securitydep, and only row 0
         // is read.
         String pf_cur = ((ArrayList)central.glbObj.genMap.get("1")).get(0).toString();
          String esi_cur = ((ArrayList)central.glbObj.genMap.get("2")).get(0).toString();
           String pt_cur = ((ArrayList)central.glbObj.genMap.get("3")).get(0).toString();
            String lwf_cur = ((ArrayList)central.glbObj.genMap.get("4")).get(0).toString();
            String secdep_cur = ((ArrayList)central.glbObj.genMap.get("5")).get(0).toString();
            
            jTextField16.setText(pf_cur);
            // ESI goes to jTextField18 and PT to jTextField17, the fields placed after the 'ESI
            // %:' and 'PT:' labels.
            jTextField18.setText(esi_cur);
            jTextField17.setText(pt_cur);
            jTextField20.setText(lwf_cur);
             jTextField6.setText(secdep_cur);
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Fills the employer PF, ESI, gratuity and bonus fields from the bound profile's standard
     * employer row, or clears them and sets empr_deductions false when there is none.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
      central.glbObj.tlvStr2 = "select pf,esi,gratuity,bonus from trueguide.tstdemprdeducttbl where verticle='center' and orgid='"+central.glbObj.cid+"' and payprofid='"+binded_payprofid_cur+"'";
        central.get_generic_ex("");
        if(central.log.error_code==2){
             empr_deductions = false;
             central.log.error_code = 0;
            jTextField21.setText("");
            jTextField22.setText("");
            jTextField23.setText("");
            jTextField25.setText("");
            JOptionPane.showMessageDialog(null,"No Data");
            return;
        }
        empr_deductions = true;
        
         // Keys '1' to '4' follow the select order pf, esi, gratuity, bonus, and only row 0 is
         // read.
         String epf_cur = ((ArrayList)central.glbObj.genMap.get("1")).get(0).toString();
          String eesi_cur = ((ArrayList)central.glbObj.genMap.get("2")).get(0).toString();
           String gratuity_cur = ((ArrayList)central.glbObj.genMap.get("3")).get(0).toString();
            String bonus_cur= ((ArrayList)central.glbObj.genMap.get("4")).get(0).toString();
            jTextField21.setText(epf_cur);
            jTextField22.setText(eesi_cur);
            jTextField23.setText(gratuity_cur);
            jTextField25.setText(bonus_cur);
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jTextField13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField13ActionPerformed
    }//GEN-LAST:event_jTextField13ActionPerformed

    /**
     * Validates every input and computes one month's slip. Fields are checked in a fixed order,
     * and the first empty required field stops the run with a message; TDS, security deposit and
     * other deductions default to '0'. Earned CTC is split into components, employee deductions
     * give the net salary, employer contributions are totalled separately, and add_into_table
     * shows and publishes the result.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        Date dt = jDateChooser5.getDate();
        if(dt==null){
            JOptionPane.showMessageDialog(null,"Please enter the salary release date");
            return;
        }
     
        // The release date as yyyy-MM-dd text, saved as rel_date by the insert.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        //to convert Date to String, use format method of SimpleDateFormat class.
        String rel_date = dateFormat.format(dt);
        central.glbObj.rel_date = rel_date;
        int ind1 = jComboBox1.getSelectedIndex();
        // Index 0 is 'Select' and -1 means nothing is selected; either one stops the run.
        if(ind1==0||ind1==-1){
            JOptionPane.showMessageDialog(null,"Please select the month");
            return;
        }
        String month = jComboBox1.getSelectedItem().toString();
        String min_wages = jTextField8.getText().toString();
        if(min_wages.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter minimum wages");
            return;
        }
        String ctc = jTextField1.getText().toString();
        if(ctc.length()==0){
            JOptionPane.showMessageDialog(null,"Please add active ctc");
            return;
        }
        // The full monthly CTC; it is used only for the 21000 ESI threshold below, while every
        // amount is based on earned_ctc.
        float act_ctc = Float.parseFloat(ctc);
        // The day count only has to be present here; the days enter the math through ctc_per_day,
        // which the date listener set.
        String ctc_days = jTextField2.getText().toString();
        if(ctc_days.length()==0){
            JOptionPane.showMessageDialog(null,"Please add ctc for days??");
            return;
        }
        String tot_working_days = jTextField7.getText().toString();
        if(tot_working_days.length()==0){
            JOptionPane.showMessageDialog(null,"Please add total working days");
            return;
        }
        // Stored globally because the insert writes it as nodays.
        central.glbObj.tot_working_days = tot_working_days;
        central.glbObj.basic_da = jTextField10.getText().toString();
        if(central.glbObj.basic_da.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter BASIC+DA %");
            return;
        }
        central.glbObj.hra = jTextField11.getText().toString();
        if(central.glbObj.hra.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter HRA %");
            return;
        }
        central.glbObj.ca = jTextField12.getText().toString();
        if(central.glbObj.ca.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter CA %");
            return;
        }
        central.glbObj.ma = jTextField13.getText().toString();
        if(central.glbObj.ma.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter MA Cost");
            return;
        }
        central.glbObj.pf = jTextField16.getText().toString();
        if(central.glbObj.pf.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the pf %");
            return;
        }
        central.glbObj.esi = jTextField18.getText().toString();
        if(central.glbObj.esi.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the esi %");
            return;
        }
        central.glbObj.pt = jTextField17.getText().toString();
        if(central.glbObj.pt.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the pt %");
            return;
        }
        central.glbObj.lwf = jTextField20.getText().toString();
        if(central.glbObj.lwf.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the LWF Cost");
            return;
        }
        central.glbObj.e_pf = jTextField21.getText().toString();
        if(central.glbObj.e_pf.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the LWF Cost");
            return;
        }
        central.glbObj.e_esi = jTextField22.getText().toString();
        if(central.glbObj.e_esi.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the LWF Cost");
            return;
        }
        central.glbObj.e_grat = jTextField23.getText().toString();
        if(central.glbObj.e_grat.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the Gratuity %");
            return;
        }
        central.glbObj.e_bonus = jTextField25.getText().toString();
        if(central.glbObj.e_bonus.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the Bonus %");
            return;
        }
        // Optional amounts: an empty TDS, security deposit or other-deduction field becomes '0' so
        // the parses below succeed.
        central.glbObj.earned_tds = jTextField4.getText().toString();
        if(central.glbObj.earned_tds.length()==0){
            central.glbObj.earned_tds = "0";
        }
        central.glbObj.sec_dep = jTextField6.getText().toString();
        if(central.glbObj.sec_dep.length()==0){
            central.glbObj.sec_dep = "0";
        }
        central.glbObj.other_ded = jTextField5.getText().toString();
        if(central.glbObj.other_ded.length()==0){
            central.glbObj.other_ded = "0";
        }
        // Non-numeric text in any field checked above makes parseFloat throw
        // NumberFormatException, which ends the run before add_into_table, so calc_done stays
        // false.
        float min_wg = Float.parseFloat(min_wages);
        float tt_w_day = Float.parseFloat(tot_working_days);
        earned_ctc=(float) 0.0;
        // Earned CTC for the days worked, e.g. 666.6667 per day times 27 days gives about 18000.
        earned_ctc = (float) (ctc_per_day * tt_w_day);
        float basic_da_per = Float.parseFloat(central.glbObj.basic_da);
        float hra_per = Float.parseFloat(central.glbObj.hra);
        float ca_val = Float.parseFloat(central.glbObj.ca);
        float ma_val = Float.parseFloat(central.glbObj.ma);
        float pf_per = Float.parseFloat(central.glbObj.pf);
        float esi_per = Float.parseFloat(central.glbObj.esi);
        float pt_val = Float.parseFloat(central.glbObj.pt);
        float lwf_val = Float.parseFloat(central.glbObj.lwf);
        float epf_per = Float.parseFloat(central.glbObj.e_pf);
        float eesi_per = Float.parseFloat(central.glbObj.e_esi);
        float grat_per = Float.parseFloat(central.glbObj.e_grat);
        float bonus_per = Float.parseFloat(central.glbObj.e_bonus);
        earned_basic_da=(float) 0.0;
        earned_hra=(float) 0.0;
        earned_ca=(float) 0.0;
        earned_ma=(float) 0.0;
        earned_spl=(float) 0.0;
        
        // Running remainder of earned CTC; each component is subtracted from it as it is assigned.
        float earned_ctc_2 = earned_ctc;
        boolean diff_done = false;
        
        // At or below minimum wages, the whole earned CTC becomes BASIC+DA, and HRA, CA, MA and
        // special allowance stay 0; e.g. 9000 against a minimum of 10000 gives BASIC+DA 9000.
        if(earned_ctc<=min_wg){
            earned_basic_da = earned_ctc;
            earned_ctc_2 = earned_ctc_2 - earned_basic_da;
        }else{
            float diff = (float) 0;
            float diff2 = (float) 0;
            // Above minimum wages, BASIC+DA is its percentage of earned CTC and HRA its percentage
            // of BASIC+DA; e.g. 18000 at 50% gives 9000, HRA at 40% gives 3600, leaving 5400.
            earned_basic_da = (float) ((earned_ctc*basic_da_per)/100.0);     
            earned_ctc_2 = earned_ctc_2 - earned_basic_da;

            earned_hra = (float) ((earned_basic_da*hra_per)/100.0);
            earned_ctc_2 = earned_ctc_2 - earned_hra;
            // whatever is left after BASIC+DA and HRA goes to CA, then MA, then special allowance
            if(earned_ctc_2<ca_val){
                 // A remainder below the CA amount is not paid as CA but added back to BASIC+DA;
                 // e.g. 1000 left against a CA of 1600 raises BASIC+DA by 1000 while CA stays 0.
                 earned_basic_da = earned_basic_da + earned_ctc_2;
                 earned_ctc_2 = 0;
            }else if(earned_ctc_2==ca_val){
                // An exact match pays CA in full and leaves nothing for MA or special allowance.
                earned_ca = ca_val;
                earned_ctc_2 = earned_ctc_2 - earned_ca;
            }else if(earned_ctc_2>ca_val){
                  // E.g. 5400 left with CA 1600 pays the full CA and leaves 3800 for MA.
                  earned_ca = ca_val;
                  earned_ctc_2 = earned_ctc_2-earned_ca;
                  if(earned_ctc_2<ma_val){
                      // The same rule applies to MA: a remainder below the MA amount goes back
                      // into BASIC+DA.
                      earned_basic_da = earned_basic_da + earned_ctc_2;
                      earned_ctc_2 = 0;
                  }else if(earned_ctc_2==ma_val){
                      earned_ma = ma_val;
                      earned_ctc_2 = earned_ctc_2- earned_ma;
                      
                  }else if(earned_ctc_2>ma_val){
                      // E.g. 3800 left with MA 1250 pays the full MA and the last 2550 becomes
                      // special allowance, so the five components again add up to 18000.
                      earned_ma = ma_val;
                      earned_ctc_2 = earned_ctc_2 - earned_ma;
                      earned_spl = earned_ctc_2;
                  }
            }
             
           
                       
            
        }
        // Totals and deductions restart at 0 so a rerun never adds onto the previous run's
        // figures.
        total_ded=(float) 0.0;
        net_sal=(float) 0.0;
        earned_pf=(float) 0.0;
        earned_esi=(float) 0.0;
        earned_lwf=(float) 0.0;
        earned_pt=(float) 0.0;
        // PF is a flat 1800 once BASIC+DA is above 15000; otherwise it is the PF percentage of
        // BASIC+DA, e.g. 12% of 9000 is 1080.
        if(earned_basic_da>15000){
            earned_pf = (float) 1800.0;
            
        }else{
            earned_pf = (float) ((earned_basic_da*pf_per)/100.0);
           
        }
        total_ded = total_ded + earned_pf;
        // The ESI test uses the full monthly CTC: above 21000 ESI is 0, otherwise it is the ESI
        // percentage of earned CTC, e.g. 0.75% of 18000 is 135.
        if(act_ctc>21000){
            earned_esi=(float) 0.0;
        }else{
             earned_esi = (float) ((earned_ctc*esi_per/100.0));
        }
        total_ded = total_ded + earned_esi;
        // PT is the flat PT amount once earned CTC is above 14999 and 0 otherwise; only a charged
        // PT is added to the total.
        if(earned_ctc>14999){
            earned_pt = (float) pt_val;
            total_ded = total_ded+earned_pt;
        }else{
            earned_pt = (float) 0.0;
        }
        // LWF is charged only when the selected month is DEC.
        if(month.equals("DEC")){
            earned_lwf = (float) lwf_val;
            total_ded = total_ded + earned_lwf;
        }else{
            earned_lwf = (float) 0.0;
        }  
        // TDS, security deposit and other deductions are added only when positive, so a zero or
        // negative entry leaves the total unchanged.
        tds = Float.parseFloat(central.glbObj.earned_tds);
        if(tds>0)
            total_ded = total_ded + tds;
        // A security deposit reading 'None' is turned into 0 before parsing.
        if(central.glbObj.sec_dep.equals("None")){
            central.glbObj.sec_dep = "0";
        }
        sec_dep_cur =Float.parseFloat(central.glbObj.sec_dep);
        if(sec_dep_cur>0)
            total_ded = total_ded +  sec_dep_cur;
        other_ded_cur = Float.parseFloat(central.glbObj.other_ded);
        if(other_ded_cur>0)
            total_ded = total_ded + other_ded_cur;
        
        // Net salary subtracts only employee deductions; with PF 1080, ESI 135 and a PT of 200
        // taken from 18000, the net is 16585.
        net_sal = (float) (earned_ctc - total_ded);
        
        earned_e_pf = (float) 0.0;
        earned_e_esi = (float) 0.0;
        earned_gratuity = (float) 0.0;
        earned_bonus = (float) 0.0;
        e_total_ded = (float) 0.0;
        
        
        // Employer PF uses the same 15000 limit and flat 1800 as employee PF, with the employer
        // rate below that limit.
        if(earned_basic_da>15000){
            earned_e_pf = (float) 1800.0;
            
        }else{
            earned_e_pf = (float) ((earned_basic_da*epf_per)/100);
           
        }
        e_total_ded = e_total_ded + earned_e_pf;
        // Employer ESI follows the same 21000 CTC threshold; e.g. 3.25% of 18000 is 585.
        if(act_ctc>21000){
            earned_e_esi = (float) 0.0;
        }else{
            earned_e_esi = (float) ((earned_ctc*eesi_per)/100);
        }
        e_total_ded = e_total_ded + earned_e_esi;
        // Gratuity and bonus are percentages of BASIC+DA and are always added; with 9000 at 4.81%
        // and 8.33% they come to 432.9 and 749.7, making the employer total 2847.6 together with
        // 1080 and 585.
        earned_gratuity = (float) ((earned_basic_da*grat_per)/100);
        e_total_ded = e_total_ded + earned_gratuity;
        earned_bonus = (float) ((earned_basic_da*bonus_per)/100);
        e_total_ded = e_total_ded + earned_bonus;
        
        // Reached only when no check above returned, so it alone marks the calculation as done.
        add_into_table();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    /**
     * Opens the screen for binding a salary profile and hides this one.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        New_Create_Bind_Salary_Profiles_Center obj = new New_Create_Bind_Salary_Profiles_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Replaces the table content with a single row of the last calculation, then copies each value
     * into central.glbObj as text for the submit handler's insert. A float becomes text such as
     * '1080.0', and arrears are always '0' here.
     */
    public void add_into_table(){
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        // Every existing row is removed so the table shows only the latest result.
        while (model.getRowCount() > 0) {
                           model.removeRow(0);
        }
        // The array order must match the twenty table columns, from BASIC+DA first to Total
        // Employer Deduction last.
        model.addRow(new Object[]{earned_basic_da,earned_hra,earned_ca,earned_ma,earned_spl,earned_ctc,earned_pf,earned_esi,earned_pt,tds,earned_lwf,sec_dep_cur,other_ded_cur,total_ded,net_sal,earned_e_pf,earned_e_esi,earned_gratuity,earned_bonus,e_total_ded});
        
         central.glbObj.earned_basic_da = earned_basic_da+"";
         central.glbObj.earned_hra = earned_hra+"";
         central.glbObj.earned_ca = earned_ca+"";
         central.glbObj.earned_ma = earned_ma+"";
         central.glbObj.earned_spl = earned_spl+"";
         central.glbObj.earned_ctc = earned_ctc+"";
         central.glbObj.earned_pf = earned_pf+"";
         central.glbObj.earned_esi = earned_esi+"";
         central.glbObj.earned_pt = earned_pt+"";
         central.glbObj.earned_lwf = earned_lwf+"";
         central.glbObj.total_ded = total_ded+"";
         central.glbObj.net_sal = net_sal+"";
         central.glbObj.earned_e_pf = earned_e_pf+"";
         central.glbObj.earned_e_esi = earned_e_esi+"";
         central.glbObj.earned_gratuity = earned_gratuity+"";
         central.glbObj.earned_bonus = earned_bonus+"";
         central.glbObj.e_total_ded = e_total_ded+"";
          central.glbObj.earned_other_ded = other_ded_cur+"";
          central.glbObj.earned_arrears = "0";
          central.glbObj.earned_sec_dep_cur = sec_dep_cur+"";
          // Set only after every value is published, so submit inserts only when this point was
          // reached.
          calc_done = true;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) "> 
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Switches to the Nimbus look and feel when it is installed; otherwise the default
            // stays, and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bind_Salary_Profiles_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bind_Salary_Profiles_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bind_Salary_Profiles_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bind_Salary_Profiles_Center.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread.
                new New_Generate_Salary_Slips_Center().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    /**
     * Month combo, filled from the release date and read by the calculate handler.
     */
    private javax.swing.JComboBox jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser5;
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
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable3;
    /**
     * Active CTC text, parsed by the date listener and by the calculate handler.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField16;
    private javax.swing.JTextField jTextField17;
    private javax.swing.JTextField jTextField18;
    /**
     * Days in the chosen month, filled by the date listener.
     */
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField20;
    private javax.swing.JTextField jTextField21;
    private javax.swing.JTextField jTextField22;
    private javax.swing.JTextField jTextField23;
    private javax.swing.JTextField jTextField25;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    /**
     * Total working days entered by the user.
     */
    private javax.swing.JTextField jTextField7;
    /**
     * Minimum wages entered by the user.
     */
    private javax.swing.JTextField jTextField8;
    /**
     * UAN number, prefilled from the current employee.
     */
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
