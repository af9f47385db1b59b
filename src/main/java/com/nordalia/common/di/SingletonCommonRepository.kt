/*
 * Gets CommonRepository from the application-level Hilt component through the CommonRepoEntryPoint
 * entry point.
 */
package com.nordalia.common.di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun getSingletonCommonRepository(context: Context): CommonRepository {
    return EntryPointAccessors.fromApplication(context, CommonRepoEntryPoint::class.java).commonRepository
}
