package unnamed;

import com.dalvalio.liulangmao.repo.AnimationSource;

import java.util.List;

/** The app's animation sources, found by source id. */
public final class SearchRepository {
    public final List<AnimationSource> sources;

    public SearchRepository(List<AnimationSource> sources) {
        this.sources = sources;
    }

    public AnimationSource findSource(String sourceKey) {
        for (AnimationSource source : sources) {
            if (source.getSourceId().equals(sourceKey)) {
                return source;
            }
        }
        return null;
    }

    /** The display name of the source, or the key itself when no source has it. */
    public String resolveAnimation(String sourceKey) {
        AnimationSource source = findSource(sourceKey);
        return source != null ? source.getName() : sourceKey;
    }
}
