package adapters;

import app.core.JsonTypeToken;

import java.util.List;

// Type token for a list of integers, used to register the type adapter
public final class ListTypeToken extends JsonTypeToken<List<? extends Integer>> {
}
