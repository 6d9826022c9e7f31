package app.bundle;

/** The kinds of panel package, by the folder of the unpacked package that holds their files. */
public enum BundleType {
    RN("rn"),
    H5("h5");

    private final String typeDir;

    BundleType(String typeDir) {
        this.typeDir = typeDir;
    }

    public final String getTypeDir() {
        return typeDir;
    }
}
