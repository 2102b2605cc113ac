/*
 * Wires the release screen to a ReleaseHandler: one reused click adapter routes taps on cancel,
 * photo and release to onViewClick, and one reused after-text adapter routes edits in the edit
 * field to onAfterTextChanged. The setter stores the handler, sets bit 0x1 of a lock-guarded dirty
 * mask and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the mask, builds the adapters when the handler is non-null and applies them to the views.
 * The constructor ends with invalidateAll, so a binding pass follows construction.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MmActivityReleaseBindingImpl extends MmActivityReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: all five views are located by binding tag, none through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mReleaseHandlerOnViewClickAndroidViewViewOnClickListener;
    @Nullable
    private AfterTextChangedImpl mReleaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onViewClick(arg0); 
        }

        public OnClickListenerImpl setValue(com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Adapts the handler to the data-binding AfterTextChanged callback so it can be passed to
     * TextViewBindingAdapter.setTextWatcher.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onAfterTextChanged(arg0); 
        }

        public AfterTextChangedImpl setValue(com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public MmActivityReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 cancel, 2 release, 3 edit, 4 photo, as the superclass call below
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MmActivityReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cancel.setTag(null);
        this.edit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photo.setTag(null);
        this.release.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and schedules the first pass, so the views
        // are bound once even if setReleaseHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 8 is handled; other ids return false, and a value of another type fails
        // the cast.
        boolean variableSet = true;
        // 8 is the variable id of releaseHandler
        if (8 == variableId) {
            setReleaseHandler((com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseHandler(@Nullable com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler ReleaseHandler) {
        this.mReleaseHandler = ReleaseHandler;
        synchronized(this) {
            // Guarded by the same lock executeBindings uses to read and clear the mask; OR keeps a
            // pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setter call during this pass marks the mask
            // again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_ReleaseActivity.ReleaseHandler releaseHandler = mReleaseHandler;
        android.view.View.OnClickListener releaseHandlerOnViewClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged releaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged = null;

        // Example: after setReleaseHandler(h) the mask is 0x1, and 0x1 & 0x3 is nonzero, so both
        // adapters are pointed at h; the same adapter objects are reused on later passes.
        if ((dirtyFlags & 0x3L) != 0) {

            if (releaseHandler != null) {
                // read releaseHandler.onViewClick(android.view.View)
                releaseHandlerOnViewClickAndroidViewViewOnClickListener = ((mReleaseHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mReleaseHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mReleaseHandlerOnViewClickAndroidViewViewOnClickListener).setValue(releaseHandler);
                // read releaseHandler.onAfterTextChanged(android.text.Editable)
                releaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged = ((mReleaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged == null) ? (mReleaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged = new AfterTextChangedImpl()) : mReleaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged).setValue(releaseHandler);
            }
        }
        // With a null handler both callbacks stay null: the three click listeners are cleared, and
        // setTextWatcher, given only null arguments, removes the watcher it added before.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(releaseHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only the after-change callback is supplied, so the handler sees the final Editable
            // after each edit and nothing before or during it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, releaseHandlerOnAfterTextChangedAndroidUiTextTextWatcherAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.photo.setOnClickListener(releaseHandlerOnViewClickAndroidViewViewOnClickListener);
            this.release.setOnClickListener(releaseHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): releaseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
