/*
 * Declares the title bar binding with its six views and the static entry points that produce one.
 * The inflate overloads go through ViewDataBinding.inflateInternal with the tool_easy_titlebar
 * layout, and bind attaches to an existing view. Overloads that take no component use
 * DataBindingUtil's default component. The concrete object comes from the library's binding lookup
 * for that layout, and ToolEasyTitlebarBindingImpl fills these fields by mapping view ids to
 * slots.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.R;

public abstract class ToolEasyTitlebarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View titleBarDivider;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ToolEasyTitlebarBindingImpl passes 0.
   */
  public ToolEasyTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, View titleBarDivider, TextView tvLeft, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleBarDivider = titleBarDivider;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolEasyTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolEasyTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the result is a detached view tree.
    return ViewDataBinding.<ToolEasyTitlebarBinding>inflateInternal(inflater, R.layout.tool_easy_titlebar, null, false, component);
  }

  @NonNull
  public static ToolEasyTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolEasyTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated tree to root.
    return ViewDataBinding.<ToolEasyTitlebarBinding>inflateInternal(inflater, R.layout.tool_easy_titlebar, root, attachToRoot, component);
  }

  public static ToolEasyTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolEasyTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library so the view is bound as a tool_easy_titlebar tree. The
    // cast assumes the view was inflated from that layout.
    return (ToolEasyTitlebarBinding)bind(component, view, R.layout.tool_easy_titlebar);
  }
}
