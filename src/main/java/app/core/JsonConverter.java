package app.core;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a value of the given Type from a JsonReader2, and may throw JsonParseException.
 */
public interface JsonConverter {
  <T> T fromJson(JsonReader2 jsonReader, Type type) throws JsonParseException;
}
