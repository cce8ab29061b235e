package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

internal class ResumeRunnable(
    private val context: CoroutineDispatcher,
    continuation: CancellableContinuation<Unit>
) : Runnable {

    private val continuation: CancellableContinuation<Unit>
        get

    init {
        this.continuation = continuation
    }

    override fun run() {
        // Resumes on the current thread without dispatching again through context.
        with(continuation) { this@ResumeRunnable.context.resumeUndispatched(Unit) }
    }
}
