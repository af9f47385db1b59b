/*
 * Fills the walletManager field of a GameWebDialog that already exists instead of constructing
 * one. injectMembers pulls a WalletManager from the stored provider on each call and passes it to
 * the static injectWalletManager, which assigns the field directly. Because of that direct
 * assignment, the field cannot be private to GameWebDialog.
 */
package com.nordalia.capsule.game;

import com.nordalia.common.manager.WalletManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GameWebDialogMembersInjector implements MembersInjector<GameWebDialog> {
   public final Provider<WalletManager> walletManagerProvider;

   public GameWebDialogMembersInjector(Provider<WalletManager> walletManagerProvider) {
      this.walletManagerProvider = walletManagerProvider;
   }

   public static MembersInjector<GameWebDialog> create(Provider<WalletManager> walletManagerProvider) {
      return new GameWebDialogMembersInjector(walletManagerProvider);
   }

   @InjectedFieldSignature("com.nordalia.capsule.game.GameWebDialog.walletManager")
   public static void injectWalletManager(GameWebDialog instance, WalletManager walletManager) {
      // Any value already in the field is overwritten, and a null argument is stored as it is.
      instance.walletManager = walletManager;
   }

   @Override
   public void injectMembers(GameWebDialog instance) {
      injectWalletManager(instance, this.walletManagerProvider.get());
   }
}
