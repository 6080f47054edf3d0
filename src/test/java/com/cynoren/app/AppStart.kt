/*
 * Runs the manifest's launcher activity from a plain main method by wrapping it in a one-test
 * JUnit class under Robolectric. main hands its arguments to the test through a system property,
 * because JUnitCore has no way to pass arguments to a test class. Run.start reads them back and
 * builds the intent from them. It then starts the activity, advances the main looper, draws the
 * window's decor view into a PNG, and prints the text it finds by walking Views and Compose
 * semantics. The process exit code reports whether that one test passed.
 */
package com.cynoren.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a launcher would: the manifest's launcher activity under Robolectric, with an
 * optional intent from the command line (README: "Start the app"). Lets the main looper run, writes
 * target/screen.png and prints the text on screen. The test suite doesn't run it.
 *
 * Arguments: --action A, --data URI, --type MIME, --extra KEY=VALUE (a string extra), --stream URI
 * (EXTRA_STREAM; more than one makes a list), --wait SECONDS (main-looper time, default 3).
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("appstart.args", args.joinToString("\u0001"))
        // runClasses honours @RunWith, so Run executes inside Robolectric's Android environment
        // rather than as a plain JVM class.
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        // System.exit ends the JVM with 0 on success and 1 on failure, even if non-daemon threads
        // are still alive.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        @Test
        fun start() {
            val args = System.getProperty("appstart.args").orEmpty().split("\u0001").filter { it.isNotEmpty() }
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // The launch intent normally comes from the manifest; if the package manager resolves
            // none, an explicit intent for MainActivity is used instead, so in both cases the
            // intent carries a component.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent(Intent.ACTION_MAIN).setClassName(context, "com.cynoren.app.MainActivity")
            // The arguments below modify this copy, not the intent returned by the package
            // manager.
            val intent = Intent(launch)
            var waitSeconds = 3L
            val streams = ArrayList<Uri>()
            var i = 0
            // Options are read in pairs of name and value; a final option with no value fails the
            // loop test and is ignored, so ["--wait"] alone changes nothing.
            while (i < args.size - 1) {
                val value = args[i + 1]
                // An Intent's setType clears its data and setData clears its type, so --type keeps
                // any earlier --data. --extra "k=a=b" gives the key "k" and the value "a=b", while
                // text without '=' becomes both key and value. A --wait value that is not a number
                // throws.
                when (args[i]) {
                    "--action" -> intent.action = value
                    "--data" -> intent.data = Uri.parse(value)
                    "--type" -> if (intent.data != null) intent.setDataAndType(intent.data, value) else intent.type = value
                    "--extra" -> intent.putExtra(value.substringBefore('='), value.substringAfter('='))
                    "--stream" -> streams.add(Uri.parse(value))
                    "--wait" -> waitSeconds = value.toLong()
                    else -> error("unknown argument ${args[i]}")
                }
                i += 2
            }
            // One stream is passed as a single Uri; two or more are passed as an ArrayList under
            // the same key.
            if (streams.size == 1) intent.putExtra(Intent.EXTRA_STREAM, streams[0])
            if (streams.size > 1) intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
            // Once --action replaces MAIN, the launcher category is dropped. For example, a SEND
            // intent then carries only its action, data and extras.
            if (intent.action != Intent.ACTION_MAIN) intent.removeCategory(Intent.CATEGORY_LAUNCHER)

            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() moves the activity through create, start, resume and visible before
            // returning it.
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            val looper = shadowOf(Looper.getMainLooper())
            // The wait advances in 100 ms steps, so tasks posted while the app runs also get their
            // turn; the default of 3 s gives 30 steps.
            repeat(waitSeconds.toInt() * 10) { looper.idleFor(Duration.ofMillis(100)) }

            val root = activity.window.decorView
            // createBitmap rejects a zero width or height, so a view that was never laid out still
            // yields a 1×1 image.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/screen.png")
            png.parentFile?.mkdirs()
            // PNG is lossless, so the quality value 100 has no effect.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${png.absolutePath}")
            println("text on screen:")
            screenText(root).forEach { println("  $it") }
        }

        /**
         * Collects text in depth-first order: Compose roots contribute their semantics text,
         * editable text and bracketed content descriptions, and classic TextViews contribute
         * non-empty text.
         */
        private fun screenText(view: View): List<String> {
            val lines = ArrayList<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { lines.add(it.text) }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { lines.add(it.text) }
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines.add("[$it]") }
                n.children.forEach { node(it) }
            }
            fun walk(v: View) {
                // The unmerged tree keeps each nested text node as its own line instead of one
                // merged label.
                if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
                else if (v is android.widget.TextView && v.text.isNotEmpty()) lines.add(v.text.toString())
                // The walk continues into the children of every ViewGroup, including one that was
                // already handled as a Compose root.
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(view)
            return lines
        }
    }
}
