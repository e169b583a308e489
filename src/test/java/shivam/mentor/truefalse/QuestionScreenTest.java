/*
 * Checks how one question screen reacts to answers, to Back and to having no network, and how
 * ConnectionDetector reads network state. Lost lifelines travel as intent extras "life01" to
 * "life05", each set to "yes". The tests check that a screen passes them onward, adds the next one
 * on a wrong answer, and marks them when opened. The tests show Robolectric's default network
 * counts as connected, so only offlineOffersOnlyExit meets the no-internet dialog.
 */
package shivam.mentor.truefalse;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shivam.mentor.truefalse.Screens.answerDialog;
import static shivam.mentor.truefalse.Screens.marked;
import static shivam.mentor.truefalse.Screens.next;
import static shivam.mentor.truefalse.Screens.open;
import static shivam.mentor.truefalse.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreenTest {

    @Test
    public void rightAnswerGoesOnWithTheSameLifelinesAndNoAd() {
        // With life01 lost, a right answer must pass on exactly that set: life01 stays "yes" and
        // life02 stays absent.
        Level1_4 screen = open(Level1_4.class, "life01");
        tap(screen, "True");
        answerDialog("Right Answer", BUTTON_POSITIVE, "Next Question");

        Intent intent = next(screen);
        assertEquals(Level1_5.class.getName(), intent.getComponent().getClassName());
        assertEquals("yes", intent.getStringExtra("life01"));
        assertNull(intent.getStringExtra("life02"));
        // InterstitialAd.isLoaded is always false here. A right answer should therefore log under
        // tag "InterstitialSample" that the ad was not ready, which shows the ad step ran.
        assertTrue(ShadowLog.getLogsForTag("InterstitialSample").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad was not ready to be shown.")));
    }

    @Test
    public void wrongAnswerLosesTheNextLifelineAndTheNextScreenShowsIt() {
        // A wrong answer adds the next key after those already set. With life01 lost, life02 is
        // added and life03 stays absent.
        Level1_3 screen = open(Level1_3.class, "life01");
        tap(screen, "False");
        answerDialog("Wrong Answer", BUTTON_POSITIVE, "New Question");
        Intent intent = next(screen);
        assertEquals(Level1_4.class.getName(), intent.getComponent().getClassName());
        assertEquals("yes", intent.getStringExtra("life02"));
        assertNull(intent.getStringExtra("life03"));

        // The next screen, opened with that intent, marks life1 and life2 only, so marks follow
        // from the extras.
        Level1_4 following = open(Level1_4.class, intent);
        assertTrue(marked(following, R.id.life1));
        assertTrue(marked(following, R.id.life2));
        assertFalse(marked(following, R.id.life3));

        // A run that has lost none loses the first.
        Level2_1 first = open(Level2_1.class);
        tap(first, "False");
        answerDialog("Wrong Answer", BUTTON_POSITIVE, "New Question");
        Intent second = next(first);
        assertEquals("yes", second.getStringExtra("life01"));
        assertNull(second.getStringExtra("life02"));
    }

    @Test
    public void wrongAnswerWithAllLostIsGameOverAndPlayAgainOpensSelectLevel() {
        // With all five keys set, a wrong answer on Level2_6 brings up a second dialog, "Game
        // Over". Its neutral "Play Again" opens Select_Level with no extras, so the new run starts
        // with every lifeline.
        Level2_6 screen = open(Level2_6.class, "life01", "life02", "life03", "life04", "life05");
        tap(screen, "False");
        answerDialog("Wrong Answer", BUTTON_POSITIVE, "New Question");
        answerDialog("Game Over", BUTTON_NEUTRAL, "Play Again");

        Intent intent = next(screen);
        assertEquals(Select_Level.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getExtras());
    }

    @Test
    public void screenWithoutGameOverGoesOnWhenAllAreLost() {
        // Level1_3 has no game-over step. With all five lost, a wrong answer still moves on to
        // Level1_4 and keeps life05.
        Level1_3 screen = open(Level1_3.class, "life01", "life02", "life03", "life04", "life05");
        tap(screen, "False");
        answerDialog("Wrong Answer", BUTTON_POSITIVE, "New Question");

        Intent intent = next(screen);
        assertEquals(Level1_4.class.getName(), intent.getComponent().getClassName());
        assertEquals("yes", intent.getStringExtra("life05"));
    }

    @Test
    public void backAsksBeforeExitingAndNoStays() {
        Level3_5 screen = open(Level3_5.class);
        // The first press answers No: the dialog closes, nothing starts and the screen stays. The
        // second answers Yes.
        screen.onBackPressed();
        answerDialog("Exit App.", BUTTON_NEGATIVE, "No");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(next(screen));
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        answerDialog("Exit App.", BUTTON_POSITIVE, "Yes");
        Intent intent = next(screen);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP plus EXIT=true returns to MainActivity, which finishes at once and closes the
        // app.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(intent.getBooleanExtra("EXIT", false));
        assertTrue(open(MainActivity.class, intent).isFinishing());
    }

    @Test
    public void offlineOffersOnlyExit() {
        // A null active network means offline. It is set before open because the screen checks the
        // network while it is being set up.
        shadowOf(connectivity()).setActiveNetworkInfo(null);

        Level1_3 screen = open(Level1_3.class);
        // The offline dialog's only button checked is the neutral "Exit the app", which takes the
        // same EXIT route as the Back prompt.
        answerDialog("No Internet Connection", BUTTON_NEUTRAL, "Exit the app");
        Intent intent = next(screen);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("EXIT", false));
    }

    @Test
    public void onlineOnlyWhenTheActiveNetworkIsConnected() {
        ConnectionDetector detector = new ConnectionDetector(RuntimeEnvironment.getApplication());
        // The default network counts as connected. A network that exists but is DISCONNECTED
        // counts as offline, and so does having no network at all.
        assertTrue(detector.isConnectingToInternet());

        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.DISCONNECTED));
        assertFalse(detector.isConnectingToInternet());

        shadowOf(connectivity()).setActiveNetworkInfo(null);
        assertFalse(detector.isConnectingToInternet());
    }

    /**
     * Returns the application's ConnectivityManager, whose shadow lets a test replace the active
     * network.
     */
    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
