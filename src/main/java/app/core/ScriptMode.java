/*
 * Fixed set of script modes, each carrying an int value and enabled and persistent flags.
 * ALL_MODES lists them in value order 0 to 4.
 */
package app.core;

public class ScriptMode {
    public static final ScriptMode DEFAULT = new ScriptMode(0, true, false);

    @Deprecated
    public static final ScriptMode LEGACY = new ScriptMode(1, true, true);
    /**
     * Among these constants, DISABLED is the only one not enabled and LEGACY the only persistent
     * one.
     */
    public static final ScriptMode DISABLED = new ScriptMode(2, false, false);

    /**
     * FAST and SAFE have the same flags as DEFAULT and differ only by value.
     */
    public static final ScriptMode FAST = new ScriptMode(3, true, false);
    public static final ScriptMode SAFE = new ScriptMode(4, true, false);

    public static final ScriptMode[] ALL_MODES = {DEFAULT, LEGACY, DISABLED, FAST, SAFE};

    public final boolean enabled;
    public final int value;
    public final boolean persistent;

    public ScriptMode(int value, boolean isEnabled, boolean isPersistent) {
        this.value = value;
        this.enabled = isEnabled;
        this.persistent = isPersistent;
    }
}
