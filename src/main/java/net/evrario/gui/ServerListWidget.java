/*
 * Shows one row per config ServerEntry, each drawing the name and the address, and turns two quick
 * left-clicks on the same row into a connect request. refreshEntries rebuilds the rows from a
 * list, and each Entry keeps the ServerEntry it was given, so rows and config share the same
 * objects. A left-click on a row calls onEntryClicked. That method passes the entry to
 * method_25313, then compares the entry and the time with the previous click before running
 * onConnectRequested, which ServerListScreen sets.
 */
package net.evrario.gui;

import java.util.List;

import net.evrario.config.EvraRioConfig;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_350;
import net.minecraft.class_364;
import net.minecraft.class_6382;

import org.jetbrains.annotations.Nullable;

/**
 * Client-only list widget for EvraRio server entries.
 * Double-click on an entry requests a connection.
 */
public final class ServerListWidget extends class_350<ServerListWidget.Entry> {

    /**
     * ServerListScreen also passes this as the item height; rows draw text at y+2 and y+12 inside
     * it.
     */
    static final int ENTRY_HEIGHT = 24;
    /**
     * The largest gap, in milliseconds, between two clicks on one row that still counts as a
     * double-click.
     */
    private static final long DOUBLE_CLICK_MS = 400L;

    private Runnable onConnectRequested;
    /**
     * State of the previous click. After refreshEntries the rows are new objects, so a click after
     * a refresh never matches a row from before it.
     */
    private Entry lastClickedEntry;
    private long lastClickTime;

    public ServerListWidget(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    public void setOnConnectRequested(Runnable onConnectRequested) {
        this.onConnectRequested = onConnectRequested;
    }

    /** Replace all entries with new list from config. */
    public void refreshEntries(List<EvraRioConfig.ServerEntry> servers) {
        this.method_25339();
        // A null list leaves the widget with no rows after the reset above.
        if (servers == null) return;
        for (EvraRioConfig.ServerEntry e : servers) {
            this.method_25321(new Entry(e, this));
        }
    }

    void onEntryClicked(Entry entry) {
        this.method_25313(entry);
        long now = System.currentTimeMillis();
        // Example: clicks on the same row at 1000 and 1300 ms differ by 300, under 400, so the
        // callback runs; a click on another row never does.
        if (lastClickedEntry == entry && (now - lastClickTime) < DOUBLE_CLICK_MS && onConnectRequested != null) {
            onConnectRequested.run();
        }
        // Updated on every click, including one that fired, so a third click on the same row
        // within 400 ms of the second fires again.
        lastClickedEntry = entry;
        lastClickTime = now;
    }

    @Override
    public int method_25322() {
        return field_22758 - 20;
    }

    @Override
    public void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }

    @Nullable
    @Override
    public class_364 method_25399() {
        return super.method_25336();
    }

    /** Single row: server name and address. */
    public static final class Entry extends class_350.class_351<Entry> {

        final EvraRioConfig.ServerEntry server;
        private final ServerListWidget parentList;

        public Entry(EvraRioConfig.ServerEntry server, ServerListWidget parentList) {
            // A null becomes a fresh ServerEntry so drawing never dereferences null; that
            // substitute is not in any config list.
            this.server = server != null ? server : new EvraRioConfig.ServerEntry();
            this.parentList = parentList;
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // A null or blank name shows as "(Sin nombre)" and a null address as an empty line.
            String name = (server.name != null && !server.name.isBlank()) ? server.name : "(Sin nombre)";
            String addr = server.address != null ? server.address : "";
            context.method_51433(parentList.field_22740.field_1772, name, x + 4, y + 2, 0xFFFFFF, false);
            context.method_51433(parentList.field_22740.field_1772, addr, x + 4, y + 12, 0xAAAAAA, false);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Only button 0 is handled and reported as consumed; every other button returns false.
            if (button == 0 && parentList != null) {
                parentList.onEntryClicked(this);
                return true;
            }
            return false;
        }
    }
}
