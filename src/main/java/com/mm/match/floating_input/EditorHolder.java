/*
 * Holds four resource ids, one for the editor layout and three for its cancel view, submit view
 * and text field. The constructor sets all four, and the fields are package-private.
 */
package com.mm.match.floating_input;

import java.io.Serializable;

public class EditorHolder implements Serializable {

    int layoutResId;

    int cancelViewId;

    int submitViewId;

    int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId,
                        int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
