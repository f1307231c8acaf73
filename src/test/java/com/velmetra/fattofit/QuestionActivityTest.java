/*
 * Checks that QuestionActivity, after saving its state and being rebuilt with the static
 * QuestionActivity.questions cleared, still shows the question, answer and date, and that the up
 * arrow finishes it.
 */
package com.velmetra.fattofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.velmetra.fattofit.model.Questions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void showsTheQuestionItsAnswerAndDateAfterARestartAndGoesBack() {
        QuestionActivity.questions = new Questions("كم لترا من الماء؟", "بين لترين وثلاثة", "2026-12-01");
        Bundle state = new Bundle();
        Robolectric.buildActivity(QuestionActivity.class).setup().saveInstanceState(state).destroy();
        // Clearing the static means the rebuilt activity can only get these values from the saved
        // Bundle.
        QuestionActivity.questions = null;
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup(state).get();

        assertEquals("كم لترا من الماء؟", ((TextView) activity.findViewById(R.id.questionsTitle)).getText().toString());
        assertEquals("بين لترين وثلاثة", ((TextView) activity.findViewById(R.id.answerBody)).getText().toString());
        assertEquals("2026-12-01", ((TextView) activity.findViewById(R.id.QDate)).getText().toString());

        // A RoboMenuItem with android.R.id.home stands for a tap on the toolbar's up arrow.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
