/*
 * Callback interface with one no-argument method per bottom-view action: face, more, gift, P2P
 * chat and room message.
 */
package com.nordalia.capsule.mainWidget;

public interface BottomViewListenerWrapper {
   void onSendFaceBtnClick();

   void onMoreBtnClick();

   void onSendGiftBtnClick();

   void onP2PChatClick();

   void onRoomMessageClick();
}
