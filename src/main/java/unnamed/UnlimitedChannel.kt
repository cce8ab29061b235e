package unnamed

/**
 * All four capacity flags are final and true, so subclasses cannot make it bounded.
 */
open class UnlimitedChannel<E>(
    onUndeliveredElement: Function1<in E, Unit>?
) : AbstractChannel<E>(onUndeliveredElement) {
    final override val isBufferOverflowAllowed: kotlin.Boolean
        get() = true

    final override val isUnbounded: kotlin.Boolean
        get() = true

    final override val isConflatedSend: kotlin.Boolean
        get() = true

    final override val isReceiveNoSuspend: kotlin.Boolean
        get() = true

}
