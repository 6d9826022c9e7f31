package app.core;

import cn.com.cynoro.arouter.bean.DeviceShareBean;

import java.util.List;

/** Sharing a device: invite by account or code, list and remove the users it is shared with. */
public interface DeviceShareContract {

    interface View2 extends BaseView {
        void showMessage(@Nullable2 String msg);

        void hideProgress();

        /** What showMessage does when a screen has nothing of its own to show: nothing. */
        final class ViewHelper2 {
            private ViewHelper2() {
            }

            public static void showMessageDefault(@NonNull2 View2 view, @Nullable2 String msg) {
            }
        }
    }

    interface Presenter extends BasePresenter2<View2> {
        void shareDevice(@Nullable2 String account, @Nullable2 String phone, @Nullable2 String email, @NonNull2 String deviceId);

        void changePrivacy(@NonNull2 String status);

        void fetchShares(@NonNull2 String deviceId, @NonNull2 String shareType, @NonNull2 Transformer2<? super List<DeviceShareBean>, Unit> callback);

        void removeShare(@NonNull2 String shareId);
    }
}
