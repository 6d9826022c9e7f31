/*
 * Maps a server response to its client id string. The id is stored through
 * SigParamManager.saveClientId and returned unchanged to the next stage of an RxJava chain.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class SigParamManager$ClientIdMapper<T, R> implements Function {
    public static final SigParamManager$ClientIdMapper INSTANCE = new SigParamManager$ClientIdMapper<>();

    @Override
    public Object apply(Object response) throws Exception {
        return extractClientId((BaseResponse) response);
    }

    public final String extractClientId(BaseResponse<String> response) throws Exception {
        String data = response.getData();
        // A null id throws IllegalArgumentException before the save runs, so no null id is stored.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        SigParamManager.saveClientId(SigParamManager.INSTANCE, data);
        return data;
    }
}
