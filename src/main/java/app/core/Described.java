package app.core;

/** A type of a Java member as kotlin-reflect's Java model reads it: that library's. */
public interface Described extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType {
}
