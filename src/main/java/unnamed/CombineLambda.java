/*
 * Combines five inputs into a WebcamHomeState: the cam list, the category, the filter, the error
 * text and a continuation. The result depends only on these arguments and on the static species
 * list in WebcamHomeViewModel.
 */
package unnamed;

import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/** Builds the webcam home state; for animal with a filter other than __ALL__, only cams of the filter's species stay. */
public final class CombineLambda implements Function5 {
    public CombineLambda(WebcamHomeViewModel owner, Continuation continuation, int id) {
    }

    @Override
    public Object invoke(Object items, Object category, Object filter, Object error, Object continuation) {
        List<Webcam> cams = (List<Webcam>) items;
        if ("animal".equals(category) && !"__ALL__".equals(filter)) {
            List<Webcam> kept = new ArrayList<>();
            // Scans the species list for entries whose id equals the filter and adds the cams that
            // each match accepts. A filter id that is found nowhere leaves an empty list.
            for (Object candidate : WebcamHomeViewModel.animalSpecies) {
                SpeciesFilter speciesFilter = (SpeciesFilter) candidate;
                if (speciesFilter.id.equals(filter)) {
                    for (Webcam cam : cams) {
                        if (speciesFilter.matches(cam.species)) {
                            kept.add(cam);
                        }
                    }
                }
            }
            cams = kept;
        }
        // Category, filter and error pass through unchanged; error may be null.
        return new WebcamHomeState(cams, (String) category, (String) filter, (String) error);
    }
}
