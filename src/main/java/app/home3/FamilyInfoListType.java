/*
 * Subclass whose getType supplies the family-list type for JSON parsing.
 */
package app.home3;

import cn.com.cynoro.arouter.bean.FamilyInfo;

import app.core.BaseHolder;

import java.util.List;

public final class FamilyInfoListType extends BaseHolder<List<? extends FamilyInfo>> {
}
