package app.core;

/** The phase (0..1) to which a chart's entries are shown while it animates in; 1 when still. */
public class ChartAnimator {
    private float phaseY = 1f;

    public float getPhaseY() {
        return phaseY;
    }
}
