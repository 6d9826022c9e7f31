/*
 * A subclass of BaseHolder over List<Int> with an empty body.
 */
package garsavo

import app.core.BaseHolder

class IntegerListType6 : BaseHolder<List<Int>>()
