/*
 * Turns a Matter onboarding code into a SetupPayload. toSetupPayload trims the text and sends it
 * by its "MT:" prefix, in any case, to the base-38 QR decoder or to the manual-code decoder. Each
 * decoder fills a fresh SetupPayload and throws IllegalArgumentException on malformed input.
 * normalizeDiscriminator stands apart and keeps only the low 12 bits.
 */
package app.core

import chip.setuppayload.DiscoveryCapability
import chip.setuppayload.SetupPayload
import java.math.BigInteger

/** Matter onboarding codes: the "MT:" QR code (base-38) and the 11- or 21-digit manual pairing code. */
object SetupCodes {
    /**
     * A character's index here is its base-38 digit value; lookups are made after uppercasing, so
     * lowercase letters also decode.
     */
    private const val BASE38 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-."

    /** Discriminators are 12-bit. */
    @JvmStatic
    fun normalizeDiscriminator(discriminator: Int): Int = discriminator and 0xFFF

    @JvmStatic
    fun toSetupPayload(code: String): SetupPayload {
        val text = code.trim()
        return if (text.startsWith("MT:", true)) fromQrCode(text.substring(3)) else fromManualCode(text)
    }

    private fun fromQrCode(data: String): SetupPayload {
        // Each 5-char group holds 3 bytes (little endian), a shorter tail 1 or 2 bytes.
        val bytes = ArrayList<Byte>()
        var i = 0
        while (i < data.length) {
            val len = minOf(5, data.length - i)
            var value = 0L
            // The last character of a group is read first, so the group's first character is its
            // least significant digit: "10" gives 0*38+1 = 1.
            for (j in len - 1 downTo 0) {
                val digit = BASE38.indexOf(data[i + j].uppercaseChar())
                require(digit >= 0) { "invalid QR code" }
                value = value * 38 + digit
            }
            // A group of 1 or 3 characters cannot come from whole bytes, so it is rejected.
            val count = when (len) { 5 -> 3; 4 -> 2; 2 -> 1; else -> throw IllegalArgumentException("invalid QR code") }
            for (k in 0 until count) bytes.add((value shr (8 * k) and 0xFF).toByte())
            i += len
        }
        // Reversing puts the first byte at the low end, and signum 1 keeps the number
        // non-negative, so take reads fields from bit 0 upward.
        val bits = BigInteger(1, bytes.reversed().toByteArray())
        var offset = 0
        fun take(n: Int): Long {
            // For n = 3 the mask is 7; bits past the end of a short code read as zero.
            val v = bits.shiftRight(offset).toLong() and ((1L shl n) - 1)
            offset += n
            return v
        }
        val payload = SetupPayload()
        payload.version = take(3).toInt()
        payload.vendorId = take(16).toInt()
        payload.productId = take(16).toInt()
        payload.commissioningFlow = take(2).toInt()
        val capabilities = take(8).toInt()
        if (capabilities and 1 != 0) payload.discoveryCapabilities.add(DiscoveryCapability.SOFT_AP)
        if (capabilities and 2 != 0) payload.discoveryCapabilities.add(DiscoveryCapability.BLE)
        if (capabilities and 4 != 0) payload.discoveryCapabilities.add(DiscoveryCapability.ON_NETWORK)
        payload.discriminator = take(12).toInt()
        payload.setupPinCode = take(27)
        return payload
    }

    private fun fromManualCode(code: String): SetupPayload {
        val digits = code.filter { it.isDigit() }
        // The filter drops separators such as dashes and spaces before the length is checked.
        require(digits.length == 11 || digits.length == 21) { "invalid manual pairing code" }
        val chunk1 = digits.substring(0, 1).toInt()
        val chunk2 = digits.substring(1, 6).toInt()
        val chunk3 = digits.substring(6, 10).toInt()
        val payload = SetupPayload()
        payload.hasShortDiscriminator = true
        // The 4-bit short discriminator: its high 2 bits in chunk 1, its low 2 bits at the top of chunk 2.
        payload.discriminator = ((chunk1 and 0x3) shl 2) or ((chunk2 shr 14) and 0x3)
        // The PIN's low 14 bits come from chunk 2 and its next 13 bits from chunk 3.
        payload.setupPinCode = ((chunk3.toLong() and 0x1FFF) shl 14) or (chunk2.toLong() and 0x3FFF)
        // Vendor and product IDs are read only from a 21-digit code whose first digit has bit 2
        // set; otherwise they stay unset.
        if (chunk1 and 0x4 != 0 && digits.length == 21) {
            payload.vendorId = digits.substring(10, 15).toInt()
            payload.productId = digits.substring(15, 20).toInt()
        }
        return payload
    }
}
