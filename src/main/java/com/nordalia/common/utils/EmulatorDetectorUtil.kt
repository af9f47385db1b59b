/*
 * Checks whether the app is running on an emulator, and separately whether it runs inside a cloned
 * or multi-instance copy. isEmulator runs three independent probes: build strings, the primary CPU
 * ABI and QEMU device files. It adds one point for each hit and compares the total with a
 * threshold. isAppCloned runs its checks in order and returns true at the first one that fires. No
 * state is kept, so every call re-reads Build fields and the file system.
 */
package com.nordalia.common.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.nordalia.common.utils.LogTools.buildLog
import com.nordalia.common.utils.LogTools.sOpenLog
import java.io.File

object EmulatorDetectorUtil {

    /**
     * With a threshold of 1, one positive probe is enough. For example, an x86 device whose build
     * strings and files look normal still scores 1 and is reported as an emulator.
     */
    private const val SCORE_THRESHOLD = 1

    private fun checkBuildProperties(): Boolean {
        // Any one matching field makes the whole check true. Each test is a case-sensitive prefix,
        // substring or equality test against a Build value.
        if (Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            "google_sdk" == Build.PRODUCT ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu")
        ) {
            return true
        }
        return false
    }

    private fun checkCpuAbi(): Boolean {
        return try {
            // Only the preferred ABI is examined, and "x86" also matches "x86_64". An empty array
            // throws here, and the catch turns that into false.
            val abi = Build.SUPPORTED_ABIS[0]
            abi.contains("x86")
        } catch (e: Exception) {
            false
        }
    }

    private fun checkQEmuDrivers(): Boolean {
        val qemuFiles = arrayOf(
            "/system/lib/kernel-qemu.so",
            "/system/lib/kernel-qemu-64.so",
            "/system/bin/qemud",
            "/dev/qemu_pipe"
        )

        // Returns at the first path that exists, so the order only changes how many files are
        // probed.
        for (file in qemuFiles) {
            if (File(file).exists()) {
                return true
            }
        }
        return false
    }

    fun isEmulator(): Boolean {
        var score = 0

        // 硬件指纹检测
        if (checkBuildProperties()) {
            score++
        }

        // CPU架构验证（检测模拟器特有的x86架构）
        if (checkCpuAbi()) {
            score++
        }

        // QEMU驱动验证（检测特定模拟器驱动文件）
        if (checkQEmuDrivers()) {
            score++
        }

        // The score is logged only while sOpenLog is true.
        sOpenLog.takeIf { it }?.apply {
            Log.i("TAG", buildLog(": isEmulator score $score"))
        }


        // 当总分达到阈值时判定为模拟器
        return score >= SCORE_THRESHOLD
    }


    fun isAppCloned(context: Context): Boolean {
        val packageName = context.packageName
        val filesDir = context.filesDir.path

        // 检测1：通过多开特征路径判断
        val cloneKeywords = listOf("dual", "clone", "parallel", "multi")
        for (keyword in cloneKeywords) {
            if (filesDir.contains(keyword, ignoreCase = true)) {
                return true
            }
        }

        // 检测2：判断数据目录是否异常
        // 正常情况下files目录应该是/data/user/[用户id]/[包名]/files
        val expectedPrefix = "/data/user/\\d+/$packageName/files".toRegex()
        // The app is flagged only when both forms fail. "/data/user/0/com.a/files" matches the
        // regex, and "/data/data/com.a/files" passes the prefix test. "/data/user/0/other/files"
        // fails both and returns true.
        if (!expectedPrefix.matches(filesDir) && !filesDir.startsWith("/data/data/$packageName")) {
            return true
        }

        // 检测3：通过外部存储目录判断
        val externalDir = context.getExternalFilesDir(null)?.path ?: ""
        // Without external storage the path is empty, so no keyword can match and this check
        // passes.
        for (keyword in cloneKeywords) {
            if (externalDir.contains(keyword, ignoreCase = true)) {
                return true
            }
        }

        // 检测4：检查类加载器是否异常
        if (isClassLoaderSuspicious(context)) {
            return true
        }

        return false
    }

    /**
     * 检测类加载器是否可疑
     */
    private fun isClassLoaderSuspicious(context: Context): Boolean {
        val appClassLoader = context.classLoader
        // 正常情况下应该是PathClassLoader
        val className = appClassLoader.javaClass.name
        // The class name must match exactly, so a subclass or any other loader type counts as
        // suspicious.
        return className != "dalvik.system.PathClassLoader"
    }
}
