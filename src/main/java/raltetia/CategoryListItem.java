/*
 * Wraps a category as one row of a sectioned list, where a row is either a header with a title or
 * an entry holding a CategoryInfo. The header flag is fixed at construction, while the title and
 * category can be replaced later. The item type is delegated to ItemTypeResolver rather than
 * stored here.
 */
package raltetia;

import app.core.DefaultArgsMarker;
import app.core.ItemTypeResolver;
import com.chad.library.adapter.base.entity.SectionEntity;
import app.core.Nullable2;

public final class CategoryListItem implements SectionEntity {
    /**
     * Final, so a row cannot switch between header and entry after creation; the SectionEntity
     * contract reads it through isHeader.
     */
    private final boolean isHeader;
    @Nullable2
    private String headerTitle;
    @Nullable2
    private CategoryInfo subCategoryInfo;

    public CategoryListItem(boolean isHeader, @Nullable2 String headerTitle, @Nullable2 CategoryInfo subCategoryInfo) {
        this.isHeader = isHeader;
        this.headerTitle = headerTitle;
        this.subCategoryInfo = subCategoryInfo;
    }

    @Nullable2
    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    @Override
    public int getItemType() {
        return ItemTypeResolver.getItemType(this);
    }

    @Nullable2
    public final CategoryInfo getSubCategoryInfo() {
        return this.subCategoryInfo;
    }

    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    public final void setHeaderTitle(@Nullable2 String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public final void setSubCategoryInfo(@Nullable2 CategoryInfo subCategoryInfo) {
        this.subCategoryInfo = subCategoryInfo;
    }

    /**
     * Only bit 4 of mask is read, and it stands for the third argument: mask 4 builds the row with
     * a null category whatever was passed, while mask 0 keeps the passed value.
     */
    public CategoryListItem(boolean isHeader, String headerTitle, CategoryInfo subCategoryInfo, int mask, DefaultArgsMarker marker) {
        this(isHeader, headerTitle, (mask & 4) != 0 ? null : subCategoryInfo);
    }
}
