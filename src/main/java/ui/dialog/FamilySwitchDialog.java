/*
 * Shows a top sheet listing families vertically and reports the tapped family to an optional
 * listener, while the current family is handed to the adapter separately from the displayed list.
 * A manage entry closes the sheet and asks the router for a service object, opening a native page
 * through it when it is an ICynoRoService. The listener can be set at any time before a tap,
 * because it is read when the click happens.
 */
package ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.FamilySwitchAdapter;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.ui.home.R;
import cn.com.cynoro.ui.home.databinding.HomeDialogFamilySwitchBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.ArouterHelper;
import app.core.BindingDialog;
import app.core.NotNull;
import app.core.Nullable2;
import app.core.StringDecoder2;

import java.util.List;

/**
 * 家庭切换对话框
 * 用于在多个家庭之间进行切换
 */
public final class FamilySwitchDialog extends BindingDialog<HomeDialogFamilySwitchBinding> {

    /**
     * 家庭选择监听器
     */
    @Nullable2
    public OnFamilySelectedListener listener;

    /**
     * 家庭选择监听器接口
     * 用于处理家庭选择事件
     */
    public interface OnFamilySelectedListener {
        /**
         * 家庭选择回调方法
         *
         * @param familyInfo 被选择的家庭信息
         */
        void onFamilySelected(@NotNull FamilyInfo familyInfo);
    }

    /**
     * 构造函数
     *
     * @param context 上下文环境
     * @param family  当前选中的家庭信息
     * @param list    家庭列表
     */
    public FamilySwitchDialog(@NotNull Context context,
                              @NotNull FamilyInfo family,
                              @NotNull List<FamilyInfo> list) {
        super(context, R.layout.home_dialog_family_switch, -1, 48, R.style.tool_TopSheetDialog);

        getBinding().familyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter adapter = new FamilySwitchAdapter(family);
        adapter.setList(list);
        getBinding().familyList.setAdapter(adapter);
        // Position is looked up in the constructor's list, so that list must stay in step with
        // what the adapter shows. Selecting does not dismiss the sheet, so closing it is left to
        // the listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // With no listener set, a tap on a family does nothing.
            if (listener != null) {
                listener.onFamilySelected(list.get(position));
            }
        });

        getBinding().manageView.setOnClickListener(v -> {
            // The sheet is dismissed before navigating, so it closes whether or not a service is
            // found.
            dismiss();
            Object service = ArouterHelper.Companion
                    .getInstance()
                    .navigateToObject(context,
                            StringDecoder2.decode("", ""));
            // Any other result, including null, is ignored and no page opens.
            if (service instanceof ICynoRoService) {
                ICynoRoService cynoRoService = (ICynoRoService) service;
                cynoRoService.openNativePage(context,false,
                        StringDecoder2.decode("", ""),
                        StringDecoder2.decode("", ""),
                        null);
            }
        });
    }

    /**
     * 获取家庭选择监听器
     *
     * @return 当前设置的家庭选择监听器
     */
    @Nullable2
    public final OnFamilySelectedListener getListener() {
        return listener;
    }

    /**
     * 设置家庭选择监听器
     *
     * @param listener 要设置的家庭选择监听器
     */
    public final void setListener(@Nullable2 OnFamilySelectedListener listener) {
        this.listener = listener;
    }
}
