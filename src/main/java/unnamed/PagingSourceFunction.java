package unnamed;

import kotlin.jvm.functions.Function0;

/** The pager's source factory: each call asks the wrapped factory for a fresh paging source. */
public final class PagingSourceFunction implements Function0 {
    private final Function0 factory;

    public PagingSourceFunction(Function0 factory, Object captured) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
