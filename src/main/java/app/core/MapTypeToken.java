package app.core;

import java.util.Map;

/**
 * Map类型的泛型令牌
 * 用于Gson反序列化
 */
public final class MapTypeToken extends BaseHolder<Map<String, ? extends Object>> {
}
