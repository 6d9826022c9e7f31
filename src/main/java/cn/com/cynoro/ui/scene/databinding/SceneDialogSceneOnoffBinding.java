/*
 * Holds typed references to the on/off dialog's views: cancel and confirm buttons, a radio group
 * for the choice, a title, and the root ConstraintLayout itself. SceneDialogSceneOnoffBindingImpl
 * passes these in, so rootLayout is the same view as the binding's root.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SceneDialogSceneOnoffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final RadioGroup rgOnOff;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  public SceneDialogSceneOnoffBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btCancel, AppCompatButton btConfirm, RadioGroup rgOnOff, ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.rgOnOff = rgOnOff;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }
}
