/*
 * Takes the public key from a server response and logs it under the SigParamManager tag. It then
 * stores the key with SignKeyStore.savePublicKey and returns it to the RxJava chain.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.SignKeyStore;
import app.core.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class SigParamManager$PublicKeyMapper<T, R> implements Function {
    public static final SigParamManager$PublicKeyMapper INSTANCE = new SigParamManager$PublicKeyMapper<>();

    @Override
    public Object apply(Object o) {
        return extractPublicKey((BaseResponse) o);
    }

    public final String extractPublicKey(BaseResponse<String> response) {
        String data = response.getData();
        // A null payload throws IllegalArgumentException, which ends the stream before the key is
        // logged or stored.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        ULog.i(SigParamManager.getTag(), "signFindPublicKey ok: " + data);
        SignKeyStore.savePublicKey(data);
        return data;
    }
}
