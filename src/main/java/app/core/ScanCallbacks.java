package app.core;

import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo;
import app.core.uj9;

public final class ScanCallbacks {

    public interface ScanSessionListener extends BasePresenter<ScanDeviceListener> {

        void onSessionMessage(@NonNull2 String message);
    }

    public interface ScanDeviceListener extends BaseView {

        void onDeviceFound(@uj9 ScanDeviceInfo deviceInfo);

        void onError(@uj9 String message);
    }
}
