package core;

/** The remote page data of the smart page, as JSON (HomePageData). */
public final class RemoteDataEvent {
    private final String payload;

    public RemoteDataEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
