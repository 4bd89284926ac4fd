/*
 * Tests the webcam home screen under Robolectric and the webcam filtering helpers. The first test
 * waits for the camera list, then picks a species filter and then a category. It checks the rows
 * that each choice leaves, and that back needs two presses to close the screen. The second test
 * calls the species classifier, the unknown-species filter and the state-combining lambda directly
 * with small inputs.
 */
package com.dalvalio.liulangmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dalvalio.liulangmao.webcam.WebcamHomeActivity;
import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.SpeciesCategory;
import unnamed.SpeciesClassifier;
import unnamed.Webcam;
import unnamed.WebcamHomeState;

@RunWith(RobolectricTestRunner.class)
public class WebcamTest {
    @Test
    public void homeListsCamsFiltersAndLeavesOnSecondBack() throws Exception {
        WebcamHomeActivity activity = Robolectric.buildActivity(WebcamHomeActivity.class).setup().get();
        // The list fills in asynchronously, so the test waits for a known camera row before
        // reading lines.
        Screens.waitFor(() -> Screens.lines(activity).contains("Panda Base (panda)"));
        List<String> lines = Screens.lines(activity);
        // Cameras with a species are listed as "Title (species)", while Forest Clearing appears as
        // a bare title.
        assertTrue(lines.containsAll(List.of("▶ animal", "beach", "▶ __ALL__", "ANIMAL_PANDA",
                "Brooks Falls Bears (bear)", "Panda Base (panda)", "Hummingbird Feeder (hummingbird)", "Forest Clearing")));

        // Picking ANIMAL_PANDA keeps the panda cam and drops the bear cam. The wait is on the bear
        // row's removal, so the new state has reached the views before the asserts run.
        Screens.line(activity, "ANIMAL_PANDA").performClick();
        Screens.waitFor(() -> !Screens.lines(activity).contains("Brooks Falls Bears (bear)"));
        assertTrue(Screens.lines(activity).contains("Panda Base (panda)"));
        assertFalse(Screens.lines(activity).contains("Brooks Falls Bears (bear)"));

        // Switching the category to beach brings in Sunset Beach and removes both the panda cam
        // and the ANIMAL_PANDA row. The species filter rows therefore follow the selected
        // category.
        Screens.line(activity, "beach").performClick();
        Screens.waitFor(() -> Screens.lines(activity).contains("Sunset Beach"));
        assertFalse(Screens.lines(activity).contains("Panda Base (panda)"));
        assertFalse(Screens.lines(activity).contains("ANIMAL_PANDA"));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed, since dispatchKeyEvent returns true. It only shows the
        // toast and leaves the activity open.
        assertTrue(activity.dispatchKeyEvent(back));
        assertEquals("再按一次返回主页", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press is sent as a full down/up pair, because the platform's default back
        // handling acts on key up. The test checks the finishing state only after both.
        activity.dispatchKeyEvent(back);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void classifierAndStateRules() {
        // "Otter" lands in Ocean despite its capital letter, and a name with no listed match, such
        // as "moose", falls to Other.
        assertEquals(SpeciesCategory.Bear, SpeciesClassifier.classify("polar-bear").category);
        assertEquals(SpeciesCategory.Ocean, SpeciesClassifier.classify("Otter").category);
        assertEquals(SpeciesCategory.Other, SpeciesClassifier.classify("moose").category);
        // With a null first argument, "moose" is mapped to "", while "OTHER" and "wolf" come back
        // unchanged.
        assertEquals("", WebcamHomeViewModel.filterUnknownSpecies(null, "moose"));
        assertEquals("OTHER", WebcamHomeViewModel.filterUnknownSpecies(null, "OTHER"));
        assertEquals("wolf", WebcamHomeViewModel.filterUnknownSpecies(null, "wolf"));

        List<Webcam> cams = List.of(new Webcam("1", "Wolf", "animal", "wolf", ""), new Webcam("2", "Seal", "animal", "seal", ""));
        unnamed.CombineLambda combine = new unnamed.CombineLambda(null, null, 1);
        // Worked cases: animal with ANIMAL_WOLF keeps only the Wolf cam (1); animal with __ALL__
        // keeps both (2). With beach, the ANIMAL_WOLF filter is not applied and both cams remain
        // (2), even though both are animal cams.
        assertEquals(1, ((WebcamHomeState) combine.invoke(cams, "animal", "ANIMAL_WOLF", null, null)).items.size());
        assertEquals(2, ((WebcamHomeState) combine.invoke(cams, "animal", "__ALL__", null, null)).items.size());
        assertEquals(2, ((WebcamHomeState) combine.invoke(cams, "beach", "ANIMAL_WOLF", null, null)).items.size());
    }
}
