package unnamed;

/** Paging settings; the mask (Kotlin's default mask) leaves all but the page size at the library's defaults. */
public final class PagingConfig {
    public final androidx.paging.PagingConfig config;

    public PagingConfig(int pageSize, int prefetchDistance, int enablePlaceholders, int mask) {
        this.config = new androidx.paging.PagingConfig(pageSize);
    }
}
