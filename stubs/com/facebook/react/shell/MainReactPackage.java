/* Stand-in for React Native core modules (com.facebook.react.shell): the React Native package it adds to the
   host; with no JavaScript engine here it adds no modules. */
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
    private final MainPackageConfig mConfig;

    public MainReactPackage(MainPackageConfig config) {
        mConfig = config;
    }
}
