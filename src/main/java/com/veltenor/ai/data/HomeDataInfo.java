/*
 * Pairs one HomePlanData with its steps. It holds the full step_list and the key_step_list, both
 * lists of StepList, plus the counts step_count and key_step_count. Getters return the stored
 * references and setters replace them.
 */
package com.veltenor.ai.data;

import java.util.List;

public class HomeDataInfo {
    HomePlanData plan;
    /**
     * The counts are stored separately from the lists and are not computed from them, so nothing
     * here keeps them equal to the list sizes.
     */
    int step_count;
    int key_step_count;
    List<StepList> key_step_list;
    List<StepList> step_list;

    public int getStep_count() {
        return step_count;
    }

    public void setStep_count(int step_count) {
        this.step_count = step_count;
    }

    public int getKey_step_count() {
        return key_step_count;
    }

    public void setKey_step_count(int key_step_count) {
        this.key_step_count = key_step_count;
    }

    public List<StepList> getKey_step_list() {
        return key_step_list;
    }

    public void setKey_step_list(List<StepList> key_step_list) {
        this.key_step_list = key_step_list;
    }

    public HomePlanData getPlan() {
        return plan;
    }

    public void setPlan(HomePlanData plan) {
        this.plan = plan;
    }

    public List<StepList> getStep_list() {
        return step_list;
    }

    public void setStep_list(List<StepList> step_list) {
        this.step_list = step_list;
    }
}
