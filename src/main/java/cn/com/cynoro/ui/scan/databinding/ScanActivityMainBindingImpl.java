/*
 * Builds the concrete binding for scan_activity_main: mapBindings walks the root view and fills a
 * six-slot array, with slot 0 the root ConstraintLayout and slots 1 to 5 the views keyed by id in
 * sViewsWithIds. The second constructor hands those slots to the abstract parent. The layout
 * declares no variables, so invalidateAll, executeBindings and the dirty flag only track whether a
 * requested rebind is still pending.
 */
package cn.com.cynoro.ui.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scan.R;

public class ScanActivityMainBindingImpl extends ScanActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, and these numbers must stay in step with the
    // indexes the constructor below reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_permission_tips, 1);
    sViewsWithIds.put(R.id.previewView, 2);
    sViewsWithIds.put(R.id.viewfinderView, 3);
    sViewsWithIds.put(R.id.bt_input_code, 4);
    sViewsWithIds.put(R.id.title_bar, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ScanActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ScanActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the included permission-tips layout; that layout's own bind wraps its root view,
    // or the field gets null when the include is absent.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (bindings[1] != null) ? cn.com.cynoro.tool.databinding.ToolLayoutRequestPermissionTipsBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.camera.view.PreviewView) bindings[2]
        , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[5]
        , (scanview.ViewfinderView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from the root, after which setRootTag records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout uses; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since there are no variables to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only clears the flags, so hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
