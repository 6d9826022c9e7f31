/*
 * Immutable error value that pairs an int code with a non-null message. It extends Object, not
 * Throwable, so it is passed to callbacks such as ISmartInitCallback, not thrown.
 */
package cn.com.cynoro.sdk.common.exceptions;

import app.core.NonNull2;

import kotlin.jvm.internal.Intrinsics;

public final class UAException {
    //error code
    private final int code;
    //error message
    @NonNull2
    private final String msg;

    public final int getCode() {
        return this.code;
    }

    @NonNull2
    public final String getMsg() {
        return this.msg;
    }

    public UAException(int code, @NonNull2 String msg) {
        super();
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    @Override
    @NonNull2
    public String toString() {
        return "UAException(code=" + this.code + ", msg='" + this.msg + "')";
    }
}
