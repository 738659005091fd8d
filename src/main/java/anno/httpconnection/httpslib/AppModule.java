/*
 * Adds no members to ParamBase; implementing types, such as LocationInfo, count as ParamBase.
 */
package anno.httpconnection.httpslib;

import anno.httpconnection.httpslib.api.ParamBase;

public interface AppModule extends ParamBase {

}
