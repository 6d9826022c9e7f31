/*
 * Pairs a Matter device's answer with the node id it came from; both fields are set once.
 */
package app.core;

import cn.com.cynoro.arouter.bean.MatterResponseBean;

/**
 * A Matter device answered a request.
 */
public final class MatterResponseEvent {
    public final long nodeId;
    public final MatterResponseBean response;

    public MatterResponseEvent(long nodeId, MatterResponseBean response) {
        this.nodeId = nodeId;
        this.response = response;
    }
}
