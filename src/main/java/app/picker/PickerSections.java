/*
 * Builds a paged picker panel over a list of items, with at most 50 items per page. It has an
 * order toggle, page stepping, a jump to the item marked current, numeric index entry and a lazy
 * grid. PickerPanel remembers the shared state holders in a fixed slot order: direction, page,
 * input text, error text, selected and focused positions, and an order map. It derives the current
 * page's indices through PickerPaging and passes the same holders to the action objects behind the
 * chips, the index field, the key handler and the grid. submitIndexInput parses the typed 1-based
 * number and either reports an error through the error holder or calls applyIndex. applyIndex
 * hides the keyboard, picks the page that holds the index for the current direction and stores the
 * selection. A launched task, rebuilt when page, selection or direction changes, runs the
 * scroll-to-selection effect.
 */
package app.picker;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import coroutines.TaskContext;

import focus.FocusControl;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

import graphics.ColorOps;
import graphics.Colors;
import graphics.PlainShape;
import graphics.SolidFill;

import hashing.KeyHashes;

import intrinsics.Checks;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Padding;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;

import lazy.GridColumns;
import lazy.LazyScrollState;
import lazy.LazyStates;

import material.ButtonShape;
import material.ButtonStyles;
import material.TextComponents;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import platform.KeyboardControl;
import platform.Locals;

import runtime.Composers;
import runtime.EmptySlot;
import runtime.LaunchedTask;
import runtime.LocalsMap;
import runtime.MutableIntValue;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeUtils;
import runtime.UiComposer;

import semantics.SemanticsModifiers;

import shape.RoundShape;
import shape.RoundShapes;

import textfield.KeyboardCallbacks;
import textfield.KeyboardSettings;
import textfield.TextFields;

import typography.TextAppearance;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlign;

import units.Units;

import widgets.UiHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the panel's composable functions and the colours they share; every member is static.
 */
public abstract class PickerSections {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Colours are packed ARGB longs converted by Colors.fromArgb. CARD_COLOR fills the panel and
     * is the fourth button colour. BORDER_COLOR fills the index field and is the first button
     * colour. TEXT_COLOR is used for all text, and HIGHLIGHT_COLOR for the cursor, the focused
     * border and the third button colour.
     */
    public static final long CARD_COLOR = Colors.fromArgb(4279309596L);
    public static final long BORDER_COLOR = Colors.fromArgb(4280429110L);
    public static final long TEXT_COLOR = Colors.fromArgb(4293587194L);
    public static final long HIGHLIGHT_COLOR = Colors.fromArgb(4287351039L);

    /**
     * Renders the whole panel from state.items. onIndexSubmit goes only to the grid content, and
     * onReset runs when the last chip in the button row is clicked. $changed carries the caller's
     * change bits for the three parameters; the function restarts with the same arguments through
     * RestartPart.
     */
    public static final void PickerPanel(final PickerState state, final UnaryFunction onIndexSubmit, final NullaryFunction onReset, UiComposer composer, final int $changed) {
        ArrayList items = state.items;
        VerticalAlign centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(835232998);
        // Two bits per parameter record changed (4, 32, 256) or unchanged (2, 16, 128) for state,
        // onIndexSubmit and onReset, ORed over the caller's bits.
        int $dirty = $changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onIndexSubmit) ? 32 : 16) | (composer.changedInstance(onReset) ? 256 : 128);
        // 146 is the three "unchanged" bits together, so the body can be skipped only when every
        // parameter reports unchanged and bit 1 is clear; shouldExecute makes the final decision.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int size = items.size();
            // Each rememberedValue call reads the next slot in sequence, so these remember blocks
            // must keep their order on every composition. EMPTY marks a slot that has not been
            // filled yet, which happens on the first composition.
            Object objK = composer.rememberedValue();
            EmptySlot empty = Composers.EMPTY;
            if (objK == empty) {
                // The panel starts in ascending order (false).
                objK = RuntimeUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(objK);
            }
            MutableValue reversed = (MutableValue) objK;
            Object objK2 = composer.rememberedValue();
            if (objK2 == empty) {
                int initialIndex = state.currentIndex();
                // The starting page is the clamped current index divided by 50. For example, with
                // size 120 and current index 130, coerceIn gives 119 and the page is 2. With no
                // items the page is 0.
                objK2 = new MutableIntValue(size <= 0 ? 0 : UiHelpers.coerceIn(initialIndex, 0, size - 1) / 50);
                composer.updateRememberedValue(objK2);
            }
            MutableIntValue page = (MutableIntValue) objK2;
            Object objK3 = composer.rememberedValue();
            if (objK3 == empty) {
                objK3 = RuntimeUtils.mutableValueOf("");
                composer.updateRememberedValue(objK3);
            }
            MutableValue inputText = (MutableValue) objK3;
            Object objK4 = composer.rememberedValue();
            if (objK4 == empty) {
                // Null means no error, and the hint text is shown below the input row instead.
                objK4 = RuntimeUtils.mutableValueOf(null);
                composer.updateRememberedValue(objK4);
            }
            MutableValue errorText = (MutableValue) objK4;
            Object objK5 = composer.rememberedValue();
            if (objK5 == empty) {
                objK5 = RuntimeUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(objK5);
            }
            MutableValue formatMode = (MutableValue) objK5;
            Object objK6 = composer.rememberedValue();
            if (objK6 == empty) {
                // The selected and focused positions both start at the state's current index but
                // are separate holders. Selection drives the scroll effect and the index actions,
                // while focus goes to the grid and the order toggle.
                objK6 = RuntimeUtils.mutableValueOf(state.currentIndex());
                composer.updateRememberedValue(objK6);
            }
            MutableValue selectedIndex = (MutableValue) objK6;
            Object objK7 = composer.rememberedValue();
            if (objK7 == empty) {
                objK7 = RuntimeUtils.mutableValueOf(state.currentIndex());
                composer.updateRememberedValue(objK7);
            }
            MutableValue focusIndex = (MutableValue) objK7;
            Object objK8 = composer.rememberedValue();
            if (objK8 == empty) {
                // An insertion-ordered map remembered once, shared by the scroll effect and the
                // grid content.
                objK8 = new LinkedHashMap();
                composer.updateRememberedValue(objK8);
            }
            Map order = (Map) objK8;
            LazyScrollState gridState = LazyStates.rememberState(composer);
            KeyboardControl keyboard = (KeyboardControl) composer.consume(Locals.keyboard);
            int currentPage = page.getInt();
            boolean isReversed = (Boolean) reversed.getValue();
            // Non-short-circuit | makes every changed* call run on each pass, which keeps the
            // composer's comparison slots aligned; || could skip some of them.
            boolean pageChanged = composer.changedInt(size) | composer.changedInt(currentPage);
            boolean orderChanged = composer.changedBoolean(isReversed) | pageChanged;
            Object objK9 = composer.rememberedValue();
            // The page's index list is recomputed only when size, page or direction changed.
            if (orderChanged || objK9 == empty) {
                objK9 = PickerPaging.orderIndices(size, page.getInt(), (Boolean) reversed.getValue());
                composer.updateRememberedValue(objK9);
            }
            List pageIndices = (List) objK9;
            Integer selectedValue = (Integer) selectedIndex.getValue();
            Integer pageValue = page.getInt();
            Boolean reversedValue = (Boolean) reversed.getValue();
            boolean scrollKeysChanged = composer.changedInstance(pageIndices) | composer.changed(gridState) | composer.changedInstance(order);
            Object objK10 = composer.rememberedValue();
            if (scrollKeysChanged || objK10 == empty) {
                // Rebuilt when the index list, grid state or order map changes, and reads
                // selectedIndex through its holder.
                objK10 = new ScrollToSelection(pageIndices, gridState, order, selectedIndex, null);
                composer.updateRememberedValue(objK10);
            }
            BinaryFunction scrollEffect = (BinaryFunction) objK10;
            TaskContext context = composer.applyCoroutineContext;
            boolean selectedChanged = composer.changed(selectedValue);
            boolean effectKeysChanged = composer.changed(pageValue) | selectedChanged | composer.changed(reversedValue);
            Object objK11 = composer.rememberedValue();
            // A new LaunchedTask replaces the old one when page, selection or direction differs
            // from the last pass, so the scroll effect runs again after each of these changes.
            if (effectKeysChanged || objK11 == empty) {
                objK11 = new LaunchedTask(context, scrollEffect);
                composer.updateRememberedValue(objK11);
            }
            PlainShape rectangle = Colors.rectangle;
            // The panel fills the available size on a rectangular card background, inset 32
            // horizontally and 20 vertically.
            UiModifier panelModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize, CARD_COLOR, rectangle), 32, 20);
            boolean keyHandlerChanged = composer.changedInt(size) | composer.changed(keyboard);
            Object objK12 = composer.rememberedValue();
            if (keyHandlerChanged || objK12 == empty) {
                // The handler holds the mutable holders themselves and reads them when a key
                // arrives, so only a change in size or keyboard needs a new instance.
                PanelKeyHandler keyHandler = new PanelKeyHandler(inputText, formatMode, size, errorText, keyboard, reversed, page, selectedIndex);
                composer.updateRememberedValue(keyHandler);
                objK12 = keyHandler;
            }
            UiModifier keyModifier = KeyInputModifierKt.onKeyEvent(panelModifier, (UnaryFunction) objK12);
            // outer column holding the title, button rows, hint and grid
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10), composer, 6);
            // Every layout node below follows the same steps. It reads the compound key hash and
            // locals, materializes the modifier, then starts a reusable node, creating it while
            // inserting or reusing it otherwise. It then sets the measure policy, locals, key hash
            // and modifier; the matching composer.end(true) closes the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, keyModifier);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeUtils.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            RuntimeUtils.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the stored one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                KeyHashes.update(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeUtils.set(composer, setModifier, columnModifier);
            // title row
            RowPolicy titlePolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, centerVertically, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentLocals();
            UiModifier titleModifier = ModifierMaterializer.materialize(composer, SizeKt.fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(composer, setMeasurePolicy, titlePolicy);
            RuntimeUtils.set(composer, setLocals, titleLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                KeyHashes.update(hashCode2, composer, hashCode2, setKeyHash);
            }
            RuntimeUtils.set(composer, setModifier, titleModifier);
            TextComponents.text("选集", null, TEXT_COLOR, Units.sp(25), 0L, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Shows the item count, the 1-based page and the page count (size - 1) / 50 + 1. For
            // example, size 120 on page 1 reads 2/3. With no items the count is 0, so the text
            // reads 1/0.
            TextComponents.text("共 " + size + " 项 · 第 " + (page.getInt() + 1) + '/' + (size <= 0 ? 0 : (size - 1) / 50 + 1) + " 段 · 每段最多 50 项", null, TEXT_COLOR, Units.sp(16), 0L, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.end(true);
            float spacing = 8;
            // navigation button row
            RowPolicy buttonsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(spacing), centerVertically, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap buttonsLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.instance;
            UiModifier buttonsModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(composer, setMeasurePolicy, buttonsPolicy);
            RuntimeUtils.set(composer, setLocals, buttonsLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                KeyHashes.update(hashCode3, composer, hashCode3, setKeyHash);
            }
            RuntimeUtils.set(composer, setModifier, buttonsModifier);
            // The label reflects the current direction: reversed or ascending.
            String orderLabel = ((Boolean) reversed.getValue()).booleanValue() ? "倒序" : "正序";
            // Rebuilt when the page's index list, the keyboard or the size changes, since these
            // are captured as plain values.
            boolean toggleChanged = composer.changedInstance(pageIndices) | composer.changed(keyboard) | composer.changedInt(size);
            Object objK13 = composer.rememberedValue();
            if (toggleChanged || objK13 == empty) {
                objK13 = new ToggleOrderAction(pageIndices, focusIndex, reversed, keyboard, size, page, selectedIndex);
                composer.updateRememberedValue(objK13);
            }
            // $default 2 makes ActionChip ignore the false passed here and use true.
            ActionChip(orderLabel, false, (NullaryFunction) objK13, composer, 0, 2);
            // position of the item marked as current, or -1
            int currentIndex = -1;
            // Stops at the first item flagged current, so later flagged items are ignored.
            for (int i = 0; i < size; i++) {
                if (((PickerItem) items.get(i)).isCurrent) {
                    currentIndex = i;
                    break;
                }
            }
            boolean hasCurrent = currentIndex >= 0;
            boolean locateChanged = composer.changedInt(currentIndex) | composer.changed(keyboard) | composer.changedInt(size);
            Object objK14 = composer.rememberedValue();
            if (locateChanged || objK14 == empty) {
                objK14 = new LocateCurrentAction(currentIndex, size, reversed, selectedIndex, page, keyboard);
                composer.updateRememberedValue(objK14);
            }
            // hasCurrent is passed as the chip's selected flag. With $default 0 it is used as
            // given, so the flag is false when no item is marked current.
            ActionChip("定位当前", hasCurrent, (NullaryFunction) objK14, composer, 6, 0);
            // The previous-page chip's flag is false on the first page.
            boolean hasPrevious = page.getInt() > 0;
            boolean previousChanged = composer.changedInt(size);
            Object objK15 = composer.rememberedValue();
            if (previousChanged || objK15 == empty) {
                // The previous and next actions are the same class and differ only in the final
                // argument. Both capture size by value and are rebuilt only when size changes.
                objK15 = new PageStepAction(size, page, reversed, selectedIndex, 0);
                composer.updateRememberedValue(objK15);
            }
            ActionChip("上一段", hasPrevious, (NullaryFunction) objK15, composer, 6, 0);
            // Compares the next page number with the page count. For example, with 120 items on
            // page 2, 3 < 3 is false, so the chip's flag is false.
            boolean hasNext = page.getInt() + 1 < (size <= 0 ? 0 : (size - 1) / 50 + 1);
            boolean nextChanged = composer.changedInt(size);
            Object objK16 = composer.rememberedValue();
            if (nextChanged || objK16 == empty) {
                objK16 = new PageStepAction(size, page, reversed, selectedIndex, 1);
                composer.updateRememberedValue(objK16);
            }
            ActionChip("下一段", hasNext, (NullaryFunction) objK16, composer, 6, 0);
            // Forwards onReset's change bits from this panel's $dirty, so ActionChip skips its own
            // comparison of onClick; the 6 does the same for the label.
            ActionChip("取消", false, onReset, composer, ($dirty & 896) | 6, 2);
            composer.end(true);
            // index input row
            RowPolicy inputPolicy = RowPolicies.rowPolicy(new SpacedArrangement(spacing), centerVertically, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap inputLocals = composer.currentLocals();
            UiModifier inputModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(composer, NodeSetters.setMeasurePolicy, inputPolicy);
            RuntimeUtils.set(composer, NodeSetters.setLocals, inputLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode4))) {
                KeyHashes.update(hashCode4, composer, hashCode4, setKeyHash);
            }
            RuntimeUtils.set(composer, NodeSetters.setModifier, inputModifier);
            String inputValue = (String) inputText.getValue();
            Object objK17 = composer.rememberedValue();
            if (objK17 == empty) {
                // Remembered once because it captures only the two holders, never plain values.
                objK17 = new InputChangeHandler(inputText, errorText, 1);
                composer.updateRememberedValue(objK17);
            }
            UnaryFunction onInputChange = (UnaryFunction) objK17;
            boolean submitChanged = composer.changedInt(size) | composer.changed(keyboard);
            Object objK18 = composer.rememberedValue();
            if (submitChanged || objK18 == empty) {
                objK18 = new SubmitIndexAction(size, inputText, errorText, keyboard, reversed, page, selectedIndex, 0);
                composer.updateRememberedValue(objK18);
            }
            // 48 presets the change bits of onValueChange, which IndexField never compares itself.
            IndexField(inputValue, onInputChange, (NullaryFunction) objK18, composer, 48);
            boolean locateIndexChanged = composer.changedInt(size) | composer.changed(keyboard);
            Object objK19 = composer.rememberedValue();
            if (locateIndexChanged || objK19 == empty) {
                objK19 = new SubmitIndexAction(size, inputText, errorText, keyboard, reversed, page, selectedIndex, 1);
                composer.updateRememberedValue(objK19);
            }
            ActionChip("定位序号", false, (NullaryFunction) objK19, composer, 6, 2);
            Object objK20 = composer.rememberedValue();
            if (objK20 == empty) {
                objK20 = new ClearInputAction(inputText, errorText, 0);
                composer.updateRememberedValue(objK20);
            }
            // 390 sets both the label bits (6) and the onClick bits (384), so ActionChip compares
            // neither; the clear action is remembered once.
            ActionChip("清空", false, (NullaryFunction) objK20, composer, 390, 2);
            composer.end(true);
            String message = (String) errorText.getValue();
            if (message == null) {
                message = "序号按原始列表计算（包括特别篇）。数字键输入后按确定定位，再按确定选集。";
            }
            // With no error, the hint uses the text colour at 70% alpha; an error uses a separate
            // fixed ARGB colour.
            long messageColor = errorText.getValue() == null ? ColorOps.withAlpha(TEXT_COLOR, 0.7f) : Colors.fromArgb(4294952104L);
            TextComponents.text(message, null, messageColor, Units.sp(14), 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            GridColumns columns = new GridColumns();
            // Weight 1 gives the grid the column's remaining height below the rows and the
            // message.
            LayoutWeightElement element = new LayoutWeightElement(1.0F);
            SpacedArrangement columnSpacing = new SpacedArrangement(spacing);
            SpacedArrangement rowSpacing = new SpacedArrangement(spacing);
            float gridInset = 5;
            Padding gridPadding = new Padding(gridInset, gridInset, gridInset, gridInset);
            // Bits 0xe equal to 4 mean state changed, and bits 0x70 equal to 32 mean onIndexSubmit
            // changed. Either of these, or a new index list or order map, rebuilds the grid
            // content.
            boolean contentChanged = composer.changedInstance(pageIndices) | (($dirty & 0xe) == 4 || composer.changedInstance(state)) | composer.changedInstance(order) | (($dirty & 0x70) == 32);
            Object objK21 = composer.rememberedValue();
            if (contentChanged || objK21 == empty) {
                GridContent content = new GridContent(pageIndices, state, order, onIndexSubmit, focusIndex);
                composer.updateRememberedValue(content);
                objK21 = content;
            }
            UiHelpers.lazyGrid(columns, element, gridState, gridPadding, rowSpacing, columnSpacing, null, false, null, (UnaryFunction) objK21, composer, 1772544);
            composer.end(true);
        } else {
            // Everything above is skipped, and the previously emitted nodes and remembered slots
            // stay as they were.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RestartPart is also used by IndexField; the final argument, 1 here, separates the
            // two uses.
            scope.updateBlock = new RestartPart(state, onIndexSubmit, onReset, $changed, 1);
        }
    }

    /**
     * Moves to the page that holds index. The index is clamped to the list, then mirrored when
     * reversed, then divided by 50. For example, with 120 items and index 70 the page is 1 in
     * ascending order. In reversed order 119 - 70 = 49 gives page 0. With no items the page is 0.
     */
    public static final void applyIndex(int itemCount, int index, MutableValue reversed, MutableValue selectedIndex, MutableIntValue page, KeyboardControl keyboard) {
        if (keyboard != null) {
            keyboard.hide();
        }
        boolean isReversed = ((Boolean) reversed.getValue()).booleanValue();
        int newPage = 0;
        if (itemCount > 0) {
            int last = itemCount - 1;
            int clamped = UiHelpers.coerceIn(index, 0, last);
            newPage = (isReversed ? last - clamped : clamped) / 50;
        }
        page.setInt(newPage);
        // Stores the index as given, not the clamped value used for the page.
        selectedIndex.setValue(Integer.valueOf(index));
    }

    /**
     * Renders a 40-high rounded button around a text label. Bit 2 of $default marks selected as
     * defaulted, and $changed bits let callers skip the comparisons of label (6) and onClick
     * (384).
     */
    public static final void ActionChip(String label, boolean selected, NullaryFunction onClick, UiComposer composer, int $changed, int $default) {
        composer.startRestartGroup(215350055);
        int $dirty = $changed;
        // The label is compared only when the caller did not already report its state in bits 6.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(label) ? 4 : 2;
        }
        int selectedDefault = $default & 2;
        if (selectedDefault != 0) {
            // A defaulted selected is recorded as both changed and unchanged bits (48), so no
            // comparison is made.
            $dirty |= 48;
        } else {
            $dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(1 & $dirty, ($dirty & 147) != 146)) {
            // A defaulted selected is always true, whatever value was passed in.
            if (selectedDefault != 0) {
                selected = true;
            }
            float chipHeight = 40;
            UiModifier chipModifier = SizeKt.height(EmptyModifier.instance, chipHeight);
            ButtonShape buttonShape = ButtonStyles.shape(29);
            float horizontalPadding = 14;
            float verticalPadding = 6;
            Padding padding = new Padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // The button's change bits are remapped from this function's bits: onClick moves down
            // into the lowest group ($dirty >> 6 & 14), and selected moves up ($dirty << 6 &
            // 7168).
            UiHelpers.button(onClick, chipModifier, selected, buttonShape, ButtonStyles.colors(BORDER_COLOR, TEXT_COLOR, HIGHLIGHT_COLOR, CARD_COLOR, composer, 240), padding, ComposableLambdas.remember(1344968983, new LabelContent(label, 1), composer), composer, ($dirty >> 6) & 14 | 48 | (($dirty << 6) & 7168), 390, 2916);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the possibly defaulted selected and the original $changed and
            // $default.
            scope.updateBlock = new RestartChip(label, selected, onClick, $changed, $default);
        }
    }

    /**
     * A 220 by 40 single text field, with its background in the border colour and a highlighted
     * rounded border while focused. Both the IME action and the key handler lead to onDone. Only
     * text and onDone are compared for change; onValueChange relies on the caller's bits.
     */
    public static final void IndexField(String text, UnaryFunction onValueChange, NullaryFunction onDone, UiComposer composer, int $changed) {
        composer.startRestartGroup(314682521);
        // Only text (4/2) and onDone (256/128) are compared; the middle bits come from $changed.
        int $dirty = $changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onDone) ? 256 : 128);
        if (composer.shouldExecute(1 & $dirty, ($dirty & 147) != 146)) {
            Object objK = composer.rememberedValue();
            EmptySlot empty = Composers.EMPTY;
            if (objK == empty) {
                objK = RuntimeUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(objK);
            }
            MutableValue focused = (MutableValue) objK;
            FocusControl focusControl = (FocusControl) composer.consume(Locals.focus);
            TextAppearance style = new TextAppearance(TEXT_COLOR, Units.sp(17), null, 0L, 0, 0L, 16777212);
            SolidFill cursorFill = new SolidFill(HIGHLIGHT_COLOR);
            KeyboardSettings keyboardSettings = new KeyboardSettings(115);
            // True only when changedInstance reported a new onDone. The IME action and key handler
            // depend on it, so both are rebuilt.
            boolean onDoneChanged = ($dirty & 896) == 256;
            Object objK2 = composer.rememberedValue();
            if (onDoneChanged || objK2 == empty) {
                objK2 = new FieldCallback(onDone, 2);
                composer.updateRememberedValue(objK2);
            }
            UnaryFunction onImeAction = (UnaryFunction) objK2;
            KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(onImeAction, 62);
            // The width and height are applied before the focus, key, background, border and
            // padding modifiers that wrap them.
            UiModifier sizeModifier = SizeKt.height(SizeKt.width(220), 40);
            Object objK3 = composer.rememberedValue();
            if (objK3 == empty) {
                // Remembered once because it captures only the focused holder, which the border
                // colour below reads.
                objK3 = new FieldCallback(focused, 3);
                composer.updateRememberedValue(objK3);
            }
            UiModifier focusModifier = FocusChangedModifierKt.onFocusChanged(sizeModifier, (UnaryFunction) objK3);
            boolean keyHandlerChanged = composer.changedInstance(focusControl) | onDoneChanged;
            Object objK4 = composer.rememberedValue();
            if (keyHandlerChanged || objK4 == empty) {
                // Rebuilt when the focus control or onDone changes, because both are captured
                // directly.
                objK4 = new FieldKeyHandler(onDone, focusControl, 0);
                composer.updateRememberedValue(objK4);
            }
            UiModifier keyModifier = KeyInputModifierKt.onKeyEvent(focusModifier, (UnaryFunction) objK4);
            float cornerRadius = 6;
            RoundShape backgroundShape = RoundShapes.rounded(cornerRadius);
            UiModifier backgroundModifier = BackgroundKt.background(keyModifier, BORDER_COLOR, backgroundShape);
            float borderWidth = 2;
            // border is highlighted only while the field has focus
            long borderColor = !((Boolean) focused.getValue()).booleanValue() ? ColorOps.transparent : HIGHLIGHT_COLOR;
            RoundShape borderShape = RoundShapes.rounded(cornerRadius);
            SolidFill borderFill = new SolidFill(borderColor);
            // Padding applied after the background and border insets the text 12 horizontally and
            // 9 vertically inside the border.
            UiModifier fieldModifier = PaddingKt.padding(backgroundModifier.then(new BorderModifierNodeElement(borderWidth, borderFill, borderShape)), 12, 9);
            Object objK5 = composer.rememberedValue();
            if (objK5 == empty) {
                objK5 = new FieldSemantics(0);
                composer.updateRememberedValue(objK5);
            }
            // The low bits forward the text's change state; the remaining constant sets fixed bits
            // for the other arguments.
            TextFields.basicTextField(text, onValueChange, SemanticsModifiers.semantics(fieldModifier, (UnaryFunction) objK5), false, style, keyboardSettings, keyboardCallbacks, true, 0, 0, null, null, cursorFill, ComposableLambdas.remember(1784531606, new LabelContent(text, 0), composer), composer, ($dirty & 14) | 0x61b0030);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts through the RestartPart class shared with PickerPanel; the final argument
            // is 0 here.
            scope.updateBlock = new RestartPart(text, onValueChange, onDone, $changed, 0);
        }
    }

    /**
     * Turns the typed 1-based number into a 0-based index and applies it. Empty, malformed,
     * overflowing or out-of-range input sets an error message and leaves input, page and selection
     * unchanged. For example, "5" with 120 items selects index 4, while "0" or "121" report the 1
     * to 120 range.
     */
    public static final void submitIndexInput(int itemCount, MutableValue inputText, MutableValue errorText, KeyboardControl keyboard, MutableValue reversed, MutableIntValue page, MutableValue selectedIndex) {
        String value = (String) inputText.getValue();
        UiHelpers.checkRadix(10);
        // parse a decimal int with optional sign; null on bad input or overflow
        Integer parsed = null;
        int length = value.length();
        if (length != 0) {
            int position = 0;
            boolean negative = false;
            boolean valid = true;
            // The bound for a positive result is -Integer.MAX_VALUE; a leading minus widens it to
            // Integer.MIN_VALUE.
            int limit = -Integer.MAX_VALUE;
            char first = value.charAt(0);
            // Both '+' and '-' sort below '0'. A lone sign or any other character below '0' makes
            // the input invalid.
            if (first < '0') {
                position = 1;
                if (length == 1) {
                    valid = false;
                } else if (first == '-') {
                    negative = true;
                    limit = Integer.MIN_VALUE;
                } else if (first != '+') {
                    valid = false;
                }
            }
            // digits are accumulated as a negative number so that the minimum value fits
            int result = 0;
            // This bound is looser than needed. The first time the result falls below it, the
            // bound is recomputed once as limit / 10 and checked again; a later crossing fails at
            // once.
            int initialMultiplyLimit = -59652323;
            int multiplyLimit = initialMultiplyLimit;
            while (valid && position < length) {
                // Character.digit also accepts non-ASCII decimal digits, so these parse like their
                // ASCII equivalents.
                int digit = Character.digit(value.charAt(position), 10);
                if (digit < 0) {
                    valid = false;
                    break;
                }
                if (result < multiplyLimit) {
                    if (multiplyLimit != initialMultiplyLimit) {
                        valid = false;
                        break;
                    }
                    multiplyLimit = limit / 10;
                    if (result < multiplyLimit) {
                        valid = false;
                        break;
                    }
                }
                int shifted = result * 10;
                // Rejects the digit when subtracting it would pass the limit. For example,
                // "2147483648" fails on its last digit, since -2147483640 is less than -2147483647
                // + 8.
                if (shifted < limit + digit) {
                    valid = false;
                    break;
                }
                result = shifted - digit;
                position++;
            }
            if (valid) {
                // The accumulated value is negative, so the sign is flipped back unless a minus
                // was typed; "123" builds -123 and yields 123.
                parsed = negative ? result : -result;
            }
        }
        Integer index = null;
        if (parsed != null) {
            int number = parsed.intValue();
            // Only 1 through itemCount is accepted, so with no items every input reports an error.
            if (1 <= number && number <= itemCount) {
                index = number - 1;
            }
        }
        if (index == null) {
            errorText.setValue("请输入 1 到 " + itemCount + " 的原始列表序号");
            return;
        }
        // On success the error and the input are cleared before the page and selection change.
        errorText.setValue(null);
        inputText.setValue("");
        applyIndex(itemCount, index, reversed, selectedIndex, page, keyboard);
    }
}
