/*
 * Binds each CheckableListItem to one row of the tool_item_common_list layout. It shows the item's
 * name in tv_name and its checked flag in the cb checkbox. BaseQuickAdapter inflates the rows and
 * calls convert each time a position is bound.
 */
package cn.com.cynoro.tool.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.com.cynoro.tool.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.CheckableListItem;
import app.core.Intrinsics;
import app.core.StringDecoder;
import app.core.NotNull;

public final class CommonListAdapter extends BaseQuickAdapter<CheckableListItem, BaseViewHolder> {
    public CommonListAdapter() {
        super(R.layout.tool_item_common_list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CheckableListItem checkableListItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(checkableListItem, StringDecoder.decode("", ""));
        baseViewHolder.setText(R.id.tv_name, checkableListItem.getName());
        // The cast assumes the cb view in the row layout is an AppCompatCheckBox; any other view
        // type there makes this line throw ClassCastException.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.cb);
        Boolean checked = checkableListItem.getChecked();
        // getChecked gives a boxed Boolean that may be null, and null is shown as unchecked.
        // Because setChecked runs on every bind, a reused row never keeps the tick of the item it
        // showed before.
        appCompatCheckBox.setChecked(checked != null ? checked.booleanValue() : false);
    }
}
