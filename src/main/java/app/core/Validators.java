/*
 * Holds string checks on one Companion object, reached through the static instance or INSTANCE
 * field. Each check tests the length, a fixed prefix or a regular expression whose text comes from
 * StringDecoder.decode. All checks but countGroups first reject a null argument through
 * Intrinsics.checkNotNullParameter, which throws before any matching. Each call compiles its
 * pattern again, so nothing is kept between calls.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class Validators {

    /**
     * These four strings are decoded once, when the class is first initialised.
     */
    @NonNull
    public static final String patternOne = StringDecoder.decode("", "");

    @NonNull
    public static final String patternTwo = StringDecoder.decode("", "");

    @NonNull
    public static final String patternThree = StringDecoder.decode("", "");

    @NonNull
    public static final String patternFour = StringDecoder.decode("", "");

    @NonNull
    public static final Companion instance = new Companion(null);

    /**
     * Refers to the same Companion object as instance, so both names share one object.
     */
    public static final Companion INSTANCE = instance;

    public static final class Companion {

        public Companion() {
        }

        // 定义方法来判断输入的字符串是否符合指定的格式规则
        public final boolean hasValidLength(@NonNull String input) {
            Intrinsics.checkNotNullParameter(input, StringDecoder.decode("", ""));
            int length = input.length();
            // Accepts lengths 6 through 16 inclusive: 6 and 16 pass, 5 and 17 fail, and an empty
            // string fails.
            return 6 <= length && length < 17;
        }

        public final boolean matchesPattern(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            String regex = StringDecoder.decode("", "");
            Pattern compile = Pattern.compile(regex);
            Matcher matcher = compile.matcher(str);
            // matches() needs the whole string to fit the pattern, not just a part of it.
            return matcher.matches();
        }

        public final boolean hasValidPrefix(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            // The prefix test is case-sensitive because ignoreCase is false, and a string with
            // that prefix still passes only if it is exactly 11 characters long.
            if (kotlin.text.StringsKt.startsWith(str, StringDecoder.decode("", ""), false)) {
                return str.length() == 11;
            }
            return false;
        }

        public final int countGroups(@Nullable String str) {
            String regex = StringDecoder.decode("", "");
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            int count = 0;
            // Each find() adds groupCount() + 1, the whole match plus each capturing group; e.g. a
            // pattern with two groups found three times gives 3 × 3 = 9, and no match gives 0.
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

        public final boolean matchesFormatA(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            // Kotlin's Regex.matches needs the entire input to match the pattern.
            return new Regex(StringDecoder.decode("", "")).matches(str);
        }

        public final boolean matchesFormatB(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            return new Regex(StringDecoder.decode("", "")).matches(str);
        }

        public final boolean matchesBothFormats(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            // The && short-circuits, so format B is tested only when format A already matched.
            return matchesFormatA(str) && matchesFormatB(str);
        }

        public final boolean matchesRegex(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            // Pattern.matches compiles the pattern and tests the whole input in one call.
            return Pattern.matches(StringDecoder.decode("", ""), str);
        }

        public final boolean isNonEmptyMatch(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            // An empty string returns false at once, without the regular expression being run.
            return !TextUtils.isEmpty(str) && new Regex(StringDecoder.decode("", "")).matches(str);
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
