package ixnono;

/** One institution's fee demand, credit and reversal sums in the finance statistics report. */
public class FinanceObj {

    public String shortname = "";
    /**
     * Today, all-time and weekly sums are held as whole numbers, each starting at zero.
     */
    public int demand_today = 0;
    public int credit_today = 0;
    public int reverse_today = 0;
    public int demand_till_now = 0;
    public int credit_till_now = 0;
    public int reverse_till_now = 0;
    public int demand_weekly = 0;
    public int credit_weekly = 0;
    public int reverse_weekly = 0;
}
