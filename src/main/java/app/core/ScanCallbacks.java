package app.core;

import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo;
import app.core.uj9;

public final class ScanCallbacks {

    public interface ScanSessionListener extends BaseView {

        void onDeviceInfoLoaded(@uj9 ScanDeviceInfo deviceInfo);

        void onDeviceMessage(@uj9 String message);
    }

    public interface ScanDeviceListener extends BasePresenter2<ScanSessionListener> {

        void queryByQrcode(@NonNull2 String data);
    }
}
