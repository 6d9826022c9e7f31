/*
 * Keeps final references to two CheckBoxes and two RecyclerViews of one inflated layout: cbColor
 * and cbImg alongside rvColors and rvImages. A concrete subclass locates them and supplies them
 * once through the constructor.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SceneDialogImagecolorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbColor;

  @NonNull
  public final CheckBox cbImg;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvImages;

  public SceneDialogImagecolorBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbColor, CheckBox cbImg, RecyclerView rvColors, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbColor = cbColor;
    this.cbImg = cbImg;
    this.rvColors = rvColors;
    this.rvImages = rvImages;
  }
}
