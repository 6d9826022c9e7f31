package app.scene

/** Told when what a page needs before it opens is ready. */
interface PrepareCallback
