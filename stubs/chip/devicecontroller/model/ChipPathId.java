/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): one part of a path, a concrete id or a wildcard. */
package chip.devicecontroller.model;

public final class ChipPathId {
    private final long id;
    private final boolean wildcard;

    private ChipPathId(long id, boolean wildcard) {
        this.id = id;
        this.wildcard = wildcard;
    }

    public static ChipPathId forId(long id) {
        return new ChipPathId(id, false);
    }

    public static ChipPathId forWildcard() {
        return new ChipPathId(0L, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChipPathId && ((ChipPathId) o).id == id && ((ChipPathId) o).wildcard == wildcard;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + (wildcard ? 1 : 0);
    }

    @Override
    public String toString() {
        return wildcard ? "*" : Long.toString(id);
    }
}
