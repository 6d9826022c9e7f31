/*
 * Renders manual scenes as rows with a name, a task count, an edit button and an action button.
 * The action button's look follows a per-scene status kept in states. Callers change a status
 * through setState, which stores it and rebinds every row. convert then picks the icon and starts,
 * keeps or cancels a spinning animator stored per scene id in animators. A scene with no stored
 * status counts as Ready, and taps on the action button reach the listener only in that state.
 */
package scene.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.status.SceneStatus2;

import app.scene2.SceneConfig;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.Intrinsics;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SmartManualAdapter extends BaseQuickAdapter<SceneConfig, BaseViewHolder> {

    public SmartManualAdapter() {
        super(R.layout.scene_item_smart_manual,null);
    }

    public interface ActionListener {
        void onEdit(@NonNull2 SceneConfig config);
        void onAction(@NonNull2 SceneConfig config);
    }

    /**
     * Status per scene id. A null id is read and written under the empty-string key, and a missing
     * entry means Ready.
     */
    public Map<String, SceneStatus2> states = new LinkedHashMap<>();
    /**
     * This class only adds or replaces animators here, never removes them. That lets a rebind of a
     * Processing row find an animator that is still running and leave it alone instead of
     * restarting the spin.
     */
    public Map<String, ObjectAnimator> animators = new LinkedHashMap<>();
    /**
     * When this is null, edit and action taps are dropped.
     */
    public @Nullable2 ActionListener listener;

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, @NonNull2 SceneConfig item) {
        View itemTaskLayout = helper.getView(R.id.ll_item_smart_manual_root);
        View editBtn = helper.getView(R.id.iv_item_smart_manual_edit);
        ImageView actionIv = helper.getView(R.id.iv_item_smart_manual_action);
        itemTaskLayout.setSelected(true);
        helper.setText(R.id.tv_item_smart_manual_name, item.getExecuteName());

        SceneStatus2 state = getState(item.getId());
        switch (state) {
            case Ready:
                // Row views are recycled, so an animator left over from another scene may still
                // target this ImageView. It is cancelled and the rotation is reset before the
                // static icon is shown.
                stopAnimatorsFor(actionIv);
                actionIv.setImageResource(R.mipmap.scene_btn_smart_manual_start);
                break;
            case Success:
                stopAnimatorsFor(actionIv);
                actionIv.setImageResource(R.mipmap.scene_ic_smart_manual_success);
                break;
            case Processing:
                actionIv.setImageResource(R.mipmap.scene_btn_smart_manual_progress);
                ObjectAnimator animator = animators.get(item.getId());
                // Rebinds happen on every setState, so restarting here would make the spin jump
                // back to its start on each status change.
                if (animator != null && animator.isRunning()) {
                    ULog.d("item: " + item.getId() + ", processing, 正在显示动画，忽略");
                } else {
                    stopAnimatorsFor(actionIv);
                    // The animator runs linearly from 0 to 360000 over 1,000,000 ms, which is 360
                    // units per second for about 16.7 minutes.
                    animator = ObjectAnimator.ofFloat(actionIv, StringUtils.getStringValue("", ""), 0, 1000f * 360f);
                    animator.setDuration(1000 * 1000);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                    // A null id is stored under "" to match the key getState uses.
                    animators.put(item.getId() == null ? "" : item.getId(), animator);

                    ULog.d("item: " + item.getId() + ", processing, 添加显示动画");
                }
                break;
            default:
                //不可能发生的事
        }

        // A null task count is shown as 0.
        helper.setText(R.id.tv_item_smart_manual_devices, getContext().getString(R.string.smart_manual_task_count, String.valueOf(item.getTaskCount() != null ? item.getTaskCount() : 0)));
        // Listeners are reattached on every bind because views are recycled, so each click
        // captures the item currently bound to the row.
        editBtn.setOnClickListener(v -> {
            if (listener != null) listener.onEdit(item);
        });
        actionIv.setOnClickListener(v -> {
            // The status is read when the tap happens, not when the row was bound. This keeps a
            // scene from being triggered again while it is Processing or after Success.
            if (getState(item.getId()) != SceneStatus2.Ready) {
                ULog.d("item: " + item.getId() + " 当前不是ready状态，忽略！");
            } else {
                if (listener != null) listener.onAction(item);
            }
        });
    }

    /**
     * For example, getState(null) with no "" entry returns Ready.
     */
    public @NonNull2 SceneStatus2 getState(@Nullable2 String id) {
        SceneStatus2 state = states.get(id == null ? "" : id);
        return state == null ? SceneStatus2.Ready : state;
    }

    /**
     * Every row is rebound, not only the row for this id, and each bind re-runs the status switch.
     */
    public void setState(@NonNull2 String id, @NonNull2 SceneStatus2 state) {
        states.put(id, state);
        notifyDataSetChanged();
    }

    public final @Nullable2 ActionListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable2 ActionListener listener) {
        this.listener = listener;
    }

    /**
     * This cancels every stored animator whose target is this view, whichever id it is stored
     * under, and prints and skips any exception from cancel. It then resets rotation so the icon
     * is upright. Entries stay in the map, so a later Processing bind sees a stopped animator and
     * creates a new one.
     */
    public void stopAnimatorsFor(ImageView view) {
        for (Map.Entry<String, ObjectAnimator> entry : animators.entrySet()) {
            ObjectAnimator value = entry.getValue();
            if (Intrinsics.areEqual(value.getTarget(), view)) {
                try {
                    value.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        view.setRotation(0);
    }

    /**
     * Every stored animator is cancelled, but entries stay in the map and no view's rotation is
     * reset.
     */
    public void cancelAllAnimations() {
        for(Map.Entry<String, ObjectAnimator> entry : animators.entrySet()) {
            ObjectAnimator animator = entry.getValue();
            try {
                animator.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
