package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeHolder
{
    // Supplied by implementations; EmptyScope returns the empty coroutine context.
    val coroutineContext: CoroutineContext
}
