/*
 * RxJava mapper that reduces a product-query response to the first product's name, feeding
 * DeviceBindFunction in bindScannedDevice.
 */
package app.devicenet;

import raltetia.ProductInfo;

import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class DeviceNameMapper<T, R>
implements Function {
    public static final DeviceNameMapper INSTANCE = new DeviceNameMapper<>();

    @Override
    public Object apply(Object object) {
        return this.extractDeviceName((BaseResponse) object);
    }

    /**
     * Null data, an empty list or a null first entry give null, which the concatenation turns into
     * the text "null"; a name "Lamp" stays "Lamp".
     */
    public final String extractDeviceName(BaseResponse<List<ProductInfo>> baseResponse) {
        List<ProductInfo> list = baseResponse.getData();
        ProductInfo productInfo;
        String string;
        if (list != null && !list.isEmpty() && (productInfo = list.get(0)) != null) {
            string = productInfo.getName();
        } else {
            string = null;
        }
        return string + "";
    }
}
