/*
 * A Swing screen where a shop, identified by hotel.glbObj.hid, builds its menu from master lists:
 * it adds categories, then items within a category, then priced packages for an item. Each step
 * sets a query in glbObj.tlvStr2 and calls get_generic_ex, or passes a statement to non_select,
 * then checks log.error_code. The handlers show 101 as no connection and 2 as nothing found, and
 * read result columns from glbObj.genMap under keys "1", "2" and so on. Results are held in
 * parallel lists whose indexes match table rows or combo box entries, so a selected row or combo
 * index is turned back into an id by its position. Order matters: items load only for a selected
 * category row, packages only for a selected item row, and units load once at construction.
 */
package ixnono;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

public class MenuCreation extends javax.swing.JFrame {

    
    /**
     * Holds the same object as Login.central. This class reads glbObj.hid and glbObj.vtype from it
     * but never sets them, and every query and statement here goes through it.
     */
    public IxnoNoLib hotel = Login.central;
    /**
     * Shop categories in the order their rows were added to jTable1, so a row index gives the
     * category id at that position. catname_lst is parallel to it.
     */
    private List catid_lst = null;
    private List catname_lst = null;
    /**
     * The master category list for the shop's vtype. It is only used inside load_cats, which sets
     * it back to null once the combo box has been built.
     */
    private List tcatid_lst = null;
    private List tcatname_lst = null;

    // master entries not yet added to this shop, in combo box order
    private List rem_catid_lst = new ArrayList();
    private List rem_catname_lst = new ArrayList();
    /**
     * Item counterparts of the category lists above: entry i matches jComboBox2 index i+1, because
     * index 0 is the placeholder.
     */
    private List rem_itemid_lst = new ArrayList();
    private List rem_itemname_lst = new ArrayList();
    // category whose master items are currently offered in the item combo box
    private String items_catid = "";
    
    /**
     * The master items for the loaded category. load_items uses them only while it builds the item
     * combo box, and clears them when that path finishes.
     */
    private List pitemid_lst = null;
    private List pitemname_lst = null;
    /**
     * Shop items in jTable2 row order. The item row selected in the table is turned into a pitemid
     * here when loading, adding or deleting packages, or when deleting the item.
     */
    private List titemid_lst = null;
    private List titemname_lst = null;
    
    /**
     * Columns of the package query, each parallel to the rows of jTable3. They are replaced
     * together on every package load, so one row index reads one package across all of them.
     */
    private List itemcost_lst=null;
    private List descrption_lst = null;
    private List status_lst = null;
    private List pkgid_lst = null;
    /**
     * Unit ids, names and multiplier are parallel lists from load_units. Entry i matches
     * jComboBox4 index i+1, after the "UNIT" placeholder.
     */
    private List unitid_lst = null;
    private List unitname_lst = null;
    private List multiplier = null;
    /**
     * The unit name, unit id, multiplier and stored quantity of each package, by jTable3 row. They
     * are used to put a clicked package back into the editor.
     */
    private List unit_lst1 = null;
    private List unitid_lst1 = null;
    private List unitmultiplier_lst = null;
    private List qty_lst = null;
    
    /**
     * Builds the widgets first, because load_units fills jComboBox4, which must already exist.
     * Categories are not read until the user presses Load CATEGORY.
     */
    public MenuCreation() {
        
        initComponents();
        load_units(); 
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton10 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        jLabel1.setText("MENU CREATION");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 210, 26));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton8.setText("Load CATEGORY");
        jButton8.setToolTipText("");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        // Index 0 is a placeholder. The add handlers treat a selected index of 0 or less as
        // nothing chosen.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT FROM MASTER LIST OF CATEGORY" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 340, 30));

        jButton1.setText("ADD");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 90, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "CATEGORY Name"
            }
        ) {
            // Every column is read-only, so a click only selects the row. The mouse handlers then
            // read that selection.
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 590, 540));

        jButton10.setText("Delete Category");
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 600, 180, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 610, 630));

        jPanel3.setBackground(new java.awt.Color(255, 179, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setText("Load Items");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "ITEM NAME"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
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

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 690, 220));

        jButton3.setText("Delete Items");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 120, 30));

        jButton4.setText("Load Packages");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 273, -1, 30));

        jButton5.setText("Delete Package");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 580, 220, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Package Name", "Price", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, -1, 300));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel2.setText("Enter Package Name :");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 290, 170, 20));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 310, 220, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel4.setText("Enter Package Price :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 340, 140, 20));
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 360, 220, 30));

        jButton6.setText("Add Package");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 520, 220, 30));

        jButton7.setText("Upadate Package");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 550, 220, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item Super Set" }));
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 340, 30));

        jButton9.setText("ADD ITEM");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 10, -1, 30));

        jLabel7.setText("...");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 300, 20));

        // The order is significant: the package handlers map index 0 to status "1" and index 1 to
        // status "0".
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Available", "Unavalable" }));
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 480, 220, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel8.setText("Quantity :");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 400, 60, 30));
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 440, 160, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel9.setText("Unit :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 440, 60, 30));

        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 400, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 60, 720, 630));

        jLabel5.setText("..");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 34, 350, 20));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1358, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 734, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Sizes the frame from the preferred sizes set in the group layout above.
        pack();
    }

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        load_cats();
    }                                        

    /**
     * Opens a new Inventory frame and only hides this one. This frame keeps its lists and
     * selections but is not reused by this handler.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Inventory obj = new Inventory();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * The selected row can be used as an index into catname_lst because load_cats adds the table
     * rows in list order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable1.getSelectedRow();
        if(row>=0)
        {
            jLabel5.setText("Selected Cat is : "+catname_lst.get(row).toString());
        }
    }                                    

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       load_items();
    }                                        

    /**
     * Lists the packages of the item selected in jTable2, filtered by both shop id and item id.
     * The add, update and delete package handlers call this again through jButton4.doClick() to
     * refresh the table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String itemid = "";
        
        int row = jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Item Name from table");
            return;
        }
        itemid = titemid_lst.get(row).toString();
        hotel.glbObj.tlvStr2 = "select itemcost,descrption,status,pkgid,unit,unitid,unitmultiplier,qty from trueguide.titempackagetbl where hid='"+hotel.glbObj.hid+"' and pitemid='"+itemid+"' ";
        hotel.get_generic_ex(""); 
   
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // With no packages, the table is emptied and pkgid_lst is set to null, so no stale package
        // id stays tied to a row.
        if(hotel.log.error_code == 2)
        {
            ((DefaultTableModel)jTable3.getModel()).setRowCount(0);
            pkgid_lst = null;
            JOptionPane.showMessageDialog(null, "Packages Not Found for Selected Item");
            return;
        }
        qty_lst = null;
        unitmultiplier_lst = null;
        unitid_lst1 = null;
        unit_lst1  = null;
        pkgid_lst = null;
        status_lst = null;
        descrption_lst = null;
        itemcost_lst = null;
        // The genMap keys "1" to "8" follow the column order of the select: itemcost, descrption,
        // status, pkgid, unit, unitid, unitmultiplier, qty.
        itemcost_lst = (List)hotel.glbObj.genMap.get("1");
        descrption_lst = (List)hotel.glbObj.genMap.get("2");
        status_lst = (List)hotel.glbObj.genMap.get("3");
        pkgid_lst = (List)hotel.glbObj.genMap.get("4");
        unit_lst1 = (List)hotel.glbObj.genMap.get("5");
        unitid_lst1 = (List)hotel.glbObj.genMap.get("6");
        unitmultiplier_lst = (List)hotel.glbObj.genMap.get("7");
        qty_lst = (List)hotel.glbObj.genMap.get("8");
        
       String stat = "";
       DefaultTableModel model1= (DefaultTableModel)jTable3.getModel();
       // Removes rows one at a time from the top until the model is empty, the same effect as
       // setRowCount(0).
       while (model1.getRowCount() > 0)
        {
            model1.removeRow(0);
        }         
       if(pkgid_lst !=null)
       {
        for(int j=0;j<pkgid_lst.size();j++)
        {
            // The stored status "1" is shown as AVAILABLE and "0" as UNAVAILABLE, matching the two
            // entries of jComboBox3.
            if(status_lst.get(j).toString().equalsIgnoreCase("1"))
            {
                stat = "AVAILABLE";
            }
            if(status_lst.get(j).toString().equalsIgnoreCase("0"))
            {
                stat = "UNAVAILABLE";
            }
                 model1.addRow(new Object[]{
                (j+1),
                descrption_lst.get(j).toString(),
                itemcost_lst.get(j).toString(),
                stat });
        } 
       }
    }                                        

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable2.getSelectedRow();
        if(row>=0)
        {
            jLabel7.setText("Selected Item is : "+titemname_lst.get(row).toString());
        }
    }                                    

    /**
     * Copies the clicked package into the editor fields, so Update Package starts from its current
     * values. Every list read here comes from the last package load, indexed by the clicked row.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
         double qty = 0;
         double mult = 0;
         
         int row = jTable3.getSelectedRow();
        if(row>=0)
        {
        jTextField1.setText(descrption_lst.get(row).toString());
        jTextField2.setText(itemcost_lst.get(row).toString());
        // stored quantity is in base units; show it in the package's unit
        qty = Double.parseDouble(qty_lst.get(row).toString());
        mult = Double.parseDouble(unitmultiplier_lst.get(row).toString());
       // For example, a stored qty of 2000 with unitmultiplier 1000 gives 2000/1000 = 2.0 in the
       // quantity field. This reverses the multiplication done on add and update.
       qty = qty/mult;
       jTextField3.setText(""+qty);
        // The status "1" selects index 0 (Available); any other value selects index 1.
        jComboBox3.setSelectedIndex(status_lst.get(row).toString().equals("1") ? 0 : 1);
        // This maps the package's unitid to its combo position. With unitid_lst [5, 7] and a
        // package unit 7, indexOf gives 1, plus 1 for the placeholder, so index 2 is selected. An
        // id not in the list gives -1+1 = 0, the "UNIT" placeholder.
        jComboBox4.setSelectedIndex(unitid_lst.indexOf(unitid_lst1.get(row)) + 1);
        }
    }                                    

    /**
     * Adds a package to the item selected in jTable2, using the editor fields. The checks run in
     * order (item row, name, price, unit, quantity), and each failure shows a message and returns
     * before anything is written.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String pack_name = "";
        String pack_price ="";
        String status = "";
        String itemid = "";
        String unit = "";
        int unitid = -1;
        double qty = 0;
        double mult = 0;
        
        
        
        int row = jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Item Name from table");
            return;
        }
        itemid = titemid_lst.get(row).toString();
        // The name is trimmed and upper-cased before it is stored. Update Package applies the same
        // rule.
        pack_name =  jTextField1.getText().toString().trim().toUpperCase();
        if(pack_name.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null, "Please Enter The Package Name");
            return;
        }
        pack_price = jTextField2.getText().toString().trim();
        if(pack_price.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null, "Please Enter The Package Price");
            return;
        }
        int ind = jComboBox3.getSelectedIndex();
        if(ind==0)
        {
            status = "1";
        }
        if(ind==1)
        {
            status = "0";
        }
        
        int ind1 = jComboBox4.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Unit");
            return;
        }
        unit = jComboBox4.getSelectedItem().toString();
        // ind1-1 skips the "UNIT" placeholder. Combo index 1 reads unitid_lst and multiplier at
        // position 0.
        unitid = Integer.parseInt(unitid_lst.get(ind1-1).toString());
        mult = Double.parseDouble(multiplier.get(ind1-1).toString());
        
        String qt  = jTextField3.getText().toString();
        if(qt.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }
        // quantity is stored in base units
        qty  = Double.parseDouble(qt);
        // For example, quantity 2 in a unit with multiplier 1000 is stored as 2000.0.
        qty = qty*mult;
        
        
        // Single quotes in the price and name are doubled so each value stays inside its quoted
        // literal. mult and qty are written as Java double text, for example 1000.0.
        String q = "insert into trueguide.titempackagetbl (hid,itemcost,descrption,pitemid,status,unit,unitid,unitmultiplier,qty) values('"+hotel.glbObj.hid+"','"+pack_price.replace("'", "''")+"','"+pack_name.replace("'", "''")+"','"+itemid+"','"+status+"','"+unit+"','"+unitid+"','"+mult+"','"+qty+"'); ";
        hotel.non_select(q);
        // Code 101 is checked first, then any other non-zero code. The success message therefore
        // appears only when error_code is 0.
        if(hotel.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
          return;
        }
        if(hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went Wrong");
              return; 
        }
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Package Inserted Sucessfully");
        }
       // Reloads the package table through the Load Packages handler. That handler reads the
       // jTable2 selection again.
       jButton4.doClick();
    }                                        

    /**
     * Updates the package selected in jTable3, by its pkgid, with the editor values. It uses the
     * same validation and base-unit conversion as Add Package. The refresh at the end still needs
     * an item row selected in jTable2.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String pack_name = "";
        String pack_price ="";
        String status = "";
        String pack_id = "";
        String itemid = "";
        String unit = "";
        int unitid = -1;
        
        double qty = 0;
        double mult = 0;
        
        
        int row = jTable3.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Package from table");
            return;
        }
        pack_id = pkgid_lst.get(row).toString();
        
        pack_name =  jTextField1.getText().toString().trim().toUpperCase();
        if(pack_name.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null, "Please Enter The Package Name");
            return;
        }
        pack_price = jTextField2.getText().toString().trim();
        if(pack_price.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null, "Please Enter The Package Price");
            return;
        }
        int ind = jComboBox3.getSelectedIndex();
        if(ind==0)
        {
            status = "1";
        }
        if(ind==1)
        {
            status = "0";
        }
        
        int ind1 = jComboBox4.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Unit");
            return;
        }
        unit = jComboBox4.getSelectedItem().toString();
        unitid = Integer.parseInt(unitid_lst.get(ind1-1).toString());
        mult = Double.parseDouble(multiplier.get(ind1-1).toString());
        
        String qt  = jTextField3.getText().toString();
        if(qt.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }
        // quantity is stored in base units
        qty  = Double.parseDouble(qt);
        qty = qty*mult;
        
        
        String q = "update trueguide.titempackagetbl set itemcost='"+pack_price.replace("'", "''")+"',descrption='"+pack_name.replace("'", "''")+"',status='"+status+"',unit='"+unit+"',unitid='"+unitid+"',unitmultiplier='"+mult+"',qty='"+qty+"' where pkgid='"+pack_id+"'; ";
        hotel.non_select(q);
        if(hotel.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
          return;
        }
        if(hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went Wrong");
              return; 
        }
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Package Details Updated Sucessfully");
        }
       jButton4.doClick();
    }                                        

    /**
     * Deletes the package selected in jTable3, by pkgid alone, then reloads the package table for
     * the selected item.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String pack_id = "";
        
        int row = jTable3.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Package from table");
            return;
        }
        pack_id = pkgid_lst.get(row).toString();
        String q = "delete from trueguide.titempackagetbl where pkgid='"+pack_id+"' ; ";
        hotel.non_select(q);
        if(hotel.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
          return;
        }
        if(hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went Wrong");
              return; 
        }
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Package Deleted Sucessfully");
        }
       jButton4.doClick();
    }                                        

    /**
     * Removes the selected jTable2 item from this shop, matching both pitemid and hid. It then
     * calls load_items, which needs the category row in jTable1 to still be selected.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String item_id = "";
        
        int row = jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Item from table");
            return;
        }
        item_id = titemid_lst.get(row).toString();
        String q = "delete from trueguide.titemtbl where pitemid='"+item_id+"' and hid ='"+hotel.glbObj.hid+"' ; ";
        hotel.non_select(q);
        if(hotel.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
          return;
        }
        if(hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went Wrong");
              return; 
        }
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Item Deleted Sucessfully");
        }
        load_items();        
    }                                        

    /**
     * Adds the master item chosen in jComboBox2 to the category selected in jTable1. The combo
     * index minus one indexes the rem_item lists, because index 0 is the placeholder.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String item_nmae  = "";
       String item_id = "";
       String catid = "";
       
       int ind= jComboBox2.getSelectedIndex();
       if(ind<=0)
       {
           JOptionPane.showMessageDialog(null, "Select Item from ComboBox");
           return;
       }
       
       item_id = rem_itemid_lst.get(ind-1).toString();
       item_nmae = rem_itemname_lst.get(ind-1).toString();
       
       int row = jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Select Category from Table");
            return;
        }
        catid = catid_lst.get(row).toString();
        // items_catid is the category whose items are in the combo box. For example, after loading
        // items for category A and then clicking category B's row, the combo box still lists A's
        // items, so the insert is refused.
        if(!catid.equals(items_catid))
        {
            JOptionPane.showMessageDialog(null, "Please Load Items for the selected Category first");
            return;
        }
        String q = "insert into trueguide.titemtbl (hid,itemname,categoryid,pitemid) values('"+hotel.glbObj.hid+"','"+item_nmae+"','"+catid+"','"+item_id+"');";
        hotel.non_select(q);
           if(hotel.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
          return;
        }
        if(hotel.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");    
            return;
        }
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "New Item Inserted Sucessfully");
        }
        load_items();    
    }                                        

    
    /**
     * Adds the master category chosen in jComboBox1 to this shop. For example, combo index 2 reads
     * rem_catid_lst at index 1. Afterwards load_cats rebuilds the table and the combo box, so the
     * added category leaves the combo box.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String cat_name = "";
        String cat_id = "";
        
        int ind= jComboBox1.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Select Category from ComboBox");
            return;
        }
        
        cat_id = rem_catid_lst.get(ind-1).toString();
        cat_name = rem_catname_lst.get(ind-1).toString();
        String q = "insert into trueguide.thotelcategorytbl ( hid,category,categoryid) values('"+hotel.glbObj.hid+"','"+cat_name+"','"+cat_id+"');";
        hotel.non_select(q);
        if(hotel.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
          return;
        }
        if(hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went Wrong");
              return; 
        }
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "New Item Inserted Sucessfully");
        }
        load_cats();
    }                                        

    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) {                                     
    }                                    

    /**
     * Builds and shows the frame on the Swing event thread. The constructor's unit query also runs
     * there.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MenuCreation().setVisible(true);
            }
        });
    }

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
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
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
 
  
    
    /**
     * Runs two queries: the master categories for the shop's vtype, then the shop's own categories
     * by hid, both sorted by name. The table shows the shop's categories. The combo box offers
     * only master categories whose id is not already in the shop's list, and rem_catid_lst and
     * rem_catname_lst are kept aligned with that combo box.
     */
    private void load_cats()
    {
        hotel.glbObj.tlvStr2 = "select categoryid,category from trueguide.pfoodcategorytbl where vtype='"+hotel.glbObj.vtype+"' order by category"; 
        hotel.get_generic_ex(""); 
   
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(hotel.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found In Super Set");
        }
        tcatname_lst = null;
        tcatid_lst = null;
        tcatid_lst = (List)hotel.glbObj.genMap.get("1");
        tcatname_lst = (List)hotel.glbObj.genMap.get("2");
        
        // The combo box is reset, with its placeholder, before the second query, so index 0 is
        // always the placeholder on every return path below.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("SELECT FROM MASTER LIST OF CATEGORY");
        hotel.glbObj.tlvStr2 = "select categoryid,category from trueguide.thotelcategorytbl where hid='"+hotel.glbObj.hid+"' order by category"; 
        hotel.get_generic_ex(""); 
   
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // The shop has no categories, so every master category is offered. The rem lists are set
        // to the master lists, so combo index i+1 still maps to list index i.
        if(hotel.log.error_code == 2)
        {
             for (int i = 0; i < tcatid_lst.size(); i++) {
                jComboBox1.addItem(tcatname_lst.get(i).toString());       
             }
             rem_catid_lst = tcatid_lst;
             rem_catname_lst = tcatname_lst;
            JOptionPane.showMessageDialog(null, "No Category Found in Shop. Please add from ComboBox");
            return;
        }
        catname_lst = null;
        catid_lst = null;
        catid_lst = (List)hotel.glbObj.genMap.get("1");
        catname_lst = (List)hotel.glbObj.genMap.get("2");
       DefaultTableModel model1= (DefaultTableModel)jTable1.getModel();
       while (model1.getRowCount() > 0)
        {
            model1.removeRow(0);
        }         
       if(catid_lst !=null)
       {
        for(int j=0;j<catid_lst.size();j++)
        {
             model1.addRow(new Object[]{
                (j+1),
                catname_lst.get(j).toString()});
        } 
       }
        
        
        // Cleared before rebuilding, so the first added entry is at index 0 and lines up with
        // combo index 1.
        rem_catid_lst.clear();
        rem_catname_lst.clear();
          
        // offer only master categories the shop does not have yet
        if(tcatid_lst !=null)
        {
            for(int j=0;j<tcatid_lst.size();j++)
            {
                String tcatid_cur = tcatid_lst.get(j).toString();
                String tcatname = tcatname_lst.get(j).toString();
                int ind = 0;
                if(catid_lst !=null)
                {
                // For example, master ids [10, 11, 12] and shop ids [11] leave 10 and 12 in the
                // combo box at indexes 1 and 2, with rem_catid_lst [10, 12].
                ind = catid_lst.indexOf(tcatid_cur);
                if(ind == -1)
                    {
                    jComboBox1.addItem(tcatname_lst.get(j).toString());
                    rem_catid_lst.add(tcatid_cur);
                    rem_catname_lst.add(tcatname);
                     }
                
                }
            
            }
            tcatid_lst=null;
            tcatname_lst = null;
        }
        
    }
    
    /**
     * The item version of load_cats, for the category row selected in jTable1. It reads the master
     * items of that category from pitemtbl, then the shop's items for that category and hid. It
     * fills jTable2 with the shop's items and jComboBox2 with the master items the shop lacks.
     */
    private void load_items()
    {
      String catid = "";  
      int row = jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Category from table");
            return;
        }
        catid = catid_lst.get(row).toString();
     hotel.glbObj.tlvStr2 = "select itemid,itemname from trueguide.pitemtbl where catid='"+catid+"'  order by itemname "; 
        hotel.get_generic_ex(""); 
   
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(hotel.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found In Super Set");
        }
        pitemname_lst = null;
        pitemid_lst = null;
        pitemid_lst = (List)hotel.glbObj.genMap.get("1");
        pitemname_lst = (List)hotel.glbObj.genMap.get("2");
        
        jComboBox2.removeAllItems();
        jComboBox2.addItem("SELECT FROM MASTER LIST OF ITEMS");
        // Set before the shop query, so even the no-items return path records which category the
        // combo box lists. Add Item relies on this value.
        items_catid = catid;
        hotel.glbObj.tlvStr2 = "select pitemid,itemname from trueguide.titemtbl where categoryid='"+catid+"' and hid='"+hotel.glbObj.hid+"' order by itemname"; 
        hotel.get_generic_ex(""); 
   
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // With no shop items, the table and titem lists are emptied together, and every master
        // item of the category is offered.
        if(hotel.log.error_code == 2)
        {
            ((DefaultTableModel)jTable2.getModel()).setRowCount(0);
            titemid_lst = null;
            titemname_lst = null;
            JOptionPane.showMessageDialog(null, "No Items Found in selected Category. Please add from ComboBox");
            for (int i = 0; i < pitemid_lst.size(); i++) {
                jComboBox2.addItem(pitemname_lst.get(i).toString());       
            }
            rem_itemid_lst = pitemid_lst;
            rem_itemname_lst = pitemname_lst;
            return;
        }
        
        
        titemname_lst = null;
        titemid_lst = null;
        titemid_lst = (List)hotel.glbObj.genMap.get("1");
        titemname_lst = (List)hotel.glbObj.genMap.get("2");
        
       DefaultTableModel model1= (DefaultTableModel)jTable2.getModel();
       while (model1.getRowCount() > 0)
        {
            model1.removeRow(0);
        }         
       if(titemid_lst !=null)
       {
        for(int j=0;j<titemid_lst.size();j++)
        {
             model1.addRow(new Object[]{
                (j+1),
                titemname_lst.get(j).toString()});
        } 
       }
        
        
        rem_itemid_lst.clear();
        rem_itemname_lst.clear();
          
        // offer only master items the shop does not have yet
        if(pitemid_lst !=null)
        {
            // For example, master item ids [3, 4, 5] and shop ids [4] give combo entries for 3 and
            // 5 at indexes 1 and 2, with rem_itemid_lst [3, 5].
            for(int j=0;j<pitemid_lst.size();j++)
            {
                String titemid_cur = pitemid_lst.get(j).toString();
                String titemname = pitemname_lst.get(j).toString();
                int ind = 0;
                if(titemid_lst !=null)
                {
                ind = titemid_lst.indexOf(titemid_cur);
                if(ind == -1)
                    {
                    jComboBox2.addItem(pitemname_lst.get(j).toString());
                    rem_itemid_lst.add(titemid_cur);
                    rem_itemname_lst.add(titemname);
                     }
                
                }
            
            }
            pitemid_lst=null;
            pitemname_lst = null;
        }
        
    }

      /**
       * Loads every unit once, with its id, name and multiplier, into parallel lists. It fills
       * jComboBox4 with "UNIT" at index 0, then the names in query order. The package handlers
       * convert a quantity to base units with these multipliers. The lists change only when
       * error_code is 0.
       */
      private void load_units()
      {
         hotel.glbObj.tlvStr2 = "select unitid,unit,multiplier from trueguide.punittbl"; 
        hotel.get_generic_ex(""); 
   
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(hotel.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
        }
        if(hotel.log.error_code == 0)
        {
        multiplier = null;
        unitname_lst = null;
        unitid_lst = null;
        unitid_lst = (List)hotel.glbObj.genMap.get("1");
        unitname_lst = (List)hotel.glbObj.genMap.get("2");
        multiplier = (List)hotel.glbObj.genMap.get("3");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("UNIT");
        for (int i = 0; i < unitid_lst.size(); i++) {
                jComboBox4.addItem(unitname_lst.get(i).toString());       
            }   
        }
      }
    
}
