/*
 * Five questionnaire counts, one per status, read through getters only; any count not filled stays
 * 0, so an absent field looks the same as a true zero.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Questionnaire counts per status for the profile screen.
 */
public class CountQuestionEntity {

    private int submit;
    private int retreat;
    private int abolish;
    private int audited;
    private int notsubmit;

    public int getSubmit() {
        return submit;
    }

    public int getRetreat() {
        return retreat;
    }

    public int getAbolish() {
        return abolish;
    }

    public int getAudited() {
        return audited;
    }

    public int getNotsubmit() {
        return notsubmit;
    }
}
