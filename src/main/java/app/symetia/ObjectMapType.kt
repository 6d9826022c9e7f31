package app.symetia

import app.core.BaseHolder

/**
 * 类型标记：Map<String, Any?>
 */

class ObjectMapType : BaseHolder<Map<String, Any?>?>()
