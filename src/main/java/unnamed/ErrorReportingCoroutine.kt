package unnamed

internal open class ErrorReportingCoroutine(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, true, active) {
    /**
     * Passes uncaught exceptions to context-level handling, then reports them as handled.
     */
    override fun handleException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

}
