/* Stand-in for the Matter controller SDK (chip.devicecontroller): names of the cluster ids, for logs. */
package chip.devicecontroller;

/**
 * Knows only four cluster names, where the SDK's lookup names every cluster; attributes and events
 * get numbered placeholders.
 */
public final class ChipIdLookup {
    private ChipIdLookup() {
    }

    public static String clusterIdToName(long clusterId) {
        if (clusterId == 6L) {
            return "OnOff";
        } else if (clusterId == 8L) {
            return "LevelControl";
        } else if (clusterId == 258L) {
            return "WindowCovering";
        } else if (clusterId == 768L) {
            return "ColorControl";
        }
        return "Unknown";
    }

    public static String attributeIdToName(long clusterId, long attributeId) {
        return "Attribute" + attributeId;
    }

    public static String eventIdToName(long clusterId, long eventId) {
        return "Event" + eventId;
    }
}
