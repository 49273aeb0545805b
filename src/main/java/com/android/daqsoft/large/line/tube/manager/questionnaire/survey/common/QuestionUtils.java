/*
 * Keeps the region and pattern lists in process-wide static fields; each parse method stores the
 * caller's reference as is, so later changes to that list show through and a second call replaces
 * it.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common;

import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;

import java.util.List;

/**
 * Region tree and pattern list loaded by the survey home screen for the questionnaire screens.
 */
public class QuestionUtils {

    public static List<Location> regionList;

    public static List<PatternEntity> patternList;

    public static void parseRegionData(List<Location> list) {
        regionList = list;
    }

    public static void parsePattern(List<PatternEntity> list) {
        patternList = list;
    }
}
