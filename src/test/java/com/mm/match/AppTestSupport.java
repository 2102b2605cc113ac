package com.mm.match;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_PerfectInfoActivity;
import com.mm.match.activity.SplashADActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the Robolectric tests: the stand-in server on the port the app's proxy addresses name,
 * waiting on the main looper, and following the screens the app opens, as a user goes through them.
 */
public final class AppTestSupport {
    /**
     * Static so one server on one port serves every test in the JVM; reset() starts it only once.
     */
    public static StandInServer server;

    private AppTestSupport() {
    }

    /** Call from @Before: the server runs, and the app's data singleton opens this test's database. */
    public static void reset() throws Exception {
        if (server == null) {
            server = StandInServer.start(18090);
        }
        // Each test starts with both proxies and the API up, whatever an earlier test switched
        // off.
        server.setProxyDown(1, false);
        server.setProxyDown(2, false);
        server.setApiDown(false);
        // Clearing the private INSTANCE field makes getINSTANCE() build a fresh manager, so this
        // test does not reuse the previous test's database.
        Field instance = MM_BaseDataManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after idling, so work the looper just ran counts.
            if (condition.call()) {
                return;
            }
            // Fails the test with "timed out" once ten seconds have passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits for the next screen that the given one starts, checks its class and opens it. */
    public static <T extends Activity> T next(final Activity from, Class<T> expected) throws Exception {
        // The anonymous class can only capture effectively final locals, so the intent is passed
        // out through an array element.
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        // The intent holds only the class name, so names are compared.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Lets the click's posted work finish before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splash screen to the login screen through the stand-in server. */
    public static MM_LoginActivity toLogin() throws Exception {
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        return next(splash, MM_LoginActivity.class);
    }

    /**
     * A new user: login, the profile form filled in, then the main screen, with the requests made
     * on the way (permissions, photo picker) cleared from the list of started screens.
     */
    public static MM_MainActivity toMain() throws Exception {
        MM_LoginActivity login = toLogin();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.loginBtn);
        MM_PerfectInfoActivity profile = next(login, MM_PerfectInfoActivity.class);
        choosePhoto(profile);
        ((android.widget.EditText) profile.findViewById(R.id.nickEdt)).setText("小明");
        click(profile, R.id.birth);
        pickDate(1990, 5, 20);
        click(profile, R.id.confirm);
        MM_MainActivity main = next(profile, MM_MainActivity.class);
        // Later next(main, …) calls then see only screens started after this point.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Answers the album request (5002) that the photo dialog's album choice makes. */
    public static void choosePhoto(Activity activity) {
        click(activity, R.id.headPhoto);
        // Relies on the photo dialog being the most recent dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.album).performClick();
        // The album choice is started for result; the result is returned with the same request so
        // its request code matches.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /** Picks a date in the date picker that the birth row opened. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 1-based here and 0-based in the picker: pickDate(1990, 5, 20) sets May 20.
        dialog.updateDate(year, month - 1, day);
        // The positive button is what hands the date to the screen's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int yearsAgo(int years) {
        // Year only: with current year Y, yearsAgo(18) is Y−18, whatever the month and day.
        return Calendar.getInstance().get(Calendar.YEAR) - years;
    }
}
