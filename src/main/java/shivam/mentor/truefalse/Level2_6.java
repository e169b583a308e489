/*
 * Level-two quiz question screen reached from Level2_5 and leading to Level2_7. The answer
 * handlers may show a loaded interstitial, after which a non-cancelable dialog moves on. Lifeline
 * state arrives as the extras life01 to life05 (non-null means lost), is marked on five buttons in
 * onCreate, and is forwarded to the next screen. Unlike Level2_5, a wrong answer when all five
 * slots are already filled does not go forward. It calls gameOver instead, which sends the user to
 * Select_Level. The back key and the no-connection alert both restart MainActivity with an exit
 * flag.
 */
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
 * Keeps lifeline state in fields for this one question. Intent extras carry that state on to
 * Level2_7, while the Select_Level route from gameOver carries none.
 */
public class Level2_6 extends Activity{

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String LOG_TAG = "InterstitialSample";
    /**
     * Loaded in onCreate. It is shown by the answer and back handlers only if loading has
     * completed by the time of the tap.
     */
    private InterstitialAd interstitialAd;
    /**
     * Indicator buttons for slots one to five. Only onCreate changes their backgrounds.
     */
    Button life1, life2, life3, life4, life5;
    ConnectionDetector cd;
    View dialogView;
    /**
     * Passed to gameOver, which does not read its parameter.
     */
    View gameOverView;
    final Context context = this;
    Boolean isInternetPresent = false;
    /**
     * Null means the lifeline is still available and non-null means it is lost. wrongAnswer
     * assumes the slots are filled in order from life01.
     */
    String life01 = null  ;
    String life02 = null  ;
    String life03 = null  ;
    String life04 = null  ;
    String life05 = null  ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level2_6);

        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);

        // Loading starts here and runs asynchronously, leaving the user's reading time for the ad
        // to become ready.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest1);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        cd = new ConnectionDetector(getApplicationContext());
        // Only this single check at creation decides whether the no-connection alert appears.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent)
        {

        }
        else
        {
            openAlert(dialogView);  //No Internet Alert
        }

        // Each present extra marks its button, and an absent or null extra leaves the button as
        // the layout defines it. For example, if Level2_5 forwarded life01 to life03, then life1
        // to life3 are marked and life4 and life5 are not.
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
     * The View argument is not used; it is there so the method can act as a click handler.
     */
    public void wrongAnswer(View view){

        // The dialog below appears whether the ad was shown or only the log line was written.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Wrong Answer");
        alertDialogBuilder.setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!")
                .setCancelable(false)
                .setPositiveButton("New Question",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // The Intent is created up front but is only started by the branches that
                        // forward; the game-over branch never uses it.
                        Intent intent = new Intent(Level2_6.this, Level2_7.class);
                        // Branches are tested from fewest to most filled slots. The first one
                        // whose pattern matches sets the next free slot and forwards every filled
                        // slot.
                        if (life01 != null && life02 == null && life03 == null && life04 == null && life05 == null) {
                            life02 ="yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 == null && life04 == null && life05 == null) {
                            life03 ="yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 != null && life04 == null && life05 == null) {
                            life04 ="yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 == null) {
                            life05 ="yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        } else if(life01 != null && life02 != null && life03 != null && life04 != null && life05 != null){
                            gameOver(gameOverView);
                        } else  {
                            life01 ="yes";
                            intent.putExtra("life01", life01);
                            startActivity(intent);
                        }
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // With cancel turned off, back and outside taps are ignored, and the positive button is
        // the only way forward.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Lifeline state is passed through untouched, so a right answer neither restores nor uses a
     * lifeline.
     */
    public void rightAnswer(View view){

        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Right Answer");
        alertDialogBuilder.setMessage("Congratulation...!")
                .setCancelable(false)
                .setPositiveButton("Next Question",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = new Intent(Level2_6.this, Level2_7.class);
                        intent.putExtra("life01", life01);
                        intent.putExtra("life02", life02);
                        intent.putExtra("life03", life03);
                        intent.putExtra("life04", life04);
                        intent.putExtra("life05", life05);
                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Overrides the back key so it no longer finishes this screen. An ad may appear first, and
     * then the user must confirm leaving.
     */
    @Override
    public void onBackPressed()
    {
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Exit App.");
        alertDialogBuilder
                .setMessage("Are you sure want to Exit from the Application...?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // Exits by the same route as openAlert, with CLEAR_TOP and EXIT=true sent
                        // to MainActivity.
                        Intent intent = new Intent(Level2_6.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }
                })

                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Dismisses the dialog and leaves this question open.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * As on Level2_5, "Exit the app" here goes back through MainActivity with CLEAR_TOP and
     * EXIT=true rather than only finishing this screen.
     */
    private void openAlert(View v){

        // this and the context field are the same activity, so either works here.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle("No Internet Connection")
                .setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection")
                .setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = new Intent(Level2_6.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog cannot be dismissed, and its single neutral button exits, so the question
        // stays blocked while there is no connection at creation.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Called only from wrongAnswer when all five slots are filled. Its parameter is not read.
     */
    private void gameOver(View v){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle("Game Over")
                .setMessage("Sorry...You Don't Have Any LifeLife. You Can't Proceed Further.")
                .setNeutralButton("Play Again", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Starts Select_Level without flags or extras, so none of the lifeline
                        // state goes with it and this activity stays beneath it on the back stack.
                        Intent intent = new Intent(Level2_6.this, Select_Level.class);
                        startActivity(intent);
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Cancel is turned off here as well, so Play Again is the only way out of this dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
