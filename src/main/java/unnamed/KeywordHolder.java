package unnamed;

/** The search screen's keyword, captured for its view model. */
public final class KeywordHolder {
    public final String keyword;

    public KeywordHolder(String keyword, int id) {
        this.keyword = keyword;
    }
}
