package app.core;

/** One type argument of a generic type. */
public interface TypeArgument {
}
