/*
 * Callback pair for avatar and up-mic button taps; each receives the position and a nullable queue
 * entry.
 */
package com.nordalia.capsule.mainWidget.miclist.mic;

import com.nordalia.entity.CapsuleQueueEntity;

import org.jetbrains.annotations.Nullable;

public interface OnMicroItemClickListener {
    void onAvatarBtnClick(int position, @Nullable CapsuleQueueEntity item);

    void onUpMicBtnClick(int position, @Nullable CapsuleQueueEntity item);
}
