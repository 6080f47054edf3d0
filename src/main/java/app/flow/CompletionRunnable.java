package app.flow;

/** The work media3's PlayerView runs once its root surface joined the sync group (a Runnable). */
public interface CompletionRunnable extends Runnable {
}
