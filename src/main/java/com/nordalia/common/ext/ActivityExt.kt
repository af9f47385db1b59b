/*
 * Extension helpers for activities, intents, fragments and sparse arrays, with no state shared
 * between them. The launch helpers build an explicit intent for the reified activity class and pin
 * it to the app's own package; some also finish the calling activity. The extra readers return a
 * caller-supplied default when the intent or the key is missing. copyImage asks the content
 * resolver for the display name of an image, then copies its bytes into the app-specific pictures
 * directory.
 */
package com.nordalia.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Parcelable
import android.provider.MediaStore
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File

/**
 * Returns false when the token is null; otherwise it returns whatever the input method manager
 * reports.
 */
fun Activity.hideKeyboard(token: IBinder?): Boolean =
    token?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
    } ?: false

/**
 * Falls back to the decor view when nothing has focus, so a window token is still available.
 */
fun Activity.hideOffKeyboard(): Boolean = hideKeyboard((currentFocus ?: window.decorView).windowToken)

inline fun <reified T : Activity> Activity.launchActivity(
    noinline block: Intent.() -> Unit = {},
) {
    // setPackage runs after block, so it overrides any package the block sets.
    val intent = Intent(this, T::class.java).also(block).setPackage(packageName)
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.launchActivity(
    sharedElements: Array<Pair<View, String>>,
    noinline block: Intent.() -> Unit = {},
) {
    val intent = Intent(this, T::class.java).also(block).setPackage(packageName)
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this,
        *sharedElements,
    )
    // Passing the options bundle is what plays the shared-element transition for the given view
    // and name pairs.
    ContextCompat.startActivity(this, intent, options.toBundle())
}

inline fun <reified T : Activity> Activity.clearAllTaskToActivity(
    block: Intent.() -> Unit = {},
) {
    val intent = Intent(this, T::class.java)
    // The flags are added before block, so the block can add more flags but cannot remove these.
    // Finishing the caller afterwards leaves the target as the only activity in the new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.block()
    intent.setPackage(packageName)
    startActivity(intent)
    finish()
}

inline fun <reified T : Activity> Activity.tohActivity(
    block: Intent.() -> Unit = {},
) {
    // Same as clearAllTaskToActivity without the task flags: the caller finishes, so the target
    // takes its place on the back stack.
    val intent = Intent(this, T::class.java)
    intent.block()
    intent.setPackage(packageName)
    startActivity(intent)
    finish()
}

inline fun <reified T : Activity> Activity.buildIntent(
    block: Intent.() -> Unit = {},
) = Intent(this, T::class.java).setPackage(packageName).also(block)

inline fun <reified T : Parcelable> Intent?.getParcelableList(
    key: String,
    def: List<T> = arrayListOf(),
): List<T> {
    // API 33 and later use the typed overload; older versions use the untyped one. Both give null
    // when the intent or the key is missing, and then the default is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this?.getParcelableArrayListExtra(key)
    } ?: def
}

inline fun <reified T : Parcelable> Intent?.getParcelable(
    key: String,
    parcelable: T? = null,
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this?.getParcelableExtra(key)
    } ?: parcelable
}

inline fun <reified T : Parcelable> Activity.getParcelableList(
    key: String,
    def: List<T> = arrayListOf(),
): List<T> = intent.getParcelableList(key, def)

inline fun <reified T : Parcelable> Activity.getParcelable(
    key: String,
    parcelable: T? = null,
): T? = intent.getParcelable(key, parcelable)

fun Activity.byteArrayExtra(
    key: String,
    def: ByteArray = byteArrayOf(),
): ByteArray = intent.getByteArrayExtra(key) ?: def

fun Activity.stringArrayExtra(
    key: String,
    def: Array<String> = arrayOf(),
): Array<String> = intent.getStringArrayExtra(key) ?: def

// Copies the content behind the uri into the app's pictures directory, reusing an existing copy.
fun Activity.copyImage(uri: Uri): File? {
    var imageFile: File? = null
    val cursor: Cursor? = contentResolver.query(
        uri,
        arrayOf(MediaStore.Images.Media.DISPLAY_NAME),
        null,
        null,
        null,
    )
    cursor.use {
        if (it != null && it.count > 0) {
            it.moveToFirst()
            // File(name).name drops directory segments, so "a/b.jpg" becomes "b.jpg". Rejecting
            // "." and ".." then keeps the target inside the pictures directory.
            val fileName = it.getString(0)?.let { name -> File(name).name }
            if (fileName.isNullOrEmpty() || fileName == "." || fileName == "..") {
                return@use
            }
            val externalPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val targetFile = File(externalPath, fileName)
            // An existing file is matched by name only; its contents are not compared.
            if (targetFile.exists()) {
                imageFile = targetFile
            } else {
                // readBytes loads the whole image into memory. Any exception, or a null input
                // stream, leaves imageFile null.
                imageFile = runCatching {
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        contentResolver.openOutputStream(Uri.fromFile(targetFile))
                            ?.use { outputStream ->
                                outputStream.write(inputStream.readBytes())
                            }
                        targetFile
                    }
                }.getOrNull()
            }
        }
    }
    return imageFile
}

fun isContextSafe(context: Activity?) =
    context != null && !context.isFinishing && !context.isDestroyed

/**
 * The found list is copied into a mutable list; the default is returned as given.
 */
fun Activity.stringListExtra(key: String, def: List<String> = arrayListOf()) =
    intent.getStringArrayListExtra(key)?.toMutableList() ?: def

fun Activity.stringExtra(key: String, def: String = "") =
    intent.getStringExtra(key) ?: def

fun Activity.intExtra(key: String, def: Int = -1) =
    intent.getIntExtra(key, def)

fun Activity.boolExtra(key: String, def: Boolean = false) =
    intent.getBooleanExtra(key, def)

fun Activity.longExtra(key: String, def: Long = -1L) =
    intent.getLongExtra(key, def)

fun Activity.floatExtra(key: String, def: Float = 0f) =
    intent.getFloatExtra(key, def)

fun Intent.startActivity(activity: Activity?) {
    // A null activity is ignored without an error.
    activity ?: return
    activity.startActivity(this)
}

inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels(): Lazy<VM> =
    lazy {
        // The lazy block calls requireParentFragment only on first access, which throws if there
        // is no parent fragment. NewInstanceFactory needs a no-argument constructor. Sibling
        // fragments share one instance.
        ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.NewInstanceFactory(),
        )[VM::class.java]
    }

fun SparseArray<String>.indexOfStringValue(value: String): Int {
    // Scans in index order and returns the key, not the position, of the first equal value. It
    // returns -1 when nothing matches.
    for (i in 0 until this.size()) {
        val key = this.keyAt(i)
        val item = this.valueAt(i)
        if (item == value) {
            return key
        }
    }
    return -1
}
