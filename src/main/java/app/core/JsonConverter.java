/*
 * Contract for reading a value of a given reflective type from a Gson JsonReader stream.
 */
package app.core;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public interface JsonConverter {
  <T> T fromJson(JsonReader jsonReader, Type type) throws JsonParseException;
}
