/*
 * A pickable person whose isUse flag is the only mutable state; equality and hashing use id alone,
 * so changing isUse never breaks lookups in hash sets or list.contains.
 */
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

    /**
     * The same person by id: a pick kept across a search equals that person's row in the results.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof QuestionUserEntity && ((QuestionUserEntity) o).id == id;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: id 42 hashes to 42 whatever its name or isUse.
        return id;
    }
}
