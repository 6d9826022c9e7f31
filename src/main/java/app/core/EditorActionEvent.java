package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

/** One editor action of a TextView: the view, the action id and the key event, if any. */
public final class EditorActionEvent {
    public final TextView view;
    public final int actionId;
    public final KeyEvent keyEvent;

    public EditorActionEvent(TextView view, int actionId, KeyEvent keyEvent) {
        this.view = view;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    public TextView getView() {
        return view;
    }

    public int getActionId() {
        return actionId;
    }

    public KeyEvent getKeyEvent() {
        return keyEvent;
    }
}
