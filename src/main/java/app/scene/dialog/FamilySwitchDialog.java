/*
 * Shows a top sheet listing the given families in a vertical list, with the current family handed
 * to the adapter, and reports a tapped family to the optional listener. A separate text view
 * closes the sheet and asks the router for a service object; when that object implements the
 * service interface, it opens a native page through it. The listener field is read at click time,
 * so it can be set or replaced after construction.
 */
package app.scene.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scene.adapter.FamilySwitchAdapter;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogFamilySwitchBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.ArouterHelper;
import app.core.BindingDialog;
import app.core.NonNull2;
import core.Nullable2;
import app.core.StringUtils;

import java.util.List;

public final class FamilySwitchDialog extends BindingDialog<SceneDialogFamilySwitchBinding> {
    @NonNull2
    public final List<FamilyInfo> familyList;
    @NonNull2
    public final FamilyInfo familyInfo;
    @Nullable2
    public OnFamilySelectListener listener;

    public FamilySwitchDialog(@NonNull2 Context context, @NonNull2 FamilyInfo familyInfo, @NonNull2 List<FamilyInfo> familyList) {
        super(context, R.layout.scene_dialog_family_switch, -1, 48, R.style.tool_TopSheetDialog);

        this.familyInfo = familyInfo;
        this.familyList = familyList;

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Click positions are looked up in familyList, the same list given to setList, so a
        // position maps to the right family only while the adapter shows that list in that order.
        BaseQuickAdapter adapter = new FamilySwitchAdapter(familyInfo);
        adapter.setList(familyList);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (listener != null) {
                listener.onFamilySelected(familyList.get(position));
            }
        });
        getBinding().textView.setOnClickListener(view -> {
            // dismiss runs before the router lookup, so the sheet closes even when the lookup
            // returns null or an object of another type, which the instanceof check then skips.
            dismiss();
            Object obj = ArouterHelper.Companion.getInstance().navigateToObject(context, StringUtils.decode("", ""));
            if (obj instanceof ICynoRoService) {
                ICynoRoService service = (ICynoRoService) obj;
                service.openNativePage(context, false, StringUtils.decode("", ""),
                        StringUtils.decode("", ""), null);
            }
        });
    }

    @Nullable2
    public final OnFamilySelectListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable2 OnFamilySelectListener listener) {
        this.listener = listener;
    }

    public interface OnFamilySelectListener {
        void onFamilySelected(@NonNull2 FamilyInfo familyInfo);
    }
}
