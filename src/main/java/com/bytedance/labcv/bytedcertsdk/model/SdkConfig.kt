/*
 * Holds mutable SDK settings, exposed to Java as plain fields: an app id, extra info text and a
 * public key string, each starting with a built-in default.
 */
package com.bytedance.labcv.bytedcertsdk.model

class SdkConfig {
    companion object

    @JvmField
    var appId: String = "YOUR_APP_ID"
    @JvmField
    var extraInfo: String = ""
    @JvmField
    var publicKey: String =
        "8o8QXhpsoLJ7l5J+UJomq0g9MZww3Mgjaf9IGyJZ5vZz0vDOcOt+a5KfuycL2T3ODAq+Cz9K/+YTEdx7KIXxm0NaAhwN/We/cPiOxdiTWbdmcB27J76Q81oM0Y1xZUIc7C/vZ1AP6HrYxscYgfUvLEsYNBHUfzVFrwijQC7aei3GGCWI1LayZr8KBOFsohH8onJOW6sVLd+z1S+ypv6XmSTh6vcerF95hkeVKNGaiJ+mxALftjD87TF1SdgsjY5FbFQVxKyB13POL43QfGJGnaXQLnnjxA8PqtQ5lqmPCp8tLWpFcN+P8vDpMpG/SRhUBtF4oA=="
}
