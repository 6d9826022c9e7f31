/*
 * Keeps final references to eighteen views of one inflated layout. These are five
 * AppCompatButtons, an AppCompatCheckBox, five ConstraintLayout containers, an ImageView, a
 * NestedScrollView, two SwipeRecyclerViews from the com.yanzhenjie library, an EasyTitleBar and
 * two TextViews. A concrete subclass finds them and hands them over once through the constructor,
 * after which callers use the public fields instead of view lookups.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class SceneAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAddCondition;

  @NonNull
  public final AppCompatButton btAddTask;

  @NonNull
  public final AppCompatButton btNewAddCondition;

  @NonNull
  public final AppCompatButton btNewAddTask;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final AppCompatCheckBox cbShowHomePage;

  @NonNull
  public final ConstraintLayout clSceneConditions;

  @NonNull
  public final ConstraintLayout clSceneConditionsContent;

  @NonNull
  public final ConstraintLayout clSceneTask;

  @NonNull
  public final ConstraintLayout clShowHomePage;

  @NonNull
  public final ImageView ivSelectionCondition;

  /**
   * Despite the ll prefix, llCondition is declared as a ConstraintLayout, so casting it to
   * LinearLayout would fail at run time.
   */
  @NonNull
  public final ConstraintLayout llCondition;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Both list fields are typed as SwipeRecyclerView rather than the plain RecyclerView used by
   * other bindings in this package.
   */
  @NonNull
  public final SwipeRecyclerView rvCondition;

  @NonNull
  public final SwipeRecyclerView rvTaskDevice;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvSceneConditions;

  @NonNull
  public final TextView tvSceneTask;

  /**
   * The eighteen parameters come in alphabetical field order, five of them AppCompatButtons in a
   * row, so the caller's argument order alone decides which button lands in which field.
   */
  public SceneAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btAddCondition, AppCompatButton btAddTask, AppCompatButton btNewAddCondition, AppCompatButton btNewAddTask, AppCompatButton btSave, AppCompatCheckBox cbShowHomePage, ConstraintLayout clSceneConditions, ConstraintLayout clSceneConditionsContent, ConstraintLayout clSceneTask, ConstraintLayout clShowHomePage, ImageView ivSelectionCondition, ConstraintLayout llCondition, NestedScrollView nsv, SwipeRecyclerView rvCondition, SwipeRecyclerView rvTaskDevice, EasyTitleBar titleBar, TextView tvSceneConditions, TextView tvSceneTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCondition = btAddCondition;
    this.btAddTask = btAddTask;
    this.btNewAddCondition = btNewAddCondition;
    this.btNewAddTask = btNewAddTask;
    this.btSave = btSave;
    this.cbShowHomePage = cbShowHomePage;
    this.clSceneConditions = clSceneConditions;
    this.clSceneConditionsContent = clSceneConditionsContent;
    this.clSceneTask = clSceneTask;
    this.clShowHomePage = clShowHomePage;
    this.ivSelectionCondition = ivSelectionCondition;
    this.llCondition = llCondition;
    this.nsv = nsv;
    this.rvCondition = rvCondition;
    this.rvTaskDevice = rvTaskDevice;
    this.titleBar = titleBar;
    this.tvSceneConditions = tvSceneConditions;
    this.tvSceneTask = tvSceneTask;
  }
}
