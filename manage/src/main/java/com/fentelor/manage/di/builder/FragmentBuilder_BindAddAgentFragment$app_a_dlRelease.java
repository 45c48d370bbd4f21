/*
 * Supplies dagger.android with an injector factory for AbstractAddEditFragment. The nested
 * subcomponent's Builder is bound into the factory map keyed by that class, so injecting an
 * instance goes through a newly built AbstractAddEditFragmentSubcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.agent.AbstractAddEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddAgentFragment$app_a_dlRelease.AbstractAddEditFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddAgentFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddAgentFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AbstractAddEditFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AbstractAddEditFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AbstractAddEditFragmentSubcomponent extends AndroidInjector<AbstractAddEditFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AbstractAddEditFragment> {}
    }
}
