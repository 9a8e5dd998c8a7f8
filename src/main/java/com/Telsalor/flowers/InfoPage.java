/*
 * Activity that only inflates activity_info_page; SecongPageTest checks its textPrivacyPolicy view
 * shows the privacy_policy_text string.
 */
package com.Telsalor.flowers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy text.
 */
public class InfoPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}
