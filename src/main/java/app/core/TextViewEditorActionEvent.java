/*
 * Immutable value pairing a TextView with an action id and an optional KeyEvent, with value-based
 * equals, hashCode and toString plus a copy method. The constructor and copy both reject a null
 * view.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

/** Editor action fired on a TextView: the view, the action id and the optional key event. */
public final class TextViewEditorActionEvent {
    public final int actionId;
    @MaybeNull

    public final KeyEvent keyEvent;
    @NeverNull

    public final TextView view;

    /** Default-argument bridge for {@link #copy}: each set bit in the mask keeps the current value. */
    public static TextViewEditorActionEvent copy$default(TextViewEditorActionEvent textViewEditorActionEvent, TextView textView, int i, KeyEvent keyEvent, int i2, Object obj) {
        // Example: mask 5 (bits 1 and 4) keeps the current view and key event but takes the passed
        // action id. The trailing Object argument is never read.
        if ((i2 & 1) != 0) {
            textView = textViewEditorActionEvent.view;
        }
        if ((i2 & 2) != 0) {
            i = textViewEditorActionEvent.actionId;
        }
        if ((i2 & 4) != 0) {
            keyEvent = textViewEditorActionEvent.keyEvent;
        }
        return textViewEditorActionEvent.copy(textView, i, keyEvent);
    }

    @MaybeNull

    public final KeyEvent getKeyEvent() {
        return this.keyEvent;
    }

    @NeverNull

    public final TextView getTextView() {
        return this.view;
    }

    @NeverNull

    public final TextView component1() {
        return this.view;
    }

    @MaybeNull

    public final KeyEvent component3() {
        return this.keyEvent;
    }

    public final int getActionId() {
        return this.actionId;
    }

    @NeverNull

    public final TextViewEditorActionEvent copy(@NeverNull TextView textView, int actionId, @MaybeNull KeyEvent keyEvent) {
        // Only the view is checked; a null key event is accepted.
        Checks.checkParameterIsNotNull(textView, "view");
        return new TextViewEditorActionEvent(textView, actionId, keyEvent);
    }

    /**
     * Returns the same field as getActionId.
     */
    public final int getActionCode() {
        return this.actionId;
    }

    public TextViewEditorActionEvent(@NeverNull TextView textView, int i, @MaybeNull KeyEvent keyEvent) {
        Checks.checkParameterIsNotNull(textView, "view");
        this.view = textView;
        this.actionId = i;
        this.keyEvent = keyEvent;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this != obj) {
            if (obj instanceof TextViewEditorActionEvent) {
                TextViewEditorActionEvent textViewEditorActionEvent = (TextViewEditorActionEvent) obj;
                // Views and key events use null-tolerant equality and action ids are compared by
                // value. All three must match, and an object of another type is never equal.
                if (!Checks.areEqual(this.view, textViewEditorActionEvent.view) || this.actionId != textViewEditorActionEvent.actionId || !Checks.areEqual(this.keyEvent, textViewEditorActionEvent.keyEvent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TextView textView = this.view;
        // Combines the parts with multiplier 31, with a null part counting as 0. For example, if
        // both view and key hashed to 0 with action id 6, the result is (0*31+6)*31+0 = 186.
        int hashCode = (((textView != null ? textView.hashCode() : 0) * 31) + this.actionId) * 31;
        KeyEvent keyEvent = this.keyEvent;
        return hashCode + (keyEvent != null ? keyEvent.hashCode() : 0);
    }

    @Override
    @NeverNull

    public String toString() {
        return "TextViewEditorActionEvent(view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + ")";
    }
}
