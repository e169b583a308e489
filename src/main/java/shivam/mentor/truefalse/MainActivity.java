package shivam.mentor.truefalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher. A question screen's "Exit App." comes back here with CLEAR_TOP and the extra
 * "EXIT" = true, and then this screen finishes, which closes the app.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before setContentView, so an exit request finishes without drawing the
        // layout. A normal launch has no extra, which defaults to false.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
    }

    //function for the Play button
    public void play(View v)
    {
        Intent intent = new Intent(MainActivity.this, Select_Level.class);
        startActivity(intent);
    }
}
