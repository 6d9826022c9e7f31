/*
 * Supplies twenty-four string constants, each produced by KeyDecoder.decode, together with a
 * shared instance whose method builds a per-user preference key. getSelectedFamilyKey reads the
 * current user from the UserSession singleton, passes it to NullChecks.checkNotNull and appends a
 * fixed suffix to the user's id.
 */
package app.core;

import cn.com.cynoro.arouter.bean.UserInfo;

public final class FamilyKeys {
    /**
     * Static fields initialize in declaration order on the class's first use, so each decode runs
     * once, before INSTANCE is created.
     */
    @NeverNull
    public static final String encodedKey1 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey2 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey3 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey4 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey5 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey6 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey7 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey8 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey9 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey10 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey11 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey12 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey13 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey14 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey15 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey16 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey17 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey18 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey19 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey20 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey21 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey22 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey23 = KeyDecoder.decode("", "");
    @NeverNull
    public static final String encodedKey24 = KeyDecoder.decode("",
            "");

    /**
     * Created last in static initialization, after every key above.
     */
    @NeverNull
    public static final FamilyKeys INSTANCE = new FamilyKeys();

    /**
     * The key is the user id followed by the suffix, so id 42 gives "42user_select_family_id"; it
     * depends on UserSession holding user info, which is checked before use.
     */
    @NeverNull
    public final String getSelectedFamilyKey() {
        UserInfo ui = UserSession.getInstance().getUserInfo();
        NullChecks.checkNotNull(ui);
        return ui.getId() + "user_select_family_id";
    }
}
