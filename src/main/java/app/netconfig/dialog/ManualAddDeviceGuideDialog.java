/*
 * Shows a centered, non-cancelable guide of four pages for adding a device by hand, each page with
 * one image and one text. A ViewPager adapter builds each page on demand. A page listener reveals
 * the close button once the last page is reached, and an indicator follows the pager. Back presses
 * and outside touches are disabled, so the close image is the only exit. Its click is routed
 * through a join point built once and kept in a static holder.
 */
package app.netconfig.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetDialogManualAddDeviceGuideBinding;

import app.core.GuideCloseInvoke;

import app.core.WovenJoinPoint;
import kotlin.jvm.internal.Intrinsics;
import app.core.KeepName;
import androidx.annotation.NonNull;
import app.core.JoinPointHolder;

public final class ManualAddDeviceGuideDialog extends Dialog {
    public static final JoinPointHolder CLOSE_CLICK_HOLDER = new JoinPointHolder();
    @NonNull
    public ConfignetDialogManualAddDeviceGuideBinding binding;

    public ManualAddDeviceGuideDialog(@NonNull Context context) {
        super(context, R.style.confignet_CommonDialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.confignet_dialog_manual_add_device_guide, null, false);
        setContentView(binding.getRoot());

        // If the dialog has no window, no layout change is made. Otherwise the dialog spans the
        // full width, takes the height of its content and sits centered.
        final WindowManager.LayoutParams params = getWindow() != null ? getWindow().getAttributes() : null;
        if (params != null) params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (params != null) params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params != null) params.gravity = Gravity.CENTER;
        if (getWindow() != null) getWindow().setAttributes(params);

        ManualAddDeviceGuideDialog dialog = this;
        binding.closeImage.setOnClickListener(view -> _init_$lambda$0(dialog, view));

        binding.guidePager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem returned for this position.
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates a fresh view and returns that same view as its key object,
                // which isViewFromObject and destroyItem rely on.
                final View views = LayoutInflater.from(context).inflate(R.layout.confignet_item_vp_manual_add_device_guide, container, false);
                final ImageView imageView = views.findViewById(R.id.iv_manual_add_device_guide);
                final TextView textView = views.findViewById(R.id.tv_manual_add_device_guide);
                // Positions 0 to 3 match getCount. Any other position would leave the page with
                // the layout's default image and text.
                switch (position) {
                    case 0:
                        imageView.setImageResource(R.mipmap.confignet_ic_manual_add_device_guide1);
                        textView.setText(R.string.manual_add_device_guide1);
                        break;
                    case 1:
                        imageView.setImageResource(R.mipmap.confignet_ic_manual_add_device_guide2);
                        textView.setText(R.string.manual_add_device_guide2);
                        break;
                    case 2:
                        imageView.setImageResource(R.mipmap.confignet_ic_manual_add_device_guide3);
                        textView.setText(R.string.manual_add_device_guide3);
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.confignet_ic_manual_add_device_guide4);
                        textView.setText(R.string.manual_add_device_guide4);
                        break;
                }
                container.addView(views);
                return views;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A null-tolerant equality check. Because each key object is the page view itself,
                // this matches each page to its own view.
                return Intrinsics.areEqual(view, object);
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of switch cases above and to the last-page check
                // in the page listener.
                return 4;
            }
        });
        binding.guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 翻到最后一页才显示关闭按钮
                if (position == 3) {
                    binding.closeImage.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.guideIndicator.bindViewPager(binding.guidePager);
    }

    @KeepName(keepName = "")
    public static final void _init_$lambda$0$$f619f49b722ff0cd8d713fb0e266cc1d$$AndroidAOP(ManualAddDeviceGuideDialog dialog, View view) {
        // Closes the guide. The close-image lambda only passes the click on to the join point.
        dialog.dismiss();
    }

    // 点击事件经由埋点切面分发
    @KeepName(keepName = "_init_$lambda$0")
    private static final void _init_$lambda$0(ManualAddDeviceGuideDialog dialog, View view) {
        try {
            JoinPointHolder holder = ManualAddDeviceGuideDialog.CLOSE_CLICK_HOLDER;
            // The outer check skips the lock once the join point exists. The inner check stops two
            // threads from each building one, so the holder keeps the first join point made.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", ManualAddDeviceGuideDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{ManualAddDeviceGuideDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new GuideCloseInvoke(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            // Runs the cached join point with the dialog and the clicked view.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as is. The generic cast is unchecked, so a checked exception
     * passes without wrapping, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
