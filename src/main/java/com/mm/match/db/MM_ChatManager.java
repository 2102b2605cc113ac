package com.mm.match.db;

import com.mm.match.base.MM_BaseDataManager;

/**
 * Every write goes through the DaoSession held by MM_BaseDataManager.
 */
public class MM_ChatManager {
    private static MM_ChatManager INSTANCE = null;

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static MM_ChatManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new MM_ChatManager();
        }
        return INSTANCE;
    }

    /**
     * Adds a new row; the generated id is written back into the entity.
     */
    public void insert(MM_Chat chat) {
        MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_ChatDao().insert(chat);
    }
}
