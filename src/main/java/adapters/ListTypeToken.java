package adapters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token for a list of integers, used to register the type adapter
public final class ListTypeToken extends TypeToken<List<? extends Integer>> {
}
