/*
 * On creation it fetches the merchant settings with a one-off Retrofit client. When the answer has
 * a body, it copies the settings into AppGlobals, where RetrofitClient and the payment screens
 * read them. An empty body and a network failure end in the same toast. The options menu either
 * sends the nav host to the search fragment or starts BalanceHistory.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import model.ConstantsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hosts the bKash screens (xml/add_balance_nav: HomeFragment, SearchFragment, WebViewDialog,
 * the status bottom sheet) and loads the merchant settings into AppGlobals before a payment. Its
 * menu opens the search and the recharge history (BalanceHistory).
 */
public class AddBalanceAc extends AppCompatActivity implements Callback<ConstantsResponse> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_balance_ac);
        // The call is asynchronous, so the layout shows before the settings arrive, and
        // RetrofitClient returns null until onResponse has set baseUrl.
        new Retrofit.Builder().baseUrl(ApiConstants.CONSTANTS_URL).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiConstants.ConstantsService.class).fetchConstants().enqueue(this);
    }

    @Override
    public void onResponse(Call<ConstantsResponse> call, Response<ConstantsResponse> response) {
        ConstantsResponse constants = response.body();
        // An error status such as 500 leaves body() null, so it is reported through onFailure like
        // a network error and the earlier settings are kept.
        if (constants == null) {
            onFailure(call, new IllegalStateException("no settings"));
            return;
        }
        AppGlobals.appKey = constants.appKey;
        AppGlobals.appSecret = constants.appSecret;
        AppGlobals.username = constants.username;
        AppGlobals.password = constants.password;
        // RetrofitClient builds its client on baseUrl. Because that client is kept once it is
        // built, the first value set here stays in use.
        AppGlobals.baseUrl = constants.baseUrl;
        AppGlobals.callbackUrl = constants.callbackUrl;
        AppGlobals.successCallbackUrl = constants.successCallbackUrl;
        AppGlobals.intent = constants.intent;
    }

    @Override
    public void onFailure(Call<ConstantsResponse> call, Throwable t) {
        Toast.makeText(this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_balance, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item id matches the navigation destination id, which lets the same id be passed
        // straight to navigate.
        if (item.getItemId() == R.id.searchFragment) {
            Navigation.findNavController(this, R.id.nav_host).navigate(R.id.searchFragment);
            return true;
        }
        if (item.getItemId() == R.id.balanceHistory) {
            startActivity(new Intent(this, BalanceHistory.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
