package unnamed

import java.util.concurrent.CancellationException

public fun createCancellation(message: String? , cause : Throwable?) : CancellationException {
    val exception = CancellationException(message)
    // The constructor takes only a message, so the cause is attached afterwards.
    exception.initCause(cause)
    return exception
}
