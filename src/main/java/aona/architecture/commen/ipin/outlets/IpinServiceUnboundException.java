package aona.architecture.commen.ipin.outlets;

/**
 * Thrown when a request is made to the service before it is bound
 */
public class IpinServiceUnboundException extends Exception {
    /**
     * Carries only a message; no cause is attached.
     */
    public IpinServiceUnboundException(String message) {
        super(message);
    }
}
