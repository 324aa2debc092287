package ixnono;

/** One institution's scholarship count and sanctioned amount for a year. */
public class RteReportObj {

    public String count = "0";
    public String Sancamt = "0";
}
