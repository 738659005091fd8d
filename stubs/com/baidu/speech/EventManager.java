// Stand-in for the Baidu speech SDK (com.baidu.speech, not served): an engine driven by named
// commands ("asr.start", "asr.stop", "asr.cancel").
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
