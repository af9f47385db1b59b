/*
 * Fetches CapsuleRepository from the application component through CapsuleRepositoryEntryPoint,
 * for callers that are not field-injected.
 */
package com.nordalia.di

import android.content.Context
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.EntryPointAccessors

fun getSingletonCapsuleRepository(context: Context): CapsuleRepository {
    return EntryPointAccessors.fromApplication(context, CapsuleRepositoryEntryPoint::class.java).capsuleRepository
}
