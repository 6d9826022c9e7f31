package app.core;

/** A node that knows its parent; the root has none. */
public class BaseNode {
    public final BaseNode parent;

    public BaseNode(BaseNode parent) {
        this.parent = parent;
    }
}
