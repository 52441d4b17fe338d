/*
 * Reads a stream into a string and deletes directories recursively.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读写工具
 */
public class FileUtils {

  /**
   * 读出整个流（UTF-8）并关闭它，读取失败时返回已读到的内容
   */
  public static String readString(final InputStream is) {
    // On a read error, the bytes read so far are still decoded and returned, and the stream is
    // closed in every case.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    try {
      int n;
      while ((n = is.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        is.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    try {
      return out.toString("UTF-8");
    } catch (IOException e) {
      // Falls back to the platform default charset.
      return out.toString();
    }
  }

  /**
   * 删除目录及其中全部文件
   */
  public static boolean deleteDir(final File dir) {
    if (dir == null || !dir.exists()) {
      return false;
    }
    File[] children = dir.listFiles();
    if (children != null) {
      for (File child : children) {
        // Children are deleted first because File.delete fails on a non-empty directory. Their
        // results are ignored, so the return value reflects only this entry; a plain file has no
        // children and is deleted directly.
        deleteDir(child);
      }
    }
    return dir.delete();
  }
}
