/*
 * Shows the recharge history of the logged-in mobile number as a list. onCreate attaches an empty
 * adapter and starts HistoryFetchTask, which downloads the reply on a background thread with
 * HttpURLConnection. onPostExecute then parses the reply as a JSON array into HistoryItem rows and
 * hands them to the adapter. An empty array, or any failure along the way, ends in one of the two
 * dialogs instead.
 */
package com.selnovo.technology;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.BalanceHistoryAdapter;
import app.balance.HistoryItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BalanceHistory extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView historyList;
    public BalanceHistoryAdapter historyAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_history);

        historyList = findViewById(R.id.recyclerView);
        historyList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<HistoryItem> historyDataList = new ArrayList<>();
        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // fetch finishes. onPostExecute later replaces its items.
        historyAdapter = new BalanceHistoryAdapter(historyDataList);
        historyList.setAdapter(historyAdapter);

        // The logged-in mobile is passed as the only parameter and is read as params[0] in
        // doInBackground.
        new HistoryFetchTask().execute(LoginLayout.mobile);

        TextView mobileTextView = findViewById(R.id.mobileTextView);
        StringBuilder sb = new StringBuilder();
        // For a mobile of 123, the header reads "Recharge Balance History", then a line break,
        // then "No.123".
        sb.append("Recharge Balance History").append("\n").append("No.");
        mobileTextView.setText(sb.append(LoginLayout.mobile).toString());
    }

    public final class HistoryFetchTask extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... params) {
            String mobile = params[0];
            String urlString = "https://service.example/app/balance_history_db.php?mobile=" + mobile;
            String result = null;
            HttpURLConnection connection = null;

            try {
                URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                // A status of 400 or above makes getInputStream throw IOException, which is logged
                // and leaves result null.
                InputStream inputStream = connection.getInputStream();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line reply is joined into one string,
                // which does not affect JSON parsing.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                result = stringBuilder.toString();
                bufferedReader.close();
            } catch (IOException e) {
                Log.e("FetchData", "Error: " + e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // A null result tells onPostExecute that a connection or read failure occurred.
            return result;
        }

        @Override
        public final void onPostExecute(String result) {
            // Runs on the main thread, where the adapter and dialogs may be touched. A null result
            // shows the error dialog.
            if (result != null) {
                try {
                    // The reply must be a JSON array. An object or plain text throws
                    // JSONException, which shows the error dialog.
                    JSONArray jsonArray = new JSONArray(result);

                    ArrayList<HistoryItem> historyDataList = new ArrayList<>();

                    // An empty array shows the no-history dialog and leaves the adapter's empty
                    // list untouched.
                    if (jsonArray.length() == 0) {
                        showNoHistoryDialog();
                    } else {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject and getString throw when an entry or key is missing,
                            // so one incomplete record discards the whole list and shows the error
                            // dialog.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String mobile = jsonObject.getString("mobile");
                            String lastRechargeAmount = jsonObject.getString("lastrechargeamount");
                            String previousBalance = jsonObject.getString("previousbalance");
                            String rechargeDate = jsonObject.getString("rechargedate");

                            HistoryItem historyData = new HistoryItem(lastRechargeAmount,previousBalance,rechargeDate);
                            historyDataList.add(historyData);
                        }

                        // The adapter's list is replaced outright, so notifyDataSetChanged must
                        // follow for the rows to be redrawn.
                        historyAdapter.items = historyDataList;
                        historyAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    Log.e("FetchData", "Error parsing JSON: " + e.getMessage());
                    showErrorDialog();
                }
            } else {
                showErrorDialog();
            }
        }
    }

    private void showNoHistoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No History Found");
        builder.setMessage("There is no history available for this mobile number.");
        builder.setPositiveButton("OK", new DialogDismissListener());
        builder.show();
    }

    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage("An error occurred while fetching data.");
        builder.setPositiveButton("OK", new DialogDismissListener());
        builder.show();
    }

}
