/*
 * Wraps a BroadcastReceiver that is set up through chained setters and then registered either
 * directly or by following a Lifecycle. setFactory, setOnReceiveAction and configureFilter each
 * return the same instance. The IntentFilter is built lazily on first access and is shared by
 * configureFilter and register. register and unregister both check isRegistered, so attach, detach
 * and the lifecycle observer can call them repeatedly without registering twice. Incoming
 * broadcasts go to onReceiveAction along with the original context and intent.
 */
package cn.com.cynoro.ui.ota.broadcast;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.Function2;
import app.core.Intrinsics;
import app.core.Lazy;
import app.core.LazyFactory;
import app.core.NonNull2;
import core.Nullable2;
import core.ReceiverFactory;
import core.StringCodec;
import app.core.Transformer2;
import kotlin.Unit;

public final class CommonBroadcastReceiver extends BroadcastReceiver {

    /**
     * Tracks whether the receiver is currently registered. Only register sets it and only
     * unregister clears it, and both read it to skip redundant calls.
     */
    public boolean isRegistered;

    /**
     * Built once, on the first getIntentFilter call. Later calls, configureFilter and register all
     * see the same IntentFilter instance, so actions added before register are already in the
     * filter passed to registerReceiver.
     */
    @NonNull2
    public final Lazy intentFilter = LazyFactory.lazy(() -> createIntentFilter());

    /**
     * 可为 null 的工厂接口，用于外部配置操作以供广播回调函数调用
     */
    @Nullable2
    public ReceiverFactory factory;

    /**
     * 回调函数
     */
    public Function2<? super Context, ? super Intent, Unit> onReceiveAction;

    // 创建广播消息过滤器
    public static final IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    /**
     * Forwarding helper for the lifecycle observer. With shouldUnregister false it does nothing.
     */
    public static final void callUnregister(CommonBroadcastReceiver receiver, Context context, boolean shouldUnregister) {
        receiver.unregister(context, shouldUnregister);
    }

    public static final void callRegister(CommonBroadcastReceiver receiver, Context context, boolean shouldRegister) {
        receiver.register(context, shouldRegister);
    }

    // 未指定 event 时（mask 第 3 位）默认使用 ON_CREATE
    public static void addLifecycleObserverDefault(CommonBroadcastReceiver receiver, Context context, Lifecycle lifecycle,
            Lifecycle.Event event, int mask, Object unused) {
        // For example, mask 6 gives 6 & 4 = 4, so ON_CREATE is used whatever event was passed;
        // mask 2 gives 0, so the given event is kept. The last parameter is not read.
        receiver.addLifecycleObserver(context, lifecycle, (mask & 4) != 0 ? Lifecycle.Event.ON_CREATE : event);
    }

    // 立即完成注册操作
    public final void attach(@NonNull2 Context context) {
        // Passes shouldRegister true, so isRegistered is the only guard left; a second attach
        // while registered does nothing.
        Intrinsics.checkNotNullParameter(context, StringCodec.decode("", ""));
        register(context, true);
    }

    // 在需要且尚未注册时注册广播接收器
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public final void register(Context context, boolean shouldRegister) {
        if (shouldRegister && !isRegistered) {
            // If a factory is set, its prepare is called with the registering context before every
            // actual registration, including re-registration after an unregister.
            ReceiverFactory factory = this.factory;
            if (factory != null) {
                factory.prepare(context);
            }
            context.registerReceiver(this, getIntentFilter());
            // Set only after registerReceiver returns, so a call that throws leaves the flag
            // false.
            isRegistered = true;
        }
    }

    /**
     * 通过广播回调工厂对象 {@link ReceiverFactory} 配置广播接收器
     *
     * @return CommonBroadcastReceiver 支持链式调用
     */
    @NonNull2
    public final CommonBroadcastReceiver setFactory(@NonNull2 ReceiverFactory factory) {
        Intrinsics.checkNotNullParameter(factory, StringCodec.decode("", ""));
        this.factory = factory;
        // Replaces any earlier action with the factory's. A later setOnReceiveAction overrides it
        // again, while the factory stays stored for prepare.
        onReceiveAction = factory.create();
        return this;
    }

    @NonNull2
    public final CommonBroadcastReceiver setOnReceiveAction(@NonNull2 Function2<? super Context, ? super Intent, Unit> action) {
        Intrinsics.checkNotNullParameter(action, StringCodec.decode("", ""));
        onReceiveAction = action;
        return this;
    }

    /**
     * 将广播注册时机与上下文生命周期关联
     *
     * @param context 广播接收器注册上下文
     * @param lifecycle 关联的生命周期
     */
    public final void addLifecycleObserver(@NonNull2 Context context,
                                           @NonNull2 Lifecycle lifecycle,
                                           @NonNull2 Lifecycle.Event registerOn) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decode("", ""));
        Intrinsics.checkNotNullParameter(lifecycle, StringCodec.decode("", ""));
        Intrinsics.checkNotNullParameter(registerOn, StringCodec.decode("", ""));

        // Each event maps to a register or unregister call whose flag compares registerOn. With
        // registerOn ON_START: ON_CREATE calls register(false) and does nothing, ON_START
        // registers, ON_PAUSE does nothing because it only unregisters for ON_RESUME, and ON_STOP
        // unregisters. A registration made on ON_CREATE is undone only on destroy. addObserver
        // replays events up to the owner's current state, so an owner that has already started
        // still registers.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, StringCodec.decode("", ""));
                Intrinsics.checkNotNullParameter(event, StringCodec.decode("", ""));
                if (event == Lifecycle.Event.ON_CREATE) {
                    callRegister(CommonBroadcastReceiver.this, context, registerOn == Lifecycle.Event.ON_CREATE);
                } else if (event == Lifecycle.Event.ON_START) {
                    callRegister(CommonBroadcastReceiver.this, context, registerOn == Lifecycle.Event.ON_START);
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    callRegister(CommonBroadcastReceiver.this, context, registerOn == Lifecycle.Event.ON_RESUME);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    callUnregister(CommonBroadcastReceiver.this, context, registerOn == Lifecycle.Event.ON_RESUME);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    callUnregister(CommonBroadcastReceiver.this, context, registerOn == Lifecycle.Event.ON_START);
                } else if (event.getTargetState() == Lifecycle.Event.ON_DESTROY.getTargetState()) {
                    // Reached for the event whose target state is DESTROYED. The receiver is
                    // unregistered here whatever registerOn was, provided it is still registered.
                    callUnregister(CommonBroadcastReceiver.this, context, event == Lifecycle.Event.ON_DESTROY);
                }
            }
        });

    }

    public final void detach(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decode("", ""));
        // Unregisters at once if registered; a second call does nothing because isRegistered is
        // already false.
        unregister(context, true);
    }

    // 在需要且已注册时注销广播接收器
    public final void unregister(Context context, boolean shouldUnregister) {
        if (shouldUnregister && isRegistered) {
            context.unregisterReceiver(this);
            // Cleared only after unregisterReceiver returns.
            isRegistered = false;
        }
    }

    public final IntentFilter getIntentFilter() {
        return (IntentFilter) intentFilter.getValue();
    }

    @NonNull2
    public final CommonBroadcastReceiver configureFilter(@NonNull2 Transformer2<? super IntentFilter, Unit> block) {
        Intrinsics.checkNotNullParameter(block, StringCodec.decode("", ""));
        // The block changes the shared filter in place. register reads the filter at registration
        // time, so configure it before registering.
        block.invoke(getIntentFilter());
        return this;
    }

    @Override
    public void onReceive(@NonNull2 Context context, @NonNull2 Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decode("", ""));
        Intrinsics.checkNotNullParameter(intent, StringCodec.decode("", ""));
        // onReceiveAction must be set through setFactory or setOnReceiveAction before the first
        // broadcast arrives; otherwise the uninitialized-property branch below runs.
        Function2 action = this.onReceiveAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decode("", ""));
            action = null;
        }
        action.invoke(context, intent);
    }
}
