/*
 * Binds the received-share-family item layout. The inflate methods inflate the layout resource,
 * attach it to the parent if asked, and hand the root to bindReceivedShareFamily. That method
 * finds the single text child by id and wraps the root and the child in a holder whose fields are
 * final. If the child is absent it throws instead of returning a partial holder.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ConfigDecoder;

import cn.com.cynoro.ui.config.net.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@code confignet_item_received_share_family.xml}.
 */
public final class ConfignetItemReceivedShareFamilyBinding implements ViewBinding
{
    /**
     * This is the same view that was passed to bindReceivedShareFamily, cast to RelativeLayout;
     * getRoot returns it.
     */
    @NonNull  public final RelativeLayout rootView;

    /** {@code tv_item_received_share_family} */
    @NonNull  public final TextView shareFamilyText;

    public ConfignetItemReceivedShareFamilyBinding(@NonNull RelativeLayout rootView, @NonNull TextView shareFamilyText)
    {
        this.rootView = rootView;
        this.shareFamilyText = shareFamilyText;
    }

    /** {@link RelativeLayout}  */
    @Override @NonNull public RelativeLayout getRoot()
    {
        return rootView;
    }

    /**
     * Use {@link ConfignetItemReceivedShareFamilyBinding#inflateReceivedShareFamily(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemReceivedShareFamilyBinding bindReceivedShareFamily(@NonNull View rootView)
    {
        int id;
        // This labeled block lets a failed lookup break out while id still holds the id it just
        // tried, so the code after the block can name the missing view in the exception.
        missingId: {
            id = R.id.tv_item_received_share_family;
            TextView shareFamilyText = ViewBindings.findChildViewById(rootView, id);
            if (shareFamilyText == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException even though
            // the text view was found.
            return new ConfignetItemReceivedShareFamilyBinding((RelativeLayout) rootView, shareFamilyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by ConfigDecoder.decode followed by the full resource
        // name of the missing id.
        throw new NullPointerException(ConfigDecoder.decode("","").concat(missingId));
    }

    /**
     * Use {@link ConfignetItemReceivedShareFamilyBinding#inflateReceivedShareFamily(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemReceivedShareFamilyBinding inflateReceivedShareFamily(@NonNull LayoutInflater inflater)
    {
        return inflateReceivedShareFamily(inflater, null, false);
    }

    public static @NonNull ConfignetItemReceivedShareFamilyBinding inflateReceivedShareFamily(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent, and it returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.confignet_item_received_share_family, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bindReceivedShareFamily(root);
    }

}
