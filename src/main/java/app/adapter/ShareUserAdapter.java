/*
 * Binds DeviceShareBean items to rows listing the users a device is shared with: a circular avatar
 * from the head image, the nickname and the account.
 */
package app.adapter;

import android.widget.ImageView;

import cn.com.cynoro.arouter.bean.DeviceShareBean;
import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import app.core.ImageLoaderKt;
import core.NotNull;
import core.StringDecoder;

public final class ShareUserAdapter extends BaseQuickAdapter<DeviceShareBean, BaseViewHolder> {
   public ShareUserAdapter() {
      super(R.layout.ota_item_list_share_user, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull DeviceShareBean item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      ImageView headImage = (ImageView)base.getView(R.id.iv_head);
      // Loads the head image in circular form; tool_ic_user_default is the only drawable resource
      // passed to the loader.
      ImageLoaderKt.loadCircleImageWithDefaults(headImage, item.getShareToHeadImage(), 0, 0, R.mipmap.tool_ic_user_default, 6, null);
      // The name line uses the recipient's nickname, while the account line shows the shareTo
      // value itself.
      base.setText(R.id.tv_user_name, (CharSequence)item.getShareToNickname());
      base.setText(R.id.tv_account, (CharSequence)item.getShareTo());
   }
}
