/*
 * Builds a full-screen window that writes three HTML reports on student transport routes and
 * library books, either for all institutes under the current center or for one chosen institute.
 * The Load Institutes button fills the institute picker by calling
 * Login.central.get_buyee_and_vendor twice, with flags set on Login.central.glbObj. Choosing an
 * entry stores its id in glbObj.instid_cur, which the report queries read. Each report button puts
 * a SQL string into glbObj.tlvStr2, calls get_generic_ex, reads the result columns from
 * glbObj.genMap under the keys "1", "2" and so on, and renders them as an HTML table.
 * Reports_Lib.createReport writes that table to a file, and HtmlEditorKitTest opens it. All of
 * this state lives in the shared static Login.central objects, so the order in which flags are set
 * and restored matters.
 */
package ixnono;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class New_Student_Transport_Route_Report extends javax.swing.JFrame {

    /**
     * Rows of the two count reports, keyed by institute name. Being a TreeMap, it gives rows in
     * alphabetical order of name. One AdmObj per name collects the results of both queries, so the
     * two counts end up on the same table row.
     */
    Map<String,AdmObj> SltMap=new TreeMap<String,AdmObj>();
    /**
     * Creates new form New_Student_Transport_Route_Report
     */
    public New_Student_Transport_Route_Report() {
        initComponents();
        setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
        // This must come after initComponents, because initComponents sets EXIT_ON_CLOSE and the
        // later call wins; the window's close control then does nothing, and the back arrow is the
        // way out.
        this.setDefaultCloseOperation (JFrame.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();

        // The constructor overrides this setting after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places each child at fixed coordinates given by its AbsoluteConstraints.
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
        // AbsoluteConstraints take x, y, width and height; -1 keeps the component's preferred size
        // for that dimension.
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 160, -1));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 40, 240, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 120, 480, 130));

        // The icon is loaded from the classpath, so the image must be packaged under /img for the
        // form to build.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("STUDENTS ASSIGNED WITH ROUTE REPORT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, -1, -1));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("STUDENTS LIBRARY REPORT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 50, 310, -1));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("DETAILED ROUTE REPORT");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 50, 220, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 280, 1010, 170));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Trip From :");
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 15, -1, -1));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Trip To     :");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, -1, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Trip Type :");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, -1, -1));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 50, 190, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 190, 30));

        // "All" removes the route type clause from the detailed report; "Pick" and "Drop" are
        // copied verbatim into its rtype condition.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "All", "Pick", "Drop" }));
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 90, 100, -1));

        jCheckBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jCheckBox1.setText("All Routes");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 40, 100, -1));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 120, 480, 130));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 19)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("STUDENT TRANSPORT AND LIBRARY DETAILS");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 20, 500, 30));

        // jPanel1 is placed in two nested scroll panes so its fixed-position content, which is
        // over 1100 px wide, can still be reached when the window is smaller.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane2.setViewportView(jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane fills the content pane, with a preferred size of 1366 by 768 that can
        // grow without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1366, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 768, Short.MAX_VALUE)
        );

        // pack sizes the frame to its preferred size; the constructor then resizes it to the full
        // screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
       // "All" is inserted first so that index 0 means every institute, and index k+1 matches
       // instid_lst.get(k), which jComboBox3ActionPerformed relies on. Adding the first item
       // selects it, which fires that handler and resets instid_cur to "-1".
       jComboBox3.removeAllItems();
       jComboBox3.addItem("All");
        // These flags tell the shared get_buyee_and_vendor call what to fetch. This first pass
        // sets ids_only to true; the second pass below repeats the call with ids_only false.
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
 
        // The flag is cleared straight after the call so it does not stay set for other code that
        // reads glbObj.
        Login.central.glbObj.get_institution = false;
        // Error code 2 is mapped to 0 here so that the checks below let the flow continue. The
        // detailed route report, by contrast, shows code 2 as "No Data Found".
        if (Login.central.log.error_code == 2) {
            Login.central.log.error_code = 0;
        }

        if (Login.central.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        } else if (Login.central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        System.out.println("payerid_lst=========" + Login.central.glbObj.payerid_lst);
        // If the first pass left instid_lst null, the picker keeps only the "All" entry.
        if (Login.central.glbObj.instid_lst != null) {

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

            // Unlike the first pass, any nonzero code here, including 2, stops with an error
            // dialog.
            if (Login.central.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }

            System.out.println("central.glbObj.payerid_lst========" + Login.central.glbObj.payerid_lst);
            // The loop bound comes from instid_lst but the labels come from instname_lst, so the
            // two lists must have the same length and the same order, or the indexes will not
            // match.
            for (int k = 0; k < Login.central.glbObj.instid_lst.size(); k++) {
                jComboBox3.addItem(Login.central.glbObj.instname_lst.get(k).toString());
                System.out.println("central.glbObj.instname_lst.get(k).toString()==========" + Login.central.glbObj.instname_lst.get(k).toString());
            }

        } 
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
       // The default "-1" applies when "All" (index 0) is picked, and also to index -1, which the
       // combo reports while it is empty during removeAllItems.
       Login.central.glbObj.instid_cur="-1";
       int indx=jComboBox3.getSelectedIndex();
       if (indx > 0 &&
           Login.central.glbObj.instid_lst != null && Login.central.glbObj.instid_lst.size() > 0) {
            // The "All" entry shifts the indexes by one. For example, selected index 3 reads
            // instid_lst.get(2), the third loaded institute.
            Login.central.glbObj.instid_cur = Login.central.glbObj.instid_lst.get(indx - 1).toString();
            System.out.println("[[]]central.glbObj.instid_cur=" + Login.central.glbObj.instid_cur);
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
       // The label is disabled on the first click, so later clicks return here and only one
       // Welcome_Screen is opened.
       if(!jLabel10.isEnabled()){
            return;
        }
        
        jLabel10.setEnabled(false);
        Welcome_Screen obj=new Welcome_Screen();
        obj.setVisible(true);
        // The frame is hidden, not disposed, so this object and its fields stay in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
     // The map is cleared first so rows from an earlier report run do not appear in this one.
     SltMap.clear();
     String filter="";
     // Index 0 ("All") filters by the center id glbObj.cid across its institutes. Any other index,
     // including -1 when the picker is empty, filters by instid_cur.
     int ind=jComboBox3.getSelectedIndex();
     if(ind==0){
     // count(distinct studid) counts a student once per institute, even if that student has
     // several route rows.
     filter="select count(distinct tstudentroutetbl.studid),instname from trueguide.pinsttbl,trueguide.tstudentroutetbl where pinsttbl.instid=tstudentroutetbl.instid and pinsttbl.cid='"+Login.central.glbObj.cid+"' group by instname";
     }
     if(ind!=0){
      filter="select count(distinct tstudentroutetbl.studid),instname from trueguide.pinsttbl,trueguide.tstudentroutetbl where pinsttbl.instid=tstudentroutetbl.instid and tstudentroutetbl.instid='"+Login.central.glbObj.instid_cur+"' group by instname";
     }
        // get_generic_ex runs the SQL held in tlvStr2. Its result columns come back in genMap as
        // parallel lists keyed by select position: "1" is the count and "2" is instname.
        Login.central.glbObj.tlvStr2 =filter;
        Login.central.get_generic_ex("");
        List count = (List) Login.central.glbObj.genMap.get("1");
        List instname = (List) Login.central.glbObj.genMap.get("2");
        // The null check covers a result with no list for column "2". The count list is read at
        // the same index, so it must be at least as long.
        for (int i = 0; instname != null && i < instname.size(); i++) {
            AdmObj obj=SltMap.get(instname.get(i).toString());
         if(obj==null){
            obj=new AdmObj();
         }
            // Count values arrive as strings and are parsed to int. For example, the string "12"
            // becomes 12 in student_routes.
            obj.student_routes=Integer.parseInt(count.get(i).toString());
            SltMap.put(instname.get(i).toString(),obj);
        }
        
        if(ind==0){
     // This second query counts all route rows per institute. Its results are merged by name into
     // the same AdmObj entries, so an institute found by only one query still gets a row, with
     // AdmObj's starting value in the other column.
     filter="select count(*),instname from trueguide.pinsttbl,trueguide.troutetbl where pinsttbl.instid=troutetbl.instid and pinsttbl.cid='"+Login.central.glbObj.cid+"' group by instname";
     }
     if(ind!=0){
      filter="select count(*),instname from trueguide.pinsttbl,trueguide.troutetbl where pinsttbl.instid=troutetbl.instid and  troutetbl.instid='"+Login.central.glbObj.instid_cur+"' group by instname";
     }
        Login.central.glbObj.tlvStr2 =filter;
        Login.central.get_generic_ex("");
         count = (List) Login.central.glbObj.genMap.get("1");
         instname = (List) Login.central.glbObj.genMap.get("2");
        for (int i = 0; instname != null && i < instname.size(); i++) {
            AdmObj obj=SltMap.get(instname.get(i).toString());
         if(obj==null){
            obj=new AdmObj();
         }
            obj.total_routes=Integer.parseInt(count.get(i).toString());
            SltMap.put(instname.get(i).toString(),obj);
        }
        String head="";
        String name="";
        // The institute name column appears only for "All". For a single institute, its name goes
        // into centername for the report instead.
        if(ind==0){
       head="<th>Institute Name</th>\n";
        }
       String tableStr="<br><br><center><b><h1> STUDENTS ASSIGNED WITH ROUTES </b></h1></center><table style=\"width:100%\" border=\"1\">\n" +
"  <tr>\n" +head+
"    <th>Student Count</th>\n" +
"    <th>Total Number of Route</th>\n" +
"</tr>";
     // Rows come out in the map's alphabetical key order, not in the order the query returned
     // them.
     for (Map.Entry m : SltMap.entrySet()) {
               String key=m.getKey().toString();
               AdmObj value=(AdmObj)m.getValue();
               name="";
               if(ind==0){
               name="<td>"+key+"</td>";
               }
              tableStr+="<tr>"+name+"<td>"+value.student_routes+"</td>"+
"<td>"+value.total_routes+"</td></tr>";
           }
     
     tableStr+="</center></table>";
       // All three reports use this one file name, so each run overwrites the previous report.
       String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        // centername is swapped for the selected institute's name only around createReport and
        // restored afterwards, so the rest of the program keeps the center's name.
        String cname=Login.central.glbObj.centername;
        
        if(ind>0){
         Login.central.glbObj.centername =   jComboBox3.getSelectedItem().toString();   
        }
        
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername =cname;

        try {
            // A URISyntaxException is only logged; the user sees no dialog.
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);

        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
          // The map is reused here with different AdmObj fields, so clearing it keeps route counts
          // from leaking into this table.
          SltMap.clear();
     String filter="";
     int ind=jComboBox3.getSelectedIndex();
     if(ind==0){
     // Rows with bstatus 1 are counted into total_books, the first column.
     filter="select count(*),instname from trueguide.pinsttbl,trueguide.tuniquebooktbl where pinsttbl.instid=tuniquebooktbl.instid  and  bstatus=1 and pinsttbl.cid='"+Login.central.glbObj.cid+"' group by instname";}
     if(ind!=0){
      filter="select count(*),instname from trueguide.pinsttbl,trueguide.tuniquebooktbl where pinsttbl.instid=tuniquebooktbl.instid  and  bstatus=1 and tuniquebooktbl.instid='"+Login.central.glbObj.instid_cur+"' group by instname";
     }
        
        Login.central.glbObj.tlvStr2 =filter;
        Login.central.get_generic_ex("");
        List count = (List) Login.central.glbObj.genMap.get("1");
        List instname = (List) Login.central.glbObj.genMap.get("2");
        // Same get-or-create merge as the route report: the second query below fills
        // borrowed_books on the same per-name objects.
        for (int i = 0; instname != null && i < instname.size(); i++) {
            AdmObj obj=SltMap.get(instname.get(i).toString());
         if(obj==null){
            obj=new AdmObj();
         }
            obj.total_books=Integer.parseInt(count.get(i).toString());
            SltMap.put(instname.get(i).toString(),obj);
        }
        
         if(ind==0){
      // Rows with bstatus 0 are counted into borrowed_books, the second column.
      filter="select count(*),instname from trueguide.pinsttbl,trueguide.tuniquebooktbl where pinsttbl.instid=tuniquebooktbl.instid  and  bstatus=0 and pinsttbl.cid='"+Login.central.glbObj.cid+"' group by instname";
     }
     if(ind!=0){
         filter="select count(*),instname from trueguide.pinsttbl,trueguide.tuniquebooktbl where pinsttbl.instid=tuniquebooktbl.instid  and  bstatus=0 and tuniquebooktbl.instid='"+Login.central.glbObj.instid_cur+"' group by instname";
     }
          Login.central.glbObj.tlvStr2 =filter;
        Login.central.get_generic_ex("");
         count = (List) Login.central.glbObj.genMap.get("1");
         instname = (List) Login.central.glbObj.genMap.get("2");
        for (int i = 0; instname != null && i < instname.size(); i++) {
            AdmObj obj=SltMap.get(instname.get(i).toString());
         if(obj==null){
            obj=new AdmObj();
         }
            obj.borrowed_books=Integer.parseInt(count.get(i).toString());
            SltMap.put(instname.get(i).toString(),obj);
        }
        
        String head="";
        String name="";
        // As in the route report, the institute name column is shown only when "All" is selected.
        if(ind==0){
       head="<th>Institute Name</th>\n";
        }
       String tableStr="<br><br><center><b><h1> LIBRARY REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n" +
"  <tr>\n" +head+
"    <th>Total Books Of Library</th>\n" +
"    <th>Borrowed Books</th>\n" +
"</tr>";
     for (Map.Entry m : SltMap.entrySet()) {
               String key=m.getKey().toString();
               AdmObj value=(AdmObj)m.getValue();
               name="";
               if(ind==0){
               name="<td>"+key+"</td>";
               }
              tableStr+="<tr>"+name+"<td>"+value.total_books+"</td>"+
"<td>"+value.borrowed_books+"</td></tr>";
           }
     
     tableStr+="</center></table>";
       // This writes to the same file as the other reports, replacing whatever was there.
       String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
         // centername is saved and restored around createReport, as in the route report.
         String cname=Login.central.glbObj.centername;
        
        if(ind>0){
         Login.central.glbObj.centername =   jComboBox3.getSelectedItem().toString();   
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername =cname;

        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);

        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
       String filter="";
     int ind=jComboBox3.getSelectedIndex();
      String tripfrom="";
         String tripto="";
         String type="";
         String f="";
     // When "All Routes" is unchecked, both trip fields are required. jTextField2 holds Trip From
     // and jTextField1 holds Trip To, matching their places beside the labels. A value made only
     // of spaces passes this check.
     if(!jCheckBox1.isSelected()){
         tripfrom = jTextField2.getText().toString();
            if (tripfrom.isEmpty() || tripfrom.length()==0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Trip From..");
            return;
            }
            tripto = jTextField1.getText().toString();
            if (tripto.isEmpty() || tripto.length()==0) {
                JOptionPane.showMessageDialog(null, "Please Enter the Trip To..");
            return;
            }
        // quotes in user input are doubled so they stay inside the SQL literal
        f=" and tripfrom='"+tripfrom.replace("'", "''")+"' and tripto='"+tripto.replace("'", "''")+"'";
     }
     
      // The combo text becomes the rtype value, for example " and rtype='Pick'". An "All"
      // selection, matched case-insensitively, clears the clause entirely.
      type=" and rtype='"+jComboBox1.getSelectedItem().toString()+"'" ;
      if(jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All")){
      type="";
      }
       // Unlike the count reports, this query always filters by instid_cur, even when "All" is
       // selected, and keeps only batches whose status is '2'. The type and trip clauses are
       // appended only when they are set.
       Login.central.glbObj.tlvStr2 ="select tripfrom,tripto,rtype,usrname from trueguide.tbatchtbl,trueguide.tusertbl,trueguide.tstudentroutetbl where tbatchtbl.batchid=tstudentroutetbl.batchid and  tusertbl.usrid=tstudentroutetbl.studid and tstudentroutetbl.instid='"+Login.central.glbObj.instid_cur+"' and tbatchtbl.status='2' "+type+" "+f+"";
        Login.central.get_generic_ex("");
         // The checks run in order: 2 means no rows, 101 means no connection, and any other
         // nonzero code is reported as a database error.
         if (Login.central.log.error_code ==2){
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }    
         if (Login.central.log.error_code ==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
         if (Login.central.log.error_code !=0){
            JOptionPane.showMessageDialog(null,"Something went wrong with the db");
            return;
        }    
        // The genMap keys follow the select order: "1" tripfrom, "2" tripto, "3" rtype and "4"
        // usrname.
        List Tripfrom = (List) Login.central.glbObj.genMap.get("1");
        List Tripto = (List) Login.central.glbObj.genMap.get("2");
        List Rtype = (List) Login.central.glbObj.genMap.get("3");
        List usrname = (List) Login.central.glbObj.genMap.get("4");

       String tableStr= "<br><br><center><b><h1> STUDENTS DETAILED BUS ROUTE REPORT </b></h1></center><table style=\"width:100%\" border=\"1\">\n" +
"<tr>\n" +
"<th>Student Names</th>\n" +
"<th>Trip From</th>\n" +
"<th>Trip To</th>\n" +
"<th>Route Type</th>\n" +
"</tr>";
       // The loop runs over usrname's size, so the other three lists must be at least as long.
       for(int i=0;i<usrname.size();i++){
          tableStr+="<tr>"+
"<td>"+usrname.get(i).toString()+"</td>"+
"<td>"+Tripfrom.get(i).toString()+"</td>"+
"<td>"+Tripto.get(i).toString()+"</td>"+
"<td>"+Rtype.get(i).toString()+"</td>"
 +"</tr>";    
       }  
       tableStr+="</center></table>";
       String fileName = "concept_student.html";
        Login.central.Reports_Lib.filepath = "./concepts_reports";
        String cname=Login.central.glbObj.centername;
        
        // centername holds the chosen institute's name only while createReport runs, then is
        // restored.
        if(ind>0){
         Login.central.glbObj.centername =   jComboBox3.getSelectedItem().toString();   
        }
        Login.central.Reports_Lib.createReport(tableStr, fileName);
        Login.central.glbObj.centername =cname;

        try {
            new HtmlEditorKitTest(Login.central.Reports_Lib.filepath + "/" + fileName);

        } catch (URISyntaxException ex) {
            Logger.getLogger(Income_Head_Report.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton3ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Disabling the fields is only visual feedback. jButton3ActionPerformed decides by the
        // checkbox state, not by whether the fields are enabled.
        if(jCheckBox1.isSelected()){
            jTextField2.setEnabled(false);
            jTextField1.setEnabled(false);
        }
        else{
            jTextField2.setEnabled(true);
            jTextField1.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
     
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // If Nimbus is installed it is applied; if not, the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any failure to set the look and feel is only logged, and startup continues with the
            // default.
            java.util.logging.Logger.getLogger(New_Student_Transport_Route_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Transport_Route_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Transport_Route_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Transport_Route_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the Swing event dispatch thread.
                new New_Student_Transport_Route_Report().setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    /**
     * The institute picker. Index 0 is "All", and index k+1 corresponds to
     * Login.central.glbObj.instid_lst.get(k).
     */
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Holds the Trip To value, placed beside the "Trip To" label.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Holds the Trip From value, placed beside the "Trip From" label.
     */
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
