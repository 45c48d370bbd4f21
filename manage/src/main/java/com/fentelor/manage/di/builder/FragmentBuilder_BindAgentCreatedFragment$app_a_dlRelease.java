/*
 * Supplies dagger.android with an injector factory for AddSuccessFragment. The nested
 * subcomponent's Builder is bound into the class-keyed factory map, so injecting an
 * AddSuccessFragment uses a freshly built AddSuccessFragmentSubcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.agent.AddSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAgentCreatedFragment$app_a_dlRelease.AddSuccessFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAgentCreatedFragment$app_a_dlRelease {
    private FragmentBuilder_BindAgentCreatedFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AddSuccessFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddSuccessFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddSuccessFragmentSubcomponent extends AndroidInjector<AddSuccessFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddSuccessFragment> {}
    }
}
