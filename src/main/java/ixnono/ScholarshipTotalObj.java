/*
 * Holds a mutable count and amount, both starting at zero.
 */
package ixnono;

public class ScholarshipTotalObj {

	public int count=0;
	public int amnt = 0 ;
	
}
