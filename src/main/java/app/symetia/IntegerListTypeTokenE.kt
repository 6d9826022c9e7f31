/*
 * Fixes BaseHolder's type argument to List<Int> in a reflectable subclass.
 */
package app.symetia

import app.core.BaseHolder

class IntegerListTypeTokenE : BaseHolder<List<Int>>()
