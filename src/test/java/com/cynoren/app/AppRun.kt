package com.cynoren.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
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

/**
 * The app as Android runs it, for tests that start from MainActivity: the manifest's application
 * (WispApp), a relay of this machine's that the splash, search and account relay lists point at,
 * the launcher activity, and a user's reading of the screen (its texts) and taps (by text).
 */
class AppRun : ExternalResource() {
    val app: Context get() = ApplicationProvider.getApplicationContext()
    val relay = LocalRelay(0)

    override fun before() {
        relay.start()
        System.setProperty(SplashRelays.PROPERTY, relay.url)
        System.setProperty(ChatService.SEARCH_RELAY_PROPERTY, relay.url)
    }

    override fun after() {
        // The handler WispApp chained its crash handler to comes back, so that the next test's
        // app doesn't chain to this one's (which would then hand each crash to itself).
        Thread.setDefaultUncaughtExceptionHandler(DefaultHandlerHolder.defaultHandler)
        runCatching { WispObjectBox.store.close(); WispObjectBox.store.deleteAllFiles() }
        relay.stop()
        System.clearProperty(SplashRelays.PROPERTY)
        System.clearProperty(ChatService.SEARCH_RELAY_PROPERTY)
    }

    /** A new key made by the sign-in screen's "create" (AuthViewModel), its relay this machine's. */
    fun createAccount() {
        AuthViewModel(app as Application).createAccount()
        AccountStore(app).saveItems(listOf(RelayConfig(relay.url)))
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Activity =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
        }
    }

    fun screenText(activity: Activity): List<String> = nodes(activity.window.decorView).flatMap { textOf(it) }

    private fun awaitNode(activity: Activity, text: String): SemanticsNode {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            nodes(activity.window.decorView).firstOrNull { text in textOf(it) }?.let { return it }
            check(System.currentTimeMillis() < end) { "\"$text\" not on screen; it shows ${screenText(activity)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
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
}
