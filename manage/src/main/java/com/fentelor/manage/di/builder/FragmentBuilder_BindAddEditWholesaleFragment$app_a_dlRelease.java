/*
 * Provides the dagger.android factory entry for AddEditWholesaleFragment. Its subcomponent Builder
 * is bound into the map keyed by fragment class, and each injection request for that fragment
 * builds a new AddEditWholesaleFragmentSubcomponent.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.agent.AddEditWholesaleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAddEditWholesaleFragment$app_a_dlRelease.AddEditWholesaleFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAddEditWholesaleFragment$app_a_dlRelease {
    private FragmentBuilder_BindAddEditWholesaleFragment$app_a_dlRelease() {}

    /**
     * The map entry key is the AddEditWholesaleFragment class; the value is the subcomponent's
     * Builder, seen as an AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEditWholesaleFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddEditWholesaleFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddEditWholesaleFragmentSubcomponent extends AndroidInjector<AddEditWholesaleFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddEditWholesaleFragment> {}
    }
}
