/*
 * One callback object implements six interfaces, and each method reads the captured d, b and c as
 * whatever types its role needs. Where an interface serves more than one role, a picks the branch.
 * The roles are: forwarding an event to a listener, scheduling a media-session command and
 * returning its future, reporting a session call to a ResultReceiver, setting up Tor configuration
 * or a daemon-setup label, scanning camera frames for barcodes, and attaching a completer to a
 * surface processor. The constructor arguments must fit the role the instance is used in, or the
 * casts fail.
 */
package androidx.camera.core.processing

import android.os.Bundle
import android.os.ResultReceiver
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import app.base.NetworkUtils
import app.base.TypedHolder
import callback.Callback2
import callback.ContextCallback
import tor.control.ResultHandler
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import common.HandlerUtils
import common.ValueConsumer
import completion.CallbackCompleter
import completion.CompleterAttacher
import concurrent.DeferredFuture
import concurrent.DirectExecutor
import concurrent.FutureFunction
import concurrent.ListenableFutureImpl
import config.ConfigBuilder
import environment.TorEnvironment
import imageproc.ImageProcessorCallback
import io.matthewnelson.kmp.tor.runtime.service.TorService
import java.io.IOException
import app.flow.LabelOutput
import app.media.MultiplexAdapter
import media.SourceHandle
import resources.GeoipFiles
import runtime.ConfigApplier
import runtime.GeoipConfigApplier
import app.ui.screen.LogDebug
import runtime.LogError
import runtime.LogPrefixes
import app.ui.screen.LogWarn
import app.ui.screen.TorEventCallback
import app.ui.screen.TorFileLayout
import app.ui2.CallbackAdapter
import scanner.InputAction
import session.CommandRequest
import session.ControllerAction
import session.ControllerInfo
import session.ControllerInfoCallback
import session.MediaSessionImpl
import session.SessionCallbackHandler
import session.SessionCommand
import session.SessionError
import source.EventData
import source.EventListener
import source.OutputSurface
import app.multi.MutableState
import state.ValueHolder
import tasks.ExecutorHolder
import tasks.PendingTaskImpl
import text.TextChecks
import f1.*
import app.ui.screen.log
import app.ui.screen.logException
import runtime.applyTo
import state.value
import tasks.addCompleteListener
import tasks.addListener

/**
 * Shared callback implementation; [a] selects the behaviour and
 * [d], [b] and [c] hold the captured values it works on.
 */
class h_2(
    @JvmField val d: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : CompleterAttacher,
    ResultHandler,
    ControllerAction,
    FutureFunction,
    ValueConsumer,
    ImageAnalysis.Analyzer {

    /**
     * The command argument is dropped and a is set to 4. runFor later reads d, b and c as the
     * handler, bundle and receiver given here, whatever a is.
     */
    constructor(
        d: SessionCallbackHandler?,
        command: SessionCommand?,
        b: Bundle?,
        c: ResultReceiver?
    ) : this(d, b, c, 4)

    override fun accept(
        listener: Any?
    ) {
        // Sends the holder's number, the surface and the data to the listener; a null surface or
        // data is passed on as is.
        val holder = this.d as TypedHolder
        val surface = this.b as OutputSurface?
        val data = this.c as EventData?
        (listener as EventListener).onEvent(holder.number, surface, data)
    }

    /**
     * When a is 5, the task wraps the image-processor callback and the incoming
     * ControllerInfoCallback. For any other a, the input is read as a list of commands and the
     * task is built from the command request. Both branches wrap the task for the controller and
     * post it to the session's handler l. They return a future that is also handed to the posted
     * task.
     */
    override fun apply(
        y: Any?
    ): ListenableFutureImpl = if (this.a == 5) {
        val session = this.d as MediaSessionImpl
        val controller = this.b as ControllerInfo?
        val callback = this.c as ImageProcessorCallback?
        val controllerCallback = y as ControllerInfoCallback?
        val handler = session.l
        val task = c_2(session, callback, controllerCallback, 16)
        val dispatch = androidx.camera.core.impl.utils.a_2(session, controller, task)
        val error = SessionError(0)
        @Suppress("UNUSED_VARIABLE")
        val sdkLevel = HandlerUtils.sdkLevel
        // Made before posting so that the caller and the posted c_2 task hold the same future.
        val future = DeferredFuture()
        HandlerUtils.post(handler, c_2(future, dispatch, error, 7))
        future
    } else {
        val session = this.d as MediaSessionImpl
        val controller = this.b as ControllerInfo?
        val request = this.c as CommandRequest?
        val commands = y as List<*>?
        val handler = session.l
        val task = androidx.camera.core.m_2(session, request, controller, commands, 11)
        val dispatch = androidx.camera.core.impl.utils.a_2(session, controller, task)
        val error = SessionError(0)
        @Suppress("UNUSED_VARIABLE")
        val sdkLevel = HandlerUtils.sdkLevel
        val future = DeferredFuture()
        HandlerUtils.post(handler, c_2(future, dispatch, error, 7))
        future
    }

    override fun runFor(
        controller: ControllerInfo
    ) {
        val callbackHandler = this.d as SessionCallbackHandler
        val extras = this.b as Bundle?
        val receiver = this.c as ResultReceiver?
        val session = callbackHandler.sessionImpl
        if (extras == null) {
            @Suppress("UNUSED_VARIABLE")
            val empty = Bundle.EMPTY
        }
        // Calls l on the session for this controller. A listener that passes the result to the
        // receiver is added only when a receiver was given, and it runs on
        // DirectExecutor.INSTANCE.
        val result = session.l(controller)
        if (receiver != null) {
            result.addListener(
                androidx.camera.core.impl.utils.a_2(result, 20, receiver),
                DirectExecutor.INSTANCE)
        }
    }

    override fun invoke(
        value: Any?
    ) {
        // Case 2 builds the Tor configuration into the ConfigBuilder it receives. Any other a
        // installs a daemon-setup label on the file layout it receives.
        when (this.a) {
            2 -> {
                val events = this.d as TorEventCallback
                val environment = this.b as TorEnvironment?
                val geoipFiles = this.c as GeoipFiles?
                val builder = value as ConfigBuilder
                // The prefix is used only when the environment is non-null and its prefix is not
                // blank; otherwise the message is logged with no prefix.
                val refreshPrefix = environment
                    ?.let { LogPrefixes.prefix(it, false, 1) }
                    ?.takeIf { !TextChecks.isBlank(it) }
                events.log(
                    LogDebug.LOG_DEBUG,
                    if (refreshPrefix != null) refreshPrefix + " Refreshing localhost IP address cache"
                    else "Refreshing localhost IP address cache")
                // If the refresh throws an IOException, it is logged as a warning and
                // configuration goes on.
                try {
                    NetworkUtils.refreshLocalhostAddresses(false)
                } catch (e: IOException) {
                    val failurePrefix = environment
                        ?.let { LogPrefixes.prefix(it, false, 1) }
                        ?.takeIf { !TextChecks.isBlank(it) }
                    events.log(
                        LogWarn.LOG_WARN,
                        if (failurePrefix != null) failurePrefix + " Refreshing localhost IP addresses failed"
                        else "Refreshing localhost IP addresses failed")
                }
                // From here the environment must be non-null. Each of its config appliers writes
                // into the builder using the environment's directories, and then the geoip applier
                // runs last.
                val appliers = environment!!.configAppliers
                val directories = environment.directories
                for (applier in appliers as Set<ConfigApplier>) {
                    applier.applyTo(builder, directories)
                }
                try {
                    // geoipFiles must be non-null. An UnsupportedOperationException from the geoip
                    // applier is logged as an error and not passed on.
                    GeoipConfigApplier(geoipFiles!!).applyTo(builder, directories)
                } catch (e: UnsupportedOperationException) {
                    events.logException(LogError.ERROR, e)
                }
            }
            else -> {
                val adapter = this.d as MultiplexAdapter
                val layout = value as TorFileLayout
                // The adapter handles the layout first. Then daemonSetup is set to a LabelOutput
                // built from the context callback and the holder's current SourceHandle, which may
                // be null.
                adapter.invoke(layout)
                val appContext = this.c as ContextCallback
                @Suppress("UNUSED_VARIABLE")
                val serviceLevel = TorService.l
                val holder = this.b as ValueHolder
                val source = holder.value as SourceHandle?
                layout.daemonSetup = LabelOutput(appContext, 25, source)
            }
        }
    }

    override fun analyze(
        imageProxy: ImageProxy
    ) {
        val scanner = this.d as BarcodeScanner
        val scanning = this.b as MutableState<*>
        val onResult = this.c as Callback2?
        val mediaImage = imageProxy.image
        // A frame with no image, or one that arrives while scanning is true, is closed at once so
        // that ImageAnalysis can deliver the next frame.
        if (mediaImage != null &&
            !(scanning.value as Boolean)) {

            val inputImage = InputImage.fromMediaImage(
                mediaImage, imageProxy.imageInfo.rotationDegrees)
            // The scan task is treated as a PendingTaskImpl. Its result listener wraps onResult
            // and the scanning state and runs on ExecutorHolder.executor.
            val task = scanner.process(inputImage)
            val listener = androidx.camera.core.impl.d_2(
                InputAction(onResult, scanning, 0),
                29)
            val taskImpl = task as PendingTaskImpl
            taskImpl.addListener(ExecutorHolder.executor, listener)
            // Releases the frame once scanning has finished.
            taskImpl.addCompleteListener(CallbackAdapter(imageProxy, 0))
        } else {
            imageProxy.close()
        }

    }

    override fun attachCompleter(
        completer: CallbackCompleter
    ): Any? = when (this.a) {
        // When a is 0 the completer goes to DefaultSurfaceProcessor.i, and for any other a it goes
        // to DualSurfaceProcessor.i. Each call gets the dynamic range from b and the map from c,
        // and its return value is returned.
        0 -> {
            DefaultSurfaceProcessor.i(
                this.d as DefaultSurfaceProcessor,
                this.b as DynamicRange,
                this.c as Map<*, *>,
                completer)
        }
        else -> {
            DualSurfaceProcessor.i(
                this.d as DualSurfaceProcessor,
                this.b as DynamicRange,
                this.c as Map<*, *>,
                completer)
        }
    }
}
