package torstate

import icons.IconSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import tornotify.NotificationCallback
import tornotify.NotificationView

/**
 * The state of one Tor notification: its icons, the content-intent factory and the view it
 * claimed. job lives as long as the notification; completion callbacks release what it holds.
 */
class NotificationState(
    @JvmField val icons: IconSet,
    @JvmField val contentIntent: (Any?, Any?) -> Any?,
    @JvmField val view: NotificationView,
) {
    /** The notification's lifetime. */
    @JvmField
    val job: CompletableNotificationJob = CompletableNotificationJob(SupervisorJob())

    @Volatile
    var isReleased: Boolean = false
        private set

    init {
        view.claim()
    }

    fun release() {
        isReleased = true
    }

    /** The notification's job, taking NotificationCallbacks as completion handlers. */
    class CompletableNotificationJob(@JvmField val job: Job) {
        fun invokeOnCompletion(callback: NotificationCallback) {
            job.invokeOnCompletion { cause -> callback.invoke(cause) }
        }

        fun cancel() = job.cancel()
    }
}
