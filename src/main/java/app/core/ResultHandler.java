/*
 * Singleton adapter that passes a ClassDescriptor argument to DescriptorMapper.map; any other
 * argument type throws ClassCastException.
 */
package app.core;

public class ResultHandler implements Transformer2 {
    public static final ResultHandler INSTANCE = new ResultHandler();

    @Override
    public Object invoke(Object obj) {
        return DescriptorMapper.map((ClassDescriptor) obj);
    }
}
