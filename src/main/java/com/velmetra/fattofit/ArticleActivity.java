/*
 * Shows a single article's title, body and remote image, reading the article from the static field
 * that launching code sets and that onSaveInstanceState and onCreate carry across recreation; the
 * action bar's Up button acts as Back.
 */
package com.velmetra.fattofit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velmetra.fattofit.model.Article;
import com.velmetra.fattofit.webservice.Config;

public class ArticleActivity extends AppCompatActivity {

    /**
     * Must be set by the caller before this activity starts; the saved state keeps it for a
     * recreated activity.
     */
    public static Article article;
    ImageView artImg;
    TextView title, body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // A recreated activity takes the article back from the Bundle under the same key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            article = (Article) savedInstanceState.getSerializable("article");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setLogo(R.drawable.header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        artImg = findViewById(R.id.imageArt);
        title = findViewById(R.id.artTitle);
        body = findViewById(R.id.artBody);

        title.setText(article.getTitle());
        body.setText(article.getContent());


        // The image URL is Config.ip with the article's image path appended unchanged, so the path
        // must fit directly after it; a half-size thumbnail shows first, and ALL caches both
        // original and resized data on disk.
        Glide.with(getApplication())
                .load(Config.ip + article.getImage()).thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(artImg);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("article", article);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like Back, returning to whatever screen launched this one; returning
                // true consumes the event.
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
