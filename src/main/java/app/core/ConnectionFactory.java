/*
 * Declares an abstract factory that builds a Connection from ConnectParams.
 */
package app.core;

@ModuleDefinition
public abstract class ConnectionFactory {
    @BindingMethod
    public abstract Connection create(ConnectParams connectParams);
}
