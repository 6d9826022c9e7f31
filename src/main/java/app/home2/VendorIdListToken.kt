/*
 * Supplies the Gson type for a list of integers.
 */
package app.home2

import com.google.gson.reflect.TypeToken

class VendorIdListToken : TypeToken<List<Int>>()
