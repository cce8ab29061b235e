package unnamed

/**
 * Library types the decompiled leftovers in this package extend, whose originals are internal to
 * the Kotlin and coroutines libraries.
 */
interface KCallable<out R> {
    fun call(vararg args: Any?): R
    fun isSuspend(): Boolean
}

open class CharJvmUtils

open class PlatformImplementations {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}

class Symbol(val symbol: String)

interface TaskContext

object NonBlockingContext : TaskContext

abstract class AbstractChannel<E>(onUndeliveredElement: Function1<in E, Unit>?) {
    abstract val isBufferOverflowAllowed: Boolean
    abstract val isUnbounded: Boolean
    abstract val isConflatedSend: Boolean
    abstract val isReceiveNoSuspend: Boolean
}
