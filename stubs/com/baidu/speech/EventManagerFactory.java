// Stand-in for the Baidu speech SDK (com.baidu.speech, not served): makes the engines.
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    /** Only the "asr" (speech recognition) engine exists. */
    public static EventManager create(Context context, String name) {
        if (!"asr".equals(name)) {
            throw new IllegalArgumentException("unknown engine: " + name);
        }
        return new AsrEventManager();
    }
}
