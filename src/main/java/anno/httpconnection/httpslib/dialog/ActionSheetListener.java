package anno.httpconnection.httpslib.dialog;

public interface ActionSheetListener {
    /**
     * The typed text is passed as both title and url.
     */
    void onConfirm(String title, String url);
}
