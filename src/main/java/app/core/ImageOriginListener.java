package app.core;

/** Told where each loaded image came from (memory, disk, network ...). */
public interface ImageOriginListener {

    void onImageLoaded(String controllerId, int imageOrigin, boolean successful, String ultimateProducerName);
}
