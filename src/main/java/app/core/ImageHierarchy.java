package app.core;

/** The image hierarchy that GenericDraweeHierarchyBuilder builds; it keeps the builder's settings. */
public class ImageHierarchy {
    public final GenericDraweeHierarchyBuilder builder;

    public ImageHierarchy(GenericDraweeHierarchyBuilder builder) {
        this.builder = builder;
    }
}
