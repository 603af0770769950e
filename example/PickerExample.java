/*
 * Turns a text file into picker items, one per line, where a leading star marks the current item,
 * and opens PickerPanel on them inside a UiComposer. After printing the first screen, it reads
 * commands from standard input, one per line as a word plus an optional argument, applies each to
 * the composer and prints the screen again. Picks are printed by index and title, and cancelling
 * prints a message and ends the process.
 */
import app.picker.PickerItem;
import app.picker.PickerSections;
import app.picker.PickerState;
import node.UiNode;
import runtime.UiComposer;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

/** The host app's part: opens the picker on the list file given, then runs typed commands (see README). */
public final class PickerExample {
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
        ArrayList<PickerItem> items = new ArrayList<>();
        // Stays at PickerSections.DEFAULT_INDEX when no line is starred.
        int current = PickerSections.DEFAULT_INDEX;
        for (String line : Files.readAllLines(Path.of(args[0]), UTF_8)) {
            if (line.startsWith("*")) {
                // items.size() before the add is the index this line is about to get; with several
                // starred lines the last one wins.
                current = items.size();
            }
            // Only one leading star is stripped, so "**A" gets the title "*A" and is still marked
            // current.
            items.add(new PickerItem(line.replaceFirst("^\\*", ""), line.startsWith("*")));
        }
        PickerState state = new PickerState(items, current);
        UiComposer ui = new UiComposer();
        ui.compose((composer, changed) -> {
            PickerSections.PickerPanel(state, index -> {
                // The index arrives boxed as an Object and is a position in items, so it looks up
                // the title directly.
                out.println("picked " + index + ": " + items.get((Integer) index).title);
                return null;
            }, () -> {
                out.println("picker cancelled");
                // Exiting inside the callback also ends the command loop below.
                System.exit(0);
                return null;
            }, (UiComposer) composer, 0);
            return null;
        });
        out.println(ui.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The first space splits the word from the rest, so "type 12" gives command "type" and
            // argument "12"; a line without a space is all command with an empty argument.
            String command = line.split(" ", 2)[0];
            String argument = line.substring(command.length()).trim();
            // Only click and focus look a node up by the argument's label; every other command
            // works on the node labelled 序号, the index field.
            UiNode node = ui.find(command.equals("click") || command.equals("focus") ? argument : "序号");
            // key goes to the composer without a node, so it runs even when the lookup found
            // nothing.
            if (command.equals("key")) {
                ui.key(argument);
            } else if (node == null) {
                out.println("no node labelled " + argument);
                // continue skips the reprint at the end of the loop.
                continue;
            } else if (command.equals("click")) {
                ui.click(node);
            } else if (command.equals("focus")) {
                ui.focus(node);
            } else if (command.equals("type")) {
                ui.type(node, argument);
            } else if (command.equals("done")) {
                ui.done(node);
            } else {
                out.println("unknown command: " + line);
                continue;
            }
            // Each command that ran is followed by a blank line and the full screen.
            out.println("\n" + ui.screen());
        }
    }
}
