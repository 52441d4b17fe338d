/*
 * Thin wrapper over one private SharedPreferences file, named "chain_config" unless the caller
 * passes a name. Each getter returns the stored value or the given default. Each putter opens an
 * editor and calls commit, which writes synchronously and blocks the calling thread until the
 * write finishes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的读写封装
 */
public class SearchHistoryStore {

  private final SharedPreferences preferences;

  public SearchHistoryStore(final Context context) {
    this(context, "chain_config");
  }

  public SearchHistoryStore(final Context context, final String name) {
    preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public boolean getBoolean(final String key, final boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }

  public void putBoolean(final String key, final boolean value) {
    // commit returns whether the write succeeded, and the result is not passed back to callers.
    preferences.edit().putBoolean(key, value).commit();
  }

  public int getInt(final String key, final int defValue) {
    return preferences.getInt(key, defValue);
  }

  public void putInt(final String key, final int value) {
    preferences.edit().putInt(key, value).commit();
  }

  /**
   * defValue is a boxed Long and is unboxed when it is passed to getLong.
   */
  public long getLong(final String key, final Long defValue) {
    return preferences.getLong(key, defValue);
  }

  public void putLong(final String key, final long value) {
    preferences.edit().putLong(key, value).commit();
  }

  public String getString(final String key, final String defValue) {
    return preferences.getString(key, defValue);
  }

  public void putString(final String key, final String value) {
    preferences.edit().putString(key, value).commit();
  }
}
