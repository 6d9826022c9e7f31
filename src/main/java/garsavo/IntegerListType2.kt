/*
 * Specializes BaseHolder with List<Int> and declares nothing further.
 */
package garsavo

import app.core.BaseHolder

class IntegerListType2 : BaseHolder<List<Int>>()
