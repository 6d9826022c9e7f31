/*
 * Event value recording that a SeekBar began a change, and it holds only the view. It behaves like
 * a data class: component1 and copy expose the view, and copy$default fills in the current view
 * when the mask omits it. Equality and the hash code depend only on the view.
 */
package app.core;

import android.widget.SeekBar;

public final class SeekBarStartChangeEvent extends SeekBarEvent {
    @NotNull
    public final SeekBar view;

    public SeekBarStartChangeEvent(@NotNull SeekBar view) {
        super(null);
        this.view = view;
    }

    @Override
    @NotNull
    public SeekBar getView() {
        return this.view;
    }

    @NotNull
    public final SeekBar component1() {
        return getView();
    }

    @NotNull
    public final SeekBarStartChangeEvent copy(@NotNull SeekBar view) {
        return new SeekBarStartChangeEvent(view);
    }

    public static SeekBarStartChangeEvent copy$default(SeekBarStartChangeEvent seekBarStartChangeEvent, SeekBar seekBar, int mask, Object obj) {
        // Bit 1 of the mask means the view argument was left out, so the copy keeps this event's
        // own view.
        if ((mask & 1) != 0) {
            seekBar = seekBarStartChangeEvent.getView();
        }
        return seekBarStartChangeEvent.copy(seekBar);
    }

    @Override
    @NotNull
    public String toString() {
        return "SeekBarStartChangeEvent(view=" + getView() + ")";
    }

    @Override
    public int hashCode() {
        SeekBar view = getView();
        // A null view hashes to 0, and a non-null view uses its own hash code.
        return view != null ? view.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise only another SeekBarStartChangeEvent
        // whose view is equal according to Intrinsics.areEqual matches.
        if (this != other) {
            if (other instanceof SeekBarStartChangeEvent) {
                SeekBarStartChangeEvent seekBarStartChangeEvent = (SeekBarStartChangeEvent) other;
                if (Intrinsics.areEqual(getView(), seekBarStartChangeEvent.getView())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
