package app.core;

/**
 * Contract for supplying one non-null KeywordValue for each of sixteen keyword names.
 * Implementations decide the values, and each method takes no input.
 */
public interface KeywordTokens {

    @NonNull2
    KeywordValue breakKeyword();

    @NonNull2
    KeywordValue caseKeyword();

    @NonNull2
    KeywordValue catchKeyword();

    @NonNull2
    KeywordValue charKeyword();

    @NonNull2
    KeywordValue doKeyword();

    @NonNull2
    KeywordValue gotoKeyword();

    @NonNull2
    KeywordValue ifKeyword();

    @NonNull2
    KeywordValue newKeyword();

    @NonNull2
    KeywordValue tryKeyword();

    @NonNull2
    KeywordValue byteKeyword();

    @NonNull2
    KeywordValue elseKeyword();

    @NonNull2
    KeywordValue intKeyword();

    @NonNull2
    KeywordValue longKeyword();

    @NonNull2
    KeywordValue thisKeyword();

    @NonNull2
    KeywordValue voidKeyword();

    @NonNull2
    KeywordValue forKeyword();
}
