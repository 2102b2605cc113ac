package com.mm.match.db;

import com.mm.match.base.MM_BaseDataManager;

/**
 * Every write goes through the DaoSession held by MM_BaseDataManager.
 */
public class MM_VoiceManager {
    private static MM_VoiceManager INSTANCE = null;

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static MM_VoiceManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new MM_VoiceManager();
        }
        return INSTANCE;
    }

    /**
     * Adds a new row; the generated id is written back into the entity.
     */
    public void insert(MM_Voice voice) {
        MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_VoiceDao().insert(voice);
    }
}
