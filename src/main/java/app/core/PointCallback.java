package app.core;

/** Told of each possible point a detector finds: zxing's result point callback. */
public interface PointCallback extends com.google.zxing.ResultPointCallback {
}
