/*
 * Holds a final reference to each view of the global dialog layout. The constructor sets all of
 * them once, from the views its implementation subclass finds, and none is reassigned afterwards.
 */
package cn.com.cynoro.iot.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding for the activity_global_dialog layout: a dimming cover under a centred dialog with title, message
 * (or a custom message view from the stub) and the left / right buttons.
 */
public abstract class ActivityGlobalDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final View btnLayoutDivider;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * The proxy stands for the stub until it is inflated, so the view behind it may not exist yet.
   */
  @NonNull
  public final ViewStubProxy msgStub;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCover;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the other
   * arguments are stored as given.
   */
  public ActivityGlobalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, View btnLayoutDivider, FrameLayout frContent, ImageView ivClose,
      ViewStubProxy msgStub, TextView tvLeft, TextView tvMsg, TextView tvRight, TextView tvTitle,
      View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnLayoutDivider = btnLayoutDivider;
    this.frContent = frContent;
    this.ivClose = ivClose;
    this.msgStub = msgStub;
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }
}
