/*
 * Small helpers for Android screens. The first copies a picked image from a content Uri into the
 * app's external Pictures folder and returns that file, or null. Others start an Activity inside
 * this app's own package, read one column from the first row of a content Uri, and show a
 * DialogFragment under a tag that changes on each call.
 */
@file:JvmName("_activityExtsKt")

package com.nordalia.common.ext

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File

/**
 * 描述：将相册的图片文件拷贝到应用的沙河中，拷贝失败时返回null
 */
fun copyPhotoToSandbox(application: Application?, uri: Uri?): File? {
    // A null application, null uri, null cursor, empty cursor, rejected name or failed copy all
    // end in a null result.
    return if (application == null) {
        null
    } else {
        if (uri == null) {
            null
        } else {
            // Only the display name is requested, and it becomes the file name in the sandbox.
            val c = application.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DISPLAY_NAME),
                null,
                null,
                null)

            var file: File? = null

            c?.use {
                // An empty result leaves file null, so the function returns null.
                if (c.count <= 0) return@use
                c.moveToFirst()
                val displayName = c.getString(0)
                val pictureDir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val target = File(pictureDir, displayName)
                // The canonical paths are compared so that a display name with path parts, such as
                // "../a.jpg", resolves outside the Pictures folder and is rejected.
                val baseDir = (pictureDir ?: File("")).canonicalFile
                if (target.canonicalFile.parentFile != baseDir) return@use
                file = target
                // A file with the same name that already exists is returned as it is, without
                // copying, even if its content differs.
                if (file!!.exists()) return@use
                // Any exception while copying deletes the partial target and turns the result into
                // null.
                file = runCatching {
                    val inputStream = application.contentResolver.openInputStream(uri)
                    if (inputStream != null) {
                        inputStream.use {
                            val outputStream =
                                application.contentResolver.openOutputStream(Uri.fromFile(file!!))
                            outputStream?.use { output ->
                                val bytes = inputStream.readBytes()
                                output.write(bytes)
                            }
                        }
                        file
                    } else {
                        null
                    }
                }.onFailure { target.delete() }.getOrNull()
            }

            return file
        }
    }
}

/**
 * 描述：Activity页面跳转方法
 * @param block (Intent) -> Unit
 */
inline fun <reified T : Activity> Activity.jumpTo(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    block(intent)
    // This is set after block runs, so block cannot change the package the intent goes to.
    intent.setPackage(packageName)
    startActivity(intent)
}

/**
 * 描述：Activity页面跳转方法
 * @param clazz Class<out Activity>
 * @param block Intent.() -> Unit
 */
fun Activity.jumpToActivity(clazz: Class<out Activity>, block: Intent.() -> Unit) {
    val intent = Intent(this, clazz)
    block(intent)
    intent.setPackage(packageName)
    startActivity(intent)
}

/**
 * 描述：查询columnName列上的返回值
 * @param columnName String
 * @param uri Uri
 * @return String
 */
fun ContentResolver.queryColumnInfo(
    columnName: String,
    uri: Uri,
): String {
    // A null cursor, no rows, or an SQL NULL in the first row each give "" through the final
    // elvis.
    val cursor = query(uri, arrayOf(columnName), null, null, null)
    var displayName: String? = null
    cursor?.use {
        if (cursor.count <= 0) return@use
        cursor.moveToFirst()
        displayName = cursor.run {
            if (isNull(0)) null else getString(0)
        }
    }
    return displayName ?: ""
}

/**
 * 描述：获得图片名称
 * @param uri Uri
 * @return String
 */
fun ContentResolver.queryImageDisplayName(uri: Uri): String {
    return queryColumnInfo(MediaStore.Images.Media.DISPLAY_NAME, uri)
}

/**
 * 描述：展示弹出框
 * @param fragmentManager FragmentManager
 */
fun DialogFragment.showDialogFragment(fragmentManager: FragmentManager) {
    // Adding the current time makes the tag differ on each call, so the same dialog class can be
    // shown more than once at the same time.
    this.show(fragmentManager, javaClass.name + System.currentTimeMillis())
}
