/*
 * Binds BaseHolder to List<Int> and adds no fields or methods.
 */
package garsavo

import app.core.BaseHolder

class IntegerListType5 : BaseHolder<List<Int>>()
