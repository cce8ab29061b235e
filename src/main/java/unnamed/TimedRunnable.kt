package unnamed

/**
 * Runnable carrying its own delay and task context; both fields stay mutable.
 */
abstract class TimedRunnable(
    @JvmField var delayMillis: Long,
    @JvmField var scheduler: TaskContext
) : Runnable {

    // No delay and the non-blocking task context by default
    constructor() : this(0L, NonBlockingContext)
}
