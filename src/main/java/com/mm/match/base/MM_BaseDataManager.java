/*
 * Lazily creates one greenDAO session over the database named in the constructor and hands it out
 * through getINSTANCE().getDaoSession(). The database is opened writable on first access, and the
 * session is then shared by every caller.
 */
package com.mm.match.base;

import com.mm.match.MM_MyApplication;
import com.mm.match.db.DaoMaster;
import com.mm.match.db.DaoSession;

public class MM_BaseDataManager {
    private static MM_BaseDataManager INSTANCE = null;
    private DaoSession daoSession;

    public static MM_BaseDataManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new MM_BaseDataManager();
        }
        return INSTANCE;
    }

    private MM_BaseDataManager() {
        // The application context must already exist, so the first getINSTANCE call has to come
        // after MM_MyApplication is created.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MM_MyApplication.getmContext(), "107-db", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
