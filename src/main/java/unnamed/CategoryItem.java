/*
 * An immutable holder of a category's id, title and icon, each set once in the constructor.
 */
package unnamed;

public final class CategoryItem {
    public final String id;
    public final String title;
    public final String icon;

    public CategoryItem(String id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
