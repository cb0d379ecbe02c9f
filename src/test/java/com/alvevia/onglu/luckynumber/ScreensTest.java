/*
 * Drives each of the nine screens through its own controls, such as taps, NumberPicker dialogs,
 * text dialogs, date pickers and the name wheel. It then checks the text shown against what
 * MSharedPreferences keeps and against the same screen reopened. Time only moves when a helper
 * calls AppRobot.idle on the paused main looper: flicker samples a text every 10 ms while a draw
 * animates, and results are read 200 to 300 ms after Start, once they have settled. Random results
 * are checked by rolling again, up to a fixed cap, until every value a test expects has been seen.
 */
package com.alvevia.onglu.luckynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevia.onglu.luckynumber.activity.MainActivity;
import com.alvevia.onglu.luckynumber.model.Date;
import com.alvevia.onglu.luckynumber.model.Lotery;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;
import com.alvevia.onglu.luckynumber.util.wheel.LuckyWheelView;
import com.alvevia.onglu.luckynumber.util.wheel.WheelItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The nine screens, each driven through the real MainActivity as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Started afresh for each test in setUp; layout and deleteRow lay out its window.
     */
    private MainActivity main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        AppRobot.reset();
        // Each frame Robolectric draws moves the clock on by the frame delay, 15 ms by default: then
        // one text change runs every later 10 ms step of a flicker at once. 5 ms keeps them apart.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(5));
        // The activity starts only after the frame delay is set, so its animations already run on
        // 5 ms frames.
        main = AppRobot.start();
    }

    @Test
    public void numberFlashesPlaceholdersThenKeepsANumberOfTheChosenDigits() {
        Fragment f = AppRobot.open(main, 0);
        // Tapping the digits icon opens a NumberPicker dialog, which pick sets to 12 and confirms.
        tap(f, R.id.imgDigit);
        pick(12);
        assertEquals("12", text(f, R.id.txtDigit));

        String before = text(f, R.id.txtNumber);
        // The text is sampled at 100 ms, while placeholders flash, and at 300 ms, after the final
        // number is shown, so the three readings must all differ.
        tap(f, R.id.btnStart);
        AppRobot.idle(100);
        String flashed = text(f, R.id.txtNumber);
        AppRobot.idle(200);
        String shown = text(f, R.id.txtNumber);
        assertNotEquals(before, flashed);
        assertNotEquals(flashed, shown);
        // The final number has exactly 12 digits and does not start with 0.
        assertTrue(shown, shown.matches("[1-9][0-9]{11}"));
        assertEquals(shown, prefs().getNumber().getNumber());
        assertEquals(12, prefs().getNumber().getDigit());

        // Reopening the screen must restore both the kept number and the kept digit count.
        f = AppRobot.open(main, 0);
        assertEquals(shown, text(f, R.id.txtNumber));
        assertEquals("12", text(f, R.id.txtDigit));
    }

    @Test
    public void numberDrawsEveryValueOfTheDigitsUpToTheLargest() {
        Fragment f = AppRobot.open(main, 0);
        tap(f, R.id.imgDigit);
        pick(1);
        // With the picker at 1, draws show as two characters from 01 to 09; drawn stops once all
        // nine have appeared, or after 300 rolls.
        assertEquals(Set.of("01", "02", "03", "04", "05", "06", "07", "08", "09"), drawn(f, 9, 300));
    }

    @Test
    public void lotteryDrawsDistinctNumbersInRangeAndWidensANarrowRange() {
        Fragment f = AppRobot.open(main, 1);
        // Each type call opens that control's text dialog and saves the value: 5 numbers, from 10,
        // to 20.
        type(f, R.id.imgDigit, "5");
        type(f, R.id.imgFrom, "10");
        type(f, R.id.imgTo, "20");
        assertEquals(List.of("5", "10", "20"), List.of(text(f, R.id.txtDigit), text(f, R.id.txtFrom), text(f, R.id.txtTo)));

        tap(f, R.id.btnStart);
        AppRobot.idle(300);
        // No toast is shown, because 10 + 5 = 15 does not go past 20.
        assertNull(ShadowToast.getTextOfLatestToast());
        // All five numbers are distinct and lie in 10 to 19, since the upper bound is exclusive.
        assertDraw(text(f, R.id.txtNumber), 5, 10, 20);
        assertEquals(text(f, R.id.txtNumber), prefs().getLotery().getNumber());

        // With to set to 12, from + count is 15 and goes past 12, so the screen toasts and raises
        // to to 16; the draw then comes from 10 to 15.
        type(f, R.id.imgTo, "12");
        tap(f, R.id.btnStart);
        AppRobot.idle(300);
        assertEquals("from + digit > to", ShadowToast.getTextOfLatestToast());
        assertEquals("16", text(f, R.id.txtTo));
        String draw = text(f, R.id.txtNumber);
        assertDraw(draw, 5, 10, 16);
        Lotery kept = prefs().getLotery();
        assertEquals(draw, kept.getNumber());
        // The raised bound is kept along with the draw, and reopening the screen shows both again.
        assertEquals(16, kept.getTo());

        f = AppRobot.open(main, 1);
        assertEquals(draw, text(f, R.id.txtNumber));
        assertEquals("16", text(f, R.id.txtTo));
    }

    @Test
    public void lotteryTakesANegativeCountAsNoneAndDrawsANegativeFrom() {
        Fragment f = AppRobot.open(main, 1);
        // A negative count is shown as 0; Start then draws nothing, leaves the text empty and
        // keeps 0.
        type(f, R.id.imgDigit, "-3");
        assertEquals("0", text(f, R.id.txtDigit));
        tap(f, R.id.btnStart);
        AppRobot.idle(300);
        assertEquals("", text(f, R.id.txtNumber));
        assertEquals(0, (long) prefs().getLotery().getDigit());

        type(f, R.id.imgDigit, "1");
        // From -3 to -1 with one number leaves only -3 and -2 under the exclusive bound, and both
        // must appear within 40 rolls.
        type(f, R.id.imgFrom, "-3");
        type(f, R.id.imgTo, "-1");
        assertEquals(Set.of("-3", "-2"), drawn(f, 2, 40));
    }

    @Test
    public void diceShowOneFacePerDieSummedAndEveryFaceUpToSix() {
        Fragment f = AppRobot.open(main, 2);
        tap(f, R.id.imgDigit);
        // The picker sets ten dice, which the label then shows.
        pick(10);
        assertEquals("10", text(f, R.id.txtDigit));

        GridView grid = view(f, R.id.gridDice);
        Set<Integer> faces = new HashSet<>();
        // Twelve rolls of ten dice make 120 faces in all, and every face from 1 to 6 must turn up
        // among them.
        for (int roll = 0; roll < 12; roll++) {
            tap(f, R.id.btnStart);
            AppRobot.idle(200);
            // The GridView creates its children only on layout, so the window is laid out before
            // they are counted.
            layout();
            assertEquals(10, grid.getChildCount());
            int sum = 0;
            for (int i = 0; i < 10; i++) {
                // Each die's content description holds its face, and the sum label must equal the
                // total of the ten faces.
                int face = Integer.parseInt(grid.getChildAt(i).getContentDescription().toString());
                faces.add(face);
                sum += face;
            }
            assertEquals(String.valueOf(sum), text(f, R.id.txtSum));
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), faces);
    }

    @Test
    public void binaryFlickersThenShowsAndKeepsABit() {
        Fragment f = AppRobot.open(main, 3);
        // The default kept bit is 1; roll until a 0 is drawn, so the reopened screen proves it.
        rollUntil(f, R.id.txtBin, "1", "0", () -> String.valueOf(prefs().getBin()));
        // The reopened screen shows the kept 0 and not the default 1.
        assertEquals("0", text(AppRobot.open(main, 3), R.id.txtBin));
    }

    @Test
    public void colourCyclesThenShowsTintsAndKeepsIt() {
        Fragment f = AppRobot.open(main, 4);
        tap(f, R.id.btnStart);
        // Seeing more than one text in the first 90 ms shows that the colour cycles before it
        // settles.
        assertTrue(flicker(f, R.id.txtColor).size() > 1);
        AppRobot.idle(200);
        String shown = text(f, R.id.txtColor);
        // The settled text is # followed by six uppercase hex digits.
        assertTrue(shown, shown.matches("#[0-9A-F]{6}"));
        int tint = view(f, R.id.viewColor).getBackgroundTintList().getDefaultColor();
        assertEquals(Color.parseColor(shown), tint);
        assertEquals(0xFF, Color.alpha(tint));
        // Only the RGB bits are compared with the kept colour, because the mask removes alpha from
        // both sides.
        assertEquals(tint & 0xFFFFFF, prefs().getColor() & 0xFFFFFF);

        assertEquals(shown, text(AppRobot.open(main, 4), R.id.txtColor));
    }

    @Test
    public void dateDrawsAndKeepsAnInstantBetweenThePickedMinAndMax() {
        Fragment f = AppRobot.open(main, 5);
        // DatePickerDialog months are zero-based: 0 is January and 5 is June, shown as 01 and 06.
        tap(f, R.id.imgMinDate);
        setDate(2001, 0, 15);
        tap(f, R.id.imgMaxDate);
        setDate(2030, 5, 20);
        assertEquals("15/01/2001", text(f, R.id.txtMinDate));
        assertEquals("20/06/2030", text(f, R.id.txtMaxDate));

        tap(f, R.id.btnStart);
        AppRobot.idle(300);
        Date kept = prefs().getDate();
        long instant = kept.getInstant().getTimeInMillis();
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        assertEquals("15/01/2001", day.format(kept.getMinDate().getTime()));
        assertEquals("20/06/2030", day.format(kept.getMaxDate().getTime()));
        // The kept bounds are the picked days, and the drawn instant lies between them, ends
        // included.
        assertTrue(kept.getMinDate().getTimeInMillis() <= instant && instant <= kept.getMaxDate().getTimeInMillis());
        String shown = text(f, R.id.txtNumberSmall);
        // The small label shows the drawn day as dd-MM-yyyy inside parentheses padded with spaces.
        assertEquals("( " + new SimpleDateFormat("dd-MM-yyyy").format(instant) + " )", shown);

        assertEquals(shown, text(AppRobot.open(main, 5), R.id.txtNumberSmall));
    }

    @Test
    public void yesNoFlickersThenShowsAndKeepsAnAnswer() {
        Fragment f = AppRobot.open(main, 6);
        // Both answers come from resources, so the check does not depend on the device language.
        String yes = main.getString(R.string.yes), no = main.getString(R.string.no);
        // The default kept answer is yes; roll until a no is drawn, so the reopened screen proves it.
        rollUntil(f, R.id.txtBin, yes, no, () -> prefs().getDecide() == 0 ? no : yes);
        assertEquals(no, text(AppRobot.open(main, 6), R.id.txtBin));
    }

    @Test
    public void nameWheelAddsRefusesDeletesAndSpinsToEveryName() {
        Fragment f = AppRobot.open(main, 7);
        LuckyWheelView wheel = view(f, R.id.lwv);
        // A fresh list holds six names alternating Yes and No, and the list, the wheel and prefs
        // each count six.
        assertEquals(List.of("Yes", "No", "Yes", "No", "Yes", "No"), names());
        assertNames(f, 6);

        addName(f, "Ann");
        assertNames(f, 7);
        assertEquals("Ann", names().get(6));
        // An empty name is refused with a toast and adds nothing.
        addName(f, "");
        assertEquals("Empty name", ShadowToast.getTextOfLatestToast());
        // A name already on the list is refused with its own toast, so the count stays at seven.
        addName(f, "Ann");
        assertEquals("Dublicate", ShadowToast.getTextOfLatestToast());
        assertNames(f, 7);
        spin(f);

        // Row 0 is deleted five times, which drops Yes, No, Yes, No, Yes and leaves No and Ann.
        for (int n = 6; n >= 2; n--) {
            deleteRow(f, 0);
            assertNames(f, n);
        }
        assertEquals(List.of("No", "Ann"), names());
        Set<String> winners = new HashSet<>();
        // Forty spins over two names must land on each of them at least once.
        for (int i = 0; i < 40; i++) {
            winners.add(spin(f));
        }
        assertEquals(Set.of("No", "Ann"), winners);

        // With one name left, every spin must stop on it.
        deleteRow(f, 0);
        assertEquals(1, wheel.getItemSize());
        assertEquals("Ann", spin(f));

        // The reopened screen shows the kept target and rebuilds a wheel of one item.
        f = AppRobot.open(main, 7);
        assertEquals("Ann", text(f, R.id.txtTaget));
        assertEquals(1, ((LuckyWheelView) view(f, R.id.lwv)).getItemSize());
    }

    @Test
    public void passwordHasTheChosenLengthAndClassesAndCopies() {
        Fragment f = AppRobot.open(main, 8);
        // The copy button stays hidden until a password has been made.
        assertEquals(View.GONE, view(f, R.id.btnCopyPassword).getVisibility());
        tap(f, R.id.imgLenght);
        pick(30);
        assertEquals("30", text(f, R.id.txtLenght));
        // Each pair holds a class tile and its check image; one tap hides the image and a second
        // tap shows it again.
        int[][] tiles = {{R.id.symbols, R.id.imgSymbols}, {R.id.lower, R.id.imgLower}, {R.id.upper, R.id.imgUpper}, {R.id.digit, R.id.imgDigit}};
        for (int[] tile : tiles) {
            tap(f, tile[0]);
            assertEquals(View.GONE, view(f, tile[1]).getVisibility());
            tap(f, tile[0]);
            assertEquals(View.VISIBLE, view(f, tile[1]).getVisibility());
        }

        // Turning off symbols and upper leaves lower case and digits, so all 30 characters come
        // from a-z and 0-9.
        tap(f, R.id.symbols);
        tap(f, R.id.upper);
        tap(f, R.id.btnStart);
        String password = text(f, R.id.txtPassword);
        assertTrue(password, password.matches("[a-z0-9]{30}"));
        assertEquals(View.VISIBLE, view(f, R.id.btnCopyPassword).getVisibility());

        // Copying puts the password on the clipboard and names it in a toast.
        tap(f, R.id.btnCopyPassword);
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(password));

        // With every class turned off, Start produces an empty password.
        tap(f, R.id.lower);
        tap(f, R.id.digit);
        tap(f, R.id.btnStart);
        assertEquals("", text(f, R.id.txtPassword));
    }

    // --- the user's hands ---

    private static MSharedPreferences prefs() {
        // The same instance the screens write to, read back after each action.
        return MSharedPreferences.getInstance();
    }

    private static <T extends View> T view(Fragment f, int id) {
        // The result type comes from the caller, so a view of the wrong type fails with
        // ClassCastException where the result is used.
        return f.requireView().findViewById(id);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    private static void tap(Fragment f, int id) {
        // The 1 ms idle runs whatever the click posted to the main looper before the test reads
        // any view.
        view(f, id).performClick();
        AppRobot.idle(1);
    }

    /** Sets the NumberPicker of the latest AlertDialog and confirms it. */
    private static void pick(int value) {
        // Takes the most recent AlertDialog, so the tap that opens the picker must come just
        // before this call.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle(1);
    }

    /** Opens a text dialog with the control opener, types the value and saves it. */
    private static void type(Fragment f, int opener, String value) {
        // The control opens a dialog with edtText and btnSave; the newest dialog is assumed to be
        // that one.
        tap(f, opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText(value);
        dialog.findViewById(R.id.btnSave).performClick();
        AppRobot.idle(1);
    }

    private static void setDate(int year, int month, int day) {
        // The cast holds only when the tap before this call opened a date picker.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle(1);
    }

    /**
     * Depth-first in child order; returns the first view of the type, or null when the tree has
     * none.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out the activity as a phone screen would, so grids and lists have their rows. */
    private void layout() {
        View decor = main.getWindow().getDecorView();
        // An exact 1080 by 2400 pixel window gives the grid and the RecyclerView room to create
        // their rows; without layout, findViewHolderForAdapterPosition returns null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
    }

    /** The texts seen in the first 90 ms after Start, 10 ms apart. */
    private static Set<String> flicker(Fragment f, int id) {
        Set<String> seen = new HashSet<>();
        // Nine samples at 10, 20 and up to 90 ms; with 5 ms frames each sample falls on a separate
        // frame.
        for (int t = 0; t < 9; t++) {
            AppRobot.idle(10);
            seen.add(text(f, id));
        }
        return seen;
    }

    /** Taps Start until want is drawn: each time both values flicker, and the result shown is kept. */
    private static void rollUntil(Fragment f, int id, String other, String want, Supplier<String> kept) {
        // Up to 40 rolls; each must flicker through exactly both values, settle on one of them 200
        // ms later and keep what it shows.
        for (int roll = 0; roll < 40; roll++) {
            tap(f, R.id.btnStart);
            assertEquals(Set.of(other, want), flicker(f, id));
            AppRobot.idle(200);
            String shown = text(f, id);
            assertTrue(shown, shown.equals(other) || shown.equals(want));
            assertEquals(shown, kept.get());
            if (shown.equals(want)) {
                return;
            }
        }
        fail(want + " never drawn");
    }

    /** Taps Start up to rolls times, until want different results have been shown; returns them. */
    private static Set<String> drawn(Fragment f, int want, int rolls) {
        Set<String> drawn = new HashSet<>();
        // Stops early once want distinct texts are seen, so fast tests do not spend every roll.
        for (int roll = 0; roll < rolls && drawn.size() < want; roll++) {
            tap(f, R.id.btnStart);
            AppRobot.idle(300);
            drawn.add(text(f, R.id.txtNumber));
        }
        return drawn;
    }

    private static void assertDraw(String draw, int count, long from, long to) {
        Set<Long> numbers = new HashSet<>();
        // For example 12, 17, 10, 19, 14 passes with count 5 from 10 to 20: every part lies in
        // [from, to), and the number of distinct values and the number of parts must both equal
        // count.
        for (String part : draw.split(", ")) {
            long n = Long.parseLong(part);
            assertTrue(draw, from <= n && n < to);
            numbers.add(n);
        }
        assertEquals(draw, count, numbers.size());
        assertEquals(draw, count, draw.split(", ").length);
    }

    // --- name wheel ---

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (WheelItem item : prefs().getNameList()) {
            names.add(item.text);
        }
        return names;
    }

    /** List, wheel and prefs all hold n names. */
    private static void assertNames(Fragment f, int n) {
        // The adapter, the wheel and the kept list must all agree on the count.
        assertEquals(n, ((RecyclerView) view(f, R.id.rcvName)).getAdapter().getItemCount());
        assertEquals(n, ((LuckyWheelView) view(f, R.id.lwv)).getItemSize());
        assertEquals(n, names().size());
    }

    private static void addName(Fragment f, String name) {
        type(f, R.id.btnAdd, name);
    }

    private void deleteRow(Fragment f, int position) {
        // Row views exist only after layout, so the window is laid out before the row's view
        // holder is looked up.
        layout();
        RecyclerView list = view(f, R.id.rcvName);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnDelete).performClick();
        AppRobot.idle(1);
    }

    /** Taps start, lets the wheel stop, and checks the name under the pointer is shown and kept. */
    private static String spin(Fragment f) {
        tap(f, R.id.start);
        // Four seconds are allowed for the wheel to come to rest.
        AppRobot.idle(4000);
        LuckyWheelView wheel = view(f, R.id.lwv);
        float r = wheel.getRotation();
        // The rotation is negated, brought into 0 to 360 and divided by the segment angle; with
        // two items and r = -200, 200 / 180 = 1.11 gives index 1.
        int index = (int) Math.floor((((-r) % 360 + 360) % 360) / (360f / wheel.getItemSize()));
        String shown = text(f, R.id.txtTaget);
        // The name under the pointer must be the one shown and the one kept as the target.
        assertEquals(names().get(index), shown);
        assertEquals(shown, prefs().getNameTaget());
        return shown;
    }
}
