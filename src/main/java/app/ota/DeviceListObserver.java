/*
 * Bridges a device-list network callback to a suspended coroutine. On success it picks the Matter
 * devices out of the returned list and reads each one's feature map from its JSON Matter config
 * into that device object. It then resumes the continuation with the response data. On error it
 * resumes with null, so the caller sees a failure as a null list rather than an exception.
 */
package app.ota;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.OtaPaths;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceListObserver extends CommonObserver<BaseResponse<List<HomeDevice>>> {
    public final Continuation<List<HomeDevice>> continuation;

    public DeviceListObserver(Continuation<? super List<HomeDevice>> completion) {
        this.continuation = (Continuation<List<HomeDevice>>) (Continuation) completion;
    }

    @Override
    public void onSuccess(BaseResponse<List<HomeDevice>> response) {
        try {
            if (response != null) {
                List<HomeDevice> data = response.getData();
                if (data != null) {
                    List<HomeDevice> arrayList = new ArrayList<>();
                    for (HomeDevice homeDevice : data) {
                        // Only devices that HomeDevice.Companion.isMatterDevice accepts by type
                        // are parsed below; the rest are left as they are.
                        if (HomeDevice.Companion.isMatterDevice(homeDevice.getDeviceType())) {
                            arrayList.add(homeDevice);
                        }
                    }
                    // Take the feature map of Matter devices from their Matter config
                    for (HomeDevice homeDevice : arrayList) {
                        String matterConfig = homeDevice.getMatterConfig();
                        // A missing or empty config is skipped. A config without the key from
                        // OtaPaths.decode leaves featureMap unchanged.
                        if (matterConfig != null && matterConfig.length() != 0) {
                            JSONObject jSONObject = new JSONObject(matterConfig);
                            if (jSONObject.has(OtaPaths.decode("", ""))) {
                                homeDevice.setFeatureMap(Integer.valueOf(jSONObject.getInt(OtaPaths.decode("", ""))));
                            }
                        }
                    }
                }
            }
            Continuation<List<HomeDevice>> cont = this.continuation;
            Result.Companion companion = Result.Companion;
            // Resumes with response.getData() read again, not with the filtered list, so
            // non-Matter devices reach the caller too. A null response resumes with null.
            cont.resumeWith((Object) (response != null ? response.getData() : null));
        } catch (JSONException e) {
            // Malformed JSON, or a non-integer value under the key, escapes onSuccess unchecked,
            // and this method then never resumes the continuation.
            throw rethrow(e);
        }
    }

    @Override
    public void onError(String message) {
        Continuation<List<HomeDevice>> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith((Object) (null));
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime. The RuntimeException return
        // type lets callers write throw rethrow(e), which the compiler accepts as ending the
        // branch.
        throw (T) thrown;
    }
}
