/*
 * Another BaseHolder subclass bound to List<Int>, shaped like IntListTypeToken.
 */
package garsavo

import app.core.BaseHolder

class IntListTypeTokenAlt : BaseHolder<List<Int>>()
