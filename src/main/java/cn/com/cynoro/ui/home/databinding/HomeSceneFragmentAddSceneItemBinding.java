/*
 * Holds typed references to the views of the add-scene item layout, so callers can reach them
 * without repeated lookups. Both inflate overloads lead into bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find. The root view
 * serves as both root and rlSceneItemContainer, so those two fields always refer to the same
 * RelativeLayout.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeSceneFragmentAddSceneItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button btAddScene;

  @NonNull
  public final ImageView ivSceneRecommend;

  @NonNull
  public final RelativeLayout rlSceneItemContainer;

  @NonNull
  public final TextView tvScenePrompt;

  public HomeSceneFragmentAddSceneItemBinding(@NonNull RelativeLayout root,
      @NonNull Button btAddScene, @NonNull ImageView ivSceneRecommend,
      @NonNull RelativeLayout rlSceneItemContainer, @NonNull TextView tvScenePrompt) {
    this.root = root;
    this.btAddScene = btAddScene;
    this.ivSceneRecommend = ivSceneRecommend;
    this.rlSceneItemContainer = rlSceneItemContainer;
    this.tvScenePrompt = tvScenePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeSceneFragmentAddSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSceneFragmentAddSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root's layout params are
    // generated for it. Attaching is done below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_scene_fragment_add_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSceneFragmentAddSceneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bt_add_scene;
      Button btAddScene = ViewBindings.findChildViewById(rootView, id);
      if (btAddScene == null) {
        break missingId;
      }

      id = R.id.iv_scene_recommend;
      ImageView ivSceneRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneRecommend == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. This cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlSceneItemContainer = (RelativeLayout) rootView;

      id = R.id.tv_scene_prompt;
      TextView tvScenePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvScenePrompt == null) {
        break missingId;
      }

      return new HomeSceneFragmentAddSceneItemBinding((RelativeLayout) rootView, btAddScene,
          ivSceneRecommend, rlSceneItemContainer, tvScenePrompt);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
