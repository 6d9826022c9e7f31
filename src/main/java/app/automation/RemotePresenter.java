/*
 * Asks a service found through the router to open a share sheet for a page tag, then passes the
 * service's reply to the attached view. fetchRemoteData resolves the service with the presenter's
 * context and hands it a ResultReceiver. On result code -1 the receiver sends the view a message;
 * on any other code it reads a string from the result bundle, turns it into HomePageData and
 * passes it to onDataLoaded with the page tag.
 */
package app.automation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;

import app.scene2.HomePageData;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.network.utils.GsonUtils;

import app.core.ArouterHelper;
import app.core.BasePresenter;
import app.core.NonNull2;
import app.core.Nullable2;
import core.SmartContract;
import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RemotePresenter extends BasePresenter<SmartContract.View> implements SmartContract.Presenter {

    @Override
    public void fetchRemoteData(@Nullable2 String pageTag, @NonNull2 String nameKey) {
        // Copied into a final local so the anonymous receiver below can capture it.
        final String pageType = pageTag;
        Intrinsics.checkNotNullParameter(nameKey, StringUtils.decode("", ""));

        ArouterHelper arouterHelper = ArouterHelper.Companion.getInstance();
        Context serviceContext = getContext();
        // Throws before any lookup when the presenter has no context.
        Intrinsics.checkNotNull(serviceContext);
        // Look up the service through the router; nothing happens if it is unavailable
        Object serviceObj = arouterHelper.navigateToObject(serviceContext, StringUtils.decode("", ""));
        ICynoRoService cynoRoService;
        if (serviceObj instanceof ICynoRoService) {
            cynoRoService = (ICynoRoService) serviceObj;
        } else {
            cynoRoService = null;
        }
        if (cynoRoService != null) {
            Context context = getContext();
            // The no-argument Handler binds to the calling thread's Looper, so onReceiveResult
            // runs on that thread; calling from a thread without a Looper throws.
            Handler handler = new Handler();
            cynoRoService.openShareSheet(context, pageTag, new ResultReceiver(handler){
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    // Result code -1 only produces a message and skips the data path.
                    if (resultCode == -1){
                        getView().onMessage(StringUtils.decode("", ""));
                    }else {
                        HomePageData homePageData = null;
                        String data;
                        if (resultData != null) {
                            data = resultData.getString(StringUtils.decode("", ""));
                        } else {
                            data = null;
                        }
                        // A null page tag drops the result; an empty or missing data string sends
                        // null instead of parsed data.
                        if (pageType != null){
                            getView().onDataLoaded(pageType, !TextUtils.isEmpty(data) ? GsonUtils.getObject(data, HomePageData.class) : homePageData);
                        }
                    }
                }
            });
        }
    }

}
