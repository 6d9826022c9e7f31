/*
 * Holds one setting as mutable public fields: a timestamp, a name and title that start empty, and
 * an enabled flag that starts false.
 */
package app.core;

public final class SettingEntry {
    @ConstantAnnotation
    public long timestamp;
    @ConstantAnnotation
    @NeverNull

    public String name = "";
    @ConstantAnnotation
    @NeverNull

    public String title = "";
    @ConstantAnnotation

    public boolean enabled;
}
