package app.core;

/** Told the code once every box of a split code input is filled. */
public interface OnInputListener extends com.al.open.OnInputListener {
}
