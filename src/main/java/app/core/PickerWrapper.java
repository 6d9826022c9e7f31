/*
 * Wraps the LinearLayout found under R.id.pickerWrapper in a given picker view, so callers can
 * add, insert and clear its child views.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.henninghall.date_picker.R;

public class PickerWrapper {

    public final LinearLayout wrapper;

    public PickerWrapper(View pickerView) {
        wrapper = pickerView.findViewById(R.id.pickerWrapper);
        // ViewGroups skip their own drawing by default, so this lets the layout's onDraw run; a
        // view without that id gives null and this line throws.
        wrapper.setWillNotDraw(false);
    }

    public void addChild(View view) {
        wrapper.addView(view);
    }

    public void removeAllChildren() {
        wrapper.removeAllViews();
    }

    public void addChildAt(View view, int index) {
        wrapper.addView(view, index);
    }
}
