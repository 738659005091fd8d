package anno.httpconnection.httpslib.utils;

public class AppConstants {
    /**
     * Arts/science stream of the exam; DEFAULT means none chosen.
     */
    public static class WenliType {
        public static final int DEFAULT = 0;
    }
}
