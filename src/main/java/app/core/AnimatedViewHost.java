/*
 * Describes a view that hosts an Animatable: callers start and stop it, flag whether it is
 * animating, attach an optional listener, and pass it touch events and content descriptions.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

@Keep
public interface AnimatedViewHost {

    Animatable getAnimatable();

    void setAnimating(boolean animating);

    boolean isSameAs(AnimatedViewHost other);

    void start();

    void stop();

    @MaybeNull
    AnimationListener getAnimationListener();

    void setAnimationListener(@MaybeNull AnimationListener listener);

    String getContentDescription();

    void setContentDescription(String newContentDescription);

    boolean onTouchEvent(MotionEvent event);
}
