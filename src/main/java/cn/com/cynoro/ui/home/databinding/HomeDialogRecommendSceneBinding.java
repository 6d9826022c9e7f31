/*
 * Declares the data-binding type for the recommend-scene dialog layout. It exposes the close
 * image, the recommendation list and the title text as final fields, which the constructor sets
 * once. Every static inflate and bind overload ends in the ViewDataBinding helpers with the
 * home_dialog_recommend_scene layout id. The overloads without a component argument pass
 * DataBindingUtil's default component in its place.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.home.R;

public abstract class HomeDialogRecommendSceneBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView titleText;

  /**
   * Called by the concrete subclass after it has mapped the view tree. The three views arrive
   * already cast to their types, so this constructor only stores them next to what ViewDataBinding
   * keeps.
   */
  public HomeDialogRecommendSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, RecyclerView recommendList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.recommendList = recommendList;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeDialogRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. Passing true for
    // attachToRoot only makes sense with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDialogRecommendSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDialogRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_dialog_recommend_scene, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeDialogRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HomeDialogRecommendSceneBinding>inflateInternal(inflater, R.layout.home_dialog_recommend_scene, null, false, component);
  }

  public static HomeDialogRecommendSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogRecommendSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses which binding class to build from the layout id passed here, which is
    // why the result can be cast to this type.
    return (HomeDialogRecommendSceneBinding)bind(component, view, R.layout.home_dialog_recommend_scene);
  }
}
