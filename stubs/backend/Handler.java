/*
 * Stand-in for the app's backend server (flbzpbase / appbase / jobbase): one server path.
 * Each "group/name" path is answered by one Handler, registered in BackendServer's handler map.
 */
package backend;

import com.google.gson.JsonObject;

interface Handler {
    /** Answers one request with the whole JSON body {returnCode, msg, data}. */
    JsonObject handle(Request request);
}
