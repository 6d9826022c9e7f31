/*
 * Immutable holder for a websocket token string and its expires_in value, both kept as given.
 */
package cn.com.cynoro.business.websocket.entity;

/**
 * websocket token 实体
 */
public final class websocketToken {
    private final String expires_in;

    private final String token;

    /**
     * Takes token first, then expires_in.
     */
    public websocketToken(String token, String expires_in) {
        this.token = token;
        this.expires_in = expires_in;
    }

    public final String getExpires_in() {
        return expires_in;
    }

    public final String getToken() {
        return token;
    }
}
