/*
 * Builds Android log tags with a runtime prefix and checks, for each level, whether that tag is
 * loggable. Every level method gets its tag from runtimeTag, which shortens the tag only on older
 * platforms.
 */
package log;

import android.os.Build;
import android.util.Log;

// Messages are only checked and formatted; nothing is written to the log.
public abstract class LogUtil2 {

  /**
   * Before API 26, tags are cut to 23 characters: the 9-character prefix plus a 20-character tag
   * gives 29 characters, which are trimmed to 23. From API 26 on, the full joined string is
   * returned.
   */
  public static String runtimeTag(String tag) {
    if (Build.VERSION.SDK_INT < 26) {
      return buildTag("TRuntime.", tag);
    }
    return "TRuntime." + tag;
  }

  public static void error(String tag, String message, Throwable throwable) {
    Log.isLoggable(runtimeTag(tag), Log.ERROR);
  }

  public static void info(String tag, String format, Object obj) {
    if (Log.isLoggable(runtimeTag(tag), Log.INFO)) {
      String.format(format, obj);
    }
  }

  public static void warn(String tag, String format, Object obj) {
    if (Log.isLoggable(runtimeTag(tag), Log.WARN)) {
      String.format(format, obj);
    }
  }

  public static void debug(String tag, String format, Object obj) {
    if (Log.isLoggable(runtimeTag(tag), Log.DEBUG)) {
      String.format(format, obj);
    }
  }

  /**
   * Unlike the other levels, takes a varargs array, so a format with several placeholders can be
   * filled.
   */
  public static void debugFormatted(String tag, String message, Object... args) {
    if (Log.isLoggable(runtimeTag(tag), Log.DEBUG)) {
      String.format(message, args);
    }
  }

  // Maximum length of a logging tag when targeting pre-Oreo versions of Android.
  private static final int MAX_LOGGING_TAG_LENGTH_PRE_O = 23;

  /**
   * Joins prefix and postfix and keeps at most the first 23 characters; shorter results come back
   * unchanged.
   */
  public static String buildTag(String prefix, String postfix) {
    String maybeTruncated = prefix + postfix;
    if (maybeTruncated.length() > MAX_LOGGING_TAG_LENGTH_PRE_O) {
      return maybeTruncated.substring(0, MAX_LOGGING_TAG_LENGTH_PRE_O);
    }
    return maybeTruncated;
  }
}
