/*
 * Shows the instruction entries for one product and opens a detail page for the tapped entry. The
 * product id comes from a string extra, empty if absent; initData hands it to the presenter, which
 * answers through showItems, replacing the adapter's list. showItems relies on descAdapter, which
 * only initView creates. Each tap, registered through ClickThrottle, builds a bundle of the
 * entry's title, a true flag and its content, and navigates with ArouterHelper.
 */
package garsavo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lordero.ProductInstruction;

import app.adapter.ProductInstructionAdapter;

import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaActivityProductDescBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.ArouterHelper;
import app.core.ClickThrottle;
import app.core.OtaPaths;
import core.ProductDescContract;
import core.ProductDescPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ProductDescActivity extends BaseMVPActivity<ProductDescContract.View, ProductDescContract.Presenter, OtaActivityProductDescBinding> implements ProductDescContract.View {
    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Never null once initIntentData has run; passed unchanged to the presenter, even when empty.
     */
    public String productId;
    /**
     * Null until initView runs; showItems would throw a NullPointerException before that.
     */
    public ProductInstructionAdapter descAdapter;

    @NonNull
    @Override
    public ProductDescContract.Presenter createPresenter() {
        return new ProductDescPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ota_activity_product_desc;
    }

    @Override
    public void initData() {
        super.initData();
        // The parent's setup runs first, then the description is requested.
        getPresenter().loadDescription(productId);
    }

    @Override
    public void showItems(@Nullable List<ProductInstruction> data) {
        ProductInstructionAdapter productInstructionAdapter = descAdapter;
        // Passes the data as given, null included, replacing any earlier list.
        productInstructionAdapter.setList(data);
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        String stringExtra = getIntent().getStringExtra(OtaPaths.get("", ""));
        productId = stringExtra == null ? "" : stringExtra;
    }

    @Override
    public void initView() {
        descAdapter = new ProductInstructionAdapter();
        getBinding().rvProductDesc.setAdapter(descAdapter);
        ClickThrottle clickThrottle = ClickThrottle.INSTANCE;
        ProductInstructionAdapter productInstructionAdapter = descAdapter;
        // The lambda returns Unit because the listener is a Kotlin function type.
        ClickThrottle.setOnItemClickDefault(clickThrottle, productInstructionAdapter, 0L,
                (adapter, view, position) -> {
                    Intrinsics.checkNotNullParameter(adapter, OtaPaths.get("", ""));
                    Intrinsics.checkNotNullParameter(view, OtaPaths.get("", ""));
                    Bundle bundle = new Bundle();
                    String str = OtaPaths.get("", "");
                    ProductInstructionAdapter productInstructionAdapter2 = ProductDescActivity.this.descAdapter;
                    // Title and content are read from the item at the tapped position, and nulls
                    // become empty strings so the detail page always receives both keys.
                    String title = ((ProductInstruction) productInstructionAdapter2.getItem(position)).getTitle();
                    if (title == null) {
                        title = "";
                    }
                    bundle.putString(str, title);
                    // This flag is always true for pages opened from here.
                    bundle.putBoolean(OtaPaths.get("", ""), true);
                    String str2 = OtaPaths.get("", "");
                    ProductInstructionAdapter productInstructionAdapter3 = ProductDescActivity.this.descAdapter;
                    String content = ((ProductInstruction) productInstructionAdapter3.getItem(position)).getContent();
                    bundle.putString(str2, content != null ? content : "");
                    ArouterHelper companion = ArouterHelper.Companion.getInstance();
                    ProductDescActivity productDescActivity = ProductDescActivity.this;
                    companion.navigateWithBundle(productDescActivity, OtaPaths.get("", ""), bundle);
                    return kotlin.Unit.INSTANCE;
                }, 1, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the screen with the product id as its only extra, which initIntentData reads
         * back.
         */
        public final void start(@NonNull Context context, @NonNull String productId) {
            Intrinsics.checkNotNullParameter(context, OtaPaths.get("", ""));
            Intrinsics.checkNotNullParameter(productId, OtaPaths.get("", ""));
            Intent intent = new Intent(context, ProductDescActivity.class);
            intent.putExtra(OtaPaths.get("", ""), productId);
            context.startActivity(intent);
        }
    }
}
