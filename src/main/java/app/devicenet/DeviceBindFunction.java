/*
 * RxJava mapper that turns a device name string into a bind-device request, combining it with the
 * product id, the current family id and the scan result's version captured at construction.
 * bindScannedDevice uses it in flatMap right after DeviceNameMapper, so its input is that mapper's
 * string.
 */
package app.devicenet;

import android.app.Application;

import raltetia.DeviceRef;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.ApiService;
import app.core.FamilyInfoProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class DeviceBindFunction<T, R>
implements Function {
    public final ApiService api;
    public final String productId;
    public final ScanResultInfo info;

    public DeviceBindFunction(ApiService apiService, String string, ScanResultInfo scanResultInfo) {
        this.api = apiService;
        this.productId = string;
        this.info = scanResultInfo;
    }

    @Override
    public Object apply(Object object) {
        // The cast assumes the upstream emits a String.
        return this.fetchBindObservable((String) object);
    }

    /**
     * The observable stays null, and requireNonNull throws, when the app context, the current
     * family or the family id is missing; inside flatMap RxJava turns that exception into onError.
     * A null scan version is sent as 0.
     */
    public final ObservableSource<? extends BaseResponse<DeviceRef>> fetchBindObservable(String string) {
        Application application = AppHolder.Companion.getAppContext();
        Observable<BaseResponse<DeviceRef>> observable = null;
        if (application != null) {
            ApiService apiService = this.api;
            String productId1 = this.productId;
            ScanResultInfo scanResultInfo = this.info;
            FamilyInfo familyInfo = FamilyInfoProvider.Companion.getInstance().getCurrentFamily(application);
            if (familyInfo != null) {
                String id = familyInfo.getId();
                if (id != null) {
                    Integer version = scanResultInfo.getVersion();
                    observable = apiService.bindDevice(string, productId1, id, version != null ? version.intValue() : 0);
                }
            }
        }
        Objects.requireNonNull(observable);
        return observable;
    }
}
