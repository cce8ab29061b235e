package unnamed

object ResumeTokens {
    /**
     * JvmField exposes it to Java callers as a plain static field.
     */
    @JvmField
    val RESUME_TOKEN: Symbol = Symbol("RESUME_TOKEN")

}
