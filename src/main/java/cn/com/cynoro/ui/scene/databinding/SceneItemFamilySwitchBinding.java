/*
 * Binds the scene_item_family_switch layout to typed view references. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up a check image and two text views by id
 * under the root and stores them with the root in final fields. bind casts the root to
 * LinearLayout, so the layout's top element must be one. If any of the three ids is absent,
 * binding fails at once with a NullPointerException naming that id, instead of failing later when
 * a caller touches the view.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemFamilySwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivFamilySwitchCheck;

    @NonNull
    public final TextView tvFamilyOwner;

    @NonNull
    public final TextView tvFamilySwitchName;

    public SceneItemFamilySwitchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFamilySwitchCheck, @NonNull TextView tvFamilyOwner,
            @NonNull TextView tvFamilySwitchName) {
        this.rootView = rootView;
        this.ivFamilySwitchCheck = ivFamilySwitchCheck;
        this.tvFamilyOwner = tvFamilyOwner;
        this.tvFamilySwitchName = tvFamilySwitchName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemFamilySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container; the caller sets
        // them or lets the container supply defaults when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while passing false lets it build layout params that suit
        // the parent without adding the view. The add happens in the next step, so attachToParent
        // true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.scene_item_family_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemFamilySwitchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_family_switch_check;
            ImageView ivFamilySwitchCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilySwitchCheck == null) {
                break missingId;
            }

            id = R.id.tv_family_owner;
            TextView tvFamilyOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyOwner == null) {
                break missingId;
            }

            id = R.id.tv_family_switch_name;
            TextView tvFamilySwitchName = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilySwitchName == null) {
                break missingId;
            }

            return new SceneItemFamilySwitchBinding((LinearLayout) rootView, ivFamilySwitchCheck,
                    tvFamilyOwner, tvFamilySwitchName);
        }
        // getResourceName turns the numeric id into its readable resource name, so the thrown
        // message identifies which child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
