/*
 * Shows one Questions item, its question, answer and date, in three text views under a toolbar
 * whose up arrow acts as back. The item comes from the static questions field, which the caller
 * sets before starting this activity. onSaveInstanceState stores the item in the bundle, and
 * onCreate reads it back when the activity is recreated.
 */
package com.velmetra.fattofit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.velmetra.fattofit.model.Questions;

public class QuestionActivity extends AppCompatActivity {

    /**
     * Must be assigned before this activity starts; the saved state keeps it for a recreated
     * activity.
     */
    public static Questions questions;
    TextView title;
    TextView answer;
    TextView date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // The restored object replaces the static field before the text views read it below, so a
        // recreated activity shows the saved item.
        if (savedInstanceState != null) {
            questions = (Questions) savedInstanceState.getSerializable("questions");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setLogo(R.drawable.header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        title = findViewById(R.id.questionsTitle);
        answer = findViewById(R.id.answerBody);
        date = findViewById(R.id.QDate);

        title.setText(questions.getQuestion());
        answer.setText(questions.getAnswer());
        date.setText(questions.getDate());

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable needs a Serializable value, so Questions must implement Serializable for
        // this line to compile.
        outState.putSerializable("questions", questions);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean out;
        switch (item.getItemId()) {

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
