/* Stand-in for com.henninghall.date_picker.models.Variant (a React Native date picker, not served): which Android
   look the picker takes. */
package com.henninghall.date_picker.models;

public enum Variant {
    nativeAndroid,
    iosClone
}
