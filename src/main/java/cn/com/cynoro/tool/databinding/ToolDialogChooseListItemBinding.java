/*
 * Holds the choose-list dialog's two views, the item list and the cancel button, as final fields
 * that a subclass constructor sets once.
 */
package cn.com.cynoro.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the tool_dialog_choose_list_item layout: the list of items and the cancel button under it.
 */
public abstract class ToolDialogChooseListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Takes the button first and the list second, the reverse of their slot order in the
   * implementing class.
   */
  public ToolDialogChooseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentList = contentList;
  }
}
