/*
 * Abstract key policy with a new-key flag and enabled state.
 */
package com.bytedance.labcv.bytedcertsdk.g.keystore

abstract class KeyPolicy private constructor(val useNewKey: Boolean) {
    abstract val isEnabled: Boolean
}
