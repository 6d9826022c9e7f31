/*
 * Handles a choice in the add-share dialog of ShareDeviceActivity, either opening AddShareActivity
 * for its device or asking the presenter to change privacy, through the activity's static
 * accessors.
 */
package garsavo;

import ota.dialog.PicChooseDialog;

import cn.com.cynoro.arouter.bean.HomeDevice;

public final class ShareDeviceMenuListener implements PicChooseDialog.ItemClickListener {
    public final ShareDeviceActivity activity;

    public ShareDeviceMenuListener(ShareDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos) {
        // Position 1 opens AddShareActivity even with a null device; any other position needs a
        // device with an id, otherwise nothing happens.
        if (pos == 1) {
            AddShareActivity.Companion.start(activity, ShareDeviceActivity.deviceOf(this.activity));
        } else {
            HomeDevice device = ShareDeviceActivity.deviceOf(this.activity);
            if (null != device) {
                String id = device.getId();
                if (null != id) {
                    this.activity.showLoadingDialog();
                    ShareDeviceActivity.presenterOf(this.activity).changePrivacy(id);
                }
            }
        }
    }
}
