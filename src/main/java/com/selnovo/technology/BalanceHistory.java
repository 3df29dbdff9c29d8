package com.selnovo.technology;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.BalanceHistoryAdapter;
import balance.BalanceHistoryItem;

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

public class BalanceHistory extends d.e_2 {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView historyList;
    public BalanceHistoryAdapter historyAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_history);

        historyList = findViewById(R.id.recyclerView);
        historyList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<BalanceHistoryItem> historyDataList = new ArrayList<>();
        historyAdapter = new BalanceHistoryAdapter(historyDataList);
        historyList.setAdapter(historyAdapter);

        new HistoryFetchTask().execute(LoginLayout.R);

        TextView mobileTextView = findViewById(R.id.mobileTextView);
        StringBuilder sb = new StringBuilder();
        sb.append("Recharge Balance History").append("\n").append("No.");
        mobileTextView.setText(sb.append("").append(LoginLayout.R).toString());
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
                InputStream inputStream = connection.getInputStream();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                result = stringBuilder.toString();
            } catch (IOException e) {
                Log.e("FetchData", "Error: " + e.getMessage());
            }

            return result;
        }

        @Override
        public final void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONArray jsonArray = new JSONArray(result);

                    ArrayList<BalanceHistoryItem> historyDataList = new ArrayList<>();

                    if (jsonArray.length() == 0) {
                        showNoHistoryDialog();
                    } else {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String mobile = jsonObject.getString("mobile");
                            String lastRechargeAmount = jsonObject.getString("lastrechargeamount");
                            String previousBalance = jsonObject.getString("previousbalance");
                            String rechargeDate = jsonObject.getString("rechargedate");

                            BalanceHistoryItem historyData = new BalanceHistoryItem(lastRechargeAmount,previousBalance,rechargeDate);
                            historyDataList.add(historyData);
                        }

                        historyAdapter.historyDataList = historyDataList;
                        historyAdapter.d();
                    }

                } catch (JSONException e) {
                    Log.e("FetchData", "Error parsing JSON: " + e.getMessage());
                }
            } else {
                showErrorDialog();
            }
        }
    }

    private void showNoHistoryDialog() {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
        AlertController.b_2 params = builder.a;
        params.e = "No History Found";
        params.g = "There is no history available for this mobile number.";
        builder.b("OK", new DialogDismissListener());
        builder.c();
    }

    private void showErrorDialog() {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
        AlertController.b_2 params = builder.a;
        params.e = "Error";
        params.g = "An error occurred while fetching data.";
        builder.b("OK", new DialogDismissAltListener());
        builder.c();
    }

}
