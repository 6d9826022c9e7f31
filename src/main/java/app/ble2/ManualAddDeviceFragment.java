/*
 * Shows the manual-add device catalogue as a four-column grid of section headers and category
 * tiles, and sends each tap to a matching setup screen. As the presenter's view state, it receives
 * a nested category tree in setChannels and flattens it into adapter rows. It receives the list of
 * home gateway devices through setDevices or setDeviceItems. initView must run first, because it
 * creates the adapter that setChannels fills and that the span lookup and onItemClicked read; both
 * treat a missing adapter as having no items. Taps on gateway-type tiles act on whatever devices
 * list is held at the moment of the tap.
 */
package app.ble2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import constants.ConfigWayKey;
import constants.ConfigWayValue;

import app.netconfig.dialog.ChooseGatewayDialog;

import raltetia.CategoryInfo;
import raltetia.CategoryListItem;

import zigbee.ui.ManualAddWifiInputActivity;
import zigbee.ui.AllFoundDevicesActivity;
import zigbee.ui.ResetDeviceTipsActivity;

import adapters.ManualAddDeviceAdapter;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPFragment;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetFragmentManualAddDeviceBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.com.cynoro.network.utils.GsonUtils;
import app.core.ListUtil;
import app.core.CollectionSizes;
import app.core.Checks;
import app.core.SourceDebugExtension;
import app.core.Contracts;
import app.core.LocalText;
import app.core.CollectionUtils;
import app.core.NotNull;
import app.core.Nullable;
import app.core.ManualAddDevicePresenter;
import app.core.StringExt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension("")
public final class ManualAddDeviceFragment extends BaseMVPFragment<Contracts.ViewState, Contracts.Presenter, ConfignetFragmentManualAddDeviceBinding> implements Contracts.ViewState {
    /**
     * Created in initView and null before that, so every reader checks it for null.
     */
    @Nullable
    public ManualAddDeviceAdapter deviceAdapter;

    /**
     * Gateway devices read by the gateway branch of onItemClicked. The list starts empty, so
     * tapping such a tile before any devices arrive shows the no-gateway dialog.
     */
    @NotNull
    public List<HomeDevice> devices = new ArrayList();
    /**
     * Built lazily on the first tap that finds more than one device, then reused on later taps.
     */
    @Nullable
    public ChooseGatewayDialog deviceSelectDialog;

    /**
     * Static accessor through which the anonymous span lookup in initView reads the adapter.
     */
    public static final ManualAddDeviceAdapter getDeviceAdapter(ManualAddDeviceFragment manualAddDeviceFragment) {
        return manualAddDeviceFragment.deviceAdapter;
    }

    /**
     * Picks the action for a tapped row in three groups. Tiles whose sub-category network config
     * model equals a fixed value go through gateway selection, and header rows do nothing. All
     * other rows open either the Bluetooth device search or the Wi-Fi input screen. The adapter
     * and view arguments must be non-null. The item comes from the fragment's own adapter, so it
     * is null while that adapter is not yet created.
     */
    public static final void onItemClicked(ManualAddDeviceFragment manualAddDeviceFragment, BaseQuickAdapter adapter, View view, int position) {
        CategoryInfo subCategoryInfo;
        Checks.checkNotNullParameter(adapter, LocalText.decode("", ""));
        Checks.checkNotNullParameter(view, LocalText.decode("", ""));
        BaseQuickAdapter baseQuickAdapter = manualAddDeviceFragment.deviceAdapter;
        String networkConfigModel = null;
        CategoryListItem item = baseQuickAdapter != null ? (CategoryListItem) baseQuickAdapter.getItem(position) : null;
        // A null item or null sub-category yields null here, which sends the tap to the
        // non-gateway branches below.
        if (StringExt.equals((item == null || (subCategoryInfo = item.getSubCategoryInfo()) == null) ? null : subCategoryInfo.getNetworkConfigModel(), LocalText.decode("", ""), true)) {
            List<HomeDevice> list = manualAddDeviceFragment.devices;
            // With no gateways, a modal dialog opens that neither Back nor an outside touch can
            // close; its single button dismisses it through DismissClickListener.
            if (list == null || list.isEmpty()) {
                Context context = manualAddDeviceFragment.requireContext();
                Checks.checkNotNullExpressionValue(context, LocalText.decode("", ""));
                TestCommonCenterDialog testCommonCenterDialog = new TestCommonCenterDialog(context, null, 2, null);
                testCommonCenterDialog.setCancelable(false);
                testCommonCenterDialog.setCanceledOnTouchOutside(false);
                String string = manualAddDeviceFragment.getString(R.string.confignet_str_no_gateway_devices_available);
                Checks.checkNotNullExpressionValue(string, LocalText.decode("", ""));
                testCommonCenterDialog.setTitleText(string).setMessageRes(R.string.confignet_str_adding_zigbee_gateway).setMessageGravity(17).setMessageColor(R.color.confignet_textColorPrimary).setLeftBtnRes(R.string.sure, new DismissClickListener());
                testCommonCenterDialog.show();
                return;
            }
            // Exactly one gateway skips the chooser and goes straight to the reset tips screen for
            // that device. If its device id or product id is null, the tap does nothing.
            if (manualAddDeviceFragment.devices.size() == 1) {
                HomeDevice homeDevice = (HomeDevice) manualAddDeviceFragment.devices.get(0);
                String deviceId = homeDevice.getDeviceId();
                if (deviceId != null) {
                    String productId = homeDevice.getProductId();
                    if (productId != null) {
                        // A one-element list holding 5, turned into a string by GsonUtils before
                        // it is passed to the next step.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(5);
                        ResetDeviceTipsActivity.Companion companion = ResetDeviceTipsActivity.Companion;
                        Context context = manualAddDeviceFragment.requireContext();
                        Checks.checkNotNullExpressionValue(context, LocalText.decode("", ""));
                        companion.onNextStep(context, deviceId, productId, GsonUtils.formatString(arrayList));
                        return;
                    }
                    return;
                }
                return;
            }
            // With two or more gateways, the dialog is built from the devices list held at that
            // moment. A list later set through setDevices is not handed to an already built
            // dialog.
            if (manualAddDeviceFragment.deviceSelectDialog == null) {
                Context context = manualAddDeviceFragment.requireContext();
                Checks.checkNotNullExpressionValue(context, LocalText.decode("", ""));
                manualAddDeviceFragment.deviceSelectDialog = new ChooseGatewayDialog(context, manualAddDeviceFragment.devices);
            }
            Dialog dialog = manualAddDeviceFragment.deviceSelectDialog;
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        // Header rows fall through with no action.
        if (item == null || !item.isHeader()) {
            if (item != null && (subCategoryInfo = item.getSubCategoryInfo()) != null) {
                networkConfigModel = subCategoryInfo.getNetworkConfigModel();
            }
            // Bluetooth tiles open the found-devices screen with the Bluetooth config way.
            if (Checks.areEqual(networkConfigModel, ConfigWayKey.BlueToothConfig.getWay())) {
                AllFoundDevicesActivity.Launcher launcher = AllFoundDevicesActivity.Companion;
                Context context = manualAddDeviceFragment.requireContext();
                Checks.checkNotNullExpressionValue(context, LocalText.decode("", ""));
                launcher.start(context, ConfigWayValue.BlueToothConfig.getWay(), LocalText.decode("", ""), "", "", "");
                return;
            }
            // Every other non-header row needs its sub-category. checkNotNull stops here when the
            // item or its sub-category is null, before any screen is started.
            Context context = manualAddDeviceFragment.requireContext();
            Checks.checkNotNullExpressionValue(context, LocalText.decode("", ""));
            CategoryInfo categoryInfo = item != null ? item.getSubCategoryInfo() : null;
            Checks.checkNotNull(categoryInfo);
            ManualAddWifiInputActivity.Companion.startWithConfig(context, categoryInfo, false, false, false);
        }
    }

    @Override
    @NotNull
    public ManualAddDevicePresenter createPresenter() {
        return new ManualAddDevicePresenter();
    }

    @Nullable
    public final ChooseGatewayDialog getDeviceSelectDialog() {
        return this.deviceSelectDialog;
    }

    @NotNull
    public final List<HomeDevice> getDevices() {
        return this.devices;
    }

    /**
     * Replaces the stored reference rather than copying the contents; setDeviceItems has the same
     * effect.
     */
    public final void setDevices(@NotNull List<HomeDevice> list) {
        Checks.checkNotNullParameter(list, LocalText.decode("", ""));
        this.devices = list;
    }

    public final void setDeviceSelectDialog(@Nullable ChooseGatewayDialog chooseGatewayDialog) {
        this.deviceSelectDialog = chooseGatewayDialog;
    }

    public final void setDeviceItems(@NotNull List<HomeDevice> list) {
        Checks.checkNotNullParameter(list, LocalText.decode("", ""));
        this.devices = list;
    }

    /**
     * Any non-null argument, whatever its value, shows the network error toast; null shows
     * nothing.
     */
    @Override
    public void setPackageName(@Nullable String str) {
        if (str != null) {
            Context context = requireContext();
            Checks.checkNotNullExpressionValue(context, LocalText.decode("", ""));
            String string = getString(R.string.network_error);
            Checks.checkNotNullExpressionValue(string, LocalText.decode("", ""));
            showToast(context, string);
        }
    }

    /**
     * Flattens a three-level tree into adapter rows. Each top category contributes, for every
     * sub-category that has child categories, a header row named after that sub-category, followed
     * by one tile row per child. For example, top A with S1 (children c1, c2) and S2 (no children)
     * gives [header S1, c1, c2], and S2 adds nothing. Top categories without a sub-category list
     * add nothing. When ListUtil reports the input empty, the adapter keeps its current rows.
     */
    @Override
    public void setChannels(@Nullable List<CategoryInfo> list) {
        if (!ListUtil.INSTANCE.isEmpty(list)) {
            Checks.checkNotNull(list);
            Iterable<CategoryInfo> categories = list;
            // The source size, or 10 when it is not known, serves only as the initial capacity.
            Collection categoryItemLists = new ArrayList(CollectionSizes.sizeOrDefault(categories, 10));
            for (CategoryInfo categoryInfo : categories) {
                List<CategoryInfo> subCateNameList = categoryInfo.getSubCateNameList();
                List categoryItems = null;
                if (subCateNameList != null) {
                    Iterable<CategoryInfo> subCategories = subCateNameList;
                    Collection sections = new ArrayList(CollectionSizes.sizeOrDefault(subCategories, 10));
                    for (CategoryInfo subCategory : subCategories) {
                        List sectionItems = new ArrayList();
                        // The header row is built up front but added only if its sub-category has
                        // children.
                        CategoryListItem categoryListItem = new CategoryListItem(true, subCategory.getCateName(), null);
                        List<CategoryInfo> childCategoryList = subCategory.getSubCateNameList();
                        List childItems;
                        if (childCategoryList != null) {
                            Iterable<CategoryInfo> childCategories = childCategoryList;
                            Collection childCollection = new ArrayList(CollectionSizes.sizeOrDefault(childCategories, 10));
                            for (CategoryInfo childCategory : childCategories) {
                                // Tile rows carry their CategoryInfo, which onItemClicked later
                                // reads back as the sub-category.
                                childCollection.add(new CategoryListItem(false, "", childCategory));
                            }
                            childItems = CollectionUtils.toList(childCollection);
                        } else {
                            childItems = null;
                        }
                        Collection collection = childItems;
                        // A sub-category without children still adds an empty section, so it
                        // vanishes when the sections are flattened.
                        if (!ListUtil.INSTANCE.isEmpty(collection)) {
                            sectionItems.add(categoryListItem);
                            Checks.checkNotNull(childItems);
                            sectionItems.addAll(collection);
                        }
                        sections.add(sectionItems);
                    }
                    List sectionList = CollectionUtils.toList(sections);
                    if (sectionList != null) {
                        List flatItems = kotlin.collections.CollectionsKt.flatten(sectionList);
                        if (flatItems != null) {
                            categoryItems = CollectionUtils.toList(flatItems);
                        }
                    }
                }
                // Adds null for a top category without sub-categories; the merge loop below skips
                // those entries.
                categoryItemLists.add(categoryItems);
            }
            List itemLists = CollectionUtils.toList(categoryItemLists);
            List allItems = new ArrayList();
            for (List items : (List<List>) itemLists) {
                if (items != null) {
                    allItems.addAll(items);
                }
            }
            // If initView has not created the adapter yet, the built rows are dropped.
            BaseQuickAdapter baseQuickAdapter = this.deviceAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setList(allItems);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_fragment_manual_add_device;
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().finish();
    }

    @Override
    public void initView(@Nullable View view, @Nullable Bundle bundle) {
        // Four spans per row, and each tile takes one span, so four tiles fit on a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                Integer num;
                BaseQuickAdapter deviceAdapter = ManualAddDeviceFragment.getDeviceAdapter(ManualAddDeviceFragment.this);
                if (deviceAdapter != null) {
                    num = Integer.valueOf(deviceAdapter.getItemViewType(i));
                } else {
                    num = null;
                }
                // 标题项占满整行
                if (num != null && num.intValue() == -99) {
                    // Equal to the grid's span count, so the row takes the full width.
                    return 4;
                }
                if (num != null) {
                    num.intValue();
                }
                // Tiles take one span, as does every position while the adapter is null.
                return 1;
            }
        });
        getBinding().rvManualAddDeviceRight.setLayoutManager(gridLayoutManager);
        // Must exist before the span lookup or the click listener runs, since both read this
        // field.
        this.deviceAdapter = new ManualAddDeviceAdapter();
        getBinding().rvManualAddDeviceRight.setAdapter(this.deviceAdapter);
        BaseQuickAdapter baseQuickAdapter = this.deviceAdapter;
        if (baseQuickAdapter != null) {
            ManualAddDeviceFragment fragment = this;
            // Routes taps to the static handler with this fragment, so onItemClicked reads this
            // instance's adapter and devices.
            baseQuickAdapter.setOnItemClickListener((adapter, itemView, position) -> onItemClicked(fragment, adapter, itemView, position));
        }
    }
}
