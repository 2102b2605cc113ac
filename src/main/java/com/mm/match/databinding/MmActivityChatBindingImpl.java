/*
 * Concrete binding for mm_activity_chat that maps the layout's views to fields and connects one
 * ChatHandler to them. The handler's onViewClick serves back, more and sendBtn, and its
 * onAfterTextChanged watches contentEdit. Setting the handler only marks a dirty bit and requests
 * a rebind. executeBindings later reads and clears the flags under the object lock and installs
 * reusable listener wrappers that forward to the current handler. Bit 0x1 marks a changed handler
 * and 0x2 a full invalidation; either bit makes every listener be reset.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

public class MmActivityChatBindingImpl extends MmActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 5 to 10 in the bindings
        // array. Slots 0 to 4 hold the root and the tagged views back, more, contentEdit and
        // sendBtn.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toNick, 5);
        sViewsWithIds.put(R.id.one_success_card, 6);
        sViewsWithIds.put(R.id.toUserHeadPhoto, 7);
        sViewsWithIds.put(R.id.userHeadPhoto, 8);
        sViewsWithIds.put(R.id.heart, 9);
        sViewsWithIds.put(R.id.chatRCV, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private AfterTextChangedImpl mChatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private OnClickListenerImpl mChatHandlerOnViewClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public MmActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root LinearLayout plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MmActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clearing the tags that marked these views for binding returns them to ordinary use;
        // setRootTag then stores this binding on the root view.
        this.back.setTag(null);
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // The first pass is requested here, so listeners are attached, as null until a handler is
        // set, once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR resets the flags to the invalidation bit alone;
                // executeBindings handles it like a handler change, since both bits fall inside
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind was requested but executeBindings has not run
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: variable id of chatHandler
        if (9 == variableId) {
            setChatHandler((com.mm.match.activity.MM_ChatActivity.ChatHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatHandler(@Nullable com.mm.match.activity.MM_ChatActivity.ChatHandler ChatHandler) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mChatHandler after clearing the flags, sees the new handler.
        this.mChatHandler = ChatHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the @Bindable chatHandler property;
        // requestRebind then queues executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a handler set while this pass runs sets
        // a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_ChatActivity.ChatHandler chatHandler = mChatHandler;
        AfterTextChangedImpl chatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl chatHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit and the invalidation bit, so either one rebuilds the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, so the views below lose their click
                // listeners and text watcher; otherwise the cached wrappers are created once and
                // re-pointed at the handler.
                if (chatHandler != null) {
                    chatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (mChatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mChatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mChatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    // setValue returns the wrapper itself for a non-null handler and null
                    // otherwise, and that result is what the views receive.
                    chatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = chatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(chatHandler);
                    chatHandlerOnViewClickAndroidViewViewOnClickListener = (mChatHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mChatHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatHandlerOnViewClickAndroidViewViewOnClickListener;
                    chatHandlerOnViewClickAndroidViewViewOnClickListener = chatHandlerOnViewClickAndroidViewViewOnClickListener.setValue(chatHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three clickable views share one wrapper, so ChatHandler.onViewClick must tell
            // them apart by the View it receives.
            this.back.setOnClickListener(chatHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only the after-text callback is set, and the before, on-change and inverse listeners
            // are null, so edits reach the handler but nothing is written back to a bound value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)chatHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.more.setOnClickListener(chatHandlerOnViewClickAndroidViewViewOnClickListener);
            this.sendBtn.setOnClickListener(chatHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the handler; it is only put on views after setValue returned it, which
     * happens only for a non-null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_ChatActivity.ChatHandler value;
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_ChatActivity.ChatHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Forwards each completed edit of contentEdit to the handler, following the same setValue rule
     * as the click wrapper.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mm.match.activity.MM_ChatActivity.ChatHandler value;
        public AfterTextChangedImpl setValue(com.mm.match.activity.MM_ChatActivity.ChatHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
