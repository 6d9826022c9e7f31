package core;

import app.core.BasePresenter2;
import app.core.BaseView;
import app.core.NonNull2;
import app.core.Nullable2;
import app.scene2.HomePageData;

/** The smart page (scenes and automations of a family): its remote page data. */
public interface SmartContract {
    interface Presenter extends BasePresenter2<View> {
        /** Asks the page service for the remote data of the page; the answer comes to View.onDataLoaded. */
        void fetchRemoteData(@Nullable2 String pageTag, @NonNull2 String nameKey);
    }

    interface View extends BaseView {
        void onDataLoaded(@NonNull2 String familyId, @Nullable2 HomePageData pageData);

        void onMessage(@Nullable2 String message);
    }
}
