/*
 * Immutable holder for the token string that the device connect token request returns; the
 * constructor rejects a null token.
 */
package cn.com.cynoro.sdk.common.bean;

import app.core.NonNull2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectTokenBean {
    @NonNull2
    private final String token;

    @NonNull2
    public final String getToken() {
        return this.token;
    }

    public DeviceConnectTokenBean(@NonNull2 String token) {
        super();
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
