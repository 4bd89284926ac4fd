/*
 * Tags each video entry with whether its id is in the cache set, producing Pair(entry, Boolean).
 * Id 1 transforms favourite PagingData through the Paging map operation. Any other id walks a
 * plain list and returns a new list in the same order.
 */
package unnamed;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import com.dalvalio.liulangmao.room.VideoEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Joins entries with the cache state: 1 maps favourite paging data, 2 a history list; each entry becomes (entry, cached). */
public final class EntryMapper implements Function3 {
    private final Object owner;
    private final int id;

    public EntryMapper(Object owner, Continuation continuation, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke(Object entries, Object cache, Object continuation) {
        Set cached = (Set) cache;
        if (id == 1) {
            // Using Runnable::run as the executor runs each mapping on the thread that delivers
            // the page, with no hand-off.
            return PagingDataTransforms.map((PagingData<Object>) entries, Runnable::run, entry -> join((VideoEntry) entry, cached));
        }
        List<Pair> joined = new ArrayList<>();
        for (Object entry : (List) entries) {
            joined.add(join((VideoEntry) entry, cached));
        }
        return joined;
    }

    private static Pair join(VideoEntry entry, Set cached) {
        // The lookup uses videoId alone, so an entry is marked cached whenever its id is in the
        // set; for example, the set {"42"} marks every entry whose videoId is "42".
        return new Pair(entry, cached.contains(entry.videoId));
    }
}
