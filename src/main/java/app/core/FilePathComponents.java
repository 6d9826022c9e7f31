/*
 * Holds a root File plus an ordered list of segment Files, with value equality, hashing and a copy
 * helper in Kotlin data-class style. Callers read the parts back, test whether the root path is
 * non-empty, and build a File from any contiguous run of segments through subPath.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilePathComponents {
    /**
     * Stored as the caller's list object, not a copy, so later changes to that list show up here
     * and in equals and hashCode.
     */
    @NonNull
    public final List<File> segments;
    @NonNull
    public final File root;

    /**
     * Bit 1 of mask keeps the current root and bit 2 keeps the current segments instead of the
     * passed values; mask 3 returns an equal copy. The marker is not read.
     */
    public static FilePathComponents copy$default(FilePathComponents components, File file, List list, int mask, Object marker) {
        return components.copy((mask & 1) != 0 ? components.root : file, (mask & 2) != 0 ? components.segments : list);
    }

    @NonNull
    public final FilePathComponents copy(@NonNull File root, @NonNull List<? extends File> segments) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(segments, "segments");
        return new FilePathComponents(root, segments);
    }

    public FilePathComponents(@NonNull File root, @NonNull List<? extends File> segments) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.root = root;
        this.segments = (List<File>) segments;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents filePathComponents = (FilePathComponents) obj;
        // Equal only when both root and segment list compare equal, so the same Files in another
        // order differ.
        if (!Intrinsics.areEqual((Object) this.root, (Object) filePathComponents.root)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.segments, (Object) filePathComponents.segments)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final File getRoot() {
        return this.root;
    }

    @Override
    public int hashCode() {
        // Built from both parts, so objects equal under equals also hash alike.
        return (this.root.hashCode() * 31) + this.segments.hashCode();
    }

    @NonNull
    public final List<File> getSegments() {
        return this.segments;
    }

    @NonNull
    public final List<File> getSegmentList() {
        // Same list object as getSegments.
        return this.segments;
    }

    public final int getSegmentCount() {
        return this.segments.size();
    }

    public final boolean hasRoot() {
        CharSequence path = this.root.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // A root of new File("") has an empty path, so it gives false.
        return path.length() > 0;
    }

    @NonNull
    public final File getRootFile() {
        // Same object as getRoot.
        return this.root;
    }

    @NonNull
    public final String getRootPath() {
        String path = this.root.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }

    @NonNull
    public final File subPath(int i, int i2) {
        // Accepts 0 <= i <= i2 <= segment count because subList's end is exclusive; for segments
        // [a, b, c], subPath(1, 3) takes b and c, subPath(2, 2) takes none, and subPath(0, 4)
        // throws.
        if (i < 0 || i > i2 || i2 > getSegmentCount()) {
            throw new IllegalArgumentException();
        }
        Iterable subList = this.segments.subList(i, i2);
        String str = File.separator;
        Intrinsics.checkNotNullExpressionValue(str, "separator");
        // The selected segments are joined with the platform File.separator; root is not part of
        // the result.
        return new File(CollectionUtils.joinToString(subList, str, null, null, 0, null, null, 62, null));
    }

    @Override
    @NonNull
    public String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
