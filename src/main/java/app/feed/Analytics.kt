package app.feed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.nostr.buildReplyTags
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.SettingsPrefs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import store.BackupStore

/**
 * The composer's view model (the app's screens know it under this name): the draft text and its
 * mentions, the private-reply and schedule options, the gallery and poll options, the NSFW and
 * proof-of-work switches, and publishing the draft as a note or a reply.
 *
 * The draft text is one flow that the callers read under several names (inputState, textState,
 * draftText, draftState).
 */
class Analytics(app: Application) : AndroidViewModel(app) {

    /** Keeps the draft text across restarts; [save] writes one value under its key. */
    class DraftStore(context: Context) {
        private val prefs: SharedPreferences =
            context.getSharedPreferences("wisp_compose", Context.MODE_PRIVATE)

        fun save(text: String, key: String) {
            prefs.edit().putString(key, text).apply()
        }

        fun load(key: String): String? = prefs.getString(key, null)

        fun remove(key: String) {
            prefs.edit().remove(key).apply()
        }
    }

    @JvmField val inputState: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue(""))
    val textState: MutableStateFlow<TextFieldValue> get() = inputState
    val draftText: MutableStateFlow<TextFieldValue> get() = inputState
    val draftState: MutableStateFlow<TextFieldValue> get() = inputState

    @JvmField val draftStore: DraftStore = DraftStore(app)
    val store: DraftStore get() = draftStore

    /** Mentions in the draft, as character ranges with the mentioned pubkey. */
    val mentions: MutableStateFlow<List<Mention>> = MutableStateFlow(emptyList())

    /** Index of the '@' that starts the mention being typed, or -1. */
    var mentionStart: Int = -1

    /** The text typed after '@' while a mention is being typed, or null. */
    val mentionQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    private var mentionSearchJob: Job? = null

    /** The known profiles that match [mentionQuery] (the editor's suggestion card), found in [profiles]. */
    val mentionResults: MutableStateFlow<List<app.repo.Candidate>> = MutableStateFlow(emptyList())

    /** The profiles the app knows (the main view model's), searched while a mention is typed. */
    var profiles: app.repo.ProfileRepository? = null

    /** Set right before the text is replaced, so that change starts no mention search. */
    private var replacingText = false

    val privateReply: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val privateReplyLocked: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Publish time in epoch seconds, or null to publish at once. */
    val scheduledAt: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** True once the user changed an option of the draft. */
    var edited: Boolean = false

    val countdownTotal: MutableStateFlow<Int?> = MutableStateFlow(null)
    val countdownStartedAt: MutableStateFlow<Long?> = MutableStateFlow(null)
    val countdownRemaining: MutableStateFlow<Int?> = MutableStateFlow(null)
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val isPublishing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var publishJob: Job? = null

    /** Completed with true to cut the publish countdown short; set while a countdown runs. */
    var pendingPublish: CompletableDeferred<Any?>? = null

    val galleryMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val galleryHasVideo: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val galleryMedia: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val uploadStatus: MutableStateFlow<String?> = MutableStateFlow(null)

    val nsfw: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val powNoteEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** Set once the repositories are wired in and the loader runs. */
    var initialized: Boolean = false

    /** The saved draft this text was opened from (the drafts list sets it), or null for a new note. */
    var draftId: String? = null

    /** Media type by URL of the draft's attached media, from its imeta tags. */
    val mediaMimeTypes: MutableStateFlow<Map<String, String>> = MutableStateFlow(emptyMap())

    val isZapPoll: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val pollMultipleChoice: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val pollOptions: MutableStateFlow<List<String>> = MutableStateFlow(listOf("", ""))
    val pollMinAmount: MutableStateFlow<Long?> = MutableStateFlow(null)
    val pollMaxAmount: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** The text typed after '#' at the cursor, or null; [hashtagResults] the known tags it starts. */
    val hashtagQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    val hashtagResults: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** Tags offered while a hashtag is typed: the ones used in this account's notes. */
    var knownHashtags: List<String> = emptyList()

    /** The shortcode typed after ':' at the cursor, or null; [emojiResults] the shortcodes it starts. */
    val emojiQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    val emojiResults: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** The account's custom emoji (shortcode to image URL), offered while a shortcode is typed. */
    var knownEmojis: Map<String, String> = emptyMap()

    /** Alt text by media URL of the attached media. */
    val altTexts: MutableStateFlow<Map<String, String>> = MutableStateFlow(emptyMap())

    /** Whether the draft carries a poll. */
    val pollEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Whether the note is to be scheduled (its time in [scheduledAt], once one is picked). */
    val scheduleEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun appContext(): Context = getApplication<Application>()

    /** Takes the account's settings from the main view model: whether notes are mined (proof of work), and its upload session. */
    fun observe(feed: FeedViewModel4) {
        // Defaults to true when the preference was never saved.
        powNoteEnabled.value = feed.settings.prefs.getBoolean("pow_note_enabled", true)
        uploadSession = feed.uploadSession
        profiles = feed.profileRepo
    }

    fun application(): Application = getApplication()

    /** A new text from the editor: kept, saved, and checked for a mention being typed. */
    fun onTextChanged(value: TextFieldValue) {
        val old = inputState.value.text
        inputState.value = value
        if (value.text != old) {
            draftStore.save(value.text, "draft_content")
            shiftMentions(old, value.text)
        }
        if (replacingText) {
            replacingText = false
            return
        }
        val cursor = value.selection.start
        val text = value.text
        updateTokenQueries(text, cursor)
        // The word before the cursor is a mention query when it starts with '@'.
        var i = cursor - 1
        while (i >= 0 && !text[i].isWhitespace() && text[i] != '@') i--
        if (i >= 0 && text[i] == '@' && (i == 0 || text[i - 1].isWhitespace())) {
            mentionStart = i
            mentionQuery.value = text.substring(i + 1, cursor)
            searchMentions(text.substring(i + 1, cursor))
        } else {
            dismissMentionSuggestions()
        }
    }

    fun updateDraft(value: TextFieldValue) {
        onTextChanged(value)
    }

    /**
     * Keeps the mentions in step with an edit: those before the changed range stay, those after it
     * move by the change in length, and those the edit touched are dropped (their text no longer
     * names the pubkey).
     */
    private fun shiftMentions(old: String, new: String) {
        val current = mentions.value
        if (current.isEmpty()) return
        var prefix = 0
        val maxPrefix = minOf(old.length, new.length)
        while (prefix < maxPrefix && old[prefix] == new[prefix]) prefix++
        var suffix = 0
        while (suffix < maxPrefix - prefix && old[old.length - 1 - suffix] == new[new.length - 1 - suffix]) suffix++
        val editEnd = old.length - suffix
        val shift = new.length - old.length
        val kept = ArrayList<Mention>(current.size)
        for (m in current) {
            when {
                m.end <= prefix -> kept.add(m)
                m.start >= editEnd -> kept.add(m.copy(start = m.start + shift, end = m.end + shift))
            }
        }
        if (kept != current) mentions.value = kept
    }

    private fun searchMentions(query: String) {
        cancelMentionSearch()
        mentionSearchJob = viewModelScope.launch {
            mentionResults.value = profiles?.search(query).orEmpty().map { app.repo.Candidate(it) }
        }
    }

    fun cancelMentionSearch() {
        mentionSearchJob?.cancel()
        mentionSearchJob = null
    }

    fun dismissMentionSuggestions() {
        cancelMentionSearch()
        mentionStart = -1
        mentionQuery.value = null
        mentionResults.value = emptyList()
    }

    fun prepareTextReplace() {
        replacingText = true
    }

    fun markEdited() {
        edited = true
    }

    /** The schedule dialog was closed without a time: publishing happens at once. */
    fun onScheduleDismissed() {
        scheduledAt.value = null
        scheduleEnabled.value = false
    }

    fun toggleNsfw() {
        markEdited()
        nsfw.value = !nsfw.value
    }

    /** Turns proof of work for notes on or off and keeps the choice in the settings. */
    fun toggleMining(settings: SettingsPrefs) {
        val enabled = !powNoteEnabled.value
        powNoteEnabled.value = enabled
        settings.prefs.edit().putBoolean("pow_note_enabled", enabled).apply()
    }

    fun togglePollType() {
        markEdited()
        isZapPoll.value = !isZapPoll.value
    }

    fun toggleMultipleChoice() {
        markEdited()
        pollMultipleChoice.value = !pollMultipleChoice.value
    }

    fun updateOption(index: Int, text: String) {
        val options = pollOptions.value
        if (index !in options.indices) return
        pollOptions.value = options.toMutableList().also { it[index] = text }
    }

    /** At least two options stay. */
    fun removeOption(index: Int) {
        val options = pollOptions.value
        if (options.size <= 2 || index !in options.indices) return
        pollOptions.value = options.toMutableList().also { it.removeAt(index) }
    }

    /** Ten options at most. */
    fun addOption() {
        val options = pollOptions.value
        if (options.size >= 10) return
        pollOptions.value = options + ""
    }

    /** Blank or non-numeric input clears the amount. */
    fun setMinAmount(text: String) {
        pollMinAmount.value = text.trim().toLongOrNull()
    }

    fun setMaxAmount(text: String) {
        pollMaxAmount.value = text.trim().toLongOrNull()
    }

    /**
     * Publishes the draft as a note, as a reply to [replyTo] when one is given and as a quote of
     * [quoted] (NIP-18) when one is given, its hashtags tagged; [repository] (the app's events)
     * gets it at once. Nothing happens without a signer or a relay pool, or
     * while a publish runs. The draft is cleared once the event went out. True when the publish
     * started (it may have ended already: signing needs no wait).
     */
    @JvmOverloads
    fun submit(
        relayPool: RelayPool?, replyTo: NostrEvent?, signer: Signer?, quoted: NostrEvent? = null,
        repository: app.repo.EventRepository2? = null, emojis: Map<*, *>? = null,
    ): Boolean {
        val pool = relayPool ?: return false
        val s = signer ?: return false
        if (isPublishing.value) return false
        val content = inputState.value.text.trim()
        if (content.isEmpty()) return false
        isPublishing.value = true
        publishJob = viewModelScope.launch {
            try {
                val tags = ArrayList<List<String>>()
                if (replyTo != null) tags.addAll(buildReplyTags("", replyTo))
                if (quoted != null) tags.add(listOf("q", quoted.id, "", quoted.pubkey))
                for (m in mentions.value) {
                    if (tags.none { it.size >= 2 && it[0] == "p" && it[1] == m.pubkey }) {
                        tags.add(listOf("p", m.pubkey))
                    }
                }
                // Alt text goes with the media it describes, as an imeta tag of the media's URL.
                for ((url, alt) in altTexts.value) {
                    if (content.contains(url)) tags.add(listOf("imeta", "url $url", "alt $alt"))
                }
                // The note's hashtags as "t" tags (lower case, each once), after the imeta tags.
                val hashtags = TextPatterns.HASHTAG_PATTERN.findAll(content).map { it.groupValues[1].lowercase() }.distinct().toList()
                tags.addAll(app.nostr2.NostrHelpers.buildImetaTags(emptyList(), hashtags))
                // The account's custom emoji the note names (:shortcode:) as NIP-30 "emoji" tags.
                tags.addAll(app.nostr2.ReactionKeys.buildTags(content, emojis.orEmpty().entries.associate { (k, v) -> k.toString() to v.toString() }))
                val event = s.createSignedEvent(1, withQuoteReference(content, quoted), tags)
                if (event == null) {
                    errorMessage.value = "Signing failed"
                } else {
                    pool.publish(event)
                    // The app's own copy, filed as a reply under the note and the thread's root.
                    if (repository != null) {
                        repository.addEvent(event)
                        if (replyTo != null) {
                            repository.addReply(replyTo.id, event.id)
                            val root = protocol.ReplyTags.rootId(replyTo)
                            if (root != null && root != replyTo.id) repository.addReply(root, event.id)
                        }
                    }
                    clear()
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                errorMessage.value = e.message ?: "Publish failed"
            } finally {
                isPublishing.value = false
                publishJob = null
            }
        }
        return true
    }

    fun trackEvent(relayPool: RelayPool?, replyTo: NostrEvent?, signer: Signer?) {
        submit(relayPool, replyTo, signer)
    }

    /** Empties the draft and every option, and forgets the saved draft text and the draft's id. */
    fun clear() {
        cancelMentionSearch()
        publishJob?.cancel()
        publishJob = null
        pendingPublish = null
        inputState.value = TextFieldValue("")
        draftStore.remove("draft_content")
        draftId = null
        mentions.value = emptyList()
        mentionStart = -1
        mentionQuery.value = null
        replacingText = false
        privateReply.value = false
        privateReplyLocked.value = false
        scheduledAt.value = null
        edited = false
        countdownTotal.value = null
        countdownStartedAt.value = null
        countdownRemaining.value = null
        errorMessage.value = null
        isPublishing.value = false
        galleryMode.value = false
        galleryHasVideo.value = false
        galleryMedia.value = emptyList()
        uploadStatus.value = null
        nsfw.value = false
        isZapPoll.value = false
        pollMultipleChoice.value = false
        pollOptions.value = listOf("", "")
        pollMinAmount.value = null
        pollMaxAmount.value = null
        hashtagQuery.value = null
        hashtagResults.value = emptyList()
        emojiQuery.value = null
        emojiResults.value = emptyList()
        altTexts.value = emptyMap()
        pollEnabled.value = false
        scheduleEnabled.value = false
    }

    /**
     * The word before the cursor as a hashtag ('#tag') or a custom emoji shortcode (':code') being
     * typed: sets the query and the known names it starts, or clears both.
     */
    private fun updateTokenQueries(text: String, cursor: Int) {
        val end = cursor.coerceIn(0, text.length)
        var i = end - 1
        while (i >= 0 && !text[i].isWhitespace() && text[i] != '#' && text[i] != ':') i--
        val startsWord = i >= 0 && (i == 0 || text[i - 1].isWhitespace())
        val query = if (startsWord) text.substring(i + 1, end) else null
        if (startsWord && text[i] == '#') {
            hashtagQuery.value = query
            hashtagResults.value = knownHashtags.filter { it.startsWith(query!!, ignoreCase = true) && it != query }
        } else {
            hashtagQuery.value = null
            hashtagResults.value = emptyList()
        }
        if (startsWord && text[i] == ':' && !query.isNullOrEmpty()) {
            emojiQuery.value = query
            emojiResults.value = knownEmojis.keys.filter { it.startsWith(query, ignoreCase = true) }.sorted()
        } else {
            emojiQuery.value = null
            emojiResults.value = emptyList()
        }
    }

    /** Saves (or, when blank, removes) the alt text of the attached media at [url]. */
    fun setAltText(url: String, text: String) {
        markEdited()
        altTexts.value = if (text.isBlank()) altTexts.value - url else altTexts.value + (url to text.trim())
    }

    /**
     * Uploads the picked media to the account's Blossom servers (their authorization signed by
     * [signer]), adds each URL to the attached media and, for a note, at the end of the draft; [uploadStatus] counts the files while they
     * go up, [errorMessage] tells the last failure.
     */
    fun uploadMedia(context: Context, uris: List<android.net.Uri>, signer: Signer?) {
        if (uris.isEmpty()) return
        viewModelScope.launch {
            var index = 0
            for (uri in uris) {
                index++
                uploadStatus.value = if (uris.size > 1) "Uploading $index/${uris.size}..." else "Uploading..."
                uploadSession?.progress(index - 1, uris.size)
                try {
                    val resolver = context.contentResolver
                    val data = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        resolver.openInputStream(uri)?.use { it.readBytes() }
                    } ?: continue
                    val mimeType = resolver.getType(uri) ?: "application/octet-stream"
                    val url = app.repo.BlobUploader(
                        data, signer, BackupStore(getApplication(), signer?.pubkey()), mimeType
                    ).upload()
                    mediaMimeTypes.value = mediaMimeTypes.value + (url to mimeType)
                    galleryMedia.value = galleryMedia.value + url
                    // A gallery post carries its media apart from the caption; a note names it in its text.
                    if (!galleryMode.value) {
                        val text = inputState.value.text
                        val updated = if (text.isEmpty() || text.endsWith("\n")) text + url else text + "\n" + url
                        onTextChanged(TextFieldValue(updated, TextRange(updated.length)))
                    }
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    errorMessage.value = e.message ?: "Upload failed"
                }
            }
            uploadStatus.value = null
            uploadSession?.finish()
        }
    }

    /** Whether the attached media at [url] is still named in the note's text (its thumbnail is shown). */
    fun isInDraft(url: String): Boolean = inputState.value.text.contains(url)

    /** Detaches the media at [url]: it leaves the attached media, its alt text and the note's text. */
    fun removeMedia(url: String) {
        markEdited()
        galleryMedia.value = galleryMedia.value - url
        altTexts.value = altTexts.value - url
        mediaMimeTypes.value = mediaMimeTypes.value - url
        val text = inputState.value.text
        if (text.contains(url)) {
            val updated = text.replace("\n" + url, "").replace(url, "").trim()
            onTextChanged(TextFieldValue(updated, TextRange(updated.length)))
        }
    }

    /** Turns the poll on or off. */
    fun togglePoll() {
        markEdited()
        pollEnabled.value = !pollEnabled.value
    }


    /** A fresh composer for a new note. */
    fun reset() {
        clear()
    }

    /** Reads the saved draft text back (after a start or an account switch). */
    fun reload() {
        val saved = draftStore.load("draft_content") ?: ""
        inputState.value = TextFieldValue(saved, TextRange(saved.length, saved.length))
        mentions.value = emptyList()
        mentionStart = -1
        mentionQuery.value = null
    }

    fun start() {
        reload()
    }

    /** Drops what the session held, when the app leaves the account. */
    fun flush() {
        clear()
    }

    /**
     * The note's text with the quoted note's reference (nostr:nevent…) at its end, so that other
     * clients show the quote; text that already names the note (nostr:note… or nevent…) stays.
     */
    private fun withQuoteReference(content: String, quoted: NostrEvent?): String {
        if (quoted == null) return content
        val id = app.nostr.HexCodec.decode(quoted.id)
        val nevent = app.nostr2.Bech32.encodeEvent(id, emptyList(), quoted.pubkey)
        if (content.contains(app.nostr2.Bech32.encode("note", id)) || content.contains(nevent)) return content
        return "$content\n\nnostr:$nevent"
    }

    /** The compose route's upload session (the main view model's): active while picked media go up, so the screen is busy. */
    @JvmField var uploadSession: posting.UploadSession? = null
}
