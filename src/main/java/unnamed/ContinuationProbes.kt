package unnamed

import kotlin.coroutines.Continuation

/**
 * Returns completion itself, unwrapped; both probe hooks below do nothing.
 */
public fun <T> asContinuation(completion: Continuation<T>): Continuation<T> {
        return completion
}

fun probeCreated(frame: Continuation<*>)
{
}

fun probeResumed(frame: Continuation<*>)
{
}
