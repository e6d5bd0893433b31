/*
 * Groups an optional icon and tint with a required title and integer value.
 */
package com.belmevex.faztaa.domain.models

import w2.t_2

class TrackLockWidgetModel(
    val icon: Any? = null,
    val iconTint: t_2? = null,
    val title: String,
    val value: Int
)
