package clzkd;

/**
 * The value types of a device attribute, as the "type" of its meta data names them.
 */
public enum DataType {
    BOOLEAN("bool"),
    Enum("enum"),
    INT("int"),
    Short("short"),
    BYTE("byte"),
    RAW("raw");

    private final String type;

    DataType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
