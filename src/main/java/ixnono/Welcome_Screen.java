/*
 * Builds the centre's home window. After the designer layout, it hands itself to Login.glb's
 * populate_menu, sizes itself to the screen and titles itself with the centre and institution
 * names. It then adds one button per screen into a three-column grid. Each button creates its
 * screen only when pressed.
 */
package ixnono;

import java.awt.Toolkit;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JFrame;

import tgcentralizelib.IxnoNoLib;

/** The centre's home: the menu bar and one button for each centre screen that no other screen opens. */
public class Welcome_Screen extends javax.swing.JFrame {

    public IxnoNoLib central = Login.central;

    public Welcome_Screen() {
        // initComponents must run first: it creates jLabel1 and jPanel2, which the lines below and
        // add_screen_button use.
        initComponents();
        Login.glb.populate_menu(this);
        // Replaces the size pack gave with the full screen size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        jLabel1.setText(central.glbObj.centername + " - " + central.glbObj.inst_name);

        // cash book
        add_screen_button("Cash Book", Cash_Book::new);
        // Buttons appear in the grid in call order, three per row; the eighteen calls in this
        // constructor fill six rows.
        add_screen_button("Cash Book Report", Cash_Book_Report::new);

        // expenses
        add_screen_button("Expense Record", Center_Expense_Record::new);
        add_screen_button("Expense Heads", Center_New_Tg_Expense_Record::new);
        add_screen_button("Institution Expense Heads", New_TG_Expense_Record_Center::new);
        add_screen_button("Expense Head Report", Expense_Head_Report::new);

        // receipts
        add_screen_button("Centre Receipts", Center_Receipts_Screen::new);

        // student fees
        add_screen_button("Student Fees", New_Student_All_Fee_Collection_Details::new);
        add_screen_button("Income Head Report", Income_Head_Report::new);

        // student reports
        add_screen_button("Intake Admission", New_Intake_Admission_Form::new);
        add_screen_button("Student Category Reports", New_Student_Categories_Reports::new);
        add_screen_button("Transport And Library Reports", New_Student_Transport_Route_Report::new);

        // statistics
        add_screen_button("Admission Statistics", New_Admission_Statistics_Reports::new);
        add_screen_button("Centre Statistics", New_Center_Statistics_Reports::new);
        add_screen_button("Online Classes Statistics", New_Online_Classes_Statistics_Reports::new);
        add_screen_button("Teacher Monitoring", New_Teacher_Detailed_Monitoring_Report::new);
        add_screen_button("Goal Setting Marks Card", Goal_Setting_Marks_Card::new);

        // payroll
        add_screen_button("Employee Salaries", New_Employee_Salary_Report::new);
    }

    /** Adds a button that opens the screen and hides this home. */
    public final JButton add_screen_button(String text, Supplier<JFrame> screen) {
        // Final, so the calls made from the constructor cannot reach an override in a subclass;
        // the button is returned so a caller can adjust it further.
        JButton button = new JButton(text);
        button.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The Supplier runs on every press, so a constructor reference opens a fresh
                // screen each time; this home is hidden, not disposed.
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

        // Closing the home ends the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Welcome");

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setLayout(new java.awt.BorderLayout(10, 10));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel1, java.awt.BorderLayout.NORTH);

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        // Zero rows with three columns: the grid adds rows as buttons arrive, spaced 20 pixels
        // apart each way.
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
