/*
 * Serializable wrapper carrying a single public string field, data_string.
 */
package com.lorvavan.lib_common.retrofit;

import java.io.Serializable;

public class DataStr implements Serializable {
    public String data_string;
}
