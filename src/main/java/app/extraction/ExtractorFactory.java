/*
 * Acts as a provider that builds one of two extraction objects, chosen by which constructor made
 * it: the six-argument form sets mode 0 and yields a Notifier, and the form with an extra int sets
 * mode 1 and yields a LocalStorage. Both modes reuse the same six provider fields, so in mode 1
 * they supply inputs unlike their names, such as clockProvider giving the directory name. Some
 * inputs are resolved at once with get(), while others are wrapped with core.LazyFactory.of so
 * they are not created while building.
 */
package app.extraction;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import app.home.viewmodel.HomeViewModel;

/** Builds a {@link Notifier} (mode 0) or a {@link LocalStorage} (mode 1). */
public final class ExtractorFactory implements core.Provider {

    public final int mode;
    public final core.Provider configProvider;
    public final core.Provider stateProvider;
    public final core.Provider queueProvider;
    public final core.Provider executorProvider;
    public final core.Provider cacheProvider;
    public final core.Provider clockProvider;

    public ExtractorFactory(
            core.Provider<HomeViewModel> configProvider,
            core.Provider<ExtractionListener> stateProvider,
            core.Provider<TaskQueue> queueProvider,
            core.Provider<Executor> executorProvider,
            core.Provider<ModuleProgressTracker> cacheProvider,
            core.Provider<java.time.Clock> clockProvider) {
        this.mode = 0;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.queueProvider = queueProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * The int argument only selects this constructor; its value is never stored.
     */
    public ExtractorFactory(
            core.Provider clockProvider,
            core.Provider stateProvider,
            core.Provider cacheProvider,
            core.Provider executorProvider,
            core.Provider queueProvider,
            core.Provider configProvider,
            int marker) {
        this.mode = 1;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.queueProvider = queueProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        if (mode != 0) {
            // In mode 1 the fields are read by position, not by name: clockProvider yields the
            // directory name, stateProvider the ExtractionManager, queueProvider the
            // PackageVersionCache, and configProvider is wrapped lazily.
            String directoryName = (String) clockProvider.get();
            Object manager = stateProvider.get();
            cacheProvider.get();
            // executorProvider itself must be a ContextProvider here, because the provider is cast
            // rather than its result, so any other provider type fails with ClassCastException.
            Context context = ((ContextProvider) executorProvider).get();
            Object versionCache = queueProvider.get();
            core.Lazy lazy = core.LazyFactory.of(configProvider);
            ExtractionManager extractionManager = (ExtractionManager) manager;
            PackageVersionCache packageVersionCache = (PackageVersionCache) versionCache;
            File file;
            // Without a directory name the external files directory itself is used.
            if (directoryName != null) {
                File externalFilesDir = context.getExternalFilesDir(null);
                file = new File(externalFilesDir, directoryName);
            } else {
                file = context.getExternalFilesDir(null);
            }
            return new LocalStorage(file, extractionManager, context, packageVersionCache, lazy);
        }
        return new Notifier(
                (HomeViewModel) configProvider.get(),
                core.LazyFactory.of(stateProvider),
                (TaskQueue) queueProvider.get(),
                core.LazyFactory.of(executorProvider),
                (ModuleProgressTracker) cacheProvider.get(),
                (java.time.Clock) clockProvider.get());
    }
}
