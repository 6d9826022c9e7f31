package core;

import java.util.List;

import app.core.BasePresenter2;
import app.core.BaseView;
import raltetia.DeviceShareGroup;

/** The screen of the device shares received from other families, and its presenter. */
public interface ReceivedShareContract {

    interface ShareView extends BaseView {
        void onSharesLoaded(List<DeviceShareGroup> list);

        void onLoadFailed(String message);
    }

    interface SharePresenter extends BasePresenter2<ShareView> {
        /** Loads the received share groups and hands them to the view. */
        void loadData();
    }
}
