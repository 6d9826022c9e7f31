/* Stand-in for react-native-reanimated (com.swmansion.reanimated): the React Native package it adds to the host; with no JavaScript engine here it adds
   no modules. */
package com.swmansion.reanimated;

import com.facebook.react.ReactPackage;

public class ReanimatedPackage implements ReactPackage {
}
