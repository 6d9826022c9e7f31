package app.core;

public interface ImageTransform {
    TransformTarget create();
    ConversionTarget convert(ConversionTarget target);
    TransformTarget transformWithMode(TransformTarget target, int mode);
    TransformTarget transform(TransformTarget target);
}
