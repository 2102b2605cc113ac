package com.mm.match.db;

import com.mm.match.base.MM_BaseDataManager;

/**
 * Every write goes through the DaoSession held by MM_BaseDataManager.
 */
public class MM_UserManager {
    private static MM_UserManager INSTANCE = null;

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static MM_UserManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new MM_UserManager();
        }
        return INSTANCE;
    }

    /**
     * Adds a new row; the generated id is written back into the entity.
     */
    public void insert(MM_User user) {
        MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().insert(user);
    }
}
