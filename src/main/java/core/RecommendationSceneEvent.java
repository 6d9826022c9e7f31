package core;

/** The recommended scenes were loaded again. */
public final class RecommendationSceneEvent {
}
