package app.core;

import com.chad.library.adapter.base.entity.SectionEntity;

/** The default item type of a b9c, as SectionEntity gives it: header rows and normal rows. */
public final class a9c {
    private a9c() {
    }

    public static int czlkfdo(b9c item) {
        return item.isHeader() ? SectionEntity.HEADER_TYPE : SectionEntity.NORMAL_TYPE;
    }
}
