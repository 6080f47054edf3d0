/*
 * media3 stand-in (androidx.media3 is not served): the task a component's dispatcher posts on its
 * handler (kind 2 runs the a6.c_2 task it carries).
 */
package app.errors;

public final class j_2 implements Runnable {
    public final b0_2.Dispatcher a;
    public final a6.c_2 b;
    public final int c;

    public j_2(b0_2.Dispatcher dispatcher, a6.c_2 task, int kind) {
        this.a = dispatcher;
        this.b = task;
        this.c = kind;
    }

    @Override
    public void run() {
        b.run();
    }
}
