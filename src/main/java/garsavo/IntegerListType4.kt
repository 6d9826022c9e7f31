/*
 * Subclasses BaseHolder for List<Int>, adding no members of its own.
 */
package garsavo

import app.core.BaseHolder

class IntegerListType4 : BaseHolder<List<Int>>()
