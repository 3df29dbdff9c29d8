/*
 * Acts as a provider for two extraction objects, selected by constructor: the eight-provider form
 * sets mode 0 and builds an ExtractorLooper, while the form with a trailing int sets mode 1 and
 * builds an ExtractionManager. Both modes share the same eight fields, so in mode 1 most of them
 * supply objects unlike their names. Each get() call builds a new instance from whatever the
 * providers return at that moment.
 */
package app.extraction;

import android.content.Context;

/** Creates an {@link ExtractorLooper} (mode 0) or an {@link ExtractionManager} (mode 1). */
public final class ExtractorLooperProvider implements core.Provider {

  public final int mode;
  public final core.Provider queueProvider;
  public final core.Provider stateProvider;
  public final core.Provider storageProvider;
  public final core.Provider lockerProvider;
  public final core.Provider pathProvider;
  public final core.Provider notifierProvider;
  public final core.Provider trackerProvider;
  public final core.Provider moduleProvider;

  public ExtractorLooperProvider(
      core.Provider<TaskQueue> queueProvider,
      core.Provider<ExtractionListener> stateProvider,
      core.Provider<Storage> storageProvider,
      core.Provider<FileLocker> lockerProvider,
      core.Provider<FileStore> pathProvider,
      core.Provider<Notifier> notifierProvider,
      core.Provider<ProgressRegistry> trackerProvider,
      core.Provider<ModuleRegistry> moduleProvider) {
    this.mode = 0;
    this.queueProvider = queueProvider;
    this.stateProvider = stateProvider;
    this.storageProvider = storageProvider;
    this.lockerProvider = lockerProvider;
    this.pathProvider = pathProvider;
    this.notifierProvider = notifierProvider;
    this.trackerProvider = trackerProvider;
    this.moduleProvider = moduleProvider;
  }

  /**
   * The trailing int only picks this constructor and is not kept.
   */
  public ExtractorLooperProvider(
      core.Provider queueProvider,
      core.Provider trackerProvider,
      core.Provider moduleProvider,
      core.Provider stateProvider,
      core.Provider pathProvider,
      core.Provider notifierProvider,
      core.Provider storageProvider,
      core.Provider lockerProvider,
      int marker) {
    this.mode = 1;
    this.queueProvider = queueProvider;
    this.trackerProvider = trackerProvider;
    this.moduleProvider = moduleProvider;
    this.stateProvider = stateProvider;
    this.pathProvider = pathProvider;
    this.notifierProvider = notifierProvider;
    this.storageProvider = storageProvider;
    this.lockerProvider = lockerProvider;
  }

  @Override
  public Object get() {
    if (mode != 0) {
      // In mode 1 queueProvider must itself be a ContextProvider, and the names shift:
      // trackerProvider gives the TaskQueue, moduleProvider the ExtractorLooper, pathProvider the
      // ModuleProgressTracker and notifierProvider the SessionHandler.
      Context context = ((ContextProvider) queueProvider).get();
      Object taskQueue = trackerProvider.get();
      Object looper = moduleProvider.get();
      // Listener state, storage and locker are wrapped lazily, so their providers are not invoked
      // while the ExtractionManager is being built.
      core.Lazy stateLazy = core.LazyFactory.of(stateProvider);
      Object progressTracker = pathProvider.get();
      Object sessionHandler = notifierProvider.get();
      core.Lazy storageLazy = core.LazyFactory.of(storageProvider);
      core.Lazy lockerLazy = core.LazyFactory.of(lockerProvider);
      return new ExtractionManager(
          context,
          (TaskQueue) taskQueue,
          (ExtractorLooper) looper,
          stateLazy,
          (ModuleProgressTracker) progressTracker,
          (SessionHandler) sessionHandler,
          storageLazy,
          lockerLazy);
    }
    // Only the listeners are lazy in mode 0; the other seven providers are called immediately, in
    // argument order.
    return new ExtractorLooper(
        (TaskQueue) queueProvider.get(),
        core.LazyFactory.of(stateProvider),
        (Storage) storageProvider.get(),
        (FileLocker) lockerProvider.get(),
        (FileStore) pathProvider.get(),
        (Notifier) notifierProvider.get(),
        (ProgressRegistry) trackerProvider.get(),
        (ModuleRegistry) moduleProvider.get());
  }
}
