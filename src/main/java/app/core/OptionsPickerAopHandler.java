/*
 * Reflective invoker that casts the target to OptionsPickerView and calls its AOP-renamed
 * setSelectOptions with three arguments converted to int.
 */
package app.core;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerAopHandler implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((OptionsPickerView) obj).setSelectOptions(ValueConverter.toInt(objArr[0]), ValueConverter.toInt(objArr[1]), ValueConverter.toInt(objArr[2]));
        // The wrapped setter returns nothing, so the invoker always reports null.
        return null;
    }
}
