/*
 * Typed as BaseHolder<JsonObject>; handleAppUpdateInfo2 hands its getType() result to GsonUtils
 * when parsing the stored record.
 */
package app.core;

import com.google.gson.JsonObject;

public final class UpdateListToken extends BaseHolder<JsonObject> {
}
