/* Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (a wheel-picker library that no registry serves):
   keeps the selected item of each of its up to three option wheels. */
package com.bigkoo.pickerview.view;

public class OptionsPickerView<T> {
    private int option1;
    private int option2;
    private int option3;

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }
}
