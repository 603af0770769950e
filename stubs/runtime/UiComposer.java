// Stand-in for the UI toolkit the panel was written against: the composer, and the host calls.
package runtime;

import coroutines.TaskContext;
import focus.FocusControl;
import functions.BinaryFunction;
import functions.UnaryFunction;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import platform.DefaultKeyboardControl;
import platform.Locals;
import ui.HandlerElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Keeps slots in a tree of groups, each with its own slots, child groups and at most one node. */
public final class UiComposer {
    private static final Object NODE_KEY = "node";

    public boolean inserting;
    public long compoundKeyHash;
    public final TaskContext applyCoroutineContext = new TaskContext();
    private final LocalsMap locals = new LocalsMap();
    private final FocusControl focus;
    private final UiNode root;
    private final Group rootGroup = new Group(NODE_KEY, null);
    private Group group = rootGroup;
    // whether the last slot call read an existing slot, which an update then replaces
    private boolean read;
    private boolean focusAttached;

    private static final class Group {
        final Object key;
        final Group parent;
        final long hash;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slot;
        int child;
        boolean fresh = true;
        UiNode node;
        RestartScope scope;

        Group(Object key, Group parent) {
            this.key = key;
            this.parent = parent;
            hash = parent == null ? 0 : parent.hash * 31 + key.hashCode();
        }
    }

    public UiComposer() {
        DefaultKeyboardControl keyboard = new DefaultKeyboardControl();
        focus = new FocusControl(keyboard);
        locals.put(Locals.keyboard, keyboard);
        locals.put(Locals.focus, focus);
        root = NodeSetters.factory.create(focus);
        rootGroup.node = root;
    }

    /** Reuses the group at the position when its key matches, else inserts one there. */
    public void startGroup(Object key) {
        Group parent = group;
        Group next = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
        // Only the group at the current position is checked; a keyed group that moved is recreated
        // and its old slots dropped at end, where the library would find and move it.
        if (next == null || !next.key.equals(key)) {
            next = new Group(key, parent);
            parent.children.add(parent.child, next);
        }
        parent.child++;
        next.slot = 0;
        next.child = 0;
        enter(next);
    }

    public void end(boolean isNode) {
        Group ended = group;
        ended.slots.subList(ended.slot, ended.slots.size()).clear();
        ended.children.subList(ended.child, ended.children.size()).clear();
        ended.fresh = false;
        enter(ended.parent);
    }

    private void enter(Group entered) {
        group = entered;
        inserting = entered.fresh;
        compoundKeyHash = entered.hash;
        read = false;
    }

    public void startRestartGroup(int key) {
        startGroup(key);
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        group.scope.outer = RestartScope.current;
        RestartScope.current = group.scope;
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = group.scope;
        RestartScope.current = scope.outer;
        end(false);
        return scope;
    }

    public boolean shouldExecute(int force, boolean changed) {
        RestartScope scope = group.scope;
        boolean execute = changed || (force & 1) != 0 || inserting || scope.invalid;
        scope.invalid &= !execute;
        return execute;
    }

    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    public Object rememberedValue() {
        read = group.slot < group.slots.size();
        return read ? group.slots.get(group.slot++) : Composers.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        if (read) {
            group.slots.set(group.slot - 1, value);
        } else {
            group.slots.add(group.slot++, value);
        }
        read = false;
    }

    public boolean changed(Object value) {
        return update(!Objects.equals(rememberedValue(), value), value);
    }

    public boolean changedInstance(Object value) {
        return update(rememberedValue() != value, value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    private boolean update(boolean differs, Object value) {
        if (differs) {
            updateRememberedValue(value);
        }
        return differs;
    }

    /**
     * All lookups share one map fixed at construction, so no subtree can provide its own value,
     * unlike the library's scoped locals.
     */
    public Object consume(Object local) {
        return locals.get(local);
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        group.node = factory.create(focus);
    }

    /** The node group keeps the node it made when it was inserted. */
    public void useNode() {
    }

    public UiNode node() {
        return group.node;
    }

    public UiNode openNode() {
        startReusableNode();
        if (inserting) {
            createNode(NodeSetters.factory);
        } else {
            useNode();
        }
        return group.node;
    }

    // The host calls.

    public void compose(BinaryFunction content) {
        enter(rootGroup);
        content.invoke(this, 0);
        rootGroup.fresh = false;
        enter(rootGroup);
        recompose();
    }

    public void recompose() {
        boolean again = true;
        while (again) {
            again = rerun(rootGroup);
            // The node tree is rebuilt from the groups on every pass rather than changed step by
            // step as in the library.
            root.children.clear();
            focusAttached = false;
            attach(rootGroup, root);
            if (!focusAttached) {
                focus.focused = null;
            }
            // Launched blocks run at once to completion here, each forcing another pass, while the
            // library starts them as coroutines that can suspend.
            while (!applyCoroutineContext.launched.isEmpty()) {
                LaunchedTask task = applyCoroutineContext.launched.remove(0);
                task.block.invoke(task.context, null);
                again = true;
            }
        }
    }

    private boolean rerun(Group parent) {
        boolean ran = false;
        for (int i = 0; i < parent.children.size(); i++) {
            Group child = parent.children.get(i);
            if (child.scope != null && child.scope.invalid) {
                enter(parent);
                parent.child = i;
                child.scope.updateBlock.invoke(this, 1);
                ran = true;
            } else {
                ran |= rerun(child);
            }
        }
        return ran;
    }

    private void attach(Group parent, UiNode into) {
        for (Group child : parent.children) {
            UiNode node = child.node;
            if (node == null) {
                attach(child, into);
                continue;
            }
            into.children.add(node);
            node.parent = into;
            node.children.clear();
            focusAttached |= node == focus.focused;
            attach(child, node);
        }
    }

    public String screen() {
        return root.toString();
    }

    public UiNode find(String label) {
        return root.find(label);
    }

    public void click(UiNode node) {
        if (node.onClick != null && node.enabled) {
            node.onClick.invoke();
        }
        recompose();
    }

    /** Types text at the end of the field's value. */
    public void type(UiNode field, String text) {
        field.onValueChange.invoke(field.value + text);
        recompose();
    }

    public void done(UiNode field) {
        field.onDone.invoke(null);
        recompose();
    }

    public void focus(UiNode node) {
        focus.focus(node);
        recompose();
    }

    /** Offers the key from the root down to the focused node; OK that none consumed clicks it. */
    public void key(String name) {
        UiNode target = focus.focused;
        List<UiNode> path = new ArrayList<>(target == null ? root.children : List.of());
        for (UiNode node = target; node != null; node = node.parent) {
            path.add(0, node);
        }
        // Handlers are offered only from the root down; the library also passes a key that was not
        // consumed back up from the focused node.
        for (UiNode node : path) {
            for (UnaryFunction handler : node.handlers(HandlerElement.KEY)) {
                if (Boolean.TRUE.equals(handler.invoke(name))) {
                    recompose();
                    return;
                }
            }
        }
        if (name.equals("Enter") && target != null) {
            click(target);
        } else {
            recompose();
        }
    }
}
