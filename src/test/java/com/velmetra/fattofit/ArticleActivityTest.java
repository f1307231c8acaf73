/*
 * Checks, under Robolectric with the StubServer process running for the class, that
 * ArticleActivity keeps its article across a saved and restored state, shows the title and body,
 * loads the image over HTTP from the server, and finishes when the up arrow is pressed.
 */
package com.velmetra.fattofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmetra.fattofit.model.Article;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @ClassRule
    public static final StubServer STUB = new StubServer();

    @Test
    public void showsTheArticleWithItsImageFromTheWebServiceAfterARestartAndGoesBack() throws Exception {
        // The image is placed under the server's folder so a GET for the article's image path
        // finds it; a.png from the app's drawables gives it real image bytes.
        File image = new File(StubServer.FOLDER, "images/water.png");
        image.getParentFile().mkdirs();
        Files.copy(new File("src/main/res/drawable/a.png").toPath(), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArticleActivity.article = new Article("اشرب الماء", "الماء يساعد الجسم على حرق السعرات", "images/water.png");

        ActivityController<ArticleActivity> controller = Robolectric.buildActivity(ArticleActivity.class).setup();
        Bundle state = new Bundle();
        controller.saveInstanceState(state).destroy();
        // Nulling the static after saving means the rebuilt activity can only take the article
        // from the saved Bundle.
        ArticleActivity.article = null;
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup(state).get();
        ImageView imageView = activity.findViewById(R.id.imageArt);
        // The image arrives asynchronously, so the main looper is idled until a drawable is set or
        // ten seconds pass.
        StubServer.idleUntil(() -> imageView.getDrawable() != null);

        assertEquals("اشرب الماء", ((TextView) activity.findViewById(R.id.artTitle)).getText().toString());
        assertEquals("الماء يساعد الجسم على حرق السعرات", ((TextView) activity.findViewById(R.id.artBody)).getText().toString());
        assertTrue(StubServer.read(StubServer.LOG).contains("GET /images/water.png"));
        assertNotNull(imageView.getDrawable());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
