/*
 * Produces GameVm objects: get() asks the stored provider for a CapsuleRepository and forwards it
 * to newInstance, which calls the GameVm constructor. create() builds a factory around a given
 * provider.
 */
package com.nordalia.capsule.game;

import com.nordalia.reposity.CapsuleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GameVmFactory implements Factory<GameVm> {
   public final Provider<CapsuleRepository> repositoryProvider;

   public GameVmFactory(Provider<CapsuleRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public GameVm get() {
      // No caching: every get() constructs a separate GameVm, even if the provider returns the
      // same repository each time.
      return newInstance(this.repositoryProvider.get());
   }

   public static GameVmFactory create(Provider<CapsuleRepository> repositoryProvider) {
      return new GameVmFactory(repositoryProvider);
   }

   public static GameVm newInstance(CapsuleRepository repository) {
      return new GameVm(repository);
   }
}
