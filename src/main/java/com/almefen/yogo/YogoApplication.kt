/*
 * Application class; HiltAndroidApp makes Hilt set up the singleton graph through its superclass.
 */
package com.almefen.yogo

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class YogoApplication : Hilt_YogoApplication()
