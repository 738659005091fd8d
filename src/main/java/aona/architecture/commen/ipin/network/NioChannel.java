package aona.architecture.commen.ipin.network;

import java.nio.channels.SelectableChannel;

/**
 * Attached to its selection key, so NioSelectorRunner can dispatch ready events back to it.
 */
public interface NioChannel {

    /**
     * get Channel extends SelectableChannel
     */
    SelectableChannel getChannel();

    /**
     * on Readable
     */
    void onReadable();

    /**
     * on Connectable
     */
    boolean onConnectable();

}
