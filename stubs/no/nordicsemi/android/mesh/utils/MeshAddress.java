/* Stand-in for Nordic nRF Mesh library: mesh address ranges and their text form. */
package no.nordicsemi.android.mesh.utils;

import java.util.Locale;

public final class MeshAddress {
    private MeshAddress() {
    }

    /** A group address: 0xC000..0xFEFF, or one of the fixed groups 0xFFFC..0xFFFF. */
    public static boolean isValidGroupAddress(int address) {
        return (address >= 0xC000 && address <= 0xFEFF) || (address >= 0xFFFC && address <= 0xFFFF);
    }

    /** Four upper-case hex digits, with "0x" in front when add0x is set. */
    public static String formatAddress(int address, boolean add0x) {
        String hex = String.format(Locale.ROOT, "%04X", address & 0xFFFF);
        return add0x ? "0x" + hex : hex;
    }
}
