/*
 * Reads a merge-paths JSON object into a MergePaths, taking the name from "nm", the mode id from
 * "mm" and the hidden flag from "hd".
 */
package app.core;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {

  /**
   * The option order sets the indices 0, 1 and 2 that selectName returns for the switch below.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

  public static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    // Reads names until the current object runs out; the caller must open and close the object
    // around this call.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        // Unknown keys have both name and value skipped, so the reader stays aligned on the next
        // name.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Fields absent from the JSON leave name and mode null and hidden false.
    return new MergePaths(name, mode, hidden);
  }
}
