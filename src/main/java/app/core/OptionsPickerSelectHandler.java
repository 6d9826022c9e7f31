/*
 * Sets the target OptionsPickerView's first and second option selections from args[0] and args[1]
 * using ValueConverter.toInt.
 */
package app.core;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerSelectHandler implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OptionsPickerView) obj).setSelectOptions(ValueConverter.toInt(args[0]), ValueConverter.toInt(args[1]));
        return null;
    }
}
