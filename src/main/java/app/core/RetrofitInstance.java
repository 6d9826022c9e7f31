package app.core;

/** The HTTP client set-up a Converter2.Factory is asked for converters on behalf of. */
public interface RetrofitInstance {
}
