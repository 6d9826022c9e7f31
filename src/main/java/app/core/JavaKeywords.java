/*
 * Holds public static keyword arrays that this class never fills, so each stays null unless other
 * code assigns it. DEBUG is a compile-time false constant, so branches guarded by it never run.
 */
package app.core;

public class JavaKeywords {

    public static String[] breakKeywords;
    public static String[] byteKeywords;
    public static String[] caseKeywords;
    public static String[] catchKeywords;
    public static String[] charKeywords;
    public static String[] classKeywords;
    public static String[] constKeywords;
    public static final boolean DEBUG = false;
    public static String[] elseKeywords;
    public static String[] finalKeywords;
    public static String[] forKeywords;
    public static String[] gotoKeywords;
    public static String[] ifKeywords;
    public static String[] intKeywords;
    public static String[] longKeywords;
    public static String[] newKeywords;
    public static String[] thisKeywords;
    public static String[] tryKeywords;
    public static String[] voidKeywords;
}
