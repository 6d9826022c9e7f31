/*
 * Singleton converter that casts its input to ConfigBuilder, throwing for any other type, and
 * decodes it.
 */
package app.core;

public class ConverterFunction implements Transformer2 {
    public static final ConverterFunction INSTANCE = new ConverterFunction();

    @Override
    public Object invoke(Object o) {
        return ResponseDecoder.decode((ConfigBuilder) o);
    }
}
