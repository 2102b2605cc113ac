/*
 * Implements the my-page binding. It locates eight views, clears the tags on the six reached
 * through binding tags, and on each binding pass sets one shared click listener on editInfo and
 * the four rows, so their clicks go to MyHandler.onViewClick. setMyHandler and invalidateAll set
 * dirty bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings reads
 * and clears those bits, then rebuilds the listener from the current handler.
 */
package com.mm.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

public class MmFragmentMyBindingImpl extends MmFragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // nick and headPhoto are found by id into slots 6 and 7; slots 0–5 hold the root and the
        // views found by tag, which are also the views that receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick, 6);
        sViewsWithIds.put(R.id.headPhoto, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mMyHandlerOnViewClickAndroidViewViewOnClickListener;

    public MmFragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0–7 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are taken in the superclass parameter order, not in index order: editInfo slot 1,
     * feedbackLl 4, headPhoto 7, meetLl 2.
     */
    private MmFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags are cleared only on slots 0–5; nick and headPhoto were found by id and their tags
        // are left as they are.
        this.editInfo.setTag(null);
        this.feedbackLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetLl.setTag(null);
        this.settingLl.setTag(null);
        this.viewLl.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules the first pass, so the listeners are wired even if no handler
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so this triggers a full rebind.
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
        // Only id 6 is recognised, matching notifyPropertyChanged(6); other ids return false and
        // leave state unchanged.
        if (6 == variableId) {
            setMyHandler((com.mm.match.fragment.MM_MyFragment.MyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before flag 0 is set, so the requested pass binds the new value; null
     * is allowed.
     */
    @Override
    public void setMyHandler(@Nullable com.mm.match.fragment.MM_MyFragment.MyHandler MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so updates that arrive mid-pass schedule
     * another pass. Example: setMyHandler after the first pass gives 0x1, and 0x1 & 0x3 is 1, so
     * the listeners are rebuilt.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.fragment.MM_MyFragment.MyHandler myHandler = mMyHandler;
        OnClickListenerImpl myHandlerOnViewClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the local null, which removes the listeners below.
            if (myHandler != null) {
                // reuse the cached listener, creating it on first use
                if (mMyHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                    mMyHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                myHandlerOnViewClickAndroidViewViewOnClickListener = mMyHandlerOnViewClickAndroidViewViewOnClickListener.setValue(myHandler);
            }
        }
        // editInfo and the four rows share one listener; the handler separates them by the View
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {
                this.editInfo.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
                this.feedbackLl.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
                this.meetLl.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
                this.settingLl.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
                this.viewLl.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance per binding; setValue retargets it for all five views at once.
         */
        private com.mm.match.fragment.MM_MyFragment.MyHandler value;
        public OnClickListenerImpl setValue(com.mm.match.fragment.MM_MyFragment.MyHandler value) {
            this.value = value;
            // A null handler gives a null result, so the result can unset the listeners directly.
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
        flag 0 (0x1L): myHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
