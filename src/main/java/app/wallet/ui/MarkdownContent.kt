/*
 * Turns the Markdown-like content of the view model's current event into a scrollable screen.
 * renderMarkdown collects the view model and repository flows, splits the event content line by
 * line into a list of MarkdownBlock values, and merges the event's emoji map with the caller's
 * map. A LazyColumn then sends each block to a matching render function. Paragraphs, headings and
 * quotes pass through buildAnnotatedText, which first splits custom emoji shortcodes into inline
 * placeholders and then walks the remaining text to style links, emphasis, inline code and Nostr
 * references. The parsed blocks are remembered per event value, and the annotated string per text,
 * link color and emoji map.
 */
package app.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel
import app.media.bridge.ProfileImage
import app.nostr2.NostrEvent
import app.nostr2.emojiMapOf
import app.repo.EventRepository2
import app.repo.reactionCounts
import app.ui2.NoteActions
import app.ui2.noteEvent

/**
 * Matches a line that holds only one image markup and optional trailing whitespace. Group 1 is the
 * alt text and group 2 is a URL without whitespace; an optional quoted title is matched but
 * discarded, so a line like ![cat](pic.png "t") yields alt "cat" and URL "pic.png".
 */
val IMAGE_PATTERN = Regex("^!\\[([^\\]]*)]\\((\\S+?)(?:\\s+\"[^\"]*\")?\\)\\s*$")
/**
 * Anchored at both ends, so only a line made up entirely of one identifier with one of these
 * prefixes, with or without "nostr:", becomes an embed block; matching ignores case.
 */
val NOSTR_BLOCK_PATTERN = Regex(
    "^(?:nostr:)?(?:note1|nevent1|npub1|nprofile1|naddr1)[a-z0-9]+$",
    RegexOption.IGNORE_CASE,
)
/**
 * Unanchored form of the block pattern, used by buildAnnotatedText to find a reference that starts
 * at a given position inside running text.
 */
val NOSTR_INLINE_PATTERN = Regex(
    "(?:nostr:)?(?:note1|nevent1|npub1|nprofile1|naddr1)[a-z0-9]+",
    RegexOption.IGNORE_CASE,
)
/**
 * A shortcode is letters, digits, underscore or hyphen between two colons; for example ":party_1:"
 * captures "party_1" in group 1.
 */
val EMOJI_PATTERN = Regex(":([a-zA-Z0-9_-]+):")

/**
 * Draws a quote as a tinted bar of fixed 3dp by 24dp with italic text beside it; the text has
 * already been joined into one line by the parser.
 */
@Composable
fun renderQuote(
    quote: BlockQuote,
    emojiMap: Map<String, String>,
) {
    val formatted = buildAnnotatedText(quote.text, emojiMap)
    Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        // Vertical bar on the left of the quote
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(24.dp)
                .background(
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                    RoundedCornerShape(2.dp),
                ),
        )
        // The inline content map must be passed with the text, or the emoji placeholders in the
        // annotated string would render empty.
        Text(
            text = formatted.text,
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            inlineContent = formatted.inlineContent,
            style = MaterialTheme.typography.bodyLarge.copy(fontStyle = FontStyle.Italic),
        )
    }
}

/**
 * Shows a fenced code block verbatim in monospace; no inline formatting is applied, so asterisks
 * and backticks inside the code stay literal.
 */
@Composable
fun renderCode(
    code: CodeBlock,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        content = {
            Text(
                text = code.content,
                style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(12.dp),
            )
        },
    )
}

@Composable
fun renderHeading(
    heading: Heading,
    emojiMap: Map<String, String>,
) {
    // Heading levels 1 to 5 each get their own style; the parser clamps levels to at most 6, so
    // level 6 is the one case that lands in the else branch. For example "#### Notes" has level 4
    // and uses titleLarge.
    val style = when (heading.level) {
        1 -> MaterialTheme.typography.headlineLarge
        2 -> MaterialTheme.typography.headlineMedium
        3 -> MaterialTheme.typography.headlineSmall
        4 -> MaterialTheme.typography.titleLarge
        5 -> MaterialTheme.typography.titleMedium
        else -> MaterialTheme.typography.titleSmall
    }

    // Heading text is not stripped of image markup by the parser, so buildAnnotatedText is what
    // drops any image syntax here.
    val formatted = buildAnnotatedText(heading.text, emojiMap)
    Text(
        text = formatted.text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurface,
        inlineContent = formatted.inlineContent,
        style = style,
    )
}

/**
 * Shows one image scaled to the full width with rounded corners, and under it an optional caption.
 */
@Composable
fun renderImage(
    image: ImageItem,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
    ) {
        // Alt is null when the markup had empty brackets, because the parser turns an empty alt
        // into null.
        val alt = image.alt
        ProfileImage(
            image.url,
            alt,
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            null,
            ContentScale.FillWidth,
        )
        // Only show a caption when it adds something beyond the URL
        if (alt != null && !alt.isBlank() && alt != image.url) {
            // The caption is skipped when the alt is null, blank, or the same as the URL, since it
            // would only repeat the address.
            Text(
                text = alt,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun renderNostrEmbed(
    embed: NostrEmbed,
    eventRepo: EventRepository2,
    actions: NoteActions,
    onEventClick: (String) -> Unit,
) {
    // The content already carries the "nostr:" prefix, because the parser adds it to bare
    // identifiers before it builds the embed.
    val noteId = embed.content
    // Keyed on onEventClick, so the wrapper lambda keeps its identity across recompositions until
    // the caller passes a different callback.
    val stableOnEventClick = remember(onEventClick) { { id: String -> onEventClick(id) } }
    noteEvent(
        noteId,
        null,
        0L,
        0L,
        null,
        null,
        false,
        eventRepo,
        stableOnEventClick,
        null,
        actions,
        null,
        0,
        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
    )
}

@Composable
fun renderParagraph(
    paragraph: Paragraph,
    emojiMap: Map<String, String>,
) {
    // Paragraph text already has well-formed image markup removed and its lines joined with spaces
    // by the parser.
    val formatted = buildAnnotatedText(paragraph.text, emojiMap)
    Text(
        text = formatted.text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurface,
        inlineContent = formatted.inlineContent,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Entry point of the screen: parses the loaded event into blocks and lays them out under a back
 * button.
 */
@Composable
fun renderMarkdown(
    viewModel: FeedViewModel,
    eventRepo: EventRepository2,
    onBack: () -> Unit,
    onEventClick: (String) -> Unit,
    onNavigateToTag: (String) -> Unit,
    onWriteComment: (String) -> Unit,
    onRepost: (String, String) -> Unit,
    onLike: (String) -> Unit,
    onDeleteRepost: (String) -> Unit,
    onDeleteNote: (String) -> Unit,
    onFollow: (String) -> Unit,
    actions: NoteActions,
    likedNoteIds: Set<String>,
    alsoReactedNoteIds: Set<String>,
    repostedNoteIds: Set<String>,
    repostingNoteIds: Set<String>,
    currentUserPubkey: String?,
    emojiMap: Map<String, String>,
    zapReceipts: List<NostrEvent>,
    onLoadMore: () -> Unit,
) {
    // collectAsState subscribes this composable to each flow, so a new value on any of them
    // triggers a recomposition.
    val eventState = viewModel.event.collectAsState()
    val commentsState = viewModel.comments.collectAsState()
    val isLoadingState = viewModel.isLoading.collectAsState()
    val errorMessageState = viewModel.errorMessage.collectAsState()
    val reactionsState = viewModel.reactions.collectAsState()
    val zapTotalsState = viewModel.zapTotals.collectAsState()
    val repostsState = viewModel.reposts.collectAsState()
    val isRefreshingState = viewModel.isRefreshing.collectAsState()
    val pendingZapsState = eventRepo.pendingZaps.collectAsState()
    val reactionCountsState = eventRepo.reactionCounts.collectAsState()
    val followedPubkeysState = eventRepo.followedPubkeys.collectAsState()
    val zapCountdownsState = eventRepo.zapCountdowns.collectAsState()
    val profileVersionState = eventRepo.profileVersion.collectAsState()

    // Pubkey is null until the view model has an event, and then no profile lookup is made.
    val pubkey = eventState.value?.pubkey
    val profileVersion = profileVersionState.value
    // Re-read the author's profile whenever the repository reports a profile update
    val profile = remember(pubkey, profileVersion) {
        if (pubkey != null) {
            eventRepo.getProfile(pubkey)
        } else {
            null
        }
    }

    // Parsing scans lines with index i. Branches that consume several lines advance i themselves
    // and continue; single-line blocks fall through to the shared increment at the bottom. The
    // checks run in a fixed order: code fence, heading, rule, image, embed, quote, paragraph. A
    // line is therefore classified by the first rule it meets.
    val blocks: List<MarkdownBlock> = remember(eventState.value) {
        val content = eventState.value?.content
        if (content != null) {
            val result = ArrayList<MarkdownBlock>()
            val lines = content.lines()
            var i = 0
            while (i < lines.size) {
                // Lines are trimmed before they are classified, so indented markup is handled the
                // same as unindented markup.
                var line = lines[i].trim()
                if (line.isEmpty()) {
                    i++
                    continue
                }
                if (line.startsWith("```")) {
                    // The text after the opening fence becomes the language: "```kotlin" gives
                    // "kotlin", and a bare fence gives null.
                    val language = line.removePrefix("```").trim().ifEmpty { null }
                    val codeLines = ArrayList<String>()
                    i++
                    while (i < lines.size && !lines[i].trim().startsWith("```")) {
                        codeLines.add(lines[i])
                        i++
                    }
                    // Skip the closing fence
                    if (i < lines.size) {
                        i++
                    }
                    result.add(CodeBlock(codeLines.joinToString("\n"), language))
                    continue
                }
                if (line.startsWith("#")) {
                    // The level is the count of leading '#' characters: "### Title" gives level 3
                    // and text "Title". Any line that starts with '#' counts, so "#tag" becomes a
                    // level 1 heading "tag". "#######x" is clamped to 6, and drop(6) leaves "#x"
                    // as the text.
                    val hashes = line.takeWhile { it == '#' }
                    var level = hashes.length
                    if (level > 6) {
                        level = 6
                    }
                    result.add(Heading(level, line.drop(level).trimStart()))
                } else if (Regex("^[-*_]{3,}\\s*$").matches(line)) {
                    result.add(HorizontalRuleBlock)
                } else if (IMAGE_PATTERN.matches(line)) {
                    // matchEntire cannot return null here, because matches just succeeded on the
                    // same line.
                    val match = IMAGE_PATTERN.matchEntire(line)!!
                    // Group 2 is the URL and group 1 the alt; an empty alt becomes null, so no
                    // caption is shown.
                    result.add(ImageItem(match.groupValues[2], match.groupValues[1].ifEmpty { null }))
                } else if (NOSTR_BLOCK_PATTERN.matches(line)) {
                    // The prefix is normalized so every embed carries "nostr:": "note1abc" becomes
                    // "nostr:note1abc", while "NOSTR:note1abc" is left as it is.
                    if (!line.startsWith("nostr:", ignoreCase = true)) {
                        line = "nostr:" + line
                    }
                    result.add(NostrEmbed(line))
                } else if (line.startsWith(">")) {
                    // Non-empty lines without '>' continue an already started quote
                    val quoteLines = ArrayList<String>()
                    // The first line starts with '>', so it is always taken. After that, an empty
                    // line ends the quote, and a non-empty line without '>' is taken as a
                    // continuation. For example "> a", "b", "" gives the quote "a b". A
                    // continuation line such as "# x" is therefore absorbed into the quote instead
                    // of becoming a heading.
                    while (i < lines.size) {
                        val quoteLine = lines[i].trim()
                        if (!quoteLine.startsWith(">") && (quoteLine.isEmpty() || quoteLines.isEmpty())) {
                            break
                        }
                        // Only one leading '>' and the spaces after it are removed, so ">> x"
                        // keeps "> x" as literal text.
                        quoteLines.add(lines[i].trim().removePrefix(">").trimStart())
                        i++
                    }
                    // Quote lines are joined with single spaces, so line breaks inside a quote are
                    // not kept.
                    result.add(BlockQuote(quoteLines.joinToString(" ")))
                    // i already points past the quote, so the shared increment must be skipped.
                    continue
                } else {
                    val paragraphLines = ArrayList<String>()
                    // The first line can never break out of this loop, because every case that
                    // breaks was already handled by an earlier branch. That keeps at least one
                    // line consumed per pass and lets the outer loop advance. The loop stops at an
                    // empty line or at any line that would start another block.
                    while (i < lines.size) {
                        val paragraphLine = lines[i].trim()
                        if (paragraphLine.isEmpty() ||
                            paragraphLine.startsWith("#") ||
                            paragraphLine.startsWith("```") ||
                            paragraphLine.startsWith(">")
                        ) {
                            break
                        }
                        if (Regex("^[-*_]{3,}\\s*$").matches(paragraphLine) ||
                            IMAGE_PATTERN.matches(paragraphLine) ||
                            NOSTR_BLOCK_PATTERN.matches(paragraphLine)
                        ) {
                            break
                        }
                        paragraphLines.add(paragraphLine)
                        i++
                    }
                    if (paragraphLines.isNotEmpty()) {
                        val joined = paragraphLines.joinToString(" ")
                        // Inline images are pulled out of the paragraph and added as image blocks after it
                        val inlineImages = Regex("!\\[([^\\]]*)]\\((\\S+?)(?:\\s+\"[^\"]*\")?\\)").findAll(joined)
                        val remaining = Regex("!\\[([^\\]]*)]\\((\\S+?)(?:\\s+\"[^\"]*\")?\\)")
                            .replace(joined, "")
                            .trim()
                        // A paragraph made only of images produces image blocks and no Paragraph
                        // block.
                        if (remaining.isNotEmpty()) {
                            result.add(Paragraph(remaining))
                        }
                        for (match in inlineImages) {
                            result.add(ImageItem(match.groupValues[2], match.groupValues[1].ifEmpty { null }))
                        }
                    }
                    // The paragraph loop has already advanced i past its lines.
                    continue
                }
                // Shared advance for the single-line blocks: heading, rule, image and embed.
                i++
            }
            result
        } else {
            // With no event loaded yet the list is empty, and the LazyColumn shows nothing.
            emptyList()
        }
    }

    val eventEmojiMap: Map<String, String> = remember(eventState.value) {
        val event = eventState.value
        // Emoji from the event itself are read by emojiMapOf and recomputed only when the event
        // value changes.
        if (event != null) emojiMapOf(event) else emptyMap()
    }
    val mergedEmojiMap = remember(eventEmojiMap, emojiMap) {
        // Map plus lets the right operand win on duplicate keys, so the caller's emojiMap
        // overrides the event's URL for the same shortcode.
        eventEmojiMap + emojiMap
    }

    // Zero content insets keep the Scaffold from adding system-bar padding; only the top bar
    // height ends up in padding.
    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Code and image blocks ignore the emoji map; only the three text block types resolve
            // shortcodes.
            items(blocks) { block ->
                when (block) {
                    is Paragraph -> renderParagraph(block, mergedEmojiMap)
                    is Heading -> renderHeading(block, mergedEmojiMap)
                    is BlockQuote -> renderQuote(block, mergedEmojiMap)
                    is CodeBlock -> renderCode(block)
                    is ImageItem -> renderImage(block)
                    is HorizontalRuleBlock -> HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                    is NostrEmbed -> renderNostrEmbed(block, eventRepo, actions, onEventClick)
                }
            }
        }
    }
}

/**
 * Works in two stages: custom emoji shortcodes are split out into segments, then each text segment
 * is scanned character by character to apply inline styles. The result pairs the styled string
 * with inline content keyed by shortcode, and both must be handed to Text together.
 */
@Composable
fun buildAnnotatedText(
    text: String,
    emojiMap: Map<String, String>,
): FormattedInline {
    val linkColor = MaterialTheme.colorScheme.primary
    val codeBackground = MaterialTheme.colorScheme.surfaceVariant
    // Emoji placeholder size always comes from bodyLarge, even when the text is shown in a heading
    // style.
    val fontSize = MaterialTheme.typography.bodyLarge.fontSize

    // With an empty map no shortcode is resolved, and ":name:" stays literal text.
    val segments: List<ContentPart> = if (emojiMap.isEmpty()) {
        listOf<ContentPart>(TextSegment(text))
    } else {
        val result = ArrayList<ContentPart>()
        var lastEnd = 0

        // Unknown shortcodes are skipped without moving lastEnd, so they stay in the following
        // text segment. For example "hi :wave: :x:" with only wave known gives text "hi ", emoji
        // wave, and text " :x:".
        for (match in EMOJI_PATTERN.findAll(text)) {
            val shortcode = match.groupValues[1]
            val url = emojiMap[shortcode] ?: continue
            // Add text before this emoji
            if (match.range.first > lastEnd) {
                val substring = text.substring(lastEnd, match.range.first)
                result.add(TextSegment(substring))
            }
            result.add(EmojiSegment(shortcode, url))
            lastEnd = match.range.last + 1
        }

        // Add remaining text
        if (lastEnd < text.length) {
            val substring = text.substring(lastEnd)
            result.add(TextSegment(substring))
        } else if (lastEnd == 0 && result.isEmpty()) {
            result.add(TextSegment(text))
        }

        result
    }

    // Build inline content map with emoji images
    val emojiSegments = segments.filterIsInstance<EmojiSegment>().distinctBy { it.shortcode }
    val inlineContentMap: Map<String, InlineTextContent> = if (emojiSegments.isNotEmpty()) {
        emojiSegments.associate { segment ->
            segment.shortcode to InlineTextContent(
                Placeholder(
                    width = fontSize * 1.5f,
                    height = fontSize * 1.3f,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                ),
            ) {
                // The emoji image fills the placeholder box, with the shortcode as its
                // description.
                ProfileImage(segment.url, segment.shortcode, Modifier.fillMaxSize())
            }
        }
    } else {
        emptyMap()
    }

    // Build annotated string (with emoji shortcodes as placeholders)
    val annotatedString = remember(text, linkColor, emojiMap) {
        buildAnnotatedString {
            for (segment in segments) {
                when (segment) {
                    is TextSegment -> {
                        val part = segment.text
                        var i = 0
                        // Each branch either consumes a whole construct and moves i past it, or
                        // appends one character and advances by one, so the scan always ends.
                        // Order matters: "![" is checked before "[", and "***" before "**" before
                        // a single marker.
                        while (i < part.length) {
                            if (part.startsWith("![", i)) {
                                // Image syntax needs ']' followed directly by '(' and then a later
                                // ')'. The whole span is skipped, so "a ![x](y.png) b" renders as
                                // "a  b". This covers headings and quotes, whose text the parser
                                // does not strip.
                                val imageEnd = part.indexOf(']', i + 2)
                                val urlEnd = if (imageEnd >= 0) part.indexOf(')', imageEnd) else -1
                                // Image markup is dropped; images are shown as separate blocks
                                if (imageEnd >= 0 && urlEnd >= 0 && part.getOrNull(imageEnd + 1) == '(') {
                                    i = urlEnd + 1
                                    continue
                                }
                                append(part[i])
                                i++
                            } else if (part[i] == '[') {
                                // "[docs](d.html)" renders as "docs" in the link color,
                                // underlined. Only a style is pushed, and the URL text is dropped.
                                // Without a '(' right after ']' and a later ')', the bracket is
                                // emitted as a plain character.
                                val closeBracket = part.indexOf(']', i + 1)
                                val openParen = closeBracket + 1
                                if (closeBracket > i && openParen < part.length && part[openParen] == '(') {
                                    val closeParen = part.indexOf(')', openParen)
                                    if (closeParen > openParen) {
                                        val linkText = part.substring(i + 1, closeBracket)
                                        val linkStart = pushStyle(
                                            SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                                        )
                                        // try/finally pops the pushed style even if an append
                                        // throws, which keeps the builder's style stack balanced.
                                        try {
                                            append(linkText)
                                        } finally {
                                            pop(linkStart)
                                        }
                                        i = closeParen + 1
                                        continue
                                    }
                                }
                                append(part[i])
                                i++
                            } else if (part.startsWith("***", i) || part.startsWith("___", i)) {
                                // "***hi***" or "___hi___" renders "hi" bold italic. The closing
                                // marker must be the same triple, and the inner text is appended
                                // as is, so nested markers show literally. indexOf returns -1 when
                                // there is no closer, which fails the check.
                                val marker = part.substring(i, i + 3)
                                val endMarker = part.indexOf(marker, i + 3)
                                if (endMarker > i) {
                                    val startIdx = pushStyle(
                                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                    )
                                    try {
                                        append(part.substring(i + 3, endMarker))
                                    } finally {
                                        pop(startIdx)
                                    }
                                    i = endMarker + 3
                                } else {
                                    append(part[i])
                                    i++
                                }
                            } else if (part.startsWith("**", i) || part.startsWith("__", i)) {
                                // "**b**" or "__b__" renders bold; with no matching closer, only
                                // the first marker character is emitted and the scan continues one
                                // character on.
                                val marker = part.substring(i, i + 2)
                                val endMarker = part.indexOf(marker, i + 2)
                                if (endMarker > i) {
                                    val startIdx = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                    try {
                                        append(part.substring(i + 2, endMarker))
                                    } finally {
                                        pop(startIdx)
                                    }
                                    i = endMarker + 2
                                } else {
                                    append(part[i])
                                    i++
                                }
                            } else if ((part[i] == '*' || part[i] == '_') && i + 1 < part.length && part[i + 1] != ' ') {
                                val closeIdx = part.indexOf(part[i], i + 1)
                                if (closeIdx > i && closeIdx > i + 1) {
                                    val startIdx = pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                                    try {
                                        append(part.substring(i + 1, closeIdx))
                                    } finally {
                                        pop(startIdx)
                                    }
                                    i = closeIdx + 1
                                } else {
                                    append(part[i])
                                    i++
                                }
                            } else if (part[i] == '`') {
                                // "`x`" renders x in monospace on the surfaceVariant background; a
                                // lone backtick is emitted as is.
                                val endBacktick = part.indexOf('`', i + 1)
                                if (endBacktick > i) {
                                    val startIdx = pushStyle(
                                        SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackground),
                                    )
                                    try {
                                        append(part.substring(i + 1, endBacktick))
                                    } finally {
                                        pop(startIdx)
                                    }
                                    i = endBacktick + 1
                                } else {
                                    append(part[i])
                                    i++
                                }
                            } else if (part.regionMatches(i, "nostr:", 0, 6, ignoreCase = true) ||
                                part.regionMatches(i, "nevent1", 0, 7, ignoreCase = true) ||
                                part.regionMatches(i, "nprofile1", 0, 9, ignoreCase = true) ||
                                part.regionMatches(i, "naddr1", 0, 6, ignoreCase = true) ||
                                part.regionMatches(i, "npub1", 0, 5, ignoreCase = true) ||
                                part.regionMatches(i, "note1", 0, 5, ignoreCase = true)
                            ) {
                                // The regionMatches checks are a cheap prefix test. The pattern
                                // must then match starting exactly at i, so "nostr:" followed by
                                // an invalid identifier falls back to appending one character.
                                val nostrMatch = NOSTR_INLINE_PATTERN.find(part, i)
                                if (nostrMatch != null && nostrMatch.range.first == i) {
                                    val nostrStart = pushStyle(SpanStyle(color = linkColor))
                                    try {
                                        val withoutPrefix = nostrMatch.value
                                            .let { if (it.startsWith("nostr:", ignoreCase = true)) it.substring(6) else it }
                                        // Profiles are shown as a shortened @mention, other entities as a shortened id
                                        val displayText =
                                            if (!withoutPrefix.startsWith("npub1", true) &&
                                                !withoutPrefix.startsWith("nprofile1", true)
                                            ) {
                                                // After any "nostr:" prefix is removed, event-like
                                                // ids keep 12 characters: "note1abcdefghij" shows as
                                                // "note1abcdefg...". Profiles keep 10 characters
                                                // after "@": "npub1abcdefgh" shows as
                                                // "@npub1abcde...".
                                                withoutPrefix.take(12) + "..."
                                            } else {
                                                "@" + withoutPrefix.take(10) + "..."
                                            }
                                        append(displayText)
                                    } finally {
                                        pop(nostrStart)
                                    }
                                    // Skips the whole matched identifier, including any "nostr:"
                                    // prefix, so none of it is scanned again.
                                    i = nostrMatch.range.last + 1
                                } else {
                                    append(part[i])
                                    i++
                                }
                            } else {
                                append(part[i])
                                i++
                            }
                        }
                    }
                    is EmojiSegment -> {
                        // The alternate text ":shortcode:" is used where inline content cannot be
                        // drawn, and the key matches the inlineContentMap entry built above.
                        appendInlineContent(segment.shortcode, ":" + segment.shortcode + ":")
                    }
                }
            }
        }
    }

    // The inline content map is rebuilt on every call, while the annotated string comes from
    // remember.
    return FormattedInline(annotatedString, inlineContentMap)
}
