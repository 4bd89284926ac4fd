package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The latest values of four flows, combined. */
public final class CombinedFlow implements Flow {
    private final Flow combined;

    public CombinedFlow(Flow[] sources, Function5 transform, int count) {
        this.combined = FlowKt.combine(sources[0], sources[1], sources[2], sources[3], transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
