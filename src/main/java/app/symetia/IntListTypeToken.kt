/*
 * Captures List<Int> as BaseHolder's type argument, whose type is used for Gson list parsing.
 */
package app.symetia

import app.core.BaseHolder

class IntListTypeToken : BaseHolder<List<Int>>()
