/*
 * Runs the first true/false question of level two and opens Level2_2 after either answer. onCreate
 * sets up the layout, starts a banner and an interstitial ad, finds the five lifeline buttons and
 * checks connectivity through ConnectionDetector. Unlike Level1_5 it reads no lifeline extras, so
 * life01 to life05 start null. rightAnswer forwards those fields as they are, while wrongAnswer's
 * dialog marks one more used before launching Level2_2. Back presses ask for confirmation before
 * exiting to MainActivity.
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

public class Level2_1 extends Activity  {

    /**
     * Lets the anonymous listeners and dialog builders use this activity, which AlertDialog
     * requires as its context.
     */
    final Context context = this;
    /**
     * Set once in onCreate; it is never rechecked while the question is open.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    /**
     * Looked up but never changed, since this class reads no lifeline extras to display.
     */
    Button life1,life2,life3,life4,life5;
    /**
     * Never assigned, so openAlert is passed null; it ignores the parameter.
     */
    View v;
    /**
     * Null on every launch; the only assignments are in wrongAnswer's listener, so they change
     * only after a wrong answer is confirmed.
     */
    String life01=null,life02=null,life03=null,life04=null,life05=null;

    // log tag
    private static final String LOG_TAG = "InterstitialSample";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Loaded once in onCreate and never reloaded here, so each later show relies on that single
     * load.
     */
    private  InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first so the findViewById calls below can find the ad view and lifeline
        // buttons.
        setContentView(R.layout.level2_1);


        //interstitial ad
        // Create the interstitial.
        AdRequest ad = new AdRequest.Builder().build();
        // Loading is asynchronous; each handler checks isLoaded and only logs if the ad is not
        // ready yet.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(ad);

        //Banner Ad
        AdRequest adRequest= new AdRequest.Builder().build();
        AdView mAdView= (AdView) findViewById(R.id.adView);
        // A layout without a view with id adView would make findViewById return null and this call
        // throw.
        mAdView.loadAd(adRequest);


        //define variable for lifeline
        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);




        // Runs after the ads have started loading and after the buttons are found.
        cd = new ConnectionDetector(getApplicationContext());
        isInternetPresent = cd.isConnectingToInternet();

        // With no connection the blocking openAlert dialog appears over the question.
        if(!isInternetPresent){
            openAlert(v);
        }

    }

    //this function works when answer is wrong
    public void wrongAnswer(View v)
    {

        // interstitial ad
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set title
        alertDialogBuilder.setTitle("Wrong Answer");

        // set dialog message
        alertDialogBuilder
                .setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!")
                .setCancelable(false)
                .setPositiveButton("New Question",new DialogInterface.OnClickListener() {
                    // Uses the same ladder as Level1_5 but targets Level2_2. On a first press all
                    // fields are null, so the else branch runs: life01 becomes "yes" and only that
                    // extra goes on.
                    public void onClick(DialogInterface dialog,int id)
                    {

                        Intent intent_ques_two_two=new Intent(Level2_1.this, Level2_2.class );

                            // Matches only when life01 alone is used, so life02 becomes the next
                            // used lifeline.
                            if(life01!=null && life02==null && life03==null && life04==null && life05==null)
                            {
                                life02="yes";

                                intent_ques_two_two.putExtra("life01",life01);
                                intent_ques_two_two.putExtra("life02",life02);
                                startActivity(intent_ques_two_two);
                            }
                            else if(life01!=null && life02!=null && life03==null && life04==null && life05==null)
                            {
                                life03="yes";

                                intent_ques_two_two.putExtra("life01",life01);
                                intent_ques_two_two.putExtra("life02",life02);
                                intent_ques_two_two.putExtra("life03",life03);
                                startActivity(intent_ques_two_two);
                            }
                            else if(life01!=null && life02!=null && life03!=null && life04==null && life05==null)
                            {
                                life04="yes";

                                intent_ques_two_two.putExtra("life01",life01);
                                intent_ques_two_two.putExtra("life02",life02);
                                intent_ques_two_two.putExtra("life03",life03);
                                intent_ques_two_two.putExtra("life04",life04);
                                startActivity(intent_ques_two_two);
                            }
                            else if(life01!=null && life02!=null && life03!=null && life04!=null && life05==null)
                            {
                                life05="yes";

                                intent_ques_two_two.putExtra("life01",life01);
                                intent_ques_two_two.putExtra("life02",life02);
                                intent_ques_two_two.putExtra("life03",life03);
                                intent_ques_two_two.putExtra("life04",life04);
                                intent_ques_two_two.putExtra("life05",life05);
                                startActivity(intent_ques_two_two);
                            }
                            else if(life01!=null && life02!=null && life03!=null && life04!=null && life05!=null)
                            {
                                // When all five are already used, life05 is rewritten with "yes"
                                // and the count stays at five.
                                life05="yes";

                                intent_ques_two_two.putExtra("life01",life01);
                                intent_ques_two_two.putExtra("life02",life02);
                                intent_ques_two_two.putExtra("life03",life03);
                                intent_ques_two_two.putExtra("life04",life04);
                                intent_ques_two_two.putExtra("life05",life05);
                                startActivity(intent_ques_two_two);

                            }
                            else
                            {
                                // Also taken when the used fields do not start at life01; then
                                // only life01 is forwarded and the others are dropped.
                                life01="yes";

                                intent_ques_two_two.putExtra("life01",life01);
                                startActivity(intent_ques_two_two);
                            }

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // set cancelable ,with this disable function of back button
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();

    }

    //this function works when answer is right
    public void rightAnswer(View v)
    {

        // interstitial ad
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set title
        alertDialogBuilder.setTitle("Right Answer");

        // set dialog message
        alertDialogBuilder
                .setMessage("Congratulation...!")
                .setCancelable(false)
                .setPositiveButton("Next Question",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id)
                    {
                        // Any lifeline set by an earlier wrong-answer press in this instance is
                        // carried over too.
                        Intent intent_ques_two_two=new Intent(Level2_1.this, Level2_2.class );

                                // Usually all five are null here, and a null extra reads back as
                                // null from getStringExtra, so Level2_2 sees the same lifelines as
                                // if no extras were sent.
                                intent_ques_two_two.putExtra("life01",life01);
                                intent_ques_two_two.putExtra("life02",life02);
                                intent_ques_two_two.putExtra("life03",life03);
                                intent_ques_two_two.putExtra("life04",life04);
                                intent_ques_two_two.putExtra("life05",life05);
                                startActivity(intent_ques_two_two);



                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // set cancelable ,with this disable function of back button
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();

    }

    //this function work when back button pressed
    public void onBackPressed()
    {

        // interstitial ad
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

        // No call to super.onBackPressed, so the back key never finishes this activity by itself.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set title
        alertDialogBuilder.setTitle("Exit App.");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure want to Exit from the Application...?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id)
                    {
                        Intent intent_exit = new Intent(Level2_1.this, MainActivity.class);
                        // CLEAR_TOP finishes the activities above MainActivity when it is already
                        // in the task; EXIT is set to true alongside it.
                        intent_exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_exit.putExtra("EXIT", true);
                        startActivity(intent_exit);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Only dismisses the dialog; the question stays open with its lifeline
                        // fields untouched.
                        dialog.cancel();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // set cancelable ,with this disable function of back button
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();


    }



    /**
     * Blocking no-internet dialog. Its only button exits the app, and
     * setCancelable(false) stops it from being dismissed any other way.
     */
    private void openAlert(View v)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level2_1.this);

        // set title
        alertDialogBuilder.setTitle("No Internet Connection");

        // set dialog message
        alertDialogBuilder
                .setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection");
        alertDialogBuilder
                .setNeutralButton("Exit the app",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {


                        // Uses the same destination, flag and EXIT extra as the back dialog's Yes
                        // button.
                        Intent intent = new Intent(Level2_1.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }
                });


        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // set cancelable ,with this disable function of back button
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }




}
