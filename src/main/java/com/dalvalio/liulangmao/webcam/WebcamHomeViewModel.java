/*
 * Holds the webcam home screen's state as StateFlows and merges part of it into one screen state.
 * Items, selected category, selected filter and error message feed a combine whose result,
 * combinedState, starts from WebcamHomeState.INITIAL and stays live in the view model scope.
 * Loading, pending selection and last-update time are exposed through read-only views of their
 * writable flows. The constructor launches three tasks at creation, and refresh launches another
 * only while loading is false.
 */
package com.dalvalio.liulangmao.webcam;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collections;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.WebcamHomeStartupTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.WebcamHomeSyncTask;
import unnamed.WebcamHomeWatchTask;
import unnamed.SpeciesFilter;
import unnamed.WebcamHomeViewModelCompanion;
import unnamed.WebcamHomeState;
import unnamed.CommonHelpers;
import unnamed.WebcamHomeRefreshTask;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import unnamed.CategoryItem;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import unnamed.CombineLambda;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SpeciesInfo;
import unnamed.SpeciesCategory;
import unnamed.SpeciesClassifier;
import unnamed.WebcamRepository;

@StabilityInferred(parameters = 0)
public final class WebcamHomeViewModel extends BaseViewModel {
    public final WebcamRepository repository;
    public final MutableStateFlow uiState;
    /**
     * selectedCategory starts at "animal", the key of the first entry in categories, and
     * selectedFilter starts at "__ALL__".
     */
    public final MutableStateFlow selectedCategory;
    public final MutableStateFlow selectedFilter;
    public final StateFlow selectedFilterFlow;
    public final MutableStateFlow errorMessage;
    public final MutableStateFlow loading;
    public final StateFlow loadingFlow;
    public final MutableStateFlow pendingSelection;
    public final StateFlow pendingSelectionFlow;
    public final MutableStateFlow lastUpdated;
    public final StateFlow lastUpdatedFlow;
    public final StateFlow combinedState;
    public static final WebcamHomeViewModelCompanion Companion;
    public static final List categories;
    public static final List animalSpecies;

    public WebcamHomeViewModel(WebcamRepository repository) {
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.selectedCategory = StateFlowKt.MutableStateFlow("animal");
        this.selectedFilter = StateFlowKt.MutableStateFlow("__ALL__");
        this.selectedFilterFlow = FlowKt.asStateFlow(this.selectedFilter);
        // errorMessage and pendingSelection start as null, and lastUpdated starts at 0.
        this.errorMessage = StateFlowKt.MutableStateFlow(null);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = FlowKt.asStateFlow(this.loading);
        this.pendingSelection = StateFlowKt.MutableStateFlow(null);
        this.pendingSelectionFlow = FlowKt.asStateFlow(this.pendingSelection);
        this.lastUpdated = StateFlowKt.MutableStateFlow(0L);
        this.lastUpdatedFlow = FlowKt.asStateFlow(this.lastUpdated);
        // Combines items, category, filter and error into one state
        CombineLambda combineLambda = new CombineLambda(this, null, 1);
        // Eager sharing starts collecting at once and keeps combinedState current even with no
        // collector. Any change to one of the four inputs yields a new state through
        // combineLambda.
        this.combinedState = FlowKt.stateIn(FlowKt.combine(uiState, selectedCategory, selectedFilter, errorMessage, combineLambda), CommonHelpers.viewModelScope(this), SharingStarted.Companion.getEagerly(), WebcamHomeState.INITIAL);
        // The three tasks are launched one after another without waiting, each given this view
        // model.
        BuildersKt.launch(CommonHelpers.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebcamHomeStartupTask(this, null));
        BuildersKt.launch(CommonHelpers.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebcamHomeSyncTask(this, null));
        BuildersKt.launch(CommonHelpers.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebcamHomeWatchTask(this, null));
    }

    // Blanks out species that the classifier puts in the Other category
    public static final String filterUnknownSpecies(WebcamHomeViewModel webcamHomeViewModel, String species) {
        // OTHER and the empty string come back unchanged. Any other name is classified: a name
        // filed under SpeciesCategory.Other becomes empty, and a name in another category is
        // returned as given.
        if (!Intrinsics.areEqual(species, "OTHER") && !Intrinsics.areEqual(species, "")) {
            SpeciesInfo info = SpeciesClassifier.classify(species);
            if (info.category == SpeciesCategory.Other) {
                species = "";
            }
        }
        return species;
    }

    public final void refresh() {
        // While loading is true, a refresh request is dropped rather than queued.
        if (((Boolean)this.loading.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(CommonHelpers.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebcamHomeRefreshTask(this, null));
    }

    static {
        Companion = new WebcamHomeViewModelCompanion();
        // Six category entries, the first of which has the key animal, matching the default of
        // selectedCategory.
        categories = CollectionsKt.listOf(new CategoryItem[]{new CategoryItem("animal", "", ""),
                new CategoryItem("beach", "", ""), new CategoryItem("walking", "", ""),
                new CategoryItem("driving", "", ""), new CategoryItem("flying", "", ""),
                new CategoryItem("", "", "")});
        // Each SpeciesFilter pairs an id with a set of strings, and one id may cover several of
        // them, such as bear and polar-bear under ANIMAL_BEAR. The list keeps the order of this
        // table.
        animalSpecies = CollectionsKt.listOf(new SpeciesFilter[]{new SpeciesFilter("ANIMAL_BEAR", "",
                SetsKt.setOf(new String[]{"bear", "polar-bear"}), ""),
                new SpeciesFilter("ANIMAL_PANDA", "", Collections.singleton("panda"), ""),
                new SpeciesFilter("ANIMAL_BIGCAT", "", SetsKt.setOf(new String[]{"", "lion", "tiger"}), ""),
                new SpeciesFilter("ANIMAL_DOG", "", Collections.singleton(""), ""),
                new SpeciesFilter("ANIMAL_WOLF", "", SetsKt.setOf(new String[]{"wolf", "bison"}), ""),
                new SpeciesFilter("ANIMAL_BIRD", "", SetsKt.setOf(new String[]{"bird", "hummingbird"}), ""),
                new SpeciesFilter("ANIMAL_PENGUIN", "", SetsKt.setOf(new String[]{"penguin", "puffin"}), ""),
                new SpeciesFilter("ANIMAL_RAPTOR", "", SetsKt.setOf(new String[]{"osprey", "falcon", "", "condor"}), ""),
                new SpeciesFilter("ANIMAL_OCEAN", "",
                        SetsKt.setOf(new String[]{"whale", "walrus", "seal", "otter", "manatee", "ocean", "river", "aquarium"}),
                        ""),
                new SpeciesFilter("ANIMAL_PRIMATE", "", SetsKt.setOf(new String[]{"", "sloth", "macaw"}), ""),
                new SpeciesFilter("ANIMAL_AFRICA", "", Collections.singleton("africa"), ""),
                new SpeciesFilter("ANIMAL_BAT", "", Collections.singleton(""), ""),
                new SpeciesFilter("ANIMAL_FARM", "", Collections.singleton("farm"), ""),
                new SpeciesFilter("ANIMAL_BACKYARD", "", Collections.singleton("backyard"), ""),
                new SpeciesFilter("ANIMAL_ZEN", "", Collections.singleton(""), "")});
    }
}
