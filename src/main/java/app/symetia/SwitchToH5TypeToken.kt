package app.symetia

import app.core.BaseHolder

/**
 * 类型令牌：List<Int>
 */
class SwitchToH5TypeToken : BaseHolder<List<Int>>()
