/*
 * Stateless singleton function object that casts its argument to the descriptor type and hands it
 * to DescriptorFunctions.map.
 */
package app.core;

public class ReflectionMapper implements Transformer2 {
    public static final ReflectionMapper INSTANCE = new ReflectionMapper();

    @Override
    public Object invoke(Object args) {
        return DescriptorFunctions.map((kotlin.reflect.jvm.internal.impl.descriptors.czlkfdo) args);
    }
}
