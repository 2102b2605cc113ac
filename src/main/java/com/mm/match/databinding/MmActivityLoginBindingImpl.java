/*
 * Implements the login screen's binding. Only loginBtn carries a binding tag. The checkbox and the
 * agreement text have ids and are found through sViewsWithIds. Setting the handler sets dirty bit
 * 0x1 and invalidateAll sets 0x2. When either is set, executeBindings gives loginBtn a cached
 * click listener that forwards to the handler, or no listener when the handler is null.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

/**
 * Binds mm_activity_login: loginBtn sends its clicks to the LoginHandler; agreement and checkbox
 * are found by id.
 */
public class MmActivityLoginBindingImpl extends MmActivityLoginBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that have no binding tag. mapBindings puts
        // checkbox in slot 2 and agreement in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.agreement, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mLoginHandlerOnViewClickAndroidViewViewOnClickListener;

    /**
     * The tagged loginBtn fills slot 1 and the id-mapped views fill slots 2 and 3.
     */
    public MmActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the tagged root at 0 and the views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MmActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes agreement, checkbox, loginBtn, which map to slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only loginBtn and the root had binding tags, so only they are cleared. checkbox and
        // agreement keep their tags.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass even with no handler set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Either bit passes the 0x3 mask used in executeBindings.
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
        boolean variableSet = true;
        // 13 is the variable id of loginHandler
        if (13 == variableId) {
            // Any other type throws ClassCastException.
            setLoginHandler((com.mm.match.activity.MM_LoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHandler(@Nullable com.mm.match.activity.MM_LoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            // ORs the bit in, so a pending invalidateAll bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock, so a handler set during this pass marks a new bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_LoginActivity.LoginHandler loginHandler = mLoginHandler;
        OnClickListenerImpl loginHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // For example, flags of 0x1 after setLoginHandler give 0x1 & 0x3 = 0x1, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listeners stay null, which clears them on the views below.
            if (loginHandler != null) {
                loginHandlerOnViewClickAndroidViewViewOnClickListener = ((mLoginHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnViewClickAndroidViewViewOnClickListener).setValue(loginHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the button gets a listener. The checkbox and the agreement text are left for
            // the activity to use through the public fields.
            this.loginBtn.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null handler, so the button's listener is cleared.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_LoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_LoginActivity.LoginHandler value) {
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
        flag 0 (0x1L): loginHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
