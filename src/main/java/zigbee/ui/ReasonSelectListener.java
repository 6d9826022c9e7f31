/*
 * Turns a reason chosen in the feedback dialog into a presenter submission. It closes the dialog,
 * then sends the activity's SSID and config way with the chosen type and text.
 */
package zigbee.ui;

import app.netconfig.dialog.NetconfigFeedbackDialog;

import core.Checks;
import core.LocalText;
import core.NetConfigFeedbackPresenter;

/**
 * Holds the dialog so it can close it, and the activity so it can reach its presenter and fields.
 */
public final class ReasonSelectListener implements NetconfigFeedbackDialog.OnFeedbackSubmitListener {
    public final NetConfigFeedbackActivity activity;
    public final NetconfigFeedbackDialog dialog;

    public ReasonSelectListener(NetconfigFeedbackDialog netconfigFeedbackDialog, NetConfigFeedbackActivity netConfigFeedbackActivity) {
        this.dialog = netconfigFeedbackDialog;
        this.activity = netConfigFeedbackActivity;
    }

    @Override
    public void onSubmit(int type, String feedback) {
        Checks.requireNonNullParam(feedback, LocalText.localize("", ""));
        // The dialog is dismissed before submitting, so it is gone whatever the presenter then
        // does.
        this.dialog.dismiss();
        NetConfigFeedbackPresenter presenter = NetConfigFeedbackActivity.presenterOf(this.activity);
        String ssid = NetConfigFeedbackActivity.ssidOf(this.activity);
        // A missing SSID is sent as an empty string, never null.
        if (ssid == null) {
            ssid = "";
        }
        Integer smartConfigWay = NetConfigFeedbackActivity.smartConfigWayOf(this.activity);
        // A null config way is sent as 1; the dialog's type value is passed through unchanged.
        presenter.submitFeedback(ssid, feedback, smartConfigWay != null ? smartConfigWay.intValue() : 1, type);
    }
}
