/*
 * Third question screen of level one. It shows which of five lifelines are already lost, then
 * moves on to Level1_4 after a right or wrong answer, carrying that state forward in intent
 * extras. onCreate binds the five lifeline buttons, starts loading an interstitial and a banner
 * ad, checks connectivity through ConnectionDetector, and reads the extras life01 to life05 into
 * fields. wrongAnswer and rightAnswer read those fields when their dialog button is pressed;
 * wrongAnswer marks one more lifeline as lost before moving on. A back press and the offline
 * dialog both lead to MainActivity with CLEAR_TOP and EXIT=true.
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

public class Level1_3 extends Activity {
    /**
     * This is an interstitial ad unit id.
     */
    private static final String AD_UNIT_ID =
            "ca-app-pub-0000000000000000/0000000000";

    /**
     * Same object as this; the answer and exit dialogs are built with it.
     */
    final Context context = this;
    private static final String LOG_TAG = "InterstitialSample";

    // Declare an instance of InterstitialAd
    private InterstitialAd interstitialAd;
    /**
     * Lifeline indicators; each gets the right drawable when its matching extra arrived.
     */
    Button life1,life2,life3,life4,life5;
    ConnectionDetector cd;
    /**
     * Written once in onCreate; it is not re-checked later.
     */
    Boolean isInternetPresent = false;
    /**
     * Lifeline state, where any non-null value means that lifeline is lost; wrongAnswer expects
     * them filled in order from life01, with no gaps.
     */
    String life01 = null,life02 = null,life03 = null,life04 = null,life05 = null;
    /**
     * Never assigned in this class, so openAlert receives null; openAlert does not read its
     * argument.
     */
    View v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.level1_3);

        life1=(Button) findViewById(R.id.life1);
        life2=(Button) findViewById(R.id.life2);
        life3=(Button) findViewById(R.id.life3);
        life4=(Button) findViewById(R.id.life4);
        life5=(Button) findViewById(R.id.life5);

        //interstitial Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Create an instance of the InterstitialAd class
        this.interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called on an InterstitialAd.
        this.interstitialAd.setAdUnitId(AD_UNIT_ID);

        // Load the interstitial ad
        this.interstitialAd.loadAd(adRequest);


        //Banner Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner loads on its own request and is not shown or checked anywhere else in this
        // class.
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest1);



        cd=new ConnectionDetector(getApplicationContext());
        // Connectivity is sampled only at creation.
        isInternetPresent=cd.isConnectingToInternet();
        if(!isInternetPresent)
        {
            // The offline dialog cannot be cancelled, so its only button exits the app.
            // Loading the lifeline state below still runs first.
            openAlert(v);

        }

        // getStringExtra returns null when the previous screen did not send the key, so a missing
        // extra leaves the field null and the button unmarked.
        life01=getIntent().getStringExtra("life01");
        if(life01!=null)
        {
            life1.setBackgroundResource(R.drawable.right);
        }

        life02=getIntent().getStringExtra("life02");
        if(life02!=null)
        {
            life2.setBackgroundResource(R.drawable.right);
        }

        life03=getIntent().getStringExtra("life03");
        if(life03!=null)
        {
            life3.setBackgroundResource(R.drawable.right);
        }

        life04=getIntent().getStringExtra("life04");
        if(life04!=null)
        {
            life4.setBackgroundResource(R.drawable.right);
        }

        life05=getIntent().getStringExtra("life05");
        if(life05!=null)
        {
            life5.setBackgroundResource(R.drawable.right);
        }
    }

    /**
     * Shows the interstitial if it is ready, then a dialog whose only button records one more lost
     * lifeline and opens Level1_4.
     */
    public void wrongAnswer(View v)
    {

        // Show the interstitial ad
        if (this.interstitialAd.isLoaded())
        {
            // Shown only once loading has finished; otherwise only a debug line is logged and the
            // dialog below still appears.
            this.interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Wrong Answer");

        alertDialogBuilder
                .setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!")
                .setCancelable(false)
                .setPositiveButton("New Question",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id)
                    {
                        // Each branch puts only the keys that are non-null after the update, so
                        // Level1_4 reads the rest as null.
                        Intent intent = new Intent(Level1_3.this, Level1_4.class);
                        // Fills the first null slot: with life01 and life02 set, this fails and
                        // the next branch matches, so life03 becomes "yes" and three extras are
                        // sent.
                        if(life01!=null && life02==null && life03==null && life04==null && life05==null)
                        {
                            life02="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            startActivity(intent);
                        }
                        else if(life01!=null && life02!=null && life03==null && life04==null && life05==null)
                        {
                            life03="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03", life03);
                            startActivity(intent);
                        }
                        else if(life01!=null && life02!=null && life03!=null && life04==null && life05==null)
                        {
                            life04="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            startActivity(intent);
                        }
                        else if(life01!=null && life02!=null && life03!=null && life04!=null && life05==null)
                        {
                            life05="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        }
                        else if(life01!=null && life02!=null && life03!=null && life04!=null && life05!=null)
                        {
                            // With all five already set, life05 is written again and all five are
                            // forwarded, so the count stays at five.
                            life05="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        }
                        else {
                            // Reached when life01 is null, meaning no lifeline lost yet, and also
                            // for any state with a gap, such as life01 set, life02 null and life03
                            // set; only life01 is sent, so the next screen shows one lost
                            // lifeline.
                            life01="yes";
                            intent.putExtra("life01",life01);
                            startActivity(intent);
                        }
                    }

                }) ;

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Not cancellable, so back and outside touches do not dismiss it; the button is the only
        // way forward.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Forwards all five lifeline values unchanged; null values are sent as null extras and read
     * back as null by getStringExtra.
     */
    public void rightAnswer(View v)
    {
        // Show the interstitial ad
        if (this.interstitialAd.isLoaded())
        {
            this.interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Right Answer");

        alertDialogBuilder
                .setMessage("Congratulation...!")
                .setCancelable(false)
                .setPositiveButton("Next Question", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Level1_3.this, Level1_4.class);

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
     * super is not called, so a back press never simply closes this screen; it tries the
     * interstitial and then asks for confirmation.
     */
    @Override
    public void onBackPressed()
    {
        // Show the interstitial ad
        if (this.interstitialAd.isLoaded())
        {
            this.interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Exit App.");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure want to Exit from the Application...?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Level1_3.this, MainActivity.class);
                        // CLEAR_TOP finishes the activities above an existing MainActivity in the
                        // task; EXIT=true is passed for MainActivity to read.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }

                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismisses only the dialog; the question screen stays as it was.
                        dialog.cancel();
                    }
                })

        ;

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Offers a single exit button and no way to stay on the screen.
     */
    private void openAlert(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);
        // set title
        alertDialogBuilder.setTitle("No Internet Connection");

        // set dialog message
        alertDialogBuilder
                .setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection")

                .setNeutralButton("Exit the app",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                Intent intent = new Intent(Level1_3.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("EXIT", true);
                                startActivity(intent);
                            }
                        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Not cancellable, so back and outside touches cannot dismiss it; the user can only leave
        // through the button.
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }
}
