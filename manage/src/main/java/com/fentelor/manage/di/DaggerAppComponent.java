/*
 * Builds the app's object graph by hand as an AppComponent. The Builder takes the Application, the
 * constructor stores it with a fresh AppModule, and initialize wires one memoized provider per
 * shared object. Nothing is created until a provider's get is first called. The DataManager
 * provider then pulls in the database, preferences, HTTP and API helpers, and both inject and
 * dataManager draw on that same set of instances.
 */
package com.fentelor.manage.di;

import android.app.Application;
import android.content.Context;

import cn.cyvivo.mvvm.net.SchedulerProvider;

import com.fentelor.manage.base.DaggerViewModel;
import com.fentelor.manage.base.DaggerViewModel_MembersInjector;
import com.fentelor.manage.data.AppDataManager_Factory;
import com.fentelor.manage.data.DataManager;
import com.fentelor.manage.data.db.AppDatabase;
import com.fentelor.manage.data.db.AppDbHelper_Factory;
import com.fentelor.manage.data.db.DbHelper;
import com.fentelor.manage.data.prefs.AppPreferencesHelper;
import com.fentelor.manage.data.prefs.PreferencesHelper;
import com.fentelor.manage.data.remote.ApiHelper;
import com.fentelor.manage.data.remote.AppApiHelper;
import com.fentelor.manage.net.HttpService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component of AppComponent in the form Dagger's processor writes it. The build runs no
 * annotation processor, so it is kept by hand like the checked-in factories it uses.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final Application application;

  /**
   * Each provider is a DoubleCheck, so its lambda runs at most once and later get calls from any
   * thread return the same object.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<HttpService> provideHttpServiceProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private DaggerAppComponent(AppModule appModule, Application application) {
    this.appModule = appModule;
    this.application = application;
    initialize();
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call asks the module again, which returns the same Application.
   */
  private Context context() {
    return appModule.provideContext(application);
  }

  /**
   * The lambdas read other provider fields only when they run, not here, so the order of
   * assignment does not matter as long as all seven are set before the first get. For example, the
   * first dataManager call builds the database and DbHelper, then the preferences helper, then
   * HttpService and ApiHelper, in argument order, and finally AppDataManager.
   */
  private void initialize() {
    this.provideAppDatabaseProvider = DoubleCheck.provider(
        () -> appModule.provideAppDatabase(context(), appModule.provideDatabaseName()));
    this.provideDbHelperProvider = DoubleCheck.provider(
        () -> appModule.provideDbHelper(AppDbHelper_Factory.newAppDbHelper(provideAppDatabaseProvider.get())));
    this.providePreferencesHelperProvider = DoubleCheck.provider(
        () -> appModule.providePreferencesHelper(
            new AppPreferencesHelper(context(), appModule.providePreferenceName())));
    this.provideHttpServiceProvider = DoubleCheck.provider(
        () -> appModule.provideHttpService(appModule.provideBaseUrl()));
    this.provideApiHelperProvider = DoubleCheck.provider(
        () -> appModule.provideApiHelper(new AppApiHelper(provideHttpServiceProvider.get())));
    this.provideDataManagerProvider = DoubleCheck.provider(
        () -> appModule.provideDataManager(AppDataManager_Factory.newAppDataManager(
            provideDbHelperProvider.get(), providePreferencesHelperProvider.get(),
            provideApiHelperProvider.get())));
    this.provideSchedulerProvider = DoubleCheck.provider(() -> appModule.provideSchedulerProvider());
  }

  /**
   * Both fields get this component's single instances, so every view model it injects shares one
   * DataManager and one scheduler provider.
   */
  @Override
  public void inject(DaggerViewModel viewModel) {
    DaggerViewModel_MembersInjector.injectDataManager(viewModel, provideDataManagerProvider.get());
    DaggerViewModel_MembersInjector.injectScheduler(viewModel, provideSchedulerProvider.get());
  }

  @Override
  public DataManager dataManager() {
    return provideDataManagerProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException rather than at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called. Each build makes a new
      // component with its own singletons.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
