/*
 * Names a String action on one feedback id, with an optional mean.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyFeedbackUpdateOrDelete(
    @c_2("action") val action: String?,
    @c_2("feedback_id") val feedbackId: Int?,
    @c_2("mean") val mean: String?
)
