package anno.httpconnection.httpslib.network;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Default retry policy for requests.
 */
public class BackoffRetryPolicy implements RetryPolicy {
    /** The current timeout in milliseconds. */
    private int timeout;

    /** The current retry count. */
    private int retryCount;

    /** The default socket timeout in milliseconds */
    public static final int DEFAULT_TIMEOUT_MS = 10000;

    /** The default number of retries */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /** The default backoff multiplier */
    public static final float DEFAULT_BACKOFF_MULT = 1f;


    /**
     * The maximum number of attempts.
     */
    private final int maxRetries;

    /**
     * The backoff multiplier for the policy.
     */
    private final float backoffMultiplier;

    /**
     * Constructs a new retry policy using the default timeouts.
     */
    public BackoffRetryPolicy() {
        // With the defaults the first attempt waits 10 s, and multiplier 1 gives one retry at 20
        // s.
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    /**
     * Constructs a new retry policy.
     * @param initialTimeoutMs The initial timeout for the policy.
     * @param maxNumRetries The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        timeout = initialTimeoutMs;
        maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * Returns the current timeout.
     */
    @Override
    public int getCurrentTimeout() {
        return timeout;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int getCurrentRetryCount() {
        return retryCount;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error code of the last attempt.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        // The count rises before the check, so the retry that pushes it past maxRetries throws the
        // last error instead of trying again.
        retryCount++;
        // The compound assignment casts the float product back to int. Each retry multiplies the
        // timeout by (1 + backoffMultiplier), e.g. 10000 to 20000 to 40000 at 1.
        timeout += (timeout * backoffMultiplier);
        if (!hasAttemptsLeft()) {
            throw error;
        }
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    protected boolean hasAttemptsLeft() {
        // "<=" allows maxRetries retries after the first try, so maxRetries 1 means two attempts
        // in total.
        return retryCount <= maxRetries;
    }
}
