/* Stand-in for AndroidX CameraX: the base of the use cases (Preview, ImageAnalysis) bound to a camera. */
package androidx.camera.core;

public abstract class UseCase {
}
