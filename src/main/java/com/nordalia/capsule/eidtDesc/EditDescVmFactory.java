/*
 * Turns a repository provider into EditDescVm instances: get() takes a CapsuleRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor. create()
 * only wraps a provider into a new factory.
 */
package com.nordalia.capsule.eidtDesc;

import com.nordalia.reposity.CapsuleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditDescVmFactory implements Factory<EditDescVm> {
   public final Provider<CapsuleRepository> repositoryProvider;

   public EditDescVmFactory(Provider<CapsuleRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public EditDescVm get() {
      // The provider is read on every get() call, so each call builds a new view model with
      // whatever repository the provider returns at that moment.
      return newInstance(this.repositoryProvider.get());
   }

   public static EditDescVmFactory create(Provider<CapsuleRepository> repositoryProvider) {
      return new EditDescVmFactory(repositoryProvider);
   }

   public static EditDescVm newInstance(CapsuleRepository repository) {
      return new EditDescVm(repository);
   }
}
