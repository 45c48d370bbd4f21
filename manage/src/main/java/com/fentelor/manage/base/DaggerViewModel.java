package com.fentelor.manage.base;

import androidx.lifecycle.ViewModel;

import cn.cyvivo.mvvm.net.SchedulerProvider;

import com.fentelor.manage.ApplicationLike;
import com.fentelor.manage.data.DataManager;

import javax.inject.Inject;

/**
 * View models are made by ViewModelProvider with their no-argument constructor, so each one asks
 * the application's component for its data manager and scheduler as it is built.
 */
public abstract class DaggerViewModel extends ViewModel {
    @Inject
    public DataManager dataManager;

    @Inject
    public SchedulerProvider scheduler;

    public DaggerViewModel() {
        ApplicationLike.getInstance().getAppComponent().inject(this);
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getScheduler() {
        return scheduler;
    }
}
