package widget

/** Helps the home page lay out its views. */
class HomeViewHelper
