package ixnono;

/** One institution's or class's counts in the admission and transport/library reports. */
public class AdmObj {

    public int Total_Adm = 0;
    public int intake = 0;
    public int Todays_Adm = 0;
    public int tc = 0;

    public int student_routes = 0;
    public int total_routes = 0;
    public int total_books = 0;
    public int borrowed_books = 0;
}
