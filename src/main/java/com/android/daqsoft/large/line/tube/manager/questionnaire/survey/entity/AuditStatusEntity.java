/*
 * Status and message pair with getters only; without setters, the fields stay 0 and null unless
 * filled reflectively, as by JSON mapping.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * Result of saving a plan's people: status 1 is success, otherwise msg says why.
 */
public class AuditStatusEntity {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
