package app.core;

/**
 * 数据源
 */
public interface DataSource2 {

    /**
     * 状态流，获取流中最新的数据作为聚合数据的当前值
     */
    @NonNull2
    Flow2<Payload2> getStateFlow();

    /**
     * 实时同步消息/事件
     */
    @NonNull2
    Flow2<Payload2> getEventFlow();

    /**
     * 设备或应用是否处于启用状态（是否可以获取真实数据）
     */
    boolean isEnabled();

    /**
     * 设备或应用是否处于可见状态（是否可以同步收到消息等）
     */
    boolean isVisible();
}
