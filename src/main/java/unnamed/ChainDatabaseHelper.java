/*
 * Keeps one shared SQLiteOpenHelper for the database file chain.db at schema version 6.
 * getInstance creates it on the first call and returns the same object after that. closeInstance
 * closes it and clears the field, so the next getInstance opens a new one. The create and upgrade
 * callbacks are empty, so this class creates no tables.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库管理类
 */
public class ChainDatabaseHelper extends SQLiteOpenHelper {

  // 管理类单例
  private static ChainDatabaseHelper instance = null;

  /**
   * 获取管理类单例
   * @param context
   * @return
   */
  public static ChainDatabaseHelper getInstance(final Context context) {
    if(instance == null) {
      instance = new ChainDatabaseHelper(context);
    }
    return instance;
  }

  /**
   * 关闭数据库
   */
  public static void closeInstance() {
    if(instance != null) {
      instance.close();
    }
    instance = null;
  }

  /**
   * 构造函数
   * 
   * @param context
   */
  private ChainDatabaseHelper(final Context context) {
    super(context, "chain.db", null, 6);
  }

  /**
   * 创建数据库
   */
  public void onCreate(final SQLiteDatabase db) {
  }

  /**
   * 更新数据库
   */
  public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
  }

  /**
   * 清理缓存
   */
  public void clearCache(){
  }

}
