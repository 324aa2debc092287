/*
 * Lets the shop edit each stock item's cost, CGST, SGST and GST type. load_items runs one select
 * through the shared library, whose get_generic_ex puts each column in genMap under "1".."6". It
 * keeps ids, costs, tax rates and types in parallel lists whose indexes match the table rows.
 * Clicking a row copies its values into the fields. UPDATE validates them, writes them to titemtbl
 * for that row's pitemid and the session's hid, then reloads so the lists and table match the
 * database again.
 */
package ixnono;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/** The shop's stock items (titemtbl) with their cost and the GST that Orders adds: cgst, sgst, gsttype (1 included, 0 excluded). */
public class Stock_item_mgmt extends javax.swing.JFrame {

    /**
     * The session-wide library object from Login; its glbObj carries hid and the query text, and
     * its log carries the result code of the last call.
     */
    public IxnoNoLib hotel = Login.central;
    /**
     * Parallel lists filled by load_items, one entry per table row in the same order; table row i
     * is index i here, since rows are added in list order and no sorter is set on the table.
     */
    private List pitemid_lst = null;
    private List itemcost_lst = null;
    private List cgst_lst = null;
    private List sgst_lst = null;
    private List gsttype_lst = null;

    public Stock_item_mgmt() {
        initComponents();
        load_items();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("ITEM MANAGEMENT");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 250, 30));

        jLabel2.setText("Cost :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 70, 50, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, 90, 30));

        jLabel3.setText("CGST % :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 70, 60, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 70, 70, 30));

        jLabel4.setText("SGST % :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 70, 60, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 70, 70, 30));

        // Index 0 is a placeholder that UPDATE rejects; index 1 stores gsttype 1 and index 2
        // stores 0.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GST TYPE", "INCLUDING GST", "EXCLUDING GST" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 70, 150, 30));

        jButton1.setText("UPDATE");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 70, 120, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {},
            new String [] {"Sl.No", "Item", "Cost", "CGST %", "SGST %", "GST Type"}
        ) {
            // Cells are read-only; changes go through the fields and UPDATE.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 120, 760, 420));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 900, 580));

        pack();
    }

    /**
     * Back arrow: shows a new purchase screen and hides this one rather than disposing it.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        purchase obj = new purchase();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void load_items() {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Empties the table before refilling so a reload after UPDATE does not duplicate rows.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        pitemid_lst = null;
        hotel.glbObj.tlvStr2 = "select pitemid,itemname,itemcost,cgst,sgst,gsttype from trueguide.titemtbl where hid='" + hotel.glbObj.hid + "' order by itemname";
        hotel.get_generic_ex("");
        // The library sets 101 when the connection fails; code 2 (no items) or any other error
        // also returns below, leaving the table empty and genMap unread.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            return;
        }
        pitemid_lst = (List) hotel.glbObj.genMap.get("1");
        List itemname_lst = (List) hotel.glbObj.genMap.get("2");
        itemcost_lst = (List) hotel.glbObj.genMap.get("3");
        cgst_lst = (List) hotel.glbObj.genMap.get("4");
        sgst_lst = (List) hotel.glbObj.genMap.get("5");
        gsttype_lst = (List) hotel.glbObj.genMap.get("6");
        for (int j = 0; j < pitemid_lst.size(); j++) {
            // Worked: a row with gsttype "1" shows INCLUDING GST; any other value, such as "0",
            // shows EXCLUDING GST.
            model1.addRow(new Object[]{j + 1, itemname_lst.get(j).toString(), itemcost_lst.get(j).toString(), cgst_lst.get(j).toString(),
                sgst_lst.get(j).toString(), gsttype_lst.get(j).toString().equals("1") ? "INCLUDING GST" : "EXCLUDING GST"});
        }
    }

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        // getSelectedRow is -1 when nothing is selected; otherwise the same index reads the
        // parallel lists.
        if (row >= 0) {
            jTextField1.setText(itemcost_lst.get(row).toString());
            jTextField2.setText(cgst_lst.get(row).toString());
            jTextField3.setText(sgst_lst.get(row).toString());
            // Maps the stored type back to the combo: "1" selects index 1 and anything else
            // selects index 2, matching how load_items labels the row.
            jComboBox1.setSelectedIndex(gsttype_lst.get(row).toString().equals("1") ? 1 : 2);
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Item From Table");
            return;
        }
        int ind = jComboBox1.getSelectedIndex();
        // Rejects the placeholder at index 0, and -1 when nothing is chosen.
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select GST Type");
            return;
        }
        String cost = jTextField1.getText().trim();
        String cgst = jTextField2.getText().trim();
        String sgst = jTextField3.getText().trim();
        // Parsing only checks that each field is a number; the trimmed text, not the parsed value,
        // is written, so "18" is stored as "18" and an empty field fails here.
        try {
            Double.parseDouble(cost);
            Double.parseDouble(cgst);
            Double.parseDouble(sgst);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }
        // Combo index 1 writes gsttype 1 and index 2 writes 0; the where clause also matches hid,
        // so only rows of the session's shop change.
        hotel.non_select("update trueguide.titemtbl set itemcost='" + cost + "',cgst='" + cgst + "',sgst='" + sgst + "',gsttype='" + (ind == 1 ? "1" : "0")
                + "' where pitemid='" + pitemid_lst.get(row).toString() + "' and hid='" + hotel.glbObj.hid + "'");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // non_select sets code 9 when an update touches no row, such as when no row has that
        // pitemid and hid, so that case also reports Something Went Wrong.
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Item Updated Sucessfully");
        // Reloads so the table and the parallel lists reflect the saved values.
        load_items();
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration
}
