/*
 * Concrete binding for the match layout that attaches one shared click listener, backed by the
 * MatchHandler, to the three answer views and the close view. The constructor maps the 18 views of
 * the tree into an array, clears their tags and calls invalidateAll, which sets a dirty bit and
 * requests a rebind. setMatchHandler sets another dirty bit. When the rebind runs, executeBindings
 * reads and clears mDirtyFlags under the lock and rebuilds the listener if either bit is set; a
 * null handler yields a null listener, so those views then have no click action.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_MatchActivity;

public class MmActivityMacthBindingImpl extends MmActivityMacthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to their slots in the bindings array. Slots 0 to 4 are not listed: they are
    // the root and the four views with click bindings, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nick, 5);
    sViewsWithIds.put(R.id.time, 6);
    sViewsWithIds.put(R.id.headPhoto_ll, 7);
    sViewsWithIds.put(R.id.toUserHeadPhoto, 8);
    sViewsWithIds.put(R.id.userHeadPhoto, 9);
    sViewsWithIds.put(R.id.state_rl, 10);
    sViewsWithIds.put(R.id.one, 11);
    sViewsWithIds.put(R.id.two, 12);
    sViewsWithIds.put(R.id.three, 13);
    sViewsWithIds.put(R.id.four, 14);
    sViewsWithIds.put(R.id.five, 15);
    sViewsWithIds.put(R.id.answer_ll, 16);
    sViewsWithIds.put(R.id.question, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  private OnClickListenerImpl mMatchHandlerOnViewClickAndroidViewViewOnClickListener;

  public MmActivityMacthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, one more than the highest slot, 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MmActivityMacthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array is read by slot, so each index must match the slot the view was mapped to; for
    // example answerLl comes from slot 16 and question from slot 17. The 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        );
    // The mapping step used these tags to find the views, and they are reset to null once the
    // views are stored.
    this.answerOne.setTag(null);
    this.answerThree.setTag(null);
    this.answerTwo.setTag(null);
    this.close.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view returns this
    // instance.
    setRootTag(root);
    // Sets the initial dirty bit, so the first binding pass runs even before any handler is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them. Bit 0x2 forces a full pass because
        // executeBindings masks with 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the initial all-ones value, means a change has not yet been
        // applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable ID for matchHandler, the same ID passed to notifyPropertyChanged. Any
    // other ID returns false, so callers can tell the variable was not taken.
    if (2 == variableId) {
      setMatchHandler((MM_MatchActivity.MatchHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMatchHandler(@Nullable MM_MatchActivity.MatchHandler MatchHandler) {
    // The field is written before the flag is set. executeBindings takes the flags first and then
    // reads the field, so a rebind sees the new handler.
    this.mMatchHandler = MatchHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MM_MatchActivity.MatchHandler matchHandler = mMatchHandler;
    // Stays null when the handler is null, which clears the listeners below.
    OnClickListenerImpl matchHandlerOnViewClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (matchHandler != null) {
        // read matchHandler::onViewClick
        if (mMatchHandlerOnViewClickAndroidViewViewOnClickListener == null) {
          // The listener object is created once and reused; setValue only swaps the handler inside
          // it.
          mMatchHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        matchHandlerOnViewClickAndroidViewViewOnClickListener = mMatchHandlerOnViewClickAndroidViewViewOnClickListener.setValue(matchHandler);
      }
    }
    // Both setting a handler (0x1) and invalidateAll (0x2) reach this step.
    if ((dirtyFlags & 0x3L) != 0) {
      this.answerOne.setOnClickListener(matchHandlerOnViewClickAndroidViewViewOnClickListener);
      this.answerThree.setOnClickListener(matchHandlerOnViewClickAndroidViewViewOnClickListener);
      this.answerTwo.setOnClickListener(matchHandlerOnViewClickAndroidViewViewOnClickListener);
      this.close.setOnClickListener(matchHandlerOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private MM_MatchActivity.MatchHandler value;
    public OnClickListenerImpl setValue(MM_MatchActivity.MatchHandler value) {
      this.value = value;
      // Returns null for a null handler, so setOnClickListener receives null and no listener is
      // installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards each click, with the clicked view, to the handler's onViewClick.
      this.value.onViewClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): matchHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
