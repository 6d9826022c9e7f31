/*
 * Base for fragments that use data binding. onCreateView inflates getLayoutResId into a binding
 * and returns its root view. onViewCreated then runs initArguments (only when arguments exist),
 * initView and initData in that order. Subclasses marked with KeepAnnotation are registered on the
 * default EventBus after that setup and unregistered in onDestroyView. Loading indicators go
 * through DiagnosticsLogger, toasts go through ToastUtils2, and start, resume and stop are logged
 * with the subclass name.
 */
package cn.com.cynoro.tool.component.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.ToastUtils2;

import com.trello.rxlifecycle4.components.support.RxFragment;

import app.core.DiagnosticsLogger;
import app.core.Intrinsics;
import app.core.SourceDebugExtension;
import app.core.KeepAnnotation;
import app.core.StringDecoder;
import app.core.Subscribe;
import app.core.EventBus;
import app.core.NotNull;
import app.core.Nullable;
import app.core.BusEvent;

@SourceDebugExtension("SMAP\nBaseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseFragment.kt\ncn/com/cynoro/tool/component/base/BaseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,109:1\n1#2:110\n*E\n")
public abstract class BaseFragment<VDB extends ViewDataBinding> extends RxFragment {
    /**
     * Set in onCreateView; reading it through getBinding before then throws.
     */
    protected VDB binding;
    @Nullable
    private Dialog loadingDialog;

    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Hides the indicator through the shared DiagnosticsLogger, so it works for whatever
     * showLoadingDialog displayed.
     */
    public final void dismissLoadingDialog() {
        DiagnosticsLogger.INSTANCE.hideLoading();
    }

    @Subscribe
    public void emptyEvent(@NotNull BusEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode("", ""));
    }

    @NotNull
    public final VDB getBinding() {
        VDB vdb = this.binding;
        if (vdb != null) {
            return vdb;
        }
        // Throws when binding was never set, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        return null;
    }

    public abstract int getLayoutResId();

    /**
     * onViewCreated calls this only when getArguments is non-null; by default it does nothing.
     */
    public void initArguments(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode("", ""));
    }

    public abstract void initData();

    public abstract void initView(@Nullable View view, @Nullable Bundle bundle);

    @Override // com.trello.rxlifecycle4.components.support.RxFragment, androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        setBinding(DataBindingUtil.inflate(layoutInflater, getLayoutResId(), viewGroup, false));
        return getBinding().getRoot();
    }

    @Override // androidx.fragment.app.Fragment, com.trello.rxlifecycle4.components.support.RxFragment
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same annotation check as registration, so only fragments that were registered
        // get unregistered.
        if (getClass().isAnnotationPresent(KeepAnnotation.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // com.trello.rxlifecycle4.components.support.RxFragment, androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        ULog.d(StringDecoder.decode("", ""), getClass().getName());
    }

    @Override // com.trello.rxlifecycle4.components.support.RxFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        ULog.d(StringDecoder.decode("", ""), getClass().getName());
    }

    @Override // com.trello.rxlifecycle4.components.support.RxFragment, androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        ULog.d(StringDecoder.decode("", ""), getClass().getName());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        // Arguments are read first so initView can use them, and data loads after the views exist.
        // Bus registration comes last, so no handler runs before setup finishes.
        Bundle arguments = getArguments();
        if (arguments != null) {
            initArguments(arguments);
        }
        initView(view, bundle);
        initData();
        if (getClass().isAnnotationPresent(KeepAnnotation.class)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void setBinding(@NotNull VDB vdb) {
        Intrinsics.checkNotNullParameter(vdb, StringDecoder.decode("", ""));
        this.binding = vdb;
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    public final void showLoadingDialog() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // only works while attached.
        DiagnosticsLogger.INSTANCE.showLoading(requireContext());
    }

    public final void showToast(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        // Uses the context passed in rather than the fragment's own, and always shows a long
        // toast.
        ToastUtils2.Companion.showLongText(context, str);
    }
}
