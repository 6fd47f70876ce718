package com.bytedance.labcv.bytedcertsdk.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import java.io.UnsupportedEncodingException
import java.util.UUID

object DeviceUtils {

    const val DEVICE_PLATFORM = "android"

    private var deviceUuid: UUID? = null

    @JvmStatic
    fun getDeviceId(context: Context): String {
        if (deviceUuid == null) {
            synchronized(DeviceUtils::class.java) {
                if (deviceUuid == null) {
                    val prefs: SharedPreferences =
                        context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE)
                    val id = prefs.getString("device_id", null)
                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        deviceUuid = UUID.fromString(id)
                    } else {
                        val androidId = Settings.System.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        // Use the Android ID unless it's missing or the known broken value, in which
                        // case fall back on a random UUID which we store to a prefs file
                        try {
                            deviceUuid = if (androidId != null && "9774d56d682e549c" != androidId) {
                                UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                            } else {
                                UUID.randomUUID()
                            }
                        } catch (e: UnsupportedEncodingException) {
                            throw RuntimeException(e) // Should never happen
                        }

                        // Write the value out to the prefs file
                        prefs.edit()
                            .putString(
                                "device_id",
                                deviceUuid.toString()
                            )
                            .commit()
                    }
                }
            }
        }

        return deviceUuid.toString()
    }

    @JvmStatic
    fun deviceBrand(): String = Build.BRAND

    @JvmStatic
    fun deviceModel(): String = Build.MODEL

    @JvmStatic
    fun osVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    fun getSDKVersion(): String = "2.1.0"

    @JvmStatic
    fun userAgent(): String? = System.getProperty("http.agent")
}
