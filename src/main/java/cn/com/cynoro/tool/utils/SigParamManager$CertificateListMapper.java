/*
 * Maps a server response that carries a certificate list to that list. The list is stored through
 * SigParamManager.saveCertificates and then passed to the next stage of an RxJava chain.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.Certificate2;
import app.core.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class SigParamManager$CertificateListMapper<T, R> implements Function {
    /**
     * One shared instance is enough because the mapper has no fields.
     */
    public static final SigParamManager$CertificateListMapper INSTANCE = new SigParamManager$CertificateListMapper<>();

    @Override
    public Object apply(Object response) {
        return extractCertificates((BaseResponse) response);
    }

    public final List<Certificate2> extractCertificates(BaseResponse<List<Certificate2>> response) {
        List<Certificate2> data = response.getData();
        // A null payload throws IllegalArgumentException, which fails the stream before anything
        // is saved.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        SigParamManager.saveCertificates(SigParamManager.INSTANCE, data);
        return data;
    }
}
