/*
 * Holds one node of a category tree: an icon, a name, an optional level and a network
 * configuration model string, plus child nodes of the same type. Every field may be null and has a
 * plain getter and setter with no checks. The class is Serializable, so a whole tree can be passed
 * as one object.
 */
package raltetia;

import app.core.Nullable2;

import java.io.Serializable;
import java.util.List;

public final class CategoryInfo implements Serializable {
    @Nullable2
    private String cateIcon;
    @Nullable2
    private String cateName;
    @Nullable2
    private Integer level;
    @Nullable2
    private String networkConfigModel;
    /**
     * Children reuse this class, so nesting has no fixed depth; a null list and an empty list are
     * both allowed and are not told apart here.
     */
    @Nullable2
    private List<CategoryInfo> subCateNameList;

    public CategoryInfo(@Nullable2 String cateIcon, @Nullable2 String cateName, @Nullable2 Integer level, @Nullable2 String networkConfigModel, @Nullable2 List<CategoryInfo> subCateNameList) {
        this.cateIcon = cateIcon;
        this.cateName = cateName;
        this.level = level;
        this.networkConfigModel = networkConfigModel;
        this.subCateNameList = subCateNameList;
    }

    @Nullable2
    public final String getCateIcon() {
        return this.cateIcon;
    }

    @Nullable2
    public final String getCateName() {
        return this.cateName;
    }

    @Nullable2
    public final Integer getLevel() {
        return this.level;
    }

    @Nullable2
    public final String getNetworkConfigModel() {
        return this.networkConfigModel;
    }

    /**
     * Returns the stored list itself, so edits made through it change this node's children.
     */
    @Nullable2
    public final List<CategoryInfo> getSubCateNameList() {
        return this.subCateNameList;
    }

    public final void setCateIcon(@Nullable2 String cateIcon) {
        this.cateIcon = cateIcon;
    }

    public final void setCateName(@Nullable2 String cateName) {
        this.cateName = cateName;
    }

    public final void setLevel(@Nullable2 Integer level) {
        this.level = level;
    }

    public final void setNetworkConfigModel(@Nullable2 String networkConfigModel) {
        this.networkConfigModel = networkConfigModel;
    }

    public final void setSubCateNameList(@Nullable2 List<CategoryInfo> subCateNameList) {
        this.subCateNameList = subCateNameList;
    }
}
