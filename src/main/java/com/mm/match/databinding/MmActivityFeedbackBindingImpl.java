/*
 * Implements the feedback screen's binding. Two dirty bits drive it: 0x1 is set when the handler
 * changes and 0x2 by invalidateAll. executeBindings takes and clears the bits under a lock, and if
 * either was set it gives back and sendBtn a click listener and edit an after-text listener. The
 * listener objects are created once and then pointed at each new handler, and a null handler
 * leaves the views with no listeners.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds mm_activity_feedback: back and sendBtn send clicks to one FeedBackHandler, and edit
 * forwards afterTextChanged to it.
 */
public class MmActivityFeedbackBindingImpl extends MmActivityFeedbackBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used has a binding tag, so no id-only map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Cached like the click listener, so a new handler reuses this object rather than making
     * another.
     */
    @Nullable
    private AfterTextChangedImpl mFeedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks the view tree and fills the array with the tagged views, in the slots the
     * private constructor reads.
     */
    public MmActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the tagged root at 0 and the views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 goes to back, 2 to edit and 3 to sendBtn, passed in the order the base constructor
     * declares its fields.
     */
    private MmActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views by their binding tags. With the views now held in fields,
        // the tags are cleared.
        this.back.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. The mask in executeBindings
                // covers both bits, so a rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of feedBackHandler
        if (1 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setFeedBackHandler((com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackHandler(@Nullable com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler FeedBackHandler) {
        this.mFeedBackHandler = FeedBackHandler;
        synchronized(this) {
            // ORs the bit in, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change made while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler feedBackHandler = mFeedBackHandler;
        AfterTextChangedImpl feedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl feedBackHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. For example, after setFeedBackHandler the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, which is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listeners stay null, which clears them on the views below.
            if (feedBackHandler != null) {
                // For a non-null handler setValue returns the same cached object, now forwarding
                // to this handler.
                feedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((mFeedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFeedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFeedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(feedBackHandler);
                feedBackHandlerOnViewClickAndroidViewViewOnClickListener = ((mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener).setValue(feedBackHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(feedBackHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only afterTextChanged is given. The before, on-change and inverse listeners are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedBackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.sendBtn.setOnClickListener(feedBackHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the handler it holds. setValue returns null for a null handler, so the
     * view receives a null listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler value;
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so the handler can switch on its id.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Forwards the edited text to the handler's onAfterTextChanged, with the same null rule in
     * setValue as the click listener.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler value;
        public AfterTextChangedImpl setValue(com.mm.match.activity.MM_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
