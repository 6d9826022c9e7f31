/*
 * Builds the device-info binding. A static table assigns the 26 view ids slots 1 to 26, and
 * mapBindings walks the inflated tree once to fill a 27-slot array with the root at 0. The private
 * constructor casts each slot and passes it to the base class in field-name order. Only a dirty
 * flag is kept, set to 1 at construction and cleared by executeBindings, because the layout binds
 * no expressions.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

public class OtaActivityDeviceInfoBindingImpl extends OtaActivityDeviceInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids appear here, not their names. o gets 1, the twelve
        // LinearLayouts a to m get 2 to 13, the lower-case TextViews p to z get 14 to 19, and the
        // capital ones B to N get 20 to 26.
        sViewsWithIds.put(R.id.o, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.e, 6);
        sViewsWithIds.put(R.id.f, 7);
        sViewsWithIds.put(R.id.g, 8);
        sViewsWithIds.put(R.id.h, 9);
        sViewsWithIds.put(R.id.i, 10);
        sViewsWithIds.put(R.id.k, 11);
        sViewsWithIds.put(R.id.l, 12);
        sViewsWithIds.put(R.id.m, 13);
        sViewsWithIds.put(R.id.p, 14);
        sViewsWithIds.put(R.id.s, 15);
        sViewsWithIds.put(R.id.t, 16);
        sViewsWithIds.put(R.id.v, 17);
        sViewsWithIds.put(R.id.x, 18);
        sViewsWithIds.put(R.id.z, 19);
        sViewsWithIds.put(R.id.B, 20);
        sViewsWithIds.put(R.id.C, 21);
        sViewsWithIds.put(R.id.E, 22);
        sViewsWithIds.put(R.id.G, 23);
        sViewsWithIds.put(R.id.I, 24);
        sViewsWithIds.put(R.id.M, 25);
        sViewsWithIds.put(R.id.N, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OtaActivityDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must stay one more than the number of ids in sViewsWithIds, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private OtaActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments start with slots 20 to 26 because B to N come first in the base constructor.
        // Slot 1, the EasyTitleBar, is the twentieth argument, just before the TextViews from slot
        // 14.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (EasyTitleBar) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag, then tags the root with this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Every id is reported as accepted, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; from here on hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
