/*
 * Event value object carrying a chosen scene type, the list of checked scene tasks, an optional
 * Boolean flag and a mutable editor flag. Every field except isEditor is final, and setEditor is
 * the only mutator. equals and hashCode cover all four fields. copy builds a new instance from the
 * values passed in, while copy$default fills the fields picked by a bitmask from an existing
 * event.
 */
package app.core;

import cn.com.cynoro.arouter.bean.SceneTaskBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class MeteDataEvent {
    public final int chooseSceneType;
    @NonNull2
    public final ArrayList<SceneTaskBean> checkedList;
    @Nullable2
    public final Boolean isEditorDeviceMete;
    /**
     * The only non-final field, so it is the one value that can change after construction; it
     * takes part in equals and hashCode, so changing it changes both results.
     */
    public boolean isEditor;

    public MeteDataEvent(int chooseSceneType, @NonNull2 ArrayList<SceneTaskBean> checkedList, @Nullable2 Boolean isEditorDeviceMete, boolean isEditor) {
        // Throws on a null checkedList before any field is assigned.
        Intrinsics.checkNotNullParameter(checkedList, StringUtils.decode("", ""));
        this.chooseSceneType = chooseSceneType;
        this.checkedList = checkedList;
        this.isEditorDeviceMete = isEditorDeviceMete;
        this.isEditor = isEditor;
    }

    /**
     * Bit 4 of i2 selects the default: when it is set, isEditorDeviceMete becomes Boolean.FALSE
     * whatever bool holds; e.g. i2 = 4 with bool null gives FALSE. The last parameter is not read.
     */
    public /* synthetic */ MeteDataEvent(int i, ArrayList arrayList, Boolean bool, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, arrayList, (i2 & 4) != 0 ? Boolean.FALSE : bool, z);
    }

    public final int getChooseSceneType() {
        return this.chooseSceneType;
    }

    @NonNull2
    public final ArrayList<SceneTaskBean> getCheckedList() {
        return this.checkedList;
    }

    public final boolean isEditorState() {
        return this.isEditor;
    }

    public final int component1() {
        return this.chooseSceneType;
    }

    @NonNull2
    public final ArrayList<SceneTaskBean> component2() {
        return this.checkedList;
    }

    @Nullable2
    public final Boolean component3() {
        return this.isEditorDeviceMete;
    }

    public final boolean component4() {
        return this.isEditor;
    }

    public final void setEditor(boolean z) {
        this.isEditor = z;
    }

    @NonNull2
    public final MeteDataEvent copy(int i, @NonNull2 ArrayList<SceneTaskBean> arrayList, @Nullable2 Boolean bool, boolean z) {
        Intrinsics.checkNotNullParameter(arrayList, StringUtils.decode("", ""));
        return new MeteDataEvent(i, arrayList, bool, z);
    }

    /**
     * Each set bit in i2 replaces the matching argument with this event's field: 1 scene type, 2
     * list, 4 flag, 8 editor state. E.g. i2 = 9 keeps the old scene type and editor state and
     * takes arrayList and bool from the call.
     */
    public static /* synthetic */ MeteDataEvent copy$default(MeteDataEvent meteDataEvent, int i, ArrayList arrayList, Boolean bool, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = meteDataEvent.chooseSceneType;
        }
        if ((i2 & 2) != 0) {
            arrayList = meteDataEvent.checkedList;
        }
        if ((i2 & 4) != 0) {
            bool = meteDataEvent.isEditorDeviceMete;
        }
        if ((i2 & 8) != 0) {
            z = meteDataEvent.isEditor;
        }
        return meteDataEvent.copy(i, arrayList, bool, z);
    }

    @NonNull2
    public String toString() {
        int i = this.chooseSceneType;
        ArrayList<SceneTaskBean> arrayList = this.checkedList;
        Boolean bool = this.isEditorDeviceMete;
        return "MeteDataEvent(chooseSceneType=" + i + ", mCheckedList=" + arrayList + ", isEditorDeviceMete=" + bool + ", isEditor=" + this.isEditor + ")";
    }

    /**
     * Folds the four fields with multiplier 31 and counts a null isEditorDeviceMete as 0, so equal
     * events give equal hashes.
     */
    public int hashCode() {
        int q = (Integer.hashCode(this.chooseSceneType) * 31 + this.checkedList.hashCode()) * 31;
        Boolean bool = this.isEditorDeviceMete;
        return Boolean.hashCode(this.isEditor) + ((q + (bool == null ? 0 : bool.hashCode())) * 31);
    }

    public boolean equals(@Nullable2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeteDataEvent)) {
            return false;
        }
        MeteDataEvent meteDataEvent = (MeteDataEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two events that both have a null flag
        // can still match.
        return this.chooseSceneType == meteDataEvent.chooseSceneType && Intrinsics.areEqual(this.checkedList, meteDataEvent.checkedList) && Intrinsics.areEqual(this.isEditorDeviceMete, meteDataEvent.isEditorDeviceMete) && this.isEditor == meteDataEvent.isEditor;
    }

    @Nullable2
    public final Boolean getIsEditorDeviceMete() {
        return this.isEditorDeviceMete;
    }
}
