package ixnono;

import java.util.List;

import javax.swing.JOptionPane;

import tgcentralizelib.IxnoNoLib;

/** Binds the student FCD's "BIND BUS ROOT" chose (studid_ctrlpnl, batch_id) to one of the institution's routes, in tstudentroutetbl. */
public class New_Student_Transport_Details extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;
    private List<List<String>> routes = null;

    public New_Student_Transport_Details() {
        initComponents();
        jLabel1.setText("BIND BUS ROUTE: " + central.glbObj.ctrl_user_name + " " + central.glbObj.secid_search + " " + central.glbObj.rollno_ctrlpnl);
        routes = central.select("select routeid, routename, tripfrom, tripto from trueguide.troutetbl where instid=? order by routename",
                IxnoNoLib.to_long(central.glbObj.instid));
        jComboBox1.addItem("Select");
        for (int i = 0; routes != null && i < routes.get(0).size(); i++) {
            jComboBox1.addItem(routes.get(1).get(i) + " (" + routes.get(2).get(i) + " - " + routes.get(3).get(i) + ")");
        }
        central.log.error_code = 0;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 54));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 500, 30));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Route :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 120, 30));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 60, 350, 30));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Trip Type :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 120, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"Pick", "Drop"}));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 100, 150, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 150, 150, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 210));

        pack();
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        this.setVisible(false);
    }

    /** One route per trip type and year: the student's earlier one of that type is replaced. studid holds the student's usrid, as the route reports join it to tusertbl. */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int i = jComboBox1.getSelectedIndex();
        if (i < 1) {
            JOptionPane.showMessageDialog(null, "Please select the route");
            return;
        }
        long studid = IxnoNoLib.to_long(central.glbObj.studid_ctrlpnl);
        long batchid = IxnoNoLib.to_long(central.glbObj.batch_id);
        String rtype = jComboBox2.getSelectedItem().toString();
        central.update("delete from trueguide.tstudentroutetbl where batchid=? and rtype=? and studid=(select usrid from trueguide.tstudenttbl where studid=?)",
                batchid, rtype, studid);
        central.update("insert into trueguide.tstudentroutetbl (instid, batchid, studid, routeid, tripfrom, tripto, rtype)"
                + " select s.instid, ?, s.usrid, r.routeid, r.tripfrom, r.tripto, ? from trueguide.tstudenttbl s, trueguide.troutetbl r where s.studid=? and r.routeid=?",
                batchid, rtype, studid, IxnoNoLib.to_long(routes.get(0).get(i - 1)));
        if (central.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        JOptionPane.showMessageDialog(null, "Route assigned successfully");
        this.setVisible(false);
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration
}
