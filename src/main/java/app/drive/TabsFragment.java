/*
 * Shows a tab screen with four tappable layouts, each of which swaps a different child fragment
 * into one shared container, plus an auto-cycling image slider filled from a JSON feed downloaded
 * over HTTP. onCreateView inflates the view, starts FetchSlidesTask, loads the Robi fragment as
 * the default child and wires up the four click listeners. FetchSlidesTask downloads the feed on a
 * worker thread. Back on the main thread, it turns the feed into SliderItem objects and attaches
 * them to the slider. The fields rootView and sliderItems are shared between the fragment and the
 * task, so both must be set before the task's onPostExecute runs.
 */
package app.drive;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.balance.SliderAdapter;
import app.balance.SliderItem;

import com.selnovo.technology.R;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabsFragment extends Fragment {
    public LinearLayout robiLayout, airtelLayout, blinkLayout, gpLayout;
    /**
     * Kept so that onPostExecute can look up the slider view after the download finishes; it is
     * assigned only in onCreateView.
     */
    public View rootView;
    public SliderAdapter sliderAdapter;
    /**
     * Filled by FetchSlidesTask.onPostExecute, which clears it first, so each download replaces
     * the previous slides instead of appending to them.
     */
    public ArrayList<SliderItem> sliderItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        /**
         * Initializing the Layout
         * */

        rootView = layoutInflater.inflate(R.layout.fragment_ftab1, viewGroup, false);

        /**
         * Defining the Buttons
         * */
        robiLayout = rootView.findViewById(R.id.drive_robiID);
        airtelLayout = rootView.findViewById(R.id.drive_airtelID);
        blinkLayout = rootView.findViewById(R.id.drive_blinkID);
        gpLayout = rootView.findViewById(R.id.drive_GPID);

        /**
         * Fetching the Slider
         * */
        FetchSlidesTask fetchSlidesTask = new FetchSlidesTask();
        // execute() only queues the download, and onPostExecute is posted to the main thread, so
        // it cannot run until this method has returned and sliderItems below has been assigned.
        fetchSlidesTask.execute();

        /**
         * Removing Every Fragment First
         * */
        sliderItems = new ArrayList<>();
        // Each commit() below is asynchronous, so the list returned by getFragments() keeps its
        // size during the loop, and every child present at this point gets its own remove
        // transaction.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {

            for (int d = 0; d < getChildFragmentManager().getFragments().size(); d++) {
                Fragment df = getChildFragmentManager().getFragments().get(d);
                if (df != null) {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction lx = fragmentManager.beginTransaction();
                    lx.remove(df);
                    lx.commit();
                }
            }
        }

        // The pending removals were committed ahead of this add and run in commit order, so the
        // container ends up holding only the Robi fragment as the default tab.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction lxy = fragmentManager.beginTransaction();
        lxy.add(R.id.drive_fragment_loadLayoutID, new RobiDriveFragment());
        // Each add, here and in the tab listeners, pushes a back-stack entry, so a back press pops
        // the most recently added fragment.
        lxy.addToBackStack(null);
        lxy.commit();


        /**
         * Android Listener Stuff Starts Here!
         * */
        robiLayout.setOnClickListener(new View.OnClickListener() {
            // Uses the same clear-then-add sequence as the default load, so tapping Robi again
            // replaces the current Robi fragment with a fresh instance.
            @Override
            public void onClick(View view) {
                //This Picks Every Shown Fragment And Removes Them From App

                if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {

                    for (int d = 0; d < getChildFragmentManager().getFragments().size(); d++) {
                        Fragment df = getChildFragmentManager().getFragments().get(d);
                        if (df != null) {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction lx = fragmentManager.beginTransaction();
                            lx.remove(df);
                            lx.commit();
                        }
                    }
                }

                //This Picks This Fragment And Shows Inside The Layout On App

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction lx = fragmentManager.beginTransaction();
                lx.add(R.id.drive_fragment_loadLayoutID, new RobiDriveFragment());
                lx.addToBackStack(null);
                lx.commit();

            }
        });
        // Identical to the Robi listener except that it installs AirtelDriveFragment; the four
        // listeners differ only in the fragment class, so a change to the swap logic must be made
        // in all four.
        airtelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //This Picks Every Shown Fragment And Removes Them From App

                if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {

                    for (int d = 0; d < getChildFragmentManager().getFragments().size(); d++) {
                        Fragment df = getChildFragmentManager().getFragments().get(d);
                        if (df != null) {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction lx = fragmentManager.beginTransaction();
                            lx.remove(df);
                            lx.commit();
                        }
                    }
                }

                //This Picks This Fragment And Shows Inside The Layout On App

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction lx = fragmentManager.beginTransaction();
                lx.add(R.id.drive_fragment_loadLayoutID, new AirtelDriveFragment());
                lx.addToBackStack(null);
                lx.commit();

            }
        });
        // Same swap sequence, installing BlinkDriveFragment.
        blinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //This Picks Every Shown Fragment And Removes Them From App

                if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {

                    for (int d = 0; d < getChildFragmentManager().getFragments().size(); d++) {
                        Fragment df = getChildFragmentManager().getFragments().get(d);
                        if (df != null) {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction lx = fragmentManager.beginTransaction();
                            lx.remove(df);
                            lx.commit();
                        }
                    }
                }

                //This Picks This Fragment And Shows Inside The Layout On App

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction lx = fragmentManager.beginTransaction();
                lx.add(R.id.drive_fragment_loadLayoutID, new BlinkDriveFragment());
                lx.addToBackStack(null);
                lx.commit();

            }
        });
        // Same swap sequence, installing GpDriveFragment.
        gpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //This Picks Every Shown Fragment And Removes Them From App

                if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {

                    for (int d = 0; d < getChildFragmentManager().getFragments().size(); d++) {
                        Fragment df = getChildFragmentManager().getFragments().get(d);
                        if (df != null) {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction lx = fragmentManager.beginTransaction();
                            lx.remove(df);
                            lx.commit();
                        }
                    }
                }

                //This Picks This Fragment And Shows Inside The Layout On App

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction lx = fragmentManager.beginTransaction();
                lx.add(R.id.drive_fragment_loadLayoutID, new GpDriveFragment());
                lx.addToBackStack(null);
                lx.commit();
            }
        });

        /**
         * Return the rootView
         * */
        return rootView;
        /**
         * Android Listener Stuffs Ends Here!
         * */
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, which is why
     * rootView and the slider are touched only in onPostExecute.
     */
    public class FetchSlidesTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... params) {
            HttpURLConnection urlConnection = null;
            // Starts empty and stays empty when the connection fails, which onPostExecute then
            // meets as a JSON parse failure.
            String result = "";

            try {
                URL url = new URL("https://api.example/app/slider_banner_get_two.php?category=minislider");
                urlConnection = (HttpURLConnection) url.openConnection();
                // Throws an IOException for an unreachable host or an HTTP error status, landing
                // in the catch below; a failure part-way through the read leaves only the
                // characters read so far.
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);

                int data;
                // Reads one character at a time until read() returns -1 at end of stream; the
                // reader decodes bytes with the platform's default charset.
                while ((data = reader.read()) != -1) {
                    result += (char) data;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                // Runs whether the read succeeded or not, releasing the connection in both cases.
                if (urlConnection != null) {
                    try {
                        urlConnection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            return result;
        }

        @Override
        public void onPostExecute(String result) {
            // Clearing first means a failed or empty download leaves the slider with no items
            // rather than stale ones.
            sliderItems.clear();

            try {
                // Expects an object holding a "posts" array of objects; an empty or non-JSON
                // result, for example "" after a network error, throws JSONException here, skips
                // the loop and leaves sliderItems empty.
                JSONObject jsonObject = new JSONObject(result);

                JSONArray posts = jsonObject.getJSONArray("posts");

                for (int i = 0; i < posts.length(); i++) {
                    JSONObject post = posts.getJSONObject(i);

                    // getString throws JSONException if any of these six keys is missing, which
                    // ends the loop while posts already added stay in sliderItems; for example, if
                    // the third post lacks "details", the slider shows only the first two.
                    String id = post.getString("id");
                    String title = post.getString("title");
                    String details = post.getString("details");
                    String image1 = post.getString("image1");
                    String image2 = post.getString("image2");
                    String image3 = post.getString("image3");

                    // Only the title and the first image reach the slider item.
                    SliderItem sliderItem = new SliderItem(title, image1);
                    sliderItems.add(sliderItem);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

            //Initialize Slider View
            SliderView sliderView = rootView.findViewById(R.id.imageSlider);
            // Runs even after a JSON failure, so the slider is always set up, possibly with an
            // adapter of zero items.
            sliderAdapter = new SliderAdapter(sliderItems);
            sliderView.setAutoCycleDirection(0);
            sliderView.setSliderAdapter(sliderAdapter);
            sliderView.setScrollTimeInSec(3); //set scroll delay in seconds
            sliderView.setAutoCycle(true);
            // Begins rotating the slides at the 3-second interval set above.
            sliderView.startAutoCycle();
        }
    }
}
