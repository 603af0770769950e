/*
 * Builds panels on generated lists and drives them through UiComposer's click, type, key, focus
 * and done. Checks are made on the printed screen and on the picks. In that text, [x] is an
 * enabled button, (x) a disabled one, > marks focus, <…> is the index field and *< its focused
 * border. A few tests call submitIndexInput, applyIndex and orderIndices directly.
 */
package app.picker;

import org.junit.Test;
import runtime.MutableIntValue;
import runtime.MutableValue;
import runtime.RuntimeUtils;
import runtime.UiComposer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Drives PickerPanel through the stand-in's host calls, as the example does. */
public final class PickerPanelTest {
    /**
     * Shown under the buttons whenever there is no error.
     */
    private static final String HINT = "序号按原始列表计算（包括特别篇）。数字键输入后按确定定位，再按确定选集。";
    /**
     * The error text for a 120-item list.
     */
    private static final String ERROR = "请输入 1 到 120 的原始列表序号";
    /**
     * Collects picked indices and the word "reset" for cancel.
     */
    private final List<Object> picked = new ArrayList<>();
    private UiComposer ui;

    /** Opens the panel on 第1集 to 第{size}集, the one at current marked current (none when -1). */
    private void open(int size, int current) {
        ArrayList<PickerItem> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Titles count from 1 while indices count from 0, so 第N集 is index N - 1.
            items.add(new PickerItem("第" + (i + 1) + "集", i == current));
        }
        // A current of -1 falls back to DEFAULT_INDEX, with no item marked.
        PickerState state = new PickerState(items, Math.max(current, PickerSections.DEFAULT_INDEX));
        // A fresh composer each time lets one test open several panels.
        ui = new UiComposer();
        ui.compose((composer, changed) -> {
            PickerSections.PickerPanel(state, picked::add, () -> picked.add("reset"), (UiComposer) composer, 0);
            return null;
        });
    }

    private void click(String label) {
        ui.click(ui.find(label));
    }

    private void type(String text) {
        // Typing adds to the field's text, as <x1> after x then 1 shows.
        ui.type(ui.find("序号"), text);
    }

    private void keys(String... names) {
        for (String name : names) {
            ui.key(name);
        }
    }

    private void assertShows(String... parts) {
        for (String part : parts) {
            // The message carries the whole screen so a failure shows what was drawn.
            assertTrue(part + " not in\n" + ui.screen(), ui.screen().contains(part));
        }
    }

    @Test
    public void opensOnTheCurrentItemsSegmentWithItsCellFocused() {
        open(120, 1);
        assertTrue(ui.screen().startsWith("选集  共 120 项 · 第 1/3 段 · 每段最多 50 项\n"
                + "[正序]  [定位当前]  (上一段)  [下一段]  [取消]\n<>  [定位序号]  [清空]\n"
                + HINT + "\ngrid @0  [第1集]  >[第2集]  [第3集]  "));
        open(120, 60);
        // Index 60 sits at position 60 of 120, in page 1 covering positions 50 to 99, so segment 2
        // of 3 opens with 第61集 focused.
        assertShows("第 2/3 段", "grid @10  [第51集]", ">[第61集]");
    }

    @Test
    public void reversingKeepsTheFocusedItemInView() {
        open(120, 1);
        ui.focus(ui.find("第30集"));
        click("正序");
        // 第30集 is index 29, and reversed it sits at position 120 - 1 - 29 = 90, page 1, whose
        // first position 50 shows index 69, 第70集.
        assertShows("[倒序]", "第 2/3 段", "grid @40  [第70集]", ">[第30集]");
    }

    @Test
    public void locateCurrentReturnsToTheCurrentItemAndIsDisabledWithoutOne() {
        open(120, 1);
        click("下一段");
        click("定位当前");
        assertShows("第 1/3 段", ">[第2集]");
        open(120, -1);
        assertShows("(定位当前)");
    }

    @Test
    public void pageStepsSelectTheSegmentsFirstItemWhileThereIsOne() {
        open(120, 1);
        click("下一段");
        click("下一段");
        // Page 2 covers positions 100 to 119, so it starts at 第101集 and 下一段 is disabled there.
        assertShows("第 3/3 段", "[上一段]  (下一段)", ">[第101集]");
        // Focus is on index 100, which lands on page 0 when reversed; the step to page 1 then
        // selects index 69, 第70集.
        click("正序");
        click("下一段");
        assertShows("第 2/3 段", ">[第70集]");
    }

    @Test
    public void cancelCallsOnReset() {
        open(10, 1);
        click("取消");
        assertEquals(List.of("reset"), picked);
    }

    @Test
    public void typingOrNumberKeysFillTheInputAndClearTheError() {
        open(120, 1);
        type("x");
        click("定位序号");
        // The rejected x stays in the field.
        assertShows("<x>", ERROR);
        type("1");
        assertShows("<x1>", HINT);
        click("定位序号");
        keys("2");
        // The digit key appends to the text and clears the error the submit set.
        assertShows("<x12>", HINT);
    }

    @Test
    public void eachSubmitLocatesTheTypedIndexAndBadInputKeepsItsText() {
        open(120, 1);
        type("75");
        click("定位序号");
        // 75 is index 74, position 74, on page 1, and a valid submit empties the field.
        assertShows("第 2/3 段", "<>", ">[第75集]");
        type("120");
        ui.done(ui.find("序号"));
        assertShows("第 3/3 段", ">[第120集]");
        // With the field focused, Enter reaches the field's own key handler, which submits.
        ui.focus(ui.find("序号"));
        type("3");
        keys("Enter");
        assertShows("第 1/3 段", ">[第3集]");
        // Digits typed as keys go through the panel handler; 50 is index 49, still within page 0's
        // positions 0 to 49.
        keys("5", "0", "Enter");
        assertShows(">[第50集]");
        type("121");
        click("定位序号");
        // The rejected input keeps its text and leaves the selection at 第50集.
        assertShows("<121>", ERROR, ">[第50集]");
    }

    @Test
    public void clearEmptiesTheInputAndTheError() {
        open(120, 1);
        type("abc");
        click("定位序号");
        click("清空");
        assertShows("<>", HINT);
    }

    @Test
    public void clickOrOkOnACellSubmitsItsIndex() {
        open(120, 1);
        click("第3集");
        keys("Enter");
        // A click does not move focus, so the first Enter picks the focused 第2集 (index 1); then 7
        // and Enter locate 第7集, and the second Enter picks it (index 6).
        keys("7", "Enter", "Enter");
        assertEquals(List.of(2, 1, 6), picked);
    }

    @Test
    public void theFieldsBorderIsHighlightedWhileFocusedAndOkLeavesIt() {
        open(120, 1);
        ui.focus(ui.find("序号"));
        assertShows(">*<>");
        type("0");
        keys("Enter");
        // The error shows and the border mark is gone, because Enter also cleared the field's
        // focus.
        assertShows("<0>  [定位序号]", ERROR);
        assertFalse(ui.screen().contains("*<"));
    }

    @Test
    public void eachJumpScrollsToTheSelectedItemAndFocusesIt() {
        open(120, 1);
        type("88");
        click("定位序号");
        assertShows("grid @30  [第51集]", ">[第88集]");
    }

    @Test
    public void submitIndexInputRejectsBadInputAndLocatesASignedValue() {
        // Rejected: empty, a lone sign, trailing letters, values outside int range on both sides,
        // and the out-of-range values 0 and 121.
        for (String input : new String[] {"", "+", "-", "1a", "2147483648", "-2147483649", "0", "121"}) {
            assertEquals(input, ERROR, submit(120, input, false)[0].getValue());
        }
        // An empty list's message gives the range as 1 到 0.
        assertEquals("请输入 1 到 0 的原始列表序号", submit(0, "1", false)[0].getValue());
        MutableValue[] done = submit(120, "+12", false);
        // A leading plus is accepted: the field empties and 12 selects index 11.
        assertEquals(List.of("", 11), List.of(done[1].getValue(), done[2].getValue()));
        assertEquals(null, done[0].getValue());
    }

    @Test
    public void applyIndexCountsTheReversedPageFromTheEnd() {
        MutableIntValue page = new MutableIntValue(0);
        PickerSections.applyIndex(120, 10, RuntimeUtils.mutableValueOf(true), RuntimeUtils.mutableValueOf(0), page, null);
        // Reversed, index 10 sits at position 120 - 1 - 10 = 109, which falls in page 2 (positions
        // 100 to 119).
        assertEquals(2, page.getInt());
    }

    @Test
    public void orderIndicesCoverAShortLastSegmentInBothOrders() {
        // 103 items leave page 2 with positions 100 to 102; reversed, these map to 2, 1 and 0.
        assertEquals(List.of(100, 101, 102), PickerPaging.orderIndices(103, 2, false));
        assertEquals(List.of(2, 1, 0), PickerPaging.orderIndices(103, 2, true));
    }

    @Test
    public void thePanelOpensOnAnEmptyList() {
        open(0, -1);
        // With no items, locate and both page steps are disabled.
        assertShows("共 0 项", "[正序]  (定位当前)  (上一段)  (下一段)  [取消]", "grid @0");
        // Reordering and submitting on an empty list must not fail; the submit shows the 1 到 0
        // error.
        click("正序");
        click("定位序号");
        assertShows("[倒序]", "请输入 1 到 0 的原始列表序号");
    }

    /** Submits the text as the panel does, with no keyboard; gives the error, input and selection holders. */
    private static MutableValue[] submit(int size, String text, boolean reversed) {
        // The holders are ordered error, input, selection, and the selection starts at -1 so a
        // change is visible.
        MutableValue[] holders = {RuntimeUtils.mutableValueOf(null), RuntimeUtils.mutableValueOf(text), RuntimeUtils.mutableValueOf(-1)};
        // The keyboard is passed as null, as in the direct applyIndex test.
        PickerSections.submitIndexInput(size, holders[1], holders[0], null, RuntimeUtils.mutableValueOf(reversed), new MutableIntValue(0), holders[2]);
        return holders;
    }
}
