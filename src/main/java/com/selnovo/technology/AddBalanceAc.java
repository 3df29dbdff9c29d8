package com.selnovo.technology;

import androidx.appcompat.app.AppCompatActivity;

public class AddBalanceAc extends AppCompatActivity {
}
