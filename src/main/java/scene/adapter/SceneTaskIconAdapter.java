/*
 * Shows each scene task as a small icon loaded from the device icon held in its content.
 */
package scene.adapter;

import android.widget.ImageView;

import cn.com.cynoro.arouter.bean.SceneTaskBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class SceneTaskIconAdapter extends BaseQuickAdapter<SceneTaskBean, BaseViewHolder> {
    public SceneTaskIconAdapter() {
        super(R.layout.scene_item_auto_scene_small_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull SceneTaskBean item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        // getContent() is dereferenced without a check, so a task whose content is null throws
        // NullPointerException during binding; a null icon value is still handed to the loader.
        ImageLoaderKt.loadWithDefaults((ImageView) helper.getView(R.id.iv_scene_logo), item.getContent().getDeviceIcon(), null, 2, null);
    }
}
