package unnamed

interface SendSlot<E> {
    fun exportResumeResult(): Any?

    fun completeReceive(result: E)

    /**
     * Returns a Symbol marker, such as RESUME_TOKEN, or null.
     */
    fun resumeReceived(result: E, prepareOp: Any?): Symbol?

}
