/*
 * Holds a pattern's code and name strings; it declares no accessors.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

/**
 * A survey pattern (code and name).
 */
public class PatternEntity {

    private String code;
    private String name;
}
