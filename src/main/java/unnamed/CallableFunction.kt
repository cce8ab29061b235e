package unnamed

public interface CallableFunction<R>
    : KCallable<R>, Function<R> {

    /**
     * Invokes with positional arguments; vararg packs them into an array.
     */
    public override fun call(vararg args: Any?) : R
    public override fun isSuspend(): kotlin.Boolean
}
