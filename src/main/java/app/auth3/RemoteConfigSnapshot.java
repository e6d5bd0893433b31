/*
 * Bundles a config object, a fetch time and an experiment array into one JSONObject under three
 * fixed keys, and toString returns that JSON text.
 */
package app.auth3;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigSnapshot {
  public final JSONObject configs;
  public final JSONObject json;
  public final Date fetchTime;

  public static final int SCHEMA_VERSION = 0;

  static {
    new Date(0L);
  }

  public RemoteConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments)
      throws JSONException {
    JSONObject json = new JSONObject();
    json.put("configs_key", configs);
    // Stored as milliseconds from getTime, so a null fetchTime throws NullPointerException here,
    // before any field is set.
    json.put("fetch_time_key", fetchTime.getTime());
    json.put("abt_experiments_key", experiments);

    this.configs = configs;
    this.fetchTime = fetchTime;
    this.json = json;
  }

  @Override
  public String toString() {
    return json.toString();
  }
}
