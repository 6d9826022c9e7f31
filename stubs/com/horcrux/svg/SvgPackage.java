/* Stand-in for react-native-svg (com.horcrux.svg): the React Native package it adds to the host; with no JavaScript engine here it adds
   no modules. */
package com.horcrux.svg;

import com.facebook.react.ReactPackage;

public class SvgPackage implements ReactPackage {
}
