/*
 * Holds typed views for the detail screen of a received device share: the sharer line, a remark
 * row made of a layout, label, text and arrow, and a RecyclerView list. The constructor fills the
 * final fields once. The static inflate and bind overloads resolve the layout
 * confignet_activity_received_share_detail through ViewDataBinding, and the short overloads add
 * DataBindingUtil's default component.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

/**
 * 接收的设备分享详情页面
 */
public abstract class ConfignetActivityReceivedShareDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView remarkArrow;

    @NonNull
    public final RelativeLayout remarkLayout;

    @NonNull
    public final RecyclerView shareDetailList;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView remarkLabel;

    @NonNull
    public final TextView shareFrom;

    /**
     * Two TextView parameters follow each other with remarkLabel after remark. An implementation
     * passing views by position must keep this order, or the text fields get crossed.
     */
    public ConfignetActivityReceivedShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView remarkArrow, RelativeLayout remarkLayout, RecyclerView shareDetailList, TextView remark, TextView remarkLabel, TextView shareFrom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkArrow = remarkArrow;
        this.remarkLayout = remarkLayout;
        this.shareDetailList = shareDetailList;
        this.remark = remark;
        this.remarkLabel = remarkLabel;
        this.shareFrom = shareFrom;
    }

    @NonNull
    public static ConfignetActivityReceivedShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfignetActivityReceivedShareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityReceivedShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // for the inflated views.
        return ViewDataBinding.<ConfignetActivityReceivedShareDetailBinding>inflateInternal(inflater, R.layout.confignet_activity_received_share_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityReceivedShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ConfignetActivityReceivedShareDetailBinding>inflateInternal(inflater, R.layout.confignet_activity_received_share_detail, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityReceivedShareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was inflated from a different layout, since the
        // layout id chooses the binding type returned.
        return (ConfignetActivityReceivedShareDetailBinding)bind(component, view, R.layout.confignet_activity_received_share_detail);
    }

    @NonNull
    public static ConfignetActivityReceivedShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument inflate, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
