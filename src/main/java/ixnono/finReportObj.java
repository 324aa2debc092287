package ixnono;

/** Type of New_Center_Statistics_Reports' finance map. */
public class finReportObj {
}
