package app.core;

/** Something that carries a label. */
public interface Labeled {
    String getLabel();
}
