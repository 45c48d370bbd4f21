/*
 * Dagger factory that builds an AppDataManager from a database helper, a preferences helper and an
 * API helper. get delegates to provideInstance, which pulls one value from each provider and
 * passes them to the constructor in that fixed order. The factory keeps no instance of its own, so
 * any reuse depends on how the providers and the binding are scoped. newAppDataManager builds the
 * same object from values already in hand.
 */
package com.fentelor.manage.data;

import com.fentelor.manage.data.db.DbHelper;
import com.fentelor.manage.data.prefs.PreferencesHelper;
import com.fentelor.manage.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  public AppDataManager_Factory(Provider<DbHelper> mDbHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    this.mDbHelperProvider = mDbHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    return provideInstance(mDbHelperProvider, mPreferencesHelperProvider, mApiHelperProvider);
  }

  /**
   * Each call queries all three providers again, so building one AppDataManager costs three get
   * calls, and a new object is returned every time.
   */
  public static AppDataManager provideInstance(Provider<DbHelper> mDbHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    return new AppDataManager(mDbHelperProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<DbHelper> mDbHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    return new AppDataManager_Factory(mDbHelperProvider, mPreferencesHelperProvider, mApiHelperProvider);
  }

  public static AppDataManager newAppDataManager(DbHelper mDbHelper,
      PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper) {
    return new AppDataManager(mDbHelper, mPreferencesHelper, mApiHelper);
  }
}
