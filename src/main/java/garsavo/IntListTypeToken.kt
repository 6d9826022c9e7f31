/*
 * BaseHolder subclass that fixes its type argument to List<Int>.
 */
package garsavo

import app.core.BaseHolder

class IntListTypeToken : BaseHolder<List<Int>>()
