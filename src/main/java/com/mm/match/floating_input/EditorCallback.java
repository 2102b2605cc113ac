/*
 * Hooks for a pop-up input layout: attach and fill it, submit text, or cancel.
 */
package com.mm.match.floating_input;

import android.view.ViewGroup;

public interface EditorCallback {

    void onAttached(ViewGroup parent);//对弹出来的输入布局进行初始化、赋予内容

    void onSubmit(String string);

    void onCancel();

}
