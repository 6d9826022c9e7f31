/*
 * Binds scene function items of any type by serializing each one with GsonUtils and reading the
 * result as a JSONObject. The mode field sets how that JSON is read. MODE_NESTED takes a name plus
 * a nested object holding an image URL and a description. MODE_FLAT takes a name plus a type
 * string that maps to a local icon and a type name. Any failure while binding, including checked
 * JSON exceptions, is rethrown unchanged from convert.
 */
package scene.adapter;

import android.widget.ImageView;

import scene.constant.SceneFunctionType;

import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import app.core.Logger2;
import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class LightSceneAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public static final int MODE_NESTED = 0;
    public static final int MODE_FLAT = 1;
    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public Integer mode = MODE_NESTED;

    public final String TAG = LightSceneAdapter.class.getName();

    public LightSceneAdapter() {
        super(R.layout.scene_item_light_scene);
    }

    public final void setMode(int mode) {
        // Changing the mode does not rebind rows that are already shown.
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull Object item) {
        try {
            Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
            Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
            if (mode != null && mode == MODE_NESTED) {
                Intrinsics.checkNotNullExpressionValue(TAG, StringUtils.getString("", ""));
                Logger2.INSTANCE.log(TAG, StringUtils.getString("", ""));
                // The item is turned into a JSON string first, so its fields come from its
                // serialized form and not from getters.
                JSONObject json = new JSONObject(GsonUtils.formatString(item));
                if (json.has(StringUtils.getString("", ""))) {
                    // getString also returns non-string values as text. Each field is set only
                    // when its key exists, so an absent field leaves a recycled row's earlier text
                    // in place.
                    String name = json.getString(StringUtils.getString("", ""));
                    helper.setText(R.id.tv_scene_function_name, name);
                }
                if (json.has(StringUtils.getString("", ""))) {
                    JSONObject functionJson = json.getJSONObject(StringUtils.getString("", ""));
                    if (functionJson.has(StringUtils.getString("", ""))) {
                        String imageUrl = functionJson.getString(StringUtils.getString("", ""));
                        ImageLoaderKt.loadImageWithDefaults((ImageView) helper.getView(R.id.iv_scene_function), imageUrl, 0, 0, null, 14, null);
                    }
                    if (functionJson.has(StringUtils.getString("", ""))) {
                        String desc = functionJson.getString(StringUtils.getString("", ""));
                        helper.setText(R.id.tv_scene_function_desc, desc);
                    }
                }
            } else if (mode != null && mode == MODE_FLAT) {
                Intrinsics.checkNotNullExpressionValue(TAG, StringUtils.getString("", ""));
                Logger2.INSTANCE.log(TAG, StringUtils.getString("", ""));
                JSONObject json = new JSONObject(GsonUtils.formatString(item));
                if (json.has(StringUtils.getString("", ""))) {
                    String name = json.getString(StringUtils.getString("", ""));
                    helper.setText(R.id.tv_scene_function_name, name);
                }
                if (json.has(StringUtils.getString("", ""))) {
                    String type = json.getString(StringUtils.getString("", ""));
                    String typeName;
                    // Only the timer type gets its own icon. Weather and any unmatched type share
                    // the device icon but show different type names, so an unknown type reads as a
                    // device.
                    if (type.equals(SceneFunctionType.WEATHER.getType())) {
                        helper.setImageResource(R.id.iv_scene_function, R.mipmap.scene_ic_device);
                        typeName = SceneFunctionType.WEATHER.getTypeName();
                    } else if (type.equals(SceneFunctionType.TIMER.getType())) {
                        helper.setImageResource(R.id.iv_scene_function, R.mipmap.scene_ic_timer);
                        typeName = SceneFunctionType.TIMER.getTypeName();
                    } else {
                        helper.setImageResource(R.id.iv_scene_function, R.mipmap.scene_ic_device);
                        typeName = SceneFunctionType.DEVICE.getTypeName();
                    }
                    helper.setText(R.id.tv_scene_function_desc, typeName);
                }
            }
        } catch (Throwable throwable) {
            // JSONException is checked; routing it through sneakyThrow lets convert override
            // without a throws clause while the caller still receives the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the given throwable itself; the
        // return type only lets callers write throw sneakyThrow(...) so the compiler sees that
        // branch end.
        throw (T) thrown;
    }

    /**
     * Holds no members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
