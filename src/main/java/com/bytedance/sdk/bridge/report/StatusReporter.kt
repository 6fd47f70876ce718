/*
 * Both static methods put the status message into a new JSON object as a key, with a numeric code
 * as its value, then look up the service registered for class b through ServiceManager.
 */
package com.bytedance.sdk.bridge.report

import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.services.apm.api.b
import org.json.JSONException
import org.json.JSONObject

object StatusReporter {
    @JvmStatic
    fun reportStatusCode(
        statusCode: Int,
        statusMsg: String,
        extraLog: JSONObject
    ) {
        // For example, reportStatusCode(3, "fail", log) builds {"fail":3}.
        JSONObject().put(statusMsg, statusCode)
        ServiceManager.getService(b::class.java)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun reportStatus(statusMsg: String, extraLog: JSONObject) {
        // The same shape as reportStatusCode, but the code is always 0.
        JSONObject().put(statusMsg, 0)
        ServiceManager.getService(b::class.java)
    }
}
