package app.core;

/** Something woven around calls at a point cut. */
public interface Interceptor {
}
