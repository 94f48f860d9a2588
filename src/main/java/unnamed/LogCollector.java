/*
 * Contract for collecting log entries by key and sending collected requests.
 */
package unnamed;

import org.json.JSONException;

public interface LogCollector {

    boolean logCollect(String key) throws JSONException;


    CollectResult send(CollectRequest data) throws InterruptedException;
}
