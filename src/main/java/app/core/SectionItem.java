package app.core;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A row of a sectioned list (BaseSectionQuickAdapter): a header row or an item row. */
public interface SectionItem extends SectionEntity {
}
