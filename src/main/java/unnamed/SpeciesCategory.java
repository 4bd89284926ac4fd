package unnamed;

/** The animal filters' groups, in the order of WebcamHomeViewModel.animalSpecies, and Other for the rest. */
public enum SpeciesCategory {
    Bear, Panda, BigCat, Dog, Wolf, Bird, Penguin, Raptor, Ocean, Primate, Africa, Bat, Farm, Backyard, Zen, Other
}
