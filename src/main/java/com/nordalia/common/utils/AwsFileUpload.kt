/*
 * Uploads a file to an S3 bucket and turns the callback-based TransferUtility API into a suspend
 * call. uploadPhoto builds a client from the configured key, secret and region, then starts the
 * upload into the configured bucket under a generated object key. It resumes the coroutine with
 * the public URL and 200 when the transfer completes, or with an error message and -200. init sets
 * up the SDK's network-loss handler for the given application context.
 */
package com.nordalia.common.utils

import android.content.Context
import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.nordalia.common.App
import com.nordalia.common.manager.ServiceConfigManager
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object AwsFileUpload {

    fun init(applicationContext: Context) {
        TransferNetworkLossHandler.getInstance(applicationContext)
    }

    /**
     * The result pair is (URL, 200) on success. It is (message, -200) for a null file, a transfer
     * error, or an exception thrown during setup.
     */
    suspend fun uploadPhoto(file: File?): Pair<String, Int> = suspendCancellableCoroutine { continuation ->

        if (file == null) {
            continuation.resume("file is null" to -200)
            return@suspendCancellableCoroutine
        }

        try {
            // The object key is "file_" followed by the MD5 of the current time in milliseconds.
            // The same key is later appended to the file host to form the URL.
            val phathName = "file_" + Util.calculateMD5("${System.currentTimeMillis()}")
            val observer = buildTransferObserver(file, phathName)
            observer.setTransferListener(object :
                TransferListener {
                // Called for every state change, but only COMPLETED resumes the coroutine; other
                // states such as IN_PROGRESS are only logged.
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (LogTools.sOpenLog) {
                        Log.d(
                            "TAG",
                            LogTools.buildLog("uploadPhotoS3 s3fileUrl: 11111")
                        )
                    }
                    if (state == TransferState.COMPLETED) {
                        // With file host H, the returned URL is H/file_<md5 of the timestamp>.
                        val s3fileUrl = "${ServiceConfigManager.getFileHost()}/${phathName}"
                        continuation.resume(s3fileUrl to 200)
                        if (LogTools.sOpenLog) {
                            Log.d(
                                "TAG",
                                LogTools.buildLog("uploadPhotoS3 s3fileUrl: $s3fileUrl")
                            )
                        }
                    } else {
                        if (LogTools.sOpenLog) {
                            Log.i(
                                "TAG",
                                LogTools.buildLog("uploadPhotoS3 onStateChanged :i=$id--${state.name}")
                            )
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onError(id: Int, e: Exception) {
                    if (LogTools.sOpenLog) {
                        Log.i("TAG", LogTools.buildLog("uploadPhotoS3 :i=$id,e=$e "))
                    }
                    // A null exception message becomes the text "null" through toString().
                    continuation.resume(e.message.toString() to -200)
                }
            }
            )
            // Cancelling the coroutine detaches the listener, so no later callback tries to resume
            // it. The transfer itself is not cancelled here.
            continuation.invokeOnCancellation { observer.cleanTransferListener() }
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("uploadPhotoS3 :i=,e=$e "))
            }
            // Covers exceptions thrown while building the client or starting the upload, for
            // example from decrypting the stored credentials.
            continuation.resume(e.message.toString() to -200)
        }
    }


    private fun buildTransferObserver(file: File, phathName: String): TransferObserver {
        val configuration = ClientConfiguration().apply {
            // Limits this client to two concurrent HTTP connections.
            maxConnections = 2
        }
        // The configured key and secret pass through DESUtil.DESAndBase64Decrypt before being used
        // as credentials.
        val awsCredentials = BasicAWSCredentials(
            DESUtil.DESAndBase64Decrypt(ServiceConfigManager.getAws3Key()),
            DESUtil.DESAndBase64Decrypt(ServiceConfigManager.getAws3Secret())
        )
        val s3Client = AmazonS3Client(awsCredentials, configuration).apply {
            setRegion(Region.getRegion(ServiceConfigManager.getFileRegion()))
        }
        // A new S3 client and TransferUtility are built for every upload. The PublicRead ACL lets
        // anyone read the uploaded object, which the URL returned from uploadPhoto depends on.
        return TransferUtility
            .builder()
            .context(App.app)
            .s3Client(s3Client)
            .build()
            .upload(
                ServiceConfigManager.getFileBucket(),  // 上传目标存储桶的名称
                phathName,  // s3服务器上的文件的名称
                file,  // 要上传的文件对象
                CannedAccessControlList.PublicRead  // 一个枚举类型ACL访问控制列表确定谁可以看到新上传的文件
            )
    }

}
