/*
 * Shows one row per map search suggestion and displays only the suggestion's key text. The adapter
 * starts with no data.
 */
package app.home;

import cn.com.cynoro.ui.home.R;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import support.NonNull;

public final class HomeMapSearchTipsAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    public HomeMapSearchTipsAdapter() {
        super(
                R.layout.home_item_map_search_tips, null
        );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull SuggestionResult.SuggestionInfo item) {
        // Only key is bound. No other suggestion field is shown.
        holder.setText(R.id.tv_item_search_tips, item.key);
    }
}
