/*
 * Holds a named list of path pieces with one matrix, tells each piece its neighbours, and merges
 * their paths into one reused Path through that matrix.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** A group of path pieces drawn together through one transformation. */
public class ContentGroup implements PathContent {
    private final String name;
    private final List<PathContent> contents;
    private final Matrix transformationMatrix;
    private final Path path = new Path();

    public ContentGroup(String name, List<PathContent> contents, Matrix transformationMatrix) {
        this.name = name;
        this.contents = contents;
        this.transformationMatrix = transformationMatrix;
    }

    public List<PathContent> getContents() {
        return contents;
    }

    public Matrix getTransformationMatrix() {
        return transformationMatrix;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // One list, starting as a copy of contentsBefore, is handed to every child and grows by
        // one sibling after each call. Each child's after list is a fresh copy of its later
        // siblings: for children A, B and C, B gets [C] and C gets an empty list.
        List<Content> before = new ArrayList<>(contentsBefore);
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setContents(before, new ArrayList<>(contents.subList(i + 1, contents.size())));
            before.add(contents.get(i));
        }
    }

    /** The group's paths together, through its transformation. */
    @Override
    public Path getPath() {
        // The same Path object is reset and refilled on every call, so a caller holding the
        // returned path sees it change on the next call.
        path.reset();
        for (PathContent content : contents) {
            path.addPath(content.getPath(), transformationMatrix);
        }
        return path;
    }
}
