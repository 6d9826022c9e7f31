package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List<Transcoder<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns a {@link ResourceTranscoder} for the given classes if one is registered, or throws an
     * {@link IllegalArgumentException} if no transcoder is registered for the given classes.
     *
     * @param decodedClass The class that will be transcoded.
     * @param cls          The class that the resource should be transcoded to.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> decodedClass, @NonNull Class<R> cls) {
        // A target type the decoded type already satisfies needs no conversion, so the identity
        // transcoder wins before any registered one.
        if (cls.isAssignableFrom(decodedClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        // Scans in registration order, so the earliest matching registration takes priority.
        for (Transcoder<?, ?> registered : transcoders) {
            if (registered.handles(decodedClass, cls)) {
                return (ResourceTranscoder<Z, R>) registered.transcoder;
            }
        }

        // Reached when neither identity nor any registration matches, including when nothing is
        // registered.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + decodedClass + " to " + cls);
    }

    /**
     * Registers the given transcoder to handle converting resources from the given decoded class to
     * the given transcoded class.
     *
     * <p>Transcoders registered first will get priority. In other words, if you have two transcoders
     * that can handle the same pair of classes, only the first registered will be used.
     *
     * @param decodedClass The class that will be converted to the transcoded class.
     * @param cls          The class that the resource should be transcoded to.
     */
    public synchronized <Z, R> void register(
            @NonNull Class<Z> decodedClass,
            @NonNull Class<R> cls,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Appends without checking for duplicates; a later equal pair is kept but never chosen by
        // getTranscoder.
        transcoders.add(new Transcoder<>(decodedClass, cls, transcoder));
    }

    /**
     * Returns the target class once if it is assignable from the decoded class, otherwise once for
     * every registered transcoder that handles the given pair of classes.
     *
     * @param decodedClass The class that will be converted to the transcoded class.
     * @param cls          The class that the resource should be transcoded to.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodableTypes(
            @NonNull Class<Z> decodedClass, @NonNull Class<R> cls) {
        List<Class<R>> types = new ArrayList<>();
        if (cls.isAssignableFrom(decodedClass)) {
            types.add(cls);
            return types;
        }

        // The list gets one cls entry per matching registration, so its size counts the matches
        // and an empty list means none.
        for (Transcoder<?, ?> registered : transcoders) {
            if (registered.handles(decodedClass, cls)) {
                types.add(cls);
            }
        }

        return types;
    }

    public static final class Transcoder<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Transcoder(
                @NonNull Class<Z> fromClass,
                @NonNull Class<R> toClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the registered source is a supertype of the requested source and the
         * registered target is a subtype of the requested target.
         */
        public boolean handles(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
