/*
 * One level-two quiz question screen. The user taps the right-answer or wrong-answer control, an
 * interstitial ad is shown if one has finished loading, and a non-cancelable dialog then moves on
 * to Level2_6. Lost lifelines travel between screens as the string extras life01 to life05, where
 * a non-null value means that slot is used. onCreate reads these extras and marks the matching
 * buttons, and wrongAnswer fills the next empty slot before forwarding. The back key and the
 * no-connection check both lead to a dialog that restarts MainActivity with an exit flag.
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
 * Lifeline state lives only in this activity's fields while the question is open, and reaches the
 * next question only through the extras put on the Intent to Level2_6.
 */
public class Level2_5 extends Activity{

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String LOG_TAG = "InterstitialSample";
    /**
     * Created and loaded once in onCreate. Each of the three handlers shows it only if loading has
     * already finished, so a slow load just means no ad on that tap.
     */
    private InterstitialAd interstitialAd;
    /**
     * One indicator button per lifeline slot. They are changed only in onCreate, from the incoming
     * extras.
     */
    Button life1, life2, life3, life4, life5;
    ConnectionDetector cd;
    View dialogView;
    /**
     * The same object as this activity; the answer and back dialogs take it as their Context.
     */
    final Context context = this;
    Boolean isInternetPresent = false;
    /**
     * Null means the slot is still free, and any non-null value means that lifeline is lost. Slots
     * fill in order from life01 to life05, and the branch tests in wrongAnswer depend on that
     * order.
     */
    String life01 = null  ;
    String life02 = null  ;
    String life03 = null  ;
    String life04 = null  ;
    String life05 = null  ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level2_5);

        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);

        // Interstitial loading is asynchronous, so it has the time between screen creation and the
        // first answer tap to become ready.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest1);

        // A separate request for the banner ad, which is shown in the layout's adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        cd = new ConnectionDetector(getApplicationContext());
        // Checked only once, at creation. Losing the connection later, during the question, raises
        // no alert.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent)
        {

        }
        else
        {
            openAlert(dialogView);  //No Internet Alert
        }

        // Each slot is read on its own. An extra that was never put, or was put as null, reads
        // back as null and leaves its button unchanged. For example, arriving with only life01 and
        // life02 set marks life1 and life2.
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
     * Takes a View so it can serve as a click handler; the view itself is not read.
     */
    public void wrongAnswer(View view){

        // The ad and the dialog are independent: the dialog below is built and shown whether or
        // not the ad was ready.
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

                        // Each branch checks how many slots are already filled from the front,
                        // then sets the next one. For example, with life01 and life02 non-null and
                        // the rest null, the second branch runs, sets life03 and forwards three
                        // extras.
                        Intent intent = new Intent(Level2_5.this, Level2_6.class);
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
                            life05 ="yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        } else  {
                            life01 ="yes";
                            intent.putExtra("life01", life01);
                            startActivity(intent);
                        }
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Cancel is turned off on both the builder and the dialog, so the back key and outside
        // taps do not dismiss it; the button is the only way on.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * A right answer leaves the lifeline count unchanged.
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
                        Intent intent = new Intent(Level2_5.this, Level2_6.class);
                        // All five slots are forwarded as they stand. Null ones read back as null
                        // in Level2_6's onCreate, so their buttons stay unmarked there.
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
     * Replaces the default back behaviour. Instead of finishing, it may show the interstitial and
     * then asks for confirmation.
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

                        // Uses the same exit route as openAlert.
                        Intent intent = new Intent(Level2_5.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }
                })

                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    // Closes only the dialog; the user stays on this question.
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);  //Back button lock.
        alertDialog.show();
    }

    /**
     * The parameter is unused. "Exit the app" goes back through MainActivity with CLEAR_TOP and
     * EXIT=true, so any earlier screens still on the back stack close too.
     */
    private void openAlert(View v){
        // Built with this rather than the context field; both refer to the same activity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle("No Internet Connection")
                .setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection")
                .setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = new Intent(Level2_5.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // With cancel turned off and a neutral button as the only choice, this dialog offers no
        // way back to the question.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
