/*
 * Declares the data-binding type for the home fragment layout. It exposes the title bar, icons,
 * text views, tab layout, view pager, refresh layout and three included sub-bindings as final
 * fields that the constructor fills once. The included parts are HomeInternetErrorBinding,
 * HomeFragmentAddSceneItemBinding and HomeLayoutWeatherBinding, so callers reach the views inside
 * them through a second level of fields. Each static factory ends in the ViewDataBinding helpers
 * with the home_fragment_home layout id, and the overloads without a component use
 * DataBindingUtil's default one. The object the library returns is the HomeFragmentHomeBindingImpl
 * subclass, which does the view mapping.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynoro.tool.widget.VpSwipeRefreshLayout;
import cn.com.cynoro.ui.home.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final CardView cameraCard;

  /**
   * Built by HomeInternetErrorBinding.bind on the included error view; that bind throws if the
   * view has no tv_tips child.
   */
  @NonNull
  public final HomeInternetErrorBinding internetErrorBinding;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView familySwitchIcon;

  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final ImageView moreMenuIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView titleBarIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Created by HomeFragmentAddSceneItemBinding.bind on the included view. Its own fields give the
   * button, list, prompt text and recommended-scene layout inside the include.
   */
  @NonNull
  public final HomeFragmentAddSceneItemBinding addSceneBinding;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * The root LinearLayout of the layout, taken from slot 0 of the mapped views in the Impl.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout titleBarContainer;

  /**
   * Built by calling HomeLayoutWeatherBinding.bind on the included weather view.
   */
  @NonNull
  public final HomeLayoutWeatherBinding weatherBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView cameraCountText;

  @NonNull
  public final TextView familyNameText;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * The parameters come in the same order as the fields. The Impl's argument list must match this
   * order exactly: seven ImageViews, two LinearLayouts and two TextViews share a type, so a swap
   * would still compile and bind the wrong view.
   */
  public HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout titleBarLayout, CardView cameraCard,
      HomeInternetErrorBinding internetErrorBinding, View statusBarView,
      VpSwipeRefreshLayout swipeRefreshLayout, ImageView cameraIcon, ImageView familySwitchIcon,
      ImageView listenIcon, ImageView moreMenuIcon, ImageView scanIcon, ImageView titleBarIcon,
      ImageView moreIcon, HomeFragmentAddSceneItemBinding addSceneBinding, LinearLayout tabContainer,
      LinearLayout contentContainer, CoordinatorLayout mainContent, RelativeLayout titleBarContainer,
      HomeLayoutWeatherBinding weatherBinding, TabLayout tabLayout, TextView cameraCountText,
      TextView familyNameText, ViewPager homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleBarLayout = titleBarLayout;
    this.cameraCard = cameraCard;
    this.internetErrorBinding = internetErrorBinding;
    this.statusBarView = statusBarView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cameraIcon = cameraIcon;
    this.familySwitchIcon = familySwitchIcon;
    this.listenIcon = listenIcon;
    this.moreMenuIcon = moreMenuIcon;
    this.scanIcon = scanIcon;
    this.titleBarIcon = titleBarIcon;
    this.moreIcon = moreIcon;
    this.addSceneBinding = addSceneBinding;
    this.tabContainer = tabContainer;
    this.contentContainer = contentContainer;
    this.mainContent = mainContent;
    this.titleBarContainer = titleBarContainer;
    this.weatherBinding = weatherBinding;
    this.tabLayout = tabLayout;
    this.cameraCountText = cameraCountText;
    this.familyNameText = familyNameText;
    this.homeViewPager = homeViewPager;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing true for attachToRoot needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller has to attach the returned root view.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, which is what
    // makes the cast to this type hold.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
