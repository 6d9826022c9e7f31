/*
 * Declares a BaseHolder specialised to hold a list of nullable integers.
 */
package app.symetia

import app.core.BaseHolder

class IntegerListToken : BaseHolder<List<Int?>>()
