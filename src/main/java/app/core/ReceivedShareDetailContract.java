package app.core;

/** The detail screen of one received share group (its devices and remark), and its presenter. */
public interface ReceivedShareDetailContract {

    interface View extends BaseView {
        void showMessage(String message);

        /** The remark was saved: show it. */
        void updateRemarks(String remarks);
    }

    interface Presenter extends BasePresenter2<View> {
        /** Saves the remark of the share group with this id. */
        void saveRemark(String id, String remarks);
    }
}
