/*
 * Takes four typed arguments and returns one result, and also counts as a Producer of that result
 * type.
 */
package app.core;

/**
 * 类描述：由四个元素得到一个结果
 */

public interface QuadFunction<P1, P2, P3, P4, R> extends Producer<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
