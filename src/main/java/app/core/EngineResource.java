package app.core;

/**
 * A resource of the image engine: wraps the loaded resource and tells its listener when the
 * resource is released back to the memory cache.
 */
public class EngineResource<Z> implements Resource<Z> {

    /** Told when a resource is released and may go back to the memory cache. */
    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }

    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Resource<Z> resource;
    public final ResourceListener listener;
    public final Key key;

    public EngineResource(Resource<Z> toWrap, boolean isMemoryCacheable, boolean isRecyclable, Key key,
            ResourceListener listener) {
        this.resource = ByteUtils.checkNotNull(toWrap);
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = ByteUtils.checkNotNull(listener);
    }

    public Resource<Z> getResource() {
        return resource;
    }

    public boolean isMemoryCacheable() {
        return isMemoryCacheable;
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        if (isRecyclable) {
            resource.recycle();
        }
    }
}
