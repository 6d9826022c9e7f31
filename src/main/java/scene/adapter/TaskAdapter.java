/*
 * Binds each task to a row that shows the task's icon and name.
 */
package scene.adapter;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.arouter.bean.TasksBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.NonNull2;

public final class TaskAdapter extends BaseQuickAdapter<TasksBean, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.scene_item_task, null);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, @NonNull2 TasksBean item) {
        // The task supplies a drawable resource id, which is resolved through the adapter's
        // context.
        helper.setImageDrawable(R.id.iv_ctrl_device, ContextCompat.getDrawable(getContext(),item.getRes()));
        helper.setText(R.id.tv_task_name,item.getTaskName());
    }
}
