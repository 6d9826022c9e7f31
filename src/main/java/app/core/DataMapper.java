/*
 * Adapts ResponseDataConverter.convert to UnaryFunction through one shared INSTANCE; any input
 * that is not ResponseData throws ClassCastException.
 */
package app.core;

public class DataMapper implements UnaryFunction {
    public static final DataMapper INSTANCE = new DataMapper();

    @Override
    public Object invoke(Object o) {
        return ResponseDataConverter.convert((ResponseData) o);
    }

}
