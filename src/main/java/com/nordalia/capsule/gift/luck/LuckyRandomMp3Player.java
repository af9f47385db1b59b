/*
 * Plays one randomly chosen sound from four raw resources on a single reusable MediaPlayer.
 * startRandomPlayback creates the player on first use, with a completion listener that clears
 * isPreparing, and then starts a track. Each track resets the player, loads the picked resource,
 * and starts it once asynchronous preparation ends. isPreparing makes any start call during
 * preparation or playback a no-op. release frees the player, and a later start builds a new one.
 */
package com.nordalia.capsule.gift.luck;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordalia.capsule.R;
import com.nordalia.common.AppKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LuckyRandomMp3Player {
   public static final int $stable = 8;
   @NotNull
   private final List<Integer> mp3List;
   @Nullable
   private MediaPlayer mediaPlayer;
   /**
    * Stays true from prepare until the track completes or the player is released, so calls during playback are ignored.
    */
   private boolean isPreparing;

   public LuckyRandomMp3Player() {
      List<Integer> sounds = CollectionsKt.listOf(new Integer[]{R.raw.lucky_sound_1, R.raw.lucky_sound_2, R.raw.lucky_sound_3, R.raw.lucky_sound_4});
      this.mp3List = sounds;
   }

   public final void startRandomPlayback() {
      // Created lazily, so after release a new player and completion listener are set up on the
      // next call.
      if (this.mediaPlayer == null) {
         this.mediaPlayer = new MediaPlayer();
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               public final void onCompletion(MediaPlayer it) {
                  // Clearing the flag only on completion lets the next start call play another
                  // track.
                  LuckyRandomMp3Player.this.isPreparing = false;
               }
            });
         }
      }

      this.playNextRandomTrack();
   }

   public final void pause() {
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.pause();
      }

   }

   public final void resume() {
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.start();
      }

   }

   /**
    * Clears both the player and the flag, so a later startRandomPlayback begins from a fresh
    * state.
    */
   public final void release() {
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.release();
      }

      this.mediaPlayer = null;
      this.isPreparing = false;
   }

   private final void playNextRandomTrack() {
      if (!this.mp3List.isEmpty()) {
         // A call made while a track is preparing or playing is dropped rather than queued.
         if (this.isPreparing) {
            return;
         }

         try {
            this.isPreparing = true;
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
               // reset returns the player to its idle state, which setDataSource requires when the
               // player has played before.
               player.reset();
            }

            // Picks uniformly among the four ids, so the same sound can repeat back to back.
            int randomResId = ((Number)CollectionsKt.random(this.mp3List, (Random)Random.Default)).intValue();
            AssetFileDescriptor afd = AppKt.getAppContext().getResources().openRawResourceFd(randomResId);
            player = this.mediaPlayer;
            if (player != null) {
               player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }

            // The player has taken the descriptor by this point, so the asset file can be closed
            // at once.
            afd.close();
            player = this.mediaPlayer;
            if (player != null) {
               player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                  public final void onPrepared(MediaPlayer it) {
                     // Playback starts only after prepareAsync finishes, keeping loading off the
                     // calling thread.
                     it.start();
                  }
               });
            }

            player = this.mediaPlayer;
            if (player != null) {
               player.prepareAsync();
            }
         } catch (Exception e) {
            e.printStackTrace();
            // Resetting the flag after a failure lets the next call try again instead of staying
            // blocked.
            this.isPreparing = false;
         }
      }

   }
}
