/*
 * A checked exception that carries only a message string.
 */
package aona.architecture.commen.ipin.eventcenter;

public class RepetitionException extends Exception {

    public RepetitionException(String message) {
        super(message);
    }


}
