/*
 * Snapshot the home screen renders: the cams, the selected category and species filter, and an
 * error message or null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class WebcamHomeState {
    /**
     * The starting state has no cams, the "animal" category, the "__ALL__" filter and no error.
     * Those strings match what the screen compares against.
     */
    public static final WebcamHomeState INITIAL = new WebcamHomeState(EmptyList.INSTANCE, "animal", "__ALL__", null);
    public final List<Webcam> items;
    public final String category;
    public final String filter;
    public final String error;

    public WebcamHomeState(List<Webcam> items, String category, String filter, String error) {
        this.items = items;
        this.category = category;
        this.filter = filter;
        this.error = error;
    }
}
