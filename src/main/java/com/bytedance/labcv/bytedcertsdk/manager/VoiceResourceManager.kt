/*
 * Keeps a local copy of the voice resources in step with the server. RequestManager supplies an
 * md5 and a download URL, and the md5 is compared with the name of the zip stored under
 * voice_resource/ori_resource. Only when they differ is the archive downloaded with OkHttp, saved
 * as <md5>.zip and unzipped into voice_resource/resource. The shared resourcePath is set to that
 * unzipped directory whenever it exists after the check or the download. Callers get code 0 and
 * "success", or else a server error code, an HTTP status or -1.
 */
package com.bytedance.labcv.bytedcertsdk.manager

import android.util.Log
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack
import com.bytedance.labcv.bytedcertsdk.net.BDResponse
import com.bytedance.labcv.bytedcertsdk.utils.FileUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.NoSuchElementException

object VoiceResourceManager {

    /**
     * Stays empty until updateVoiceResources finds the unzipped directory, and nothing in this
     * object clears it again.
     */
    @JvmStatic
    var resourcePath: String = ""

    interface ResultCallback {
        fun onResult(code: Int, msg: String)
    }

    @JvmStatic
    fun updateVoiceResources(baseDir: String, callback: ResultCallback) {
        val resourceDir = "$baseDir/voice_resource/resource"
        RequestManager.getInstance().requestVoiceResource(object : SDKCallBack.CommonRequestCallback {
            override fun onRequestFinish(response: BDResponse) {
                // Set before the response is checked, so a copy unpacked on an earlier run is
                // still used when the request fails.
                if (File(resourceDir).exists()) resourcePath = resourceDir
                if (response.success && response.jsonData != null) {
                    val md5 = response.jsonData.optString("md5", "")
                    val resourcesUrl = response.jsonData.optString("resources_url", "")

                    // Only download again when the server's md5 differs from the local archive
                    if (isMd5Changed(baseDir, md5)) {
                        downloadResources(baseDir, resourcesUrl, md5, object : ResultCallback {
                            override fun onResult(code: Int, msg: String) {
                                // Checked again here because the first successful unzip is what
                                // creates this directory.
                                if (File(resourceDir).exists()) resourcePath = resourceDir
                                callback.onResult(code, msg)
                            }
                        })
                    } else {
                        callback.onResult(0, "success")
                    }
                } else {
                    callback.onResult(response.errorCode, response.errorMsg)
                }
            }

        })


    }

    /**
     * One client is created on the first download and shared by all later downloads.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
    }

    /**
     * Returns at once, because enqueue runs the request asynchronously and the callback later runs
     * on an OkHttp worker thread.
     */
    @JvmStatic
    fun downloadResources(
        baseDir: String,
        url: String,
        md5: String,
        callback: ResultCallback
    ) {
        val request = Request.Builder()
            .url(url)
            .build()

        okHttpClient.newCall(request)
            .enqueue(
                ResourceDownloadCallback(
                    callback,
                    baseDir,
                    md5
                )
            )
    }

    /**
     * Writes the response body to ori_resource/<md5>.zip and unpacks it, so the archive's file
     * name records which version is installed.
     */
    class ResourceDownloadCallback(
        private val callback: ResultCallback,
        private val baseDir: String,
        private val md5: String,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException?) {
            callback.onResult(-1, e?.message ?: "fail")
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response?) {
            var errCode = -1
            var errMsg = ""
            if (response != null && response.isSuccessful) {
                val resourceDir = File("$baseDir/voice_resource/ori_resource")
                if (resourceDir.exists()) {
                    // The whole folder is cleared so that only the new zip remains, which
                    // getLocalMd5 relies on because it takes the first zip it finds.
                    resourceDir.deleteRecursively()
                }
                resourceDir.mkdirs()
                val unzipDir = "$baseDir/voice_resource/resource"
                // The archive is stored under its md5 so the local version can be compared later
                val file = File(resourceDir, "$md5.zip")
                // The md5 comes from the server. If it holds path parts such as "../x", the file
                // resolves to voice_resource/x.zip, whose parent is not ori_resource, so it is
                // rejected.
                if (file.canonicalFile.parentFile != resourceDir.canonicalFile) {
                    callback.onResult(-1, "invalid md5")
                    return
                }
                try {
                    // The sink is closed in the finally block even when writeAll throws.
                    val sink: BufferedSink = Okio.buffer(Okio.sink(file))
                    try {
                        sink.writeAll(response.body().source())
                    } finally {
                        sink.close()
                    }
                    val unzipDirFile = File(unzipDir)
                    // The old unpacked tree is removed first so that files from the previous
                    // version do not linger beside the new ones.
                    if (unzipDirFile.exists()) {
                        unzipDirFile.deleteRecursively()
                    }
                    FileUtils.unzip(file.absolutePath, unzipDir)
                    callback.onResult(0, "success")
                    return
                } catch (e: IOException) {
                    // A partial zip is removed so that its name is not later read as the installed
                    // md5, which would skip the download.
                    file.delete()
                    errMsg = e.message.toString()
                }
            } else {
                // Failed responses pass their HTTP status and message through, and a null response
                // gives -1 and "fail".
                errCode = response?.code() ?: -1
                errMsg = response?.message() ?: "fail"
                response?.body()?.close()
            }
            callback.onResult(errCode, errMsg)
        }
    }

    @JvmStatic
    fun isMd5Changed(baseDir: String, md5: String): Boolean {
        return getLocalMd5(baseDir) != md5
    }

    /**
     * walk().maxDepth(1) visits the folder and its direct children, and the first entry with a zip
     * extension in any case gives the md5. For example, ori_resource/abc123.zip yields "abc123".
     * When there is no match, first throws and an empty string is returned.
     */
    private fun getLocalMd5(baseDir: String): String {
        val md5Dir = File("$baseDir/voice_resource/ori_resource")
        var md5 = ""
        if (md5Dir.exists()) {
            try {
                val md5File = md5Dir.walk().maxDepth(1).first() {
                    it.extension.toLowerCase(Locale.getDefault()) == "zip"
                }
                md5 = md5File.nameWithoutExtension
            } catch (exception: NoSuchElementException) {
                Log.d(
                    "getAbsoluteFontPath",
                    "NoSuchElementException: ${exception.message}"
                )
            }
        }
        return md5
    }
}
