package app.core;

import android.widget.SeekBar;

/** An event of a SeekBar: its touch starting, stopping or its progress changing. */
public abstract class SeekBarEvent {
    public SeekBarEvent(Object marker) {
    }

    public abstract SeekBar getView();
}
