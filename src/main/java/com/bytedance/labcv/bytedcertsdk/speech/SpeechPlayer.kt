/*
 * Plays prerecorded clips for spoken prompts through one lazily created MediaPlayer. speak maps
 * the text to a file under localPath and plays it on an IO coroutine, locking on the player so
 * setup steps never interleave. Each call resets the player, so a new prompt cuts off the one
 * still playing.
 */
package com.bytedance.labcv.bytedcertsdk.speech

import android.media.MediaPlayer
import com.bytedance.labcv.bytedcertsdk.utils.BLog
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SpeechPlayer constructor(private val localPath: String)  :  Speaker {

    // Optional mapping from spoken text to audio file name; falls back to "<text>.mp3"
    private val audioNames: Map<String, String>? = null

    private val playerLazy = lazy(::playerInitializer)
    private val player by playerLazy

    private fun playerInitializer(): MediaPlayer {
        return MediaPlayer()
    }
    override fun speak(text: String) {
        // With no mapping, "hello" resolves to localPath/hello.mp3. If that file is absent,
        // nothing plays.
        val name = audioNames?.get(text) ?: "${text}.mp3"
        "$localPath/$name".takeIf { File(it).exists() }?.let { path ->
            CoroutineScope(Dispatchers.IO).async {
                synchronized(player) {
                    // Resetting returns the player to idle, so setDataSource stays legal after an
                    // earlier clip.
                    player.reset()
                    try {
                        player.setDataSource(path)
                        player.prepare()
                        player.start()
                    } catch (e: IOException) {
                        BLog.e("BytedCert", ("TextSpeech speak occur error msg: " + e.message))
                    } catch (e: IllegalStateException) {
                        BLog.e("BytedCert", ("TextSpeech speak occur error msg: " + e.message))
                    }
                }
            }
        }
    }

    override fun release2() {
        // Reading player here creates it if speak never ran.
        player.release()
    }
}
