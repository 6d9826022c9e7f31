package app.core;

/** 空占位类 */
public final class EmptyHolder6 {

}
