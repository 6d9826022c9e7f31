/*
 * Fixes BaseHolder's type argument to List<Any> in a reflectable subclass.
 */
package app.symetia

import app.core.BaseHolder

class ObjectListTypeToken : BaseHolder<List<Any>>()
