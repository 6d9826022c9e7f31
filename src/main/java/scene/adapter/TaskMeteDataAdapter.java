/*
 * Binds MeteDataBean rows with a checkbox set from isChecked, the function name, and the task
 * value text; the value view is hidden when it has no text.
 */
package scene.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class TaskMeteDataAdapter extends BaseQuickAdapter<MeteDataBean, BaseViewHolder> {


    public TaskMeteDataAdapter() {
        super(R.layout.scene_item_scene_task_mete_data, null);
    }


    @Override
    public void convert(BaseViewHolder helper, MeteDataBean meteDataBean) {
        AppCompatCheckBox cb = helper.getView(R.id.cb);

        // The checkbox is only set from the bean; no change listener is attached here.
        cb.setChecked(meteDataBean.isChecked());
        helper.setText(R.id.tv_function_name, meteDataBean.getName());
        helper.setText(R.id.tv_function_content, meteDataBean.getDpTaskValueText());
        // TextUtils.isEmpty treats null and "" the same, so the value view is hidden in both
        // cases.
        helper.setGone(R.id.tv_function_content, TextUtils.isEmpty(meteDataBean.getDpTaskValueText()));
    }
}
