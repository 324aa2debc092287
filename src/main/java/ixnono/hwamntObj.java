/*
 * Holds a profile name and six raw, initially empty lists, grouped by name into demand,
 * credit-paid and debit-paid particulars and their amounts.
 */
package ixnono;

import java.util.ArrayList;
import java.util.List;

public class hwamntObj {

	
	public String profilename="";
	
	public List demand_particulars = new ArrayList();
	public List demand_particular_amounts = new ArrayList();
	
	public List paid_particulars_credit = new ArrayList();
	public List paid_particular_amounts_credit = new ArrayList();
	
	public List paid_particulars_debit = new ArrayList();
	public List paid_particular_amounts_debit = new ArrayList();
}
