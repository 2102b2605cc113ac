/*
 * Connects a question-library screen to a LibraryHandler: setting the handler marks a dirty bit
 * and requests a rebind, and executeBindings later wraps the handler in one reused
 * OnClickListenerImpl attached to back, imgLl and wordLl. A long mask guarded by the instance lock
 * tracks pending work, with bit 0x1 for a new handler and bit 0x2 for a full invalidation. The
 * constructor maps the inflated tree into an eight-slot array, passes the child views to the
 * superclass and ends with invalidateAll, so a first binding pass is always scheduled.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

public class MmActivityQuestionLibraryBindingImpl extends MmActivityQuestionLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; each number is the slot
        // mapBindings fills, so nick lands in slot 4 and next_birth in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick, 4);
        sViewsWithIds.put(R.id.next_name, 5);
        sViewsWithIds.put(R.id.birth, 6);
        sViewsWithIds.put(R.id.next_birth, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mLibraryHandlerOnViewClickAndroidViewViewOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_QuestionLibraryActivity.LibraryHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onViewClick(arg0); 
        }

        /**
         * Returns null for a null handler so no listener gets installed; otherwise returns this,
         * which lets creation and assignment chain in one expression.
         */
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_QuestionLibraryActivity.LibraryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public MmActivityQuestionLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 3 hold the tagged views and 4 to 7 the id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MmActivityQuestionLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Tags are cleared only on views located by binding tag; the id-mapped slots are left as
        // they are.
        this.back.setTag(null);
        this.imgLl.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wordLl.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and schedules the first executeBindings,
        // so listeners are bound even if no handler is ever set.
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
        // Only id 5 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and an object of the wrong type fails the cast.
        boolean variableSet = true;
        // 5 is the variable id of libraryHandler
        if (5 == variableId) {
            setLibraryHandler((com.mm.match.activity.MM_QuestionLibraryActivity.LibraryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibraryHandler(@Nullable com.mm.match.activity.MM_QuestionLibraryActivity.LibraryHandler LibraryHandler) {
        this.mLibraryHandler = LibraryHandler;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the mask under the same
            // lock; OR-ing keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter running during the pass
        // re-marks the mask and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_QuestionLibraryActivity.LibraryHandler libraryHandler = mLibraryHandler;
        android.view.View.OnClickListener libraryHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both bits: after setLibraryHandler(h) the flags are 0x1 and 0x1 &
        // 0x3 = 1, so the listener is rebuilt; after invalidateAll, 0x2 & 0x3 = 2 passes too.
        if ((dirtyFlags & 0x3L) != 0) {

            if (libraryHandler != null) {
                // read libraryHandler.onViewClick(android.view.View)
                libraryHandlerOnViewClickAndroidViewViewOnClickListener = ((mLibraryHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mLibraryHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLibraryHandlerOnViewClickAndroidViewViewOnClickListener).setValue(libraryHandler);
            }
        }
        // When the handler is null the listener variable stays null, so these calls remove any
        // click listener an earlier pass installed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(libraryHandlerOnViewClickAndroidViewViewOnClickListener);
            this.imgLl.setOnClickListener(libraryHandlerOnViewClickAndroidViewViewOnClickListener);
            this.wordLl.setOnClickListener(libraryHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): libraryHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
