/*
 * Hosts four tab layouts and a banner slider. On view creation, it starts SliderLoadTask, which
 * downloads banner JSON off the main thread and then fills the slider, and it loads
 * RobiDriveListFragment into drive_fragment_loadLayoutID. Each tab click removes every child
 * fragment and adds the matching list fragment to the same container, all through the child
 * FragmentManager. rootView and sliderItems are shared with SliderLoadTask, which reads them after
 * onCreateView has returned.
 */
package com.selnovo.technology;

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

import com.smarteist.autoimageslider.SliderView;

import config.AppConfig;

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

// fragment class for display drive home list with operator tabs and a banner slider
public class DriveHomeFragment extends Fragment {
  // view variables declared below
  public LinearLayout robiLayout,airtelLayout,blinkLayout,gpLayout;
    /**
     * Kept as a field so SliderLoadTask.onPostExecute can find the slider view after onCreateView
     * returns.
     */
    public View rootView ;
    // array list use for slider item
    public ArrayList<SliderItem> sliderItems;
    // slider adapter for setup adapter for slider list
  public SliderAdapter sliderAdapter;

  public DriveHomeFragment() {
    // Required empty public constructor
  }



  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getArguments() != null) {
      String mParam1 = this.getArguments().getString("param1");
      String mParam2 = this.getArguments().getString("param2");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    rootView = inflater.inflate(R.layout.fragment_ftab1, container, false);
    // robi, airtel, blink and gp layouts
    robiLayout = rootView.findViewById(R.id.drive_robiID);
    airtelLayout = rootView.findViewById(R.id.drive_airtelID);
    blinkLayout = rootView.findViewById(R.id.drive_blinkID);
    gpLayout = rootView.findViewById(R.id.drive_GPID);


    // slider listing data loaded in background
    new SliderLoadTask().execute();
    // slider item list
    sliderItems = new ArrayList<>();
//<------------------------------------------------ fragments destory---------------------->

    if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
      // commit only schedules each removal, so getFragments keeps its size while this loop walks
      // it, and every child gets its own remove transaction.
      for (int z = 0; z < getChildFragmentManager().getFragments().size(); z++) {
        Fragment remove_frgament = getChildFragmentManager().getFragments().get(z);
        if (remove_frgament != null) {
          FragmentManager fragmentManager = getChildFragmentManager();
          FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
          fragmentTransaction.remove(remove_frgament);
          fragmentTransaction.commit();
        }
      }
    }

    // Committed after the removals, and transactions run in commit order, so this add happens once
    // they are done; addToBackStack lets a back press undo this add.
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.add(R.id.drive_fragment_loadLayoutID, new RobiDriveListFragment());
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();


    //Robi layout onclick listner
   robiLayout.setOnClickListener(new View.OnClickListener() {
        // Uses the same remove-all-then-add steps as on creation, so after the click the container
        // holds only the new RobiDriveListFragment.
        @Override
        public void onClick(View v) {
//<------------------------------------------------ fragments destory---------------------->
// <------------------------------------ check fragment null or not-------------------------->
          if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
            for (int z = 0; z < getChildFragmentManager().getFragments().size(); z++) {
              Fragment remove_frgament = getChildFragmentManager().getFragments().get(z);
              if (remove_frgament != null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(remove_frgament);
                fragmentTransaction.commit();
              }
            }
          }
//-----------------------check fragment null or not-------------------------->

          FragmentManager fragmentManager = getChildFragmentManager();
          FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
          fragmentTransaction.add(R.id.drive_fragment_loadLayoutID, new RobiDriveListFragment());
          fragmentTransaction.addToBackStack(null);
          fragmentTransaction.commit();

        }
      });
    // Airtel layout onclick listner
    airtelLayout.setOnClickListener(new View.OnClickListener() {
      // Swaps in AirtelDriveFragment with the same remove-all-then-add steps.
      @Override
      public void onClick(View v) {
//<------------------------------------------------ fragments destory---------------------->
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
          for (int z = 0; z < getChildFragmentManager().getFragments().size(); z++) {
            Fragment remove_frgament = getChildFragmentManager().getFragments().get(z);
            if (remove_frgament != null) {
              FragmentManager fragmentManager = getChildFragmentManager();
              FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
              fragmentTransaction.remove(remove_frgament);
              fragmentTransaction.commit();
            }
          }
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.drive_fragment_loadLayoutID, new AirtelDriveFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

      }
    });
    // Blink layout onclick listner
    blinkLayout.setOnClickListener(new View.OnClickListener() {
      // Swaps in BlinkDriveFragment with the same remove-all-then-add steps.
      @Override
      public void onClick(View v) {
//<------------------------------------------------ fragments destory---------------------->
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
          for (int z = 0; z < getChildFragmentManager().getFragments().size(); z++) {
            Fragment remove_frgament = getChildFragmentManager().getFragments().get(z);
            if (remove_frgament != null) {
              FragmentManager fragmentManager = getChildFragmentManager();
              FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
              fragmentTransaction.remove(remove_frgament);
              fragmentTransaction.commit();
            }
          }
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.drive_fragment_loadLayoutID, new BlinkDriveFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
      }
    });
    // gp layout onclick listner
    gpLayout.setOnClickListener(new View.OnClickListener() {
      // Swaps in GpDriveListFragment with the same remove-all-then-add steps.
      @Override
      public void onClick(View v) {
//<------------------------------------------------ fragments destory---------------------->
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
          for (int z = 0; z < getChildFragmentManager().getFragments().size(); z++) {
            Fragment remove_frgament = getChildFragmentManager().getFragments().get(z);
            if (remove_frgament != null) {
              FragmentManager fragmentManager = getChildFragmentManager();
              FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
              fragmentTransaction.remove(remove_frgament);
              fragmentTransaction.commit();
            }
          }
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.drive_fragment_loadLayoutID, new GpDriveListFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
      }
    });

    return rootView;
  }


// slider class


  public final class SliderLoadTask extends AsyncTask<String, Void, String> {
    /**
     * Runs on a background thread. Any failure is logged, and whatever text was read before it is
     * returned for onPostExecute to parse.
     */
    @Override
    public final String doInBackground(String[] params) {
      HttpURLConnection connection = null;
      String result = "";
      try {
        URL url = new URL(AppConfig.BASE_URL + "slider_banner_get_two.php?category=minislider");
        connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        // Reads one char at a time with the platform default charset, appending each to result,
        // until read returns -1 at the end of the stream.
        int data = inputStreamReader.read();
        while (data != -1) {
          // after that all data load on string method
          result = result + (char) data;
          data = inputStreamReader.read();
        }
      } catch (MalformedURLException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (RuntimeException e) {
        e.printStackTrace();
      } finally {
        // Disconnects whether or not reading succeeded.
        if (connection != null) {
          try {
            connection.disconnect();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      return result;
    }

    /**
     * AsyncTask runs this on the main thread after doInBackground, which is why views can be
     * touched here.
     */
    @Override
    public final void onPostExecute(String result) {
      // sliderItems is assigned in onCreateView just after execute is called. Because this runs
      // later on the main thread, the list is set by now.
      sliderItems.clear();
      // when create Array json object it's create catch error..

      try { // get every item jasonobject
        // Expects an object with a posts array. Text that is not such JSON throws here, and the
        // slider gets whatever items were added before that.
        JSONObject jsonObject = new JSONObject(result);
        JSONArray posts = jsonObject.getJSONArray("posts");
        for (int i = 0; i < posts.length(); i++) {
          // All six keys must exist even though only title and image1 are used, and one missing
          // key ends the whole loop. For example, with three posts where the second lacks image3,
          // only the first becomes a slider item.
          JSONObject jsonObject1 = posts.getJSONObject(i);
          String id = jsonObject1.getString("id");
          String title = jsonObject1.getString("title");
          String details = jsonObject1.getString("details");
          String image1 = jsonObject1.getString("image1");
          String image2 = jsonObject1.getString("image2");
          String image3 = jsonObject1.getString("image3");

          SliderItem sliderItem1 = new SliderItem(title,image1);
          sliderItems.add(sliderItem1);

        }

      } catch (JSONException e) {
        e.printStackTrace();
      }
// slider setup method for operate slider show banner
      SliderView sliderView = rootView.findViewById(R.id.imageSlider);
      // Built after parsing, so the slider shows just the items collected above, even when parsing
      // stopped early.
      sliderAdapter = new SliderAdapter(sliderItems);
      sliderView.setAutoCycleDirection(0);
      sliderView.setSliderAdapter(sliderAdapter);
      // Banners advance every 3 seconds, and auto cycling starts at once.
      sliderView.setScrollTimeInSec(3); //set scroll delay in seconds :
      sliderView.setAutoCycle(true);
      sliderView.startAutoCycle();

    }
  }

}
