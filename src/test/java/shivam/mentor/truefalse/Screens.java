/*
 * Test helpers that build screens and act on them as a player would. After each action they run
 * the main looper, so clicks, dialogs and started intents settle before the test looks. They keep
 * no state of their own and read Robolectric's latest alert dialog and each activity's queue of
 * started intents.
 */
package shivam.mentor.truefalse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives screens as a player does: taps a button by its word, then a dialog's button. */
final class Screens {
    private Screens() {
    }

    /**
     * Each name in lost becomes a "yes" extra, the form screens read as a lost lifeline. setup()
     * creates, starts and resumes the screen, so its layout and any dialog shown on opening
     * already exist.
     */
    static <T extends Activity> T open(Class<T> screen, String... lost) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        for (int i = 0; i < lost.length; i++) {
            intent.putExtra(lost[i], "yes");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content)
                .findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the word. None or several fails with the word as the message.
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
        // Runs the work the click posted, such as showing a dialog or starting a screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the latest dialog's title and presses its button with the given word. */
    static void answerDialog(String title, int which, String word) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // which is one of AlertDialog's BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
        Button button = dialog.getButton(which);
        assertEquals(word, button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Returns null if nothing has started, and removes the intent it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean marked(Activity activity, int lifeId) {
        View life = activity.findViewById(lifeId);
        // A lifeline counts as marked only if its background was made from R.drawable.right.
        return shadowOf(life.getBackground()).getCreatedFromResId() == R.drawable.right;
    }
}
