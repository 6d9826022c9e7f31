package adapters;

import app.core.JsonTypeToken;

import java.util.List;

// Type token for a list of integers, used as the parse target
public final class IntListTypeToken extends JsonTypeToken<List<? extends Integer>> {
}
