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
 * Second question of level 2. It passes lifeline state on to Level2_3 in the same "life01" to
 * "life05" extras it receives.
 */
public class Level2_2 extends Activity {
    ConnectionDetector cd;
    private InterstitialAd interstitialAd;
    /**
     * Used as the dialog context in the answer handlers; the anonymous listeners name
     * Level2_2.this directly.
     */
    final Context context = this;
    private static final String LOG_TAG = "InterstitialSample";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    Button life1, life2,life3,life4,life5;
    Boolean isInternetPresent = false;
    String life01=null, life02=null, life03=null, life04=null, life05=null;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level2_2);
        life1=(Button)findViewById(R.id.life1);
        life2=(Button)findViewById(R.id.life2);
        life3=(Button)findViewById(R.id.life3);
        life4=(Button)findViewById(R.id.life4);
        life5=(Button)findViewById(R.id.life5);
        // The interstitial loads now, so it may be ready by the time an answer is picked.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(adRequest1);
        cd = new ConnectionDetector(getApplicationContext());
        //Call method from ConnectionDetector class for Internet Connectivity to Get Data from Server.
        isInternetPresent = cd.isConnectingToInternet();
        // The connectivity check runs only once, and the lifeline buttons below are still updated
        // even when the alert appears.
        if (!isInternetPresent) {
            openAlert(view);
        }
        //Mark the lifelines already used.
        life01 = getIntent().getStringExtra("life01");
        if(life01!=null){
            life1.setBackgroundResource(R.drawable.right);
        }
        life02 = getIntent().getStringExtra("life02");
        if(life02!=null){
            life2.setBackgroundResource(R.drawable.right);
        }
        life03 = getIntent().getStringExtra("life03");
        if(life03!=null){
            life3.setBackgroundResource(R.drawable.right);
        }
        life04 = getIntent().getStringExtra("life04");
        if(life04!=null){
            life4.setBackgroundResource(R.drawable.right);
        }
        life05 = getIntent().getStringExtra("life05");
        if(life05!=null){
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
                .setPositiveButton("New Question", new DialogInterface.OnClickListener() {
                    // Lifelines fill in order: the branch matching the current prefix of used
                    // flags sets the next one. Example: with life01 to life03 set, life04 becomes
                    // "yes" and four extras go to Level2_3.
                    public void onClick(DialogInterface dialog, int id) {
               /*
                * each wrong answer uses one more lifeline
                * before going on to the next question.
                */
                        Intent i = new Intent(Level2_2.this, Level2_3.class);
                 /*
                 Mark the next lifeline as used and pass all used
                 lifelines on to the next question.
                 */
                        if (life01 != null && life02 == null && life03 == null && life04 == null && life05 == null) {
                            // Exactly one lifeline was used, so this wrong answer marks the second
                            // one.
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
                            // The fifth lifeline is used up here, and Level2_3 receives all five
                            // flags.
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
                    so all five go on to the next question.
                    */
                        else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 != null) {
                            life05 = "yes";
                            i.putExtra("life01", life01);
                            i.putExtra("life02", life02);
                            i.putExtra("life03", life03);
                            i.putExtra("life04", life04);
                            i.putExtra("life05", life05);
                            startActivity(i);
                        } else {
                            /*
                             First lifeline used, mark it and go to the next question
                             */
                            life01 = "yes";
                            i.putExtra("life01", life01);
                            startActivity(i);
                        }

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Set on the built dialog as well, so only the button can close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * A right answer forwards all five fields unchanged, including nulls, which keeps the count
     * for Level2_3.
     */
    public void rightAnswer(View view) {
        //show the Interstitial Advertisement
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
                /*
                   * when we got correct answer then this message box came to user saying Congratulation.
                   */
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);
        alertDialogBuilder.setTitle("Right Answer");
        alertDialogBuilder
                .setMessage("Congratulation...!")
                .setCancelable(false)
                .setPositiveButton("Next Question", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                 /*
                 Pass the used lifelines on unchanged to the next question.
                 */
                        Intent i = new Intent(Level2_2.this, Level2_3.class);
                        // Putting a null String still adds the key, but the receiver reads it back
                        // as null, so it still counts as unused.
                        i.putExtra("life01", life01);
                        i.putExtra("life02", life02);
                        i.putExtra("life03", life03);
                        i.putExtra("life04", life04);
                        i.putExtra("life05", life05);
                        startActivity(i);
                    }
                });
        // creating dialog box.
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
                        Intent i = new Intent(Level2_2.this, MainActivity.class);
                        // CLEAR_TOP brings back the existing MainActivity, dropping this screen
                        // and earlier questions, and EXIT asks it to finish.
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
    * Internet connection alert dialog box
     * for informing user to on internet connection to get Data from Website.
     */
    private void openAlert(final View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level2_2.this);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection");
        // The exit button goes back through MainActivity with CLEAR_TOP and EXIT=true, so earlier
        // screens in the task close too.
        alertDialogBuilder.setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(Level2_2.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Not cancellable, so the user cannot skip past the no-connection notice.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
