package constant;

/**
 * The comparison of a temperature condition: at most (LTE) or at least (GTE) the value set.
 */
public enum OperationType {
    LTE("lte"),
    GTE("gte");

    private final String code;

    OperationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
