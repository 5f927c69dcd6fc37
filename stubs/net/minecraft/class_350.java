package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's entry list widget: rows of entries, one selected; a click goes to the entry of the row under it. */
public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
    protected final class_310 field_22740;
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private E focused;

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height);
        this.field_22740 = client;
        this.itemHeight = itemHeight;
    }

    protected void method_25339() {
        entries.clear();
        selected = null;
        focused = null;
    }

    protected int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public void method_25313(E entry) {
        selected = entry;
    }

    public E method_25334() {
        return selected;
    }

    public E method_25336() {
        return focused;
    }

    public class_364 method_25399() {
        return focused;
    }

    public int method_25322() {
        return 220;
    }

    private int rowLeft() {
        return x + (field_22758 - method_25322()) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < entries.size(); i++) {
            // Every row gets hovered as false and no scroll offset, unlike Minecraft, which marks
            // the entry under the pointer.
            entries.get(i).method_25343(context, i, y + 4 + i * itemHeight, rowLeft(), method_25322(), itemHeight - 4,
                    mouseX, mouseY, false, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The row comes from the pointer alone, with no scroll amount, so a scrolled list would
        // map clicks differently in Minecraft.
        int row = (int) Math.floor((mouseY - y - 4) / itemHeight);
        if (row < 0 || row >= entries.size() || mouseX < rowLeft() || mouseX >= rowLeft() + method_25322()) {
            return false;
        }
        E entry = entries.get(row);
        if (!entry.method_25402(mouseX, mouseY, button)) {
            return false;
        }
        focused = entry;
        return true;
    }

    /** One row of the list. */
    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                int mouseX, int mouseY, boolean hovered, float tickDelta);
    }
}
