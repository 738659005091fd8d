// Stand-in for the Baidu speech SDK (com.baidu.speech, not served): the recognition engine. There is
// no recogniser here: a started engine listens until a run (a test or driver) hands it what was
// "said" through recognize(text) or a failure through fail(...); the engine then sends its
// listeners the events the SDK sends, on the main thread:
//   asr.start  -> "asr.ready" {} then "asr.begin" {}
//   recognize  -> "asr.partial" {"results_recognition":[text],"best_result":text,
//                 "result_type":"final_result","error":0}, "asr.end" {},
//                 "asr.finish" {"error":0,"sub_error":0,"desc":"Speech Recognize success."}, "asr.exit" {}
//   fail       -> "asr.end" {}, "asr.finish" {"error":e,"sub_error":s,"desc":desc}, "asr.exit" {}
//   asr.stop   -> "asr.end" {} (the result still comes from recognize/fail)
//   asr.cancel -> "asr.exit" {} and the engine stops listening
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AsrEventManager implements EventManager {
    private static AsrEventManager listening;

    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void registerListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            synchronized (AsrEventManager.class) {
                listening = this;
            }
            emit("asr.ready", "{}");
            emit("asr.begin", "{}");
        } else if ("asr.stop".equals(name)) {
            emit("asr.end", "{}");
        } else if ("asr.cancel".equals(name)) {
            synchronized (AsrEventManager.class) {
                if (listening == this) {
                    listening = null;
                }
            }
            emit("asr.exit", "{}");
        }
    }

    /** Hands the listening engine the recognised text; false when no engine is listening. */
    public static boolean recognize(String text) {
        AsrEventManager engine = takeListening();
        if (engine == null) {
            return false;
        }
        try {
            JSONObject partial = new JSONObject();
            partial.put("results_recognition", new JSONArray().put(text));
            partial.put("best_result", text);
            partial.put("result_type", "final_result");
            partial.put("error", 0);
            engine.emit("asr.partial", partial.toString());
            engine.emit("asr.end", "{}");
            engine.emit("asr.finish", finish(0, 0, "Speech Recognize success."));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        engine.emit("asr.exit", "{}");
        return true;
    }

    /** Ends the listening engine's recognition with an SDK error; false when none is listening. */
    public static boolean fail(int error, int subError, String desc) {
        AsrEventManager engine = takeListening();
        if (engine == null) {
            return false;
        }
        try {
            engine.emit("asr.end", "{}");
            engine.emit("asr.finish", finish(error, subError, desc));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        engine.emit("asr.exit", "{}");
        return true;
    }

    private static String finish(int error, int subError, String desc) throws JSONException {
        JSONObject finish = new JSONObject();
        finish.put("error", error);
        finish.put("sub_error", subError);
        finish.put("desc", desc);
        return finish.toString();
    }

    private static synchronized AsrEventManager takeListening() {
        AsrEventManager engine = listening;
        listening = null;
        return engine;
    }

    private void emit(final String name, final String params) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : new ArrayList<>(listeners)) {
                    listener.onEvent(name, params, null, 0, 0);
                }
            }
        });
    }
}
