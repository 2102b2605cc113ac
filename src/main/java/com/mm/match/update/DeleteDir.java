/*
 * Recursively deletes a directory tree, children first, and reports only whether the top entry
 * itself was removed.
 */
package com.mm.match.update;

import java.io.File;

/**
 * 删除文件夹
 */
public class DeleteDir {

    /**
     * 删除文件夹及其中的全部内容
     *
     * @param path 文件夹路径
     * @return 删除成功返回true
     */
    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child's own result is ignored; a failed child shows up only when its
                // parent, still not empty, then fails to delete.
                delete(child);
            }
        }
        return file.delete();
    }
}
