package app.types;

/**
 * The app store a build is published in.
 */
public enum StoreType {
    GooglePlay(1);

    private final int type;

    StoreType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
