/* Stand-in for the date picker's (a React Native date picker, not served) R class: the view id PickerWrapper looks up,
   declared among the app's ids (src/main/res/values/ids_17b.xml). */
package com.henninghall.date_picker;

public final class R {
    public static final class id {
        public static final int pickerWrapper = cn.com.cynoro.iot.R.id.pickerWrapper;
    }
}
