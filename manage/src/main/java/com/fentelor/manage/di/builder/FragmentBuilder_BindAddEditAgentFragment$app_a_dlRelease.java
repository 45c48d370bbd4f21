/*
 * Makes AddEditAgentFragment injectable via dagger.android. The binding places
 * AddEditAgentFragmentSubcomponent's Builder into the multibound map of injector factories under
 * the AddEditAgentFragment key, and each injection creates one subcomponent instance that injects
 * the fragment.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.agent.AddEditAgentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddEditAgentFragment$app_a_dlRelease.AddEditAgentFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddEditAgentFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddEditAgentFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddEditAgentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddEditAgentFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddEditAgentFragmentSubcomponent extends AndroidInjector<AddEditAgentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddEditAgentFragment> {}
    }
}
