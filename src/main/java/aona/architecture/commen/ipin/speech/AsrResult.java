package aona.architecture.commen.ipin.speech;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON params of the recognizer's asr.partial and asr.finish events: the candidate texts,
 * whether they are partial or final, and the error of a failed run.
 */
public class AsrResult {
    private String[] results = new String[0];
    private String resultType;
    private int errorCode;
    private int subErrorCode;
    private String errorMessage = "";

    /**
     * Text that is not JSON gives a result with error code -1 and the text as its message.
     */
    public static AsrResult parse(String json) {
        AsrResult result = new AsrResult();
        try {
            JSONObject object = new JSONObject(json);
            result.resultType = object.optString("result_type", null);
            result.errorCode = object.optInt("error", 0);
            result.subErrorCode = object.optInt("sub_error", 0);
            result.errorMessage = object.optString("desc", "");
            JSONArray texts = object.optJSONArray("results_recognition");
            if (texts != null) {
                result.results = new String[texts.length()];
                for (int i = 0; i < texts.length(); i++) {
                    result.results[i] = texts.getString(i);
                }
            }
        } catch (JSONException | NullPointerException e) {
            result.errorCode = -1;
            result.errorMessage = String.valueOf(json);
        }
        return result;
    }

    public String[] getResults() {
        return results;
    }

    public boolean isFinal() {
        return "final_result".equals(resultType);
    }

    public boolean isPartial() {
        return "partial_result".equals(resultType);
    }

    public boolean isError() {
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSubErrorCode() {
        return subErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
