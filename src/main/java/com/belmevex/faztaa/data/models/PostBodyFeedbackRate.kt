/*
 * Pairs an Int action with a feedback id; either may be null.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyFeedbackRate(
    @c_2("action") val action: Int?,
    @c_2("feedback_id") val feedbackId: Int?
)
