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

public class AddBalanceActivity extends d.e_2 implements AdapterView.OnItemSelectedListener {
    public Button paymentInstructionButton;
    public String[] paymentMethods={"Select Method","bKash","NAGAD","Rocket"};

    public ProgressDialog progressDialog;
    public Button balanceRequestButton;
    public Spinner paymentMethodSpinner;
    public EditText amountEditText;
    public EditText transactionIdEditText;
    public String amount="";
    public String transactionId="";
    public TextView copyNumberView;
    public androidx.appcompat.app.b_2.a_2 alertBuilder;





    public final void showInstructionDialog(){
        alertBuilder = new androidx.appcompat.app.b_2.a_2(this);

        // set title and message
        alertBuilder.a.e = "How to Add balance";
        alertBuilder.a.g = alertBuilder.a.a.getText(R.string.balance_add_method);
        // not cancelable
        alertBuilder.a.l = false;
        alertBuilder.b("OK", new CancelDialogListener());

        // create and show the alert dialog
        androidx.appcompat.app.b_2 alertDialog = alertBuilder.a();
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

        ArrayAdapter<String>adapter=new ArrayAdapter<>(this,android.R.layout.simple_dropdown_item_1line,paymentMethods);
        paymentMethodSpinner.setAdapter(adapter);

        final String mobile=LoginLayout.R;
        copyNumberView.setOnTouchListener(new CopyNumberTouchListener(AddBalanceActivity.this));

        balanceRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(AddBalanceActivity.this);
                progressDialog.setMessage("Loading....");
                progressDialog.show();
                final String paymentMethod=paymentMethodSpinner.getSelectedItem().toString().trim();
                amount =amountEditText.getText().toString().trim();
                transactionId =transactionIdEditText.getText().toString().trim();
                if ((!(amount.isEmpty())) && (!(transactionId.isEmpty()))&& (!(paymentMethod.equals("Select Method")))) {
                    String url = "https://service.example/app/balance_varify_api.php?mobile="+ mobile+"&transaction_id=" + Uri.encode(transactionId) +"&amount=" +Uri.encode(amount)+"&payment_method="+paymentMethod;
                    s1.k stringRequest = new s1.k(0, url, new r1.p_2.b_2() {
                        @Override
                        public void c(Object result) {
                            String response = (String) result;
                            if(response.contains("verified")){
                                progressDialog.dismiss();
                                Toast toast= Toast.makeText(AddBalanceActivity.this, response, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                Intent intent = new Intent(AddBalanceActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            else                                 {
                                progressDialog.dismiss();
                                Toast toast= Toast.makeText(AddBalanceActivity.this, response, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                amountEditText.setText("");
                                transactionIdEditText.setText("");

                            }
                        }
                    }, new r1.p_2.a_2() {
                        @Override
                        public void b(r1.s_2 error) {
                            progressDialog.dismiss();
                            Toast toast= Toast.makeText(AddBalanceActivity.this, "failed to connect sever, please try again later", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    s1.m_2.a(AddBalanceActivity.this).a(stringRequest);
                }
                else {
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

        showInstructionDialog();



    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String text =paymentMethods[i];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }




    }
