/*
 * Lets the user request a balance top-up. They pick a payment method in the spinner and type an
 * amount and a transaction ID. The request button checks these inputs, sends them as a Volley GET
 * query and shows the server's reply as a toast. The progressDialog field links the click handler
 * to the asynchronous callbacks that close it. The instruction dialog opens with the screen and on
 * demand, and a CopyNumberTouchListener on the number view copies a number to the clipboard on a
 * long press.
 */
package com.selnovo.technology;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class AddBalanceActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public Button paymentInstructionButton;
    /**
     * Entry 0 is a placeholder that the request button refuses. The spinner shows these strings in
     * this order, so a selected position maps straight to an index here.
     */
    public String[] paymentMethods={"Select Method","bKash","NAGAD","Rocket"};

    /**
     * Shared by the click handler and the Volley callbacks: each click replaces it with a new
     * dialog, and every result path dismisses the one just shown.
     */
    public ProgressDialog progressDialog;
    public Button balanceRequestButton;
    public Spinner paymentMethodSpinner;
    public EditText amountEditText;
    public EditText transactionIdEditText;
    /**
     * Overwritten with the trimmed field text on every click, so an empty value means the field
     * was blank or held only spaces.
     */
    public String amount="";
    public String transactionId="";
    /**
     * CopyNumberRunnable replaces this view's text with "Copied" after a long press.
     */
    public TextView copyNumberView;
    public AlertDialog.Builder alertBuilder;





    /**
     * Builds a fresh builder on each call and keeps it in alertBuilder. Because the dialog is not
     * cancelable, back presses and outside taps leave it open, and only the OK button closes it,
     * through CancelDialogListener.
     */
    public final void showInstructionDialog(){
        alertBuilder = new AlertDialog.Builder(this);

        // set title and message
        alertBuilder.setTitle("How to Add balance");
        alertBuilder.setMessage(alertBuilder.getContext().getText(R.string.balance_add_method));
        // not cancelable
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton("OK", new CancelDialogListener());

        // create and show the alert dialog
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_balance_layout);
        paymentInstructionButton =findViewById(R.id.addBalance_paymentMethodInstruction);
        balanceRequestButton =findViewById(R.id.addBalance_balanceRequestID);
        paymentMethodSpinner = findViewById(R.id.payment_method_spinner);
        AutoCompleteTextView payment_methodID = findViewById(R.id.payment_methodID);
        amountEditText =findViewById(R.id.adBalance_amountID);
        transactionIdEditText=findViewById(R.id.adBalance_transactionID);
        copyNumberView=findViewById(R.id.copy_numberID);

        // The spinner starts on the placeholder at index 0, so the user must choose a real method
        // before the request passes validation.
        ArrayAdapter<String>adapter=new ArrayAdapter<>(this,android.R.layout.simple_dropdown_item_1line,paymentMethods);
        paymentMethodSpinner.setAdapter(adapter);

        // Read once when the screen is created, and sent as the mobile parameter by every request
        // from this screen.
        final String mobile=LoginLayout.mobile;
        copyNumberView.setOnTouchListener(new CopyNumberTouchListener(AddBalanceActivity.this));

        balanceRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before validation, so each branch below must
                // dismiss it itself.
                progressDialog = new ProgressDialog(AddBalanceActivity.this);
                progressDialog.setMessage("Loading....");
                progressDialog.show();
                final String paymentMethod=paymentMethodSpinner.getSelectedItem().toString().trim();
                amount =amountEditText.getText().toString().trim();
                transactionId =transactionIdEditText.getText().toString().trim();
                // A request goes out only when the amount and the transaction ID are non-blank
                // after trimming and a method other than the placeholder is chosen.
                if ((!(amount.isEmpty())) && (!(transactionId.isEmpty()))&& (!(paymentMethod.equals("Select Method")))) {
                    // Transaction ID and amount pass through Uri.encode, so spaces or symbols the
                    // user typed stay inside their own query values. For example, an ID of "AB
                    // 12&x" is sent as "AB%2012%26x".
                    String url = "https://service.example/app/balance_varify_api.php?mobile="+ mobile+"&transaction_id=" + Uri.encode(transactionId) +"&amount=" +Uri.encode(amount)+"&payment_method="+paymentMethod;
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener() {
                        @Override
                        public void onResponse(Object result) {
                            String response = (String) result;
                            // Success is decided by whether the reply text contains "verified".
                            // Either way, the server's raw text is shown as the toast.
                            if(response.contains("verified")){
                                progressDialog.dismiss();
                                Toast toast= Toast.makeText(AddBalanceActivity.this, response, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // On success the user is sent to MainActivity. This activity is
                                // not finished, so it stays on the back stack.
                                Intent intent = new Intent(AddBalanceActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            else                                 {
                                progressDialog.dismiss();
                                Toast toast= Toast.makeText(AddBalanceActivity.this, response, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // A rejected request clears both fields so the next attempt starts
                                // from empty input, while the chosen method is kept.
                                amountEditText.setText("");
                                transactionIdEditText.setText("");

                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            Toast toast= Toast.makeText(AddBalanceActivity.this, "failed to connect sever, please try again later", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    // A new request queue is created for each click. The reply is delivered on the
                    // main thread to the listeners above.
                    Volley.newRequestQueue(AddBalanceActivity.this).add(stringRequest);
                }
                else {
                    // Checks run in the order amount, transaction ID, then method, and only the
                    // first failing one is reported. For example, a blank amount with no method
                    // chosen flags just the amount field.
                    if(amount.isEmpty()){
                        progressDialog.dismiss();
                        amountEditText.setError("insert Amount");
                        amountEditText.requestFocus();
                    } else if (transactionId.isEmpty()){
                        progressDialog.dismiss();
                        transactionIdEditText.setError("Insert Transaction ID");
                        transactionIdEditText.requestFocus();
                    }
                    else if (paymentMethod.equals("Select Method")){
                        progressDialog.dismiss();
                        Toast.makeText(AddBalanceActivity.this,"Select payment Method ",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        amountEditText.setError("insert Amount");
                        transactionIdEditText.setError("Insert Transaction ID");
                        amountEditText.requestFocus();
                        Toast toast= Toast.makeText(AddBalanceActivity.this,"Amount or Transaction ID is Empty or Payment method is not selected ",Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        progressDialog.dismiss();

                    }

                }

            }
        });
        paymentInstructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInstructionDialog();

            }
        });

        // The instructions open every time the screen is created, before any input, and again from
        // the instruction button.
        showInstructionDialog();



    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String text =paymentMethods[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }




    }
