package app.core;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class Validators {

    @th9
    public static final String patternOne = StringDecoder.decode("", "");

    @th9
    public static final String patternTwo = StringDecoder.decode("", "");

    @th9
    public static final String patternThree = StringDecoder.decode("", "");

    @th9
    public static final String patternFour = StringDecoder.decode("", "");

    @th9
    public static final Companion instance = new Companion(null);

    public static final Companion INSTANCE = instance;

    public static final class Companion {

        public Companion() {
        }

        // 定义方法来判断输入的字符串是否符合指定的格式规则
        public final boolean hasValidLength(@th9 String input) {
            je7.czlkfcatch(input, StringDecoder.decode("", ""));
            int length = input.length();
            return 6 <= length && length < 17;
        }

        public final boolean matchesPattern(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            String regex = StringDecoder.decode("", "");
            Pattern compile = Pattern.compile(regex);
            Matcher matcher = compile.matcher(str);
            return matcher.matches();
        }

        public final boolean hasValidPrefix(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            if (kotlin.text.StringsKt.startsWith(str, StringDecoder.decode("", ""), false)) {
                return str.length() == 11;
            }
            return false;
        }

        public final int countGroups(@uj9 String str) {
            String regex = StringDecoder.decode("", "");
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            int count = 0;
            while (matcher.find()) {
                int groupCount = matcher.groupCount();
                if (groupCount >= 0) {
                    int i = 0;
                    while (true) {
                        count++;
                        if (i == groupCount) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            return count;
        }

        public final boolean matchesFormatA(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            return new Regex(StringDecoder.decode("", "")).matches(str);
        }

        public final boolean matchesFormatB(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            return new Regex(StringDecoder.decode("", "")).matches(str);
        }

        public final boolean matchesBothFormats(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            return matchesFormatA(str) && matchesFormatB(str);
        }

        public final boolean matchesRegex(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            return Pattern.matches(StringDecoder.decode("", ""), str);
        }

        public final boolean isNonEmptyMatch(@th9 String str) {
            je7.czlkfcatch(str, StringDecoder.decode("", ""));
            return !TextUtils.isEmpty(str) && new Regex(StringDecoder.decode("", "")).matches(str);
        }

        public Companion(mq4 marker) {
            this();
        }

    }

}
