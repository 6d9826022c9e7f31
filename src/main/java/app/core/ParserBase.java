package app.core;

/** A table-driven (LR) parser's tables: actions, gotos, the reduce counts and its stack depth. */
public abstract class ParserBase {
    public final PackedTable actions;
    public final int maxStack;
    public final PackedTable gotos;
    public final int[] reduceCounts;
    public final ErrorReporter errorReporter;

    protected ParserBase(PackedTable actions, int maxStack, PackedTable gotos, int[] reduceCounts,
                         ErrorReporter errorReporter) {
        this.actions = actions;
        this.maxStack = maxStack;
        this.gotos = gotos;
        this.reduceCounts = reduceCounts;
        this.errorReporter = errorReporter;
    }
}
