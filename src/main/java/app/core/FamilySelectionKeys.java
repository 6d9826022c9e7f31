/*
 * Holds fourteen string constants produced by StringDecoder.decode and a shared INSTANCE whose
 * FamilyCacheKey builds a cache key for one user. The key comes from the user info that
 * ReactBundleManager loads with the application context, so that user info must be loadable
 * whenever the key is requested.
 */
package app.core;

import android.app.Application;

import app.device3.ReactBundleManager;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.tool.component.AppHolder;

public final class FamilySelectionKeys
{
    @NonNullValue
    public static final String encodedKey1 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey2 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey3 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey4 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey5 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey6 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey7 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey8 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey9 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey10 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey11 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey12 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey13 = StringDecoder.decode("", "");
    @NonNullValue
    public static final String encodedKey14 = StringDecoder.decode("", "");
    @NonNullValue
    public static final FamilySelectionKeys INSTANCE = new FamilySelectionKeys();

    @NonNullValue
    public final String FamilyCacheKey()
    {
        // Each call loads the user again through the ReactBundleManager singleton instead of
        // caching it. Both the context and the loaded user pass through NullChecks.checkNotNull
        // before they are used.
        ReactBundleManager manager = ReactBundleManager.Companion.getInstance();
        Application context = AppHolder.Companion.getAppContext();
        NullChecks.checkNotNull(context);
        UserInfo userInfo = manager.loadUserInfo(context);
        NullChecks.checkNotNull(userInfo);
        // The user's id is placed before a fixed suffix, so an id of 42 gives
        // "42user_select_family_id".
        return String.valueOf(userInfo.getId()) + "user_select_family_id";
    }
    
    public FamilySelectionKeys() {
        super();
    }
}
