package adapters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token for a list of integers, used as the parse target
public final class IntListTypeToken extends TypeToken<List<? extends Integer>> {
}
