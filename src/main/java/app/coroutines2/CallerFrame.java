package app.coroutines2;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A continuation that names the continuation it resumes, so a coroutine's frames can be walked
 * (Kotlin's CoroutineStackFrame).
 */
public interface CallerFrame extends CoroutineStackFrame {

    @Override
    CallerFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
