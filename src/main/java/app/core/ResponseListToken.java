/*
 * Typed as BaseHolder<JsonObject>; UpdateInfoObserver hands its getType() result to GsonUtils when
 * parsing the stored record.
 */
package app.core;

import com.google.gson.JsonObject;

public final class ResponseListToken extends BaseHolder<JsonObject> {
}
