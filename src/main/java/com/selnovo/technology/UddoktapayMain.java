/*
 * Fills the screen from the Intent, locks the amount for an activation payment, and on the pay
 * button opens UddoktaPay's payment form with the name, mobile and amount. The form's outcome goes
 * to UddoktapayCallback, which holds this activity.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.uddoktapay.android.UddoktaPay;

/**
 * Shows who pays, what for and how much, and pays through UddoktaPay. With "activAmo" (from an
 * inactive login) the amount is the activation amount; else (a top-up) the payer enters it.
 * UddoktapayCallback and PaymentResultTask show the result and hand a completed payment on.
 */
public class UddoktapayMain extends AppCompatActivity {
    public String fullName;
    public String mobile;
    public String activationAmount;
    public EditText amountInput;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uddoktapay_main);
        Intent intent = getIntent();
        fullName = intent.getStringExtra("full_name");
        mobile = intent.getStringExtra("mobile");
        // Null for a top-up; PaymentResultTask later checks it to pick the next screen.
        activationAmount = intent.getStringExtra("activAmo");
        ((TextView) findViewById(R.id.payerText)).setText(fullName + "\n" + mobile);
        // Without the "actv" extra, the purpose text keeps its value from the layout.
        if (intent.hasExtra("actv")) {
            ((TextView) findViewById(R.id.purposeText)).setText(intent.getStringExtra("actv"));
        }
        amountInput = findViewById(R.id.amountInput);
        resultText = findViewById(R.id.resultText);
        // Disabling the field keeps the activation amount from being edited before payment.
        if (activationAmount != null) {
            amountInput.setText(activationAmount);
            amountInput.setEnabled(false);
        }
        // The amount is read when the button is pressed rather than at creation, and a new
        // UddoktaPay is made on each press.
        findViewById(R.id.payButton).setOnClickListener(v -> new UddoktaPay(this, "https://service.example/uddoktapay/")
                .loadPaymentForm(fullName, mobile, amountInput.getText().toString(), new UddoktapayCallback(this)));
    }
}
