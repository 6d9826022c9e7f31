/*
 * Supplies, through getType, the list-of-FamilyInfo type used when parsing family lists.
 */
package app.core;

import cn.com.cynoro.arouter.bean.FamilyInfo;

import java.util.List;

public final class FamilyInfoListType extends BaseHolder<List<? extends FamilyInfo>> {
}
