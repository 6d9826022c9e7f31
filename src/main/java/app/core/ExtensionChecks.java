package app.core;

public final class ExtensionChecks {
    public static final boolean hasConfigNode(@NotNull Receiver $this$hasConfigNode) {
        Intrinsics.checkNotNullParameter($this$hasConfigNode, "<this>");
        ConfigBuilder config = $this$hasConfigNode.getConfig();
        // Only one ConfigWrapper level is unwrapped, so a wrapper inside a wrapper gives false. A
        // null config also gives false, because instanceof is false for null.
        return (config instanceof ConfigNode) || ((config instanceof ConfigWrapper) && (((ConfigWrapper) config).getInner() instanceof ConfigNode));
    }

    public static final boolean isHelperMatch(@NotNull Receiver $this$isHelperMatch) {
        Intrinsics.checkNotNullParameter($this$isHelperMatch, "<this>");
        // The answer depends entirely on Helpers.isMatched for this receiver.
        return Helpers.isMatched($this$isHelperMatch);
    }
}
