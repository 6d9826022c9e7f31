/*
 * Keeps a value through soft references, so the garbage collector may reclaim it under memory
 * pressure. get returns null if nothing was put, after clear, or once the value has been
 * reclaimed.
 */
package app.core;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.ref.SoftReference;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SoftRefCache<T> {

  @CanBeNull public SoftReference<T> pref = null;
  @CanBeNull public SoftReference<T> bref = null;
  @CanBeNull public SoftReference<T> fref = null;

  /**
   * Each reference is cleared and then dropped, so get returns null until the next put.
   */
  public void clear() {
    if (pref != null) {
      pref.clear();
      pref = null;
    }

    if (bref != null) {
      bref.clear();
      bref = null;
    }

    if (fref != null) {
      fref.clear();
      fref = null;
    }
  }

  public void put(T value) {
    pref = new SoftReference<>(value);
    bref = new SoftReference<>(value);
    fref = new SoftReference<>(value);
  }

  @CanBeNull
  public T get() {
    return pref == null ? null : pref.get();
  }
}
