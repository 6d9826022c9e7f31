/* Stand-in for react-native-agora (io.agora.rtc.ng.react): the React Native package it adds to the host; with no JavaScript engine here it adds
   no modules. */
package io.agora.rtc.ng.react;

import com.facebook.react.ReactPackage;

public class AgoraRtcNgPackage implements ReactPackage {
}
