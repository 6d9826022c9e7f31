package core;

import app.core.BaseView;

/** The view of the net-config feedback screen: the answer to a submitted feedback. */
public interface NetConfigFeedbackContract {
    interface IView extends BaseView {
        void onSubmitSuccess();

        void showToastMessage(@NotNull2 String text);
    }
}
