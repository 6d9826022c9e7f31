/*
 * Pairs a non-null CountryInfo with a pinyin string; both fields are mutable.
 */
package cn.com.cynoro.arouter.callback

data class CountryInfoWithPinyin(var countryInfo: CountryInfo, var pinyin: String)
