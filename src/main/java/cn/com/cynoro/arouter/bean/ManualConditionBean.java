/*
 * Serializable type with no fields or methods, so instances carry no state.
 */
package cn.com.cynoro.arouter.bean;

import java.io.Serializable;

public final class ManualConditionBean implements Serializable {
}
