/*
 * Wraps an existing stream so that bytes read from it are Base64-decoded, or bytes written to it
 * are Base64-encoded, using the caller's Base64 variant; both functions delegate to Kotlin's
 * stream encoding extensions.
 */
package app.core;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.encoding.Base64;
import kotlin.io.encoding.ExperimentalEncodingApi;

public class Base64Streams {

   @NonNull2
   @ExperimentalEncodingApi
   @SinceVersion(
      version = "1.8"
   )
   public static final InputStream decodingStream(@NonNull2 InputStream $this$decodingWith, @NonNull2 Base64 base64) {
      // The stream is checked before the codec, so when both are null the failure names the stream
      // parameter.
      Intrinsics.checkNotNullParameter($this$decodingWith, "<this>");
      Intrinsics.checkNotNullParameter(base64, "base64");
      return kotlin.io.encoding.StreamEncodingKt.decodingWith($this$decodingWith, base64);
   }

   @NonNull2
   @ExperimentalEncodingApi
   @SinceVersion(
      version = "1.8"
   )
   public static final OutputStream encodingStream(@NonNull2 OutputStream $this$encodingWith, @NonNull2 Base64 base64) {
      Intrinsics.checkNotNullParameter($this$encodingWith, "<this>");
      Intrinsics.checkNotNullParameter(base64, "base64");
      return kotlin.io.encoding.StreamEncodingKt.encodingWith($this$encodingWith, base64);
   }

}
