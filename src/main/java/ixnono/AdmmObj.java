package ixnono;

/** One institution's admission and enquiry counts in the admission statistics report. */
public class AdmmObj {

    public String total_Adm = "0";
    public String total_enqry = "0";
    public String today_enqry = "0";
    public String today_Adm = "0";
    public String weekly_Adm = "0";
    public String weekly_enqry = "0";
}
