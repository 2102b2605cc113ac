/*
 * Binds the user-info screen to a UserInfoHandler by sharing one reused OnClickListenerImpl among
 * back, chatBtn and more, so taps on all three reach onViewClick. State lives in a lock-guarded
 * dirty mask: setUserInfoHandler sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * snapshots and clears it before installing or clearing listeners. The constructor maps seven
 * slots, passes them to the superclass and finishes with invalidateAll so a first pass is
 * scheduled.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

public class MmActivityUserInfoBindingImpl extends MmActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // headPhoto, nick and recycleView are reached by resource id and land in slots 4, 5 and 6;
        // they receive no listeners here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headPhoto, 4);
        sViewsWithIds.put(R.id.nick, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mUserInfoHandlerOnViewClickAndroidViewViewOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_UserInfoActivity.UserInfoHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onViewClick(arg0); 
        }

        public OnClickListenerImpl setValue(com.mm.match.activity.MM_UserInfoActivity.UserInfoHandler value) {
            this.value = value;
            // A null handler yields null, so executeBindings installs this adapter only when there
            // is a handler to call.
            return value == null ? null : this;
        }
    }

    public MmActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 back, 2 more, 3 chatBtn, then the three id-mapped views in 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MmActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Binding tags are cleared on the four tagged views only; headPhoto, nick and recycleView
        // are not touched.
        this.back.setTag(null);
        this.chatBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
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
        // Accepts only variable id 10; returns false for any other id, and a value of another type
        // fails the cast.
        boolean variableSet = true;
        // 10 is the variable id of userInfoHandler
        if (10 == variableId) {
            setUserInfoHandler((com.mm.match.activity.MM_UserInfoActivity.UserInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoHandler(@Nullable com.mm.match.activity.MM_UserInfoActivity.UserInfoHandler UserInfoHandler) {
        this.mUserInfoHandler = UserInfoHandler;
        synchronized(this) {
            // Uses the same lock as executeBindings, which reads and zeroes the mask; OR keeps a
            // pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_UserInfoActivity.UserInfoHandler userInfoHandler = mUserInfoHandler;
        android.view.View.OnClickListener userInfoHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 for a new handler or 0x2 for a full invalidation, passes the 0x3 mask
        // and rebuilds the adapter; a null handler leaves the listener variable null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (userInfoHandler != null) {
                // read userInfoHandler.onViewClick(android.view.View)
                userInfoHandlerOnViewClickAndroidViewViewOnClickListener = ((mUserInfoHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mUserInfoHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserInfoHandlerOnViewClickAndroidViewViewOnClickListener).setValue(userInfoHandler);
            }
        }
        // Setting a null listener removes the earlier one, so clearing the handler disables clicks
        // on all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(userInfoHandlerOnViewClickAndroidViewViewOnClickListener);
            this.chatBtn.setOnClickListener(userInfoHandlerOnViewClickAndroidViewViewOnClickListener);
            this.more.setOnClickListener(userInfoHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
