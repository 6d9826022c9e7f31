package app.core

/** Whether a scanned Matter onboarding code ("MT:" QR payload or manual pairing code) can be parsed. */
object LinkChecker {
    @JvmStatic
    fun isValid(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            SetupCodes.toSetupPayload(content)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
