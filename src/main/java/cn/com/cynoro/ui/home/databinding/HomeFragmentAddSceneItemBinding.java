/*
 * Holds direct references to the views of the add-scene item layout, using view binding rather
 * than data binding, so there is no rebind cycle. inflate builds the tree from
 * home_fragment_add_scene_item and passes it to bind. bind looks up each required child by id and
 * either constructs the binding or throws with the first id it could not find. The home fragment
 * binding also calls this bind method on its included add-scene view.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeFragmentAddSceneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addSceneButton;

  @NonNull
  public final LinearLayout sceneContainer;

  @NonNull
  public final RelativeLayout recommendedSceneLayout;

  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final TextView scenePromptText;

  public HomeFragmentAddSceneItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button addSceneButton, @NonNull LinearLayout sceneContainer,
      @NonNull RelativeLayout recommendedSceneLayout, @NonNull RecyclerView sceneList,
      @NonNull TextView scenePromptText) {
    this.rootView = rootView;
    this.addSceneButton = addSceneButton;
    this.sceneContainer = sceneContainer;
    this.recommendedSceneLayout = recommendedSceneLayout;
    this.sceneList = sceneList;
    this.scenePromptText = scenePromptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAddSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAddSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // afterwards with addView, which needs a non-null parent. Either way bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.home_fragment_add_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAddSceneItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id being searched, so the
    // code after the block knows which view is missing. For example, if rv_scene is absent, id
    // equals R.id.rv_scene at the break.
    missingId: {
      id = R.id.bt_add_scene;
      Button addSceneButton = ViewBindings.findChildViewById(rootView, id);
      if (addSceneButton == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view itself. A root of any other
      // type fails here with ClassCastException instead of the missing-id error.
      LinearLayout sceneContainer = (LinearLayout) rootView;

      id = R.id.rl_recommended_scene;
      RelativeLayout recommendedSceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSceneLayout == null) {
        break missingId;
      }

      id = R.id.rv_scene;
      RecyclerView sceneList = ViewBindings.findChildViewById(rootView, id);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.tv_scene_prompt;
      TextView scenePromptText = ViewBindings.findChildViewById(rootView, id);
      if (scenePromptText == null) {
        break missingId;
      }

      return new HomeFragmentAddSceneItemBinding((LinearLayout) rootView, addSceneButton,
          sceneContainer, recommendedSceneLayout, sceneList, scenePromptText);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
