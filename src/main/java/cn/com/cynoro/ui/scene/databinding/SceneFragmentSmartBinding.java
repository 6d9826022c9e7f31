/*
 * Declares the data-binding type for the scene_fragment_smart layout. It exposes three icons, a
 * tab container, a status-bar view, a TabLayout, a family-name TextView and a ViewPager. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout id, supplying
 * DataBindingUtil's default component when none is given. The bind overloads cast the result of
 * ViewDataBinding.bind for the same id. SceneFragmentSmartBindingImpl constructs the instances and
 * assigns each field from a numbered slot.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynoro.ui.scene.R;

import com.google.android.material.tabs.TabLayout;

/**
 * 智能 界面
 */

public abstract class SceneFragmentSmartBinding extends ViewDataBinding {
  /**
   * Filled from iv_scene_record, which is slot 4 in the subclass.
   */
  @NonNull
  public final ImageView sceneRecordIcon;

  @NonNull
  public final ImageView smartAddIcon;

  /**
   * Filled from iv_smart_family_switch, which is slot 3.
   */
  @NonNull
  public final ImageView familySwitchIcon;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Typed as a plain View, so the subclass casts slot 1 only to View.
   */
  @NonNull
  public final View statusBar;

  /**
   * Filled from tablayout_smart, which is slot 7.
   */
  @NonNull
  public final TabLayout smartTabLayout;

  @NonNull
  public final TextView familyNameText;

  /**
   * Filled from vp_smart, which is slot 8.
   */
  @NonNull
  public final ViewPager smartViewPager;

  /**
   * The subclass passes eight views in this order. The three ImageView arguments share a type, so
   * swapping them would not be caught when compiling.
   */
  public SceneFragmentSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sceneRecordIcon, ImageView smartAddIcon, ImageView familySwitchIcon,
      LinearLayout tabContainer, View statusBar, TabLayout smartTabLayout, TextView familyNameText,
      ViewPager smartViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneRecordIcon = sceneRecordIcon;
    this.smartAddIcon = smartAddIcon;
    this.familySwitchIcon = familySwitchIcon;
    this.tabContainer = tabContainer;
    this.statusBar = statusBar;
    this.smartTabLayout = smartTabLayout;
    this.familyNameText = familyNameText;
    this.smartViewPager = smartViewPager;
  }

  @NonNull
  public static SceneFragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneFragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component to the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must match the one used in bind, so both paths yield the same binding type.
    return ViewDataBinding.<SceneFragmentSmartBinding>inflateInternal(inflater, R.layout.scene_fragment_smart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SceneFragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<SceneFragmentSmartBinding>inflateInternal(inflater, R.layout.scene_fragment_smart, null, false, component);
  }

  public static SceneFragmentSmartBinding bind(@NonNull View view) {
    // The view must be the root of an inflated scene_fragment_smart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (SceneFragmentSmartBinding)bind(component, view, R.layout.scene_fragment_smart);
  }
}
