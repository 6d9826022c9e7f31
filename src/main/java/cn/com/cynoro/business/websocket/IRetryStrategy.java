/*
 * Contract for reconnect scheduling: retry() plans the next attempt and reset() clears the backoff
 * state.
 */
package cn.com.cynoro.business.websocket;

public interface IRetryStrategy {
    /**
     * 复位
     */
    void reset();

    /**
     * 尝试重连
     */
    void retry();
}
