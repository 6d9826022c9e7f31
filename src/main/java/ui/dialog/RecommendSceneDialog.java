/*
 * Shows recommended scene templates in a horizontal list inside a bottom sheet and lets the user
 * add one to the current family. Callers fill the list through setScenes, which keeps it for the
 * click handler and also hands it to the adapter, so positions in both match. Tapping an item's
 * add button checks the family role. It then packs the family ID, the serialized template and a
 * mode value into a bundle and opens a native page through a service looked up by the router. The
 * close icon notifies an optional listener, then dismisses the sheet.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.RecommendSceneAdapter;

import family.FamilyRole;

import app.device.model.SceneTemplate;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.LinearSpacingItemDecoration;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.home.R;
import cn.com.cynoro.ui.home.databinding.HomeDialogRecommendSceneBinding;

import app.core.ArouterHelper;
import app.core.BottomSheetBase;
import app.core.DensityUtils;
import app.core.UserSession;

import app.core.quc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dialog listing recommended scene templates that can be added to the current family.
 */
public final class RecommendSceneDialog extends BottomSheetBase<HomeDialogRecommendSceneBinding> {

    /**
     * Starts empty so the field is never null before setScenes is called.
     */
    public List<SceneTemplate> scenes = new ArrayList<>();
    public RecommendSceneAdapter adapter;

    public OnCloseListener closeListener;

    public RecommendSceneDialog(Context mContext) {
        super(mContext, R.layout.home_dialog_recommend_scene);

        adapter = new RecommendSceneAdapter();
        adapter.setDefaultFlag(true);
        // Only clicks on this button reach the child-click listener set below.
        adapter.addChildClickViewIds(R.id.bt_add_scene);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().recommendList.setLayoutManager(manager);
        // The 14 dp gap is converted to pixels for the current screen density.
        getBinding().recommendList.addItemDecoration(new LinearSpacingItemDecoration(mContext, DensityUtils.dpToPx(14.0F)));
        getBinding().recommendList.setAdapter(adapter);

        if (adapter != null) {
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                SceneTemplate sceneTemplate = null;
                if (scenes != null) {
                    // The adapter position indexes into this same list, which holds because
                    // setScenes passes it to the adapter.
                    sceneTemplate = scenes.get(position);
                }
                String roleId = FamilyRole.Ordinary.getRoleId();
                FamilyInfo familyInfo = UserSession.getInstance().getCurrentFamily();
                // Ordinary members are not allowed to add scenes
                if (Objects.equals(roleId, familyInfo != null ? familyInfo.getRoleId() : null)) {
                    ToastUtils2.Companion.showLongText(mContext, mContext.getString(R.string.smart_no_permission));
                    return;
                }
                // With no current family, the role check above compares the ordinary role ID with
                // null and passes. The family ID here is then null, so nothing opens.
                FamilyInfo currentFamily = UserSession.getInstance().getCurrentFamily();
                String familyId = currentFamily != null ? currentFamily.getId() : null;
                if (!TextUtils.isEmpty(familyId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(quc.czlkfdo("", ""), familyId);
                    if (sceneTemplate != null) {
                        // This changes the template object held in the scenes list, so the flag
                        // stays set after the page opens.
                        sceneTemplate.setShowHomePage(1);
                    }
                    bundle.putString(quc.czlkfdo("", ""), GsonUtils.formatString(sceneTemplate));
                    bundle.putInt(quc.czlkfdo("", ""), 3);
                    Object cynoRoService = ArouterHelper.Companion.getInstance().navigateToObject(mContext, quc.czlkfdo("", ""));
                    // A null result, or an object of another type, leaves the click without
                    // effect.
                    ICynoRoService iCynoRoService = cynoRoService instanceof ICynoRoService ? (ICynoRoService) cynoRoService : null;
                    if (iCynoRoService != null) {
                        iCynoRoService.openNativePage(mContext, false, quc.czlkfdo("", ""), quc.czlkfdo("", ""), bundle);
                    }
                }
            });
        }
        getBinding().closeImage.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
            // The listener runs before dismiss(), and the dialog closes whether or not a listener
            // is set.
            dismiss();
        });
    }

    public final void setAdapter(RecommendSceneAdapter recommendSceneAdapter) {
        this.adapter = recommendSceneAdapter;
    }

    public final RecommendSceneAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Returns this for chaining; the field keeps the caller's list itself rather than a copy.
     */
    public final RecommendSceneDialog setScenes(List<SceneTemplate> scenes) {
        this.scenes = scenes;
        if (adapter != null) {
            adapter.setList(scenes);
        }
        return this;
    }

    public final OnCloseListener getCloseListener() {
        return this.closeListener;
    }

    public final void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Same effect as setCloseListener.
     */
    public final void setCloseListenerNonNull(OnCloseListener listener) {
        this.closeListener = listener;
    }


    public interface OnCloseListener {
        public void onClose();
    }

}
