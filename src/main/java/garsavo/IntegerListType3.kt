/*
 * BaseHolder parameterized with List<Int>, with no extra members or overrides.
 */
package garsavo

import app.core.BaseHolder

class IntegerListType3 : BaseHolder<List<Int>>()
