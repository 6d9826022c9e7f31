/*
 * Drives a sectioned list of scene execution records. Header rows show a day taken from the group
 * name and a month title formatted from the creation time. Record rows show the scene name, the
 * time with the error message, and a success or failure state. getDefItemViewType picks the header
 * or record layout from each entry's isHeader flag.
 */
package scene.adapter;

import cn.com.cynoro.arouter.bean.SceneExecuteRecordDetailsBean;
import cn.com.cynoro.tool.utils.DeviceInfo;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;
import common.TimeFormatter;
import kotlin.text.StringsKt;

import java.util.List;

public final class SceneRecordAdapter extends BaseSectionQuickAdapter<SceneExecuteRecordDetailsBean, BaseViewHolder> {

    public SceneRecordAdapter() {
        super(R.layout.scene_item_record_head, R.layout.scene_item_record, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SceneExecuteRecordDetailsBean item) {
        helper.setText(R.id.tv_title, item.getSceneName());

        // The error message is always appended after " | ", whatever the status; a null message
        // becomes the text "null" through string concatenation.
        String time = TimeFormatter.INSTANCE.formatDateTime(item.getCreateTime()) + " | " + item.getErrorMsg();
        helper.setText(R.id.tv_time_scene_desc, time);
        // Failure is the default, and only status 2 switches to the success icon and text. A null
        // status, or any other value, shows failure.
        int placeIcon = R.drawable.scene_ic_warn;
        int statusTextRes = R.string.scene_str_execution_failed;
        if (item.getStatus() != null && item.getStatus() == 2) {
            placeIcon = R.drawable.scene_ic_execute_state_success;
            statusTextRes = R.string.scene_str_execution_successful;
        }
        helper.setText(R.id.tv_scene_state, statusTextRes);
        helper.setImageResource(R.id.iv_state, placeIcon);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SceneExecuteRecordDetailsBean item) {
        // The second piece of the split is used as the day, so a non-null group name must contain
        // the delimiter at least once, or get(1) throws. A null group name leaves the day text
        // null.
        List<String> list = item.getGroupName() != null ? StringsKt.split(item.getGroupName(), new String[]{StringUtils.decode("", "")}, false, 0) : null;
        helper.setText(R.id.tv_day, list == null ? null : list.get(1));
        // The locale region prefix selects the format: formatDayTitle for a matching region,
        // otherwise formatDate with the device language tag.
        if (StringsKt.startsWith(DeviceInfo.companion.getLocaleRegion(), StringUtils.decode("", ""), false)) {
            helper.setText(R.id.tv_month,TimeFormatter.INSTANCE.formatDayTitle(item.getCreateTime()).toString());
        }else{
            helper.setText(R.id.tv_month,TimeFormatter.INSTANCE.formatDate(item.getCreateTime(), DeviceInfo.companion.getLanguageTag()).toString());
        }
    }


    // -99 marks a section header, -100 a normal record item
    @Override
    public int getDefItemViewType(int position) {
        return getData().get(position).isHeader() ? -99 : -100;
    }
}
