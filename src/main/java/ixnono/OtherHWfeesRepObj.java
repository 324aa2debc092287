package ixnono;

/** One student's demand and paid sums (as text, possibly "None") for another income head, filled by the fee collection report. */
public class OtherHWfeesRepObj {

    public String username = "";
    public String demand_particular_amount = "";
    public String paid_particular_amounts_credit = "";
    public String paid_particular_amounts_debit = "";
}
