/* Stand-in for the AndroidAOP annotation library (com.flyjingfish.android_aop_annotation): how a weave rule matches classes. */
package com.flyjingfish.android_aop_annotation.enums;

public enum MatchType {
    SELF
}
