package com.selnovo.technology;

import androidx.appcompat.app.AppCompatActivity;

public class DriveRequestActivity extends AppCompatActivity {
}
