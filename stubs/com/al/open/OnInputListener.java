/* Stand-in for the input listener of com.al.open.SplitEditTextView (a split code-input library): told the
   code once every box is filled. */
package com.al.open;

public interface OnInputListener {
    void onInputCompleted(String text);
}
