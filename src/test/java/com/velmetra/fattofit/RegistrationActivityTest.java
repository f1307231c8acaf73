/*
 * Drives RegistrationActivity's form as a user would and checks the result against the StubServer
 * process: a valid form sends every field, which ends up in members.txt, and opens AfterActivity;
 * invalid fields get errors and send no POST; a repeated email or a stopped server shows the
 * failure toast and keeps the activity open. The class rule empties members.txt once, before the
 * class runs.
 */
package com.velmetra.fattofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @ClassRule
    public static final StubServer STUB = new StubServer();

    /**
     * The server appends one line per stored member here; register returns its whole text.
     */
    private static final File MEMBERS = new File(StubServer.FOLDER, "members.txt");

    /**
     * JUnit makes a new instance per test, so each test starts with its own set-up activity; a
     * test that needs another assigns this field.
     */
    private RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Fills every field with good values the way a person does: typing, spinners, radio button and
     * the date picker.
     */
    private void fillForm(String email) {
        field(R.id.FullName_e).setText("سارة احمد");
        field(R.id.Email_e).setText(email);
        field(R.id.Password_e).setText("secret12");
        field(R.id.Con_Password_e).setText("secret12");
        field(R.id.Mobile_e).setText("0791234567");
        field(R.id.LoveFood).setText("سلطة");
        field(R.id.NoLoveFood).setText("حلويات");
        // Position 2 of each spinner is what the first test expects as weight 60, length 155, wake
        // 06:00 and bed 22:00.
        for (int id : new int[]{R.id.spinnerWeight, R.id.spinnerLength, R.id.wakeUpSpinner, R.id.bedTimeSpinner}) {
            ((Spinner) activity.findViewById(id)).setSelection(2);
        }
        activity.genderGroup.check(R.id.radioButton_female);
        field(R.id.Birthday_e).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, which the form sends as 1990-5-15
        // without zero padding.
        picker.updateDate(1990, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String register(String email) throws Exception {
        fillForm(email);
        activity.registration.performClick();
        // Returns once the activity finishes on success or any toast shows on failure, or after
        // ten seconds.
        StubServer.idleUntil(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return StubServer.read(MEMBERS);
    }

    private static String pair(String name, String value) throws Exception {
        // Encodes the value as members.txt lines store it, so the contains checks compare encoded
        // text; pair("weight", "60") gives weight=60.
        return name + "=" + URLEncoder.encode(value, "UTF-8");
    }

    @Test
    public void validFormRegistersTheMemberAndOpensAfterActivity() throws Exception {
        String members = register("sara@example.com");

        for (String pair : new String[]{pair("fullName", "سارة احمد"), pair("email", "sara@example.com"),
                pair("passWord", "secret12"), pair("birthday", "1990-5-15"), pair("gender", "انثى"),
                pair("mobile", "0791234567"), pair("weight", "60"), pair("length", "155"),
                pair("wakeText", "06:00"), pair("bedTimeText", "22:00"), pair("loveFood", "سلطة"),
                pair("NoLoveFood", "حلويات"), pair("mobileflag", "1")}) {
            assertTrue(pair + " in " + members, members.contains(pair));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AfterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Robolectric.buildActivity(AfterActivity.class, next).setup();
    }

    @Test
    public void invalidFieldsAreMarkedAndNothingIsSent() throws Exception {
        fillForm("bad@example.com");
        // Log length before the invalid clicks; only what is appended after it is searched for a
        // POST.
        int logged = StubServer.read(StubServer.LOG).length();
        field(R.id.FullName_e).setText("");
        field(R.id.Con_Password_e).setText("other123");
        activity.registration.performClick();
        assertEquals(activity.getString(R.string.form_empt), field(R.id.FullName_e).getError().toString());
        assertEquals(activity.getString(R.string.not_match), field(R.id.Password_e).getError().toString());
        assertEquals(activity.getString(R.string.not_match), field(R.id.Con_Password_e).getError().toString());

        field(R.id.FullName_e).setText("سارة");
        field(R.id.Con_Password_e).setText("secret12");
        field(R.id.Email_e).setText("bad@example");
        activity.registration.performClick();
        assertEquals("الايميل غير صحيح", field(R.id.Email_e).getError().toString());

        // Gives any request the clicks might have started a second to reach the server log before
        // checking that none did.
        Thread.sleep(1000);
        assertFalse(StubServer.read(StubServer.LOG).substring(logged).contains("POST"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emailAlreadyStoredOrServerDownGetsTheFailureToast() throws Exception {
        register("twice@example.com");
        shadowOf(activity).getNextStartedActivity();
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Clears earlier toasts so the wait in register and the assertion below see only this
        // attempt's toast.
        ShadowToast.reset();

        register("twice@example.com");

        assertEquals("حدث خطأ اثناء التسجيل يرجى المحاولة في وقت لاحق!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // after() kills the server process, so this registration finds nothing listening; before()
        // in finally starts it again and empties members.txt even if register throws.
        STUB.after();
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ShadowToast.reset();
        try {
            register("offline@example.com");
        } finally {
            STUB.before();
        }
        assertEquals("حدث خطأ اثناء التسجيل يرجى المحاولة في وقت لاحق!!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
