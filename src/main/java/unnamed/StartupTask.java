/*
 * Runs on whatever thread executes it; the two info setters get null, and the history is
 * overwritten with an empty string under one key rather than removed.
 */
package unnamed;

import com.base.BaseApplication;

/** 
 * 清空应用信息、公司信息、存储目录及连锁搜索历史的后台任务
 */
public class StartupTask implements Runnable
{

    final BaseApplication app;

    public StartupTask(BaseApplication app)
    {
        this.app = app;
    }

    public void run()
    {
        app.setAppInfo(null);
        app.setCompanyInfo(null);
        FileUtils.deleteDir(app.getStorageDir());
        new SearchHistoryStore(app.getApplicationContext(), "chain_search_history").putString("chain_search_history_key", "");
    }
}
