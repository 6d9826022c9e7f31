/*
 * Binds each scene template to a recommendation card that shows its prompt text, gives the add
 * button the template's theme colour, and loads the template's background image. The image loader
 * gets a configuration callback that registers two handlers on the request options. When the image
 * loads, the drawable becomes the card container's background. When the loader falls back, the
 * container shows a bundled default background. The static helpers return the shared Unit instance
 * so they fit the loader's Mapper-style callback shape.
 */
package scene.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.scene2.SceneTemplate;

import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import app.core.ImageOptionsBuilder;
import app.core.NonNull2;
import app.core.StringUtils;
import app.core.Mapper;
import app.core.RequestConfig;
import app.core.Unit;

public final class AddSceneAdapter extends BaseQuickAdapter<SceneTemplate, BaseViewHolder> {
    public AddSceneAdapter() {
        super(R.layout.scene_fragment_add_scene_item, null);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, @NonNull2 SceneTemplate item) {
        helper.setText(R.id.tv_scene_prompt,item.getExecuteName());
        // A null theme falls back to the value from StringUtils, and Color.parseColor throws
        // IllegalArgumentException for any string it cannot parse.
        helper.setTextColor(R.id.bt_add_scene, Color.parseColor(item.getTextTheme() == null ? StringUtils.getStringValue("", "") : item.getTextTheme()));
        ImageView view = helper.getView(R.id.iv_scene_recommend);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_recommended_scene);
        // The loader passes its request config to this callback, which casts it to the options
        // builder so both background handlers are attached before the load runs.
        ImageLoaderKt.loadImageWithDefaults(view, item.getBgUrl(), 0, 0, (Mapper<RequestConfig, Unit>) to -> setLoadRecommendBackground(relativeLayout, (ImageOptionsBuilder) to), 6, null);
    }

    public static final Unit setLoadRecommendBackground(RelativeLayout relativeLayout,ImageOptionsBuilder options) {
        options.setOnLoaded((o) -> setLayoutBackground(relativeLayout,o));
        options.setOnFallback((s)-> setDefaultBackground(relativeLayout,s));
        return Unit.INSTANCE;
    }

    public static final Unit setLayoutBackground(RelativeLayout relativeLayout,Drawable drawable){
        relativeLayout.setBackground(drawable);
        return Unit.INSTANCE;
    }

    public static final Unit setDefaultBackground(RelativeLayout relativeLayout,String url){
        // The fallback callback's string argument is not used, so every fallback shows the same
        // bundled background.
        relativeLayout.setBackgroundResource(R.mipmap.scene_ic_recommend_default_bg);
        return Unit.INSTANCE;
    }
}
