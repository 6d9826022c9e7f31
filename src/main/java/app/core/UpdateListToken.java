package app.core;

public final class UpdateListToken extends BaseHolder<PushPayload> {
}
