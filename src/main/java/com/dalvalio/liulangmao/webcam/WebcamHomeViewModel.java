package com.dalvalio.liulangmao.webcam;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collections;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.WebcamHomeStartupTask;
import unnamed.CoroutineLauncher;
import unnamed.WebcamHomeSyncTask;
import unnamed.WebcamHomeWatchTask;
import unnamed.SpeciesFilter;
import unnamed.WebcamHomeViewModelCompanion;
import unnamed.WebcamHomeState;
import unnamed.CommonHelpers;
import kotlinx.coroutines.flow.Flow;
import unnamed.WebcamHomeRefreshTask;
import unnamed.CombinedFlow;
import unnamed.KotlinExtensions;
import unnamed.CategoryItem;
import unnamed.ReadOnlyFlow;
import kotlin.collections.EmptyList;
import unnamed.CombineLambda;
import unnamed.SharingPolicy;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.SpeciesInfo;
import unnamed.SpeciesCategory;
import unnamed.SpeciesClassifier;
import unnamed.WebcamRepository;

@StabilityInferred(parameters = 0)
public final class WebcamHomeViewModel extends BaseViewModel {
    public final WebcamRepository repository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow selectedCategory;
    public final MutableStateFlow selectedFilter;
    public final ReadOnlyFlow selectedFilterFlow;
    public final MutableStateFlow errorMessage;
    public final MutableStateFlow loading;
    public final ReadOnlyFlow loadingFlow;
    public final MutableStateFlow pendingSelection;
    public final ReadOnlyFlow pendingSelectionFlow;
    public final MutableStateFlow lastUpdated;
    public final ReadOnlyFlow lastUpdatedFlow;
    public final ReadOnlyFlow combinedState;
    public static final WebcamHomeViewModelCompanion Companion;
    public static final List categories;
    public static final List animalSpecies;

    public WebcamHomeViewModel(WebcamRepository repository) {
        this.repository = repository;
        this.uiState = CommonHelpers.mutableStateFlow(EmptyList.INSTANCE);
        this.selectedCategory = CommonHelpers.mutableStateFlow("animal");
        this.selectedFilter = CommonHelpers.mutableStateFlow("__ALL__");
        this.selectedFilterFlow = new ReadOnlyFlow(this.selectedFilter);
        this.errorMessage = CommonHelpers.mutableStateFlow(null);
        this.loading = CommonHelpers.mutableStateFlow(Boolean.FALSE);
        this.loadingFlow = new ReadOnlyFlow(this.loading);
        this.pendingSelection = CommonHelpers.mutableStateFlow(null);
        this.pendingSelectionFlow = new ReadOnlyFlow(this.pendingSelection);
        this.lastUpdated = CommonHelpers.mutableStateFlow(0L);
        this.lastUpdatedFlow = new ReadOnlyFlow(this.lastUpdated);
        // Combines items, category, filter and error into one state
        CombineLambda combineLambda = new CombineLambda(this, null, 1);
        Flow[] sources = {uiState, selectedCategory, selectedFilter, errorMessage};
        this.combinedState = CommonHelpers.stateIn(new CombinedFlow(sources, combineLambda, 4), CommonHelpers.viewModelScope(this), SharingPolicy.DEFAULT, WebcamHomeState.INITIAL);
        CoroutineLauncher.launch(CommonHelpers.viewModelScope(this), null, 0, new WebcamHomeStartupTask(this, null), 3);
        CoroutineLauncher.launch(CommonHelpers.viewModelScope(this), null, 0, new WebcamHomeSyncTask(this, null), 3);
        CoroutineLauncher.launch(CommonHelpers.viewModelScope(this), null, 0, new WebcamHomeWatchTask(this, null), 3);
    }

    // Blanks out species that the classifier puts in the Other category
    public static final String filterUnknownSpecies(WebcamHomeViewModel webcamHomeViewModel, String species) {
        if (KotlinExtensions.areEqual(species, "OTHER") ? false : !KotlinExtensions.areEqual(species, "")) {
            SpeciesInfo info = SpeciesClassifier.classify(species);
            if (info.category == SpeciesCategory.Other) {
                species = "";
            }
        }
        return species;
    }

    public final void refresh() {
        if (((Boolean)this.loading.getValue()).booleanValue()) {
            return;
        }
        CoroutineLauncher.launch(CommonHelpers.viewModelScope(this), null, 0, new WebcamHomeRefreshTask(this, null), 3);
    }

    static {
        Companion = new WebcamHomeViewModelCompanion();
        categories = KotlinExtensions.listOf(new CategoryItem[]{new CategoryItem("animal", "", ""),
                new CategoryItem("beach", "", ""), new CategoryItem("walking", "", ""),
                new CategoryItem("driving", "", ""), new CategoryItem("flying", "", ""),
                new CategoryItem("", "", "")});
        animalSpecies = KotlinExtensions.listOf(new SpeciesFilter[]{new SpeciesFilter("ANIMAL_BEAR", "",
                KotlinExtensions.setOf(new String[]{"bear", "polar-bear"}), ""),
                new SpeciesFilter("ANIMAL_PANDA", "", Collections.singleton("panda"), ""),
                new SpeciesFilter("ANIMAL_BIGCAT", "", KotlinExtensions.setOf(new String[]{"", "lion", "tiger"}), ""),
                new SpeciesFilter("ANIMAL_DOG", "", Collections.singleton(""), ""),
                new SpeciesFilter("ANIMAL_WOLF", "", KotlinExtensions.setOf(new String[]{"wolf", "bison"}), ""),
                new SpeciesFilter("ANIMAL_BIRD", "", KotlinExtensions.setOf(new String[]{"bird", "hummingbird"}), ""),
                new SpeciesFilter("ANIMAL_PENGUIN", "", KotlinExtensions.setOf(new String[]{"penguin", "puffin"}), ""),
                new SpeciesFilter("ANIMAL_RAPTOR", "", KotlinExtensions.setOf(new String[]{"osprey", "falcon", "", "condor"}), ""),
                new SpeciesFilter("ANIMAL_OCEAN", "",
                        KotlinExtensions.setOf(new String[]{"whale", "walrus", "seal", "otter", "manatee", "ocean", "river", "aquarium"}),
                        ""),
                new SpeciesFilter("ANIMAL_PRIMATE", "", KotlinExtensions.setOf(new String[]{"", "sloth", "macaw"}), ""),
                new SpeciesFilter("ANIMAL_AFRICA", "", Collections.singleton("africa"), ""),
                new SpeciesFilter("ANIMAL_BAT", "", Collections.singleton(""), ""),
                new SpeciesFilter("ANIMAL_FARM", "", Collections.singleton("farm"), ""),
                new SpeciesFilter("ANIMAL_BACKYARD", "", Collections.singleton("backyard"), ""),
                new SpeciesFilter("ANIMAL_ZEN", "", Collections.singleton(""), "")});
    }
}
