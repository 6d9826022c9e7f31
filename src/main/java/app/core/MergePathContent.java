/*
 * Merges the paths of earlier sibling contents into one Path according to the MergePaths mode.
 * absorbContent takes ownership of the preceding PathContent items. getPath then either
 * concatenates them or combines the first with the rest through a KitKat Path.op. The three Path
 * fields are reused buffers that are reset on every getPath call, so the returned Path is the same
 * object each time and is overwritten by the next call.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathContent implements PathContent, NamedContent {
  public final String name;
  /**
   * Holds the first content's geometry for an operation.
   */
  public final Path mergedPath = new Path();
  /**
   * Holds the geometry of every content after the first.
   */
  public final Path remainingPaths = new Path();
  public final Path resultPath = new Path();
  /**
   * Filled by absorbContent while walking backwards, so index 0 is the path content nearest before
   * this one in the original list.
   */
  public final List<PathContent> contents = new ArrayList<>();
  public final MergePaths mergePaths;

  public MergePathContent(MergePaths mergePaths) {
    this.name = mergePaths.getName();
    this.mergePaths = mergePaths;
  }

  /**
   * Does not reset resultPath itself, because getPath already does. Unlike applyMergeOp, it adds
   * group paths without applying the group's matrix.
   */
  public final void addAllPaths() {
    for (int i = 0; i < contents.size(); i++) {
      resultPath.addPath(contents.get(i).getPath());
    }
  }

  /**
   * Combines the first content's path with all following paths using {@code op}.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final void applyMergeOp(Path.Op op) {
    // Both buffers persist across calls, so they are cleared first to drop geometry from the
    // previous frame.
    remainingPaths.reset();
    mergedPath.reset();

    // Index 0 is skipped here because it becomes the first operand below. The method needs at
    // least one absorbed content, since contents.get(0) throws IndexOutOfBoundsException on an
    // empty list.
    for (int i = contents.size() - 1; i >= 1; i--) {
      PathContent content = contents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup contentGroup = (ContentGroup) content;
        List<PathContent> pathList = contentGroup.getContents();
        for (int j = pathList.size() - 1; j >= 0; j--) {
          Path path = pathList.get(j).getPath();
          // Maps each child path into the group's coordinate space before it joins the operand.
          path.transform(contentGroup.getTransformationMatrix());
          remainingPaths.addPath(path);
        }
      } else {
        remainingPaths.addPath(content.getPath());
      }
    }

    PathContent content = contents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup contentGroup = (ContentGroup) content;
      List<PathContent> pathList = contentGroup.getContents();
      for (int i = 0; i < pathList.size(); i++) {
        Path path = pathList.get(i).getPath();
        path.transform(contentGroup.getTransformationMatrix());
        mergedPath.addPath(path);
      }
    } else {
      // Path.set replaces mergedPath's contour with a copy of the content's path.
      mergedPath.set(content.getPath());
    }

    // mergedPath is the first operand and remainingPaths the second. So with REVERSE_DIFFERENCE
    // the result is the remaining paths minus the first content.
    resultPath.op(mergedPath, remainingPaths, op);
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contents.size(); i++) {
      contents.get(i).setContents(contentsBefore, contentsAfter);
    }
  }

  /**
   * The first loop rewinds the shared iterator to just before this element. The second loop moves
   * every earlier PathContent into contents and removes it from the caller's list, leaving other
   * content types in place. If this element is absent, the first loop reaches the start and
   * nothing is absorbed.
   */
  @Override public void absorbContent(ListIterator<Content> contentsIterator) {
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
      // Do nothing
    }
    while (contentsIterator.hasPrevious()) {
      Content content = contentsIterator.previous();
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
        contentsIterator.remove();
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    resultPath.reset();
    // A hidden merge yields the freshly reset, empty path.
    if (mergePaths.isHidden()) {
      return resultPath;
    }

    // MERGE concatenates without a boolean operation. The other modes map to UNION,
    // REVERSE_DIFFERENCE, INTERSECT and XOR. A mode not listed here leaves resultPath empty.
    switch (mergePaths.getMode()) {
      case MERGE:
        addAllPaths();
        break;
      case ADD:
        applyMergeOp(Path.Op.UNION);
        break;
      case SUBTRACT:
        applyMergeOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        applyMergeOp(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        applyMergeOp(Path.Op.XOR);
        break;
    }
    return resultPath;
  }
}
