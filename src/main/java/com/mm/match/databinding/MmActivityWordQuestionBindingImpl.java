/*
 * Wires the word-question screen's seven views to one WordHandler. mapBindings collects the root
 * and seven tagged views into an eight-slot array, and the constructor passes them to the base
 * fields, clears their tags and invalidates. setWordHandler, or setVariable with id 12, stores the
 * handler, sets dirty bit 0x1L and schedules a rebind. executeBindings then wraps the handler in
 * two cached adapter objects, installing them as click listeners on six views and as the title's
 * afterTextChanged callback; a null handler removes them.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds mm_activity_word_question: back, confirm and the four answer fields send clicks to one
 * WordHandler, and title forwards afterTextChanged to it.
 */
public class MmActivityWordQuestionBindingImpl extends MmActivityWordQuestionBinding  {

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
    private OnClickListenerImpl mWordHandlerOnViewClickAndroidViewViewOnClickListener;
    @Nullable
    private AfterTextChangedImpl mWordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public MmActivityWordQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the tagged root at 0 and the views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MmActivityWordQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: back 1, confirm 2, title 3, questionOne 4, questionTwo 5,
        // questionThree 6, questionFour 7. The base constructor takes them in its own order, so
        // questionFour is bindings[7] passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        // Mapping is done, so the binding tag is removed from every mapped view.
        this.back.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionFour.setTag(null);
        this.questionOne.setTag(null);
        this.questionThree.setTag(null);
        this.questionTwo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L marks a full invalidation; assigning instead of OR-ing is enough
                // because executeBindings treats either bit the same way.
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
        // Any id other than 12 returns false and changes nothing; a value for id 12 that is not a
        // WordHandler throws ClassCastException at the cast.
        boolean variableSet = true;
        // 12 is the variable id of wordHandler
        if (12 == variableId) {
            setWordHandler((com.mm.match.activity.MM_WordQuestionActivity.WordHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordHandler(@Nullable com.mm.match.activity.MM_WordQuestionActivity.WordHandler WordHandler) {
        // The handler is written before the dirty bit is set under the lock, and executeBindings
        // reads it only after taking the same lock, so the pass that sees the bit also sees this
        // handler.
        this.mWordHandler = WordHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock means a setWordHandler call made during this pass sets a fresh
        // bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_WordQuestionActivity.WordHandler wordHandler = mWordHandler;
        AfterTextChangedImpl wordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl wordHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // With flags 0x1L (handler set) or 0x2L (invalidated), masking with 0x3L gives a non-zero
        // result and the listeners are rebuilt; flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listeners stay null, which clears them on the views below.
            if (wordHandler != null) {
                // Each adapter object is created once and reused on later passes; setValue points
                // it at the current handler and returns it.
                wordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((mWordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mWordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mWordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(wordHandler);
                wordHandlerOnViewClickAndroidViewViewOnClickListener = ((mWordHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mWordHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWordHandlerOnViewClickAndroidViewViewOnClickListener).setValue(wordHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all six views, so the handler has to tell them apart by the View
            // it receives; a null listener removes the click listener.
            this.back.setOnClickListener(wordHandlerOnViewClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(wordHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionFour.setOnClickListener(wordHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionOne.setOnClickListener(wordHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionThree.setOnClickListener(wordHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionTwo.setOnClickListener(wordHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only afterTextChanged is given; when it is null as well, TextViewBindingAdapter adds
            // no watcher and removes the one it added on an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, wordHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Static, so it keeps no reference to the binding; setValue returns null for a null handler,
     * which leaves the views without a listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_WordQuestionActivity.WordHandler value;
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_WordQuestionActivity.WordHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mm.match.activity.MM_WordQuestionActivity.WordHandler value;
        public AfterTextChangedImpl setValue(com.mm.match.activity.MM_WordQuestionActivity.WordHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the title's Editable to the handler after each edit.
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
