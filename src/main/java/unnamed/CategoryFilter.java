package unnamed;

/** A filter of a source's category query; no source here supports category queries. */
public final class CategoryFilter {
}
