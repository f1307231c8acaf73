/*
 * Collects a member's registration form and posts it to Config.createMember through Volley. The
 * form has text fields, four spinners, a gender radio group and a birthday chosen from a date
 * picker. Spinner and radio listeners keep the current choices in fields, and each spinner's fixed
 * label entry maps to an empty string. The registration click reads the text fields, flags each
 * empty or mismatched one, and calls sendReq only when every check passes. sendReq disables the
 * button until the server answers: the exact success text opens AfterActivity and closes this
 * screen, while any other reply or error re-enables the button with a toast.
 */
package com.velmetra.fattofit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.velmetra.fattofit.webservice.Config;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationActivity extends AppCompatActivity {

    EditText fullnameE;
    EditText emailE;
    EditText passwordE;
    EditText conPasswordE;
    EditText birthdayE;
    EditText mobileE;
    EditText loveFoodEdit;
    EditText noLoveFoodEdit;
    Button registration;
    String fName;
    String email;
    String password;
    String conPassword;
    String birthday;
    String mobile;
    String NoLoveFood;
    String loveFood;
    String weight;
    String length;
    /**
     * Starts empty so the click handler treats "no radio chosen" as missing; the listener replaces
     * it with one of two fixed labels, which are sent to the server as they are.
     */
    String gender = "";
    String wakeText;
    String bedTimeText;
    RadioGroup genderGroup;
    RadioButton male;
    RadioButton female;
    RequestQueue requestQueue;
    /**
     * Filled with today's date each time getDate runs, only to preset the picker.
     */
    int mYear, mMonth, mDay;
    Spinner wakeUp;
    Spinner bedTime;
    Spinner spinnerWeight;
    Spinner spinnerLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setLogo(R.drawable.header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        requestQueue = Volley.newRequestQueue(getApplicationContext());
        fullnameE = findViewById(R.id.FullName_e);
        emailE = findViewById(R.id.Email_e);
        passwordE = findViewById(R.id.Password_e);
        conPasswordE = findViewById(R.id.Con_Password_e);
        birthdayE = findViewById(R.id.Birthday_e);
        mobileE = findViewById(R.id.Mobile_e);

        loveFoodEdit = findViewById(R.id.LoveFood);
        noLoveFoodEdit = findViewById(R.id.NoLoveFood);

        spinnerWeight = findViewById(R.id.spinnerWeight);
        spinnerLength = findViewById(R.id.spinnerLength);
        wakeUp = findViewById(R.id.wakeUpSpinner);
        bedTime = findViewById(R.id.bedTimeSpinner);
        registration = findViewById(R.id.ButtonRegistration);
        genderGroup = findViewById(R.id.gender);
        male = findViewById(R.id.radioButton_male);
        female = findViewById(R.id.radioButton_female);

        // Copies the chosen item's text into bedTimeText; the item whose text equals the fixed
        // label becomes "", which the click handler reads as "not chosen".
        bedTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // On selecting a spinner item
                String select = parent.getItemAtPosition(pos).toString();

                if (select.equals("وقت النوم")) {
                    bedTimeText = "";

                } else {
                    bedTimeText = select;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Same mapping as the bed-time spinner, writing to wakeText.
        wakeUp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // On selecting a spinner item
                String select = parent.getItemAtPosition(pos).toString();


                if (select.equals("وقت الاستيقاظ")) {
                    wakeText = "";
                } else {
                    wakeText = select;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // Same mapping, writing the chosen length text, or "" for the label entry.
        spinnerLength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // On selecting a spinner item


                String select = parent.getItemAtPosition(pos).toString();


                if (select.equals("طولي")) {
                    length = "";
                } else {
                    length = select;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Same mapping, writing the chosen weight text, or "" for the label entry.
        spinnerWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // On selecting a spinner item

                String select = parent.getItemAtPosition(pos).toString();

                if (select.equals("وزني")) {
                    weight = "";
                } else {
                    weight = select;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // A checked id matching neither button leaves gender unchanged.
                switch (i) {

                    case R.id.radioButton_male:
                        gender = "ذكر";
                        break;
                    case R.id.radioButton_female:
                        gender = "انثى";
                        break;


                }
            }
        });

        // Tapping the birthday field opens the date picker, which writes the formatted date back
        // into the field.
        birthdayE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate();
            }
        });

        registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimmed values go into fields rather than locals because getParams reads them
                // later, when Volley builds the request body.
                fName = fullnameE.getText().toString().trim();
                email = emailE.getText().toString().trim();
                password = passwordE.getText().toString().trim();
                conPassword = conPasswordE.getText().toString().trim();
                birthday = birthdayE.getText().toString().trim();
                mobile = mobileE.getText().toString().trim();
                loveFood = loveFoodEdit.getText().toString().trim();
                NoLoveFood = noLoveFoodEdit.getText().toString().trim();

                //Validation

                if (fName.equals("")) {
                    // Each check marks its own view and none returns early, so every problem shows
                    // at once; the combined condition below decides whether to send.
                    fullnameE.setError(getResources().getString(R.string.form_empt));
                }

                if (email.equals("")) {
                    emailE.setError(getResources().getString(R.string.form_empt));
                }
                // This check also runs on empty input, so an empty email ends with the format
                // message, which replaces the empty-field error set just above.
                if (!isValidEmail(email)) {
                    emailE.setError("الايميل غير صحيح");
                }

                if (password.equals("")) {
                    passwordE.setError(getResources().getString(R.string.form_empt));
                }

                if (conPassword.equals("")) {
                    conPasswordE.setError(getResources().getString(R.string.form_empt));
                }

                // A mismatch marks both password fields with the same message.
                if (!password.equals(conPassword)) {
                    passwordE.setError(getResources().getString(R.string.not_match));
                    conPasswordE.setError(getResources().getString(R.string.not_match));
                }

                if (birthday.equals("")) {
                    birthdayE.setError(getResources().getString(R.string.form_empt));
                }


                if (mobile.equals("")) {
                    mobileE.setError(getResources().getString(R.string.form_empt));
                }


                if (loveFood.equals("")) {
                    loveFoodEdit.setError(getResources().getString(R.string.form_empt));
                }

                if (NoLoveFood.equals("")) {
                    noLoveFoodEdit.setError(getResources().getString(R.string.form_empt));
                }

                // Spinner and gender problems are reported by toasts, because those widgets get no
                // setError call here.
                if (weight.equals("")) {
                    Toast.makeText(getApplication(), (getResources().getText(R.string.weight_error)), Toast.LENGTH_SHORT).show();
                }

                if (length.equals("")) {
                    Toast.makeText(getApplication(), getResources().getString(R.string.length_error), Toast.LENGTH_SHORT).show();
                }

                if (gender.equals("")) {

                    Toast.makeText(getApplication(), getResources().getText(R.string.gender_error), Toast.LENGTH_SHORT).show();

                }

                if (wakeText.equals("")) {
                    Toast.makeText(getBaseContext(), "يرجى تحديد وقت الاستيقاظ", Toast.LENGTH_LONG).show();
                }

                if (bedTimeText.equals("")) {
                    Toast.makeText(getBaseContext(), "يرجى تحديد وقت النوم", Toast.LENGTH_LONG).show();
                }


                // Repeats every check above in one condition, so sendReq runs only when all fields
                // are filled, the email matches the pattern and both passwords are equal.
                if (!wakeText.equals("") && !bedTimeText.equals("") && !gender.equals("")
                        && !length.equals("") && !weight.equals("") && !NoLoveFood.equals("") && !loveFood.equals("")
                        && !mobile.equals("") && !birthday.equals("") && !password.equals("") && !email.equals("")
                        && !fName.equals("") && isValidEmail(email) && password.equals(conPassword)) {

                    sendReq();

                }


            }
        });


    }

    /**
     * Opens a DatePickerDialog preset to today; the picked date is written as year-month-day
     * without zero padding, so single-digit months and days stay one character.
     */
    public void getDate() {

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,

                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is zero-based
                        String dates = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        birthdayE.setText(dates);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Compiles the pattern on each call, and matches() requires the whole string to fit: a local
     * part of letters, digits, underscore, hyphen or plus with dot-separated segments, then '@',
     * domain labels, and a final dot segment of at least two letters, so a domain without a dot,
     * or one ending in a single letter, fails.
     */
    private boolean isValidEmail(String email) {

        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean out;
        switch (item.getItemId()) {

            // The toolbar up arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                out = true;
                break;

            default:
                out = super.onOptionsItemSelected(item);

        }


        return out;
    }

    /**
     * Sends the form fields as a POST to Config.createMember; the button stays disabled until one
     * of the two listeners runs.
     */
    public void sendReq() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.createMember,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        // Success is recognised only by exact equality with this JSON text, so any
                        // difference in spacing, key order or spelling counts as a failure.
                        if (response.equals("{\"Systme Msg\":\"Done\"}")) {
                            Intent intent = new Intent(getApplication(), AfterActivity.class);
                            startActivity(intent);
                            // Finishing means back from AfterActivity does not return to the
                            // filled-in form.
                            finish();
                        } else {
                            Toast.makeText(getBaseContext(), "حدث خطأ اثناء التسجيل يرجى المحاولة في وقت لاحق!!",
                                    Toast.LENGTH_SHORT).show();
                            // Re-enabled so the user can submit again after a failed reply.
                            registration.setEnabled(true);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getBaseContext(), "حدث خطأ اثناء التسجيل يرجى المحاولة في وقت لاحق!!",
                                Toast.LENGTH_SHORT).show();
                        // Network or server errors also re-enable the button for another try.
                        registration.setEnabled(true);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<>();
                parameters.put("mobileflag", "1");
                parameters.put("fullName", fName);
                parameters.put("passWord", password);
                parameters.put("birthday", birthday);
                parameters.put("email", email);
                parameters.put("gender", gender);
                parameters.put("mobile", mobile);
                parameters.put("weight", weight);
                parameters.put("length", length);
                parameters.put("wakeText", wakeText);
                parameters.put("bedTimeText", bedTimeText);
                parameters.put("loveFood", loveFood);
                parameters.put("NoLoveFood", NoLoveFood);


                return parameters;
            }
        };
        // Disabled before queueing so repeated taps cannot send duplicate registrations while one
        // request is pending.
        registration.setEnabled(false);
        requestQueue.add(stringRequest);

    }
}
