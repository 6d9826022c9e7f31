package core;

import app.core.BasePresenter;
import cn.com.cynoro.log.ULog;

/**
 * Takes the feedback of a failed network config. No API interface of the app holds a feedback request,
 * so the feedback is only logged and the view gets no answer.
 */
public final class NetConfigFeedbackPresenter extends BasePresenter<NetConfigFeedbackContract.IView> {
    public void submitFeedback(String ssid, String feedback, int smartConfigWay, int type) {
        ULog.d("NetConfigFeedbackPresenter", "submitFeedback ssid=" + ssid + " way=" + smartConfigWay + " type=" + type + " " + feedback);
    }
}
