package dialog

/** The prompt the home page may show over its content. */
class HomePromptDialog
