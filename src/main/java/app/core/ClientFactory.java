package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.core.ew5;

public final class ClientFactory implements ew5<Client> {
  public final Provider<Context> contextProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<AppContext> dataProvider;

  public ClientFactory(Provider<Context> contextProvider, Provider<Settings> settingsProvider,
      Provider<Repository> repositoryProvider, Provider<Session> sessionProvider,
      Provider<Executor> executorProvider, Provider<Clock> clockProvider,
      Provider<AppContext> dataProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Client get() {
    return newInstance(contextProvider.get(), settingsProvider.get(), repositoryProvider.get(), sessionProvider.get(), executorProvider.get(), clockProvider.get(), dataProvider.get());
  }

  public static ClientFactory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<Repository> repositoryProvider,
      Provider<Session> sessionProvider, Provider<Executor> executorProvider,
      Provider<Clock> clockProvider, Provider<AppContext> dataProvider) {
    return new ClientFactory(contextProvider, settingsProvider, repositoryProvider, sessionProvider, executorProvider, clockProvider, dataProvider);
  }

  public static Client newInstance(Context context, Settings settings, Repository repository,
      Session session, Executor workerPool, Clock clock, AppContext data) {
    return new Client(context, settings, repository, session, workerPool, clock, data);
  }
}
