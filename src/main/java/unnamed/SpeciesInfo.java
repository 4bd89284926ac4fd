/*
 * Pairs a cam's species text with the group the classifier gave it.
 */
package unnamed;

public final class SpeciesInfo {
    public final String species;
    public final SpeciesCategory category;

    public SpeciesInfo(String species, SpeciesCategory category) {
        this.species = species;
        this.category = category;
    }
}
