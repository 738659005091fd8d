/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package aona.architecture.commen.ipin.web;

public interface WebListener {
}
