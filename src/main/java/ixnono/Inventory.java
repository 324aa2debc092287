/*
 * Builds the shop owner's full-screen home, headed with the shop name and city that Login stored
 * in central.glbObj. Each add_screen_button call adds a button to a three-column grid with a
 * Supplier. On every click the Supplier constructs a new screen, shows it and hides this home. For
 * Customer Payments, the Supplier first resets glbObj.kbstat to 0.
 */
package ixnono;

import java.awt.Toolkit;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JFrame;

import tgcentralizelib.IxnoNoLib;

/** The shop's home: one button for each shop screen. */
public class Inventory extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;

    public Inventory() {
        initComponents();
        // Runs after initComponents' pack, so the screen size replaces the packed size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        jLabel1.setText(central.glbObj.hname + " - " + central.glbObj.city);

        // shop
        add_screen_button("Orders", Orders::new);
        add_screen_button("Purchase", purchase::new);
        add_screen_button("Menu Creation", MenuCreation::new);
        add_screen_button("Tag Assign", Tag_Assign::new);
        add_screen_button("Customer Payments", () -> {
            // This reset sits inside the Supplier, so it happens on each click, just before
            // Customer_payments is constructed.
            central.glbObj.kbstat = 0;
            return new Customer_payments();
        });
        add_screen_button("Orders Payments", Orders_Payments::new);
    }

    /** Adds a button that opens the screen and hides this home. */
    public final JButton add_screen_button(String text, Supplier<JFrame> screen) {
        JButton button = new JButton(text);
        button.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // screen.get() constructs a new window on every click; the home is hidden rather
                // than disposed.
                screen.get().setVisible(true);
                setVisible(false);
            }
        });
        jPanel2.add(button);
        return button;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        // Closing the home window ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Welcome");

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setLayout(new java.awt.BorderLayout(10, 10));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel1, java.awt.BorderLayout.NORTH);

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        // Zero rows with three columns lets the grid grow by rows: the six buttons fill two rows
        // of three.
        jPanel2.setLayout(new java.awt.GridLayout(0, 3, 20, 20));
        jPanel1.add(jPanel2, java.awt.BorderLayout.CENTER);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        pack();
    }

    // Variables declaration
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    // End of variables declaration
}
