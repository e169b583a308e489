/*
 * Runs one true/false question screen that tracks up to five lifeline markers, passed between
 * question screens as string extras. onCreate reads the markers from the launching Intent, paints
 * a button for each set marker, loads a banner and an interstitial ad, and warns when the
 * connectivity check fails. wrongAnswer and rightAnswer show the interstitial if it is ready, then
 * a non-cancelable dialog whose button starts Level3_7 with the markers forwarded. A wrong answer
 * first sets the next unset marker, and when all five are already set it shows the game-over
 * dialog instead of advancing.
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

public class Level3_6 extends Activity {
    /**
     * Used as the builder context by the answer dialogs and the back-button dialog.
     */
    final Context context = this;
    Button life1,life2,life3,life4,life5;
    View v,gameOverView;
    ConnectionDetector cd;
    Boolean isInternetPresent=false;
    /**
     * Lifeline markers: null means unset and any non-null value means set; wrongAnswer fills them
     * in order from 01 to 05.
     */
    String life01 = null, life02 = null,life03 = null,life04 = null,life05 = null;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String LOG_TAG = "InterstitialSample";
    /**
     * Order matters here: setContentView must run before findViewById, and the life buttons must
     * be bound before the marker checks below change their backgrounds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3_6);
        life1=(Button)findViewById(R.id.life1);
        life2=(Button)findViewById(R.id.life2);
        life3=(Button)findViewById(R.id.life3);
        life4=(Button)findViewById(R.id.life4);
        life5=(Button)findViewById(R.id.life5);
        //loading Interstitial Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested once here; the three handlers below show it only if the
        // load has finished by the time they run, and otherwise they log and carry on.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.loadAd(adRequest);
        //End of Interstitial
        //Load Banner
        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest1);
        //End of Banner
        //Check Internet Connectivity
        cd= new ConnectionDetector(getApplicationContext());
        isInternetPresent=cd.isConnectingToInternet();
        // The dialog appears over the screen, but the rest of onCreate still runs, so markers and
        // ads are set up even without a connection.
        if(!isInternetPresent){
            openAlert(v);
        }
        //End of Internet Check
        // Retrieving Life
        life01=getIntent().getStringExtra("life01");
        if(life01!=null){
            life1.setBackgroundResource(R.drawable.right);
        }
        life02=getIntent().getStringExtra("life02");
        if(life02!=null){
            life2.setBackgroundResource(R.drawable.right);
        }
        life03=getIntent().getStringExtra("life03");
        if(life03!=null){
            life3.setBackgroundResource(R.drawable.right);
        }
        life04=getIntent().getStringExtra("life04");
        if(life04!=null){
            life4.setBackgroundResource(R.drawable.right);
        }
        life05=getIntent().getStringExtra("life05");
        if(life05!=null){
            life5.setBackgroundResource(R.drawable.right);
        }
        //End of Life Value
    }
    /**
     * The View parameter v is not read; the outcome depends only on the marker fields.
     */
    public void wrongAnswer(View v){
        //showing Interstitial Ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        //End of Interstitial
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle("Wrong Answer");
        // set dialog message
        alertDialogBuilder
                .setMessage("Sorry..This is Wrong Answer. Your One LifeLine Gone...!!!")
                .setCancelable(false)
                .setPositiveButton("New Question", new DialogInterface.OnClickListener() {
                    // Finds the first unset marker, sets it, then starts the next screen carrying
                    // only the markers that are now set. Example: with life01 and life02 set and
                    // the rest null, the second branch sets life03 and sends three extras; with
                    // all five set, no new screen starts and gameOver shows instead.
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Level3_6.this, Level3_7.class);
                        if(life01!=null&&life02==null&&life03==null&&life04==null&&life05==null){
                            life02="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            startActivity(intent);
                        }else if(life01!=null&&life02!=null&&life03==null&&life04==null&&life05==null){
                            life03="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03",life03);
                            startActivity(intent);
                        }else if(life01!=null&&life02!=null&&life03!=null&&life04==null&&life05==null){
                            life04="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03",life03);
                            intent.putExtra("life04",life04);
                            startActivity(intent);
                        }else if(life01!=null&&life02!=null&&life03!=null&&life04!=null&&life05==null){
                            life05="yes";
                            intent.putExtra("life01",life01);
                            intent.putExtra("life02",life02);
                            intent.putExtra("life03",life03);
                            intent.putExtra("life04",life04);
                            intent.putExtra("life05",life05);
                            startActivity(intent);
                        }else if(life01!=null&&life02!=null&&life03!=null&&life04!=null&&life05!=null){
                            // Field gameOverView is never assigned, so null is passed; gameOver
                            // ignores its argument.
                            gameOver(gameOverView);
                        }else{
                            // Reached when life01 is null, which includes the first wrong answer
                            // with no markers set; only life01 is sent on.
                            life01="yes";
                            intent.putExtra("life01",life01);
                            startActivity(intent);
                        }
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        //the back key must not dismiss the dialog
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Leaves the marker count unchanged, because no field is modified before the next screen
     * starts.
     */
    public void rightAnswer(View v){
        //showing Interstitial Ad.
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
                .setPositiveButton("Next Question", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i=new Intent(Level3_6.this,Level3_7.class);
                        // All five extras are sent even when null; a null string extra reads back
                        // as null through getStringExtra, so unset markers stay unset in Level3_7.
                        i.putExtra("life01",life01);
                        i.putExtra("life02",life02);
                        i.putExtra("life03",life03);
                        i.putExtra("life04",life04);
                        i.putExtra("life05",life05);
                        startActivity(i);
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    //on click on back button show alert dialog and if user click on exit then close the app else it not do anything
    @Override
    public void onBackPressed() {
        //showing Interstial Ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
        // Because onBackPressed does not call super, back never leaves this screen directly; the
        // only ways out are this dialog's Yes button or the answer dialogs.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle("Exit App.");
        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure want to Exit from the Application...?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent=new Intent(Level3_6.this,MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                        // MainActivity in the task, and the EXIT extra set to true travels with
                        // the request.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT",true);
                        startActivity(intent);
                    }
                  })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                          // Only closes the dialog; the question screen stays as it was.
                          dialog.cancel();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    //If there is no internet connection then show the Alert
    private void openAlert(View view) {
        // The view parameter is not read. The dialog offers only the exit button and cannot be
        // dismissed with back, so without a connection the user can only leave.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle("No Internet Connection");
        // set dialog message
        alertDialogBuilder
                .setMessage("This app require Internet Connection to Get Data from Website. Kindly Turn on your Data Connection")
                .setNeutralButton("Exit the app", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent=new Intent(Level3_6.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT",true);
                        startActivity(intent);
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    //If there is no lifeline remaing then render the game over Alert
    private void gameOver(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle("Game Over");
        // set dialog message
        alertDialogBuilder
                .setMessage("Sorry...You Don't Have Any LifeLife. You Can't Proceed Further.")
                .setNeutralButton("Play Again", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Starts Select_Level with no lifeline extras and no task flags.
                        Intent intent=new Intent(Level3_6.this,Select_Level.class);
                        startActivity(intent);
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
