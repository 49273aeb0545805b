/*
 * Two read-only counts, total and crippled, each left at 0 when not filled.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Survey home counts: questionnaires entered and abolished.
 */
public class SurveyCountHomeEntity {

    private int total;
    private int crippled;

    public int getTotal() {
        return total;
    }

    public int getCrippled() {
        return crippled;
    }
}
