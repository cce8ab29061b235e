package unnamed

/**
 * One-parameter function type, called with call syntax through the invoke operator.
 */
public interface Function1<P1, R>
    : Function<R> {

    public operator fun invoke(p1: P1) : R
}
