package app.core;

import com.chad.library.adapter.base.entity.SectionEntity;

/** The item type of a sectioned-list row, as BaseSectionQuickAdapter tells header rows from item rows. */
public final class ItemTypeResolver {
    private ItemTypeResolver() {
    }

    public static int getItemType(SectionEntity entity) {
        return entity.isHeader() ? SectionEntity.HEADER_TYPE : SectionEntity.NORMAL_TYPE;
    }
}
