/*
 * Registers AgentListFragment for dagger.android injection. The module declares
 * AgentListFragmentSubcomponent and binds its Builder into the map of AndroidInjector factories
 * keyed by fragment class, so each injection builds a new subcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.agent.AgentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAgentFragment$app_a_dlRelease.AgentListFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAgentFragment$app_a_dlRelease {
    /**
     * The private constructor keeps the module from being instantiated; only its annotations are
     * used.
     */
    private FragmentBuilder_BindAgentFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AgentListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AgentListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AgentListFragmentSubcomponent extends AndroidInjector<AgentListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgentListFragment> {}
    }
}
