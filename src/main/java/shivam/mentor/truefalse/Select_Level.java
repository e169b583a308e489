package shivam.mentor.truefalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the first question screen of the chosen level, with no lifeline extras, so a run starts
 * with all five lifelines.
 */
public class Select_Level extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_level);
    }

    public void levelOne(View v)
    {
        // Level one starts at Level1_3, level two at Level2_1 and level three at Level3_4.
        // AppFlowTest expects these exact first screens.
        Intent intent = new Intent(Select_Level.this, Level1_3.class);
        startActivity(intent);
    }

    public void levelTwo(View v)
    {
        Intent intent = new Intent(Select_Level.this, Level2_1.class);
        startActivity(intent);
    }

    public void levelThree(View v)
    {
        Intent intent = new Intent(Select_Level.this, Level3_4.class);
        startActivity(intent);
    }
}
