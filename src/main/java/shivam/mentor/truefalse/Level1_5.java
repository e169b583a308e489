/*
 * Runs a true/false question screen that ends level one and hands the player's lifeline state to
 * the Congrates screen. onCreate builds the layout, starts loading a banner and an interstitial
 * ad, and checks connectivity through ConnectionDetector. It then reads up to five optional
 * lifeline extras from the launching intent into the life01 to life05 fields and marks each
 * present one on its button. rightAnswer and wrongAnswer each show the interstitial if it has
 * loaded, then a non-cancelable dialog whose button forwards the lifeline fields to Congrates.
 * wrongAnswer first marks one more lifeline as used.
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

public class Level1_5 extends Activity {

    /**
     * Holds this activity so the anonymous listeners and dialog builders can reach it; AlertDialog
     * needs an Activity context, not the application context, to be shown.
     */
    final Context context = this;
    /**
     * Set by the single connectivity check in onCreate and never refreshed, so a connection lost
     * mid-question opens no dialog.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    /**
     * Lifeline indicators; this class only changes their background and never gives them click
     * behaviour.
     */
    Button life1,life2,life3,life4,life5;
    /**
     * Never assigned, so openAlert receives null here; openAlert does not read its parameter.
     */
    View v;

    /**
     * Lifeline state: a field that is non-null means that lifeline is used up. The wrong-answer
     * branches expect the used fields to form a run starting at life01.
     */
    String life01=null,life02=null,life03=null,life04=null,life05=null;

    // log tag
    private static final String LOG_TAG = "InterstitialSample";
    /**
     * Only the interstitial is given this unit id in code; the banner AdView gets none here.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Loaded once in onCreate; this class never calls loadAd again, so every later show depends on
     * that one load.
     */
    private  InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.level1_5);

        //define variable for lifeline
        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);


        //interstitial ad
        // Create the interstitial.
        AdRequest ad = new AdRequest.Builder().build();
        // Loading finishes in the background; the answer and back handlers show the ad only if
        // isLoaded is already true when they run.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(ad);

        //Banner Ad
        AdRequest adRequest= new AdRequest.Builder().build();
        AdView mAdView= (AdView) findViewById(R.id.adView);
        // If the layout has no view with id adView, findViewById returns null and this call
        // throws.
        mAdView.loadAd(adRequest);





        cd = new ConnectionDetector(getApplicationContext());
        // The check runs after the ads have started loading.
        isInternetPresent = cd.isConnectingToInternet();

        // With no connection openAlert blocks the screen, but onCreate still continues and applies
        // the lifeline extras below.
        if(!isInternetPresent){
            openAlert(v);
        }

        //load lifeline data passed from the previous question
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

    //function for wrong answer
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
                .setPositiveButton("Level Completed",new DialogInterface.OnClickListener() {
                    // Finds the first unused lifeline after the used run, marks it "yes" and
                    // forwards exactly the used ones. Example: arriving with life01 and life02
                    // set, the second branch matches, life03 becomes "yes", and Congrates gets
                    // life01, life02 and life03.
                    public void onClick(DialogInterface dialog,int id)
                    {
                        // A new Intent is built on every press, so only the extras put in the
                        // matching branch below reach Congrates.
                        Intent intent_congrates=new Intent(Level1_5.this, Congrates.class );

                        if(life01!=null && life02==null && life03==null && life04==null && life05==null)
                        {
                            life02="yes";

                            intent_congrates.putExtra("life01",life01);
                            intent_congrates.putExtra("life02",life02);
                            startActivity(intent_congrates);
                        }
                        else if(life01!=null && life02!=null && life03==null && life04==null && life05==null)
                        {
                            life03="yes";

                            intent_congrates.putExtra("life01",life01);
                            intent_congrates.putExtra("life02",life02);
                            intent_congrates.putExtra("life03",life03);
                            startActivity(intent_congrates);
                        }
                        else if(life01!=null && life02!=null && life03!=null && life04==null && life05==null)
                        {
                            life04="yes";

                            intent_congrates.putExtra("life01",life01);
                            intent_congrates.putExtra("life02",life02);
                            intent_congrates.putExtra("life03",life03);
                            intent_congrates.putExtra("life04",life04);
                            startActivity(intent_congrates);
                        }
                        else if(life01!=null && life02!=null && life03!=null && life04!=null && life05==null)
                        {
                            life05="yes";

                            intent_congrates.putExtra("life01",life01);
                            intent_congrates.putExtra("life02",life02);
                            intent_congrates.putExtra("life03",life03);
                            intent_congrates.putExtra("life04",life04);
                            intent_congrates.putExtra("life05",life05);
                            startActivity(intent_congrates);
                        }
                        else if(life01!=null && life02!=null && life03!=null && life04!=null && life05!=null)
                        {
                            // All five are already used: life05 is overwritten with "yes" and all
                            // five go on, so no sixth lifeline is counted.
                            life05="yes";

                            intent_congrates.putExtra("life01",life01);
                            intent_congrates.putExtra("life02",life02);
                            intent_congrates.putExtra("life03",life03);
                            intent_congrates.putExtra("life04",life04);
                            intent_congrates.putExtra("life05",life05);
                            startActivity(intent_congrates);

                        }
                        else
                        {
                            // Reached when life01 is null, including the case with no extras at
                            // all, and also when the used fields skip one, for example only life02
                            // set. Then only life01 is sent and any other stored lifeline is not
                            // forwarded.
                            life01="yes";

                            intent_congrates.putExtra("life01",life01);
                            startActivity(intent_congrates);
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

    //function for right answer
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
                .setPositiveButton("Level Completed",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id)
                    {
                        Intent intent_congrates=new Intent(Level1_5.this, Congrates.class );

                        // Forwards all five fields unchanged. A null field is put as a null extra,
                        // which getStringExtra on the receiving side returns as null, the same as
                        // an absent key.
                        intent_congrates.putExtra("life01",life01);
                        intent_congrates.putExtra("life02",life02);
                        intent_congrates.putExtra("life03",life03);
                        intent_congrates.putExtra("life04",life04);
                        intent_congrates.putExtra("life05",life05);
                        startActivity(intent_congrates);



                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // set cancelable ,with this disable function of back button
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();

    }

    //function for back button
    public void onBackPressed()
    {

        // interstitial ad
        if (interstitialAd.isLoaded()) {
            // Without a loaded ad the back press goes straight to the exit dialog below.
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

        // super.onBackPressed is never called, so the back key does not finish the activity; the
        // user must confirm through this dialog.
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
                        Intent intent_exit = new Intent(Level1_5.this, MainActivity.class);
                        // If MainActivity is already in the task, CLEAR_TOP finishes every
                        // activity above it, this level included. The EXIT extra is set to true
                        // for MainActivity to read.
                        intent_exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_exit.putExtra("EXIT", true);
                        startActivity(intent_exit);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Closes only the dialog; the question and lifeline fields stay as they
                        // were.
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
     * Offers only a neutral button that takes the same exit route as the back dialog's Yes, so
     * with no connection leaving for MainActivity is the one way out.
     */
    private void openAlert(View v)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level1_5.this);

        // set title
        alertDialogBuilder.setTitle("No Internet Connection");

        // set dialog message
        alertDialogBuilder
                .setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection");
        alertDialogBuilder
                .setNeutralButton("Exit the app",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {


                        Intent intent = new Intent(Level1_5.this, MainActivity.class);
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
