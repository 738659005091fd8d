package aona.architecture.commen.ipin.web;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the data_string payloads of the report APIs (and the strings pages hand to the bridge's
 * convert): Base64 of UTF-8 JSON text. Empty input is returned as it is.
 */
public class DataDecoder {

    public static String decode(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
