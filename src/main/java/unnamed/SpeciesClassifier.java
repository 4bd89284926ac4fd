package unnamed;

import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import java.util.List;

public final class SpeciesClassifier {
    private SpeciesClassifier() {
    }

    /** The group of the first animal filter that claims the species; Other when none does. */
    public static SpeciesInfo classify(String species) {
        List filters = WebcamHomeViewModel.animalSpecies;
        for (int i = 0; i < filters.size(); i++) {
            if (((SpeciesFilter) filters.get(i)).matches(species)) {
                return new SpeciesInfo(species, SpeciesCategory.values()[i]);
            }
        }
        return new SpeciesInfo(species, SpeciesCategory.Other);
    }
}
