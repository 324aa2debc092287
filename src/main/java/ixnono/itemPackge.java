/*
 * Mutable item record: text identifiers plus cost, cgst and sgst doubles, defaulting empty or
 * zero.
 */
package ixnono;

public class itemPackge
{
	
	public String desciption="";
	public String itemName="";
	public double cost=0.0d;
	public double cgst=0.0d;
	public double sgst=0.0d;
	public String gtyp="";
	public String itemid="";
	public String pid="";
}
