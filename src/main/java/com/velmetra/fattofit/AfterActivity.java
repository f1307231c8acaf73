/*
 * Shows the registration-done layout under a toolbar that carries the header logo instead of a
 * title, and makes the toolbar's up arrow act like the back key.
 */
package com.velmetra.fattofit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Opened by a successful registration; it tells the member that the registration is done.
 */
public class AfterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar() calls below, since they act on the bar this
        // installs.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setLogo(R.drawable.header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean out;
        switch (item.getItemId()) {

            // The up arrow reports android.R.id.home; any other item goes to the default handling.
            case android.R.id.home:
                onBackPressed();
                out = true;
                break;

            default:
                out = super.onOptionsItemSelected(item);

        }


        return out;
    }
}
