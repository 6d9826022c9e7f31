/*
 * Binds each SceneBean into a row with its name, an enabled checkbox and two nested RecyclerViews,
 * one listing conditions and one listing tasks, each given a new icon adapter on every bind. One 9
 * dp space divider is built lazily and shared by all rows through getDivider.
 */
package scene.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.core.DensityUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SceneListAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    public final Lazy divider;

    public SceneListAdapter() {
        super(R.layout.scene_item_scene_smart_automatic, null);
        // The divider is built on the first getDivider call, so getContext is read at bind time
        // rather than in the constructor.
        divider = LazyKt.lazy(() -> RecyclerViewDivider.Companion.with(getContext()).asSpace().size(DensityUtils.dp2px(9f)).build());
    }


    @Override
    public void convert(BaseViewHolder helper, SceneBean item) {
        helper.setText(R.id.tv_scene_name, (null == item.getName()) ? "" : item.getName());
        AppCompatCheckBox checkBox = helper.getView(R.id.cb_open_scene);
        // A null enable flag, or any value other than 1, shows the checkbox unchecked.
        checkBox.setChecked(null != item.getEnable() && item.getEnable() == 1);
        // A new adapter is created for each bind, so a recycled row never keeps the previous
        // scene's condition list.
        BaseQuickAdapter adapter = new ConditionIconAdapter();
        RecyclerView conditionRV = helper.getView(R.id.rv_conditions);
        getDivider().addTo(conditionRV);
        conditionRV.setAdapter(adapter);
        conditionRV.setFocusable(false);
        adapter.setList(item.getConditions());


        // The same local variable is reused for the task adapter once the condition list has been
        // handed over.
        adapter = new SceneTaskIconAdapter();
        RecyclerView taskRV = helper.getView(R.id.rv_task);
        getDivider().addTo(taskRV);
        taskRV.setFocusable(false);
        taskRV.setAdapter(adapter);
        adapter.setList(item.getTasks());
    }

    public final RecyclerViewDivider getDivider() {
        return (RecyclerViewDivider) divider.getValue();
    }

}
