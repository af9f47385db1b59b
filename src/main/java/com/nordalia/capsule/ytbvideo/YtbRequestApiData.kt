/*
 * Queries the YouTube Data API videos endpoint on the injected OkHttp client and maps the JSON
 * replies to app results. Each fetcher moves to the IO dispatcher, builds the URL from apiHost,
 * runs a blocking call and parses the body with the shared Gson into YtbVideoListResponse. The
 * items in that response are mapped through toLocalYtbVideoEntity. fetchLiknVideos first turns a
 * link into an id with extractVideoIdFromUrl and reports its outcome as a UIState.
 * fetchMostPopularVideos walks the mostPopular chart page by page and carries any error text
 * inside a PaginatedVideosResponse.
 */
package com.nordalia.capsule.ytbvideo

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context

import javax.inject.Singleton
import javax.inject.Inject

import com.common.encryption_constants.ConstantsManager
import com.google.gson.Gson
import com.nordalia.common.di.YoutubeHttpClient
import com.nordalia.common.network.UIState

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class YtbRequestApiData @Inject constructor(
    @YoutubeHttpClient private val client: OkHttpClient,
    @ApplicationContext private val context: Context
    ) {
    private val gson = Gson()

    // The YouTube Data API host; the system property backend.url (the local backend stand-in) replaces it.
    private val apiHost = System.getProperty("backend.url") ?: "https://www.googleapis.com"

    fun extractVideoIdFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        // Matches the 11-character video id that follows one of the known YouTube URL forms.
        val regex =
            "(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#&?\\n]{11}"

        // Because the prefixes sit in a lookbehind, group() returns only the 11 id characters and
        // never the prefix.
        val matcher = Pattern.compile(regex).matcher(url)
        return if (matcher.find()) matcher.group() else null
    }

    /**
     * Returns Error(-1) when no id can be extracted, before any request is made.
     */
    suspend fun fetchLiknVideos(link: String): UIState<YtbVideoEntity> = withContext(Dispatchers.IO) {
        val ytbId = extractVideoIdFromUrl(link)
        if (ytbId.isNullOrEmpty()) {
            return@withContext UIState.Error(-1, "link error")
        }
        return@withContext try {
            // If apiHost is not a valid http(s) URL, toHttpUrlOrNull gives null and !! throws; the
            // catch below turns that into Error(-1).
            val url = "$apiHost/youtube/v3/videos".toHttpUrlOrNull()!!.newBuilder().apply {
                addQueryParameter("part", "snippet,contentDetails,statistics")
                addQueryParameter("id", ytbId)
                addQueryParameter("key", ConstantsManager.f().h())
            }.build()

            val request = Request.Builder().url(url).build()

            // execute() blocks, which is why the work runs on Dispatchers.IO; use closes the
            // response on every exit, including the early returns inside the lambda.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    val errorResp = response.body?.string()
                    // A non-2xx reply carries the HTTP status code and the raw error body.
                    return@withContext UIState.Error(response.code, errorResp ?: "error")
                }
                val responseBody = response.body?.string()
                if (responseBody.isNullOrBlank()) {
                    return@withContext UIState.Error(-1, "responseBody is null")
                }
                // Malformed JSON throws here and ends up as Error(-1, message) through the catch.
                val ytbDate = gson.fromJson(responseBody, YtbVideoListResponse::class.java)
                val data = ytbDate.items.map { it.toLocalYtbVideoEntity() }
                // Only the first mapped item is returned, and -100 means the reply listed no
                // items.
                if (data.isNotEmpty()) {
                    UIState.Success(data[0], "success")
                } else {
                    UIState.Error(-100, "error")
                }
            }
        } catch (e: Exception) {
            // When the exception has no message, toString() on the null yields the text "null".
            UIState.Error(-1, e.message.toString())
        }
    }

    suspend fun fetchMostPopularVideos(
        category: YtbCategoryEnum = YtbCategoryEnum.ALL,
        pageToken: String? = null
    ): PaginatedVideosResponse = withContext(Dispatchers.IO) {
        return@withContext try {
            val url = "$apiHost/youtube/v3/videos".toHttpUrlOrNull()!!.newBuilder().apply {
                addQueryParameter("part", "snippet,contentDetails,statistics")
                addQueryParameter("chart", "mostPopular")
                // The chart is regional, taken from the device's country code.
                addQueryParameter("regionCode", CountryUtils.getDeviceCountryCode(context))
                addQueryParameter("maxResults", "50")
                // A null categoryId leaves out the category filter.
                category.categoryId?.let {
                    addQueryParameter("videoCategoryId", it)
                }
                // Passing the nextPageToken from a previous result fetches the following page, and
                // null asks for the first page.
                pageToken?.let {
                    addQueryParameter("pageToken", it)
                }
                addQueryParameter("key", ConstantsManager.f().h())
            }.build()

            val request = Request.Builder().url(url).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    val errorResp = response.body?.string()
                    // The reply holds an empty list with no next token, plus the error text and
                    // HTTP code.
                    return@withContext PaginatedVideosResponse(
                        emptyList(),
                        null,
                        errorResp ?: "error",
                        response.code
                    )
                }
                val responseBody = response.body?.string()
                if (responseBody.isNullOrBlank()) {
                    return@withContext PaginatedVideosResponse(
                        emptyList(),
                        null,
                        "responseBody is null"
                    )
                }
                val ytbDate = gson.fromJson(responseBody, YtbVideoListResponse::class.java)
                PaginatedVideosResponse(
                    ytbDate.items.map { it.toLocalYtbVideoEntity() },
                    ytbDate.nextPageToken
                )
            }
        } catch (e: Exception) {
            // Any thrown exception gives an empty page whose error text is the exception message,
            // which may be null.
            PaginatedVideosResponse(emptyList(), null, e.message)
        }
    }
    suspend fun fetchPopularMovies(): PaginatedVideosResponse = withContext(Dispatchers.IO) {
        return@withContext PaginatedVideosResponse(emptyList(), null, "")
    }
}
