package app.core;

public interface ResultProvider {
    @Nullable2
    Result2 provide(@NonNull2 CloseableImage2 image, int position, @NonNull2 Request3 request, @NonNull2 Options options);
}
