/*
 * Runs one note's translation as a suspending job on ML Kit: identify the language, then download
 * the model if needed, then translate. Each Play services Task is awaited through the private
 * await extension below. Every outcome, including a thrown exception, ends as a TranslationState
 * written with repo.putState under eventId, so the repository holds the latest step for that note.
 * The model download has to finish before translate is called.
 */
package app.repo

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * TranslationRepository.translate's job for one note: identifies the language of [content], then,
 * unless it already is [targetLang], gets the translation model and translates; each step is put
 * into [repo]'s state for [eventId] (identifying, downloading the model, translating, then done,
 * same language, or an error with its message).
 */
class TranslateTextTask(
    private val content: String,
    private val targetLang: String,
    private val repo: TranslationRepository,
    private val eventId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = repo.displayLanguageName(targetLang)
        // Filled only once identification succeeds, so an error thrown earlier is reported without
        // a source language name.
        var source = ""
        try {
            val identified = LanguageIdentification.getClient().identifyLanguage(content).await()
            val sourceLang = TranslateLanguage.fromLanguageTag(identified)
            // "und" is ML Kit's answer for an undetermined language, and fromLanguageTag gives
            // null for a tag the translator does not support; either one ends the job here, before
            // any model is downloaded.
            if (identified == "und" || sourceLang == null) {
                repo.putState(eventId, TranslationState(
                    status = StatusKind.ERROR,
                    targetLanguage = target,
                    errorMessage = "Could not identify the language",
                ))
                return
            }
            source = repo.displayLanguageName(sourceLang)
            // Both are ML Kit language codes, so "de" and "de" stop here with SAME_LANGUAGE, and
            // no translator is created.
            if (sourceLang == targetLang) {
                repo.putState(eventId, TranslationState(
                    status = StatusKind.SAME_LANGUAGE,
                    sourceLanguage = source,
                    targetLanguage = target,
                ))
                return
            }
            val downloading = TranslationState(
                status = StatusKind.DOWNLOADING_MODEL,
                sourceLanguage = source,
                targetLanguage = target,
            )
            // Kept in a local because the translating state below is derived from it.
            repo.putState(eventId, downloading)
            val translator = Translation.getClient(
                TranslatorOptions.Builder().setSourceLanguage(sourceLang).setTargetLanguage(targetLang).build()
            )
            try {
                translator.downloadModelIfNeeded().await()
                // Reached only after the model is on the device.
                repo.putState(eventId, TranslationState.startTranslating(downloading))
                val translated = translator.translate(content).await()
                repo.putState(eventId, TranslationState(
                    status = StatusKind.DONE,
                    translatedText = translated,
                    sourceLanguage = source,
                    targetLanguage = target,
                ))
            } finally {
                // Runs whether the download or the translation succeeded or threw, and an
                // exception still goes on to the outer catch.
                translator.close()
            }
        } catch (e: Exception) {
            // Any failure from identification, the download or the translation lands here; an
            // exception with no message falls back to "Translation failed".
            repo.putState(eventId, TranslationState(
                status = StatusKind.ERROR,
                sourceLanguage = source,
                targetLanguage = target,
                errorMessage = e.message ?: "Translation failed",
            ))
        }
    }
}

/** Waits for a Play services task; its listeners run on the thread that completes it. */
private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
    addOnCompleteListener({ it.run() }) { task ->
        val error = task.exception
        // A failed task resumes with its exception, a cancelled one cancels the coroutine, and
        // only otherwise is task.result read.
        if (error != null) cont.resumeWithException(error)
        else if (task.isCanceled) cont.cancel()
        else cont.resume(task.result)
    }
}
