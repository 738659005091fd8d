package com.veltenor.statistics.bean;

/**
 * Extra keys to report with an event (value type of DefineConfigFileExecutor's extra-keys map).
 */
public class KeyListBean {
}
