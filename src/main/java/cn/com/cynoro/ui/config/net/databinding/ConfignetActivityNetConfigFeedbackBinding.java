/*
 * Holds typed references to every view of the network configuration feedback screen: the back
 * image and nine text views. The constructor fills these fields once, and they stay fixed for the
 * life of the binding. All static inflate and bind entry points lead into ViewDataBinding with the
 * single layout resource confignet_activity_net_config_feedback. The short overloads only add
 * DataBindingUtil's default component, so callers get this binding type without looking views up
 * by id.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

/**
 * 网络配置反馈页面
 */
public abstract class ConfignetActivityNetConfigFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView configRetry;

    @NonNull
    public final TextView feedbackDesc;

    @NonNull
    public final TextView feedbackHelp;

    @NonNull
    public final TextView feedbackMore;

    @NonNull
    public final TextView feedbackShow;

    @NonNull
    public final TextView feedbackSwitchWay;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView reason;

    @NonNull
    public final TextView uploadLog;

    /**
     * Parameters come in a different order from the field declarations. A subclass must pass each
     * view in exactly this parameter order, because swapping two TextView arguments still compiles
     * but points the fields at the wrong views.
     */
    public ConfignetActivityNetConfigFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView feedbackDesc, TextView feedbackHelp, TextView feedbackMore, TextView feedbackShow, TextView feedbackSwitchWay, TextView feedbackTitle, TextView configRetry, TextView reason, TextView uploadLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.feedbackDesc = feedbackDesc;
        this.feedbackHelp = feedbackHelp;
        this.feedbackMore = feedbackMore;
        this.feedbackShow = feedbackShow;
        this.feedbackSwitchWay = feedbackSwitchWay;
        this.feedbackTitle = feedbackTitle;
        this.configRetry = configRetry;
        this.reason = reason;
        this.uploadLog = uploadLog;
    }

    @NonNull
    public static ConfignetActivityNetConfigFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, so callers do not need the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfignetActivityNetConfigFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityNetConfigFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through ViewDataBinding.inflateInternal. When attachToRoot is true the new
        // hierarchy is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ConfignetActivityNetConfigFeedbackBinding>inflateInternal(inflater, R.layout.confignet_activity_net_config_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityNetConfigFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attachment, so the root's
        // layout_ attributes get no parent to resolve against.
        return ViewDataBinding.<ConfignetActivityNetConfigFeedbackBinding>inflateInternal(inflater, R.layout.confignet_activity_net_config_feedback, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityNetConfigFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that are already inflated. The cast depends on the layout id picking this
        // binding type, so the view must come from this same layout.
        return (ConfignetActivityNetConfigFeedbackBinding)bind(component, view, R.layout.confignet_activity_net_config_feedback);
    }

    @NonNull
    public static ConfignetActivityNetConfigFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument inflate, so it also inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
