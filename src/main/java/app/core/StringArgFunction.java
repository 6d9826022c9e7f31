/*
 * Stores a function name and, when invoked, casts the argument to Registry.Node.Entry and
 * dispatches it under that name.
 */
package app.core;

public class StringArgFunction implements UnaryCall {
    public final String functionName;

    public StringArgFunction(String fn) {
        functionName = fn;
    }

    @Override
    public Object invoke(Object obj) {
        return DispatchUtils.dispatch(functionName, (Registry.Node.Entry) obj);
    }
}
