package app.symetia

import app.core.BaseHolder

/**
 * 类型标记：Map<String, Any?>
 */

class StringMapType : BaseHolder<Map<String, Any?>?>()
