/*
 * Renders scene templates as recommendation cards. A card's width depends on how many templates
 * the adapter holds, and its prompt and button text color come from the template. The template's
 * background URL is loaded with callbacks that set the card's RelativeLayout background to the
 * loaded drawable, or to a default mipmap on failure. defaultFlag is held with a getter, a setter
 * and updateDefaultFlag, but convert does not read it.
 */
package app.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.device.model.SceneTemplate;

import cn.com.cynoro.ui.home.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import app.core.StringDecoder2;
import app.core.ImageOptionsBuilder;
import app.core.DensityUtils;
import app.core.Nullable2;
import app.core.NonNull2;

import app.core.Transformer2;
import kotlin.Unit;

public final class RecommendSceneAdapter extends BaseQuickAdapter<SceneTemplate, BaseViewHolder> {

    
    @Nullable2
    public Boolean defaultFlag = false;
    public RecommendSceneAdapter() {
        super(R.layout.home_scene_fragment_add_scene_item, null);
    }
    /**
     * Configures the options builder handed over by loadUrlWithCallbackDefaults. It registers
     * success and failure handlers that both act on the card layout captured in convert, and it
     * returns Unit so it fits the Kotlin lambda type.
     */
    private static final Unit bindBackground(RelativeLayout $receiver, ImageOptionsBuilder $this$loadUrlWithCallbackDefaults) {
        $this$loadUrlWithCallbackDefaults.onLoaded((Drawable drawable) -> {
            return applyDrawableBackground($receiver, drawable);
        });
        $this$loadUrlWithCallbackDefaults.onFailed((String it) -> {
            return applyFallbackBackground($receiver, it);
        });
        return Unit.INSTANCE;
    }
    private static final Unit applyDrawableBackground(RelativeLayout $receiver, Drawable drawable) {
        $receiver.setBackground(drawable);
        return Unit.INSTANCE;
    }
    /**
     * The failure message is ignored, so every failure shows home_ic_recommend_default_bg.
     */
    private static final Unit applyFallbackBackground(RelativeLayout $receiver, String it) {
        $receiver.setBackgroundResource(R.mipmap.home_ic_recommend_default_bg);
        return Unit.INSTANCE;
    }
    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 SceneTemplate item) {
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_recommended_scene);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        ImageView imageView = (ImageView) holder.getView(R.id.iv_scene_recommend);
        // A single item spans the full width, otherwise the screen width less 90dp
        if (getData().size() == 1) {
            layoutParams.width = -1;
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(90.0f);
            relativeLayout.setLayoutParams(layoutParams);
        }
        holder.setText(R.id.tv_scene_prompt, item.getExecuteName());
        // i is the add button id, and its text color comes from the template's textTheme string
        // parsed by Color.parseColor.
        int i = R.id.bt_add_scene;
        String textTheme = item.getTextTheme();
        holder.setTextColor(i, Color.parseColor(textTheme == null ? StringDecoder2.decode("", "") : textTheme));
        // The lambda passes this row's RelativeLayout to bindBackground, so the load callbacks set
        // the background of this card rather than the ImageView.
        ImageLoaderKt.loadUrlWithCallbackDefaults(imageView, item.getBgUrl(), 0, 0, (Transformer2<ImageOptionsBuilder, Unit>) ($this$loadUrlWithCallbackDefaults) -> {
            return bindBackground(relativeLayout, $this$loadUrlWithCallbackDefaults);
        }, 6, null);
    }

    @Nullable2
    public final Boolean getDefaultFlag() {
        return this.defaultFlag;
    }

    public final void setDefaultFlag(@Nullable2 Boolean bool) {
        this.defaultFlag = bool;
    }

    public final void updateDefaultFlag(boolean defaultFlag) {
        // Boxes the primitive, so the field is non-null after this call.
        this.defaultFlag = Boolean.valueOf(defaultFlag);
    }
}
