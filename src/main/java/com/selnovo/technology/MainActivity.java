/*
 * Runs the main dashboard screen. It builds a side drawer, a three-item bottom bar and many
 * tappable tiles, and sends most tile taps through one shared listener that opens other screens,
 * external links, toasts or a payment choice dialog. onCreate wires the views first, then starts a
 * background download of slider banners, whose JSON is parsed on the main thread into the image
 * slider. It also queues a login request on a Volley queue that onDestroy stops. The back key
 * needs two presses within two seconds before an exit confirmation appears, and a tap on the
 * balance tile runs a timed hide-and-reveal sequence driven by delayed Handler callbacks.
 */
package com.selnovo.technology;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.balance.SessionManager;
import app.balance.DashboardSliderAdapter;
import app.balance.SliderItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.selnovo.technology.data.NoticeAcData;
import com.selnovo.technology.regularPackage.RegularPackage;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity  {
    /**
     * Session storage created in onCreate. Logout clears it through its editor before returning to
     * the login screen.
     */
    SessionManager prefs;


    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;

    MeowBottomNavigation bottomNavigation;

    LinearLayout drivePackLayout,regularPackLayout,addBalanceLayout
            ,flexiLayout,whatsAppLayout,youtubeLayout, telegramLayout,facebookLayout,logoutLayout;
    TextView balanceTextView;

    ImageView noticeBoardImage;

    LinearLayout shadeLayout,balanceLayout,balanceViewLayout,
            depositPointsLayout,earningPointsLayout,balanceHistoryLayout,
            whatsappGroupLayout,facebookGroupLayout,
            driveResellerLayout,shoppingLayout,billPayLayout,passwordLayout,
            pinLayout,twoFactorLayout,supportCenterLayout,profileLayout,referralDashboardLayout,ratingLayout;



    /**
     * Filled only by SliderFetchTask.onPostExecute, which clears it first, so a repeated fetch
     * replaces the banners instead of appending to them.
     */
    private ArrayList<SliderItem> sliderItems;
    private DashboardSliderAdapter sliderAdapter;

    private static final int DEFAULT_FLAG = 0;
    /**
     * Starts at 0, so on the first back press 0 + 2000 is far below the current time and only the
     * toast appears.
     */
    private long lastBackPressTime;
    RequestQueue requestQueue;



    /**
     * Needs two presses within 2000 ms. For example, a press at t=10000 stores 10000, and a press
     * at t=11500 passes because 12000 > 11500, so the exit dialog opens. A press at t=12500 would
     * only show the toast again. super.onBackPressed is never called, so back alone never closes
     * this screen.
     */
    @Override
    public void onBackPressed() {

        // ডাবল ক্লিক চেক করার জন্য টাইম  log
        if ((lastBackPressTime + 2000) > System.currentTimeMillis()) {



            // Not cancelable, so tapping outside the dialog or pressing back does not close it;
            // only Yes or No does.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Alert")
                    .setIcon(R.drawable.app_icon)
                    .setCancelable(false)
                    .setMessage("Are your sure want to exit?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Finishes this activity and every activity below it in the task that
                            // shares its affinity, instead of only this screen.
                            ActivityCompat.finishAffinity(MainActivity.this);
                        }
                    }).setNegativeButton("No", new NoButtonListener());
            // NoButtonListener does nothing, so No only closes the dialog and the dashboard stays
            // open.
            AlertDialog alert = builder.create();
            alert.show();



        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on both branches, so a further press within two seconds of the dialog press also
        // opens a dialog.
        lastBackPressTime = System.currentTimeMillis();

    }


    String fullName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_one);

        // The application context is used so the session helper does not hold a reference to this
        // activity.
        prefs = new SessionManager(getApplicationContext());
        prefs.getSession();


        // Set after setContentView; it hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ReviewManagerFactory.create(this);

        navigationView = findViewById(R.id.drawer_nav_view_mainID);
        bottomNavigation = findViewById(R.id.bottom_nav);
        // The ids 1, 2 and 3 given here are the values the click switch below compares against.
        bottomNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_fb));
        bottomNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_baseline_home_24));
        bottomNavigation.add(new MeowBottomNavigation.Model(3, R.drawable.ic_baseline_share_24));
        // Marks the home item (id 2) as selected when the screen opens; true animates the change.
        bottomNavigation.show(2, true); //Set the second item shown by default

        drawerLayout = findViewById(R.id.drawerLayout_mainID);

        //set support action bar
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar_mainID);
        getDelegate().setSupportActionBar(toolbar);


        // The drawer toggle is built only when the toolbar became the support action bar. The 0
        // string ids mean no open/close accessibility descriptions are given.
        if (getSupportActionBar() != null) {
            drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,0,0);
            drawerLayout.addDrawerListener(drawerToggle);
            // Syncs the hamburger icon with the drawer's current open or closed state; it is
            // needed again after a recreate.
            drawerToggle.syncState();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        drivePackLayout=findViewById(R.id.main_drivePackID);
        regularPackLayout=findViewById(R.id.main_regularPAckID);
        addBalanceLayout=findViewById(R.id.main_addBalanceID);
        flexiLayout=findViewById(R.id.main_flexiID);

        whatsAppLayout=findViewById(R.id.tista_whatsAppID);
        youtubeLayout=findViewById(R.id.tista_youtubeID);
        telegramLayout=findViewById(R.id.tista_telegramID);
        facebookLayout=findViewById(R.id.tista_facebookID);
        logoutLayout=findViewById(R.id.tista_logoutID);



        ImageView imageView = findViewById(R.id.logo_image_view);
        balanceTextView = findViewById(R.id.balance_text_view);

        /////////details control//////////
        shadeLayout=findViewById(R.id.shade_layout);

        balanceLayout=findViewById(R.id.balance_layoutID);
        balanceViewLayout=findViewById(R.id.balanceView_layout);
        noticeBoardImage=findViewById(R.id.noticeBoardID);
        depositPointsLayout=findViewById(R.id.diposit_pointsID);
        earningPointsLayout=findViewById(R.id.earning_pointsID);
        balanceHistoryLayout=findViewById(R.id.balance_historyID);
        driveResellerLayout=findViewById(R.id.drive_resellerID);
        shoppingLayout=findViewById(R.id.shoppingID);
        billPayLayout=findViewById(R.id.billPayID);
        passwordLayout=findViewById(R.id.passwordID);
        pinLayout=findViewById(R.id.pinID);
        twoFactorLayout=findViewById(R.id.two_factorID);
        supportCenterLayout=findViewById(R.id.support_centerID);

        profileLayout=findViewById(R.id.profileID);
        referralDashboardLayout=findViewById(R.id.referral_dashboardID);
        ratingLayout=findViewById(R.id.ratingLayID);
        whatsappGroupLayout=findViewById(R.id.whatsappGrID);
        facebookGroupLayout=findViewById(R.id.fbGrpID);




        // The task starts before sliderItems is assigned two lines later. This still works because
        // onPostExecute is delivered on the main thread, which cannot run it until this onCreate
        // has returned.
        new SliderFetchTask().execute();

        sliderItems = new ArrayList<>();


        // Returning false means a tapped drawer item is not shown as selected and triggers no
        // action here.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return false;
            }
        });



        // The notice board image is the one tappable view that does not go through
        // DashboardClickListener.
        noticeBoardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, NoticeAcData.class);
                startActivity(intent);
            }
        });





        // A Kotlin lambda type implemented from Java; the switch reacts to the model ids 1 to 3
        // added above.
        bottomNavigation.setOnClickMenuListener(new Function1<MeowBottomNavigation.Model, Unit>() {
                    @Override
                    public Unit invoke(MeowBottomNavigation.Model item) {

                        switch (item.getId()) {


                            case 1: {


                                Toast.makeText(getApplicationContext(), "Welcome to our Facebook Community ", Toast.LENGTH_LONG).show();
                                Intent facebook = new Intent(Intent.ACTION_VIEW);
                                facebook.setData(Uri.parse(getString(R.string.FacebookPage)));
                                startActivity(facebook);
                                break;
                            }


                            case 2: {

                                // The dialog is shown just before recreate() destroys this
                                // activity, and the recreate runs onCreate again, including a new
                                // slider fetch and a new login request.
                                final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                                progressDialog.setCancelable(false);
                                progressDialog.setTitle("Home Page");
                                progressDialog.setMessage("Home page loading....");
                                progressDialog.show();
                                recreate();

                                break;
                            }

                            case 3: {
                                //sharing


                                Toast.makeText(getApplicationContext(), "Thanks for taking decision to share", Toast.LENGTH_LONG).show();

                                Intent sharePage = new Intent(Intent.ACTION_SEND);
                                sharePage.setType("text/plain");
                                // The store listing address is built from getPackageName(), so it
                                // follows whatever application id the build installs.
                                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                                String shareSubject = "Check out this app!";
                                sharePage.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                                sharePage.putExtra(Intent.EXTRA_TEXT, " I recommend this app to you: " + shareBody);
                                // createChooser makes the system show its app picker every time
                                // rather than using a remembered default share target.
                                startActivity(Intent.createChooser(sharePage, "Share via"));


                                break;
                            }

                            // The bar only holds ids 1 to 3, so nothing reaches this branch.
                            default: {


                                break;

                            }



                        }

                        return null;
                    }
                }

        );




        // One instance serves every tile below; its onClick tells the tiles apart by view id.
        DashboardClickListener dashboardClickListener = new DashboardClickListener();


        drivePackLayout.setOnClickListener(dashboardClickListener);
        regularPackLayout.setOnClickListener(dashboardClickListener);

        addBalanceLayout.setOnClickListener(dashboardClickListener);

        flexiLayout.setOnClickListener(dashboardClickListener);

        whatsAppLayout.setOnClickListener(dashboardClickListener);
        youtubeLayout.setOnClickListener(dashboardClickListener);
        telegramLayout.setOnClickListener(dashboardClickListener);
        facebookLayout.setOnClickListener(dashboardClickListener);
        logoutLayout.setOnClickListener(dashboardClickListener);

        /* balance show on balance layout*/


        balanceLayout.setOnClickListener(dashboardClickListener);


        depositPointsLayout.setOnClickListener(dashboardClickListener);
        earningPointsLayout.setOnClickListener(dashboardClickListener);
        balanceHistoryLayout.setOnClickListener(dashboardClickListener);
        driveResellerLayout.setOnClickListener(dashboardClickListener);
        shoppingLayout.setOnClickListener(dashboardClickListener);
        billPayLayout.setOnClickListener(dashboardClickListener);
        passwordLayout.setOnClickListener(dashboardClickListener);
        pinLayout.setOnClickListener(dashboardClickListener);
        twoFactorLayout.setOnClickListener(dashboardClickListener);
        supportCenterLayout.setOnClickListener(dashboardClickListener);
        profileLayout.setOnClickListener(dashboardClickListener);
        referralDashboardLayout.setOnClickListener(dashboardClickListener);
        ratingLayout.setOnClickListener(dashboardClickListener);

        /*show group*/
        whatsappGroupLayout.setOnClickListener(dashboardClickListener);
        facebookGroupLayout.setOnClickListener(dashboardClickListener);



        // The credentials come from static fields on LoginLayout, so they hold whatever the login
        // screen last stored there in this process.
        String mobile= LoginLayout.mobile;
        String password= LoginLayout.password;

        requestQueue = Volley.newRequestQueue(this);

        // The response goes to ProfileResponseHandler and failures go to
        // ConnectErrorToastListener; both receive this activity.
        LoginRequest request = new LoginRequest(new ProfileResponseHandler(this), new ConnectErrorToastListener(this), mobile, password);

        requestQueue.add(request);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue stops its dispatchers when the screen is destroyed, including before
        // a recreate().
        requestQueue.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle handle the home/hamburger tap first; other menu items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /*slider implement*/

    private class SliderFetchTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Stays empty if the URL or the read fails, and onPostExecute then gets "".
            String result = "";
            String apiUrl = "https://backend.example/app/slider_banner_get_two.php?category=sliderbannerct";
            HttpURLConnection connection = null;

            try {
                URL url = new URL(apiUrl);
                connection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = connection.getInputStream();
                InputStreamReader isr = new InputStreamReader(inputStream);
                // Reads one character at a time through a reader using the platform default
                // charset, appending each character to the string.
                int data = isr.read();
                while (data != -1) {
                    char current = (char) data;
                    result += current;
                    data = isr.read();
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Disconnect runs on success and failure alike. connection stays null only if
                // the URL or openConnection failed before it was assigned.
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Errors are only printed, so the caller cannot tell a failed download from an empty
            // reply.
            return result;
        }

        /**
         * Runs on the main thread, so it may touch sliderItems and the views directly.
         */
        @Override
        protected void onPostExecute(String result) {
            // Clear the existing slider items
            sliderItems.clear();

            try {
                // An empty or non-JSON result throws JSONException here. That is caught below, so
                // the slider is still set up, with no items.
                JSONObject jsonResponse = new JSONObject(result);
                JSONArray jsonArray = jsonResponse.getJSONArray("posts");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws if any of these keys is missing. The catch then ends the
                    // whole loop, so only the posts before the bad one are kept.
                    String id = jsonObject.getString("id");
                    String title = jsonObject.getString("title");
                    String details = jsonObject.getString("details");
                    String image1 = jsonObject.getString("image1");
                    String image2 = jsonObject.getString("image2");
                    String image3 = jsonObject.getString("image3");

                    // Only the title and the first image reach the slider item.
                    sliderItems.add(new SliderItem(title, image1));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The adapter is rebuilt on every fetch, and this setup runs even when parsing failed.
            SliderView sliderView = findViewById(R.id.imageSlider);
            sliderAdapter = new DashboardSliderAdapter(sliderItems);
            sliderView.setAutoCycleDirection(0);
            sliderView.setSliderAdapter(sliderAdapter);
            // Each banner stays for 3 seconds before auto-cycling moves on, in the direction given
            // by 0 above.
            sliderView.setScrollTimeInSec(3);
            sliderView.setAutoCycle(true);
            sliderView.startAutoCycle();

        }
    }





    /*            ********

          Onclick listener control

                ********

     */

    private class DashboardClickListener implements View.OnClickListener {
        /**
         * Checks view ids in an if/else chain, so each tap runs exactly one branch, or none for an
         * id not listed.
         */
        @Override
        public void onClick(View view) {



            if(view.getId() == R.id.main_drivePackID){


                Intent intent = new Intent(MainActivity.this, DrivePackActivity.class);
                startActivity(intent);

                Toast.makeText(MainActivity.this, "Welcome to drive pack world", Toast.LENGTH_SHORT).show();

            }

            else if(view.getId() == R.id.main_regularPAckID){


                Intent intent = new Intent(getApplicationContext(), RegularPackage.class);
                startActivity(intent);

            }


            /*balance add control*/


            else if(view.getId()==R.id.main_addBalanceID){
                    // Opens the three-choice payment dialog instead of going straight to a screen.
                    showPaymentDialog(MainActivity.this);
            }

            else if((view.getId()==R.id.diposit_pointsID)||(view.getId()==R.id.earning_pointsID)){


                Toast.makeText(MainActivity.this, "Coming soon....", Toast.LENGTH_SHORT).show();
            }
            else if(view.getId()==R.id.balance_historyID){

                Intent intent = new Intent(getApplicationContext(), BalanceHistoryAll.class);
                startActivity(intent);
            }
            else if(view.getId()==R.id.main_flexiID){


                Toast.makeText(MainActivity.this, "Coming soon", Toast.LENGTH_SHORT).show();
            }

            else if(view.getId()==R.id.tista_whatsAppID){


                // The chat link is built by appending the WhatsAppNumber string resource to the
                // api.whatsapp.com send address.
                Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone="+getString(R.string.WhatsAppNumber)));
                startActivity(intent);

                Toast.makeText(getApplicationContext(), "You are switching to WhatsApp", Toast.LENGTH_SHORT).show();

            }
            else if(view.getId()==R.id.tista_youtubeID){

                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.YouTubeChannel)));
                startActivity(intent);

                Toast.makeText(getApplicationContext(), "You are switching to youtube", Toast.LENGTH_SHORT).show();

            }


            else if(view.getId()==R.id.tista_facebookID){


                Toast.makeText(getApplicationContext(), "Welcome to our Facebook Community ", Toast.LENGTH_LONG).show();
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.FacebookPage)));
                startActivity(intent);

            }


            else if(view.getId()==R.id.tista_telegramID){


                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.Telegram)));

                startActivity(intent);


            }

            else if(view.getId()==R.id.tista_logoutID){
                // commit() writes the cleared session synchronously, so it is already empty when
                // the login screen starts.
                prefs.editor.clear();
                prefs.editor.commit();

                //navigate to log in page

                Intent intent = new Intent(getApplicationContext(),LoginLayout.class);
                // CLEAR_TASK with NEW_TASK empties the current task, so the login screen becomes
                // its only activity and back cannot return to the dashboard.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        |Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

             /* balance show on balance layout*/
            else if(view.getId()==R.id.balance_layoutID){


                // Create the animations
                Animation slideInLeft = AnimationUtils.loadAnimation(MainActivity.this, R.anim.slide_right);
                // slideInLeft is loaded from slide_right and slideOutRight from slide_left.
                Animation slideOutRight = AnimationUtils.loadAnimation(MainActivity.this, R.anim.slide_left);

// Only animate while the shade layout is still shown
                if (shadeLayout.getVisibility() == View.VISIBLE) {
                    // A second tap before the 2000 ms hide still sees VISIBLE and schedules a
                    // second full set of callbacks. Once the shade is GONE, taps do nothing.
                    shadeLayout.startAnimation(slideOutRight);

                    // All the delays count from the tap, not from each other. The slide-out
                    // starts at 0, the hide follows at 2000, the slide-in at 6000 and the reveal
                    // at 7100, so changing one delay can reorder the steps. Each Handler uses the
                    // main looper, which lets the callbacks touch views.
                    new Handler().postDelayed(() -> {
                        // After two seconds, hide the shade layout
                        shadeLayout.setVisibility(View.GONE);

                    }, 2000);
                    new Handler().postDelayed(() -> {
                        // After six seconds, slide the balance view in

                        balanceViewLayout.startAnimation(slideInLeft);


                    }, 6000);
                    new Handler().postDelayed(() -> {
                        // Then show the balance view

                        balanceViewLayout.setVisibility(View.VISIBLE);

                    }, 7100);
                    // The balance is fetched as its view slides in; after twelve seconds the
                    // shade slides back over it, ready for the next tap.
                    new Handler().postDelayed(new BalanceRunnable(MainActivity.this), 6000);
                    new Handler().postDelayed(new ShowContentRunnable(MainActivity.this), 12000);
                    new Handler().postDelayed(new StartAnimationRunnable(MainActivity.this, slideInLeft), 12000);


                }



            }

            else if(view.getId()==R.id.drive_resellerID){

                Toast.makeText(getApplicationContext(), "Drive Reseller", Toast.LENGTH_LONG).show();
            }
            else if(view.getId()==R.id.shoppingID){

                Toast.makeText(MainActivity.this, "Coming soon...", Toast.LENGTH_SHORT).show();
            }
            else if(view.getId()==R.id.billPayID){

                Toast.makeText(getApplicationContext(), "Bill Pay ", Toast.LENGTH_LONG).show();
            }
            else if(view.getId()==R.id.passwordID){

                Toast.makeText(getApplicationContext(), "Password ", Toast.LENGTH_LONG).show();
            }
            else if(view.getId()==R.id.pinID){

                Toast.makeText(getApplicationContext(), "Pin update ", Toast.LENGTH_LONG).show();
            }
            else if(view.getId()==R.id.two_factorID){

                Toast.makeText(getApplicationContext(), "Two factor ", Toast.LENGTH_LONG).show();
            }

            else if(view.getId()==R.id.support_centerID){


                Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone="+getString(R.string.WhatsAppNumber)));
                startActivity(intent);

                Toast.makeText(getApplicationContext(), "You are switching to WhatsApp", Toast.LENGTH_SHORT).show();

            }

            else if(view.getId()==R.id.profileID){

                Intent intent = new Intent(MainActivity.this, UserProfileActivity.class);
                startActivity(intent);

                Toast.makeText(getApplicationContext(), "Welcome to your Profile", Toast.LENGTH_SHORT).show();

            }
            else if(view.getId()==R.id.referral_dashboardID){

                Toast.makeText(getApplicationContext(), "Referral Community", Toast.LENGTH_LONG).show();
            }


            /*works for group*/
            else if(view.getId()==R.id.whatsappGrID){

               Intent intent= new Intent(Intent.ACTION_VIEW);
                // The group link is built by appending the WhatsAppGroupID string resource to the
                // chat.whatsapp.com address.
                intent.setData(Uri.parse("https://chat.whatsapp.com/"+getString(R.string.WhatsAppGroupID)));
                // Limits the intent to that app, so resolveActivity below returns null when it is
                // not installed.
                intent.setPackage("com.whatsapp");

                //check if whatsapp is installed on the device
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    //if the device does not have it
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                    // Reuses the same intent, replacing its data and target package so it opens
                    // that app's listing in the Play Store app.
                    intent.setPackage("com.android.vending"); // Package name of the Google Play Store app
                    startActivity(intent);

                }

            }

            else if(view.getId()==R.id.fbGrpID){

                Toast.makeText(getApplicationContext(), "Welcome to our Facebook Community ", Toast.LENGTH_LONG).show();
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.FacebookGroup)));
                startActivity(intent);

            }
            else if(view.getId()==R.id.ratingLayID){

                // Ask Google Play for the in-app review flow
                ReviewManager reviewManager = ReviewManagerFactory.create(MainActivity.this);
                // The request is asynchronous; the flow is launched only when it succeeds, and a
                // failed request is ignored without any message.
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Play decides whether a review card is actually shown, so this call may
                        // show nothing.
                        reviewManager.launchReviewFlow(MainActivity.this, task.getResult());
                    }
                });

            }

        }
    }


    /*to showing payment option*/
    private void showPaymentDialog(final Activity activity) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View optionView = LayoutInflater.from(activity).inflate(R.layout.choose_option, null);

        // A null listener on Cancel means the button only dismisses the dialog.
        final AlertDialog optionDialog = new AlertDialog.Builder(activity)
                .setView(optionView)
                .setNegativeButton("Cancel", null)
                .create();

        Button payment = optionView.findViewById(R.id.add_payment);
        Button payment_fromHis = optionView.findViewById(R.id.add_payment_fromHis);


        // Each option's listener receives the dialog so it can dismiss it before opening the next
        // screen.
        payment.setOnClickListener(new AddPaymentClickListener(activity, optionDialog, activity));
        payment_fromHis.setOnClickListener(new AddFromHistoryClickListener(activity, optionDialog));
        // The third option is found inline and handled by PaymentClickListener, which also gets
        // the dialog.
        optionView.findViewById(R.id.pay_uddoktapay).setOnClickListener(new PaymentClickListener(MainActivity.this, optionDialog, MainActivity.this));

        optionDialog.show();

    }

    /**
     * Handles the first payment option. It keeps the dialog so the dialog is closed before the
     * next screen opens.
     */
    private class AddPaymentClickListener implements View.OnClickListener {
        private final Activity activity;
        private final Dialog optionDialog;
        private final Activity mainActivity;

        public AddPaymentClickListener(Activity activity, Dialog optionDialog, Activity mainActivity) {
            this.activity = activity;
            this.optionDialog = optionDialog;
            this.mainActivity = mainActivity;
        }

        @Override
        public void onClick(View view) {
            // Dismissing first keeps the choice dialog from still being open when the user returns
            // to the dashboard.
            optionDialog.dismiss();



            Intent intent=new Intent(MainActivity.this, AddBalanceAc.class);
            // Started for a result, with request code 1 to identify the reply.
            startActivityForResult(intent, 1);

        }

    }


    /**
     * Handles the second payment option: it closes the dialog and opens AddBalanceActivity without
     * expecting a result.
     */
    private class AddFromHistoryClickListener implements View.OnClickListener {
        private final Activity activity;
        private final Dialog optionDialog;

        public AddFromHistoryClickListener(Activity activity, Dialog optionDialog) {
            this.activity = activity;
            this.optionDialog = optionDialog;
        }

        @Override
        public void onClick(View view) {
            optionDialog.dismiss();

            // Start the activity with the code
            Intent intent = new Intent(MainActivity.this, AddBalanceActivity.class);
            startActivity(intent);

        }
    }



}
