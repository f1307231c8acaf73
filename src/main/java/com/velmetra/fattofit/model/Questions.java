/*
 * Holds a question, its answer and a date as strings, given only to the constructor and never
 * changed since there are no setters; being Serializable lets it go into a Bundle.
 */
package com.velmetra.fattofit.model;

import java.io.Serializable;

/**
 * A question with its answer and the date it was answered.
 */
public class Questions implements Serializable {

    private String question;
    private String answer;
    private String date;

    public Questions(String question, String answer, String date) {
        this.question = question;
        this.answer = answer;
        this.date = date;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDate() {
        return date;
    }
}
