/*
 * Presenter/view contract. The view receives a nullable channel list and a nullable package name,
 * and the presenter adds finish.
 */
package app.core;

import raltetia.CategoryInfo;

import java.util.List;

public interface Contracts {

    public interface Presenter extends BasePresenter2<ViewState> {
        void finish();
    }

    public interface ViewState extends BaseView {
        void setChannels(@Nullable2 List<CategoryInfo> categoryInfoList);

        void setPackageName(@Nullable2 String str);
    }
}
