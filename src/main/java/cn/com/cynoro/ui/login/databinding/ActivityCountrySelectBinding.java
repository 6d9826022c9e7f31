/*
 * Gives typed access to the four views of the activity_country_select layout: a title bar, a
 * clearable search field, a hint label and a recycler view with an alphabet index scroller. Every
 * inflate and bind overload ends in ViewDataBinding with that layout id, using DataBindingUtil's
 * default component unless a component is passed. The subclass finds the views and passes them
 * into the constructor.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.login.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor and not reassigned afterwards.
   */
  @NonNull
  public final ClearEditText etSelectCountrySearch;

  @NonNull
  public final IndexFastScrollRecyclerView rvSelectCountry;

  @NonNull
  public final EasyTitleBar selectCountryTitleBar;

  @NonNull
  public final TextView tvSelectCountrySearchHint;

  /**
   * Parameters follow the field order, not the order in the layout. The subclass reorders its
   * looked-up views to match.
   */
  public ActivityCountrySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSelectCountrySearch,
      IndexFastScrollRecyclerView rvSelectCountry, EasyTitleBar selectCountryTitleBar,
      TextView tvSelectCountrySearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectCountrySearch = etSelectCountrySearch;
    this.rvSelectCountry = rvSelectCountry;
    this.selectCountryTitleBar = selectCountryTitleBar;
    this.tvSelectCountrySearchHint = tvSelectCountrySearchHint;
  }

  /**
   * Forwards with the default component. attachToRoot true adds the inflated view to root, which
   * then must not be null.
   */
  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_country_select, using the default component.
   */
  public static ActivityCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and creates the matching binding. The cast gives the caller this
    // type.
    return (ActivityCountrySelectBinding)ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller decides where the returned root view goes.
    return (ActivityCountrySelectBinding)ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, null, false, component);
  }

  @Deprecated
  public static ActivityCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view against this layout's id, with the given component.
    return (ActivityCountrySelectBinding)bind(component, view, R.layout.activity_country_select);
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest entry point: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
