/*
 * Holds two int values in package-visible fields, with a setter for each and a getter only for the
 * second.
 */
package com.veltenor.ai.viewmodel;

public class IntPairHolder {
    int firstValue;
    int secondValue;

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }
}
