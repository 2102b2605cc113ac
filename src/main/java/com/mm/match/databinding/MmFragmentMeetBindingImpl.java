/*
 * Implements the meet layout binding. It locates the layout's views once and clears the tags used
 * to find them. On each binding pass it puts one shared click listener on eleven views, so clicks
 * on them reach MeetHandler.onViewClick. setMeetHandler and invalidateAll record dirty bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later reads and clears
 * those bits and, if either is set, rebuilds the listener from the current handler.
 */
package com.mm.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;

public class MmFragmentMeetBindingImpl extends MmFragmentMeetBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id, here slots 12–31; slots
     * 0–11 hold the root and the views found by tag, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o, 12);
        sViewsWithIds.put(R.id.one, 13);
        sViewsWithIds.put(R.id.nick_one, 14);
        sViewsWithIds.put(R.id.two, 15);
        sViewsWithIds.put(R.id.nick_two, 16);
        sViewsWithIds.put(R.id.three, 17);
        sViewsWithIds.put(R.id.nick_three, 18);
        sViewsWithIds.put(R.id.t, 19);
        sViewsWithIds.put(R.id.four, 20);
        sViewsWithIds.put(R.id.nick_four, 21);
        sViewsWithIds.put(R.id.five, 22);
        sViewsWithIds.put(R.id.nick_five, 23);
        sViewsWithIds.put(R.id.six, 24);
        sViewsWithIds.put(R.id.nick_six, 25);
        sViewsWithIds.put(R.id.seven, 26);
        sViewsWithIds.put(R.id.nick_seven, 27);
        sViewsWithIds.put(R.id.eight, 28);
        sViewsWithIds.put(R.id.nick_eight, 29);
        sViewsWithIds.put(R.id.nine, 30);
        sViewsWithIds.put(R.id.nick_nine, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first use and then kept, so a new handler only retargets this object instead of
     * allocating a listener on every pass.
     */
    @Nullable
    private OnClickListenerImpl mMeetHandlerOnViewClickAndroidViewViewOnClickListener;

    public MmFragmentMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the bindings array length and must cover every index 0–31 read by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the superclass parameter in that constructor's order, not in slot
     * order: eight takes slot 28, eightLl slot 9, question slot 1.
     */
    private MmFragmentMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Once mapBindings has found them, the tags on the twelve views at slots 0–11 are cleared,
        // including the root assigned just below.
        this.eightLl.setTag(null);
        this.fiveLl.setTag(null);
        this.fourLl.setTag(null);
        this.matchBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nineLl.setTag(null);
        this.oneLl.setTag(null);
        this.question.setTag(null);
        this.sevenLl.setTag(null);
        this.sixLl.setTag(null);
        this.threeLl.setTag(null);
        this.twoLl.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x2 and schedules the first pass, so
        // listeners are set even if no handler is ever supplied.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2; flag 1 alone still passes the 0x3 test in executeBindings, so a
     * full invalidation rebinds everything.
     */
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

    /**
     * Only id 3, the id setMeetHandler notifies, is accepted; any other id returns false with no
     * state change, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMeetHandler((com.mm.match.fragment.MM_MeetFragment.MeetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before flag 0 is set, so the pass that requestRebind triggers reads
     * the new value.
     */
    @Override
    public void setMeetHandler(@Nullable com.mm.match.fragment.MM_MeetFragment.MeetHandler MeetHandler) {
        this.mMeetHandler = MeetHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so nothing marks the binding dirty
     * through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked block, so a setMeetHandler during the pass sets
     * fresh bits and gets its own pass. Example: after construction dirtyFlags is 0x2, and 0x2 &
     * 0x3 is 2, so the listeners are installed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl meetHandlerOnViewClickAndroidViewViewOnClickListener = null;
        com.mm.match.fragment.MM_MeetFragment.MeetHandler meetHandler = mMeetHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler the local stays null, and the block below then removes the click
            // listeners from all eleven views.
            if (meetHandler != null) {
                // reuse the cached listener, creating it on first use
                if (mMeetHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                    mMeetHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                meetHandlerOnViewClickAndroidViewViewOnClickListener = mMeetHandlerOnViewClickAndroidViewViewOnClickListener.setValue(meetHandler);
            }
        }
        // Every view gets the same listener, so the handler must tell clicks apart by the View it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.eightLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.fiveLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.fourLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.matchBtn.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.nineLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.oneLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.question.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.sevenLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.sixLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.threeLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
            this.twoLl.setOnClickListener(meetHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced in place by setValue, so every view holding this listener follows
         * the newest handler at once.
         */
        private com.mm.match.fragment.MM_MeetFragment.MeetHandler value;
        public OnClickListenerImpl setValue(com.mm.match.fragment.MM_MeetFragment.MeetHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to unset it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached through executeBindings, because
            // setValue returns null otherwise.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
