package app.core;

public final class ResponseListToken extends BaseHolder<PushPayload> {
}
