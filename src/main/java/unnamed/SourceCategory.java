package unnamed;

/** What kind of videos a source offers. */
public enum SourceCategory {
    ANIMATION
}
