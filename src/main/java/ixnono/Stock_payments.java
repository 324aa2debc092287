/*
 * Shows what is still owed to the vendor for each of the shop's purchase orders with status 3, and
 * records payments against a chosen order. load_payments joins each order to its popaymenttbl rows
 * and sums their transamt as the Due column, so receipts add and payments subtract. vendorid is
 * kept in a hidden list alongside. PAY inserts a negative transamt row for the selected order and
 * reloads, which lowers that order's Due by the amount paid.
 */
package ixnono;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.IxnoNoLib;

/** What the shop owes its vendors for received purchase orders (popaymenttbl: + received, - paid), and paying it. */
public class Stock_payments extends javax.swing.JFrame {

    /**
     * Shared library object from Login; glbObj supplies hid and vtype, and log holds the result
     * code.
     */
    public IxnoNoLib hotel = Login.central;
    /**
     * Indexed like the table rows: prpoid_lst holds column 1 and vendorid_lst column 8 of the
     * select, which the table does not show.
     */
    private List prpoid_lst = null;
    private List vendorid_lst = null;

    public Stock_payments() {
        initComponents();
        load_payments();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();

        // Closing this window ends the application.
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
        jLabel1.setText("VENDOR PAYMENTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 250, 30));

        jLabel2.setText("Date :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 70, 60, 30));
        jPanel1.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 160, 30));

        jLabel3.setText("Amount :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 70, 70, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 70, 150, 30));

        jButton1.setText("PAY");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 70, 120, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {},
            new String [] {"PR", "Description", "Vendor", "Order Amount", "GST", "Without GST", "Due"}
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 120, 760, 420));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 900, 580));

        pack();
    }

    /**
     * Back arrow: shows a new purchase screen and hides this one.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        purchase obj = new purchase();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void load_payments() {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        prpoid_lst = null;
        // The inner join on popaymenttbl lists only orders that already have at least one payment
        // row; sum(transamt) over those rows becomes Due, e.g. a received +1000 and a paid -400
        // give 600. A vendor without a photeltbl row shows as -.
        hotel.glbObj.tlvStr2 = "select prpotbl.prpoid,prpotbl.dsc,coalesce(hname,'-'),realamt,prpotbl.gst,prpotbl.remaining,sum(transamt),prpotbl.vendorid"
                + " from trueguide.prpotbl join trueguide.popaymenttbl on popaymenttbl.prpoid=prpotbl.prpoid left join trueguide.photeltbl on photeltbl.hid=prpotbl.vendorid"
                + " where prpotbl.hid='" + hotel.glbObj.hid + "' and prpotbl.status='3' group by prpotbl.prpoid,hname order by prpotbl.prpoid";
        hotel.get_generic_ex("");
        // 101 marks a failed connection; code 2 (no orders) or any other error returns with the
        // table left empty.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (hotel.log.error_code != 0) {
            return;
        }
        prpoid_lst = (List) hotel.glbObj.genMap.get("1");
        vendorid_lst = (List) hotel.glbObj.genMap.get("8");
        for (int j = 0; j < prpoid_lst.size(); j++) {
            Object[] row = new Object[7];
            // Copies genMap "1".."7" into the seven visible columns in select order; column 8
            // stays out of the table.
            for (int c = 0; c < 7; c++) {
                row[c] = ((List) hotel.glbObj.genMap.get("" + (c + 1))).get(j).toString();
            }
            model1.addRow(row);
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // No sorter is set, so the selected view row is also the index into prpoid_lst and
        // vendorid_lst.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Order From Table");
            return;
        }
        Date date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        double amt;
        try {
            // Accepts any value Double parses, including decimals; e.g. "250" becomes 250.0.
            amt = Double.parseDouble(jTextField1.getText().trim());
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }
        // The amount is negated before storing, so entering 250 writes transamt -250.0 and the
        // order's Due drops by 250 on reload; the date goes in as yyyy-MM-dd.
        hotel.non_select("insert into trueguide.popaymenttbl (prpoid,vendorid,transamt,paymentdate,dsc,hid,vtype) values ('"
                + prpoid_lst.get(row).toString() + "','" + vendorid_lst.get(row).toString() + "','" + (-amt) + "','"
                + new SimpleDateFormat("yyyy-MM-dd").format(date) + "','Paid To Vendor','" + hotel.glbObj.hid + "','" + hotel.glbObj.vtype + "')");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // For an insert, non_select sets code 0 even when no count comes back, so this branch is
        // reached on an SQL error other than a lost connection.
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Payment Added Sucessfully");
        // Reloads so Due includes the new payment.
        load_payments();
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private com.toedter.calendar.JDateChooser jDate1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration
}
