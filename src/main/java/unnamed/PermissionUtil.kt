/*
 * Lets the user pick an image and hands the caller a finished File through onImageReady. Stored
 * state (pickedUri, croppedUri, isGif, pickCount) chains the steps. The picker callback sets that
 * state, a keyed effect then starts the cropper, and the cropper's result sets croppedUri. A
 * second effect then compresses large results before delivering them. GIFs skip cropping and
 * compression and are delivered straight from the picker callback. Below Android 13, picking first
 * needs the storage read permission.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.nordalia.common.utils.FileUtil
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The content slot receives the pick trigger, so the caller decides which UI element starts the
 * flow.
 */
@Composable
fun PickImageFlow(
    needCrop: Boolean = true,
    needCompress: Boolean = true,
    onImageReady: (File?) -> Unit,  // 返回最终处理好的文件
    onError: (Int, String) -> Unit,
    vipLevel: Int? = null,
    content: @Composable (onPickRequest: () -> Unit) -> Unit
) {
    val context = LocalContext.current
    var pickedUri by remember { mutableStateOf<Uri?>(null) }
    var isGif by remember { mutableStateOf(false) }
    var compressedFile by remember { mutableStateOf<File?>(null) }
    var croppedUri by remember {
        mutableStateOf<Uri?>(null)
    }
    var gifFile by remember { mutableStateOf<File?>(null) }
    // Both effects use this counter as a key, so picking the same Uri again still relaunches them.
    var pickCount by remember { mutableStateOf(0) }

    // 1. 图片裁剪器
    val startCrop = rememberImageCropper { uri ->
        croppedUri = uri
    }

    // 3. 图片选择器
    val pickImage = rememberImagePicker { uri ->
        pickedUri = uri
        pickCount++
        croppedUri = null

        // 检测是不是 GIF
        val mime = uri?.let { context.contentResolver.getType(uri) }
        // The resolver's MIME type wins, and the extension is checked only when it returns null.
        // For example, a null type with a Uri ending in "photo.GIF" lowercases to ".gif" and
        // counts as a GIF.
        isGif = mime?.equals("image/gif", ignoreCase = true) ?: uri?.toString()?.lowercase()
            ?.endsWith(".gif") ?: false

        if (isGif && uri != null) {
            // A null vipLevel skips this gate. Levels below 4 get error -1001, and onImageReady is
            // not called.
            if (vipLevel != null) {
                //start vip gif
                if (vipLevel < 4) {
                    onError(-1001, "请先升级会员")
                    return@rememberImagePicker
                }
            }
            // If uriToFile returns null, the size check fails and onImageReady receives null
            // through the else branch.
            val file = FileUtil.uriToFile(context, uri)
            gifFile = file
            //check gif size
            if (file != null && file.length() > 10 * 1024 * 1024) {
                // The limit is 10 * 1024 * 1024 = 10485760 bytes, and an oversized GIF is reported
                // as null after the toast.
                Toast.makeText(context, "The gif size cannot exceed 10M", Toast.LENGTH_SHORT)
                    .show()

                onImageReady(null)

            } else {
                onImageReady(file)
            }

        } else if (!needCrop && uri != null) {
            // With cropping off, the picked image is copied to a file and goes straight to the compress step.
            croppedUri = FileUtil.uriToFile(context, uri)?.let { Uri.fromFile(it) }
        }
    }

    // 4. 选中静态图后启动裁剪
    LaunchedEffect(pickedUri, needCrop, isGif, pickCount) {
        val cropUri = pickedUri
        // This only starts the cropper. The result arrives asynchronously in croppedUri, which
        // triggers the compress effect.
        if (cropUri != null && needCrop && !isGif) {
            startCrop.invoke(cropUri)
        }
    }

    // 5. compress
    LaunchedEffect(croppedUri, needCompress, isGif, pickCount) {
        // GIFs were already delivered by the picker callback, so this step must not deliver them a
        // second time.
        if (isGif) return@LaunchedEffect

        val finalUri = croppedUri
        if (finalUri != null) {
            // This relies on croppedUri being a file Uri. Both the cropper destination and the
            // no-crop path build it with Uri.fromFile.
            val orgFormCrop = File(finalUri.path!!)
            // The threshold is 3 * 1024 * 1024 = 3145728 bytes. A 4 MB crop is compressed, while a
            // 2 MB crop is passed on as is.
            if (needCompress && orgFormCrop.length() > 3 * 1024 * 1024) {
                compressedFile = compressImage(context, orgFormCrop)
                onImageReady(compressedFile)
            } else {
                compressedFile = orgFormCrop
                onImageReady(compressedFile)
            }
        }
    }


    // 6. expose trigger
    content(pickImage)

}


//worker for check perm
fun checkHasPermission(context: Context?, permission: String): Boolean {
    // A null context is treated as not granted instead of throwing.
    if (context == null) return false
    return ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

// compress
suspend fun compressImage(context: Context, file: File): File {
    // Compressor runs on Dispatchers.IO to keep disk work off the main thread. Files at or under 3
    // MiB come back unchanged.
    return if (file.length() > 3 * 1024 * 1024) {
        withContext(Dispatchers.IO) {
            Compressor.compress(context, file)
        }
    } else {
        file
    }
}


@Composable
fun rememberImageCropper(onCropped: (Uri?) -> Unit): (Uri) -> Unit {
    val context = LocalContext.current
    val contract = UCropActivityResultContract()

    // The contract's result, the cropped Uri or null, goes directly to onCropped.
    val launchCrop =
        rememberLauncherForActivityResult(contract = contract, onResult = onCropped)

    // 返回一个立即触发裁剪的 lambda
    return remember(context, launchCrop) {
        { sourceUri: Uri ->
            val cropFile = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            // The timestamped name in the cache directory gives each crop its own output file.
            val destUri = Uri.fromFile(cropFile)

            val cropParams = UCropParams(
                sourceUri,
                destUri
                // 也可以在这里额外指定宽高比/最大尺寸等
            )
            launchCrop.launch(cropParams)   // 真正触发
        }
    }

}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberImagePicker(onImagePicked: (Uri?) -> Unit): () -> Unit {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = onImagePicked
    )

    // From API 33 (TIRAMISU), GetContent opens without a permission. Older versions check
    // READ_EXTERNAL_STORAGE first.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        // Android 13 及以上：用系统 Picker，不需要权限
        remember(launcher) { { launcher.launch("image/*") } }
    } else {
        // Android 12 及以下：走权限
        val permState = rememberPermissionState(permission = Manifest.permission.READ_EXTERNAL_STORAGE)

        remember(permState, launcher) {
            {
                if (permState.status.isGranted) {
                    launcher.launch("image/*")
                } else {
                    // When permission is missing, this tap only asks for it. The picker opens on a
                    // later tap once the permission is granted.
                    permState.launchPermissionRequest()
                }
            }
        }
    }
}
