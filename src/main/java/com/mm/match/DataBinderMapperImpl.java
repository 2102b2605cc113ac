/*
 * Maps Android layout resource IDs and root-view tag strings to this module's data binding
 * classes, and maps BR integer IDs back to their variable names. getDataBinder first turns a
 * layout resource ID into a small local ID through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the inflated root view carries the matching tag before it constructs the binding. getLayoutId
 * runs the reverse route from tag to resource ID, and convertBrIdToString reads InnerBrLookup.
 * Each table is filled once in a static initializer and only read afterwards.
 */
package com.mm.match;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.match.databinding.MmActivityChatBindingImpl;
import com.mm.match.databinding.MmActivityFeedbackBindingImpl;
import com.mm.match.databinding.MmActivityImgQuestionBindingImpl;
import com.mm.match.databinding.MmActivityLoginBindingImpl;
import com.mm.match.databinding.MmActivityMacthBindingImpl;
import com.mm.match.databinding.MmActivityPerfectInfoBindingImpl;
import com.mm.match.databinding.MmActivityQuestionLibraryBindingImpl;
import com.mm.match.databinding.MmActivityReleaseBindingImpl;
import com.mm.match.databinding.MmActivityUserInfoBindingImpl;
import com.mm.match.databinding.MmActivityVoiceBindingImpl;
import com.mm.match.databinding.MmActivityWordQuestionBindingImpl;
import com.mm.match.databinding.MmActivtiyEditInformationBindingImpl;
import com.mm.match.databinding.MmFragmentFriendBindingImpl;
import com.mm.match.databinding.MmFragmentMeetBindingImpl;
import com.mm.match.databinding.MmFragmentMyBindingImpl;
import com.mm.match.databinding.MmFragmentVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 16 and must stay positive and distinct. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats any value of 0 or less as an unknown layout.
   */
  private static final int LAYOUT_MMACTIVITYCHAT = 1;

  private static final int LAYOUT_MMACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_MMACTIVITYIMGQUESTION = 3;

  private static final int LAYOUT_MMACTIVITYLOGIN = 4;

  private static final int LAYOUT_MMACTIVITYMACTH = 5;

  private static final int LAYOUT_MMACTIVITYPERFECTINFO = 6;

  private static final int LAYOUT_MMACTIVITYQUESTIONLIBRARY = 7;

  private static final int LAYOUT_MMACTIVITYRELEASE = 8;

  private static final int LAYOUT_MMACTIVITYUSERINFO = 9;

  private static final int LAYOUT_MMACTIVITYVOICE = 10;

  private static final int LAYOUT_MMACTIVITYWORDQUESTION = 11;

  private static final int LAYOUT_MMACTIVTIYEDITINFORMATION = 12;

  private static final int LAYOUT_MMFRAGMENTFRIEND = 13;

  private static final int LAYOUT_MMFRAGMENTMEET = 14;

  private static final int LAYOUT_MMFRAGMENTMY = 15;

  private static final int LAYOUT_MMFRAGMENTVOICE = 16;

  /**
   * Keyed by R.layout resource ID, with the local IDs above as values, and sized for the sixteen
   * layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout left out of this block makes getDataBinder return null for it, even if the switch
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_chat, LAYOUT_MMACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_feedback, LAYOUT_MMACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_img_question, LAYOUT_MMACTIVITYIMGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_login, LAYOUT_MMACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_macth, LAYOUT_MMACTIVITYMACTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_perfect_info, LAYOUT_MMACTIVITYPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_question_library, LAYOUT_MMACTIVITYQUESTIONLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_release, LAYOUT_MMACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_user_info, LAYOUT_MMACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_voice, LAYOUT_MMACTIVITYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_word_question, LAYOUT_MMACTIVITYWORDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activtiy_edit_information, LAYOUT_MMACTIVTIYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_friend, LAYOUT_MMFRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_meet, LAYOUT_MMFRAGMENTMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_my, LAYOUT_MMFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_voice, LAYOUT_MMFRAGMENTVOICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.mm_activity_login the lookup yields 4 (LAYOUT_MMACTIVITYLOGIN). For a
    // resource ID not in the table it yields 0, and the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. A known layout whose root has no tag at all is
      // rejected with an exception rather than getting a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag on a view inflated from that
      // layout throws IllegalArgumentException, and the message names both the layout and the tag
      // that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_MMACTIVITYCHAT: {
          if ("layout/mm_activity_chat_0".equals(tag)) {
            return new MmActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYFEEDBACK: {
          if ("layout/mm_activity_feedback_0".equals(tag)) {
            return new MmActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYIMGQUESTION: {
          if ("layout/mm_activity_img_question_0".equals(tag)) {
            return new MmActivityImgQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_img_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYLOGIN: {
          if ("layout/mm_activity_login_0".equals(tag)) {
            // Continuing the example, local ID 4 with the tag "layout/mm_activity_login_0" reaches
            // this case and builds MmActivityLoginBindingImpl over the view.
            return new MmActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_login is invalid. Received: " + tag);
        }
        // The tag string, the resource name and the binding class in this case all use the
        // spelling mm_activity_macth. Changing one without the others breaks the match.
        case  LAYOUT_MMACTIVITYMACTH: {
          if ("layout/mm_activity_macth_0".equals(tag)) {
            return new MmActivityMacthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_macth is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYPERFECTINFO: {
          if ("layout/mm_activity_perfect_info_0".equals(tag)) {
            return new MmActivityPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYQUESTIONLIBRARY: {
          if ("layout/mm_activity_question_library_0".equals(tag)) {
            return new MmActivityQuestionLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_question_library is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYRELEASE: {
          if ("layout/mm_activity_release_0".equals(tag)) {
            return new MmActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYUSERINFO: {
          if ("layout/mm_activity_user_info_0".equals(tag)) {
            return new MmActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYVOICE: {
          if ("layout/mm_activity_voice_0".equals(tag)) {
            return new MmActivityVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYWORDQUESTION: {
          if ("layout/mm_activity_word_question_0".equals(tag)) {
            return new MmActivityWordQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_word_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVTIYEDITINFORMATION: {
          if ("layout/mm_activtiy_edit_information_0".equals(tag)) {
            return new MmActivtiyEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activtiy_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTFRIEND: {
          if ("layout/mm_fragment_friend_0".equals(tag)) {
            return new MmFragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTMEET: {
          if ("layout/mm_fragment_meet_0".equals(tag)) {
            return new MmFragmentMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTMY: {
          if ("layout/mm_fragment_my_0".equals(tag)) {
            return new MmFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTVOICE: {
          if ("layout/mm_fragment_voice_0".equals(tag)) {
            return new MmFragmentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_voice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views, which reads the tag from the first view
   * only. The switch holds no cases, so for a known layout it checks that the tag exists and then
   * returns null. For an unknown layout, or a null or empty array, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing an empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/mm_fragment_my_0" gives
   * R.layout.mm_fragment_my. A null or unknown tag gives 0, the same sentinel the layout lookup
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null directly would throw
    // NullPointerException, so it is checked first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 13 gives "loginHandler". An ID with no entry gives null, because SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper of the baseAdapters data binding library, so the framework can resolve that
    // library's bindings alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its entries must mirror the constants in BR exactly. A BR constant that is added or renumbered
   * without a matching entry here makes convertBrIdToString return null or the wrong name. As a
   * nested class, its table is built only when it is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "feedBackHandler");
      sKeys.put(2, "matchHandler");
      sKeys.put(3, "meetHandler");
      sKeys.put(4, "editHandler");
      sKeys.put(5, "libraryHandler");
      sKeys.put(6, "myHandler");
      sKeys.put(7, "perfectHandler");
      sKeys.put(8, "releaseHandler");
      sKeys.put(9, "chatHandler");
      sKeys.put(10, "userInfoHandler");
      sKeys.put(11, "imgHandler");
      sKeys.put(12, "wordHandler");
      sKeys.put(13, "loginHandler");
    }
  }

  /**
   * Holds the same sixteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag string. Each key
   * must equal the string that the matching case in getDataBinder accepts, or getLayoutId and
   * getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/mm_activity_chat_0", com.mm.match.R.layout.mm_activity_chat);
      sKeys.put("layout/mm_activity_feedback_0", com.mm.match.R.layout.mm_activity_feedback);
      sKeys.put("layout/mm_activity_img_question_0", com.mm.match.R.layout.mm_activity_img_question);
      sKeys.put("layout/mm_activity_login_0", com.mm.match.R.layout.mm_activity_login);
      sKeys.put("layout/mm_activity_macth_0", com.mm.match.R.layout.mm_activity_macth);
      sKeys.put("layout/mm_activity_perfect_info_0", com.mm.match.R.layout.mm_activity_perfect_info);
      sKeys.put("layout/mm_activity_question_library_0", com.mm.match.R.layout.mm_activity_question_library);
      sKeys.put("layout/mm_activity_release_0", com.mm.match.R.layout.mm_activity_release);
      sKeys.put("layout/mm_activity_user_info_0", com.mm.match.R.layout.mm_activity_user_info);
      sKeys.put("layout/mm_activity_voice_0", com.mm.match.R.layout.mm_activity_voice);
      sKeys.put("layout/mm_activity_word_question_0", com.mm.match.R.layout.mm_activity_word_question);
      sKeys.put("layout/mm_activtiy_edit_information_0", com.mm.match.R.layout.mm_activtiy_edit_information);
      sKeys.put("layout/mm_fragment_friend_0", com.mm.match.R.layout.mm_fragment_friend);
      sKeys.put("layout/mm_fragment_meet_0", com.mm.match.R.layout.mm_fragment_meet);
      sKeys.put("layout/mm_fragment_my_0", com.mm.match.R.layout.mm_fragment_my);
      sKeys.put("layout/mm_fragment_voice_0", com.mm.match.R.layout.mm_fragment_voice);
    }
  }
}
