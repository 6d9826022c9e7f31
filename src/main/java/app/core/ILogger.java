package app.core;

/**
 * A log sink taking a module, a tag and a message at each level.
 */
public interface ILogger {
    void verbose(@Nullable String module, @Nullable String tag, @NotNull String msg);

    void debug(@Nullable String module, @Nullable String tag, @NotNull String msg);

    void info(@Nullable String module, @Nullable String tag, @NotNull String msg);

    void warn(@Nullable String module, @Nullable String tag, @NotNull String msg);

    void error(@Nullable String module, @Nullable String tag, @NotNull String msg);

    void exception(@Nullable String module, @Nullable String tag, @NotNull Throwable throwable);
}
