/*
 * Holds the app's server-address configuration: constant strings computed when the class loads,
 * plus a few URLs that can be overridden at run time and kept in PrefsStore. The static fields
 * carry all shared state. The nested Companion, reached through the single companion instance,
 * does the work. Most of its getters check for a stored override first, then pick a built-in value
 * by comparing AppHolder's service environment with fixed strings. Scheme, base, path and token
 * URLs are read from storage once and served from memory until their persisting setter clears the
 * matching initialized flag; the host code is reread on every call, and the redirect URL lives
 * only in memory.
 */
package cn.com.cynoro.tool.utils;

import android.net.Uri;

import app.core.AddressItem;
import app.core.Certificate2;
import app.core.ConstantAnnotation;
import app.core.DefaultConstructorMarker;
import app.core.DeviceAddress;
import app.core.EnvConstants;
import app.core.Intrinsics;
import app.core.LookupStrings;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.SourceDebugExtension;
import app.core.SplitExtKt;
import app.core.StringDecoder;

import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.constants.UniAppRegionChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置工具类
 */
public final class AppConfig2 {
    // 常量字面量静态字段
    @NonNull2
    public final static String nullTextA = null;
    @NonNull2
    public final static String nullTextB = null;
    // 布尔字面量静态字段
    public final static boolean alwaysFalse = false;
    /**
     * Backs isEnabled on both the outer class and Companion, so those calls always give true;
     * alwaysFalse backs isAlwaysFalse in the same way.
     */
    public final static boolean alwaysTrue = true;

    // 字符串加密常量静态字段
    @NonNull2
    public static final String encodedLiteral01 = StringDecoder.decode("", "");
    /**
     * Each literal is computed once, when the class is initialized, by StringDecoder.decode.
     * Literals 43 and 44 are exposed through their own getters, 45 and 46 through getAltA and
     * getAltB, and 39 and 40 are the pair getChannelLiteral chooses between.
     */
    @NonNull2
    public static final String encodedLiteral02 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral03 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral04 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral05 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral06 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral07 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral08 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral09 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral10 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral11 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral12 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral13 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral14 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral15 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral16 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral17 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral18 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral19 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral20 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral21 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral22 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral23 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral24 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral25 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral26 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral27 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral28 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral29 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral30 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral31 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral32 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral33 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral34 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral35 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral36 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral37 = StringDecoder.decode("", "");
    /**
     * Literals 38 to 42 also carry ConstantAnnotation.
     */
    @ConstantAnnotation
    @NonNull2
    public static final String encodedLiteral38 = StringDecoder.decode("", "");
    @ConstantAnnotation
    @NonNull2
    public static final String encodedLiteral39 = StringDecoder.decode("", "");
    @ConstantAnnotation
    @NonNull2
    public static final String encodedLiteral40 = StringDecoder.decode("", "");
    @ConstantAnnotation
    @NonNull2
    public static final String encodedLiteral41 = StringDecoder.decode("", "");
    @ConstantAnnotation
    @NonNull2
    public static final String encodedLiteral42 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral43 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral44 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral45 = StringDecoder.decode("", "");
    @NonNull2
    public static final String encodedLiteral46 = StringDecoder.decode("", "");

    // 初始化状态标志
    public static boolean initializedG;
    /**
     * Each initialized flag records that its cached URL has already been loaded from PrefsStore: D
     * for the base URL, E for the token URL, F for the scheme URL and G for the path URL. The
     * matching persisting setter sets the flag back to false.
     */
    public static boolean initializedD;
    public static boolean initializedE;
    public static boolean initializedF;

    /**
     * Read through isForceRefresh; when true, hasAnyCachedUrl answers true even with no host code
     * or base URL stored.
     */
    public static boolean forceRefreshFlag;
    /**
     * Written by setLegacyMode or Companion.setLegacyModeFlag. Together with isServiceEnvE, it
     * decides which of two values getRootPath, getBasePath and getApiRoot return.
     */
    public static boolean legacyModeFlag;
    /**
     * In-memory copies of URLs; null means nothing stored or not yet loaded. The redirect URL and
     * host code have no initialized flag: one is never stored, the other is reread each time.
     */
    @Nullable2
    public static String cachedRedirectUrl;
    @Nullable2
    public static String cachedHostCode;
    @Nullable2
    public static String cachedSchemeUrl;
    @Nullable2
    public static String cachedBaseUrl;
    @Nullable2
    public static String cachedPathUrl;
    @Nullable2
    public static String cachedTokenUrl;

    /**
     * Entry point for every configuration getter, built through the marker constructor, which just
     * delegates to the no-argument one.
     */
    @NonNull2
    public static final Companion companion = new Companion(null);
    /** Key and IV of the log file encryption: the first commit doesn't hold them. */
    @NonNull2
    public static final String LOG_ENCRYPT_KEY = "";
    @NonNull2
    public static final String LOG_ENCRYPT_IV = "";

    public static final boolean isInitializedG() {
        return initializedG;
    }

    public static final void setInitializedG(boolean b) {
        initializedG = b;
    }

    public static final String getCachedHostCode() {
        return cachedHostCode;
    }

    public static final void setCachedHostCode(String str) {
        cachedHostCode = str;
    }

    public static final String getCachedSchemeUrl() {
        return cachedSchemeUrl;
    }

    public static final void setCachedSchemeUrl(String str) {
        cachedSchemeUrl = str;
    }

    public static final String getCachedBaseUrl() {
        return cachedBaseUrl;
    }

    public static final void setCachedBaseUrl(String str) {
        cachedBaseUrl = str;
    }

    public static final String getCachedPathUrl() {
        return cachedPathUrl;
    }

    public static final void setCachedPathUrl(String str) {
        cachedPathUrl = str;
    }

    public static final String getCachedTokenUrl() {
        return cachedTokenUrl;
    }

    public static final void setCachedTokenUrl(String str) {
        cachedTokenUrl = str;
    }

    public static final boolean isInitializedE() {
        return initializedE;
    }

    public static final void setInitializedE(boolean b) {
        initializedE = b;
    }

    public static final boolean isInitializedF() {
        return initializedF;
    }

    public static final void setInitializedF(boolean b) {
        initializedF = b;
    }

    public static final boolean isInitializedD() {
        return initializedD;
    }

    public static final void setInitializedD(boolean b) {
        initializedD = b;
    }

    /**
     * Always true, since alwaysTrue is a compile-time constant.
     */
    public static final boolean isEnabled() {
        return alwaysTrue;
    }

    public static final boolean isForceRefresh() {
        return forceRefreshFlag;
    }

    public static final boolean isAlwaysFalse() {
        return alwaysFalse;
    }

    /**
     * Feeds Companion.getAltA; getAltB feeds Companion.getMobileBaseUrl.
     */
    public static final String getAltA() {
        return encodedLiteral45;
    }

    public static final String getAltB() {
        return encodedLiteral46;
    }

    /** The custom value the captcha page is opened with; none is set. */
    public static final String captchaCustomValue = "";

    /** Where the captcha page (captcha.html) is served: the cloud's server root. */
    public static final String getCaptchaBaseUrl() {
        // Goes through getServerRoot, so a stored base URL overrides the per-environment default
        // here as well.
        return companion.getServerRoot();
    }

    public static final boolean isLegacyMode() {
        return legacyModeFlag;
    }

    public static final void setLegacyMode(boolean value) {
        legacyModeFlag = value;
    }

    public static final String getCachedRedirectUrl() {
        return cachedRedirectUrl;
    }

    public static final void setCachedRedirectUrl(String str) {
        cachedRedirectUrl = str;
    }

    /**
     * Companion.getEncodedLiteral43 and getEncodedLiteral44 forward to these two getters.
     */
    public static final String getEncodedLiteral43() {
        return encodedLiteral43;
    }

    public static final String getEncodedLiteral44() {
        return encodedLiteral44;
    }

    @SourceDebugExtension("SMAP\nConfigUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConfigUtil.kt\ncn/com/cynoro/tool/utils/ConfigUtil$Companion\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,589:1\n29#2:590\n29#2:591\n29#2:592\n29#2:593\n29#2:594\n*S KotlinDebug\n*F\n+ 1 ConfigUtil.kt\ncn/com/cynoro/tool/utils/ConfigUtil$Companion\n*L\n185#1:590\n186#1:591\n187#1:592\n188#1:593\n189#1:594\n*E\n")
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        public final boolean isServiceEnvD() {
            // Each environment check compares AppHolder's current SERVICE_ENV with one fixed
            // string via Intrinsics.areEqual. It runs afresh on every call, so a change to
            // SERVICE_ENV shows up at once in every chooser below.
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final boolean isServiceEnvE() {
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final boolean isServiceEnvF() {
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final boolean isServiceEnvG() {
            // G is the only check that accepts either of two environment strings.
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", "")) || Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final boolean isServiceEnvB() {
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final String getRootPath() {
            // Picks the first value only when legacy mode is on and the environment is not E;
            // isLegacyOnly tests the same condition, and getBasePath and getApiRoot use the same
            // rule.
            return AppConfig2.isLegacyMode() && !isServiceEnvE() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        public final boolean isServiceEnvA() {
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final String getBasePath() {
            return AppConfig2.isLegacyMode() && !isServiceEnvE() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        public final String getApiRoot() {
            return AppConfig2.isLegacyMode() && !isServiceEnvE() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        public final boolean hasAnyCachedUrl() {
            // getHostCode rereads storage, so this sees the persisted host code rather than a
            // value only set in memory.
            CharSequence charSequence = getHostCode();
            if (charSequence == null || charSequence.length() == 0) {
                CharSequence charSequence2 = getBaseUrl();
                // Reached only with no host code. For example, with no host code and base URL B
                // stored, the result is true; with neither stored and force refresh off, it is
                // false.
                if ((charSequence2 == null || charSequence2.length() == 0) && !AppConfig2.isForceRefresh()) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isFlavorMatch() {
            // Tests FLAVOR_env rather than SERVICE_ENV, so it is independent of the isServiceEnv
            // checks.
            return Intrinsics.areEqual(AppHolder.Companion.getFLAVOR_env(), StringDecoder.decode("", ""));
        }

        public final boolean isLegacyOnly() {
            return AppConfig2.isLegacyMode() && !isServiceEnvE();
        }

        public final boolean needsRefresh() {
            if (!AppConfig2.isForceRefresh()) {
                isServiceEnvA();
            }
            // Every path ends here, so the result is false whatever the flag or environment.
            return false;
        }

        public final boolean isServiceEnvH() {
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        public final boolean isDebugBuild() {
            // Compares the build type, not the service environment, with one fixed string.
            return Intrinsics.areEqual(AppHolder.Companion.getBUILD_TYPE(), StringDecoder.decode("", ""));
        }

        public final boolean isEnabled() {
            return AppConfig2.isEnabled();
        }

        public final boolean isAlwaysFalse() {
            return AppConfig2.isAlwaysFalse();
        }

        // 每次都从本地存储重新读取
        @Nullable2
        public final String getHostCode() {
            // Overwrites cachedHostCode with the stored value on each call, so a value written
            // only through setCachedHostCode is replaced by whatever PrefsStore holds.
            AppConfig2.setCachedHostCode(PrefsStore.INSTANCE.getStringDefault(PrefsStore.INSTANCE, LookupStrings.KEY_HOST_CODE, null, 2, null));
            return AppConfig2.getCachedHostCode();
        }

        // 首次访问时从本地存储读取
        @Nullable2
        public final String getSchemeUrl() {
            // Loads at most once: the flag stays true until setSchemeUrlAndPersist clears it, so
            // later calls skip storage even if the stored value was null or empty.
            if (!AppConfig2.isInitializedF()) {
                AppConfig2.setCachedSchemeUrl(PrefsStore.INSTANCE.getStringDefault(PrefsStore.INSTANCE, LookupStrings.KEY_SCHEME_URL, null, 2, null));
                AppConfig2.setInitializedF(true);
            }
            return AppConfig2.getCachedSchemeUrl();
        }

        @Nullable2
        public final String getBaseUrl() {
            if (!AppConfig2.isInitializedD()) {
                // Same one-time load as the scheme URL, guarded by initializedD and cleared by
                // setBaseUrlAndPersist.
                AppConfig2.setCachedBaseUrl(PrefsStore.INSTANCE.getStringDefault(PrefsStore.INSTANCE, LookupStrings.KEY_BASE_URL, null, 2, null));
                AppConfig2.setInitializedD(true);
            }
            return AppConfig2.getCachedBaseUrl();
        }

        @Nullable2
        public final String getPathUrl() {
            // One-time load guarded by initializedG; setPathUrlAndPersist clears it.
            if (!AppConfig2.isInitializedG()) {
                AppConfig2.setCachedPathUrl(PrefsStore.INSTANCE.getStringDefault(PrefsStore.INSTANCE, LookupStrings.KEY_PATH_URL, null, 2, null));
                AppConfig2.setInitializedG(true);
            }
            return AppConfig2.getCachedPathUrl();
        }

        @Nullable2
        public final String getRedirectUrl() {
            // No storage behind this value: it is whatever setRedirectUrl last put in memory, and
            // null after the process starts.
            return AppConfig2.getCachedRedirectUrl();
        }

        @Nullable2
        public final String getCachedTokenUrlLazy() {
            // One-time load guarded by initializedE; setTokenUrlAndPersist clears it.
            if (!AppConfig2.isInitializedE()) {
                AppConfig2.setCachedTokenUrl(PrefsStore.INSTANCE.getStringDefault(PrefsStore.INSTANCE, LookupStrings.KEY_TOKEN_URL, null, 2, null));
                AppConfig2.setInitializedE(true);
            }
            return AppConfig2.getCachedTokenUrl();
        }

        public final void setSchemeUrlAndPersist(@Nullable2 String str) {
            // Order matters: cache first, then the write to PrefsStore, then the flag is cleared,
            // so the next getSchemeUrl reloads the stored value instead of trusting the cache.
            AppConfig2.setCachedSchemeUrl(str);
            PrefsStore.INSTANCE.putString2(LookupStrings.KEY_SCHEME_URL, AppConfig2.getCachedSchemeUrl());
            AppConfig2.setInitializedF(false);
        }

        public final void setBaseUrlAndPersist(@Nullable2 String str) {
            // Same cache, store, clear-flag order as the scheme URL, so getBaseUrl and
            // getServerRoot reload on their next call.
            AppConfig2.setCachedBaseUrl(str);
            PrefsStore.INSTANCE.putString2(LookupStrings.KEY_BASE_URL, AppConfig2.getCachedBaseUrl());
            AppConfig2.setInitializedD(false);
        }

        public final void setPathUrlAndPersist(@Nullable2 String str) {
            // Same order; the next getPathUrl, and so getKeywordValue, rereads storage.
            AppConfig2.setCachedPathUrl(str);
            PrefsStore.INSTANCE.putString2(LookupStrings.KEY_PATH_URL, AppConfig2.getCachedPathUrl());
            AppConfig2.setInitializedG(false);
        }

        public final void setTokenUrlAndPersist(@Nullable2 String str) {
            // Same order; the next getCachedTokenUrlLazy, and so getAuthUrl, rereads storage.
            AppConfig2.setCachedTokenUrl(str);
            PrefsStore.INSTANCE.putString2(LookupStrings.KEY_TOKEN_URL, AppConfig2.getCachedTokenUrl());
            AppConfig2.setInitializedE(false);
        }

        public final void setRedirectUrl(@Nullable2 String str) {
            // Kept in memory only; nothing is written to PrefsStore.
            AppConfig2.setCachedRedirectUrl(str);
        }

        public final void setHostCodeAndPersist(@Nullable2 String str) {
            AppConfig2.setCachedHostCode(str);
            // No flag to reset, because getHostCode rereads storage on every call.
            PrefsStore.INSTANCE.putString2(LookupStrings.KEY_HOST_CODE, AppConfig2.getCachedHostCode());
        }

        public final void setLegacyModeFlag(boolean z) {
            AppConfig2.setLegacyMode(z);
        }

        @NonNull2
        public final String buildUrlWithLanguage(@NonNull2 String baseUrl) {
            // Rejects a null baseUrl before anything else is built.
            Intrinsics.checkNotNullParameter(baseUrl, StringDecoder.decode("", ""));
            // The region code comes from DeviceInfo; a region code R gives the parameter
            // language=R.
            String language = "language=" + DeviceInfo.companion.getRegionCode();
            // One of two fixed joiners is chosen by whether baseUrl already contains a fixed
            // substring.
            String conjunction = SplitExtKt.containsDefault(baseUrl, StringDecoder.decode("", ""), false, 2, null) ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            // Prefixed with getHostUrl, which depends only on the environment and ignores any
            // stored base URL. For example, host H, path /p, joiner J and region R give
            // H/pJlanguage=R.
            return getHostUrl() + baseUrl + conjunction + language;
        }

        @NonNull2
        public final String getAuthUrl() {
            CharSequence charSequence = getCachedTokenUrlLazy();
            // A stored, non-empty token URL overrides every environment default; the lazy getter
            // loads it on first use.
            if (charSequence != null && charSequence.length() != 0) {
                String cachedTokenUrl = AppConfig2.getCachedTokenUrl();
                // Cannot fail: the lazy getter just returned this same field, and it was found
                // non-empty.
                Intrinsics.checkNotNull(cachedTokenUrl);
                return cachedTokenUrl;
            }
            // Environments are tried in the order A, C, D, G, then default. For G the value is
            // getApiRoot, so it also follows legacy mode.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvC() ? StringDecoder.decode("", "") : isServiceEnvD() ? StringDecoder.decode("", "") : isServiceEnvG() ? getApiRoot() : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getMobileBaseUrl() {
            return AppConfig2.getAltB();
        }

        @NonNull2
        public final String getAltA() {
            return AppConfig2.getAltA();
        }

        @NonNull2
        public final String getMobileUrl() {
            // Built on getServerRoot, so a stored base URL S gives S/mobile/.
            return getServerRoot() + "/mobile/";
        }

        @NonNull2
        public final String getImportUrl() {
            // Only A and B are told apart; every other environment shares the last value.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvB() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getSocketUrl() {
            // Same A, B, other split as getImportUrl.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvB() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getProxyUrl() {
            // Tried in the order A, C, D, G, then default, with no stored override.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvC() ? StringDecoder.decode("", "") : isServiceEnvD() ? StringDecoder.decode("", "") : isServiceEnvG() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        public final boolean isServiceEnvC() {
            return Intrinsics.areEqual(AppHolder.Companion.getSERVICE_ENV(), StringDecoder.decode("", ""));
        }

        @NonNull2
        public final String getFallbackUrl() {
            // The first value goes to any environment other than A and B, the second to those two.
            return !isServiceEnvB() && !isServiceEnvA() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final List<DeviceAddress> getConfigEntries() {
            // Builds a new list of five entries on each call, so a caller changing the list does
            // not affect later results.
            List<DeviceAddress> list = new ArrayList<>();
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, 12, null));
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, 12, null));
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, 12, null));
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, 12, null));
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, 12, null));
            return list;
        }

        @NonNull2
        public final List<DeviceAddress> getHeaderConfigs() {
            List<DeviceAddress> list = new ArrayList<>();
            // Three entries, each built with all four values given.
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            list.add(new DeviceAddress(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            return list;
        }

        @NonNull2
        public final List<Certificate2> getRouteEntries() {
            List<Certificate2> list = new ArrayList<>();
            // B is tested before G, and any other environment gets an empty list. Each entry's
            // host comes from getHostName, which makes its own environment choice.
            if (isServiceEnvB()) {
                list.add(new Certificate2(null, StringDecoder.decode("", ""), null, null, null, getHostName(), StringDecoder.decode("", ""), 29, null));
                list.add(new Certificate2(null, StringDecoder.decode("", ""), null, null, null, getHostName(), StringDecoder.decode("", ""), 29, null));
            } else if (isServiceEnvG()) {
                list.add(new Certificate2(null, StringDecoder.decode("", ""), null, null, null, getHostName(), StringDecoder.decode("", ""), 29, null));
                list.add(new Certificate2(null, StringDecoder.decode("", ""), null, null, null, getHostName(), StringDecoder.decode("", ""), 29, null));
            }
            return list;
        }

        @NonNull2
        public final String getAssetBase() {
            // G gets the first value; every other environment gets the second.
            return isServiceEnvG() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getServerRoot() {
            // getBaseUrl loads the stored base URL on first use; when it is non-empty it overrides
            // the environment default.
            CharSequence charSequence = getBaseUrl();
            if (charSequence != null && charSequence.length() != 0) {
                String cachedBaseUrl = AppConfig2.getCachedBaseUrl();
                Intrinsics.checkNotNull(cachedBaseUrl);
                return cachedBaseUrl;
            }
            // Fallback order A, C, D, G, then default.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvC() ? StringDecoder.decode("", "") : isServiceEnvD() ? StringDecoder.decode("", "") : isServiceEnvG() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getSceneLinkageUrl() {
            // A server root S gives S/scene-linkage/.
            return getServerRoot() + "/scene-linkage/";
        }

        @NonNull2
        public final String getEmptyValue() {
            return StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getHostUrl() {
            // Unlike getServerRoot, there is no stored override and no G branch: G falls through
            // to the last value.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvC() ? StringDecoder.decode("", "") : isServiceEnvD() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getLiteralValue() {
            return StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getSocketHost() {
            // B, G and all other environments each get their own value.
            return isServiceEnvB() ? StringDecoder.decode("", "") : isServiceEnvG() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getPrimaryBaseUrl() {
            // Same result as getServerRoot, including the stored base URL override.
            return getServerRoot();
        }

        @NonNull2
        public final List<AddressItem> getAddressItems() {
            // The three items are tied to VALUE_DEFAULT, VALUE_ENV_B and VALUE_ENV_G, the same
            // constants getKeywordValue returns for those environments when no path URL is stored.
            List<AddressItem> list = new ArrayList<>();
            list.add(new AddressItem(StringDecoder.decode("", ""), EnvConstants.VALUE_DEFAULT));
            list.add(new AddressItem(StringDecoder.decode("", ""), EnvConstants.VALUE_ENV_B));
            list.add(new AddressItem(StringDecoder.decode("", ""), EnvConstants.VALUE_ENV_G));
            return list;
        }

        @NonNull2
        public final String getWebSocketTokenUrl() {
            // A stored scheme URL S gives S/user/token/websocketToken; otherwise the fallback
            // order is A, C, D, G, then default.
            CharSequence charSequence = getSchemeUrl();
            if (charSequence != null && charSequence.length() != 0) {
                return AppConfig2.getCachedSchemeUrl() + "/user/token/websocketToken";
            }
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvC() ? StringDecoder.decode("", "") : isServiceEnvD() ? StringDecoder.decode("", "") : isServiceEnvG() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getKeywordName() {
            // Tested in the order B, D, C, G, unlike the A, C, D, G order of the URL getters.
            return isServiceEnvB() ? EnvConstants.NAME_ENV_B : isServiceEnvD() ? EnvConstants.NAME_ENV_D : isServiceEnvC() ? EnvConstants.NAME_ENV_C : isServiceEnvG() ? EnvConstants.NAME_ENV_G : EnvConstants.NAME_DEFAULT;
        }

        @NonNull2
        public final String getKeywordValue() {
            CharSequence charSequence = getPathUrl();
            // A stored path URL wins. Otherwise the environment order matches getKeywordName, so
            // name and value agree for a given environment.
            if (charSequence != null && charSequence.length() != 0) {
                String cachedPathUrl = AppConfig2.getCachedPathUrl();
                Intrinsics.checkNotNull(cachedPathUrl);
                return cachedPathUrl;
            }
            return isServiceEnvB() ? EnvConstants.VALUE_ENV_B : isServiceEnvD() ? EnvConstants.VALUE_ENV_D : isServiceEnvC() ? EnvConstants.VALUE_ENV_C : isServiceEnvG() ? EnvConstants.VALUE_ENV_G : EnvConstants.VALUE_DEFAULT;
        }

        // 按服务环境解析对应地址的主机名
        @NonNull2
        public final String getHostName() {
            String host;
            if (isServiceEnvA()) {
                Uri uri = Uri.parse(StringDecoder.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode("", ""));
                // Each branch parses a fixed URL with Uri.parse and keeps its host. String.valueOf
                // turns a missing host into the text null, not a null reference.
                host = String.valueOf(uri.getHost());
            } else if (isServiceEnvC()) {
                Uri uri = Uri.parse(StringDecoder.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode("", ""));
                host = String.valueOf(uri.getHost());
            } else if (isServiceEnvD()) {
                Uri uri = Uri.parse(StringDecoder.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode("", ""));
                host = String.valueOf(uri.getHost());
            } else if (isServiceEnvG()) {
                Uri uri = Uri.parse(StringDecoder.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode("", ""));
                host = String.valueOf(uri.getHost());
            } else {
                Uri uri = Uri.parse(StringDecoder.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode("", ""));
                host = String.valueOf(uri.getHost());
            }
            return host;
        }

        @NonNull2
        public final String getPlaceholderUrl() {
            if (!isServiceEnvB()) {
                isServiceEnvA();
            }
            return "";
        }

        @NonNull2
        public final String getChannelLiteral() {
            // B and any unmatched environment share literal 39; only G gets literal 40.
            return isServiceEnvB() ? AppConfig2.encodedLiteral39 : isServiceEnvG() ? AppConfig2.encodedLiteral40 : AppConfig2.encodedLiteral39;
        }

        @NonNull2
        public final String getRegionChannel() {
            // B, G and every other environment each map to a different UniAppRegionChannel
            // constant, and that constant's getType value is returned.
            return isServiceEnvB() ? UniAppRegionChannel.DOMESTIC.getType() : isServiceEnvG() ? UniAppRegionChannel.AWS.getType() : UniAppRegionChannel.TEST.getType();
        }

        @NonNull2
        public final String getApiBaseUrl() {
            // Only G builds its value: a root path P gives P/api/v1/, so legacy mode changes it
            // through getRootPath.
            return isServiceEnvA() ? StringDecoder.decode("", "") : isServiceEnvC() ? StringDecoder.decode("", "") : isServiceEnvD() ? StringDecoder.decode("", "") : isServiceEnvG() ? getRootPath() + "/api/v1/" : StringDecoder.decode("", "");
        }

        @NonNull2
        public final String getLoginPath() {
            // G gets the first value; every other environment gets the second.
            return isServiceEnvG() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }

        /** App id and key of the crash reporting SDK: the first commit doesn't hold them. */
        @NonNull2
        public final String getAppId() {
            return "";
        }

        @NonNull2
        public final String getAppKey() {
            return "";
        }

        /** App id, key and secret of the device status web socket: the first commit doesn't hold them. */
        /** App id registered with the WeChat open platform: the first commit doesn't hold it. */
        @NonNull2
        public final String getWeChatAppId() {
            return "";
        }

        @NonNull2
        public final String getSocketAppId() {
            return "";
        }

        @NonNull2
        public final String getSocketAppKey() {
            return "";
        }

        @NonNull2
        public final String getSocketSecret() {
            return "";
        }

        /** Client id and secret key that a Matter device is given for the cloud: the first commit doesn't hold them. */
        @NonNull2
        public final String getClientId() {
            return "";
        }

        @NonNull2
        public final String getSecretKey() {
            return "";
        }

        @NonNull2
        public final String getEncodedLiteral43() {
            // Forwards to the outer class, which returns literal 43 as set when the class is
            // initialized.
            return AppConfig2.getEncodedLiteral43();
        }

        @NonNull2
        public final String getEncodedLiteral44() {
            return AppConfig2.getEncodedLiteral44();
        }
    }
}
