/*
 * Holds typed references to the views of the find-device home layout
 * (R.layout.confignet_activity_find_device_home): two ImageViews, a Material TabLayout and a
 * ViewPager. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with that id. The bind overloads wrap an already inflated view
 * through ViewDataBinding.bind, so callers get a library-built instance instead of calling the
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynoro.ui.config.net.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ConfignetActivityFindDeviceHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  /**
   * The binding only exposes the TabLayout and ViewPager; any linking of tabs to pages is left to
   * the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is assigned once, so these references stay fixed for the binding's lifetime.
   */
  public ConfignetActivityFindDeviceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImageView, ImageView rightImageView, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ConfignetActivityFindDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so getRoot() must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityFindDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityFindDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfignetActivityFindDeviceHomeBinding>inflateInternal(inflater, R.layout.confignet_activity_find_device_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityFindDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ConfignetActivityFindDeviceHomeBinding>inflateInternal(inflater, R.layout.confignet_activity_find_device_home, null, false, component);
  }

  public static ConfignetActivityFindDeviceHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityFindDeviceHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library to this type.
    return (ConfignetActivityFindDeviceHomeBinding)bind(component, view, R.layout.confignet_activity_find_device_home);
  }
}
