package app.core;

import java.util.Vector;

/**
 * SegmentedBuffer is a fixed size byte buffer into which data can be written in parts and, once
 * all data is written, retrieved. The underlying buffer is returned without copying anything.
 */
public class SegmentedBuffer {
  // Initialization:
  public short version;

  // Buffer data:
  public byte[] data;
  /**
   * Holds the ranges still unwritten, in ascending order and non-overlapping; the buffer is
   * complete once this is empty.
   */
  public Vector segments = new Vector();

  public static class Segment {
    public int start;
    public int end;

    public Segment(int start, int end) {
      this.start = start;
      this.end = end;
    }

    public int getEnd() {
      return end;
    }

    public void setEnd(int end) {
      this.end = end;
    }

    public int getStart() {
      return start;
    }

    public void setStart(int start) {
      this.start = start;
    }
  }

  public SegmentedBuffer(short identifier, int bufferSize) {
    version = identifier;
    data = new byte[bufferSize];
    // The whole buffer starts as one missing range; a size of 0 gives the empty range [0, 0).
    segments.addElement(new Segment(0, bufferSize));
  }

  public void write(short identifier, int totalSize, byte[] buffer, int bufferOffset, int offset, int length) {
    final int end = offset + length;
    // Writes for another version or total size, or running past the end, are dropped silently.
    if (version != identifier || data.length != totalSize || end > totalSize) {
      return;
    }

    // a zero-length write at offset 0 completes a zero-sized buffer
    if (length == 0) {
      // Only this path removes the empty range of a zero-sized buffer, since the loop below never
      // copies into it.
      if (offset == 0 && !segments.isEmpty() && ((Segment) segments.firstElement()).getEnd() == 0) {
        segments.removeElementAt(0);
      }
      return;
    }

    // find correct section of buffer to access
    for (int count = 0; count < segments.size(); count++) {
      // segments are ordered, so stop at the first one starting after the written range
      Segment segment = (Segment) segments.elementAt(count);
      if (segment.getStart() >= end) {
        return;
      }
      // if buffer segment ends before requested offset then skip section
      if (segment.getEnd() <= offset) {
        // Partially written ranges are clipped, e.g. range [0, 10) with offset 3 and length 4
        // splits into [0, 3) and [7, 10).
        continue;
      }
      // calculate buffer start/end
      int start = Math.max(segment.getStart(), offset);
      int finish = Math.min(segment.getEnd(), end);
      // copy the data
      System.arraycopy(buffer, bufferOffset + start - offset, data, start, finish - start);
      // Fully covered ranges are removed and count steps back so the next range, now at the same
      // index, is still visited.
      if (start == segment.getStart()) {
        if (finish == segment.getEnd()) {
          // full section
          segments.removeElementAt(count--);
        } else {
          // section start
          segment.setStart(finish);
        }
      } else {
        // The new upper piece starts at finish, which equals end here, so skipping it with ++count
        // loses nothing.
        if (finish != segment.getEnd()) {
          // section middle
          segments.insertElementAt(new Segment(finish, segment.getEnd()), ++count);
        }
        // section end
        segment.setEnd(start);
      }
    }
  }

  public short getVersion() {
    return version;
  }

  public byte[] getDataIfComplete() {
    // Returns the backing array itself, not a copy, and null while any range is still missing.
    return segments.isEmpty() ? data : null;
  }

  /**
   * Marks the whole buffer missing again; bytes already in data are kept but will be overwritten.
   */
  public void reset() {
    segments.removeAllElements();
    segments.addElement(new Segment(0, data.length));
  }
}
