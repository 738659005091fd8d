/*
 * Empty serializable type with no fields or methods.
 */
package aona.architecture.commen.ipin.eventcenter;

import java.io.Serializable;

public class JsClose implements Serializable {
}
