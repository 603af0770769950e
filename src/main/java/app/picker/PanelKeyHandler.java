/*
 * Panel-wide key handler. formatMode records whether digits were typed since the last submit, and
 * this decides what OK does. Digits append to inputText and switch formatMode on. OK while it is
 * on switches it off and submits through PickerSections.submitIndexInput. Any other key is
 * returned unconsumed.
 */
package app.picker;

import functions.UnaryFunction;
import platform.KeyboardControl;
import runtime.MutableIntValue;
import runtime.MutableValue;

/**
 * Number keys fill the input anywhere on the panel; OK after them locates the typed index. A
 * second OK is not consumed, so it reaches the focused cell and picks it.
 */
public final class PanelKeyHandler implements UnaryFunction {
    public final MutableValue inputText;
    public final MutableValue formatMode;
    public final int size;
    public final MutableValue errorText;
    public final KeyboardControl keyboard;
    public final MutableValue reversed;
    public final MutableIntValue page;
    public final MutableValue selectedIndex;

    public PanelKeyHandler(MutableValue inputText, MutableValue formatMode, int size, MutableValue errorText, KeyboardControl keyboard, MutableValue reversed, MutableIntValue page, MutableValue selectedIndex) {
        this.inputText = inputText;
        this.formatMode = formatMode;
        this.size = size;
        this.errorText = errorText;
        this.keyboard = keyboard;
        this.reversed = reversed;
        this.page = page;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object key) {
        String name = (String) key;
        // Only one-character names from '0' to '9' count, so "Enter" and other key names fall
        // through.
        if (name.length() == 1 && name.charAt(0) >= '0' && name.charAt(0) <= '9') {
            inputText.setValue(inputText.getValue() + name);
            // A new digit clears a previous error, so the hint shows again.
            errorText.setValue(null);
            formatMode.setValue(Boolean.TRUE);
            // TRUE consumes the digit, so the focused cell or field does not also get it.
            return Boolean.TRUE;
        }
        if (name.equals("Enter") && (Boolean) formatMode.getValue()) {
            // Resetting before the submit lets the next OK reach the focused cell: keys 7, Enter,
            // Enter locate 第7集 and then pick index 6.
            formatMode.setValue(Boolean.FALSE);
            PickerSections.submitIndexInput(size, inputText, errorText, keyboard, reversed, page, selectedIndex);
            return Boolean.TRUE;
        }
        // FALSE leaves the key for the focused node.
        return Boolean.FALSE;
    }
}
