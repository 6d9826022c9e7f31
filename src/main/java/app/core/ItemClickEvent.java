/*
 * Immutable value of one AdapterView item click: the adapter view, the clicked row view, its
 * adapter position and row id; the getters return the public final fields.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

/** A click on an item of an AdapterView. */
public final class ItemClickEvent {
    public final AdapterView<?> view;
    public final View clickedView;
    public final int position;
    public final long id;

    public ItemClickEvent(AdapterView<?> view, View clickedView, int position, long id) {
        this.view = view;
        this.clickedView = clickedView;
        // Position and id come straight from the listener callback, unchecked.
        this.position = position;
        this.id = id;
    }

    public AdapterView<?> getView() {
        return view;
    }

    public View getClickedView() {
        return clickedView;
    }

    public int getPosition() {
        return position;
    }

    public long getId() {
        return id;
    }
}
