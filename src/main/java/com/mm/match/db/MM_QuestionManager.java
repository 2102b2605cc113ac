package com.mm.match.db;

import com.mm.match.base.MM_BaseDataManager;

/**
 * Rows are written through the DaoSession held by MM_BaseDataManager.
 */
public class MM_QuestionManager {
    private static MM_QuestionManager INSTANCE = null;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static MM_QuestionManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new MM_QuestionManager();
        }
        return INSTANCE;
    }

    /**
     * Adds a new row; the generated id is written back into the entity.
     */
    public void insert(MM_Question question) {
        MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao().insert(question);
    }
}
