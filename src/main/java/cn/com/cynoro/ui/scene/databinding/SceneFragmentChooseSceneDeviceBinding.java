/*
 * Declares the data-binding type for the scene_fragment_choose_scene_device layout, whose only
 * exposed child is a RecyclerView. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * when none is given. The bind overloads pass the same layout id to ViewDataBinding.bind and cast
 * the result to this type. Concrete instances are built by
 * SceneFragmentChooseSceneDeviceBindingImpl, which supplies the RecyclerView to this constructor.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.scene.R;

/**
 * 选择智能 场景中设备
 */

public abstract class SceneFragmentChooseSceneDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRecyclerView;

  /**
   * The superclass receives the root and the count of observed fields. The subclass passes 0 for
   * that count because nothing is observed.
   */
  public SceneFragmentChooseSceneDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecyclerView = deviceRecyclerView;
  }

  @NonNull
  public static SceneFragmentChooseSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneFragmentChooseSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentChooseSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used in bind, so that inflate and bind produce the
    // same binding type.
    return ViewDataBinding.<SceneFragmentChooseSceneDeviceBinding>inflateInternal(inflater, R.layout.scene_fragment_choose_scene_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SceneFragmentChooseSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<SceneFragmentChooseSceneDeviceBinding>inflateInternal(inflater, R.layout.scene_fragment_choose_scene_device, null, false, component);
  }

  public static SceneFragmentChooseSceneDeviceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated scene_fragment_choose_scene_device layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentChooseSceneDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type.
    return (SceneFragmentChooseSceneDeviceBinding)bind(component, view, R.layout.scene_fragment_choose_scene_device);
  }
}
