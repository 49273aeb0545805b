package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * A person who can be picked for a plan; isUse 1 means picked.
 */
public class QuestionUserEntity {

    private int id;
    private String name;
    private int isUse;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
