/*
 * Gives static access to one shared MMKV key-value store. init starts MMKV with the application
 * context and keeps its default instance. Every other method goes through getMmkv, which fetches
 * the default instance itself if init has not stored one. The typed getters fall back to the
 * caller's default when the store throws, while containsKey, put and remove do not catch
 * exceptions.
 */
package app.util3;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * KV存储工具类
 */
public final class MmkvStore {
  public static MMKV mmkv;

  public static boolean containsKey(String str) {
    return getMmkv().containsKey(str);
  }

  public static boolean getBoolean(String str, boolean z) {
    try {
      // An exception is printed and swallowed here, so a read error returns the same value as an
      // absent key.
      return getMmkv().getBoolean(str, z);
    } catch (Exception e) {
      e.printStackTrace();
      return z;
    }
  }

  public static int getInt(String key, int defaultValue) {
    try {
      return getMmkv().getInt(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
      return defaultValue;
    }
  }

  public static String getString(String key, String defaultValue) {
    try {
      return getMmkv().getString(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
      return defaultValue;
    }
  }

  public static void init(Context context) {
    MMKV.initialize(context.getApplicationContext());
    mmkv = MMKV.defaultMMKV();
  }

  /**
   * 获取MMKV实例
   *
   * @return 返回MMKV
   */
  public static MMKV getMmkv() {
    if (mmkv == null) {
      mmkv = MMKV.defaultMMKV();
    }
    return mmkv;
  }

  /**
   * 存储键值对
   *
   * @param key 存储的key
   * @param object 存储的value
   * @return 返回是否存储成功
   */
  public static boolean put(String key, Object object) {
    // The encode overload is chosen by runtime type, so put(key, 5) stores an int. A null value or
    // an unlisted type such as a List matches no branch and returns false without storing
    // anything.
    if (object instanceof Integer) {
      return getMmkv().encode(key, (Integer) object);
    } else if (object instanceof Float) {
      return getMmkv().encode(key, (Float) object);
    } else if (object instanceof String) {
      return getMmkv().encode(key, (String) object);
    } else if (object instanceof Boolean) {
      return getMmkv().encode(key, (Boolean) object);
    } else if (object instanceof Long) {
      return getMmkv().encode(key, (Long) object);
    } else if (object instanceof Double) {
      return getMmkv().encode(key, (Double) object);
    } else if (object instanceof Parcelable) {
      return getMmkv().encode(key, (Parcelable) object);
    } else if (object instanceof byte[]) {
      return getMmkv().encode(key, (byte[]) object);
    } else if (object instanceof Set) {
      // The cast is unchecked, so callers must pass a Set of Strings.
      return getMmkv().encode(key, (Set<String>) object);
    }
    return false;
  }

  /**
   * 清除指定 key 的key-value
   *
   * @param key 键名
   */
  public static void remove(String key) {
    getMmkv().remove(key).apply();
  }
}
