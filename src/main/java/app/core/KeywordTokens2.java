/*
 * Integer codes for keyword tokens. They form a dense run from 1 (doToken) to 28 (publicToken),
 * and returnToken and staticToken sit apart at 0xff01 and 0xff02. isKeyword checks both ranges,
 * and isPlainToken singles out the two high codes.
 */
package app.core;

public class KeywordTokens2 {
	
	/**
	 * These values must stay consecutive from doToken to publicToken, because isKeyword tests them
	 * as one range; a code placed outside it is not recognised.
	 */
	public static final int 
	                       doToken           = 0x00000001 ,
	                       ifToken           = 0x00000002 ,
	                       forToken          = 0x00000003 ,
	                       intToken          = 0x00000004 ,
	                       newToken          = 0x00000005 ,
	
	tryToken          = 0x00000006 ,
	                       byteToken         = 0x00000007 ,
	                       caseToken         = 0x00000008 ,
	                       charToken         = 0x00000009 ,
		
		elseToken         = 0x0000000a ,
		
		gotoToken         = 0x0000000b ,
		
		longToken         = 0x0000000c ,
		
		
		thisToken         = 0x0000000d ,
		
		voidToken         = 0x0000000e ,
		
		breakToken        = 0x0000000f ,
		
		catchToken        = 0x00000010 ,
		
		classToken        = 0x00000011 ,
		
		constToken        = 0x00000012 ,
		
		finalToken        = 0x00000013 ,
		
		floatToken        = 0x00000014 ,
		
		shortToken        = 0x00000015 ,
		
		superToken        = 0x00000016 ,
		
		throwToken        = 0x00000017 ,
		
		whileToken        = 0x00000018 ,
		
		doubleToken       = 0x00000019 ,
		
		importToken       = 0x0000001a ,
		
		nativeToken       = 0x0000001b ,
		
		publicToken       = 0x0000001c
		;
	
	public static final int returnToken       = 0xff01 ,
	                       staticToken       = 0xff02;
	
	public static boolean isKeyword(int keywordToken) {
		// Because && binds tighter than ||, the two ranges are tested separately. For example, 28
		// and 0xff02 pass, while 29, 0 and 0xff00 fail.
		return (keywordToken >= doToken && keywordToken <= publicToken) || keywordToken >= returnToken && keywordToken <= staticToken;
	}
	
	/**
	 * Returns true for every other int, including 0 and values that are not keyword codes at all.
	 */
	public static boolean isPlainToken(int t) {
		switch (t) {
			case returnToken:
			case staticToken:
			
			
			
			
			return false;
			default:
			return true;
		}
	}
	
}
