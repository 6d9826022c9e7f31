/*
 * Renders home devices as grid cells that also act as a multi-select list, keeping the selection
 * as a set of device ids rather than positions. convert picks an icon, sets the name and online
 * dot, and ticks each row's checkbox from selectedIds, so the set decides the state whenever rows
 * rebind. toggleSelection edits the set and one row's visible checkbox. The getters read the set
 * against the current data, and removeUnselected rewrites the data from it and then clears it.
 */
package adapters;

import android.animation.Animator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import constants.DeviceStatusEnum;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.DataTypeAdapter;
import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.DraggableModule;
import app.core.AdapterFooterFactory;
import app.core.AdapterFooterFactoryDefaults;
import app.core.CollectionSizes;
import app.core.CollectionUtils;
import app.core.ConfigDecoder;
import app.core.DeviceTypeUtils;
import app.core.ImageLoaderKt;
import app.core.ImageTransform;
import app.core.ListUtil;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.Nullable2;
import app.core.SceneConverter;
import app.core.SourceDebugInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@SourceDebugInfo("")
public final class HomeDeviceGridAdapter extends BaseQuickAdapter<HomeDevice, BaseViewHolder> implements AdapterFooterFactory, DraggableModule {

    /**
     * Ids of selected devices. toggleSelection never adds a null id, and ids of items no longer in
     * the data stay here until removeUnselected clears the set.
     */
    @NonNull2
    public final HashSet<String> selectedIds = new HashSet<>();

    /**
     * Every animator the base adapter starts through startAnim is appended here, and nothing in
     * this class removes them, so the list grows with each animated bind.
     */
    @NonNull2
    public List<Animator> animators = new ArrayList<>();

    public HomeDeviceGridAdapter() {
        super(R.layout.confignet_item_home_device_grid);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void startAnim(@NonNull2 Animator anim, int index) {
        NullChecks.checkNotNullParameter(anim, ConfigDecoder.decode("", ""));
        super.startAnim(anim, index);
        this.animators.add(anim);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 HomeDevice item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_grid_device_icon);
        HomeDevice.Companion obj = HomeDevice.Companion;
        // Only Matter devices and Matter groups can fall back to a built-in icon. All other
        // devices load deviceIcon as a URL even when it is empty.
        if (obj.isMatterDevice(item.getDeviceType()) || obj.isMatterGroup(item.getDeviceType())) {
            CharSequence deviceIcon = item.getDeviceIcon();
            if (deviceIcon == null || deviceIcon.length() == 0) {
                // Matter devices without an icon URL get a built-in icon by device type
                int i = 0;
                // The checks run light, then socket, then switch on mtDeviceType. A type matching
                // none leaves i at 0 for the loader.
                if (DeviceTypeUtils.isLightDevice(item.getMtDeviceType())) {
                    i = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_light;
                } else if (DeviceTypeUtils.isSocketDevice(item.getMtDeviceType())) {
                    i = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_socket;
                } else if (DeviceTypeUtils.isSwitchDevice(item.getMtDeviceType())) {
                    String matterMultiplexSupport = item.getMatterMultiplexSupport();
                    if (matterMultiplexSupport == null) {
                        // A missing channel list is replaced by a fixed decoded default before
                        // parsing.
                        matterMultiplexSupport = ConfigDecoder.decode("", "");
                    }
                    com.google.gson.GsonBuilder gsonBuilderWrapper = new com.google.gson.GsonBuilder();
                    ListTypeToken listTypeToken = new ListTypeToken();
                    // The switch icon depends on the number of channels the device supports
                    int size = ((List) gsonBuilderWrapper.registerTypeAdapter(listTypeToken.getType(), new DataTypeAdapter()).create().fromJson(matterMultiplexSupport, new IntListTypeToken().getType())).size();
                    // Sizes 1 to 4 map to the 1-way to 4-way switch icons; any other count gives
                    // 0.
                    i = size != 1 ? size != 2 ? size != 3 ? size != 4 ? 0
                            : cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_4_way
                            : cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_3_way
                            : cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_2_way
                            : cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_1_way;
                }
                ImageLoaderKt.loadImageWithDefaults(imageView, Integer.valueOf(i), null, 0, null, 0, null, 0, null, false, null, null, 0.0f, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, new ImageTransform[0], null, null, -738197506, null);
            } else {
                ImageLoaderKt.loadUrlWithCallbackDefaults(imageView, item.getDeviceIcon(), 0, 0, null, 14, null);
            }
        } else {
            ImageLoaderKt.loadUrlWithCallbackDefaults(imageView, item.getDeviceIcon(), 0, 0, null, 14, null);
        }
        holder.setText(R.id.tv_grid_device_name, item.getDeviceName());
        int status = DeviceStatusEnum.Online.getStatus();
        Integer onLineState = item.getOnLineState();
        // A row counts as online only when onLineState is non-null and equals the Online status. A
        // null or any other value shows the offline dot and text.
        if (onLineState != null && status == onLineState.intValue()) {
            holder.getView(R.id.grid_device_status_dot).setSelected(true);
            holder.setText(R.id.grid_device_online_status, R.string.device_online);
        } else {
            holder.getView(R.id.grid_device_status_dot).setSelected(false);
            holder.setText(R.id.grid_device_online_status, R.string.device_offline);
        }
        // The group badge shows only for group device types. The manage checkbox is always shown,
        // the status container is removed, and the online text is made invisible but keeps its
        // space.
        holder.setGone(R.id.cl_group_logo, !obj.isGroup(item.getDeviceType()));
        holder.setGone(R.id.cb_device_manage, false);
        holder.setGone(R.id.fl_grid_device_status_container, true);
        holder.setVisible(R.id.grid_device_online_status, false);
        ((CheckBox) holder.getView(R.id.cb_device_manage)).setChecked(CollectionUtils.contains(this.selectedIds, item.getId()));
    }

    public final int getSelectedCount() {
        return this.selectedIds.size();
    }

    @NonNull2
    public final HashSet<String> getSelectedIds() {
        return this.selectedIds;
    }

    @NonNull2
    public final List<String> getSelectedDeviceIds() {
        // An empty selection or empty data returns a new empty list at once.
        if (getSelectedCount() == 0 || ListUtil.INSTANCE.size((Collection<?>) getData()) == 0) {
            return new ArrayList<>();
        }
        // Ids come out in data order, not set order, and only for selected ids still present in
        // the data. For example, data A, B, C with C and B selected gives [B, C].
        Iterable<HomeDevice> data = getData();
        List<HomeDevice> selectedDevices = new ArrayList<>();
        for (HomeDevice device : data) {
            if (CollectionUtils.contains(this.selectedIds, device.getId())) {
                selectedDevices.add(device);
            }
        }
        Collection<String> ids = new ArrayList<>(CollectionSizes.sizeOrDefault(selectedDevices, 10));
        Iterator<HomeDevice> it = selectedDevices.iterator();
        while (it.hasNext()) {
            HomeDevice device = it.next();
            String id = device.getId();
            // A null id becomes an empty string, so the result holds no nulls.
            ids.add(id != null ? id : "");
        }
        return CollectionUtils.toList(ids);
    }

    @NonNull2
    public final String getSelectedIdsText() {
        // Unlike the other getters, this joins the id of every item in the data, selected or not,
        // using a decoded separator. Empty data gives an empty string.
        if (ListUtil.INSTANCE.isEmpty((Collection<?>) getData())) {
            return "";
        }
        Iterable<HomeDevice> data = getData();
        Collection<String> ids = new ArrayList<>(CollectionSizes.sizeOrDefault(data, 10));
        for (HomeDevice device : data) {
            ids.add(device.getId());
        }
        return CollectionUtils.joinToString(ids, ConfigDecoder.decode("", ""), null, null, 0, null, null, 62, null);
    }

    /**
     * Keeps only the items whose ids are not in selectedIds, so the selected devices leave the
     * list. setList replaces the data, and then the set is cleared because none of its ids remain
     * in it.
     */
    public final void removeUnselected() {
        Iterable<HomeDevice> data = getData();
        Collection<HomeDevice> unselected = new ArrayList<>();
        for (HomeDevice device : data) {
            if (!CollectionUtils.contains(this.selectedIds, device.getId())) {
                unselected.add(device);
            }
        }
        setList((Collection) CollectionUtils.toList(unselected));
        this.selectedIds.clear();
    }

    public final void resetSelection() {
    }

    public final void toggleSelection(@Nullable2 HomeDevice item, @Nullable2 View layoutViewHolder) {
        if (item == null) {
            return;
        }
        // A selected id is removed. An unselected one is added unless it is null, in which case
        // nothing changes.
        if (CollectionUtils.contains(this.selectedIds, item.getId())) {
            HashSet<String> selected = this.selectedIds;
            String id = item.getId();
            SceneConverter.asMutableSet(selected).remove(id);
        } else {
            String id2 = item.getId();
            if (id2 != null) {
                this.selectedIds.add(id2);
            }
        }
        ULog.d(GsonUtils.formatString(this.selectedIds));
        // Only the checkbox inside the given row view is updated, with no adapter notification. A
        // null view, or one without that checkbox, skips the visual update, and the next bind
        // still shows the right state from the set.
        CheckBox checkBox = layoutViewHolder != null ? (CheckBox) layoutViewHolder.findViewById(R.id.cb_device_manage) : null;
        if (checkBox != null) {
            checkBox.setChecked(CollectionUtils.contains(this.selectedIds, item.getId()));
        }
    }

    @Override // app.core.AdapterFooterFactory
    public BaseLoadMoreModule createFooter(BaseQuickAdapter baseQuickAdapter) {
        return AdapterFooterFactoryDefaults.createFooter(this, baseQuickAdapter);
    }
}
