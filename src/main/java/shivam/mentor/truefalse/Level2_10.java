package shivam.mentor.truefalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Final question of level 2. Lifeline state arrives as the extras "life01" to "life05"; any
 * non-null value marks that lifeline as used, and the value itself is never read.
 */
public class Level2_10 extends Activity {
    ConnectionDetector cd;
    private InterstitialAd interstitialAd;
    /**
     * Kept so the anonymous dialog listeners can build dialogs and intents from this activity
     * without qualifying "this".
     */
    final Context context = this;
    private static final String LOG_TAG = "InterstitialSample";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    Button life1, life2,life3,life4,life5;
    Boolean isInternetPresent = false;
    String life01=null, life02=null, life03=null, life04=null, life05=null;
    View gameOverView,view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level2_10);
        // All five buttons are fetched before the extras are read, because onCreate recolours them
        // below.
        life1=(Button)findViewById(R.id.life1);
        life2=(Button)findViewById(R.id.life2);
        life3=(Button)findViewById(R.id.life3);
        life4=(Button)findViewById(R.id.life4);
        life5=(Button)findViewById(R.id.life5);
        // The interstitial is requested here so it has time to load before an answer or back press
        // calls isLoaded().
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest);
        // The banner gets its own request object; the interstitial request above is not reused.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(adRequest1);
        cd = new ConnectionDetector(getApplicationContext());
        //Call method from ConnectionDetector class for Internet Connectivity to Get Data from Server.
        isInternetPresent = cd.isConnectingToInternet();
        if (!isInternetPresent) {
            // The alert is shown but onCreate does not return early, so the lifelines below are
            // still marked behind the dialog.
            openAlert(view);
        }
        //Mark the lifelines already used.
        life01 = getIntent().getStringExtra("life01");
        if (life01 != null) {
            life1.setBackgroundResource(R.drawable.right);
        }
        life02 = getIntent().getStringExtra("life02");
        if (life02 != null) {
            life2.setBackgroundResource(R.drawable.right);
        }
        life03 = getIntent().getStringExtra("life03");
        if (life03 != null) {
            life3.setBackgroundResource(R.drawable.right);
        }
        life04 = getIntent().getStringExtra("life04");
        if (life04 != null) {
            life4.setBackgroundResource(R.drawable.right);
        }
        life05 = getIntent().getStringExtra("life05");
        if (life05 != null) {
            life5.setBackgroundResource(R.drawable.right);
        }
    }

    /**
     * Called when the user picks the wrong answer.
     * @param view
     */
    public void wrongAnswer(View view) {
        //show the Interstitial Advertisement
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
                /*
                   * set alert dialog title is "wrong answer",
                   */
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // set title
        alertDialogBuilder.setTitle("Wrong Answer");

        // set dialog message
        alertDialogBuilder
                .setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!")
                .setCancelable(false)
                .setPositiveButton("Level Completed", new DialogInterface.OnClickListener() {
                    // Lifelines are used strictly in order 1 to 5, so the state is a prefix of
                    // non-null fields. Each branch finds the first null field, sets it and
                    // forwards every used flag.
                    public void onClick(DialogInterface dialog, int id) {
               /*
                * each wrong answer uses one more lifeline;
                * with all five lifelines used the game is over.
                */
                        Intent i = new Intent(Level2_10.this, Congrates.class);
                 /*
                 Mark the next lifeline as used and pass all used
                 lifelines on to the next screen.
                 */
                        if (life01 != null && life02 == null && life03 == null && life04 == null && life05 == null) {
                            // Only life01 is set, so this wrong answer uses lifeline 2.
                            life02 = "yes";
                            i.putExtra("life01", life01);
                            i.putExtra("life02", life02);
                            startActivity(i);
                        } else if (life01 != null && life02 != null && life03 == null && life04 == null && life05 == null) {
                            life03 = "yes";
                            i.putExtra("life01", life01);
                            i.putExtra("life02", life02);
                            i.putExtra("life03", life03);
                            startActivity(i);
                        } else if (life01 != null && life02 != null && life03 != null && life04 == null && life05 == null) {
                            life04 = "yes";
                            i.putExtra("life01", life01);
                            i.putExtra("life02", life02);
                            i.putExtra("life03", life03);
                            i.putExtra("life04", life04);
                            startActivity(i);
                        } else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 == null) {
                            // This uses the last lifeline. A further wrong answer reaches the
                            // game-over branch instead of starting an activity.
                            life05 = "yes";
                            i.putExtra("life01", life01);
                            i.putExtra("life02", life02);
                            i.putExtra("life03", life03);
                            i.putExtra("life04", life04);
                            i.putExtra("life05", life05);
                            startActivity(i);
                        }
                   /*
                    all five lifelines are already used,
                    so this wrong answer means game over.
                    */
                        else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 != null) {
                            // No activity is started here. The game-over dialog decides where the
                            // user goes next.
                            gameOver(gameOverView);
                        } else {
                            /*
                             First lifeline used, mark it and go on
                             */
                            life01 = "yes";
                            i.putExtra("life01", life01);
                            startActivity(i);
                        }

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Calling this again on the built dialog keeps back presses and outside touches from
        // dismissing it, so the only way out is the button.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * A right answer leaves the lifeline count unchanged and always moves on to Congrates.
     */
    public void rightAnswer(View view) {
        //show the Interstitial Advertisement
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

                /*
                   * when we got correct answer then this message box came to user.
                   */
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // set title
        alertDialogBuilder.setTitle("Right Answer");

        // set dialog message
        alertDialogBuilder
                .setMessage("Congratulation...!")
                .setCancelable(false)
                .setPositiveButton("Level Completed", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                 /*
                 Pass the used lifelines on unchanged.
                 */
                        Intent i = new Intent(Level2_10.this, Congrates.class);
                        // Null fields are put as null extras. The receiver's getStringExtra then
                        // returns null, so unused lifelines stay unused.
                        i.putExtra("life01", life01);
                        i.putExtra("life02", life02);
                        i.putExtra("life03", life03);
                        i.putExtra("life04", life04);
                        i.putExtra("life05", life05);
                        startActivity(i);

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {

        /*
        * what should java do when someone clicks the back button?
         * 1. Show the Interstitial if it is loaded
         * 2. Ask the user with an Alert Dialog whether to exit the app
        */
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        // Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);
        // set title
        alertDialogBuilder.setTitle("Exit App.");
        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure want to Exit from the Application...?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // clear the activities above MainActivity and tell it to exit
                        Intent i = new Intent(Level2_10.this, MainActivity.class);
                        // CLEAR_TOP removes the activities above an existing MainActivity in the
                        // task, and the EXIT flag asks it to finish.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //finally back to main activity
                        i.putExtra("EXIT", true);
                        startActivity(i);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();

    }

    /*
    * To display no internet connection Alert Dialog Box
    * with Exit App Button
     */
    private void openAlert(final View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level2_10.this);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection");
        // This dialog has only an exit button and cannot be cancelled, so without a connection the
        // question cannot be answered.
        alertDialogBuilder.setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // clear the activities above MainActivity and tell it to exit
                Intent i = new Intent(Level2_10.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //finally back to main activity
                i.putExtra("EXIT", true);
                startActivity(i);
            }
        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }
    /*
    side method to display gameover dialog box it is called by wrongAnswer() method
    when all lifelines are already used
     */
    private void gameOver(final View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level2_10.this);
        alertDialogBuilder.setTitle("Game Over");
        alertDialogBuilder.setMessage("Sorry...You Don't Have Any LifeLife. You Can't Proceed Further.");
        alertDialogBuilder.setNeutralButton("Play Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Opens level selection with no lifeline extras, so the next game starts with all
                // five lifelines free.
                Intent in=new Intent(Level2_10.this,Select_Level.class);
                startActivity(in);
            }
        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Not cancellable, so after game over the user can only choose Play Again.
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }

}
