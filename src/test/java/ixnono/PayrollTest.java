/*
 * Builds centre employees directly in the trueguide tables, some with a bound salary profile, then
 * walks the payroll screens. Welcome_Screen opens New_Employee_Salary_Report, which opens
 * New_Generate_Salary_Slips_Center for the selected employee, which can open
 * New_Create_Bind_Salary_Profiles_Center. The tests check how earnings and deductions are split
 * for a release date, minimum wages and working days. They also check the submitted payroll row
 * and its listing, and the refusals when the profile, date, UAN or ESI is missing.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;

/** Payroll: New_Employee_Salary_Report, New_Generate_Salary_Slips_Center and New_Create_Bind_Salary_Profiles_Center. */
public class PayrollTest {

    private String cid;

    @Before
    public void setUp() {
        Ui.reset();
        Db.load();
        cid = Login.central.glbObj.cid;
    }

    /** An employee of the centre (ctc, uanno, esino as SQL literals), optionally with a bound profile (CA 1600, MA 1250, PF 12%). */
    private String employee(String name, String ctc, String uan, String esi, String basicda, String hra) {
        // The ctc, uan and esi values are spliced in unquoted, so passing the word null stores SQL
        // NULL, as the first and third tests do.
        String usrid = Db.exec("insert into trueguide.tusertbl (usrname) values ('" + name + "') returning usrid");
        String empid = Db.exec("insert into trueguide.tcenteremptbl (cid, usrid, uanno, esino, ctc) values (" + cid + ", " + usrid + ", " + uan + ", "
                + esi + ", " + ctc + ") returning empid");
        if (basicda != null) {
            // The profile is tied to this employee through roleid and to the centre through
            // verticle and orgid; the three rate rows below reuse that key prefix.
            String p = Db.exec("insert into trueguide.tempsalprofiletbl (profile, role, roleid, verticle, orgid) values ('P', 'employee', " + empid
                    + ", 'center', " + cid + ") returning payprofid");
            String key = p + ", 'center', " + cid + ", ";
            // The traces below show basicda as a percentage of earnings and hra as a percentage of
            // BASIC+DA, with CA 1600 and MA 1250 as fixed amounts.
            Db.exec("insert into trueguide.tstdctcdisttbl (payprofid, verticle, orgid, basicda, hra, ca, ma) values (" + key + basicda + ", " + hra + ", 1600, 1250)");
            Db.exec("insert into trueguide.tstdempdeducttbl (payprofid, verticle, orgid, pf, esi, pt, lwf) values (" + key + "12, 0.75, 200, 20)");
            Db.exec("insert into trueguide.tstdemprdeducttbl (payprofid, verticle, orgid, pf, esi, gratuity, bonus) values (" + key + "12, 3.25, 4, 8)");
        }
        return empid;
    }

    /** Welcome_Screen's "Employee Salaries", its only employee chosen and "Generate Slip" clicked: the salary slip screen. */
    private JFrame openSlip() {
        Welcome_Screen home = new Welcome_Screen();
        // Every component of jPanel2 is cast to JButton, so the panel is expected to hold buttons
        // only.
        for (Component c : ((JPanel) Ui.field(home, "jPanel2")).getComponents()) {
            if (((JButton) c).getText().equals("Employee Salaries")) {
                ((JButton) c).doClick(0);
            }
        }
        JFrame report = Ui.showing(New_Employee_Salary_Report.class);
        assertNotNull("Welcome_Screen has no Employee Salaries button", report);
        ((JTable) Ui.field(report, "jTable1")).setRowSelectionInterval(0, 0);
        Ui.click(report, "jButton1");
        JFrame sal = Ui.showing(New_Generate_Salary_Slips_Center.class);
        assertNotNull(sal);
        return sal;
    }

    /** Release date in June 2026 (30 days), minimum wages and working days, then "Calculate Net Salary"; the result row. */
    private JTable calculate(JFrame sal, String minWages, String days) {
        ((JDateChooser) Ui.field(sal, "jDateChooser5")).setDate(new GregorianCalendar(2026, 5, 30).getTime());
        ((JTextField) Ui.field(sal, "jTextField8")).setText(minWages);
        ((JTextField) Ui.field(sal, "jTextField7")).setText(days);
        // The calendar month 5 above is June because months count from 0; jTextField8 takes
        // minimum wages and jTextField7 working days before jButton3 calculates.
        Ui.click(sal, "jButton3");
        return Ui.field(sal, "jTable3");
    }

    private static Object cell(JTable t, String column) {
        // Looks columns up by header text, so the assertions do not depend on column order.
        return t.getValueAt(0, t.getColumnModel().getColumnIndex(column));
    }

    @Test
    public void profileBoundThenSlipCalculatedSubmittedAndListed() {
        employee("Ravi", "null", "'UAN7'", "'ESI7'", null, null);
        JFrame sal = openSlip();
        assertEquals("CTC not available please bind ctc !!!", Ui.last());
        assertEquals("UAN7", ((JTextField) Ui.field(sal, "jTextField9")).getText());

        Ui.click(sal, "jButton2");
        JFrame bind = Ui.showing(New_Create_Bind_Salary_Profiles_Center.class);
        // Fifteen values for jTextField1 to jTextField15, with field 11 left empty; caption
        // jLabel(i + 7) belongs to field i + 1.
        String[] values = {"Standard", "30000", "50", "40", "1600", "1250", "12", "0.75", "200", "20", "", "12", "3.25", "4.81", "8.33"};
        for (int i = 0; i < values.length; i++) {
            JTextField f = Ui.field(bind, "jTextField" + (i + 1));
            f.setText(values[i]);
            JLabel caption = Ui.field(bind, "jLabel" + (i + 7)); // shown just left of its field, in full
            // Each caption must be visible, sit on its field's row, end before the field starts,
            // begin less than 150 pixels to its left, and be wide enough for its full text.
            assertTrue(caption.getText(), caption.isShowing() && caption.getY() == f.getY() && caption.getX() + caption.getWidth() <= f.getX()
                    && f.getX() - caption.getX() < 150 && caption.getPreferredSize().width <= caption.getWidth());
        }
        Ui.click(bind, "jButton1");
        assertEquals("Profile created and bound", Ui.last());
        // Fetched again after binding; the slip then shows the CTC, the profile name in jLabel8
        // and 4.81 in jTextField23.
        sal = Ui.showing(New_Generate_Salary_Slips_Center.class);
        assertEquals("30000", ((JTextField) Ui.field(sal, "jTextField1")).getText());
        assertEquals("Standard", ((JLabel) Ui.field(sal, "jLabel8")).getText());
        assertEquals("4.81", ((JTextField) Ui.field(sal, "jTextField23")).getText());

        // 30000 / 30 days x 26 = 26000: BASIC+DA 13000, HRA 5200, CA 1600, MA 1250, SA 4950; PF 1560 + PT 200 (ESI 0 above 21000)
        JTable t = calculate(sal, "10000", "26");
        // SA is what remains after the other four heads: 26000 - 13000 - 5200 - 1600 - 1250 =
        // 4950. HRA 5200 is 40% of BASIC+DA, not of 26000.
        assertEquals(4950f, cell(t, "SA"));
        assertEquals(1760f, cell(t, "Total Deduction"));
        Ui.click(sal, "jButton1");
        assertEquals("Details inserted successfully", Ui.last());
        assertEquals("JUN", Db.exec("select month from trueguide.tpayrolltbl where reldate='2026-06-30' and uanno='UAN7'"));

        JTable list = Ui.field(Ui.showing(New_Employee_Salary_Report.class), "jTable1");
        assertEquals(1, list.getRowCount());
        assertEquals("Ravi", cell(list, "Employee"));
        assertEquals("26000.0", cell(list, "Gross"));
        // Gross and net come back as strings; 26000 less the 1760 in deductions gives 24240.0.
        assertEquals("24240.0", cell(list, "Net Salary"));

        // re-bound at 36000, UAN and ESI cleared: the slip still shows the CTC, UAN and ESI it was worked out with
        Db.exec("update trueguide.tcenteremptbl set ctc=36000, uanno=null, esino=null");
        JFrame report = new New_Employee_Salary_Report();
        list = Ui.field(report, "jTable1");
        assertEquals("30000", cell(list, "CTC"));
        assertEquals("UAN7", cell(list, "UAN No"));
        assertEquals("ESI7", cell(list, "ESI No"));
        // a new slip still starts from the employee's own (now blank) UAN
        list.setRowSelectionInterval(0, 0);
        Ui.click(report, "jButton1");
        assertEquals("", ((JTextField) Ui.field(Ui.showing(New_Generate_Salary_Slips_Center.class), "jTextField9")).getText());
    }

    @Test
    public void earningsSplitBelowMinimumWagesAndWhenTheRemainderFallsShortOfMa() {
        employee("Ravi", "30000", "'U'", "'E'", "50", "80");
        JFrame sal = openSlip();
        // 10 days earn 10000, under the minimum wages 12000: all of it is BASIC+DA, PF 1200, no PT
        JTable t = calculate(sal, "12000", "10");
        // Net 8800 is 10000 less the 1200 PF alone.
        assertEquals(10000f, cell(t, "BASIC+DA"));
        assertEquals(0f, cell(t, "HRA"));
        assertEquals(0f, cell(t, "SA"));
        assertEquals(8800f, cell(t, "Net Salary"));

        // 26000: BASIC+DA 13000, HRA 10400, CA 1600; the 1000 left (under MA 1250) goes to BASIC+DA
        t = calculate(sal, "12000", "26");
        // HRA is 80% of 13000 = 10400, and 13000 + 10400 + 1600 = 25000 leaves 1000. That is under
        // MA 1250, so MA is 0 and BASIC+DA becomes 14000, on which PF at 12% is 1680.
        assertEquals(14000f, cell(t, "BASIC+DA"));
        assertEquals(0f, cell(t, "MA"));
        assertEquals(1680f, cell(t, "PF"));
    }

    @Test
    public void refusalsNoProfileNoReleaseDateMissingUanAndEsi() {
        employee("Ravi", "30000", "null", "null", null, null);
        JFrame sal = openSlip();
        assertEquals("No binded active salary profile", Ui.last());
        // Without a profile the submit button is disabled as well as the warning being shown.
        assertFalse(((JButton) Ui.field(sal, "jButton1")).isEnabled());

        Ui.reset();
        Db.load();
        // A second set-up, this time with a profile but a null UAN and ESI, for the remaining
        // refusals.
        employee("Ravi", "30000", "null", "null", "50", "40");
        sal = openSlip();
        Ui.click(sal, "jButton3");
        assertEquals("Please enter the salary release date", Ui.last());
        assertEquals(0, ((JTable) Ui.field(sal, "jTable3")).getRowCount());

        calculate(sal, "10000", "26");
        Ui.click(sal, "jButton1");
        // UAN is checked before ESI; filling only the UAN moves the refusal on to ESI.
        assertEquals("Please enter the UAN NO", Ui.last());
        ((JTextField) Ui.field(sal, "jTextField9")).setText("UAN1");
        Ui.click(sal, "jButton1");
        assertEquals("Please enter the ESI NO", Ui.last());
        // Neither refused submit wrote a payroll row, and the slip stays open.
        assertEquals(0, Db.count("select * from trueguide.tpayrolltbl"));
        assertTrue(sal.isShowing());
    }
}
