package app.core;

/** A decoded image result. */
public interface Result2 {
}
