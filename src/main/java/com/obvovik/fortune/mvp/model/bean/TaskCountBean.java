/*
 * Holds one count per task status code, read from a JSON object whose keys are the numbers
 * themselves, bound through Gson's @SerializedName.
 */
package com.obvovik.fortune.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class TaskCountBean {

    /**
     * Java names cannot be "0" or "-1", so each field takes its key from the annotation, and a key
     * missing from the payload leaves its int at 0.
     */
    @SerializedName("0")
    private int countZero;
    @SerializedName("-1")
    private int countMinusOne;
    @SerializedName("2")
    private int countTwo;
    @SerializedName("4")
    private int countFour;
    @SerializedName("5")
    private int countFive;
    /**
     * No field maps key "3", so Gson drops such a key. The six keys match the six codes
     * FragmentTabSwitcher passes to TaskCategoryFragment.newInstance.
     */
    @SerializedName("1")
    private int countOne;

    public int getCountZero() {
        return countZero;
    }

    public void setCountZero(int i) {
        this.countZero = i;
    }

    public int getCountMinusOne() {
        return countMinusOne;
    }

    public void setCountMinusOne(int i) {
        this.countMinusOne = i;
    }

    public int getCountTwo() {
        return countTwo;
    }

    public void setCountTwo(int i) {
        this.countTwo = i;
    }

    public int getCountFour() {
        return countFour;
    }

    public void setCountFour(int i) {
        this.countFour = i;
    }

    public int getCountFive() {
        return countFive;
    }

    public void setCountFive(int i) {
        this.countFive = i;
    }

    public int getCountOne() {
        return countOne;
    }

    public void setCountOne(int countOne) {
        this.countOne = countOne;
    }
}
