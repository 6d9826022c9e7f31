package app.types;

/**
 * Environment type sent with the app info: 0 while the server address still has to be refreshed,
 * 1 otherwise.
 */
public enum EnvType {
    ENV_TYPE_0(0),
    ENV_TYPE_1(1);

    private final int type;

    EnvType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
