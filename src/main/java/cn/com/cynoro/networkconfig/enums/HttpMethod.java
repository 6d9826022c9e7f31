/*
 * Holds the two HTTP verbs, each with the exact request method string that getType returns.
 */
package cn.com.cynoro.networkconfig.enums;

import androidx.annotation.NonNull;

public enum HttpMethod {
    GET("GET"),
    POST("POST");

    private final @NonNull String type;

    HttpMethod(String type) {
        this.type = type;
    }

    public @NonNull String getType() {
        return type;
    }
}
