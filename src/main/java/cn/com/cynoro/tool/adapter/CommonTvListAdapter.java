/*
 * Shows a plain list of strings by writing each one into the tv_content view of the
 * tool_item_tv_center row layout whenever BaseQuickAdapter binds that position.
 */
package cn.com.cynoro.tool.adapter;

import cn.com.cynoro.tool.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.Intrinsics;
import app.core.StringDecoder;
import app.core.NotNull;

public final class CommonTvListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonTvListAdapter() {
        super(R.layout.tool_item_tv_center);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        // The text is set on every bind, so a reused row always shows the string for its current
        // position.
        baseViewHolder.setText(R.id.tv_content, str);
    }
}
