/*
 * Runs one true/false question screen whose answer handlers each show a non-cancelable dialog
 * whose button starts Level3_5. Lost lifelines travel between screens as Intent string extras
 * "life01" to "life05": onCreate reads them into the fields and recolours one button for each
 * extra present, and a wrong answer sets the next one before forwarding. An interstitial ad is
 * requested in onCreate and shown, if it has already loaded, before each answer dialog and on back
 * press. Back press and a failed startup connection check both lead to a dialog whose exit button
 * sends EXIT to MainActivity.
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

public class Level3_4 extends Activity {
    /**
     * Created in onCreate with the application context and used once, to decide whether the
     * no-connection dialog opens.
     */
    ConnectionDetector cd;
    /**
     * Boxed result of the startup connection check; it is not rechecked later, so losing the
     * connection while the question is shown raises no dialog.
     */
    Boolean isInternetPresent = false;
    /**
     * Five lifeline indicators; each one whose matching extra is present gets the R.drawable.right
     * background in onCreate.
     */
    Button life1, life2, life3, life4, life5;
    /**
     * The activity itself, so anonymous listeners and dialog builders can use it; it is the same
     * object as Level3_4.this.
     */
    final Context context = this;
    View v;
    /**
     * Loaded once per screen in onCreate; every show site tests isLoaded first, so an ad still
     * loading is only logged and skipped.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
    private static final String LOG_TAG = "InterstitialSample";
    //  for life line //////////////////////////////////
    String life01=null;
    /**
     * Together with life01, these mirror the incoming extras; only null versus non-null matters,
     * and every value this class writes is "yes".
     */
    String life02=null;
    String life03=null;
    String life04=null;
    String life05=null;
    //  for life line ////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null and the
        // later setBackgroundResource calls throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3_4);

        // life image .....................................

        life1 = (Button) findViewById(R.id.life1);
        life2 = (Button) findViewById(R.id.life2);
        life3 = (Button) findViewById(R.id.life3);
        life4 = (Button) findViewById(R.id.life4);
        life5 = (Button) findViewById(R.id.life5);

        //  Advertisement /////////////////////////////////////////////////
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here so the ad has the whole time the question is on screen to arrive
        // before an answer is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Separate request for the banner view in the layout; banner and interstitial load
        // independently of each other.
        mAdView.loadAd(adRequest2);
        // Check For Internet Connection ...............................................

        cd = new ConnectionDetector(getApplicationContext());
        // The rest of onCreate still runs when the check fails, so the lifeline buttons are
        // coloured behind the dialog.
        isInternetPresent = cd.isConnectingToInternet();
        if(!isInternetPresent) {
            openAlert(v);
        }
      //////////////////////////////////////////////////////////////for Life Linne////////
        life01=this.getIntent().getStringExtra("life01");
        // Each extra is read on its own; an Intent carrying life01 and life02 colours life1 and
        // life2 and leaves life3 to life5 unchanged.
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
     * The View parameter matches the signature android:onClick in a layout requires; nothing in
     * this class calls it. The lifeline is recorded only when the dialog button is clicked, not
     * when this method runs.
     */
    public void wrongAnswer(View v){
        // The ad is shown before the dialog is built, so the dialog is waiting underneath once the
        // ad closes.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            Log.d(LOG_TAG,"Interstitial ad was not ready to be shown.");

        // Non-cancelable on both builder and dialog, so back and outside taps do nothing and the
        // button is the only way forward.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("Wrong Answer");
        builder.setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!").
                setCancelable(false).
                setPositiveButton("New Question", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch adds only the extras up to the newly set one; any left out
                        // read as null in Level3_5, the same as sending them as null.
                        Intent intent=new Intent(Level3_4.this,Level3_5.class);
                        // The branches find the first unset lifeline in order and set it. Example:
                        // arriving with life01 and life02 set, the second branch matches, sets
                        // life03 to "yes" and sends three extras, so Level3_5 colours three
                        // buttons.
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
                            // Fifth lifeline; after this branch every field is set.
                            life05 = "yes";
                            intent.putExtra("life01", life01);
                            intent.putExtra("life02", life02);
                            intent.putExtra("life03", life03);
                            intent.putExtra("life04", life04);
                            intent.putExtra("life05", life05);
                            startActivity(intent);
                        }
                        else if (life01 != null && life02 != null && life03 != null && life04 != null && life05 != null) {
                            // All five already set: life05 gets the same value again and all five
                            // are forwarded, so the count stays at five.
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
                            // Reached when no lifeline is set, making this the first loss, and
                            // also for any pattern with a gap, such as life02 set but life01 null,
                            // where only life01 is sent.
                            life01="yes";
                            intent.putExtra("life01",life01);
                            startActivity(intent);
                        }
                    }
                });

        AlertDialog alert=builder.create();
        // Repeats the builder's setCancelable(false) on the created dialog.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Another handler with the onClick signature. Lifelines pass through unchanged, so a correct
     * answer neither adds nor restores one.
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
                        Intent intent=new Intent(Level3_4.this,Level3_5.class);
                        // All five are sent even when null; putExtra stores the null and
                        // getStringExtra in Level3_5 returns null for it, so the state carries
                        // over intact.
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
     * Replaces the default back behaviour: super.onBackPressed is never called, so back does not
     * close this screen and only the Yes button leaves it.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            Log.d(LOG_TAG,"Interstitial ad was not ready to be shown.");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set title
        alertDialogBuilder.setTitle("Exit App.");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure want to Exit from the Application...?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // CLEAR_TOP removes the activities above an existing MainActivity in the
                        // task, this one included, and the EXIT extra is set to true for
                        // MainActivity to read.
                        Intent intent=new Intent(Level3_4.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT",true);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Cancelling only closes the dialog; the question screen stays as it was.
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();

    }

    /**
     * Shown when no connection is detected at startup. Its only button exits the app through
     * MainActivity, closing the earlier screens in the task too.
     */
    private void openAlert( View view ){
        // Built on Level3_4.this, the same object as the context field.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Level3_4.this);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection");
        alertDialogBuilder.setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Same exit Intent as the Yes button in onBackPressed.
                Intent intent = new Intent(Level3_4.this, MainActivity.class);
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
