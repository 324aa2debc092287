/*
 * Builds HTML statistics tables for the center whose id is in central.glbObj.cid and opens each
 * one in a viewer. Each report button puts a SQL string in central.glbObj.tlvStr2 and runs
 * central.get_generic_ex. It then checks central.log.error_code, where 101 or 2 end the handler
 * with a dialog, and reads the result columns as parallel lists from central.glbObj.genMap. The
 * rows are grouped into nested sorted maps keyed by year and institution and concatenated into
 * table rows. These are written by central.Reports_Lib.createReport and shown through
 * HtmlEditorKitTest. The back arrow and SUBMIT share one disable-once guard, and the combo box
 * feeds the scholarship report.
 */
package ixnono;

import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

public class New_Center_Statistics_Reports extends javax.swing.JFrame {

    /**
     * Shared library handle taken from Login.central when this frame is built. Every query, result
     * list and report call below goes through it, so its glbObj.cid must already hold the center
     * id the reports filter on.
     */
    public IxnoNoLib central = Login.central;
    
    /**
     * Read only by jComboBox2ActionPerformed. When it is non-null and non-empty, its entry at the
     * combo index minus one becomes central.glbObj.scholarship_type.
     */
    public List typid=null;
                
    Map<String, Map<String, Map<String, Integer>>> TrhMap = new TreeMap<String, Map<String, Map<String, Integer>>>();

    /**
     * Filled by the teacher summary report as institution -> year -> stafftype -> gender -> summed
     * count. It is cleared at the start of each run, so the table never mixes counts from earlier
     * clicks.
     */
    Map<String, Map<String, Map<String, Map<String, Integer>>>> StaffMap = new TreeMap<String, Map<String, Map<String, Map<String, Integer>>>>();
    Map<String, Map<String, finReportObj>> finObj = new TreeMap<String, Map<String, finReportObj>>();
    /**
     * Filled by the institution statistics report as year -> institution -> object holding the
     * summed student and staff counts as strings. It is cleared at the start of each run.
     */
    Map<String, Map<String, AdmReportObj>> SdObj = new TreeMap<String, Map<String, AdmReportObj>>();
    
     Map<String, Map<String, ScholarReportObj>> SchMap = new TreeMap<String, Map<String, ScholarReportObj>>();
    
      /**
       * Filled by the scholarship report as scholarship type -> year -> institution -> count and
       * sanctioned amount. It is cleared per run, and the query filters on one type, so it holds a
       * single outer key.
       */
      Map<String, Map<String, Map<String, RteReportObj>>> CrteMap= new TreeMap<String, Map<String, Map<String, RteReportObj>>>();
  
   
  
    public New_Center_Statistics_Reports() {
        initComponents();
        // Sizing happens after initComponents has packed the frame, so the frame fills the screen
        // instead of taking its packed size of 1360 by 760.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The window close
        // button then does nothing, and the back arrow is the way to leave this screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    @SuppressWarnings("unchecked")
   
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
         jButton4 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jComboBox2 = new javax.swing.JComboBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // Every component is placed with AbsoluteLayout at fixed pixel positions inside jPanel1.
        // jPanel1 is the view of jScrollPane1, so the content scrolls when the screen is smaller
        // than the layout.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, -1, -1));

        jLabel1.setFont(new java.awt.Font("Cambria", 1, 20)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("FOR DATA ENTRY");
        jPanel3.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, -1, -1));
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 24, 70, 80));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 100, 320, 130));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton2.setText("INSTITUTION STATISTICS REPORT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton3.setText("ADMISSION STATISTICS REPORT");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton5.setText("TEACHER STATISTICS REPORT");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 30, 300, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton6.setText("SCHOLARSHIP STATISTICS REPORT");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 290, -1));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("TEACHER EXPERIENCE STATISTICS REPORT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 130, -1, -1));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 260, 680, 210));

        // The icon is loaded from the classpath; getResource returns null if the image is absent,
        // and ImageIcon cannot be built from null.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        jLabel3.setFont(new java.awt.Font("Arial Black", 1, 28)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("STATISTICS REPORTS");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 20, 470, -1));

        // Its state is passed to every createReport call below as the landscape flag for the
        // generated page.
        jCheckBox1.setFont(new java.awt.Font("Tahoma", 1, 17)); // NOI18N
        jCheckBox1.setText("Landscape");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 220, 130, 30));

        // Item order matters. jButton6ActionPerformed re-selects items by these indices 0 to 5.
        // jComboBox2ActionPerformed treats index 0 ("Select") as no choice and maps index n to
        // typid entry n-1.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select", "RTE", "SC/ST", "JAINS", "MINORITIES","BET" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(398, 220, 150, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE)
        );

        pack();
    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
                                      
        // The enabled state of jLabel10 is a one-shot guard. A second click after the label is
        // disabled does nothing, so a quick double click opens only one Welcome_Screen.
        if(jLabel10.isEnabled()==false)
            return;
        jLabel10.setEnabled(false);
        Welcome_Screen obj = new Welcome_Screen();
        obj.setVisible(true);
        // The frame is only hidden, not disposed, so its maps and component state stay as they
        // were.
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        
        // This handler shares the jLabel10 guard with the back arrow. Once either navigation has
        // started on this instance, later clicks on both are ignored.
        if(jLabel10.isEnabled()==false)
            return;
        jLabel10.setEnabled(false);
        
        New_Center_Statistics obj=new New_Center_Statistics();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    // The first query only gathers the distinct years and institution names that form the column
    // and row headings. The second query below fetches the counts.
    central.glbObj.tlvStr2="select instnameshort,year from trueguide.stgendertbl,trueguide.stbatchtbl,trueguide.stpinsttbl where stpinsttbl.instid=stgendertbl.instid and  stbatchtbl.batchid=stgendertbl.batchid and stpinsttbl.cid='"+central.glbObj.cid+"' order  by year,instnameshort" ;
         central.get_generic_ex("");
         
         if(central.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
         }
         if(central.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
         // genMap holds one list per selected column, keyed "1", "2" and so on in SELECT order.
         // All lists are parallel, so index i across them is one result row.
         List instnames=(List)central.glbObj.genMap.get("1");
         List years=(List)central.glbObj.genMap.get("2");
         
         // TreeMaps drop duplicates and sort keys as strings. Rows for years "2021", "2020",
         // "2021" give the columns "2020", "2021". Institution names sort case-sensitively, so
         // uppercase initials come before lowercase, before they are upper-cased for display.
         Map<String,String> yrMap=new TreeMap<String,String>();
         Map<String,String> iMap=new TreeMap<String,String>();
         for(int i=0;i<years.size();i++)
         {
            yrMap.put(years.get(i).toString(),"");
         }
         for(int i=0;i<instnames.size();i++)
         {
            iMap.put(instnames.get(i).toString(),"");
         }
         
         
         // The table has two heading rows. The first gives one three-column cell per year, and the
         // second repeats Male, Female and Total under each year.
         String tableStr = "<br><br><center><b><h1> Student Statistics - Gender Wise </b></h1></center><table align=\"center\" style=\"width:75%\" border=\"1\">\n";
    String row="<tr><th><b>Year</b>";
         for (Map.Entry<String, String> entry : yrMap.entrySet())
         {
            row=row+  "<th  colspan=\"3\"><b>"+entry.getKey()+"</b></th>";//year
         }
        row=row+"</tr><tr><th><b>Institute Name</b> </th>";
        for (Map.Entry<String, String> entry : yrMap.entrySet())
        {
           row=row+"<th><b>Male</b></th><th><b>Female</b></th><th><b>Total</b></th>";
        }
          row=row+"</tr>";
        
      // Same joins and filter as the first query, now with the count and gender columns. Columns
      // arrive as count=1, year=2, instname=3, gender=4.
      central.glbObj.tlvStr2="select count,year,instnameshort,gender from trueguide.stgendertbl,trueguide.stbatchtbl,trueguide.stpinsttbl where stpinsttbl.instid=stgendertbl.instid and  stbatchtbl.batchid=stgendertbl.batchid and stpinsttbl.cid='"+central.glbObj.cid+"' order  by year,instnameshort" ;
         central.get_generic_ex("");
         
         if(central.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
         }
         if(central.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
         List count=(List)central.glbObj.genMap.get("1");
         List year=(List)central.glbObj.genMap.get("2");
         List instname=(List)central.glbObj.genMap.get("3");
         List gender=(List)central.glbObj.genMap.get("4");
         
         String males="0";
         String females="0";
         String total="0";
         
         // Each institution and year pair scans every result row, so the work grows with
         // institutions times years times rows. Pairs with no matching row print 0, 0, 0.
         for (Map.Entry<String, String> entry1 : iMap.entrySet())
         {
             row= row+"<tr><td>"+entry1.getKey().toUpperCase()+"</td>";
             for (Map.Entry<String, String> entry : yrMap.entrySet())
                {
                   males="0";
                    females="0";
                   total="0";
                   for(int i=0;i<instname.size();i++)
                   {
                       // Only the map keys are trimmed; the values from the result rows are
                       // compared as they stand, ignoring case.
                       if(entry1.getKey().trim().equalsIgnoreCase(instname.get(i).toString())&&entry.getKey().trim().equalsIgnoreCase(year.get(i).toString()))
                       {
                         // A later matching row overwrites the earlier value instead of adding to
                         // it. Rows (abc, 2020, male, 40) and (abc, 2020, female, 35) give 40, 35,
                         // 75. Genders other than male or female are skipped.
                         if(gender.get(i).toString().equalsIgnoreCase("male"))
                         {
                             males=count.get(i).toString();
                         }
                         if(gender.get(i).toString().equalsIgnoreCase("female"))
                         {
                             females=count.get(i).toString();
                         }
                          
                       }
                   }
                  row=row+"<td>"+ males +"</td>";
                  row=row+ "<td>"+females+"</td>";
                  // The total is computed, not read. A count that does not parse as an integer
                  // throws NumberFormatException and ends the handler before the file is written.
                  row=row+ "<td><b>"+ (Integer.parseInt(males)+Integer.parseInt(females))+"</b></td>";
                }
             row= row+"<tr>";
         }
         tableStr=tableStr+row+ "</center></table>";
          
         
      
     // Every report in this frame writes the same file name under ./concepts_reports, relative to
     // the working directory. Each run replaces the previous report, and the viewer then opens
     // that path.
     String fileName = "concept_student.html";
     central.Reports_Lib.filepath = "./concepts_reports";
     central.Reports_Lib.createReport(tableStr, fileName,jCheckBox1.isSelected());
     try {
     new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
     } catch (URISyntaxException ex) {
     Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
     }
      
    }


private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) 
{                                         
               // The combo text is stored first and only then checked against "Select". Whatever
               // jComboBox2ActionPerformed put in scholarship_type is replaced here by the visible
               // item text.
               central.glbObj.scholarship_type=jComboBox2.getSelectedItem().toString();
               if(jComboBox2.getSelectedItem().toString().equals("Select"))
               {
                   JOptionPane.showMessageDialog(null, "Please select the Scholarship Type");
                   return;
               } 
               
               
               
               CrteMap.clear();
                // The query filters on the chosen scholarship type. Columns arrive as count=1,
                // year=2, type=3, institution short name=4, amount=5.
                central.glbObj.tlvStr2="select schrshpcount,year,scholrshptype,stpinsttbl.instnameshort,amt from trueguide.stscholarshiptbl,trueguide.stbatchtbl,trueguide.stpinsttbl where stscholarshiptbl.batchid=stbatchtbl.batchid and stscholarshiptbl.instid=stpinsttbl.instid and stpinsttbl.cid='"+central.glbObj.cid+"' and scholrshptype='"+central.glbObj.scholarship_type+"' order by year,instnameshort" ;
                central.get_generic_ex("");
                List count=(List)central.glbObj.genMap.get("1");
                List year=(List)central.glbObj.genMap.get("2");
                List scholartype=(List)central.glbObj.genMap.get("3");
                List instname=(List)central.glbObj.genMap.get("4");
                List amt=(List)central.glbObj.genMap.get("5");
                if(central.log.error_code==101)
                {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
                if(central.log.error_code==2)
                {
                    JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                
                // Re-selecting the same index still fires the combo's action listener, which sets
                // scholarship_type to "-1" unless typid supplies a value. The caption code below
                // therefore reads the combo text, not scholarship_type.
                if(central.glbObj.scholarship_type.equals("RTE"))
                jComboBox2.setSelectedIndex(1);
               else if(central.glbObj.scholarship_type.equals("SC/ST"))
                jComboBox2.setSelectedIndex(2);
                else if(central.glbObj.scholarship_type.equals("JAINS"))
                jComboBox2.setSelectedIndex(3);
                else if(central.glbObj.scholarship_type.equals("MINORITIES"))
                jComboBox2.setSelectedIndex(4);
                else if(central.glbObj.scholarship_type.equals("BET"))
                jComboBox2.setSelectedIndex(5);
                else
                jComboBox2.setSelectedIndex(0);
                
                // Per-year totals for the Total row. They are summed over every result row of that
                // year, whatever the institution.
                Map<String,ScholarshipTotalObj> CountMap=new TreeMap<String,ScholarshipTotalObj>();
               Map<String, Map<String, RteReportObj>> YMap= null;
              
               Map<String, RteReportObj> IMap =null;
              
               Map<String,String> yrMap= new TreeMap<>();
               Map<String,String> iMaps= new TreeMap<>();
               
               // Sorted, de-duplicated year columns and institution rows. They are built from the
               // full result, so every year and institution in the query appears even where a cell
               // is empty.
               for(int i=0;i<year.size();i++)
                 {
                     yrMap.put(year.get(i).toString(), "");
                 }
               for(int i=0;i<instname.size();i++)
                 {
                     iMaps.put(instname.get(i).toString(), "");
                 }
               
               // The inner maps are HashMaps, since ordering comes from yrMap and iMaps at print
               // time. Each put runs whether or not the map was new; putting the same map back
               // again leaves the structure unchanged.
               for (int i = 0; year != null && i < year.size(); i++                                                                  )
               {
                   YMap=CrteMap.get(scholartype.get(i).toString());
                   if (YMap == null)
                       YMap = new HashMap<>();
                       CrteMap.put(scholartype.get(i).toString(), YMap);
                       
                       IMap = YMap.get(year.get(i).toString());
                   if (IMap == null)
                       IMap = new HashMap<String, RteReportObj>();
                       YMap.put(year.get(i).toString(), IMap);
                       
                        RteReportObj obj = IMap.get(instname.get(i).toString());
                     if (obj == null) 
                     obj = new RteReportObj();
                     // For a repeated type, year and institution, the cell keeps the last row's
                     // values, while CountMap below still adds every row.
                     obj.count = count.get(i).toString();
                     obj.Sancamt = amt.get(i).toString();
                     
                    // Example: for year 2021, rows (inst A, count 10, amount 5000) and (inst B,
                    // count 4, amount 2000) give a Total cell of 14 and 7000. Non-integer count or
                    // amount text throws NumberFormatException.
                    ScholarshipTotalObj get=CountMap.get(year.get(i).toString());
               if(get==null)
                   get=new ScholarshipTotalObj();
                     get.amnt += Integer.parseInt(obj.Sancamt);
                     get.count += Integer.parseInt(obj.count);
                     CountMap.put(year.get(i).toString(), get);
                   
                     IMap.put(instname.get(i).toString(), obj);
               }
                
                String sch="0";
               String counts="0";
               String criteria="";
               
               // Only four types get a caption. "BET" leaves criteria empty, so the heading is
               // blank.
               if(jComboBox2.getSelectedItem().toString().equals("RTE"))
               {
                criteria=" RTE Scholarship Record For Last 5 Years ";   
               }
               else if(jComboBox2.getSelectedItem().toString().equals("SC/ST"))
               {
                 criteria=" SC/ST Scholarship Record For Last 5 Years ";      
               }
               else if(jComboBox2.getSelectedItem().toString().equals("JAINS"))
               {
                criteria=" JAIN Scholarship Record For Last 5 Years ";   
               }
               else if(jComboBox2.getSelectedItem().toString().equals("MINORITIES"))
               {
                  criteria=" MINORITIES Scholarship Record For Last 5 Years "; 
               }
                
           
                String tableStr = "<br><br><center><b><h1>  "+criteria+" </b></h1></center><table style=\"width:100%\" border=\"1\">\n";
         
         
         
         String row="<tr><th><b>Year</b> </th>";
         for (Map.Entry<String, String> entry2 : yrMap.entrySet())
         {
            row=row+  "<th  colspan=\"2\"><b>"+entry2.getKey()+"</b></th>";//year
         }
         row=row+ "</tr><tr><th><b>Institute Name</b> </th>";
        for (Map.Entry<String, String> entry2 : yrMap.entrySet())
       {
           row=row+"<th><b>Count</b></th><th><b>Amount</b></th>";
       }
          row=row+"</tr>";
         // For each institution, the inner loops walk the stored types and then every year in
         // yrMap in order. This keeps the Count and Amount cells aligned with the two-column year
         // headings above.
         for (Map.Entry<String, String> entry : iMaps.entrySet())
         {
             String iname=entry.getKey();
            row=row+"<tr><td ><b>"+iname.toUpperCase()+"</b></td>";
            for (Map.Entry<String, Map<String,Map<String, RteReportObj>>> entry1 : CrteMap.entrySet())
            {
               Map<String, Map<String,RteReportObj>> yr=entry1.getValue();
               String key=entry1.getKey();
               for (Map.Entry<String, String> entry2 : yrMap.entrySet())
               {
                  String yer=entry2.getKey();
                  Map<String, RteReportObj> value=yr.get(yer);
                  String key1=entry2.getKey();
                  // A year with no rows for this type, or an institution with no row in that year,
                  // prints 0 and 0.
                  RteReportObj value1=null;
                   if(value!=null)
                          value1=value.get(iname);
                     
                    if(value1!=null)
                    {
                         sch=value1.Sancamt;
                         counts=value1.count;
                    }
                   else
                    {
                       sch="0";
                       counts="0";
                     }
                 row = row + "<td>" +counts+ "</td>";
                 row = row + "<td>" + sch + "</td>";
               }
            }
        }
        // The Total row reads CountMap by the same sorted year keys, so its cells line up with the
        // year columns; a missing year prints 0 and 0.
        row=row+"</tr><tr><td><b>Total</b></td>";
         int c=0;
         int a=0;
         for (Map.Entry<String, String> entry2 : yrMap.entrySet())
         {
             c=0;
             a=0;
             ScholarshipTotalObj get=CountMap.get(entry2.getKey());
             if(get!=null)
             {
                 a=get.amnt;
                 c=get.count;
             }
             row=row+"<td>"+c+"</td><td>"+a+"</td>";
         }
     
          row=row+"</tr>";
    tableStr=tableStr+row+ "</table>";
    String fileName = "concept_student.html";
     central.Reports_Lib.filepath = "./concepts_reports";
     // This uses the same output path as the other reports, so the scholarship table replaces
     // whatever report was written last.
     central.Reports_Lib.createReport(tableStr, fileName,jCheckBox1.isSelected());
     try {
     new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
     } catch (URISyntaxException ex) {
     Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
     }
    }
                                           
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        // SdObj is cleared so that counts from a previous click are not added to again.
        SdObj.clear();
        // Student rows from stgendertbl are selected without a gender column. Every gender's count
        // for a year and institution is therefore summed into one student figure.
        central.glbObj.tlvStr2="select count,stbatchtbl.year,instnameshort from trueguide.stgendertbl,trueguide.stpinsttbl,trueguide.stbatchtbl where  stpinsttbl.instid=stgendertbl.instid and stgendertbl.batchid=stbatchtbl.batchid and stpinsttbl.cid='"+central.glbObj.cid+"' order by year,instnameshort";
         central.get_generic_ex("");
         
         if(central.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
         }
         if(central.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
         List count=(List)central.glbObj.genMap.get("1");
         List year=(List)central.glbObj.genMap.get("2");
         List instname=(List)central.glbObj.genMap.get("3");
       
          
          
          AdmReportObj obj=null;
          String yr="";
          Map<String ,AdmReportObj>iMap=SdObj.get(yr);
          
          // The year != null test guards the loop only, since the branch above did not return.
          // Rows (2020, abc, 40) and (2020, abc, 35) give stud "75" for abc in 2020.
          for(int i=0;year!=null&&i < year.size();i++)
        {
        yr=year.get(i).toString();
        iMap=SdObj.get(yr);
        if (iMap == null) 
           iMap = new HashMap<String, AdmReportObj>();
           SdObj.put(yr, iMap);
      
           obj=iMap.get(instname.get(i).toString());
           if (obj==null)
           obj=new AdmReportObj();
           // Counts are kept as strings and re-parsed on each addition. A new AdmReportObj's stud
           // must parse as an integer for the first addition to work.
           obj.stud=""+(Integer.parseInt(obj.stud)+Integer.parseInt(count.get(i).toString()));
           iMap.put(instname.get(i).toString(),obj);
        }
          
          
         // The staff query counts only stafftype '0' rows from sttgendertbl. This is the same code
         // the teacher summary report shows under Teaching.
         central.glbObj.tlvStr2="select count,stbatchtbl.year,instnameshort from trueguide.sttgendertbl,trueguide.stpinsttbl,trueguide.stbatchtbl where  stpinsttbl.instid=sttgendertbl.instid and sttgendertbl.batchid=stbatchtbl.batchid and stpinsttbl.cid='"+central.glbObj.cid+"' and stafftype='0' order by year,instnameshort";
         central.get_generic_ex("");
         
         // Only code 2 is checked here. With no staff rows, the handler ends without a report even
         // though student rows were found.
         if(central.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
         count=(List)central.glbObj.genMap.get("1");
         year=(List)central.glbObj.genMap.get("2");
         instname=(List)central.glbObj.genMap.get("3");
         
        // Institution rows come from the staff query only. An institution with student rows but no
        // stafftype '0' rows gets no table row.
        Map<String,String> yrMap=new TreeMap<>();
        Map<String,String>iMaps= new TreeMap<>();
        
         for(int i=0;i<year.size();i++)
         {
            yrMap.put(year.get(i).toString(), "");
         }
          for(int i=0;i<instname.size();i++)
         {
            iMaps.put(instname.get(i).toString(), "");
         }
          
          
          // Staff counts go into the same year and institution objects as the students, creating
          // objects for pairs that had no student rows. Those pairs show a student figure of
          // whatever a new AdmReportObj holds.
          for(int i=0;year!=null&&i < year.size();i++)
        {
          yr=year.get(i).toString();
          iMap=SdObj.get(yr);
          if (iMap == null) 
           iMap = new HashMap<String, AdmReportObj>();
           SdObj.put(yr, iMap);
      
           obj=iMap.get(instname.get(i).toString());
           if (obj==null)
           obj=new AdmReportObj();
           obj.staff=""+(Integer.parseInt(obj.staff)+Integer.parseInt(count.get(i).toString()));
           iMap.put(instname.get(i).toString(),obj);
          
        }
        System.out.println("SdObj==>"+SdObj);
       String Student="0";
       String Teacher="0";
         
         
         
         
     String tableStr = "<br><br><center><b><h1>  Admission Record Across All Years </b></h1></center><table style=\"width:100%\" border=\"1\">\n";
    String row="<tr><th><b>Year</b>";
         // Year headings come from SdObj's sorted keys, which cover years from both queries, each
         // spanning a Student and a Staff column.
         for (Map.Entry<String, Map<String,AdmReportObj>> entry : SdObj.entrySet())
         {
             Map<String, AdmReportObj> yMap=entry.getValue();
             int sz=0;
             if(yrMap!=null)
                 sz=yrMap.size();
             
            row=row+  "<th  colspan=\"2 \"><b>"+entry.getKey()+"</b></th>";//year
         }
           row=row+"</tr><tr><th><b>Institute Name</b> </th>";
           for (Map.Entry<String, Map<String,AdmReportObj>> entry : SdObj.entrySet())
         {
             
            row=row+  "<th><b>Student</b></th><th><b>Staff</b></th>";
         }
       
      
          for (Map.Entry<String, String> entry : iMaps.entrySet())
         {
            String iname=entry.getKey();
            row=row+"<tr><td ><b>"+iname.toUpperCase()+"</b></td>";
            for (Map.Entry<String, Map<String,AdmReportObj>> entry1 : SdObj.entrySet())
           {
               Map<String,AdmReportObj> value=entry1.getValue();
               String yrs=entry1.getKey();
              
               // A year where this institution has neither students nor staff prints 0 and 0.
               AdmReportObj value2=value.get(iname);
               System.out.println("For Yr="+yrs+" Iname="+iname+ " values2="+value2);
                if(value2!=null)
                {
                   Student=value2.stud;
                    Teacher=value2.staff;
                }
                else
                {
                     Teacher="0";
                     Student="0";
                  
                 }
            row=row+"<td>"+Student+"</td>";
            row=row+"<td>"+Teacher+"</td>";
           }
            row=row+"</tr>";
        }
      tableStr=tableStr+row+ "</table>";
    String fileName = "concept_student.html";
     central.Reports_Lib.filepath = "./concepts_reports";
     // The result overwrites the shared report file like every other button.
     central.Reports_Lib.createReport(tableStr, fileName,jCheckBox1.isSelected());
     try {
     new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
     } catch (URISyntaxException ex) {
     Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
     }
      
    }

private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        
          
      // Experience rows are grouped by institution, year and gender. Columns arrive as count=1,
      // year=2, gender=3, institution short name=4.
      central.glbObj.tlvStr2="select count,year,gender,instnameshort from trueguide.stexprnctbl,trueguide.stpinsttbl where stpinsttbl.instid=stexprnctbl.instid  and stpinsttbl.cid='"+central.glbObj.cid+"' order by year" ;
         central.get_generic_ex("");
         
         if(central.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
         }
         List count=(List)central.glbObj.genMap.get("1");
         List year=(List)central.glbObj.genMap.get("2");
         List gender=(List)central.glbObj.genMap.get("3");
         List instname=(List)central.glbObj.genMap.get("4");
         // The lists are read before this check, but nothing uses them until after it.
         if(central.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
        
        Map<String,TreeMap<String,Map<String,Integer>>> TMap=new TreeMap<>();
        
        
        TreeMap<String,Map<String,Integer>> IMap=null;
        
        Map<String,Integer> GMap=null;
        
        Map<String,String> yrH=new TreeMap<>();
        Map<String,String> iMap=new TreeMap<>();      
        
         // Institution and year keys are filled in one loop over instname's indices. This relies
         // on the parallel lists having equal length.
         for(int i=0;i<instname.size();i++)
         {
            iMap.put(instname.get(i).toString(), "");
            yrH.put(year.get(i).toString(), "");
         }
         
         // The map nesting is institution -> year -> gender -> summed count. The institution and
         // year levels are TreeMaps, so they print in sorted order.
         for(int i=0;i<year.size();i++)
         {
           IMap=TMap.get(instname.get(i).toString());
            if(IMap==null)
                IMap=new TreeMap<>();
                 TMap.put(instname.get(i).toString(),IMap);
          
            GMap=IMap.get(year.get(i).toString());
            if (GMap==null)
                  GMap=new HashMap<>();
            int cnt=0;
            String g=gender.get(i).toString();
            // An empty gender is stored as "NA". Such counts are kept in the map but never reach a
            // table cell.
            if(g.isEmpty())
                g="NA";
            Integer CNT=GMap.get(g);
           if(CNT==null)
            cnt=0; 
           else
            cnt=CNT;
          // Counts for the same institution, year and gender are added together. Two rows (abc,
          // 2020, Male, 3) and (abc, 2020, Male, 2) store Male=5.
          cnt=cnt+Integer.parseInt(count.get(i).toString());
           GMap.put(g,cnt);
        
         IMap.put(year.get(i).toString(), GMap);
         }
        
       System.out.println("IMap==>"+IMap);
      
       String tableStr = "<br><br><center><b><h1> Teacher Experience Report </b></h1></center><table style=\"width:100%\" border=\"1\">\n";
       String row="<tr><th><b>Year</b>";
         for (Map.Entry<String, String> entry : yrH.entrySet())
      
         {
             String str="NA";
              String key =entry.getKey();
              
           // A year key with one underscore shows only the part after it, so "2019_2020" shows
           // "2020". More than one underscore gives "NA", and a key without one is shown whole.
           if(key.contains("_"))
           {
              String[] split = key.split("_");
              
                            if(split.length==2)
                                str=split[1];
            }
            else
            {
                str=key;
            }
           
            row=row+  "<th  colspan=\"3\"><b>"+str+"</b></th>";//year
         }
       row=row+"</tr><tr><th><b>Institute Name</b> </th>";
        for (Map.Entry<String, String> entry : yrH.entrySet())
         {
          row=row+  "<th><b>M</b></th><th><b>F</b></th><th><b>T</b></th>";
         }
      row=row+"</tr>";
      int male=0;
      int female=0;
      int total=0;
      
      for (Map.Entry<String, String> entry : iMap.entrySet())
         {
           String iname=entry.getKey();
            row=row+"<tr><td ><b>"+iname.toUpperCase()+"</b></td>";
           total=0;
           female=0;
           male=0;
          // val is non-null here because iMap and TMap were filled from the same instname list.
          Map<String,Map<String,Integer>> val = TMap.get(iname);
           System.out.println("val="+val+" INAME="+iname);   
           
               
            for (Map.Entry<String, String> entry2 : yrH.entrySet())
          {
              String value1=entry2.getValue();
             // Despite its name, Instname holds the year key from yrH. It is used to pick that
             // year's gender map.
             String Instname=entry2.getKey();
             
             Map<String,Integer> gdr=val.get(Instname);
                  female=0;
                  male=0;
             System.out.println("gdr="+gdr+" key="+Instname); 
             Integer v=null;
               
             if(gdr!=null)
             {
                 // Gender lookups are case-sensitive. Only rows whose gender is exactly "Male" or
                 // "Female" fill the M and F columns, and T is their sum.
                 v=gdr.get("Male"); 
                 if(v != null)
                   male=v;
                  v=gdr.get("Female"); 
                  if( v != null)
                   female=v;
                  
             }
             total=male+female;
              row=row+"<td>"+male+"</td>";
              row=row+"<td>"+female+"</td>";
              row=row+"<td><b>"+total+"</b></td>";
            
                 
          
           }
           row=row+"</tr>";
          
          }
      
    tableStr=tableStr+row+ "</table>";
    
    System.out.println("TMAP==>"+TMap);
    
    // The output path is shared, so this report replaces the previous one.
    String fileName = "concept_student.html";
     central.Reports_Lib.filepath = "./concepts_reports";
     central.Reports_Lib.createReport(tableStr, fileName,jCheckBox1.isSelected());
     try {
     new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
     } catch (URISyntaxException ex) {
     Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
     }
      
    }

                                           
private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)
   {           
    // StaffMap is cleared so sums from earlier clicks are not carried over.
    StaffMap.clear();
    // Columns arrive as count=1, year=2, institution short name=3, gender=4, stafftype=5.
    central.glbObj.tlvStr2="select count,year,instnameshort,gndr,stafftype from trueguide.sttgendertbl,trueguide.stbatchtbl,trueguide.stpinsttbl where stpinsttbl.instid=sttgendertbl.instid and  stbatchtbl.batchid=sttgendertbl.batchid and stpinsttbl.cid='"+central.glbObj.cid+"' order  by year,instnameshort" ;
         central.get_generic_ex("");
         
         List count=(List)central.glbObj.genMap.get("1");
         List year=(List)central.glbObj.genMap.get("2");
         List instname=(List)central.glbObj.genMap.get("3");
         List gender=(List)central.glbObj.genMap.get("4");
         List stafftype=(List)central.glbObj.genMap.get("5");
         if(central.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
         }
         if(central.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
       
       Map<String,Map<String, Map<String, Integer>>> TypeMap= null;
        Map<String,Map<String, Integer>> IMap =null;
       Map<String, Integer> GMap=null;
       
       Map<String,String> YMap=new TreeMap<>();
       Map<String,String> iMap=new TreeMap<>();
       
         for(int i=0;i<instname.size();i++)
         {
            iMap.put(instname.get(i).toString(), "");
         }
         
      // YMap maps each year to itself and gives the sorted year columns. StaffMap is filled as
      // institution -> year -> stafftype -> gender, adding counts for repeated keys.
      for(int i=0;i<year.size();i++)
       {
        YMap.put(year.get(i).toString(), year.get(i).toString());
         TypeMap=StaffMap.get(instname.get(i).toString());
         if (TypeMap == null)
          TypeMap = new HashMap<>();
            StaffMap.put(instname.get(i).toString(), TypeMap);
      
           IMap=TypeMap.get(year.get(i).toString());
          if (IMap==null)
           IMap=new HashMap<String,Map<String,Integer>>();
            TypeMap.put(year.get(i).toString(),IMap);
          
         
           GMap=IMap.get(stafftype.get(i).toString());
           if (GMap==null)
           GMap=new HashMap<>();    
           
           int cnt=0;
           String g=gender.get(i).toString();
           // Empty genders are kept under "NA", which no column reads.
           if(g.isEmpty())
           g="NA";
          Integer CNT=GMap.get(g);
           if(CNT==null)
            cnt=0; 
           else
            cnt=CNT;
          
          // Example: rows (abc, 2020, MALE, type 0, 7) and (abc, 2020, MALE, type 0, 5) store 12
          // under abc, 2020, "0", "MALE". A non-integer count throws NumberFormatException.
          cnt=cnt+Integer.parseInt(count.get(i).toString());
           GMap.put(g,cnt);
         IMap.put(stafftype.get(i).toString(), GMap);
         }
         
       String tableStr = "<br><br><center><b><h1> Teacher Summary Report </b></h1></center><table style=\"width:100%\" border=\"1\">\n";
     
        String row="<tr><th><b>Year</b>";
   
         
         // Each year spans six columns: three Teaching (Male, Female, Total) and three
         // Non-Teaching.
         for (Map.Entry<String, String> entry : YMap.entrySet())
         {
      
           row=row+  "<th  colspan=\"6\">"+entry.getKey()+"</b></th>";//year
          
         }
           row=row+"</tr><tr><th></th>";
           
           for (Map.Entry<String, String> entry : YMap.entrySet())
          {
              
           row=row+  "<th colspan=\"3\"><b>Teaching</b></th >"
                   + "<th colspan=\"3\"><b>Non-Teaching</b></th>";
         }
           row=row+"</tr><tr><th><b>Institute Name</b> </th>";
           for (Map.Entry<String, String> entry : YMap.entrySet())
         {
            row=row+"<th><b>Male</b></th><th><b>Female</b></th><th><b>Total</b></th>";
            row=row+"<th><b>Male</b></th><th><b>Female</b></th><th><b>Total</b></th>";
         }
            // StaffMap is a TreeMap, so institution rows print in sorted name order, without
            // upper-casing.
            for (Map.Entry<String,Map<String,Map<String,Map<String,Integer>>>> entry : StaffMap.entrySet())
          {
              String Iname=entry.getKey();
            row=row+"<tr><td>"+Iname+"</td>";  
         
            for (Map.Entry<String, String> entry2 : YMap.entrySet())
         
           {
             String yr=entry2.getKey();
             int tm=0;
             int tf=0;
             int tt=0;
             int nm=0;
             int nf=0;
             int nt=0;
             Map<String, Map<String,Map<String, Integer>>> YTypeMap=StaffMap.get(Iname);
           Map<String, Map<String, Integer>> gdrMap = null;
           if(YTypeMap!=null)
           gdrMap = YTypeMap.get(yr);
            // Stafftype "0" fills the Teaching columns and "1" the Non-Teaching columns. Other
            // stafftype values are grouped but never shown, and a missing year prints six zeros.
            if(gdrMap!=null) {
            //STAFFTYPE
           
               Map<String, Integer> teaching = gdrMap.get("0");
               Map<String, Integer> nonteaching = gdrMap.get("1");
               if(teaching!=null)
               {
                    // Gender keys are matched case-sensitively as "MALE" and "FEMALE". Teaching
                    // MALE 12 and FEMALE 20 give 12, 20, 32.
                    Integer male = teaching.get("MALE");
                    Integer female = teaching.get("FEMALE");
                 
                    if(male!=null)
                    tm = male;
                    if(female!=null)
                    tf = female;
                    tt=tm+tf;
           
               }
               if(nonteaching!=null){
                    
                        Integer male = nonteaching.get("MALE");
                        Integer female = nonteaching.get("FEMALE");
                    
                    if(male!=null)
                    nm = male;
                    if(female!=null)
                    nf = female;
                    nt=nm+nf;
     
               }
                    
            }
              // Six cells are written per year in the same order as the headings, so columns stay
              // aligned even when a year has no data.
              row=row+"<td>"+tm+"</td>";
              row=row+"<td>"+tf+"</td>";
              row=row+"<td>"+tt+"</td>";
              
              row=row+"<td>"+nm+"</td>";
              row=row+"<td>"+nf+"</td>";
              row=row+"<td>"+nt+"</td>";
             
           }
             row=row+"</tr>";
           
         }
       System.out.println("StaffMap==>"+StaffMap);
     tableStr=tableStr+row+ "</table>";
     String fileName = "concept_student.html";
     central.Reports_Lib.filepath = "./concepts_reports";
     // Written to the same shared file and path as the other reports.
     central.Reports_Lib.createReport(tableStr, fileName,jCheckBox1.isSelected());
     try {
     new HtmlEditorKitTest(central.Reports_Lib.filepath + "/" + fileName);
     } catch (URISyntaxException ex) {
     Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
     }
     
    }
 
 private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) 
 {                                           
     
         // The scholarship type is reset on every selection change, so it stays "-1" unless typid
         // can supply a value.
         central.glbObj.scholarship_type="-1";
        int indx=jComboBox2.getSelectedIndex();
       
         // Index 0 is "Select", so index n maps to typid entry n-1. Choosing "SC/ST" (index 2)
         // takes typid.get(1). A null or empty typid leaves "-1".
         if(indx>0 && typid!=null && typid.size()>0)
         {
            
             central.glbObj.scholarship_type=typid.get((indx-1)).toString();
              
             return;
        } 
       
       
    } 
    public static void main(String args[]) {
        // The Nimbus look and feel is used when it is installed. Otherwise the default remains,
        // and a failure while setting it is only logged.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Center_Statistics_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The frame is built and shown on the event dispatch thread, as Swing components require.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Center_Statistics_Reports().setVisible(true);
            }
        });
    }
   

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Landscape flag handed to createReport by every report button.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Scholarship type selector; its item indices are tied to the re-selection in
     * jButton6ActionPerformed and to typid offsets.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    /**
     * Back-arrow label whose enabled state also serves as the one-shot guard for the SUBMIT
     * button.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration                   

}
