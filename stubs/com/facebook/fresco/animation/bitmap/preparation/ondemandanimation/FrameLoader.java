// Stand-in for Fresco's on-demand animation frame loader (Fresco 3.x; the served Fresco 2.6.0 has none).
// No caller calls a member of it; FrameCacheEntry only holds one.
package com.facebook.fresco.animation.bitmap.preparation.ondemandanimation;

public interface FrameLoader {
}
