package ixnono;

/** Type of New_Center_Statistics_Reports' scholarship map. */
public class ScholarReportObj {
}
