package anno.httpconnection.httpslib.utils.channel;

import android.content.Context;

import anno.httpconnection.httpslib.utils.app.VersionUtils;

/**
 * Holds the install channel. init keeps the context; start reads the channel from the manifest
 * (APP_CHANNEL). The application may replace channelName with the persisted one afterwards.
 */
public class ChannelManager {
    public static String channelName;

    private static ChannelManager instance;
    private Context context;

    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        channelName = VersionUtils.getChannel(context);
    }
}
