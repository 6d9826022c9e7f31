/*
 * Contract that turns a Bus into an EventSink and reports whether it is valid.
 */
package app.core;

public interface ResultMapper {
   EventSink convert(Bus bus);

   boolean isValid();
}
