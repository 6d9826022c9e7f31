/* Stand-in for react-native-image-crop-picker (com.reactnative.ivpusic.imagepicker): the React Native package it adds to the host; with no JavaScript engine here it adds
   no modules. */
package com.reactnative.ivpusic.imagepicker;

import com.facebook.react.ReactPackage;

public class PickerPackage implements ReactPackage {
}
