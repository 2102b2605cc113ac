/*
 * Wires the edit-information screen's clickable rows to one EditHandler. mapBindings fills a
 * ten-slot array: the root and six views by binding tag, and nick, sex and birth by id.
 * setEditHandler, or setVariable with id 4, stores the handler, sets dirty bit 0x1L and schedules
 * a rebind. executeBindings wraps the handler in one cached OnClickListenerImpl and sets it on
 * back, birthLl, headPhoto, nickLl, save and sexLl. A null handler clears those listeners, and the
 * three value views get no bindings.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

/**
 * Binds mm_activtiy_edit_information: back, birthLl, headPhoto, nickLl, save and sexLl send
 * clicks to one EditHandler; nick, sex and birth are found by id.
 */
public class MmActivtiyEditInformationBindingImpl extends MmActivtiyEditInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 are filled by id because these views carry no binding tag; slots 1 to 6
        // come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.birth, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEditHandlerOnViewClickAndroidViewViewOnClickListener;

    public MmActivtiyEditInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the tagged root at 0 and the views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MmActivtiyEditInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag slots follow the layout: back 1, save 2, headPhoto 3, nickLl 4, sexLl 5, birthLl 6.
        // The base constructor's order differs, so birth is bindings[9] passed second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only views reached by tag have their tag cleared; nick, sex and birth are left as they
        // are.
        this.back.setTag(null);
        this.birthLl.setTag(null);
        this.headPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickLl.setTag(null);
        this.save.setTag(null);
        this.sexLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L marks a full invalidation and is matched, together with 0x1L, by the
                // 0x3L mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 4 return false and change nothing; a value for id 4 that is not an
        // EditHandler throws ClassCastException at the cast.
        boolean variableSet = true;
        // 4 is the variable id of editHandler
        if (4 == variableId) {
            setEditHandler((com.mm.match.activity.MM_EditInformationActivity.EditHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditHandler(@Nullable com.mm.match.activity.MM_EditInformationActivity.EditHandler EditHandler) {
        // The handler is written before the locked flag update, and executeBindings reads it after
        // taking the same lock, so it sees this handler.
        this.mEditHandler = EditHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock lets a handler set during this pass schedule another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_EditInformationActivity.EditHandler editHandler = mEditHandler;
        OnClickListenerImpl editHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // After setEditHandler the flags are 0x1L, and 0x1L & 0x3L is 1, so the listener is
        // rebuilt; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listeners stay null, which clears them on the views below.
            if (editHandler != null) {
                // The single listener object is created on first use and then repointed at the
                // current handler on each pass.
                editHandlerOnViewClickAndroidViewViewOnClickListener = ((mEditHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mEditHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditHandlerOnViewClickAndroidViewViewOnClickListener).setValue(editHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener, so the handler tells them apart by the View it
            // receives; a null listener removes the click listener.
            this.back.setOnClickListener(editHandlerOnViewClickAndroidViewViewOnClickListener);
            this.birthLl.setOnClickListener(editHandlerOnViewClickAndroidViewViewOnClickListener);
            this.headPhoto.setOnClickListener(editHandlerOnViewClickAndroidViewViewOnClickListener);
            this.nickLl.setOnClickListener(editHandlerOnViewClickAndroidViewViewOnClickListener);
            this.save.setOnClickListener(editHandlerOnViewClickAndroidViewViewOnClickListener);
            this.sexLl.setOnClickListener(editHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it keeps no reference to the binding; setValue returns null for a null handler so
     * the views get no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_EditInformationActivity.EditHandler value;
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_EditInformationActivity.EditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
