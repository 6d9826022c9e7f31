/*
 * Runs the screen for editing a scene panel's name and its icon-plus-color style, and sends each
 * change through the presenter. Intent data supplies the scene id. initData resolves the family
 * id, requests the panel and fills the icon and color tables. initView wires debounced taps to a
 * name dialog, the settings screen and a style picker. The presenter calls back onScenePanelLoaded
 * to fill the views and onSceneUpdated to record saved values, and a FreshenSceneEvent on the main
 * thread triggers a fresh load. iconIndex and colorIndex are positions in iconResIds and
 * colorList.
 */
package app.scene.edit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.scene.dialog.ImageColorDialog;

import app.scene2.ScenePanel;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.dialog.CommonEditDialog;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneActivityEditBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.FreshenSceneEvent;
import app.core.SceneEditContract;
import app.core.ScenePresenter;
import app.core.SceneHelper;
import app.core.KeepAnnotation;
import app.core.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@KeepAnnotation
@Route(name = "场景面板编辑", path = "/cynoRoScene/SceneEditActivity")
public final class SceneEditActivity extends BaseMVPActivity<SceneEditContract.View,
        SceneEditContract.Presenter, SceneActivityEditBinding> implements SceneEditContract.View {
    /**
     * Position in iconResIds of the current icon; it is parsed from the panel's icon string and is
     * 0 when that string is empty.
     */
    public int iconIndex;
    /**
     * Position in colorList of the current color; it falls back to 0 when the panel has no color
     * or has one not in the list.
     */
    public int colorIndex;
    /**
     * Drawable ids filled in initData, where index 0 holds scene_ic_img1.
     */
    public List<Integer> iconResIds = new ArrayList<>();
    /**
     * Color strings passed to Color.parseColor, so each entry must be in a format it accepts.
     */
    public List<String> colorList = new ArrayList<>();
    public String sceneId = "";
    public String familyId = "";
    public String sceneName = "";
    public String panelName = "";

    @Override
    public ScenePresenter createPresenter() {
        return new ScenePresenter();
    }

    /**
     * Opens the picker preselected at the current icon and color. The listener restyles the icon,
     * then saves the name currently shown with the picked icon index and color string. The local
     * indices change only later, when onSceneUpdated runs.
     */
    public final void showPickerDialog() {
        new ImageColorDialog(this, iconResIds, colorList, iconIndex, colorIndex)
                .setListener(new ImageColorDialog.OnColorChangeListener() {
                    @Override
                    public void onColorChanged(Dialog dialog, int index, int color) {
                        // The listener's third argument is used as the color index and its second
                        // as the icon index.
                        String colorStr = applyPanelStyle(color, index);
                        sceneName = String.valueOf(getBinding().sceneNameVal.getText());
                        getPresenter().updateScene(familyId, sceneId, sceneName, index, colorStr);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Looks up the color string and the icon drawable, tints the drawable with the parsed color
     * and replaces the placeholder text with the icon. Both indices must be within range for their
     * lists. It returns the color string so callers can send it on.
     */
    public final String applyPanelStyle(int newColorIndex, int newIconIndex) {
        String colorStr = colorList.get(newColorIndex);
        Drawable drawable = ContextCompat.getDrawable(this, iconResIds.get(newIconIndex));
        // getDrawable can return null; that null still reaches setImageDrawable below and clears
        // the icon.
        if (drawable != null) {
            drawable.setTint(Color.parseColor(colorStr));
        }
        getBinding().styleIcon.setImageDrawable(drawable);
        getBinding().sceneStyleVal.setVisibility(View.GONE);
        getBinding().styleIcon.setVisibility(View.VISIBLE);
        return colorStr;
    }

    @Override
    public void loadScene() {
        getPresenter().loadScene(sceneId, familyId);
    }

    @Override
    public void onScenePanelLoaded(ScenePanel scenePanel) {
        // Each panel field goes through the same null-to-empty step, so a missing panel or a
        // missing field is treated as unset.
        String name = scenePanel != null ? scenePanel.getScenePanelName() : "";
        if (name == null) {
            name = "";
        }
        this.panelName = name;
        // An empty name shows the not-set hint instead of text.
        if (this.panelName.length() == 0) {
            getBinding().sceneNameVal.setHint(R.string.scene_str_not_set);
            getBinding().sceneNameVal.setText("");
        } else {
            getBinding().sceneNameVal.setText(this.panelName);
        }

        String scenePanelSettingName = scenePanel != null ? scenePanel.getSceneName() : "";
        if (scenePanelSettingName == null) {
            scenePanelSettingName = "";
        }
        if (scenePanelSettingName.length() == 0) {
            getBinding().sceneSettingsVal.setHint(R.string.scene_str_not_set);
            getBinding().sceneSettingsVal.setText("");
        } else {
            getBinding().sceneSettingsVal.setText(scenePanelSettingName);
        }

        String iconIndexStr = scenePanel != null ? scenePanel.getScenePanelIcon() : "";
        if (iconIndexStr == null) {
            iconIndexStr = "";
        }
        // For example, icon string "3" gives iconIndex 3, which is the drawable scene_ic_img4; a
        // non-numeric string makes parseInt throw.
        iconIndex = iconIndexStr.length() == 0 ? 0 : Integer.parseInt(iconIndexStr);

        String colorStr = scenePanel != null ? scenePanel.getScenePanelColor() : "";
        if (colorStr == null) {
            colorStr = "";
        }
        // indexOf returns -1 for an unknown color, and Math.max raises that to 0, the first color.
        colorIndex = colorStr.length() == 0 ? 0 : Math.max(0, colorList.indexOf(colorStr));
        applyPanelStyle(colorIndex, iconIndex);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.scene_activity_edit;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing family info or id leaves familyId empty rather than null.
        FamilyInfo familyInfo = SceneHelper.companion.getFamilyInfo(this);
        String id = familyInfo != null ? familyInfo.getId() : null;
        if (id == null) {
            id = "";
        }
        familyId = id;
        getPresenter().loadScene(sceneId, familyId);

        // Icon drawables are looked up by name: scene_ic_img1 .. scene_ic_img18
        for (int i = 1; i < 19; i++) {
            // getIdentifier returns 0 when no resource has that name, and that 0 is stored as is.
            int resourceId = getResources().getIdentifier("scene_ic_img" + i, StringUtils.getString("", ""), getPackageName());
            iconResIds.add(resourceId);
        }
        // Twelve color entries, so colorIndex ranges from 0 to 11.
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
        colorList.add(StringUtils.getString("", ""));
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // A missing extra leaves sceneId empty.
        String id = getIntent().getStringExtra(StringUtils.getString("", ""));
        if (id == null) {
            id = "";
        }
        sceneId = id;
    }

    @Override
    public void initView() {
        // Each tap target is debounced with an interval of 1. Tapping the name opens an edit
        // dialog prefilled with the current text.
        DebounceHelper.Companion.debounceClick(getBinding().sceneNameVal, 1L, view -> {
            String text = String.valueOf(getBinding().sceneNameVal.getText());
            new CommonEditDialog(this)
                    .setTitleRes(R.string.scene_edit_name)
                    .setInputText(text)
                    .setLeftButton(R.string.cancel, (dialog, view1) -> {
                        dialog.dismiss();
                    })
                    .setRightButton(R.string.confirm, (dialog, view2) -> {
                        String inputText = ((CommonEditDialog) dialog).getInputText();
                        getBinding().sceneNameVal.setText(inputText);
                        // Confirming shows the new name at once and saves it with the unchanged
                        // icon index and color.
                        getPresenter().updateScene(familyId, sceneId, inputText, iconIndex, colorList.get(colorIndex));
                        dialog.dismiss();
                    }, null)
                    .show();
        });

        DebounceHelper.Companion.debounceClick(getBinding().sceneSettingsVal, 1L, view -> {
            SceneSettingsActivity.Companion.start(this, sceneId);
        });

        DebounceHelper.Companion.debounceClick(getBinding().styleIcon, 1L, view -> {
            showPickerDialog();
        });

        // The placeholder text and the icon both open the same picker, because applyPanelStyle
        // hides the text once an icon is shown.
        DebounceHelper.Companion.debounceClick(getBinding().sceneStyleVal, 1L, view -> {
            showPickerDialog();
        });
    }

    @Override
    public void onSceneUpdated(String sceneId, String familyId, String sceneName, int iconIndex, String color) {
        // Stores the saved name and indices so that later edits start from them.
        this.panelName = sceneName;
        this.iconIndex = iconIndex;
        this.colorIndex = this.colorList.indexOf(color);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFreshenSceneEvent(FreshenSceneEvent event) {
        // Reloads the panel with the stored ids whenever this event is posted.
        loadScene();
    }
}
