/*
 * Holds the app's configuration values as static constants, each decoded once through
 * StringDecoder while the class initializes, and exposes them through static accessors and through
 * the Companion singleton's getters. Java runs the static initializers in textual order: COMPANION
 * and DEFAULT_TEXT first, then the static block, then clientId, openUrl, baseWsUrl and securityId.
 * The Companion keeps no state; each getter forwards to a static accessor, and convert forwards to
 * AppConfig2. The two service-environment checks compare a decoded name with the environment
 * reported by AppHolder on every call.
 */
package cn.com.cynoro.tool.utils;

import app.core.ConstructorMarker;
import app.core.NeverNull;
import app.core.StringDecoder;

/**
 * 应用配置静态字符串。
 */
public final class AppConfig {

    /**
     * Built through the marker constructor with a null argument, which only chains to the
     * no-argument constructor.
     */
    @NeverNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * DEFAULT_TEXT，默认文本。
     */
    @NeverNull
    public static final String DEFAULT_TEXT = StringDecoder.decode("", "");
    /**
     * ENABLED_FLAG，启用标识。
     */
    public static final boolean ENABLED_FLAG;
    /**
     * VERBOSE_FLAG，详细日志标识。
     */
    public static final boolean VERBOSE_FLAG;
    /**
     * VALUE_*，配置值。
     */
    @NeverNull
    public static final String VALUE_ONE;
    @NeverNull
    public static final String VALUE_TWO;
    @NeverNull
    public static final String VALUE_THREE;
    @NeverNull
    public static final String VALUE_FOUR;
    @NeverNull
    public static final String VALUE_FIVE;
    @NeverNull
    public static final String VALUE_SIX;
    @NeverNull
    public static final String VALUE_SEVEN;
    @NeverNull
    public static final String VALUE_EIGHT;
    @NeverNull
    public static final String VALUE_NINE;

    static {
        // Because these flags are assigned in the static block rather than at their declaration,
        // they are not compile-time constants. Other classes therefore read them at run time
        // instead of copying the value in.
        ENABLED_FLAG = true;
        VERBOSE_FLAG = true;
        // Each value is decoded a single time here, and the result is kept for the life of the
        // class.
        VALUE_ONE = StringDecoder.decode("", "");
        VALUE_TWO = StringDecoder.decode("", "");
        VALUE_THREE = StringDecoder.decode("", "");
        VALUE_FOUR = StringDecoder.decode("", "");
        VALUE_FIVE = StringDecoder.decode("", "");
        VALUE_SIX = StringDecoder.decode("", "");
        VALUE_SEVEN = StringDecoder.decode("", "");
        VALUE_EIGHT = StringDecoder.decode("", "");
        VALUE_NINE = StringDecoder.decode("", "");
    }

    /**
     * Each static accessor returns its cached field. The Companion getters call these accessors,
     * so both ways of reading a value always agree.
     */
    public static final String valueThree() {
        return VALUE_THREE;
    }

    public static final String valueOne() {
        return VALUE_ONE;
    }

    public static final String valueFour() {
        return VALUE_FOUR;
    }

    public static final String valueTwo() {
        return VALUE_TWO;
    }

    public static final String valueNine() {
        return VALUE_NINE;
    }

    public static final String valueSix() {
        return VALUE_SIX;
    }

    public static final String valueEight() {
        return VALUE_EIGHT;
    }

    public static final String defaultText() {
        return DEFAULT_TEXT;
    }

    public static final boolean enabledFlag() {
        return ENABLED_FLAG;
    }

    public static final String valueSeven() {
        return VALUE_SEVEN;
    }

    public static final boolean verboseFlag() {
        return VERBOSE_FLAG;
    }

    public static final String valueFive() {
        return VALUE_FIVE;
    }

    /** The device-status socket's client id, token url, base url and security id. */
    public static final String clientId = StringDecoder.decode("", "");
    public static final String openUrl = StringDecoder.decode("", "");
    public static final String baseWsUrl = StringDecoder.decode("", "");
    public static final String securityId = StringDecoder.decode("", "");

    /** Whether the app runs against the service environment of that name. */
    public static boolean isServiceEnvB() {
        // The decoded name is the receiver of equals, so a null service environment gives false
        // instead of throwing. The name is decoded again on every call rather than cached.
        return StringDecoder.decode("", "").equals(cn.com.cynoro.tool.component.AppHolder.Companion.getServiceEnv());
    }

    /**
     * Same comparison as isServiceEnvB, but against a separately decoded name, so when the two
     * names differ at most one check is true.
     */
    public static boolean isServiceEnvD() {
        return StringDecoder.decode("", "").equals(cn.com.cynoro.tool.component.AppHolder.Companion.getServiceEnv());
    }

    public static final class Companion {
        /**
         * The ConstructorMarker argument is ignored; it only provides a distinct signature that
         * delegates to the public constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * convert，配置值转换。
         * @param key 配置键。
         */
        @NeverNull
        public final String convert(@NeverNull String key) {
            // No logic of its own: the key goes straight to AppConfig2's companion and the
            // resulting URL is returned unchanged.
            return AppConfig2.companion.buildUrlWithLanguage(key);
        }

        /**
         * getValueOne，读取第一个配置值。
         */
        @NeverNull
        public final String getValueOne() {
            // Calling AppConfig.valueOne() initializes AppConfig first if that has not happened
            // yet, so the value returned is always the decoded one.
            return AppConfig.valueOne();
        }

        /**
         * getValueTwo，读取第二个配置值。
         */
        @NeverNull
        public final String getValueTwo() {
            return AppConfig.valueTwo();
        }

        /**
         * getValueThree，读取第三个配置值。
         */
        @NeverNull
        public final String getValueThree() {
            return AppConfig.valueThree();
        }

        /**
         * getValueFour，读取第四个配置值。
         */
        @NeverNull
        public final String getValueFour() {
            return AppConfig.valueFour();
        }

        /**
         * getValueFive，读取第五个配置值。
         */
        @NeverNull
        public final String getValueFive() {
            return AppConfig.valueFive();
        }

        /**
         * getValueSix，读取第六个配置值。
         */
        @NeverNull
        public final String getValueSix() {
            return AppConfig.valueSix();
        }

        /**
         * getValueSeven，读取第七个配置值。
         */
        @NeverNull
        public final String getValueSeven() {
            return AppConfig.valueSeven();
        }

        /**
         * getValueEight，读取第八个配置值。
         */
        @NeverNull
        public final String getValueEight() {
            return AppConfig.valueEight();
        }

        /**
         * getValueNine，读取第九个配置值。
         */
        @NeverNull
        public final String getValueNine() {
            return AppConfig.valueNine();
        }

        /**
         * getDefaultText，读取默认文本。
         */
        @NeverNull
        public final String getDefaultText() {
            return AppConfig.defaultText();
        }

        /**
         * isEnabled，判断启用标识。
         */
        public final boolean isEnabled() {
            // Both this and isVerboseFlag return true, the value the static block assigns.
            return AppConfig.enabledFlag();
        }

        /**
         * isVerboseFlag，判断详细日志标识。
         */
        public final boolean isVerboseFlag() {
            return AppConfig.verboseFlag();
        }

        public Companion() {}
    }
}
