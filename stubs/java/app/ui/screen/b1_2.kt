// Stand-in for kmp-tor's TorRuntime (kmp-tor is not served). A small working replacement: it runs
// Debian's tor daemon (always with DisableNetwork 1, its files in the environment's directories,
// its control port on 127.0.0.1), authenticates on the control port with the cookie, takes
// ownership of the process, subscribes to events, sets and reads options (SETCONF/GETCONF), and
// reports its state, listeners and errors to the runtime's observers.
package app.ui.screen

import android.util.Log
import app.net.k
import app.tor2.k0_2
import settings.e_2
import tor.control.ContinuationHandle
import tor.control.ControlEvent
import tor.control.EventLevels
import tor.control.EventListener2
import tor.control.SuccessHandler
import tor.control.u
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.Writer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Runs each queued action on one daemon thread. launch writes a torrc from the config callbacks,
 * starts the process, polls the port file for up to 60 seconds, then connects and authenticates. A
 * reader thread then sends 650 events to onEvent and all other replies to the queue that command
 * waits on, under its lock, for up to 30 seconds. stopDaemon and any failed start end in shutDown,
 * which clears the connection and reports DaemonOff.
 */
class b1_2(
    @JvmField val options: k0_2,
    private val observers: List<Pair<TorStateKind, u<Any?>>>,
    private val requiredEvents: Set<ControlEvent>,
    private val eventObservers: Set<Pair<ControlEvent, u<Any?>>>,
    @JvmField val networkObserver: Any?,
) : TorEventSource {

    private val environment: z0 get() = options.environment

    private val queue = Executors.newSingleThreadExecutor { r ->
        Thread(r, "TorRuntime").apply { isDaemon = true }
    }

    private val lock = Any()
    private var process: Process? = null
    private var socket: Socket? = null
    private var writer: Writer? = null
    private val replies = LinkedBlockingQueue<List<String>>()

    @Volatile
    var state: l1_2 = l1_2(DaemonOff.INSTANCE, NetworkDisabled)
        private set

    @Volatile
    var listeners: w0 = w0(emptyList())
        private set

    /** The daemon's process id while it runs, else null. */
    val pid: Long? get() = process?.takeIf { it.isAlive }?.pid()

    /** The control port's number while connected, else null. */
    @Volatile
    var controlPort: Int? = null
        private set

    override fun handle(trackInfo: TrackInfo, eventListener2: EventListener2, successHandler: SuccessHandler): ContinuationHandle {
        val job = TorStateChange(trackInfo, successHandler, eventListener2, EventLevels.ONE_LEVEL)
        queue.execute {
            job.executing()
            try {
                when (trackInfo) {
                    TrackInfo.StartDaemon -> startDaemon()
                    TrackInfo.StopDaemon -> stopDaemon()
                    TrackInfo.RestartDaemon -> {
                        stopDaemon()
                        startDaemon()
                    }
                }
            } catch (t: Throwable) {
                notify(ErrorState.ERROR, t)
                job.failed(t)
                return@execute
            }
            job.complete(Unit)
        }
        return job
    }

    override fun describe(): String = "TorRuntime[${environment.b()}]"

    override fun toString(): String = describe()

    /** SETCONF keyword=value. DisableNetwork stays 1 whatever is asked. */
    fun setConf(keyword: String, value: String) {
        require(!keyword.equals("DisableNetwork", true) || value == "1") { "DisableNetwork stays 1 here" }
        command("SETCONF $keyword=${quote(value)}")
    }

    /** GETCONF keyword: the values tor has for it (empty when unset). */
    fun getConf(keyword: String): List<String> =
        command("GETCONF $keyword").mapNotNull { line ->
            val text = line.substring(4)
            when {
                text.startsWith("$keyword=", true) -> text.substring(keyword.length + 1)
                text.equals(keyword, true) -> ""
                else -> null
            }
        }

    /** Sends one command on the control port and gives the reply's lines; a non-2xx reply throws. */
    fun command(line: String): List<String> = synchronized(lock) {
        val w = writer ?: throw IOException("Tor control connection is not open")
        replies.clear()
        w.write(line + "\r\n")
        w.flush()
        val reply = replies.poll(30, TimeUnit.SECONDS) ?: throw IOException("No reply from tor to ${line.substringBefore(' ')}")
        if (reply.isEmpty() || !reply.last().startsWith("2")) {
            throw IOException("Tor refused ${line.substringBefore(' ')}: ${reply.joinToString(" | ")}")
        }
        reply
    }

    private fun startDaemon() {
        if (process?.isAlive == true && writer != null) return
        setState(DaemonStarting.INSTANCE)
        try {
            launch()
        } catch (t: Throwable) {
            shutDown()
            throw t
        }
    }

    private fun launch() {
        val work = environment.workDirectory.absoluteFile
        val cache = environment.cacheDirectory.absoluteFile
        val data = File(work, "data")
        listOf(work, cache, data).forEach { it.mkdirs() }
        data.setReadable(false, false); data.setReadable(true, true)
        data.setWritable(false, false); data.setWritable(true, true)
        data.setExecutable(false, false); data.setExecutable(true, true)
        val portFile = File(work, "control.txt").apply { delete() }
        val cookieFile = File(data, "control_auth_cookie")

        val scope = e_2()
        for (callback in options.configs) callback.a(scope, environment)
        val torrc = StringBuilder()
        for (s in scope.settings()) {
            if (s.keyword.equals("DisableNetwork", true) || s.keyword.startsWith("Control", true)) continue
            torrc.append(s.keyword).append(' ').append(s.argument).append('\n')
        }
        torrc.append("DataDirectory ").append(data.path).append('\n')
        torrc.append("CacheDirectory ").append(cache.path).append('\n')
        torrc.append("DisableNetwork 1\n")
        torrc.append("ControlPort 127.0.0.1:auto\n")
        torrc.append("ControlPortWriteToFile ").append(portFile.path).append('\n')
        torrc.append("CookieAuthentication 1\n")
        torrc.append("CookieAuthFile ").append(cookieFile.path).append('\n')
        torrc.append("__OwningControllerProcess ").append(ProcessHandle.current().pid()).append('\n')
        torrc.append("Log notice file ").append(File(work, "tor.log").path).append('\n')
        val torrcFile = File(work, "torrc").apply { writeText(torrc.toString()) }
        val defaults = File(work, "torrc-defaults").apply { writeText("") }

        val started = ProcessBuilder(torBinary(), "--defaults-torrc", defaults.path, "-f", torrcFile.path)
            .redirectErrorStream(true)
            .redirectOutput(File(work, "tor.out"))
            .start()
        process = started

        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        var port: Int? = null
        while (port == null) {
            if (!started.isAlive) throw IOException("tor exited with ${started.exitValue()}: ${File(work, "tor.out").readText().takeLast(400)}")
            if (System.nanoTime() > deadline) throw IOException("tor wrote no control port")
            port = portFile.takeIf { it.exists() }?.readText()?.trim()
                ?.takeIf { it.startsWith("PORT=") }?.substringAfterLast(':')?.toIntOrNull()
            if (port == null) Thread.sleep(50)
        }
        connect(port)
        val cookie = cookieFile.readBytes().joinToString("") { "%02x".format(it) }
        command("AUTHENTICATE $cookie")
        command("TAKEOWNERSHIP")
        command("RESETCONF __OwningControllerProcess")
        val events = LinkedHashSet<String>()
        requiredEvents.forEach { events.add(it.name) }
        eventObservers.forEach { events.add(it.first.name) }
        events.add("STATUS_CLIENT")
        command("SETEVENTS " + events.joinToString(" "))
        val progress = command("GETINFO status/bootstrap-phase").firstOrNull()?.let { bootstrap(it) } ?: 0
        setState(DaemonOn(progress.toByte(), 26))
        readListeners()
    }

    private fun connect(port: Int) {
        val s = Socket()
        s.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 10_000)
        socket = s
        controlPort = port
        writer = OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)
        val reader = BufferedReader(InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))
        Thread({ readLoop(reader) }, "TorRuntime-control").apply { isDaemon = true }.start()
    }

    private fun readLoop(reader: BufferedReader) {
        val lines = ArrayList<String>()
        try {
            while (true) {
                val line = reader.readLine() ?: break
                if (line.length < 4) continue
                if (line[3] == '+') {
                    val data = StringBuilder(line)
                    while (true) {
                        val more = reader.readLine() ?: break
                        if (more == ".") break
                        data.append('\n').append(more)
                    }
                    lines.add(data.toString())
                    continue
                }
                lines.add(line)
                if (line[3] != ' ') continue
                val reply = ArrayList(lines)
                lines.clear()
                if (reply[0].startsWith("650")) onEvent(reply) else replies.put(reply)
            }
        } catch (_: IOException) {
        }
        replies.offer(emptyList())
    }

    private fun onEvent(lines: List<String>) {
        val text = lines.joinToString("\n") { it.substring(4) }
        val name = text.substringBefore(' ')
        if (name == "STATUS_CLIENT") {
            bootstrap(text)?.let { percent ->
                if (state.a is DaemonOn) setState(DaemonOn(percent.toByte(), 26))
            }
        }
        val body = text.substringAfter(' ', "")
        for ((event, observer) in eventObservers) {
            if (event.name == name) deliver(observer, body)
        }
    }

    private fun bootstrap(text: String): Int? =
        Regex("BOOTSTRAP PROGRESS=(\\d+)").find(text)?.groupValues?.get(1)?.toIntOrNull()

    private fun readListeners() {
        val socks = command("GETINFO net/listeners/socks").firstOrNull()?.substringAfter('=', "").orEmpty()
        val found = socks.split(' ').mapNotNull { entry ->
            val address = entry.trim('"')
            val port = address.substringAfterLast(':').toIntOrNull() ?: return@mapNotNull null
            k(address.substringBeforeLast(':'), k.Port(port))
        }
        listeners = w0(found)
        notify(ListenersState.LISTENERS, listeners)
    }

    private fun stopDaemon() {
        if (process == null && writer == null) {
            setState(DaemonOff.INSTANCE)
            return
        }
        setState(DaemonStopping.INSTANCE)
        try {
            command("SIGNAL SHUTDOWN")
        } catch (e: IOException) {
            Log.w("TorRuntime", "SIGNAL SHUTDOWN failed", e)
        }
        shutDown()
    }

    private fun shutDown() {
        val p = process
        if (p != null && !p.waitFor(10, TimeUnit.SECONDS)) {
            p.destroy()
            if (!p.waitFor(5, TimeUnit.SECONDS)) p.destroyForcibly().waitFor()
        }
        try {
            socket?.close()
        } catch (_: IOException) {
        }
        socket = null
        writer = null
        controlPort = null
        process = null
        if (listeners.i.isNotEmpty()) {
            listeners = w0(emptyList())
            notify(ListenersState.LISTENERS, listeners)
        }
        setState(DaemonOff.INSTANCE)
    }

    private fun setState(daemon: TorDaemonState) {
        state = l1_2(daemon, NetworkDisabled)
        notify(StateLog.STATE, state)
    }

    private fun notify(kind: TorStateKind, payload: Any?) {
        for ((event, observer) in observers) {
            if (event === kind || event.name == kind.name) deliver(observer, payload)
        }
    }

    private fun deliver(observer: u<Any?>, payload: Any?) {
        try {
            observer.invoke(payload)
        } catch (t: Throwable) {
            Log.w("TorRuntime", "observer failed", t)
        }
    }

    companion object {
        private fun quote(value: String): String =
            if (value.isNotEmpty() && value.none { it == ' ' || it == '"' || it == '\\' }) value
            else "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

        /**
         * kmp-tor runs the tor binary that its resource loader installs. This stub ignores the
         * environment's loader and runs the first executable tor in /usr/bin, /usr/sbin or PATH,
         * throwing IOException when there is none.
         */
        private fun torBinary(): String {
            val candidates = listOf("/usr/bin/tor", "/usr/sbin/tor") +
                System.getenv("PATH").orEmpty().split(File.pathSeparator).map { "$it/tor" }
            return candidates.firstOrNull { File(it).canExecute() } ?: throw IOException("tor is not installed")
        }
    }
}
