/*
 * Holds the state of one asynchronous value: a result, a failure or a progress figure, plus the
 * subscribers waiting on it. Producers call setResult, setFailure or setProgress. Each one changes
 * the fields under the object's lock and then, outside the lock, notifies the queued subscribers
 * on their own executors. The state moves once from IN_PROGRESS to SUCCESS or FAILURE. The
 * separate closed flag freezes the source. Close releases the held result, sends onCancellation if
 * the source had not finished, and drops all subscribers. A subscriber added after a result or
 * terminal state is notified at once.
 */
package app.core;

import android.util.Pair;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * DataSource 抽象实现类。
 *
 * <p>通知订阅者总是在提供的执行器上执行。
 *
 * <p>此类是线程安全的。一旦数据源处于关闭状态，它将保持关闭状态。
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AbstractDataSource<T> implements DataSource<T> {

  /**
   * No method here moves the state back to IN_PROGRESS, and a terminal state is set only while
   * IN_PROGRESS and not closed.
   */
  public enum State {
    IN_PROGRESS,
    SUCCESS,
    FAILURE,
  }

  /**
   * Decorates {@link Runnable} instances so that they can have meaningful {@link Thread} name.
   */
  public interface RunnableDecorator {

    Runnable decorate(Runnable runnable, String name);
  }

  /**
   * Static and volatile, so one decorator is shared by every instance. notifySubscriber reads it
   * once per notification, while notifyProgressUpdate does not use it.
   */
  public static volatile @Nullable RunnableDecorator decorator;

  public static @Nullable RunnableDecorator getDecorator() {
    return decorator;
  }

  public static void setDecorator(@Nullable RunnableDecorator mDecorator) {
    decorator = mDecorator;
  }

  @GuardedBy("this")
  public @Nullable T result = null;

  @GuardedBy("this")
  public @Nullable Throwable failure = null;

  @GuardedBy("this")
  public float progress = 0;

  @GuardedBy("this")
  public boolean closed = false;

  @GuardedBy("this")
  public State state = State.IN_PROGRESS;

  /**
   * Each subscriber is paired with the executor its callbacks run on. The queue is concurrent, so
   * the notify loops can iterate without the lock while subscribe adds entries.
   */
  public final ConcurrentLinkedQueue<Pair<DataSubscriber<T>, Executor>> mSubscribers;

  /**
   * Not guarded by the lock; it is written by setExtras and by setFailureIfPending.
   */
  public @Nullable Map<String, Object> extras;

  public AbstractDataSource() {
    mSubscribers = new ConcurrentLinkedQueue<>();
  }

  /**
   * 关闭当前的 DataSource。
   *
   * @return false if the current DataSource has already been closed
   */
  @Override
  public boolean close() {
    // 只成功关闭数据源一次
    Object result;
    // The check, the closed flag and taking the result happen under one lock. Only the first
    // caller gets the result to release; later calls return false.
    synchronized (this) {
      if (closed) {
        return false;
      }

      closed = true;
      result = this.result;
      this.result = null;
    }

    // releaseResult runs outside the lock, so subclass release code never runs while holding this
    // monitor.
    if (result != null) {
      // 释放结果
      releaseResult((T) result);
    }

    // closed is already true here, so a source still IN_PROGRESS makes isTerminalCancelled true
    // and subscribers get onCancellation. A finished source closes without callbacks.
    if (!isFinished()) {
      // 数据源在终态之前被关闭，通知订阅者取消
      notifyAllSubscribers();
    }

    // 删除任何引用以避免内存泄漏
    synchronized (this) {
      // Clearing comes after the cancellation runnables were handed to executors. subscribe adds
      // nothing once closed, so the queue stays empty.
      mSubscribers.clear();
    }
    return true;
  }

  public void setExtras(@Nullable Map<String, Object> extras) {
    this.extras = extras;
  }

  @Override
  public void subscribe(
          DataSubscriber<T> dataSubscriber,
          Executor executor) {
    Guards.checkNotNull(dataSubscriber);
    Guards.checkNotNull(executor);
    boolean shouldNotify;
    synchronized (this) {
      if (closed) {
        return;
      }

      // Only a source still in progress keeps the subscriber for later updates. A finished source
      // only gets the immediate notification below.
      if (state == State.IN_PROGRESS) {
        mSubscribers.add(Pair.create(dataSubscriber, executor));
      }

      // Example: subscribing to a SUCCESS source calls onNewResult once and is not queued. A
      // FAILURE source calls onFailure. An in-progress source with an intermediate result queues
      // the subscriber and also notifies it now.
      shouldNotify = hasResult() || isFinished() || isTerminalCancelled();
    }
    if (shouldNotify) {
      notifySubscriber(dataSubscriber, executor, isFailure(), isTerminalCancelled());
    }
  }

  @Override
  public synchronized boolean isFailure() {
    return state == State.FAILURE;
  }

  /**
   * 通知订阅者失败。
   *
   * <p>如果数据源尚未关闭，则将其状态设置为 FAILURE，并通知订阅者。
   */
  public boolean setFailure(Throwable throwable) {
    return setFailureWithExtras(throwable, null);
  }

  /**
   * 释放结果。在数据源关闭或结果被替换时调用。复写此方法以释放与 {@code result} 相关的资源。
   *
   * @param result the result to release
   */
  public void releaseResult(@Nullable T result) {}

  /**
   * The state changes under the lock in setFailureIfPending, and subscribers are notified only if
   * that call actually moved the state.
   */
  public boolean setFailureWithExtras(
          @Nullable Throwable throwable,
          @Nullable Map<String, Object> extras) {
    boolean stateChanged = setFailureIfPending(throwable, extras);
    if (stateChanged) {
      notifyAllSubscribers();
    }
    return stateChanged;
  }

  public final synchronized boolean setFailureIfPending(
          @Nullable Throwable throwable,
          @Nullable Map<String, Object> extras) {
    // A closed source, or one already SUCCESS or FAILURE, ignores the failure and keeps its
    // extras, so only the first terminal outcome counts.
    if (closed || state != State.IN_PROGRESS) {
      return false;
    }

    state = State.FAILURE;
    failure = throwable;
    // Replaces extras even with null, so setFailure clears extras set earlier.
    this.extras = extras;
    return true;
  }

  @Override
  public synchronized boolean isFinished() {
    return state != State.IN_PROGRESS;
  }

  public boolean setProgress(float progress) {
    boolean shouldNotify = markProgress(progress);
    if (shouldNotify) {
      notifyProgressUpdate();
    }
    return shouldNotify;
  }

  public final synchronized boolean markProgress(float progress) {
    // Progress never decreases. From 0.5, a call with 0.4 returns false and notifies no one, while
    // 0.5 again returns true and notifies.
    if (closed || state != State.IN_PROGRESS || progress < this.progress) {
      return false;
    }
    this.progress = progress;
    return true;
  }

  @Override
  public synchronized boolean hasResult() {
    return result != null;
  }

  /**
   * Failure takes precedence over cancellation, and the callback is onNewResult only when neither
   * flag is set. The chosen callback runs on the given executor, wrapped by the shared decorator
   * if one is set.
   */
  public void notifySubscriber(
          final DataSubscriber<T> dataSubscriber,
          Executor executor,
          final boolean isFailure,
          final boolean isCancellation) {
    Runnable runnable =
            new Runnable() {
              @Override
              public void run() {
                if (isFailure) {
                  dataSubscriber.onFailure(AbstractDataSource.this);
                } else if (isCancellation) {
                  dataSubscriber.onCancellation(AbstractDataSource.this);
                } else {
                  dataSubscriber.onNewResult(AbstractDataSource.this);
                }
              }
            };
    RunnableDecorator decorator = getDecorator();
    if (decorator != null) {
      runnable = decorator.decorate(runnable, "AbstractDataSource_notifyDataSubscriber");
    }
    executor.execute(runnable);
  }

  @Override
  public synchronized @Nullable Throwable getFailure() {
    return failure;
  }

  /** Notifies all subscribers of the current state. */
  public final void notifyAllSubscribers() {
    // The flags are read once before the loop, so every subscriber in this pass gets the same kind
    // of callback.
    boolean isFailure = isFailure();

    boolean isCancellation = isTerminalCancelled();
    for (Pair<DataSubscriber<T>, Executor> pair : mSubscribers) {
      notifySubscriber(pair.first, pair.second, isFailure, isCancellation);
    }
  }

  @Override
  public boolean hasMultipleResults() {
    return false;
  }

  public boolean setResult(@Nullable T value, boolean isLast) {
    return setResultWithExtras(value, isLast, null);
  }

  /**
   * Sets a result for this data source.
   *
   * <p>If {@code isLast} is set to true, {@link #isFinished} will be true.
   *
   * @param value the value to be set
   * @param isLast whether the result is the final result
   * @param extras extra info
   * @return true if the value was set
   */
  public boolean setResultWithExtras(
          @Nullable T value,
          boolean isLast,
          @Nullable Map<String, Object> extras) {
    // Extras are stored before the result attempt and whether or not it succeeds, so a rejected
    // result still overwrites them.
    setExtras(extras);
    boolean stateChanged = trySetResult(value, isLast);
    if (stateChanged) {
      notifyAllSubscribers();
    }
    return stateChanged;
  }

  /** Called when progress is updated. Use this for updating the progress for subscribers. */
  public void notifyProgressUpdate() {
    // Progress callbacks run on each subscriber's executor without the decorator. The subscriber
    // reads the value through getProgress when its runnable runs.
    for (Pair<DataSubscriber<T>, Executor> pair : mSubscribers) {
      final DataSubscriber<T> dataSubscriber = pair.first;
      Executor executor = pair.second;
      executor.execute(
              new Runnable() {
                @Override
                public void run() {
                  dataSubscriber.onProgressUpdate(AbstractDataSource.this);
                }
              });
    }
  }

  public final boolean trySetResult(@Nullable T value, boolean isLast) {
    T resultToClose = null;
    try {
      synchronized (this) {
        // A value that arrives after close or after a terminal state is passed to releaseResult
        // instead of being stored.
        if (closed || state != State.IN_PROGRESS) {
          resultToClose = value;
          return false;
        } else {
          // isLast ends the source as SUCCESS and forces progress to 1. An intermediate result
          // leaves the state IN_PROGRESS.
          if (isLast) {
            state = State.SUCCESS;
            progress = 1f;
          }
          // Setting the same instance again releases nothing. A different instance causes the
          // previous result to be released.
          if (this.result != value) {
            resultToClose = this.result;
            this.result = value;
          }
          return true;
        }
      }
    } finally {
      // The finally block releases outside the lock on both paths, after the return value has been
      // decided.
      if (resultToClose != null) {
        releaseResult(resultToClose);
      }
    }
  }

  @Override
  public synchronized @Nullable T getResult() {
    return result;
  }

  /**
   * Whether the data source is closed without having reached a final state.
   */
  public final synchronized boolean isTerminalCancelled() {
    // True only when the source was closed while still IN_PROGRESS. Closing after SUCCESS or
    // FAILURE is not a cancellation.
    return isClosed() && !isFinished();
  }

  @Override
  public @Nullable Map<String, Object> getExtras() {
    return extras;
  }

  @Override
  public synchronized float getProgress() {
    return progress;
  }

  @Override
  public synchronized boolean isClosed() {
    return closed;
  }
}
