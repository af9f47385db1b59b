/*
 * Tests picture upload to S3-style storage and cached downloads of files and effects served by the
 * test Backend. Upload needs the file host from the server config, so that test opens Home first.
 * Downloads run on App.applicationScope, and await hands back each result once its Deferred
 * completes. The s3.store system property is set only by the upload test; it points storage at a
 * folder under filesDir and is cleared after every test.
 */
package com.nordalia.common.utils

import backend.Backend
import backend.CommonApi
import com.nordalia.common.App
import com.nordalia.common.manager.DownloadFileManager
import com.nordalia.common.manager.SVGAVAPManager
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class FilesTest : AppTest() {

    /**
     * Runs after each test, so the property set by uploadPicture does not carry into another test.
     */
    @After
    fun dropS3Store() {
        System.clearProperty("s3.store")
    }

    /**
     * Starts work on the app's coroutine scope and returns getCompleted() once the job is done. If
     * the work threw, getCompleted rethrows that exception here.
     */
    private fun <T> await(work: suspend () -> T): T {
        val job: Deferred<T> = App.applicationScope.async { work() }
        waitFor { job.isCompleted }
        return job.getCompleted()
    }

    /** J3.3: a picture goes to S3 with the keys of the server's config, and is served at the URL given back. */
    @Test
    fun uploadPicture() {
        System.setProperty("s3.store", File(app.filesDir, "s3-host").path)
        signIn("Ann")
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        // The returned URL is checked against this host below, so the config must hold it before
        // the upload.
        waitFor { ServiceConfigManager.getFileHost() == Backend.url() + "/files" }
        val photo = File(app.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }

        // uploadPhoto returns a pair: on success, the URL and 200.
        val (url, code) = await { AwsFileUpload.uploadPhoto(photo) }
        assertEquals(200, code)
        assertTrue(url.startsWith(Backend.url() + "/files/file_"))
        val copy = await { DownloadFileManager.downloadFile(url) }!!
        assertArrayEquals(photo.readBytes(), copy.readBytes())

        // A file that was never written yields -200 with a non-empty message in place of a URL.
        val (message, failed) = await { AwsFileUpload.uploadPhoto(File(app.cacheDir, "gone.jpg")) }
        assertEquals(-200, failed)
        assertTrue(message.isNotEmpty())
    }

    /** J3.4: a file or effect is downloaded once and then served from the cache; a missing one leaves nothing behind. */
    @Test
    fun downloadAndCacheEffects() {
        signIn("Ann")
        val files = Backend.store().part(CommonApi.HostedFiles::class.java)
        // A unique name per run keeps the effect out of any earlier cache. Its 3000 bytes give the
        // length checked below.
        val effect = files.put("gift/rose" + System.nanoTime() + ".svga", ByteArray(3000) { it.toByte() })
        val downloads = { Backend.received().count { it.path.startsWith("/files/") } }

        // Two downloads start together. A single request to /files/ and the same File for both
        // show that concurrent calls share one download.
        val first = App.applicationScope.async { SVGAVAPManager.downloadEffect(effect) }
        val second = App.applicationScope.async { SVGAVAPManager.downloadEffect(effect) }
        waitFor { first.isCompleted && second.isCompleted }
        assertEquals(3000L, first.getCompleted()!!.length())
        assertEquals(first.getCompleted(), second.getCompleted())
        assertEquals(1, downloads())
        // A later third call is served locally, so the request count stays at 1.
        assertEquals(first.getCompleted(), await { SVGAVAPManager.downloadEffect(effect) })
        assertEquals(1, downloads())

        val music = files.put("music/song" + System.nanoTime() + ".mp3", "la la".toByteArray())
        // The saved file is named from fileName and suffix, giving a path that ends in
        // /download/song.mp3.
        val path = await { DownloadFileManager.downLoad(music, fileName = "song", suffix = "mp3") }!!
        assertTrue(path.endsWith("/download/song.mp3"))
        assertEquals("la la", File(path).readText())

        // A URL with no hosted file must return null from both managers and leave no local file
        // behind.
        val missing = Backend.url() + "/files/gift/none" + System.nanoTime() + ".svga"
        assertNull(await { SVGAVAPManager.downloadEffect(missing) })
        assertFalse(SVGAVAPManager.getLocalFileForUrl(missing).exists())
        assertNull(await { DownloadFileManager.downloadFile(missing) })
        assertEquals(null, DownloadFileManager.hasDownloadFile(missing))
    }
}
