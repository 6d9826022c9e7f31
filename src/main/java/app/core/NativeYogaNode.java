/*
 * Yoga node whose native node is freed only once, whether by releaseNative or by finalization.
 */
package app.core;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public class NativeYogaNode extends YogaNodeJNIBase {

  public void releaseNative() {
    if (this.mNativePointer != 0L) {
      // The pointer is cleared before the free, so a second call finds zero and skips a double
      // free.
      long ptr = this.mNativePointer;
      this.mNativePointer = 0L;
      YogaNative.jni_YGNodeFreeJNI(ptr);
    }
  }

  public NativeYogaNode() {
  }

  public NativeYogaNode(NodeConfig config) {
    super(config);
  }

  @Override
  public void finalize() throws Throwable {
    try {
      releaseNative();
    } finally {
      super.finalize();
    }
  }
}
