/*
 * Shows the current family's manual scenes in a list and returns the tapped one to the caller.
 * initData sets up RelationAdapter on the list and requests the scenes from SceneApi, then fills
 * the adapter when they arrive. A row tap puts that SceneConfig into the result Intent with
 * RESULT_OK and closes the screen, so the caller should launch it for a result.
 */
package app.scene.edit;

import android.content.Context;
import android.content.Intent;

import scene.adapter.RelationAdapter;

import app.scene2.SceneConfig;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomDividerItemDecoration;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneActivityRelationBinding;

import core.SceneApiCallbackDefaults;
import core.SceneApi;
import core.Logger;
import core.NullChecks;
import app.core.SceneHelper;
import core.ConstructorMarker;
import app.core.StringUtils;
import core.NonNullable;

import java.io.Serializable;
import java.util.List;

public final class RelationPickActivity extends BaseActivity<SceneActivityRelationBinding> {
    /**
     * Created in initData, and the click listener reads rows back from it, so it has to exist
     * before any tap can arrive.
     */
    public RelationAdapter relationAdapter;

    public static final class RelationNavigator {
        public final void start(@NonNullable Context context) {
            NullChecks.checkParameterNotNull(context, StringUtils.decrypt("", ""));
            Intent intent = new Intent(context, RelationPickActivity.class);
            context.startActivity(intent);
        }

        public RelationNavigator() {
        }

        public RelationNavigator(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.scene_activity_relation;
    }

    @Override
    public void initData() {
        super.initData();
        relationAdapter = new RelationAdapter();
        getBinding().manualSceneList
                .addItemDecoration(new CustomDividerItemDecoration(this, 1, false));
        getBinding().manualSceneList.setAdapter(relationAdapter);

        // With no family info the id falls back to an empty string rather than null, and the
        // request is still sent.
        FamilyInfo mInfo = SceneHelper.companion.getFamilyInfo(this);
        String familyIdStr = (mInfo != null) ? mInfo.getId() : null;
        if (familyIdStr == null)
            familyIdStr = "";
        SceneApi.Companion.getManualScenes(familyIdStr, new SceneApi.Callback() {
            @Override
            public void onSuccess(BaseResponse<List<SceneConfig>> response) {
                // A null response hands null to setList instead of failing here.
                relationAdapter.setList((response != null) ? response.getData() : null);
            }

            @Override
            public void onFailure(BaseResponse response) {
                // Here this is the anonymous callback, not the activity, so the default failure
                // handling receives the callback.
                SceneApiCallbackDefaults.onFailure(this, response);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged, so the list stays empty and the user sees no message.
                Logger.d(StringUtils.decrypt("", ""),
                        StringUtils.decrypt("", ""));
            }
        });
        relationAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent();
            // i is the tapped position in the adapter's data. The item is cast to Serializable so
            // it can travel in the Intent, and an item that is not serializable would throw
            // ClassCastException here.
            intent.putExtra(StringUtils.decrypt("", ""), (Serializable) relationAdapter.getData().get(i));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initView() {

    }

    @NonNullable
    public static final RelationNavigator Companion = new RelationNavigator(null);

    @NonNullable
    public static final String EXTRA_KEY = StringUtils.decrypt("", "");

}
