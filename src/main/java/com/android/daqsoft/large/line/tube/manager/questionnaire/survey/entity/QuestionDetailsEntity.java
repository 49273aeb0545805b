/*
 * Six read-only strings describing one questionnaire row, each exposed by a getter and null when
 * the source gave no value.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * One questionnaire of a plan, as listed on the plan details screen.
 */
public class QuestionDetailsEntity {

    private String code;
    private String address;
    private String surveyTime;
    private String claimsman;
    private String supervisor;
    /**
     * skey is only stored and returned here; nothing in this class interprets it.
     */
    private String skey;

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public String getClaimsman() {
        return claimsman;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getSkey() {
        return skey;
    }
}
