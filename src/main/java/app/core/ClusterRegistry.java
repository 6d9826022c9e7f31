/*
 * Holds a factory that builds a cluster object for a device pointer and endpoint, together with a
 * map of cluster entries keyed by string. The map is stored as given, so addClusters writes into
 * the caller's map, which must be mutable. Entries with an existing key are replaced.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

import java.util.Map;

public class ClusterRegistry {
    public final ClusterFactory factory;
    public final Map<String, ClusterEntry> clusters;

    @FunctionalInterface
    public interface ClusterFactory {
        ChipClusters.BaseChipCluster create(Long devicePtr, int endpointId);
    }

    public ClusterRegistry(ClusterFactory factory, Map<String, ClusterEntry> clusters) {
        this.factory = factory;
        this.clusters = clusters;
    }

    public void addClusters(Map<String, ClusterEntry> newClusters) {
        clusters.putAll(newClusters);
    }

    public ClusterFactory getFactory() {
        return factory;
    }

    public Map<String, ClusterEntry> getClusters() {
        return clusters;
    }
}
