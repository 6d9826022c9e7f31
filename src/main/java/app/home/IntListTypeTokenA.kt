/*
 * Gson type token for List<Int>, used to register DataTypeAdapter.
 */
package app.home

import com.google.gson.reflect.TypeToken

class IntListTypeTokenA : TypeToken<List<Int>>()
