/*
 * Thin wrappers: calculateMD5 turns a null toMD5 result into an empty string, and uriToFileSDK
 * just calls FileUtil.uriToFile.
 */
package com.nordalia.common.utils

import android.content.Context
import android.net.Uri
import com.nordalia.common.ext.toMD5
import java.io.File

object Util {

    fun calculateMD5(input: String): String = input.toMD5().orEmpty()

    fun uriToFileSDK(context: Context, uri: Uri): File? = FileUtil.uriToFile(context, uri)
}
