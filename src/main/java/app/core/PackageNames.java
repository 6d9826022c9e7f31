package app.core;

/** The package name of a panel package path: its last path segment. */
public final class PackageNames {
    private PackageNames() {
    }

    public static String fromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
