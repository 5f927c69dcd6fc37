/*
 * Shows the configured servers in a ServerListWidget and offers add, edit, delete and connect
 * actions around it. method_25426 fills the widget from EvraRioClient.getConfig().getServers() and
 * lays out three buttons. method_25393 enables Editar and Borrar only while the widget reports a
 * selection, and counts down the feedback message. Add and edit open ServerEditScreen with a
 * callback that updates the config, saves it, refreshes the widget and returns here; delete goes
 * through a confirmation screen first. Connecting, from Enter or a double-click in the widget,
 * validates the selected address and calls EvraRioClient.connectToAddress.
 */
package net.evrario.gui;

import net.evrario.EvraRioClient;
import net.evrario.config.EvraRioConfig;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_410;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_639;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side screen to list and manage EvraRio server entries.
 */
public final class ServerListScreen extends class_437 {

    private static final class_2561 TITLE = class_2561.method_43470("Servidores - EvraRio");
    private static final class_2561 HEADER = class_2561.method_43470("EvraRio");
    private static final class_2561 DESCRIPTION = class_2561.method_43470("Administra tu lista de servidores y conecta rápidamente.");
    /**
     * The list runs from y 55 down to 80 above the bottom edge; the feedback text and the buttons
     * sit in that bottom margin.
     */
    private static final int LIST_TOP = 55;
    private static final int LIST_BOTTOM_MARGIN = 80;

    private final class_437 parent;
    private ServerListWidget list;
    private class_4185 editButton;
    private class_4185 deleteButton;
    /**
     * The message stays visible while feedbackTicks is above zero; setFeedback sets both together.
     */
    private class_2561 feedbackMessage = null;
    private int feedbackTicks = 0;

    public ServerListScreen(class_437 parent) {
        super(TITLE);
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int listWidth = this.field_22789 - 40;
        // For example, field_22790 240 gives a list height of 240 - 55 - 80 = 105, leaving room
        // for feedback at 190 and buttons at 212.
        int listHeight = this.field_22790 - LIST_TOP - LIST_BOTTOM_MARGIN;

        list = new ServerListWidget(this.field_22787, listWidth, listHeight, LIST_TOP, ServerListWidget.ENTRY_HEIGHT);
        list.method_48229(20, LIST_TOP);
        list.refreshEntries(EvraRioClient.getConfig().getServers());
        // Starts with no selection, which matches the edit and delete buttons starting with
        // field_22763 false below.
        list.method_25313(null);
        // A double-click in the widget runs the same connect path as the Enter key.
        list.setOnConnectRequested(this::connectToSelected);
        this.method_37063(list);

        int centerX = this.field_22789 / 2;
        // Three 98-wide buttons with two 4-pixel gaps total 302, so startX is centerX - 151 and
        // the buttons start at startX, startX + 102 and startX + 204.
        int totalButtonsWidth = 98 + 4 + 98 + 4 + 98;
        int startX = centerX - totalButtonsWidth / 2;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Agregar"), b -> openEditScreen(null))
            .method_46434(startX, this.field_22790 - 28, 98, 20)
            .method_46431());

        editButton = class_4185.method_46430(class_2561.method_43470("Editar"), b -> openEditScreen(getSelectedEntry()))
            .method_46434(startX + 98 + 4, this.field_22790 - 28, 98, 20)
            .method_46431();
        editButton.field_22763 = false;
        this.method_37063(editButton);

        deleteButton = class_4185.method_46430(class_2561.method_43470("Borrar"), b -> confirmDelete())
            .method_46434(startX + 98 + 4 + 98 + 4, this.field_22790 - 28, 98, 20)
            .method_46431();
        deleteButton.field_22763 = false;
        this.method_37063(deleteButton);

    }

    @Override
    public void method_25393() {
        if (list != null) {
            // Recomputed on every call, so clearing the selection or removing the selected row
            // turns both buttons off again with no extra bookkeeping.
            ServerListWidget.Entry sel = list.method_25334();
            boolean hasSelection = sel != null;
            if (editButton != null) editButton.field_22763 = hasSelection;
            if (deleteButton != null) deleteButton.field_22763 = hasSelection;
        }
        // setFeedback sets the count to 100, so the message clears on the 100th call after it; a
        // new setFeedback restarts the count.
        if (feedbackTicks > 0) {
            feedbackTicks--;
            if (feedbackTicks == 0) feedbackMessage = null;
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Enter is consumed only while an entry is selected; otherwise, and for every other key,
        // the event goes to super.
        if (list != null && list.method_25334() != null) {
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                connectToSelected();
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        context.method_51439(this.field_22793, HEADER, this.field_22789 / 2 - this.field_22793.method_27525(HEADER) / 2, 12, 0xFFFFFF, false);
        context.method_51439(this.field_22793, DESCRIPTION, this.field_22789 / 2 - this.field_22793.method_27525(DESCRIPTION) / 2, 28, 0xA0A0A0, false);
        super.method_25394(context, mouseX, mouseY, delta);
        // Every feedback message, failures included, uses the same green and sits 50 above the
        // bottom edge.
        if (feedbackMessage != null) {
            context.method_51439(this.field_22793, feedbackMessage, this.field_22789 / 2 - this.field_22793.method_27525(feedbackMessage) / 2, this.field_22790 - 50, 0x55FF55, false);
        }
    }

    @Override
    public void method_25432() {
        // Saves each time this runs, in addition to the saves after each add, edit or delete.
        EvraRioClient.saveConfig();
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    /**
     * Returns the ServerEntry object held by the selected row; for rows built by refreshEntries
     * this is the object stored in the config list, so edits through it change the config
     * directly.
     */
    private EvraRioConfig.ServerEntry getSelectedEntry() {
        if (list == null) return null;
        ServerListWidget.Entry e = list.method_25334();
        return e != null ? e.server : null;
    }

    /** Open add/edit screen. existing null = add, else edit. */
    private void openEditScreen(EvraRioConfig.ServerEntry existing) {
        this.field_22787.method_1507(new ServerEditScreen(this, existing, (name, address) -> {
            // The edit path writes the trimmed values into the shared entry in place and does not
            // call hasServerWithAddress; only the add path checks for a duplicate address.
            if (existing != null) {
                existing.name = name;
                existing.address = address;
                setFeedback(class_2561.method_43470("Guardado."));
            } else {
                EvraRioConfig config = EvraRioClient.getConfig();
                if (config.hasServerWithAddress(address)) {
                    setFeedback(class_2561.method_43470("Ya existe un servidor con esa dirección."));
                    // Nothing is added; returns to this list screen, where the message shows.
                    this.field_22787.method_1507(this);
                    return;
                }
                config.getServers().add(new EvraRioConfig.ServerEntry(name, address));
                setFeedback(class_2561.method_43470("Servidor agregado."));
            }
            // Both successful paths save, rebuild the rows so the new values show, and then return
            // here, where the feedback message is displayed.
            EvraRioClient.saveConfig();
            refreshList();
            this.field_22787.method_1507(this);
        }));
    }

    private void confirmDelete() {
        // Captured now, so the dialog callback acts on this exact reference.
        EvraRioConfig.ServerEntry entry = getSelectedEntry();
        if (entry == null) return;
        this.field_22787.method_1507(new class_410(
            confirmed -> {
                if (confirmed) {
                    // Removal uses List.remove(Object) with the captured entry; the rows are then
                    // rebuilt so the widget drops its row too.
                    EvraRioClient.getConfig().getServers().remove(entry);
                    EvraRioClient.saveConfig();
                    refreshList();
                    setFeedback(class_2561.method_43470("Entrada eliminada."));
                }
                // Either answer returns to this screen; "No" changes nothing.
                if (this.field_22787 != null) this.field_22787.method_1507(this);
            },
            class_2561.method_43470("¿Eliminar servidor?"),
            class_2561.method_43470("Se eliminará: " + entry.name + " (" + entry.address + ")"),
            class_2561.method_43470("Sí"),
            class_2561.method_43470("No")
        ));
    }

    private void connectToSelected() {
        EvraRioConfig.ServerEntry entry = getSelectedEntry();
        // A missing or blank address returns with no message; only a rejected address or a failed
        // connect sets feedback.
        if (entry == null || entry.address == null || entry.address.isBlank()) return;
        String addr = entry.address.trim();
        if (!class_639.method_36224(addr)) {
            setFeedback(class_2561.method_43470("Dirección inválida."));
            return;
        }
        if (EvraRioClient.connectToAddress(addr)) {
            // On success, method_25419 passes parent to method_1507, so this list is left.
            method_25419();
        } else {
            setFeedback(class_2561.method_43470("No se pudo conectar."));
        }
    }

    private void setFeedback(class_2561 msg) {
        feedbackMessage = msg;
        // The number of method_25393 calls the message stays on screen.
        feedbackTicks = 100;
    }

    /** Refresh list entries from config. */
    void refreshList() {
        if (list != null) {
            list.refreshEntries(EvraRioClient.getConfig().getServers());
        }
    }
}
