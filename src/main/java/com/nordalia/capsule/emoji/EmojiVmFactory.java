/*
 * Creates EmojiVm objects on demand: get() reads a CapsuleRepository from the held provider and
 * gives it to newInstance, which constructs the view model directly. create() is a static shortcut
 * that wraps a provider in a new factory.
 */
package com.nordalia.capsule.emoji;

import com.nordalia.reposity.CapsuleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmojiVmFactory implements Factory<EmojiVm> {
   public final Provider<CapsuleRepository> repositoryProvider;

   public EmojiVmFactory(Provider<CapsuleRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public EmojiVm get() {
      // A new EmojiVm is built on each call. Nothing is cached here.
      return newInstance(this.repositoryProvider.get());
   }

   public static EmojiVmFactory create(Provider<CapsuleRepository> repositoryProvider) {
      return new EmojiVmFactory(repositoryProvider);
   }

   public static EmojiVm newInstance(CapsuleRepository repository) {
      return new EmojiVm(repository);
   }
}
