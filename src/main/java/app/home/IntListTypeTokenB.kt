/*
 * Gson type token for List<Int>, used to parse multiplex support.
 */
package app.home

import com.google.gson.reflect.TypeToken

class IntListTypeTokenB : TypeToken<List<Int>>()
