/*
 * Bottom sheet with a number wheel built from min and max, plus a title and a unit label.
 * selectedValue tracks the wheel's current number. Confirm passes that value to the given callback
 * and then closes the sheet, while Cancel only closes it. selectedValue starts as the requested
 * value even when the wheel cannot show that number.
 */
package app.scene.dialog;

import android.content.Context;
import android.view.Gravity;

import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogQuantityPickerBinding;

import app.core.Logger2;
import app.core.BottomSheetBase;
import core.NumberWheelAdapter;
import app.core.NonNull2;
import app.core.Transformer2;
import core.UnitValue;

public final class QuantityPickerDialog extends BottomSheetBase<SceneDialogQuantityPickerBinding> {
    public final String tag = QuantityPickerDialog.class.getName();
    public int selectedValue;

    public QuantityPickerDialog(@NonNull2 Context context, @NonNull2 String title, int min, int max, @NonNull2 String unit, int selected, @NonNull2 Transformer2<? super Integer, UnitValue> fun) {
        super(context, R.layout.scene_dialog_quantity_picker, null, 4, null);

        selectedValue = selected;

        getBinding().tvTitle.setText(title);
        getBinding().tvUnit.setText(unit);

        NumberWheelAdapter adapter = new NumberWheelAdapter(min, max);
        getBinding().wvQuantity.setAdapter(adapter);

        // indexOf returns -1 when selected is not one of the wheel's numbers, and the wheel then
        // starts at its first item. For example, selected 50 with a range of 1 to 20 shows the
        // first item, but selectedValue keeps 50 until the wheel moves.
        int index = adapter.indexOf(selected);
        index = index == -1 ? 0 : index;
        getBinding().wvQuantity.setCurrentItem(index);
        getBinding().wvQuantity.setHasFixNum(false);

        getBinding().wvQuantity.setGravity(Gravity.CENTER);
        getBinding().wvQuantity.setDividerColor(0);
        getBinding().wvQuantity.setTextSize(21f);
        getBinding().wvQuantity.setOnItemSelectedListener(position -> {
            // The wheel reports only a position, so it is mapped back to its number through the
            // same adapter that fills the wheel.
            selectedValue = (Integer) adapter.getItem(position);
            Logger2 logger2 = Logger2.Logger;
            String str = tag;
            logger2.log(str, "onItemSelected selectedValue: " + selectedValue);
        });

        getBinding().btCancel.setOnClickListener(v -> dismiss());
        getBinding().btConfirm.setOnClickListener(v -> {
            // The callback gets the last number the wheel reported, or the constructor's selected
            // value if the wheel never moved. It runs before dismiss.
            fun.invoke(selectedValue);
            dismiss();
        });


    }

    @NonNull2
    public final QuantityPickerDialog setCyclic(boolean z) {
        getBinding().wvQuantity.setCyclic(z);
        return this;
    }
}
