package com.mm.match.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.fragment.MM_FriendFragment;
import com.mm.match.fragment.MM_MeetFragment;
import com.mm.match.fragment.MM_MyFragment;
import com.mm.match.fragment.MM_VoiceFragment;

/**
 * 主页面: hosts the four tab fragments (0 meet, 1 voice, 2 friend, 3 my) under a bar of four tabs.
 * A fragment is added the first time its tab is shown and only hidden afterwards.
 */
public class MM_MainActivity extends MM_BaseActivity {

    /**
     * The live main screen, so the static selectTab can reach it; null once it is destroyed.
     */
    private static MM_MainActivity instance;

    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_main);
        // Set here so that selectTab reaches this screen from the time onCreate runs until
        // onDestroy.
        instance = this;

        // The array index is the tab index and must stay in the same order as tabs below.
        fragments = new Fragment[]{new MM_MeetFragment(), new MM_VoiceFragment(),
                new MM_FriendFragment(), new MM_MyFragment()};
        // Fragments restored by the FragmentManager are reused rather than added twice.
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // showTab adds each fragment under the tag "tab" + i, so this lookup finds the
            // fragment left over from an earlier instance.
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }

        tabs = new TextView[]{findViewById(R.id.tab_meet), findViewById(R.id.tab_voice),
                findViewById(R.id.tab_friend), findViewById(R.id.tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // The screen always opens on tab 0, even after a restore.
        showTab(0);
    }

    /**
     * Shows tab index (0 to 3) of the live main screen; does nothing when there is none.
     */
    public static void selectTab(int index) {
        if (instance != null) {
            instance.showTab(index);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the chosen fragment is shown or added; the others are hidden, and only if they have
        // already been added.
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.main_container, fragments[i], "tab" + i);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(Color.parseColor(i == index ? "#FF6A8F" : "#999999"));
        }
        // The transaction runs later on the main thread, not during this call.
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points here, so a newer main screen that set it
        // first is kept.
        if (instance == this) {
            instance = null;
        }
    }
}
