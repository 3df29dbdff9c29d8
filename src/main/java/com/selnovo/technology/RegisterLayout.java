package com.selnovo.technology;

import androidx.appcompat.app.AppCompatActivity;

public class RegisterLayout extends AppCompatActivity {
}
