/*
 * Runs the question screen that follows Level3_4 and works the same way, forwarding to Level3_6
 * instead. The lifeline extras "life01" to "life05" written by Level3_4 are read in onCreate,
 * shown on five buttons, and passed on by rightAnswer unchanged or by wrongAnswer with the next
 * free one set to "yes". Each answer handler and the back key first show the interstitial ad if it
 * has loaded, then open a dialog that cannot be dismissed without pressing a button. Leaving the
 * app from the back dialog or the no-connection dialog goes through MainActivity with EXIT set.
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

public class Level3_5 extends Activity {
    /**
     * Built with the application context in onCreate; consulted only once.
     */
    ConnectionDetector cd;
    /**
     * Holds the single startup check result; no later code rereads the connection.
     */
    Boolean isInternetPresent = false;
    /**
     * Lifeline indicator buttons, one for each extra; a present extra turns its button to the
     * R.drawable.right background.
     */
    Button life1, life2, life3, life4, life5;
    /**
     * Equals Level3_5.this; lets the inner listener classes and dialog builders reach the
     * activity.
     */
    final Context context = this;
    View v;
    /**
     * Requested once in onCreate and shown at most once per handler call, and only when isLoaded
     * reports true.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
    private static final String LOG_TAG = "InterstitialSample";
    //  for life line //////////////////////////////////
    String life01=null;
    /**
     * With life01, these hold the incoming lifeline state; presence alone counts, and this class
     * only ever assigns "yes".
     */
    String life02=null;
    String life03=null;
    String life04=null;
    String life05=null;
    //  for life line ////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before the lookups below, otherwise they return null and the
        // background calls fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3_5);
        // life image .....................................

        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);

        //  Advertisement /////////////////////////////////////////////////
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requested early so it can finish loading while the user reads the question.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner ad in the layout uses its own request and loads independently of the
        // interstitial.
        mAdView.loadAd(adRequest2);
        // Check For Internet Connection ...............................................

        cd = new ConnectionDetector(getApplicationContext());
        isInternetPresent = cd.isConnectingToInternet();
        // A failed check only opens the dialog; onCreate continues and still colours the lifeline
        // buttons.
        if(!isInternetPresent)
        {
            openAlert(v);
        }
        //////////////////////////////////////////////////////////////for Life Linne////////
        life01=this.getIntent().getStringExtra("life01");
        // Every extra is checked separately, so an Intent with only life01 and life02 lights
        // exactly two buttons.
        if(life01!=null)
            life1.setBackgroundResource(R.drawable.right);
        life02=this.getIntent().getStringExtra("life02");
        if(life02!=null)
            life2.setBackgroundResource(R.drawable.right);
        life03=this.getIntent().getStringExtra("life03");
        if(life03!=null)
            life3.setBackgroundResource(R.drawable.right);
        life04=this.getIntent().getStringExtra("life04");
        if(life04!=null)
            life4.setBackgroundResource(R.drawable.right);
        life05=this.getIntent().getStringExtra("life05");
        if(life05!=null)
            life5.setBackgroundResource(R.drawable.right);
    }
    /**
     * Has the View-parameter signature that android:onClick needs; nothing in this class calls it.
     * The lifeline is written only when the dialog button fires.
     */
    public void wrongAnswer(View v){
        // Showing the ad first leaves the dialog ready underneath when the ad is closed.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            Log.d(LOG_TAG,"Interstitial ad was not ready to be shown.");

        // Cancel is off for the builder and the created dialog, so the button is the only exit
        // from it.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("Wrong Answer");
        builder.setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!").
                setCancelable(false).
                setPositiveButton("New Question", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Branches add only the extras up to the one just set; missing ones arrive
                        // in Level3_6 as null, which is read the same as an explicit null.
                        Intent intent=new Intent(Level3_5.this,Level3_6.class);
                        // Finds the first unset lifeline in order and sets it. Example: with
                        // life01, life02 and life03 set, the third branch matches, sets life04 and
                        // sends four extras to Level3_6.
                        if (life01 != null && life02 == null && life03 == null && life04 == null && life05 == null) {
                            life02 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            startActivity(intent);
                        }
                        else if (life01 != null && life02 != null && life03 == null && life04 == null && life05 == null) {
                            life03 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 != null && life04 == null && life05 == null) {
                            life04 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 == null) {
                            // Takes the last free lifeline; all five fields are non-null
                            // afterwards.
                            life05 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        }
                        else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 != null) {
                            // Every lifeline is already set: life05 is reassigned the same "yes"
                            // and all five are passed on, so nothing changes.
                            life05 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        }
                        else
                        {
                            // Covers the case with no lifeline set, the first loss, and any gapped
                            // pattern, for example life03 set while life01 is null, in which case
                            // only life01 is forwarded.
                            life01="yes";
                            intent.putExtra("life01",life01);
                            startActivity(intent);
                        }
                    }
                });

        AlertDialog alert=builder.create();
        // Sets non-cancelable again on the dialog itself, matching the builder.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Also uses the onClick signature. A right answer passes the lifelines through as they are;
     * none are added or given back.
     */
    public void rightAnswer(View v){
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            Log.d(LOG_TAG,"Interstitial ad was not ready to be shown.");

        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("Right Answer");
        builder.setMessage("Congratulation...!").
                setCancelable(false).
                setPositiveButton("Next Question", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent=new Intent(Level3_5.this,Level3_6.class);
                        // All five are put even when null; Level3_6 then gets null from
                        // getStringExtra for those keys, preserving the state.
                        intent.putExtra("life01",life01);
                        intent.putExtra("life02",life02);
                        intent.putExtra("life03",life03);
                        intent.putExtra("life04",life04);
                        intent.putExtra("life05",life05);
                        startActivity(intent);
                    }
                });
        AlertDialog alert=builder.create();
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * super.onBackPressed is not called, so back never closes this screen by default; the Yes
     * button is the only way to leave from here.
     */
    @Override
    public void onBackPressed(){
        // Same ad-first order as the answer handlers, so the exit dialog sits behind the ad.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            Log.d(LOG_TAG,"Interstitial ad was not ready to be shown.");

                // Uses the context field, which is this activity.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder.setTitle("Exit App.");

                // set dialog message
                alertDialogBuilder
                        .setMessage("Are you sure want to Exit from the Application...?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                                // MainActivity in the task, this one included; EXIT is set to true
                                // for MainActivity to read.
                                Intent intent=new Intent(Level3_5.this,MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("EXIT",true);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("No",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Only dismisses the dialog and keeps the user on this question.
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
       /// remove outside click
                alertDialog.setCancelable(false);
                // show it
                alertDialog.show();

    }
    /**
     * Startup no-connection prompt. The dialog is not cancelable, so its button is the only way
     * out, and that button exits the app through MainActivity.
     */
    private void openAlert( View view ){
        // Built on Level3_5.this, identical to the context field used elsewhere.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level3_5.this);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection");
        alertDialogBuilder.setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Matches the exit Intent of the Yes button in onBackPressed, so both exits behave
                // alike.
                Intent intent = new Intent(Level3_5.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
