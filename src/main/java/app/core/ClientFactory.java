/*
 * A Dagger-style factory that produces an Uploader from seven providers. get asks every provider
 * for a value on each call and passes them by position to newInstance, so each call builds a new
 * Uploader and nothing is cached. create does the same job as the constructor, and newInstance
 * builds an Uploader directly from dependencies that are already resolved.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

public final class ClientFactory implements Factory<Uploader> {
  /**
   * Provider fields feed Uploader in declaration order, and several names differ from the type
   * they supply, so match them by position when editing.
   */
  public final Provider<Context> contextProvider;

  public final Provider<BackendRegistry> settingsProvider;

  public final Provider<EventStore> repositoryProvider;

  public final Provider<WorkScheduler> sessionProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<SynchronizationGuard> clockProvider;

  public final Provider<Clock> dataProvider;

  public ClientFactory(Provider<Context> contextProvider, Provider<BackendRegistry> settingsProvider,
      Provider<EventStore> repositoryProvider, Provider<WorkScheduler> sessionProvider,
      Provider<Executor> executorProvider, Provider<SynchronizationGuard> clockProvider,
      Provider<Clock> dataProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Uploader get() {
    // The argument order must match Uploader's constructor: context, backend registry, event
    // store, work scheduler, executor, synchronization guard, clock.
    return newInstance(contextProvider.get(), settingsProvider.get(), repositoryProvider.get(), sessionProvider.get(), executorProvider.get(), clockProvider.get(), dataProvider.get());
  }

  public static ClientFactory create(Provider<Context> contextProvider,
      Provider<BackendRegistry> settingsProvider, Provider<EventStore> repositoryProvider,
      Provider<WorkScheduler> sessionProvider, Provider<Executor> executorProvider,
      Provider<SynchronizationGuard> clockProvider, Provider<Clock> dataProvider) {
    return new ClientFactory(contextProvider, settingsProvider, repositoryProvider, sessionProvider, executorProvider, clockProvider, dataProvider);
  }

  public static Uploader newInstance(Context context, BackendRegistry settings, EventStore repository,
      WorkScheduler session, Executor workerPool, SynchronizationGuard clock, Clock data) {
    // Makes no null checks before handing the arguments to Uploader.
    return new Uploader(context, settings, repository, session, workerPool, clock, data);
  }
}
