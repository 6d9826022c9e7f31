/*
 * Contract for mapping one MediaFormat on the input side and another on the output side.
 */
package app.core;

import android.media.MediaFormat;

public interface MediaFormatConverter {
    MediaFormat convertInput(MediaFormat input);

    MediaFormat convertOutput(MediaFormat output);
}
