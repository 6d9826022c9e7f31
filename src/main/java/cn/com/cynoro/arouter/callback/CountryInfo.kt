/*
 * Serializable holder for a country region, code and nation code; only nationCode must be
 * non-null.
 */
package cn.com.cynoro.arouter.callback

import java.io.Serializable

data class CountryInfo(
        var countryRegion: String?,
        var code: String?,
        var nationCode: String
) : Serializable
