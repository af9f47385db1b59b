/*
 * Hilt's FragmentComponent implements this interface, so code holding the generated component
 * casts it here to reach the injection method for an EmojiGridPageFragment.
 */
package com.nordalia.capsule.emoji;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which FragmentComponent fills EmojiGridPageFragment's fields.
 */
@OriginatingElement(
   topLevelClass = EmojiGridPageFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface EmojiGridPageFragment_GeneratedInjector {
   void injectEmojiGridPageFragment(EmojiGridPageFragment fragment);
}
