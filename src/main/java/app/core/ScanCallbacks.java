/*
 * Groups two contracts for a scan screen: a view-side listener that receives loaded device info or
 * a message (either may be null), and a presenter bound to that listener that starts a lookup from
 * QR code data.
 */
package app.core;

import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo;
import androidx.annotation.Nullable;

public final class ScanCallbacks {

    public interface ScanSessionListener extends BaseView {

        void onDeviceInfoLoaded(@Nullable ScanDeviceInfo deviceInfo);

        void onDeviceMessage(@Nullable String message);
    }

    public interface ScanDeviceListener extends BasePresenter2<ScanSessionListener> {

        void queryByQrcode(@NonNull2 String data);
    }
}
