/*
 * Immutable pair of an integer code and a string value, exposed as Java fields.
 */
package com.bytedance.labcv.bytedcertsdk.model

data class LivenessConfig(@JvmField val enum: Int, @JvmField val value: String)
