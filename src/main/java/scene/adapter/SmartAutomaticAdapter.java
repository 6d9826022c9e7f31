/*
 * Binds SmartScene rows with a name, an on/off switch, an edit button and a strip of icons. The
 * strip shows the condition icons, then a link icon, then the task icons. Clicks on the switch
 * container and on the edit icon are only forwarded to the optional listener; the adapter never
 * flips the switch itself. After a change, callers write the new state back by scene id through
 * updateOnOff, which can also redraw the list.
 */
package scene.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import app.scene2.SmartScene;

import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.DensityUtils;
import app.core.ImageLoaderKt;
import app.core.ListUtil;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SmartAutomaticAdapter extends BaseQuickAdapter<SmartScene, BaseViewHolder> {

    public SmartAutomaticAdapter() {
        super(R.layout.scene_item_smart_automatic, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SmartScene item) {
        holder.setText(R.id.tv_item_smart_automatic_name, item.getExecuteName());
        View fl_sw_item_smart_auto_container = holder.getView(R.id.fl_sw_item_smart_auto_container);
        SwitchCompat sw_item_smart_automatic = holder.getView(R.id.sw_item_smart_automatic);
        View ll_item_smart_automatic_root = holder.getView(R.id.ll_item_smart_automatic_root);
        View iv_item_smart_automatic_edit = holder.getView(R.id.iv_item_smart_automatic_edit);
        // A null onOff, or any value other than 1, shows the switch off.
        sw_item_smart_automatic.setChecked(null != item.getOnOff() && 1 == item.getOnOff());
        // The root's selected state mirrors the switch, so the row's styling follows the on/off
        // state.
        ll_item_smart_automatic_root.setSelected(sw_item_smart_automatic.isChecked());
        // The click is taken on the container rather than the switch, and the switch is passed to
        // the listener, which decides whether to change it.
        fl_sw_item_smart_auto_container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSwitchChanged(item, sw_item_smart_automatic);
                }
            }
        });

        iv_item_smart_automatic_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEditClick(item);
                }
            }
        });

        // The order is conditions, the link icon, then tasks. For example, 2 condition icons and 3
        // task icons give 6 entries, with the link icon at index 2.
        List<Object> iconsList = new ArrayList< >();
        if (item.getConditionIconList() != null) {
            iconsList.addAll(item.getConditionIconList());
        }
        iconsList.add(R.mipmap.scene_ic_smart_automatic_link);
        if (item.getTaskIconList() != null) {
            iconsList.addAll(item.getTaskIconList());
        }
        ViewGroup ll_item_smart_automatic_icons = holder.getView(R.id.ll_item_smart_automatic_icons);
        int count = ListUtil.INSTANCE.size(iconsList);
        // ImageViews are only ever added, never removed, so a recycled row can hold more children
        // than it needs. The extra ones are hidden below.
        if (ll_item_smart_automatic_icons.getChildCount() < count) {
            int addCount = count - ll_item_smart_automatic_icons.getChildCount();
            for (int i = 0; i < addCount; i++) {
                ImageView imageView = new ImageView(getContext());
                // Each added icon is a 30 dp square.
                int lParams = DensityUtils.dp2px(30f);
                ll_item_smart_automatic_icons.addView(imageView, new ViewGroup.LayoutParams(lParams, lParams));
            }
        }
        // Children below count are shown and loaded; the rest are set to GONE. For example, a row
        // that last held 6 icons and now needs 4 hides children 4 and 5.
        for (int i = 0, childCount = ll_item_smart_automatic_icons.getChildCount(); i < childCount; i++) {
            View view = ll_item_smart_automatic_icons.getChildAt(i);
            if (view instanceof ImageView) {
                if (i < count) {
                    ImageView iv = (ImageView) view;
                    iv.setVisibility(View.VISIBLE);
                    // Each entry is passed as the image source, either the link icon's resource id
                    // or an element from the scene's icon lists.
                    ImageLoaderKt.loadImageWithDefaults((ImageView)view,iconsList.get(i),null,0,null,0,null,0,null,false,null,null,0.0F,null,null,false,false,false,false,false,false,null,0,0,false,0,0,false,0,null, new Transformation[0],null,null,0xDFFFFFFE,null);

                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    //convert end


    public SmartAutomaticListener listener;

    /**
     * Finds the first scene whose id equals the given id, using Objects.equals, so a null id
     * matches a scene with a null id. When no scene matches, nothing is changed. When
     * isRefreshThis is true, notifyDataSetChanged is still called and every row rebinds.
     */
    public void updateOnOff(String id, boolean onOff, boolean isRefreshThis) {
        Object obj = null;
        for(Object element : (Iterable) SmartAutomaticAdapter.this.getData()) {
            SmartScene item = (SmartScene) element;
            if (Objects.equals(item.getId(), id)) {
                obj = element;
                break;
            }
        }
        SmartScene item = (SmartScene) obj;
        if (item != null) {
            // Only the model is updated here; without a refresh, the visible switch keeps whatever
            // state it already shows.
            item.setOnOff(onOff ? 1 : 0);
        }
        if (isRefreshThis) {
            notifyDataSetChanged();
        }
    }

    public final SmartAutomaticListener getListener() {
        return listener;
    }

    public final void setListener(SmartAutomaticListener smartAutomaticListener) {
        listener = smartAutomaticListener;
    }

    /**
     * Callbacks receive the bound scene; onSwitchChanged also receives that row's switch.
     */
    public interface SmartAutomaticListener {
        void onSwitchChanged(SmartScene smartScene, SwitchCompat switchCompat);

        void onEditClick(SmartScene smartScene);
    }
}
