/*
 * Carries one sign-in result item as a Parcelable value; type defaults to 0.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInResultEntity(val busId: Int?,val icon: String?, val name: String?, val num: Int?, val type: Int=0) : Parcelable
