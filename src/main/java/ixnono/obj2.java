package ixnono;

public class obj2 {

	public int count=0;
	public int amnt = 0 ;
	
}
