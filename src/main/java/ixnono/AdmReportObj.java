package ixnono;

/** One institution's student and staff totals for a year in the institution statistics report. */
public class AdmReportObj {

    public String stud = "0";
    public String staff = "0";
}
