/*
 * Source-retained annotation whose int constants rank priority from LOW 0 through MEDIUM 1 to HIGH
 * 2.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Priority2 {

    /**
     * 低优先级
     */
    int LOW = 0;

    /**
     * 普通
     */
    int MEDIUM = 1;

    /**
     * 高优先级
     */
    int HIGH = 2;
}
