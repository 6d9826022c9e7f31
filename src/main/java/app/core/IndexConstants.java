/*
 * Holds a shared default index constant whose value is zero.
 */
package app.core;

public class IndexConstants {
	
	public static final int DEFAULT_INDEX = 0;

}
