package unnamed;

import java.util.Set;

/** An animal filter: the species keywords it claims. */
public final class SpeciesFilter {
    public final String id;
    public final String title;
    public final Set<String> keywords;
    public final String icon;

    public SpeciesFilter(String id, String title, Set keywords, String icon) {
        this.id = id;
        this.title = title;
        this.keywords = keywords;
        this.icon = icon;
    }

    /** Whether a cam's species is one of this filter's keywords (case aside). */
    public boolean matches(String species) {
        return species != null && keywords.contains(species.toLowerCase());
    }
}
