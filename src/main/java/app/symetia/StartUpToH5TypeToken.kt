package app.symetia

import app.core.BaseHolder

/**
 * 类型令牌：List<Int>
 */
class StartUpToH5TypeToken : BaseHolder<List<Int>>()
