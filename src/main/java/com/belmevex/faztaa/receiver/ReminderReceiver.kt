/*
 * Posts a reminder notification when its broadcast arrives outside the early-morning hours.
 * onReceive reads the language and reminder mode from AppPreferences, then blocks on
 * getWordForReminder. That method finds the first OTHER category that has entries, returns a
 * pronunciation-and-meaning line and passes the word itself to a callback. The word becomes the
 * notification title and an extra on the MainActivity intent that a tap on the notification opens.
 */
package com.belmevex.faztaa.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.Reminder
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.domain.models.toReminder

import app.media.AppPreferences

import app.api.ContentRepository
import app.api.NotebookRepository

import app.data.DatabaseHelper

import app.ui.callbacks2.getDbFileName

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import r4.x_2

@AndroidEntryPoint(BroadcastReceiver::class)
class ReminderReceiver : Hilt_ReminderReceiver() {

    @Inject
    lateinit var notebookRepository: NotebookRepository
    @Inject
    lateinit var contentRepository: ContentRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base receiver runs first so the injected repositories are set before
        // getWordForReminder reads them.
        super.onReceive(context, intent)
        if (context == null) return
        val hourInDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hours 0 through 6 inclusive (midnight to 06:59 local time) drop the broadcast without a
        // notification; from hour 7 onward it goes on.
        when (hourInDay) {
            in 0..6 -> return
            else -> {}
        }
        val prefs = AppPreferences(context)
        val lang = prefs.currentLanguage
        val mode: Reminder =
            prefs.reminderMode.toReminder()

        var title = ""
        var description = ""
        var wordNotification = ""
        val dbHelper =
            DatabaseHelper(
                context,
                getDbFileName(
                    lang
                ),
                lang
            )

        // Blocks until the reminder texts are filled in
        runBlocking {
            // The callback fires before the suspend call returns, so title and wordNotification
            // are set along with description; when no category holds a word, all three stay empty.
            description = getWordForReminder(this@ReminderReceiver, CategoryType.OTHER) { word ->
                title = word
                wordNotification = word
            }
        }

        val intent = Intent(context, MainActivity::class.java)
        // The extra is attached only when a word was found, so MainActivity sees it missing rather
        // than empty.
        if (wordNotification.isNotEmpty()) {
            intent.putExtra("word_notification", wordNotification)
        }
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
        // extras with this run's word.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingIntentFlag
            )

        val builder = NotificationCompat.Builder(context, "reminder_download_channel")
        builder.setAutoCancel(true)
        builder.setOngoing(false)
        builder.setSmallIcon(R.drawable.ic_notification_faztaa)
        builder.setContentTitle(title)
        builder.setContentText(description)
        builder.setStyle(x_2())
        builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        builder.setContentIntent(pendingIntent)
        builder.setLights(Color.DKGRAY, 3000, 3000)

        val notification = builder.build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 0 means each new reminder replaces the previous one if it is still showing.
        notificationManager.notify(0, notification)
    }

    companion object{
        @JvmStatic
        suspend fun getWordForReminder(receiver: ReminderReceiver, type: CategoryType, callback: (String) -> Unit): String {
            val listNb = receiver.notebookRepository.getCategoriesByType(type).toList()
            var listWord: List<SimpleWord> = emptyList()
            // Stops at the first category that has words
            for (i in 0 until listNb.size) {
                val nb = listNb[i]
                var exist = false
                // A category with a null id is skipped and leaves listWord as it was, which can
                // only be empty here, since a non-empty list ends the loop.
                if (nb.id != null) {
                    val listWordEntity = receiver.notebookRepository.getEntriesByCategoryId(nb.id)
                    listWord = listWordEntity.map {
                        it.toSimpleWordNoteBook()
                    }
                    if (
                        listWord.isNotEmpty()
                    ) {
                        exist = true
                    }
                }
                if (exist) break
            }

            var wordNotification = ""
            if (listWord.isNotEmpty()) {
                // Only the first entry, in the order the repository returns, is used.
                val word = listWord.toList().first()

                val keyPronounce = WordSearch.getPronounces(word.pronounce, ":")
                // Takes the first key and value from the parsed pronunciation map; a word whose
                // pronounce yields an empty map gets an empty pronunciation.
                val pronounce = if (keyPronounce.isEmpty()) "" else "[${keyPronounce.keys.first()} ${keyPronounce.values.first()}]"
                // For example, key k and value v with mean m give "[k v]\nm"; without a
                // pronunciation the text starts with a line break.
                wordNotification = "$pronounce\n${word.mean}"
                callback(word.word)
            }
            return wordNotification
        }
    }

}
