/*
 * Immutable record of one cam; the fields follow the list's column order. Species may be empty,
 * and the home screen then shows the title alone.
 */
package unnamed;

/** One webcam of the list. */
public final class Webcam {
    public final String id;
    public final String title;
    public final String category;
    public final String species;
    public final String url;

    public Webcam(String id, String title, String category, String species, String url) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.species = species;
        this.url = url;
    }
}
