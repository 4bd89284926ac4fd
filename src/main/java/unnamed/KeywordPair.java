package unnamed;

/** The result screen's keyword and source key, captured for its view model. */
public final class KeywordPair {
    public final String keyword;
    public final String sourceKey;

    public KeywordPair(String keyword, String sourceKey, int id) {
        this.keyword = keyword;
        this.sourceKey = sourceKey;
    }
}
