/*
 * Dagger factory that wraps an AppDatabase provider and, on each get, builds a new AppDbHelper
 * around the provider's current value. newAppDbHelper does the same from a database already in
 * hand, and create only stores the provider.
 */
package com.fentelor.manage.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> mRoomDBProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> mRoomDBProvider) {
    this.mRoomDBProvider = mRoomDBProvider;
  }

  @Override
  public AppDbHelper get() {
    return provideInstance(mRoomDBProvider);
  }

  public static AppDbHelper provideInstance(Provider<AppDatabase> mRoomDBProvider) {
    return new AppDbHelper(mRoomDBProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> mRoomDBProvider) {
    return new AppDbHelper_Factory(mRoomDBProvider);
  }

  public static AppDbHelper newAppDbHelper(AppDatabase mRoomDB) {
    return new AppDbHelper(mRoomDB);
  }
}
