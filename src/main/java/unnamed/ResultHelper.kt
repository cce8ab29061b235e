package unnamed

import com.jallenia.base.net.TransportResult

/** Runs block with the data of a Success; returns the result for chaining. */
suspend fun <T> TransportResult<T>.handleSuccess(block: suspend (T) -> Unit): TransportResult<T> {
    // block finishes before the result is returned. Failure and Error pass through without running
    // it.
    if (this is TransportResult.Success) block(data)
    return this
}

/** Runs onFailure for a Failure or an Error; returns the result for chaining. */
fun <T> TransportResult<T>.handleFailure(onFailure: () -> Unit = {}): TransportResult<T> {
    // Failure and Error both run onFailure, and neither the code nor the exception reaches it.
    if (this !is TransportResult.Success) onFailure()
    return this
}
