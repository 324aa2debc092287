package ixnono;

/** Center_Tag_Report for the institution (instid) and academic year (selected_batchid) Cash_Book_Report chose. */
public class New_Tag_Report_Inst extends Center_Tag_Report {

    public New_Tag_Report_Inst() {
        super(true);
    }
}
