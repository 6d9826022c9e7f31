/*
 * Declares a key-value parameter store with string, number and string-list values, plus thirty
 * fixed key names in three groups of ten, each key also reachable by position in its group array.
 */
package app.core;

import java.util.List;

public interface ParamStore extends ParamStoreBase {

    String DO_KEY      = "n1";
    String IF_KEY      = "n2";
    String FOR_KEY     = "n3";
    String INT_KEY     = "n4";
    String NEW_KEY     = "n5";
    String TRY_KEY     = "n6";
    String BYTE_KEY    = "n7";
    String CASE_KEY    = "n8";
    String CHAR_KEY    = "n9";
    String ELSE_KEY    = "n10";

    String THIS_KEY    = "s2";
    String VOID_KEY    = "s3";
    String BREAK_KEY   = "s4";
    String CATCH_KEY   = "s5";
    String CLASS_KEY   = "s6";
    String CONST_KEY   = "s7";
    String FINAL_KEY   = "s8";
    String FLOAT_KEY   = "s9";
    String SHORT_KEY   = "s10";
    /**
     * LONG_KEY is the first of the s group despite standing last, so S_KEYS[0] equals it.
     */
    String LONG_KEY    = "s1";

    String THROW_KEY   = "a1";
    String WHILE_KEY   = "a2";
    String DOUBLE_KEY  = "a3";
    String IMPORT_KEY  = "a4";
    String NATIVE_KEY  = "a5";
    String PUBLIC_KEY  = "a6";
    String RETURN_KEY  = "a7";
    String STATIC_KEY  = "a8";
    String SWITCH_KEY  = "a9";
    String THROWS_KEY  = "a10";

    /* All keys of each group, in order. */
    String[] N_KEYS = {
            "n1","n2","n3","n4","n5","n6","n7","n8","n9","n10"
    };
    /**
     * Each array repeats the literals rather than the named constants, so a renamed key must be
     * changed in both places.
     */
    String[] S_KEYS = {
            "s1","s2","s3","s4","s5","s6","s7","s8","s9","s10"
    };
    String[] A_KEYS = {
            "a1","a2","a3","a4","a5","a6","a7","a8","a9","a10"
    };

     boolean putStringParam(String key, String value);
     boolean putNumberParam(String key, double value);

     String getStringParam(String key);
     double getNumberParam(String key);

     /**
      * Nothing in this interface ties these name parameters to the fixed keys above.
      */
     boolean addStringToSequence(String baseName, String sequenceName);

     boolean addStringToStringArrayParam(String name, String value);

     boolean removeStringFromStringArrayParam(String name, String value);

     List<String> getStringArrayParam(String name);
}
