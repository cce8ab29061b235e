package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder whose context has no elements, so no job or dispatcher.
 */
object EmptyScope : CoroutineScopeHolder {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
