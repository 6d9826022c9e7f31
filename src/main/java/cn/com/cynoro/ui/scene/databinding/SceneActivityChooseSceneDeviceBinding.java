/*
 * Base binding for the scene device chooser screen, exposing its title bar, tab strip and page
 * container as fields that the subclass fills once through the constructor.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class SceneActivityChooseSceneDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-field tracking, and the three views are
   * stored as passed.
   */
  public SceneActivityChooseSceneDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, EasyTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
