/*
 * Models an in-house ad response whose fields map to JSON keys through SerializedName annotations:
 * a status, an untyped error, and an Ads payload holding targeting fields and three lists of ad
 * entries. Each entry's triggerAction decides what a tap does. A package action opens the Play
 * Store. A link containing "facebook" is launched as an intent from the hosting activity, and any
 * other link is opened directly. With no link and a premium action, a premium event is recorded in
 * two trackers.
 */
package com.belmevex.faztaa.data.models

import android.content.Context
import analytics.AnalyticsTracker
import app.state.AdEvent
import extensions.buildFacebookIntent
import extensions.findActivity
import extensions.openLink
import extensions.openPlayStore
import json.SerializedName
import tracking.AppTracker

data class ResponseAdsInhouse(
    @SerializedName("Ads")
    val ads: Ads? = null,
    @SerializedName("Err")
    val err: Any? = null,
    @SerializedName("status")
    val status: Int
) {
    data class Ads(
        @SerializedName("ad_group_id")
        val adGroupId: Int?,
        @SerializedName("ad_id")
        val adId: Int?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("daily")
        val daily: Int?,
        @SerializedName("end_android")
        val endAndroid: Int?,
        @SerializedName("language")
        val language: String?,
        @SerializedName("start_android")
        val startAndroid: Int?,
        @SerializedName("sub_android")
        val subAndroid: Any,
        @SerializedName("sub_list_android")
        val subListAndroid: Any,
        @SerializedName("timeServer")
        val timeServer: Int?,
        @SerializedName("top_1_list_android")
        val top1ListAndroid: List<TopAndroid>?,
        @SerializedName("top_2_android")
        val top2Android: List<TopAndroid>?,
        @SerializedName("top_3_android")
        val top3Android: List<TopAndroid>?,
        @SerializedName("version_android")
        val versionAndroid: Int?
    ) {
        data class TopAndroid(
            @SerializedName("action")
            val action: String?,
            @SerializedName("button")
            val button: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("link")
            val link: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("package")
            val appPackage: String?
        ) {
            fun triggerAction(context: Context) {
                // The action is checked before the link, so a package entry never opens its link
                // even when one is set, and a package action with a null appPackage does nothing.
                if (action == "package") {
                    appPackage?.let {
                        context.openPlayStore(it)
                    }
                } else {
                    if (link != null) {
                        // The match is case-sensitive because ignoreCase is false, so a link
                        // containing only "Facebook" goes to openLink instead.
                        if (link.contains("facebook", false)) {
                            // If no activity is found from the context, the ?. call skips the
                            // launch and nothing opens.
                            val activity = context.findActivity()
                            activity?.startActivity(
                                context.buildFacebookIntent(
                                    context.packageManager,
                                    link
                                )
                            )
                        } else {
                            context.openLink(link)
                        }
                    } else if (action == "premium") {
                        AnalyticsTracker.getInstance().pushNewEvent(AdEvent.JUST_SHOW_UP_PREMIUM)
                        AppTracker.getInstance().logEvent("premium", "inhouse -> premium")
                    }
                }
            }
        }
    }
}
