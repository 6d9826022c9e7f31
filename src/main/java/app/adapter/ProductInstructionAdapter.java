/*
 * Binds each ProductInstruction to an instruction row, writing only its title into the
 * install-explain text view; no other field of the item is read.
 */
package app.adapter;

import lordero.ProductInstruction;

import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import core.NotNull;
import core.StringDecoder;

public final class ProductInstructionAdapter extends BaseQuickAdapter<ProductInstruction, BaseViewHolder> {
   public ProductInstructionAdapter() {
      super(R.layout.ota_item_product_instruction, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull ProductInstruction item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      base.setText(R.id.tv_install_explain, (CharSequence)item.getTitle());
   }
}
