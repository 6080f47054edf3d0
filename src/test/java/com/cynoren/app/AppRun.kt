package com.cynoren.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.feed.AuthViewModel
import app.feed.ChatService
import app.feed.SplashRelays
import app.nav.DefaultHandlerHolder
import app.relay.RelayConfig
import app.repo.AccountStore
import com.cynoren.app.db.WispObjectBox
import localrelay.LocalRelay
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app as Android runs it, for tests that start from MainActivity: the manifest's application
 * (WispApp), a relay of this machine's that the splash, search and account relay lists point at,
 * the launcher activity, and a user's reading of the screen (its texts) and taps (by text).
 */
class AppRun : ExternalResource() {
    val app: Context get() = ApplicationProvider.getApplicationContext()
    val relay = LocalRelay(0)

    override fun before() {
        // WispApp's crash handler writes its report, then hands the crash on to this test's.
        appDefaultHandler = DefaultHandlerHolder.defaultHandler
        DefaultHandlerHolder.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> crash = crash ?: e; e.printStackTrace() }
        resumeComposeDispatchers()
        forgetEarlierApplication()
        relay.start()
        System.setProperty(SplashRelays.PROPERTY, relay.url)
        System.setProperty(ChatService.SEARCH_RELAY_PROPERTY, relay.url)
    }

    override fun after() {
        // The handler WispApp chained its crash handler to comes back, so that the next test's
        // app doesn't chain to this one's (which would then hand each crash to itself).
        Thread.setDefaultUncaughtExceptionHandler(appDefaultHandler)
        runCatching { WispObjectBox.store.close(); WispObjectBox.store.deleteAllFiles() }
        relay.stop()
        System.clearProperty(SplashRelays.PROPERTY)
        System.clearProperty(ChatService.SEARCH_RELAY_PROPERTY)
    }

    /**
     * Compose's UI dispatchers (Main and the main thread's) are made once per JVM, with the first
     * test's Choreographer. A frame or dispatch they had scheduled when an earlier test ended stays
     * marked as scheduled after Robolectric empties the looper, and then no frame runs again: the
     * marks are cleared so that this test's recompositions run.
     */
    private fun resumeComposeDispatchers() {
        val type = AndroidUiDispatcher::class.java
        val flags = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map { type.getDeclaredField(it).apply { isAccessible = true } }
        val frameScheduled = Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            synchronized(type.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)!!) {
                flags.forEach { it.setBoolean(dispatcher, false) }
            }
            frameScheduled.setBoolean(dispatcher.choreographer, false)
        }
    }

    /** A new key made by the sign-in screen's "create" (AuthViewModel), its relay this machine's. */
    fun createAccount() {
        AuthViewModel(app as Application).createAccount()
        AccountStore(app).saveItems(listOf(RelayConfig(relay.url)))
    }

    /**
     * Starts MainActivity. Frames come only as the clock moves (idle, awaitText): an endless
     * animation (a progress indicator) would otherwise keep the looper's idle going for ever.
     */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Activity {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()
    }

    /** Lets the main looper run (its clock too) until [text] is on the activity's screen. */
    fun awaitText(activity: Activity, text: String) {
        awaitNode(activity, text)
    }

    /** Taps the element that shows [text] (the nearest node with a click action above it). */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = awaitNode(activity, text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Types [text] into the text field that shows [label] (its label, placeholder or text). */
    fun type(activity: Activity, label: String, text: String) {
        var node: SemanticsNode? = awaitNode(activity, label)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        checkNotNull(node) { "\"$label\" is no text field" }.config[SemanticsActions.SetText].action!!.invoke(
            androidx.compose.ui.text.AnnotatedString(text)
        )
        idle(300)
    }

    fun idle(millis: Long) {
        var left = millis
        while (left > 0) {
            step(50)
            left -= 50
        }
    }

    fun screenText(activity: Activity): List<String> = nodes(activity.window.decorView).flatMap { textOf(it) }

    private fun awaitNode(activity: Activity, text: String): SemanticsNode {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            nodes(activity.window.decorView).firstOrNull { text in textOf(it) }?.let { return it }
            if (System.currentTimeMillis() >= end) throw IllegalStateException("\"$text\" not on screen; it shows ${screenText(activity)}", crash)
            step(100)
        }
    }

    /**
     * Runs the main looper for [millis] of its clock. State changes are sent to the recomposer
     * here: Compose's global snapshot observer is started once per JVM, on the main looper of the
     * first test that composed, and doesn't run for later tests.
     */
    private fun step(millis: Long) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(5)
    }

    private fun textOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The Compose content's semantics nodes, unmerged, in the order they are drawn. */
    private fun nodes(view: View): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all.add(n)
            n.children.forEach { walk(it) }
        }
        // The screen as a frame shows it: the layout Compose asked for (a device's draw pass does it) first.
        if (view is ViewRootForTest) view.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(view, true)
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) all.addAll(nodes(view.getChildAt(i)))
        return all
    }

    /** Taps the [index]th checkbox or switch (a node with a toggleable state) on the screen. */
    fun toggle(activity: Activity, index: Int = 0) {
        val node = nodes(activity.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.getOrNull(index)
        checkNotNull(node) { "no toggle $index on screen; it shows ${screenText(activity)}" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** The handler WispApp chained its crash handler to, and the app's first crash (the cause of a wait that fails). */
    private var appDefaultHandler: Thread.UncaughtExceptionHandler? = null
    @Volatile private var crash: Throwable? = null

    /** Taps the tab (a node with Role.Tab, as the bottom bar's) whose label shows [text]. */
    fun clickTab(activity: Activity, text: String) {
        fun shows(n: SemanticsNode): Boolean = text in textOf(n) || n.children.any { shows(it) }
        val end = System.currentTimeMillis() + 20_000
        var tab: SemanticsNode? = null
        while (tab == null) {
            tab = nodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && shows(it) }
            if (tab == null && System.currentTimeMillis() >= end) throw IllegalStateException("no tab \"$text\"; the screen shows ${screenText(activity)}", crash)
            if (tab == null) step(100)
        }
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /**
     * Lets the main looper run until [text] has left the screen: a page navigated away from stays
     * on screen (and tappable, before the new page's nodes) until its exit transition ends.
     */
    fun awaitGone(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (nodes(activity.window.decorView).any { text in textOf(it) }) {
            check(System.currentTimeMillis() < end) { "\"$text\" still on screen: ${screenText(activity)}" }
            step(100)
        }
    }

    /** Scrolls the screen's first scrollable list (a lazy list too) down, step by step, until [text] is on screen. */
    fun scrollTo(activity: Activity, text: String) {
        for (i in 0 until 40) {
            if (nodes(activity.window.decorView).any { text in textOf(it) }) return
            val list = nodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            checkNotNull(list) { "nothing scrolls to \"$text\"; the screen shows ${screenText(activity)}" }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
            idle(200)
        }
        awaitNode(activity, text)
    }

    /**
     * Lifecycle's AndroidViewModelFactory keeps the first Application it is given in a static: a
     * later test's view models (Account, AuthViewModel ...) would read the earlier test's
     * preferences (its account). It is dropped so that this test's application is taken.
     */
    private fun forgetEarlierApplication() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Taps the [index]th node with a click action drawn after [text] (an icon button with no description beside it). */
    fun clickAfter(activity: Activity, text: String, index: Int) {
        awaitNode(activity, text)
        val all = nodes(activity.window.decorView)
        val after = all.drop(all.indexOfFirst { text in textOf(it) } + 1)
        after.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[index - 1].config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Lets the main looper run until [text] is in the last dialog window shown (a Compose Dialog has a window of its own). */
    fun awaitDialogText(text: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { nodes(it) }.orEmpty().flatMap { textOf(it) }
            if (text in shown) return shown
            check(System.currentTimeMillis() < end) { "\"$text\" not in a dialog; it shows $shown" }
            step(100)
        }
    }

    /**
     * Taps the [index]th button (Role.Button) that shows no text or description: an icon-only
     * button, as a floating action button whose icon has no label.
     */
    fun clickUnlabeledButton(activity: Activity, index: Int = 0) {
        fun shows(n: SemanticsNode): Boolean = textOf(n).any { it.isNotEmpty() } || n.children.any { shows(it) }
        val node = nodes(activity.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !shows(it) }.getOrNull(index)
        checkNotNull(node) { "no unlabeled button $index on screen; it shows ${screenText(activity)}" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Types [text] into the [index]th text field on screen (for a field whose label shows elsewhere too). */
    fun typeInField(activity: Activity, index: Int, text: String) {
        val field = nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index)
        checkNotNull(field) { "no text field $index on screen; it shows ${screenText(activity)}" }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle(300)
    }

    /** Taps the element showing [text] in the last dialog window shown (a Compose Dialog, a modal bottom sheet). */
    fun clickInDialog(text: String) {
        var node: SemanticsNode? = awaitDialogNode(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Types [text] into the text field showing [label] in the last dialog window shown. */
    fun typeInDialog(label: String, text: String) {
        var node: SemanticsNode? = awaitDialogNode(label)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        checkNotNull(node) { "\"$label\" is no text field" }.config[SemanticsActions.SetText].action!!.invoke(
            androidx.compose.ui.text.AnnotatedString(text)
        )
        idle(300)
    }

    private fun awaitDialogNode(text: String): SemanticsNode {
        awaitDialogText(text)
        return nodes(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView).first { text in textOf(it) }
    }

    /** Taps the element showing [text] in a popup window (a DropdownMenu's): the last window added that shows it. */
    fun clickInPopup(text: String) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            @Suppress("UNCHECKED_CAST")
            var node = (views.get(global) as List<View>).toList().asReversed().asSequence().flatMap { nodes(it) }.firstOrNull { text in textOf(it) }
            if (node != null) {
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                checkNotNull(node) { "\"$text\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
                idle(300)
                return
            }
            check(System.currentTimeMillis() < end) { "\"$text\" not in a popup" }
            step(100)
        }
    }

    /**
     * Lets the main looper run until [text] is in a dialog window still showing, and gives that
     * dialog's texts: another dialog (a relay's authentication request) may have opened over it.
     */
    fun awaitShownDialogText(text: String): List<String> = shownDialogNodes(text).flatMap { textOf(it) }

    /** Taps the element showing [text] in a dialog window still showing (see [awaitShownDialogText]). */
    fun clickInShownDialog(text: String) {
        var node: SemanticsNode? = shownDialogNodes(text).first { text in textOf(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    private fun shownDialogNodes(text: String): List<SemanticsNode> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
                .map { dialog -> dialog.window?.decorView?.let { nodes(it) }.orEmpty() }
            shown.firstOrNull { dialog -> dialog.any { text in textOf(it) } }?.let { return it }
            check(System.currentTimeMillis() < end) { "\"$text\" not in a dialog showing; they show ${shown.map { d -> d.flatMap { textOf(it) } }}" }
            step(100)
        }
    }

    /** Taps the last element showing [text] in the last dialog window shown (a button that repeats the dialog's title). */
    fun clickLastInDialog(text: String) {
        awaitDialogText(text)
        var node: SemanticsNode? = nodes(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView).last { text in textOf(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }
}
