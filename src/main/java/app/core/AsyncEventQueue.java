/*
 * Queues posted events and drains them on the dispatcher's executor. The running flag, which post
 * and run change under this object's lock, keeps at most one drain task scheduled per instance.
 */
package app.core;

import java.util.logging.Level;

/**
 * 简易的异步事件派发器
 */
public final class AsyncEventQueue implements Runnable, EventSink
{
    public final EventQueue queue;
    public final EventBus dispatcher;
    public volatile boolean running;

    public AsyncEventQueue(EventBus dispatcher)
    {
        this.dispatcher = dispatcher;
        this.queue = new EventQueue();
    }

    @Override
    public void post(EventTopic type, Object body)
    {
        QueuedEvent event = QueuedEvent.obtain(type, body);
        synchronized (this)
        {
            queue.enqueue(event);
            // Only the post that finds running false submits a task; later posts just enqueue for
            // the active drain.
            if (!running)
            {
                running = true;
                dispatcher.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run()
    {
        try
        {
            while (true)
            {
                QueuedEvent item = queue.pollWithTimeout(1000);
                if (item == null)
                {
                    // After a one-second wait finds nothing, a final poll under the lock decides
                    // whether to stop. Because post enqueues under the same lock, a concurrent
                    // event is either drained here or starts a new task.
                    synchronized (this)
                    {
                        item = queue.poll();
                        if (item == null)
                        {
                            running = false;
                            return;
                        }
                    }
                }
                dispatcher.invokeSubscriber(item);
            }
        }
        catch (InterruptedException e)
        {
            dispatcher.getLogger().log(Level.WARNING, Thread.currentThread().getName() +
                " was interruppted", e);
        }
        finally
        {
            running = false;
        }
    }
}
