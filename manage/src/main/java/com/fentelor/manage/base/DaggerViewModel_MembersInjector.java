/*
 * Fills the two injectable fields of a DaggerViewModel, dataManager and scheduler, from Dagger
 * providers. The providers are stored at construction, and each injectMembers call asks both of
 * them for a value, so the scope bound to each provider decides whether instances are shared. The
 * static inject methods let a caller set one field directly without going through a provider.
 */
package com.fentelor.manage.base;

import cn.cyvivo.mvvm.net.SchedulerProvider;

import com.fentelor.manage.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerViewModel_MembersInjector implements MembersInjector<DaggerViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DaggerViewModel_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DaggerViewModel> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DaggerViewModel_MembersInjector(dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(DaggerViewModel instance) {
    // The data manager is set before the scheduler, and both fields are assigned on every call,
    // overwriting whatever an earlier injection left there.
    injectDataManager(instance, dataManagerProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectDataManager(DaggerViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectScheduler(DaggerViewModel instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
