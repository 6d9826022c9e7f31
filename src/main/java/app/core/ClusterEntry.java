package app.core;

/** One cluster a ClusterRegistry knows, under its name. */
public interface ClusterEntry {
}
