/*
 * Provides one shared INSTANCE, created during class initialization by passing null to the
 * BaseNode constructor.
 */
package app.core;

public final class EmptyNode extends BaseNode {

    @NotNull2
    public static final EmptyNode INSTANCE;

    public EmptyNode() {

        super(null);
    }

    static {
        EmptyNode instance = new EmptyNode();
        INSTANCE = instance;
    }
}
