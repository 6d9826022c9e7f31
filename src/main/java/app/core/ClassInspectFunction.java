/*
 * Function object that casts its single argument to Class and returns ClassInspector.inspect of
 * it; callers share INSTANCE.
 */
package app.core;

public class ClassInspectFunction implements Transformer2 {
    public static final ClassInspectFunction INSTANCE = new ClassInspectFunction();

    @Override
    public Object invoke(Object obj) {
        return ClassInspector.inspect((Class) obj);
    }
}
