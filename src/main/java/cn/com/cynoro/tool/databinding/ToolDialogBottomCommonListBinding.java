/*
 * Exposes the bottom list dialog's five views as final fields. A subclass finds the views and
 * passes them in through the constructor, so each field is set once.
 */
package cn.com.cynoro.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the tool_dialog_bottom_common_list layout: title, tips, the list and the cancel / confirm buttons.
 */
public abstract class ToolDialogBottomCommonListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are set in parameter order. The two buttons share a type, and so do the two TextViews,
   * so passing either pair in swapped order compiles and mixes up the views.
   */
  public ToolDialogBottomCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton, RecyclerView contentList,
      TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentList = contentList;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }
}
