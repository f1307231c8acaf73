/*
 * Shows one of four content sections chosen by the "VIEWID" string extra of the launching intent,
 * with the action bar's Up button acting as Back. onCreate first fills the header list and the
 * header-to-children map through prepareListData, hands both to the ExpandableListAdapter, and
 * then looks up the sections and three buttons. Values "0", "1" and "2" show view1, view2 and
 * view3; any other value shows view4 together with the expandable list, and only the shown section
 * runs the hendiwareanimation. Each of the three buttons reveals one of broteenView, karboonView
 * and dhoonView with that same animation.
 */
package com.velmetra.fattofit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velmetra.fattofit.adapter.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainViewActivity extends AppCompatActivity {
    /**
     * Raw value of the "VIEWID" extra, read in onCreate from getIntent().getExtras(), which is
     * null when the intent has no extras, so launching code must always supply this string; it is
     * compared only by exact string equality and is never parsed as a number.
     */
    String viewId;
    /**
     * Built once in onCreate from the collections that prepareListData fills.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Group titles in display order; each title is also the key into listDataChild, so titles must
     * stay distinct, or a later put would replace an earlier group's children.
     */
    List<String> listDataHeader;
    /**
     * Maps a group title to its child rows; it is filled in prepareListData, which must run before
     * the adapter is created because the constructor receives these references.
     */
    HashMap<String, List<String>> listDataChild;
    ImageView imageView;
    /**
     * view2 to view4 are scrolling sections while view1 is a plain LinearLayout; each branch in
     * onCreate leaves exactly one of the four visible.
     */
    ScrollView view2, view3, view4;
    LinearLayout view1, broteenView, karboonView, dhoonView;
    /**
     * Each button reveals one panel; no code here hides a panel once it is shown.
     */
    Button view2B1, view2B2, view2B3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setLogo(R.drawable.header);
        // Blank title with a logo and an Up arrow; a tap on the arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);




        // get the listview
        expListView = findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // The adapter gets the application context and the lists just built; it is set before the
        // visibility logic runs, so the list is populated even when the chosen section hides it.
        listAdapter = new ExpandableListAdapter(getApplication(), listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
        // Sections are located by id in activity_main_view; each one is later given an explicit
        // visibility.
        view1 = findViewById(R.id.View1);
        view2 = findViewById(R.id.View2);
        view3 = findViewById(R.id.View3);
        view4 = findViewById(R.id.View4);

        imageView = findViewById(R.id.imgView);
        // The header image is the same drawable for every VIEWID value.
        imageView.setImageResource(R.drawable.a);
        // get the view id passed by the calling Activity
        viewId = getIntent().getExtras().getString("VIEWID");

        view2B1 = findViewById(R.id.broten);
        view2B2 = findViewById(R.id.karbo);
        view2B3 = findViewById(R.id.dhoon);
        // Panels that the three buttons reveal; their starting visibility comes from the layout,
        // since onCreate does not set it.
        broteenView = findViewById(R.id.broteen_view);
        karboonView = findViewById(R.id.karbo_view);
        dhoonView = findViewById(R.id.dhoon_view);




        // Tapping makes broteenView visible and plays the animation; tapping again while it is
        // visible just restarts the animation.
        view2B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broteenView.setVisibility(View.VISIBLE);
                // A new Animation instance is loaded from the same resource on each tap, so the
                // three panels never share one animation object.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
                broteenView.startAnimation(animation);
            }
        });

        // Same pattern as the first button, applied to karboonView.
        view2B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                karboonView.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
                karboonView.startAnimation(animation);
            }
        });

        // Same pattern again, applied to dhoonView.
        view2B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dhoonView.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
                dhoonView.startAnimation(animation);
            }
        });



        // Exact string matches only: "0" selects view1, "1" view2 and "2" view3, while any other
        // value, such as "3", "" or " 1", falls through to the last branch. Each branch sets all
        // five views explicitly, so the layout's initial visibility for them does not matter.
        if (viewId.equals("0")) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            expListView.setVisibility(View.GONE);



            // Only the section being shown is animated; the hidden ones get no animation.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
            view1.startAnimation(animation);




        } else if (viewId.equals("1")) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            expListView.setVisibility(View.GONE);

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
            view2.startAnimation(animation);

        } else if (viewId.equals("2")) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            view4.setVisibility(View.GONE);
            expListView.setVisibility(View.GONE);

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
            view3.startAnimation(animation);

        } else {
            // The fallback branch is the only one that shows the expandable list, beside view4.
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.VISIBLE);
            expListView.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hendiwareanimation);
            // view4 is animated, but the list beside it appears without animation.
            view4.startAnimation(animation);

        }
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // New collections are created on every call, so the data is rebuilt from scratch rather
        // than appended to.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("\u0627\u0634\u0631\u0628 \u0645\u06cc\u0627\u0647 \u0627\u0643\u062b\u0631");
        // The header strings are Unicode escape sequences; the order of the six add calls fixes
        // both the group order on screen and the index that each put call below uses.
        listDataHeader.add("\u0627\u0644\u0646\u0648\u0645 \u0627\u0644\u0643\u0627\u0641\u064a");
        // Some titles end in a space, which does no harm because the map keys are taken from
        // listDataHeader itself rather than typed again.
        listDataHeader.add("\u062a\u0645\u0631\u06cc\u0646\u0643 ");
        listDataHeader.add("\u0627\u062e\u062a\u0627\u0631 \u0627\u0643\u0644\u0643 \u0628\u0634\u0643\u0644 \u0635\u062d\u06cc\u062d ");
        listDataHeader.add("\u062d\u062f\u062f \u0647\u062f\u0641\u0643 \u0648\u0644\u0627 \u062a\u06cc\u0627\u0633 ");
        listDataHeader.add("\u0627\u0628\u062a\u0639\u062f \u0639\u0646 \u0627\u0644\u0639\u0627\u062f\u0627\u062a \u0627\u0644\u0633\u06cc\u0626\u0629 ");

        // Adding child data
        List<String> one = new ArrayList<String>();
        // Each group gets a list holding one long string; the + concatenations only split the
        // source lines, and the text becomes a single child row.
        one.add("\u0643\u062b\u06cc\u0631 \u0645\u0646\u0627 \u0645\u0627 \u0628\u0634\u0631\u0628 \u0627\u0644\u0643\u0645\u06cc\u0647 \u0627\u0644\u0645\u0646\u0627\u0633\u0628\u0647 \u0645\u0646 \u0627\u0644\u0645\u0627\u0621 \u0628\u06cc\u0648\u0645\u0647 \u0627\u0644\u0637\u0628\u06cc\u0639\u064a ," +
                " \u062c\u0633\u0645 \u0627\u0644\u0627\u0646\u0633\u0627\u0646 \u06cc\u062a\u0643\u0648\u0646 \u0627\u0643\u062b\u0631 \u0645\u0646 %60 \u0645\u0646 \u0627\u0644\u0645\u0627\u0621 ," +
                " \u0627\u0644\u0645\u0627\u0621 \u0628\u062a\u0633\u0627\u0639\u062f \u0639\u0644\u0649 \u0639\u0645\u0644 \u0627\u0644\u0648\u0638\u0627\u0626\u0641 \u0641\u064a \u0643\u0627\u0645\u0644 \u0627\u0644\u062c\u0633\u0645 ," +
                " \u0646\u0642\u0644 \u0627\u0644\u0627\u063a\u0630\u06cc\u0629 \u0648 \u0646\u0642\u0644 \u0627\u0644\u0627\u0643\u0633\u062c\u06cc\u0646 \u0627\u0644\u0649 \u0643\u0627\u0645\u0644 \u0627\u0644\u062c\u0633\u0645 ," +
                " \u0648 \u0645\u0646 \u0627\u06be\u0645 \u0627\u0644\u0627\u06be\u062f\u0627\u0641 \u0639\u0644\u0649 \u0634\u0631\u0628 \u0627\u0644\u0645\u0627\u0621 \u0627\u0644\u0632\u0627\u0626\u062f \u0627\u0646\u0643 \u062a\u0645\u062f \u062c\u0633\u0645\u0643 \u0628\u0627\u0644\u0637\u0627\u0642\u0629 \u0627\u0644\u0645\u0646\u0627\u0633\u0628\u0647 \u0641\u064a \u06cc\u0648\u0645\u0643 ," +
                " \u0634\u0631\u0628\u0643 \u0645\u0627 \u0628\u06cc\u0646 3-2 \u0644\u062a\u0631 \u0645\u0646 \u0627\u0644\u0645\u0627\u0621 \u06cc\u0648\u0645\u06cc\u0627 \u0643\u0627\u0641\u064a \u0644\u062a\u0645\u062f \u062c\u0633\u0645\u0643 \u0628\u0627\u0644\u0637\u0627\u0642\u0629 \u0648 \u062a\u0633\u0627\u0639\u062f \u062c\u0633\u0645\u0643 \u0639\u0644\u0649 \u0627\u0646\u0632\u0627\u0644 \u0648\u0632\u0646\u0643 \u0628\u0627\u0644\u0634\u0643\u0644 \u0627\u0644\u0633\u0631\u06cc\u0639 .");

        List<String> two = new ArrayList<String>();
        // Again a single row, so this group expands to exactly one child.
        two.add("\u062c\u0633\u0645\u0643 \u0628\u062d\u0627\u062c\u0629 \u0644\u0644\u0631\u0627\u062d\u0647 \u0648 \u0627\u062d\u0633\u0646 \u0637\u0631\u06cc\u0642\u0629 \u0644\u0644\u0631\u0627\u062d\u0647 \u06be\u064a \u0627\u0644\u0646\u0648\u0645 ," +
                " \u062c\u0633\u0645\u0643 \u0631\u062d \u06cc\u0637\u0644\u0628 \u0627\u0643\u0644 \u0627\u0648 \u0633\u0646\u0627\u0643 \u0627\u0630\u0627 \u0645\u0627 \u0627\u062e\u062f \u0627\u0644\u0631\u0627\u062d\u0647 \u0627\u0644\u0645\u0646\u0627\u0633\u0628\u0647 \u0628\u0627\u0644\u06cc\u0648\u0645 \u0648 \u06be\u0627\u062f \u0645\u0646 \u0627\u062d\u062f \u0627\u06be\u0645 \u0627\u0644\u0627\u0633\u0628\u0627\u0628 \u0644\u0632\u06cc\u0627\u062f\u0647 \u0627\u0644\u0648\u0632\u0646 ," +
                " \u0646\u0648\u0645\u0643 \u0644\u0645\u062f\u0647 8-7 \u0633\u0627\u0639\u0627\u062a \u0628\u0634\u0643\u0644 \u0645\u0646\u062a\u0638\u0645 \u06cc\u0648\u0645\u06cc\u0627 \u0643\u0627\u0641\u064a \u0627\u0646\u0648 \u06cc\u0633\u0627\u0639\u062f\u0643 \u0639\u0644\u0649 \u0627\u0644\u0631\u0627\u062d\u0629 \u0648 \u0627\u0646\u0643 \u062a\u0643\u0648\u0646 \u0645\u0633\u062a\u0639\u062f \u0644\u06cc\u0648\u0645\u0643 \u0628\u0634\u0643\u0644 \u062c\u06cc\u062f \u0648 \u0645\u0646\u0627\u0633\u0628 .");

        List<String> three = new ArrayList<String>();
        three.add("\u0637\u0628\u06cc\u0639\u0629 \u062c\u0633\u0645 \u0627\u0644\u0627\u0646\u0633\u0627\u0646 \u0635\u0627\u062d\u0628 \u0627\u0644\u0648\u0632\u0646 \u0627\u0644\u0632\u0627\u0626\u062f \u06cc\u0643\u0648\u0646 \u0642\u0644\u06cc\u0644 \u0644\u062d\u0631\u0642 \u0627\u0644\u0633\u0639\u0631\u0627\u062a \u0627\u0644\u062d\u0631\u0627\u0631\u06cc\u0629 , " +
                "\u0648 \u0645\u0646 \u0627\u0644\u0639\u0648\u0627\u0645\u0644 \u0627\u0644\u0644\u064a \u0628\u062a\u0633\u0627\u0639\u062f\u0643 \u0639\u0644\u0649 \u0627\u0646\u0643 \u062a\u062d\u0631\u0642 \u0633\u0639\u0631\u0627\u062a \u062d\u0631\u0627\u0631\u0627\u06cc\u0629 \u0628\u0634\u0643\u0644 \u0645\u0646\u0627\u0633\u0628 \u0645\u0645\u0627\u0631\u0633\u0629 \u0627\u0644\u0631\u06cc\u0627\u0636\u0629 \u0644\u0645\u062f\u0647 \u0644\u0627 \u062a\u0642\u0644 \u0639\u0646 45 \u062f\u0642\u06cc\u0642\u0629 \u0645\u0646 6-5 \u0627\u06cc\u0627\u0645 \u0628\u0627\u0644\u0627\u0633\u0628\u0648\u0639 \u0648\u06be\u0627\u062f \u0627\u0644\u0627\u0634\u064a \u0631\u062d \u0646\u0634\u0631\u062d \u0639\u0646\u0648 \u0628\u0634\u0643\u0644 \u0627\u0648\u0633\u0639 \u0628\u0641\u0642\u0631\u0647 \u0646\u0638\u0627\u0645 \u062a\u062f\u0631\u06cc\u0628\u064a");

        List<String> four = new ArrayList<String>();
        // The embedded \n characters make this one child string show as several lines within a
        // single row; it is still one list element.
        four.add("\u0627\u0643\u06cc\u062f \u0627\u0644\u062c\u0633\u0645 \u0628\u062d\u062a\u0627\u062c \u0644\u0644\u0627\u0643\u0644 \u0628\u0634\u0643\u0644 \u06cc\u0648\u0645\u064a \u0628\u0633 \u0641\u064a \u0637\u0631\u06cc\u0642\u062a\u06cc\u0646 \u0644\u0644\u0627\u0643\u0644 \u0627\u0645\u0627 \u0627\u0646\u06be\u0627 \u062a\u0643\u0648\u0646 \u0635\u062d\u06cc\u0629 \u0627\u0648 \u062a\u0643\u0648\u0646 \u063a\u06cc\u0631 \u0635\u062d\u06cc\u0629 \u0631\u062d \u0627\u0636\u0631\u0628 \u0645\u062b\u0627\u0644 \u0639\u0644\u0649 \u0627\u0641\u0637\u0627\u0631 \u0634\u0628\u06cc\u0647 \u0628\u0628\u0639\u0636\u0648 \u0628\u0633 \u0641\u064a \u0627\u062e\u062a\u0644\u0627\u0641 \u0628\u0643\u0645\u06cc\u0629 \u0627\u0644\u0633\u0639\u0631\u0627\u062a \u0627\u0644\u062d\u0631\u0627\u0631\u06cc\u0629\n" +
                "\u0645\u062b\u0627\u0644 :\n" +
                "2 \u0628\u06cc\u0636 \u0645\u0642\u0644\u064a \u0628\u0632\u06cc\u062a \u0642\u0644\u064a + \u062e\u0628\u0632\u0647 \u062d\u062c\u0645 \u0648\u0633\u0637 + \u0646\u0633\u0643\u0627\u0641\u06cc\u0629 (3in1)\n" +
                "\u0627\u0648 2 \u0628\u06cc\u0636 \u0645\u0633\u0644\u0648\u0642\u0629 + 50 \u063a\u0631\u0627\u0645 \u0634\u0648\u0641\u0627\u0646 \u0645\u0639 30 \u063a\u0631\u0627\u0645 \u0641\u0631\u0627\u0648\u0644\u0629 + \u0643\u0627\u0633\u0629 \u0634\u0627\u064a \u0627\u062e\u0636\u0631\n" +
                "\u0627\u0644\u0627\u0641\u0637\u0627\u0631 \u0627\u0644\u0627\u0648\u0644 \u0641\u06cc\u0648 \u0645\u0627 \u06cc\u0642\u0627\u0631\u0628 250 \u0633\u0639\u0631\u0647 \u062d\u0631\u0627\u0631\u06cc\u0629\n" +
                "\u0627\u0644\u0627\u0641\u0637\u0627\u0631 \u0627\u0644\u062b\u0627\u0646\u064a \u0641\u06cc\u0648 \u0645\u0627 \u06cc\u0642\u0627\u0631\u0628 100 \u0633\u0639\u0631\u0647 \u062d\u0631\u0627\u0631\u06cc\u0629 \u0648\u06be\u0627\u062f \u0627\u0644\u0627\u0634\u064a \u0631\u062d \u0646\u0634\u0631\u062d \u0639\u0646\u0648 \u0627\u0643\u062b\u0631 \u0628\u0641\u0642\u0631\u0647");


        List<String> five = new ArrayList<String>();
        // Also uses \n inside one element rather than adding a second child.
        five.add("\u0645\u0648 \u0634\u0631\u0637 \u0627\u0646\u0648 \u0648\u0632\u0646\u0643 \u0632\u0627\u0626\u062f \u06cc\u0639\u0646\u064a \u0627\u0646\u062a \u0645\u0633\u062a\u062d\u06cc\u0644 \u06cc\u0635\u06cc\u0631 \u0639\u0646\u062f\u0643 \u06be\u062f\u0641\n" +
                "\u0644\u0627\u0632\u0645 \u062a\u062d\u062f\u062f \u06be\u062f\u0641 \u0648\u062a\u0645\u0634\u064a \u0646\u062d\u0648 \u0648 \u062a\u0633\u0639\u0649 \u0627\u0644\u0648 \u0627\u062a\u0627\u0643\u062f \u0627\u0646\u0643 \u0631\u062d \u062a\u0635\u06cc\u0631 \u0648 \u0631\u062d \u062a\u0648\u0635\u0644 \u0644\u0644\u0646\u062a\u06cc\u062c\u0629 \u0627\u0644\u0644\u064a \u0627\u0646\u062a \u062d\u0627\u0637\u0637 \u0627\u0645\u0644\u0643 \u0627\u0644\u0647\u0627 \u0648 \u062a\u0627\u0643\u062f \u0627\u0646\u0643 \u0628\u062a\u0642\u062f\u0631 \u0648 \u0644\u0627 \u062a\u062e\u0644\u064a \u0627\u064a \u0639\u0627\u0626\u0642 \u06cc\u0648\u0642\u0641 \u0628\u0637\u0631\u06cc\u0642\u0643 \u0644\u0627\u0646\u0648 \u0627\u0646\u062a \u0648\u0635\u0648\u0644\u0643 \u0644\u0644\u0647\u062f\u0641 \u0645\u062c\u0631\u062f \u0648\u0642\u062a \u0648 \u0631\u062d \u06cc\u062a\u062d\u0642\u0642");

        List<String> six = new ArrayList<String>();
        // Last of the six child lists, again with a single element.
        six.add("\u0641\u064a \u0645\u062c\u062a\u0645\u0639\u0646\u0627 \u0644\u0644\u0627\u0633\u0641 \u0641\u064a \u0639\u0627\u062f\u0627\u062a \u0628\u062a\u0633\u0627\u0639\u062f\u0646\u0627 \u0639\u0644\u0649 \u0632\u06cc\u0627\u062f\u0647 \u0648\u0632\u0646\u0627 \u0628\u0634\u0643\u0644 \u0643\u0628\u06cc\u0631 \u0645\u062b\u0644 \u0639\u0627\u062f\u0647 \u0645\u0648 \u0644\u0627\u0632\u0645 \u0646\u0642\u0648\u0645 \u0645\u0646 \u0627\u0644\u0637\u0627\u0648\u0644\u0629 \u0627\u0644\u0627 \u0648\u0627\u062d\u0646\u0627 \u0634\u0628\u0639\u0627\u0646\u06cc\u0646 \u0628\u062a\u0642\u062f\u0631 \u062a\u062d\u0637 \u0644\u0646\u0641\u0633\u0643 \u0635\u062d\u0646 \u0648 \u062a\u0644\u062a\u0632\u0645 \u0641\u06cc\u0648 \u0648 \u0645\u0648 \u0634\u0631\u0637 \u0627\u0646\u0643 \u062a\u0627\u0643\u0644 \u0644\u062d\u062f \u0627\u0644\u0634\u0628\u0639 !! \u062d\u0627\u0648\u0644 \u0645\u0627 \u062a\u0642\u0631\u0628 \u0639\u0644\u0649 \u06be\u0627\u064a \u0627\u0644\u0639\u0627\u062f\u0627\u062a \u0648 \u0643\u062b\u06cc\u0631 \u0645\u0646\u06be\u0627 \u0644\u0627\u0646\u0647\u0627 \u0645\u0627 \u0631\u062d \u062a\u0633\u0645\u062d\u0644\u0643 \u062a\u0639\u06cc\u0634 \u062d\u06cc\u0627\u062a\u0643 \u0628\u0634\u0643\u0644 \u0635\u062d\u064a .");


        // Pairs each list with the header at the same position, so index 0 gets one, index 1 gets
        // two, and so on up to index 5 and six; reordering the add calls above without changing
        // these indices would attach text to the wrong header.
        listDataChild.put(listDataHeader.get(0), one); // Header, Child data
        listDataChild.put(listDataHeader.get(1), two);
        listDataChild.put(listDataHeader.get(2), three);
        listDataChild.put(listDataHeader.get(3), four);
        listDataChild.put(listDataHeader.get(4), five);
        listDataChild.put(listDataHeader.get(5), six);
    }

    /**
     * Up/Home is handled as Back; any other item goes to the superclass, whose return value is
     * passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                // Returning true after onBackPressed tells the framework that the item was
                // consumed.
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

}
