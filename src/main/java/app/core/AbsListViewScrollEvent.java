/*
 * Immutable value holding one scroll callback's data from an AbsListView: the view, the scroll
 * state, the first visible index, the visible count and the total count. Several getters return
 * the same field under two names, for example getView and getCurrentView. copyDefaults builds a
 * new event in which each set mask bit takes the source event's field instead of the argument. It
 * then goes through copy, so the view parameter check runs on the merged values. equals and
 * hashCode both cover all five fields, so equal events hash alike.
 */
package app.core;

import android.widget.AbsListView;

/**
 * Scroll event of an {@link AbsListView}: the view, its scroll state, the first visible item,
 * the number of visible items and the total number of items.
 */

public final class AbsListViewScrollEvent  {
	@NonNullable
	public final AbsListView view;
	public final int scrollState;
	public final int firstVisibleItem;
	public final int visibleItemCount;
	public final int totalItemCount;

	public final int getFirstVisibleItem() {
		return firstVisibleItem;
	}

	public final int getScrollState() {
		return scrollState;
	}

	@NonNullable
	public final AbsListView getView() {
		return view;
	}

	public AbsListViewScrollEvent(@NonNullable AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		Checks.checkParameterNotNull(view, "view");
		this.view = view;
		this.scrollState = scrollState;
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	@NonNullable
	public final AbsListView getCurrentView() {
		return this.view;
	}

	public final int getScrollStateValue() {
		return this.scrollState;
	}

	public final int getFirstVisibleIndex() {
		return this.firstVisibleItem;
	}

	public final int getVisibleCount() {
		return this.visibleItemCount;
	}

	public final int getTotalCount() {
		return this.totalItemCount;
	}

	public final int getVisibleItemCount() {
		return this.visibleItemCount;
	}

	public final int getTotalItemCount() {
		return this.totalItemCount;
	}

	// Copies the event; each bit set in mask keeps the event's own value for that field.
	public static AbsListViewScrollEvent copyDefaults(AbsListViewScrollEvent event, AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount, int mask, Object marker) {
		AbsListView sview = view;
		int sscrollState = scrollState;
		int sfirstVisibleItem = firstVisibleItem;
		int svisibleItemCount = visibleItemCount;
		int stotalItemCount = totalItemCount;

		// Bits are 1 view, 2 scrollState, 4 firstVisibleItem, 8 visibleItemCount and 16
		// totalItemCount. For example, mask 6 keeps the event's scroll state and first visible
		// item and takes the other three values from the arguments.
		if ((mask & 1) != 0) {
			sview = event.view;
		}

		if ((mask & 2) != 0) {
			sscrollState = event.scrollState;
		}

		if ((mask & 4) != 0) {
			sfirstVisibleItem = event.firstVisibleItem;
		}

		if ((mask & 8) != 0) {
			svisibleItemCount = event.visibleItemCount;
		}

		if ((mask & 16) != 0) {
			stotalItemCount = event.totalItemCount;
		}

		// When bit 1 is clear, the view argument reaches copy unchanged, so copy's parameter check
		// applies to it.
		return event.copy(sview, sscrollState, sfirstVisibleItem, svisibleItemCount, stotalItemCount);
	}

	@NonNullable
	public final AbsListViewScrollEvent copy(@NonNullable AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		Checks.checkParameterNotNull(view, "view");
		return new AbsListViewScrollEvent(view, scrollState, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public int hashCode() {
		AbsListView currentView = this.view;
		// Folds the fields with multiplier 31 in the order view, scrollState, firstVisibleItem,
		// visibleItemCount, totalItemCount, and a null view contributes 0. For example, a null
		// view with all ints 0 except a total of 5 gives 5.
		return (((((currentView != null) ? currentView.hashCode() : 0) * 31 + this.scrollState) * 31 + this.firstVisibleItem) * 31 + this.visibleItemCount) * 31 + this.totalItemCount;
	}

	@Override
	public boolean equals(@Nullable2 Object o) {
		// The same reference is equal at once; otherwise the other object must be an
		// AbsListViewScrollEvent whose five fields all match.
		if (this != o) {
			if (o instanceof AbsListViewScrollEvent) {
				AbsListViewScrollEvent other = (AbsListViewScrollEvent)o;
				if (Checks.areEqual(this.view, other.view) && this.scrollState == other.scrollState && this.firstVisibleItem == other.firstVisibleItem && this.visibleItemCount == other.visibleItemCount && this.totalItemCount == other.totalItemCount) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	@NonNullable
	public String toString() {
		return "AbsListViewScrollEvent(view=" + this.view + ", scrollState=" + this.scrollState + ", firstVisibleItem=" + this.firstVisibleItem + ", visibleItemCount=" + this.visibleItemCount + ", totalItemCount=" + this.totalItemCount + ")";
	}

}
