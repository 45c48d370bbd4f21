/*
 * Lets AccountFragment be injected through dagger.android. The declared subcomponent's Builder is
 * bound into the map of AndroidInjector factories under the AccountFragment class key, and each
 * injection builds a new AccountFragmentSubcomponent to fill the fragment's fields.
 */
package com.fentelor.manage.di.builder;

import androidx.fragment.app.Fragment;

import com.fentelor.manage.ui.mine.AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAccountFragment$app_a_dlRelease.AccountFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAccountFragment$app_a_dlRelease {
    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations.
     */
    private FragmentBuilder_BindAccountFragment$app_a_dlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AccountFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountFragment> {}
    }
}
