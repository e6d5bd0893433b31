/*
 * Builds the text for a reminder notification according to the reminder kind and writes the
 * results into the caller's mutable holders instead of returning them. Notebook reminders ask the
 * receiver for labels in priority order and stop at the first nonempty one, passing a TextAssigner
 * that can fill the word and text holders. Vocabulary and history reminders pick a random word and
 * format its pronunciation and meaning. When no word exists, only the text holder gets the default
 * string.
 */
package reminder

import android.content.Context
import app.data.DatabaseHelper
import app.media.AppPreferences
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toSimpleWord
import com.belmevex.faztaa.domain.models.Reminder
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.receiver.ReminderReceiver
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

suspend fun buildReminderMessage(
    reminder: Reminder,
    databaseHelper: DatabaseHelper,
    wordHolder: Ref.ObjectRef<String?>,
    textHolder: Ref.ObjectRef<String?>,
    context: Context,
    prefs: AppPreferences,
    messageHolder: Ref.ObjectRef<String>,
    receiver: ReminderReceiver,
) {
    when (reminder) {
        Reminder.NOTEBOOK -> {
            // A missing profile counts as the free plan, since hasPremium then falls back to
            // false.
            val userProfile = prefs.getUserProfile()
            val hasPremium = userProfile?.isUserPremium() ?: false
            val hasFreePlan = !hasPremium

            // Priority 1
            messageHolder.element = receiver.fetchLabel(
                if (hasFreePlan) CategoryType.NotebookFree else CategoryType.NotebookOwner,
                TextAssigner(wordHolder, textHolder, if (hasFreePlan) 1 else 0)
            )
            // An empty label means that category gave nothing, so control falls through to the
            // next priority.
            if (messageHolder.element.isNotEmpty()) return

            // Priority 2 (only if premium)
            if (hasPremium) {
                messageHolder.element = receiver.fetchLabel(
                    CategoryType.NotebookPremium,
                    TextAssigner(wordHolder, textHolder, 2)
                )
                if (messageHolder.element.isNotEmpty()) return

                // Priority 3 (free notebooks fallback)
                messageHolder.element = receiver.fetchLabel(
                    CategoryType.NotebookFree,
                    TextAssigner(wordHolder, textHolder, 3)
                )
            } else {
                // Free users whose first label was empty get the default string as the message
                // itself, without the word or text holders being set here.
                messageHolder.element = context.getString(R.string.notificaiton_message)
            }
        }

        Reminder.VOCABULARY -> {
            val word = databaseHelper.dictionary.randomWord()
            // This is set before the null check, so the word holder holds an empty string when the
            // dictionary returns no word.
            wordHolder.element = word?.word ?: ""

            if (word == null) {
                textHolder.element = context.getString(R.string.notificaiton_message)
                return
            }

            textHolder.element = word.word
            // Only the first pronunciation entry is shown, as "[key value]" above the meaning;
            // with no entry the message starts with a blank line.
            val pro = word.pronounces.entries.firstOrNull()
            if(pro != null) {
                messageHolder.element = "[${pro.key} ${pro.value}]\n${word.getShortMeanLimit(2)}"
            } else {
                messageHolder.element = "\n${word.getShortMeanLimit(2)}"
            }
            // Malformed JSON throws and becomes null here, so the genus line is simply left out.
            val conjugation = try {
                Gson().fromJson(word.conjugationStr ?: "", Word.Conjugation::class.java)
            } catch (e: Exception) {
                null
            }

            val genus = conjugation?.gt?.w
            if (genus != null && genus.isNotEmpty()) {
                messageHolder.element = "Genus: $genus\n${messageHolder.element}"
            }
        }

        Reminder.HISTORY -> {
            val historyRepository = receiver.historyRepository
            val historyList = historyRepository.getHistoryByCategory(CategoryType.Word)

            if (historyList.isEmpty()) {
                textHolder.element = context.getString(R.string.notificaiton_message)
                return
            }

            // The empty check above guarantees that first() finds an element.
            val word = historyList.shuffled().first().toSimpleWord()
            wordHolder.element = word.word
            textHolder.element = word.word
            // The message carries pronunciation plus meaning.
            messageHolder.element = "[${word.pronounce}]\n${word.mean}"
        }
    }
}
