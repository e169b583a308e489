/*
 * Paints the lifeline indicators at the end of a level, then offers a way back to level selection.
 * Each of the five string extras is checked on its own: a non-null value turns the matching
 * button's background to the right drawable. A missing extra, which getStringExtra returns as
 * null, leaves the layout's own look. Nothing is passed on when leaving.
 */
package shivam.mentor.truefalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Shown when a level is completed. It marks the lifelines lost on the way, handed on as the
 * extras "life01" to "life05", and leads back to Select_Level.
 */
public class Congrates extends Activity {
    Button life1,life2,life3,life4,life5;
    /**
     * Only null or non-null matters here; the text of a flag is never read.
     */
    String life01=null,life02=null,life03=null,life04=null,life05=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.congrates);

        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);

        life01 = getIntent().getStringExtra("life01");
        if(life01!=null)
        {
            life1.setBackgroundResource(R.drawable.right);
        }

        life02 = getIntent().getStringExtra("life02");
        if(life02!=null)
        {
            life2.setBackgroundResource(R.drawable.right);
        }

        life03 = getIntent().getStringExtra("life03");
        if(life03!=null)
        {
            life3.setBackgroundResource(R.drawable.right);
        }

        life04 = getIntent().getStringExtra("life04");
        if(life04!=null)
        {
            life4.setBackgroundResource(R.drawable.right);
        }

        life05 = getIntent().getStringExtra("life05");
        if(life05!=null)
        {
            life5.setBackgroundResource(R.drawable.right);
        }
    }

    //function for the Select Level button
    public void selectLevel(View v)
    {
        // This screen is not finished, so Back from Select_Level can return here.
        Intent intent = new Intent(Congrates.this, Select_Level.class);
        startActivity(intent);
    }
}
