/*
 * Drives adapter and wrapper classes such as TaggedAdapter, TaggedWrapper, CallbackDispatcher,
 * InstallationStore and Repository against real or hand-built AndroidX and Material objects, and
 * checks what they forward. Calls that land on proxies made by rec are recorded in the shared log,
 * and tests compare that log, view state or Robolectric's captured log output with an exact
 * expected sequence. Time-based behaviour is driven by idle, which advances the main looper's
 * clock. JUnit creates a new instance for each test, so the activity and the log are fresh each
 * time.
 */
package app.uikit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.*;

import app.firestore.convert.TaggedAdapter;
import app.listeners.CallbackDispatcher;
import app.listeners2.InstallationStore;
import app.listeners2.Repository;
import app.wrapper.TaggedWrapper;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import listeners.ListenerHolder;

import java.lang.reflect.*;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> log = new ArrayList<>();

    // An implementation that logs each call and answers true, 0 or null.
    <T> T rec(Class<T> type, String name, Object... root) {
        // Only the Object methods and getRootMenu are answered without logging. getRootMenu
        // returns the first extra argument when one is given, else the proxy itself, so a submenu
        // can point at a separate root. Every other call is logged as name.method followed by its
        // arguments, for example cb.onMenuOpened[108, root].
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (self, m, args) -> {
            switch (m.getName()) {
                case "toString": return name;
                case "hashCode": return 0;
                case "equals": return self == args[0];
                case "getRootMenu": return root.length > 0 ? root[0] : self;
            }
            log.add(name + "." + m.getName() + (args == null ? "" : Arrays.toString(args)));
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : null;
        }));
    }

    /**
     * Advances the main looper's clock by ms and runs any tasks that become due, so hover and
     * popup delays are tested without real waiting.
     */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void panelMenus() {
        activity.getWindow().setCallback(rec(Window.Callback.class, "cb"));
        MenuBuilder root = rec(MenuBuilder.class, "root");
        AppCompatDelegateImpl host = new AppCompatDelegateImpl();
        host.window = activity.getWindow();
        host.hasActionBar = true;
        AppCompatDelegateImpl.PanelFeatureState panel = new AppCompatDelegateImpl.PanelFeatureState();
        panel.menu = root;
        panel.isOpen = true;
        // The panel sits at index 1 after a null slot and is marked open with root as its menu, so
        // closing root can be matched to it.
        host.panels = new AppCompatDelegateImpl.PanelFeatureState[]{null, panel};
        TaggedAdapter callback = new TaggedAdapter(host, 0);
        MenuBuilder sub = rec(MenuBuilder.class, "sub", root);
        // Both openings return true, yet the expected log holds only one onMenuOpened, carrying
        // feature id 108 and the root menu.
        assertTrue(callback.onOpenSubMenu(sub));
        assertTrue(callback.onOpenSubMenu(root));
        callback.onCloseMenu(sub, false);
        // Closing the submenu and then the root each report onPanelClosed with the root menu. The
        // second close, which closes all menus, also marks the panel as no longer open.
        callback.onCloseMenu(root, true);
        assertFalse(panel.isOpen);

        AppCompatDelegateImpl delegate = new AppCompatDelegateImpl();
        delegate.window = host.window;
        MenuBuilder bar = rec(MenuBuilder.class, "bar");
        // This delegate has no panels, so its open and close both report feature 108 with the bar
        // menu itself.
        assertTrue(new TaggedWrapper(delegate, 0).onOpenSubMenu(bar));
        new TaggedWrapper(delegate, 0).onCloseMenu(bar, true);
        assertEquals(List.of("cb.onMenuOpened[108, root]", "cb.onPanelClosed[0, root]", "cb.onPanelClosed[0, root]",
                "cb.onMenuOpened[108, bar]", "cb.onPanelClosed[108, bar]"), log);
    }

    @Test
    public void actionMenuItems() {
        ActionMenuView menuView = new ActionMenuView(activity);
        TaggedWrapper callback = new TaggedWrapper(menuView, 0);
        MenuItem item = rec(MenuItem.class, "item");
        Toolbar toolbar = new Toolbar(activity);
        // A menu provider is installed on the toolbar first. The expected log shows the selection
        // still travels from the menu view through the toolbar and the toolbar action bar to the
        // window callback, with feature id 0.
        toolbar.mMenuHostHelper.mMenuProviders.add(new fragments.MenuEntry(new FragmentManager()));
        ToolbarActionBar toolbarHost = new ToolbarActionBar();
        toolbarHost.mWindowCallback = rec(Window.Callback.class, "window");
        toolbar.mOnMenuItemClickListener = new ListenerHolder(toolbarHost);
        menuView.mOnMenuItemClickListener = new ListenerHolder(toolbar);
        menuView.mMenuBuilderCallback = rec(menu.MenuCallback.class, "presenter");
        assertTrue(callback.onMenuItemSelected(null, item));
        // A mode change goes straight to the menu view's builder callback.
        callback.onMenuModeChange(null);
        assertEquals(List.of("window.onMenuItemSelected[0, item]", "presenter.onMenuModeChange[null]"), log);
    }

    @Test
    public void cascadingMenuHover() {
        CascadingMenuPopup popup = new CascadingMenuPopup();
        CascadingMenuInfo first = new CascadingMenuInfo(), second = new CascadingMenuInfo();
        first.menu = rec(MenuBuilder.class, "first");
        second.menu = rec(MenuBuilder.class, "second");
        popup.shownMenus.add(first);
        popup.shownMenus.add(second);
        MenuItemImpl item = rec(MenuItemImpl.class, "item");
        TaggedAdapter hover = new TaggedAdapter(popup, 0);
        // Hovering over a menu that is not among the shown menus schedules nothing.
        hover.onHoverEnter(rec(MenuBuilder.class, "hidden"), item);
        hover.onHoverEnter(first.menu, item);
        // Nothing runs by 150 ms. By 250 ms, the menu shown after first is closed and the item is
        // checked and performed on first with id and flags 0, so the delay lies between those two
        // points.
        idle(150);
        assertTrue(log.isEmpty());
        idle(100);
        assertEquals(List.of("second.close", "item.isEnabled", "item.hasSubMenu", "item.getItemId", "first.performIdentifierAction[0, 0]"), log);
        log.clear();
        // Hovering the last shown menu and then leaving it cancels the pending work, so nothing is
        // logged even 300 ms later.
        hover.onHoverEnter(second.menu, item);
        hover.onHoverExit(second.menu, item);
        idle(300);
        assertTrue(log.isEmpty());
    }

    @Test
    public void lifecycleDispatchReachesParentManagers() throws Exception {
        FragmentManager child = manager(), parent = manager();
        child.parentFragment = new Fragment();
        child.parentFragment.parentManager = parent;
        Fragment detached = new Fragment();
        parent.parentFragment = detached;
        // Covers the fourteen public methods dispatchB to dispatchO. Each one walks from the child
        // manager to its parent fragment's manager, then to that manager's parent fragment, which
        // has no manager and so throws. Reflection wraps the exception in
        // InvocationTargetException, hence the call to getCause.
        for (char c = 'B'; c <= 'O'; c++) {
            Method dispatch = InstallationStore.class.getMethod("dispatch" + c, boolean.class);
            Throwable e = assertThrows(InvocationTargetException.class, () -> dispatch.invoke(child.callbackDispatcher, false)).getCause();
            assertEquals("Fragment " + detached + " not associated with a fragment manager.", e.getMessage());
        }
    }

    static FragmentManager manager() {
        FragmentManager manager = new FragmentManager();
        manager.host = new FragmentHostCallback();
        return manager;
    }

    @Test
    public void permissionResultTakesOldestRequest() {
        FragmentManager manager = new FragmentManager();
        List<Object> delivered = new ArrayList<>();
        manager.store.active.put("f1", new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                delivered.addAll(List.of(requestCode, permissions[0], grantResults[0]));
            }
        });
        // Two pending requests share code 7. f1 is registered as active and f9 is not, and f1 is
        // added first so it sits at the head of the queue.
        for (String who : new String[]{"f1", "f9"}) {
            FragmentManager.LaunchedFragmentInfo launch = new FragmentManager.LaunchedFragmentInfo();
            launch.who = who;
            launch.requestCode = 7;
            manager.pendingPermissionRequests.add(launch);
        }
        TaggedAdapter results = new TaggedAdapter(manager, 0);
        Map<String, Boolean> granted = Map.of("android.permission.CAMERA", true);
        // The single-entry map makes permissions[0] predictable, and a granted permission arrives
        // as grant result 0. The delivered request is removed, which leaves f9 at the head.
        results.onActivityResult(granted);
        assertEquals(List.of(7, "android.permission.CAMERA", 0), delivered);
        assertEquals("f9", manager.pendingPermissionRequests.peekFirst().who);
        // Logs are cleared so that index 0 belongs to the second result, which finds no active
        // fragment f9. Index 1 belongs to the third result, which finds the queue empty.
        ShadowLog.clear();
        results.onActivityResult(granted);
        results.onActivityResult(granted);
        assertEquals("Permission request result delivered for unknown Fragment f9", ShadowLog.getLogs().get(0).msg);
        assertEquals("No permissions were requested for " + results, ShadowLog.getLogs().get(1).msg);
    }

    @Test
    public void imeContentCommit() {
        AppCompatEditText field = new AppCompatEditText(activity);
        List<ContentInfo> received = new ArrayList<>();
        field.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            // The listener consumes the first payload by returning null and hands the second one
            // back, which matches the first commit reporting true and the second false.
            return received.size() == 1 ? null : payload;
        });
        Uri uri = Uri.parse("content://media/1");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("photo", new String[]{"image/png"}), Uri.parse("https://ex.org"));
        CallbackDispatcher commit = new CallbackDispatcher(field, 0);
        // Flag 1 makes the commit attach the original InputContentInfo to the payload's extras
        // under the androidx key. With flag 0, no extras are set.
        assertTrue(commit.e(new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(info)), 1, null));
        TaggedWrapper content = new TaggedWrapper(received.get(0));
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, content.getSource());
        assertEquals(uri, content.getClip().getItemAt(0).getUri());
        assertSame(info, content.getContentInfo().getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(content.toString().startsWith("ContentInfoCompat{ContentInfo{"));
        assertFalse(commit.e(new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(info)), 0, null));
        assertNull(received.get(1).getExtras());
    }

    @Test
    public void coordinatorAndPaddingInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        activity.setContentView(layout);
        idle(0);
        TaggedWrapper listener = new TaggedWrapper(layout, 0);
        WindowInsetsCompat insets = top(24);
        assertSame(insets, listener.onApplyWindowInsets(layout, insets));
        // A non-zero top inset makes the layout draw a status bar background, turn drawing on and
        // ask for layout, while the insets come back unchanged.
        assertTrue(layout.mDrawStatusBarBackground && !layout.willNotDraw() && layout.isLayoutRequested());
        idle(0);
        listener.onApplyWindowInsets(layout, top(24));
        // Applying equal insets again after the layout pass does not request another layout.
        assertFalse(layout.isLayoutRequested());
        listener.onApplyWindowInsets(layout, top(0));
        // A zero top inset turns the background and drawing back off.
        assertTrue(!layout.mDrawStatusBarBackground && layout.willNotDraw());

        ViewUtils.RelativePadding initial = new ViewUtils.RelativePadding();
        initial.top = 5;
        WindowInsetsCompat given = new WindowInsetsCompat();
        InstallationStore padding = new InstallationStore((ViewUtils.OnApplyWindowInsetsListener) (v, in, p) -> {
            v.setPadding(0, p.top += 24, 0, 0);
            return in;
        }, initial);
        // After two calls the top padding is 29, which is the initial 5 plus a single 24. Had the
        // second call built on the padding changed by the first, it would be 53.
        padding.onApplyWindowInsets(layout, given);
        assertSame(given, padding.onApplyWindowInsets(layout, given));
        assertEquals(29, layout.getPaddingTop());
    }

    static WindowInsetsCompat top(int inset) {
        // Builds insets whose only non-zero part is the top system window inset.
        return new WindowInsetsCompat(new WindowInsetsCompat.Impl(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, inset, 0, 0)).build()));
    }

    @Test
    public void swipeDismiss() {
        View view = new View(activity);
        view.layout(0, 0, 100, 20);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 1;
        // With direction 1, the 100 px wide view is moved its full width to the left, to -100, and
        // faded to alpha 0.
        assertTrue(new TaggedAdapter(behavior, 0).perform(view));
        assertEquals(-100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        behavior.swipeDirection = 0;
        // With direction 0, the same call brings the left edge from -100 back to 0.
        new TaggedAdapter(behavior, 0).perform(view);
        assertEquals(0, view.getLeft());
    }

    @Test
    public void chipForwardsCheckChanges() {
        Chip chip = new Chip(activity);
        chip.setChecked(true);
        // The listener is set after the first change, so only the change to false reaches the log,
        // formatted with the chip's toString.
        chip.setOnCheckedChangeListener((button, checked) -> log.add(button + " " + checked));
        chip.setChecked(false);
        assertEquals(List.of(chip + " false"), log);
    }

    @Test
    public void dropdownToggleOnTap() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"Kuliah", "Tugas"}));
        activity.setContentView(field);
        DropdownMenuEndIconDelegate toggle = new DropdownMenuEndIconDelegate(field);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
        field.dispatchTouchEvent(up);
        // The first tap opens the popup. A second tap right after leaves it open, because it comes
        // too soon after activation.
        assertTrue(field.isPopupShowing());
        field.dispatchTouchEvent(up);
        assertTrue(field.isPopupShowing());
        // Moving the recorded activation time 1000 back makes the next tap count as late enough,
        // so it closes the popup.
        toggle.dropdownPopupActivatedAt -= 1000;
        field.dispatchTouchEvent(up);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void fontRequestAndKeyValueToString() {
        Repository request = new Repository("com.example.fonts", "com.example", "name=Roboto", List.of(List.of(new byte[]{1, 2, 3})));
        // Each certificate is printed Base64-encoded followed by a newline, so the bytes 1, 2, 3
        // appear as AQID.
        assertEquals("FontRequest {mProviderAuthority: com.example.fonts, mProviderPackage: com.example, mQuery: name=Roboto, mCertificates: [ \"AQID\n\" ]}mCertificatesArray: 0", request.toString());
        TaggedAdapter values = new TaggedAdapter(14);
        // The first argument is the value and the second the key, so (3, "x") prints as x=3, and a
        // null value prints as null.
        values.appendKeyValue(3, "x");
        values.appendKeyValue(null, "y");
        assertEquals("[x=3, y=null]", values.toString());
    }
}
