package app.core;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerSelectHandler implements Invoker {
    /**
     * Casts obj to OptionsPickerView and passes the first two arguments, unwrapped, to its
     * select-options call. Always returns null.
     */
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OptionsPickerView) obj).setSelectOptions$$840aa35270c96f542bb7fb07fcdd52f2$$AndroidAOP(ArgUnwrapper.unwrap(args[0]), ArgUnwrapper.unwrap(args[1]));
        return null;
    }
}
