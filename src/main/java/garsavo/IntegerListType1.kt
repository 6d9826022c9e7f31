/*
 * A subclass of BaseHolder typed to List<Int>, adding no members.
 */
package garsavo

import app.core.BaseHolder

class IntegerListType1 : BaseHolder<List<Int>>()
