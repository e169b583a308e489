/*
 * Fourth question screen of level one. It marks the lifelines lost on earlier screens and then
 * passes that state to Level1_5 when the user answers. onCreate loads the ads, checks connectivity
 * once through ConnectionDetector, and copies the extras life01 to life05 into fields that the
 * answer handlers later read. A wrong answer adds one lost lifeline in order before moving on,
 * while a right answer passes the state along as it is. A back press asks for confirmation, and
 * without a connection the user can only exit, both through MainActivity with CLEAR_TOP and
 * EXIT=true.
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

public class Level1_4 extends Activity {
    /**
     * This is an interstitial ad unit id.
     */
    private static final String AD_UNIT_ID =
            "ca-app-pub-0000000000000000/0000000000";

    /**
     * Same object as this; used to build the answer and exit dialogs.
     */
    final Context context = this;
    private static final String LOG_TAG = "InterstitialSample";

    // Declare an instance of InterstitialAd
    private InterstitialAd interstitialAd;
    /**
     * One indicator per lifeline, marked in onCreate.
     */
    Button life1,life2,life3,life4,life5;
    ConnectionDetector cd;
    /**
     * Result of the single connectivity check in onCreate.
     */
    Boolean isInternetPresent = false;
    /**
     * A lifeline counts as lost when its field is non-null; wrongAnswer depends on them being set
     * in order from life01, with no gaps.
     */
    String life01 = null,life02 = null,life03 = null,life04 = null,life05 = null;
    /**
     * Never assigned here, so openAlert gets null, which it ignores.
     */
    View v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls so the buttons and the adView resolve.
        setContentView(R.layout.level1_4);

        life1=(Button) findViewById(R.id.life1);
        life2=(Button) findViewById(R.id.life2);
        life3=(Button) findViewById(R.id.life3);
        life4=(Button) findViewById(R.id.life4);
        life5=(Button) findViewById(R.id.life5);

        //interstitial Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Create an instance of the InterstitialAd class
        this.interstitialAd = new InterstitialAd(this);
        // Set before loadAd, as InterstitialAd requires.
        this.interstitialAd.setAdUnitId(AD_UNIT_ID);

        // Load the interstitial ad
        this.interstitialAd.loadAd(adRequest);


        //Banner Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adView);
        // The banner request is separate from the interstitial one.
        adView.loadAd(adRequest1);

        //check Internet connection

        cd=new ConnectionDetector(getApplicationContext());
        isInternetPresent=cd.isConnectingToInternet();
        if(!isInternetPresent)
        {
            // The offline dialog is shown, but onCreate goes on to read the lifeline extras.
            openAlert(v);

        }

        // Absent keys give null, so the field stays null and the button keeps its layout
        // background.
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
     * Tries the interstitial, then shows a dialog whose button moves one more lifeline to lost and
     * opens Level1_5.
     */
    public void wrongAnswer(View v)
    {

        // Show the interstitial ad
        if (this.interstitialAd.isLoaded())
        {
            // Only when loading has completed; if not, the miss is logged and the dialog is still
            // shown.
            this.interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Wrong Answer");

        alertDialogBuilder
                .setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!")
                .setCancelable(false)
                .setPositiveButton("New Question", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Each branch sends just the keys that are non-null after its update.
                        Intent intent = new Intent(Level1_4.this, Level1_5.class);
                        // Finds the first unset slot: with life01 to life03 set, the third branch
                        // matches, so life04 becomes "yes" and four extras go out.
                        if (life01 != null && life02 == null && life03 == null && life04 == null && life05 == null) {
                            life02 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02",life02);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 == null && life04 == null && life05 == null) {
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
                            life05 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        } else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 != null) {
                            // When all five are already lost, life05 is set again and all five are
                            // forwarded, so the total stays at five.
                            life05 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        } else {
                            // Covers life01 being null, meaning no loss yet, and any state with
                            // gaps, such as only life02 set; only life01 is sent, so Level1_5
                            // shows one lost lifeline.
                            life01 = "yes";
                            intent.putExtra("life01", life01);
                            startActivity(intent);
                        }
                    }
                }) ;

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Setting it here as well keeps the dialog on screen until its button is pressed.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Passes every lifeline value through unchanged; null ones arrive as null at Level1_5.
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
                .setPositiveButton("Next Question",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = new Intent(Level1_4.this, Level1_5.class);

                        intent.putExtra("life01",life01);
                        intent.putExtra("life02",life02);
                        intent.putExtra("life03",life03);
                        intent.putExtra("life04",life04);
                        intent.putExtra("life05",life05);
                        startActivity(intent);
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Replaces the default back behaviour: nothing is finished unless the user confirms.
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

                        Intent intent = new Intent(Level1_4.this, MainActivity.class);
                        // CLEAR_TOP brings back an existing MainActivity and finishes what sits
                        // above it; EXIT=true tells it the user chose to leave.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }

                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the dialog and leaves the user on the question.
                        dialog.cancel();
                    }
                })

        ;

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Builds the no-connection dialog, whose one button exits through MainActivity.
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
                                // Goes back through MainActivity with CLEAR_TOP and EXIT=true, which
                                // closes the earlier screens too.
                                Intent intent = new Intent(Level1_4.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("EXIT", true);
                                startActivity(intent);
                            }
                        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Cannot be dismissed by back or an outside touch, so the exit button is the only way out.
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }
}
