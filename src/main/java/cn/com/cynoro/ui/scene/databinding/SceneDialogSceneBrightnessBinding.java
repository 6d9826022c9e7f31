/*
 * Holds typed references to the brightness dialog's views: cancel and confirm buttons, a title, a
 * seek bar for the level and a text view beside it. SceneDialogSceneBrightnessBindingImpl fills
 * these fields through the constructor, and callers read them to set up listeners and values.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SceneDialogSceneBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvTitle;

  public SceneDialogSceneBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btCancel, AppCompatButton btConfirm, SeekBar sbBrightness, TextView tvBrightness, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.sbBrightness = sbBrightness;
    this.tvBrightness = tvBrightness;
    this.tvTitle = tvTitle;
  }
}
