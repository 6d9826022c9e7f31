package app.core;

/** A supplier of a theory parameter's candidate values that InterceptWith names: the test library's. */
public abstract class Interceptor2 extends org.junit.experimental.theories.ParameterSupplier {
}
