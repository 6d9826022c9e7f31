package app.core;

/**
 * 空接口
 */
public interface EmptyMarker2 {
}
