/*
 * Checks the app's screen-to-screen flow under Robolectric, using the Screens helpers throughout:
 * open builds a screen, tap clicks a button by its label, answerDialog checks and presses a dialog
 * button, and next reads the intent a screen started. Nothing launches the target screen by
 * itself. Each test reads the started intent and opens its target, so a run is followed one intent
 * at a time.
 */
package shivam.mentor.truefalse;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static shivam.mentor.truefalse.Screens.answerDialog;
import static shivam.mentor.truefalse.Screens.marked;
import static shivam.mentor.truefalse.Screens.next;
import static shivam.mentor.truefalse.Screens.open;
import static shivam.mentor.truefalse.Screens.tap;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Test
    public void appStartsAndPlayOpensSelectLevel() {
        // Opened without the EXIT extra, the launcher must stay open. The EXIT case is checked in
        // QuestionScreenTest.
        MainActivity main = open(MainActivity.class);
        assertFalse(main.isFinishing());
        tap(main, "Play");
        assertEquals(Select_Level.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void eachLevelButtonOpensItsFirstScreenWithAllLifelines() {
        Select_Level select = open(Select_Level.class);
        // Each pair maps a button label to the simple name of that level's first screen. The
        // expected full class name is rebuilt from this test's package, which is also the app's
        // package.
        String[][] levels = {{"Level 1", "Level1_3"}, {"Level 2", "Level2_1"}, {"Level 3", "Level3_4"}};
        for (String[] level : levels) {
            tap(select, level[0]);
            // next consumes the started intent, so each round of the loop reads only the intent
            // its own tap produced.
            Intent intent = next(select);
            assertEquals(getClass().getPackage().getName() + "." + level[1],
                    intent.getComponent().getClassName());
            // No extras means no "lifeNN" keys, so each level starts with no lifelines lost.
            assertNull(intent.getExtras());
        }
    }

    /** Right answers all the way lead through every screen of each level to Congrates. */
    @Test
    public void eachLevelIsPlayedThroughToCongrates() {
        // Paths are in visit order. In Level 2, right answers go from Level2_3 straight to
        // Level2_5 and from Level2_7 to Level2_10, so changing any screen's next target breaks
        // these lists.
        assertEquals(Arrays.asList("Level1_3", "Level1_4", "Level1_5", "Congrates"),
                playThrough(Level1_3.class));
        assertEquals(Arrays.asList("Level2_1", "Level2_2", "Level2_3", "Level2_5", "Level2_6",
                "Level2_7", "Level2_10", "Congrates"), playThrough(Level2_1.class));
        assertEquals(Arrays.asList("Level3_4", "Level3_5", "Level3_6", "Level3_7", "Level3_8",
                "Congrates"), playThrough(Level3_4.class));
    }

    @Test
    public void congratesShowsTheLostLifelinesAndLeadsToSelectLevel() {
        // The two keys become "yes" extras, meaning two lost lifelines. Only those two should show
        // the marked background.
        Congrates congrates = open(Congrates.class, "life01", "life02");
        assertTrue(marked(congrates, R.id.life1));
        assertTrue(marked(congrates, R.id.life2));
        assertFalse(marked(congrates, R.id.life3));

        tap(congrates, "Select Level");
        assertEquals(Select_Level.class.getName(), next(congrates).getComponent().getClassName());
    }

    /**
     * Assumes True is the right answer on every screen along the path. The loop stops only when a
     * Congrates screen opens. A missing button or dialog fails an assertion, and a screen that
     * starts nothing makes classOf fail on the null intent.
     */
    private static List<String> playThrough(Class<? extends Activity> first) {
        List<String> seen = new ArrayList<>();
        Activity screen = open(first);
        while (!(screen instanceof Congrates)) {
            seen.add(screen.getClass().getSimpleName());
            tap(screen, "True");
            // The last screen of each level labels its positive button "Level Completed", and
            // other screens use "Next Question". A new level-ending screen must be added here.
            String button = screen instanceof Level1_5 || screen instanceof Level2_10
                    || screen instanceof Level3_8 ? "Level Completed" : "Next Question";
            answerDialog("Right Answer", BUTTON_POSITIVE, button);
            Intent intent = next(screen);
            // Reusing the started intent carries its lifeline extras into the next screen, as
            // happens on a device.
            screen = open(classOf(intent), intent);
        }
        // The loop exits before recording Congrates, so it is added here.
        seen.add("Congrates");
        return seen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
