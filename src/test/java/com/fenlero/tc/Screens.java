package com.fenlero.tc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.activity.SplashActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MainEmployerActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the app's screens, for the tests that extend it. Each click lets the main looper run
 * (ButterKnife's DebouncingOnClickListener takes one click per looper turn).
 */
public class Screens extends AppRunner {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    protected final BackendServer server = backend();
    protected final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetScreens() {
        CONTROLLERS.clear();
    }

    /** Starts the app from SplashActivity with the seeker's saved login; answers MainActivity. */
    public static Activity launchSeeker(String qzuserid) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setString(app, "qzuserid", qzuserid);
        PreferenceUtils.setInt(app, "apptype", 0);
        PreferenceUtils.setInt(app, "Isqzall", 1);
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** SplashActivity with the employer's saved login; answers MainEmployerActivity, the screens it starts unopened. */
    public static Activity launchEmployer(String zpuserid) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setString(app, "zpuserid", zpuserid);
        PreferenceUtils.setInt(app, "apptype", 1);
        PreferenceUtils.setInt(app, "Iszpall", 1);
        backend();
        Activity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainEmployerActivity.class, main.getClass());
        return main;
    }

    /** Creates, starts and resumes the activity the intent names, then lets the looper run. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen the activity started last. */
    public static Activity next(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + activity, intent);
        return open(intent);
    }

    /** The intent the activity started last, or null. */
    public static Intent started(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Takes a screen opened by open or next to the background and back, as when a screen on top of it closes. */
    public static void pauseAndResume(Activity screen) {
        CONTROLLERS.get(screen).pause().resume();
        idle();
    }

    /** Hands the result the finished screen set back to the screen that started it; answers the result's data. */
    public static Intent back(Activity caller, Activity finished) {
        assertTrue(finished + " still open", finished.isFinishing());
        Intent data = shadowOf(finished).getResultIntent();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data);
        idle();
        return data;
    }

    /** Answers the screen the caller started last with this result, as the screen would. */
    public static void reply(Activity caller, int resultCode, Intent data) {
        Intent asked = started(caller);
        shadowOf(caller).receiveResult(asked, resultCode, data);
        idle();
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks (a list is laid out first). */
    public static void clickText(View root, String text) {
        if (root instanceof RecyclerView) {
            row((RecyclerView) root, 0);
        }
        View view = find(root, text);
        assertNotNull(text + " not shown", view);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first TextView under the view showing the text, depth first, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out tall enough for its rows and answers the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The column-th wheel of the picker dialog shown last. */
    public static WheelView wheel(int column) {
        List<WheelView> wheels = new ArrayList<>();
        wheels(dialog(), wheels);
        return wheels.get(column);
    }

    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Chooses the rows of the picker's first columns and confirms it. */
    public static void pick(int... rows) {
        for (int i = 0; i < rows.length; i++) {
            wheel(i).performItemClick(null, rows[i], rows[i]);
        }
        clickText(dialog(), "确定");
    }

    /** A small PNG file in the app's cache. */
    public static File image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Clicks the image view, chooses "从相册选择", answers the gallery with the file and the crop with a copy of it. */
    public static void pickAndCrop(Activity screen, int image, File picked) throws IOException {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, image);
        clickText(dialog(), "从相册选择");
        Intent pick = started(screen);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(picked), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
    }

    /** Pulls the list down as a user does: the spinner shows and the layout's refresh listener runs. */
    public static void pull(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    /**
     * On a list of more than one page: a next page the server refuses says so in the footer and a tap there asks
     * again; a refused pull shows the server's word, stops the spinner and leaves paging on.
     */
    public static void askedAgain(Activity main, int rv, int swipe, String path) {
        RecyclerView list = main.findViewById(rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int footer = adapter.getData().size();
        assertEquals(10, footer);
        Backend.refusing(path, "服务繁忙", () -> {
            row(list, footer);
            idleWhile(() -> ((TextView) row(list, footer)).getText().toString().equals("正在加载..."));
        });
        assertEquals("加载失败，请点我重试", ((TextView) row(list, footer)).getText().toString());
        click(row(list, footer));
        assertTrue(adapter.getData().size() > 10);

        SwipeRefreshLayout layout = main.findViewById(swipe);
        Backend.refusing(path, "服务繁忙", () -> {
            pull(layout);
            idleWhile(layout::isRefreshing);
        });
        assertEquals("服务繁忙", toast());
        assertFalse(layout.isRefreshing());
        assertEquals(adapter.getData().size() + 1, adapter.getItemCount());
    }

    /** Lets the looper run while the screen waits for the server: a busy machine may answer after one idle. */
    private static void idleWhile(BooleanSupplier waiting) {
        for (int i = 0; i < 30 && waiting.getAsBoolean(); i++) {
            idle();
        }
    }
}
