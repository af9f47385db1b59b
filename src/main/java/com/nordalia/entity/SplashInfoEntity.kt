/*
 * Parcelable wrapper around a SplashItemBean list that defaults to null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SplashInfoEntity(val startPicList: List<SplashItemBean>?=null) : Parcelable
