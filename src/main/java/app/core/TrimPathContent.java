package app.core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * A trim of the paths in a shape group. Its animated start, end and offset are Lottie's trim path content's; Lottie
 * keeps that content's type and listeners package-private, so this piece gives them.
 */
public class TrimPathContent implements Content {
    public final ShapeTrimPath shapeTrimPath;
    public final com.airbnb.lottie.animation.content.TrimPathContent trim;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        this.shapeTrimPath = shapeTrimPath;
        trim = new com.airbnb.lottie.animation.content.TrimPathContent(layer, shapeTrimPath);
    }

    public ShapeTrimPath.Type getType() {
        return shapeTrimPath.getType();
    }

    /** The listener hears each change of the trim's start, end or offset. */
    public void attach(BaseKeyframeAnimation.AnimationListener listener) {
        trim.getStart().addUpdateListener(listener);
        trim.getEnd().addUpdateListener(listener);
        trim.getOffset().addUpdateListener(listener);
    }

    @Override
    public String getName() {
        return shapeTrimPath.getName();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
