/*
 * Adapts dispatch to the Mapper interface, binding a fixed name and casting each argument to
 * ConfigRegistry.Entry2.Kind.
 */
package app.core;

public class NamedFunction implements Mapper {
  public final String name;

  public NamedFunction(String dispatcherName) {
    name = dispatcherName;
  }

  @Override
  public Object invoke(Object o) {
    return DispatchUtils.dispatch(name, (ConfigRegistry.Entry2.Kind) o);
  }
}
